package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers that the home's link handling uses.
 */
public final class ListUtils {
    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
