package com.mm.android.playphone.preview.camera.controlviews;

import aspect.runtime.internal.closure.AdviceBase;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view and the join point.
 */
public class PlayCenterLiteRefreshAdvice extends AdviceBase {
    public PlayCenterLiteRefreshAdvice(Object[] os) {
        super(os);
    }

    /**
     * Ignores os. The view is cast from state slot 0 and slot 1 is passed through unchanged.
     * Always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(5664);
        Object[] state = this.state;
        PlayCenterControlLiteView.refreshBody((PlayCenterControlLiteView) state[0], (org.aspectj.lang.a) state[1]);
        MethodTrace.exit(5664);
        return null;
    }
}
