/*
 * Serializable holder for a temporary door password, with the device it opens, that device's name
 * and password, and the validity window as start and end text. Every field has a getter and
 * setter. Both passwords sit in plain fields and are written out in full when the object is
 * serialized.
 */
package com.mm.android.mobilecommon.entity.doorAccess;

public class DoorAccessTempPasswordBean implements java.io.Serializable {
    private String devName;

    public String getDevName() {
        return devName;
    }
    private String devPassword;

    public String getDevPassword() {
        return devPassword;
    }
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
    private String doorTempPassword;

    public String getDoorTempPassword() {
        return doorTempPassword;
    }

    public void setDoorTempPassword(String doorTempPassword) {
        this.doorTempPassword = doorTempPassword;
    }
    /**
     * Kept as text; nothing here checks that the end falls after validDateStart.
     */
    private String validDateEnd;

    public String getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }
    private String validDateStart;

    public String getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevPassword(String devPassword) {
        this.devPassword = devPassword;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
