package com.mm.android.playmodule.playback;

import java.util.Date;

/**
 * The last record query of a playback window (kept as its "recordRequestCell" flag), so the
 * window can query and play again the same way: record type, time span, channel, and the flag
 * passed with it (hint / play found records at once).
 */
public class PlaybackRequest {
    private final int recordType;
    private final Date beginTime;
    private final Date endTime;
    private final int channelId;
    private final boolean hint;

    public PlaybackRequest(int recordType, Date beginTime, Date endTime, int channelId, boolean hint) {
        this.recordType = recordType;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.channelId = channelId;
        this.hint = hint;
    }

    public int getRecordType() {
        return recordType;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public Date getStartTime() {
        return beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public int getChannelId() {
        return channelId;
    }

    public boolean isHint() {
        return hint;
    }

    public boolean isAutoPlay() {
        return hint;
    }
}
