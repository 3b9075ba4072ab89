/*
 * Manages the alarm phone entries of one device for a PhoneView: it loads them, deletes one, and
 * runs a call or SMS test on one. dispatchIntentData must run first, because it resolves the
 * device from the "deviceSN" extra through DeviceDao, and every request reads that device's SN,
 * user name and password. Each request shows a busy indicator, calls the Saas provider inside
 * RxThread.createThread, and posts the result to an LCBusinessHandler whose handleBusiness updates
 * the view. phoneList keeps every entry from the last load, and validPhoneList keeps only those
 * with a non-empty number.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.mm.android.devicemodule.devicemanager_base.contract.PhonePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.PhoneView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class ArcPhonePresenter2<T extends PhoneView> extends BasePresenter<T> implements PhonePresenter {
    private Context context;
    private DeviceEntity device;
    private String deviceSN;
    /**
     * Every entry from the last getArcPhoneList result, empty slots included; loadPhones replaces
     * it and setPhone edits its entries in place.
     */
    private ArrayList<ArcPhoneBean> phoneList;
    /**
     * One list object for the whole presenter, only cleared and refilled, so the reference from
     * getPhones or showPhones sees later rebuilds.
     */
    private ArrayList<ArcPhoneBean> validPhoneList;

    public ArcPhonePresenter2(T view, Context context) {
        super(view);
        MethodTrace.begin(101586);
        this.context = context;
        this.validPhoneList = new ArrayList();
        MethodTrace.end(101586);
    }

    /**
     * Deletes the entry at phone's index through deleteArcPhone; on success it blanks the local
     * copy and refilters instead of reloading from the device.
     */
    @Override
    public void setPhone(final ArcPhoneBean phone) {
        MethodTrace.begin(101589);
        ((PhoneView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(93872);
                ((PhoneView) ArcPhonePresenter2.this.mView.get()).hideProgressDialog();
                // what 1 carries the Boolean from deleteArcPhone, and false shows the
                // delete-failed toast; any other what is read as a BusinessException and turned
                // into a localized tip.
                if (message.what == 1) {
                    if (((Boolean) message.obj).booleanValue()) {
                        // Entries match on index, not identity, so phone may be a separate object,
                        // and every entry with that index is blanked.
                        for (ArcPhoneBean arcPhoneBean : ArcPhonePresenter2.this.phoneList) {
                            if (arcPhoneBean.getIndex() == phone.getIndex()) {
                                arcPhoneBean.setPhoneNum("");
                            }
                        }
                        // Example: indexes 0, 1, 2 with numbers "111", "", "333"; deleting index 2
                        // blanks it, and the rebuild leaves only index 0 for the view.
                        ArcPhonePresenter2.this.validPhoneList.clear();
                        for (ArcPhoneBean phoneBean : ArcPhonePresenter2.this.phoneList) {
                            if (!TextUtils.isEmpty(phoneBean.getPhoneNum())) {
                                ArcPhonePresenter2.this.validPhoneList.add(phoneBean);
                            }
                        }
                        ((PhoneView) ArcPhonePresenter2.this.mView.get()).showPhones(ArcPhonePresenter2.this.validPhoneList);
                    } else {
                        ((PhoneView) ArcPhonePresenter2.this.mView.get()).showToastInfo(StringIds.phone_manage_delete_failed, 0);
                    }
                } else {
                    ((PhoneView) ArcPhonePresenter2.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) message.obj, ArcPhonePresenter2.this.context, new int[0]), 0);
                }
                MethodTrace.end(93872);
            }
        };
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(101561);
                String sn = ArcPhonePresenter2.this.device.getSN();
                // The result is boxed into message.obj so handleBusiness can unbox it under what
                // 1.
                handler.obtainMessage(1, Boolean.valueOf(ProviderFactory.getSaasProvider().deleteArcPhone(sn, ArcPhonePresenter2.this.device.getUserName(), ArcPhonePresenter2.this.device.getRealPwd(), phone.getIndex(), 15000))).sendToTarget();
                MethodTrace.end(101561);
            }
        });
        MethodTrace.end(101589);
    }

    /**
     * Fetches the full entry list, keeps it in phoneList, and shows only the entries that have a
     * number.
     */
    @Override
    public void loadPhones() {
        MethodTrace.begin(101588);
        ((PhoneView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(53729);
                ((PhoneView) ArcPhonePresenter2.this.mView.get()).hideProgressDialog();
                // An error shows a tip; a null list under what 1 only hides the dialog and leaves
                // both lists and the view as they were.
                if (message.what != 1) {
                    ((PhoneView) ArcPhonePresenter2.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) message.obj, ArcPhonePresenter2.this.context, new int[0]), 0);
                } else if (message.obj != null) {
                    // The cast holds only if getArcPhoneList returns an ArrayList of ArcPhoneBean;
                    // the filter below then rebuilds validPhoneList from it.
                    ArcPhonePresenter2.this.phoneList = (ArrayList) message.obj;
                    ArcPhonePresenter2.this.validPhoneList.clear();
                    for (ArcPhoneBean arcPhoneBean : ArcPhonePresenter2.this.phoneList) {
                        if (!TextUtils.isEmpty(arcPhoneBean.getPhoneNum())) {
                            ArcPhonePresenter2.this.validPhoneList.add(arcPhoneBean);
                        }
                    }
                    ((PhoneView) ArcPhonePresenter2.this.mView.get()).showPhones(ArcPhonePresenter2.this.validPhoneList);
                }
                MethodTrace.end(53729);
            }
        };
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(97499);
                String sn = ArcPhonePresenter2.this.device.getSN();
                handler.obtainMessage(1, ProviderFactory.getSaasProvider().getArcPhoneList(sn, ArcPhonePresenter2.this.device.getUserName(), ArcPhonePresenter2.this.device.getRealPwd(), 15000)).sendToTarget();
                MethodTrace.end(97499);
            }
        });
        MethodTrace.end(101588);
    }

    /**
     * Calls super first, then resolves the device by serial in the DAO of the current account
     * user; with a null intent, deviceSN and device stay unset.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(101587);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.deviceSN = intent.getStringExtra("deviceSN");
            this.device = DeviceDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(this.deviceSN);
        }
        MethodTrace.end(101587);
    }

    /**
     * Returns the live filtered list, which later loads and deletes change.
     */
    @Override
    public ArrayList<ArcPhoneBean> getPhones() {
        return this.validPhoneList;
    }

    /**
     * Returns the device serial from the intent, not a phone number or name.
     */
    @Override
    public String getPhoneName() {
        return this.deviceSN;
    }

    // Runs a "CALL" or "SMS" test against the phone entry on the device
    @Override
    public void savePhone(final ArcPhoneBean arcPhoneBean, final String type) {
        MethodTrace.begin(101590);
        // CALL uses showPhoneEmpty and hidePhoneList as its busy state instead of the progress
        // dialog; every other type, SMS included, uses the dialog.
        if ("CALL".equals(type)) {
            ((PhoneView) this.mView.get()).showPhoneEmpty();
        } else {
            ((PhoneView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        }
        final LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(83841);
                // The same type test picks which busy state to undo, so it always matches the one
                // set before the request.
                if ("CALL".equals(type)) {
                    ((PhoneView) ArcPhonePresenter2.this.mView.get()).hidePhoneList();
                } else {
                    ((PhoneView) ArcPhonePresenter2.this.mView.get()).hideProgressDialog();
                }
                // true gives the success toast for the type, and false or an error gives the
                // failed toast; a type other than CALL or SMS only hides the dialog and shows no
                // toast.
                if (message.what == 1) {
                    if (((Boolean) message.obj).booleanValue()) {
                        if ("CALL".equals(type)) {
                            ((PhoneView) ArcPhonePresenter2.this.mView.get()).showToastInfo(StringIds.call_test_success, 20000);
                        } else if ("SMS".equals(type)) {
                            ((PhoneView) ArcPhonePresenter2.this.mView.get()).showToastInfo(StringIds.sms_test_success, 20000);
                        }
                    } else if ("CALL".equals(type)) {
                        ((PhoneView) ArcPhonePresenter2.this.mView.get()).showToastInfo(StringIds.call_test_failed, 20000);
                    } else if ("SMS".equals(type)) {
                        ((PhoneView) ArcPhonePresenter2.this.mView.get()).showToastInfo(StringIds.sms_test_failed, 20000);
                    }
                } else if ("CALL".equals(type)) {
                    ((PhoneView) ArcPhonePresenter2.this.mView.get()).showToastInfo(StringIds.call_test_failed, 20000);
                } else if ("SMS".equals(type)) {
                    ((PhoneView) ArcPhonePresenter2.this.mView.get()).showToastInfo(StringIds.sms_test_failed, 20000);
                }
                MethodTrace.end(83841);
            }
        };
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(52430);
                String sn = ArcPhonePresenter2.this.device.getSN();
                // type is passed to testArcPhone unchanged, together with the entry's index.
                handler.obtainMessage(1, Boolean.valueOf(ProviderFactory.getSaasProvider().testArcPhone(sn, ArcPhonePresenter2.this.device.getUserName(), ArcPhonePresenter2.this.device.getRealPwd(), arcPhoneBean.getIndex(), type, 70000))).sendToTarget();
                MethodTrace.end(52430);
            }
        });
        MethodTrace.end(101590);
    }
}
