/*
 * An AspectJ around closure: run calls MyApplication.initialize with the target and join point
 * held in state, ignores its own argument, traces entry and exit, and returns null.
 */
package com.mm.android.direct.gdmssphone;

import org.aspectj.runtime.internal.AroundClosure;

import diagnostics.MethodTrace;

public class MyApplicationInvoker extends AroundClosure {
    public MyApplicationInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        MethodTrace.enter(1266);

        MyApplication.initialize(
            (MyApplication)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);
        MethodTrace.exit(1266);

        return null;
    }
}
