/*
 * Holds a camera capture session and the Handler its callbacks run on. It declares three capture
 * calls for subclasses to forward to the session: a repeating burst, a single repeating request
 * and a one-off burst.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;

/**
 * A platform CameraCaptureSession (session) and the Handler of its callbacks; subclasses forward
 * the capture calls.
 */
public abstract class CameraSessionBase {
    /**
     * Typed as Object, so a subclass needs a cast before calling the session's methods.
     */
    public final Object session;
    public final CameraHandler handler;

    public CameraSessionBase(CameraCaptureSession session, CameraHandler handler) {
        this.session = session;
        this.handler = handler;
    }

    public abstract int setRepeatingBurst(List list, RequestHandler requestHandler, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    public abstract int setSingleRepeating(CaptureRequest captureRequest, RequestHandler requestHandler, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    public abstract int captureBurst(List list, RequestHandler requestHandler, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;
}
