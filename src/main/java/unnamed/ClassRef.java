package unnamed;

/**
 * The class of a view model that a lazy holder creates (where Kotlin passes a KClass).
 */
public final class ClassRef {
    public final Class javaClass;

    public ClassRef(Class javaClass) {
        this.javaClass = javaClass;
    }
}
