/*
 * Draws one day as a horizontal timeline centred on progress, the second of the day under a fixed
 * red cursor in the view's middle. xOf maps any second to an x position from progress and
 * secondsPerPixel, so a change of progress, scale or width shifts everything drawn. Record spans
 * from setClipRects become filled bands, the cut range becomes a translucent block, and ticks fall
 * every minute or every hour depending on the scale. A drag moves progress against the finger and
 * setProgress is ignored meanwhile; on lift the listener gets startDate's seconds plus progress,
 * with winIndex passed through unchanged.
 */
package com.mm.android.playmodule.views.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The 24-hour time bar of device-record playback. Its progress is the second of the day (0 to
 * TOTAL_LENGTH) under the centre cursor; the spans that have records are filled; a drag moves the
 * day under the cursor and, when the finger lifts, reports the time (seconds since 1970) to seek
 * to. The scale is the number of minutes the bar's width shows; a cut range can be marked.
 */
public class DateSeekBar extends View {

    /** Length of the bar: seconds of one day. */
    public static final int TOTAL_LENGTH = 24 * 60 * 60;
    public static int totalLength = TOTAL_LENGTH;

    public interface OnSeekBarChangeListener {
        void onStartTrackingTouch(DateSeekBar seekBar, float xPosition, float yPosition);

        void onSeekBarMoved(DateSeekBar seekBar, float xPosition, float yPosition);

        /** Progress (second of the day) while dragging. */
        void onProgressChanged(DateSeekBar seekBar, float progress);

        /** The drag ended at curSeconds (seconds since 1970) for window winIndex. */
        void onStopTrackingTouch(DateSeekBar seekBar, long curSeconds, int winIndex);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Defaults to local midnight of today, but setStartDate stores the given date without
     * truncating it; getDateAt and the reported seek time both add progress seconds to this value.
     */
    private Date startDate = dayStart(new Date());
    private float progress;
    private float scaleMinutes = 240;
    private List<ClipRect> clipRects = new ArrayList<>();
    /**
     * -1 means unset for both ends; setCutStartProgress clears the stop, so until
     * setCutStopProgress runs, the cut follows the cursor.
     */
    private float cutStart = -1;
    private float cutStop = -1;
    private boolean canTouch = true;
    private int winIndex;
    private OnSeekBarChangeListener listener;

    /**
     * dragging is true from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; lastX keeps the previous
     * touch x, so each move applies only its own delta.
     */
    private boolean dragging;
    private float lastX;

    public DateSeekBar(Context context) {
        super(context);
        init();
    }

    public DateSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2);
        fillPaint.setColor(Color.rgb(0x4c, 0x9a, 0xff));
        cutPaint.setColor(Color.argb(0x80, 0xff, 0xa5, 0x00));
        cursorPaint.setColor(Color.RED);
        cursorPaint.setStrokeWidth(3);
    }

    /**
     * Uses a Calendar in the device's default time zone, so the result is local midnight.
     */
    private static Date dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setStartDate(Date date) {
        if (date != null) {
            this.startDate = date;
            invalidate();
        }
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setWinIndex(int winIndex) {
        this.winIndex = winIndex;
    }

    /** Minutes shown across the bar's width. */
    public void setScale(float minutes) {
        // Zero or negative values are dropped; a zero scale would make secondsPerPixel zero and
        // the division in xOf divide by zero.
        if (minutes > 0) {
            this.scaleMinutes = minutes;
            invalidate();
        }
    }

    /** Second of the day under the cursor; ignored while the user drags. */
    public void setProgress(float progress) {
        if (!dragging) {
            this.progress = clamp(progress);
            invalidate();
        }
    }

    public float getProgress() {
        return progress;
    }

    /** The date at a second of the bar's day. */
    public Date getDateAt(float progress) {
        // Progress is clamped first; e.g. 3600.5 gives startDate plus 3 600 500 ms, and -10 gives
        // startDate itself.
        return new Date(startDate.getTime() + (long) (clamp(progress) * 1000L));
    }

    public void setClipRects(ArrayList<ClipRect> rects) {
        // Null becomes an empty list so onDraw can iterate without a check; the caller's list
        // itself is kept, so later changes to it show at the next draw.
        this.clipRects = rects == null ? new ArrayList<ClipRect>() : rects;
        invalidate();
    }

    public void setFillColoe(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setCutStartProgress(float progress) {
        this.cutStart = progress;
        this.cutStop = -1;
        invalidate();
    }

    public void setCutStopProgress(float progress) {
        this.cutStop = progress;
        invalidate();
    }

    public void resetCut() {
        cutStart = -1;
        cutStop = -1;
        invalidate();
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void refresh() {
        invalidate();
    }

    /**
     * Keeps a value within the day: -5 becomes 0 and 90000 becomes 86400.
     */
    private static float clamp(float p) {
        return Math.max(0, Math.min(TOTAL_LENGTH, p));
    }

    /**
     * With the default 240 minutes over a 1080-pixel bar this is 14400 / 1080, about 13.3 seconds
     * per pixel; a width of 0 before layout is treated as 1.
     */
    private float secondsPerPixel() {
        int w = Math.max(1, getWidth());
        return scaleMinutes * 60f / w;
    }

    /**
     * The second equal to progress lands at the centre; at 13.3 s/px, a second 1330 s after
     * progress lands 100 px right of centre.
     */
    private float xOf(float second) {
        return getWidth() / 2f + (second - progress) / secondsPerPixel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        float mid = h / 2f;
        canvas.drawLine(0, mid, getWidth(), mid, linePaint);
        for (ClipRect rect : clipRects) {
            canvas.drawRect(xOf(rect.start), mid - h / 4f, xOf(rect.end), mid + h / 4f, fillPaint);
        }
        // With only a start set, the cut reaches to the current progress; min and max let it draw
        // even when the cursor is before the start.
        if (cutStart >= 0) {
            float end = cutStop >= 0 ? cutStop : progress;
            canvas.drawRect(xOf(Math.min(cutStart, end)), 0, xOf(Math.max(cutStart, end)), h, cutPaint);
        }
        // Minute ticks appear only when 30 minutes or less span the width; otherwise ticks are
        // hourly.
        float stepSeconds = scaleMinutes <= 30 ? 60 : 3600;
        // Rounds the second at the left edge down to a tick; e.g. progress 36000 with a 540 px
        // half-width at 13.3 s/px gives 36000 - 7200 = 28800, already a whole hour.
        float first = (float) (Math.floor((progress - getWidth() / 2f * secondsPerPixel()) / stepSeconds) * stepSeconds);
        // Ticks start no earlier than second 0 and stop at the end of the day or past the right
        // edge.
        for (float s = Math.max(0, first); s <= TOTAL_LENGTH && xOf(s) <= getWidth(); s += stepSeconds) {
            float x = xOf(s);
            canvas.drawLine(x, mid - h / 8f, x, mid + h / 8f, linePaint);
        }
        // Drawn last so the cursor stays on top of bands, cut and ticks.
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, h, cursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means this view does not consume the gesture while touch is off or the
        // view is disabled.
        if (!canTouch || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastX = event.getX();
                setPressed(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                lastX = event.getX();
                // A finger moving right by dx pixels moves progress back by dx times
                // secondsPerPixel, so the timeline follows the finger; e.g. 30 px at 13.3 s/px
                // moves back 400 s.
                progress = clamp(progress - dx * secondsPerPixel());
                invalidate();
                if (listener != null) {
                    listener.onSeekBarMoved(this, event.getX(), event.getY());
                    listener.onProgressChanged(this, progress);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setPressed(false);
                if (listener != null) {
                    // Milliseconds of startDate divided by 1000, plus progress truncated to whole
                    // seconds; a cancelled gesture reports a seek too.
                    listener.onStopTrackingTouch(this, startDate.getTime() / 1000 + (long) progress, winIndex);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
