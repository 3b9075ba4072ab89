package playerviews;

import android.os.Bundle;

import playback.event.PlaybackEvent;

/**
 * Extends PreviewView, so every PreviewView and PlayView method comes with it.
 */
public interface PreviewViewContract extends PreviewView {

    void onStart2();

    void setPlaybackMode(boolean isPlayback);

    void onStop2();

    /**
     * start loading
     */
    void showLoading();

    /**
     * show message
     *
     * @param message     content of info
     * @param willDismiss auto dismiss flag
     */
    void showMessage(String message, boolean willDismiss);

    /**
     * @param hasPlaybackControl is has Playback Control
     * @param isPlay             play state
     */
    void setControlsEnabled(boolean hasPlaybackControl, boolean isPlay);

    void resetPlayback();

    void setSoundEnabled(boolean enable);

    void setProgress(int seekTime);

    void setPaused(boolean isPause);

    void onRefresh();

    /**
     * setFastForward takes isCounterClockWise and setRewind takes isClockWise. Pass each flag as
     * its own name states.
     */
    void setFastForward(boolean isCounterClockWise);

    void setRewind(boolean isClockWise);

    void setSpeedLevel(int nowSpeedLevel, boolean willToast);

    void setVolume(int volume);

    void showControls();

    void hideControls();

    /**
     * The menu is the top control bar, which the play views refresh through
     * REFRESH_TOP_CONTROL_ACTION.
     */
    default void refreshMenu() {
        new PlaybackEvent(PlaybackEvent.REFRESH_TOP_CONTROL_ACTION).notifyEvent();
    }

    /**
     * The light control sits in the top control bar, so its state goes there with the refresh
     * action: "isLightVisible" (shown at all) and "isLightEnabled" (the camera supports it).
     */
    default void setLightViewVisible(boolean isVisible, boolean isSupported) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLightVisible", isVisible);
        bundle.putBoolean("isLightEnabled", isSupported);
        new PlaybackEvent(PlaybackEvent.REFRESH_TOP_CONTROL_ACTION, bundle).notifyEvent();
    }

    // ---- the names the float play window implements, joined to the members above ----

    default void onViewStart() {
        onStart2();
    }

    default void onViewStop() {
        onStop2();
    }

    default void onPlayStarted() {
        resetPlayback();
    }

    default void onPlayStopped() {
        onPlayStateChanged();
    }

    default void onRecordStopped() {
        onWindowsCleared();
    }

    default void hideLoading() {
        onLayoutChanged();
    }

    default void runTask(Runnable task) {
        postWindowTask(task);
    }

    default void showPlayResult(int windowIndex, int errorCode, String errorInfo) {
        setWindowText(windowIndex, errorCode, errorInfo);
    }

    default void onPlayTimeChanged(int windowIndex, long time) {
        onWindowTime(windowIndex, time);
    }

    default void onTimeRangeChanged(int windowIndex, long startTime, long endTime) {
        onWindowTimeRange(windowIndex, startTime, endTime);
    }
}
