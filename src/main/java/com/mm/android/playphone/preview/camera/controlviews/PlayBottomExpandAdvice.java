package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view and the join point.
 */
public class PlayBottomExpandAdvice extends AroundClosure {
    public PlayBottomExpandAdvice(Object[] os) {
        super(os);
    }

    /**
     * Ignores os. The view comes from state slot 0 and slot 1 is forwarded unchanged. Always
     * returns null whatever the body does.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(13523);
        Object[] state = this.state;
        PlayBottomExpandView.ptzBody((PlayBottomExpandView) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        MethodTrace.exit(13523);
        return null;
    }
}
