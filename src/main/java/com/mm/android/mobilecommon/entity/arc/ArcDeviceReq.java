/*
 * Holds a device id with the user and password for that device, set once by the three-argument
 * constructor. There are no setters, so the no-argument constructor leaves all three null.
 */
package com.mm.android.mobilecommon.entity.arc;

public class ArcDeviceReq implements java.io.Serializable {

    public ArcDeviceReq() {
    }

    public ArcDeviceReq(String deviceId, String devUser, String devPassword) {
        this.deviceId = deviceId;
        this.devUser = devUser;
        this.devPassword = devPassword;
    }
    private String devPassword;

    public String getDevPassword() {
        return devPassword;
    }
    private String devUser;

    public String getDevUser() {
        return devUser;
    }
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
