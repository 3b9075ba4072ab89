/*
 * Enables long-press drag reordering of a RecyclerView's items, with swiping turned off. A grid
 * may drag in four directions, other layouts only left and right. Each accepted move between two
 * items of the same view type is passed to the ItemMoveListener, while the dragged view fades and
 * its handle grows. When the drag ends, clearView restores the view and refreshes the whole list,
 * which requires the listener to be a HomeMenuAdapter. Holders that implement CloudRequestHelper
 * are told when they are selected and when they are cleared.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.base;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeMenuAdapter;

import diagnostics.MethodTrace;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {


    private final ItemMoveListener listener;

    public SimpleItemTouchHelperCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        MethodTrace.enter(56881);
        // The base call resets the translation set in onChildDraw; notifyDataSetChanged then
        // rebinds every row so each one shows its data at its final position.
        super.clearView(recyclerView, viewHolder);
        ((HomeMenuAdapter) listener).notifyDataSetChanged();
        //当拖拽结束后手动恢复视图
        viewHolder.itemView.setAlpha(1.0f);
        viewHolder.itemView.findViewById(ViewIds.handle).setScaleX(1.0f);
        viewHolder.itemView.findViewById(ViewIds.handle).setScaleY(1.0f);

        if (viewHolder instanceof CloudRequestHelper)
            ((CloudRequestHelper) viewHolder).onClear();
        MethodTrace.exit(56881);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging starts on a long press, with no explicit startDrag call needed.
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        MethodTrace.enter(56875);
        // 支持上下左右拖拽
        int dragFlags;
        // The second argument of makeMovementFlags holds the swipe directions, and it is 0 in both
        // branches.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            MethodTrace.exit(56875);
            return dragFlags;
        } else {
            dragFlags = ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            MethodTrace.exit(56875);
            return dragFlags;
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        MethodTrace.enter(56876);
        // Returning false leaves both items where they are, so an item can only be reordered among
        // others of the same view type.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            MethodTrace.exit(56876);
            return false;
        }
        // Adapter positions are read at the moment of the move; for example, dragging the item at
        // 2 over the one at 3 reports onItemMove(2, 3), and the listener has to move its data to
        // match.
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        MethodTrace.exit(56876);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        MethodTrace.enter(56877);
        listener.removeItem(viewHolder.getAdapterPosition());
        MethodTrace.exit(56877);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        MethodTrace.enter(56878);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Alpha drops with horizontal distance only: for a 400 px wide item, a dX of 100 gives
            // 0.75 and a dX of 200 gives 0.5, which the next line raises to 0.7.
            float alpha = 1 - (Math.abs(dX) / viewHolder.itemView.getWidth());
            if (alpha < 0.7f) alpha = 0.7f;
            viewHolder.itemView.setAlpha(alpha);
            //设置拖动时放大，结束拖动时缩小为原来的
            viewHolder.itemView.findViewById(ViewIds.handle).setScaleX(1.5f);
            viewHolder.itemView.findViewById(ViewIds.handle).setScaleY(1.5f);
            // Both the horizontal and vertical offsets are applied while dragging.
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        MethodTrace.exit(56878);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        MethodTrace.enter(56880);
        // When a drag ends, IDLE is reported with no holder, so onSelected runs only when a drag
        // starts.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if(viewHolder instanceof CloudRequestHelper)
                ((CloudRequestHelper) viewHolder).onSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
        MethodTrace.exit(56880);
    }
}
