package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.DirectBaseCameraParam;

/** Playback of device records through a device login; the param is usually a DirectPBCameraParam. Its JSON form carries the parameters under the key "DirectPBCamera". */
public class DirectPBCamera extends Camera {
    public static final String CLASS_NAME = "DirectPBCamera";

    private DirectBaseCameraParam DirectPBCamera;

    public DirectPBCamera(DirectBaseCameraParam param) {
        className = CLASS_NAME;
        this.DirectPBCamera = param;
    }

    public DirectBaseCameraParam getCameraParam() {
        return DirectPBCamera;
    }
}
