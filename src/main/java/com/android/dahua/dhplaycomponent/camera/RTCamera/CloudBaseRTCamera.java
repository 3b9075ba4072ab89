package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Live video of a cloud platform camera. Its JSON form carries the parameters under the key "CloudBaseRTCamera". */
public class CloudBaseRTCamera extends Camera {
    public static final String CLASS_NAME = "CloudBaseRTCamera";

    private CloudBaseRTCameraParam CloudBaseRTCamera;

    public CloudBaseRTCamera(CloudBaseRTCameraParam param) {
        className = CLASS_NAME;
        this.CloudBaseRTCamera = param;
    }

    public CloudBaseRTCameraParam getCameraParam() {
        return CloudBaseRTCamera;
    }
}
