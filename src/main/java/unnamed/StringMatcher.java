package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's startsWith with its ignoreCase flag.
 */
public final class StringMatcher {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
