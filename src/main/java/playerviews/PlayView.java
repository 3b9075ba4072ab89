/*
 * Declares the view side of a multi-window player: window layout, splitting and paging, per-window
 * text, names and status, and time reports. It also receives touch, fling, move and fish-eye
 * gesture callbacks, each identified by window index. The two default methods turn play panel
 * requests into setWindowsVisible calls, so implementers handle visibility in that one method.
 */
package playerviews;

import android.os.Bundle;
import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.mm.android.mobilecommon.mvp.IBaseView;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;

import java.util.List;

public interface PlayView extends IBaseView {
    /**
     * clear windows
     */
    void onWindowsCleared();

    void setWindowSplit(int width, int height);

    void onWindowsRefresh();

    /**
     * Takes a single time for the window, while onWindowTimeRange and onFileTime below report two
     * values for the same window index.
     */
    void onWindowTime(int index, long windowTime);

    long getCurrentOnPlayTime();

    void onWindowDBClick(int rawX, int rawY);

    void onWindowsShown();

    void onWindowsHidden();

    /**
     * @param resolutionWidth
     * @param resolutionHeight
     * @param fps
     */
    void onResolutionChanged(int resolutionWidth, int resolutionHeight, int fps);

    void bindCellWindow(CellWindow name, String mStreamUrl, boolean isChn);

    void onTouch(int index, MotionEvent event);

    void onSelectWinIndexChange(int oldIndex, int newIndex);

    void setWindowsCount(int count);

    /**
     * set title
     *
     * @param str
     */
    void showTitle(String str);

    void setWindowStatus(int index);

    /**
     * showPlayPanel and hidePlayPanel both route here, so overriding this also changes how the
     * play panel is shown and hidden.
     */
    void setWindowsVisible(boolean isVisible);

    void postWindowTask(Runnable windowTask);

    void setWindowText(int index, int type, String text);

    /**
     * onSplitNumber and onPageChange both report a start index, an end index and a window index;
     * onSplitNumber adds the split number.
     */
    void onSplitNumber(int number, int startIndex, int endIndex, int windowIndex);

    void onPageChange(int indexStart, int indexEnd, int windowIndex);


    void onWindowFling(int index, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void onWindowClickType(int index, WindowOperationDispatcher.WinClickType winClickType);

    void onMoveWindowBegin(int index);

    void onMovingWindow(int index, float offsetX, float offsetY);

    /**
     * The only gesture callback that returns a value; the begin and moving callbacks before it
     * return nothing.
     */
    boolean onMoveWindowEnd(int index, float offsetX, float offsetY);

    void onLayoutChanged();

    void onFishEyeZoomBegin(int index);

    void onFishEyeZooming(int index, float distance);

    void onFishEyeWindowUserClick(int index, float x, float y);

    void onFishEyeWindowUserMoving(int index, float offsetXRatio, float offsetYRatio);

    void onFishEyeWindowUserMoveBegin(int index, float x, float y);

    void onFishEyeWindowUserMoveEnd(int index, float x, float y);

    void onWindowSelected(int index);

    void onWindowTimeRange(int index, long currentTime, long duration);

    void setWindowsLocked(boolean isLocked);

    void onFileTime(int windowIndex, long startTime, long endTime);

    void setWindowIndexes(List<Integer> windowIndexes, String streamType);

    void onWindowExtra(int what, int extra, Bundle extendObj);

    void setWindowsEnabled(boolean isEnabled);

    void setWindowName(int windowIndex, String windowName);

    void onWindowsReset();

    void onWindowsDismissed();

    /**
     * The play panel is the window area, so showing or hiding it shows or hides the windows.
     */
    default void showPlayPanel() {
        setWindowsVisible(true);
    }

    /**
     * Same as showPlayPanel but passing false, so the panel and the windows share a single
     * visibility setting.
     */
    default void hidePlayPanel() {
        setWindowsVisible(false);
    }
}
