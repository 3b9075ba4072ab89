/*
 * Bundles a device id, device credentials and a room name into one request object. The
 * four-argument constructor sets them, and afterwards they can only be read, since there are no
 * setters.
 */
package com.mm.android.mobilecommon.entity.arc;

public class ArcCreateAreaReq implements java.io.Serializable {

    /**
     * Leaves all four fields null, and no setter can fill them afterwards.
     */
    public ArcCreateAreaReq() {
    }

    public ArcCreateAreaReq(String deviceId, String devUser, String devPassword, String roomName) {
        this.deviceId = deviceId;
        this.devUser = devUser;
        this.devPassword = devPassword;
        this.roomName = roomName;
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
    private String roomName;

    public String getRoomName() {
        return roomName;
    }
}
