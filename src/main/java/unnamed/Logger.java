package unnamed;

import android.util.Log;

/**
 * Reports bad input: invalidInput logs a warning and the caller goes on; invalidState throws an
 * IllegalStateException.
 */
public final class Logger {
    private static final String TAG = "Logger";

    public static void invalidInput(String message) {
        Log.w(TAG, message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }
}
