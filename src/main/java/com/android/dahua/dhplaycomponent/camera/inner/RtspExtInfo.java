package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

/** Extra stream information of an RTSP source: stream (0 main, 1 extra), record file id, play time range. */
public class RtspExtInfo implements Serializable {
    private int streamType;
    private String fileId = "";
    private String startTime = "";
    private String endTime = "";

    public int getStreamType() { return streamType; }
    public void setStreamType(int streamType) { this.streamType = streamType; }
    public String getFileId() { return fileId; }
    public void setFileId(String fileId) { this.fileId = fileId; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
}
