/*
 * Checks Wi-Fi during device setup. isAvailable returns whether the Wi-Fi network is connected and
 * shows a no-Wi-Fi toast when it is not. cancel passes the commitDeviceInfo string of the shared
 * device info to the view's showError.
 */
package add.device.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.devicepresenter.CheckPresenter2;
import app.devicepresenter.ErrorView2;
import app.device.add.DeviceAddManager;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.mvp.BasePresenter;

import java.lang.ref.WeakReference;

import diagnostics.MethodTrace;

public class WifiCheckPresenter<T extends ErrorView2> extends BasePresenter<T> implements CheckPresenter2 {
    public WifiCheckPresenter(T t) {
        super(t);
    }

    @Override
    public void cancel() {
        MethodTrace.begin(31418);
        String commitDeviceInfo = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
        WeakReference<T> weakReference = this.mView;
        if (weakReference != null) {
            weakReference.get().showError(commitDeviceInfo);
        }
        MethodTrace.end(31418);
    }

    @Override
    public boolean isAvailable(Context context) {
        MethodTrace.begin(31417);
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A missing Wi-Fi NetworkInfo counts as not connected, as does any state other than
        // CONNECTED, such as CONNECTING.
        boolean wifiConnected = networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED;
        if (!wifiConnected) {
            this.mView.get().showToastInfo(StringResources.smartconfig_msg_no_wifi, 0);
        }
        MethodTrace.end(31417);
        return wifiConnected;
    }
}
