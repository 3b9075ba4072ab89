/*
 * onTouchEvent drives the states. Each move cancels any pending poll and reports TOUCH_SCROLL, and
 * a lift or cancel records the scroll position and schedules scrollPoll. Every 50 ms the poll
 * compares the current position with the last one, reporting FLING and rescheduling itself while
 * the position changes, and reporting IDLE once it holds still. With no handler set there is no
 * polling, so a lift reports IDLE at once.
 */
package com.mm.android.playmodule.views.scrollview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports its scroll state: TOUCH_SCROLL while a finger drags it,
 * FLING while it keeps moving after the finger is lifted and IDLE once it stops. The stop is found
 * by polling the scroll position on the given handler.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public enum ScrollType {
        IDLE, TOUCH_SCROLL, FLING
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(ScrollType scrollType);
    }

    /**
     * Poll interval in milliseconds. A shorter interval notices the stop sooner but posts more
     * often.
     */
    private static final int POLL_DELAY = 50;

    private Handler handler;
    private OnScrollStateChangedListener listener;
    /**
     * Position at the previous poll, or at the lift for the first poll; it is -1 after a poll has
     * reported IDLE.
     */
    private int lastScrollX = -1;

    private final Runnable scrollPoll = new Runnable() {
        @Override
        public void run() {
            // The same position as one interval before means the motion has stopped. For example,
            // a lift at 300, then a poll at 340 reports FLING, and 340 again reports IDLE; with no
            // motion after the lift, the first poll reports IDLE.
            if (getScrollX() == lastScrollX) {
                notifyState(ScrollType.IDLE);
                lastScrollX = -1;
            } else {
                notifyState(ScrollType.FLING);
                lastScrollX = getScrollX();
                if (handler != null) {
                    handler.postDelayed(this, POLL_DELAY);
                }
            }
        }
    };

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        this.listener = listener;
    }

    private void notifyState(ScrollType type) {
        if (listener != null) {
            listener.onScrollStateChanged(type);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (handler != null) {
                    // A new drag stops a poll left from an earlier fling, so that poll cannot
                    // report IDLE or FLING in the middle of the drag.
                    handler.removeCallbacks(scrollPoll);
                }
                notifyState(ScrollType.TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (handler != null) {
                    // Removing first keeps a single poll chain running per lift.
                    handler.removeCallbacks(scrollPoll);
                    lastScrollX = getScrollX();
                    handler.postDelayed(scrollPoll, POLL_DELAY);
                } else {
                    notifyState(ScrollType.IDLE);
                }
                break;
            default:
                break;
        }
        // Events still go to HorizontalScrollView, which does the scrolling and flinging; this
        // class only watches them.
        return super.onTouchEvent(ev);
    }
}
