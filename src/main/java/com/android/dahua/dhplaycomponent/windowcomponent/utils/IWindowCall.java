/*
 * Callback contract from the window manager and player into the play window. Every do* member
 * returns a boolean, and most on* members return nothing. Several on* members, such as
 * onMoveWindowBegin and onSelectWinIndexChange, return a boolean here where their IWindowListener
 * counterparts do not. Times arrive as plain longs, not as Time objects.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;

/** What the window manager and the player report to the play window: cell focus, paging and moves, toolbar and PTZ pictures, play results and times. */
public interface IWindowCall {

    boolean doHideFocusCell(int winIndex);

    boolean doMaxCell(int winIndex);

    /**
     * Takes total size, current page index, window index and an action code; onPageChange further
     * down orders its arguments differently.
     */
    boolean doPageChange(int totalSize, int currentPageIndex, int winIndex, int doWhat);

    boolean doResumeCell(int winIndex);

    boolean doShowFocusCell(int winIndex);

    void onBadFile(int winIndex);

    void onFileTime(int winIndex, long startTime, long endTime);

    void onFrameLost(int winIndex);

    void onIVSInfo(int winIndex, String version, byte[] needle, long timeStampHigh, long timeStampLow, long thirdTime);

    boolean onLongClickMoveBegin(int winIndex, float x, float y);

    boolean onLongClickMoveEnd(int winIndex, float x, float y);

    boolean onLongClickMoving(int winIndex, float x, float y);

    void onNetworkDisconnected(int winIndex);

    /**
     * Differs from onNoMorePage further down only by letter case and return type, so an
     * implementation must define both.
     */
    boolean onNomorePage(boolean isFirst);

    void onPlayFinished(int winIndex);

    void onPlayerResult(int winIndex, int result, int param);

    void onPlayerTime(int winIndex, long timestamp, int timezone);

    void onPlayerTimeAndStamp(int winIndex, String date, long high, long low);

    void onProgressStatus(int winIndex, String str);

    void onReceiveData(int winIndex, int bytes);

    void onRecordStop(int winIndex, int curTime);

    void onResolutionChanged(int winIndex, int width, int height);

    boolean onSelectWinIndexChange(int windowIndex, int selectedIndex);

    boolean onSplitNumber(int splitNumber, int cellCountPerPage, int currentPageIndex, int totalSize);

    void onStreamLogInfo(int winIndex, String logInfo);

    void onStreamPlayed(int winIndex);

    void onStreamStartRequest(int winIndex);

    /**
     * Second onReceiveData overload: raw bytes and their length, beside the byte-count-only form
     * above.
     */
    void onReceiveData(int mWinIndex, byte[] mServerMedia, int mCurrMediaLen);

    boolean doResetCellPosition(int start, int end);

    boolean doSetToolbarText(int winIndex, String text);

    boolean doShowPTZPic(int action, int ptzOrientation);

    void notifyPlay(int winIndex);

    void notifyStop(int winIndex);

    boolean onDirectionEvent(Direction direct);

    void onNoMorePage(boolean isFirst);

    void onPageChange(int totalSize, int winIndex, int wantIndex, int doWhat);

    /**
     * Declared as Object, so callers must cast the result to the view type they expect.
     */
    Object getWinIndexView(int winIndex);

    void onSwapCell(int srcWindowIndex, int dstWindowIndex);

    void onWindowSelected(int winIndex);

    void onWindowUnSelected(int winIndex);

    boolean onMoveWindowBegin(int winIndex);
}
