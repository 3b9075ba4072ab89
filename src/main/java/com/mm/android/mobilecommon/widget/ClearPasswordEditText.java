/*
 * Keeps one right-hand compound drawable in step with the mode, the focus and the text. In eye
 * mode, updateRightDrawable shows the eye picked by mPasswordShut; otherwise it shows the clear
 * icon only while the field is focused and holds text. It runs from the constructor, on focus
 * changes, on every text change through the inner watcher, and on each password toggle. A finger
 * lifted over that drawable toggles the password or clears the text, and every other touch gets
 * the normal edit behaviour. The inner watcher passes each text event first to the listener that
 * also receives the field, then to the extra plain watcher.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Input field with a clear button on the right, shown while it has focus and holds text. As a
 * password field (setNeedEye(true)) the right button is an eye instead, which shows or hides the
 * password. Text changes and focus changes are passed on to the listeners set here, with the field.
 */
public class ClearPasswordEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    public interface ITextChangeListener {
        void beforeChanged(EditText view, CharSequence s, int start, int count, int after);

        void onTextChanged(EditText view, CharSequence s, int start, int before, int count);

        void afterChanged(EditText view, Editable s);
    }

    public interface IFocusChangeListener {
        void onClearPasswordEditTextFocusChange(View view, boolean hasFocus);
    }

    private Drawable mClearDrawable;
    private Drawable mEyeOpenDrawable;
    private Drawable mEyeShutDrawable;
    private boolean mNeedEye;
    /**
     * Starts true, so turning eye mode on first shows the text hidden.
     */
    private boolean mPasswordShut = true;
    private boolean mHasFocus;
    private ITextChangeListener mTextChangeListener;
    private IFocusChangeListener mFocusChangeListener;
    private TextWatcher mTextWatcher;

    public ClearPasswordEditText(Context context) {
        this(context, null);
    }

    public ClearPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The icons are sized once, from the text size at construction; a later text size change
        // does not resize them.
        mClearDrawable = bounded(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel));
        mEyeOpenDrawable = bounded(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view));
        mEyeShutDrawable = bounded(ContextCompat.getDrawable(context, android.R.drawable.ic_secure));
        // The field is its own focus listener. An outside call to setOnFocusChangeListener would
        // replace it, and then mHasFocus and the extra focus listener would no longer be updated.
        setOnFocusChangeListener(this);
        // mInnerWatcher is a field initializer, so it has already been assigned once super()
        // returns and is non-null here.
        addTextChangedListener(mInnerWatcher);
        updateRightDrawable();
    }

    private Drawable bounded(Drawable drawable) {
        if (drawable != null) {
            // Square icons 1.2 times the text size: 40 px text gives 48x48 bounds.
            int size = (int) (getTextSize() * 1.2f);
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }

    public void setNeedEye(boolean needEye) {
        mNeedEye = needEye;
        if (needEye) {
            // Reapplies the current shut state so that the transformation matches the eye shown.
            setPassWordShut(mPasswordShut);
        }
        updateRightDrawable();
    }

    /** Hides (true) or shows the password. */
    public void setPassWordShut(boolean shut) {
        mPasswordShut = shut;
        // Saves the cursor end so it can be put back after the transformation change. It is
        // restored only if it still lies within the text length.
        int selection = getSelectionEnd();
        setTransformationMethod(shut ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
        updateRightDrawable();
    }

    /** Shows the eye in its "password hidden" state. */
    public void setRightDrawableShut() {
        setPassWordShut(true);
        // Sets the shut eye even outside eye mode. There, the next focus or text change replaces
        // it through updateRightDrawable.
        setRightDrawable(mEyeShutDrawable);
    }

    /** Allows or blocks copying the text out of (and pasting into) the field. */
    public void setCopyAble(boolean copyAble) {
        setLongClickable(copyAble);
        // The text is made not selectable in both cases; only long-click and the action menus
        // differ.
        setTextIsSelectable(false);
        if (copyAble) {
            setCustomSelectionActionModeCallback(null);
            setCustomInsertionActionModeCallback(null);
        } else {
            // Returning false from onCreateActionMode stops the copy and paste menu from opening.
            // The same blocker serves both the selection handles and the insertion handle.
            ActionMode.Callback blocker = new ActionMode.Callback() {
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
            };
            setCustomSelectionActionModeCallback(blocker);
            setCustomInsertionActionModeCallback(blocker);
        }
    }

    public void setTextChangeListener(ITextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setOnFocusChangeEXListener(IFocusChangeListener listener) {
        mFocusChangeListener = listener;
    }

    /** One more watcher that gets every text change of the field (null removes it). */
    public void setTextWathcher(TextWatcher watcher) {
        mTextWatcher = watcher;
    }

    private void updateRightDrawable() {
        if (mNeedEye) {
            setRightDrawable(mPasswordShut ? mEyeShutDrawable : mEyeOpenDrawable);
        } else {
            // The clear icon needs focus and at least one character, so an empty or unfocused
            // field shows no right drawable.
            boolean show = mHasFocus && getText() != null && getText().length() > 0;
            setRightDrawable(show ? mClearDrawable : null);
        }
    }

    private void setRightDrawable(Drawable right) {
        // The four slots are left, top, right and bottom, so index 2 is replaced and the others
        // are kept.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable right = getCompoundDrawables()[2];
            // Only ACTION_UP is tested. The hit area runs from the right padding inward by the
            // drawable's width: with a width of 600, a padding of 20 and a 48 px icon, x must
            // exceed 532. DOWN and MOVE still go to super.
            if (right != null && event.getX() > getWidth() - getPaddingRight() - right.getBounds().width()) {
                if (mNeedEye) {
                    setPassWordShut(!mPasswordShut);
                } else {
                    // Clearing triggers the inner watcher, which hides the clear icon because the
                    // length is now 0.
                    setText("");
                }
                // Consuming the UP keeps super from also treating the tap as a cursor placement.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored before updateRightDrawable, which reads it to decide on the clear icon.
        mHasFocus = hasFocus;
        updateRightDrawable();
        if (mFocusChangeListener != null) {
            mFocusChangeListener.onClearPasswordEditTextFocusChange(v, hasFocus);
        }
    }

    private final TextWatcher mInnerWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (mTextChangeListener != null) {
                mTextChangeListener.beforeChanged(ClearPasswordEditText.this, s, start, count, after);
            }
            if (mTextWatcher != null) {
                mTextWatcher.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The icon is updated before the listeners run, so they see the drawable that matches
            // the new text.
            updateRightDrawable();
            if (mTextChangeListener != null) {
                mTextChangeListener.onTextChanged(ClearPasswordEditText.this, s, start, before, count);
            }
            if (mTextWatcher != null) {
                mTextWatcher.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mTextChangeListener != null) {
                mTextChangeListener.afterChanged(ClearPasswordEditText.this, s);
            }
            if (mTextWatcher != null) {
                mTextWatcher.afterTextChanged(s);
            }
        }
    };
}
