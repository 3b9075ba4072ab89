/*
 * A linear layout base that acts as its own click listener. Each click is recorded for tracing,
 * and clicks that UIUtils.isFastDoubleClick(200L) flags are returned from early.
 */
package com.mm.android.playmodule.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mm.android.mobilecommon.utils.UIUtils;

import diagnostics.MethodTrace;

public class BaseView extends LinearLayout implements View.OnClickListener {

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.begin(27789);
        MethodTrace.trackClick(view);
        if (UIUtils.isFastDoubleClick(200L)) {
            // The trace is closed on the early-return path as well, so each begin call has a
            // matching end.
            MethodTrace.end(27789);
            return;
        }
        MethodTrace.end(27789);
    }
}
