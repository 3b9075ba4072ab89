/*
 * Serializable result of a bind request: the bind status, readable through its getter, and five
 * other text values that are only set here, among them the device name, record save days and
 * service time.
 */
package com.mm.android.mobilecommon.entity.deviceadd;

public class DeviceBindResult implements java.io.Serializable {
    private String bindStatus;

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }
    private String deviceName;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    /**
     * Kept as text, not as a number of days.
     */
    private String recordSaveDays;

    public void setRecordSaveDays(String recordSaveDays) {
        this.recordSaveDays = recordSaveDays;
    }
    private String serviceTime;

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
    private String streamType;

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }
    private String userAccount;

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
