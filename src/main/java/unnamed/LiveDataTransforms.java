/*
 * Returns a new ObservableData that copies in, with setValue, each value its source LiveData
 * emits.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Exposes a LiveData as an ObservableData that follows it.
 */
public final class LiveDataTransforms {
    public static ObservableData wrap(LiveData source) {
        final ObservableData result = new ObservableData();
        result.addSource(source, new Observer() {
            @Override
            public void onChanged(Object value) {
                // setValue needs the main thread, which is where LiveData delivers onChanged.
                result.setValue(value);
            }
        });
        return result;
    }
}
