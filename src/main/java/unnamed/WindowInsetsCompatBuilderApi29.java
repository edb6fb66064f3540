package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatBuilderApi29 extends bf3 {
    public final WindowInsets.Builder builder;

    /**
     * Seeds the builder from the platform WindowInsets held by the argument when it has one, and
     * otherwise from an empty platform builder.
     */
    public WindowInsetsCompatBuilderApi29(nf3 windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets f = windowInsetsCompat.f();
        WindowInsets.Builder builder;
        if (f != null) {
            builder = new WindowInsets.Builder(f);
        } else {
            builder = new WindowInsets.Builder();
        }
        this.builder = builder;
    }

    @Override
    public nf3 b() {
        a();
        nf3 g = nf3.g(null, this.builder.build());
        g.a.o(this.b);
        return g;
    }

    @Override
    public void d(g81 insets) {
        // Each setter passes the insets' d() form to the platform builder.
        this.builder.setSystemWindowInsets(insets.d());
    }

    @Override
    public void e(g81 insets) {
        this.builder.setSystemGestureInsets(insets.d());
    }

    @Override
    public void f(g81 insets) {
        this.builder.setMandatorySystemGestureInsets(insets.d());
    }

    @Override
    public void g(g81 insets) {
        this.builder.setTappableElementInsets(insets.d());
    }

    @Override
    public void h(g81 insets) {
        this.builder.setStableInsets(insets.d());
    }

    /**
     * This constructor starts from an empty platform builder without any source insets.
     */
    public WindowInsetsCompatBuilderApi29() {
        this.builder = new WindowInsets.Builder();
    }
}
