/*
 * Bundles a device id, device credentials and an optional room id into one request. Values come
 * only from the four-argument constructor, since only getters follow.
 */
package com.mm.android.mobilecommon.entity.arc;

public class AreaAlarmPartListReq implements java.io.Serializable {

    /**
     * Leaves every field null, including roomId.
     */
    public AreaAlarmPartListReq() {
    }

    /** roomId null asks for the parts of every area. */
    public AreaAlarmPartListReq(String deviceId, String devUser, String devPassword, String roomId) {
        this.deviceId = deviceId;
        this.devUser = devUser;
        this.devPassword = devPassword;
        this.roomId = roomId;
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
    private String roomId;

    public String getRoomId() {
        return roomId;
    }
}
