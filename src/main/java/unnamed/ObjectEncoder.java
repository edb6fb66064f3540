package unnamed;

import java.io.IOException;

/**
 * Encodes a value into an encoder context: encode(value, context).
 */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
