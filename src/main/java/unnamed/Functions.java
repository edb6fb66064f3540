package unnamed;

/**
 * A function value of the camera pieces under its case number (26: the mapping a LazyValueSubject
 * keeps), and the null-argument check.
 */
public final class Functions {
    public final int type;

    public Functions(int type) {
        this.type = type;
    }

    public static void nullArgument(String message) {
        throw new NullPointerException(message);
    }
}
