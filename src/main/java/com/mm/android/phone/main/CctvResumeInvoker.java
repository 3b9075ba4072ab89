/*
 * AroundClosure whose run forwards to CCTVMainActivity.performOnResume, wrapped in MethodTrace
 * enter and exit under id 2094.
 */
package com.mm.android.phone.main;

import diagnostics.MethodTrace;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class CctvResumeInvoker extends AroundClosure {

    public CctvResumeInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MethodTrace.enter(2094);
        Object[] objArr2 = this.state;
        // Slot 0 of the stored state must hold the activity and slot 1 the JoinPoint; the run
        // argument array is ignored.
        CCTVMainActivity.performOnResume((CCTVMainActivity) objArr2[0], (JoinPoint) objArr2[1]);
        MethodTrace.exit(2094);
        return null;
    }
}
