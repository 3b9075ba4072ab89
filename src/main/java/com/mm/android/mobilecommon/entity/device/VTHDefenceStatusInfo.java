/*
 * Serializable snapshot of one room's defence state on a device: the current status as text, plus
 * switches for alarm and profile. The booleans default to false, so a freshly built object reports
 * both as disabled until they are set.
 */
package com.mm.android.mobilecommon.entity.device;

public class VTHDefenceStatusInfo implements java.io.Serializable {
    /**
     * Plain text; no set of allowed values is enforced here.
     */
    private String currentDeferenceStatus;

    public String getCurrentDeferenceStatus() {
        return currentDeferenceStatus;
    }

    public void setCurrentDeferenceStatus(String currentDeferenceStatus) {
        this.currentDeferenceStatus = currentDeferenceStatus;
    }
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    private boolean alarmEnable;

    public boolean isAlarmEnable() {
        return alarmEnable;
    }

    public void setAlarmEnable(boolean alarmEnable) {
        this.alarmEnable = alarmEnable;
    }
    private boolean profileEnable;

    public boolean isProfileEnable() {
        return profileEnable;
    }

    public void setProfileEnable(boolean profileEnable) {
        this.profileEnable = profileEnable;
    }
}
