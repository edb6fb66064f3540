package unnamed;

import android.os.Bundle;

/**
 * Builds navigation arguments from pairs (as bundleOf does).
 */
public final class BundleUtils {
    public static Bundle createBundle(KeyValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            bundle.putString(pair.key, pair.value);
        }
        return bundle;
    }
}
