package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A pull-to-refresh grid (the record pages: pull down to reload, pull up for the next page).
 * The refreshable view is a GridView that takes the sticky-header adapters (ListAdapters) of the
 * record lists.
 */
public class PullToRefreshStickyListHeadersGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshStickyListHeadersGridView(Context context) {
        super(context);
    }

    public PullToRefreshStickyListHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView gridView = new GridView(context);
        gridView.setId(android.R.id.list);
        return gridView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        GridView grid = getRefreshableView();
        if (grid.getCount() == 0) {
            return true;
        }
        View first = grid.getChildAt(0);
        return grid.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= grid.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        GridView grid = getRefreshableView();
        int count = grid.getCount();
        if (count == 0) {
            return true;
        }
        View last = grid.getChildAt(grid.getChildCount() - 1);
        return grid.getLastVisiblePosition() == count - 1 && (last == null || last.getBottom() <= grid.getHeight() - grid.getPaddingBottom());
    }
}
