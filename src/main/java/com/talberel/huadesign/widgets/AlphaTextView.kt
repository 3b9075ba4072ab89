/*
 * A text view that gives press feedback by dropping to 60% opacity while pressed, and only when it
 * is clickable.
 */
package com.talberel.huadesign.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import diagnostics.MethodTrace

class AlphaTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        MethodTrace.enter(14835)
        MethodTrace.exit(14835)
    }
    override fun setPressed(pressed: Boolean) {
        MethodTrace.enter(14834)
        super.setPressed(pressed)
        // Every call overwrites alpha, so a release resets any alpha set elsewhere to 1. A
        // non-clickable view stays at 1 even when pressed.
        alpha = if (pressed && isClickable) 0.6f else 1f
        MethodTrace.exit(14834)

    }

}
