/*
 * Guides the step where the phone must join a device's soft-AP hotspot and then find the device on
 * it. checkWifiState runs on every network change; it warns when GPS is off on Android 8.1 and
 * later and shows the current SSID or a no-Wi-Fi message. next waits two seconds and checks that
 * the SSID contains the device serial. On a match it records the gateway as the device IP, binds
 * Wi-Fi and starts a DeviceSearchDispatcher search; otherwise it disconnects, tries to join the
 * hotspot and checks once more later. The dispatcher reports to the handler field, which ends the
 * search and sets the shared needInit flag. cancel fills the view with a failure tip chosen by
 * device type.
 */
package add.device.presenter;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import app.devicepresenter.DetectorView;
import app.devicepresenter.StepPresenter2;
import app.device.add.DeviceAddManager;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddbase.dispatcher.DeviceSearchDispatcher;
import com.mm.android.deviceaddbase.helper.WifiHelper;
import com.mm.android.mobilecommon.broadcast.NetworkChangeReceiver;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

public class SoftApWifiPresenter<T extends DetectorView> extends BasePresenter<T> implements StepPresenter2, NetworkChangeReceiver.NetworkChangeListener {

    private Context context;
    private String ssid;
    private DeviceSearchDispatcher dispatcher;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the presenter. The dispatcher reports here, and next also posts its retry runnables onto it.
     * Every message first hides the dialog and stops the search, so any one result ends the
     * current search.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(30930);
            mView.get().hideProgressDialog();
            dispatcher.stopSearch();
            switch (msg.what) {
                // Code 2 is a failed search and shows only a toast; any code other than 1, 2 or 3
                // just hides the dialog and stops the search.
                case 2:
                    mView.get().showToastInfo(StringResources.device_init_search_failed, Toast.LENGTH_SHORT);
                    break;
                case 3:
                    // 搜索结果：不需要初始化
                    LogHelper.d("blue", "not need init", null);
                    DeviceAddManager.getDeviceInfo().setNeedInit(false);
                    mView.get().onDetected();
                    break;
                case 1:
                    LogHelper.d("blue", "need init", null);
                    DeviceAddManager.getDeviceInfo().setNeedInit(true);
                    // For code 1, msg.obj is expected to hold a DEVICE_NET_INFO_EX, which the view
                    // shows.
                    mView.get().showDetectorInfo((DEVICE_NET_INFO_EX) msg.obj);
                    break;
            }
            MethodTrace.exit(30930);
        }
    };

    public SoftApWifiPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(31994);
        this.context = context;
        // Field initializers run before the constructor body, so handler already exists when the
        // dispatcher receives it.
        dispatcher = new DeviceSearchDispatcher(handler);
        MethodTrace.exit(31994);
    }

    private boolean isConnectedToDevice() {
        MethodTrace.enter(32000);
        WifiInfo info = WifiHelper.getCurrentWifiInfo();
        if (info == null) {
            MethodTrace.exit(32000);
            return false;
        }
        // Matching is by substring: an SSID of "Dev-ABC123" matches serial "ABC123", and the
        // quotes Android puts around an SSID do not affect contains.
        boolean contains = info.getSSID().contains(DeviceAddManager.getDeviceInfo().getDeviceSn());
        MethodTrace.exit(32000);
        return contains;
    }

    public void checkWifiState() {
        MethodTrace.enter(31998);
        // O_MR1 is Android 8.1. Here GPS being off only produces a toast, and the method
        // continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                mView.get().showToastInfo(StringResources.add_device_gps_tips, Toast.LENGTH_SHORT);
            }
        }
        ConnectivityManager mCm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = mCm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // The showSerial calls below always run as well, so this message is replaced whenever an
        // SSID is found.
        if (wifiInfo == null || wifiInfo.getState() != NetworkInfo.State.CONNECTED) {
            mView.get().showSerial(context.getString(StringResources.device_soft_ap_step2_no_wifi_state));
        }
        WifiManager mWm = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo mConnected = mWm.getConnectionInfo();
        ssid = "";
        if (mConnected != null) {
            // Surrounding quotes are removed, so "\"MyNet\"" becomes MyNet.
            ssid = mConnected.getSSID().replaceAll("\"", "");
        }
        // Android reports "<unknown ssid>" when the SSID is unavailable; it is treated the same as
        // no network.
        if (ssid.equals("<unknown ssid>")) {
            ssid = "";
        }
        if ("".equals(ssid)) {
            mView.get().showSerial(context.getString(StringResources.device_soft_ap_step2_no_wifi_state));
        } else {
            mView.get().showSerial(ssid);
        }
        MethodTrace.exit(31998);
    }

    @Override
    public void cancel() {
        MethodTrace.enter(31995);
        mView.get().showStatus(DeviceAddManager.buildDisplayName());
        // Branches are tried in order, and matching is by substring, so a type containing markers
        // from two groups takes the earlier branch. The db11/doorbell/db6i group uses tip2. The
        // l26, c26, ds11/bell-ring and telriLor groups all use tip1. arc3000h and every other type
        // use the common hotspot tip. Each tip is formatted with the display name as its only
        // argument.
        String deviceType = DeviceAddManager.getDeviceInfo().getDeviceType();
        if (deviceType.contains(DeviceAddManager.db11Model)
                || deviceType.contains(DeviceAddManager.doorbellType)
                || deviceType.contains(DeviceAddManager.db6iModel)) {
            String description = String.format(context.getString(StringResources.add_device_softap_auto_error_tip2_new),
                    DeviceAddManager.buildDisplayName());
            mView.get().showName(description);
        } else if (deviceType.contains(DeviceAddManager.l26Prefix)
                || deviceType.contains(DeviceAddManager.ipcL26Model)
                || deviceType.contains(DeviceAddManager.w452adModel)) {
            String description = String.format(context.getString(StringResources.add_device_softap_auto_error_tip1_new),
                    DeviceAddManager.buildDisplayName());
            mView.get().showName(description);
        } else if (deviceType.contains(DeviceAddManager.c26Prefix)
                || deviceType.contains(DeviceAddManager.ipcC26eModel)
                || deviceType.contains(DeviceAddManager.adc2wModel)) {
            String description = String.format(context.getString(StringResources.add_device_softap_auto_error_tip1_new),
                    DeviceAddManager.buildDisplayName());
            mView.get().showName(description);
        } else if (deviceType.contains(DeviceAddManager.ds11Model)
                || deviceType.contains(DeviceAddManager.bellRingType)) {
            String description = String.format(context.getString(StringResources.add_device_softap_auto_error_tip1_new),
                    DeviceAddManager.buildDisplayName());
            mView.get().showName(description);
        } else if (deviceType.contains(DeviceAddManager.telriLorType)) {
            String description = String.format(context.getString(StringResources.add_device_softap_auto_error_tip1_new),
                    DeviceAddManager.buildDisplayName());
            mView.get().showName(description);
        } else if (deviceType.contains(DeviceAddManager.arc3000hModel)) {
            String description = String.format(context.getString(StringResources.add_device_softap_auto_link_hot_error_common_tips_new),
                    DeviceAddManager.buildDisplayName());
            mView.get().showName(description);
        } else {
            String description = String.format(context.getString(StringResources.add_device_softap_auto_link_hot_error_common_tips_new),
                    DeviceAddManager.buildDisplayName());
            mView.get().showName(description);
        }
        MethodTrace.exit(31995);
    }

    public String getGatewayIp() {
        MethodTrace.enter(32002);
        WifiManager mWm = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (mWm.getDhcpInfo() == null) {
            MethodTrace.exit(32002);
            return "";
        }
        long u = mWm.getDhcpInfo().gateway;
        StringBuffer buffer = new StringBuffer();
        buffer.append(String.valueOf((int) (u & 0xff))).append('.')
                .append(String.valueOf((int) ((u >> 8) & 0xff))).append('.')
                .append(String.valueOf((int) ((u >> 16) & 0xff))).append('.')
                .append(String.valueOf((int) ((u >> 24) & 0xff)));
        String str = buffer.toString();
        MethodTrace.exit(32002);
        return str;
    }

    @Override
    public void next() {
        MethodTrace.enter(31999);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        // This Handler is bound to the calling thread's looper; the first hotspot check runs 2 s
        // after next is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(29641);
                if (isConnectedToDevice()) {
                    // The device IP is recorded before the search starts, so whatever reads it
                    // during the search sees the gateway.
                    DeviceAddManager.getDeviceInfo().setDeviceIp(getGatewayIp());
                    WifiHelper.bindWifi(context);
                    dispatcher.startSearch();
                } else {
                    LogHelper.d("blue", "error fragment 未连上设备热点 断开当前wifi", null);
                    // Timeline after a failed first check: disconnect now, try to join the hotspot
                    // 200 ms later, and check again 15 s later. Both delays count from this point,
                    // so the recheck comes about 17 s after next.
                    WifiHelper.disconnect();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(23902);
                            // The display name is used as the SSID, with an empty password.
                            WifiHelper.connect(DeviceAddManager.getDisplayName(), "");
                            MethodTrace.exit(23902);
                        }
                    }, 200l);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(27799);
                            if (isConnectedToDevice()) {
                                DeviceAddManager.getDeviceInfo().setDeviceIp(getGatewayIp());
                                WifiHelper.bindWifi(context);
                                dispatcher.startSearch();
                            } else {
                                // If the second check also fails, only the dialog is hidden; no
                                // search starts and no toast is shown.
                                mView.get().hideProgressDialog();
                            }
                            MethodTrace.exit(27799);
                        }
                    }, 15000l);
                }
                MethodTrace.exit(29641);
            }
        }, 2000l);
        MethodTrace.exit(31999);
    }

    @Override
    public void onNetworkChange() {
        MethodTrace.enter(32001);
        // Rechecking on every network change keeps the displayed SSID in step with the network the
        // phone is on now.
        checkWifiState();
        MethodTrace.exit(32001);
    }
}
