package unnamed;

/**
 * Gives the ClassRef of a Java class.
 */
public final class ClassRefs {
    public static ClassRef of(Class javaClass) {
        return new ClassRef(javaClass);
    }
}
