package com.mm.android.playmodule.dipatcher;

import diagnostics.MethodTrace;

/**
 * Unpacks the stored arguments (listener, state[1] passed through d.a.a.a.b_2.f, a string, an
 * org.aspectj.lang.JoinPoint) and forwards them to PlayListener_aroundBody1$advice; returns null.
 */
public class AopCallInvokerOne extends org.aspectj.runtime.internal.AroundClosure {

	public AopCallInvokerOne(Object args[]) {
		super(args);
		
	}

	@Override
	public Object run(Object args[]) {
		MethodTrace.enter(28197);
		
		Object[] state = this.state;
		PlayDispatcher.PlayListener object=(PlayDispatcher.PlayListener)state[0];
		PlayDispatcher.PlayListener_aroundBody1$advice(object,org.aspectj.runtime.internal.Conversions.intValue(state[1]),(String)state[2],(org.aspectj.lang.JoinPoint)state[3]);
		MethodTrace.exit(28197);
		
		return null;
	}
}
