package com.mm.android.dhqrscanner.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

import com.mm.android.dhqrscanner.util.ScanUtils;

import java.util.List;

/**
 * Picks the preview size for the scanner camera. Both resolutions are kept in the camera's own
 * (landscape) orientation, x being the long side, which is the orientation of the preview frames
 * that are decoded.
 */
public class CameraConfigurationManager {

    private final Context context;
    private Point screenResolution;
    private Point cameraResolution;

    public CameraConfigurationManager(Context context) {
        this.context = context;
    }

    /** Reads the screen size and chooses the supported preview size closest to it. */
    public void initFromCameraParameters(Camera camera) {
        Point screen = ScanUtils.getScreenSize(context);
        screenResolution = new Point(Math.max(screen.x, screen.y), Math.min(screen.x, screen.y));
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Point best = sizes == null ? null : ScanUtils.getBestPreviewSize(sizes, screenResolution);
        if (best == null) {
            Camera.Size current = parameters.getPreviewSize();
            best = new Point(current.width, current.height);
        }
        cameraResolution = best;
    }

    /** Applies the chosen preview size, continuous focus where offered, and the display rotation. */
    public void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        camera.setDisplayOrientation(ScanUtils.isPortrait(context) ? 90 : 0);
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    public Point getScreenResolution() {
        return screenResolution;
    }
}
