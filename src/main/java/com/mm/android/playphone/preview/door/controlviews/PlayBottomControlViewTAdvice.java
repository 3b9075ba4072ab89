package com.mm.android.playphone.preview.door.controlviews;

import diagnostics.MethodTrace;

/**
 * Around-closure that forwards the captured view, its unboxed argument and join point to the advised body.
 */
public class PlayBottomControlViewTAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PlayBottomControlViewTAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MethodTrace.enter(22820);
        // Captured order is fixed: view, boxed argument, join point. An exception from the body
        // skips the exit trace.
        PlayBottomControlView.aroundBodyT((PlayBottomControlView) this.state[0], org.aspectj.runtime.internal.Conversions.booleanValue(this.state[1]), (org.aspectj.lang.JoinPoint) this.state[2]);
        MethodTrace.exit(22820);
        return null;
    }
}
