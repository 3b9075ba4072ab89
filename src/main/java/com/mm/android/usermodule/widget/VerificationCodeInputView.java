/*
 * Builds the six numeric one-character cells once, in the constructor. Each cell's text watcher
 * and key listener move focus to a neighbouring cell, and every change goes through notifyChanged.
 * notifyChanged rebuilds the code by joining the text of all cells in order.
 */
package com.mm.android.usermodule.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Row of single-digit cells for a verification code. Typing a digit moves to the next cell and
 * backspace in an empty cell moves back. The listener hears onInput on every change and
 * onComplete with the whole code once every cell is filled.
 */
public class VerificationCodeInputView extends LinearLayout {

    public interface CodeInputListener {
        void onComplete(String code);

        void onInput();
    }

    /**
     * Sets both how many cells are built and the code length that counts as complete.
     */
    private static final int CELL_COUNT = 6;

    private final EditText[] cells = new EditText[CELL_COUNT];
    private CodeInputListener listener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // A 4 dp margin in pixels; at density 2.0 this gives 8 px on each side of a cell.
        int margin = (int) (4 * density);
        for (int i = 0; i < CELL_COUNT; i++) {
            // Copied into a final local so each anonymous listener keeps its own cell's position.
            final int index = i;
            EditText cell = new EditText(context);
            cell.setGravity(Gravity.CENTER);
            cell.setInputType(InputType.TYPE_CLASS_NUMBER);
            // With one character per cell, the length of getCode equals the number of filled
            // cells.
            cell.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            cell.setMinEms(1);
            // Width 0 with weight 1 splits the row evenly among the cells.
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(margin, 0, margin, 0);
            cell.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The last cell (index 5) keeps focus. A cleared cell (length 0) still
                    // notifies the listener.
                    if (s.length() == 1 && index < CELL_COUNT - 1) {
                        cells[index + 1].requestFocus();
                    }
                    notifyChanged();
                }
            });
            cell.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only backspace on key-down in an empty cell past the first is handled here.
                    // Returning false in any other case lets the EditText delete its own character
                    // as usual.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && cells[index].getText().length() == 0 && index > 0) {
                        // Clearing the previous cell fires its text watcher, so the listener hears
                        // onInput for this deletion too.
                        cells[index - 1].setText("");
                        cells[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            cells[i] = cell;
            addView(cell, lp);
        }
    }

    public void setOnInputListener(CodeInputListener listener) {
        this.listener = listener;
    }

    /** The digits typed so far, in cell order. */
    public String getCode() {
        // Empty cells add nothing, so gaps close up: cells "1", "2", empty, "4" give "124".
        StringBuilder sb = new StringBuilder();
        for (EditText cell : cells) {
            sb.append(cell.getText());
        }
        return sb.toString();
    }

    private void notifyChanged() {
        if (listener == null) {
            return;
        }
        listener.onInput();
        String code = getCode();
        // Fires on every change that leaves all six cells filled, not only on the first.
        if (code.length() == CELL_COUNT) {
            listener.onComplete(code);
        }
    }
}
