/*
 * Declares a presenter contract, since it extends IBasePresenter, for multi-window playback and
 * recording. It covers window count, split and screen modes, and per-window play, stop, mute,
 * record, swap and bind operations. It also covers starting streams by device id and password.
 * Windows are addressed by integer index throughout. A later group holds the names the play
 * presenters implement, and getSelectedWindow is a default alias for getSelectedWindowIndex.
 */
package playerviews;

import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.playmodule.base.BaseCustomView;
import com.mm.android.playmodule.helper.PFWindowListener;
import com.mm.android.playmodule.helper.PlayChannelInfo;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;

public interface PlaybackRecordView extends IBasePresenter {

    void setWindowCount(int windowCount);

    void setScreenMode(PlayHelper.ScreenMode screenMode);

    boolean isFullScreen();

    void setFreezeMode(boolean isFreezeStatus);

    boolean isPlaying();

    boolean isStreamPlayed(int position);

    void startPlayback();

    PlayHelper.ScreenMode getScreenMode();

    PlayHelper.WindowMode getWindowMode();

    void selectWindow(int currentWindow);

    boolean isRecording(int playWindow);

    void play(int position);

    void setStreamUrl(String streamUrl);

    void stopAll();

    void getWindowSize(int width, int height);

    PlayHelper.PlayMode getPlayMode();

    void stopWindow(int windowIndex);

    void setCurrentWindowInfo(WindowInfo windowInfo, String streamUrl, boolean isStartRecord);

    void uninit();

    void playUrl(int windowIndex, String streamUrl, boolean isAutoClose);

    void pausePlayback();

    void refreshView();

    int getWindowCount();

    void resumePlayback();

    void setWindowText(int windowIndex, String windowText, boolean flag);

    void updateWindowInfo(WindowInfo windowInfo, String streamUrl);

    void closeWindow(int windowIndex);

    /**
     * Moves between two window indexes, while swapWindows below is keyed by device and channel id
     * instead.
     */
    void swapWindow(int fromWindowIndex, int toWindowIndex, boolean isExchange);

    int getCurrentWindow();

    /**
     * mute, muteWindow and restoreMute all take a window index; restoreMute also receives a
     * PFWindowListener.
     */
    void mute(int windowIndex);

    void setWindowMode(int windowCount);

    void focusWindow(int windowIndex);

    WindowInfo getWindowInfo(int windowIndex);

    BaseCustomView getWindowView(int windowIndex);

    boolean isWindowPlaying(int windowIndex);

    void bindWindow(int focusWindow, int adapterId, PlayWindow playWindow);

    void unbindWindow(int windowIndex);

    int appendRecFile(int windowIndex, String recFilePath);

    void restoreMute(int windowIndex, PFWindowListener winListener);

    void setSplitMode(int splitMode);

    int getSplitMode();

    float getScale(int currentWindow);


    void addCamera(int windowIndex, PlayChannelInfo playChannelInfo);

    void setWindowListener(int windowIndex, PlayChannelInfo playChannelInfo);

    /**
     * playWindowStream, startStream and playStreamOnWindow all take a password and a shouldSwap
     * flag; the first is keyed by WindowInfo, the other two by device id.
     */
    void playWindowStream(WindowInfo windowInfo, String password, boolean shouldSwap);

    void startStream(int deviceId, String password, boolean shouldSwap);

    void playStreamOnWindow(int deviceId, String password, boolean shouldSwap);

    void swapWindows(int deviceId, int channelId, boolean shouldSwap);

    void muteWindow(int windowIndex);

    /**
     * Number of cells the window layout shows; getWindowCount counts the windows themselves.
     */
    int getCellCount();

    void setWindowSize(int selectedPage, int selectedWindow);

    void resumeWindow(int windowIndex);

    // ---- names the play presenters implement (PlayPresenter) ----

    void stopPlay(int windowIndex);

    /** Stops the streams of every window (the page stops). */
    void stopPlay();

    /**
     * Implementations supply this; getSelectedWindow returns the same value, while
     * getCurrentWindow is declared separately and this interface does not tie the two together.
     */
    int getSelectedWindowIndex();

    void toggleRecord(int windowIndex);

    void updateDevicePassword(int deviceId, String password, boolean shouldPlay);

    void updateWindow(int windowIndex);

    /**
     * A default, so callers using either name get getSelectedWindowIndex's result without a second
     * implementation.
     */
    default int getSelectedWindow() {
        return getSelectedWindowIndex();
    }
}
