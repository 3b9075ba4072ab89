/*
 * Starts and stops time-based record playback in a window. Before playback starts, the request is
 * stored on the window as a flag, and the sdk flag chooses the player type.
 */
package com.mm.android.playmodule.dipatcher;

import com.mm.android.playmodule.base.BasePresenter2;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter;
import com.mm.android.playmodule.playback.PlaybackRequest;
import app.playback.control.PlayController;
import app.play.control.PlayInteractor;
import app.play.download.PreviewDataSource;
import playerviews.PlayView;
import diagnostics.MethodTrace;

import java.lang.ref.WeakReference;
import java.util.Date;

public class RecordPlaybackPresenter<T extends PlayView, F extends PreviewDataSource> extends BasePresenter2<T, F>{

    public RecordPlaybackPresenter(WeakReference<T> contractRef, F dataSource,
                                   PlayController playController, PlayInteractor interactor, PlayPresenter presenter) {
        super(contractRef, dataSource, playController, interactor, presenter);
    }

    /**
     * Stores the request under "recordRequestCell" and clears "winCell" for the window before the
     * player is prepared. sdk true picks the normal player and false the fisheye player, then
     * playback by time starts with the same arguments.
     */
    public void startRecordPlayback(int windowIndex, Date startTime, Date endTime, int streamType, int channelId, boolean sdk) {
        MethodTrace.enter(28237);
        PlaybackRequest playbackRequest = new PlaybackRequest(streamType, startTime, endTime, channelId, sdk);
        mDataSource.addFlag(windowIndex, "recordRequestCell", playbackRequest);
        mDataSource.addFlag(windowIndex, "winCell", null);
        if (sdk) {
            interactor.ensureNormalPlayer();
        } else {
            interactor.ensureFishEyePlayer();
        }
        interactor.playbackByTime(windowIndex, startTime, endTime, streamType, channelId);
        MethodTrace.exit(28237);
    }

    public void resetPlayback() {
        MethodTrace.enter(28239);
        interactor.stopPlayback();
        MethodTrace.exit(28239);
    }

    /**
     * Only stops the window at this index; no rate value is taken or set here.
     */
    public void applyPlaybackRate(int index) {
        MethodTrace.enter(28240);
        interactor.stopWindow(index);
        MethodTrace.exit(28240);
    }
}
