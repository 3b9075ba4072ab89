/*
 * Polls the device's current Wi-Fi network once a second until it reports the target SSID or the
 * poll runs out. deleteDevice starts the poll from zero and saveDevice stops it, and
 * dispatchIntentData must first supply the target SSID and device serial. Ticks run on a Handler
 * tied to the constructing thread. Queries go out on a background RxThread only on every 15th tick
 * up to tick 60, and a matching reply cancels further ticks and reports success.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.provider2.ProviderFactory;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceDetailView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceEditPresenter2;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import diagnostics.MethodTrace;

public class WifiConnectPresenter<T extends DeviceDetailView> extends BasePresenter<T> implements DeviceEditPresenter2 {


    private String deviceSN;
    private Context context;
    private Handler handler;
    private String targetSSID;
    private LCBusinessHandler wifiHandler;
    /**
     * Ticks since the poll started, counted from 0 to 120 and reset to 0 by deleteDevice.
     */
    private int pollCount = 0;

    public WifiConnectPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(53379);
        this.context = context;
        // Handler() binds to the constructing thread's looper, so every tick and every delayed
        // repost runs there.
        handler = new Handler();
        MethodTrace.exit(53379);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(53380);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.targetSSID = intent.getStringExtra("targetSSID");
            this.deviceSN = intent.getStringExtra("deviceSN");

        }
        MethodTrace.exit(53380);
    }

    @Override
    public void deleteDevice() {
        MethodTrace.enter(53381);

        pollCount = 0;
        handler.post(pollRunnable);

        MethodTrace.exit(53381);
    }


    @Override
    public void saveDevice() {
        MethodTrace.enter(53382);
        // Stopping the poll from here reports the failed state to the view.
        mView.get().showSaveFailed();
        handler.removeCallbacks(pollRunnable);
        MethodTrace.exit(53382);
    }

    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(49915);
            // Queries go out at ticks 0, 15, 30, 45 and 60, five in all, each with a 45000
            // timeout.
            if (pollCount % 15 == 0 && pollCount <= 60) {
                wifiHandler = new LCBusinessHandler(context) {
                    @Override
                    public void handleBusiness(Message msg) {
                        MethodTrace.enter(49800);
                        // Replies that fail or name another network are ignored, and the poll
                        // keeps ticking.
                        if (msg.what == 1) {
                            CurWifiInfo curWifiInfo = (CurWifiInfo) msg.obj;
                            if (curWifiInfo.getSSID().equalsIgnoreCase(targetSSID)) {
                                // Only the pending tick is removed. A query already in flight can
                                // still reply afterwards.
                                handler.removeCallbacks(pollRunnable);
                                if (mView != null && mView.get() != null) {
                                    mView.get().showSaveSuccess();
                                }
                            }
                        }
                        MethodTrace.exit(49800);
                    }
                };
                BaseRxOnSubscribe request = new BaseRxOnSubscribe(wifiHandler) {

                    @Override
                    public void doTask() throws BusinessException {
                        MethodTrace.enter(86408);
                        //设备接口
                        CurWifiInfo curWifiInfo = ProviderFactory.getSaasProvider().getCurWifiInfo(deviceSN, 45000);
                        wifiHandler.obtainMessage(1, curWifiInfo).sendToTarget();
                        MethodTrace.exit(86408);
                    }
                };
                new RxThread().createThread(request);
            }
            // Runs 121 ticks, from 0 through 120, about two minutes. The tick at 120 does not
            // repost, and running out reports nothing to the view.
            if (pollCount != 120) {
                pollCount++;
                handler.postDelayed(this, 1000);
            }
            MethodTrace.exit(49915);
        }
    };
}
