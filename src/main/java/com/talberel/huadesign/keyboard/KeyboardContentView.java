/*
 * Compound layout that inflates the keyboard layout into itself and keeps three of its children.
 * These are a hidden EditText, the BaseKeyboardView and the container that holds it. Each
 * constructor runs initViews, so the getters return views found in that inflated layout.
 */
package com.talberel.huadesign.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import lib.ui.kit.Ids;
import lib.ui.kit.Layouts;

/**
 * 键盘布局
 */
public class KeyboardContentView extends LinearLayout {
    private EditText hideEditText;
    private BaseKeyboardView keyboardView;
    private LinearLayout keyboardContainer;

    public KeyboardContentView(Context context) {
        super(context);
        MethodTrace.begin(13373);
        initViews(context);
        MethodTrace.end(13373);
    }

    public KeyboardContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(13374);
        initViews(context);
        MethodTrace.end(13374);
    }

    public KeyboardContentView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        MethodTrace.begin(13375);
        initViews(context);
        MethodTrace.end(13375);
    }

    private void initViews(Context context) {
        MethodTrace.begin(13377);
        // Inflating with attachToRoot true adds the layout to this view and returns this view, so
        // the lookups below search its new children; an id that is not found leaves its field
        // null.
        View view = LayoutInflater.from(context).inflate(Layouts.layout_recycler_keyboard_view, this, true);
        hideEditText = view.findViewById(Ids.hide_edittext);
        keyboardView = view.findViewById(Ids.keyboard_view);
        keyboardContainer = view.findViewById(Ids.keyboard_container);
        MethodTrace.end(13377);
    }

    protected BaseKeyboardView getBaseKeyboardView() {
        return keyboardView;
    }

    /**
     * The hidden field whose system soft input KeyboardManager turns off.
     */
    protected EditText getEditText() {
        return hideEditText;
    }

    protected LinearLayout getKeyboardViewContainer() {
        return keyboardContainer;
    }
}
