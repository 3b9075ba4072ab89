/*
 * Serializable holder of an update info string that can only be read; nothing here sets it.
 */
package com.mm.android.mobilecommon.entity.user;

public class AppVersionInfo implements java.io.Serializable {
    private String updateInfo;

    public String getUpdateInfo() {
        return updateInfo;
    }
}
