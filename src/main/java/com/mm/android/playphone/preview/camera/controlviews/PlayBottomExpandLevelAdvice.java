package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayBottomExpandLevelAdvice extends AroundClosure {
    public PlayBottomExpandLevelAdvice(Object[] os) {
        super(os);
    }

    /**
     * State must be laid out as view, boxed boolean, then the final argument. Ignores os and
     * always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(18013);
        Object[] state = this.state;
        PlayBottomExpandView.lightValueBody((PlayBottomExpandView) state[0], Conversions.booleanValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(18013);
        return null;
    }
}
