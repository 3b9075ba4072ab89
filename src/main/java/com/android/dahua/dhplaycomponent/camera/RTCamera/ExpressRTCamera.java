package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Live video through an express (platform) server. Its JSON form carries the parameters under the key "ExpressRTCamera". */
public class ExpressRTCamera extends Camera {
    public static final String CLASS_NAME = "ExpressRTCamera";

    private ExpressRTCameraParam ExpressRTCamera;

    public ExpressRTCamera(ExpressRTCameraParam param) {
        className = CLASS_NAME;
        this.ExpressRTCamera = param;
    }

    public ExpressRTCameraParam getCameraParam() {
        return ExpressRTCamera;
    }
}
