/*
 * Adds spacing around RecyclerView items according to the layout manager and, in a grid, according
 * to whether each item's LeaveWordInfo is read. getItemOffsets finds the item for a child by its
 * adapter position in the list given to the constructor. That list must therefore hold the same
 * entries, in the same order, as the adapter, or items.get throws for positions past its end. The
 * two draw callbacks only pass through to the base class, so the decoration paints nothing.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device.utils.AppUtils;

import com.mm.android.devicemodule.devicemanager_base.entity.LeaveWordInfo;

import java.util.List;

import diagnostics.MethodTrace;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private List<LeaveWordInfo> items;

    public GridDividerItemDecoration(Context context, List<LeaveWordInfo> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        MethodTrace.enter(94465);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            outRect.set(0, 0, 0, 0);

            // A child that is being removed or is not yet laid out can report NO_POSITION; such a
            // child gets the read-item spacing with no list lookup.
            int pos = parent.getChildAdapterPosition(view);
            LeaveWordInfo message = pos == RecyclerView.NO_POSITION ? null : items.get(pos);
            // Rect.set takes left, top, right, bottom: unread items get no left gap and dpToPx(2)
            // on the other three sides, while read items get dpToPx(1) on left, top and right and
            // dpToPx(2) below.
            if (message != null && !message.isRead()) {
                outRect.set(0, AppUtils.dpToPx(context, 2.0F), AppUtils.dpToPx(context, 2.0F), AppUtils.dpToPx(context, 2.0F));
            } else {
                outRect.set(AppUtils.dpToPx(context, 1.0F), AppUtils.dpToPx(context, 1.0F), AppUtils.dpToPx(context, 1.0F), AppUtils.dpToPx(context, 2.0F));
            }

        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {

            // Here the 5 is given directly rather than through dpToPx, and only as a bottom gap.
            outRect.set(0, 0, 0, 5);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
        MethodTrace.exit(94465);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        MethodTrace.enter(94464);
        super.onDraw(c, parent, state);
        MethodTrace.exit(94464);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        MethodTrace.enter(94466);
        super.onDrawOver(c, parent, state);
        MethodTrace.exit(94466);
    }
}
