/*
 * Carries one video standard byte, public and also settable through setVideoStandar.
 */
package com.mm.android.mobilecommon.mm.params;

public class VideoStandar implements java.io.Serializable {
    public byte videoStandar;


    public void setVideoStandar(byte videoStandar) {
        this.videoStandar = videoStandar;
    }
}
