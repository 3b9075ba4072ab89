package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;


/** Playback from an HTTP address. Its JSON form carries the parameters under the key "HttpPBCamera". */
public class HttpPBCamera extends Camera {
    public static final String CLASS_NAME = "HttpPBCamera";

    private HttpPBCameraParam HttpPBCamera;

    public HttpPBCamera(HttpPBCameraParam param) {
        className = CLASS_NAME;
        this.HttpPBCamera = param;
    }

    public HttpPBCameraParam getCameraParam() {
        return HttpPBCamera;
    }
}
