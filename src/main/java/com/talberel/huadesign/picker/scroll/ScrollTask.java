/*
 * Timer task that eases a WheelView's totalScrollY by a fixed pixel distance, a shrinking step per
 * run, posting a redraw after each step. When little enough distance remains it calls cancelFuture
 * and posts code 3000, which WheelHandler turns into onItemSelected. On a non-looping wheel it
 * does the same as soon as a step would reach either end.
 */
package com.talberel.huadesign.picker.scroll;

import com.talberel.huadesign.picker.wheelview.view.WheelView;

import java.util.TimerTask;

import diagnostics.MethodTrace;

public final class ScrollTask extends TimerTask {
    private final WheelView view;
    private int remaining;
    private int distance;
    private int step;

    public ScrollTask(WheelView view, int distance) {
        this.view = view;
        this.distance = distance;
        // Integer.MAX_VALUE marks "not started yet"; the first run loads the requested distance.
        this.remaining = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        MethodTrace.B(14205);
        if (this.remaining == Integer.MAX_VALUE) {
            this.remaining = this.distance;
        }

        // Each run moves 10% of what remains, truncated toward zero but never less than 1 px. A
        // distance of 50 moves 5, then 4 of 45, then 4 of 41, and so on until 1 px or less
        // remains. A distance of 0 ends on the first run.
        this.step = (int)((float)this.remaining * 0.1F);
        if (this.step == 0) {
            if (this.remaining < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }

        if (Math.abs(this.remaining) <= 1) {
            this.view.cancelFuture();
            this.view.getHandler().sendEmptyMessage(3000);
        } else {
            this.view.setTotalScrollY(this.view.getTotalScrollY() + this.step);
            if (!this.view.isLoop()) {
                float itemHeight = this.view.getItemHeight();
                float top = (float)(-this.view.getInitPosition()) * itemHeight;
                float bottom = (float)(this.view.getItemsCount() - 1 - this.view.getInitPosition()) * itemHeight;
                // A step that reaches either end of a non-looping wheel is undone, and the scroll
                // ends with a selection.
                if (this.view.getTotalScrollY() <= top || this.view.getTotalScrollY() >= bottom) {
                    this.view.setTotalScrollY(this.view.getTotalScrollY() - this.step);
                    this.view.cancelFuture();
                    this.view.getHandler().sendEmptyMessage(3000);
                    MethodTrace.F(14205);
                    return;
                }
            }

            this.view.getHandler().sendEmptyMessage(1000);
            this.remaining -= this.step;
        }

        MethodTrace.F(14205);
    }
}
