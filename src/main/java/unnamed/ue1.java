package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * A JSON reader over Gson's JsonReader under short names; M() gives the next token as its JsonToken
 * ordinal + 1. Read errors come as UncheckedIOException.
 */
public final class ue1 {
    private interface Step {
        Object run() throws IOException;
    }

    private final JsonReader reader;

    public ue1(Reader in) {
        this.reader = new JsonReader(in);
    }

    private static Object io(Step step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Begins an array. */
    public void c() {
        io(() -> {
            this.reader.beginArray();
            return null;
        });
    }

    /** Ends an array. */
    public void j() {
        io(() -> {
            this.reader.endArray();
            return null;
        });
    }

    /** Begins an object. */
    public void e() {
        io(() -> {
            this.reader.beginObject();
            return null;
        });
    }

    /** Ends an object. */
    public void o() {
        io(() -> {
            this.reader.endObject();
            return null;
        });
    }

    /** Reads a number. */
    public double B() {
        return (Double) io(this.reader::nextDouble);
    }

    /** Whether the array or object has another element. */
    public boolean t() {
        return (Boolean) io(this.reader::hasNext);
    }

    /** Skips a value. */
    public void Q() {
        io(() -> {
            this.reader.skipValue();
            return null;
        });
    }

    /** The next token, as its JsonToken ordinal + 1. */
    public int M() {
        return ((JsonToken) io(this.reader::peek)).ordinal() + 1;
    }

    /** Reads a property name and returns its index in names, or -1 when it isn't one of them. */
    public int O(d70 names) {
        return names.names.indexOf((String) io(this.reader::nextName));
    }

    /** Skips a property name that hasn't been read. */
    public void P() {
        if (M() == JsonToken.NAME.ordinal() + 1) {
            Q();
        }
    }
}
