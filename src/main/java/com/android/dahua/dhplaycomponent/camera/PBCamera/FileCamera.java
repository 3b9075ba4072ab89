/*
 * Wraps a FileCameraParam in a Camera subclass tagged with the name FileCamera, plus a flag for
 * large picture adjustment.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class FileCamera extends Camera{
    public final static String CLASS_NAME = "FileCamera";

    private FileCameraParam FileCamera;

    /**
     * The field ends up holding the caller's object rather than a copy, so later changes to it
     * show through getFileCameraParam. A null argument is stored as null.
     */
    public FileCamera(FileCameraParam FileCamera)
    {
        MethodTrace.enter(31767);
        this.FileCamera = new FileCameraParam();
        className = CLASS_NAME;
        this.FileCamera = FileCamera;
        MethodTrace.exit(31767);
    }

    private boolean isEnableLargePicAdjustment;//是否启动大图片调整

    public FileCameraParam getFileCameraParam()
    {
        return FileCamera;
    }

    public boolean isEnableLargePicAdjustment() {
        return isEnableLargePicAdjustment;
    }

    public void setEnableLargePicAdjustment(boolean enableLargePicAdjustment) {
        isEnableLargePicAdjustment = enableLargePicAdjustment;
    }
}
