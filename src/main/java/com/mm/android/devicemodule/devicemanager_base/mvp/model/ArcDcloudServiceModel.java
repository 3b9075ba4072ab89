/*
 * Reads and sets a per-device dcloud value through the SaaS provider, keyed only by sn with no
 * credentials. Each method follows the shared pattern: trace entry, a BaseTask whose execute holds
 * the provider call, doTask delegating to execute, trace exit, then return of the Observable.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import rx.Observable;

public class ArcDcloudServiceModel extends AbstractModel {
    /**
     * Emits the String the provider returns for sn, null included. Nothing here parses it or
     * checks it.
     */
    public Observable<String> getDcloudUrl(final String sn) {
        MethodTrace.enter(71288);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public String execute() throws Throwable {
                MethodTrace.enter(59940);
                String dcloudUrl = ProviderFactory.getSaasProvider().getDcloudUrl(sn, 15000);
                MethodTrace.exit(59940);
                return dcloudUrl;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(59941);
                String dcloudUrl = execute();
                MethodTrace.exit(59941);
                return dcloudUrl;
            }
        });
        MethodTrace.exit(71288);
        return createObservable;
    }

    /**
     * The second argument s is a String passed to the provider unchanged. This code does not turn
     * it into a flag, so any value the caller gives reaches the provider.
     */
    public Observable<Boolean> setDcloudEnabled(final String sn, final String s) {
        MethodTrace.enter(71287);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(96334);
                Boolean result = ProviderFactory.getSaasProvider().setDcloudEnabled(sn, s, 15000);
                MethodTrace.exit(96334);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(96335);
                Boolean result = execute();
                MethodTrace.exit(96335);
                return result;
            }
        });
        MethodTrace.exit(71287);
        return createObservable;
    }
}
