package playerviews;

import android.os.Bundle;

/**
 * Extends PlaybackRecordView and so IBasePresenter. CloudPlaybackContract and RecordPresenter
 * build on it.
 */
public interface FilePlaybackView extends PlaybackRecordView {

    void startTalkWithExtra(Bundle extra, int currentWindow, int channel);

    /** Time-bar position of the selected window, in seconds from the bar's start. */
    int getTimeProgress();

    /** The page leaves the screen: recordings and streams of the windows stop. */
    void stopPlayback();
}
