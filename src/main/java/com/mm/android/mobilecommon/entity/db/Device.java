/*
 * Holds a device's connection data (address, port, user, password, channel count), list state such
 * as sort order and check flags, sharing info, and attached channel and gateway lists. Most
 * members are plain accessors. The logic is the static isOzDevice serial test, a toString for
 * logs, and a transient, untyped camera slot that a caller reads back as whatever type it expects.
 * Setters do no validation, and lists are kept by reference.
 */
package com.mm.android.mobilecommon.entity.db;

import android.text.TextUtils;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

import java.io.Serializable;
import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One device as the screens and the device SDK see it: a row of the local "devices" table
 * (DeviceManager), or a cloud device turned into this form by DeviceEntity.toDevice (then id is
 * the cloud row id plus 1000000, fromCloud is true and cloudDevice holds the entity).
 * type is the login mode (address, serial number, ...), deviceType the kind of device.
 */
public class Device implements Serializable {

    /** Ids from here upward belong to cloud devices. */
    public static final int CLOUD_DEVICE_BASE = 1000000;

    /** What a ring tone or relation setting is bound to. */
    public enum RelateType {
        device, reply
    }

    private int id;
    private String deviceName;
    private String ip;
    private String port;
    private String userName;
    private String passWord;
    private int channelCount;
    private int type;
    private int deviceType;
    private String uid;
    /**
     * These defaults match DeviceEntity's previewType and playbackType defaults, and toDevice
     * copies the entity's values over them in any case.
     */
    private int previewType = 1;
    private int playbackType = 2;
    private int videoPlayStreamSize;
    private int fromCloudLocal;
    private boolean alarm;
    private boolean check;
    private boolean fromCloud;
    private boolean hasVTO;
    private boolean supportPreview;
    private boolean topDevice;
    private int sort;
    private String deposit;
    private String receiveShare;
    /**
     * For a cloud device, toDevice puts a new list here that it parsed from the entity's comma
     * string, so editing this list does not change the entity's sendShare column.
     */
    private List<String> sendShareList;
    private String linkAlarmChannel;
    private String pushReceivePeriod;
    private String localAbility;
    /**
     * Null until setChannelList is called; the list object passed in is kept, so a caller that
     * later edits that list also changes this device's channels.
     */
    private ArrayList<Channel> channelList;
    private ArrayList<GatewayInfo> gatewayCameraPartInfos;
    private ArrayList<GatewayInfo> gatewayUsbPartInfos;
    /**
     * toDevice sets this to the source entity itself, not a copy; it stays null unless something
     * sets it.
     */
    private DeviceEntity cloudDevice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPreviewType() {
        return previewType;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    public int getPlaybackType() {
        return playbackType;
    }

    public void setPlaybackType(int playbackType) {
        this.playbackType = playbackType;
    }

    public int getVideoPlayStreamSize() {
        return videoPlayStreamSize;
    }

    public void setVideoPlayStreamSize(int videoPlayStreamSize) {
        this.videoPlayStreamSize = videoPlayStreamSize;
    }

    public int getFromCloudLocal() {
        return fromCloudLocal;
    }

    public void setFromCloudLocal(int fromCloudLocal) {
        this.fromCloudLocal = fromCloudLocal;
    }

    public boolean isAlarm() {
        return alarm;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isFromCloud() {
        return fromCloud;
    }

    public void setFromCloud(boolean fromCloud) {
        this.fromCloud = fromCloud;
    }

    public boolean isHasVTO() {
        return hasVTO;
    }

    public void setHasVTO(boolean hasVTO) {
        this.hasVTO = hasVTO;
    }

    public boolean isSupportPreview() {
        return supportPreview;
    }

    public void setSupportPreview(boolean supportPreview) {
        this.supportPreview = supportPreview;
    }

    public boolean isTopDevice() {
        return topDevice;
    }

    public void setTopDevice(boolean topDevice) {
        this.topDevice = topDevice;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getReceiveShare() {
        return receiveShare;
    }

    public void setReceiveShare(String receiveShare) {
        this.receiveShare = receiveShare;
    }

    public List<String> getSendShareList() {
        return sendShareList;
    }

    public void setSendShareList(List<String> sendShareList) {
        this.sendShareList = sendShareList;
    }

    public String getLinkAlarmChannel() {
        return linkAlarmChannel;
    }

    public void setLinkAlarmChannel(String linkAlarmChannel) {
        this.linkAlarmChannel = linkAlarmChannel;
    }

    public String getPushReceivePeriod() {
        return pushReceivePeriod;
    }

    public void setPushReceivePeriod(String pushReceivePeriod) {
        this.pushReceivePeriod = pushReceivePeriod;
    }

    public String getLocalAbility() {
        return localAbility;
    }

    public void setLocalAbility(String localAbility) {
        this.localAbility = localAbility;
    }

    public ArrayList<Channel> getChannelList() {
        return channelList;
    }

    public void setChannelList(ArrayList<Channel> channelList) {
        this.channelList = channelList;
    }

    public ArrayList<GatewayInfo> getGatewayCameraPartInfos() {
        return gatewayCameraPartInfos;
    }

    public void setGatewayCameraPartInfos(ArrayList<GatewayInfo> gatewayCameraPartInfos) {
        this.gatewayCameraPartInfos = gatewayCameraPartInfos;
    }

    public ArrayList<GatewayInfo> getGatewayUsbPartInfos() {
        return gatewayUsbPartInfos;
    }

    public void setGatewayUsbPartInfos(ArrayList<GatewayInfo> gatewayUsbPartInfos) {
        this.gatewayUsbPartInfos = gatewayUsbPartInfos;
    }

    public DeviceEntity getCloudDevice() {
        return cloudDevice;
    }

    public void setCloudDevice(DeviceEntity cloudDevice) {
        this.cloudDevice = cloudDevice;
    }
    /**
     * True for a serial number of the OZ series, whose serial numbers begin with "OZ".
     */
    public static boolean isOzDevice(String sn) {
        // Trims first and upper-cases with Locale.US, so " oz123" and "Oz9" pass while null, ""
        // and "O Z1" fail; the fixed locale keeps the case mapping independent of the phone's
        // language setting.
        return !TextUtils.isEmpty(sn) && sn.trim().toUpperCase(Locale.US).startsWith("OZ");
    }

    @Override
    public String toString() {
        // Leaves out the user name, password, uid and channels.
        return "Device{id=" + id + ", name=" + deviceName + ", ip=" + ip + ", port=" + port + ", type=" + type + "}";
    }

    /**
     * The play camera of the window that shows this device, set by the play module when it hands
     * the device of a window out; not stored. Typed by the caller (the play component's Camera).
     */
    private transient Object cameraParam;

    @SuppressWarnings("unchecked")
    public <C> C getCameraParam() {
        // The cast is unchecked and the type is inferred at the call site, so any stored object
        // compiles into any target type; a wrong type fails with ClassCastException at the
        // caller's assignment, not in this method.
        return (C) cameraParam;
    }

    public void setCameraParam(Object cameraParam) {
        this.cameraParam = cameraParam;
    }
}
