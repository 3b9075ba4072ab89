package playerviews;

import java.util.Date;
import java.util.List;

/**
 * Extends TimelineView, so timeline and PlayView methods come with it.
 */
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

    /**
     * Takes an int, while PreviewViewContract.setPlaybackMode takes a boolean. They are separate
     * methods.
     */
    void setPlaybackMode(int adjustTime);

    void setPlaybackRate(float zoomX);

    void setPlaybackRange(int windowIndex, int errorCode, int channelId);

    void showRecordError(int windowIndex, int msgCode, int channelNum);
}
