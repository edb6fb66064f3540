package unnamed;

/**
 * The name of a field that an encoder writes; of(name) makes one.
 */
public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }
}
