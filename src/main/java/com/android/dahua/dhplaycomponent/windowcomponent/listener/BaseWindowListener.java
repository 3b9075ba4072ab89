/*
 * Gives each callback listed here an empty body, and each boolean callback returns false, so a
 * subclass overrides only the events it needs. Being abstract, the class must be subclassed; an
 * anonymous subclass with no overrides receives every event listed and does nothing.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

/** Base of window listeners: an event that a subclass does not take is not handled (false, no action). */
public abstract class BaseWindowListener implements IWindowListener {

    /**
     * A subclass can turn code into a state with RtspUtil.changePlayStatus. For example, 4 gives
     * eStreamPlayed, 1 gives eNetworkaAbort, and an unlisted code such as 9 gives eStatusUnknow.
     */
    @Override
    public void onPlayerResult(int nWinIndex, int code, int type) {
    }

    @Override
    public void onStreamStartRequest(int nWinIndex) {
    }

    @Override
    public void onStreamPlayed(int nWinIndex) {
    }

    @Override
    public void onNetworkDisconnected(int nWinIndex) {
    }

    @Override
    public void onMoveWindowBegin(int nSrcWinIndex) {
    }

    @Override
    public void onMovingWindow(int nWinIndex, float nPointX, float nPointY) {
    }

    @Override
    public boolean onMoveWindowEnd(int nDestWinIndex, float nPointX, float nPointY) {
        return false;
    }

    @Override
    public void onWindowSelected(int winIndex) {
    }

    @Override
    public void onPageChange(int curPage, int maxPage, int channel) {
    }

    @Override
    public boolean onWindowDBClick(int winIndex, int updown) {
        return false;
    }

    /**
     * The arguments interleave current and previous values: nCurCellNumber, prePage,
     * nPreCellNumber, newPage. An override that reads them by position must keep this order.
     */
    @Override
    public void onSplitNumber(int nCurCellNumber, int prePage, int nPreCellNumber, int newPage) {
    }

    @Override
    public void onSelectWinIndexChange(int newWinIndex, int oldWinIndex) {
    }

    /**
     * ControlType has three values, Control_Open, Control_Reflash and Control_Replay, so a switch
     * in an override can cover all of them.
     */
    @Override
    public void onControlClick(int winIndex, ControlType type) {
    }

    @Override
    public void onSurfaceCreated(CellWindow window, int winIndex) {
    }

    @Override
    public void onSurfaceChanged(CellWindow window, int winIndex) {
    }

    @Override
    public boolean onTranslateBegin(int winIndex) {
        return false;
    }

    @Override
    public void onTranslate(int winIndex, float translateX, float translateY) {
    }

    @Override
    public boolean onTranslateEnd(int winIndex) {
        return false;
    }

    @Override
    public boolean onDirectionEvent(Direction direction) {
        return false;
    }

    /**
     * EventType has the single value Event_Remove_All_Camera, so type can only be that value or
     * null.
     */
    @Override
    public boolean onEvent(EventType type, String param1, String key) {
        return false;
    }

    /**
     * This is one of two onReceiveData overloads; the other takes (int winIndex, int len) further
     * down. Overriding one leaves the other empty, so a subclass that wants both must override
     * both.
     */
    @Override
    public void onReceiveData(int len, byte[] data, int flag) {
    }

    /**
     * Passes a Time object, while onPlayerTimeAndStamp below gives the time as a String plus two
     * long progress values.
     */
    @Override
    public void onPlayerTime(int handle, Time millisecond, int time) {
    }

    @Override
    public void onProgressStatus(int nWinIdx, String jsonFormatStatus) {
    }

    @Override
    public void onStreamLogInfo(int nWinIdx, String jsonFormatLog) {
    }

    @Override
    public void onPlayReady(int winIndex) {
    }

    @Override
    public boolean onFlingMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction direction) {
        return false;
    }

    @Override
    public boolean onScrollMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction direction) {
        return false;
    }

    @Override
    public boolean onTouch(int winIndex, MotionEvent event) {
        return false;
    }

    @Override
    public void onIVSInfo(int winIndex, String ivsJson, byte[] jpgImage, long width, long height, long jpgEnumImage) {
    }

    @Override
    public void onPlayerTimeAndStamp(int winIndex, String datetime, long currentProgress, long endProgress) {
    }

    /**
     * The sit-position trio names its first argument nIdx at start and stop but seat while doing.
     * All three pass two float coordinates.
     */
    @Override
    public void onStartSitPosition(int nIdx, float startX, float startY) {
    }

    @Override
    public void onDoingSitPosition(int seat, float slideX, float slideY) {
    }

    @Override
    public void onStopSitPosition(int nIdx, float startX, float startY) {
    }

    @Override
    public void onPTZZoomBegin(int winIndex) {
    }

    @Override
    public void onPTZZooming(int winIndex, float speed) {
    }

    /**
     * The zoom kinds end differently: PTZ and fish-eye end with a ZoomType, ZOOM_IN or ZOOM_OUT,
     * while onEZoomEnd takes only the window index.
     */
    @Override
    public void onPTZZoomEnd(int winIndex, ZoomType type) {
    }

    @Override
    public void onFishEyeZoomBegin(int winIndex) {
    }

    @Override
    public void onFishEyeZooming(int winIndex, float speed) {
    }

    @Override
    public void onFishEyeZoomEnd(int winIndex, ZoomType type) {
    }

    @Override
    public void onEZoomBegin(int winIndex) {
    }

    @Override
    public void onEZooming(int winIndex, float speed) {
    }

    @Override
    public void onEZoomEnd(int winIndex) {
    }

    @Override
    public void onSlippingBegin(Direction direction) {
    }

    @Override
    public void onSlippingEnd(Direction direction) {
    }

    /**
     * Of the long-press callbacks, Begin, Pressing and End carry a Direction and
     * onWindowLongPressed carries none. All four return false here.
     */
    @Override
    public boolean onWindowLongPressBegin(int nWinIndex, Direction direction) {
        return false;
    }

    @Override
    public boolean onWindowLongPressed(int nWinIndex) {
        return false;
    }

    @Override
    public boolean onWindowLongPressing(int winIndex, Direction direction) {
        return false;
    }

    @Override
    public boolean onWindowLongPressEnd(int winIndex, Direction direction) {
        return false;
    }

    @Override
    public void onSwapCell(int srcWinIndex, int destWinIndex) {
    }

    /**
     * onMaximineWindowSize and onResumeWindowSize share the (winIndex, nCurCellNumber,
     * nPreCellNumber) shape, so one override body can serve both.
     */
    @Override
    public void onMaximineWindowSize(int winIndex, int nCurCellNumber, int nPreCellNumber) {
    }

    @Override
    public void onNoMorePage(boolean left) {
    }

    @Override
    public void onReceiveData(int winIndex, int len) {
    }

    @Override
    public void onPlayFinished(int nWinIndex) {
    }

    @Override
    public void onFileTime(int nWinIndex, Time beginTime, Time endTime) {
    }

    @Override
    public void onResolutionChanged(int winIndex, int resolutionX, int resolutionY) {
    }

    @Override
    public void onWindowUnSelected(int winIndex) {
    }

    @Override
    public void onResumeWindowSize(int winIndex, int nCurCellNumber, int nPreCellNumber) {
    }

    @Override
    public void onFrameLost(int winIndex) {
    }

    @Override
    public void onRecordStop(int winIndex, int recSate) {
    }

    @Override
    public void onBadFile(int winIndex) {
    }

    @Override
    public void onFishEyeWindowUserClick(int winIndex, float xNorm, float yNorm) {
    }

    @Override
    public void onFishEyeWindowUserMoveBegin(int winIndex, float xNorm, float yNorm) {
    }

    @Override
    public void onFishEyeWindowUserMoving(int winIndex, float xNorm, float yNorm) {
    }

    @Override
    public void onFishEyeWindowUserMoveEnd(int winIndex, float xNorm, float yNorm) {
    }
}
