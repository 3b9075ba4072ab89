package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view and the join point.
 */
public class PlayBottomControlAdvice extends AroundClosure {
    public PlayBottomControlAdvice(Object[] os) {
        super(os);
    }

    /**
     * Ignores os and reads only this.state. Slot 0 must hold the target view or the cast throws.
     * Always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(8716);
        Object[] state = this.state;
        PlayBottomControlView.ptzActionBody((PlayBottomControlView) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        MethodTrace.exit(8716);
        return null;
    }
}
