/*
 * Stores one channel alarm in the GeneralAlarmMessage table, adding channel, picture, sensor,
 * talk, image and event columns to the shared ones from BaseAlarmMessage. Each field here except
 * picUrls carries @DatabaseField, so ORMLite saves and loads it under the given column name. The
 * accessors pass values through unchanged, and no field is derived from another.
 */
package com.mm.android.mobilecommon.entity.message.dbEntity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/** An alarm message of a device channel, kept per user (ChannelAlarmMessageDao). */
@DatabaseTable(tableName = "GeneralAlarmMessage")
public class ChannelAlarmMessage extends BaseAlarmMessage {

    /**
     * Integer rather than int, so a row can hold null for the channel. A caller that unboxes
     * getAlarmChannelId into an int gets a NullPointerException in that case.
     */
    @DatabaseField(columnName = "alarmChannelId")
    private Integer alarmChannelId;
    /**
     * alarmId is text and separate from the inherited numeric alarmMessageId; each has its own
     * setter, and neither is filled from the other.
     */
    @DatabaseField(columnName = "alarmId")
    private String alarmId;
    /**
     * A single thumbnail address, kept apart from the picUrls list and not filled from it.
     */
    @DatabaseField(columnName = "alarmThumb")
    private String alarmThumb;
    @DatabaseField(columnName = "remark")
    private String remark;
    @DatabaseField(columnName = "nickName")
    private String nickName;
    @DatabaseField(columnName = "sensorName")
    private String sensorName;
    @DatabaseField(columnName = "areaName")
    private String areaName;
    @DatabaseField(columnName = "sensorSN")
    private String sensorSN;
    /**
     * talkTime is kept as a string, unlike the numeric preRecordTime.
     */
    @DatabaseField(columnName = "talkTime")
    private String talkTime;
    @DatabaseField(columnName = "endState")
    private String endState;
    /**
     * imageInfo, srcImageArray and imageDescOffset are stored as plain strings. This class reads
     * no structure inside them and does no parsing.
     */
    @DatabaseField(columnName = "imageInfo")
    private String imageInfo;
    @DatabaseField(columnName = "srcImageArray")
    private String srcImageArray;
    @DatabaseField(columnName = "imageDescOffset")
    private String imageDescOffset;
    /**
     * A primitive long, so it reads 0 on a new object until setPreRecordTime is called.
     */
    @DatabaseField(columnName = "preRecordTime")
    private long preRecordTime;
    @DatabaseField(columnName = "fileAddrExtensionType")
    private String fileAddrExtensionType;
    @DatabaseField(columnName = "snapUploadStatus")
    private String snapUploadStatus;
    /**
     * eventId and msgDesc are free text columns with no format check here.
     */
    @DatabaseField(columnName = "eventId")
    private String eventId;
    @DatabaseField(columnName = "msgDesc")
    private String msgDesc;
    private List<String> picUrls;

    public Integer getAlarmChannelId() {
        return alarmChannelId;
    }

    public void setAlarmChannelId(Integer alarmChannelId) {
        this.alarmChannelId = alarmChannelId;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getAlarmThumb() {
        return alarmThumb;
    }

    public void setAlarmThumb(String alarmThumb) {
        this.alarmThumb = alarmThumb;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSensorSN() {
        return sensorSN;
    }

    public void setSensorSN(String sensorSN) {
        this.sensorSN = sensorSN;
    }

    public String getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }

    public String getEndState() {
        return endState;
    }

    public void setEndState(String endState) {
        this.endState = endState;
    }

    public String getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(String imageInfo) {
        this.imageInfo = imageInfo;
    }

    public String getSrcImageArray() {
        return srcImageArray;
    }

    public void setSrcImageArray(String srcImageArray) {
        this.srcImageArray = srcImageArray;
    }

    public String getImageDescOffset() {
        return imageDescOffset;
    }

    public void setImageDescOffset(String imageDescOffset) {
        this.imageDescOffset = imageDescOffset;
    }

    public long getPreRecordTime() {
        return preRecordTime;
    }

    public void setPreRecordTime(long preRecordTime) {
        this.preRecordTime = preRecordTime;
    }

    public String getFileAddrExtensionType() {
        return fileAddrExtensionType;
    }

    public void setFileAddrExtensionType(String fileAddrExtensionType) {
        this.fileAddrExtensionType = fileAddrExtensionType;
    }

    public String getSnapUploadStatus() {
        return snapUploadStatus;
    }

    public void setSnapUploadStatus(String snapUploadStatus) {
        this.snapUploadStatus = snapUploadStatus;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getPicUrls.
     */
    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }
}
