package com.mm.android.playphone.preview.camera.controlviews;

import aspect.runtime.internal.closure.AdviceBase;
import aspect.runtime.internal.closure.ArgUnwrapper;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayBottomExpandLevelAdvice extends AdviceBase {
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
        PlayBottomExpandView.lightValueBody((PlayBottomExpandView) state[0], ArgUnwrapper.booleanValue(state[1]),
                (org.aspectj.lang.a) state[2]);
        MethodTrace.exit(18013);
        return null;
    }
}
