package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The property names a JSON reader selects among; J(names) makes them.
 */
public final class d70 {
    public final List<String> names;

    private d70(List<String> names) {
        this.names = names;
    }

    public static d70 J(String... names) {
        return new d70(Arrays.asList(names));
    }
}
