/*
 * Serializable record of one video message. Start and end times, file path, int length and
 * thumbnail each have a getter and a setter, while cluster, device, disk, read flag and type have
 * setters but no getters in this class.
 */
package com.mm.android.mobilecommon.entity;

public class GetVideoMessageInfo implements java.io.Serializable {
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    private int length;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
    /**
     * Times stay as the strings given; nothing parses or orders them, so an endTime earlier than
     * startTime is stored unchanged.
     */
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
    private int cluster;

    public void setCluster(int cluster) {
        this.cluster = cluster;
    }
    private String device;

    public void setDevice(String device) {
        this.device = device;
    }
    private int disk;

    public void setDisk(int disk) {
        this.disk = disk;
    }
    /**
     * Reads false until setReadFlag is called.
     */
    private boolean readFlag;

    public void setReadFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
