/*
 * Serializable description of a device being added: its identity (serial number, model, hardware
 * id), capabilities, ports, bind and online status, and its channels. Most values are text,
 * including the ports and the bind, config and status values. The three enums beside them are
 * never converted to or from those fields. Java serialization writes every non-transient field,
 * including those with only a setter. No serialVersionUID is declared, so any change to the fields
 * alters the computed one.
 */
package com.mm.android.mobilecommon.entity.deviceadd;

import java.util.List;

public class DeviceAddInfo implements java.io.Serializable {
    private String ability;

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }
    private String accessType;

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }
    private String bindAcount;

    public String getBindAcount() {
        return bindAcount;
    }

    public void setBindAcount(String bindAcount) {
        this.bindAcount = bindAcount;
    }
    private String bindStatus;

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }
    private String caps;

    public String getCaps() {
        return caps;
    }

    public void setCaps(String caps) {
        this.caps = caps;
    }
    private String catalog;

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }
    /**
     * Plain int, so 0 is both the default and an explicit zero. Nothing here ties it to the size
     * of channels.
     */
    private int channelNum;

    public int getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }
    private String deviceExist;

    public String getDeviceExist() {
        return deviceExist;
    }

    public void setDeviceExist(String deviceExist) {
        this.deviceExist = deviceExist;
    }
    private String deviceModel;

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
    private String deviceSn;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
    private String hwid;

    public String getHwid() {
        return hwid;
    }
    /**
     * Text, not a number; any parsing is left to whoever reads it.
     */
    private String rtspPort;

    public String getRtspPort() {
        return rtspPort;
    }

    public void setRtspPort(String rtspPort) {
        this.rtspPort = rtspPort;
    }
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * This class has no setter for this field, so it keeps its default of false unless
     * deserialization writes it.
     */
    private boolean deviceInServer;

    public boolean isDeviceInServer() {
        return deviceInServer;
    }
    /**
     * Same as deviceInServer: it has a getter only and defaults to false.
     */
    private boolean p2PDev;

    public boolean isP2PDev() {
        return p2PDev;
    }
    private String brand;

    public void setBrand(String brand) {
        this.brand = brand;
    }
    private String configMode;

    public void setConfigMode(String configMode) {
        this.configMode = configMode;
    }
    private String family;

    public void setFamily(String family) {
        this.family = family;
    }
    private String modelName;

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
    private String port;

    public void setPort(String port) {
        this.port = port;
    }
    private String type;

    public void setType(String type) {
        this.type = type;
    }
    private String watchSetupVideoUrl;

    public void setWatchSetupVideoUrl(String watchSetupVideoUrl) {
        this.watchSetupVideoUrl = watchSetupVideoUrl;
    }
    private String wifiTransferMode;

    public void setWifiTransferMode(String wifiTransferMode) {
        this.wifiTransferMode = wifiTransferMode;
    }

    /**
     * The bindStatus field is a String, so its values are not checked against these constants
     * here.
     */
    public enum BindStatus {
        bindByMe, bindByOther
    }

    public enum ConfigMode {
        LAN, SmartConfig, SoundWave
    }

    public enum Status {
        offline, online, sleep, upgrading
    }
    /**
     * Public and mutable, and null until something assigns it. Channel is Serializable, so the
     * entries serialize with the owner provided the list implementation does too.
     */
    public java.util.List<Channel> channels;


    public void setHwid(String hwid) {
        this.hwid = hwid;
    }
}
