/*
 * Sends one external-input configuration for a device channel to the SaaS provider as an
 * Observable<Boolean>, using the same RxManager and BaseTask pattern as the sibling models.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.entity.arc.ArcExternalInputBean;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import rx.Observable;

public class ArcExternalInputModel extends AbstractModel {
    /**
     * enable arrives as a String and info as an ArcExternalInputBean. Both go to the provider
     * untouched, along with channel and the credentials, and the emitted Boolean is the provider's
     * reply.
     */
    public Observable<Boolean> setExternalInput(final String sn, final String userName, final String password, final String channel, final ArcExternalInputBean info, final String enable) {
        MethodTrace.enter(59698);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(95487);
                Boolean result = ProviderFactory.getSaasProvider().setExternalInput(sn, userName, password, channel, info, enable, 15000);
                MethodTrace.exit(95487);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(95488);
                Boolean result = execute();
                MethodTrace.exit(95488);
                return result;
            }
        });
        MethodTrace.exit(59698);
        return createObservable;
    }
}
