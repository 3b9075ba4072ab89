package com.mm.android.playphone.preview.door.controlviews;

import diagnostics.MethodTrace;

/**
 * Around-closure that forwards the captured view, its unboxed argument and join point to the advised body.
 */
public class PlayBottomControlViewHorLAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PlayBottomControlViewHorLAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MethodTrace.enter(22141);
        // Captured order is fixed: view, boxed argument, join point. An exception from the body
        // skips the exit trace.
        PlayBottomControlViewHor.aroundBodyL((PlayBottomControlViewHor) this.state[0], org.aspectj.runtime.internal.Conversions.booleanValue(this.state[1]), (org.aspectj.lang.JoinPoint) this.state[2]);
        MethodTrace.exit(22141);
        return null;
    }
}
