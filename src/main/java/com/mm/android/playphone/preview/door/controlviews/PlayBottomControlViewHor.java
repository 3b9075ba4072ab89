package com.mm.android.playphone.preview.door.controlviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Landscape variant of the door preview's bottom bar: the same buttons and states, laid over the
 * full-screen window.
 */
public class PlayBottomControlViewHor extends PlayBottomControlView {

    public PlayBottomControlViewHor(Context context) {
        super(context);
    }

    public PlayBottomControlViewHor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- actions (the bodies the click-event aspect's closures run) ----

    static void aroundBodyL(PlayBottomControlViewHor view, boolean talking, org.aspectj.lang.JoinPoint joinPoint) {
        aroundBodyT(view, talking, joinPoint);
    }

    static void aroundBodyQ(PlayBottomControlViewHor view, boolean recording, org.aspectj.lang.JoinPoint joinPoint) {
        aroundBodyR(view, recording, joinPoint);
    }
}
