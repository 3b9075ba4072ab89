/*
 * Reports whether the Wi-Fi link is connected through the single canStart check, without touching
 * the view.
 */
package add.device.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.devicepresenter.EmptyView;
import com.app.core.deviceadd.contract.WifiStatePresenter;

import com.mm.android.mobilecommon.mvp.BasePresenter;

import diagnostics.MethodTrace;

public class WifiPresenter<T extends EmptyView> extends BasePresenter<T> implements WifiStatePresenter {
    public WifiPresenter(T t) {
        super(t);
    }

    @Override
    public boolean canStart(Context context) {
        MethodTrace.begin(31953);
        // Only a connected Wi-Fi link counts
        // and mobile data alone gives false. getNetworkInfo returns null where Wi-Fi is
        // unsupported.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A link still in the CONNECTING state also returns false.
        boolean wifiConnected = networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED;
        MethodTrace.end(31953);
        return wifiConnected;
    }
}
