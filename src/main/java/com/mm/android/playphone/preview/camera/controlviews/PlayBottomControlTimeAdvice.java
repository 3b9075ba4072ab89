package com.mm.android.playphone.preview.camera.controlviews;

import aspect.runtime.internal.closure.AdviceBase;
import aspect.runtime.internal.closure.ArgUnwrapper;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayBottomControlTimeAdvice extends AdviceBase {
    public PlayBottomControlTimeAdvice(Object[] os) {
        super(os);
    }

    /**
     * Slot 0 is the view, slot 1 a boxed boolean and slot 2 is passed last. Any other order fails
     * the casts. Returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(22144);
        Object[] state = this.state;
        PlayBottomControlView.lightActionBody((PlayBottomControlView) state[0], ArgUnwrapper.booleanValue(state[1]),
                (org.aspectj.lang.a) state[2]);
        MethodTrace.exit(22144);
        return null;
    }
}
