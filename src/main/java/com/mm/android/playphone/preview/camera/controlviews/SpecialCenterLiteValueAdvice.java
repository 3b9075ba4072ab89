package com.mm.android.playphone.preview.camera.controlviews;

import aspect.runtime.internal.closure.AdviceBase;
import aspect.runtime.internal.closure.ArgUnwrapper;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class SpecialCenterLiteValueAdvice extends AdviceBase {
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
        SpecialCenterControlLiteView.stopBody((SpecialCenterControlLiteView) state[0], ArgUnwrapper.booleanValue(state[1]),
                (org.aspectj.lang.a) state[2]);
        MethodTrace.exit(18118);
        return null;
    }
}
