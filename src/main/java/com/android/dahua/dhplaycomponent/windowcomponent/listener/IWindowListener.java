/*
 * Callback contract from the play window to the app. Windows are named by int index rather than by
 * cell object, except in onSurfaceCreated and onSurfaceChanged, which pass both. A few, such as
 * onDirectionEvent, onEvent and the slipping pair, carry no index. Many actions come as stage
 * groups: window moves, translate, sit position, long press, PTZ, fisheye and electronic zoom, and
 * fisheye user moves. Time values use the Time class, which holds seconds since 1970.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

/** What the play window reports to its owner: selection, gestures, PTZ and fisheye moves, play results and times. */
public interface IWindowListener {

    void onPlayerResult(int nWinIndex, int code, int type);

    void onStreamStartRequest(int nWinIndex);

    void onStreamPlayed(int nWinIndex);

    void onNetworkDisconnected(int nWinIndex);

    void onMoveWindowBegin(int nSrcWinIndex);

    void onMovingWindow(int nWinIndex, float nPointX, float nPointY);

    /**
     * Of the three move stages only the end returns a boolean, and it gives the destination index
     * where the begin gives the source.
     */
    boolean onMoveWindowEnd(int nDestWinIndex, float nPointX, float nPointY);

    void onWindowSelected(int winIndex);

    void onPageChange(int curPage, int maxPage, int channel);

    boolean onWindowDBClick(int winIndex, int updown);

    /**
     * Passes the current and previous cell counts with the page before and after, in the order
     * current count, previous page, previous count, new page.
     */
    void onSplitNumber(int nCurCellNumber, int prePage, int nPreCellNumber, int newPage);

    /**
     * New index first, then old; IMessage.onCurrentSelecteChange uses the opposite order.
     */
    void onSelectWinIndexChange(int newWinIndex, int oldWinIndex);

    void onControlClick(int winIndex, ControlType type);

    void onSurfaceCreated(CellWindow window, int winIndex);

    void onSurfaceChanged(CellWindow window, int winIndex);

    boolean onTranslateBegin(int winIndex);

    void onTranslate(int winIndex, float translateX, float translateY);

    boolean onTranslateEnd(int winIndex);

    boolean onDirectionEvent(Direction direction);

    boolean onEvent(EventType type, String param1, String key);

    /**
     * Raw bytes with their length and a flag but no window index; the later onReceiveData overload
     * gives a window index and length only.
     */
    void onReceiveData(int len, byte[] data, int flag);

    /**
     * The middle argument is a Time, which wraps whole seconds since 1970.
     */
    void onPlayerTime(int handle, Time millisecond, int time);

    void onProgressStatus(int nWinIdx, String jsonFormatStatus);

    void onStreamLogInfo(int nWinIdx, String jsonFormatLog);

    void onPlayReady(int winIndex);

    boolean onFlingMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction direction);

    boolean onScrollMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction direction);

    boolean onTouch(int winIndex, MotionEvent event);

    void onIVSInfo(int winIndex, String ivsJson, byte[] jpgImage, long width, long height, long jpgEnumImage);

    void onPlayerTimeAndStamp(int winIndex, String datetime, long currentProgress, long endProgress);

    void onStartSitPosition(int nIdx, float startX, float startY);

    void onDoingSitPosition(int seat, float slideX, float slideY);

    void onStopSitPosition(int nIdx, float startX, float startY);

    void onPTZZoomBegin(int winIndex);

    void onPTZZooming(int winIndex, float speed);

    /**
     * PTZ and fisheye zoom end with a ZoomType, while onEZoomEnd, closing the electronic zoom
     * group, takes only the index.
     */
    void onPTZZoomEnd(int winIndex, ZoomType type);

    void onFishEyeZoomBegin(int winIndex);

    void onFishEyeZooming(int winIndex, float speed);

    void onFishEyeZoomEnd(int winIndex, ZoomType type);

    void onEZoomBegin(int winIndex);

    void onEZooming(int winIndex, float speed);

    void onEZoomEnd(int winIndex);

    void onSlippingBegin(Direction direction);

    void onSlippingEnd(Direction direction);

    /**
     * Long press runs begin, pressed, pressing and end; begin, pressing and end also give a
     * Direction.
     */
    boolean onWindowLongPressBegin(int nWinIndex, Direction direction);

    boolean onWindowLongPressed(int nWinIndex);

    boolean onWindowLongPressing(int winIndex, Direction direction);

    boolean onWindowLongPressEnd(int winIndex, Direction direction);

    void onSwapCell(int srcWinIndex, int destWinIndex);

    void onMaximineWindowSize(int winIndex, int nCurCellNumber, int nPreCellNumber);

    void onNoMorePage(boolean left);

    void onReceiveData(int winIndex, int len);

    void onPlayFinished(int nWinIndex);

    void onFileTime(int nWinIndex, Time beginTime, Time endTime);

    void onResolutionChanged(int winIndex, int resolutionX, int resolutionY);

    void onWindowUnSelected(int winIndex);

    void onResumeWindowSize(int winIndex, int nCurCellNumber, int nPreCellNumber);

    void onFrameLost(int winIndex);

    void onRecordStop(int winIndex, int recSate);

    void onBadFile(int winIndex);

    /**
     * The four fisheye user calls share one shape: index, then xNorm and yNorm.
     */
    void onFishEyeWindowUserClick(int winIndex, float xNorm, float yNorm);

    void onFishEyeWindowUserMoveBegin(int winIndex, float xNorm, float yNorm);

    void onFishEyeWindowUserMoving(int winIndex, float xNorm, float yNorm);

    void onFishEyeWindowUserMoveEnd(int winIndex, float xNorm, float yNorm);
}
