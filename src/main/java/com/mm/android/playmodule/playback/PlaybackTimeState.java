package com.mm.android.playmodule.playback;

import com.mm.android.playmodule.views.timebar.ClipRect;

import java.util.ArrayList;
import java.util.Date;

/**
 * Mutable holder for time bar state: date, clip segments, scale, offset and selected index. The
 * segments list is stored by reference, so later edits to it show here.
 */
public class PlaybackTimeState {
    private Date date;
    private ArrayList<ClipRect> segments;
    private float scale;
    private float offset;
    private int selectedIndex;
    private long currentTime;

    public ArrayList<ClipRect> getSegments() {
        return segments;
    }

    public float getScale() {
        return scale;
    }

    public float getOffset() {
        return offset;
    }

    public Date getDate() {
        return date;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSegments(ArrayList<ClipRect> segments) {
        this.segments = segments;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    // ---- names the playback presenter fills the state with ----

    public void setWindowIndex(int windowIndex) {
        setSelectedIndex(windowIndex);
    }

    public void setRects(ArrayList<ClipRect> rects) {
        setSegments(rects);
    }

    public void setBeginDate(Date beginDate) {
        setDate(beginDate);
    }

    /** The play time (seconds since 1970); the bar's cursor is set by setPosition. */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /** The time bar's current position, seconds since its begin date (the seek bar progress, read back through getScale). */
    public void setPosition(float position) {
        setScale(position);
    }
}
