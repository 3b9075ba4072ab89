/*
 * Joins the phone to the device's Wi-Fi hotspot and, once joined, looks for the device through a
 * DeviceSearchDispatcher. refresh turns on Wi-Fi. If the phone is already on the hotspot, it
 * searches at once. Otherwise it disconnects, connects to the hotspot by display name after a
 * short delay, and schedules a 15-second timeout. Network-change broadcasts, received after
 * connect registers the receiver, run the same hotspot check. The hotspotJoined flag lets only one
 * search start until a search result clears it. The timeout task either joins late or reports an
 * error. disconnect unregisters the receiver that connect registered.
 */
package add.device.presenter;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.devicepresenter.NetInfoView2;
import app.devicepresenter.WifiPresenter2;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddbase.dispatcher.DeviceSearchDispatcher;
import com.mm.android.deviceaddbase.helper.WifiHelper;
import com.mm.android.mobilecommon.broadcast.NetworkChangeReceiver;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.NetWorkHelper;

import app.device.add.DeviceAddManager;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

/**
 * @ Description: 连接Wi-Fi时与Wi-Fi相关层的Presenter
 */

public class WifiHotspotPresenter<T extends NetInfoView2> extends BasePresenter<T> implements WifiPresenter2, NetworkChangeReceiver.NetworkChangeListener {
    /**
     * Receives search results from the dispatcher and clears hotspotJoined on each one, so a later
     * refresh can search again.
     */
    private Handler initHandler;
    private Context context;
    private DeviceSearchDispatcher dispatcher;
    private NetworkChangeReceiver receiver;
    /**
     * Set true just before a search starts. It stops repeated network broadcasts or the timeout
     * task from starting a second search.
     */
    private boolean hotspotJoined;
    /**
     * Carries both the delayed hotspot connect and the timeout task, and handles error message 0
     * posted by that task.
     */
    private Handler timeoutHandler;
    /**
     * Runs 15 s after refresh unless connectDeviceHotspot removes it first.
     */
    private Runnable timeoutTask;

    /**
     * 标准构造器
     *
     * @param view mView
     */
    public WifiHotspotPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(21555);
        this.initHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(29563);
                mView.get().hideProgressDialog();
                dispatcher.stopSearch();
                // 标记不再接入设备热点
                hotspotJoined = false;
                // Same codes as the search results in the soft-AP step. Code 2 also calls onError,
                // and code 3 calls onInitNotNeeded instead of finishing.
                switch (msg.what) {
                    case 1:
                        LogHelper.d("blue", "need init", null);
                        DeviceAddManager.getDeviceInfo().setNeedInit(true);
                        mView.get().showNetInfo((DEVICE_NET_INFO_EX) msg.obj);
                        break;
                    case 2:
                        mView.get().showToastInfo(StringResources.device_init_search_failed, 0);
                        mView.get().onError();
                        break;
                    case 3:
                        LogHelper.d("blue", "not need init", null);
                        DeviceAddManager.getDeviceInfo().setNeedInit(false);
                        mView.get().onInitNotNeeded();
                        break;
                }
                MethodTrace.exit(29563);
            }
        };

        timeoutHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(24354);
                mView.get().hideProgressDialog();

                // Removes any timeout task still queued before the message is handled.
                timeoutHandler.removeCallbacks(timeoutTask);

                switch (msg.what) {
                    case 0:
                        mView.get().onError();
                        break;
                }
                MethodTrace.exit(24354);
            }
        };

        timeoutTask = new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(21949);
                // A last check when the timeout fires. A late join still starts the search;
                // otherwise error message 0 is posted.
                if (isOnDeviceHotspot()) {
                    connectDeviceHotspot();
                } else {
                    // 同时也表示连接设备热点失败
                    timeoutHandler.obtainMessage(0).sendToTarget();
                }

                MethodTrace.exit(21949);
            }
        };


        this.context = context;
        this.dispatcher = new DeviceSearchDispatcher(initHandler);
        MethodTrace.exit(21555);
    }

    private boolean isOnDeviceHotspot() {
        MethodTrace.enter(21560);
        // 判断是否连接上设备热点
        android.net.wifi.WifiInfo info = WifiHelper.getCurrentWifiInfo();
        if (info == null) {
            MethodTrace.exit(21560);
            return false;
        }

        // Matches by substring, so a quoted SSID from Android still matches the stored device
        // SSID.
        boolean onHotspot = info.getSSID().contains(DeviceAddManager.getDeviceInfo().getDeviceSsid());
        MethodTrace.exit(21560);
        return onHotspot;
    }

    /**
     * 连接设备热点操作
     */
    private void connectDeviceHotspot() {
        MethodTrace.enter(21563);
        // Returns early once a search is under way, so broadcasts that repeat the same network
        // state do nothing.
        if (hotspotJoined) {
            MethodTrace.exit(21563);
            return;
        }
        LogHelper.d("blue", "已连上设备热点", null);
        // Cancels only the pending timeout. The 200 ms connect task queued on the same handler is
        // not removed.
        timeoutHandler.removeCallbacks(timeoutTask);
        WifiHelper.bindToWifiNetwork(context);
        // Set before startSearch, so a broadcast handled while the search runs sees the flag
        // already set.
        hotspotJoined = true;

        dispatcher.startSearch();
        MethodTrace.exit(21563);
    }

    /**
     * Always sets the address to the display name. It sets the port to 0 only when a device
     * password is stored.
     */
    @Override
    public void cancel() {
        MethodTrace.enter(21556);
        mView.get().setAddress(DeviceAddManager.buildDisplayName());
        if (!TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getDevicePassword())) {
            mView.get().setPort(0);
        }
        MethodTrace.exit(21556);
    }

    @Override
    public void refresh() {
        // Shows a wait dialog that closes only when a search result or the timeout arrives.
        MethodTrace.enter(21557);// 如果当前设备热点已经接入，直接搜索

        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        LogHelper.d("blue", "openWifi", null);
        WifiHelper.enableWifi();

        if (isOnDeviceHotspot()) {
            connectDeviceHotspot();
        } else {
            LogHelper.d("blue", "未连上设备热点 断开当前wifi", null);
            // Leaves the current network before joining the hotspot.
            WifiHelper.disconnectWifi();
            // Connects 200 ms after the disconnect, using the display name as the SSID.
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(30164);
                    LogHelper.d("blue", "SC = " + (TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getDevicePassword()) ? "" : "******"), null);
                    String pwd;
                    // A password is sent only for models containing one of the two
                    // hotspot-password constants and only when one is stored. Otherwise it
                    // connects with an empty password.
                    if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.HOTSPOT_PASSWORD_MODEL) ||
                            DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.HOTSPOT_PASSWORD_MODEL_2)) {
                        if (TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getDevicePassword()))
                            pwd = "";
                        else
                            pwd = DeviceAddManager.getDeviceInfo().getDevicePassword();
                    } else {
                        pwd = "";
                    }
                    LogHelper.d("blue", "pwd = " + (TextUtils.isEmpty(pwd) ? "" : "******"), null);
                    WifiHelper.connectWifi(DeviceAddManager.getDisplayName(),
                            pwd);
                    MethodTrace.exit(30164);
                }
            }, 200);
            // Scheduled after the connect task. If no hotspot join cancels it within 15000 ms,
            // timeoutTask runs.
            timeoutHandler.postDelayed(timeoutTask, 15 * 1000);
        }
        MethodTrace.exit(21557);
    }

    @Override
    public void onNetworkChange() {
        MethodTrace.enter(21562);
        // Broadcasts that arrive after the view is no longer valid are ignored.
        if (!mView.get().isValid()) {
            MethodTrace.exit(21562);
            return;
        }

        boolean isWifiConnected = NetWorkHelper.isWifiNetworkAvailable(context);
        android.net.wifi.WifiInfo info = WifiHelper.getCurrentWifiInfo();
        // This branch and the else branch only log the current network state. The join decision
        // comes after them.
        if (info != null && isWifiConnected) {
            LogHelper.d("blue", "当前热点2：" + info.getSSID(), null);
        } else {
            if (!isWifiConnected) {
                LogHelper.d("blue", "isWifiConnected：" + isWifiConnected + ", wifiInfo是否为空:" + (info == null ? "空" : "不为空"), null);
            }
            if (info != null) {
                LogHelper.d("blue", "当前热点1：" + info.getSSID(), null);
            }
        }
        // Lets a join that happens while the timeout is pending start the search without waiting
        // for the timeout.
        if (isOnDeviceHotspot()) {
            connectDeviceHotspot();
        }
        MethodTrace.exit(21562);
    }

    @Override
    public void connect(Context context) {
        MethodTrace.enter(21558);
        // A new receiver is made on each call, so calling connect twice without disconnect leaves
        // the first receiver registered.
        receiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Listens for connectivity, Wi-Fi state and network state changes. The listener is set
        // only after registration.
        context.registerReceiver(receiver, filter);
        this.receiver.setNetworkChangeListener(this);
        MethodTrace.exit(21558);
    }

    @Override
    public void disconnect(Context context) {
        MethodTrace.enter(21559);
        // With a null context, nothing is unregistered and the listener stays attached.
        if (context != null) {
            context.unregisterReceiver(receiver);
            this.receiver.setNetworkChangeListener(null);
        }
        MethodTrace.exit(21559);
    }
}
