package com.mm.android.playphone.preview.camera.controlviews;

import aspect.runtime.internal.closure.AdviceBase;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view and the join point.
 */
public class PlayTopControlHideAdvice extends AdviceBase {
    public PlayTopControlHideAdvice(Object[] os) {
        super(os);
    }

    /**
     * Ignores os. The view is cast from slot 0 and slot 1 is forwarded as is. Always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(28336);
        Object[] state = this.state;
        PlayTopControlView.toggleSplitActionBody((PlayTopControlView) state[0], (org.aspectj.lang.a) state[1]);
        MethodTrace.exit(28336);
        return null;
    }
}
