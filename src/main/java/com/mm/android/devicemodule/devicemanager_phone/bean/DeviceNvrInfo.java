package com.mm.android.devicemodule.devicemanager_phone.bean;

import java.io.Serializable;

/**
 * A device found by the LAN search on the device-manager (NVR channel) screen: its network data, and the
 * list state the screen keeps for it. status: 0 linkable, 1 conflict (already added / duplicate IP),
 * 2 uninitialized, 3 IP abnormal. It is sent to the cloud as DeviceNvrInfoCommon by a JSON round trip.
 */
public class DeviceNvrInfo implements Serializable {
    private String name;
    private String sn;
    private String ip;
    private String deviceMac;
    private String deviceType;
    private String detailType;
    private byte byInitStatus;
    private int port;
    private int httpPort;
    private String szGateway;
    private String szSubmask;
    private int videoInputChannels;
    private int status;
    private boolean repetition;
    /** Whether the row is ticked in select mode. */
    public transient boolean selected;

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

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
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

    public byte getByInitStatus() {
        return byInitStatus;
    }

    public void setByInitStatus(byte byInitStatus) {
        this.byInitStatus = byInitStatus;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getHttpPort() {
        return httpPort;
    }

    public void setHttpPort(int httpPort) {
        this.httpPort = httpPort;
    }

    public String getSzGateway() {
        return szGateway;
    }

    public void setSzGateway(String szGateway) {
        this.szGateway = szGateway;
    }

    public String getSzSubmask() {
        return szSubmask;
    }

    public void setSzSubmask(String szSubmask) {
        this.szSubmask = szSubmask;
    }

    public int getVideoInputChannels() {
        return videoInputChannels;
    }

    public void setVideoInputChannels(int videoInputChannels) {
        this.videoInputChannels = videoInputChannels;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getRepetition() {
        return repetition;
    }

    public void setRepetition(boolean repetition) {
        this.repetition = repetition;
    }
}
