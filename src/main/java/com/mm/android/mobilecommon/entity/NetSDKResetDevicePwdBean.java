/*
 * Serializable, mutable set of values for a device password reset: two byte codes, the device MAC,
 * a security code and a cell-phone string. Strings read null until set.
 */
package com.mm.android.mobilecommon.entity;

public class NetSDKResetDevicePwdBean implements java.io.Serializable {
    /**
     * Java bytes are signed, so a code above 127 reads back negative; mask it with & 0xFF before
     * comparing it with an unsigned value.
     */
    private byte byInitStaus;

    public byte getByInitStaus() {
        return byInitStaus;
    }

    public void setByInitStaus(byte byInitStaus) {
        this.byInitStaus = byInitStaus;
    }
    private byte byPwdResetWay;

    public byte getByPwdResetWay() {
        return byPwdResetWay;
    }

    public void setByPwdResetWay(byte byPwdResetWay) {
        this.byPwdResetWay = byPwdResetWay;
    }
    private String deviceMac;

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }
    private String securityCode;

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
    private String szCellPhone;

    public String getSzCellPhone() {
        return szCellPhone;
    }

    public void setSzCellPhone(String szCellPhone) {
        this.szCellPhone = szCellPhone;
    }
}
