/*
 * Latest-message summary for one channel under a device, extending DataInfo. It holds the alarm
 * type, description, thumbnail, time as milliseconds and as text, unread count and more. Its key
 * comes from getUuid, which joins deviceId, childId and childType with dollar signs. Those three
 * fields must therefore be set before the object is used as a key, and changing any of them
 * changes the key. Several fields, among them token, cloudPwd and the picture list, only have
 * setters here.
 */
package com.mm.android.mobilecommon.entity.message;

import com.mm.android.mobilecommon.entity.DataInfo;

import java.util.List;

public class UniChannelLatestMessageInfo extends DataInfo {
    private String alarmMessageType;

    public String getAlarmMessageType() {
        return alarmMessageType;
    }

    public void setAlarmMessageType(String alarmMessageType) {
        this.alarmMessageType = alarmMessageType;
    }
    private String apType;

    public String getApType() {
        return apType;
    }

    public void setApType(String apType) {
        this.apType = apType;
    }
    private String childId;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }
    /**
     * Stored as an int, while the nested ChildType enum lists Channel, Ap and BoxChild. This class
     * does not convert between them, so the number goes into the key unchanged.
     */
    private int childType;

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    private String thumbUrl;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
    /**
     * Set independently of timeStr; nothing here keeps the two in sync.
     */
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
    private String timeStr;

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
    /**
     * Plain int defaulting to 0. No bound is enforced, so a negative value is kept as given.
     */
    private int unReadCount;

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
    private String areaName;

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    private int deviceType;

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
    private boolean hasLinkage;

    public void setHasLinkage(boolean hasLinkage) {
        this.hasLinkage = hasLinkage;
    }
    /**
     * Long id with a setter only; it plays no part in getUuid.
     */
    private long id;

    public void setId(long id) {
        this.id = id;
    }
    private String nickName;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    /**
     * Stores the caller's list reference, not a copy.
     */
    private List<String> picurlArray;

    public void setPicurlArray(List<String> picurlArray) {
        this.picurlArray = picurlArray;
    }
    private String sensorName;

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }
    private String sensorSN;

    public void setSensorSN(String sensorSN) {
        this.sensorSN = sensorSN;
    }
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    /** The channel's key, deviceId$childId$childType, as the message caches and the device cache look it up. */
    @Override
    public String getUuid() {
        // Example: deviceId "D1", childId "3" and childType 0 give "D1$3$0". Null fields appear as
        // the text null, so two objects with a null deviceId and equal other parts share one key.
        return deviceId + "$" + childId + "$" + childType;
    }

    public enum ChildType {
        Channel, Ap, BoxChild
    }


    private String cloudPwd;

    public void setCloudPwd(String cloudPwd) {
        this.cloudPwd = cloudPwd;
    }

    private String deviceName;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
