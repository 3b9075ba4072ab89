/*
 * AspectJ around-advice closure: run passes the view in state[0], the boxed boolean in state[1]
 * unwrapped by Conversions.booleanValue, and the JoinPoint in state[2] to audioActionBody, traced
 * by MethodTrace, and always returns null.
 */
package com.mm.android.playphone.playback.camera.controlviews;

import diagnostics.MethodTrace;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CenterViewAudioCall extends AroundClosure {
    public CenterViewAudioCall(Object[] paramArgs) {
        super(paramArgs);
    }

    @Override
    public Object run(Object[] paramArgs) {
        MethodTrace.enter(28776);
        Object[] arrayOfObject = this.state;
        PBCenterControlView.audioActionBody((PBCenterControlView) arrayOfObject[0], Conversions.booleanValue(arrayOfObject[1]), (JoinPoint) arrayOfObject[2]);
        MethodTrace.exit(28776);
        return null;
    }
}
