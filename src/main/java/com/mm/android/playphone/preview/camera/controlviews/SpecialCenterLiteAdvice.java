/*
 * Forwards an intercepted call to SpecialCenterControlLiteView.actionBody, bracketed by trace
 * enter and exit calls that share one id.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view and the join point.
 */
public class SpecialCenterLiteAdvice extends AroundClosure {
    public SpecialCenterLiteAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(27899);
        Object[] state = this.state;
        // state[0] must be the view and state[1] the join point; the os argument passed to run is
        // ignored.
        SpecialCenterControlLiteView.actionBody((SpecialCenterControlLiteView) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        MethodTrace.exit(27899);
        return null;
    }
}
