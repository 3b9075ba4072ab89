/*
 * Forwards an intercepted call to PlayCenterControlLiteView.refreshBody, bracketed by trace enter
 * and exit calls that share one id.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view and the join point.
 */
public class PlayCenterLiteRefreshAdvice extends AroundClosure {
    public PlayCenterLiteRefreshAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(5664);
        Object[] state = this.state;
        // Both casts rely on the stored array holding the view first and the join point second,
        // and run always yields null.
        PlayCenterControlLiteView.refreshBody((PlayCenterControlLiteView) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        MethodTrace.exit(5664);
        return null;
    }
}
