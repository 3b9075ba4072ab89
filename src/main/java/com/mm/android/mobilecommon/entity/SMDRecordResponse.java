/*
 * Read-only record of a file path, start and end time strings, and a long length. With no setters,
 * values arrive only through serialization or reflection.
 */
package com.mm.android.mobilecommon.entity;

public class SMDRecordResponse implements java.io.Serializable {
    private String endTime;

    public String getEndTime() {
        return endTime;
    }
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
    private long length;

    public long getLength() {
        return length;
    }
    private String startTime;

    public String getStartTime() {
        return startTime;
    }
}
