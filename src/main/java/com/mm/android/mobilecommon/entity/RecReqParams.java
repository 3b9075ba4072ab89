/*
 * Serializable, mutable parameters for a record request: device serial, channel, time window,
 * count, limit and start numbers, playback and stream types, event type, and login and session
 * fields. Every field has a getter, and every field except start has a setter; setters store
 * values unchanged, with no range or order check. channelNum is an Integer, so it can be null, and
 * unboxing a null into an int throws a NullPointerException. Every other number defaults to 0 and
 * every string to null.
 */
package com.mm.android.mobilecommon.entity;

public class RecReqParams implements java.io.Serializable {
    private Integer channelNum;

    public Integer getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(Integer channelNum) {
        this.channelNum = channelNum;
    }
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
    private String devPassword;

    public String getDevPassword() {
        return devPassword;
    }
    private String devUser;

    public String getDevUser() {
        return devUser;
    }
    private String deviceSn;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
    /**
     * Nothing checks that endTime is not before startTime; a window of start 2000 and end 1000 is
     * stored as given.
     */
    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    /**
     * handle, the int session and the String sessionId are set independently, so nothing keeps
     * them consistent.
     */
    private long handle;

    public long getHandle() {
        return handle;
    }
    /**
     * limit and count are separate ints, with no check against each other or against zero or
     * negative values.
     */
    private int limit;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
    private int object;

    public int getObject() {
        return object;
    }
    private int platform;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
    private int playbackType;

    public int getPlaybackType() {
        return playbackType;
    }

    public void setPlaybackType(int playbackType) {
        this.playbackType = playbackType;
    }
    /**
     * Kept as a String, not as RecordInfo.RecordEventType, so any text is accepted.
     */
    private String recordEventType;

    public String getRecordEventType() {
        return recordEventType;
    }
    private int recordId;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
    private int session;

    public int getSession() {
        return session;
    }
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
    /**
     * start has no setter, so it reads 0 unless serialization or reflection sets it.
     */
    private int start;

    public int getStart() {
        return start;
    }
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    private int streamType;

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDevPassword(String devPassword) {
        this.devPassword = devPassword;
    }

    public void setDevUser(String devUser) {
        this.devUser = devUser;
    }

    public void setHandle(long handle) {
        this.handle = handle;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setObject(int object) {
        this.object = object;
    }

    public void setSession(int session) {
        this.session = session;
    }

    public void setRecordEventType(String recordEventType) {
        this.recordEventType = recordEventType;
    }
}
