/*
 * Draws a single divider line: horizontal when the view is wider than tall, vertical otherwise,
 * with the stroke filling the view's full thickness. The colors come from XML attributes with
 * resource defaults, or later from setLineBgColor, which redraws. onSizeChanged records the size
 * that onDraw reads, and nothing is drawn until a non-zero height arrives. The padding along the
 * line's axis is painted in the background color instead of being left empty.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

public class DHLine extends View {
    private int mBgColor;//背景色
    private int mLineColor;//线条色

    /**
     * Created once in init and reused for every segment; onDraw only recolors it and resets its
     * stroke width.
     */
    private Paint mPaint;

    public DHLine(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        MethodTrace.begin(66513);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);

        mPaint.setAntiAlias(true);
        MethodTrace.end(66513);
    }

    /**
     * Last size from onSizeChanged; both stay 0 until the first layout, which onDraw treats as
     * nothing to draw.
     */
    private int mViewWidth;
    private int mViewHeight;

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.begin(66518);
        super.onDraw(canvas);
        if (mPaint != null && mViewHeight != 0) {
            // Example: a 300x2 view with 16px left and right padding gets a 2px stroke at y=1,
            // with background color over 0..16, line color over 16..284 and background again over
            // 284..300. A square view takes the vertical branch.
            if (mViewWidth > mViewHeight) {/*画横线*/
                int centerHeight = mViewHeight / 2;
                // A stroke width equal to the height covers the whole view height, and with
                // Paint's default butt cap each segment ends exactly at its given x.
                mPaint.setStrokeWidth(mViewHeight);
                mPaint.setColor(mBgColor);
                canvas.drawLine(0, centerHeight, getPaddingLeft(), centerHeight, mPaint);

                mPaint.setColor(mLineColor);
                canvas.drawLine(getPaddingLeft(), centerHeight, mViewWidth - getPaddingRight(), centerHeight, mPaint);

                mPaint.setColor(mBgColor);
                canvas.drawLine(mViewWidth - getPaddingRight(), centerHeight, mViewWidth, centerHeight, mPaint);
            } else {/*画竖线*/
                int centerWidth = mViewWidth / 2;
                mPaint.setStrokeWidth(mViewWidth);
                mPaint.setColor(mBgColor);
                canvas.drawLine(centerWidth, 0, centerWidth, getPaddingTop(), mPaint);

                mPaint.setColor(mLineColor);
                canvas.drawLine(centerWidth, getPaddingTop(), centerWidth, mViewHeight - getPaddingBottom(), mPaint);

                mPaint.setColor(mBgColor);
                canvas.drawLine(centerWidth, mViewHeight - getPaddingBottom(), centerWidth, mViewHeight, mPaint);
            }
        }
        MethodTrace.end(66518);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        MethodTrace.begin(66515);
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        MethodTrace.end(66515);
    }

    /**
     * Both colors are replaced together and invalidate() schedules onDraw, so the change shows on
     * the next frame.
     */
    public void setLineBgColor(int bgColor, int lineColor) {
        MethodTrace.begin(66516);
        this.mBgColor = bgColor;
        this.mLineColor = lineColor;
        invalidate();
        MethodTrace.end(66516);
    }

    public DHLine(final Context context, @Nullable AttributeSet set) {
        this(context, set, 0);
    }

    public DHLine(final Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        MethodTrace.begin(66512);
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(set, R.styleable.DHLine, 0, defStyleAttr);
            // If either attribute is absent from the XML, the shared page background or list line
            // color is used instead.
            mBgColor = a.getColor(R.styleable.DHLine_line_bg_color, context.getResources().getColor(R.color.color_common_all_page_bg));
            mLineColor = a.getColor(R.styleable.DHLine_line_color, context.getResources().getColor(R.color.color_common_all_list_line_bg));
        } catch (Throwable e) {
            if (a != null) {
                a.recycle();
            }
            MethodTrace.end(66512);
            throw e;
        }
        if (a != null) {
            a.recycle();
        }
        // Runs after the colors are read; the Paint it creates is what onDraw checks for before
        // drawing.
        init(context);//绘制背景/线条初始化
        MethodTrace.end(66512);

    }
}
