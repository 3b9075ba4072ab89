package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Playback of a cloud platform camera's records. Its JSON form carries the parameters under the key "CloudBasePBCamera". */
public class CloudBasePBCamera extends Camera {
    public static final String CLASS_NAME = "CloudBasePBCamera";

    private CloudPBCameraParam CloudBasePBCamera;

    public CloudBasePBCamera(CloudPBCameraParam param) {
        className = CLASS_NAME;
        this.CloudBasePBCamera = param;
    }

    public CloudPBCameraParam getCameraParam() {
        return CloudBasePBCamera;
    }
}
