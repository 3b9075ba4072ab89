package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Header of the app's pull-to-refresh lists: a spinner shown above the content while the list is
 * pulled down or refreshing.
 */
public class SmartRefreshHeader extends LinearLayout implements RefreshHeader {

    public SmartRefreshHeader(Context context) {
        this(context, null);
    }

    public SmartRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        ProgressBar spinner = new ProgressBar(context);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(spinner, new LayoutParams(size, size));
    }

    @Override
    public android.view.View getView() {
        return this;
    }
}
