/*
 * An AspectJ around closure whose run calls NetworkChangeForAppReceiver.onNetworkConnected with
 * the receiver in state[0] and the join point in state[1], ignores its own argument, and returns
 * null between trace calls.
 */
package com.mm.android.direct.gdmssphone;

import org.aspectj.runtime.internal.AroundClosure;

import diagnostics.MethodTrace;

public class NetworkChangeUnregisterInvoker extends AroundClosure {
    public NetworkChangeUnregisterInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        MethodTrace.enter(1272);

        NetworkChangeForAppReceiver.onNetworkConnected(
            (NetworkChangeForAppReceiver)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);
        MethodTrace.exit(1272);

        return null;
    }
}
