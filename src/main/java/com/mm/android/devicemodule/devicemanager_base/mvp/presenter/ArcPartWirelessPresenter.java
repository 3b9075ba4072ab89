/*
 * Sends three kinds of sensor requests through the model and reports each outcome to an
 * ObjectView. updateSensorState calls checkSensorStatus, updateSensorStatus calls setSensorOption,
 * and updateSensorType calls setSensorType with an extra typeInfo value. All three subscribe with
 * the same callback shape: true hands the request's sensorId back to the view through showObject,
 * false shows a generic failure toast, and an error shows the business error tip for its code.
 * Each anonymous subscriber captures the sensorId it was created with, so the view always receives
 * the id of the request that finished, even when several are in flight.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.ObjectView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcPartSensorTypeModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;

public class ArcPartWirelessPresenter extends AbstractPresenter<ObjectView, ArcPartSensorTypeModel> {

    /**
     * The parameters are not marked final but are effectively final, which lets the anonymous
     * subscriber below read sensorId.
     */
    public void updateSensorState(String deviceId, String uuid, String sensorType, String sn, String sensorId){
        MethodTrace.enter(84644);
        addSubscription(getModel().checkSensorStatus(deviceId, uuid, sensorType, sn, sensorId).compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber() {
                    public void handleResult(Boolean result) {
                        MethodTrace.enter(101440);
                        // On true the view receives the same id that was passed in; for example, a
                        // call with sensorId "3" ends in showObject("3").
                        if (result.booleanValue()) {
                            getView().showObject(sensorId);
                        }else {
                            getView().showToastInfo(StringIds.device_function_control_failed);
                        }
                        MethodTrace.exit(101440);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        MethodTrace.enter(101441);
                        // errorMsg is ignored; the text comes from the error code resolved against
                        // the view's context and is shown with 0 as the second argument.
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errorCode, getView().getContextInfo()),0);
                        MethodTrace.exit(101441);
                    }

                    @Override
                    public void onNext(Object result) {
                        MethodTrace.enter(101442);
                        // Each emitted item is cast to Boolean and then unboxed, so the model
                        // stream must emit non-null Boolean values.
                        handleResult((Boolean) result);
                        MethodTrace.exit(101442);
                    }
                }));
        MethodTrace.exit(84644);
    }

    /**
     * Same flow as updateSensorState but backed by the model's setSensorOption; because both end
     * in the same showObject(sensorId) call, the view cannot tell which of the two requests
     * succeeded.
     */
    public void updateSensorStatus(final String deviceId, final String uuid, final String sensorType, final String sn, final String sensorId){
        MethodTrace.enter(84643);
        addSubscription(getModel().setSensorOption(deviceId, uuid, sensorType, sn, sensorId).compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber() {
                    public void handleResult(Boolean result) {
                        MethodTrace.enter(88998);
                        if (result.booleanValue()) {
                            getView().showObject(sensorId);
                        }else {
                            getView().showToastInfo(StringIds.device_function_control_failed);
                        }
                        MethodTrace.exit(88998);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        MethodTrace.enter(88999);
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errorCode, getView().getContextInfo()),0);
                        MethodTrace.exit(88999);
                    }

                    @Override
                    public void onNext(Object result) {
                        MethodTrace.enter(89000);
                        handleResult((Boolean) result);
                        MethodTrace.exit(89000);
                    }
                }));
        MethodTrace.exit(84643);
    }

    /**
     * typeInfo goes only to the model and is not captured by the subscriber, so on success the
     * view is given sensorId rather than the new type.
     */
    public void updateSensorType(final String deviceId, final String uuid, final String sensorType, final String sn, final String sensorId, String typeInfo){
        MethodTrace.enter(84645);
        addSubscription(getModel().setSensorType(deviceId, uuid, sensorType, sn,sensorId, typeInfo).compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber() {
                    public void handleResult(Boolean result) {
                        MethodTrace.enter(86319);
                        if (result.booleanValue()) {
                            getView().showObject(sensorId);
                        }else {
                            getView().showToastInfo(StringIds.device_function_control_failed);
                        }
                        MethodTrace.exit(86319);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        MethodTrace.enter(86320);
                        // Errors from this request show the same code-based tip as the other two
                        // methods, so the view gets no hint of which request failed.
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errorCode, getView().getContextInfo()),0);
                        MethodTrace.exit(86320);
                    }

                    @Override
                    public void onNext(Object result) {
                        MethodTrace.enter(86321);
                        handleResult((Boolean) result);
                        MethodTrace.exit(86321);
                    }

                }));
        MethodTrace.exit(84645);
    }
}
