package com.mm.android.playphone.preview.camera.controlviews;

import aspect.runtime.internal.closure.AdviceBase;
import aspect.runtime.internal.closure.ArgUnwrapper;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayTopControlValueAdvice extends AdviceBase {
    public PlayTopControlValueAdvice(Object[] os) {
        super(os);
    }

    /**
     * Slot 1 must be a boxed boolean, which is unwrapped to a primitive before the call. Ignores
     * os and always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(19703);
        Object[] state = this.state;
        PlayTopControlView.stopActionBody((PlayTopControlView) state[0], ArgUnwrapper.booleanValue(state[1]),
                (org.aspectj.lang.a) state[2]);
        MethodTrace.exit(19703);
        return null;
    }
}
