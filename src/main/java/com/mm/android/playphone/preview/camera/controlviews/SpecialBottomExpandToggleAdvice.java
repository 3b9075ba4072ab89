package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class SpecialBottomExpandToggleAdvice extends AroundClosure {
    public SpecialBottomExpandToggleAdvice(Object[] os) {
        super(os);
    }

    /**
     * The view is in slot 0, a boxed boolean in slot 1, and slot 2 is passed last. Any other
     * layout breaks the casts. Returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(22723);
        Object[] state = this.state;
        SpecialBottomExpandView.executeSirenBody((SpecialBottomExpandView) state[0], Conversions.booleanValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(22723);
        return null;
    }
}
