package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Live video through a DPS (platform) server. Its JSON form carries the parameters under the key "DPSRTCamera". */
public class DPSRTCamera extends Camera {
    public static final String CLASS_NAME = "DPSRTCamera";

    private DPSRTCameraParam DPSRTCamera;

    public DPSRTCamera(DPSRTCameraParam param) {
        className = CLASS_NAME;
        this.DPSRTCamera = param;
    }

    public DPSRTCameraParam getCameraParam() {
        return DPSRTCamera;
    }
}
