/*
 * Wraps two device-part requests to the SaaS provider in Observables: switching the RF/HD test,
 * and connecting the part to Wi-Fi. Each public method gives RxManager a BaseTask. The task's
 * doTask calls request(), which makes the provider call with the fixed 15000 argument and returns
 * the result unchanged. The method body itself makes no request; it only builds and returns the
 * Observable. The last two methods are alternate names that forward to the first two. The class
 * has no fields, so calls share no state.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.entity.arc.ArcWifiConnectResult;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;

import rx.Observable;

public class ArcPartRFHDTestModel extends AbstractModel {
    /**
     * rfhd, serial and the three strings are not checked here, so empty, null or out-of-range
     * values reach the provider as given.
     */
    public Observable<Boolean> runRfHdTest(String serial, String channel, String rf1, String rf2, int rfhd) {
        MethodTrace.enter(95956);
        Observable<Boolean> observable = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(97938);
                // Arguments pass through unchanged, with the same 15000 value every call in these
                // models passes. A null result is returned as is, not turned into false.
                // Starts (1) or stops (0) the part's signal test (UpdateSmartDev wifiTest; the request DeviceApiImpl.updateRoomInfo sends).
                Boolean ret = ProviderFactory.getSaasProvider().updateRoomInfo(serial, channel, rf1, rf2, rfhd, 15000);
                // Enter and exit are not wrapped in try/finally. If the provider call throws, this
                // exit is skipped and the Throwable propagates out of doTask.
                MethodTrace.exit(97938);
                return ret;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(97939);
                // request() is typed but doTask returns Object, so the Observable<Boolean>
                // declared above depends on request() yielding a Boolean or null.
                Boolean ret = request();
                MethodTrace.exit(97939);
                return ret;
            }
        });
        MethodTrace.exit(95956);
        return observable;
    }
    public Observable<ArcWifiConnectResult> connectWifi(DeviceEntity deviceEntity, String pwd) {
        MethodTrace.enter(95957);
        Observable<ArcWifiConnectResult> observable = RxManager.createObservable(new BaseTask() {
            public ArcWifiConnectResult request() throws Throwable {
                MethodTrace.enter(87369);
                // The whole DeviceEntity goes to the provider together with the password. The
                // ArcWifiConnectResult that comes back is returned without being inspected.
                ArcWifiConnectResult ret = ProviderFactory.getSaasProvider().connectArcPartWifi(deviceEntity, pwd, 15000);
                MethodTrace.exit(87369);
                return ret;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(87370);
                ArcWifiConnectResult ret = request();
                MethodTrace.exit(87370);
                return ret;
            }
        });
        MethodTrace.exit(95957);
        return observable;
    }

    // Names ArcPartRFHDTestPresenter calls.

    public Observable<Boolean> setRfHdTest(String serial, String channel, String rf1, String rf2, int rfhd) {
        // Alias for runRfHdTest, with the same arguments in the same order. Each call builds a new
        // Observable.
        return runRfHdTest(serial, channel, rf1, rf2, rfhd);
    }

    public Observable<ArcWifiConnectResult> queryWifiConnectResult(DeviceEntity deviceEntity, String pwd) {
        // Despite its name, each call sends the connect request again through connectWifi. This
        // model keeps no earlier result to query.
        return connectWifi(deviceEntity, pwd);
    }
}
