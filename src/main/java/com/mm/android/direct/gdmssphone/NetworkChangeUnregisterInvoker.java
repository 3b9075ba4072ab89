package com.mm.android.direct.gdmssphone;

import d.a.a.a.a;

import diagnostics.MethodTrace;

public class NetworkChangeUnregisterInvoker extends a {
    public NetworkChangeUnregisterInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] objects) {
        MethodTrace.enter(1272);

        // Calls onNetworkConnected with the receiver from slot 0 and the org.aspectj.lang.a from
        // slot 1; other types throw ClassCastException.
        NetworkChangeForAppReceiver.onNetworkConnected(
            (NetworkChangeForAppReceiver)this.a_4[0], (org.aspectj.lang.a)this.a_4[1]);
        MethodTrace.exit(1272);

        return null;
    }
}
