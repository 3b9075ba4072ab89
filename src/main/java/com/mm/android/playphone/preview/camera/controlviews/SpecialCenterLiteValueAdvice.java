package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class SpecialCenterLiteValueAdvice extends AroundClosure {
    public SpecialCenterLiteValueAdvice(Object[] os) {
        super(os);
    }

    /**
     * State must be laid out as view, boxed boolean, then the final argument. The boolean is
     * unwrapped before the call. Always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(18118);
        Object[] state = this.state;
        SpecialCenterControlLiteView.stopBody((SpecialCenterControlLiteView) state[0], Conversions.booleanValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(18118);
        return null;
    }
}
