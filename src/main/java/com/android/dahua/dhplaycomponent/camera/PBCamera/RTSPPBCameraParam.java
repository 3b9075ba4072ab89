/*
 * Adds playback controls to RTSPBaseCameraParam: time-or-file mode, reverse direction, speed, a
 * start time and offset, and a list of RecordFileInfo entries filled through addRecordFile. Every
 * field other than the list starts at false or 0.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.camera.inner.RTSPBaseCameraParam;
import com.android.dahua.dhplaycomponent.common.RecordFileInfo;

import java.util.ArrayList;
import java.util.List;

public class RTSPPBCameraParam extends RTSPBaseCameraParam {
    private boolean isPlayBackByTime;
    private int needBeginTime; //开始时间
    private int offsetTime;
    private boolean isReverse;
    /**
     * speed and offsetTime are stored unchecked, so negative values pass straight through.
     */
    private int speed;

    /**
     * Created empty in the constructor and public, so callers may also read or replace it
     * directly. A null replacement makes addRecordFile throw NullPointerException.
     */
    public List<RecordFileInfo> recordFileList;

    public  RTSPPBCameraParam()
    {
        MethodTrace.enter(30471);
        recordFileList = new ArrayList<>();
        MethodTrace.exit(30471);
    }

    /**
     * Appends in call order and keeps duplicates.
     */
    public void addRecordFile(RecordFileInfo recordFileInfo){
        MethodTrace.enter(30472);
        recordFileList.add(recordFileInfo);
        MethodTrace.exit(30472);
    }


    public int getNeedBeginTime() {
        return needBeginTime;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public int getSpeed() {
        return speed;
    }

    public boolean isPlayBackByTime() {
        return isPlayBackByTime;
    }

    public boolean isReverse() {
        return isReverse;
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

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
