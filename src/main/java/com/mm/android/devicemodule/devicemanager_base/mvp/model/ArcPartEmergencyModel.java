/*
 * Reads and writes emergency settings through the SaaS provider, each call returning an Observable
 * whose BaseTask makes the provider request inside doTask. The two setters take sn, credentials,
 * partSn and one int, and differ only in the provider method they reach. The getter needs only sn.
 * No state is kept between calls, so the three methods can be used in any order, and each call
 * builds a fresh task.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.entity.DeviceNetworkInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import rx.Observable;

public class ArcPartEmergencyModel extends AbstractModel {
    /**
     * partSn and level are forwarded unchecked. Any range on level is left to the provider.
     */
    public Observable<Boolean> setEmergencyLevel(final String sn, final String userName, final String password, final String partSn, final int level) {
        MethodTrace.enter(59867);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            // level is a final int captured at call time, so the value sent is the one the caller
            // passed, whenever the task later runs.
            public Boolean execute() throws Throwable {
                MethodTrace.enter(101786);
                Boolean result = ProviderFactory.getSaasProvider().setEmergencyLevel(sn, userName, password, partSn, level, 15000);
                MethodTrace.exit(101786);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                // A Throwable from the provider leaves doTask before its exit trace and surfaces
                // through the Observable. Nothing here catches it or turns it into false.
                MethodTrace.enter(101787);
                Boolean result = execute();
                MethodTrace.exit(101787);
                return result;
            }
        });
        MethodTrace.exit(59867);
        return createObservable;
    }

    /**
     * option is an int forwarded in the same position as level in setEmergencyLevel. Nothing
     * here maps it to an enabled flag.
     */
    public Observable<Boolean> setEmergencyEnabled(final String sn, final String userName, final String password, final String partSn, final int option) {
        MethodTrace.enter(59868);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(92122);
                Boolean result = ProviderFactory.getSaasProvider().setEmergencyEnabled(sn, userName, password, partSn, option, 15000);
                MethodTrace.exit(92122);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(92123);
                Boolean result = execute();
                MethodTrace.exit(92123);
                return result;
            }
        });
        MethodTrace.exit(59868);
        return createObservable;
    }

    /**
     * Passes only sn, with no credentials or partSn. It emits the DeviceNetworkInfo the provider
     * returns, and this code does not check it for null.
     */
    public Observable<DeviceNetworkInfo> getEmergencyNetworkInfo(final String sn) {
        MethodTrace.enter(59869);
        // The raw Observable is returned as Observable<DeviceNetworkInfo> without a compiler
        // check. The type holds because execute returns DeviceNetworkInfo.
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public DeviceNetworkInfo execute() throws Throwable {
                MethodTrace.enter(97773);
                DeviceNetworkInfo emergencyNetworkInfo = ProviderFactory.getSaasProvider().getEmergencyNetworkInfo(sn, 15000);
                MethodTrace.exit(97773);
                return emergencyNetworkInfo;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(97774);
                DeviceNetworkInfo emergencyNetworkInfo = execute();
                MethodTrace.exit(97774);
                return emergencyNetworkInfo;
            }
        });
        MethodTrace.exit(59869);
        return createObservable;
    }
}
