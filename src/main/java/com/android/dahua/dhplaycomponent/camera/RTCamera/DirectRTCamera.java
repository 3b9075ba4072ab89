package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.DirectBaseCameraParam;

/** Live video from a device login (IP or P2P). Its JSON form carries the parameters under the key "DirectRTCamera". */
public class DirectRTCamera extends Camera {
    public static final String CLASS_NAME = "DirectRTCamera";

    private DirectBaseCameraParam DirectRTCamera;

    public DirectRTCamera(DirectBaseCameraParam param) {
        className = CLASS_NAME;
        this.DirectRTCamera = param;
    }

    public DirectBaseCameraParam getCameraParam() {
        return DirectRTCamera;
    }
}
