/*
 * Saves the capture settings of a part attached to a device and closes out a FinishView when they
 * are accepted. saveCaptureSetting passes the device sn, credentials, part serial and ArcPartInfo
 * to the model's setPartCaptureSetting, applies RxManager.transformer(), and registers the
 * subscription with addSubscription.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import com.mm.android.devicemodule.devicemanager_base.contract.FinishView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcPartCaptureSettingModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

public class ArcPartCaptureSettingPresenter extends AbstractPresenter<FinishView, ArcPartCaptureSettingModel> {

    public void saveCaptureSetting(String sn, String userName, String password, String partSn, ArcPartInfo arcPartInfo) {
        MethodTrace.begin(95261);
        addSubscription(getModel().setPartCaptureSetting(sn, userName, password, partSn, arcPartInfo).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object obj) {
                MethodTrace.begin(53055);
                handleSaveResult((Boolean) obj);
                MethodTrace.end(53055);
            }

            public void handleSaveResult(Boolean bool) {
                MethodTrace.begin(53053);
                // Only a true result calls showFinished. False shows the one-argument
                // control-failed toast and leaves the view as it is.
                if (bool.booleanValue()) {
                    ArcPartCaptureSettingPresenter.this.getView().showFinished();
                } else {
                    ArcPartCaptureSettingPresenter.this.getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.end(53053);
            }

            @Override
            public void onError(int i, String str) {
                MethodTrace.begin(53054);
                // Errors from the stream bypass handleSaveResult entirely. The error code is
                // mapped to a message by UniBusinessErrorTip with the view's context and shown
                // with the two-argument toast.
                ArcPartCaptureSettingPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(i, ArcPartCaptureSettingPresenter.this.getView().getContextInfo(), new int[0]), 0);
                MethodTrace.end(53054);
            }
        }));
        MethodTrace.end(95261);
    }
}
