/*
 * Joins strings in order into a new StringBuilder that the caller can keep appending to.
 */
package unnamed;

/**
 * String building helpers.
 */
public final class StringBuilders {
    /**
     * With no parts the result is an empty builder.
     */
    public static StringBuilder buildString(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
