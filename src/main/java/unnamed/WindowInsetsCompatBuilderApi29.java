package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompatBuilderApi29 extends WindowInsetsCompatBuilderImpl {
    public final WindowInsets.Builder builder;

    /**
     * Seeds the builder from the platform WindowInsets held by the argument when it has one, and
     * otherwise from an empty platform builder.
     */
    public WindowInsetsCompatBuilderApi29(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets platformInsets = windowInsetsCompat.toWindowInsets();
        WindowInsets.Builder builder;
        if (platformInsets != null) {
            builder = new WindowInsets.Builder(platformInsets);
        } else {
            builder = new WindowInsets.Builder();
        }
        this.builder = builder;
    }

    @Override
    public WindowInsetsCompat build() {
        applyInsetTypes();
        WindowInsetsCompat built = WindowInsetsCompat.toWindowInsetsCompat(this.builder.build(), null);
        built.impl.setOverriddenInsets(this.insetsByType);
        return built;
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        // Each setter passes the insets' platform form to the platform builder.
        this.builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets insets) {
        this.builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets insets) {
        this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets insets) {
        this.builder.setTappableElementInsets(insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets insets) {
        this.builder.setStableInsets(insets.toPlatformInsets());
    }

    /**
     * This constructor starts from an empty platform builder without any source insets.
     */
    public WindowInsetsCompatBuilderApi29() {
        this.builder = new WindowInsets.Builder();
    }
}
