package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Live video of a finance cloud camera. Its JSON form carries the parameters under the key "FinanceCloudRTCamera". */
public class FinanceCloudRTCamera extends Camera {
    public static final String CLASS_NAME = "FinanceCloudRTCamera";

    private CloudBaseRTCameraParam FinanceCloudRTCamera;

    public FinanceCloudRTCamera(CloudBaseRTCameraParam param) {
        className = CLASS_NAME;
        this.FinanceCloudRTCamera = param;
    }

    public CloudBaseRTCameraParam getCameraParam() {
        return FinanceCloudRTCamera;
    }
}
