/*
 * Serializable result of an image upload. It holds avatar and small-picture URLs, which can be
 * read, and their MD5 strings, which only have setters.
 */
package com.mm.android.mobilecommon.entity.user;

public class UploadImageBean implements java.io.Serializable {
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
    private String smallPicUrl;

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }
    /**
     * Stored but never read back by any getter here.
     */
    private String avatarMD5;

    public void setAvatarMD5(String avatarMD5) {
        this.avatarMD5 = avatarMD5;
    }
    private String smallPicMD5;

    public void setSmallPicMD5(String smallPicMD5) {
        this.smallPicMD5 = smallPicMD5;
    }
}
