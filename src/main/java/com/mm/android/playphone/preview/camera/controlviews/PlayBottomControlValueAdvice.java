package com.mm.android.playphone.preview.camera.controlviews;

import aspect.runtime.internal.closure.AdviceBase;
import aspect.runtime.internal.closure.ArgUnwrapper;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayBottomControlValueAdvice extends AdviceBase {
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
        PlayBottomControlView.sirenActionBody((PlayBottomControlView) state[0], ArgUnwrapper.booleanValue(state[1]),
                (org.aspectj.lang.a) state[2]);
        MethodTrace.exit(24019);
        return null;
    }
}
