package com.mm.android.playphone.preview.camera.controlviews;

import aspect.runtime.internal.closure.AdviceBase;
import aspect.runtime.internal.closure.ArgUnwrapper;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayCenterControlValueAdvice extends AdviceBase {
    public PlayCenterControlValueAdvice(Object[] os) {
        super(os);
    }

    /**
     * The boxed boolean in slot 1 is unwrapped before the call, so slot order must match
     * construction. Ignores os and always returns null.
     */
    @Override
    public Object run(Object[] os) {
        MethodTrace.enter(22757);
        Object[] state = this.state;
        PlayCenterControlLiteView.applyValueBody((PlayCenterControlLiteView) state[0], ArgUnwrapper.booleanValue(state[1]),
                (org.aspectj.lang.a) state[2]);
        MethodTrace.exit(22757);
        return null;
    }
}
