package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class SpecialBottomExpandValueAdvice extends AroundClosure {
    public SpecialBottomExpandValueAdvice(Object[] os) {
        super(os);
    }

    /**
     * Slot 1 holds a boxed boolean that is unwrapped before the call. Reordering the state array
     * makes the casts throw. Always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(9373);
        Object[] state = this.state;
        SpecialBottomExpandView.executeLightBody((SpecialBottomExpandView) state[0], Conversions.booleanValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(9373);
        return null;
    }
}
