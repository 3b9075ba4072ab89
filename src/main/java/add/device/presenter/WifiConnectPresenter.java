/*
 * Asks the cloud service to move a device onto a chosen Wi-Fi network, then polls until the device
 * reports that network. connectWifi records the target SSID, which must be set before the poll
 * compares against it. saveWifi sends controlDeviceWifi on an RxThread, and its result handler
 * starts pollTask on the main handler. pollTask ticks once a second and queries the device's
 * current Wi-Fi every 15 ticks. It stops when the reported SSID matches, showing cancel, or at
 * tick 120, showing confirm. clear cancels any pending tick.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

import app.devicepresenter.DialogActionView;
import app.devicepresenter.WifiPresenter;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

/**
 * @function : [wifi连接实体页面]
 */

public class WifiConnectPresenter<T extends DialogActionView> extends BasePresenter<T> implements WifiPresenter {
    private String wifiName;
    private Context context;
    private Handler handler;
    /**
     * Tick counter for pollTask. It is reset to 0 each time a saveWifi result arrives and rises by
     * one per second up to 120.
     */
    private int count = 0;
    /**
     * Handler for the latest current-Wi-Fi query; it is replaced on every query tick.
     */
    private LCBusinessHandler businessHandler;

    public WifiConnectPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(24997);
        this.context = context;
        this.handler = new Handler();
        MethodTrace.exit(24997);
    }

    @Override
    public void connectWifi(String name) {
        wifiName = name;
    }


    @Override
    public void saveWifi(final WifiInfo wifiInfo, final String pwd) {
        MethodTrace.enter(24998);
        BaseRxOnSubscribe onSubscribe = null;
        // Runs when the control request finishes, whatever its boolean result is, and restarts
        // polling from tick 0 on the main handler.
        LCBusinessHandler businessHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(30925);
                LogUtil.i("openapi", "msg.what == " + msg.what);
                count = 0;
                handler.post(pollTask);
                MethodTrace.exit(30925);
            }
        };

        onSubscribe = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(20497);
                DeviceEntity deviceEntity = DeviceAddManager.getDeviceInfo().getDeviceEntity();
                // The device is identified by the SN of the shared device entity. The boolean
                // result is sent as msg.obj with what 1.
                boolean ret = ProviderFactory.getSaasProvider().controlDeviceWifi(deviceEntity.getSN(), wifiInfo.getSSID(), wifiInfo.getBSSID(), "connect", pwd, 90000);
                businessHandler.obtainMessage(1, ret).sendToTarget();
                MethodTrace.exit(20497);
            }
        };
        new RxThread().createThread(onSubscribe);
        MethodTrace.exit(24998);
    }

    @Override
    public void clear() {
        MethodTrace.enter(24999);
        // Drops pending pollTask ticks and any other queued messages on this handler, which stops
        // the poll.
        handler.removeCallbacksAndMessages(null);
        MethodTrace.exit(24999);
    }

    Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(30382);
            // Queries run at counts 0, 15, 30 and so on up to 120, which makes nine queries across
            // the roughly two-minute window.
            if (count % 15 == 0 && count <= 120) {
                businessHandler = new LCBusinessHandler(context) {
                    @Override
                    public void handleBusiness(Message msg) {
                        MethodTrace.enter(27027);
                        if (msg.what == 1) {
                            CurWifiInfo wifiInfo = (CurWifiInfo) msg.obj;
                            // A case-insensitive SSID match stops further ticks and shows the
                            // cancel action.
                            if (wifiInfo.getSSID().equalsIgnoreCase(wifiName)) {
                                handler.removeCallbacksAndMessages(null);
                                if (mView != null && mView.get() != null) {
                                    mView.get().showCancel();
                                }
                            }
                        }
                        MethodTrace.exit(27027);
                    }
                };
                BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(businessHandler) {
                    @Override
                    public void doTask() throws BusinessException {
                        MethodTrace.enter(22288);
                        DeviceEntity deviceEntity = DeviceAddManager.getDeviceInfo().getDeviceEntity();
                        CurWifiInfo wifiInfo = ProviderFactory.getSaasProvider().getDeviceCurrentWifi(deviceEntity.getSN(), 45000);
                        businessHandler.obtainMessage(1, wifiInfo).sendToTarget();
                        MethodTrace.exit(22288);
                    }
                };
                new RxThread().createThread(onSubscribe);
            }
            // At 120 the task stops rescheduling and shows confirm. The query started on that same
            // tick can still return later and show cancel.
            if (count == 120) {
                if (mView != null && mView.get() != null) {
                    mView.get().showConfirm();
                }
            } else {
                count++;
                handler.postDelayed(this, 1000);
            }
            MethodTrace.exit(30382);
        }
    };

}
