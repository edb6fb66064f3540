package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Compat window insets: the platform WindowInsets they hold (f()) and their part (a) that keeps the
 * insets overridden by type.
 */
public final class nf3 {
    public final Impl a;

    private nf3(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public WindowInsets f() {
        return this.a.insets;
    }

    /**
     * Compat insets holding the platform insets; the view they came from (may be null) is not kept.
     */
    public static nf3 g(View view, WindowInsets insets) {
        return new nf3(insets);
    }

    /**
     * The platform insets and the insets overridden by type.
     */
    public static final class Impl {
        public final WindowInsets insets;
        public g81[] overriddenInsets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public void o(g81[] overriddenInsets) {
            this.overriddenInsets = overriddenInsets;
        }
    }
}
