/*
 * A LinearLayout that gives press feedback by dropping to 60% opacity while pressed, and only when
 * it is clickable.
 */
package com.talberel.huadesign.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import diagnostics.MethodTrace

class AlphaLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        MethodTrace.enter(12072)
        MethodTrace.exit(12072)
    }
    override fun setPressed(pressed: Boolean) {
        MethodTrace.enter(12071)
        super.setPressed(pressed)
        // Every call overwrites alpha, so a release resets any alpha set elsewhere to 1. A
        // non-clickable layout stays at 1 even when pressed.
        alpha = if (pressed && isClickable) 0.6f else 1f
        MethodTrace.exit(12071)
    }

}
