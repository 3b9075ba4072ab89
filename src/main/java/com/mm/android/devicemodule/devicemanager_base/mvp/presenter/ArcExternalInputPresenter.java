/*
 * Saves the external-input configuration of a part attached to a device and tells a ProgressView
 * how it went. saveExternalInput forwards the device sn, credentials, part serial, the
 * ArcExternalInputBean and defaultModel unchanged to the model's setExternalInput. It subscribes
 * through RxManager.transformer() and registers the subscription with addSubscription.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import com.mm.android.devicemodule.devicemanager_base.contract.ProgressView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcExternalInputModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcExternalInputBean;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

public class ArcExternalInputPresenter extends AbstractPresenter<ProgressView, ArcExternalInputModel> {

    public void saveExternalInput(String sn, String userName, String password, String partSn, ArcExternalInputBean arcExternalInputBean, String defaultModel) {
        MethodTrace.begin(52071);
        addSubscription(getModel().setExternalInput(sn, userName, password, partSn, arcExternalInputBean, defaultModel).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object obj) {
                MethodTrace.begin(52777);
                // The emitted value must be a Boolean; null or another type throws here or in
                // handleSaveResult.
                handleSaveResult((Boolean) obj);
                MethodTrace.end(52777);
            }

            public void handleSaveResult(Boolean bool) {
                MethodTrace.begin(52775);
                // A true result lets the view move on through onExternalInputSaved. False yields
                // the one-argument control-failed toast, and a stream error instead yields a toast
                // built from the error code.
                if (bool.booleanValue()) {
                    ArcExternalInputPresenter.this.getView().onExternalInputSaved();
                } else {
                    ArcExternalInputPresenter.this.getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.end(52775);
            }

            @Override
            public void onError(int i, String str) {
                MethodTrace.begin(52776);
                ArcExternalInputPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(i, ArcExternalInputPresenter.this.getView().getContextInfo(), new int[0]), 0);
                MethodTrace.end(52776);
            }
        }));
        MethodTrace.end(52071);
    }
}
