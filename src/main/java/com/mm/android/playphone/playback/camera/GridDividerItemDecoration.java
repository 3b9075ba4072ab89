/*
 * Sets the spacing around each cell of the record list through RecyclerView's item offsets, with
 * no drawing of its own. In a grid, the layout depends on the entry at the cell's adapter position
 * in the list given at construction: null or title entries get 1dp on the left, top and right and
 * 2dp below, and other entries get 2dp on the top, right and bottom and none on the left. A linear
 * layout gets only a bottom gap, and any other layout manager gets the default offsets.
 */
package com.mm.android.playphone.playback.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.mobilecommon.entity.RecordFileInfo;
import com.mm.android.mobilecommon.utils.UIUtils;
import diagnostics.MethodTrace;

import java.util.List;

/**
 * Grid布局的分割线
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used only to convert dp values to pixels through UIUtils.dip2px.
     */
    private Context context;
    /**
     * The list reference is kept, not a snapshot, so callers that swap in a new list must build a
     * new decoration.
     */
    private List<RecordFileInfo> recordFileInfos;

    public GridDividerItemDecoration(Context context, List<RecordFileInfo> recordFileInfos) {
        this.context = context;
        this.recordFileInfos = recordFileInfos;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        MethodTrace.enter(21681);
        super.onDraw(c, parent, state);
        MethodTrace.exit(21681);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        MethodTrace.enter(21682);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            outRect.set(0, 0, 0, 0);
            // The adapter position is used straight as an index into recordFileInfos, so this list
            // must match the adapter's data.
            int position = parent.getChildAdapterPosition(view);//获取当前item位置
            RecordFileInfo recordFileInfo = recordFileInfos.get(position);
            if (recordFileInfo == null || recordFileInfo.isTitle()) {
                outRect.set(UIUtils.dip2px(context, 1), UIUtils.dip2px(context, 1), UIUtils.dip2px(context, 1), UIUtils.dip2px(context, 2));
            } else {
                outRect.set(0, UIUtils.dip2px(context, 2), UIUtils.dip2px(context, 2), UIUtils.dip2px(context, 2));
            }

        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // Rect offsets are in pixels, so this gap is 5px and is not scaled by density like the
            // grid values.
            outRect.set(0, 0, 0, 5);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
        MethodTrace.exit(21682);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        MethodTrace.enter(21683);
        super.onDrawOver(c, parent, state);
        MethodTrace.exit(21683);
    }
}
