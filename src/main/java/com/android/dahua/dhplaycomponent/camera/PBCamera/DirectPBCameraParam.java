/*
 * Holds playback settings for a direct-connection camera on top of DirectBaseCameraParam:
 * time-window integers, a record type, a time-or-file mode flag and a list of RecordFileInfo
 * entries. The constructor creates the list empty and addRecordFile appends to it, while every
 * other member just reads or writes one field.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.camera.inner.DirectBaseCameraParam;
import com.android.dahua.dhplaycomponent.common.RecordFileInfo;

import java.util.ArrayList;
import java.util.List;

public class DirectPBCameraParam extends DirectBaseCameraParam {
    private int endTime;
    private int needBeginTime;
    private int offsetTime;
    private int recordType;
    private int startTime;

    /**
     * Public and mutable. The constructor fills it with an empty ArrayList, so addRecordFile works
     * without setup, but assigning null here directly makes later appends throw
     * NullPointerException.
     */
    public List<RecordFileInfo> recordFileList;

    public boolean isPlayBackByTime;//是否按时间回放，如果false，按文件回放。

    public  DirectPBCameraParam()
    {
        MethodTrace.enter(31873);
        recordFileList = new ArrayList<>();
        MethodTrace.exit(31873);
    }

    /**
     * Appends in call order and keeps duplicates and nulls, as ArrayList.add does.
     */
    public void addRecordFile(RecordFileInfo recordFileInfo){
        MethodTrace.enter(31874);
        recordFileList.add(recordFileInfo);
        MethodTrace.exit(31874);
    }

    public int getEndTime() {
        return endTime;
    }

    public int getNeedBeginTime() {
        return needBeginTime;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public int getStartTime() {
        return startTime;
    }

    public boolean isPlayBackByTime() {
        return isPlayBackByTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setNeedBeginTime(int needBeginTime) {
        this.needBeginTime = needBeginTime;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public void setPlayBackByTime(boolean playBackByTime) {
        isPlayBackByTime = playBackByTime;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
