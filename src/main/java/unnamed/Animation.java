package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value: its update listeners hear every change, and a value callback, when set, answers
 * the value in its place.
 */
public class Animation {
    private final List<Drawable2> listeners = new ArrayList<>();
    private Object value;
    private ValueCallback valueCallback;

    public Animation(Object value) {
        this.value = value;
    }

    public void addUpdateListener(Drawable2 listener) {
        this.listeners.add(listener);
    }

    public Object getValue() {
        return this.valueCallback == null ? this.value : this.valueCallback.getValue(this.value);
    }

    public void setValue(Object value) {
        this.value = value;
        for (Drawable2 listener : this.listeners) {
            listener.onValueChanged();
        }
    }

    public void setValueCallback(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }
}
