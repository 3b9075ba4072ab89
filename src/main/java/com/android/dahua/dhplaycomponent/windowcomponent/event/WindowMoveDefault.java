/*
 * Minimal move strategy with no drag tracking: the page window never follows the finger, and
 * isMoving is always false. It acts only at gesture end, turning an exact Right direction into a
 * previous-page task and an exact Left into a next-page task. Diagonal and vertical directions
 * change nothing, and every handler returns false.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.MotionEvent;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

public class WindowMoveDefault implements IWindowMove {
    PlayWindow mPlayWin;

    @Override
    public void initWindowMove(PlayWindow playWin) {
        // Must be set before onCellMoveEnd, which dereferences it for the page handle.
        mPlayWin = playWin;
    }

    @Override
    public boolean onCellMoveEnd(CellWindow cellWindow, MotionEvent e1,
            MotionEvent e2, float distanceX, float distanceY,
            Direction direction, boolean bTooFast) {
        MethodTrace.enter(32531);
        if (direction == Direction.Right) {
            mPlayWin.getPageHandle().doPrePageTask();
        } else if (direction == Direction.Left) {
            mPlayWin.getPageHandle().doNextPageTask();
        }
        MethodTrace.exit(32531);
        return false;
    }

    @Override
    public boolean isMoving() {
        return false;
    }

    @Override
    public boolean onCellMoving(CellWindow cellWindow, MotionEvent e1,
            MotionEvent e2, float distanceX, float distanceY, Direction direction) {
        return false;
    }

    @Override
    public boolean onCellDown(CellWindow cellWindow, MotionEvent e1) {
        return false;
    }
}
