/*
 * Case-sensitive Kotlin text helpers for contains and split, plus appending a suffix only when it
 * is missing.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's text helpers that the home's link handling uses.
 */
public final class StringUtils {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /**
     * The limit of 0 means no limit, so every match splits the text.
     */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * For example, "a/" with suffix "/" stays "a/", while "a" becomes "a/".
     */
    public static String ensureSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text : text + suffix;
    }
}
