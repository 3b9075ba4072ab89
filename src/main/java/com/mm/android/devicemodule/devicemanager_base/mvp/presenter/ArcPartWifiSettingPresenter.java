/*
 * Submits a Wi-Fi setting for an ARC part through the model's setWifiSetting and reports the
 * outcome to a RefreshView: a true result puts the view into its refreshing state, false shows a
 * generic failure toast, and a stream error shows the business error tip for its code.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.RefreshView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcPartWifiSettingModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;

public class ArcPartWifiSettingPresenter extends AbstractPresenter<RefreshView, ArcPartWifiSettingModel> {


    /**
     * Each call opens a new model request and hands its subscription to addSubscription on the
     * base presenter; the trace enter and exit bracket only this setup, since results arrive later
     * in the subscriber.
     */
    public void submitWifiSettings(String deviceId, String partNo, String version, String sn, ArcPartInfo arcPartInfo){
        MethodTrace.enter(96280);
        addSubscription(getModel().setWifiSetting(deviceId, partNo, version, sn,arcPartInfo).compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber() {
                    public void handleResult(Boolean result) {
                        MethodTrace.enter(93988);
                        // The model stream must emit non-null Boolean values, because onNext casts
                        // each item and this line unboxes it.
                        if (result.booleanValue()) {
                            getView().showRefreshing();
                        }else {
                            getView().showToastInfo(StringIds.device_function_control_failed);
                        }
                        MethodTrace.exit(93988);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        MethodTrace.enter(93989);
                        // errorMsg is not used; the tip text comes from the error code resolved
                        // with the view's context and is shown with 0 as the second argument.
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errorCode, getView().getContextInfo()),0);
                        MethodTrace.exit(93989);
                    }

                    @Override
                    public void onNext(Object result) {
                        MethodTrace.enter(93990);
                        handleResult((Boolean) result);
                        MethodTrace.exit(93990);
                    }
                }));
        MethodTrace.exit(96280);
    }
}
