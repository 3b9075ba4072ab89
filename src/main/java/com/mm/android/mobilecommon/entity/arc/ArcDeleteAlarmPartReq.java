/*
 * Bundles a device id, device credentials and the serial of an alarm part into one request, fixed
 * by the four-argument constructor.
 */
package com.mm.android.mobilecommon.entity.arc;

public class ArcDeleteAlarmPartReq implements java.io.Serializable {

    public ArcDeleteAlarmPartReq() {
    }

    /**
     * The order is device id, user, password, then part serial; all are strings, so a wrong order
     * still compiles.
     */
    public ArcDeleteAlarmPartReq(String deviceId, String devUser, String devPassword, String alarmPartSn) {
        this.deviceId = deviceId;
        this.devUser = devUser;
        this.devPassword = devPassword;
        this.alarmPartSn = alarmPartSn;
    }
    private String alarmPartSn;

    public String getAlarmPartSn() {
        return alarmPartSn;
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
