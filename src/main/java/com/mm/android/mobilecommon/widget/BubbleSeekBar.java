/*
 * A seek bar that prints its current value, plus a suffix, as text inside a bubble-sized area
 * above or below the track. The constructor reads styled attributes, sizes the bubble from a
 * decoded bitmap or from the text size, builds the text paint, and pads the view so that area
 * fits. Each onDraw rebuilds the text from progress plus offset and places it at the progress
 * fraction of the track width. setMinMax shifts a min..max range onto 0..max-min, and the
 * WithOffset accessors translate between the two ranges.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

public class BubbleSeekBar extends AppCompatSeekBar {
    private String numText;
    private String numTextFormat = "%";
    private int numTextSize = 20;
    private int numTextColor;
    private int numbackground;
    private int type = Gravity.TOP;
    private float bmp_width;
    private float bmp_height;
    private float numTextWidth;
    private int paddingWidth;
    private double numScale = 0.16;
    private Rect rect_thum;
    private Rect rect_seek;


    private int offset = 0;

    /**
     * A missing format becomes "" so that onDraw appends nothing. A missing background leaves -1.
     * paddingWidth reads the same attribute as the text size, so at 32px text the fallback bubble
     * is 64px square.
     */
    private void init(Context context, AttributeSet attrs) {
        MethodTrace.enter(61298);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar);
        numTextFormat = mTypedArray.getString(R.styleable.BubbleSeekBar_numTextFormat);
        numbackground = mTypedArray.getResourceId(R.styleable.BubbleSeekBar_numbackground, -1);
        numTextSize = mTypedArray.getDimensionPixelSize(R.styleable.BubbleSeekBar_numTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        numTextSize = mTypedArray.getDimensionPixelSize(R.styleable.BubbleSeekBar_numTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        numTextColor = mTypedArray.getColor(R.styleable.BubbleSeekBar_numTextColor, Color.WHITE);
        type = mTypedArray.getInt(R.styleable.BubbleSeekBar_numType, Gravity.TOP);
        // numScale is stored as a string attribute and parsed here; when it is absent the default
        // of 0.16 is kept.
        numScale = Double.parseDouble(mTypedArray.getString(R.styleable.BubbleSeekBar_numScale) == null ? numScale + "" : mTypedArray.getString(R.styleable.BubbleSeekBar_numScale));
        numTextFormat = (numTextFormat == null ? "" : numTextFormat);
        paddingWidth = mTypedArray.getDimensionPixelSize(R.styleable.BubbleSeekBar_numTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mTypedArray.recycle();
        MethodTrace.exit(61298);
    }


    Paint bmPaint;

    /**
     * Only the bitmap's dimensions are used to size the bubble. With no bitmap, each side becomes
     * numTextSize + paddingWidth.
     */
    private void initBubbleBackground() {
        MethodTrace.enter(61299);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), numbackground);
        bubbleBitmap = bmp;
        if (bubbleBitmap != null) {
            bmp_width = bubbleBitmap.getWidth();
            bmp_height = bubbleBitmap.getHeight();
        } else {
            bmp_width = numTextSize + paddingWidth;
            bmp_height = numTextSize + paddingWidth;
        }
        MethodTrace.exit(61299);
    }

    private void initPaint() {
        MethodTrace.enter(61300);
        bmPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bmPaint.setTypeface(Typeface.DEFAULT);
        bmPaint.setTextSize(numTextSize);
        bmPaint.setColor(numTextColor);
        MethodTrace.exit(61300);
    }

    /**
     * For a 64x64 bubble with TOP, padding is 32,64,32,0, so text centred at either end of the
     * track stays inside the view. Gravities other than TOP and BOTTOM leave the padding
     * unchanged.
     */
    private void setPadding() {
        MethodTrace.enter(61301);
        switch (type) {
            case Gravity.TOP:
                this.setPadding((int) Math.ceil(bmp_width) / 2, (int) Math.ceil(bmp_height), (int) Math.ceil(bmp_width) / 2, 0);
                break;
            case Gravity.BOTTOM: {
                this.setPadding((int) Math.ceil(bmp_width) / 2, 0, (int) Math.ceil(bmp_width) / 2, (int) Math.ceil(bmp_height));
                break;
            }
        }
        MethodTrace.exit(61301);
    }

    private Bitmap bubbleBitmap;


    public String getNumText() {
        return numText;
    }

    public int getNumTextColor() {
        return numTextColor;
    }

    public int getNumTextSize() {
        return numTextSize;
    }

    public int getNumbackground() {
        return numbackground;
    }

    /**
     * Maps the internal progress back to the caller's range: after setMinMax(10, 50), a progress
     * of 15 returns 25.
     */
    public int getProgressWithOffset() {
        MethodTrace.enter(61306);
        int progress = this.getProgress() + offset;
        MethodTrace.exit(61306);
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(61302);
        super.onDraw(canvas);
        try {
            final Paint.FontMetrics fontMetrics = bmPaint.getFontMetrics();
            // The text is always rebuilt from progress here, so a value passed to setNumText is
            // replaced on the next draw.
            if (offset != 0) {
                numText = "" + (this.getProgress() + offset);
            } else {
                numText = "" + this.getProgress();
            }
            numText += numTextFormat;
            numTextWidth = bmPaint.measureText(numText);
            // Integer math multiplies before dividing. With a width of 400, progress 30 and max
            // 100, that gives 120. Adding half of (64 - 24) for bubble versus text width gives x =
            // 140.
            rect_seek = this.getProgressDrawable().getBounds();
            float thumbLen = 0;
            // The thumb height only lowers the BOTTOM baseline, and it stays 0 below API 16.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                rect_thum = this.getThumb().getBounds();
                thumbLen = rect_thum.height();
            }
            int progressLen = getMax() == 0 ? 0 : rect_seek.width() * this.getProgress() / getMax();
            float x = (getMax() == 0 ? 0 : rect_seek.width() * this.getProgress() / getMax()) + (bmp_width - numTextWidth) / 2;
            // At the maximum, the text moves left by a quarter of its width so it does not run
            // past the track end.
            if (this.getProgress() == this.getMax()) {
                x = x - numTextWidth / 4;
            }
            switch (type) {
                case Gravity.TOP:
                    // The baseline centres the text on the bubble's middle, then raises it by
                    // numScale times half the height. For a 64px bubble at 0.16, that is 5.12px.
                    canvas.drawText(numText, x, (float) ((bmp_height / 2.0F) - (fontMetrics.descent - ((fontMetrics.descent - fontMetrics.ascent) / 2)) - bmp_height * numScale / 2), bmPaint);
                    break;
                case Gravity.BOTTOM:
                    // Same centring as TOP, but below the thumb and lowered by the numScale share
                    // instead of raised.
                    canvas.drawText(numText, x, (float) (thumbLen + ((bmp_height / 2.0F) - (fontMetrics.descent - ((fontMetrics.descent - fontMetrics.ascent) / 2)) + bmp_height * numScale / 2)), bmPaint);
                    break;
            }
        } catch (Exception e) {

        }
        MethodTrace.exit(61302);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.enter(61303);
        // Requests a redraw on every touch so the text follows the thumb while dragging.
        invalidate();
        boolean onTouchEvent = super.onTouchEvent(event);
        MethodTrace.exit(61303);
        return onTouchEvent;
    }

    /**
     * setMinMax(10, 50) sets max 40 and offset 10. Progress stays 0-based, so callers in the
     * 10..50 range must use the WithOffset methods.
     */
    public void setMinMax(int min, int max) {
        MethodTrace.enter(61305);
        this.setMax(max - min);
        offset = min;
        MethodTrace.exit(61305);
    }

    public void setNumText(String numText) {
        MethodTrace.enter(61304);
        this.numText = numText;
        invalidate();
        MethodTrace.exit(61304);
    }

    /**
     * Relies on bmPaint, which the constructor creates.
     */
    public void setNumTextColor(int numTextColor) {
        this.numTextColor = numTextColor;
        bmPaint.setColor(numTextColor);
        invalidate();
    }

    /**
     * The fallback bubble size and the padding both depend on the text size, so both are
     * recomputed.
     */
    public void setNumTextSize(int numTextSize) {
        this.numTextSize = numTextSize;
        bmPaint.setTextSize(numTextSize);
        initBubbleBackground();
        setPadding();
        invalidate();
    }

    public void setNumbackground(int numbackground) {
        this.numbackground = numbackground;
        initBubbleBackground();
        setPadding();
        invalidate();
    }

    /**
     * With offset 10, a value of 25 stores a progress of 15.
     */
    public void setProgressWithOffset(int progress) {
        MethodTrace.enter(61307);
        this.setProgress(progress - offset);
        MethodTrace.exit(61307);
    }

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: attributes first, then the bubble size that depends on them, then the
     * paint, and the padding last because it uses the bubble size.
     */
    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(61297);
        init(context, attrs);//获取自定义属性值
        initBubbleBackground();//根据背景构建bitmap
        initPaint();//初始化paint
        setPadding();//画布要足够放进气泡

        MethodTrace.exit(61297);
    }
}
