package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of lazy values. type 9: the view model owner, from the owner producer.
 */
public final class LazyFactory implements Function0 {
    public final int type;
    public final Function0 producer;

    public LazyFactory(int type, Function0 producer) {
        this.type = type;
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        return this.producer.invoke();
    }
}
