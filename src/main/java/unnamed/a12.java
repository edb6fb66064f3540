package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An encoder context over a Gson JsonWriter: a(field, value) writes the field's name and the value
 * as JSON (an enum by its name).
 */
public final class a12 {
    private static final Gson GSON = new Gson();
    private final JsonWriter writer;

    public a12(JsonWriter writer) {
        this.writer = writer;
    }

    public a12 a(yp0 field, Object value) throws IOException {
        this.writer.name(field.name);
        GSON.toJson(GSON.toJsonTree(value), this.writer);
        return this;
    }
}
