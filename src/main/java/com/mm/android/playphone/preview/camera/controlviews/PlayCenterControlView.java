package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.mm.android.BCSViewLite.R;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;

import org.aspectj.lang.JoinPoint;

import app.res.strings2.ViewIds;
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
        inflateLayout(context);
    }

    public PlayCenterControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public PlayCenterControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /** The panel's buttons: snapshot, local recording and talk of the selected window. */
    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.play_preview_center_control, this);
        findViewById(ViewIds.home_menu_capture).setOnClickListener(this);
        findViewById(ViewIds.home_menu_record).setOnClickListener(this);
        findViewById(ViewIds.home_talk_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (presenter == null && id != getId()) {
            return;
        }
        if (id == ViewIds.home_menu_capture) {
            presenter.startSnapshot(PlayConstants.CURRENT_WINDOW);
        } else if (id == ViewIds.home_menu_record) {
            presenter.toggleRecord(PlayConstants.CURRENT_WINDOW);
        } else if (id == ViewIds.home_talk_btn) {
            if (presenter.isTalking()) {
                presenter.stopTalk();
            } else {
                presenter.startChannelTalk();
            }
        } else {
            selectControl(centerMode == CenterMode.normal);
        }
        refreshButtons();
    }

    /** The panel's selected state marks its mode; its buttons keep their own (record, talk). */
    @Override
    public void dispatchSetSelected(boolean selected) {
    }

    /** The record button shows whether the selected window records. */
    public void refreshButtons() {
        if (presenter != null) {
            findViewById(ViewIds.home_menu_record).setSelected(presenter.isCurrentWindowStreamed()); // the selected window records
        }
    }

    /** The talk button shows whether a talk runs. */
    public void setTalkSelected(boolean talking) {
        findViewById(ViewIds.home_talk_btn).setSelected(talking);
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
}
