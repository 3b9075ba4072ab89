/*
 * Submits a device part's enable configuration through the model and reports the Boolean outcome
 * or an error code back to the view. The request observable passes through the RxManager
 * transformer and its subscription is registered with the presenter via addSubscription.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import com.mm.android.devicemodule.devicemanager_base.contract.ErrorTextView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcPartEnableConfigModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

public class ArcPartEnableConfigPresenter extends AbstractPresenter<ErrorTextView, ArcPartEnableConfigModel> {

    public void submitEnableConfig(String devSN, String partId, String partType,  String channel, final String name) {
        // The enter and exit calls share the same numeric id, so any new early return must also
        // call exit with it.
        MethodTrace.enter(79197);
        addSubscription(getModel().setPartEnableConfig(devSN, partId, partType, channel, name).compose(RxManager.<Boolean>transformer()).
                subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        MethodTrace.enter(52891);
                        // A true result hands the submitted name to showNameError, which is why
                        // name is final; false shows the generic failure text.
                        if (aBoolean) {
                            getView().showNameError(name);
                        } else {
                            getView().showToastInfo(StringIds.device_function_control_failed);
                        }
                        MethodTrace.exit(52891);
                    }

                    @Override
                    public void onError(int errcode, String msg) {
                        MethodTrace.enter(52892);
                        // The error code becomes display text through UniBusinessErrorTip,
                        // resolved against the view's context.
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errcode, getView().getContextInfo()), 0);
                        MethodTrace.exit(52892);
                    }
                }));
        MethodTrace.exit(79197);
    }
}
