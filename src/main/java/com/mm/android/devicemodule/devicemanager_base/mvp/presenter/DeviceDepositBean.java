/*
 * Serializable holder for device deposit settings: two permission strings, a cancel-configure
 * flag, common and high level flags, and nested level objects for video and ARC. Only the ARC
 * level objects are created at construction; the constructor sets the common level's value to "-1"
 * and enables the high level. The video level fields are never assigned anywhere in this class, so
 * their getters return null.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import diagnostics.MethodTrace;
import java.io.Serializable;

public class DeviceDepositBean implements Serializable {

    /**
     * Starts as true, unlike commonLevel and highLevel, which start false.
     */
    private boolean cancelConfigure = true;

    private String addPermission;
    private String cancelPermission;

    private boolean commonLevel;
    private VideoCommonLevel mVideoCommonLevel;
    /**
     * Created eagerly so getArcCommonLevel returns a non-null object unless a caller passes null
     * to the setter.
     */
    private ArcCommonLevel mArcCommonLevel = new ArcCommonLevel();

    private boolean highLevel;
    private VideoHighLevel mVideoHighLevel;
    private ArcHighLevel mArcHighLevel= new ArcHighLevel();

    public DeviceDepositBean() {
        MethodTrace.enter(81713);
        // Default arc levels
        mArcCommonLevel.value = "-1";
        mArcHighLevel.enabled = true;
        MethodTrace.exit(81713);
    }

    public String getAddPermission() {
        return addPermission;
    }

    public void setAddPermission(String addPermission) {
        this.addPermission = addPermission;
    }

    public String getCancelPermission() {
        return cancelPermission;
    }

    public void setCancelPermission(String cancelPermission) {
        this.cancelPermission = cancelPermission;
    }

    public boolean isCommonLevel() {
        return commonLevel;
    }

    public void setCommonLevel(boolean commonLevel) {
        this.commonLevel = commonLevel;
    }

    public boolean isHighLevel() {
        return highLevel;
    }

    public void setHighLevel(boolean highLevel) {
        this.highLevel = highLevel;
    }

    public boolean isCancelConfigure() {
        return cancelConfigure;
    }

    public void setCancelConfigure( boolean cancelConfigure){
        this.cancelConfigure = cancelConfigure;
    }

    public VideoCommonLevel getVideoCommonLevel() {
        return mVideoCommonLevel;
    }

    // Video levels are not stored.
    public void setVideoCommonLevel(VideoCommonLevel videoCommonLevel) {
    }

    public VideoHighLevel getVideoHighLevel() {
        return mVideoHighLevel;
    }

    public void setVideoHighLevel(VideoHighLevel videoHighLevel) {
    }

    public ArcCommonLevel getArcCommonLevel(){
        return mArcCommonLevel;
    }

    /**
     * Stores the given reference rather than copying its value, so later edits made through the
     * caller's object show up here.
     */
    public void setArcCommonLevel(ArcCommonLevel arcCommonLevel){
        this.mArcCommonLevel = arcCommonLevel;
    }

    public ArcHighLevel getArcHighLevel(){
        return mArcHighLevel;
    }

    public void setArcHighLevel(ArcHighLevel arcHighLevel){
        this.mArcHighLevel = arcHighLevel;
    }

    /**
     * Empty and not Serializable; the bean's fields of this type are never assigned, so they stay
     * null when the bean is serialized.
     */
    public static class VideoCommonLevel {

    }

    public static class VideoHighLevel {

    }

    public static class ArcCommonLevel implements Serializable {
        /**
         * The constructor gives this "-1" on the bean's default instance; nothing else in this
         * class changes it.
         */
        public String value;
    }

    public static class ArcHighLevel implements Serializable {
        public boolean enabled;
    }


}
