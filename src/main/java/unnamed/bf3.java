package unnamed;

/**
 * Builds compat window insets from the insets set on it. b holds insets set by type, in the order of
 * the setters d (system window), e (system gestures), f (mandatory system gestures), g (tappable
 * element) and h (stable); a() applies those that are set.
 */
public abstract class bf3 {
    public final nf3 insets;
    public g81[] b;

    public bf3() {
        this(null);
    }

    public bf3(nf3 insets) {
        this.insets = insets;
    }

    public final void a() {
        if (this.b == null) {
            return;
        }
        if (this.b[0] != null) {
            d(this.b[0]);
        }
        if (this.b[1] != null) {
            e(this.b[1]);
        }
        if (this.b[2] != null) {
            f(this.b[2]);
        }
        if (this.b[3] != null) {
            g(this.b[3]);
        }
        if (this.b[4] != null) {
            h(this.b[4]);
        }
    }

    public abstract nf3 b();

    public abstract void d(g81 insets);

    public abstract void e(g81 insets);

    public abstract void f(g81 insets);

    public abstract void g(g81 insets);

    public abstract void h(g81 insets);
}
