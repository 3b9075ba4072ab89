/*
 * AroundClosure that, when run, unpacks its four stored state entries (listener, int-converted
 * value, string, join point), passes them to PlayDispatcher.PlayListener_aroundBody0$advice and
 * returns null.
 */
package com.mm.android.playmodule.dipatcher;

import diagnostics.MethodTrace;

public class AopCallInvokerTwo extends org.aspectj.runtime.internal.AroundClosure {

	public AopCallInvokerTwo(Object args[]) {
		super(args);
		
	}

	@Override
	public Object run(Object args[]) {
		MethodTrace.enter(4814);

		Object[] state = this.state;
		PlayDispatcher.PlayListener object=(PlayDispatcher.PlayListener)state[0];
		PlayDispatcher.PlayListener_aroundBody0$advice(object,org.aspectj.runtime.internal.Conversions.intValue(state[1]),(String)state[2],(org.aspectj.lang.JoinPoint)state[3]);
		MethodTrace.exit(4814);

		return null;
	}
}
