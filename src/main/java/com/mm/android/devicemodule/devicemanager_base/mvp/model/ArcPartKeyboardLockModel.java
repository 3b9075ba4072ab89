/*
 * Exposes keyboard lock and keyboard button operations of a device through the SaaS provider, each
 * as an Observable whose BaseTask runs the provider call inside doTask. Four setters address a
 * part by channel, two by locationId, and the CMSInfo pair reads and writes a whole object using
 * only sn and credentials. The methods share no state. A caller that needs read-modify-write must
 * chain getKeyboardLockInfo and then setKeyboardLockInfo, passing back the CMSInfo it received or
 * an edited one.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import java.util.List;

import rx.Observable;

public class ArcPartKeyboardLockModel extends AbstractModel {
    /**
     * Sends lockDur, lockNum and isManual together in one provider call. None of the ints is
     * range-checked here, so zero or negative values reach the provider as given.
     */
    public Observable<Boolean> setKeyboardLockParams(final String sn, final String userName, final String password, final String channel, final int lockDur, final int lockNum, final boolean isManual) {
        MethodTrace.enter(91256);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(99956);
                // Each captured value is a final primitive, so the values sent are those passed at
                // call time, not ones read later.
                Boolean result = ProviderFactory.getSaasProvider().setKeyboardLockParams(sn, userName, password, channel, lockDur, lockNum, isManual, 15000);
                MethodTrace.exit(99956);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(99957);
                Boolean result = execute();
                MethodTrace.exit(99957);
                return result;
            }
        });
        MethodTrace.exit(91256);
        return createObservable;
    }

    /**
     * Here enable is a real boolean, unlike the String enable used by ArcPartEnableConfigModel and
     * ArcExternalInputModel.
     */
    public Observable<Boolean> setKeyboardLockEnabled(final String sn, final String userName, final String password, final String channel, final boolean enable) {
        MethodTrace.enter(91257);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(82496);
                Boolean result = ProviderFactory.getSaasProvider().setKeyboardLockEnabled(sn, userName, password, channel, enable, 15000);
                MethodTrace.exit(82496);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(82497);
                Boolean result = execute();
                MethodTrace.exit(82497);
                return result;
            }
        });
        MethodTrace.exit(91257);
        return createObservable;
    }

    /**
     * Sends a single int, time, through its own provider method. Unlike setKeyboardLockParams, it
     * sends no count and no manual flag with it.
     */
    public Observable<Boolean> setKeyboardLockTime(final String sn, final String userName, final String password, final String channel, final int time) {
        MethodTrace.enter(91258);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(101872);
                Boolean result = ProviderFactory.getSaasProvider().setKeyboardLockTime(sn, userName, password, channel, time, 15000);
                MethodTrace.exit(101872);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(101873);
                Boolean result = execute();
                MethodTrace.exit(101873);
                return result;
            }
        });
        MethodTrace.exit(91258);
        return createObservable;
    }

    /**
     * mode is an int forwarded unchanged. No mapping or bounds check happens here.
     */
    public Observable<Boolean> setKeyboardLockMode(final String sn, final String userName, final String password, final String channel, final int mode) {
        MethodTrace.enter(91259);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(77149);
                Boolean result = ProviderFactory.getSaasProvider().setKeyboardLockMode(sn, userName, password, channel, mode, 15000);
                MethodTrace.exit(77149);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(77150);
                Boolean result = execute();
                MethodTrace.exit(77150);
                return result;
            }
        });
        MethodTrace.exit(91259);
        return createObservable;
    }

    /**
     * Addressed by locationId rather than channel. The ButtonElement list is captured by reference
     * and sent as it stands when the task runs, empty or null included.
     */
    public Observable<Boolean> setKeyboardButtons(final String sn, final String userName, final String password, final String locationId, final List<ButtonElement> list) {
        MethodTrace.enter(91261);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(84839);
                // This is the only call in the class that passes 30000 as the last provider
                // argument; every other call passes 15000.
                Boolean result = ProviderFactory.getSaasProvider().setKeyboardButtons(sn, userName, password, locationId, list, 30000);
                MethodTrace.exit(84839);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(84840);
                Boolean result = execute();
                MethodTrace.exit(84840);
                return result;
            }
        });
        MethodTrace.exit(91261);
        return createObservable;
    }

    /**
     * Also keyed by locationId. Its int parameter is named mode, but it reaches the provider's
     * setKeyboardLockLevel.
     */
    public Observable<Boolean> setKeyboardLockLevel(final String sn, final String userName, final String password, final String locationId, final int mode) {
        MethodTrace.enter(91260);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(93162);
                Boolean result = ProviderFactory.getSaasProvider().setKeyboardLockLevel(sn, userName, password, locationId, mode, 15000);
                MethodTrace.exit(93162);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(93164);
                Boolean result = execute();
                MethodTrace.exit(93164);
                return result;
            }
        });
        MethodTrace.exit(91260);
        return createObservable;
    }

    /**
     * Takes no channel or locationId, so a single CMSInfo is returned for sn as the provider
     * supplies it. Note that the parameter is spelled username here.
     */
    public Observable<CMSInfo> getKeyboardLockInfo(final String sn, final String username, final String password) {
        MethodTrace.enter(91262);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public CMSInfo execute() throws Throwable {
                MethodTrace.enter(101156);
                CMSInfo keyboardLockInfo = ProviderFactory.getSaasProvider().getKeyboardLockInfo(sn, username, password, 15000);
                MethodTrace.exit(101156);
                return keyboardLockInfo;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(101157);
                CMSInfo keyboardLockInfo = execute();
                MethodTrace.exit(101157);
                return keyboardLockInfo;
            }
        });
        MethodTrace.exit(91262);
        return createObservable;
    }

    /**
     * Sends the whole CMSInfo. info is captured by reference, so edits made after this call but
     * before the task runs are included.
     */
    public Observable<Boolean> setKeyboardLockInfo(final String sn, final String username, final String password, final CMSInfo info) {
        MethodTrace.enter(91263);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(86923);
                Boolean result = ProviderFactory.getSaasProvider().setKeyboardLockInfo(sn, username, password, info, 15000);
                MethodTrace.exit(86923);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(86924);
                Boolean result = execute();
                MethodTrace.exit(86924);
                return result;
            }
        });
        MethodTrace.exit(91263);
        return createObservable;
    }
}
