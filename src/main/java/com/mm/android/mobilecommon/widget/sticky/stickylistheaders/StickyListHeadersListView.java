/*
 * Paints the header of the first visible adapter row over the top of the list after the list has
 * drawn its rows. The header view is cached together with its header id. It is only rebuilt,
 * measured and laid out when the id changes, so scrolling within one group reuses the same view.
 * The cached view is passed back to the adapter as convertView, so the adapter can recycle it.
 */
package com.mm.android.mobilecommon.widget.sticky.stickylistheaders;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that pins the header of the first visible row (from a StickyListHeadersAdapter) at
 * its top.
 */
public class StickyListHeadersListView extends ListView {
    private View mHeader;
    private long mHeaderId = Long.MIN_VALUE;

    public StickyListHeadersListView(Context context) {
        super(context);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof StickyListHeadersAdapter) || getChildCount() == 0) {
            return;
        }
        StickyListHeadersAdapter stickyAdapter = (StickyListHeadersAdapter) adapter;
        // Subtracting the list's own header views turns this into an adapter index. For example,
        // first visible 2 with one header view gives adapter row 1; while a header view is at the
        // top the index is negative and nothing is pinned.
        int position = getFirstVisiblePosition() - getHeaderViewsCount();
        if (position < 0 || position >= stickyAdapter.getCount()) {
            return;
        }
        long headerId = stickyAdapter.getHeaderId(position);
        if (mHeader == null || headerId != mHeaderId) {
            mHeader = stickyAdapter.getHeaderView(position, mHeader, this);
            mHeaderId = headerId;
            if (mHeader == null) {
                return;
            }
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            // Width is fixed to the list's content width, while UNSPECIFIED height lets the header
            // take its natural height.
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mHeader.measure(widthSpec, heightSpec);
            mHeader.layout(0, 0, mHeader.getMeasuredWidth(), mHeader.getMeasuredHeight());
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        mHeader.draw(canvas);
        canvas.restore();
    }
}
