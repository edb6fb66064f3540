package unnamed;

import androidx.lifecycle.MediatorLiveData;

/**
 * A LiveData that the view models set and the home observes.
 */
public final class ObservableData extends MediatorLiveData {
}
