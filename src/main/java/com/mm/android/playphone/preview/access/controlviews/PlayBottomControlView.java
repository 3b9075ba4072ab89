package com.mm.android.playphone.preview.access.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;

/**
 * Bottom bar of the access-control preview: unlock, talk, snapshot and record buttons. The unlock
 * button shows its state (unlocking / unlocked); the talk button shows while the device can talk.
 */
public class PlayBottomControlView extends LinearLayout implements View.OnClickListener {

    public enum Mode {
        common, call
    }

    protected BasePreviewPresenter presenter;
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
        unlockButton = button(android.R.drawable.ic_lock_lock);
        talkButton = button(android.R.drawable.ic_btn_speak_now);
        snapshotButton = button(android.R.drawable.ic_menu_camera);
        recordButton = button(android.R.drawable.ic_menu_slideshow);
    }

    private ImageView button(int icon) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setPresenter(BasePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.common : mode;
        talkButton.setSelected(this.mode == Mode.call);
    }

    /** The window is locked (no stream yet): the bar is dimmed and does nothing. */
    public void setLocked(boolean locked) {
        setEnabled(!locked);
        setAlpha(locked ? 0.5f : 1.0f);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(!locked);
        }
    }

    /** Stream buttons (snapshot, record) follow whether the window streams. */
    public void setStreamState(boolean streaming) {
        snapshotButton.setEnabled(streaming);
        recordButton.setEnabled(streaming);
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
            setUnlockState(true, false);
            presenter.selectGroup(0);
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
