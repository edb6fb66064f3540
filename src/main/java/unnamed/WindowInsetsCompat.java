package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Compat window insets: the platform WindowInsets they hold (toWindowInsets()) and their part (impl)
 * that keeps the insets overridden by type.
 */
public final class WindowInsetsCompat {
    public final Impl impl;

    private WindowInsetsCompat(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public WindowInsets toWindowInsets() {
        return this.impl.insets;
    }

    /**
     * Compat insets holding the platform insets; the view they came from (may be null) is not kept.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    /**
     * The platform insets and the insets overridden by type.
     */
    public static final class Impl {
        public final WindowInsets insets;
        public Insets[] overriddenInsets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public void setOverriddenInsets(Insets[] overriddenInsets) {
            this.overriddenInsets = overriddenInsets;
        }
    }
}
