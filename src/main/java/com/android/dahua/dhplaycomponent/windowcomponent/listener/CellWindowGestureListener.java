/*
 * Turns gesture-detector callbacks into actions on an ICellWinow. Each one-finger scroll is sorted
 * into one of eight directions, and the first direction found in a gesture is kept in mDirction.
 * The enabled modes then send the move one of three ways: as a directional fling stream (PTZ), as
 * a translate by raw screen position (EPTZ), or as plain onCellMoving events (no mode). onDown
 * clears the per-gesture flags and detects double clicks by timing. onFling closes the gesture
 * through doEndTask, which ends whichever session was accepted and clears the kept direction.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.common.AppLog;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowPolicy;

/**
 * 窗口手势监听
 *
 */
public class CellWindowGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * Receives every callback; its isEnable* queries decide which route onScroll and doEndTask
     * take.
     */
    private ICellWinow mCellWindow;
    private IWindowPolicy mPolicy;
    boolean bDealFlag = false;
    /**
     * Each Begin flag records that its begin callback was accepted for this gesture. Each DealFlag
     * holds that callback's result. onDown clears all four, and each end method clears its own
     * pair.
     */
    boolean bFlingBegin = false;
    boolean bFlingDealFlag = false;
    boolean bTranslateBegin = false;
    boolean bTranslateDealFlag = false;
    /**
     * Diagonals need |dy/dx| between 0.2 and 5.6, which is roughly 11° to 80° from horizontal;
     * anything flatter or steeper falls through to the straight-direction checks.
     */
    private static final float MAX_TAN = 5.6f;
    private static final float MIN_TAN = 0.2f;
    /**
     * The distance is the total travel from the down point in pixels. The velocity value is
     * compared against the latest per-step scroll distance, not against a real velocity.
     */
    private static final int FLING_MIN_DISTANCE = 40;
    private static final int FLING_MIN_VELOCITY = 15;
    /**
     * Set by the first non-null classification in a gesture and then held, so later wobble does
     * not change it; cleared when the gesture ends or on a double click.
     */
    Direction mDirction = null;
    /**
     * Time of the previous down; zero means there is no pending first tap.
     */
    long mLastTime = 0;

    public CellWindowGestureListener(ICellWinow cell, IWindowPolicy policy) {
        mCellWindow = cell;
        mPolicy = policy;
    }

    /**
     * Ends the gesture when the finger lifts. With PTZ or EPTZ on, it closes the accepted fling or
     * translate session, or else reports onCellMoveEnd, clears the direction and returns false.
     * With neither mode on, it reports the end, clears the direction and returns true.
     */
    public boolean doEndTask(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        MethodTrace.enter(33297);
        boolean bRet = false;
        if(mCellWindow.isEnableEPTZ() || mCellWindow.isEnablePTZ()) {
            if(null == mDirction && !bTranslateDealFlag) {
                // No direction was ever found and no translate was accepted, so only the plain end
                // event is sent, with false as its flag.
                mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, mDirction, bRet);
                MethodTrace.exit(33297);
                return false;
            }
            // bDealFlag is reset here and copied into bRet below, so this branch returns false.
            bRet = bDealFlag = false;
            if(null != mDirction || bTranslateDealFlag) {
                AppLog.d("apptest", "doEndTask:" + mDirction);
                // The fling session is checked before the translate session.
                if(bFlingDealFlag) {
                    doFlingEnd(e1, e2, distanceX, distanceY, mDirction);
                    bFlingDealFlag = false;
                } else if(bTranslateDealFlag) {
                    doTranslateEnd(e1, e2, distanceX, distanceY, mDirction);
                    bTranslateDealFlag = false;
                } else {
                    mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, mDirction, bRet);
                }
                // Cleared so that the next gesture picks its own direction.
                mDirction = null;
            }
            bRet = bDealFlag;
        } else {
            mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, mDirction, bRet);
            mDirction = null;
            bRet = true;
        }
        MethodTrace.exit(33297);
        return bRet;
    }

    /**
     * Acts only when a fling was both begun and accepted. If onFlingEnd declines, the end is
     * forwarded as onCellMoveEnd with true. Clearing both flags makes a second call do nothing.
     */
    public void doFlingEnd(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction direction) {
        MethodTrace.enter(33295);
        if(bFlingBegin && bFlingDealFlag) {
            AppLog.d("apptest", "translate:onFlingEnd");
            if(!mCellWindow.onFlingEnd(direction)) {
                //抛出事件
                mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, direction, true);
            }
            bFlingBegin = false;
            bFlingDealFlag = false;
        }
        MethodTrace.exit(33295);
    }

    /**
     * The first call in a gesture asks onFlingBegin and stores the answer. A refusal forwards the
     * raw move instead and leaves bFlingBegin false, so the next scroll asks again. Once accepted,
     * each call streams onFlinging. Returns whether the session is accepted.
     */
    public boolean doFlinging(Direction direction, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        MethodTrace.enter(33294);
        // The scroll has not yet moved far enough to be classified, so nothing is reported.
        if(null == direction) {
            MethodTrace.exit(33294);
            return false;
        }
        if(!bFlingBegin) {
            if(bFlingDealFlag = mCellWindow.onFlingBegin(direction)) {
                AppLog.d("apptest", "translate:onFlingBegin:" + direction);
                bFlingBegin = true;
            }else {
                //抛出事件
                mCellWindow.onCellMoving(e1, e2, distanceX, distanceY, mDirction);
            }
        } else if(bFlingBegin && bFlingDealFlag) {
            AppLog.i("apptest", "onFlinging:" + direction);
            mCellWindow.onFlinging(direction);
        }
        boolean bRet = bFlingDealFlag;
        MethodTrace.exit(33294);
        return bRet;
    }

    /**
     * Same pattern as doFlingEnd: acts only on an accepted translate, falls back to onCellMoveEnd
     * when onTranslateEnd declines, and clears both flags.
     */
    public void doTranslateEnd(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction direction) {
        MethodTrace.enter(33292);
        if(bTranslateBegin && bTranslateDealFlag) {
            AppLog.d("apptest", "onTranslateEnd");
            if(!mCellWindow.onTranslateEnd(direction)) {
                //抛出事件
                mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, mDirction, true);
            }
            bTranslateDealFlag = false;
            bTranslateBegin = false;
        }
        MethodTrace.exit(33292);
    }

    /**
     * Same begin-then-stream pattern as doFlinging, but there is no null-direction guard and
     * onTranslateBegin takes no direction. While accepted, each scroll sends the current finger
     * position.
     */
    public boolean doTranslating(Direction direction, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        MethodTrace.enter(33293);
        if(!bTranslateBegin) {
            if(bTranslateDealFlag = mCellWindow.onTranslateBegin()) {
                AppLog.d("apptest", "translate:onTranslateBegin");
                bTranslateBegin = true;
            }else {
                //抛出事件
                mCellWindow.onCellMoving(e1, e2, distanceX, distanceY, mDirction);
            }
        } else if(bTranslateBegin && bTranslateDealFlag) {
            // Raw coordinates are screen-relative, not relative to this view.
            float x1 = e2.getRawX();
            float y1 = e2.getRawY();
            mCellWindow.onTranslate(x1, y1);
        }

        boolean bRet = bTranslateDealFlag;
        MethodTrace.exit(33293);
        return bRet;
    }

    /**
     * Classifies the total displacement from the down event e1 to the current event e2. View y
     * grows downward, so e1.y − e2.y > 0 means upward. Diagonals are tested first. For example,
     * down at (200,200) and now at (100,120): dx = 100, dy = 80, ratio 0.8, so the result is
     * Left_up. A move of (30,30) meets no threshold and returns null.
     */
    protected Direction getDirection(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        MethodTrace.enter(33299);
        Direction direction = null;
        // Both axis travels exceed 40 here, so the divisor cannot be zero.
        if(e1.getX() - e2.getX() > FLING_MIN_DISTANCE && e1.getY() - e2.getY() > FLING_MIN_DISTANCE && (e1.getY() - e2.getY())/(e1.getX() - e2.getX()) > MIN_TAN && (e1.getY() - e2.getY())/(e1.getX() - e2.getX()) < MAX_TAN) {
            direction = Direction.Left_up;
        } else if(e2.getX() - e1.getX() > FLING_MIN_DISTANCE && e1.getY() - e2.getY() > FLING_MIN_DISTANCE && (e1.getY() - e2.getY())/(e1.getX() - e2.getX()) > -MAX_TAN && (e1.getY() - e2.getY())/(e1.getX() - e2.getX()) < -MIN_TAN) {
            direction = Direction.Right_up;
        } else if(e1.getX() - e2.getX() > FLING_MIN_DISTANCE && e2.getY() - e1.getY() > FLING_MIN_DISTANCE && (e1.getY() - e2.getY())/(e1.getX() - e2.getX()) > -MAX_TAN && (e1.getY() - e2.getY())/(e1.getX() - e2.getX()) < -MIN_TAN) {
            direction = Direction.Left_down;
        } else if(e2.getX() - e1.getX() > FLING_MIN_DISTANCE && e2.getY() - e1.getY() > FLING_MIN_DISTANCE && (e1.getY() - e2.getY())/(e1.getX() - e2.getX()) > MIN_TAN && (e1.getY() - e2.getY())/(e1.getX() - e2.getX()) < MAX_TAN) {
            direction = Direction.Right_down;
        } else if(e1.getX() - e2.getX() > FLING_MIN_DISTANCE && Math.abs(distanceX) > FLING_MIN_VELOCITY && Math.abs(e1.getY() - e2.getY()) < 20) {
            direction = Direction.Left;
        } else if(e2.getX() - e1.getX() > FLING_MIN_DISTANCE && Math.abs(distanceX) > FLING_MIN_VELOCITY && Math.abs(e1.getY() - e2.getY()) < 20) {
            direction = Direction.Right;
        } else if(e1.getY() - e2.getY() > FLING_MIN_DISTANCE && Math.abs(distanceY) > FLING_MIN_VELOCITY && Math.abs(e1.getX() - e2.getX()) < 20) {
            direction = Direction.Up;
        } else if(e2.getY() - e1.getY() > FLING_MIN_DISTANCE && Math.abs(distanceY) > FLING_MIN_VELOCITY && Math.abs(e1.getX() - e2.getX()) < 20) {
            direction = Direction.Down;
        }
        MethodTrace.exit(33299);
        return direction;
    }

    /**
     * Double-tap callbacks return false; double clicks are detected by timing in onDown instead.
     */
    @Override
    public boolean onDoubleTap(MotionEvent arg0) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent arg0) {
        return false;
    }

    /**
     * Starts each gesture: clears the session flags, reports onCellMoveDown, then checks for a
     * double click. Example: a down at t=1000 stores 1000; a one-finger down at 1250 is 250 ms
     * later, so onDoubleClick fires and the method returns true. A later down at 1600 finds the
     * timer at 0 and starts a new pair.
     */
    @Override
    public boolean onDown(MotionEvent ev) {
        MethodTrace.enter(33291);
        bFlingBegin = bTranslateBegin = bFlingDealFlag= bTranslateDealFlag = false;
        mCellWindow.onCellMoveDown(ev);
        if(mLastTime == 0) {
            mLastTime = System.currentTimeMillis();
        }else {
            long cur = System.currentTimeMillis();
            // A multi-finger second down does not count as a double click; it only restarts the
            // timer.
            if(cur - mLastTime < 300) {
                if(ev.getPointerCount() == 1) {
                    mCellWindow.onDoubleClick();
                    // Reset so that a third quick tap begins a new pair instead of firing again.
                    mLastTime = 0;
                    mDirction = null;
                    MethodTrace.exit(33291);
                    return true;
                }else {
                    mLastTime = cur;
                }

            }else {
                mLastTime = cur;
            }
        }
        MethodTrace.exit(33291);
        return false;
    }

    /**
     * The framework passes fling velocities, in pixels per second, in the two float parameters.
     * Multi-pointer flings are ignored. Otherwise the fling is reported with the kept direction
     * and the gesture is closed through doEndTask; the return is false in every case.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        MethodTrace.enter(33298);
        if(e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            MethodTrace.exit(33298);
            return false;
        }
        AppLog.d("apptest", "onFling:" + mDirction);
        // Sent before doEndTask clears mDirction, so it still carries the gesture's direction.
        mCellWindow.onFlingMoveing(e1, e2, distanceX, distanceY, mDirction);
        doEndTask(e1, e2, distanceX, distanceY);
        MethodTrace.exit(33298);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent arg0) {
    }

    /**
     * Multi-pointer scrolls are ignored. The kept direction drives the PTZ and EPTZ routing and
     * onCellMoving. The final onScrollMoveing call always gets this step's own classification,
     * which may be null.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        MethodTrace.enter(33296);
        if(e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            MethodTrace.exit(33296);
            return false;
        }
        // Any drag cancels a pending double click.
        mLastTime = 0;
        Direction dir = getDirection(e1, e2, distanceX, distanceY);
        // Only the first non-null result is kept.
        if(null == mDirction && null != dir) {
            mDirction = dir;
        }
        if(mCellWindow.isEnableSitPosition() || mCellWindow.isEnableEPTZ() || mCellWindow.isEnablePTZ() || mCellWindow.isEnableFishEye()) {
            // Sit position takes priority and routes nothing here. PTZ is preferred over EPTZ when
            // both are on. Fish eye alone also routes nothing here.
            if(!mCellWindow.isEnableSitPosition()) {
                if (mCellWindow.isEnablePTZ()) {
                    doFlinging(mDirction, e1, e2, distanceX, distanceY);
                } else if (mCellWindow.isEnableEPTZ()) {
                    doTranslating(mDirction, e1, e2, distanceX, distanceY);
                }
            }
        }else{
            //抛出事件
            mCellWindow.onCellMoving(e1, e2, distanceX, distanceY, mDirction);
        }

        //抛出事件
        mCellWindow.onScrollMoveing(e1, e2, distanceX, distanceY, dir);
        MethodTrace.exit(33296);
        return false;
    }

    @Override
    public void onShowPress(MotionEvent ev) {
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent arg0) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent ev) {
        return false;
    }
}
