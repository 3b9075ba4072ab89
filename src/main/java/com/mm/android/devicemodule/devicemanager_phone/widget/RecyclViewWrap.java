/*
 * A RecyclerView subclass that adds smoothScrollToItem, which scrolls a given RecyclerView so a
 * target position comes into view. If the item is already visible, it is brought to the top. The
 * constructors only pass through to RecyclerView.
 */
package com.mm.android.devicemodule.devicemanager_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

public class RecyclViewWrap extends RecyclerView {
    public RecyclViewWrap(@NonNull Context context) {
        super(context);
    }

    public RecyclViewWrap(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclViewWrap(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Works on the recyclerView argument, not on this view. It reads visible positions from the
     * attached children, so it relies on the list having been laid out.
     */
    public void smoothScrollToItem(RecyclerView recyclerView, int position) {
        MethodTrace.begin(59450);
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见项之后，且在最后一个可见项之前
            int movePosition = position - firstItem;
            // movePosition is an index among the attached children. With position 10 first visible
            // and target 13, child 3 is used and scrolling by its top offset moves it to the top
            // edge.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                View childAt = recyclerView.getChildAt(movePosition);
                // childAt.getTop()是该子项顶部到RecyclerView顶部的距离
                int top = childAt.getTop();
                // 滑动到指定位置
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            recyclerView.smoothScrollToPosition(position);
        }
        MethodTrace.end(59450);
    }
}
