/*
 * Read-only holder for a device's MAC, IP address, gateway and subnet mask strings. It has no
 * setters or constructor arguments, so each field stays null unless serialization or reflection
 * fills it.
 */
package com.mm.android.mobilecommon.entity;

public class DeviceNvrInfoCommon implements java.io.Serializable {
    private String deviceMac;

    public String getDeviceMac() {
        return deviceMac;
    }
    private String ip;

    public String getIp() {
        return ip;
    }
    private String szGateway;

    public String getSzGateway() {
        return szGateway;
    }
    private String szSubmask;

    public String getSzSubmask() {
        return szSubmask;
    }
}
