/*
 * Drag-to-page behaviour: the page window follows the finger horizontally, then slides to the
 * previous page, to the next page or back to rest. onCellMoving anchors on the first event and
 * shifts the page window's left margin by each later delta. onCellMoveEnd picks the outcome with
 * getMoveType, times it with getTime and animates it, and MovePolicy runs the page task when the
 * slide ends. initWindowMove must run first, since it sets the play window and the animation
 * object.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.MotionEvent;
import android.view.animation.Animation;

import com.android.dahua.dhplaycomponent.common.AppLog;
import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CommonAnimation;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PageWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

public class WindowMoveByOne implements IWindowMove {
    float dis;

    PlayWindow mPlayWin;

    boolean mCellMoving;

    /**
     * Raw X of the last processed touch event, with -1 meaning no drag is in progress.
     */
    float dx1 = -1;

    CommonAnimation animatior;

    public class MovePolicy implements Animation.AnimationListener {
        boolean mHead;

        MovePolicy(boolean bHead) {
            mHead = bHead;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            MethodTrace.enter(32337);
            // After the slide toward plus or minus the play window width, the left margin returns
            // to 0 before the page handle changes the content.
            WindowMoveHelper.setWinPostionWithX(mPlayWin.getPageWin(), 0);
            if (mHead) {
                mPlayWin.getPageHandle().doPrePageTask();
            } else {
                mPlayWin.getPageHandle().doNextPageTask();
            }
            MethodTrace.exit(32337);
        }
    }

    /**
     * Returns 1 for the previous page, -1 for the next page and 0 to stay. A fast fling with a
     * left or right component decides by direction alone. Otherwise the page's X is compared with
     * a third of its width: width 900 gives a threshold of 300, so X 350 yields 1, X -300 yields
     * -1 and X 120 yields 0.
     */
    public int getMoveType(PageWindow pageWin, Direction direction,
            boolean bTooFast) {
        MethodTrace.enter(33021);
        if (bTooFast) {
            if (direction == Direction.Right
                    || direction == Direction.Right_up
                    || direction == Direction.Right_down) {
                MethodTrace.exit(33021);
                return 1;
            }

            if (direction == Direction.Left
                    || direction == Direction.Left_up
                    || direction == Direction.Left_down) {
                MethodTrace.exit(33021);
                return -1;
            }
        }

        int winWidth = pageWin.getWidth();
        float x = pageWin.getX();
        float nameBarH = winWidth / 3.0f;

        if (x < nameBarH && x > -1 * nameBarH) {
            MethodTrace.exit(33021);
            return 0;
        } else if (x >= nameBarH) {
            MethodTrace.exit(33021);
            return 1;
        } else if (x <= -1 * nameBarH) {
            MethodTrace.exit(33021);
            return -1;
        }
        MethodTrace.exit(33021);
        return 0;
    }

    /**
     * The duration is proportional to the remaining horizontal travel from the page's current X to
     * dis, at width/500 per unit, so a whole width takes 500. For example, width 1000 and X 400
     * heading to 1000 gives 600/2 = 300.
     */
    public long getTime(int dis) {
        MethodTrace.enter(33020);
        float pluse = mPlayWin.getWidth() / 500.0f;
        PageWindow pageWin = mPlayWin.getPageWin();
        float x = pageWin.getX();
        long time = (long) (Math.abs(dis - x) / pluse);
        MethodTrace.exit(33020);
        return time;
    }

    @Override
    public void initWindowMove(PlayWindow playWin) {
        MethodTrace.enter(33018);
        mPlayWin = playWin;
        mCellMoving = false;
        animatior = new CommonAnimation();
        MethodTrace.exit(33018);
    }

    @Override
    public boolean isMoving() {
        return mCellMoving;
    }

    @Override
    public boolean onCellMoveEnd(CellWindow cellWindow, MotionEvent e1,
            MotionEvent e2, float distanceX, float distanceY,
            Direction direction, boolean bTooFast) {
        MethodTrace.enter(33022);
        // No drag was anchored, so it returns false without animating anything.
        if (dx1 == -1) {
            MethodTrace.exit(33022);
            return false;
        }
        dx1 = -1;
        mCellMoving = false;
        // A horizontal distance above 1000 in magnitude counts as a fling even when the caller did
        // not flag one.
        bTooFast = bTooFast || Math.abs(distanceX) > 1000;
        int move = getMoveType(mPlayWin.getPageWin(), direction, bTooFast);
        if (move == 1) {
            AppLog.log("apptest", "onCellMoveEnd before");
            MovePolicy listener = new MovePolicy(true);
            long time = getTime(mPlayWin.getWidth());
            animatior.moveWindowWithListener(mPlayWin.getPageWin(),
                    mPlayWin.getWidth(), 0, listener, time);
        } else if (move == -1) {
            AppLog.log("apptest", "onCellMoveEnd next");
            MovePolicy listener = new MovePolicy(false);
            long time = getTime(-mPlayWin.getWidth());
            animatior.moveWindowWithListener(mPlayWin.getPageWin(),
                    -mPlayWin.getWidth(), 0, listener, time);
        } else {
            AppLog.log("apptest", "onCellMoveEnd current");
            // Neither threshold crossed nor fling: the page slides back to X 0 with no listener,
            // so no page task runs.
            animatior.moveWindow(mPlayWin.getPageWin(), 0, 0, false);
        }
        MethodTrace.exit(33022);
        return true;
    }

    @Override
    public boolean onCellMoving(CellWindow cellWindow, MotionEvent e1,
            MotionEvent e2, float distanceX, float distanceY, Direction direction) {
        MethodTrace.enter(33019);
        mCellMoving = true;
        // The first move event only records the gesture's starting raw X from e1 and returns true
        // without shifting the page.
        if (dx1 == -1) {
            dx1 = e1.getRawX();
            MethodTrace.exit(33019);
            return true;
        }

        float dis = (int) e2.getRawX() - dx1;
        // The new X is the parent page window's current X plus the delta, both truncated to int.
        // For example, X -40 with the finger moving from 300 to 325 gives -15.
        int x = (int) ((PageWindow) cellWindow.getParent()).getX() + (int) dis;
        WindowMoveHelper.setWinPostionWithX(mPlayWin.getPageWin(), x);
        // Re-anchors on this event so the next call adds only the new increment.
        dx1 = (int) e2.getRawX();

        MethodTrace.exit(33019);
        return false;
    }

    @Override
    public boolean onCellDown(CellWindow cellWindow, MotionEvent e1) {
        return false;
    }
}
