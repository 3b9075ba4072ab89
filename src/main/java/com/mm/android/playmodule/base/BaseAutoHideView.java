/*
 * A linear layout that shows and hides itself with fade animations and can hide itself after a
 * delay. A single hide runnable is posted on a handler that every constructor creates.
 * startAutoHide schedules the runnable, while cancelHide, any touch passing through
 * dispatchTouchEvent and each show or toggle path remove it. toggleVisibility also posts a
 * playback event, so listeners learn whether the bottom control bar is now shown or gone. The
 * remaining public methods are aliases for these operations.
 */
package com.mm.android.playmodule.base;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import app.res.strings2.AnimRes;

import com.mm.android.playmodule.helper.PlayHelper;

import diagnostics.MethodTrace;

import playback.event.PlaybackEvent;

public class BaseAutoHideView extends BaseView implements View.OnClickListener {

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the view.
     */
    protected Handler handler;
    private Animation hideAnimation;
    private Animation showAnimation;

    public BaseAutoHideView(Context context) {
        super(context);
        MethodTrace.begin(19010);
        initAnimations(context);
        MethodTrace.end(19010);
    }

    public BaseAutoHideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(19011);
        initAnimations(context);
        MethodTrace.end(19011);
    }

    public BaseAutoHideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.begin(19012);
        initAnimations(context);
        MethodTrace.end(19012);
    }

    private void initAnimations(Context context) {
        MethodTrace.begin(19013);
        handler = new Handler();
        hideAnimation = AnimationUtils.loadAnimation(context, AnimRes.alpha_over);
        showAnimation = AnimationUtils.loadAnimation(context, AnimRes.alpha_on);
        MethodTrace.end(19013);
    }

    private void removeHideCallbacks() {
        MethodTrace.begin(19014);
        cancelHide();
        MethodTrace.end(19014);
    }

    /**
     * One instance is kept so that removeCallbacks can match the exact runnable that postDelayed
     * queued.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.begin(23053);
            setVisibility(View.GONE);
            startAnimation(hideAnimation);
            MethodTrace.end(23053);
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        MethodTrace.begin(19020);
        // The mask keeps the low byte of the action and drops the pointer index bits, so
        // multi-touch events still match these cases.
        switch (ev.getAction() & 0x000000ff) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A touch only cancels a pending hide; nothing in this class schedules a new one,
                // so the bar stays up until startAutoHide or another hide call runs.
                removeHideCallbacks();
                break;
        }
        // The event is still passed on to the children, so touches keep working on the bar's own
        // controls.
        boolean handle = super.dispatchTouchEvent(ev);
        MethodTrace.end(19020);
        return handle;
    }

    public void toggleVisibility() {
        MethodTrace.begin(19015);
        // Any pending hide is dropped first so it cannot fire right after the user toggles.
        cancelHide();
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
            startAnimation(hideAnimation);
            PlayHelper.postEvent(PlaybackEvent.playBottomControlViewGone);
        } else {
            setVisibility(View.VISIBLE);
            startAnimation(showAnimation);
            removeHideCallbacks();
            PlayHelper.postEvent(PlaybackEvent.playBottomControlViewVisibility);
        }
        MethodTrace.end(19015);
    }

    public void cancelHide() {
        MethodTrace.begin(19016);
        handler.removeCallbacks(hideRunnable);
        MethodTrace.end(19016);
    }

    public void hideImmediately() {
        MethodTrace.begin(19018);
        handler.removeCallbacks(hideRunnable);
        setVisibility(View.GONE);
        MethodTrace.end(19018);
    }

    public void showWithAnimation() {
        MethodTrace.begin(19017);
        setVisibility(View.VISIBLE);
        startAnimation(showAnimation);
        removeHideCallbacks();
        MethodTrace.end(19017);
    }

    public void showWithoutAnimation() {
        MethodTrace.begin(19019);
        setVisibility(View.VISIBLE);
        removeHideCallbacks();
        MethodTrace.end(19019);
    }

    // ---- names the play pages use ----

    /** Hides the bar after the view delay unless it is touched first. */
    public void startAutoHide() {
        // Removing first keeps at most one hide pending, so repeated calls restart the delay
        // instead of stacking hides.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, com.mm.android.playmodule.helper.PlayConstants.HIDE_VIEW_DELAY);
    }

    public void cancelAutoHide() {
        cancelHide();
    }

    public void showControlBar() {
        showWithAnimation();
    }

    public void show() {
        showWithAnimation();
    }

    public void hideBottomControls() {
        hideImmediately();
    }

    /** Back to the plain shown state (no pending hide, no animation). */
    public void resetControlViews() {
        showWithoutAnimation();
    }
}
