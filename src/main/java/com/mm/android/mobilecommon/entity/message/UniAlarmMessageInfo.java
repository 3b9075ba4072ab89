/*
 * Alarm message entry that extends UniMessageInfo with device, sensor, recording, talk and image
 * fields. equals and hashCode use only the inherited getId() and ignore every field declared here.
 * clone copies the picture URL list so changes to the copy's list leave the source alone. Several
 * getters return an empty string in place of null so callers can compare without null checks.
 */
package com.mm.android.mobilecommon.entity.message;

import android.text.TextUtils;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class UniAlarmMessageInfo extends UniMessageInfo {
    private String childId;
    private String desc;
    private String deviceId;
    private String eventId;
    private long preRecordTime;

    private boolean mHasLinkage;
    private List<String> picurlArray;
    private String childType;

    private String talkTime;
    private String endState;
    private String mUniAlarmMessageType;
    private int cloudDeviceType;
    private String remark;
    private String mDescription;
    private String nickName;
    private String areaName;
    private long recordId;
    private String name;
    private String sensorSN;
    private String sensorName;
    private String region;
    private int queryFlag;

    private String srcImageArray;
    private String imageInfo;
    private String imageDescOffset;
    private String fileAddrExtensionType;
    private String snapUploadStatus;

    public UniAlarmMessageInfo() {
        MethodTrace.enter(63101);
        // Starts as an ArrayList, which the cast in clone needs.
        picurlArray = new ArrayList<>();
        MethodTrace.exit(63101);
    }

    @Override
    public Object clone() {
        MethodTrace.enter(63161);
        UniAlarmMessageInfo object = null;
        try {
            // super.clone copies every field shallowly, then the picture list is copied on its
            // own. ArrayList.clone copies the list but not its strings.
            object = (UniAlarmMessageInfo) super.clone();
            if (picurlArray != null) {
                // If setPicurlArray stored a List that is not an ArrayList, this cast throws. The
                // catch below then returns the already assigned clone, which still shares the
                // source's list.
                object.setPicurlArray((List<String>) ((ArrayList<String>) picurlArray).clone());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        MethodTrace.exit(63161);
        return object;
    }

    @Override
    public boolean equals(Object o) {
        MethodTrace.enter(63104);
        if (this == o) {
            MethodTrace.exit(63104);
            return true;
        }
        if (o == null) {
            MethodTrace.exit(63104);
            return false;
        }
        // Exact class match, so an instance of a subclass is never equal to an instance of this
        // class.
        if (this.getClass() != o.getClass()) {
            MethodTrace.exit(63104);
            return false;
        }
        final UniAlarmMessageInfo other = (UniAlarmMessageInfo) o;
        // Compares the inherited id alone: two messages with the same id are equal even if every
        // other field differs.
        if (other.getId() != this.getId()) {
            MethodTrace.exit(63104);
            return false;
        }
        MethodTrace.exit(63104);
        return true;
    }

    public String getAlarmMessageType() {
        MethodTrace.enter(63115);
        // TextUtils.isEmpty is true for both null and "", so a null type comes back as "".
        if (TextUtils.isEmpty(mUniAlarmMessageType)) {
            MethodTrace.exit(63115);
            return "";
        }
        MethodTrace.exit(63115);
        return mUniAlarmMessageType;
    }

    /**
     * @return areaName
     */
    public String getAreaName() {
        return areaName;
    }

    /**
     * @return childId
     */
    public String getChildId() {
        return childId;
    }

    /**
     * @return childType
     */
    public String getChildType() {
        return childType;
    }

    /**
     * @return cloudDeviceType
     */
    public int getCloudDeviceType() {
        return cloudDeviceType;
    }

    /**
     * @return desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @return description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * @return deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @return endState
     */
    public String getEndState() {
        return endState;
    }

    /**
     * @return eventId
     */
    public String getEventId() {
        // Maps null to "" so callers can compare without a null check.
        return eventId == null ? "" : eventId;
    }

    /**
     * Null maps to ""; any other value, including "", is returned unchanged.
     */
    public String getFileAddrExtensionType() {
        if (fileAddrExtensionType == null) {
            return "";
        }
        return fileAddrExtensionType;
    }

    public String getImageDescOffset() {
        return imageDescOffset;
    }

    public String getImageInfo() {
        return imageInfo;
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @return nickName
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the live list, so callers can add URLs in place. It may be null after
     * setPicurlArray(null).
     */
    public List<String> getPicurlArray() {
        return picurlArray;
    }

    /**
     * 获取预录时间
     *
     * @return preRecordTime 预录时间
     */
    public long getPreRecordTime() {
        return preRecordTime;
    }

    public int getQueryFlag() {
        return queryFlag;
    }

    /**
     * @return recordId
     */
    public long getRecordId() {
        return recordId;
    }

    /**
     * @return region
     */
    public String getRegion() {
        return region;
    }

    /**
     * @return remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @return sensorName
     */
    public String getSensorName() {
        return sensorName;
    }

    /**
     * @return sensorSN
     */
    public String getSensorSN() {
        return sensorSN;
    }

    /**
     * Null maps to "", as in getFileAddrExtensionType.
     */
    public String getSnapUploadStatus() {
        if (snapUploadStatus == null) {
            return "";
        }
        return snapUploadStatus;
    }

    public String getSrcImageArray() {
        return srcImageArray;
    }

    /**
     * @return talkTime
     */
    public String getTalkTime() {
        return talkTime;
    }

    /**
     * @return hasLinkage
     */
    public boolean hasLinkage() {
        return mHasLinkage;
    }

    /**
     * Hashes the id alone, the one field equals compares.
     */
    @Override
    public int hashCode() {
        MethodTrace.enter(63103);
        final int prime = 31;
        int result = 1;
        // Long.hashCode folds the 64-bit id into an int by XOR of its halves; an id of 5 gives 31
        // * 1 + 5 = 36.
        result = prime * result + Long.hashCode(getId());
        MethodTrace.exit(63103);
        return result;
    }

    public void setAlarmMessageType(String type) {
        this.mUniAlarmMessageType = type;
    }

    /**
     * @param areaName
     *            要设置的 areaName
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * @param childId
     *            要设置的 childId
     */
    public void setChildId(String childId) {
        this.childId = childId;
    }

    /**
     * @param childType
     *            要设置的 childType
     */
    public void setChildType(String childType) {
        this.childType = childType;
    }

    /**
     * @param cloudDeviceType
     *            要设置的 cloudDeviceType
     */
    public void setCloudDeviceType(int cloudDeviceType) {
        this.cloudDeviceType = cloudDeviceType;
    }

    /**
     * @param desc
     *            要设置的 desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * @param description
     *            要设置的 description
     */
    public void setDescription(String description) {
        this.mDescription = description;
    }

    /**
     * @param deviceId
     *            要设置的 deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @param endState
     *            要设置的 endState
     */
    public void setEndState(String endState) {
        this.endState = endState;
    }

    /**
     * @param eventId
     *            要设置的 eventId
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFileAddrExtensionType(String fileAddrExtensionType) {
        this.fileAddrExtensionType = fileAddrExtensionType;
    }

    public void setHasLinkage(boolean hasLinkage) {
        this.mHasLinkage = hasLinkage;
    }

    public void setImageDescOffset(String imageDescOffset) {
        this.imageDescOffset = imageDescOffset;
    }

    public void setImageInfo(String imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * @param name
     *            要设置的 name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param nickName
     *            要设置的 nickName
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Stores the reference as given. A non-ArrayList list here keeps clone from copying the list.
     */
    public void setPicurlArray(List<String> picurlArray) {
        this.picurlArray = picurlArray;
    }

    /**
     * 设置预录时间
     *
     * @param preRecordTime
     *            预录时间
     */
    public void setPreRecordTime(long preRecordTime) {
        this.preRecordTime = preRecordTime;
    }

    public void setQueryFlag(int queryFlag) {
        this.queryFlag = queryFlag;
    }

    /**
     * @param recordId
     *            要设置的 recordId
     */
    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    /**
     * @param region
     *            要设置的 region
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * @param remark
     *            要设置的 remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @param sensorName
     *            要设置的 sensorName
     */
    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    /**
     * @param sensorSN
     *            要设置的 sensorSN
     */
    public void setSensorSN(String sensorSN) {
        this.sensorSN = sensorSN;
    }

    /**
     * @param snapUploadStatus
     *            要设置的 snapUploadStatus
     */
    public void setSnapUploadStatus(String snapUploadStatus) {
        this.snapUploadStatus = snapUploadStatus;
    }

    public void setSrcImageArray(String srcImageArray) {
        this.srcImageArray = srcImageArray;
    }

    /**
     * @param talkTime
     *            要设置的 talkTime
     */
    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }
}
