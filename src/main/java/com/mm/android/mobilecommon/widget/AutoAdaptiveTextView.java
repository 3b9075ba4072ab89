/*
 * Sets the text, then waits until the view has its width. It lowers the text size until the
 * measured text fits between the paddings or the size reaches the 8 sp floor.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shrinks its text size until the text fits on one line in the view's width.
 */
public class AutoAdaptiveTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE_SP = 8f;

    public AutoAdaptiveTextView(Context context) {
        super(context);
    }

    public AutoAdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdaptiveText(final CharSequence text) {
        setText(text);
        // The work is posted to run after layout. Before layout getWidth is 0, and the early
        // return would skip fitting.
        post(new Runnable() {
            @Override
            public void run() {
                int available = getWidth() - getPaddingLeft() - getPaddingRight();
                if (available <= 0 || text == null) {
                    return;
                }
                float scaled = getResources().getDisplayMetrics().scaledDensity;
                float size = getTextSize();
                float min = MIN_TEXT_SIZE_SP * scaled;
                while (size > min && getPaint().measureText(text.toString()) > available) {
                    // Each step removes one sp in pixels. At scaledDensity 3, a 48 px (16 sp) size
                    // goes 45, 42, and so on, stopping once the text fits or at the 24 px floor.
                    size -= scaled;
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                }
            }
        });
    }
}
