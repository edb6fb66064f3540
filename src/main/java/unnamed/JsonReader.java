package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.List;

/**
 * A JSON reader over Gson's JsonReader that can also select a property name among given Options.
 * Read errors come as UncheckedIOException.
 */
public final class JsonReader {
    /**
     * The property names a JSON reader selects among; of(names) makes them.
     */
    public static final class Options {
        private final List<String> names;

        private Options(List<String> names) {
            this.names = names;
        }

        public static Options of(String... names) {
            return new Options(Arrays.asList(names));
        }
    }

    private interface Step {
        Object run() throws IOException;
    }

    private final com.google.gson.stream.JsonReader reader;

    public JsonReader(Reader in) {
        this.reader = new com.google.gson.stream.JsonReader(in);
    }

    private static Object io(Step step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Begins an array. */
    public void beginArray() {
        io(() -> {
            this.reader.beginArray();
            return null;
        });
    }

    /** Ends an array. */
    public void endArray() {
        io(() -> {
            this.reader.endArray();
            return null;
        });
    }

    /** Begins an object. */
    public void beginObject() {
        io(() -> {
            this.reader.beginObject();
            return null;
        });
    }

    /** Ends an object. */
    public void endObject() {
        io(() -> {
            this.reader.endObject();
            return null;
        });
    }

    /** Reads a number. */
    public double nextDouble() {
        return (Double) io(this.reader::nextDouble);
    }

    /** Whether the array or object has another element. */
    public boolean hasNext() {
        return (Boolean) io(this.reader::hasNext);
    }

    /** Skips a value. */
    public void skipValue() {
        io(() -> {
            this.reader.skipValue();
            return null;
        });
    }

    /** The next token. */
    public JsonToken peek() {
        return (JsonToken) io(this.reader::peek);
    }

    /** Reads a property name and returns its index in options, or -1 when it isn't one of them. */
    public int selectName(Options options) {
        return options.names.indexOf((String) io(this.reader::nextName));
    }

    /** Skips a property name that hasn't been read. */
    public void skipName() {
        if (peek() == JsonToken.NAME) {
            skipValue();
        }
    }
}
