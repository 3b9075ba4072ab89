/*
 * Carries settings for a cloud playback session as a plain Serializable bean: server address and
 * port, device and channel, a dpRestToken string, protocol and HTTPS choice, a time range, stream
 * type and a list of nested RecordFile entries. Nothing is checked or derived, and each getter
 * returns exactly what its setter stored. Unset ints stay 0 and strings stay null.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinanceCloudPBCameraParam implements Serializable {

    /**
     * There is no check that beginTime comes before endTime, so the bean will hold an end that
     * precedes its begin.
     */
    private int beginTime;
    private int channelSeq;
    private String deviceId;
    private String dpRestToken;
    private int endTime;
    private int isUseHttps;
    private String protocolType;

    /**
     * server_ip and server_port are stored as given, with no format or port-range check here.
     */
    private String server_ip;
    private int server_port;
    private int source;
    private int streamType;//主辅码流．

    /**
     * Starts as an empty ArrayList from the constructor. setRecordFileList replaces it with the
     * caller's list by reference, so passing null leaves getRecordFileList returning null.
     */
    private List<RecordFile> recordFileList;

    public FinanceCloudPBCameraParam()
    {
        MethodTrace.enter(33265);
        recordFileList = new ArrayList<>();
        MethodTrace.exit(33265);
    }
    /**
     * Describes one recorded file by its time span, name, disk id, handle value and ssID. It is a
     * static nested class, so entries can be created without an outer instance, and every field
     * starts at 0 or null until set.
     */
    public static class RecordFile{
        private int beginTime;
        private String diskID;
        private int endTime;
        private int fileHandler;
        private String fileName;
        private int ssID;

        public int getBeginTime() {
            return beginTime;
        }

        public String getDiskID() {
            return diskID;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getFileHandler() {
            return fileHandler;
        }

        public String getFileName() {
            return fileName;
        }

        public int getSsID() {
            return ssID;
        }

        public void setBeginTime(int beginTime) {
            this.beginTime = beginTime;
        }

        public void setDiskID(String diskID) {
            this.diskID = diskID;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setFileHandler(int fileHandler) {
            this.fileHandler = fileHandler;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setSsID(int ssID) {
            this.ssID = ssID;
        }
    }

    public int getBeginTime() {
        return beginTime;
    }

    public int getChannelSeq() {
        return channelSeq;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDpRestToken() {
        return dpRestToken;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getIsUseHttps() {
        return isUseHttps;
    }

    public String getProtocolType() {
        return protocolType;
    }

    /**
     * Returns the live list rather than a copy, so callers add entries by mutating the returned
     * list.
     */
    public List<RecordFile> getRecordFileList() {
        return recordFileList;
    }

    public String getServer_ip() {
        return server_ip;
    }

    public int getServer_port() {
        return server_port;
    }

    public int getSource() {
        return source;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setChannelSeq(int channelSeq) {
        this.channelSeq = channelSeq;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDpRestToken(String dpRestToken) {
        this.dpRestToken = dpRestToken;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setIsUseHttps(int isUseHttps) {
        this.isUseHttps = isUseHttps;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setRecordFileList(List<RecordFile> recordFileList) {
        this.recordFileList = recordFileList;
    }

    public void setServer_ip(String server_ip) {
        this.server_ip = server_ip;
    }

    public void setServer_port(int server_port) {
        this.server_port = server_port;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }
}
