/*
 * A horizontal seek bar that draws a rounded track, coloured clip segments over it and a bitmap
 * thumb, and reports touch positions to a listener. Progress runs from 0 to max and maps linearly
 * onto the bar width, which is the view width minus the padding on both sides. setProgress, touch
 * moves and resizes all rebuild thumbRect and thumbOffset, which onDraw then paints. Sizes come
 * from onSizeChanged, so positions computed before the first layout use a zero width. Without a
 * thumb bitmap nothing is drawn, and setProgress only stores the value.
 */
package com.mm.android.playmodule.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.res.strings2.ColorRes;
import app.res.strings2.DimenIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.views.timebar.ClipRect;

import java.util.ArrayList;

public class DVRSeekBar extends View {
    private SeekBarListener listener;
    private Bitmap thumb;
    /**
     * Thickness of the track in pixels; it is also the diameter of the rounded end caps.
     */
    private int seekBarHeight = 0;
    /**
     * Horizontal inset on each side of the track, taken from the android:padding attribute.
     */
    private float padding = 0;
    /**
     * thumbTop and barTop centre the thumb and the track vertically; they are recomputed on each
     * draw and clamped to 0 when the item is taller than the view.
     */
    private float thumbTop = 0;
    private float barTop = 0;
    private float viewWidth = 0;
    private float viewHeight = 0;
    /**
     * The progress value that fills the whole bar width.
     */
    private float max = 100;
    /**
     * The thumb's left x in view coordinates, so it already includes the padding.
     */
    private float thumbOffset = 0;
    private Paint paint;
    private float progress = 0;
    /**
     * When true, setProgress puts the thumb's left edge at the progress point; otherwise the thumb
     * is centred on it.
     */
    private boolean dvr = true;
    /**
     * startTime and endTime are only stored and returned; drawing does not use them.
     */
    private long startTime;
    private long endTime;
    /**
     * Segments whose start and end are in progress units; when null or empty, no segments are
     * drawn.
     */
    private ArrayList<ClipRect> clipRects;
    /**
     * The whole-bitmap source rectangle, built on the first draw.
     */
    private Rect srcRect;
    private RectF thumbRect;
    private boolean canTouch = true;

    /**
     * offset is an x position in pixels and height is the view height.
     */
    public interface SeekBarListener {
        void onProgressChanged(DVRSeekBar seekBar, float offset, float height);

        void onStartTrackingTouch(DVRSeekBar seekBar, float offset, float height);

        void onStopTrackingTouch(DVRSeekBar seekBar);
    }

    /**
     * The thumb and padding are read from android-namespace attributes. The dip-based height set
     * first is then overwritten by the seekbar_height dimension.
     */
    public DVRSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.B(24216);
        seekBarHeight = UIUtils.dip2px(getContext(), 3);
        int thumbId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "thumb", 0);
        thumb = BitmapFactory.decodeResource(getResources(), thumbId);
        int paddingId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "padding", 0);
        if (paddingId != 0) {
            padding = getResources().getDimensionPixelOffset(paddingId);
        }
        seekBarHeight = context.getResources().getDimensionPixelOffset(DimenIds.seekbar_height);
        paint = new Paint();
        MethodTrace.F(24216);
    }

    /**
     * This constructor leaves thumb and paint unset, so onDraw paints nothing.
     */
    public DVRSeekBar(Context context) {
        super(context);
        MethodTrace.B(24215);
        seekBarHeight = UIUtils.dip2px(getContext(), 3);
        MethodTrace.F(24215);
    }

    /**
     * Paints the track as a left half-disc, a middle rectangle and a right half-disc, in one
     * colour because both gradient stops are the same. With width 200, padding 10 and height 6,
     * the left cap spans x 10–17, the rectangle 13–187 and the right cap 184–190.
     */
    private void drawBar(Canvas canvas) {
        MethodTrace.B(24221);
        RectF leftRectF = new RectF(padding, barTop, padding + seekBarHeight + 1, barTop + seekBarHeight);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        p.setShader(new LinearGradient(0, 0, 0, seekBarHeight, getResources().getColor(ColorRes.color_common_progress_bar_default_bg_n), getResources().getColor(ColorRes.color_common_progress_bar_default_bg_n), Shader.TileMode.CLAMP));

        // The 180-degree sweep from 90 degrees covers the left half of the oval.
        canvas.drawArc(leftRectF, 90, 180, true, p);
        canvas.drawRect(padding + seekBarHeight / 2.0F, barTop, viewWidth - padding - seekBarHeight / 2, barTop + seekBarHeight, p);
        canvas.drawArc(new RectF(viewWidth - padding - seekBarHeight, barTop, viewWidth - padding, barTop + seekBarHeight), 270, 180, true, p);
        MethodTrace.F(24221);
    }

    /**
     * Each clip maps to pixels as barWidth * value / max + padding. For example, width 200,
     * padding 10, max 100 and a clip from 25 to 50 give a bar width of 180, so left is 55 and
     * right is 100. The rectangle is inset 0.5 px at the top and bottom.
     */
    private void drawClipRects(Canvas canvas) {
        MethodTrace.B(24220);
        if (clipRects == null || clipRects.size() <= 0) {
            MethodTrace.F(24220);
            return;
        }
        for (int j = 0; j < clipRects.size(); j++) {
            float left = getSeekBarWidth() * clipRects.get(j).start / max + padding;
            float right = getSeekBarWidth() * clipRects.get(j).end / max + padding;
            RectF leftRectF = new RectF(left, (float) (barTop + 0.5), left + seekBarHeight, (float) (barTop + seekBarHeight - 0.5));
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setStyle(Paint.Style.FILL);
            p.setShader(new LinearGradient(0, 0, 0, seekBarHeight, getResources().getColor(ColorRes.color_common_default_main_bg), getResources().getColor(ColorRes.color_common_default_main_bg), Shader.TileMode.CLAMP));
            canvas.drawArc(leftRectF, 90, 180, true, p);
            canvas.drawRect((left + (left + seekBarHeight)) / 2 - 1, (float) (barTop + 0.5), right - seekBarHeight / 2, (float) (barTop + seekBarHeight - 0.5), p);
            canvas.drawArc(new RectF(right - seekBarHeight, barTop, right, barTop + seekBarHeight), 270, 180, true, p);
        }
        MethodTrace.F(24220);
    }

    /**
     * The draw order is track, then clips, then thumb, so later layers cover earlier ones.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.B(24218);
        if (thumb != null) {
            thumbTop = (viewHeight - thumb.getHeight()) / 2 > 0 ? (viewHeight - thumb.getHeight()) / 2 : 0;
            barTop = (viewHeight - seekBarHeight) / 2 > 0 ? (viewHeight - seekBarHeight) / 2 : 0;
            drawBar(canvas);
            drawClipRects(canvas);

            // Runs only on the first draw; after that, thumbRect keeps whatever setProgress, touch
            // or resize last set.
            if (srcRect == null) {
                srcRect = new Rect(0, 0, thumb.getWidth(), thumb.getHeight());
                thumbRect = new RectF(thumbOffset, thumbTop, thumbOffset + thumb.getWidth(), thumbTop + thumb.getHeight());
            }
            canvas.drawBitmap(thumb, srcRect, thumbRect, paint);
        }
        MethodTrace.F(24218);
    }

    /**
     * Clears the clip segments, moves the thumb back to the start and redraws.
     */
    public void reset() {
        MethodTrace.B(24219);
        clipRects = null;
        setProgress(0);
        invalidate();
        MethodTrace.F(24219);
    }

    public ArrayList<ClipRect> getClipRects() {
        return clipRects;
    }

    public long getEndTime() {
        return endTime;
    }

    public float getMax() {
        return max;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * For example, width 200 with padding 10 gives 180.
     */
    public float getSeekBarWidth() {
        return viewWidth - padding * 2;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        MethodTrace.B(24224);
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        // scale the thumb position from the old bar width to the new one
        thumbOffset = (int) (thumbOffset / (oldw - padding * 2) * (viewWidth - padding * 2));
        if (thumb != null) {
            thumbRect = new RectF(thumbOffset, thumbTop, thumbOffset + thumb.getWidth(), thumbTop + thumb.getHeight());
        }
        // With a thumb present, this recomputes thumbRect from the stored progress at the new
        // width, replacing the scaled offset above.
        setProgress(progress);
        invalidate();
        MethodTrace.F(24224);
    }

    /**
     * Every event is consumed, even when touch is disabled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.B(24223);
        if (!canTouch) {
            MethodTrace.F(24223);
            return true;
        }
        float offset = event.getX();
        if (offset < 0) {
            offset = 0;
        }
        if (offset > viewWidth) {
            offset = viewWidth;
        }
        // Progress uses the raw x over the full view width, not the padded bar, and is updated for
        // every action. On width 200 with max 100, x 50 gives progress 25.
        progress = (offset / viewWidth) * max;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN and UP notify the listener but do not move the thumb; only MOVE does.
                setPressed(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, offset, viewHeight);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                setPressed(false);
                break;

            case MotionEvent.ACTION_MOVE:
                // Keeps the whole bitmap inside the padded track. With width 200, padding 10 and a
                // 20 px thumb, offset is limited to the range 10–170.
                if (offset <= padding) {
                    offset = padding;
                } else if (offset > viewWidth - padding - thumb.getWidth()) {
                    offset = viewWidth - padding - thumb.getWidth();
                }
                thumbRect = new RectF(offset, thumbTop, offset + thumb.getWidth(), thumbTop + thumb.getHeight());
                thumbOffset = offset;
                invalidate();
                if (listener != null) {
                    listener.onProgressChanged(this, offset, viewHeight);
                }
                break;
            default:
                break;
        }
        MethodTrace.F(24223);
        return true;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /**
     * The list is stored as passed and nothing is invalidated, so new segments show on the next
     * redraw.
     */
    public void setClipRects(ArrayList<ClipRect> clipRects) {
        this.clipRects = clipRects;
    }

    /**
     * Only later setProgress calls are affected.
     */
    public void setDVR(boolean dvr) {
        this.dvr = dvr;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setMax(float max) {
        this.max = max;
        // A zero max would make the progress-to-pixel divisions infinite, so any non-positive
        // value becomes 1.
        if (max <= 0) {
            this.max = 1.0f;
        }
    }

    public void setOnSeekBarChangeListener(SeekBarListener listener) {
        this.listener = listener;
    }

    /**
     * Negative values clamp to 0; larger values are not clamped, but the thumb is capped at the
     * bar end. With width 200, padding 10, max 100, a 20 px thumb and progress 50, temp is 90. In
     * dvr mode offset ends at 100; otherwise it is 80 + 10 = 90.
     */
    public void setProgress(float progress) {
        MethodTrace.B(24222);
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        if (thumb == null) {
            MethodTrace.F(24222);
            return;
        }
        float temp = (progress / max) * getSeekBarWidth();
        float offset;
        // At progress 0 both modes place the thumb at the bar start.
        if (dvr || progress == 0) {
            offset = temp;
        } else {
            temp = temp - thumb.getWidth() / 2;
            offset = temp < 0 ? 0 : temp;
        }
        // Stops the thumb's right edge from passing the end of the bar.
        if (offset > getSeekBarWidth() - thumb.getWidth()) {
            offset = (getSeekBarWidth() - thumb.getWidth());
        }
        // Shifts from bar coordinates to view coordinates by the left padding.
        offset += padding;
        thumbRect = new RectF(offset, thumbTop, offset + thumb.getWidth(), thumbTop + thumb.getHeight());
        thumbOffset = offset;
        invalidate();
        MethodTrace.F(24222);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
