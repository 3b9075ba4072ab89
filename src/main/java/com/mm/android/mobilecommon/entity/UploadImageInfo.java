/*
 * Holds a single avatar URL string, null until setAvatarUrl stores one.
 */
package com.mm.android.mobilecommon.entity;

public class UploadImageInfo implements java.io.Serializable {
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
