/*
 * Keeps a device's ARC time-defence entries in one list and syncs it with the SaaS provider.
 * dispatchIntentData finds the device by serial through DeviceDao. loadTimeDefence refills the
 * shared timeDefences list. saveTimeDefence and setTimeDefenceEnable change entries on the server
 * and then update the same list in place. Each request runs in a BaseRxOnSubscribe started on
 * RxThread and posts what 1 with its result to an LCBusinessHandler, which redraws the view.
 * device must be set by dispatchIntentData before any request, because every task reads its
 * serial, user name and real password.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.mm.android.devicemodule.devicemanager_base.contract.TimeDefencePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.TimeDefenceView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.ArrayList;

public class ArcTimeDefencePresenter<T extends TimeDefenceView> extends BasePresenter<T> implements TimeDefencePresenter {

    private Context context;
    private String deviceSN;
    private DeviceEntity device;
    /**
     * Created once in the constructor and never replaced. getTimeDefenceList and showTimeDefences
     * therefore get the same list object that the handlers later clear, shrink or change.
     */
    private ArrayList<ArcTimeDefenceBean> timeDefences; //布防时间列表

    public ArcTimeDefencePresenter(T view, Context context) {
        super(view);
        this.context = context;
        timeDefences = new ArrayList<ArcTimeDefenceBean>();
    }

    @Override
    public void saveTimeDefence(final ArcTimeDefenceBean timeDefence) {
        // The wait dialog is shown here and hidden first in the handler, whatever the outcome.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    boolean b = (boolean) msg.obj;
                    if (b) {
                        // Entries are matched by getTimeProfileId using ==, and only the first
                        // match is removed. For example, with ids 2, 5, 7 and entry 5 deleted, the
                        // view shows 2, 7. With no match, the unchanged list is shown again.
                        for (int i = 0; i < timeDefences.size(); i++) {
                            if (timeDefence.getTimeProfileId() == timeDefences.get(i).getTimeProfileId()) {
                                timeDefences.remove(i);
                                break;
                            }
                        }
                        mView.get().showTimeDefences(timeDefences);
                    } else {
                        // A false result from the server leaves the list as is and shows the
                        // delete-failed text instead.
                        mView.get().showToastInfo(StringIds.time_defence_delete_failed, Toast.LENGTH_SHORT);
                    }
                } else {
                    // Any what other than 1 is a failure whose obj is cast to BusinessException;
                    // the list is not touched.
                    BusinessException exception = (BusinessException) msg.obj;
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(exception, context),Toast.LENGTH_SHORT);
                }
            }
        };

        BaseRxOnSubscribe saveTimeDefence = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                String deviceSN = device.getSN();
                String userName = device.getUserName();
                String realPwd = device.getRealPwd();
                // The task deletes the entry on the server through deleteArcTimeDefence; it
                // identifies the entry only by its time profile id.
                boolean b = ProviderFactory.getSaasProvider().deleteArcTimeDefence(deviceSN,userName, realPwd, timeDefence.getTimeProfileId(),15000);
                handler.obtainMessage(1, Boolean.valueOf(b)).sendToTarget();
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(saveTimeDefence);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        super.dispatchIntentData(intent);
        if (intent != null) {
            // The serial comes from the "deviceSN" extra. The device is looked up by it in a
            // DeviceDao opened for the account name from getUsername(3). A null intent leaves both
            // fields unchanged.
            this.deviceSN = intent.getStringExtra("deviceSN");
            DeviceDao deviceDao = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            this.device = deviceDao.getDeviceBySN(deviceSN);
        }
    }

    @Override
    public String getTimeDefenceName() {
        // Returns the serial read from the intent, not a name taken from any entry.
        return deviceSN;
    }

    @Override
    public void loadTimeDefence() {
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // On success the loading flag is set true, and the list is cleared and
                    // refilled only with entries whose getTimeName is non-empty. Clearing first
                    // means a reload replaces the list rather than adding to it. For example,
                    // three returned entries named "A", "" and null leave one entry.
                    mView.get().setTimeDefenceLoading(true);
                    ArrayList<ArcTimeDefenceBean> tds = (ArrayList<ArcTimeDefenceBean>) msg.obj;
                    timeDefences.clear();
                    for (ArcTimeDefenceBean item : tds) {
                        if (!TextUtils.isEmpty(item.getTimeName())) timeDefences.add(item);
                    }
                    mView.get().showTimeDefences(timeDefences);
                } else {
                    // On failure the previous list stays as it was and the loading flag is set
                    // false.
                    mView.get().setTimeDefenceLoading(false);
                    BusinessException exception = (BusinessException) msg.obj;
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(exception, context),Toast.LENGTH_SHORT);
                }
            }
        };

        BaseRxOnSubscribe loadTimeDefence = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                String deviceSN = device.getSN();
                String userName = device.getUserName();
                String realPwd = device.getRealPwd();
                ArrayList<ArcTimeDefenceBean> list = ProviderFactory.getSaasProvider().getArcTimeDefences(deviceSN,userName, realPwd, 20000);
                handler.obtainMessage(1, list).sendToTarget();
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(loadTimeDefence);
    }

    @Override
    public ArrayList<ArcTimeDefenceBean> getTimeDefenceList() {
        return timeDefences;
    }

    public void setTimeDefenceEnable(final ArcTimeDefenceBean timeDefence, final boolean enable) {
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        timeDefence.setTimeEnable(enable);
        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    boolean b = (boolean) msg.obj;
                    if (b) {
                        // If timeDefence is the very object held in timeDefences, the list already
                        // shows the new value before the server answers, and this loop only sets
                        // it again.
                        for (int i = 0; i < timeDefences.size(); i++) {
                            if (timeDefence.getTimeProfileId() == timeDefences.get(i).getTimeProfileId()) {
                                timeDefences.get(i).setTimeEnable(enable);
                                break;
                            }
                        }
                        mView.get().showTimeDefences(timeDefences);
                    } else {
                        // This branch and the failure branch both restore the passed bean with
                        // !enable and redraw, so the view shows the old state before the toast.
                        timeDefence.setTimeEnable(!enable);
                        mView.get().showTimeDefences(timeDefences);
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, Toast.LENGTH_SHORT);
                    }
                } else {
                    timeDefence.setTimeEnable(!enable);
                    mView.get().showTimeDefences(timeDefences);
                    BusinessException exception = (BusinessException) msg.obj;
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(exception, context),Toast.LENGTH_SHORT);
                }
            }
        };

        BaseRxOnSubscribe setTimeDefenceEnable = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                String deviceSN = device.getSN();
                String userName = device.getUserName();
                String realPwd = device.getRealPwd();
                // The passed bean is changed on the calling thread before the request and set back
                // if saving fails. The list entry with the same profile id is updated only after a
                // true result.
                boolean b = ProviderFactory.getSaasProvider().setArcTimeDefence(deviceSN,userName, realPwd, timeDefence,15000);
                handler.obtainMessage(1, Boolean.valueOf(b)).sendToTarget();
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(setTimeDefenceEnable);
    }
}
