/*
 * Serializable playback range kept in two forms, long start and end values and start and end time
 * strings. Each of the four has its own setter, and nothing keeps the numeric and string forms in
 * step, so a caller that changes one form must change the other itself.
 */
package com.mm.android.mobilecommon.entity;

public class MessagePlaybackProgress implements java.io.Serializable {
    private long end;

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    private long start;

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
