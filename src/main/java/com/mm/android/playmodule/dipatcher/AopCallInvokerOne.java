package com.mm.android.playmodule.dipatcher;

import diagnostics.MethodTrace;

/**
 * Unpacks the stored arguments (listener, state[1] passed through d.a.a.a.b_2.f, a string, an
 * org.aspectj.lang.a) and forwards them to PlayListener_aroundBody1$advice; returns null.
 */
public class AopCallInvokerOne extends d.a.a.a.a {

	public AopCallInvokerOne(Object args[]) {
		super(args);
		
	}

	@Override
	public Object c(Object args[]) {
		MethodTrace.enter(28197);
		
		Object[] state = this.a_4;
		PlayDispatcher.PlayListener object=(PlayDispatcher.PlayListener)state[0];
		PlayDispatcher.PlayListener_aroundBody1$advice(object,d.a.a.a.b_2.f(state[1]),(String)state[2],(org.aspectj.lang.a)state[3]);
		MethodTrace.exit(28197);
		
		return null;
	}
}
