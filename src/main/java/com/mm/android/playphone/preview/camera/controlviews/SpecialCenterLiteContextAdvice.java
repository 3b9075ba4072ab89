package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a context and the join point.
 */
public class SpecialCenterLiteContextAdvice extends AroundClosure {
    public SpecialCenterLiteContextAdvice(Object[] os) {
        super(os);
    }

    /**
     * Slot 1 must be a Context and slot 2 is forwarded last. Reordering state makes the casts
     * throw. Ignores os and returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(27591);
        Object[] state = this.state;
        SpecialCenterControlLiteView.attachLayoutBody((SpecialCenterControlLiteView) state[0], (Context) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(27591);
        return null;
    }
}
