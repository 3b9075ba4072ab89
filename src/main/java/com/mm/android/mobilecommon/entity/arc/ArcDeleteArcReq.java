/*
 * Bundles a device id, device credentials and a room id into one request, fixed at construction
 * because only getters are offered.
 */
package com.mm.android.mobilecommon.entity.arc;

public class ArcDeleteArcReq implements java.io.Serializable {

    public ArcDeleteArcReq() {
    }

    public ArcDeleteArcReq(String deviceId, String devUser, String devPassword, int roomId) {
        this.deviceId = deviceId;
        this.devUser = devUser;
        this.devPassword = devPassword;
        // The int room id is kept as its decimal string, so 12 becomes "12" and -3 becomes "-3".
        // After this constructor, getRoomId returns text.
        this.roomId = String.valueOf(roomId);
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
