package com.mm.android.playphone.pfile;

import playerviews.FilePlaybackViewBase;

import com.mm.android.playmodule.base.BasePlayFragment;

import java.util.List;

public abstract class BaseFilePlayFragment<T extends playerviews.PlaybackRecordView>  extends BasePlayFragment<T> implements FilePlaybackViewBase {


    /**
     * File playback fragments ignore window index updates.
     */
    @Override
    public void setWindowIndexes(List<Integer> list, String recordType) {

    }

    // ---- TimelineView members the file pages share ----

    /** A file has no calendar date to show. */
    @Override
    public void setPlaybackDate(java.util.Date date) {
    }

    /** Result of a window's record query: a failure is shown on the window. */
    @Override
    public void setTimeRange(int windowIndex, int errorCode, int channelId) {
        if (errorCode != 0 && mPresenter != null) {
            com.mm.android.playmodule.base.BaseCustomView view = mPresenter.getWindowView(windowIndex);
            if (view != null) {
                view.showErrorView(true, errorCode);
            }
        }
    }

    /** The play state changed: the time bar is refreshed. */
    @Override
    public void onTimeChanged() {
        onTimeRefresh();
    }

    /** Play state (or speed) of a window changed; the file pages update their bars here. */
    public void onPlaySpeedChanged(int windowIndex, int state) {
    }

    @Override
    public void setTimeSegment(int windowIndex, int state) {
        onPlaySpeedChanged(windowIndex, state);
    }
}
