/*
 * Loads device and app logs into a LogView and asks the provider to export logs. setItemName
 * fetches device logs by subType and serial, removeItem fetches app logs by its title argument,
 * and updateItem runs the export and reports success. All three start their tasks on one RxThread.
 * Each task posts what 1 with the provider result to an LCBusinessHandler; any other what is
 * handled as a failure whose obj is cast to BusinessException.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mm.android.devicemodule.devicemanager_base.contract.ItemEditPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.LogView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.device.DeviceAppLogInfo;
import com.mm.android.mobilecommon.entity.device.DeviceLogInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.List;

/**
 * Description:设备日志逻辑处理相关类
 */
public class DeviceLogPresenter<T extends LogView> extends BasePresenter<T> implements ItemEditPresenter {

    private Context context;
    /**
     * Created once in the constructor and reused by all three methods to start their tasks.
     */
    private RxThread rxThread;

    public DeviceLogPresenter(T view, Context context) {
        super(view);
        this.context = context;
        rxThread = new RxThread();
    }

    @Override
    public void setItemName(int subType, String sn) {
        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                // Success passes the returned list to showDeviceLogs without filtering. Failure
                // calls showLogEmpty before the error toast.
                if (msg.what == 1) {
                    List<DeviceLogInfo> deviceLogInfos = (List<DeviceLogInfo>) msg.obj;
                    mView.get().showDeviceLogs(deviceLogInfos);
                } else {
                    mView.get().showLogEmpty();
                    BusinessException exception = (BusinessException) msg.obj;
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(exception, context), Toast.LENGTH_SHORT);
                }
            }
        };


        BaseRxOnSubscribe getDeviceLogInfo = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // subType and sn go straight to getDeviceLogs, with 60000 as the last argument.
                List<DeviceLogInfo> deviceLogInfos = ProviderFactory.getSaasProvider().getDeviceLogs(subType, sn, 60000);

                handler.obtainMessage(1, deviceLogInfos).sendToTarget();

            }
        };

        rxThread.createThread(getDeviceLogInfo);

    }

    @Override
    public void updateItem(String title, int subType, String content) {
        // Of the three methods, only updateItem shows the wait dialog, and its handler hides it
        // for every message.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    boolean b = (boolean) msg.obj;
                    // A false result hides the dialog but shows no toast. Only true shows the
                    // report-success text.
                    if (b) {
                        mView.get().showToastInfo(StringIds.report_log_success, Toast.LENGTH_SHORT);
                    }
                } else {
                    BusinessException exception = (BusinessException) msg.obj;
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(exception, context), Toast.LENGTH_SHORT);
                }
            }
        };

        BaseRxOnSubscribe updateDeviceLogInfo = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // Mails the device log to the user (exportDeviceLog: email, count, device serial).
                boolean b = ProviderFactory.getSaasProvider().exportDeviceLogs(title, subType, content, 15000);
                handler.obtainMessage(1, Boolean.valueOf(b)).sendToTarget();
            }
        };

        rxThread.createThread(updateDeviceLogInfo);
    }

    @Override
    public void removeItem(String title) {
        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                // Success hands the returned app logs to showAppLogs. Failure takes the same
                // showLogEmpty path, followed by a toast, as setItemName.
                if (msg.what == 1) {
                    List<DeviceAppLogInfo> deviceLogInfos = (List<DeviceAppLogInfo>) msg.obj;
                    mView.get().showAppLogs(deviceLogInfos);
                } else {
                    mView.get().showLogEmpty();
                    BusinessException exception = (BusinessException) msg.obj;
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(exception, context), Toast.LENGTH_SHORT);
                }
            }
        };


        BaseRxOnSubscribe getDeviceLogInfo = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // title is the only value sent to getDeviceAppLogs, with 30000 as the last
                // argument.
                List<DeviceAppLogInfo> deviceLogInfos = ProviderFactory.getSaasProvider().getDeviceAppLogs(title, 30000);
                handler.obtainMessage(1, deviceLogInfos).sendToTarget();
            }
        };

        rxThread.createThread(getDeviceLogInfo);
    }
}
