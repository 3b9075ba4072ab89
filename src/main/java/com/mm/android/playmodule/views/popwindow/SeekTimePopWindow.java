/*
 * Small popup window that shows a seek time label and moves to follow given screen coordinates.
 * setup must run first to find the label.
 */
package com.mm.android.playmodule.views.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.res.strings2.ViewIds;

import diagnostics.MethodTrace;

public class SeekTimePopWindow extends BasePopWindow {
    protected SeekTimePopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void setup(Activity activity) {
        MethodTrace.enter(9597);
        seekTimeText = (TextView) getContentView().findViewById(ViewIds.seek_time_txt);
        MethodTrace.exit(9597);
    }


    TextView seekTimeText;

    public void showTime(String time, int x, int y) {
        MethodTrace.enter(9598);

        // A null or empty time shows "00:00:00".
        if (TextUtils.isEmpty(time)) {
            time = "00:00:00";
        }
        seekTimeText.setText(time);

        // Passing -1 for width and height keeps the current size while moving the window to x, y.
        update(x, y, -1, -1);
        MethodTrace.exit(9598);
    }
}
