/*
 * Draws a fixed column of letters and turns vertical touches on it into letter choices.
 * dispatchTouchEvent maps the touch y to a row and calls the registered listener when the row
 * changes. It stores the row in choose, which onDraw shows in bold, and releasing the touch clears
 * that row. Drawing and hit-testing both leave 15 dp at top and bottom and split the rest into
 * equal rows, so touched rows line up with drawn letters.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.combinebitmap.helper.Utils;

public class CountryLetterListView extends View {
    private Context mContext;

    public CountryLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        MethodTrace.enter(56037);
        this.mContext = context;
        MethodTrace.exit(56037);
    }

    public CountryLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(56038);
        this.mContext = context;
        MethodTrace.exit(56038);
    }

    public CountryLetterListView(Context context) {
        super(context);
        MethodTrace.enter(56039);
        this.mContext = context;
        MethodTrace.exit(56039);
    }

    /**
     * Array order sets the row index: row i is drawn and hit-tested as letters[i], and the array
     * length divides the usable height into rows.
     */
    String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "Y", "Z" };
    /**
     * Index of the highlighted row, or -1 when none; it also keeps a row from being reported twice
     * in a row.
     */
    int choose = -1;
    Paint paint = new Paint();
    boolean showBkg = false;

    /**
     * Handles touches here without calling super and returns true for every event, so this view
     * consumes the whole gesture itself.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        MethodTrace.enter(56042);
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // index of the letter under the touch point
        final int pad = Utils.dp2px(mContext, 15);
        // The row height is integer division, then the float offset is divided by it; e.g. height
        // 600, pad 45: row height (600-90)/25 = 20, and y 100 gives (100-45)/20 = 2.75, truncated
        // to 2, "C".
        final int c = (int) ((y - pad) / ((getHeight() - pad * 2) / letters.length));

        switch (action) {
        // Release only clears the highlight and redraws; the listener is not told.
        case MotionEvent.ACTION_UP:
            showBkg = false;
            choose = -1;
            invalidate();
            break;
        case MotionEvent.ACTION_DOWN:
            showBkg = true;
            // Reports only when the row differs from the last one, so moving within one row does
            // not call the listener again; after a release choose is -1, so touching the same row
            // again does report it.
            if (oldChoose != c && listener != null) {
                // The int cast truncates toward zero, so a touch slightly above the first row still
                // maps to index 0. Touches below the last row give indices past the end and are
                // dropped here.
                if (c >= 0 && c < letters.length) {
                    listener.onTouchingLetterChanged(letters[c]);
                    choose = c;
                    invalidate();
                }
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (oldChoose != c && listener != null) {
                if (c >= 0 && c < letters.length) {
                    listener.onTouchingLetterChanged(letters[c]);
                    choose = c;
                    invalidate();
                }
            }
            break;
        }
        MethodTrace.exit(56042);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(56041);
        super.onDraw(canvas);
        final int height = getHeight();
        final int width = getWidth();
        // Uses the same padded, integer-divided row height as the touch mapping.
        final int singleHeight = (height - Utils.dp2px(mContext,15)*2) / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));
            paint.setAntiAlias(true);
            // The highlighted row keeps the normal color and differs only by fake bold text.
            if (i == choose) {
                paint.setColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));
                paint.setFakeBoldText(true);
            }
            paint.setTextSize(UIUtils.dip2px(mContext, 12));
            // Centers the glyph on the view's width, then shifts it 2 px left.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2-2;
            // Baseline sits at the bottom of row i: pad + (i + 1) * singleHeight; e.g. row 0 with
            // a 20 px row and 45 px pad draws at y = 65.
            float yPos = singleHeight * i + singleHeight + Utils.dp2px(mContext,15);
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Clears bold and other settings so they do not carry into the next row, which is why
            // color, anti-aliasing and size are set again each pass.
            paint.reset();
        }

        MethodTrace.exit(56041);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.enter(56043);
        boolean onTouchEvent = super.onTouchEvent(event);
        MethodTrace.exit(56043);
        return onTouchEvent;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    /**
     * Receives the letter string of the newly touched row.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

}
