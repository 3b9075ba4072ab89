/*
 * Drives the paired-part screen of an ARC device by turning three model requests into view
 * updates: loading the list of paired parts, switching which part is paired, and sending a control
 * action to a paired device. Each public method builds an observable from the model, composes it
 * with RxManager's shared transformer, subscribes with a BaseSubscriber whose callbacks call back
 * into the view, and registers the resulting Subscription through addSubscription. Only the list
 * load shows and hides a progress dialog; the other two report success with a view call and
 * failure with a toast. In all three, an error code becomes a toast message looked up with the
 * view's context.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcPartListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcPartPairedDeviceModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.List;

import rx.Subscription;

public class ArcPartPairedDevicePresenter extends AbstractPresenter<ArcPartListView, ArcPartPairedDeviceModel> {

    /**
     * Requests the paired parts for the given identifiers; the list arrives in onNext and is
     * handed to the view unchanged.
     */
    public void loadPairedParts(String uuid, String partType, String puuid) {
        MethodTrace.enter(102895);
        Subscription subscription = getModel().getPairedParts(uuid, partType, puuid).compose(RxManager.<List<ArcPartInfo>>transformer())
                .subscribe(new BaseSubscriber<List<ArcPartInfo>>() {
                    @Override
                    public void onStart() {
                        MethodTrace.enter(95936);
                        getView().showProgressDialog(StringIds.common_msg_wait, false);
                        MethodTrace.exit(95936);
                    }

                    @Override
                    public void onNext(List<ArcPartInfo> arcPartInfos) {
                        MethodTrace.enter(95940);
                        getView().showArcPartList(arcPartInfos);
                        MethodTrace.exit(95940);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        MethodTrace.enter(95939);
                        // The dialog must be closed here as well as in onCompleted, because an Rx
                        // stream that fails ends with onError and never reaches onCompleted.
                        getView().hideProgressDialog();
                        // The toast text is looked up from errorCode and the view's context
                        // through UniBusinessErrorTip.
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errorCode, getView().getContextInfo()), 0);
                        MethodTrace.exit(95939);
                    }

                    @Override
                    public void onCompleted() {
                        MethodTrace.enter(95937);
                        // A successful load closes the dialog here, after onNext has already
                        // passed the list to the view.
                        getView().hideProgressDialog();
                        MethodTrace.exit(95937);
                    }
                });
        addSubscription(subscription);
        MethodTrace.exit(102895);
    }

    /**
     * partTitle is final because the anonymous subscriber reads it in onNext; a true result makes
     * the view show that title, and a false one shows the generic control-failure toast.
     */
    public void switchPairedPart(String uuid, String partType, String puuid, final String partTitle, int linkMode) {
        MethodTrace.enter(102896);
        Subscription subscription = getModel().switchPairedPart(uuid, partType, puuid, partTitle, linkMode).compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        MethodTrace.enter(95809);
                        if (result) {
                            getView().showPartTitle(partTitle);
                        } else {
                            getView().showToastInfo(StringIds.device_function_control_failed);
                        }
                        MethodTrace.exit(95809);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        MethodTrace.enter(95810);
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errorCode, getView().getContextInfo()), 0);
                        MethodTrace.exit(95810);
                    }
                });
        addSubscription(subscription);
        MethodTrace.exit(102896);
    }

    /**
     * Sends arcPartAction to the part named by deviceSn, channelId and partId; on a true result
     * the same action string goes to showPartMessage, so the view gets back exactly what was sent.
     */
    public void controlPairedDevice(String deviceSn, String channelId, String partId, final String arcPartAction) {
        MethodTrace.enter(102897);
        Subscription subscription = getModel().controlPairedDevice(deviceSn, channelId, partId, arcPartAction).compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        MethodTrace.enter(78083);
                        if (result) {
                            getView().showPartMessage(arcPartAction);
                        } else {
                            getView().showToastInfo(StringIds.device_function_control_failed);
                        }
                        MethodTrace.exit(78083);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        MethodTrace.enter(78084);
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(errorCode, getView().getContextInfo()), 0);
                        MethodTrace.exit(78084);
                    }
                });
        addSubscription(subscription);
        MethodTrace.exit(102897);
    }
}
