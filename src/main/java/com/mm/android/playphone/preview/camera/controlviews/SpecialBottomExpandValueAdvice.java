package com.mm.android.playphone.preview.camera.controlviews;

import aspect.runtime.internal.closure.AdviceBase;
import aspect.runtime.internal.closure.ArgUnwrapper;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class SpecialBottomExpandValueAdvice extends AdviceBase {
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
        SpecialBottomExpandView.executeLightBody((SpecialBottomExpandView) state[0], ArgUnwrapper.booleanValue(state[1]),
                (org.aspectj.lang.a) state[2]);
        MethodTrace.exit(9373);
        return null;
    }
}
