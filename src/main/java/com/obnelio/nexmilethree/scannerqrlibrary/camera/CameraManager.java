/*
 * init must run before get, which otherwise returns null; the context passed to init is not used.
 * The methods guard on mCamera and mPreviewing, so repeated open, start or stop calls do nothing
 * extra.
 */
package com.obnelio.nexmilethree.scannerqrlibrary.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The scanner's camera, one for the app: openDriver opens the back camera onto the preview
 * surface, startPreview and stopPreview run its preview, and requestPreviewFrame hands the next
 * preview frame (NV21 bytes, with its width and height as arg1 and arg2) to a handler. Without a
 * camera open, the flash light and frame requests do nothing.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private static CameraManager sCameraManager;

    private Camera mCamera;
    private boolean mPreviewing;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (sCameraManager == null) {
            sCameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return sCameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (mCamera == null) {
            // Camera.open with no argument opens the first back-facing camera and returns null
            // when there is none, hence the check.
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new IOException("No back camera");
            }
            mCamera.setPreviewDisplay(holder);
            // Rotates the on-screen preview by 90 degrees for a portrait screen; the frame bytes
            // handed to handlers are not rotated.
            mCamera.setDisplayOrientation(90);
        }
    }

    public void closeDriver() {
        if (mCamera != null) {
            // Preview is stopped before release so mPreviewing is reset and no frame callback
            // stays set.
            stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public void stopPreview() {
        if (mCamera != null && mPreviewing) {
            // Clearing the one-shot callback first drops a frame that was requested before the
            // stop.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    public void requestPreviewFrame(Handler handler, int message) {
        if (mCamera != null && mPreviewing) {
            // One-shot: each request delivers at most one frame, so a caller wanting more must ask
            // again after each; the size is read when the frame arrives.
            mCamera.setOneShotPreviewCallback((data, camera) -> {
                Camera.Size size = camera.getParameters().getPreviewSize();
                handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
            });
        }
    }

    public void setFlashLight(boolean open) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFlashMode(open ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }
}
