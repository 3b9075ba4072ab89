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

    // ---- the names the playback presenters call, joined by their parameters ----

    default void setPlaybackMode(boolean enabled) {
        setDisplayEnabled(enabled);
    }

    default void setDisplayMessage(String message, boolean lightOn) {
        showDisplayMessage(message, lightOn);
    }

    /** The light panel of a camera with a search light. */
    default void showSearchLightPanel() {
        onDisplayRefresh();
    }

    /** The light panel of a camera with a white light, on the given tab. */
    default void showLightPanel(int index) {
        setDisplayIndex(index);
    }
}
