/*
 * Plain serializable holder for one pushed notification: each field is a String with a getter and
 * a setter, with no validation or conversion, and a new object has every field null until it is
 * set. Because it is Serializable, the whole object can go into an Intent or Bundle extra in one
 * piece.
 */
package com.mm.android.mobilecommon.common;

import java.io.Serializable;

/**
 * One pushed notification (alarm message) as it arrives from the push service and is handed
 * between screens.
 */
public class AppNotificationBean implements Serializable {
    /**
     * Fixed at 1, so a serialized copy stays readable by this class after changes that keep the
     * fields compatible; change it only when old serialized copies must be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field, including ids, times and the channel number, is kept as raw text, so callers
     * must parse or compare the values themselves; none is checked for null or format.
     */
    private String msgId;
    private String msgType;
    private String msgDesc;
    private String msgDeviceId;
    private String msgDeviceName;
    /**
     * The time stays a string exactly as it was set; no time zone or format is applied here.
     */
    private String msgDeviceTime;
    private String msgChannelId;
    private String msgAreaName;
    private String msgSensorName;
    private String msgSensorSN;
    private String msgNickName;
    private String eventId;
    /**
     * Holds a single string, not an array or list; this class does not split or parse it.
     */
    private String srcImageArray;
    private String snapUploadStatus;
    private String fileAddrExtensionType;
    /**
     * Null unless set, since this class supplies no default value.
     */
    private String sound;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public String getMsgDeviceId() {
        return msgDeviceId;
    }

    public void setMsgDeviceId(String msgDeviceId) {
        this.msgDeviceId = msgDeviceId;
    }

    public String getMsgDeviceName() {
        return msgDeviceName;
    }

    public void setMsgDeviceName(String msgDeviceName) {
        this.msgDeviceName = msgDeviceName;
    }

    public String getMsgDeviceTime() {
        return msgDeviceTime;
    }

    public void setMsgDeviceTime(String msgDeviceTime) {
        this.msgDeviceTime = msgDeviceTime;
    }

    public String getMsgChannelId() {
        return msgChannelId;
    }

    public void setMsgChannelId(String msgChannelId) {
        this.msgChannelId = msgChannelId;
    }

    public String getMsgAreaName() {
        return msgAreaName;
    }

    public void setMsgAreaName(String msgAreaName) {
        this.msgAreaName = msgAreaName;
    }

    public String getMsgSensorName() {
        return msgSensorName;
    }

    public void setMsgSensorName(String msgSensorName) {
        this.msgSensorName = msgSensorName;
    }

    public String getMsgSensorSN() {
        return msgSensorSN;
    }

    public void setMsgSensorSN(String msgSensorSN) {
        this.msgSensorSN = msgSensorSN;
    }

    public String getMsgNickName() {
        return msgNickName;
    }

    public void setMsgNickName(String msgNickName) {
        this.msgNickName = msgNickName;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getSrcImageArray() {
        return srcImageArray;
    }

    public void setSrcImageArray(String srcImageArray) {
        this.srcImageArray = srcImageArray;
    }

    public String getSnapUploadStatus() {
        return snapUploadStatus;
    }

    public void setSnapUploadStatus(String snapUploadStatus) {
        this.snapUploadStatus = snapUploadStatus;
    }

    public String getFileAddrExtensionType() {
        return fileAddrExtensionType;
    }

    public void setFileAddrExtensionType(String fileAddrExtensionType) {
        this.fileAddrExtensionType = fileAddrExtensionType;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }
}
