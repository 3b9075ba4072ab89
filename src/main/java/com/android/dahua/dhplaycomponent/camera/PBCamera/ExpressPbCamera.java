package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCameraParam;

/** Playback through an express (platform) server. Its JSON form carries the parameters under the key "ExpressPbCamera". */
public class ExpressPbCamera extends Camera {
    public static final String CLASS_NAME = "ExpressPbCamera";

    private ExpressRTCameraParam ExpressPbCamera;

    public ExpressPbCamera(ExpressRTCameraParam param) {
        className = CLASS_NAME;
        this.ExpressPbCamera = param;
    }

    public ExpressRTCameraParam getCameraParam() {
        return ExpressPbCamera;
    }
}
