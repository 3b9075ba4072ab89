/*
 * Drives a screen that deposits one device, or a list of devices, with a company and reads that
 * company's details. dispatchIntentData sets all state: the serial number and local DeviceEntity,
 * an optional device list that turns on multi-device mode, company id and name, operateType and a
 * message id. When operateType is "4", the company id and period come from a ShareFriendInfo
 * instead. bindAccount stores the period, unbindAccount submits the share, logoutCloud calls
 * depositDevice and loginCloud fetches CompanyInfo on an RxThread. refreshToken releases the
 * thread and the model.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.CloudAccountPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ShareDepositView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceShareModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ShareDeviceModelImpl;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.share.CompanyInfo;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShareDevicePresenter<T extends ShareDepositView, F extends DeviceShareModel> extends BasePresenter<T> implements CloudAccountPresenter {

    private DeviceEntity deviceEntity;
    private Context context;
    /**
     * Set only when the intent has a deviceList extra, which also turns on isMultiDevice.
     */
    private ArrayList<com.mm.android.mobilecommon.entity.db.Device> deviceList;
    private String deviceSN;
    /**
     * Chooses shareDevices over shareDeviceToFriend in unbindAccount. Nothing here sets it back to
     * false.
     */
    private boolean isMultiDevice;
    /**
     * Period sent with every share. It is set by bindAccount or, when operateType is "4", from
     * ShareFriendInfo, and unbindAccount requires it.
     */
    private String depositPeriod;
    private String companyId;
    private String companyName;
    /**
     * Compared with "4" to choose the ShareFriendInfo path and the success text.
     */
    private String operateType;
    private F model;
    private ShareFriendInfo shareFriendInfo;
    /**
     * One RxThread shared by loginCloud and reverseShare and released in refreshToken.
     */
    private RxThread rxThread;
    /**
     * -1 means no message id was supplied. It gates reverseShare and sets the last flag passed to
     * shareDevices.
     */
    private long msgId;

    public ShareDevicePresenter(T mT, Context context) {
        super(mT);
        this.isMultiDevice = false;
        this.msgId = -1;
        this.context = context;
        this.model = (F) new ShareDeviceModelImpl();
        this.rxThread = new RxThread();
    }

    @Override
    public void bindAccount(String time) {
        this.depositPeriod = time;
    }

    private void reverseShare() {
        // Without a message id nothing is posted or sent.
        if (msgId != -1){
            Bundle data = new Bundle();
            data.putBoolean("reverseStatus", true);
            data.putLong("msgId", msgId);
            // The event is posted on the calling thread before the cloud request starts, so
            // subscribers get it whatever that request returns.
            EventBus.getDefault().post(new UniMessageEvent("event_message_personal_reverse_share_device", data));

            // Wrapped around a plain Handler with no handling of its own, so nothing here reacts
            // to this call's outcome.
            BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(new Handler()) {
                @Override
                public void doTask() throws BusinessException {
                    // The cast keeps only the low 32 bits of msgId.
                    ProviderFactory.getSaasProvider().setIntNumberBySetting((int)msgId, "01", 15000);
                }
            };
            rxThread.createThread(baseRxOnSubscribe);
        }
    }

    @Override
    public void unbindAccount(String companyid) {
        LogHelper.d("blue", "setShare functions = " +companyid + " ,OperateType = " +operateType, (StackTraceElement) null);
        // Both the given company id and a period must be present. Otherwise only a toast is shown
        // and no request is made.
        if (TextUtils.isEmpty(companyid) || TextUtils.isEmpty(this.depositPeriod)) {
            this.mView.get().showToastInfo(StringIds.share_to_company_end_time_no, Toast.LENGTH_SHORT);
            return;
        }

        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler callBackResult = new LCBusinessHandler(this.context) {
            public void handleBusiness(Message msg) {
                ((ShareDepositView)ShareDevicePresenter.this.mView.get()).hideProgressDialog();
                // On success, reverseShare runs first, then the toast, then showDepositInfo with
                // the string the model returned in obj.
                if (msg.what == 1) {
                    reverseShare();
                    ((ShareDepositView)ShareDevicePresenter.this.mView.get()).showToastInfo("4".equals(ShareDevicePresenter.this.operateType) ? StringIds.deposit_fix_tips : StringIds.deposit_set_success, Toast.LENGTH_SHORT);
                    String failCompanyName = (String)msg.obj;
                    ((ShareDepositView)ShareDevicePresenter.this.mView.get()).showDepositInfo(20000, failCompanyName, ShareDevicePresenter.this.companyId, ShareDevicePresenter.this.companyName);
                } else {
                    ((ShareDepositView)ShareDevicePresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj, ShareDevicePresenter.this.context, new int[0]), Toast.LENGTH_SHORT);
                }
            }
        };

        // Example: an intent with deviceList and msgId 7 calls shareDevices with a final flag of
        // 1. The same intent without msgId passes 0.
        if(isMultiDevice){
            model.shareDevices(callBackResult, this.companyId, this.operateType, companyid, this.depositPeriod, this.deviceList, msgId == -1 ? 0 : 1);
        }else {
            // Uses the name from deviceEntity when dispatchIntentData found it in the local device table.
            model.shareDeviceToFriend(callBackResult, this.deviceSN, this.companyId, this.operateType, companyid, this.depositPeriod, this.deviceEntity == null ? "" : this.deviceEntity.getDeviceName());
        }
    }

    @Override
    public void loginCloud() {
        // Without a company id nothing happens, not even the wait dialog.
        if (TextUtils.isEmpty(this.companyId)) {
            return;
        }
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            public void handleBusiness(Message msg) {
                ((ShareDepositView)ShareDevicePresenter.this.mView.get()).hideProgressDialog();
                if (msg.what == 1) {
                    CompanyInfo bean = (CompanyInfo)msg.obj;
                    Intent shareDepositIntent = new Intent();
                    // The view receives the CompanyInfo as a companyInfo extra on an Intent, not
                    // as a plain object.
                    shareDepositIntent.putExtra("companyInfo", bean);
                    mView.get().showShareDepositIntent(shareDepositIntent);
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj, ShareDevicePresenter.this.context, new int[0]), Toast.LENGTH_SHORT);
                }
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                CompanyInfo bean = ProviderFactory.getSaasProvider().getCompanyInfo(companyId, 15000);
                // Posts what 1 with the result to the handler above.
                handler.obtainMessage(1, bean).sendToTarget();
            }
        };
        rxThread.createThread(baseRxOnSubscribe);
    }

    @Override
    public void logoutCloud() {
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler sharedNumCallbackResult = new LCBusinessHandler(this.context) {
            public void handleBusiness(Message msg) {
                ((ShareDepositView)ShareDevicePresenter.this.mView.get()).hideProgressDialog();
                if (msg.what == 1) {
                    ((ShareDepositView)ShareDevicePresenter.this.mView.get()).showShareEmpty();
                } else {
                    ((ShareDepositView)ShareDevicePresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj, ShareDevicePresenter.this.context, new int[0]), Toast.LENGTH_SHORT);
                }
            }
        };
        // Depends on the view already holding a deposit. The object is changed in place before the
        // model gets it.
        DeviceDepositBean deposit = mView.get().currentDeposit();
        deposit.setCancelConfigure(false);
        // Passes true, the fixed "1" and an empty string. On success the reply only switches the
        // view to its empty state.
        this.model.depositDevice(true, sharedNumCallbackResult, this.deviceSN, this.companyId, "1", "", this.depositPeriod, this.deviceEntity == null ? "" : this.deviceEntity.getDeviceName(), deposit);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        super.dispatchIntentData(intent);
        if(intent != null){
            // deviceSN and deviceList are read only when present. The fields below are overwritten
            // even when their extras are absent.
            if(intent.hasExtra("deviceSN")) {
                this.deviceSN = intent.getStringExtra("deviceSN");
                // The current account's local table supplies the device name that is later sent
                // with the share.
                DeviceDao deviceDao = DeviceDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                this.deviceEntity = deviceDao.getDeviceBySN(this.deviceSN);
            }
            if(intent.hasExtra("deviceList")) {
                this.deviceList = (ArrayList)intent.getSerializableExtra("deviceList");
                this.isMultiDevice = true;
            }

            this.companyId = intent.getStringExtra("companyId");
            this.companyName = intent.getStringExtra("companyName");
            this.operateType = intent.getStringExtra("operateType");
            // For "4", the intent's companyId is replaced and depositPeriod is filled, so
            // unbindAccount can proceed without a call to bindAccount.
            if ("4".equals(this.operateType)) {
                // For this operateType the intent must carry a ShareFriendInfo under companyInfo.
                this.shareFriendInfo = (ShareFriendInfo)intent.getSerializableExtra("companyInfo");
                this.companyId = shareFriendInfo.getCompanyId();
                this.depositPeriod = String.valueOf(shareFriendInfo.getDepositPeriod());
                mView.get().showShareFriend(this.shareFriendInfo);
            }
            // Defaults to -1 when absent, which turns off reverseShare.
            this.msgId = intent.getLongExtra("msgId",-1);
            // Runs for every non-null intent, even when companyName is null because its extra is
            // missing.
            mView.get().showShareCode(companyName);
        }
    }

    @Override
    public void refreshToken() {
        // Releases the shared RxThread and the model. Neither is recreated here.
        if (this.rxThread != null) {
            this.rxThread.uninit();
        }

        if (this.model != null) {
            this.model.uninit();
        }
    }
}
