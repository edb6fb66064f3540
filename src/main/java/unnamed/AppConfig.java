/*
 * Hands out one shared ConfigHolder; load ignores its context and returns the same instance on
 * every call.
 */
package unnamed;

import android.content.Context;

/**
 * The app's configuration singleton.
 */
public final class AppConfig {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public static ConfigHolder load(Context context) {
        return INSTANCE;
    }
}
