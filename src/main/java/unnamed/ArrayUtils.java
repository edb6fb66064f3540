package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array helpers that the home's link handling uses.
 */
public final class ArrayUtils {
    public static Object last(Object[] array) {
        return ArraysKt.last(array);
    }

    public static Object lastOrNull(Object[] array) {
        return ArraysKt.lastOrNull(array);
    }
}
