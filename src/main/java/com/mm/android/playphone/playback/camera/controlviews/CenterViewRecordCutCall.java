/*
 * AspectJ around-advice closure: run casts state[0] to PBCenterControlView and state[1] to the
 * JoinPoint, passes both to recordCutBody between MethodTrace enter and exit calls, and always
 * returns null.
 */
package com.mm.android.playphone.playback.camera.controlviews;

import diagnostics.MethodTrace;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CenterViewRecordCutCall extends AroundClosure {
    public CenterViewRecordCutCall(Object[] paramArgs) {
        super(paramArgs);
    }

    @Override
    public Object run(Object[] paramArgs) {
        MethodTrace.enter(5917);
        Object[] arrayOfObject = this.state;
        PBCenterControlView.recordCutBody((PBCenterControlView) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
        MethodTrace.exit(5917);
        return null;
    }
}
