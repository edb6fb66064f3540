package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and lateinit checks of the Kotlin runtime.
 */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
