package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh list (a ListView that refreshes when pulled down or up).
 */
public class PullToRefreshListView extends com.handmark.pulltorefresh.library.PullToRefreshListView {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
