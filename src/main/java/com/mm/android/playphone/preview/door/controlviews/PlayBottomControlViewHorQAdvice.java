package com.mm.android.playphone.preview.door.controlviews;

import diagnostics.MethodTrace;

/**
 * Around-closure that forwards the captured view, its unboxed argument and join point to the advised body.
 */
public class PlayBottomControlViewHorQAdvice extends d.a.a.a.a {
    public PlayBottomControlViewHorQAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object c(Object[] objArr) {
        MethodTrace.enter(9383);
        // Captured order is fixed: view, boxed argument, join point. An exception from the body
        // skips the exit trace.
        PlayBottomControlViewHor.aroundBodyQ((PlayBottomControlViewHor) this.a_4[0], d.a.a.a.b_2.b(this.a_4[1]), (org.aspectj.lang.a) this.a_4[2]);
        MethodTrace.exit(9383);
        return null;
    }
}
