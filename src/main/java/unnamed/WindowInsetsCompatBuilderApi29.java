package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatBuilderApi29 extends bf3 {
    public final WindowInsets.Builder builder;

    /**
     * Seeds the builder from the platform WindowInsets held by the argument when it has one, and
     * otherwise from ld3.b().
     */
    public WindowInsetsCompatBuilderApi29(nf3 windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets f = windowInsetsCompat.f();
        WindowInsets.Builder builder;
        if (f != null) {
            builder = ld3.c(f);
        } else {
            builder = ld3.b();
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
        // Each setter passes the insets' d() form to the platform builder through ld3.
        ld3.n(this.builder, insets.d());
    }

    @Override
    public void e(g81 insets) {
        ld3.k(this.builder, insets.d());
    }

    @Override
    public void f(g81 insets) {
        ld3.m(this.builder, insets.d());
    }

    @Override
    public void g(g81 insets) {
        ld3.h(this.builder, insets.d());
    }

    @Override
    public void h(g81 insets) {
        ld3.o(this.builder, insets.d());
    }

    /**
     * This constructor starts from ld3.b() without any source insets.
     */
    public WindowInsetsCompatBuilderApi29() {
        this.builder = ld3.b();
    }
}
