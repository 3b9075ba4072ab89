/*
 * Draws divider bars between popup list rows. getItemOffsets reserves dividerHeight pixels above
 * each row except the one at adapter position 0, and onDraw fills that reserved gap with
 * dividerPaint, so both methods must use the same height and the same skip rule.
 */
package com.talberel.huadesign.popup

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import diagnostics.MethodTrace

class PopupItemDecoration : RecyclerView.ItemDecoration() {

    private var leftOffset: Int = 0
    private var rightOffset: Int = 0
    private var dividerPaint: Paint = Paint()
    private var dividerHeight: Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        MethodTrace.begin(14669)
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = dividerHeight
        }
        MethodTrace.end(14669)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        MethodTrace.begin(14670)
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            // The first row has no gap reserved above it, so no bar is drawn there.
            if (parent.getChildAdapterPosition(childView) == 0) {
                continue
            }
            // 分割线画在除第一项外每一项上方的间隙中
            c.drawRect(
                (childView.paddingStart + leftOffset).toFloat(),
                childView.top - dividerHeight.toFloat(),
                childView.width - childView.paddingEnd - rightOffset.toFloat(),
                childView.top.toFloat(),
                dividerPaint
            )
        }
        MethodTrace.end(14670)
    }

}
