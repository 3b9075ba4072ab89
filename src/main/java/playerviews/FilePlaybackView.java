package playerviews;

import android.os.Bundle;

/**
 * Extends PlaybackRecordView and so IBasePresenter. CloudPlaybackContract and RecordPresenter
 * build on it.
 */
public interface FilePlaybackView extends PlaybackRecordView {

    void startTalkWithExtra(Bundle extra, int currentWindow, int channel);

}
