/*
 * Handles the soft-AP hotspot step of adding a device. confirm and reset fill the screen from the
 * shared device info. next waits three seconds and checks that the connected Wi-Fi SSID contains
 * the device serial number; if it does, it records the gateway address, binds to that Wi-Fi and
 * starts a device search. The search dispatcher was built with the handler field, so its results
 * arrive in handleMessage. handleMessage stops the search and then shows the net info, reports
 * failure or finishes.
 */
package add.device.presenter;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.devicepresenter.NetInfoView;
import app.devicepresenter.ResetPresenter;
import app.device.add.DeviceAddManager;
import app.resources.strings.StringResources;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddbase.dispatcher.DeviceSearchDispatcher;
import com.mm.android.deviceaddbase.helper.WifiHelper;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

public class DeviceApPresenter<T extends NetInfoView> extends BasePresenter<T> implements ResetPresenter {
    private Context context;
    private DeviceSearchDispatcher dispatcher;

    public DeviceApPresenter(T t, Context context) {
        super(t);
        MethodTrace.enter(21618);
        this.context = context;
        // Field initializers run before the constructor body, so the handler field is already set
        // when it is passed here.
        dispatcher = new DeviceSearchDispatcher(handler);
        MethodTrace.exit(21618);
    }

    /**
     * Returns false when no Wi-Fi is connected. Otherwise it is a substring test, so quotes that
     * getSSID may put around the name do not affect the match.
     */
    private boolean isWifiMatched() {
        MethodTrace.enter(21624);
        WifiInfo wifiInfo = WifiHelper.getConnectedWifiInfo();
        if (wifiInfo == null) {
            MethodTrace.exit(21624);
            return false;
        } else {
            boolean result = wifiInfo.getSSID().contains(DeviceAddManager.getDeviceInfo().getDeviceSn());
            MethodTrace.exit(21624);
            return result;
        }
    }

    @Override
    public void reset() {
        MethodTrace.enter(21619);
        // The status is only ever made visible here, never hidden.
        if (!TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getStatusInfo()))
            mView.get().showStatus(View.VISIBLE);
        MethodTrace.exit(21619);
    }

    @Override
    public void confirm() {
        MethodTrace.enter(21621);
        mView.get().showTitle(DeviceAddManager.buildDisplayName());
        // The hotspot tip is a format string filled with the same display name used for the title.
        String deviceType = String.format(context.getString(StringResources.add_device_softap_hot_tips), DeviceAddManager.buildDisplayName());
        mView.get().showText(deviceType);
        MethodTrace.exit(21621);
    }

    public String getGatewayAddress() {
        MethodTrace.enter(21627);
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        String gateway = "";
        // Without DHCP info an empty string is returned instead of an address.
        if (wifiManager.getDhcpInfo() == null) {
            MethodTrace.exit(21627);
            return gateway;
        } else {
            // the gateway address is packed with its first octet in the lowest byte
            long intGateway = wifiManager.getDhcpInfo().gateway;
            // Each octet is shifted down and then masked, and the mask also drops sign bits
            // carried over when a negative int is widened to long. Example: 0x0101A8C0 yields
            // 192.168.1.1.
            StringBuffer gatewayString = new StringBuffer()
                    .append(String.valueOf((int) (intGateway & 0xff))).append('.')
                    .append(String.valueOf((int) ((intGateway >> 8) & 0xff)))
                    .append('.')
                    .append(String.valueOf((int) ((intGateway >> 16) & 0xff)))
                    .append('.')
                    .append(String.valueOf((int) ((intGateway >> 24) & 0xff)));
            gateway = gatewayString.toString();
            MethodTrace.exit(21627);
            return gateway;
        }
    }

    @Override
    public void next() {
        MethodTrace.enter(21622);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        // The check runs after 3000 ms on the Looper of the calling thread, with the wait dialog
        // left up until then. On a mismatch the dialog is hidden and showResult is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(21721);
                if (isWifiMatched()) {
                    // The gateway is saved to the device info before the process binds to Wi-Fi
                    // and the search starts.
                    DeviceAddManager.getDeviceInfo().setGatewayIp(getGatewayAddress());
                    WifiHelper.bindToWifiNetwork(context);
                    dispatcher.startSearch();
                } else {
                    mView.get().hideProgressDialog();
                    mView.get().showResult();
                }
                MethodTrace.exit(21721);
            }
        }, 3000);
        MethodTrace.exit(21622);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(29955);
            // Every result hides the dialog and stops the search first. what 1 marks the device as
            // needing initialization and shows its net info; 3 marks it as not needing it and
            // finishes; 2 shows a search-failure toast. Any other value only does this cleanup.
            mView.get().hideProgressDialog();
            dispatcher.stopSearch();
            switch (msg.what) {
                case 1:
                    LogHelper.d("blue", "need init", null);
                    DeviceAddManager.getDeviceInfo().setNeedInit(true);
                    mView.get().showNetInfo((DEVICE_NET_INFO_EX) msg.obj);
                    break;
                case 2:
                    mView.get().showToastInfo(StringResources.device_init_search_failed, Toast.LENGTH_SHORT);
                    break;
                case 3:
                    LogHelper.d("blue", "not need init", null);
                    DeviceAddManager.getDeviceInfo().setNeedInit(false);
                    mView.get().finish();
                    break;
            }
            MethodTrace.exit(29955);
        }
    };
}
