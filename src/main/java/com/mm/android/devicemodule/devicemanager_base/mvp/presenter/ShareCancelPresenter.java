/*
 * Cancels the sharing of one device with one friend and reports the result back to the calling
 * screen. dispatchIntentData must run first, because saveDeviceName reads the friend info and
 * device serial that it stores. The cancel request goes through the share model. On success, its
 * handler shows a toast, hands a result intent to the view, broadcasts a share-state event for the
 * device and then refreshes the cached engineer ranks on a background thread.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceNamePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.IntentResultView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceShareModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ShareDeviceModelImpl;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.ArrayList;
import java.util.List;

public class ShareCancelPresenter<T extends IntentResultView, K extends DeviceShareModel> extends BasePresenter<T> implements DeviceNamePresenter {

    /**
     * Always a ShareDeviceModelImpl created in the constructor. The cast to K is unchecked, so K
     * must be a type that class satisfies.
     */
    private K model;
    private String deviceSN;
    private ShareFriendInfo shareFriendInfo;
    private Context context;

    public ShareCancelPresenter(T view,Context context) {
        super(view);
        MethodTrace.enter(83619);
        this.context = context;
        model = (K) new ShareDeviceModelImpl();
        MethodTrace.exit(83619);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(83620);
        super.dispatchIntentData(intent);
        if (null != intent) {
            shareFriendInfo = (ShareFriendInfo) intent.getSerializableExtra("shareFriendInfo");
            deviceSN = intent.getStringExtra("deviceSN");
        }
        MethodTrace.exit(83620);
    }

    @Override
    public void saveDeviceName(String name) {
        MethodTrace.enter(83621);
        mView.get().showProgressDialog(StringIds.common_msg_wait,false);
        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.enter(75589);
                mView.get().hideProgressDialog();
                if (message.what == 1) {
                    // obj holds the Boolean the model reports for what 1. False means the cancel
                    // did not take effect, and only a failure toast follows.
                    boolean bCancel = (Boolean) message.obj;
                    if (bCancel){
                        mView.get().showToastInfo(StringIds.deposit_cancel_success,20000);
                        Intent intent = new Intent();
                        // The caller receives the cancelled friend info under cancelShare and can
                        // use it to update its own list.
                        intent.putExtra("cancelShare", shareFriendInfo);
                        mView.get().onIntentResult(intent);
                        // The device is read from the local store of the current account. If it is
                        // not there, no state event is sent, but the ranks are still reloaded.
                        DeviceEntity deviceEntity = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSN);
                        if (deviceEntity != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("device", deviceEntity.toDevice());
                            // The event carries the device and an empty shareState string.
                            bundle.putString("shareState", "");
                            new DeviceManagerCommonEvent("device_update_deposit_state",bundle).notifyEvent();
                        }
                        loadEngineerRanks();
                    }else{
                        mView.get().showToastInfo(StringIds.deposit_cancel_failed, Toast.LENGTH_SHORT);
                    }
                }
                else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) message.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(75589);
            }
        };
        // Changes the stored friend info itself, so the reason also travels in the result intent
        // on success.
        shareFriendInfo.setCancelReason(name);
        model.cancelShare(handler, deviceSN, shareFriendInfo, null);
        MethodTrace.exit(83621);
    }


    /**
     * Refreshes the engineer ranks cached by the main provider for the signed-in account.
     */
    private void loadEngineerRanks(){
        MethodTrace.enter(83624);
        // With a null handler, no result or error reaches the UI, and the work only updates the
        // provider.
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(null) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(83348);
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                String account = "";
                // Picks the phone only when the email is empty and the phone is not; otherwise the
                // email is used, even if empty. For example, an empty email with a phone set gives
                // the phone, and both set gives the email.
                if(TextUtils.isEmpty(userInfo.getEmail()) && !TextUtils.isEmpty(userInfo.getPhone())){
                    account = userInfo.getPhone();
                }else{
                    account = userInfo.getEmail();
                }
                List<ShowEngineerRankBean> listShowEngineerRankBean =  ProviderFactory.getSaasProvider().getEngineerRanks(account, 15000);
                // A null answer stores an empty list, so the cached ranks are cleared rather than
                // kept.
                if(listShowEngineerRankBean!=null){
                    ProviderFactory.getDmssMainProvider().setEngineerRanks(listShowEngineerRankBean);
                }else {
                    ProviderFactory.getDmssMainProvider().setEngineerRanks(new ArrayList<ShowEngineerRankBean>());
                }

                MethodTrace.exit(83348);
            }
        };
        // The subscription is registered with the presenter rather than discarded.
        addRxSubscription(new RxThread().createThread(subscribe));
        MethodTrace.exit(83624);
    }
}
