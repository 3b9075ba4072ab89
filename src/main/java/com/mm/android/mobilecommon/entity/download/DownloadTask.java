/*
 * Holds the state of one record-file download: device and record identifiers, local file and
 * thumbnail paths, byte counts, progress, a state code and an error code. equals and hashCode use
 * only the device serial plus the record id, so two tasks for the same record compare equal
 * whatever their progress, and a collection can find a task by those two keys. Most fields can be
 * read or written under two names, with and without the m prefix, and both reach the same field.
 * Only mState is volatile.
 */
package com.mm.android.mobilecommon.entity.download;

import diagnostics.MethodTrace;

public class DownloadTask implements Cloneable {
    private int taskId;

    private String mFileName;

    private String mDeviceSN;

    private String mFilePath;

    private long mRecordId;

    private String mRegion;

    private String mRecordPath;

    private long mTotalSize;

    private long mFinishSize;

    private float mPercent;

    private String mDownloadTime;

    /**
     * volatile makes a state written on one thread visible to readers on other threads; the other
     * fields give no such guarantee.
     */
    private volatile int mState;

    public String mRecordEventType;

    private long mRecordTime;

    private String mThumbUrl;

    private String thumbPath;

    private String mPassword;

    /**
     * The only constructor assigns errorCode, so this -1 is always replaced by the caller's value.
     */
    private int mErrorCode = -1;

    private String mTmpFilePath;

    /**
     * taskId and mTmpFilePath are not parameters; they stay 0 and null until setTaskId and
     * setmTmpFilePath are called.
     */
    public DownloadTask(String fileName, String deviceSN, String filePath, long recordId, String region, String recordPath, long totalSize, long finishSize, float percent, String downloadTime, int state, String recordEventType, long mRecordTime, String mThumbUrl, String thumbPath, String password, int errorCode) {
        this.mFileName = fileName;
        this.mDeviceSN = deviceSN;
        this.mFilePath = filePath;
        this.mRecordId = recordId;
        this.mRegion = region;
        this.mRecordPath = recordPath;
        this.mTotalSize = totalSize;
        this.mFinishSize = finishSize;
        this.mPercent = percent;
        this.mDownloadTime = downloadTime;
        this.mState = state;
        this.mRecordEventType = recordEventType;
        this.mRecordTime = mRecordTime;
        this.mThumbUrl = mThumbUrl;
        this.thumbPath = thumbPath;
        this.mPassword = password;
        this.mErrorCode = errorCode;
    }

    @Override
    public Object clone() {
        MethodTrace.enter(65474);
        DownloadTask object;
        try {
            // Object.clone gives a shallow copy of every field, including taskId and mTmpFilePath.
            // It throws only for classes that do not implement Cloneable.
            object = (DownloadTask) super.clone();
        } catch (CloneNotSupportedException e) {
            // This copy goes through the constructor, so unlike the branch above it leaves taskId
            // at 0 and mTmpFilePath null.
            object = new DownloadTask(mFileName, mDeviceSN, mFilePath, mRecordId, mRegion, mRecordPath, mTotalSize, mFinishSize, mPercent, mDownloadTime, mState, mRecordEventType, mRecordTime, mThumbUrl, thumbPath, mPassword, mErrorCode);
            e.printStackTrace();
        }
        MethodTrace.exit(65474);
        return object;
    }

    @Override
    public boolean equals(Object o) {
        MethodTrace.enter(65473);
        if (this == o) {
            MethodTrace.exit(65473);
            return true;
        }
        if (o == null) {
            MethodTrace.exit(65473);
            return false;
        }
        // The exact-class test means an instance of a subclass never equals a DownloadTask, which
        // keeps equals symmetric.
        if (getClass() != o.getClass()) {
            MethodTrace.exit(65473);
            return false;
        }
        DownloadTask other = (DownloadTask) o;
        // Two null serials count as equal; a null serial never equals a non-null one.
        if (mDeviceSN == null) {
            if (other.mDeviceSN != null) {
                MethodTrace.exit(65473);
                return false;
            }
        } else if (!mDeviceSN.equals(other.mDeviceSN)) {
            MethodTrace.exit(65473);
            return false;
        }

        // Progress, paths and state are ignored, so a task still downloading equals a finished one
        // for the same record.
        if (mRecordId != other.mRecordId) {
            MethodTrace.exit(65473);
            return false;
        }
        MethodTrace.exit(65473);
        return true;
    }

    public String getDownloadTime() {
        return mDownloadTime;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public long getFinishSize() {
        return mFinishSize;
    }

    public String getPassword() {
        return mPassword;
    }

    public float getPercent() {
        return mPercent;
    }

    public long getRecordId() {
        return mRecordId;
    }

    public int getState() {
        return mState;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getThumbUrl() {
        return mThumbUrl;
    }

    public String getTmpFilePath() {
        return mTmpFilePath;
    }

    public long getTotalSize() {
        return mTotalSize;
    }

    public String getmDeviceSN() {
        return mDeviceSN;
    }

    public String getmDownloadTime() {
        return mDownloadTime;
    }

    public String getmFileName() {
        return mFileName;
    }

    public String getmFilePath() {
        return mFilePath;
    }

    public long getmFinishSize() {
        return mFinishSize;
    }

    public float getmPercent() {
        return mPercent;
    }

    public long getmRecordId() {
        return mRecordId;
    }

    public String getmRecordPath() {
        return mRecordPath;
    }

    public long getmRecordTime() {
        return mRecordTime;
    }

    public String getmRegion() {
        return mRegion;
    }

    public int getmState() {
        return mState;
    }

    public String getmThumbUrl() {
        return mThumbUrl;
    }

    public long getmTotalSize() {
        return mTotalSize;
    }

    /**
     * Combines device SN and record id, the fields equals compares, with the usual 31 multiplier.
     */
    @Override
    public int hashCode() {
        MethodTrace.enter(65472);
        int prime = 31;
        int result = 1;
        result = prime * result + ((mDeviceSN == null) ? 0 : mDeviceSN.hashCode());
        // The cast keeps only the low 32 bits: record id 4294967301 (2^32 + 5) hashes like 5.
        // Equal tasks still get equal hashes.
        result = prime * result + (int) mRecordId;
        MethodTrace.exit(65472);
        return result;
    }

    public void setDownloadTime(String mDownloadTime) {
        this.mDownloadTime = mDownloadTime;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setFinishSize(long mFinishSize) {
        this.mFinishSize = mFinishSize;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setPercent(float mPercent) {
        this.mPercent = mPercent;
    }

    /**
     * Takes an int and widens it to the long field, the same as setmRecordId(long).
     */
    public void setRecordId(int mRecordId) {
        this.mRecordId = mRecordId;
    }

    public void setState(int state) {
        this.mState = state;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setThumbPath(String imagePath) {
        thumbPath = imagePath;
    }

    public void setThumbUrl(String imageUrl) {
        mThumbUrl = imageUrl;
    }

    /**
     * Sets the same field as setmTotalSize. mPercent is not recomputed from the sizes; callers set
     * it separately.
     */
    public void setTotalSize(long mToatalSize) {
        this.mTotalSize = mToatalSize;
    }

    public void setmDeviceSN(String mDeviceSN) {
        this.mDeviceSN = mDeviceSN;
    }

    public void setmDownloadTime(String mDownloadTime) {
        this.mDownloadTime = mDownloadTime;
    }

    public void setmFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public void setmFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    public void setmFinishSize(long mFinishSize) {
        this.mFinishSize = mFinishSize;
    }

    public void setmPercent(float mPercent) {
        this.mPercent = mPercent;
    }

    public void setmRecordId(long mRecordId) {
        this.mRecordId = mRecordId;
    }

    public void setmRecordPath(String mRecordPath) {
        this.mRecordPath = mRecordPath;
    }

    public void setmRecordTime(long mRecordTime) {
        this.mRecordTime = mRecordTime;
    }

    public void setmRegion(String mRegion) {
        this.mRegion = mRegion;
    }

    public void setmState(int mState) {
        this.mState = mState;
    }

    public void setmThumbUrl(String mThumbUrl) {
        this.mThumbUrl = mThumbUrl;
    }

    public void setmTmpFilePath(String mTmpFilePath) {
        this.mTmpFilePath = mTmpFilePath;
    }

    public void setmTotalSize(long mToatalSize) {
        this.mTotalSize = mToatalSize;
    }

    @Override
    public String toString() {
        MethodTrace.enter(65475);
        // Prints only the local path and record id, not the serial, so two tasks equal under
        // equals can print differently.
        String string = "DownloadTask [mFilePath=" + mFilePath + ", mRecordId=" + mRecordId + "]";
        MethodTrace.exit(65475);
        return string;
    }

    /**
     * An int overload beside setmRecordId(long): a plain int argument picks this one, but both
     * store the same widened value.
     */
    public void setmRecordId(int mRecordId) {
        this.mRecordId = mRecordId;
    }
}
