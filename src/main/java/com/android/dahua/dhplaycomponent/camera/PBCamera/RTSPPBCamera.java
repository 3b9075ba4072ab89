package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.RTSPBaseCameraParam;

/** Playback from an RTSP address (by file or by time); the param is usually an RTSPPBCameraParam. Its JSON form carries the parameters under the key "RTSPPBCamera". */
public class RTSPPBCamera extends Camera {
    public static final String CLASS_NAME = "RTSPPBCamera";

    private RTSPBaseCameraParam RTSPPBCamera;

    public RTSPPBCamera(RTSPBaseCameraParam param) {
        className = CLASS_NAME;
        this.RTSPPBCamera = param;
    }

    public RTSPBaseCameraParam getCameraParam() {
        return RTSPPBCamera;
    }
}
