/*
 * Gesture results that a cell window's helpers hand back to it: moves, flings, scrolls,
 * translates, zooms and clicks. Four isEnable queries report whether EPTZ, fish eye, PTZ and sit
 * position are allowed.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;

/** The gestures that a cell window's gesture and zoom helpers hand back to the cell, and what the cell allows. */
public interface ICellWinow {

    boolean isEnableEPTZ();

    boolean isEnableFishEye();

    boolean isEnablePTZ();

    boolean isEnableSitPosition();

    boolean onCellMoveDown(MotionEvent ev);

    /**
     * bZoom is passed only at the move end; onCellMoving has the same shape without it.
     */
    boolean onCellMoveEnd(MotionEvent start, MotionEvent end, float distanceX, float distanceY, Direction direction, boolean bZoom);

    boolean onCellMoving(MotionEvent start, MotionEvent end, float distanceX, float distanceY, Direction direction);

    void onDoingZoom(float distance);

    void onDoubleClick();

    boolean onFlingBegin(Direction direction);

    boolean onFlingEnd(Direction direction);

    boolean onFlingMoveing(MotionEvent start, MotionEvent end, float distanceX, float distanceY, Direction direction);

    boolean onFlinging(Direction direction);

    boolean onScrollMoveing(MotionEvent start, MotionEvent end, float distanceX, float distanceY, Direction direction);

    boolean onTranslate(float x, float y);

    boolean onTranslateBegin();

    /**
     * Only the end of a translate carries a Direction. onTranslateBegin takes nothing and
     * onTranslate takes two floats.
     */
    boolean onTranslateEnd(Direction direction);

    void onZoomBegin();

    /**
     * zoomType is a plain int here, while BaseWindowListener's zoom-end callbacks take the
     * ZoomType enum.
     */
    void onZoomEnd(int zoomType);

    void onLongClick(float x, float y);

    void onUserClick(float x, float y);
}
