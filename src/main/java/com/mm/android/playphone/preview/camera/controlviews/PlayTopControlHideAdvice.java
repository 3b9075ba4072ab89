/*
 * Forwards an intercepted call to PlayTopControlView.toggleSplitModeAdvice_aroundBody6, bracketed
 * by trace enter and exit calls that share one id.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view and the join point.
 */
public class PlayTopControlHideAdvice extends AroundClosure {
    public PlayTopControlHideAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(28336);
        Object[] state = this.state;
        // The stored array must hold the view at index 0 and the join point at index 1; os is not
        // read.
        PlayTopControlView.toggleSplitModeAdvice_aroundBody6((PlayTopControlView) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        MethodTrace.exit(28336);
        return null;
    }
}
