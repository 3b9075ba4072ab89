package com.mm.android.playphone.preview.door.controlviews;

import diagnostics.MethodTrace;

/**
 * Around-closure that forwards the captured view and join point to the advised body.
 */
public class PlayBottomControlViewYAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PlayBottomControlViewYAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MethodTrace.enter(27787);
        // The casts fix the captured order: slot 0 holds the view, slot 1 the join point. The
        // argument to c is ignored.
        PlayBottomControlView.aroundBodyY((PlayBottomControlView) this.state[0], (org.aspectj.lang.JoinPoint) this.state[1]);
        MethodTrace.exit(27787);
        return null;
    }
}
