package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The Handler a camera session's callbacks run on.
 */
public class CameraHandler extends Handler {
    public CameraHandler(Looper looper) {
        super(looper);
    }
}
