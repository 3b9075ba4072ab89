/*
 * Backs the Wi-Fi check step of adding a device: it reads the phone's current Wi-Fi network, shows
 * its SSID, and lets the user go on only while Wi-Fi is connected. onStart registers a
 * connectivity receiver whose callback reruns goBack, so the shown SSID follows network changes.
 * onStop cancels pending retries and unregisters that receiver, so onStart must run before onStop.
 * A main-looper Handler carries the 500 ms SSID retries.
 */
package add.device.presenter;

import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.devicepresenter.ReplyView;
import app.devicepresenter.StepPresenter;
import app.device.add.DeviceAddManager;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.broadcast.NetworkChangeReceiver;
import com.mm.android.mobilecommon.mvp.BasePresenter;

public class WifiStatusPresenter<T extends ReplyView> extends BasePresenter<T> implements StepPresenter,NetworkChangeReceiver.NetworkChangeListener{
    private Handler handler;
    private Context context;
    private NetworkChangeReceiver receiver;
    public WifiStatusPresenter(T view, Context ctx) {
        super(view);
        MethodTrace.begin(28419);
        // Bound to the main looper so the delayed goBack retries run on the UI thread and can
        // update the view.
        this.handler = new Handler(Looper.getMainLooper());
        this.context = ctx;
        MethodTrace.end(28419);
    }

    /**
     * Returns true only when the Wi-Fi network state is CONNECTED. Otherwise it shows
     * smartconfig_msg_no_wifi itself, so callers need not report the failure.
     */
    private boolean isWifiConnected() {
        MethodTrace.begin(28426);

        NetworkInfo wifiNetInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetInfo != null && wifiNetInfo.getState() == NetworkInfo.State.CONNECTED) {
            MethodTrace.end(28426);
            return true;
        }

        mView.get().showToastInfo(StringResources.smartconfig_msg_no_wifi, 0);
        MethodTrace.end(28426);
        return false;
    }

    @Override
    public void goBack() {
        MethodTrace.begin(28422);
        // From API level 27, a disabled GPS provider only produces a hint toast; the method still
        // goes on to read the SSID.
        if(Build.VERSION.SDK_INT>=27){
            //判断定位功能是否打开
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if(!gps){
                mView.get().showToastInfo(StringResources.add_device_gps_tips, 0);
            }
        }
        NetworkInfo wifiNetInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // When Wi-Fi is not connected, nothing is shown and no retry is scheduled; a later
        // connectivity broadcast calls goBack again.
        if (wifiNetInfo == null || wifiNetInfo.getState() != NetworkInfo.State.CONNECTED) {
            MethodTrace.end(28422);
            return;
        }

        WifiInfo wifiinfo = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        // Surrounding quotes from getSSID are stripped. A null WifiInfo gives an empty string,
        // which is not the unknown marker and so is shown as it is.
        String ssid = wifiinfo == null ? "" : wifiinfo.getSSID().replaceAll("\"", "");
        if (!"<unknown ssid>".equals(ssid)) {
            this.mView.get().showReplyText(ssid);
        } else {
            // Retries every 500 ms for as long as the SSID stays unknown. It stops once a name is
            // read, Wi-Fi disconnects or the step is stopped.
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.begin(27816);
                    WifiStatusPresenter.this.goBack();
                    MethodTrace.end(27816);
                }
            }, 500L);
        }
        MethodTrace.end(28422);
    }

    @Override
    public void confirm() {
        MethodTrace.begin(28423);
        com.mm.android.deviceaddbase.bean.AddDeviceInfo manager = DeviceAddManager.getDeviceInfo();
        String deviceTypeStr = manager.commitDeviceInfo();
        // Hides the level control when the added type string contains either hide constant;
        // otherwise the view is left unchanged.
        if(deviceTypeStr.contains(DeviceAddManager.HIDE_LEVEL_TYPE_FIRST)||deviceTypeStr.contains(DeviceAddManager.HIDE_LEVEL_TYPE_SECOND)) {
            mView.get().showLevel(View.GONE);
        }
        MethodTrace.end(28423);
    }

    @Override
    public void next() {
        MethodTrace.begin(28424);
        // isWifiConnected has already shown the toast, so this branch only closes the trace.
        if (!isWifiConnected()) {
            MethodTrace.end(28424);
        } else {
            mView.get().showReply();
            MethodTrace.end(28424);
        }
    }

    @Override
    public void onNetworkChange() {
        MethodTrace.begin(28425);
        // Each connectivity broadcast rereads the network, which refreshes the shown SSID or
        // restarts the retry loop.
        this.goBack();
        MethodTrace.end(28425);
    }

    @Override
    public void onStart(Context context) {
        MethodTrace.begin(28420);
        receiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Listens for the CONNECTIVITY_CHANGE broadcast; the listener is attached right after
        // registration.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(receiver, intentFilter);
        receiver.setNetworkChangeListener(this);
        MethodTrace.end(28420);
    }

    @Override
    public void onStop(Context context) {
        MethodTrace.begin(28421);
        // Passing null removes every pending callback, which ends the SSID retry loop before the
        // receiver is removed.
        handler.removeCallbacksAndMessages(null);
        // With a null context the receiver stays registered and keeps its listener.
        if (context != null) {
            context.unregisterReceiver(receiver);
            receiver.setNetworkChangeListener(null);
        }
        MethodTrace.end(28421);
    }
}
