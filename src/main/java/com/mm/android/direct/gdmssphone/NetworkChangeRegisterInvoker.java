package com.mm.android.direct.gdmssphone;

import d.a.a.a.a;

import diagnostics.MethodTrace;

public class NetworkChangeRegisterInvoker extends a {
    public NetworkChangeRegisterInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] objects) {
        MethodTrace.enter(1267);
        // Calls onNetworkDisconnected with the receiver from slot 0 and the org.aspectj.lang.a
        // from slot 1.
        NetworkChangeForAppReceiver.onNetworkDisconnected((NetworkChangeForAppReceiver)this.a_4[0],
            (org.aspectj.lang.a)this.a_4[1]);
        MethodTrace.exit(1267);

        return null;
    }
}
