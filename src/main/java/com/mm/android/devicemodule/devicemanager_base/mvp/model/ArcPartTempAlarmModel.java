/*
 * Sends a part's temperature alarm setting to the SaaS provider as an Observable<Boolean>. doTask
 * delegates to request(), which forwards every argument in order plus the fixed 15000 and returns
 * the provider's Boolean unchanged.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;

import rx.Observable;

public class ArcPartTempAlarmModel extends AbstractModel {
    /**
     * serviceIdInfo is the whole ArcPartInfo object, and body is the caller's payload string.
     * Neither is checked here, so null values go straight to the provider.
     */
    public Observable<Boolean> setTempAlarm(final String deviceSn, String eZopenUrl, final String model, String body, final ArcPartInfo serviceIdInfo) {
        MethodTrace.enter(91255);
        Observable<Boolean> observable = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(71256);
                Boolean ret = ProviderFactory.getSaasProvider().setArcPartTempAlarm(deviceSn, eZopenUrl, model, body, serviceIdInfo, 15000);
                MethodTrace.exit(71256);
                return ret;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(71257);
                Boolean ret = request();
                MethodTrace.exit(71257);
                // A Throwable from the provider skips both exit calls and leaves doTask.
                return ret;
            }
        });
        MethodTrace.exit(91255);
        return observable;
    }
}
