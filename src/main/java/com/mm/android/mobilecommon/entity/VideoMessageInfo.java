/*
 * Extends MessageInfo with a picture URL, record info, device serial, channel index and channel
 * name for one video message; three fields are public and two sit behind accessors.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

public class VideoMessageInfo extends MessageInfo {
    public String       mPicUrl;
    public RecordInfo mRecordInfo;
    private String      mDeviceSnCode;
    private String      mChanneIndex;
    public String       mChannelName;

    public VideoMessageInfo() {
        MethodTrace.enter(66397);
        // Starting mRecordInfo non-null lets callers fill it at once, though as a public field it
        // can still be replaced or set to null.
        mRecordInfo = new RecordInfo();
        MethodTrace.exit(66397);
    }

    public String getChanneIndex() {
        return mChanneIndex;
    }

    public String getDeviceSnCode() {
        return mDeviceSnCode;
    }

    public void setChanneIndex(String mChanneIndex) {
        this.mChanneIndex = mChanneIndex;
    }

    public void setDeviceSnCode(String mDeviceSnCode) {
        this.mDeviceSnCode = mDeviceSnCode;
    }
}
