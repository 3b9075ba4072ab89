/*
 * Abstract keyboard layout that also acts as its own key listener, turning key codes into edits of
 * a linked EditText. onKey does nothing unless that field has focus and the subclass's
 * shouldIgnoreKey returns false. It then removes any selection and applies the code as delete,
 * hide, clear or a typed character. The nested KeyAppearanceProvider is read by BaseKeyboardView
 * to override each key's background and label.
 */
package com.talberel.huadesign.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import lib.ui.kit.Integers;

/**
 * 继承键盘对象
 */
public abstract class EditTextKeyboard extends Keyboard implements KeyboardView.OnKeyboardActionListener {
    /**
     * 链接到的真实的 EditText
     */
    private EditText editText;
    protected Context context;
    private KeyAppearanceProvider keyProvider;

    protected EditTextKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
        this.context = context;
    }

    public EditText getEditText() {
        return editText;
    }

    public int getResourceInteger(int id) {
        return context.getResources().getInteger(id);
    }

    public KeyAppearanceProvider getKeyProvider() {
        return keyProvider;
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        //异常判断
        if (editText == null || !editText.hasFocus()) {
            return;
        }
        if (shouldIgnoreKey(primaryCode)){
            return;
        }
        //输入处理逻辑
        Editable editable = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // A selection is removed first, so a typed character replaces it and a delete press
        // removes only the selection.
        if (end > start) {
            editable.delete(start, end);
        }
        if (primaryCode == Keyboard.KEYCODE_DELETE) {//delete
            // After a selection was removed end is still greater than start, so delete removes no
            // extra character; with a plain cursor it removes the character before it.
            if (!TextUtils.isEmpty(editable) && start > 0 && end <= start) {
                editable.delete(start - 1, start);
            }
        } else if (primaryCode == getResourceInteger(Integers.hide_keyboard)) {//close keyboard
            getEditText().clearFocus();
        } else if (primaryCode == -3) {//clear
            editable.clear();
        } else {
            // The code is taken as one UTF-16 char, e.g. 49 inserts "1", at the cursor or where
            // the removed selection began.
            editable.insert(start, Character.toString((char) primaryCode));
        }
    }

    /**
     * Lets subclasses drop codes before any edit happens, including the selection removal.
     */
    public abstract boolean shouldIgnoreKey(int primaryCode);

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    /**
     * Either method may return null to keep the key's default background or label.
     */
    public interface KeyAppearanceProvider {
        Drawable getKeyDrawable(Key key);

        CharSequence getKeyLabel(Key key);
    }
}
