/*
 * Extends PlayView with the timeline calls of a playback page: date, progress, visibility, range,
 * segment and refresh.
 */
package playerviews;

import java.util.Date;

public interface TimelineView extends PlayView {
    void setPlaybackDate(Date date);

    void setTimeProgress(int timeProgress);

    void setTimeVisible(boolean visible);

    void clearTimeline();

    void showTimeline();

    void setTimeRange(int indexstart, int indexend, int windowIndex);

    void setTimeSegment(int start, int end);

    void onTimeChanged();

    void onTimeRefresh();

    /**
     * The play state (PlayHelper.PlayState ordinal) of a window changed.
     */
    default void updatePlayState(int windowIndex, int playState) {
        // The window index becomes the segment start and the state ordinal its end;
        // WindowView.onSpeedChanged forwards the same pair the same way.
        setTimeSegment(windowIndex, playState);
    }
}
