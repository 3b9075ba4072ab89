package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Playback of a finance cloud camera's records. Its JSON form carries the parameters under the key "FinanceCloudPBCamera". */
public class FinanceCloudPBCamera extends Camera {
    public static final String CLASS_NAME = "FinanceCloudPBCamera";

    private FinanceCloudPBCameraParam FinanceCloudPBCamera;

    public FinanceCloudPBCamera(FinanceCloudPBCameraParam param) {
        className = CLASS_NAME;
        this.FinanceCloudPBCamera = param;
    }

    public FinanceCloudPBCameraParam getCameraParam() {
        return FinanceCloudPBCamera;
    }
}
