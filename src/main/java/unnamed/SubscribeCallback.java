package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A source's value handed on, by case (25: it becomes the value of the LazyValueSubject given).
 */
public final class SubscribeCallback implements Function1<Object, Unit> {
    private final int type;
    private final Object target;

    public SubscribeCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Unit invoke(Object value) {
        switch (this.type) {
            default:
                ((LazyValueSubject) this.target).setValue(value);
                return Unit.INSTANCE;
        }
    }
}
