/*
 * Lays out all children in one row, each centred vertically, with the first visible child at the
 * left padding and the child at the last index aligned to the right padding. The width left after
 * all visible children is split evenly into the gaps between them, so the row spreads across the
 * full width. onMeasure measures every child with the parent's own specs, and onLayout then uses
 * those measured sizes.
 */
package com.mm.android.messagemodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import diagnostics.MethodTrace;

public class AverageLinearLayout extends ViewGroup {
    public AverageLinearLayout(Context context) {
        super(context);
    }

    public AverageLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AverageLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Example: width 300, no padding and three visible children of width 60 give childrenWidth
     * 180, gapCount 2 and gap 60, so the children land at 0, 120 and 240.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        MethodTrace.enter(19527);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int childCount = getChildCount();
        int lastIndex = childCount - 1;
        int index = 0;
        // Starts at one less than the child count and drops by one for each child that is not
        // visible, so it counts the spaces between visible children.
        int gapCount = lastIndex;
        int childrenWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // 0 is View.VISIBLE; invisible and gone children add no width and take no gap.
            if (childAt.getVisibility() == 0) {
                childrenWidth += childAt.getMeasuredWidth();
            } else {
                gapCount--;
            }
        }
        // Free horizontal space is shared evenly between the gaps; a single child has no gap
        int gap = gapCount != 0 ? (((measuredWidth - getPaddingLeft()) - getPaddingRight()) - childrenWidth) / gapCount : 0;
        int left = getPaddingLeft();
        while (index < childCount) {
            View child = getChildAt(index);
            if (child.getVisibility() == 0) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // The top offset is half of the height left after both vertical paddings and the
                // child's own height.
                int top = ((measuredHeight - getPaddingTop()) - getPaddingBottom() - childHeight) / 2;
                // Right alignment applies only to the child at the last index, so when that child
                // is hidden the last visible child keeps its left-to-right position.
                if (index != lastIndex) {
                    child.layout(left, top, left + childWidth, childHeight + top);
                    left += gap;
                } else {
                    // The last child is aligned to the right edge
                    child.layout((measuredWidth - getPaddingRight()) - childWidth, top, measuredWidth - getPaddingRight(), childHeight + top);
                }
                left += childWidth;
            }
            index++;
        }
        MethodTrace.exit(19527);
    }

    /**
     * super.onMeasure sets this view's size from the specs, then measureChildren measures each
     * child that is not gone with the same specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.enter(19526);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        MethodTrace.exit(19526);
    }
}
