/*
 * Hides the view's dialog once Wi-Fi reports connected, by listening for connectivity broadcasts
 * between onStart and onStop. onStart creates and registers the receiver and makes this presenter
 * its listener; onStop undoes both. The context given to the constructor is used only for the
 * connectivity query.
 */
package add.device.presenter;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.devicepresenter.ContextActionPresenter;
import app.devicepresenter.DialogView;

import com.mm.android.mobilecommon.broadcast.NetworkChangeReceiver;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import diagnostics.MethodTrace;

public class NetworkStatusPresenter<T extends DialogView> extends BasePresenter<T> implements ContextActionPresenter, NetworkChangeReceiver.NetworkChangeListener {

    private NetworkChangeReceiver receiver;
    private Context context;

    public NetworkStatusPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void onNetworkChange() {
        MethodTrace.enter(28248);
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Missing Wi-Fi info gives a null state, which never equals CONNECTED, so nothing happens.
        NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
        if(wifi == NetworkInfo.State.CONNECTED){
            LogHelper.d("blue","wifi connected",null);
            mView.get().hideDialog();
        }
        MethodTrace.exit(28248);
    }

    @Override
    public void onStart(Context context) {
        MethodTrace.enter(28246);
        receiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, intentFilter);
        receiver.setNetworkChangeListener(this);
        MethodTrace.exit(28246);
    }

    @Override
    public void onStop(Context context) {
        MethodTrace.enter(28247);
        // Unregistering uses the receiver created in onStart, so onStart must run first and the
        // same context should be passed to both.
        if (context != null) {
            context.unregisterReceiver(receiver);
            receiver.setNetworkChangeListener(null);
        }
        MethodTrace.exit(28247);
    }
}
