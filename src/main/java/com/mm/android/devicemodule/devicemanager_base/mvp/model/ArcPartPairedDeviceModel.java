/*
 * Lists the parts paired with a device and changes pairing through the SaaS provider, each
 * operation returned as an Observable whose BaseTask runs the provider call inside doTask. The
 * last three methods add no behavior. They forward to the first three under other names, so both
 * sets of names reach the same provider calls and a change to a base method affects both. No state
 * is kept, so each call builds an independent task.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import java.util.List;

import rx.Observable;

public class ArcPartPairedDeviceModel extends AbstractModel {
    /**
     * Emits the provider's ArcPartInfo list for sn as is, with no sorting or filtering here.
     */
    public Observable<List<ArcPartInfo>> getPairedDeviceList(final String sn, final String userName, final String password) {
        MethodTrace.enter(51982);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public List<ArcPartInfo> execute() throws Throwable {
                MethodTrace.enter(90800);
                List<ArcPartInfo> pairedDeviceList = ProviderFactory.getSaasProvider().getPairedDeviceList(sn, userName, password, 15000);
                MethodTrace.exit(90800);
                return pairedDeviceList;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(90801);
                List<ArcPartInfo> pairedDeviceList = execute();
                MethodTrace.exit(90801);
                return pairedDeviceList;
            }
        });
        MethodTrace.exit(51982);
        return createObservable;
    }

    /**
     * snPaired names the paired part and pairedDeviceConfig is an int passed unchanged. Neither is
     * validated before the provider call.
     */
    public Observable<Boolean> setPairedDeviceConfig(final String sn, final String userName, final String password, final String snPaired, final int pairedDeviceConfig) {
        MethodTrace.enter(51983);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(102942);
                Boolean result = ProviderFactory.getSaasProvider().setPairedDeviceConfig(sn, userName, password, snPaired, pairedDeviceConfig, 15000);
                MethodTrace.exit(102942);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(102943);
                Boolean result = execute();
                MethodTrace.exit(102943);
                return result;
            }
        });
        MethodTrace.exit(51983);
        return createObservable;
    }

    /**
     * Same as setPairedDeviceConfig but without the int. It reaches the provider's setPairedDevice
     * with only sn, the credentials and snPaired.
     */
    public Observable<Boolean> setPairedDevice(final String sn, final String userName, final String password, final String snPaired) {
        MethodTrace.enter(51984);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(90528);
                Boolean result = ProviderFactory.getSaasProvider().setPairedDevice(sn, userName, password, snPaired, 15000);
                MethodTrace.exit(90528);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(90529);
                Boolean result = execute();
                MethodTrace.exit(90529);
                return result;
            }
        });
        MethodTrace.exit(51984);
        return createObservable;
    }

    // Names ArcPartPairedDevicePresenter calls.

    public Observable<List<ArcPartInfo>> getPairedParts(String sn, String userName, String password) {
        // Each call returns a new Observable from getPairedDeviceList, so two calls yield two
        // separate tasks and two provider requests if both run.
        return getPairedDeviceList(sn, userName, password);
    }

    public Observable<Boolean> switchPairedPart(String sn, String userName, String password, String snPaired, int pairedDeviceConfig) {
        // Only renames the call. The argument order matches setPairedDeviceConfig exactly, so
        // swapping the two Strings here changes which part the provider acts on.
        return setPairedDeviceConfig(sn, userName, password, snPaired, pairedDeviceConfig);
    }

    public Observable<Boolean> controlPairedDevice(String sn, String userName, String password, String snPaired) {
        // Delegates straight to setPairedDevice, so its result and any Throwable are the same as
        // calling that method directly.
        return setPairedDevice(sn, userName, password, snPaired);
    }
}
