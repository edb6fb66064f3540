/*
 * Always throws a checked IOException with the given message and never returns normally.
 */
package unnamed;

import java.io.IOException;

/**
 * Fails with an IOException.
 */
public final class Errors {
    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
