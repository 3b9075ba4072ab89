/*
 * Reads and writes a device's Dcloud setting for a TextResultView, keyed by the serial number sn.
 * saveDcloudConfig sends the value through the model's setDcloudEnabled and reports success or
 * failure by toast. queryDcloudInfo fetches a string through getDcloudUrl and shows it as text.
 * Both build a stream from the model, apply RxManager.transformer(), and pass the resulting
 * subscription to addSubscription; the anonymous subscribers then call back into the view.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import com.mm.android.devicemodule.devicemanager_base.contract.TextResultView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcDcloudServiceModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

public class ArcDcloudServicePresenter extends AbstractPresenter<TextResultView, ArcDcloudServiceModel> {

    /**
     * No progress dialog is shown while saving, unlike queryDcloudInfo. The model's stream must
     * emit a Boolean: the cast and booleanValue() in the callbacks throw on any other type or on
     * null.
     */
    public void saveDcloudConfig(String sn, String value) {
        MethodTrace.begin(94643);
        addSubscription(getModel().setDcloudEnabled(sn, value).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object obj) {
                MethodTrace.begin(101314);
                handleSaveResult((Boolean) obj);
                MethodTrace.end(101314);
            }

            public void handleSaveResult(Boolean bool) {
                MethodTrace.begin(101312);
                if (bool.booleanValue()) {
                    // On success the text result is hidden after the toast, so a string shown
                    // earlier by queryDcloudInfo does not stay on screen. The failure branch
                    // leaves it visible.
                    ArcDcloudServicePresenter.this.getView().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
                    ArcDcloudServicePresenter.this.getView().hideTextResult();
                } else {
                    ArcDcloudServicePresenter.this.getView().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                }
                MethodTrace.end(101312);
            }

            @Override
            public void onError(int i, String str) {
                MethodTrace.begin(101313);
                // The numeric code i is mapped to a user message by UniBusinessErrorTip, using the
                // view's context and an empty array of extra codes.
                ArcDcloudServicePresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(i, ArcDcloudServicePresenter.this.getView().getContextInfo(), new int[0]), 0);
                MethodTrace.end(101313);
            }
        }));
        MethodTrace.end(94643);
    }

    public void queryDcloudInfo(String sn) {
        MethodTrace.begin(94644);
        addSubscription(getModel().getDcloudUrl(sn).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            @Override
            public void onStart() {
                MethodTrace.begin(93759);
                // The dialog opened when the subscription begins is closed by either terminal
                // callback, onCompleted or onError, so it closes whether the request ends normally
                // or with an error.
                ArcDcloudServicePresenter.this.getView().showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.end(93759);
            }

            @Override
            public void onNext(Object obj) {
                MethodTrace.begin(93763);
                showDcloudInfo((String) obj);
                MethodTrace.end(93763);
            }

            @Override
            public void onCompleted() {
                MethodTrace.begin(93760);
                ArcDcloudServicePresenter.this.getView().hideProgressDialog();
                MethodTrace.end(93760);
            }

            @Override
            public void onError(int i, String str) {
                MethodTrace.begin(93762);
                ArcDcloudServicePresenter.this.getView().hideProgressDialog();
                ArcDcloudServicePresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(i, ArcDcloudServicePresenter.this.getView().getContextInfo(), new int[0]), 0);
                MethodTrace.end(93762);
            }

            public void showDcloudInfo(String str) {
                MethodTrace.begin(93761);
                ArcDcloudServicePresenter.this.getView().showTextResult(str);
                MethodTrace.end(93761);
            }
        }));
        MethodTrace.end(94644);
    }
}
