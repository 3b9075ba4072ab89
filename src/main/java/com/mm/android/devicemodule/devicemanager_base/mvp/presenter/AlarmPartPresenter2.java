/*
 * Lets a screen read and change settings of an alarm hub's parts through a remote service, using
 * the hub entity loaded from the local device database. dispatchIntentData must run first: it
 * reads the serial number from the intent and loads the device entity, which both selectChannel
 * and confirmSelection read on a worker thread. Each action shows a wait dialog, runs its remote
 * call inside a BaseRxOnSubscribe started by RxThread, and posts the result to an
 * LCBusinessHandler that hides the dialog and updates the view. A message whose what is 1 carries
 * the result; any other what is read as carrying a BusinessException, which is turned into tip
 * text.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSelectPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.PartInfoView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.List;

public class AlarmPartPresenter2<T extends PartInfoView> extends BasePresenter<T> implements DeviceSelectPresenter {


    /**
     * Used for the DAO lookups and for turning a BusinessException into tip text in both handlers.
     */
    private Context context;

    public AlarmPartPresenter2(T t, Context context) {
        super(t);
        this.context = context;
    }

    @Override
    public void selectChannel(final int channelId, final int index) {
        MethodTrace.enter(93283);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler resultHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(101385);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // The worker posts a Boolean with what 1, so this cast matches what doTask
                    // sends.
                    boolean isSuccess = (Boolean) msg.obj;
                    if (isSuccess) {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
                        mView.get().hideSpinner();
                    } else {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.exit(101385);
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(87598);
                // The credentials come from the device entity, so device must already have been
                // set by dispatchIntentData before this task runs.
                String deviceSn = device.getSN();
                String userName = device.getUserName();
                String realPwd = device.getRealPwd();
                // Heartbeat interval and offline count of the hub (UpdateGateway heartbeatInterval, heartbeatOfflineTimes).
                boolean isSuccess = ProviderFactory.getSaasProvider().setDeviceLimit(deviceSn, userName, realPwd, channelId, index, 15000);
                resultHandler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(87598);

            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(93283);

    }


    /**
     * Serial number from the intent extra "deviceSN". It is the key for the alarm part queries in
     * confirmSelection.
     */
    private String deviceSn;
    /**
     * Device entity looked up by that serial for the current account. It stays null until
     * dispatchIntentData runs with a non-null intent, and also when the database has no match.
     */
    private DeviceEntity device;

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(93281);
        super.dispatchIntentData(intent);

        if (intent != null) {
            deviceSn = intent.getStringExtra("deviceSN");
            device = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSn);
        }

        MethodTrace.exit(93281);
    }

    /**
     * Last part info received from the hub. The handler sets it on the main thread, and it may be
     * set to null.
     */
    private ArcPartInfo arcPart;

    @Override
    public void confirmSelection() {
        MethodTrace.enter(93282);
        List<AlarmPartEntity> alarmPartEntityList = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getArcDeviceGateWayPartsByDeviceSn(deviceSn);
        if (alarmPartEntityList == null || alarmPartEntityList.size() <= 0) {
            mView.get().showToastInfo(StringIds.heart_keep_no_part, 0);
            MethodTrace.exit(93282);
            return;
        }

        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler resultHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(102754);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    arcPart = (ArcPartInfo) msg.obj;
                    if (null != arcPart) {
                        mView.get().showPartInfo(arcPart);
                    } else {
                        mView.get().showToastInfo(StringIds.heart_keep_no_part, 0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.exit(102754);
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(86788);
                // This local deviceSn shadows the field and holds the entity's serial for the
                // remote call. The database query below uses the field explicitly through
                // AlarmPartPresenter2.this.
                String deviceSn = device.getSN();
                String userName = device.getUserName();
                String realPwd = device.getRealPwd();
                List<AlarmPartEntity> alarmPartEntityList = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getArcDeviceGateWayPartsByDeviceSn(AlarmPartPresenter2.this.deviceSn);
                if (alarmPartEntityList != null && alarmPartEntityList.size() > 0) {
                    // Picks the first part whose model is not "ARK30K-W2" and falls back to the
                    // first entry when all of them match. For example, parts [P1 ARK30K-W2, P2
                    // other, P3 other] give P2, and a list holding only P1 gives P1.
                    String partSn = alarmPartEntityList.get(0).getSn();
                    for (AlarmPartEntity entity : alarmPartEntityList) {
                        if (!"ARK30K-W2".equals(entity.getModel())) {
                            partSn = entity.getSn();
                            break;
                        }
                    }
                    ArcPartInfo partInfo = ProviderFactory.getSaasProvider().getArcPartInfo(deviceSn, userName, realPwd, partSn, 15000);
                    resultHandler.obtainMessage(1, partInfo).sendToTarget();
                } else {
                    resultHandler.obtainMessage(1, null).sendToTarget();
                }
                MethodTrace.exit(86788);
            }
        };

        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(93282);

    }


}
