package com.mm.android.playphone.preview.access.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mm.android.BCSViewLite.R;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.DoorCallPresenter;

/**
 * Bottom bar of the access-control preview: unlock, talk, snapshot and record buttons. The unlock
 * button shows its state (unlocking / unlocked); the talk button shows while the device can talk.
 */
public class PlayBottomControlView extends LinearLayout implements View.OnClickListener {

    public enum Mode {
        common, call
    }

    protected DoorCallPresenter presenter;
    protected Mode mode = Mode.common;
    protected final ImageView unlockButton;
    protected final ImageView talkButton;
    protected final ImageView snapshotButton;
    protected final ImageView recordButton;

    public PlayBottomControlView(Context context) {
        this(context, null);
    }

    public PlayBottomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        unlockButton = button(android.R.drawable.ic_lock_lock, R.string.door_bar_open_door);
        talkButton = button(android.R.drawable.ic_btn_speak_now, R.string.door_bar_talk);
        snapshotButton = button(android.R.drawable.ic_menu_camera, R.string.play_center_snapshot);
        recordButton = button(android.R.drawable.ic_menu_slideshow, R.string.play_center_record);
    }

    private ImageView button(int icon, int word) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        view.setContentDescription(getContext().getString(word));
        view.setOnClickListener(this);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setPresenter(DoorCallPresenter presenter) {
        this.presenter = presenter;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.common : mode;
        talkButton.setSelected(this.mode == Mode.call);
    }

    /**
     * The page's setWindowsLocked(isPlaying) as its setControlsVisible: while the window plays the bar works;
     * without a stream it is dimmed and does nothing.
     */
    public void setLocked(boolean playing) {
        setEnabled(playing);
        setAlpha(playing ? 1.0f : 0.5f);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(playing);
        }
    }

    /** The window's local recording state (the page passes isCurrentWindowStreamed, the presenter its record status). */
    public void setStreamState(boolean recording) {
        recordButton.setSelected(recording);
    }

    public void setTalking(boolean talking) {
        talkButton.setSelected(talking);
    }

    /** Unlock in progress (selected) and whether the button can be pressed. */
    public void setUnlockState(boolean unlocking, boolean enabled) {
        unlockButton.setSelected(unlocking);
        unlockButton.setEnabled(enabled);
        unlockButton.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public void showTalkButton(boolean visible) {
        talkButton.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (presenter == null) {
            return;
        }
        if (v == unlockButton) {
            presenter.unlockDoor();
        } else if (v == talkButton) {
            if (v.isSelected()) {
                presenter.stopTalk();
            } else {
                presenter.startDeviceTalk();
            }
        } else if (v == snapshotButton) {
            presenter.startSnapshot(PlayConstants.CURRENT_WINDOW);
        } else if (v == recordButton) {
            presenter.toggleRecord(PlayConstants.CURRENT_WINDOW);
        }
    }
}
