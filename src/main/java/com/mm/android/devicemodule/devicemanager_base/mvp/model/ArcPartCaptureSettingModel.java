/*
 * Sends a part's capture settings for one channel to the SaaS provider as an Observable<Boolean>.
 * The provider call runs inside the task's doTask, not when the method returns.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import rx.Observable;

public class ArcPartCaptureSettingModel extends AbstractModel {
    /**
     * arcPartInfo is captured by reference, so fields changed on it after this call but before the
     * task runs are what the provider receives.
     */
    public Observable<Boolean> setPartCaptureSetting(final String sn, final String userName, final String password, final String channel, final ArcPartInfo arcPartInfo) {
        MethodTrace.enter(102939);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(90411);
                Boolean result = ProviderFactory.getSaasProvider().setPartCaptureSetting(sn, userName, password, channel, arcPartInfo, 15000);
                MethodTrace.exit(90411);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(90412);
                Boolean result = execute();
                MethodTrace.exit(90412);
                return result;
            }
        });
        MethodTrace.exit(102939);
        return createObservable;
    }
}
