package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a string and the join point.
 */
public class PlayTopControlTextAdvice extends AroundClosure {
    public PlayTopControlTextAdvice(Object[] os) {
        super(os);
    }

    /**
     * Slot 1 is cast to String, so a null there passes through unchanged. Slot order must match
     * construction. Always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(27549);
        Object[] state = this.state;
        PlayTopControlView.splitChangeAdvice_aroundBody4((PlayTopControlView) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(27549);
        return null;
    }
}
