/*
 * Linkage message entry that extends UniMessageInfo with the channel, device, alarm type, name and
 * picture URLs it refers to. The picture list starts as an empty ArrayList, and the getter returns
 * that live list, so callers may add to it directly. setPicurlArray swaps the reference and may
 * leave it null. Unlike the alarm variant, this class declares no clone, equals or hashCode of its
 * own.
 */
package com.mm.android.mobilecommon.entity.message;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class UniLinkageMessageInfo extends UniMessageInfo {
    /**
     * Java serialization compares this value when reading a stored object back, to check that the
     * class versions match.
     */
    private static final long serialVersionUID = 1L;

    private String mChannelId;

    private String mDeviceId;

    private String mAlarmMessageType;

    private List<String> mPicurlArray;

    private String mName;

    public UniLinkageMessageInfo() {
        MethodTrace.enter(61345);
        mPicurlArray = new ArrayList<String>();
        MethodTrace.exit(61345);
    }

    public String getAlarmMessageType() {
        return mAlarmMessageType;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getName() {
        return mName;
    }

    public List<String> getPicurlArray() {
        return mPicurlArray;
    }

    public void setAlarmMessageType(String mAlarmMessageType) {
        this.mAlarmMessageType = mAlarmMessageType;
    }

    public void setChannelId(String mChannelId) {
        this.mChannelId = mChannelId;
    }

    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPicurlArray(List<String> mPicurlArray) {
        this.mPicurlArray = mPicurlArray;
    }
}
