package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;

/**
 * A source of bytes read through okio: its stream of bytes and its close.
 */
public final class ByteSource {
    public final BufferedSource source;

    public ByteSource(BufferedSource source) {
        this.source = source;
    }

    public InputStream inputStream() {
        return this.source.inputStream();
    }

    public void close() throws IOException {
        this.source.close();
    }
}
