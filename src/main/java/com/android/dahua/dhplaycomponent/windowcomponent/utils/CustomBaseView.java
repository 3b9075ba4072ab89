package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Base of the views that a play window lays over its video (tool bar text, loading, tips). When
 * the window is resized the cell calls doScaleChildView, which scales the fixed sizes of the
 * direct children by the window's width and height ratios.
 */
public class CustomBaseView extends LinearLayout {

    public CustomBaseView(Context context) {
        super(context);
    }

    public CustomBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void doScaleChildView(float ratioW, float ratioH) {
        if (ratioW <= 0 || ratioH <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                continue;
            }
            if (lp.width > 0) {
                lp.width = Math.round(lp.width * ratioW);
            }
            if (lp.height > 0) {
                lp.height = Math.round(lp.height * ratioH);
            }
            child.setLayoutParams(lp);
        }
    }
}
