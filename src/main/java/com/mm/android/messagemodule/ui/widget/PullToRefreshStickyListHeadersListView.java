/*
 * Pull-to-refresh list whose wrapped list is a StickyListHeadersListView, created with the same
 * attributes as this view.
 */
package com.mm.android.messagemodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.mobilecommon.widget.sticky.stickylistheaders.StickyListHeadersListView;

import diagnostics.MethodTrace;

public class PullToRefreshStickyListHeadersListView extends PullToRefreshListView {
    public PullToRefreshStickyListHeadersListView(Context context) {
        super(context);
    }

    public PullToRefreshStickyListHeadersListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The pull-to-refresh base calls this to create its inner view, so sticky headers come with
     * the usual pull-to-refresh handling.
     */
    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attributeSet) {
        MethodTrace.enter(12572);
        StickyListHeadersListView stickyListHeadersListView = new StickyListHeadersListView(context, attributeSet);
        MethodTrace.exit(12572);
        return stickyListHeadersListView;
    }
}
