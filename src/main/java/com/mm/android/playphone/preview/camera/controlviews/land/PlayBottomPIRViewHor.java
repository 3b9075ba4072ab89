/*
 * Adds PIR sound and PIR light toggle buttons to the shared bottom bar, and turns a tap on either
 * into a presenter window command that asks for the opposite of the button's current selected
 * state. A tap does not change the selected look itself. Outside code sets that through
 * setSoundSelected, setLightSelected or clearSelection, so what the buttons show follows whatever
 * state the caller reports.
 */
package com.mm.android.playphone.preview.camera.controlviews.land;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.playphone.views.PlayBottomBaseView;

public class PlayBottomPIRViewHor extends PlayBottomBaseView {
    ImageView pirSoundView;
    ImageView pirLightView;

    public PlayBottomPIRViewHor(Context context) {
        super(context);
        MethodTrace.enter(28132);
        initView(context);
        MethodTrace.exit(28132);
    }

    public PlayBottomPIRViewHor(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(28133);
        initView(context);
        MethodTrace.exit(28133);
    }

    public PlayBottomPIRViewHor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(28134);
        initView(context);
        MethodTrace.exit(28134);
    }

    private void initView(Context context) {
        MethodTrace.enter(28135);
        LayoutInflater.from(context).inflate(LayoutIds.play_preview_bottom_pir, this);
        // Runs after inflation because bindViews looks up children of the layout just inflated.
        bindViews();
        MethodTrace.exit(28135);
    }

    @Override
    protected void bindViews() {
        MethodTrace.enter(28136);
        super.bindViews();
        pirSoundView = findViewById(ViewIds.pir_sound);
        pirLightView = findViewById(ViewIds.pir_light);

        // Both buttons route to this class's onClick override rather than separate listeners.
        pirSoundView.setOnClickListener(this);
        pirLightView.setOnClickListener(this);
        MethodTrace.exit(28136);
    }

    public void clearSelection() {
        MethodTrace.enter(28139);
        pirLightView.setSelected(false);
        pirSoundView.setSelected(false);
        MethodTrace.exit(28139);
    }

    public void setSoundSelected(boolean selected) {
        MethodTrace.enter(28138);
        pirSoundView.setSelected(selected);
        MethodTrace.exit(28138);
    }

    public void setLightSelected(boolean selected) {
        MethodTrace.enter(28137);
        pirLightView.setSelected(selected);
        MethodTrace.exit(28137);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(28140);
        MethodTrace.recordView(v);
        // The base handler runs first for every tap, including taps on these two buttons.
        super.onClick(v);
        int id = v.getId();

        // 1 toggles the PIR sound, 0 the PIR light
        if (id == ViewIds.pir_sound) {
            // Example: a selected sound button sends (1, false); the button keeps its selected
            // look until setSoundSelected or clearSelection changes it.
            presenter.sendWindowCommand(1, !v.isSelected());
        } else if (id == ViewIds.pir_light) {
            presenter.sendWindowCommand(0, !v.isSelected());
        }
        MethodTrace.exit(28140);
    }
}
