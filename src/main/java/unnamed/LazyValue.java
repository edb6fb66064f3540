package unnamed;

import kotlin.Lazy;

/**
 * A value computed on first use (a Kotlin Lazy).
 */
public final class LazyValue implements Lazy {
    private final Lazy lazy;

    public LazyValue(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
