/*
 * Collects a device id, device credentials, a serial and an SOS-enable flag for one request.
 * Unlike the constructor-built request classes, it has no constructor, so each field is filled
 * through its own setter.
 */
package com.mm.android.mobilecommon.entity.arc;

public class UpdateSmartDevReq implements java.io.Serializable {
    private String devPassword;

    public String getDevPassword() {
        return devPassword;
    }

    public void setDevPassword(String devPassword) {
        this.devPassword = devPassword;
    }
    private String devUser;

    public String getDevUser() {
        return devUser;
    }

    public void setDevUser(String devUser) {
        this.devUser = devUser;
    }
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
    /**
     * false until set, so a request built without calling this setter carries false.
     */
    private boolean smartDevListSosEnable;

    public boolean isSmartDevListSosEnable() {
        return smartDevListSosEnable;
    }

    public void setSmartDevListSosEnable(boolean smartDevListSosEnable) {
        this.smartDevListSosEnable = smartDevListSosEnable;
    }
}
