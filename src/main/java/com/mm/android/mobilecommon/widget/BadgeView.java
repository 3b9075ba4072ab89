/*
 * Shows a red rounded count label and wraps its target when it is built. The target moves out of
 * its parent into a new FrameLayout, which takes the target's place, index and layout params. The
 * badge is added on top at the frame's top-end corner. It starts hidden, and show and hide only
 * switch its visibility. When the target has no ViewGroup parent nothing is wrapped, and the badge
 * never reaches the screen.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small red count shown over the top-right corner of a target view. The target is put into a
 * frame together with the badge; show and hide switch the badge on and off.
 */
public class BadgeView extends AppCompatTextView {
    private final View mTarget;

    public BadgeView(Context context, View target) {
        super(context);
        mTarget = target;
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        int padding = dp(4);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(dp(8));
        setBackground(background);
        setVisibility(GONE);
        attach();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: dp(4) at density 2.75 is 11 + 0.5, cast to 11 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void attach() {
        if (mTarget == null || !(mTarget.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) mTarget.getParent();
        int index = parent.indexOfChild(mTarget);
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        // The target must leave its parent before frame.addView, since a view can belong to only
        // one parent. The frame receives the target's old params object, margins included. The
        // target keeps only its width and height.
        parent.removeView(mTarget);
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(mTarget, new FrameLayout.LayoutParams(params.width, params.height));
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        frame.addView(this, badgeParams);
        // Lets the badge draw past the frame's edges when setBadgeMargin gives it negative
        // offsets.
        frame.setClipChildren(false);
        parent.addView(frame, index, params);
    }

    /** Moves the badge from the corner by the given offsets (pixels). */
    public void setBadgeMargin(int horizontal, int vertical) {
        // Does nothing until attach has put the badge in the frame, since only then does it have
        // FrameLayout params.
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            params.rightMargin = horizontal;
            params.topMargin = vertical;
            setLayoutParams(params);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
