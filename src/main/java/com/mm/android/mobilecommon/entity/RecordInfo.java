/*
 * One playback record whose RecordType is DeviceLocal or PublicCloud. It carries a time span, file
 * name, id, region, session, thumbnail URL, encryption mode, credentials and channel. The event
 * filter is held twice, as a RecordEventType enum and as a free recordEventType string. The two
 * are set independently, and setting one does not update the other.
 */
package com.mm.android.mobilecommon.entity;

import com.mm.android.mobilecommon.entity.db.Device;

public class RecordInfo extends DataInfo {
    private String backgroudThumbUrl;

    public String getBackgroudThumbUrl() {
        return backgroudThumbUrl;
    }

    public void setBackgroudThumbUrl(String backgroudThumbUrl) {
        this.backgroudThumbUrl = backgroudThumbUrl;
    }
    private String deviceSnCode;

    public String getDeviceSnCode() {
        return deviceSnCode;
    }
    /**
     * A bare int with no named constants in this class; it reads 0 until set.
     */
    private int encryptMode;

    public int getEncryptMode() {
        return encryptMode;
    }

    public void setEncryptMode(int encryptMode) {
        this.encryptMode = encryptMode;
    }
    /**
     * startTime and endTime are longs with no check between them; an end before the start is kept
     * as given.
     */
    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
    private String region;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    /**
     * Null until setType is called. A switch on a null enum throws a NullPointerException, so code
     * that branches on the type must handle null first.
     */
    private RecordType type;

    public RecordType getType() {
        return type;
    }
    private String cloudUrl;

    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
    private long size;

    public void setSize(long size) {
        this.size = size;
    }
    /**
     * A String here, while RecReqParams keeps streamType as an int, so copying between the two
     * needs a conversion.
     */
    private String streamType;

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The five Cloud constants carry numeric strings, All carries "all", and the other eleven
     * carry their own names. valueOf matches constant names, not these codes, so valueOf("1000")
     * throws while valueOf("DeviceHuman") works; looking up by code needs a scan of values().
     */
    public enum RecordEventType {
        All("all"),
        CloudAlarmMsg("1000"),
        CloudHeaderDetect("1001"),
        CloudManual("1"),
        CloudTimeRecord("2000"),
        CloudVideoMsg("2"),
        DeviceAll("DeviceAll"),
        DeviceDetect("DeviceDetect"),
        DeviceEvent("DeviceEvent"),
        DeviceHeaderDetect("DeviceHeaderDetect"),
        DeviceHuman("DeviceHuman"),
        DeviceManual("DeviceManual"),
        DeviceNormal("DeviceNormal"),
        SaasDeviceAll("SaasDeviceAll"),
        SmdTypeHuman("SmdTypeHuman"),
        SmdTypeHumanAndVehicle("SmdTypeHumanAndVehicle"),
        SmdTypeVehicle("SmdTypeVehicle");

        private final String description;

        RecordEventType(String description) {
            this.description = description;
        }

        /** The code requests carry: cloud records use the server's numbers, "all" for every kind. */
        public String getDescription() {
            return description;
        }
    }

    /**
     * There is no value for an unknown source, so an unset record has a null type.
     */
    public enum RecordType {
        DeviceLocal, PublicCloud
    }


    /**
     * The channel index is a String here, while RecReqParams.channelNum is an Integer.
     */
    private String channelIndex;

    public void setChannelIndex(String channelIndex) {
        this.channelIndex = channelIndex;
    }

    private int devPlatform;

    public void setDevPlatform(int devPlatform) {
        this.devPlatform = devPlatform;
    }

    private RecordEventType eventType;

    public void setEventType(RecordEventType eventType) {
        this.eventType = eventType;
    }

    private String recordEventType;

    public void setRecordEventType(String recordEventType) {
        this.recordEventType = recordEventType;
    }

    public void setDeviceSnCode(String deviceSnCode) {
        this.deviceSnCode = deviceSnCode;
    }

    public void setType(RecordType type) {
        this.type = type;
    }

    public String getCloudUrl() {
        return cloudUrl;
    }

    public String getChannelIndex() {
        return channelIndex;
    }

    public String getPassword() {
        return password;
    }
}
