/*
 * AspectJ around-closure whose run passes its state array's activity, Bundle and JoinPoint
 * (indexes 0, 1, 2) to SplashActivity.onCreateBody and then returns null.
 */
package com.mm.android.base.devicemain;

import android.os.Bundle;

import diagnostics.MethodTrace;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashInvoker extends AroundClosure {
    public SplashInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MethodTrace.enter(1183);
        Object[] captured = this.state;
        SplashActivity.onCreateBody((SplashActivity) captured[0], (Bundle) captured[1],
                (org.aspectj.lang.JoinPoint) captured[2]);
        MethodTrace.exit(1183);
        return null;
    }
}
