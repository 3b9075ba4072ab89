/*
 * Landscape playback control bar that inflates its layout, binds the buttons and turns each click
 * into one PlaybackPresenter2 call. Data flows both ways: clicks go out to the presenter, and the
 * presenter's state comes back through the update and set methods, which change icons, selection,
 * enabled state and alpha. The presenter field is the only shared state and is null until
 * setPresenter runs. So setPresenter must come before any click, updatePlayButton or
 * updateSpeedButton call, or those dereference null. Which buttons are visible is decided once at
 * binding from provider capabilities, and hideCalendarAndRecordInfo can override that later.
 */
package com.mm.android.playphone.playback.camera.controlviews.land;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.play.module.R;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.playmodule.base.BaseAutoHideView;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.PlaybackPresenter2;
import com.mm.android.playmodule.views.timebar.DateSeekBar;

public class PBBottomControlViewHor extends BaseAutoHideView implements View.OnClickListener {
    private ImageView fisheyeButton;
    private DateSeekBar landDateSeekBar;
    private ImageView slowButton;
    private ImageView fastButton;
    private ImageView playButton;
    private ImageView frameButton;
    private ImageView speedButton;
    private ImageView leftImage;
    private ImageView recordInfoButton;
    /**
     * Package-private and set only by setPresenter; onClick, updatePlayButton and
     * updateSpeedButton read it without a null check.
     */
    PlaybackPresenter2 presenter;
    private ImageView recordButton;
    private ImageView calendarButton;
    private ImageView soundButton;
    private ImageView cameraButton;
    private ImageView closeButton;

    /**
     * Each constructor passes its arguments to the base view and then inflates, so every child
     * view is bound by the time construction returns.
     */
    public PBBottomControlViewHor(Context context) {
        super(context);
        MethodTrace.enter(13157);
        inflateLayout(context);
        MethodTrace.exit(13157);
    }

    public PBBottomControlViewHor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(13158);
        inflateLayout(context);
        MethodTrace.exit(13158);
    }

    public PBBottomControlViewHor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(13159);
        inflateLayout(context);
        MethodTrace.exit(13159);
    }

    private void inflateLayout(Context context) {
        MethodTrace.enter(13160);
        // Inflating with this as root attaches the layout's children to this view, which
        // findViewById in bindViews relies on, so inflation must come first.
        LayoutInflater.from(context).inflate(R.layout.play_playback_bottom_control_land, this);
        bindViews();
        MethodTrace.exit(13160);
    }

    private void bindViews() {
        MethodTrace.enter(13161);
        // Each looked-up id must exist in the inflated layout; a missing id yields null and the
        // setOnClickListener or setVisibility call on it throws.
        this.leftImage = (ImageView) findViewById(R.id.title_left_image);
        this.leftImage.setOnClickListener(this);
        this.landDateSeekBar = (DateSeekBar) findViewById(R.id.playBackSeekBar_hor);
        this.slowButton = (ImageView) findViewById(R.id.playBackslow_hor);
        this.fastButton = (ImageView) findViewById(R.id.playBackfast_hor);
        this.playButton = (ImageView) findViewById(R.id.playBackPlay_hor);
        this.frameButton = (ImageView) findViewById(R.id.playBackframe_hor);
        this.recordInfoButton = (ImageView) findViewById(R.id.playback_record_info);
        this.playButton.setOnClickListener(this);
        this.fastButton.setOnClickListener(this);
        this.frameButton.setOnClickListener(this);
        this.slowButton.setOnClickListener(this);
        this.recordInfoButton.setOnClickListener(this);
        this.closeButton = (ImageView) findViewById(R.id.playback_menuclose_hor);
        this.closeButton.setOnClickListener(this);
        this.cameraButton = (ImageView) findViewById(R.id.playback_menucamera_hor);
        this.cameraButton.setOnClickListener(this);
        this.recordButton = (ImageView) findViewById(R.id.playback_menurecord_hor);
        this.recordButton.setOnClickListener(this);
        this.soundButton = (ImageView) findViewById(R.id.playback_menusound_hor);
        this.soundButton.setOnClickListener(this);
        this.fisheyeButton = (ImageView) findViewById(R.id.playback_menufisheye_hor);
        this.fisheyeButton.setOnClickListener(this);
        // The fisheye button is only shown when the app ability lists it
        if (ProviderFactory.getAppProvider().getAppAbility().contains("FishEye")) {
            this.fisheyeButton.setVisibility(VISIBLE);
        } else {
            this.fisheyeButton.setVisibility(GONE);
        }
        this.speedButton = (ImageView) findViewById(R.id.playBackspeed_hor);
        this.speedButton.setOnClickListener(this);
        this.calendarButton = (ImageView) findViewById(R.id.playback_calendar_hor);
        this.calendarButton.setOnClickListener(this);
        // With record info supported, the calendar and record info buttons are shown and the left
        // image is hidden. Otherwise only the record info button is hidden, and the calendar and
        // left image keep their layout visibility.
        if (ProviderFactory.getPlaybackProvider().isRecordInfoSupported()) {
            this.calendarButton.setVisibility(VISIBLE);
            this.leftImage.setVisibility(GONE);
            this.recordInfoButton.setVisibility(VISIBLE);
        } else {
            this.recordInfoButton.setVisibility(GONE);
        }
        MethodTrace.exit(13161);
    }

    public DateSeekBar getLandDateSeekBar() {
        return this.landDateSeekBar;
    }

    /**
     * The flag is applied inverted: true disables the fisheye button at half opacity, false
     * enables it at full opacity.
     */
    public void setFisheyeEnabled(boolean isEnabled) {
        MethodTrace.enter(13169);
        this.fisheyeButton.setEnabled(!isEnabled);
        this.fisheyeButton.setAlpha(!isEnabled ? 1.0f : 0.5f);
        MethodTrace.exit(13169);
    }

    /**
     * Despite the name, true disables the controls: slow and fast are disabled at half opacity,
     * while frame and speed are enabled in both branches.
     */
    public void setPlayControlsEnabled(boolean disabled) {
        MethodTrace.enter(13171);
        if (disabled) {
            this.slowButton.setEnabled(false);
            this.slowButton.setAlpha(0.5f);
            this.fastButton.setEnabled(false);
            this.fastButton.setAlpha(0.5f);
            this.frameButton.setEnabled(true);
            this.frameButton.setAlpha(1.0f);
            this.speedButton.setEnabled(true);
            this.speedButton.setAlpha(1.0f);
        } else {
            this.slowButton.setEnabled(true);
            this.slowButton.setAlpha(1.0f);
            this.fastButton.setEnabled(true);
            this.fastButton.setAlpha(1.0f);
            this.frameButton.setEnabled(true);
            this.frameButton.setAlpha(1.0f);
            this.speedButton.setEnabled(true);
            this.speedButton.setAlpha(1.0f);
        }
        MethodTrace.exit(13171);
    }

    /**
     * Dims the close button to half opacity and stops it taking clicks; nothing in this class
     * re-enables it.
     */
    public void disableCloseButton() {
        MethodTrace.enter(13168);
        this.closeButton.setAlpha(0.5f);
        this.closeButton.setEnabled(false);
        MethodTrace.exit(13168);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(13172);
        MethodTrace.trackClick(v);
        // Dispatches on the clicked view's id; each id maps to exactly one presenter call, and ids
        // not listed do nothing beyond the trace calls.
        int i = v.getId();
        if (i == R.id.title_left_image) {
            this.presenter.refreshMainView();
        } else if (i == R.id.playback_menucamera_hor) {
            this.presenter.startSnapshot(PlayConstants.CURRENT_WINDOW);
        } else if (i == R.id.playback_menurecord_hor) {
            this.presenter.setSplitMode(PlayConstants.CURRENT_WINDOW);
        } else if (i == R.id.playback_menusound_hor) {
            this.presenter.selectWindow(PlayConstants.CURRENT_WINDOW);
            // Reads the presenter's window-selection state after the select call, so the icon
            // shows the state that call produced.
            updateSoundIcon(this.presenter.isCurrentWindowSelected());
        } else if (i == R.id.playback_menufisheye_hor) {
            // Passes true when the window mode is not fisheye and false when it is, so each click
            // flips the mode: from another mode it asks to enter fisheye, from fisheye it asks to
            // leave.
            this.presenter.toggleFishEye(PlayConstants.CURRENT_WINDOW, this.presenter.getWindowMode() != PlayHelper.WindowMode.fisheye);
        } else if (i == R.id.playback_menuclose_hor) {
            this.presenter.refreshWindow();
        } else if (i == R.id.playBackPlay_hor) {
            this.presenter.togglePlayPause();
        } else if (i == R.id.playBackslow_hor) {
            this.presenter.changeSpeed(false);
        } else if (i == R.id.playBackfast_hor) {
            this.presenter.changeSpeed(true);
        } else if (i == R.id.playBackframe_hor) {
            this.presenter.stepFrame();
        } else if (i == R.id.playBackspeed_hor) {
            this.presenter.pausePlayback2();
        } else if (i == R.id.playback_calendar_hor) {
            this.presenter.resetPlayUi();
        } else if (i == R.id.playback_record_info) {
            this.presenter.notifyPlaybackStateChange();
        }
        MethodTrace.exit(13172);
    }

    /**
     * Hides both buttons whatever bindViews chose from the record-info capability.
     */
    public void hideCalendarAndRecordInfo() {
        MethodTrace.enter(13164);
        this.calendarButton.setVisibility(GONE);
        this.recordInfoButton.setVisibility(GONE);
        MethodTrace.exit(13164);
    }

    /**
     * For the two push device types the close button is disabled as soon as the presenter is
     * attached.
     */
    public void setPresenter(PlaybackPresenter2 presenter) {
        MethodTrace.enter(13162);
        this.presenter = presenter;
        if (this.presenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor_push || this.presenter.getDeviceType() == PlayHelper.PlayDeviceType.common_push) {
            this.closeButton.setEnabled(false);
            this.closeButton.setAlpha(76);
        }
        MethodTrace.exit(13162);
    }

    public void setFisheyeSelected(boolean selected) {
        MethodTrace.enter(13167);
        this.fisheyeButton.setSelected(selected);
        MethodTrace.exit(13167);
    }

    /**
     * Frame play takes precedence: while it is active the play icon is shown even when playing is
     * true, though the selected state still follows playing.
     */
    public void updatePlayButton(boolean playing) {
        MethodTrace.enter(13163);
        this.playButton.setSelected(playing);
        if (this.presenter.isFramePlay(PlayConstants.CURRENT_WINDOW)) {
            this.playButton.setImageResource(R.drawable.horizontal_livepreview_window_play_n);
        } else if (playing) {
            this.playButton.setImageResource(R.drawable.horizontal_livepreview_window_stop_n);
        } else {
            this.playButton.setImageResource(R.drawable.horizontal_livepreview_window_play_n);
        }
        MethodTrace.exit(13163);
    }

    public void updateSpeedButton() {
        MethodTrace.enter(13170);
        // The button is selected whenever the speed, cast to int, differs from 1. If the speed is
        // fractional the cast truncates it, so 1.5 becomes 1 and leaves it unselected, while 0.5
        // becomes 0 and selects it.
        this.speedButton.setSelected(((int) this.presenter.getSpeed()) != 1);
        MethodTrace.exit(13170);
    }

    public void setRecordSelected(boolean isSelected, boolean isEvent) {
        MethodTrace.enter(13166);
        this.recordButton.setSelected(isSelected);
        MethodTrace.exit(13166);
    }

    /**
     * Only the icon changes; the button's selected or enabled state is left as it is.
     */
    public void updateSoundIcon(boolean isAudioOn) {
        MethodTrace.enter(13165);
        if (isAudioOn) {
            this.soundButton.setImageResource(R.drawable.horizontal_livepreview_window_audioon_n);
        } else {
            this.soundButton.setImageResource(R.drawable.horizontal_livepreview_window_audiooff_n);
        }
        MethodTrace.exit(13165);
    }
}
