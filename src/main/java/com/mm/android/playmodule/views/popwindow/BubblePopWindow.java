/*
 * Bubble-style popup window that on setup hooks click handling onto its optional left and right
 * icons and creates a BubbleTipView for the activity. It is built with no content view and a zero
 * size, so setup reads whatever content view has been set since then. The calendar-click handler
 * only reads the clicked view's position on screen.
 */
package com.mm.android.playmodule.views.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.widget.BubbleTipView;
import com.mm.android.mobilecommon.widget.calendarlist.CalendarList;

public class BubblePopWindow extends BasePopWindow implements View.OnClickListener, CalendarList.CalendarItemClick {

    protected BubblePopWindow() {
        super(null, 0, 0);
    }


    @Override
    public void setup(Activity activity) {
        MethodTrace.enter(9719);
        contentView = getContentView();
        // Each icon is wired only when present, so a null icon is skipped rather than causing a
        // crash.
        if (leftIcon != null) {
            leftIcon.setOnClickListener(this);
        }
        if (rightIcon != null) {
            rightIcon.setOnClickListener(this);
        }
        new BubbleTipView(activity);
        MethodTrace.exit(9719);
    }

    public void setCallback(Callback callback) {
    }


    @Override
    public void onCalendarItemClick(View view, int position) {
        MethodTrace.enter(9718);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        MethodTrace.exit(9718);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(9720);
        MethodTrace.traceClick(v);
        switch (v.getId()) {

        }
        MethodTrace.exit(9720);
    }

    private View contentView;
    private ImageView leftIcon;
    private ImageView rightIcon;

    public interface Callback {
    }
}
