/*
 * Sends three sensor requests for a device part to the SaaS provider, each returning an
 * Observable<Boolean>. setSensorType, checkSensorStatus and setSensorOption share one shape. Each
 * builds an anonymous BaseTask whose doTask delegates to request(). request() passes every
 * argument through in order, adds the fixed 15000, and returns the provider's Boolean unchanged.
 * The model holds no state, so the three calls are independent of each other, and any order
 * between them is up to the caller.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;

import rx.Observable;

public class ArcPartSensorTypeModel extends AbstractModel {
    /**
     * Beyond the deviceSN, retainType, eZopenUrl and model that all three methods share, this one
     * adds channelIndex and eZopenInfo. None are validated or trimmed here, so null or empty
     * strings reach the provider unchanged.
     */
    public Observable<Boolean> setSensorType(String deviceSN, String retainType, String eZopenUrl, String model, String channelIndex, String eZopenInfo) {
        MethodTrace.enter(87848);
        Observable<Boolean> observable = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(97196);
                Boolean ret = ProviderFactory.getSaasProvider().setArcPartSensorType(deviceSN, retainType, eZopenUrl, model, channelIndex, eZopenInfo, 15000);
                MethodTrace.exit(97196);
                return ret;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(97197);
                Boolean ret = request();
                MethodTrace.exit(97197);
                // If request() throws, neither exit call runs and the Throwable leaves doTask as
                // is. The same holds for each task in this class.
                return ret;
            }
        });
        MethodTrace.exit(87848);
        return observable;
    }
    /**
     * checkSensorStatus and setSensorOption take identical parameter lists. They differ only in
     * which provider method receives them. body is a payload the caller builds, passed through
     * without inspection.
     */
    public Observable<Boolean> checkSensorStatus(String deviceSN, String retainType, String eZopenUrl, String model, String body) {
        MethodTrace.enter(87847);
        Observable<Boolean> observable = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(97168);
                Boolean ret = ProviderFactory.getSaasProvider().checkArcPartSensorStatus(deviceSN,retainType,eZopenUrl,model,body, 15000);
                MethodTrace.exit(97168);
                return ret;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(97169);
                Boolean ret = request();
                MethodTrace.exit(97169);
                return ret;
            }
        });
        MethodTrace.exit(87847);
        return observable;
    }
    public Observable<Boolean> setSensorOption(String deviceSN, String retainType, String eZopenUrl, String model, String body) {
        MethodTrace.enter(87846);
        Observable<Boolean> observable = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(97403);
                Boolean ret = ProviderFactory.getSaasProvider().setArcPartSensorOption(deviceSN,retainType,eZopenUrl,model,body, 15000);
                MethodTrace.exit(97403);
                return ret;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(97404);
                Boolean ret = request();
                MethodTrace.exit(97404);
                return ret;
            }
        });
        MethodTrace.exit(87846);
        return observable;
    }
}
