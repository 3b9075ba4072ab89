package com.mm.android.playphone.preview.access.controlviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Landscape variant of the access-control preview's bottom bar; it also carries the stream
 * (sub/main) state and the function talk state of the window.
 */
public class PlayBottomControlViewHor extends PlayBottomControlView {
    private boolean subStream;

    public PlayBottomControlViewHor(Context context) {
        super(context);
    }

    public PlayBottomControlViewHor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSubStreamSelected(boolean subStream) {
        this.subStream = subStream;
    }

    public boolean isSubStreamSelected() {
        return subStream;
    }

    public void setTalkSelected(boolean talking) {
        setTalking(talking);
    }

    public void setFunctionTalking(boolean talking) {
        setTalking(talking);
    }

    /** The windows were shown again: no talk, unlock available. */
    public void resetViews() {
        setTalking(false);
        setUnlockState(false, true);
    }
}
