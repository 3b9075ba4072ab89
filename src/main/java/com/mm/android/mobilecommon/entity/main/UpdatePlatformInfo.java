/*
 * Serializable pair of an integer message mark and a uuid text, both with getter and setter.
 */
package com.mm.android.mobilecommon.entity.main;

public class UpdatePlatformInfo implements java.io.Serializable {
    /**
     * Defaults to 0 when never set.
     */
    private int messageMark;

    public int getMessageMark() {
        return messageMark;
    }

    public void setMessageMark(int messageMark) {
        this.messageMark = messageMark;
    }
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
