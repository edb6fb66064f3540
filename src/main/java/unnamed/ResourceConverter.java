/*
 * Converts resources: it reports a value type, reads a themed resource and writes a value.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceConverter {
    Class getValueType();

    Object readResource(int i, Resources.Theme theme, Resources resources);

    void writeValue(Object obj) throws IOException;
}
