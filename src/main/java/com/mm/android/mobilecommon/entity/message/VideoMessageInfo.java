/*
 * Carries the extra details of a video message on top of what UniMessageInfo holds, including the
 * device and channel it came from, a record id, a region, a picture URL and a linked RecordInfo.
 * It is a plain data holder. Most fields are private and set through setters, but mRecordInfo,
 * mPicUrl and mChannelName are public and can also be written directly.
 */
package com.mm.android.mobilecommon.entity.message;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.RecordInfo;

public class VideoMessageInfo extends UniMessageInfo {

    private String mChanneIndex;
    
    private Long recordId;
    
    private String region;
    
    private String mDeviceSnCode;
    
    public RecordInfo mRecordInfo;
    
    public String mPicUrl;
    
    public String mChannelName;
    
    /**
     * Creates mRecordInfo up front so callers can fill it in without a null check. Every other
     * field stays null until it is set.
     */
    public VideoMessageInfo() {
        MethodTrace.enter(65926);
        mRecordInfo = new RecordInfo();
        MethodTrace.exit(65926);
    }

    public String getChanneIndex() {
        return mChanneIndex;
    }

    public String getDeviceSnCode() {
        return mDeviceSnCode;
    }
    
    public String getPicUrl() {
        return mPicUrl;
    }

    /**
     * Returns a boxed Long, so it is null when no record id was ever set. Unboxing it without
     * checking would throw.
     */
    public Long getRecordId() {
        return recordId;
    }

    public String getRegion() {
        return region;
    }

    public void setChanneIndex(String mChanneIndex) {
        this.mChanneIndex = mChanneIndex;
    }

    public void setDeviceSnCode(String mDeviceSnCode) {
        this.mDeviceSnCode = mDeviceSnCode;
    }
    
    /**
     * Writes the same public mPicUrl field that callers may also assign directly.
     */
    public void setPicUrl(String url) {
        mPicUrl = url;
    }
    
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }
    
    public void setRegion(String region) {
        this.region = region;
    }
}
