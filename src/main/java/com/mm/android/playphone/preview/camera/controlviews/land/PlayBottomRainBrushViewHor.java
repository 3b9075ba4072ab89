/*
 * Offers start, stop and once buttons plus a horizontal seconds picker, and sends the chosen
 * action with the picked duration as a presenter cloud-control command. During binding, the picker
 * is filled with 256 labels from "0s" to "255s". onClick parses the current label back to an int
 * before dispatch, so the duration sent is always within 0 to 255 or falls back to 0. The
 * setVisibility override keeps the time row in step with the panel.
 */
package com.mm.android.playphone.preview.camera.controlviews.land;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.playmodule.views.scrollview.HorizontalselectedView;
import com.mm.android.playphone.views.PlayBottomBaseView;

import java.util.ArrayList;
import java.util.List;

public class PlayBottomRainBrushViewHor extends PlayBottomBaseView {
    ImageView startView;
    ImageView stopView;
    ImageView onceView;
    HorizontalselectedView timeSelectView;
    View timeLayout;

    public PlayBottomRainBrushViewHor(Context context) {
        super(context);
        MethodTrace.enter(14629);
        initView(context);
        MethodTrace.exit(14629);
    }

    public PlayBottomRainBrushViewHor(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(14630);
        initView(context);
        MethodTrace.exit(14630);
    }

    public PlayBottomRainBrushViewHor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(14631);
        initView(context);
        MethodTrace.exit(14631);
    }

    private void initView(Context context) {
        MethodTrace.enter(14632);
        LayoutInflater.from(context).inflate(LayoutIds.play_preview_bottom_rainbrush, this);
        bindViews();
        MethodTrace.exit(14632);
    }

    private void setupTimeData() {
        MethodTrace.enter(14634);
        List<String> timeList = new ArrayList<>();
        // Labels are the number followed by "s" so that onClick can strip the suffix and parse it;
        // changing the label format here means changing that parse as well.
        for (int i = 0; i < 256; ++i) {
            timeList.add(i + "s");
        }

        timeSelectView.setData(timeList);
        MethodTrace.exit(14634);
    }

    @Override
    protected void bindViews() {
        MethodTrace.enter(14633);
        super.bindViews();
        startView = findViewById(ViewIds.rainbrush_start);
        stopView = findViewById(ViewIds.rainbrush_stop);
        onceView = findViewById(ViewIds.rainbrush_once);
        startView.setOnClickListener(this);
        stopView.setOnClickListener(this);
        onceView.setOnClickListener(this);
        timeSelectView = findViewById(ViewIds.horizontal_rainbrush_time_select);

        timeLayout = findViewById(ViewIds.rainbrush_time);
        // Must follow the lookup of timeSelectView, because setupTimeData writes the label list
        // into it.
        setupTimeData();
        MethodTrace.exit(14633);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(14635);
        MethodTrace.recordView(v);
        super.onClick(v);
        int id = v.getId();

        // The back view is handled by the base onClick alone; returning here keeps it from reading
        // the picker or sending any command.
        if (id == ViewIds.back) {
            MethodTrace.exit(14635);
            return;
        }

        // Stays 0 when the picker reports an empty or null selection, and that 0 is still sent
        // with the command.
        int time = 0;
        if (!TextUtils.isEmpty(timeSelectView.getSelectedString())) {
            // Example: the label "37s" becomes "37" and then 37. Integer.valueOf throws
            // NumberFormatException for any label that is not all digits once every "s" is
            // removed.
            time = Integer.valueOf(timeSelectView.getSelectedString().replace("s", ""));
        }
        // 429 starts, 430 stops and 428 runs the rain brush once
        if (ViewIds.rainbrush_start == id) {
            presenter.setPtzCloudControl(429, time);
        } else if (ViewIds.rainbrush_stop == id) {
            presenter.setPtzCloudControl(430, time);
        } else if (ViewIds.rainbrush_once == id) {
            presenter.setPtzCloudControl(428, time);
        }
        MethodTrace.exit(14635);
    }

    @Override
    public void setVisibility(int visibility) {
        MethodTrace.enter(14636);
        super.setVisibility(visibility);
        // Each call copies the same visibility onto the time row, so showing or hiding the panel
        // also shows or hides the time picker.
        timeLayout.setVisibility(visibility);
        MethodTrace.exit(14636);
    }
}
