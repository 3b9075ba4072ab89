/*
 * Turns model queries and updates for a device settings screen into view calls. Each public method
 * asks ArcSmokeConfigModel for an observable, applies RxManager.transformer(), subscribes with an
 * anonymous BaseSubscriber and hands the subscription to addSubscription from AbstractPresenter.
 * Each subscriber's onNext forwards to its own handleResult, which picks a view call from the
 * result and the type string the caller passed. In every method, onError makes the same call that
 * handleResult makes for an empty, null or false result. The presenter holds no fields of its own;
 * view and model come through getView() and getModel().
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.text.TextUtils;

import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceActionView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcSmokeConfigModel;
import com.mm.android.mobilecommon.entity.DeviceAlarmThreshold;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;

/**
 * Every method here follows the same subscribe pattern, and each MethodTrace.enter has a matching
 * exit with the same id, so the pairs must stay together when a body is edited.
 */
public class SmokeConfigPresenter extends AbstractPresenter<DeviceActionView, ArcSmokeConfigModel> {

    /**
     * 获取灵敏度等级
     */
    public void loadSensitivity(String devSn) {
        MethodTrace.enter(85281);
        // Asks the model for the sensitivity level of the device with this serial number and
        // registers the subscription so the base presenter holds it alongside the others.
        addSubscription(getModel().getSensitivity(devSn)
                .compose(RxManager.transformer())
                .subscribe(new BaseSubscriber<String>() {
                    // onStart and onCompleted are left empty; all result handling happens in
                    // onNext and onError.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(String msg) {
                        MethodTrace.enter(60422);
                        handleResult(msg);
                        MethodTrace.exit(60422);
                    }

                    // handleResult is a plain public method of the anonymous subscriber, reached
                    // in this code only from onNext.
                    public void handleResult(String data) {
                        MethodTrace.enter(60419);
                        // A non-empty string counts as success and is passed as-is to
                        // showActionError; null and "" both fall to the failure toast.
                        if (!TextUtils.isEmpty(data)) {
                            getView().showActionError(data);
                        } else {
                            getView().showToastInfo(getView().getContextInfo().getResources().getString(StringIds.acqure_yg_sensity_faile), 0);
                        }
                        MethodTrace.exit(60419);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        MethodTrace.enter(60420);
                        // A transport or server error gives the same toast as an empty result, so
                        // the user sees one message for both kinds of failure.
                        getView().showToastInfo(getView().getContextInfo().getResources().getString(StringIds.acqure_yg_sensity_faile), 0);
                        MethodTrace.exit(60420);
                    }
                }));
        MethodTrace.exit(85281);
    }

    /**
     * Despite the name, this calls queryAlarmConfig and only displays what comes back; nothing is
     * written by this presenter. The type is final because the subscriber reads it later.
     */
    public void saveAlarmConfig(final String type, String key) {
        MethodTrace.enter(85288);
        addSubscription(getModel().queryAlarmConfig(type, key)
            .compose(RxManager.transformer())
                .subscribe(new BaseSubscriber<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(String s) {
                        MethodTrace.enter(70619);
                        handleResult(s);
                        MethodTrace.exit(70619);
                    }

                    public void handleResult(String data) {
                        MethodTrace.enter(70617);
                        // The type decides which view slot gets the text: "tempAlarm" goes to the
                        // title, "humiAlarm" to the subtitle, and any other type with non-empty
                        // data updates nothing.
                        if (!TextUtils.isEmpty(data)){
                            if ("tempAlarm".equals(type)){
                                getView().showActionTitle(data);
                            }else if("humiAlarm".equals(type)){
                                getView().showActionSubtitle(data);
                            }
                        }else {
                            // For example, type "humiAlarm" with data "" shows the
                            // acqure_yg_rh_config_faile string; an unknown type with empty data
                            // shows no toast at all.
                            if ("tempAlarm".equals(type)){
                                getView().showToastInfo(getView().getContextInfo().getResources().getString(StringIds.acqure_yg_c_config_faile),0);
                            }else if("humiAlarm".equals(type)){
                                getView().showToastInfo(getView().getContextInfo().getResources().getString(StringIds.acqure_yg_rh_config_faile),0);
                            }
                        }
                        MethodTrace.exit(70617);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        MethodTrace.enter(70618);
                        // The same type branching as the empty-data case, so an unknown type also
                        // fails silently here.
                        if ("tempAlarm".equals(type)){
                            getView().showToastInfo(getView().getContextInfo().getResources().getString(StringIds.acqure_yg_c_config_faile),0);
                        }else if("humiAlarm".equals(type)){
                            getView().showToastInfo(getView().getContextInfo().getResources().getString(StringIds.acqure_yg_rh_config_faile),0);
                        }
                        MethodTrace.exit(70618);
                    }
                }));
        MethodTrace.exit(85288);
    }

    /**
     * Here the type strings are "temperature" and "humidity", unlike the "tempAlarm"/"humiAlarm"
     * pair used by saveAlarmConfig, so callers must pass the matching spelling for each method.
     */
    public void loadThreshold(final String type, String sn) {
        MethodTrace.enter(85285);
        addSubscription(getModel().getThreshold(type, sn)
            .compose(RxManager.transformer())
                .subscribe(new BaseSubscriber<DeviceAlarmThreshold>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(DeviceAlarmThreshold threshold) {
                        MethodTrace.enter(92461);
                        handleResult(threshold);
                        MethodTrace.exit(92461);
                    }

                    public void handleResult(DeviceAlarmThreshold deviceAlarmThreshold) {
                        MethodTrace.enter(92459);
                        // A null threshold is treated like an error; a non-null one must carry a
                        // range with at least two entries, read as the lower and upper bounds.
                        if(deviceAlarmThreshold != null){
                            if ("temperature".equals(type)) {
                                // For example, threshold 30 with range [0, 50] calls
                                // showActionProgress(30, 0, 50); humidity values go to
                                // showActionCounts with the same argument order.
                                getView().showActionProgress(deviceAlarmThreshold.threshold, deviceAlarmThreshold.range.get(0), deviceAlarmThreshold.range.get(1));
                            } else if ("humidity".equals(type)) {
                                getView().showActionCounts(deviceAlarmThreshold.threshold, deviceAlarmThreshold.range.get(0), deviceAlarmThreshold.range.get(1));
                            }
                        } else {
                            // Temperature and humidity each have their own failure string; any
                            // other type shows nothing.
                            if ("temperature".equals(type)){
                                getView().showToastInfo(getView().getContextInfo().getResources().getString(StringIds.acqure_yg_c_faile),0);
                            }else if("humidity".equals(type)){
                                getView().showToastInfo(getView().getContextInfo().getResources().getString(StringIds.acqure_yg_rh_faile),0);
                            }
                        }

                        MethodTrace.exit(92459);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        MethodTrace.enter(92460);
                        if ("temperature".equals(type)){
                            getView().showToastInfo(getView().getContextInfo().getResources().getString(StringIds.acqure_yg_c_faile),0);
                        }else if("humidity".equals(type)){
                            getView().showToastInfo(getView().getContextInfo().getResources().getString(StringIds.acqure_yg_rh_faile),0);
                        }
                        MethodTrace.exit(92460);
                    }
                }));
        MethodTrace.exit(85285);
    }

    /**
     * The alarm type is final so handleResult can pass it back to the view on success.
     */
    public void toggleAlarm(final String alarmType, String sn) {
        MethodTrace.enter(85283);
        addSubscription(getModel().toggleAlarm(alarmType, sn)
                .compose(RxManager.transformer())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean msg) {
                        MethodTrace.enter(95536);
                        handleResult(msg);
                        MethodTrace.exit(95536);
                    }

                    public void handleResult(Boolean data) {
                        MethodTrace.enter(95534);
                        // The Boolean is unboxed here, so the model must emit a non-null value;
                        // true reports the alarm type through showActionMessage, false clears the
                        // view state.
                        if (data) {
                            getView().showActionMessage(alarmType);
                        } else {
                            getView().clearActionState();
                        }
                        MethodTrace.exit(95534);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        MethodTrace.enter(95535);
                        // Errors reset the view the same way as a false result, so the screen does
                        // not keep a half-applied state.
                        getView().clearActionState();
                        MethodTrace.exit(95535);
                    }
                }));
        MethodTrace.exit(85283);
    }


    /**
     * 更改开关值
     */
    public void setAlarmState(final String alarmType, String id, final boolean tag) {
        // Sends the new switch value and, only on a true result, tells the view to set that alarm
        // type to the requested tag; otherwise the view refreshes itself.
        MethodTrace.enter(85289);
        addSubscription(getModel().setAlarmState(alarmType, id, tag)
                .compose(RxManager.transformer())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean msg) {
                        MethodTrace.enter(69557);
                        handleResult(msg);
                        MethodTrace.exit(69557);
                    }

                    public void handleResult(Boolean data) {
                        MethodTrace.enter(69555);
                        if (data) {
                            getView().setActionState(alarmType, tag);
                        } else {
                            // A false result or an error both call refreshActionView, which lets
                            // the view redraw from its own data instead of keeping the switch the
                            // user flipped.
                            getView().refreshActionView();
                        }
                        MethodTrace.exit(69555);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        MethodTrace.enter(69556);
                        getView().refreshActionView();
                        MethodTrace.exit(69556);
                    }
                }));
        MethodTrace.exit(85289);
    }

    /**
     * 设置阈值
     */
    public void applyThreshold(final int type, final String alarmType, String sn) {
        // The int type is passed straight to setThreshold; only alarmType decides which view calls
        // follow.
        MethodTrace.enter(85287);
        addSubscription(getModel().setThreshold(type, alarmType, sn)
                .compose(RxManager.transformer())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean msg) {
                        MethodTrace.enter(77712);
                        handleResult(msg);
                        MethodTrace.exit(77712);
                    }

                    public void handleResult(Boolean data) {
                        MethodTrace.enter(77710);
                        // Success hides the menu for "temperature" but shows the success view for
                        // "humidity"; failure shows the dialog for temperature and the menu for
                        // humidity.
                        if (data) {
                            if ("temperature".equals(alarmType)) {
                                getView().hideActionMenu();
                            } else if ("humidity".equals(alarmType)) {
                                getView().showActionSuccess();
                            }
                        } else {
                            if ("temperature".equals(alarmType)) {
                                getView().showActionDialog();
                            } else if ("humidity".equals(alarmType)) {
                                getView().showActionMenu();
                            }
                        }
                        MethodTrace.exit(77710);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        MethodTrace.enter(77711);
                        // The error path repeats the false branch above, so an unknown alarmType
                        // makes no view call in either case.
                        if ("temperature".equals(alarmType)) {
                            getView().showActionDialog();
                        } else if ("humidity".equals(alarmType)) {
                            getView().showActionMenu();
                        }
                        MethodTrace.exit(77711);
                    }
                }));
        MethodTrace.exit(85287);
    }
}
