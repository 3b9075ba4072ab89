/*
 * Connects a device to a chosen Wi-Fi network. dispatchIntentData stores the selected network and
 * the device and puts the SSID on the password screen. saveWifiDetail then calls connectDeviceWifi
 * on a worker thread with the password typed in the view, and the reply is posted to a Handler
 * created in the constructor, which updates the view. wifiInfo and deviceEntity must be set before
 * saving, because both the task and the handler read them.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicebase.helper.InterfaceConstant;
import com.mm.android.devicemodule.devicemanager_base.contract.WifiDetailPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.WifiPasswordView;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import diagnostics.MethodTrace;

public class WifiLinkPresenter<T extends WifiPasswordView>  extends BasePresenter<T> implements WifiDetailPresenter {
    private WifiInfo wifiInfo;
    private DeviceEntity deviceEntity;
    private Handler handler;
    private Context context;

    public WifiLinkPresenter(T view, Context context) {
        super(view);
        MethodTrace.begin(65891);
        // A no-argument Handler binds to the Looper of the thread that builds the presenter, so
        // replies are handled on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg)
            {
                MethodTrace.begin(93693);
                mView.get().hideProgressDialog();

                if (msg.what == 1) {
                    boolean result = (Boolean)msg.obj;
                    // On success the view gets a connected-state CurWifiInfo built from the chosen
                    // network's SSID and signal intensity.
                    if (result) {
                        CurWifiInfo curWifiInfo = new CurWifiInfo();
                        curWifiInfo.setLinkEnable(true);
                        curWifiInfo.setSSID(wifiInfo.getSSID());
                        curWifiInfo.setIntensity(wifiInfo.getIntensity());
                        mView.get().showWifiDetail(curWifiInfo);
                        // Devices of type 14 also get a toast asking the user to check again
                        // later.
                        if(deviceEntity.getDeviceType() == 14){
                            mView.get().showToastInfo(StringIds.wifi_change_check_later, 0);
                        }
                    } else {
                        LogHelper.d("blue", "HMC_SUCCESS result false", null);
                        mView.get().showWifiError(wifiInfo.getSSID(), deviceEntity.getSN());
                    }
                } else {
                    LogHelper.d("blue", "error code = " + msg.arg1, null);
                    // On failure, arg1 holds the error code: 3050 shows a password-error toast and
                    // 23032 shows a tip built from the BusinessException in obj. Every other code,
                    // 3051 included, shows the Wi-Fi error for this SSID and device serial.
                    if (msg.arg1 == 3050) {
                        mView.get().showToastInfo(StringIds.login_psw_error);
                    } else if(msg.arg1 == 23032){
                        mView.get().showToastInfo(
                                UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context, new int[0]),
                                0);
                    } else if(msg.arg1 == 3051){
                        mView.get().showWifiError(wifiInfo.getSSID(), deviceEntity.getSN());
                    } else {
                        mView.get().showWifiError(wifiInfo.getSSID(), deviceEntity.getSN());
                    }
                }
                MethodTrace.end(93693);
            }
        };
        this.context = context;
        MethodTrace.end(65891);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(65893);
        super.dispatchIntentData(intent);
        if(intent!=null) {
            wifiInfo = (WifiInfo) intent.getSerializableExtra("wifiInfo");
            deviceEntity = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
            mView.get().showPassword(wifiInfo.getSSID());
        }
        MethodTrace.end(65893);
    }

    @Override
    public WifiInfo loadWifiDetail() {
        return wifiInfo;
    }

    @Override
    public void saveWifiDetail() {
        MethodTrace.begin(65895);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        mView.get().hideSoftKeyBoard();
        // doTask runs on the worker thread and reads the password from the view there; the 90000
        // argument is passed through unchanged.
        BaseRxOnSubscribe task =new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(95233);
                boolean result = ProviderFactory.getDeviceProvider().connectDeviceWifi(deviceEntity.getSN(), wifiInfo
                        .getSSID(), wifiInfo.getBSSID(), InterfaceConstant.DeviceWifiLink.connect
                        .name(), mView.get().getPwd(), 90000);
                Handler handler = getHander();
                // If the task has no handler, no message is sent and the progress dialog is never
                // hidden.
                if (null != handler) {
                    Message msg = handler.obtainMessage(1, result);
                    msg.sendToTarget();
                }
                MethodTrace.end(95233);
            }
        };
        // Each save starts a new RxThread, and nothing here keeps or stops it.
        new RxThread().createThread(task);
        MethodTrace.end(65895);
    }
}
