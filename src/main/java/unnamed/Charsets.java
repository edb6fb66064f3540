package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.ByteString;
import okio.Options;

/**
 * Finds the charset of a byte source from its byte order mark.
 */
public final class Charsets {
    private static final Options BYTE_ORDER_MARKS = Options.of(
            ByteString.decodeHex("efbbbf"),
            ByteString.decodeHex("feff"),
            ByteString.decodeHex("fffe0000"),
            ByteString.decodeHex("fffe"),
            ByteString.decodeHex("0000feff"));
    private static final Charset[] MARKED_CHARSETS = {StandardCharsets.UTF_8, StandardCharsets.UTF_16BE,
            Charset.forName("UTF-32LE"), StandardCharsets.UTF_16LE, Charset.forName("UTF-32BE")};

    /**
     * Reads the source's byte order mark, if it has one, and returns its charset, else the given
     * charset.
     */
    public static Charset detectCharset(ByteSource source, Charset charset) throws IOException {
        int mark = source.source.select(BYTE_ORDER_MARKS);
        return mark == -1 ? charset : MARKED_CHARSETS[mark];
    }
}
