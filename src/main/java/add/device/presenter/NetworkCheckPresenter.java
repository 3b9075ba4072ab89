/*
 * Shows or hides an action view based on Wi-Fi state: attach shows the actions when Wi-Fi is not
 * connected and hides them when it is, and connect puts the current device model from the shared
 * add info into the action title.
 */
package add.device.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.device.add.DeviceAddManager;
import app.devicepresenter.ActionView;
import app.devicepresenter.ContextPresenter;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mvp.BasePresenter;

public class NetworkCheckPresenter<T extends ActionView> extends BasePresenter<T> implements ContextPresenter {


    public NetworkCheckPresenter(T view) {
        super(view);
    }

    @Override
    public void attach(Context context) {
        MethodTrace.enter(18963);
        boolean b = isNetworkConnected(context);
        if (b) {
            mView.get().hideActions();
        } else {
            mView.get().showActions();
        }
        MethodTrace.exit(18963);
    }

    /**
     * Only the Wi-Fi network is checked, so a device on mobile data alone counts as disconnected,
     * and any state other than CONNECTED, such as CONNECTING, returns false.
     */
    private boolean isNetworkConnected(Context context) {
        MethodTrace.enter(18965);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State state = networkInfo.getState();
        if (state == NetworkInfo.State.CONNECTED) {
            MethodTrace.exit(18965);
            return true;
        } else {
            MethodTrace.exit(18965);
            return false;
        }
    }

    @Override
    public void connect() {
        MethodTrace.enter(18964);
        String model = DeviceAddManager.getDeviceInfo().getDeviceModel();
        // Unlike attach, connect checks the view reference before using it.
        if (mView != null) {
            mView.get().showActionTitle(model);
        }
        MethodTrace.exit(18964);
    }
}
