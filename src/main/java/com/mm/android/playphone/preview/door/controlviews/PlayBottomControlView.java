package com.mm.android.playphone.preview.door.controlviews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;
import com.mm.android.playmodule.dipatcher.StreamTypeDispatcher;

/**
 * Bottom bar of the door (VTO) preview: answer/talk, speak, open door, sound, record, snapshot
 * and stream buttons, a message line and the call progress. In call mode the answer button
 * hangs up; in common mode it starts a talk.
 */
public class PlayBottomControlView extends LinearLayout implements View.OnClickListener {

    public enum Mode {
        common, call
    }

    /** Message the progress posts to its handler once a second (the page calls refreshProgress). */
    public static final int MSG_PROGRESS = 3001;

    protected BasePreviewPresenter presenter;
    protected Mode mode = Mode.common;
    protected final ImageView talkButton;
    protected final ImageView speakButton;
    protected final ImageView doorButton;
    protected final ImageView soundButton;
    protected final ImageView recordButton;
    protected final ImageView snapshotButton;
    protected final ImageView streamButton;
    protected final TextView messageText;
    protected final ProgressBar progressBar;
    protected DeviceEntity deviceEntity;
    private boolean pushMode;

    public PlayBottomControlView(Context context) {
        this(context, null);
    }

    public PlayBottomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageText = new TextView(context);
        messageText.setVisibility(GONE);
        addView(messageText);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        talkButton = button(buttons, android.R.drawable.ic_menu_call, R.string.door_bar_talk);
        speakButton = button(buttons, android.R.drawable.ic_btn_speak_now, R.string.door_bar_speak);
        doorButton = button(buttons, android.R.drawable.ic_lock_lock, R.string.door_bar_open_door);
        soundButton = button(buttons, android.R.drawable.ic_lock_silent_mode_off, R.string.play_bar_sound_switch);
        recordButton = button(buttons, android.R.drawable.ic_menu_slideshow, R.string.play_center_record);
        snapshotButton = button(buttons, android.R.drawable.ic_menu_camera, R.string.play_center_snapshot);
        streamButton = button(buttons, android.R.drawable.ic_menu_view, R.string.play_bar_stream_switch);
    }

    private ImageView button(LinearLayout parent, int icon, int word) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        view.setContentDescription(getContext().getString(word));
        view.setOnClickListener(this);
        parent.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void bindPresenter(BasePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public void setPresenter(BasePreviewPresenter presenter) {
        bindPresenter(presenter);
    }

    /** Call mode: the answer button hangs up; common mode: it starts a talk. */
    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.common : mode;
        talkButton.setSelected(this.mode == Mode.call);
    }

    /** A pushed call (door message): no stream switch and no record. */
    public void applyPushMode() {
        pushMode = true;
        streamButton.setVisibility(GONE);
        recordButton.setVisibility(GONE);
    }

    /** The cloud door device of the window; the flag is its light (siren / white light) ability, not the door's. */
    public void setDeviceEntity(DeviceEntity deviceEntity, boolean hasLightAbility) {
        this.deviceEntity = deviceEntity;
    }

    public void setOffline(boolean offline) {
        setAlpha(offline ? 0.5f : 1.0f);
        talkButton.setEnabled(!offline);
        speakButton.setEnabled(!offline);
    }

    public void setAudioEnabled(boolean enabled) {
        soundButton.setEnabled(enabled);
        soundButton.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public void setMuteBtnSelected(boolean selected) {
        soundButton.setSelected(selected);
    }

    public void setWindowSelected(boolean soundOn) {
        soundButton.setSelected(soundOn);
    }

    public void setSubStream(boolean subStream) {
        streamButton.setSelected(subStream);
    }

    public void setRecording(boolean recording) {
        recordButton.setSelected(recording);
    }

    public void setTalkEnabled(boolean enabled) {
        talkButton.setEnabled(enabled);
        talkButton.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public void setSpeakEnabled(boolean enabled) {
        speakButton.setEnabled(enabled);
        speakButton.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public void setDoorTalkEnabled(boolean enabled) {
        talkButton.setSelected(enabled);
    }

    /** The window's local recording state (the page passes isCurrentWindowStreamed, the presenter its record status). */
    public void setWindowsVisible(boolean recording) {
        setRecording(recording);
    }

    /** A message line (e.g. the light state); an empty text hides it. */
    public void showMessage(String message, boolean highlighted) {
        messageText.setText(message);
        messageText.setSelected(highlighted);
        messageText.setVisibility(message == null || message.length() == 0 ? GONE : VISIBLE);
    }

    /** Back to the idle bar: no talk, no record, no message, no progress. */
    public void resetControls() {
        setMode(Mode.common);
        recordButton.setSelected(false);
        speakButton.setSelected(false);
        showMessage("", false);
        progressBar.setVisibility(GONE);
        progressBar.setProgress(0);
    }

    // ---- call progress: one tick a second through the page's handler ----

    public void startProgress(Handler handler) {
        progressBar.setProgress(0);
        progressBar.setVisibility(VISIBLE);
        if (handler != null) {
            handler.removeMessages(MSG_PROGRESS);
            handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
        }
    }

    /** Length (seconds) of the progress; 0 or less stops it. */
    public void updateProgress(int seconds, Handler handler) {
        if (seconds <= 0) {
            progressBar.setVisibility(GONE);
            if (handler != null) {
                handler.removeMessages(MSG_PROGRESS);
            }
            return;
        }
        progressBar.setMax(seconds);
    }

    /** One second more; the next tick is posted until the end is reached. */
    public void refreshProgress(Handler handler) {
        if (progressBar.getVisibility() != VISIBLE) {
            return;
        }
        progressBar.setProgress(progressBar.getProgress() + 1);
        if (progressBar.getProgress() < progressBar.getMax() && handler != null) {
            handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
        } else {
            progressBar.setVisibility(GONE);
        }
    }

    // ---- actions (the bodies the click-event aspect's closures run) ----

    static void aroundBodyI(PlayBottomControlView view, org.aspectj.lang.JoinPoint joinPoint) {
        view.presenter.startSnapshot(PlayConstants.CURRENT_WINDOW);
    }

    static void aroundBodyR(PlayBottomControlView view, boolean recording, org.aspectj.lang.JoinPoint joinPoint) {
        view.presenter.toggleRecord(PlayConstants.CURRENT_WINDOW);
    }

    static void aroundBodyT(PlayBottomControlView view, boolean talking, org.aspectj.lang.JoinPoint joinPoint) {
        if (talking) {
            view.presenter.stopTalk();
        } else {
            view.presenter.startChannelTalk();
        }
    }

    static void aroundBodyY(PlayBottomControlView view, org.aspectj.lang.JoinPoint joinPoint) {
        view.presenter.selectGroup(0);
    }

    @Override
    public void onClick(View v) {
        if (presenter == null) {
            return;
        }
        if (v == talkButton) {
            aroundBodyT(this, mode == Mode.call || presenter.getCurrentTalk() != -1, null);
        } else if (v == speakButton) {
            v.setSelected(!v.isSelected());
            presenter.switchAudio(PlayConstants.CURRENT_WINDOW);
        } else if (v == doorButton) {
            aroundBodyY(this, null);
        } else if (v == soundButton) {
            presenter.switchAudio(PlayConstants.CURRENT_WINDOW);
        } else if (v == recordButton) {
            aroundBodyR(this, v.isSelected(), null);
        } else if (v == snapshotButton) {
            aroundBodyI(this, null);
        } else if (v == streamButton && !pushMode) {
            presenter.setWindowStream(v.isSelected() ? StreamTypeDispatcher.mainStreamType : StreamTypeDispatcher.subStreamType);
        }
    }
}
