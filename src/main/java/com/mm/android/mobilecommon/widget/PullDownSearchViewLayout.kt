/*
 * A LinearLayout subclass that adds no layout behaviour of its own. Construction, inflation
 * finish, measure and layout each go straight to LinearLayout, wrapped in a MethodTrace enter/exit
 * pair with a distinct id per method. Children are therefore placed exactly as in a plain
 * LinearLayout.
 */
package com.mm.android.mobilecommon.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import diagnostics.MethodTrace

class PullDownSearchViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :LinearLayout(context, attrs, defStyleAttr){

    init {
        MethodTrace.enter(66639)
        MethodTrace.exit(66639)
    }

    override fun onFinishInflate() {
        MethodTrace.enter(66638)
        super.onFinishInflate()
        MethodTrace.exit(66638)
    }

    override fun onLayout(changed:Boolean, l:Int, t:Int, r:Int, b:Int) {
        MethodTrace.enter(66637)
        super.onLayout(changed, l, t, r, b)
        MethodTrace.exit(66637)
    }

    override fun onMeasure(widthMeasureSpec:Int, heightMeasureSpec:Int) {
        MethodTrace.enter(66636)
        super.onMeasure(widthMeasureSpec,heightMeasureSpec)
        MethodTrace.exit(66636)
    }
}
