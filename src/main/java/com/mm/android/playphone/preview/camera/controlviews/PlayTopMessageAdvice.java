/*
 * Forwards an intercepted call to PlayTopMessageControlView.toggleStreamBody, bracketed by trace
 * enter and exit calls that share one id.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view and the join point.
 */
public class PlayTopMessageAdvice extends AroundClosure {
    public PlayTopMessageAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(10140);
        Object[] state = this.state;
        // Casts depend on the constructor's array putting the view first and the join point
        // second, otherwise ClassCastException.
        PlayTopMessageControlView.toggleStreamBody((PlayTopMessageControlView) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        MethodTrace.exit(10140);
        return null;
    }
}
