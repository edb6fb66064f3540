package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An encoder context over a Gson JsonWriter: add(field, value) writes the field's name and the
 * value as JSON (an enum by its name).
 */
public final class ObjectEncoderContext {
    private static final Gson GSON = new Gson();
    private final JsonWriter writer;

    public ObjectEncoderContext(JsonWriter writer) {
        this.writer = writer;
    }

    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        this.writer.name(field.name);
        GSON.toJson(GSON.toJsonTree(value), this.writer);
        return this;
    }
}
