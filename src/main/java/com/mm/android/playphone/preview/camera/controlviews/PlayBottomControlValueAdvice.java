package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayBottomControlValueAdvice extends AroundClosure {
    public PlayBottomControlValueAdvice(Object[] os) {
        super(os);
    }

    /**
     * State slot 1 must hold a boxed boolean, which is unwrapped before the call. Slot order must
     * match construction. Always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(24019);
        Object[] state = this.state;
        PlayBottomControlView.sirenActionBody((PlayBottomControlView) state[0], Conversions.booleanValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(24019);
        return null;
    }
}
