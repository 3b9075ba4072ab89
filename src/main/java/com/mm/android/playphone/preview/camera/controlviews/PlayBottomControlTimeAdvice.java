package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayBottomControlTimeAdvice extends AroundClosure {
    public PlayBottomControlTimeAdvice(Object[] os) {
        super(os);
    }

    /**
     * Slot 0 is the view, slot 1 a boxed boolean and slot 2 is passed last. Any other order fails
     * the casts. Returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(22144);
        Object[] state = this.state;
        PlayBottomControlView.lightActionBody((PlayBottomControlView) state[0], Conversions.booleanValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(22144);
        return null;
    }
}
