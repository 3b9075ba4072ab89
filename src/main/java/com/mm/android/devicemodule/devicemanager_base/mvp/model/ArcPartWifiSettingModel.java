/*
 * Sends a part's Wi-Fi settings to the SaaS provider as an Observable<Boolean>. doTask delegates
 * to request(), which forwards the five arguments in order plus the fixed 15000 and returns the
 * provider's Boolean unchanged.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;

import rx.Observable;

public class ArcPartWifiSettingModel extends AbstractModel {
    /**
     * Only some parameters are declared final, but all are effectively final, which is what lets
     * the anonymous task read them. partInfo is passed whole, and no argument is checked.
     */
    public Observable<Boolean> setWifiSetting(final String deviceSN, String retainType, String eZopenUrl, String model, final ArcPartInfo partInfo) {
        MethodTrace.enter(52786);
        Observable<Boolean> observable = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(87359);
                Boolean ret = ProviderFactory.getSaasProvider().setArcPartWifiSetting(deviceSN, retainType, eZopenUrl, model, partInfo, 15000);
                MethodTrace.exit(87359);
                return ret;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(87360);
                Boolean ret = request();
                MethodTrace.exit(87360);
                return ret;
            }
        });
        MethodTrace.exit(52786);
        return observable;
    }
}
