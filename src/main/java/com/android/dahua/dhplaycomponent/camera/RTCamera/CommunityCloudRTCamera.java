package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Live video of a community cloud camera. Its JSON form carries the parameters under the key "CommunityCloudRTCamera". */
public class CommunityCloudRTCamera extends Camera {
    public static final String CLASS_NAME = "CommunityCloudRTCamera";

    private CloudBaseRTCameraParam CommunityCloudRTCamera;

    public CommunityCloudRTCamera(CloudBaseRTCameraParam param) {
        className = CLASS_NAME;
        this.CommunityCloudRTCamera = param;
    }

    public CloudBaseRTCameraParam getCameraParam() {
        return CommunityCloudRTCamera;
    }
}
