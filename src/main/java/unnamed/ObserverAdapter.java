package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observers that hand each value to a function. 26: the home's observers (ActionListener 4-8).
 */
public final class ObserverAdapter implements Observer {
    public final Function1 listener;
    public final int type;

    public ObserverAdapter(Function1 listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        this.listener.invoke(value);
    }
}
