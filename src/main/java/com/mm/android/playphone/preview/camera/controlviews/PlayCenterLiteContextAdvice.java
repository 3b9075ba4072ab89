package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a context and the join point.
 */
public class PlayCenterLiteContextAdvice extends AroundClosure {
    public PlayCenterLiteContextAdvice(Object[] os) {
        super(os);
    }

    /**
     * Slot 1 must be a Context and slot 2 is passed last. Any other order makes the casts throw.
     * Always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(24468);
        Object[] state = this.state;
        PlayCenterControlLiteView.attachLayoutBody((PlayCenterControlLiteView) state[0], (Context) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(24468);
        return null;
    }
}
