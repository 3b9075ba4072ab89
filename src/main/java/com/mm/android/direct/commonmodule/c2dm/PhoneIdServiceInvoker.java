package com.mm.android.direct.commonmodule.c2dm;

import org.aspectj.runtime.internal.AroundClosure;
import diagnostics.MethodTrace;

import org.aspectj.lang.JoinPoint;

public class PhoneIdServiceInvoker extends AroundClosure {
	
	/**
	 * args must hold the ReceivePhoneIDService at index 0 and the JoinPoint at index 1, or invoke
	 * throws ClassCastException.
	 */
	public PhoneIdServiceInvoker(Object[] args) {
		super(args);
	}

	// Runs the woven service body with the stored target and join point.
	@Override
	public Object run(Object[] params) {
		MethodTrace.enter(1236);
		((ReceivePhoneIDService) state[0]).onTokenRefresh();
		MethodTrace.exit(1236);
		return null;
	}
    
}
