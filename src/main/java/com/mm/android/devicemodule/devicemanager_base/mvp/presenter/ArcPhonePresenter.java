/*
 * Adds a phone contact entry to a device, or edits one, depending on whether an existing entry
 * came in the Intent. dispatchIntentData must run first. It loads the device by SN from the local
 * DeviceDao for the current account and keeps the list of existing entries. When an entry is being
 * edited, it also fills the view with that entry's number and event flags. submitAuth then either
 * edits that entry by its index, or checks the new number against the list and adds it. Both
 * requests run on a worker thread with the device's SN, user name and real password, and on
 * success they clear the view.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceInfoView;
import com.mm.android.devicemodule.devicemanager_base.contract.UserAuthPresenter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class ArcPhonePresenter<T extends DeviceInfoView> extends BasePresenter<T> implements UserAuthPresenter {
    private Context mContext;
    /**
     * Entry being edited; null means submitAuth adds a new entry instead.
     */
    private ArcPhoneBean mPhoneBean;
    /**
     * Device SN from the Intent, used only to look up mdevice.
     */
    private String mSN;
    private DeviceEntity mdevice;
    /**
     * Entries already on the device, used only to reject a duplicate number when adding.
     */
    private ArrayList<ArcPhoneBean> phoneBeanList;

    /**
     * Replaces the entry at mPhoneBean's index with number str and the two lists, with a 15000
     * timeout; the lists go to the provider in the same order they are given.
     */
    private void editPhone(final String str, final List<String> list, final List<String> list2) {
        MethodTrace.B(98241);
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler lCBusinessHandler = new LCBusinessHandler(this.mContext) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.B(102109);
                ((DeviceInfoView) ArcPhonePresenter.this.mView.get()).hideProgressDialog();
                // There are three outcomes: a failed request shows the BusinessException tip, true
                // clears the form, and false shows the edit-failed toast.
                if (message.what != 1) {
                    ((DeviceInfoView) ArcPhonePresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) message.obj, ArcPhonePresenter.this.mContext, new int[0]), 0);
                } else if (((Boolean) message.obj).booleanValue()) {
                    ((DeviceInfoView) ArcPhonePresenter.this.mView.get()).clearInfo();
                } else {
                    ((DeviceInfoView) ArcPhonePresenter.this.mView.get()).showToastInfo(StringIds.phone_manage_edit_failed, 0);
                }
                MethodTrace.F(102109);
            }
        };
        new RxThread().createThread(new BaseRxOnSubscribe(lCBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.B(78088);
                lCBusinessHandler.obtainMessage(1, Boolean.valueOf(ProviderFactory.getDeviceProvider().modifyArcPhone(ArcPhonePresenter.this.mdevice.getSN(), ArcPhonePresenter.this.mdevice.getUserName(), ArcPhonePresenter.this.mdevice.getRealPwd(), ArcPhonePresenter.this.mPhoneBean.getIndex(), str, list, list2, 15000))).sendToTarget();
                MethodTrace.F(78088);
            }
        });
        MethodTrace.F(98241);
    }

    public ArcPhonePresenter(T t, Context context) {
        super(t);
        this.mContext = context;
    }

    /**
     * str is the phone number; list and list2 pass through unchanged to the provider after it.
     */
    @Override
    public void submitAuth(final String str, final List<String> list, final List<String> list2) {
        MethodTrace.B(98240);
        if (this.mPhoneBean != null) {
            editPhone(str, list, list2);
            MethodTrace.F(98240);
            return;
        }
        // Only new entries are checked, and only by exact string match. If the list holds 123 and
        // str is 123, the already-exists toast shows and no request is sent. An edit skips this,
        // so it may keep its own number.
        for (ArcPhoneBean phoneNum : this.phoneBeanList) {
            if (str.equals(phoneNum.getPhoneNum())) {
                ((DeviceInfoView) this.mView.get()).showToastInfo(StringIds.phone_manage_exit, 0);
                MethodTrace.F(98240);
                return;
            }
        }
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // Same three-way handling as editPhone, except that false shows the add-failed toast.
        final LCBusinessHandler lCBusinessHandler = new LCBusinessHandler(this.mContext) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.B(101762);
                ((DeviceInfoView) ArcPhonePresenter.this.mView.get()).hideProgressDialog();
                if (message.what != 1) {
                    ((DeviceInfoView) ArcPhonePresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) message.obj, ArcPhonePresenter.this.mContext, new int[0]), 0);
                } else if (((Boolean) message.obj).booleanValue()) {
                    ((DeviceInfoView) ArcPhonePresenter.this.mView.get()).clearInfo();
                } else {
                    ((DeviceInfoView) ArcPhonePresenter.this.mView.get()).showToastInfo(StringIds.phone_manage_add_failed, 0);
                }
                MethodTrace.F(101762);
            }
        };
        new RxThread().createThread(new BaseRxOnSubscribe(lCBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.B(82474);
                lCBusinessHandler.obtainMessage(1, Boolean.valueOf(ProviderFactory.getDeviceProvider().addArcPhone(ArcPhonePresenter.this.mdevice.getSN(), ArcPhonePresenter.this.mdevice.getUserName(), ArcPhonePresenter.this.mdevice.getRealPwd(), str, list, list2, 15000))).sendToTarget();
                MethodTrace.F(82474);
            }
        });
        MethodTrace.F(98240);
    }

    /**
     * Reads the extras deviceSN, arcPhoneBeanList and arcPhoneBean; a null Intent leaves every
     * field unset.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.B(98239);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.mSN = intent.getStringExtra("deviceSN");
            this.phoneBeanList = (ArrayList) intent.getSerializableExtra("arcPhoneBeanList");
            this.mdevice = DeviceDao.getInstance(this.mContext, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceBySN(this.mSN);
            this.mPhoneBean = (ArcPhoneBean) intent.getSerializableExtra("arcPhoneBean");
            if (this.mPhoneBean != null) {
                ((DeviceInfoView) this.mView.get()).showInfoText(this.mPhoneBean.getPhoneNum());
                List<String> smsEventType = this.mPhoneBean.getSmsEventType();
                boolean callAlarm = false;
                // The SMS flags are pushed to the view only when the entry has an SMS list.
                if (smsEventType != null) {
                    boolean smsAlarm = false;
                    boolean smsSystem = false;
                    boolean smsOperation = false;
                    // Each flag becomes true when its event name appears anywhere in the list. For
                    // example, AlarmEvents and OperationEvents give true, false, true, and unknown
                    // names are ignored.
                    for (String str : this.mPhoneBean.getSmsEventType()) {
                        if (str.equals("AlarmEvents")) {
                            smsAlarm = true;
                        }
                        if (str.equals("SystemEvents")) {
                            smsSystem = true;
                        }
                        if (str.equals("OperationEvents")) {
                            smsOperation = true;
                        }
                    }
                    ((DeviceInfoView) this.mView.get()).setInfoFlags(smsAlarm, smsSystem, smsOperation);
                }
                // The call list is checked only for AlarmEvents, and a null call list leaves
                // setInfoVisible uncalled.
                if (this.mPhoneBean.getCallEventType() != null) {
                    for (String str : this.mPhoneBean.getCallEventType()) {
                        if (str.equals("AlarmEvents")) {
                            callAlarm = true;
                        }
                    }
                    ((DeviceInfoView) this.mView.get()).setInfoVisible(callAlarm);
                }
            }
        }
        MethodTrace.F(98239);
    }
}
