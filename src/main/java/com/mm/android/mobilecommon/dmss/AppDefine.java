/*
 * Declares only the PlayType enum; the outer class holds no state and no methods.
 */
package com.mm.android.mobilecommon.dmss;

public class AppDefine implements java.io.Serializable {

    public enum PlayType {
        access, cloud, config_preview, door, door_calling, file, message, playback, playback_img, playback_video, preview
    }

}
