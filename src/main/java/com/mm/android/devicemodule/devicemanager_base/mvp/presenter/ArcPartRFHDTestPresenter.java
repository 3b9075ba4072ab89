/*
 * Runs RF/HD test commands against an ARC part and queries a device's Wi-Fi connection result,
 * reporting through a ProgressView2. startRfHdTest and checkRfHdTest call the same model method,
 * setRfHdTest, with the same arguments except the final int, 0 for start and 1 for check, and they
 * react to the Boolean result differently. testWifiConnection forwards the state and signal
 * strength of each ArcWifiConnectResult to the view. Every request is composed with RxManager's
 * transformer, subscribed with a BaseSubscriber, registered via addSubscription, and turns any
 * error code into a toast.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import com.mm.android.devicemodule.devicemanager_base.contract.ProgressView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcPartRFHDTestModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcWifiConnectResult;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;

import rx.Subscription;

public class ArcPartRFHDTestPresenter extends AbstractPresenter<ProgressView2, ArcPartRFHDTestModel> {

    /**
     * Issues setRfHdTest with 0 as its last argument; only a true result reaches the view, as
     * showProgressError, and a false result leaves the view unchanged.
     */
    public void startRfHdTest(String deviceSn, String channelId, String partId, String commandType) {
        MethodTrace.enter(86328);
        Subscription subscription = getModel().setRfHdTest(deviceSn, channelId, partId, commandType, 0).compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        MethodTrace.enter(69157);
                        if (result) {
                            getView().showProgressError();
                        }
                        MethodTrace.exit(69157);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        MethodTrace.enter(69158);
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errorCode, getView().getContextInfo()), 0);
                        MethodTrace.exit(69158);
                    }
                });
        addSubscription(subscription);
        MethodTrace.exit(86328);
    }

    /**
     * Same request as startRfHdTest but with 1 as the last argument; here both outcomes reach the
     * view, true calling hideProgress and false calling dismissProgress.
     */
    public void checkRfHdTest(String deviceSn, String channelId, String partId, String commandType) {
        MethodTrace.enter(86327);
        Subscription subscription = getModel().setRfHdTest(deviceSn, channelId, partId, commandType, 1).compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        MethodTrace.enter(96295);
                        if (result) {
                            getView().hideProgress();
                        } else {
                            getView().dismissProgress();
                        }
                        MethodTrace.exit(96295);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        MethodTrace.enter(96296);
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errorCode, getView().getContextInfo()), 0);
                        MethodTrace.exit(96296);
                    }
                });
        addSubscription(subscription);
        MethodTrace.exit(86327);
    }

    /**
     * Each result the model emits is mapped onto one showProgress call, so a model that emits
     * several results updates the view once per emission.
     */
    public void testWifiConnection(DeviceEntity deviceEntity, String ssid) {
        MethodTrace.enter(86329);
        Subscription subscription = getModel().queryWifiConnectResult(deviceEntity, ssid).compose(RxManager.<ArcWifiConnectResult>transformer())
                .subscribe(new BaseSubscriber<ArcWifiConnectResult>() {
            @Override
            public void onNext(ArcWifiConnectResult result) {
                MethodTrace.enter(52642);
                // The fields of result are read directly, so each emitted result must be non-null.
                getView().showProgress(result.state, result.signalStrengthLevel);
                MethodTrace.exit(52642);
            }

            @Override
            public void onError(int errorCode, String message) {
                MethodTrace.enter(52643);
                getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errorCode, getView().getContextInfo()), 0);
                MethodTrace.exit(52643);
            }
        });
        addSubscription(subscription);
        MethodTrace.exit(86329);
    }

}
