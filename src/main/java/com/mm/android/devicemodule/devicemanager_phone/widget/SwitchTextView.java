/*
 * Draws a pill-shaped toggle on a Canvas: a rounded background, a circular knob, and a label whose
 * text and position follow the boolean areaStatus. A click starts a 300 ms ValueAnimator that
 * slides circleOffset between 0 and width minus height and redraws on every frame. Only when that
 * animation ends is areaStatus flipped and the listener told the new value. A click while an
 * animation is running is ignored. Colors, text size and paints are fixed once in the constructor,
 * before any measuring or drawing.
 */
package com.mm.android.devicemodule.devicemanager_phone.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import app.ui.strings.ResColor;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

public class SwitchTextView extends View implements View.OnClickListener {
    private Paint circlePaint;
    private Paint backgroundPaint;
    private int circleColor;
    private int textColor;
    private int backgroundColor;
    /**
     * Horizontal shift of the knob from its leftmost position. It is 0 at the left and width minus
     * height at the right, for example 40 for a view of 100 by 60.
     */
    private float circleOffset;
    /**
     * textX and textY are recomputed on every draw; textOffset is the gap between the knob's
     * square and the label when the knob is on the left.
     */
    private float textX, textY, textOffset;
    private float textSize;
    /**
     * Starts true; the animation end listener flips it, and setAreaStatus assigns it directly.
     */
    private boolean areaStatus;
    /**
     * The most recent animator, kept so a later click can check whether it is still running.
     */
    private ValueAnimator animator;
    private OnSelectedStatusListener selectedStatusListener;
    private Paint textPaint;
    /**
     * Rebuilt on each onDraw from the view's current size.
     */
    private RectF backgroundRect;

    public interface OnSelectedStatusListener {
        void onSelected(boolean areaStatus);
    }

    public SwitchTextView(Context context) {
        this(context, null);
    }

    public SwitchTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here. initDefaults must run before initPaints, because the paints
     * copy the colors and text size it sets.
     */
    public SwitchTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(50145);
        initDefaults();
        initPaints();
        setupClickListener();
        MethodTrace.exit(50145);
    }

    private void setupClickListener() {
        MethodTrace.enter(50146);
        setOnClickListener(this);
        MethodTrace.exit(50146);
    }

    private void initDefaults() {
        MethodTrace.enter(50147);
        areaStatus = true;
        circleOffset = 0;
        // 12sp is scaled by scaledDensity, so the label follows the user's font-size setting.
        textSize = sp2px(12f);
        textColor = getResources().getColor(ResColor.color_common_button_text);
        circleColor = getResources().getColor(ResColor.color_common_button_text);
        backgroundColor = getResources().getColor(ResColor.color_common_default_main_bg);
        textOffset = dp2px(13);
        MethodTrace.exit(50147);
    }

    private void initPaints() {
        MethodTrace.enter(50152);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(circleColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
        MethodTrace.exit(50152);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.enter(50148);
        int measuredWidth = measureSize(widthMeasureSpec, true);
        int measuredHeight = measureSize(heightMeasureSpec, false);
        setMeasuredDimension(measuredWidth, measuredHeight);
        MethodTrace.exit(50148);
    }

    /**
     * EXACTLY returns the given size unchanged. Otherwise the result starts from the minimum width
     * or height plus padding and is then combined with the AT_MOST limit. Example for height: a
     * minimum of 40, padding of 10 and AT_MOST 200 give min(50, 200) = 50; UNSPECIFIED also gives
     * 50.
     */
    private int measureSize(int measureSpec, boolean isWidth) {
        MethodTrace.enter(50149);
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = isWidth ? getMinimumWidth() : getMinimumHeight();
            result += padding;
            if (mode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = Math.max(result, size);
                } else {
                    result = Math.min(result, size);
                }
            }
        }
        MethodTrace.exit(50149);
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing order is background, then knob, then label, so each is painted over the one
        // before. The knob's centre is height/2 + circleOffset, and its radius is half the height
        // minus 2dp; for a height of 60 at density 2, 2dp becomes 4.5, giving a radius of 25.5.
        MethodTrace.enter(50150);
        //draw the background
        backgroundRect = new RectF(0, 0, getWidth(), getHeight());
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(backgroundRect, getHeight() / 2, getHeight() / 2, backgroundPaint);
        //draw the circle
        canvas.drawCircle(getHeight() / 2f + circleOffset, getHeight() / 2, getHeight() / 2f - dp2px(2f), circlePaint);
        //draw the text message
        textX = getTextStart();
        // Places the baseline so the text's vertical middle sits at the view's centre. Ascent is
        // negative: with ascent -11, descent 3 and height 60, the baseline is 30 - (-8)/2 = 34.
        textY = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(getStatusText(areaStatus), textX, textY, textPaint);
        MethodTrace.exit(50150);
    }

    /**
     * When areaStatus is true the knob is on the left, so the label starts after a square of side
     * height plus textOffset: height 60 at density 2 gives 60 + 26.5 = 86.5. Otherwise the knob is
     * on the right and the label starts 7dp from the left edge.
     */
    private float getTextStart() {
        MethodTrace.enter(50151);
        float start = 0;
        if (areaStatus) {
            start = getHeight() + textOffset;
        } else {
            start = dp2px(7);
        }
        MethodTrace.exit(50151);
        return start;
    }

    /**
     * Adds 0.5 after scaling and keeps the float, so 13dp at density 2 yields 26.5.
     */
    public float dp2px(float dpV) {
        MethodTrace.enter(50153);
        final float scale = getResources().getDisplayMetrics().density;
        MethodTrace.exit(50153);
        return dpV * scale + 0.5f;
    }

    public float sp2px(float spV) {
        MethodTrace.enter(50154);
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        MethodTrace.exit(50154);
        return spV * scale;
    }

    /**
     * The parameter shadows the field, so either state's label can be looked up regardless of the
     * current state.
     */
    public String getStatusText(boolean areaStatus) {
        MethodTrace.enter(50155);
        String statusText = "";
        if (areaStatus) {
            statusText = getContext().getResources().getString(StringIds.gate_area);
        } else {
            statusText = getContext().getResources().getString(StringIds.gate_detector);
        }
        MethodTrace.exit(50155);
        return statusText;
    }

    public boolean isAreaStatus() {
        return areaStatus;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(50156);
        MethodTrace.recordClick(v);
        startToggleAnimation();
        MethodTrace.exit(50156);
    }

    private void startToggleAnimation() {
        MethodTrace.enter(50157);
        // Rejecting clicks during a running animation means the state flips at most once per
        // animation.
        if ((animator != null && animator.isRunning())) {
            MethodTrace.exit(50157);
            return;
        }
        if (areaStatus) {
            // Width and height are read at click time; for a view of 100 by 60 the knob travels
            // from 0 to 40 over 300 ms.
            animator = ValueAnimator.ofFloat(0f, getWidth() - getHeight());
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    MethodTrace.enter(53144);
                    circleOffset = (float) animation.getAnimatedValue();
                    LogUtil.i("mCircleOffset-Area: " + circleOffset);
                    invalidate();
                    MethodTrace.exit(53144);
                }
            });
        } else {
            // Reverse slide, from the right end back to 0, for a view whose knob is currently on
            // the right.
            animator = ValueAnimator.ofFloat(getWidth() - getHeight(), 0f);
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    MethodTrace.enter(75788);
                    circleOffset = (float) animation.getAnimatedValue();
                    LogUtil.i("mCircleOffset-Sensor: " + circleOffset);
                    invalidate();
                    MethodTrace.exit(75788);
                }
            });
        }
        // areaStatus changes only here, so during the slide the label keeps its old text and
        // position; the listener receives the already-flipped value.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                MethodTrace.enter(94258);
                areaStatus = !areaStatus;
                if (selectedStatusListener != null) {
                    selectedStatusListener.onSelected(areaStatus);
                }
                MethodTrace.exit(94258);
            }
        });
        animator.start();
        MethodTrace.exit(50157);
    }

    /**
     * The animation direction is chosen from the value just assigned, and the end listener then
     * flips and reports it as it does after a click.
     */
    public void setAreaStatus(boolean areaState) {
        MethodTrace.enter(50158);
        areaStatus = areaState;
        startToggleAnimation();
        MethodTrace.exit(50158);
    }

    /**
     * Called from onAnimationEnd once per completed animation; a null listener is skipped.
     */
    public void setOnSelectedStatusListener(OnSelectedStatusListener selectedStatusListener) {
        this.selectedStatusListener = selectedStatusListener;
    }
}
