package com.mm.android.playphone.preview.camera.controlviews;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import diagnostics.MethodTrace;

/**
 * Around closure; its state holds the target view, a boxed boolean and the join point.
 */
public class PlayCenterControlValueAdvice extends AroundClosure {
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
        PlayCenterControlLiteView.applyValueBody((PlayCenterControlLiteView) state[0], Conversions.booleanValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        MethodTrace.exit(22757);
        return null;
    }
}
