package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Live video of a cloud camera over HLS. Its JSON form carries the parameters under the key "CloudRTCamera". */
public class CloudRTCamera extends Camera {
    public static final String CLASS_NAME = "CloudRTCamera";

    private CloudBaseRTCameraParam CloudRTCamera;

    public CloudRTCamera(CloudBaseRTCameraParam param) {
        className = CLASS_NAME;
        this.CloudRTCamera = param;
    }

    public CloudBaseRTCameraParam getCameraParam() {
        return CloudRTCamera;
    }
}
