/*
 * One record entry is kept in private fields with unchecked accessors; recordID starts empty and
 * the three int fields start at zero.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import java.io.Serializable;

/** One record of an open-platform playback: id, type, begin and end in seconds. */
public class LCPBRecordFileInfo implements Serializable {
    private String recordID = "";
    private int recordType;
    /**
     * beginTime and endTime are not compared here, so an entry whose end comes before its begin is
     * accepted.
     */
    private int beginTime;
    private int endTime;

    public String getRecordID() { return recordID; }
    public void setRecordID(String recordID) { this.recordID = recordID; }
    public int getRecordType() { return recordType; }
    public void setRecordType(int recordType) { this.recordType = recordType; }
    public int getBeginTime() { return beginTime; }
    public void setBeginTime(int beginTime) { this.beginTime = beginTime; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int endTime) { this.endTime = endTime; }
}
