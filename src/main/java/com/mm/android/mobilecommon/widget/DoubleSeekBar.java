/*
 * A horizontal range slider with two thumbs whose pixel centers, mOffsetLow and mOffsetHigh, map
 * to values on a fixed 0 to 65 scale. onMeasure takes the width from the parent, derives the
 * travel length mDistance, and turns the stored scale values back into pixel offsets. onTouchEvent
 * hit-tests with getAreaFlag and moves the offsets. onDraw paints the track, the selected span and
 * both thumbs, then converts the offsets back to values and reports them to the listener.
 * setProgressLow and setProgressHigh place the thumbs from code and set isEdit, so those redraws
 * don't notify the listener until the next touch-down.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

import java.math.BigDecimal;

/**
 * 两个刻度进度条
 */

public class DoubleSeekBar extends View {
    private static final String TAG = "DoubleSeekBar";
    private OnSeekBarChangeListener mBarChangeListener;

    //state_normal:Background, window focused, not selected 背景配置-默认状态
    private static final int[] STATE_NORMAL = {};
    //state_pressed:Background, window focused, target of active move operation 背景配置-选中状态
    private static final int[] STATE_PRESSED = {android.R.attr.state_pressed, android.R.attr.state_window_focused};
    //进度条默认背景-灰色
    private Drawable notScrollBarBg;
    // 进度条默认背景-蓝色
    private Drawable hasScrollBarBg;
    // 进度条头像左侧
    private Drawable mThumbLow;
    // 进度条头像右侧
    private Drawable mThumbHigh;

    // 默认背景宽度
    private int mScollBarWidth;
    // 默认背景高度
    private int mScollBarHeight;
    // 进度条头像-宽度
    private int mThumbWidth;
    // 进度条头像-高度
    private int mThumbHeight;
    private int mDuration;
    /**
     * Thumb center x positions in pixels; valid centers run from mThumbWidth/2 to mDistance +
     * mThumbWidth/2.
     */
    private double mOffsetLow = 0;
    private double mOffsetHigh = 0;
    /**
     * Touch-down position; ACTION_MOVE measures displacement from here, not from the previous move
     * event.
     */
    private float mDx;
    private float mDy;
    /**
     * Pixel travel of a thumb center, equal to the measured width minus one thumb width. It stays
     * 0 until the first onMeasure, which is how onMeasure knows there are no offsets to convert
     * yet.
     */
    private int mDistance = 0;
    /**
     * Top edge of the thumbs; the touch hit band runs from here down to here plus mThumbHeight.
     */
    private int mThumbMarginTop = 30;
    /**
     * The getAreaFlag result from the last touch-down, one of the CLICK_ constants; moves act only
     * on CLICK_ON_LOW and CLICK_ON_HIGH.
     */
    private int mFlag = 0;
    private static final int CLICK_INVAILD = 0;
    private static final int CLICK_ON_LOW = 1;
    private static final int CLICK_ON_HIGH = 2;
    private static final int CLICK_IN_LOW_AREA = 3;
    private static final int CLICK_IN_HIGH_AREA = 4;
    private static final int CLICK_OUT_AREA = 5;
    private Paint text_Paint;

    /**
     * Logical values on the 0 to 65 scale; they survive re-measurement and default to the full
     * range.
     */
    private double defaultScreenLow = 0;
    private double defaultScreenHigh = 65;
    /**
     * True after a programmatic set; while it is true, onDraw does not call onProgressChanged.
     */
    private boolean isEdit = false;

    /**
     * onProgressBefore fires on touch-down and onProgressAfter on touch-up. onProgressChanged
     * fires from every onDraw unless isEdit is set, so it can repeat with unchanged values.
     */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(DoubleSeekBar seekBar, double progressLow, double progressHigh);

        void onProgressBefore();

        void onProgressAfter();
    }

    public DoubleSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Both thumbs use the same drawable, so mThumbWidth and mThumbHeight describe either one; the
     * track's intrinsic width is only a starting value that onMeasure replaces.
     */
    public DoubleSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        MethodTrace.begin(66624);
        Resources res = getResources();
        notScrollBarBg = res.getDrawable(R.drawable.progress_gray);
        hasScrollBarBg = res.getDrawable(R.drawable.progress_blue);
        mThumbLow = res.getDrawable(R.drawable.slider_btn_normal);
        mThumbHigh = res.getDrawable(R.drawable.slider_btn_normal);
        mThumbLow.setState(STATE_NORMAL);
        mThumbHigh.setState(STATE_NORMAL);
        // 默认背景宽高
        mScollBarWidth = notScrollBarBg.getIntrinsicWidth();
        mScollBarHeight = notScrollBarBg.getIntrinsicHeight();
        // 进度条头像-左侧左右宽高
        mThumbWidth = mThumbLow.getIntrinsicWidth();
        mThumbHeight = mThumbLow.getIntrinsicHeight();
        // 滑动背景 长度
        mDuration = mThumbWidth / 2;

        text_Paint = new Paint();
        MethodTrace.end(66624);
    }

    public DoubleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 格式化保留两位小数
     * value = 实际值/65*seekbar长度
     */
    public static double formatDouble(double value) {
        MethodTrace.begin(66635);
        // new BigDecimal(double) keeps the exact binary value, so the rounding applies to that
        // value; for example 2.125, which is exact in binary, rounds half up to 2.13.
        BigDecimal bd = new BigDecimal(value);
        BigDecimal bigDecimal = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        double v = bigDecimal.doubleValue();
        MethodTrace.end(66635);
        return v;
    }

    private int measureHeight(int measureSpec) {
        MethodTrace.begin(66627);
        // Returns the spec size only for EXACTLY, and 100 for UNSPECIFIED and AT_MOST.
        int mySize = 100;

        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case View.MeasureSpec.UNSPECIFIED:
                mySize = 100;
                break;
            case View.MeasureSpec.AT_MOST:
                mySize = 100;
                break;
            case View.MeasureSpec.EXACTLY:
                mySize = size;
                break;
        }
        MethodTrace.end(66627);
        return mySize;
    }

    // 测量宽高

    private int measureWidth(int measureSpec) {
        MethodTrace.begin(66626);
        // Takes the spec size whatever the mode is.
        int mySize = View.MeasureSpec.getSize(measureSpec);
        MethodTrace.end(66626);
        return mySize;
    }

    private void refresh() {
        MethodTrace.begin(66632);
        // 重新绘制视图
        invalidate();
        MethodTrace.end(66632);
    }

    public int getAreaFlag(MotionEvent event) {
        MethodTrace.begin(66631);
        // The checks run in order, so a touch over both thumbs resolves to the low one. Example
        // with thumb width 40, low at 100 and high at 300: x from 80 to 120 hits the low thumb, x
        // below 80 or past 120 up to 200 is the low area, and x past 200 below 280 or past 320 is
        // the high area. Other band points inside the width give CLICK_INVAILD, and anything else
        // gives CLICK_OUT_AREA.
        int image_bottom = mThumbMarginTop + mThumbHeight;
        if ((event.getY() >= mThumbMarginTop && event.getY() <= image_bottom)
                && ((event.getX() >= mOffsetLow - mThumbWidth / 2
                && event.getX() <= mOffsetLow + mThumbWidth / 2))) {
            MethodTrace.end(66631);
            return CLICK_ON_LOW;
        } else if ((event.getY() >= mThumbMarginTop && event.getY() <= image_bottom)
                && ((event.getX() >= mOffsetHigh - mThumbWidth / 2
                && event.getX() <= mOffsetHigh + mThumbWidth / 2))) {
            MethodTrace.end(66631);
            return CLICK_ON_HIGH;
        } else if ((event.getY() >= mThumbMarginTop && event.getY() <= image_bottom)
                && ((event.getX() >= 0 && event.getX() < mOffsetLow - mThumbWidth / 2)
                || (event.getX() > mOffsetLow + mThumbWidth / 2 && event.getX() <= (mOffsetHigh + mOffsetLow) / 2))) {
            MethodTrace.end(66631);
            return CLICK_IN_LOW_AREA;
        } else if ((event.getY() >= mThumbMarginTop && event.getY() <= image_bottom)
                && ((event.getX() > (mOffsetHigh + mOffsetLow) / 2 && event.getX() < mOffsetHigh - mThumbWidth / 2)
                || (event.getX() > mOffsetHigh + mThumbWidth / 2 && event.getX() <= mScollBarWidth))) {
            MethodTrace.end(66631);
            return CLICK_IN_HIGH_AREA;
        } else if ((event.getX() >= 0 && event.getX() <= mScollBarWidth) && (event.getY() >= mThumbMarginTop && event.getY() <= image_bottom)) {
            MethodTrace.end(66631);
            return CLICK_INVAILD;
        }
        MethodTrace.end(66631);
        return CLICK_OUT_AREA;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.begin(66629);
        super.onDraw(canvas);

        text_Paint.setTextAlign(Paint.Align.CENTER);
        text_Paint.setColor(Color.RED);
        text_Paint.setTextSize(0);


        // 进度条默认背景纵坐标
        int oTop = mThumbMarginTop + mThumbHeight / 2 - mScollBarHeight / 2;
        // 进度条默认背景纵坐标
        int oBottom = oTop + mScollBarHeight;
        // 进度条未选中背景-坐标(left, top, right, bottom)
        notScrollBarBg.setBounds(mThumbWidth / 2, oTop, mScollBarWidth - mThumbWidth / 2, oBottom);
        // 绘制或渲染控件显示图像--可以在ImageView-imageDrawable显示
        notScrollBarBg.draw(canvas);//绘制默认背景

        // 进度上背景-坐标(left, top, right, bottom)
        hasScrollBarBg.setBounds((int) mOffsetLow, oTop, (int) mOffsetHigh, oBottom);
        // 绘制或渲染控件显示图像--可以在ImageView-imageDrawable显示
        hasScrollBarBg.draw(canvas);// 绘制渲染背景

        // 设置进度条左侧显示图片-可以在ImageView-src显示
        // 坐标
        mThumbLow.setBounds((int) (mOffsetLow - mThumbWidth / 2), mThumbMarginTop,
                (int) (mOffsetLow + mThumbWidth / 2), mThumbMarginTop + mThumbHeight);
        // 绘制或渲染控件显示图像--可以在ImageView-imageDrawable显示
        mThumbLow.draw(canvas);//绘制默认图片

        // 设置进度条右侧显示图片-可以在ImageView-src显示
        // 坐标
        mThumbHigh.setBounds((int) (mOffsetHigh - mThumbWidth / 2), mThumbMarginTop,
                (int) (mOffsetHigh + mThumbWidth / 2), mThumbMarginTop + mThumbHeight);
        // 绘制或渲染控件显示图像--可以在ImageView-imageDrawable显示
        mThumbHigh.draw(canvas);//绘制默认图片

        // Converts the pixel offsets back to 0 to 65 values. With width 400 and thumb width 40,
        // mDistance is 360, and a center at 200 gives (200-20)*65/360 = 32.5.
        double valueLow = formatDouble((mOffsetLow - mThumbWidth / 2) * 65 / mDistance);
        double valueHigh = formatDouble((mOffsetHigh - mThumbWidth / 2) * 65 / mDistance);
        // The labels are truncated to whole numbers and drawn at y=15 near each thumb center,
        // using the text size set above.
        canvas.drawText((int) (valueLow) + "", (int) mOffsetLow - 2 - 2, 15, text_Paint);
        canvas.drawText((int) (valueHigh) + "", (int) mOffsetHigh - 2, 15, text_Paint);
        // Runs on every draw, including redraws caused by touches, so listeners get values at the
        // redraw rate rather than once per change.
        if (mBarChangeListener != null && !isEdit) {
            mBarChangeListener.onProgressChanged(this, valueLow, valueHigh);
        }
        MethodTrace.end(66629);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        MethodTrace.begin(66628);
        super.onLayout(changed, left, top, right, bottom);

        MethodTrace.end(66628);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.begin(66625);
        // Before the width changes, the current offsets are turned back into scale values so a
        // re-measure keeps the same logical positions. On the first pass mDistance is 0, so the
        // defaults 0 and 65 are used.
        if (mDistance > 0) {
            defaultScreenLow = (mOffsetLow - mThumbWidth / 2) * 65 / mDistance;
            defaultScreenHigh = (mOffsetHigh - mThumbWidth / 2) * 65 / mDistance;
        }
        mScollBarWidth = measureWidth(widthMeasureSpec);

        mOffsetHigh = mScollBarWidth - mThumbWidth / 2;
        mOffsetLow = mThumbWidth / 2;
        // Subtracts one thumb width so that the centers stay half a thumb inside each edge.
        mDistance = mScollBarWidth - mThumbWidth;//控制滑动块不能超出宽度

        // Example: with width 400 and thumb width 40, the defaults 0 and 65 put the low center at
        // 20 and the high center at 380.
        mOffsetLow = formatDouble(defaultScreenLow / 65 * mDistance) + mThumbWidth / 2;
        mOffsetHigh = formatDouble(defaultScreenHigh / 65 * mDistance) + mThumbWidth / 2;
        // 设置测量宽高
        setMeasuredDimension(mScollBarWidth, mThumbHeight + mThumbMarginTop + 2);
        MethodTrace.end(66625);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.begin(66630);
        // 触摸
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDx = event.getX();
            mDy = event.getY();

            // isEdit is cleared only here, and only when a listener is set, so values set from
            // code stay silent until the user touches the bar.
            if (mBarChangeListener != null) {
                mBarChangeListener.onProgressBefore();
                isEdit = false;
            }

            mFlag = getAreaFlag(event);
            if (mFlag == CLICK_ON_LOW) {
                // 设置状态
                mThumbLow.setState(STATE_PRESSED);
            } else if (mFlag == CLICK_ON_HIGH) {
                // 设置状态
                mThumbHigh.setState(STATE_PRESSED);
            } else if (mFlag == CLICK_IN_LOW_AREA) {
                // A tap beside a thumb jumps that thumb to the tap, clamped to the valid center
                // range. Later moves do nothing because mFlag is not a thumb flag.
                mThumbLow.setState(STATE_PRESSED);
                if (event.getX() < 0 || event.getX() <= mThumbWidth / 2) {
                    mOffsetLow = mThumbWidth / 2;
                } else if (event.getX() > (mScollBarWidth - mThumbWidth / 2)) {
                    mOffsetLow = mDistance + mThumbWidth / 2;
                } else {
                    mOffsetLow = formatDouble(event.getX());
                }
            } else if (mFlag == CLICK_IN_HIGH_AREA) {
                mThumbHigh.setState(STATE_PRESSED);
                if (event.getX() >= (mScollBarWidth - mThumbWidth / 2)) {
                    mOffsetHigh = mDistance + mThumbWidth / 2;
                } else {
                    mOffsetHigh = formatDouble(event.getX());
                }
            }

            refresh();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The values before this move, used by the minimum-gap test below.
            double valueLow = formatDouble((mOffsetLow - mThumbWidth / 2) * 65 / mDistance);
            double valueHigh = formatDouble((mOffsetHigh - mThumbWidth / 2) * 65 / mDistance);

            float mx = event.getX();
            float my = event.getY();

            float disW = mx - mDx;
            float disH = my - mDy;

            // When the motion is mostly horizontal, the low thumb can't be pushed right and the
            // high thumb can't be pushed left once they are within 1 scale unit. Returning false
            // drops the event without moving anything, and the direction is measured from the
            // touch-down point.
            if (Math.abs(disW) > Math.abs(disH)) {
                if (disW > 0 && mFlag == CLICK_ON_LOW && valueHigh <= valueLow + 1) {
                    MethodTrace.end(66630);
                    return false;
                } else if (disW < 0 && mFlag == CLICK_ON_HIGH && valueHigh <= valueLow + 1) {
                    MethodTrace.end(66630);
                    return false;
                }
            }

            if (mFlag == CLICK_ON_LOW) {
                // At or left of the first valid center the low thumb pins to the minimum; at or
                // past the last valid center both thumbs pin to the maximum.
                if (event.getX() < 0 || event.getX() <= mThumbWidth / 2) {
                    mOffsetLow = mThumbWidth / 2;
                } else if (event.getX() >= (mScollBarWidth - mThumbWidth / 2)) {
                    mOffsetHigh = mDistance + mThumbWidth / 2;
                    mOffsetLow = mOffsetHigh;
                } else {
                    mOffsetLow = formatDouble(event.getX());
                    // If the low thumb reaches or passes the high one, the high thumb is moved to
                    // the same spot, capped at the maximum center.
                    if (mOffsetHigh - mOffsetLow <= 0) {
                        mOffsetHigh = mOffsetLow > mDistance + mThumbWidth / 2 ? mDistance + mThumbWidth / 2 : mOffsetLow;
                    }
                }
            } else if (mFlag == CLICK_ON_HIGH) {
                // Mirrors the low case: below the minimum both thumbs collapse to it, past the
                // maximum the high thumb pins there, and reaching or passing the low thumb drags
                // the low thumb along.
                if (event.getX() < mThumbWidth / 2) {
                    mOffsetHigh = mThumbWidth / 2;
                    mOffsetLow = mOffsetHigh;
                } else if (event.getX() > (mScollBarWidth - mThumbWidth / 2)) {
                    mOffsetHigh = mDistance + mThumbWidth / 2;
                } else {
                    mOffsetHigh = formatDouble(event.getX());
                    if (mOffsetHigh - mOffsetLow <= 0) {
                        mOffsetLow = mOffsetHigh < mThumbWidth / 2 ? mThumbWidth / 2 : mOffsetHigh;
                    }
                }
            }

            refresh();

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // 设置状态为默认状态
            mThumbLow.setState(STATE_NORMAL);
            mThumbHigh.setState(STATE_NORMAL);
            if (mBarChangeListener != null) {
                mBarChangeListener.onProgressAfter();
            }
        }
        MethodTrace.end(66630);
        return true;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.mBarChangeListener = listener;
    }

    public void setProgressHigh(double progressHigh) {
        MethodTrace.begin(66634);
        // Takes a value on the 0 to 65 scale. Before the first onMeasure, mDistance is 0, so the
        // thumb sits at the left edge until onMeasure recomputes its offset from the stored value.
        this.defaultScreenHigh = progressHigh;
        mOffsetHigh = formatDouble(defaultScreenHigh / 65 * mDistance) + mThumbWidth / 2;
        isEdit = true;
        refresh();
        MethodTrace.end(66634);
    }

    public void setProgressLow(double progressLow) {
        MethodTrace.begin(66633);
        this.defaultScreenLow = progressLow;
        // Uses the same mapping as setProgressHigh, for the low thumb, with the value taken as
        // given.
        mOffsetLow = formatDouble(defaultScreenLow / 65 * mDistance) + mThumbWidth / 2;
        isEdit = true;
        refresh();
        MethodTrace.end(66633);
    }
}
