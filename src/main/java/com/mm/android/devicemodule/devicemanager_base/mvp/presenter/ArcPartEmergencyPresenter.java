/*
 * Drives the emergency-network settings of a part attached to a device for a NetworkInfoView. The
 * write methods applyEmergencyOption and applyEmergencyMode each send one int to the model,
 * together with the device sn, credentials and part serial; on a true result they pass that same
 * int back to the view. loadEmergencyInfo reads a DeviceNetworkInfo for the device and hands it to
 * the view. Every call builds a model stream, applies RxManager.transformer() and registers the
 * subscription with addSubscription, and results reach the view only from the subscriber
 * callbacks.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import com.mm.android.devicemodule.devicemanager_base.contract.NetworkInfoView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcPartEmergencyModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.DeviceNetworkInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

public class ArcPartEmergencyPresenter extends AbstractPresenter<NetworkInfoView, ArcPartEmergencyModel> {

    /**
     * On success the requested option is handed back to the view. The view therefore updates only
     * after the model reported true.
     */
    public void applyEmergencyOption(String sn, String userName, String password, String partSn, int option) {
        // The subscriber reads the captured option parameter. Nothing in the model's Boolean
        // result carries the value, so the view gets exactly what was sent.
        MethodTrace.begin(84145);
        addSubscription(getModel().setEmergencyEnabled(sn, userName, password, partSn, option).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object obj) {
                MethodTrace.begin(86900);
                handleSaveResult((Boolean) obj);
                MethodTrace.end(86900);
            }

            public void handleSaveResult(Boolean bool) {
                MethodTrace.begin(86898);
                if (bool.booleanValue()) {
                    // On success the option goes to showNetworkError, while applyEmergencyMode's
                    // level goes to showNetworkStatus, so the two writes call different view
                    // methods.
                    ArcPartEmergencyPresenter.this.getView().showNetworkError(option);
                } else {
                    ArcPartEmergencyPresenter.this.getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.end(86898);
            }

            @Override
            public void onError(int i, String str) {
                MethodTrace.begin(86899);
                ArcPartEmergencyPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(i, ArcPartEmergencyPresenter.this.getView().getContextInfo(), new int[0]), 0);
                MethodTrace.end(86899);
            }
        }));
        MethodTrace.end(84145);
    }

    /**
     * Same flow as applyEmergencyOption, but it calls setEmergencyLevel. On success it passes the
     * requested level to showNetworkStatus.
     */
    public void applyEmergencyMode(String sn, String userName, String password, String partSn, int level) {
        MethodTrace.begin(84144);
        // A null or non-Boolean emission throws on the cast or unboxing, as in the other save
        // path.
        addSubscription(getModel().setEmergencyLevel(sn, userName, password, partSn, level).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object obj) {
                MethodTrace.begin(102621);
                handleSaveResult((Boolean) obj);
                MethodTrace.end(102621);
            }

            public void handleSaveResult(Boolean bool) {
                MethodTrace.begin(102619);
                if (bool.booleanValue()) {
                    // On a false result showNetworkStatus is not called, so the view keeps
                    // whatever status it last showed and only a toast appears.
                    ArcPartEmergencyPresenter.this.getView().showNetworkStatus(level);
                } else {
                    ArcPartEmergencyPresenter.this.getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.end(102619);
            }

            @Override
            public void onError(int i, String str) {
                MethodTrace.begin(102620);
                ArcPartEmergencyPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(i, ArcPartEmergencyPresenter.this.getView().getContextInfo(), new int[0]), 0);
                MethodTrace.end(102620);
            }
        }));
        MethodTrace.end(84144);
    }

    public void loadEmergencyInfo(String sn) {
        MethodTrace.begin(84146);
        // The dialog is shown here before subscribing rather than in onStart. It is closed at the
        // start of showNetworkInfo or in onError.
        getView().showProgressDialog();
        addSubscription(getModel().getEmergencyNetworkInfo(sn).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object obj) {
                MethodTrace.begin(90839);
                showNetworkInfo((DeviceNetworkInfo) obj);
                MethodTrace.end(90839);
            }

            public void showNetworkInfo(DeviceNetworkInfo deviceNetworkInfo) {
                MethodTrace.begin(90837);
                ArcPartEmergencyPresenter.this.getView().hideProgressDialog();
                // A null DeviceNetworkInfo emitted by the model is treated as a failure and gets
                // the control-failed toast instead of reaching the view.
                if (deviceNetworkInfo != null) {
                    ArcPartEmergencyPresenter.this.getView().showNetworkInfo(deviceNetworkInfo);
                } else {
                    ArcPartEmergencyPresenter.this.getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.end(90837);
            }

            @Override
            public void onError(int i, String str) {
                MethodTrace.begin(90838);
                ArcPartEmergencyPresenter.this.getView().hideProgressDialog();
                // Error codes are mapped through UniBusinessErrorTip with the view's context and
                // an empty extra-code array, as in the write methods.
                ArcPartEmergencyPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(i, ArcPartEmergencyPresenter.this.getView().getContextInfo(), new int[0]), 0);
                MethodTrace.end(90838);
            }
        }));
        MethodTrace.end(84146);
    }
}
