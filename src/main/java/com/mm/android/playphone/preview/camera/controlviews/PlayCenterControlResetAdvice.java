/*
 * Forwards an intercepted call to PlayCenterControlView.resetControlBody, bracketed by trace enter
 * and exit calls that share one id.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view and the join point.
 */
public class PlayCenterControlResetAdvice extends AroundClosure {
    public PlayCenterControlResetAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(8865);
        Object[] state = this.state;
        // The os argument is ignored; both values come from the array stored at construction, in
        // view-then-join-point order.
        PlayCenterControlView.resetControlBody((PlayCenterControlView) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        MethodTrace.exit(8865);
        return null;
    }
}
