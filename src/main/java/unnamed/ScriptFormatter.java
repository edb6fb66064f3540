package unnamed;

import kotlin.text.StringsKt;

/**
 * Trims the common indent of a script written inline (Kotlin's trimIndent).
 */
public final class ScriptFormatter {
    public static String format(String script) {
        return StringsKt.trimIndent(script);
    }
}
