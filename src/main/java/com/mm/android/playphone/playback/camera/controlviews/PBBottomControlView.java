/*
 * Builds a bar of playback buttons (close all, capture, record, audio, fisheye, cut) that forwards
 * taps to a PlaybackPresenter2 acting on the current window. It inflates its layout, binds each
 * image to this one click listener, and onClick picks an action by view id. Some actions first
 * send an event report, then call a private @ClickEvent method; the static helpers call those same
 * methods for a given view. setPresenter must run before any tap, because every action
 * dereferences presenter. The page drives icons, selection and enabled state through the public
 * setters, and the last group are extra names that delegate to them.
 */
package com.mm.android.playphone.playback.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.PlaybackPresenter2;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEvent;
import diagnostics.MethodTrace;
import app.play.phone.R;
import app.provider2.ProviderFactory;

public class PBBottomControlView extends LinearLayout implements View.OnClickListener {
    /**
     * Null until setPresenter runs, so any tap or audio toggle before then throws a
     * NullPointerException.
     */
    PlaybackPresenter2 presenter;
    private ImageView closeView;
    private ImageView captureView;
    private ImageView recordView;
    private ImageView audioView;
    private ImageView fisheyeView;
    private ImageView cutView;
    /**
     * Only lockControls sets this to true, and nothing in this class clears it. setRecordSelected
     * reads it so a locked cut button is not re-enabled when recording stops.
     */
    private boolean isLocked;

    /**
     * All three constructors reset isLocked and call initView, so a view built in code and one
     * inflated from XML start in the same state.
     */
    public PBBottomControlView(Context context) {
        super(context);
        MethodTrace.B(28267);
        isLocked = false;
        initView(context);
        MethodTrace.F(28267);
    }

    public PBBottomControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.B(28268);
        isLocked = false;
        initView(context);
        MethodTrace.F(28268);
    }

    public PBBottomControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.B(28269);
        isLocked = false;
        initView(context);
        MethodTrace.F(28269);
    }

    private void initView(Context context) {
        MethodTrace.B(28270);
        // Inflating with this as root attaches the children directly to this LinearLayout. That is
        // why bindViews, which must run after the inflate, can find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.play_playback_bottom_control, this);
        bindViews();
        MethodTrace.F(28270);
    }

    private void bindViews() {
        MethodTrace.B(28271);
        cutView = findViewById(R.id.playback_menucut);
        cutView.setOnClickListener(this);
        closeView = findViewById(R.id.playback_menuclose);
        closeView.setOnClickListener(this);
        captureView = findViewById(R.id.playback_menucamera);
        captureView.setOnClickListener(this);
        recordView = findViewById(R.id.playback_menurecord);
        recordView.setOnClickListener(this);
        audioView = findViewById(R.id.playback_menusound);
        audioView.setOnClickListener(this);
        fisheyeView = findViewById(R.id.playback_menufisheye);
        fisheyeView.setOnClickListener(this);
        // The fisheye button shows only when the main provider's abilities contain "FishEye". It
        // keeps its click listener when GONE, but a gone view receives no taps.
        if (ProviderFactory.getMainProvider().getAbilities().contains("FishEye")) {
            fisheyeView.setVisibility(VISIBLE);
        } else {
            fisheyeView.setVisibility(GONE);
        }

        MethodTrace.F(28271);
    }

    public void setPresenter(PlaybackPresenter2 presenter) {
        MethodTrace.B(28272);
        this.presenter = presenter;
        // Only the two push device types disable and dim the close button. Other types leave it as
        // it is, so a later setPresenter call does not re-enable it.
        if (presenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor_push ||
                this.presenter.getDeviceType() == PlayHelper.PlayDeviceType.common_push) {
            // 76 of 255 is about 30% opacity, dimmer than the 0.5F view alpha used for disabled
            // buttons elsewhere here.
            closeView.setEnabled(false);
            // ImageView image alpha on a 0-255 scale
            closeView.setAlpha(76);
        }
        MethodTrace.F(28272);
    }

    public void setAudioIcon(boolean isSelect) {
        MethodTrace.B(28273);
        if (isSelect) {
            audioView.setImageResource(R.drawable.playback_body_audioon_n);
        } else {
            audioView.setImageResource(R.drawable.playback_body_audiooff_n);
        }
        MethodTrace.F(28273);
    }

    public void setCutVisible(boolean visible) {
        MethodTrace.B(28274);
        cutView.setVisibility(visible ? VISIBLE : GONE);
        MethodTrace.F(28274);
    }

    /**
     * While recording, cut is always disabled. When not recording, cut is enabled only if neither
     * isAlarmRecord nor isLocked holds. For example, after lockControls, setRecordSelected(false,
     * false) still leaves cut disabled at alpha 0.5.
     */
    public void setRecordSelected(boolean isSelected, boolean isAlarmRecord) {
        MethodTrace.B(28275);
        recordView.setSelected(isSelected);
        if (recordView.isSelected()) {
            cutView.setEnabled(false);
            cutView.setAlpha( 0.5F);
        } else {
            if (isAlarmRecord || isLocked) {
                cutView.setEnabled(false);
                cutView.setAlpha( 0.5F);
            } else {
                cutView.setEnabled(true);
                cutView.setAlpha( 1.0F);
            }
        }
        MethodTrace.F(28275);
    }

    public void setFisheyeSelected(boolean isSelected) {
        MethodTrace.B(28276);
        fisheyeView.setSelected(isSelected);
        MethodTrace.F(28276);
    }

    /**
     * Close and cut are dimmed to half alpha and disabled. The isLocked flag keeps cut off through
     * later setRecordSelected calls, but setCutEnabled and setCutAndFisheyeEnabled do not check
     * it.
     */
    public void lockControls() {
        MethodTrace.B(28277);
        isLocked = true;
        closeView.setEnabled(false);
        closeView.setAlpha( 0.5F);
        cutView.setEnabled(false);
        cutView.setAlpha( 0.5F);
        MethodTrace.F(28277);
    }

    public void setCutEnabled(boolean isEnabled) {
        MethodTrace.B(28278);
        if (isEnabled) {
            cutView.setEnabled(false);
            cutView.setAlpha( 0.5F);
        } else {
            cutView.setEnabled(true);
            cutView.setAlpha( 1.0F);
        }
        MethodTrace.F(28278);
    }

    public void setCutAndFisheyeEnabled(boolean isEnabled) {
        MethodTrace.B(28279);
        cutView.setEnabled(!isEnabled);
        cutView.setAlpha(isEnabled ? 0.5F : 1.0F);
        fisheyeView.setEnabled(!isEnabled);
        fisheyeView.setAlpha(isEnabled ? 0.5F : 1.0F);
        MethodTrace.F(28279);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_screenshot)
    private void captureAction() {
        MethodTrace.B(28281);
        // Capture targets only the window given by PlayConstants.CURRENT_WINDOW.
        presenter.capture(PlayConstants.CURRENT_WINDOW);
        MethodTrace.F(28281);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_recording)
    private void recordAction(boolean isRecording) {
        MethodTrace.B(28282);
        presenter.switchRecord(PlayConstants.CURRENT_WINDOW);
        MethodTrace.F(28282);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_openVoice)
    private void audioAction(boolean isAudioOn) {
        MethodTrace.B(28283);
        presenter.switchAudio(PlayConstants.CURRENT_WINDOW);
        // The icon is read from the presenter after switchAudio returns, not from the argument, so
        // the switch must come first.
        setAudioIcon(presenter.isCurrentWindowSelected());
        MethodTrace.F(28283);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_fisheye)
    private void fisheyeAction() {
        MethodTrace.B(28284);
        // Passes true when the window mode is not fisheye, which enters it, and false when it
        // already is fisheye, which leaves it.
        presenter.switchFisheye(PlayConstants.CURRENT_WINDOW,
                presenter.getWindowMode() != PlayHelper.WindowMode.fisheye);
        MethodTrace.F(28284);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_closeAll)
    private void closeAllAction() {
        MethodTrace.B(28285);
        presenter.closeAll();
        MethodTrace.F(28285);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_clips)
    private void recordCutAction() {
        MethodTrace.B(28286);
        presenter.startRecordCut();
        MethodTrace.F(28286);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.B(28280);
        MethodTrace.J(view);
        // Ids not listed below match no branch, so only the trace calls run.
        int id = view.getId();
        if (id == R.id.playback_menucamera) {
            // Capture, record, fisheye and cut send an event report before their action; sound and
            // close do not.
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.playback_screenshots.toString());
            captureAction();
        } else if (id == R.id.playback_menurecord) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.playback_record.toString());
            // The record action gets its argument from presenter.isCurrentWindowStreamed() at tap
            // time.
            recordAction(presenter.isCurrentWindowStreamed());
        } else if (id == R.id.playback_menusound) {
            audioAction(presenter.isCurrentWindowSelected());
        } else if (id == R.id.playback_menufisheye) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.playback_fisheye.toString());
            fisheyeAction();
        } else if (id == R.id.playback_menuclose) {
            closeAllAction();
        } else if (id == R.id.playback_menucut) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.playback_shear.toString());
            recordCutAction();
        }
        MethodTrace.F(28280);
    }

    /** Bodies run by the BottomView*Call closures. */
    static void performFishEye(PBBottomControlView view, org.aspectj.lang.JoinPoint joinPoint) {
        // Each helper calls the matching private action on the given view and does not read
        // joinPoint.
        view.fisheyeAction();
    }

    static void performSnapshot(PBBottomControlView view, org.aspectj.lang.JoinPoint joinPoint) {
        view.captureAction();
    }

    static void toggleSound(PBBottomControlView view, boolean isAudioOn, org.aspectj.lang.JoinPoint joinPoint) {
        view.audioAction(isAudioOn);
    }

    static void togglePlay(PBBottomControlView view, boolean isRecording, org.aspectj.lang.JoinPoint joinPoint) {
        view.recordAction(isRecording);
    }

    static void performRecord(PBBottomControlView view, org.aspectj.lang.JoinPoint joinPoint) {
        view.recordCutAction();
    }

    static void advisedActionBody(PBBottomControlView view, org.aspectj.lang.JoinPoint joinPoint) {
        view.closeAllAction();
    }

    // ---- names the playback page uses ----

    /** Quick play without record parameters: record info, close and cut are locked. */
    public void hideRecordInfo() {
        lockControls();
    }

    /**
     * This changes the fisheye button's selected state, not its enabled state.
     */
    public void setWindowsEnabled(boolean selected) {
        setFisheyeSelected(selected);
    }

    /**
     * Only the cut button's visibility changes: true shows it and false sets it GONE.
     */
    public void setPlaybackEnabled(boolean visible) {
        setCutVisible(visible);
    }

    /**
     * The flag is passed through unchanged, so true disables both cut and fisheye and dims them to
     * 0.5, while false enables them at full alpha.
     */
    public void setPlayControlsEnabled(boolean disabled) {
        setCutAndFisheyeEnabled(disabled);
    }

    /**
     * The flag is passed through unchanged, so true disables and dims the cut button and false
     * enables it at full alpha.
     */
    public void setRecordCutEnabled(boolean disabled) {
        setCutEnabled(disabled);
    }
}
