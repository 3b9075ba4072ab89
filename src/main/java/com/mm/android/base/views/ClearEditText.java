/*
 * EditText that shows a clear icon at its right end while it has focus and holds text. Lifting a
 * touch over that icon empties the text. The view registers itself as its own focus listener. It
 * forwards each focus change to an optional OnFocusChangeEXListener before updating the icon.
 * Calling setOnFocusChangeListener from outside would replace this self-registration, so outside
 * code uses setOnFocusChangeEXListener.
 */
package com.mm.android.base.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;

public class ClearEditText extends EditText implements View.OnFocusChangeListener {
	private Drawable clearDrawable;
	private boolean hasFocus;
	/**
	 * Starts true so the setClearIconVisible(false) call in initClearIcon passes the
	 * unchanged-state check and removes the icon.
	 */
	private boolean clearIconVisible = true;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		MethodTrace.enter(888);
		initClearIcon();
		MethodTrace.exit(888);
	}

	private void initClearIcon() {
		MethodTrace.enter(889);
		// Index 2 is the right-hand drawable. One set in layout attributes is kept, and the
		// bundled icon is used only when none exists.
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
			clearDrawable = getResources().getDrawable(R.drawable.common_list_words_delete_n);
		}

		// Bounds are half the intrinsic size, and setCompoundDrawables draws with exactly these
		// bounds.
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth() / 2,
				clearDrawable.getIntrinsicHeight() / 2);
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		MethodTrace.exit(889);
	}

	/**
	 * 功能描述 设置清除图标的显示与隐藏
	 */
	private void setClearIconVisible(boolean delete) {
		MethodTrace.enter(890);
		// Skipping unchanged states avoids resetting the drawables and clearing any error
		// needlessly.
		if (this.clearIconVisible == delete) {
			MethodTrace.exit(890);
			return;
		}

		this.clearIconVisible = delete;
		// Any show or hide also clears an error message set on the field.
		setError(null);
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
				null,
				getCompoundDrawables()[3]);
		Drawable right = delete ? clearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
				right, getCompoundDrawables()[3]);
		MethodTrace.exit(890);
	}

	public interface OnFocusChangeEXListener {
		void onFocusChangeEX(View view, boolean b);
	}

	private OnFocusChangeEXListener focusChangeListener;

	/**
	 * 功能描述 获取焦点变化监听
	 */
	@Override
	public void onFocusChange(View v, boolean b) {
		MethodTrace.enter(894);
		if (focusChangeListener != null) {
			focusChangeListener.onFocusChangeEX(v, b);
		}

		// Remembered so onTextChanged updates the icon only while focused.
		this.hasFocus = b;
		if (b) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
		MethodTrace.exit(894);
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int count,
                                 int before) {
		MethodTrace.enter(895);
		if (hasFocus) {
			setClearIconVisible((text.length() > 0));
		}
		MethodTrace.exit(895);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		MethodTrace.enter(893);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The icon occupies the band between width minus total right padding and width minus
			// plain right padding. With width 300, padding 10 and total 50, x must lie in (250,
			// 290). Clearing the text then hides the icon through onTextChanged.
			if ((getCompoundDrawables()[2] != null)
					&& ((event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < (getWidth() - getPaddingRight())))) {
				setText("");
			}
		}
		boolean b = super.onTouchEvent(event);
		MethodTrace.exit(893);
		return b;
	}

	/**
	 * 功能描述 对外提供获取焦点变化监听接口
	 */
	public void setOnFocusChangeEXListener(OnFocusChangeEXListener focusChangeEXListener) {
		this.focusChangeListener = focusChangeEXListener;
	}
}
