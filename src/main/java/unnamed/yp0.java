package unnamed;

/**
 * The name of a field that an encoder writes; a(name) makes one.
 */
public final class yp0 {
    public final String name;

    private yp0(String name) {
        this.name = name;
    }

    public static yp0 a(String name) {
        return new yp0(name);
    }
}
