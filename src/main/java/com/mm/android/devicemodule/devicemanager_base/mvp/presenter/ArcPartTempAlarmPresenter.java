/*
 * Saves a temperature-alarm setting for one ARC part and reports the outcome to an EmptyView2.
 * setTempAlarm passes the identifiers and the ArcPartInfo holding the alarm parameters to the
 * model, composes the call with RxManager's transformer, and registers the subscription with the
 * presenter base.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import com.mm.android.devicemodule.devicemanager_base.contract.EmptyView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcPartTempAlarmModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import rx.Subscription;

public class ArcPartTempAlarmPresenter extends AbstractPresenter<EmptyView2, ArcPartTempAlarmModel> {

    /**
     * A true result makes the view show its empty state, and false shows the generic
     * control-failure toast.
     */
    public void setTempAlarm(String deviceId, String channelId, String partId, String partType, ArcPartInfo alarmParam) {
        MethodTrace.enter(91378);
        Subscription subscription = getModel().setTempAlarm(deviceId, channelId, partId, partType, alarmParam)
                .compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        MethodTrace.enter(77714);
                        if (result) {
                            getView().showEmptyState();
                        } else {
                            getView().showToastInfo(StringIds.device_function_control_failed);
                        }
                        MethodTrace.exit(77714);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        MethodTrace.enter(77715);
                        // An error code becomes a toast whose text UniBusinessErrorTip looks up
                        // with the view's context.
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errorCode, getView().getContextInfo()), 0);
                        MethodTrace.exit(77715);
                    }
                });
        addSubscription(subscription);
        MethodTrace.exit(91378);
    }
}
