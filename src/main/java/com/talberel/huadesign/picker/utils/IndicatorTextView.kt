/*
 * Draws a text label that shows a rounded bar along its bottom edge and changes text color while
 * selected. onLayout computes the bar rectangle from the laid-out size, setSelected swaps the text
 * color, and onDraw paints the bar over the text only while the view is selected, so a layout pass
 * must set the rectangle before a selected draw.
 */
package com.talberel.huadesign.picker.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import diagnostics.MethodTrace
import lib.design.res.ColorResourceIds
import app.reflect.DimenUtils

/**
 * 带选择器的文本
 */
class IndicatorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var paint: Paint
    private var rect: RectF

    init {
        MethodTrace.begin(14209)
        paint = Paint()
        paint.color = ContextCompat.getColor(context, ColorResourceIds.HDUIColorMWPicker)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // The 10dp bottom padding keeps the text above the 3dp bar drawn in the bottom strip.
        setPadding(0, 0, DimenUtils.dpToPxInt(0), DimenUtils.dpToPxInt(10))
        rect = RectF()
        MethodTrace.end(14209)
    }

    override fun onDraw(canvas: Canvas?) {
        MethodTrace.begin(14207)
        super.onDraw(canvas)
        // isSelected is the state stored by super.setSelected in the setSelected override below.
        if (isSelected) {
            canvas!!.drawRoundRect(rect, DimenUtils.dpToPx(2f), DimenUtils.dpToPx(2f), paint)
        }
        MethodTrace.end(14207)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        MethodTrace.begin(14206)
        super.onLayout(changed, left, top, right, bottom)
        // 选中时绘制的底部指示条区域
        rect.left = DimenUtils.dpToPx(5f)
        // Coordinates are local to the view, so bottom - top is its height; if dpToPx(3f) returns
        // 6, a 40px-tall view gets a bar from y=34 to y=40.
        rect.top = (bottom - top) - DimenUtils.dpToPx(3f)
        rect.right = measuredWidth - DimenUtils.dpToPx(5f)
        rect.bottom = (bottom - top) + 0f
        MethodTrace.end(14206)
    }

    override fun setSelected(selected: Boolean) {
        MethodTrace.begin(14208)
        super.setSelected(selected)
        setTextColor(
            ContextCompat.getColor(
                context,
                if (selected)
                    ColorResourceIds.HDUIColorN8Picker
                else
                    ColorResourceIds.HDUIColorN5
            )
        )
        MethodTrace.end(14208)
    }

}
