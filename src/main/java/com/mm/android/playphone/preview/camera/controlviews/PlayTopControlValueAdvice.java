package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayTopControlValueAdvice extends AroundClosure {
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
        PlayTopControlView.stopPlaybackAdvice_aroundBody2((PlayTopControlView) state[0], Conversions.booleanValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(19703);
        return null;
    }
}
