/*
 * Reads and writes a device's smoke and alarm settings through the SaaS provider, returning each
 * result as an Observable. The first six methods share one shape. Each builds a BaseTask whose
 * doTask calls request(), which forwards the arguments plus the fixed 15000 and returns the
 * provider's value unchanged. The second group renames those methods for SmokeConfigPresenter,
 * often with the type and the device serial in a different order. Check the argument order at each
 * forwarding call. toggleAlarm alone goes straight to the provider, with no request() helper.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.entity.DeviceAlarmThreshold;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;

import rx.Observable;

public class ArcSmokeConfigModel extends AbstractModel {
    /**
     * 查询设备的网关信息
     */
    public Observable<String> getSmokeConfig(final String deviceSN) {
        MethodTrace.enter(61495);
        Observable<String> observable = RxManager.createObservable(new BaseTask() {
            public String request() throws Throwable {
                MethodTrace.enter(86625);
                // The reply is a raw String, and nothing here parses it. Subscribers get exactly
                // the provider's text.
                String response = ProviderFactory.getSaasProvider().getSmokeConfig(deviceSN, 15000);
                MethodTrace.exit(86625);
                return response;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(86626);
                String response = request();
                MethodTrace.exit(86626);
                return response;
            }
        });
        MethodTrace.exit(61495);
        return observable;
    }

    /**
     * 查询烟感值的功能菜单
     */
    public Observable<String> getSmokeValue(final String deviceSN, final String retainType) {
        MethodTrace.enter(61501);
        Observable<String> observable = RxManager.createObservable(new BaseTask() {
            public String request() throws Throwable {
                MethodTrace.enter(83729);
                // retainType selects which value menu is read. No default is substituted when it
                // is null or empty.
                String response = ProviderFactory.getSaasProvider().getSmokeValue(deviceSN, retainType, 15000);
                MethodTrace.exit(83729);
                return response;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(83730);
                String response = request();
                MethodTrace.exit(83730);
                return response;
            }
        });
        MethodTrace.exit(61501);
        return observable;
    }

    /**
     * 获取设备的烟感温感报警阈值
     */
    public Observable<DeviceAlarmThreshold> getAlarmThreshold(final String deviceSN, final String retainType) {
        MethodTrace.enter(61498);
        Observable<DeviceAlarmThreshold> observable = RxManager.createObservable(new BaseTask() {
            public DeviceAlarmThreshold request() throws Throwable {
                MethodTrace.enter(90025);
                // A null threshold object is returned as is.
                // The request takes the threshold type first, then the device (DeviceApiImpl.getAlarmThreshold(type, deviceId, timeout)).
                DeviceAlarmThreshold response = ProviderFactory.getSaasProvider().getAlarmThreshold(retainType, deviceSN, 15000);
                MethodTrace.exit(90025);
                return response;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(90026);
                DeviceAlarmThreshold response = request();
                MethodTrace.exit(90026);
                return response;
            }
        });
        MethodTrace.exit(61498);
        return observable;
    }

    /**
     * 查看烟感功能是否开启
     */
    public Observable<Boolean> checkSmokeEnabled(final String deviceSN, final String retainType) {
        MethodTrace.enter(61496);
        Observable<Boolean> observable = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(102734);
                // The Boolean comes back exactly as the provider gives it, so a null passes
                // through instead of turning into false.
                Boolean response = ProviderFactory.getSaasProvider().getSmokeEnabled(deviceSN, retainType, 15000);
                MethodTrace.exit(102734);
                return response;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(102735);
                Boolean response = request();
                MethodTrace.exit(102735);
                return response;
            }
        });
        MethodTrace.exit(61496);
        return observable;
    }

    /**
     * 开启和关闭烟感功能
     */
    public Observable<Boolean> setSmokeEnabled(final String deviceSN, final String retainType, final boolean isCheck) {
        MethodTrace.enter(61502);
        Observable<Boolean> observable = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(102066);
                Boolean response = ProviderFactory.getSaasProvider().setSmokeEnabled(deviceSN, retainType, isCheck, 15000);
                MethodTrace.exit(102066);
                return response;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(102067);
                Boolean response = request();
                // As in every traced task here, a Throwable from the provider skips the exit calls
                // and propagates out of doTask.
                MethodTrace.exit(102067);
                return response;
            }
        });
        MethodTrace.exit(61502);
        return observable;
    }

    /**
     * Unlike the other setters, which start with the serial, smokeLevel comes first both here and
     * in the provider call. No range check is made on it.
     */
    public Observable<Boolean> setSmokeLevel(final int smokeLevel,final String deviceSN, final String retainType) {
        MethodTrace.enter(61500);
        Observable<Boolean> observable = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(102324);
                Boolean response = ProviderFactory.getSaasProvider().setSmokeLevel(smokeLevel,deviceSN, retainType, 15000);
                MethodTrace.exit(102324);
                return response;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(102325);
                Boolean response = request();
                MethodTrace.exit(102325);
                return response;
            }
        });
        MethodTrace.exit(61500);
        return observable;
    }

    // Names SmokeConfigPresenter calls, joined to the requests above.

    public Observable<String> getSensitivity(String deviceSN) {
        // Forwards unchanged, so the caller receives the same raw String as getSmokeConfig
        // returns.
        return getSmokeConfig(deviceSN);
    }

    /** The alarm value menu of type ("tempAlarm", "humiAlarm") for the device. */
    public Observable<String> queryAlarmConfig(String type, String deviceSN) {
        // The order is swapped once: queryAlarmConfig("tempAlarm", "SN1") becomes
        // getSmokeValue("SN1", "tempAlarm"). The provider then receives ("SN1", "tempAlarm",
        // 15000).
        return getSmokeValue(deviceSN, type);
    }

    /** Threshold of type ("temperature", "humidity"). */
    public Observable<DeviceAlarmThreshold> getThreshold(String type, String deviceSN) {
        // The order is swapped twice: getThreshold("temperature", "SN1") becomes
        // getAlarmThreshold("SN1", "temperature"). That method swaps again, so the provider
        // receives ("temperature", "SN1", 15000) in the presenter's order.
        return getAlarmThreshold(deviceSN, type);
    }

    /**
     * The screen passes the smoke sensitivity gear ("1", "2", "3") here and shows it as the new
     * level on true, so this is the sensitivity setting (ConfigDeviceSmokeSensitivity: gear, device).
     */
    public Observable<Boolean> toggleAlarm(final String gear, final String deviceSN) {
        // This task is built inline, with no request() helper and no MethodTrace calls. It reaches
        // setSmokeSensitivity, which none of the methods above use. gear stays a String and is not
        // checked.
        return RxManager.createObservable(new BaseTask() {
            @Override
            public Object doTask() throws Throwable {
                return ProviderFactory.getSaasProvider().setSmokeSensitivity(gear, deviceSN, 15000);
            }
        });
    }

    public Observable<Boolean> setAlarmState(String alarmType, String deviceSN, boolean enabled) {
        // setAlarmState("tempAlarm", "SN1", true) becomes setSmokeEnabled("SN1", "tempAlarm",
        // true). The flag stays last and the type moves behind the serial.
        return setSmokeEnabled(deviceSN, alarmType, enabled);
    }

    public Observable<Boolean> setThreshold(int level, String alarmType, String deviceSN) {
        // setThreshold(2, "temperature", "SN1") becomes setSmokeLevel(2, "SN1", "temperature").
        // The level keeps first place; the type and serial swap.
        return setSmokeLevel(level, deviceSN, alarmType);
    }
}
