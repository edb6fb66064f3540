package unnamed;

import java.io.IOException;

/**
 * Encodes a value into an encoder context: a(value, context).
 */
public interface z02 {
    void a(Object obj, Object obj2) throws IOException;
}
