package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCameraParam;

/** Playback through a DPS (platform) server. Its JSON form carries the parameters under the key "DPSPBCamera". */
public class DPSPBCamera extends Camera {
    public static final String CLASS_NAME = "DPSPBCamera";

    private DPSRTCameraParam DPSPBCamera;

    public DPSPBCamera(DPSRTCameraParam param) {
        className = CLASS_NAME;
        this.DPSPBCamera = param;
    }

    public DPSRTCameraParam getCameraParam() {
        return DPSPBCamera;
    }
}
