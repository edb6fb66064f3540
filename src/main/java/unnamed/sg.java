package unnamed;

/**
 * A network connection's type (a) and mobile subtype (b).
 */
public final class sg extends xy1 {
    public final wy1 a;
    public final vy1 b;

    public sg(wy1 a, vy1 b) {
        this.a = a;
        this.b = b;
    }
}
