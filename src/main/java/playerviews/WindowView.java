/*
 * Extends TimelineView with playback-page calls: start, stop and refresh, names, source and target
 * URLs, scale, rate, range and per-window record errors. A set of defaults maps the names the
 * device playback page implements onto these members and onto TimelineView and PlayView methods.
 * Each default's behavior therefore comes entirely from the member it calls.
 */
package playerviews;

import java.util.Date;
import java.util.List;

public interface WindowView extends TimelineView {
    void onPlaybackStart();

    void setPlaybackEnabled(boolean refreshInfo);

    void setPlaybackIndex(int index);

    void setPlaybackVisible(boolean isVisible);

    void setPlaybackWindows(boolean layoutVisibility, List<Integer> windowIndexes);

    void setPlaybackInfo(String videoFormat, String streamType, int windowIndex);

    Date getPlaybackDate(float playbackDate);

    void onPlaybackStop();

    void onPlaybackRefresh();

    void setPlaybackName(String deviceId, String deviceName);

    float getPlaybackProgress();

    void setPlaybackSource(String url, int windowIndex);

    void setPlaybackTarget(String windowInfoUrl, int currentWindow);

    void setPlaybackScale(float zoomY);

    void setPlaybackMode(int adjustTime);

    void setPlaybackRate(float zoomX);

    void setPlaybackRange(int windowIndex, int errorCode, int channelId);

    void showRecordError(int windowIndex, int msgCode, int channelNum);

    // ---- the names the device playback page implements, joined to the members above ----

    default void onCutStopProgress(float scale) {
        // The scale is passed on as the rate argument of setPlaybackRate.
        setPlaybackRate(scale);
    }

    default void hideCalendarAndRecordInfo() {
        // Only shows the timeline; nothing is hidden by this default itself.
        showTimeline();
    }

    default void setPlaybackName(java.util.List<Integer> channelIds, String deviceId) {
        // Passes deviceId as the streamType argument of PlayView.setWindowIndexes.
        setWindowIndexes(channelIds, deviceId);
    }

    default void setPlaybackName2(String nickName, String deviceSN) {
        // Resolves to the abstract String overload of setPlaybackName, not the List overload
        // above.
        setPlaybackName(nickName, deviceSN);
    }

    default void showBuyCloudPackageTip(String beginDate, int responseCode) {
        // beginDate and responseCode arrive as setPlaybackTarget's URL and window arguments.
        setPlaybackTarget(beginDate, responseCode);
    }

    default void onTimeRange(int windowIndex, int errorCode, int channelId) {
        setTimeRange(windowIndex, errorCode, channelId);
    }

    default void onInfoClicked2() {
        onTimeChanged();
    }

    default void onInfoClicked3() {
        onPlaybackRefresh();
    }

    default void onSpeedChanged(int windowIndex, int playState) {
        // Same forwarding as TimelineView.updatePlayState.
        setTimeSegment(windowIndex, playState);
    }
}
