/*
 * Every window-operation callback here has an empty body, so a listener subclasses the class and
 * overrides only the events it handles. The class declares no abstract method, so even an empty
 * anonymous subclass compiles. Most callbacks name the window by its index first. onPageChange and
 * onSplitNumber carry page and cell counts instead of a window index.
 */
package com.android.dahua.dhplaycomponent;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;

/**
 * What the play manager reports about the user's work on its windows: selection, paging,
 * splitting, moving and swapping cells, fisheye and position gestures. A listener overrides the
 * events it takes; the others are ignored (and a question answers false).
 */
public abstract class IOperationListener {

    public void onWindowSelected(int winIndex) {
    }

    /**
     * The new index comes before the old one, and both are int, so swapping them at a call site
     * compiles without warning.
     */
    public void onSelectWinIndexChange(int newWinIndex, int oldWinIndex) {
    }

    public void onPageChange(int curPage, int maxPage, int channel) {
    }

    /**
     * The four ints are interleaved: current cell count, previous page, previous cell count, new
     * page. The compiler cannot catch a wrong order.
     */
    public void onSplitNumber(int nCurCellNumber, int prePage, int nPreCellNumber, int newPage) {
    }

    public boolean onWindowDBClick(int winIndex, int type) {
        return false;
    }

    public void onControlClick(int winIndex, ControlType type) {
    }

    public void onMoveWindowBegin(int winIndex) {
    }

    public void onMovingWindow(int winIndex, float x, float y) {
    }

    public boolean onMoveWindowEnd(int winIndex, float x, float y) {
        return false;
    }

    public void onSwapCell(int srcWinIndex, int destWinIndex) {
    }

    /**
     * The current cell count comes before the previous one, the same order onResumeWindow uses.
     */
    public void onMaxWindow(int winIndex, int nCurCellNumber, int nPreCellNumber) {
    }

    public void onResumeWindow(int winIndex, int nCurCellNumber, int nPreCellNumber) {
    }

    public void onScrollMoving(int winIndex, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction direction) {
    }

    public void onTouch(int winIndex, MotionEvent event) {
    }

    public void onIVSInfo(int winIndex, byte[] jpgImage) {
    }

    public void onStartSitPosition(int winIndex, float x, float y) {
    }

    public void onDoingSitPosition(int winIndex, float x, float y) {
    }

    public void onStopSitPosition(int winIndex, float x, float y) {
    }

    public void onFishEyeZoomBegin(int winIndex) {
    }

    public void onFishEyeZooming(int winIndex, float speed) {
    }

    public void onFishEyeZoomEnd(int winIndex) {
    }

    public void onFishEyeWindowUserClick(int winIndex, float x, float y) {
    }

    public void onFishEyeWindowUserMoveBegin(int winIndex, float x, float y) {
    }

    public void onFishEyeWindowUserMoving(int winIndex, float x, float y) {
    }

    public void onFishEyeWindowUserMoveEnd(int winIndex, float x, float y) {
    }
}
