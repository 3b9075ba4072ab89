package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Live video of an open-platform device, by token, device and channel. Its JSON form carries the parameters under the key "LCRTCamera". */
public class LCRTCamera extends Camera {
    public static final String CLASS_NAME = "LCRTCamera";

    private LCRTCameraParam LCRTCamera;

    public LCRTCamera(LCRTCameraParam param) {
        className = CLASS_NAME;
        this.LCRTCamera = param;
    }

    public LCRTCameraParam getCameraParam() {
        return LCRTCamera;
    }
}
