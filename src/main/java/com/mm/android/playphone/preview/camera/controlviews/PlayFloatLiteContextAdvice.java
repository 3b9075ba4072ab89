package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a context and the join point.
 */
public class PlayFloatLiteContextAdvice extends AroundClosure {
    public PlayFloatLiteContextAdvice(Object[] os) {
        super(os);
    }

    /**
     * State is laid out as view, Context, then the final argument. A different order makes the
     * casts throw. Always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(10235);
        Object[] state = this.state;
        PlayFloatLiteView.attachBody((PlayFloatLiteView) state[0], (Context) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(10235);
        return null;
    }
}
