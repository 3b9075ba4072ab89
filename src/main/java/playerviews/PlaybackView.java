package playerviews;

import android.os.Bundle;

/**
 * Extends PreviewView, not TimelineView, so no timeline methods are required.
 */
public interface PlaybackView extends PreviewView {

    void onDisplayStart();

    void setDisplayIndex(int scheme);

    void showDisplayMessage(String url, boolean isSSl);

    void setDisplayScale(float i);

    void setDisplayExtra(boolean isDgType, Bundle mDGStatus);

    void setDisplaySize(int mRecTime, int width);

    void setDisplayProgress(int seekTime);

    void setDisplayPaused(boolean isPause);

    void resetDisplay();

    void setDisplayRange(int showFrame, int start, int end);


    void onDisplayRefresh();

    void setDisplaySpeed(int speed);

    void setDisplayEnabled(boolean play);
}
