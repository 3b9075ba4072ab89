/*
 * The playback request is kept in private fields with unchecked getters and setters. Strings start
 * empty, numbers at zero and every flag false, and the record list starts as an empty ArrayList,
 * so a fresh object has no null field.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Open-platform playback: token, device, channel, key, the record list with the file being played
 * and the offset in it, and how records are played (cloud, device record by file or by time).
 */
public class LCPBCameraParam implements Serializable {
    private String token = "";
    private String deviceID = "";
    private int channelID;
    private String encryptKey = "";
    /**
     * The getter returns this same list, and the setter stores the caller's list by reference, so
     * edits made through either side change what this object holds. Passing null to the setter
     * leaves the field null.
     */
    private List<LCPBRecordFileInfo> recordFilelist = new ArrayList<LCPBRecordFileInfo>();
    /**
     * The index is not checked against recordFilelist here; with three records, only 0 to 2 name
     * an entry.
     */
    private int fileIndex;
    private int offsetTime;
    private int startTime;
    private int endTime;
    /**
     * isCloud, isByFile and isByTime are separate booleans; nothing here stops more than one of
     * them from being true at once.
     */
    private boolean isCloud;
    private boolean isByFile;
    private boolean isByTime;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getDeviceID() { return deviceID; }
    public void setDeviceID(String deviceID) { this.deviceID = deviceID; }
    public int getChannelID() { return channelID; }
    public void setChannelID(int channelID) { this.channelID = channelID; }
    public String getEncryptKey() { return encryptKey; }
    public void setEncryptKey(String encryptKey) { this.encryptKey = encryptKey; }
    public List<LCPBRecordFileInfo> getRecordFilelist() { return recordFilelist; }
    public void setRecordFilelist(List<LCPBRecordFileInfo> recordFilelist) { this.recordFilelist = recordFilelist; }
    public int getFileIndex() { return fileIndex; }
    public void setFileIndex(int fileIndex) { this.fileIndex = fileIndex; }
    public int getOffsetTime() { return offsetTime; }
    public void setOffsetTime(int offsetTime) { this.offsetTime = offsetTime; }
    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int endTime) { this.endTime = endTime; }
    public boolean getIsCloud() { return isCloud; }
    public void setIsCloud(boolean isCloud) { this.isCloud = isCloud; }
    public boolean getIsByFile() { return isByFile; }
    public void setIsByFile(boolean isByFile) { this.isByFile = isByFile; }
    public boolean getIsByTime() { return isByTime; }
    public void setIsByTime(boolean isByTime) { this.isByTime = isByTime; }
}
