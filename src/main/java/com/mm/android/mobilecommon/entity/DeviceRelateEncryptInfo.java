package com.mm.android.mobilecommon.entity;

public class DeviceRelateEncryptInfo implements java.io.Serializable {
    private String deviceType;

    public String getDeviceType() {
        return deviceType;
    }
    private String pswRst;

    public String getPswRst() {
        return pswRst;
    }
    private String sn;

    public String getSn() {
        return sn;
    }
}
