/*
 * Shows a caller-supplied view as a dialog anchored to the bottom of the screen. onCreate applies
 * the dialog style and closes the dialog when there is no view. onCreateView detaches that view
 * from any earlier parent and returns it. onViewCreated then makes the window full width and
 * content height, with a transparent background, and lets a touch outside close it.
 */
package com.mm.android.mobilecommon.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import diagnostics.MethodTrace

import com.mm.android.mobilecommon.R
import com.mm.android.mobilecommon.base.BaseDialogFragment

/**
 * The caller's view is shown as-is, never inflated. The same instance is returned from every
 * onCreateView call. Recreated by the fragment manager (rotation, process restore) through the
 * no-argument constructor, it has no view and closes.
 */
class HuaDesignContainDialog(var mContentView: View?) : BaseDialogFragment() {
    /**
     * This constructor leaves mContentView null, so onCreate closes the dialog at once.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.begin(65452)
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.mobile_common_checks_dialog
        )
        // Without a content view there is nothing to show, so the dialog closes right after it is
        // created.
        if (mContentView == null) {
            dismissAllowingStateLoss()
        }
        MethodTrace.end(65452)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MethodTrace.begin(65453)
        (mContentView?.parent as? ViewGroup)?.removeView(mContentView)
        val view: View? = mContentView
        MethodTrace.end(65453)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MethodTrace.begin(65454)
        super.onViewCreated(view, savedInstanceState)
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window
        if (null != window) {
            // Removing the decor padding lets the match-parent width reach both screen edges.
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(0))
            val wlp = window.attributes
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.BOTTOM
            // Setting the attributes again makes the window apply the changed width, height and
            // gravity.
            dialog!!.window!!.attributes = wlp
        }
        MethodTrace.end(65454)
    }

    override fun onDestroyView() {
        MethodTrace.begin(65459)
        super.onDestroyView()
        MethodTrace.end(65459)
    }

}
