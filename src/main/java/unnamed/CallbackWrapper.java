package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An Observer around a function, by case (5: each value goes to the function).
 */
public final class CallbackWrapper implements Observer<Object> {
    private final int type;
    private final Function1 function;

    public CallbackWrapper(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.type) {
            default:
                this.function.invoke(value);
        }
    }
}
