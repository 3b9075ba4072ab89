package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view and the join point.
 */
public class PlayCenterLiteAdvice extends AroundClosure {
    public PlayCenterLiteAdvice(Object[] os) {
        super(os);
    }

    /**
     * Reads only this.state. Slot 0 must be the view and slot 1 is forwarded as is. Always returns
     * null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(18619);
        Object[] state = this.state;
        PlayCenterControlLiteView.actionBody((PlayCenterControlLiteView) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        MethodTrace.exit(18619);
        return null;
    }
}
