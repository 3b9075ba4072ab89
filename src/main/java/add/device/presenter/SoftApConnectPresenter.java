/*
 * Runs the soft-AP step of adding a device. confirm shows the device's display name and a tip
 * chosen by model. next waits, checks that the phone has joined the device's hotspot, stores the
 * gateway IP, binds traffic to Wi-Fi and starts a device search. The DeviceSearchDispatcher
 * reports back through initHandler. That handler closes the wait dialog, stops the search and,
 * depending on the message code, records in shared state whether the device needs initialization.
 * The constructor builds initHandler before the dispatcher because the dispatcher is given that
 * handler.
 */
package add.device.presenter;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import app.devicepresenter.NetInfoPasswordView;
import app.devicepresenter.NextPresenter;
import app.device.add.DeviceAddManager;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddbase.dispatcher.DeviceSearchDispatcher;
import com.mm.android.deviceaddbase.helper.WifiHelper;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

public class SoftApConnectPresenter<T extends NetInfoPasswordView> extends BasePresenter<T> implements NextPresenter {

    /**
     * Created with the no-argument Handler constructor, so the presenter must be built on a thread
     * that has a Looper, and search results are handled on that thread.
     */
    private Handler initHandler;
    private Context context;
    private DeviceSearchDispatcher dispatcher;

    /**
     * 标准构造器
     *
     * @param view mView
     */
    public SoftApConnectPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(30182);
        this.initHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(22193);
                mView.get().hideProgressDialog();
                // Stops the search on every result, so one reply ends the search whatever its
                // code.
                dispatcher.stopSearch();

                // Code 1 means the device needs initialization, and obj is its DEVICE_NET_INFO_EX.
                // Code 2 means the search failed. Code 3 means no initialization is needed, and
                // the view finishes. Any other code only closes the dialog and stops the search.
                switch (msg.what) {
                    case 1:
                        LogHelper.d("blue", "need init", null);
                        DeviceAddManager.getDeviceInfo().setNeedInit(true);
                        mView.get().showNetInfo((DEVICE_NET_INFO_EX) msg.obj);
                        break;
                    case 2:
                        mView.get().showToastInfo(StringResources.device_init_search_failed, 0);
                        break;
                    case 3:
                        LogHelper.d("blue", "not need init", null);
                        DeviceAddManager.getDeviceInfo().setNeedInit(false);
                        mView.get().finish();
                        break;
                }
                MethodTrace.exit(22193);
            }
        };
        this.context = context;
        this.dispatcher = new DeviceSearchDispatcher(initHandler);
        MethodTrace.exit(30182);
    }

    /**
     * Shows the display name first, then one tip. DB, its variant and TYPE_15 use tips2. L26,
     * TYPE_21, the C26 family, TYPE_6 and the alarm box use tips1. TYPE_11 and every other model
     * use the common tip. Each tip has the display name filled into its format string.
     */
    @Override
    public void confirm() {
        MethodTrace.enter(30183);
        this.mView.get().showText(DeviceAddManager.buildDisplayName());
        String deviceModel = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
        // Substring tests run top to bottom, so a model matching more than one group gets the
        // first group's tip.
        if(deviceModel.contains(DeviceAddManager.MODEL_DB) || deviceModel.contains(DeviceAddManager.MODEL_DB_VARIANT) || deviceModel.contains(DeviceAddManager.MODEL_TYPE_15)) {
            String tip = String.format(context.getString(StringResources.add_device_softap_manual_error_tips2_new),
                    DeviceAddManager.buildDisplayName());
            this.mView.get().showTip(tip);
        } else if(deviceModel.contains(DeviceAddManager.MODEL_L26) || deviceModel.contains(DeviceAddManager.MODEL_L26_VARIANT) || deviceModel.contains(DeviceAddManager.MODEL_TYPE_21)) {
            String tip = String.format(context.getString(StringResources.add_device_softap_manual_error_tips1_new),
                    DeviceAddManager.buildDisplayName());
            this.mView.get().showTip(tip);
        }  else if (deviceModel.contains(DeviceAddManager.MODEL_C26) || deviceModel.contains(DeviceAddManager.MODEL_C26_VARIANT) || deviceModel.contains(DeviceAddManager.MODEL_C26_VARIANT_2)) {
            String tip = String.format(context.getString(StringResources.add_device_softap_manual_error_tips1_new),
                    DeviceAddManager.buildDisplayName());
            this.mView.get().showTip(tip);
        }  else if (deviceModel.contains(DeviceAddManager.MODEL_TYPE_6) || deviceModel.contains(DeviceAddManager.MODEL_TYPE_6_VARIANT)) {
            String tip = String.format(context.getString(StringResources.add_device_softap_manual_error_tips1_new),
                    DeviceAddManager.buildDisplayName());
            this.mView.get().showTip(tip);
        }
        else if(deviceModel.contains(DeviceAddManager.MODEL_ALARM_BOX)){// 告警主机提示
            String tip = String.format(context.getString(StringResources.add_device_softap_manual_error_tips1_new),
                    DeviceAddManager.buildDisplayName());
            this.mView.get().showTip(tip);
        }
        else if(deviceModel.contains(DeviceAddManager.MODEL_TYPE_11)){
            String tip = String.format(context.getString(StringResources.add_device_softap_auto_link_hot_error_common_tips_new),
                    DeviceAddManager.buildDisplayName());
            this.mView.get().showTip(tip);
        }
        else {
            String tip = String.format(context.getString(StringResources.add_device_softap_auto_link_hot_error_common_tips_new),
                    DeviceAddManager.buildDisplayName());
            this.mView.get().showTip(tip);
        }
        MethodTrace.exit(30183);
    }

    /**
     * Returns false when there is no current Wi-Fi info. Otherwise it tests whether the SSID
     * contains the stored device SSID. Using contains still matches when Android wraps the SSID in
     * double quotes.
     */
    private boolean isOnDeviceHotspot() {
        MethodTrace.enter(30185);
        // 判断是否连接上设备热点

        android.net.wifi.WifiInfo info= WifiHelper.getCurrentWifiInfo();
        if (info== null){
            MethodTrace.exit(30185);
            return false;
        }

        boolean onHotspot = info.getSSID().contains(DeviceAddManager.getDeviceInfo().getDeviceSsid());
        MethodTrace.exit(30185);
        return onHotspot;
    }

    @Override
    public void next() {
        MethodTrace.enter(30184);
        this.mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        // Waits 3000 ms before checking, on a Handler bound to the calling thread's Looper. The
        // wait dialog stays up during this time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(24061);
                // If the phone is not on the hotspot, only the dialog is hidden. No search starts
                // and no message is shown.
                if(isOnDeviceHotspot()) {
                    // Stored before binding and searching so the gateway is in shared state by the
                    // time the search runs.
                    DeviceAddManager.getDeviceInfo().setGatewayIp(getGatewayIp());
                    WifiHelper.bindToWifiNetwork(context);
                    dispatcher.startSearch();
                } else {
                    mView.get().hideProgressDialog();
                }
                MethodTrace.exit(24061);
            }
        }, 3000);
        MethodTrace.exit(30184);
    }

    /**
     * Returns "" when getDhcpInfo is null. Otherwise it formats the DHCP gateway, an int holding
     * the address low byte first, as dotted decimal.
     */
    public String getGatewayIp() {
        MethodTrace.enter(30186);
        WifiManager wifi_service = (WifiManager) this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(wifi_service.getDhcpInfo() == null){
            MethodTrace.exit(30186);
            return  "";
        }
        DhcpInfo dhcpInfo = wifi_service.getDhcpInfo();
        long gateway = dhcpInfo.gateway;
        StringBuffer gatewayStringBuffer = new StringBuffer();
        // Takes the low byte first. For example, gateway 0x0101A8C0 gives 0xC0, 0xA8, 0x01 and
        // 0x01, which is 192.168.1.1. Masking with 0xFF drops any sign bits copied into the long.
        gatewayStringBuffer.append(String.valueOf((int) (gateway & 0xFF))).append('.').
                append(String.valueOf((int) ((gateway >> 8) & 0xFF))).append('.').
                append(String.valueOf((int) ((gateway >> 16) & 0xFF))).append('.').
                append(String.valueOf((int) ((gateway >> 24) & 0xFF)));
        String gatewayIp = gatewayStringBuffer.toString();
        MethodTrace.exit(30186);
        return gatewayIp;
    }
}
