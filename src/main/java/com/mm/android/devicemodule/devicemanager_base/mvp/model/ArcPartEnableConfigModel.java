/*
 * Sends a channel's enable value to the SaaS provider as an Observable<Boolean>, built on
 * RxManager and a BaseTask like the other models.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import rx.Observable;

public class ArcPartEnableConfigModel extends AbstractModel {
    /**
     * enable is a String, not a boolean, and is passed through unchanged. The emitted Boolean is
     * whatever the provider returns.
     */
    public Observable<Boolean> setPartEnableConfig(final String sn, final String userName, final String password, final String channel, final String enable) {
        MethodTrace.enter(83347);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(52563);
                Boolean result = ProviderFactory.getSaasProvider().setPartEnableConfig(sn, userName, password, channel, enable, 15000);
                MethodTrace.exit(52563);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(52564);
                Boolean result = execute();
                MethodTrace.exit(52564);
                return result;
            }
        });
        MethodTrace.exit(83347);
        return createObservable;
    }
}
