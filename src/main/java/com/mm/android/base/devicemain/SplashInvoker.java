package com.mm.android.base.devicemain;

import android.os.Bundle;

import diagnostics.MethodTrace;
import weaving.AdviceBase;

/**
 * Advice callback that runs SplashActivity's onCreate body with the arguments captured at
 * construction.
 */
public class SplashInvoker extends AdviceBase {
    public SplashInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object invoke(Object[] args) {
        MethodTrace.enter(1183);
        Object[] captured = this.arguments;
        // Slots 0, 1 and 2 must hold the activity, the Bundle and the org.aspectj.lang.a value, in
        // that order, or the casts throw.
        SplashActivity.onCreateBody((SplashActivity) captured[0], (Bundle) captured[1],
                (org.aspectj.lang.a) captured[2]);
        MethodTrace.exit(1183);
        return null;
    }
}
