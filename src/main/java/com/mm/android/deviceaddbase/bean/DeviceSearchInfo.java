package com.mm.android.deviceaddbase.bean;

import java.io.Serializable;

/**
 * One device found by the LAN search (DEVICE_NET_INFO_EX turned into strings): the name key of the
 * search map, serial number, IP, device and detail type, MAC, and the init status / reset way
 * bytes used for password reset. {@code selected} marks the row chosen in a list.
 */
public class DeviceSearchInfo implements Serializable {

    public boolean selected;

    private String name;
    private String sn;
    private String ip;
    private String deviceType;
    private String detailType;
    private String deviceMac;
    private byte byInitStatus;
    private byte byPwdResetWay;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public byte getByInitStatus() {
        return byInitStatus;
    }

    public void setByInitStatus(byte byInitStatus) {
        this.byInitStatus = byInitStatus;
    }

    public byte getByPwdResetWay() {
        return byPwdResetWay;
    }

    public void setByPwdResetWay(byte byPwdResetWay) {
        this.byPwdResetWay = byPwdResetWay;
    }
}
