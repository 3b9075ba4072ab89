/*
 * An editable text field that shows a clear icon at its right end only while it has focus and
 * holds text, and empties itself when that icon area is tapped. It registers itself as its own
 * focus listener and text watcher. The focused flag it keeps from focus events decides whether
 * text changes may show the icon. Optional callbacks report the text length after every change and
 * report when the text becomes empty.
 */
package com.talberel.huadesign.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

import ui.design.res.IconResourceIds

import diagnostics.MethodTrace

class HDClearEditText

@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttrs), View.OnFocusChangeListener,
    TextWatcher {
    //删除图标
    private var clearDrawable: Drawable? = null

    // Mirrors the last onFocusChange value; text changes show the icon only while this is true.
    private var focused = false

    private var contentLengthCallback: ContentLengthCallback? = null

    private var rightClearListener: OnRightClearListener? = null

    // The field assigns itself as its own focus listener, so a focus listener set later by a
    // caller replaces it and the icon then no longer follows focus.
    init {
        MethodTrace.begin(14201)
        //获取删除图标，使用默认图标
        clearDrawable = compoundDrawables[2]
        // A right-side drawable set in XML is reused as the clear icon, and the built-in one loads
        // only when none is set. Bounds are set next because setCompoundDrawables draws each
        // drawable at the bounds it already has.
        if (clearDrawable == null) {
            clearDrawable = resources.getDrawable(IconResourceIds.hd_btn_clear)
        }
        //显示宽度和高度和原图一样大小，如果设置自定义图标，请先设定好图标大小。
        clearDrawable?.setBounds(
            0,
            0,
            clearDrawable!!.intrinsicWidth,
            clearDrawable!!.intrinsicHeight
        )
        //监听焦点变化
        onFocusChangeListener = this
        //监听输入框的文本内容变化。
        addTextChangedListener(this)
        //默认隐藏清除图标
        setDrawableVisible(false)
        //被其他窗口遮挡时忽略触摸事件
        filterTouchesWhenObscured = true

        MethodTrace.end(14201)
    }

    @Override
    override fun afterTextChanged(editable: Editable) {
        MethodTrace.begin(14199)
        // Empty text reports length 0 and fires onClear, whether the text was cleared by the icon,
        // by the user or by code; hiding the icon is left to onTextChanged, which runs before
        // this. Non-empty text reports its length, so "abc" gives 3.
        val content = editable.toString()
        if (TextUtils.isEmpty(content)) {
            contentLengthCallback?.onLengthChanged(0)
            rightClearListener?.onClear()
        } else {
            contentLengthCallback?.onLengthChanged(content.length)
            setDrawableVisible(focused && content.isNotEmpty())
        }
        MethodTrace.end(14199)
    }

    @Override
    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
        MethodTrace.begin(14198)
        MethodTrace.end(14198)
    }

    fun setContentLengthCallback(contentLengthCallback: ContentLengthCallback?) {
        this.contentLengthCallback = contentLengthCallback
    }

    @Override
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        MethodTrace.begin(14196)
        focused = hasFocus
        if (hasFocus) {
            setDrawableVisible(text!!.isNotEmpty())
        } else {
            setDrawableVisible(false)
        }
        MethodTrace.end(14196)
    }

    @Override
    override fun onTextChanged(
        sequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Changes made while unfocused, such as setText from code, leave the icon as it is.
        MethodTrace.begin(14197)
        if (focused) {
            setDrawableVisible(sequence.isNotEmpty())
        }
        MethodTrace.end(14197)
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    override fun onTouchEvent(event: MotionEvent): Boolean {
        MethodTrace.begin(14195)
        when (event.action) {
            // The clear happens when the finger lifts; setText("") then runs the watcher, so
            // listeners receive length 0 and onClear.
            MotionEvent.ACTION_UP -> {
                //判断触摸点是否在水平范围内
                val isInnerWidth: Boolean =
                    event.x > width - totalPaddingRight + compoundDrawablePadding && event.x < width
                // The tap zone runs from the drawable's left edge to the view's right edge. For
                // example, width 300, totalPaddingRight 60 and compoundDrawablePadding 0 give x
                // between 240 and 300. Taps do nothing while the icon is hidden.
                if (compoundDrawables[2] != null && isInnerWidth) {
                    //清空
                    setText("")
                }
            }
        }
        // The event still goes to the base class, so cursor placement and click handling run even
        // after a clear.
        val handlePerformClick = super.onTouchEvent(event)
        MethodTrace.end(14195)
        return handlePerformClick
    }

    // Only the right slot changes, and the left, top and bottom drawables are passed back
    // unchanged. A null right drawable is what onTouchEvent reads as the icon being hidden.
    fun setDrawableVisible(visible: Boolean) {
        MethodTrace.begin(14200)
        val rightDrawable = if (visible) clearDrawable else null
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            rightDrawable,
            compoundDrawables[3]
        )
        MethodTrace.end(14200)
    }

    fun setOnRightClearListener(rightClearListener: OnRightClearListener?) {
        this.rightClearListener = rightClearListener
    }

    // Receives the text length after each change, 0 when the text is empty.
    interface ContentLengthCallback {
        fun onLengthChanged(length: Int)
    }

    // Called whenever the text becomes empty, not only after a tap on the icon.
    interface OnRightClearListener {
        fun onClear()
    }
}
