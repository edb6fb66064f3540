/*
 * Wraps a camera2 capture session so that the base class's request calls run directly on it. Each
 * of the three overrides casts the stored session to CameraCaptureSession. It then forwards the
 * request list or single request, the handler and the callback to the matching framework call, and
 * passes the int that call returns straight back to the caller.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;

public final class BurstCaptureSession extends CameraSessionBase {
    public BurstCaptureSession(CameraCaptureSession cameraCaptureSession, CameraHandler cameraHandler) {
        super(cameraCaptureSession, cameraHandler);
    }

    @Override
    public final int setRepeatingBurst(List list, RequestHandler requestHandler, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // No state is kept here, and a CameraAccessException thrown by the framework reaches the
        // caller unchanged.
        return ((CameraCaptureSession) this.session).setRepeatingBurstRequests(list, requestHandler, captureCallback);
    }

    @Override
    public final int setSingleRepeating(CaptureRequest captureRequest, RequestHandler requestHandler, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession) this.session).setSingleRepeatingRequest(captureRequest, requestHandler, captureCallback);
    }

    @Override
    public final int captureBurst(List list, RequestHandler requestHandler, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession) this.session).captureBurstRequests(list, requestHandler, captureCallback);
    }
}
