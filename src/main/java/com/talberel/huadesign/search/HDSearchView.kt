/*
 * A search bar container that inflates layout_hd_search_view into itself and lays out the inflated
 * children in a horizontal, vertically centred row on the N1 colour background. All of its setup
 * runs in init, and nothing changes after construction.
 */
package com.talberel.huadesign.search

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ColorResourceIds
import app.LayoutRes
import app.reflect.DimenUtils
import diagnostics.MethodTrace

class HDSearchView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {
    init {
        MethodTrace.enter(14228)
        // Passing this as the root attaches the inflated views directly as children of this
        // layout.
        LayoutInflater.from(getContext()).inflate(LayoutRes.layout_hd_search_view, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // These insets are 15dp left and right and 5dp top and bottom, measured from the
        // background's edges.
        setPadding(DimenUtils.dpToPxInt(15),
                DimenUtils.dpToPxInt(5),
                DimenUtils.dpToPxInt(15),
                DimenUtils.dpToPxInt(5))
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, ColorResourceIds.HDUIColorN1Picker))
        MethodTrace.exit(14228)
    }
}
