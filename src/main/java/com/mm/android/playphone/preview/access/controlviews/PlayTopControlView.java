/*
 * Top control bar of the door-call preview. It inflates its layout into itself, wires four image
 * buttons to its own click handler and turns each tap into a DoorCallPresenter call for the fixed
 * window PlayConstants.WINDOW_INDEX. The buttons' selected states follow the presenter rather than
 * local taps, and refreshState reads both the stream and sound state back. setPresenter must run
 * before any tap or refreshState, since the presenter field is used without a null check. The
 * methods at the end are alternate names that forward to the core setters.
 */
package com.mm.android.playphone.preview.access.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;

import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.dipatcher.StreamTypeDispatcher;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.DoorCallPresenter;

import diagnostics.MethodTrace;

public class PlayTopControlView extends BaseView implements View.OnClickListener {

    /**
     * Package-visible and null until setPresenter assigns it; nothing in this class clears it.
     */
    DoorCallPresenter presenter;
    private ImageView captureButton;
    private ImageView streamButton;
    private ImageView soundSwitch;
    private ImageView fullscreenButton;

    public PlayTopControlView(Context context) {
        super(context);
        MethodTrace.begin(9954);
        inflateLayout(context);
        MethodTrace.end(9954);
    }

    public PlayTopControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(9955);
        inflateLayout(context);
        MethodTrace.end(9955);
    }

    public PlayTopControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.begin(9956);
        inflateLayout(context);
        MethodTrace.end(9956);
    }

    private void inflateLayout(Context context) {
        MethodTrace.begin(9957);
        // Passing this as root attaches the inflated children to this view. bindViews looks its
        // buttons up among those children, so it has to run after the inflation.
        LayoutInflater.from(context).inflate(LayoutIds.play_access_preview_top_control, this);
        bindViews();
        MethodTrace.end(9957);
    }

    /**
     * The sound switch is not flipped locally: after asking the presenter to select the window, it
     * shows whatever isCurrentWindowSelected reports back.
     */
    private void toggleSound() {
        MethodTrace.begin(9963);
        presenter.selectWindow(PlayConstants.WINDOW_INDEX);
        setSoundChecked(presenter.isCurrentWindowSelected());
        MethodTrace.end(9963);
    }

    private void bindViews() {
        MethodTrace.begin(9959);
        captureButton = (ImageView) findViewById(ViewIds.capture_btn);
        streamButton = (ImageView) findViewById(ViewIds.stream_btn);
        soundSwitch = (ImageView) findViewById(ViewIds.sound_switch);
        fullscreenButton = (ImageView) findViewById(ViewIds.window_fullscreen);
        captureButton.setOnClickListener(this);
        streamButton.setOnClickListener(this);
        soundSwitch.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        MethodTrace.end(9959);
    }

    /**
     * True means speaking is in progress, so the switch becomes unavailable: it is disabled, drawn
     * at half opacity and deselected. False restores the enabled state and full opacity but leaves
     * the selection as it was, so refreshState or setSoundChecked is needed to show it again.
     */
    public void setSoundAvailable(boolean isSpeaking) {
        MethodTrace.begin(9966);
        soundSwitch.setEnabled(!isSpeaking);
        float alpha = isSpeaking ? 0.5f : 1.0f;
        soundSwitch.setAlpha(alpha);
        if (isSpeaking) {
            soundSwitch.setSelected(false);
        }
        MethodTrace.end(9966);
    }

    public void setPresenter(DoorCallPresenter presenter) {
        this.presenter = presenter;
    }

    public void refreshState() {
        MethodTrace.begin(9962);
        // The stream button is selected only when the window is on the sub stream; the main stream
        // or any other state leaves it unselected.
        setStreamChecked(presenter.getWindowState() == StreamTypeDispatcher.subStreamType);
        setSoundChecked(presenter.isCurrentWindowSelected());
        MethodTrace.end(9962);
    }

    public void setSoundChecked(boolean checked) {
        MethodTrace.begin(9964);
        soundSwitch.setSelected(checked);
        MethodTrace.end(9964);
    }

    public void setStreamChecked(boolean checked) {
        MethodTrace.begin(9961);
        streamButton.setSelected(checked);
        MethodTrace.end(9961);
    }

    /**
     * Same effect as setSoundChecked.
     */
    public void setSoundSelected(boolean soundSelected) {
        MethodTrace.begin(9958);
        soundSwitch.setSelected(soundSelected);
        MethodTrace.end(9958);
    }


    @Override
    public void onClick(View view) {
        MethodTrace.begin(9965);
        MethodTrace.traceClick(view);
        int viewId = view.getId();
        if (viewId == ViewIds.capture_btn) {
            presenter.startSnapshot(PlayConstants.WINDOW_INDEX);
        } else if (ViewIds.stream_btn == viewId) {
            // Stream switching is ignored while nothing is playing. The trace is closed before
            // each early return so that begin and end stay paired.
            if (!presenter.isPlaying()) {
                MethodTrace.end(9965);
                return;
            }
            int state;
            {
                int windowState = presenter.getWindowState();
                // The main stream becomes the sub stream, and the sub stream or any other value
                // becomes the main stream; the result goes to setTalkMode.
                state = windowState == StreamTypeDispatcher.mainStreamType ? StreamTypeDispatcher.subStreamType : StreamTypeDispatcher.mainStreamType;
            }
            presenter.setTalkMode(state);
        } else if (ViewIds.sound_switch == viewId) {
            // Rapid repeat taps on the sound switch are dropped, so the presenter is not asked to
            // select the window twice in a row.
            if (UIUtils.isFastDoubleClick()) {
                MethodTrace.end(9965);
                return;
            }
            toggleSound();
        } else if (ViewIds.window_fullscreen == viewId) {
            presenter.refreshSubView();
        }
        MethodTrace.end(9965);
    }

    // ---- names the access page uses ----

    public void setSubStreamSelected(boolean subStream) {
        setStreamChecked(subStream);
    }

    /** The windows were shown again: stream and sound buttons follow the presenter's state. */
    public void resetViews() {
        refreshState();
    }

    /** While talking the sound switch is unavailable. */
    public void setTalking(boolean talking) {
        setSoundAvailable(talking);
    }

    /**
     * Same effect as setTalking: true disables and dims the sound switch.
     */
    public void setFunctionTalking(boolean talking) {
        setSoundAvailable(talking);
    }
}
