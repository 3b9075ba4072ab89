package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayBottomExpandValueAdvice extends AroundClosure {
    public PlayBottomExpandValueAdvice(Object[] os) {
        super(os);
    }

    /**
     * Slot 1 is unwrapped to a primitive boolean before the call. Reordering the state array
     * breaks the casts. Always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(7160);
        Object[] state = this.state;
        PlayBottomExpandView.sirenValueBody((PlayBottomExpandView) state[0], Conversions.booleanValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(7160);
        return null;
    }
}
