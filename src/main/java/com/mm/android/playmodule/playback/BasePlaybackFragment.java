/*
 * Base for record playback pages: it adds a hidden speed panel to the shared play view, starts
 * playback on the first onStart and resumes it on later ones, and on stop refreshes and hides the
 * windows before stopping playback. Time changes go through onTimeChanged into onTimeRefresh,
 * which hides the windows when a control panel is set and then calls toggleSpeedView. Subclasses
 * provide startPlayback; controlPanel and floatPlayWindow stay null unless a subclass sets them,
 * and each use checks for null.
 */
package com.mm.android.playmodule.playback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import playerviews.FilePlaybackView;
import playerviews.TimelineView;

import app.res.strings2.ViewIds;

import com.mm.android.playmodule.base.BasePlayFragment;
import com.mm.android.playmodule.mvp.presenter.BasePlaybackPresenter;
import com.mm.android.playphone.preview.camera.controlviews.PlaySpeedSetView;
import com.mm.android.playphone.views.FloatPlayWindow;

import java.util.Date;

public abstract class BasePlaybackFragment<T extends FilePlaybackView> extends BasePlayFragment<T> implements TimelineView {

    protected FloatPlayWindow floatPlayWindow;
    // the page's control panel, for pages that have one
    protected View controlPanel;

    /**
     * True until the first onStart, which starts playback instead of resuming it.
     */
    private boolean firstStart = true;

    /**
     * 倍速面板
     */
    private void initSpeedSetView(View view) {
        speedSetView = (PlaySpeedSetView) view.findViewById(ViewIds.speed_set_container);
        speedSetView.setVisibility(View.GONE);
        // The presenter is cast to BasePlaybackPresenter, so a presenter of another type throws
        // ClassCastException here.
        speedSetView.setPresenter((BasePlaybackPresenter) mPresenter);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        initSpeedSetView(rootView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 120 is handled, and a result without data or extras is dropped.
        if (requestCode == 120) {
            if (data == null) {
                return;
            }

            Bundle bundle = data.getExtras();

            if (bundle == null) {
                return;
            }
            mPresenter.startTalkWithExtra(bundle, resultCode, 1);
            // After the presenter takes the extras, the time bar is synced to its progress.
            setTimeProgress(mPresenter.getTimeProgress());
        }
    }

    @Override
    public void onTimeRefresh() {
        if (controlPanel != null) {
            onWindowsHidden();
        }
        toggleSpeedView();
    }

    /** Result of a window's record query: a failure is shown on the window. */
    @Override
    public void setTimeRange(int windowIndex, int errorCode, int channelId) {
        // Error code 0 means success; any other code is shown on that window if it has a view.
        if (errorCode != 0 && mPresenter != null) {
            com.mm.android.playmodule.base.BaseCustomView view = ((playerviews.PlaybackRecordView) mPresenter).getWindowView(windowIndex);
            if (view != null) {
                view.showErrorView(true, errorCode);
            }
        }
    }

    /** The play state changed: the time bar and its panels are refreshed. */
    @Override
    public void onTimeChanged() {
        onTimeRefresh();
    }

    @Override
    public void setPlaybackDate(Date date) {

    }

    @Override
    public void onStart() {
        super.onStart();
        if (firstStart) {
            startPlayback();
            firstStart = false;
        } else {
            mPresenter.resumePlayback();
            if (floatPlayWindow != null) {
                floatPlayWindow.onPageStart();
            }
        }
    }

    @Override
    protected void onStopPlayback() {
        // Windows are refreshed and hidden before the presenter stops, and the float window is
        // told last.
        onWindowsRefresh();
        onWindowsHidden();
        mPresenter.stopPlayback();
        if (floatPlayWindow != null) {
            floatPlayWindow.onPageStop();
        }
    }

    protected abstract void startPlayback();
}
