package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayCenterControlSelectAdvice extends AroundClosure {
    public PlayCenterControlSelectAdvice(Object[] os) {
        super(os);
    }

    /**
     * Slot 1 holds a boxed boolean that is unwrapped before the call. Reordering the state array
     * breaks the casts. Always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(12387);
        Object[] state = this.state;
        PlayCenterControlView.selectControlBody((PlayCenterControlView) state[0], Conversions.booleanValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(12387);
        return null;
    }
}
