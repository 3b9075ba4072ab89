package com.mm.android.playmodule.dipatcher;

import diagnostics.MethodTrace;

/**
 * Same unpacking as AopCallInvokerOne, but forwards to PlayListener_aroundBody0$advice; returns
 * null.
 */
public class AopCallInvokerTwo extends d.a.a.a.a {

	public AopCallInvokerTwo(Object args[]) {
		super(args);
		
	}

	@Override
	public Object c(Object args[]) {
		MethodTrace.enter(4814);

		Object[] state = this.a_4;
		PlayDispatcher.PlayListener object=(PlayDispatcher.PlayListener)state[0];
		PlayDispatcher.PlayListener_aroundBody0$advice(object,d.a.a.a.b_2.f(state[1]),(String)state[2],(org.aspectj.lang.a)state[3]);
		MethodTrace.exit(4814);

		return null;
	}
}
