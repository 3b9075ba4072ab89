package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.common.PlayStatusType;

/**
 * What the play manager reports about the media of its windows: play state changes, play and
 * file times, received data, resolution, progress and stream log lines. A listener overrides the
 * events it takes.
 */
public abstract class IMediaPlayListener {

    /** A window's play state changed; code is the engine's code (-1 when none). */
    public void onPlayeStatusCallback(int winIndex, PlayStatusType type, int code) {
    }

    /** Play time of the window in seconds (UTC). */
    public void onPlayTime(int winIndex, long time) {
    }

    public void onPlayerTimeAndStamp(int winIndex, long time, long stamp) {
    }

    /** Begin and end of the file or record played, in seconds. */
    public void onFileTime(int winIndex, long startTime, long endTime) {
    }

    public void onReceiveData(int winIndex, int length) {
    }

    public void onReceiveData(int winIndex, byte[] data, int length) {
    }

    /** Bit rate of the window in kbit/s. */
    public void onShowBitrate(int winIndex, float bitrate) {
    }

    public void onResolutionChanged(int winIndex, int width, int height) {
    }

    public void onProgressStatus(int winIndex, String info) {
    }

    public void onStreamLogInfo(int winIndex, String logInfo) {
    }
}
