/*
 * Serializable, mutable serial number and state strings for a related device, plus a device type
 * that has a setter only. state is free text, not an enum.
 */
package com.mm.android.mobilecommon.entity;

public class RelateDeviceInfo implements java.io.Serializable {
    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
    private String deviceType;

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
