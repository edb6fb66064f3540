package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets the web pages' answers are encoded in.
 */
public final class AppCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
