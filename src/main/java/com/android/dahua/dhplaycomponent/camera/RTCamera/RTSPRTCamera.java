package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.RTSPBaseCameraParam;

/** Live video from an RTSP address. Its JSON form carries the parameters under the key "RTSPRTCamera". */
public class RTSPRTCamera extends Camera {
    public static final String CLASS_NAME = "RTSPRTCamera";

    private RTSPBaseCameraParam RTSPRTCamera;

    public RTSPRTCamera(RTSPBaseCameraParam param) {
        className = CLASS_NAME;
        this.RTSPRTCamera = param;
    }

    public RTSPBaseCameraParam getCameraParam() {
        return RTSPRTCamera;
    }
}
