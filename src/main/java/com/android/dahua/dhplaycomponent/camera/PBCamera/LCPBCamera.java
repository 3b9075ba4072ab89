package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Playback of an open-platform device's records or cloud records. Its JSON form carries the parameters under the key "LCPBCamera". */
public class LCPBCamera extends Camera {
    public static final String CLASS_NAME = "LCPBCamera";

    private LCPBCameraParam LCPBCamera;

    public LCPBCamera(LCPBCameraParam param) {
        className = CLASS_NAME;
        this.LCPBCamera = param;
    }

    public LCPBCameraParam getCameraParam() {
        return LCPBCamera;
    }
}
