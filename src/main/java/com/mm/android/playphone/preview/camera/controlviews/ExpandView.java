/*
 * Grows or shrinks its own layout height with a ValueAnimator. Each constructor posts a task that
 * sets the target height once the view's message queue runs it. animateExpand then animates
 * between 0 and that height, writes each frame through setViewHeight, and records the requested
 * state for isExpanded.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.BaseView;

import diagnostics.MethodTrace;

/**
 * An expandable view that can animate it`s height when expanding and collapsing.
 * Use {@link ExpandView#animateExpand(boolean)} to expand or collapse the view.
 *
 */

public class ExpandView extends BaseView {

    /**
     * Target height in pixels. It is 0 until the runnable posted by initHeight has run, so an
     * earlier animateExpand call animates from 0 to 0.
     */
    private int expandHeight;

    /**
     * Set as soon as animateExpand starts the animator, not when the animation ends, so it reports
     * the requested state while the height is still changing.
     */
    private boolean expanded;

    /**
     * Animation length in milliseconds. animateExpand reads it when it builds each animator, so a
     * change through setAnimDurationTime affects only animations started afterwards.
     */
    private long animDuration = 300;

    public ExpandView(Context context) {
        super(context);
        MethodTrace.enter(19062);
        initHeight(context);
        MethodTrace.exit(19062);
    }

    public ExpandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(19063);
        initHeight(context);
        MethodTrace.exit(19063);
    }

    public ExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(19064);
        initHeight(context);
        MethodTrace.exit(19064);
    }

    private void initHeight(final Context context) {
        MethodTrace.enter(19065);
        post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(10914);
                // The measured height is replaced on the next line, so the target is always what
                // UIUtils.dp2px returns for 50.
                expandHeight = getMeasuredHeight();
                expandHeight = UIUtils.dp2px(context, 50);
                MethodTrace.exit(10914);
            }
        });
        MethodTrace.exit(19065);
    }

    public void animateExpand(boolean expand) {
        MethodTrace.enter(19067);
        LogHelper.i("waylen","expandHeight:" + expandHeight, null);
        // Both directions start from their fixed end point rather than the current height, so a
        // call made mid-animation restarts from 0 or from expandHeight.
        ValueAnimator animator = expand ? ValueAnimator.ofFloat(0, expandHeight) : ValueAnimator.ofFloat(expandHeight, 0);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                MethodTrace.enter(10233);
                float expandAnimHeight = (float) animation.getAnimatedValue();
                // The cast truncates, so an animated value of 74.9 sets a height of 74.
                setViewHeight(ExpandView.this, (int)expandAnimHeight);
                LogHelper.i("waylen", "expandAnimHeight:" + expandAnimHeight,null);
                MethodTrace.exit(10233);
            }
        });
        animator.start();
        expanded = expand;
        MethodTrace.exit(19067);
    }

    public boolean isExpanded(){
        return expanded;
    }

    /**
     * Writes size into the view's existing LayoutParams, so the view must already have
     * LayoutParams. requestLayout makes the new height take effect.
     */
    public void setViewHeight(View view, int size){
        MethodTrace.enter(19066);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = size;
        view.setLayoutParams(layoutParams);
        view.requestLayout();
        MethodTrace.exit(19066);
    }

    public void setAnimDurationTime(long animDurationTime){
        animDuration = animDurationTime;
    }

}
