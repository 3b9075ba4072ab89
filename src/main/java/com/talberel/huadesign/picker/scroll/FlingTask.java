/*
 * Timer task that moves a WheelView through one frame of a decaying fling each time it runs. It
 * reads and writes the view's totalScrollY and, on a non-looping wheel, keeps it within bounds
 * derived from initPosition, item count and item height. Each moving run posts code 1000 so the
 * handler redraws. When the velocity has decayed it calls cancelFuture and posts one message to
 * the view's handler instead of a redraw.
 */
package com.talberel.huadesign.picker.scroll;

import com.talberel.huadesign.picker.wheelview.view.WheelView;

import java.util.TimerTask;

import diagnostics.MethodTrace;

public final class FlingTask extends TimerTask {
    private final float velocity;
    private final WheelView view;
    /**
     * Integer.MAX_VALUE marks "not started yet"; the first run replaces it with the clamped start
     * velocity.
     */
    private float remainingVelocity;

    public FlingTask(WheelView view, float velocity) {
        this.view = view;
        this.velocity = velocity;
        this.remainingVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        MethodTrace.B(14137);
        if (this.remainingVelocity == Integer.MAX_VALUE) {
            // The start velocity is clamped to ±2000, so 3500 starts at 2000 while -500 stays
            // -500.
            if (Math.abs(this.velocity) > 2000.0F) {
                if (this.velocity > 0.0F) {
                    this.remainingVelocity = 2000.0F;
                } else {
                    this.remainingVelocity = -2000.0F;
                }
            } else {
                this.remainingVelocity = this.velocity;
            }
        }

        // A velocity of 20 or less in magnitude ends the fling here, before any further movement.
        if (Math.abs(this.remainingVelocity) >= 0.0F && Math.abs(this.remainingVelocity) <= 20.0F) {
            this.view.cancelFuture();
            this.view.getHandler().sendEmptyMessage('\u07d0');
            MethodTrace.F(14137);
        } else {
            // Each run moves velocity/100 px, truncated toward zero. Starting at 2000 it moves 20
            // px and the decay below removes 20 per run, so a full-speed fling with no edge makes
            // 99 moving runs.
            int move = (int)(this.remainingVelocity / 100.0F);
            WheelView view = this.view;
            view.setTotalScrollY(view.getTotalScrollY() - (float)move);
            if (!this.view.isLoop()) {
                float itemHeight = this.view.getItemHeight();
                float top = (float)(-this.view.getInitPosition()) * itemHeight;
                float bottom = (float)(this.view.getItemsCount() - 1 - this.view.getInitPosition()) * itemHeight;
                // Within a quarter item of an end, that bound is moved to the scroll position
                // before this step, so a step toward that end is taken back by the clamp below.
                double threshold = (double)itemHeight * 0.25D;
                if ((double)this.view.getTotalScrollY() - threshold < (double)top) {
                    top = this.view.getTotalScrollY() + (float)move;
                } else if ((double)this.view.getTotalScrollY() + threshold > (double)bottom) {
                    bottom = this.view.getTotalScrollY() + (float)move;
                }

                if (this.view.getTotalScrollY() <= top) {
                    // At an edge the scroll is clamped and the velocity set to ±40. The decay
                    // turns that into ±20, so the next run ends the fling.
                    this.remainingVelocity = 40.0F;
                    this.view.setTotalScrollY((int)top);
                } else if (this.view.getTotalScrollY() >= bottom) {
                    this.view.setTotalScrollY((int)bottom);
                    this.remainingVelocity = -40.0F;
                }
            }

            if (this.remainingVelocity < 0.0F) {
                this.remainingVelocity += 20.0F;
            } else {
                this.remainingVelocity -= 20.0F;
            }

            this.view.getHandler().sendEmptyMessage(1000);
            MethodTrace.F(14137);
        }
    }
}
