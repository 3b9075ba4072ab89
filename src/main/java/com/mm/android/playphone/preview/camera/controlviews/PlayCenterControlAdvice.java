/*
 * Forwards an intercepted call to PlayCenterControlView.applyControlBody, bracketed by trace enter
 * and exit calls that share one id.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view and the join point.
 */
public class PlayCenterControlAdvice extends AroundClosure {
    public PlayCenterControlAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(22697);
        Object[] state = this.state;
        // state[0] must be the view and state[1] the join point, or the casts throw
        // ClassCastException.
        PlayCenterControlView.applyControlBody((PlayCenterControlView) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        MethodTrace.exit(22697);
        return null;
    }
}
