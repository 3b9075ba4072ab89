/*
 * Callback contract through which a cell window passes its input and surface life cycle up to one
 * owner. Each method through onZoomEnd names the CellWindow it comes from, so a single
 * implementation can serve every cell. The last five concern the page as a whole and carry no
 * cell. Gestures are split into named stages, such as onCellMoveDown, onCellMoving and
 * onCellMoveEnd, or the fling, translate, zoom and sit position groups.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;
import android.view.SurfaceHolder;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

/** What a cell window and its page report to their owner: touches, gestures, surface changes, control clicks, selection and window events. */
public interface IMessage {

    boolean onCellMoveDown(CellWindow cellWin, MotionEvent e);

    /**
     * Takes the same arguments as onCellMoving plus isOutOfWin, a flag the moving stage does not
     * carry.
     */
    boolean onCellMoveEnd(CellWindow cellWin, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction direct, boolean isOutOfWin);

    boolean onCellMoving(CellWindow cellWin, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction direct);

    void onControlClick(CellWindow cellWin, ControlType controlType);

    boolean onDBCLick(CellWindow win);

    void onDoingSitPosition(CellWindow win, float orientationX, float orientationY);

    void onDoingZoom(CellWindow win, float scale);

    void onFlinging(CellWindow cellWin, Direction direct);

    boolean onFlingBegin(CellWindow cellWin, Direction direct);

    boolean onFlingEnd(CellWindow cellWin, Direction direct);

    boolean onFlingMoveing(CellWindow cellWin, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction direct);

    boolean onLongCLick(CellWindow cellWin, float x, float y);

    boolean onScrollMoveing(CellWindow cellWin, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction direct);

    void onStartSitPosition(CellWindow cellWin, float orientationX, float orientationY);

    void onStopSitPosition(CellWindow cellWin, float orientationX, float orientationY);

    void onSurfaceChanged(CellWindow cellWin, SurfaceHolder holder, int width, int height);

    void onSurfaceCreated(CellWindow cellWin, SurfaceHolder holder);

    void onSurfaceDestroyed(CellWindow cellWin, SurfaceHolder holder);

    boolean onTouch(CellWindow cellWin, MotionEvent event);

    boolean onTranslate(CellWindow cellWin, float percentX, float percentY);

    boolean onTranslateBegin(CellWindow cellWin);

    boolean onTranslateEnd(CellWindow cellWin);

    void onUserClick(CellWindow cellWin, float orientationX, float orientationY);

    void onZoomBegin(CellWindow cellWin);

    /**
     * Unlike onDoingZoom's float scale, the end stage passes an int, so no fractional factor
     * reaches the implementer.
     */
    void onZoomEnd(CellWindow cellWin, int scaleFactor);

    void notifyMaxResume();

    /**
     * Positions come unselected first, then selected; IWindowListener.onSelectWinIndexChange takes
     * its two indexes the other way round.
     */
    void onCurrentSelecteChange(int unselectedWinPosition, int selectedWinPosition);

    boolean onEvent(EventType event, String msg, String result);

    boolean dispatchTouchEvent(MotionEvent ev);

    /**
     * Takes no arguments and returns a boolean, so it reads state from the implementer rather than
     * reporting an event.
     */
    boolean isDraging();
}
