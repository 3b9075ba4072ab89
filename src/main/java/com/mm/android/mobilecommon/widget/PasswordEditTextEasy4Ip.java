/*
 * An EditText for passwords that paints its own clear button and show/hide eye toggle at the right
 * edge, inside the text area. init decodes the three icon bitmaps and halves their size, onDraw
 * paints them, and onTouchEvent hit-tests the same positions when a finger lifts. The focus and
 * text-change callbacks decide whether the clear icon is shown, and getCompoundPaddingRight
 * reserves room so typed text stops before the icons. Drawing, hit-testing and padding all use the
 * same icon widths and the same 30-pixel gap, so a change to one needs a matching change in the
 * others.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

public class PasswordEditTextEasy4Ip extends EditText implements View.OnFocusChangeListener, TextWatcher, ActionMode.Callback {
    /**
     * 删除按钮的引用
     */
    private Bitmap mClearDrawable;
    /**
     * 眼睛的引用
     */
    private Bitmap mOpenDrawable;
    /**
     * The eye icon shown while the text is masked.
     */
    private Bitmap mShutDrawable;
    /**
     * Set only through setClearIconVisible; controls both drawing and hit-testing of the clear
     * icon.
     */
    private boolean mIsClearIconVisible;
    /**
     * Set by setIsPassWordMode; when false the eye is neither drawn nor clickable.
     */
    private boolean mIsEyeVisible;
    /**
     * True while the text is masked; it starts true to match the initial input type set in init.
     */
    private boolean mIsPassWordShut;
    private Context mContext;
    /**
     * 控件是否有焦点
     */
    private boolean mHasFocus;
    /**
     * The eye bitmap currently in use, either mOpenDrawable or mShutDrawable; its width also
     * places the clear icon to its left.
     */
    private Bitmap mRightDrawable;
    private Paint mPaint;
    private OnFocusChangeEXListener mOnFocusChangeEXListener;

    public PasswordEditTextEasy4Ip(Context context) {
        this(context, null);
    }

    public PasswordEditTextEasy4Ip(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        this.mContext = context;
    }

    /**
     * This constructor does all the setup; the shorter ones delegate to it.
     */
    public PasswordEditTextEasy4Ip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        MethodTrace.begin(65969);
        mIsClearIconVisible = false;
        mIsEyeVisible = true;
        mIsPassWordShut = true;
        this.mContext = context;
        init(); // 初始化
        MethodTrace.end(65969);
    }

    private void init() {
        MethodTrace.begin(65971);
        mClearDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.common_list_words_delete_n);
        mOpenDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.common_body_password_open_n);
        mShutDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.common_body_password_close_n);
        int clearWidth = mClearDrawable.getWidth();
        int clearHeight = mClearDrawable.getHeight();
        int openWidth = mOpenDrawable.getWidth();
        int openHeight = mOpenDrawable.getHeight();
        int shutWidth = mShutDrawable.getWidth();
        int shutHeight = mShutDrawable.getHeight();
        Matrix matrix = new Matrix();
        // Every icon is scaled to half size, so an 80x80 resource becomes 40x40.
        matrix.postScale(0.5f, 0.5f);
        mClearDrawable = Bitmap.createBitmap(
                mClearDrawable, 0, 0, clearWidth, clearHeight, matrix, true);
        mOpenDrawable = Bitmap.createBitmap(
                mOpenDrawable, 0, 0, openWidth, openHeight, matrix, true);
        mShutDrawable = Bitmap.createBitmap(
                mShutDrawable, 0, 0, shutWidth, shutHeight, matrix, true);
        // The text starts masked, so the closed-eye icon is used first.
        mRightDrawable = mShutDrawable;
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTypeface(Typeface.DEFAULT);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        MethodTrace.end(65971);
    }

    /**
     * The hit box is the clear icon's drawn rectangle. For example, with width 1000, right padding
     * 20 and both icons 40 wide, x must be between 870 and 910.
     */
    private void isClearIconChange(int x, int y) {
        MethodTrace.begin(65974);
        int clearHeight = mClearDrawable.getHeight();
        int clearRectStart = (getHeight() - clearHeight) / 2;
        boolean isInnerWidth = x > (getWidth() - (mRightDrawable.getWidth() + mClearDrawable.getWidth() + getPaddingRight() + 30))
                && (x < (getWidth() - (mRightDrawable.getWidth() + getPaddingRight() + 30)));
        boolean isInnerHeight = y > clearRectStart && y < (clearRectStart + clearHeight);
        if (isInnerHeight && isInnerWidth) {
            // Clearing fires onTextChanged, which hides the clear icon again.
            setText("");
        }
        MethodTrace.end(65974);
    }

    /**
     * The eye's hit box is larger than the icon: 10 pixels to the left, 20 past the padding, and
     * 20 above and below. With width 1000, padding 20 and a 40-pixel eye, x must be between 930
     * and 1000. Returns true only when the state was toggled.
     */
    private boolean isPassWordShutChange(int x, int y) {
        MethodTrace.begin(65973);
        int eyeHeight = mRightDrawable.getHeight();
        int eyeRectStart = (getHeight() - eyeHeight) / 2;
        boolean isInnerWidth = x > (getWidth() - mRightDrawable.getWidth() - getPaddingRight() - 10)
                && (x < (getWidth() - getPaddingRight() + 20));
        boolean isInnerHeight = y > eyeRectStart - 20 && y < ((eyeRectStart + eyeHeight) + 20);
        if (isInnerHeight && isInnerWidth) {
            // Changing the input type can move the cursor, so the selection is saved here and
            // restored below.
            int startSelection = getSelectionStart();
            int endSelection = getSelectionEnd();
            mIsPassWordShut = !mIsPassWordShut;
            if (mIsPassWordShut) {
                mRightDrawable = mShutDrawable;
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                setTypeface(Typeface.DEFAULT);
            } else {
                mRightDrawable = mOpenDrawable;
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                setTypeface(Typeface.DEFAULT);
            }
            setSelection(startSelection, endSelection);
            MethodTrace.end(65973);
            return true;
        }
        MethodTrace.end(65973);
        return false;
    }

    /**
     * True masks the text and shows the eye; false shows the text and hides the eye.
     * mIsPassWordShut and mRightDrawable are not changed here.
     */
    public void setIsPassWordMode(boolean bPassMode) {
        MethodTrace.begin(65970);
        mIsEyeVisible = bPassMode;
        if (!mIsEyeVisible) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            setTypeface(Typeface.DEFAULT);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            setTypeface(Typeface.DEFAULT);
        }
        MethodTrace.end(65970);
    }

    private void setClearIconVisible(boolean visible) {
        MethodTrace.begin(65979);
        mIsClearIconVisible = visible;
        invalidate();
        MethodTrace.end(65979);
    }

    /**
     * Adds both icon widths plus 50 to the normal right padding, so the text never runs under the
     * icons. For example, two 40-pixel icons add 130.
     */
    @Override
    public int getCompoundPaddingRight() {
        MethodTrace.begin(65976);
        final int paddingRight = super.getCompoundPaddingRight();
        final int mainRightPadding = mRightDrawable.getWidth() + mClearDrawable.getWidth() + 50;
        final int result = paddingRight + mainRightPadding;
        MethodTrace.end(65976);
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.begin(65975);
        super.onDraw(canvas);
        // Adding getScrollX keeps the icons fixed to the visible edge when long text scrolls the
        // view horizontally.
        if (mIsEyeVisible) {
            canvas.drawBitmap(
                    mRightDrawable,
                    (getScrollX() + getWidth() - mRightDrawable.getWidth() - getPaddingRight()),
                    (getHeight() - mRightDrawable.getHeight()) / 2,
                    mPaint);
        }
        if (mIsClearIconVisible) {
            // The clear icon sits 30 pixels to the left of the eye; this offset must match
            // isClearIconChange.
            canvas.drawBitmap(
                    mClearDrawable,
                    (getScrollX() + getWidth() -
                            (mRightDrawable.getWidth() + mClearDrawable.getWidth() + getPaddingRight() + 30)),
                    (getHeight() - mClearDrawable.getHeight()) / 2, mPaint);
        }
        MethodTrace.end(65975);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        MethodTrace.begin(65978);
        // The extra listener is called first, because setOnFocusChangeListener(this) in init takes
        // the only standard focus-listener slot.
        if (mOnFocusChangeEXListener != null) {
            mOnFocusChangeEXListener.onFocusChangeEX(v, hasFocus);
        }
        this.mHasFocus = hasFocus;
        if (mHasFocus) {
            // When focus returns, the clear icon shows only if the field already has text.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        MethodTrace.end(65978);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        MethodTrace.begin(65977);
        // Without focus the icon stays hidden, whatever the text length.
        if (mHasFocus) {
            setClearIconVisible(getText().toString().length() > 0);
        }
        MethodTrace.end(65977);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.begin(65972);
        switch (event.getAction()) {
            // Icons react only when the finger lifts; the clear icon is checked before the eye.
            case MotionEvent.ACTION_UP:
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                if (mIsClearIconVisible) {
                    isClearIconChange(x, y);
                }
                if (mIsEyeVisible && isPassWordShutChange(x, y)) {
                    // The toggle swapped mRightDrawable, so the view is redrawn with the new eye
                    // icon.
                    invalidate();
                }
                break;
            default:
                break;
        }
        // The base class still handles every event, so cursor placement and focus keep working
        // even on icon taps.
        boolean handled = super.onTouchEvent(event);
        MethodTrace.end(65972);
        return handled;
    }

    /**
     * Gets the focus changes that the field's own focus listener would otherwise take.
     */
    public interface OnFocusChangeEXListener {
        void onFocusChangeEX(View v, boolean hasFocus);
    }

    public void setOnFocusChangeEXListener(OnFocusChangeEXListener onFocusChangeListener) {
        mOnFocusChangeEXListener = onFocusChangeListener;
    }
}
