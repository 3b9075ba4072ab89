/*
 * Draws a half-disc split into equal wedges, one per entry of a SparseBooleanArray, and lets a tap
 * toggle the wedge under it. onMeasure fixes the outer radius. onDraw puts the center at the
 * bottom middle and paints each wedge with a progress-sized inner fill, a translucent outer fill,
 * an outline and an on/off label. onTouchEvent maps a tap to a wedge through angleBetween and
 * zoneIndexAt. The states array and activeRadius are shared by the setters, drawing and touch
 * handling, and the center point read by touch handling is set only in onDraw.
 */
package com.mm.android.devicemodule.devicemanager_base.views.motionareaview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;

import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import diagnostics.MethodTrace;

public class MotionAreaRingView extends View {
    /**
     * Called only after a tap toggles a zone; setStates and setProgress do not notify it, and with
     * no listener taps change nothing.
     */
    private StatesListener listener;
    /**
     * Keys are expected to run 0..N-1, because drawing, hit testing and setProgress all address
     * entries by loop index up to size(); a missing key reads as false.
     */
    private SparseBooleanArray states;
    private Context context;
    private Paint strokePaint;
    private Paint fillPaint;
    private Paint accentPaint;
    private Paint highlightPaint;
    private Paint textPaint;
    private Paint centerTextPaint;
    private PointF centerPoint;
    /**
     * Outer radius in px, set in onMeasure; activeRadius is a fraction of it set by setProgress or
     * setRadius.
     */
    private float bigCircleRadius;
    private float smallCircleRadius;
    private float activeRadius;
    /**
     * 2dp in px: the center sits this far above the bottom edge and the outer radius loses twice
     * this amount, which keeps the outline inside the view.
     */
    private float ringGap;
    private int activeZoneColor = Color.argb(150, 25, 157, 255);
    private int accentColor = Color.rgb(25, 157, 255);
    private int translucentColor = Color.argb(100, 25, 157, 255);
    private int strokeColor = Color.argb(80, 255, 255, 255);

    public MotionAreaRingView(Context context) {
        super(context);
        // Each method wraps its body in MethodTrace enter/exit with one id, and every return path
        // calls exit first; keep this pairing when adding returns.
        MethodTrace.enter(99356);
        this.initPaints(context);
        MethodTrace.exit(99356);
    }

    public MotionAreaRingView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MotionAreaRingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        MethodTrace.enter(99357);
        this.initPaints(context);
        MethodTrace.exit(99357);
    }

    private void initPaints(Context context) {
        MethodTrace.enter(99358);
        this.context = context;
        this.states = new SparseBooleanArray();
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(1.0F);
        this.strokePaint.setColor(this.strokeColor);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.accentPaint = new Paint();
        this.accentPaint.setAntiAlias(true);
        this.accentPaint.setColor(this.accentColor);
        this.highlightPaint = new Paint();
        this.highlightPaint.setAntiAlias(true);
        this.highlightPaint.setColor(this.translucentColor);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setColor(-1);
        this.centerTextPaint = new Paint();
        this.centerTextPaint.setColor(-1);
        this.centerTextPaint.setTextSize(35.0F);
        this.centerTextPaint.setTextAlign(Paint.Align.CENTER);
        // Set here before any measure pass, since onMeasure subtracts it from the radius.
        this.ringGap = UIUtils.dip2px(context, 2.0F);
        MethodTrace.exit(99358);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.enter(99359);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
        // The arc spans the full width, so the radius is limited by half the width unless the view
        // is very flat. Examples: 600x400 and 600x800 give 300; 600x200 gives 200.
        if (height > width) {
            this.bigCircleRadius = (float)(width / 2);
        } else if (height * 2 > width) {
            this.bigCircleRadius = (float)(width / 2);
        } else {
            this.bigCircleRadius = (float)height;
        }

        // With ringGap 6px, a 300 radius becomes 288 and smallCircleRadius becomes 14.4.
        this.bigCircleRadius -= this.ringGap * 2.0F;
        this.smallCircleRadius = this.bigCircleRadius / 20.0F;
        LogUtil.d("32752", "MotionAreaRingView mBigCircleRadius->" + this.bigCircleRadius + "& mSmallCircleRadius->" + this.smallCircleRadius);
        MethodTrace.exit(99359);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(99361);
        super.onDraw(canvas);
        // Nothing is drawn until states holds at least one entry.
        if (this.states != null && this.states.size() != 0) {
            // Recomputed on every draw; onTouchEvent measures tap distances from this point.
            this.centerPoint = new PointF((float)(this.getWidth() / 2), (float)this.getHeight() - this.ringGap);
            RectF bigOval = new RectF(this.centerPoint.x - this.bigCircleRadius, this.centerPoint.y - this.bigCircleRadius, this.centerPoint.x + this.bigCircleRadius, this.centerPoint.y + this.bigCircleRadius);
            RectF activeOval = new RectF(this.centerPoint.x - this.activeRadius, this.centerPoint.y - this.activeRadius, this.centerPoint.x + this.activeRadius, this.centerPoint.y + this.activeRadius);
            RectF smallOval = new RectF(this.centerPoint.x - this.smallCircleRadius, this.centerPoint.y - this.smallCircleRadius, this.centerPoint.x + this.smallCircleRadius, this.centerPoint.y + this.smallCircleRadius);
            // Running label angle: it starts at the left edge and ends at the middle of the
            // current wedge.
            float drawStartArc = 180.0F;

            for(int i = 0; i < this.states.size(); ++i) {
                // Off zones get a transparent fill, so the progress-sized inner fill shows only in
                // zones that are on.
                if (this.states.get(i)) {
                    this.fillPaint.setColor(this.activeZoneColor);
                } else {
                    this.fillPaint.setColor(0);
                }

                // Layers go inner fill, then translucent outer fill, then outline. Canvas angles
                // run clockwise from 3 o'clock, so 180 is the left edge and each wedge sweeps
                // 180/N. With N=3 the wedges are 180-240, 240-300 and 300-360.
                canvas.drawArc(activeOval, (float)i * (180.0F / (float)this.states.size()) + 180.0F, 180.0F / (float)this.states.size(), true, this.fillPaint);
                canvas.drawArc(bigOval, (float)i * (180.0F / (float)this.states.size()) + 180.0F, 180.0F / (float)this.states.size(), true, this.highlightPaint);
                canvas.drawArc(bigOval, (float)i * (180.0F / (float)this.states.size()) + 180.0F, 180.0F / (float)this.states.size(), true, this.strokePaint);
                String zoneLabel = "Zone" + (i + 1) + (this.states.get(i) ? " On" : " Off");
                // The first step is half a wedge and later steps are a full wedge, so with N=3 the
                // labels land at 210, 270 and 330.
                drawStartArc += i == 0 ? 180.0F / (float)this.states.size() / 2.0F : 180.0F / (float)this.states.size();
                this.drawZoneLabel(canvas, drawStartArc, zoneLabel);
            }

            MethodTrace.exit(99361);
        } else {
            MethodTrace.exit(99361);
        }
    }

    private void drawZoneLabel(Canvas canvas, float angle, String zoneLabel) {
        MethodTrace.enter(99369);
        if (this.states != null && this.states.size() != 0) {
            // Only angles from 180 to 360 inclusive, the upper half, get a label.
            if (!(angle < 180.0F) && !(angle > 360.0F)) {
                Rect bounds = new Rect();
                float textSize = 0.0F;
                // Text shrinks as wedges get narrower: 17dp up to 3 zones, 14dp up to 6, and 10dp
                // beyond that.
                if (this.states.size() <= 3) {
                    textSize = (float) UIUtils.dip2px(this.context, 17.0F);
                } else if (this.states.size() <= 6) {
                    textSize = (float)UIUtils.dip2px(this.context, 14.0F);
                } else {
                    textSize = (float)UIUtils.dip2px(this.context, 10.0F);
                }

                this.textPaint.setTextSize(textSize);
                this.textPaint.getTextBounds(zoneLabel, 0, zoneLabel.length(), bounds);
                float offsetX;
                float offsetY;
                // Both branches place the label at 65% of the outer radius along the angle. For
                // 210, the offset is -0.563r horizontally and -0.325r vertically (up). An angle of
                // exactly 180 takes the else branch and lands at -0.65r, 0.
                if (angle > 180.0F && angle <= 270.0F) {
                    offsetX = (float)(-this.bigCircleRadius * 0.65D * Math.cos(Math.toRadians((double)(angle - 180.0F))));
                    offsetY = (float)(-this.bigCircleRadius * 0.65D * Math.sin(Math.toRadians((double)(angle - 180.0F))));
                    // Text is center-aligned horizontally, and the baseline is moved down by half
                    // the text bound height (integer division) so the label sits centered on the
                    // point.
                    canvas.drawText(zoneLabel, offsetX + this.centerPoint.x, offsetY + bounds.height() / 2 + this.centerPoint.y, this.textPaint);
                } else {
                    offsetX = (float)((double)this.bigCircleRadius * 0.65D * Math.cos(Math.toRadians((double)(360.0F - angle))));
                    offsetY = (float)(-this.bigCircleRadius * 0.65D * Math.sin(Math.toRadians((double)(360.0F - angle))));
                    canvas.drawText(zoneLabel, offsetX + this.centerPoint.x, offsetY + bounds.height() / 2 + this.centerPoint.y, this.textPaint);
                }

                MethodTrace.exit(99369);
            } else {
                MethodTrace.exit(99369);
            }
        } else {
            MethodTrace.exit(99369);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.enter(99365);
        // 0 is MotionEvent.ACTION_DOWN; only a press can toggle, and every event is still passed
        // to the superclass.
        if (event.getAction() == 0) {
            if (this.states == null || this.states.size() == 0) {
                boolean result = super.onTouchEvent(event);
                MethodTrace.exit(99365);
                return result;
            }

            // Coordinates are truncated to int before the distance is taken, so hits near the rim
            // are off by at most a pixel.
            int offsetX = Math.abs((int)this.centerPoint.x - (int)event.getX());
            int offsetY = Math.abs((int)this.centerPoint.y - (int)event.getY());
            double distance = Math.sqrt(Math.pow((double)offsetX, 2.0D) + Math.pow((double)offsetY, 2.0D));
            if ((int)distance <= this.bigCircleRadius) {
                float clickAngle = this.angleBetween(this.centerPoint.x, this.centerPoint.y, event.getX(), event.getY());
                // Only taps in the upper half-disc count, because angleBetween returns 180 to 360
                // there.
                if (180.0D <= (double)clickAngle && (double)clickAngle <= 360.0D) {
                    if (this.listener != null) {
                        // While every zone is off, taps do nothing. Turning the last zone off by
                        // tap therefore locks taps until setStates or setProgress turns a zone
                        // back on.
                        if (this.states.indexOfValue(true) < 0) {
                            boolean result = super.onTouchEvent(event);
                            MethodTrace.exit(99365);
                            return result;
                        }

                        int zoneIndex = this.zoneIndexAt(clickAngle);
                        // The array is changed in place and redrawn, and then the listener gets
                        // the same array instance.
                        this.states.put(zoneIndex, !this.states.get(zoneIndex));
                        this.invalidate();
                        this.listener.onStatesChanged(this.states);
                    }
                }
            }
        }

        // The result is always the superclass's, so this override never claims the event on its
        // own.
        boolean result = super.onTouchEvent(event);
        MethodTrace.exit(99365);
        return result;
    }

    private int zoneIndexAt(float clickAngle) {
        MethodTrace.enter(99366);
        if (this.states != null && this.states.size() != 0) {
            for(int i = 0; i < this.states.size(); ++i) {
                // Each wedge owns the half-open range (start, end]. With N=4, 250 falls in (225,
                // 270] and gives 1. An angle of exactly 180 matches no wedge.
                if (clickAngle > (float)i * 180.0F / (float)this.states.size() + 180.0F && clickAngle <= (float)(i + 1) * 180.0F / (float)this.states.size() + 180.0F) {
                    MethodTrace.exit(99366);
                    return i;
                }
            }

            MethodTrace.exit(99366);
            // Any angle left unmatched, such as exactly 180, maps to zone 0.
            return 0;
        } else {
            MethodTrace.exit(99366);
            return 0;
        }
    }

    // Angle of the target point around the center in degrees; points above the center lie between 180 (left) and 360 (right).
    private float angleBetween(float centerX, float centerY, float targetX, float targetY) {
        MethodTrace.enter(99363);
        float diffX = targetX - centerX;
        // Screen y grows downward, so a positive diffY means the target is below the center.
        float diffY = targetY - centerY;
        // This is the sine of the angle measured with y pointing up, negated because of the screen
        // axis; asin alone cannot tell left from right, hence the diffX branches.
        double tempValue = (double)diffY / Math.sqrt((double)(diffX * diffX + diffY * diffY));
        if ((double)diffX > 0.0D) {
            if ((double)diffY > 0.0D) {
                tempValue = 6.283185307179586D - Math.asin(tempValue);
            } else {
                tempValue = -Math.asin(tempValue);
            }
        } else {
            if ((double)diffY > 0.0D) {
                tempValue = Math.asin(tempValue);
            } else {
                tempValue = Math.asin(tempValue);
            }

            // Adding pi turns the asin result into the angle of a point left of the center, for
            // example 0 becomes 180 degrees.
            tempValue += 3.141592653589793D;
        }

        MethodTrace.exit(99363);
        // The math angle becomes a clockwise screen angle: straight up gives 270, up-right at 45
        // degrees gives 315, left gives 180 and right gives 360, not 0.
        return (float)(360.0D - tempValue * 180.0D / 3.141592653589793D % 360.0D);
    }

    public void setStates(SparseBooleanArray states) {
        MethodTrace.enter(99367);
        // Null or empty input is ignored and the previous states stay. The view keeps this same
        // array, so tap toggles and setProgress write into the caller's object. postInvalidate
        // lets this be called from any thread.
        if (states != null && states.size() != 0) {
            this.states = states;
            this.postInvalidate();
            MethodTrace.exit(99367);
        } else {
            MethodTrace.exit(99367);
        }
    }

    public SparseBooleanArray getStates() {
        return this.states;
    }

    public void setListener(StatesListener listener) {
        this.listener = listener;
    }

    public boolean setProgress(int progress) {
        MethodTrace.enter(99368);
        if (this.states != null && this.states.size() != 0) {
            // Progress 1..100 scales the inner fill, 0 clears it, and anything else returns false
            // with no change.
            if (progress > 0 && progress <= 100) {
                // Moving from zero to a non-zero progress first switches every zone on.
                if (this.activeRadius == 0.0F) {
                    for(int i = 0; i < this.states.size(); ++i) {
                        this.states.put(i, true);
                    }
                }

                // Float division keeps fractions: progress 50 with a 288 radius gives 144.
                this.activeRadius = this.bigCircleRadius * (progress / 100.0F);
                this.postInvalidate();
                MethodTrace.exit(99368);
                return true;
            } else if (progress == 0) {
                this.activeRadius = 0.0F;

                // Progress 0 switches every zone off, which also makes taps inert until a zone is
                // on again.
                for(int i = 0; i < this.states.size(); ++i) {
                    this.states.put(i, false);
                }

                this.postInvalidate();
                MethodTrace.exit(99368);
                return true;
            } else {
                MethodTrace.exit(99368);
                return false;
            }
        } else {
            MethodTrace.exit(99368);
            return false;
        }
    }

    public void setRadius(int progress) {
        // No range check, state change or redraw; the new radius shows on the next draw.
        this.activeRadius = this.bigCircleRadius * (progress / 100.0F);
    }

    public interface StatesListener {
         /**
          * Receives the view's own states array, the same instance getStates returns.
          */
         void onStatesChanged(SparseBooleanArray states);
    }
}
