package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Live video from an HTTP stream address. Its JSON form carries the parameters under the key "HttpRTCamera". */
public class HttpRTCamera extends Camera {
    public static final String CLASS_NAME = "HttpRTCamera";

    private HttpRTCameraParam HttpRTCamera;

    public HttpRTCamera(HttpRTCameraParam param) {
        className = CLASS_NAME;
        this.HttpRTCamera = param;
    }

    public HttpRTCameraParam getCameraParam() {
        return HttpRTCamera;
    }
}
