package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Playback of cloud records over HLS. Its JSON form carries the parameters under the key "CloudPBCamera". */
public class CloudPBCamera extends Camera {
    public static final String CLASS_NAME = "CloudPBCamera";

    private CloudPBCameraParam CloudPBCamera;

    public CloudPBCamera(CloudPBCameraParam param) {
        className = CLASS_NAME;
        this.CloudPBCamera = param;
    }

    public CloudPBCameraParam getCameraParam() {
        return CloudPBCamera;
    }
}
