package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * The platform WindowInsets.Builder calls: b() and c(insets) make a builder; n, k, m, h and o set the
 * system window, system gesture, mandatory system gesture, tappable element and stable insets.
 */
public final class ld3 {
    public static WindowInsets.Builder b() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder c(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void n(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void k(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void m(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void h(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void o(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
