package com.mm.android.playmodule.playback;

import com.company.NetSDK.NET_RECORDFILE_INFO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Time state of one playback window, kept as the window's "winCell" flag: the day/start the time
 * bar counts from, the records found, where play is now (seconds since 1970), the offset and
 * scale of the bar, and the window's speed and mute state.
 */
public class PlaybackTimeBar {
    private Date startDate;
    private List<NET_RECORDFILE_INFO> records = new ArrayList<>();
    private long currentTime;
    private long offsetSeconds;
    private float startOffset;
    private float scale = 1f;
    private float progress;
    private float speed = 1f;
    private boolean mute;

    // ---- start of the bar (names used by the different playback presenters) ----

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getBeginDate() {
        return startDate;
    }

    public Date getBaseDate() {
        return startDate;
    }

    public void setBaseDate(Date date) {
        this.startDate = date;
    }

    public Date getDate() {
        return startDate;
    }

    public void setDate(Date date) {
        this.startDate = date;
    }

    /** Start of the played record; the bar itself keeps counting from its date when one is set. */
    public void setStartTime(Date startTime) {
        if (this.startDate == null) {
            this.startDate = startTime;
        }
        if (startTime != null && currentTime == 0) {
            currentTime = startTime.getTime() / 1000;
        }
    }

    // ---- records ----

    public List<NET_RECORDFILE_INFO> getRecordFiles() {
        return records;
    }

    public List<NET_RECORDFILE_INFO> getRecordList() {
        return records;
    }

    public void setRecordFiles(List<NET_RECORDFILE_INFO> records) {
        this.records = records == null ? new ArrayList<NET_RECORDFILE_INFO>() : records;
    }

    public void setRecords(List<NET_RECORDFILE_INFO> records) {
        setRecordFiles(records);
    }

    // ---- play position ----

    /** Play position in seconds since 1970. */
    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getTime() {
        return currentTime;
    }

    public void setTime(long time) {
        this.currentTime = time;
    }

    /** Seconds from the bar's start to the play position. */
    public void setOffset(long offsetSeconds) {
        this.offsetSeconds = offsetSeconds;
    }

    public void setOffsetSeconds(long offsetSeconds) {
        this.offsetSeconds = offsetSeconds;
    }

    public long getOffsetSeconds() {
        return offsetSeconds;
    }

    /** Seconds from the bar's date to the first record. */
    public void setStartOffset(float startOffset) {
        this.startOffset = startOffset;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /** Position on the bar, in seconds from its start. */
    public float getPosition() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
