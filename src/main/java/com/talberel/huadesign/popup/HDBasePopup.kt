/*
 * Base for popups that wrap a focusable, touchable PopupWindow with a transparent background and
 * close it when a watched view leaves its window. Subclasses register that view through
 * setAttachedView, which moves the attach listener from any previous view to the new one, and
 * detaching the view calls dismiss. On dismissal the window's listener unregisters the attach
 * listener, clears the reference, then calls onPopupDismissed before the external dismissListener.
 */
package com.talberel.huadesign.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import diagnostics.MethodTrace
import java.lang.ref.WeakReference

abstract class HDBasePopup : Selectable {

    private val context: Context
    private val popupWindow: PopupWindow
    private val attachStateListener: View.OnAttachStateChangeListener
    /**
     * Held weakly so the popup does not keep the watched view alive.
     */
    private var attachedView: WeakReference<View>? = null
    private var dismissListener: PopupWindow.OnDismissListener? = null

    constructor(context: Context) {
        this.context = context
        this.attachStateListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                MethodTrace.begin(14597)
                dismiss()
                MethodTrace.end(14597)
            }
        }
        this.popupWindow = PopupWindow(context).also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.isFocusable = true
            it.isTouchable = true
            it.setOnDismissListener {
                MethodTrace.begin(14757)
                // This must run before attachedView is cleared, because removeAttachListener reads
                // attachedView to find the view to unregister from.
                removeAttachListener()
                attachedView = null
                onPopupDismissed()
                dismissListener?.onDismiss()
                MethodTrace.end(14757)
            }
        }
    }

    private fun removeAttachListener() {
        attachedView?.get()?.removeOnAttachStateChangeListener(attachStateListener)
    }

    protected open fun onPopupDismissed() {
    }

    open fun dismiss() {
        popupWindow.dismiss()
    }

    protected fun setAttachedView(attachedView: WeakReference<View>?) {
        removeAttachListener()
        this.attachedView = attachedView
        attachedView?.get()?.addOnAttachStateChangeListener(attachStateListener)
    }
}
