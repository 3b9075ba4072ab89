package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;

import org.aspectj.lang.JoinPoint;

import diagnostics.MethodTrace;
import playback.event.PlaybackEvent;

/**
 * Centre panel of the live-view page, between the play window and the bottom bar. Its mode says
 * which function panel the page shows (none, PTZ, wiper, PIR, or the config preview); the bottom
 * bar selects the matching menu from it.
 */
public class PlayCenterControlView extends BaseView {

    /** Function panel shown in the centre. */
    public enum CenterMode {
        normal, ptz, rainbrush, pir, config
    }

    private PlayPresenter2 presenter;
    private CenterMode centerMode = CenterMode.normal;

    public PlayCenterControlView(Context context) {
        super(context);
    }

    public PlayCenterControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayCenterControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPresenter(PlayPresenter2 presenter) {
        this.presenter = presenter;
    }

    public CenterMode getCenterMode() {
        return centerMode;
    }

    public void setCenterMode(CenterMode mode) {
        MethodTrace.enter(22690);
        this.centerMode = mode == null ? CenterMode.normal : mode;
        setSelected(centerMode != CenterMode.normal);
        MethodTrace.exit(22690);
    }

    /** Shows the PTZ panel over the window (through the page's child-control event). */
    public void applyControl() {
        applyControlBody(this, null);
    }

    public void selectControl(boolean selected) {
        selectControlBody(this, selected, null);
    }

    public void resetControl() {
        resetControlBody(this, null);
    }

    static void applyControlBody(PlayCenterControlView view, JoinPoint joinPoint) {
        view.setCenterMode(CenterMode.ptz);
        Bundle bundle = new Bundle();
        bundle.putInt("integer_param", 1);
        new PlaybackEvent(PlaybackEvent.addPreviewChildControlAction, bundle).notifyEvent();
    }

    static void selectControlBody(PlayCenterControlView view, boolean selected, JoinPoint joinPoint) {
        if (selected) {
            applyControlBody(view, joinPoint);
        } else {
            resetControlBody(view, joinPoint);
        }
    }

    static void resetControlBody(PlayCenterControlView view, JoinPoint joinPoint) {
        view.setCenterMode(CenterMode.normal);
        new PlaybackEvent(PlaybackEvent.removeControlViewAction).notifyEvent();
    }

    @Override
    public void onClick(View view) {
        selectControl(centerMode == CenterMode.normal);
    }
}
