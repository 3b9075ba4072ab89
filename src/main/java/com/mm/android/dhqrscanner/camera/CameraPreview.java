/*
 * Ties the camera preview to the surface's lifecycle. The preview starts only once a camera has
 * been given and the surface exists, so whichever of setCamera and surfaceCreated comes last
 * starts it. surfaceChanged restarts the preview, and surfaceDestroyed stops it before the surface
 * goes away. The CameraConfigurationManager is filled in setCamera and exposed so callers can read
 * the chosen preview and screen sizes.
 */
package com.mm.android.dhqrscanner.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * Surface that shows the scanner camera. setCamera configures the camera (preview size, focus,
 * rotation) and starts the preview as soon as the surface exists; stopCameraPreview stops it.
 * The torch is switched through the camera's flash mode.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; it tells setCamera whether to start
     * the preview now or leave it to surfaceCreated.
     */
    private boolean surfaceCreated;
    /**
     * True from a successful startPreview until stopCameraPreview, so a second start is skipped
     * instead of calling startPreview twice.
     */
    private boolean previewing;
    private final CameraConfigurationManager configurationManager;

    public CameraPreview(Context context) {
        super(context);
        configurationManager = new CameraConfigurationManager(context);
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        if (camera != null) {
            try {
                configurationManager.initFromCameraParameters(camera);
                configurationManager.setDesiredCameraParameters(camera);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            requestLayout();
            if (surfaceCreated) {
                startCameraPreview();
            }
        }
    }

    public CameraConfigurationManager getCameraConfigurationManager() {
        return configurationManager;
    }

    private void startCameraPreview() {
        if (camera == null || previewing) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopCameraPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when stopPreview threw, so the next start attempt is not blocked by a stale
        // flag.
        previewing = false;
    }

    public void turnOnTorch() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnOffTorch() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    public void openFlashlight() {
        turnOnTorch();
    }

    public void closeFlashlight() {
        turnOffTorch();
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            // A mode the camera does not list is ignored without error, so the torch calls do
            // nothing on a camera without that flash mode.
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
        startCameraPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Stopping and then starting again makes the camera draw to the resized surface; when the
        // holder has no surface, the restart is skipped.
        if (holder.getSurface() == null) {
            return;
        }
        stopCameraPreview();
        startCameraPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
        stopCameraPreview();
    }
}
