package com.mm.android.direct.gdmssphone;

import d.a.a.a.a;

import diagnostics.MethodTrace;

public class MyApplicationInvoker extends a {
    public MyApplicationInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] objects) {
        MethodTrace.enter(1266);

        // Slot 0 must hold the MyApplication and slot 1 an org.aspectj.lang.a, or the casts throw.
        MyApplication.initialize(
            (MyApplication)this.a_4[0], (org.aspectj.lang.a)this.a_4[1]);
        MethodTrace.exit(1266);

        return null;
    }
}
