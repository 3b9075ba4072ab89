/*
 * Popup with start, stop and once buttons and a horizontal picker of durations. At tap time, each
 * button reads the picked entry and turns it into a whole number of seconds. It then calls the
 * presenter's sendRainBrushControl with that number and its own command code: 429 for start, 430
 * for stop and 428 for once. setup fills the picker and wires all listeners, and the presenter
 * must be set before any of those buttons is tapped.
 */
package com.mm.android.playphone.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import diagnostics.MethodTrace;
import app.res.strings2.ViewIds;

import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;
import com.mm.android.playmodule.views.popwindow.BasePopWindow;
import com.mm.android.playmodule.views.scrollview.HorizontalselectedView;

import java.util.ArrayList;
import java.util.List;

public class RainBrushPopWindow extends BasePopWindow {
    BasePreviewPresenter presenter;
    private ImageView closeBtn;
    private HorizontalselectedView timeSelectView;

    public RainBrushPopWindow(View view, int width, int height) {
        super(view, width, height);
        MethodTrace.enter(22225);
        setOutsideTouchable(false);
        // Outside touches do not close it and it is not focusable, so the close button or a
        // dismiss call ends it.
        setFocusable(false);
        MethodTrace.exit(22225);
    }

    @Override
    public void setup(Activity activity) {
        MethodTrace.enter(22226);
        View contentView = getContentView();
        closeBtn = (ImageView) contentView.findViewById(ViewIds.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(18544);
                MethodTrace.trackClick(v);
                dismiss();
                MethodTrace.exit(18544);
            }
        });
        ImageView startBtn = (ImageView) contentView.findViewById(ViewIds.rainbrush_start);
        ImageView stopBtn = (ImageView) contentView.findViewById(ViewIds.rainbrush_stop);
        ImageView onceBtn = (ImageView) contentView.findViewById(ViewIds.rainbrush_once);
        timeSelectView = (HorizontalselectedView) contentView.findViewById(ViewIds.horizontal_time_select);
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(22803);
                MethodTrace.trackClick(v);
                // Stays 0 when the picker reports an empty string.
                int timeSec = 0;
                if (!TextUtils.isEmpty(timeSelectView.getSelectedString())) {
                    // Removing the s leaves the digits, so "45s" becomes 45; with the entries
                    // built below, the text is a number followed by s.
                    timeSec = Integer.valueOf(timeSelectView.getSelectedString().replace("s", ""));
                }
                presenter.sendRainBrushControl(429, timeSec);
                MethodTrace.exit(22803);
            }
        });

        // Parses the duration the same way as the start button; only the code sent differs.
        stopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(28106);
                MethodTrace.trackClick(v);
                int timeSec = 0;
                if (!TextUtils.isEmpty(timeSelectView.getSelectedString())) {
                    timeSec = Integer.valueOf(timeSelectView.getSelectedString().replace("s", ""));
                }
                presenter.sendRainBrushControl(430, timeSec);
                MethodTrace.exit(28106);
            }
        });

        onceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(28381);
                MethodTrace.trackClick(v);
                int timeSec = 0;
                if (!TextUtils.isEmpty(timeSelectView.getSelectedString())) {
                    timeSec = Integer.valueOf(timeSelectView.getSelectedString().replace("s", ""));
                }
                presenter.sendRainBrushControl(428, timeSec);
                MethodTrace.exit(28381);
            }
        });

        // Builds 256 entries from "0s" to "255s", so a parsed duration falls between 0 and 255.
        // The listeners read the picker only when tapped, so filling it after wiring them makes no
        // difference.
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 256; i++) {
            data.add(i + "s");
        }
        timeSelectView.setData(data);

        MethodTrace.exit(22226);

    }

    public void setPresenter(BasePreviewPresenter presenter) {
        this.presenter = presenter;
    }

}
