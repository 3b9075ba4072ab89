/*
 * Collects a user name and password from the view, looks up WLAN details through WlanQuery and
 * writes them into the shared device info held by DeviceAddManager before running one of two
 * config tasks. startSearch stores the credentials and calls findWlan, whose reply lands on the
 * main-thread handler; what 0 passes the WlanInfo to applyWlanInfo. In wifi mode an access point
 * record is built and WifiConfigTask runs, reporting to onResult; otherwise the WlanInfo is stored
 * and WlanConfigTask runs, reporting to onWlanConfigSet.
 */
package add.device.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;
import app.resources.strings.StringResources;
import app.devicepresenter.StartPresenter;
import app.devicepresenter.TextFieldView;
import app.device.add.DeviceAddManager;
import app.device.add.WlanQuery;

import com.company.NetSDK.NET_WLAN_ACCESSPOINT_INFO;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.buss.commonmodule.device.WifiConfigTask;
import com.mm.buss.commonmodule.device.WlanConfigTask;
import com.mm.buss.commonmodule.device.WlanInfo;

import java.io.UnsupportedEncodingException;

public class WlanPresenter<T extends TextFieldView> extends BasePresenter<T> implements StartPresenter, WifiConfigTask.ResultListener, WlanConfigTask.WlanConfigCallback {
    private WlanQuery model;
    private Handler handler;

    public WlanPresenter(T view) {
        super(view);
        MethodTrace.begin(27790);
        // Bound to the main looper so the query's reply can touch the view whatever thread sends
        // it.
        handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(@NonNull Message msg) {
                MethodTrace.begin(23173);
                super.handleMessage(msg);
                // what == 0 carries the WLAN info found by the query
                if (msg.what == 0) {
                    WlanInfo info = (WlanInfo) msg.obj;
                    applyWlanInfo(info);
                } else {
                    // Any other what ends the wait and brings up the keyboard for another attempt.
                    mView.get().hideProgressDialog();
                    mView.get().showKeyboard();
                }
                MethodTrace.end(23173);
            }
        };
        model = new WlanQuery();
        MethodTrace.end(27790);
    }

    private void applyWlanInfo(WlanInfo info) {
        MethodTrace.begin(27794);
        // The view's hint value is what startSearch stored as the password, and it goes to each
        // task as the last argument.
        String pwd = mView.get().getHint();
        String userName = DeviceAddManager.getDeviceInfo().getUserName();
        String password = DeviceAddManager.getDeviceInfo().getPassword();
        String ip = DeviceAddManager.getDeviceInfo().getLoginIp();
        if (DeviceAddManager.getDeviceInfo().isWifiMode()) {
            NET_WLAN_ACCESSPOINT_INFO item = new NET_WLAN_ACCESSPOINT_INFO();
            try {
                // If UTF-8 were unsupported, szSSID keeps its default and the task still runs.
                item.szSSID = info.getWlanSSID().getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            item.nStrength = info.getWlanQuality();
            item.nAuthMode = info.getWlanAuthMode();
            item.nEncrAlgr = info.getWlanEncrAlgr();
            // Must precede the task because getAccessPoint reads this record back; setWlanInfo
            // below plays the same role for getWlanInfo.
            DeviceAddManager.getDeviceInfo().setAccessPointInfo(item);
            new WifiConfigTask(this, ip, userName, password, getAccessPoint(), pwd).execute();
        } else {
            DeviceAddManager.getDeviceInfo().setWlanInfo(info);
            // The last argument is always true here, as this branch runs only outside wifi mode.
            new WlanConfigTask(DeviceAddManager.getDeviceInfo().getDeviceHandle(), this, userName, password, ip, getWlanInfo(), pwd, !DeviceAddManager.getDeviceInfo().isWifiMode()).execute();
        }
        MethodTrace.end(27794);
    }

    public WlanInfo getWlanInfo() {
        MethodTrace.begin(27792);
        WlanInfo info = DeviceAddManager.getDeviceInfo().getWlanInfoValue();
        MethodTrace.end(27792);
        return info;
    }

    public NET_WLAN_ACCESSPOINT_INFO getAccessPoint() {
        MethodTrace.begin(27791);
        NET_WLAN_ACCESSPOINT_INFO info = DeviceAddManager.getDeviceInfo().getAccessPointInfo();
        MethodTrace.end(27791);
        return info;
    }

    @Override
    public void onWlanConfigSet(int result) {
        MethodTrace.begin(27796);
        mView.get().hideProgressDialog();
        mView.get().showInput();
        MethodTrace.end(27796);
    }

    @Override
    public void onResult(int result) {
        MethodTrace.begin(27795);
        mView.get().hideProgressDialog();
        // Only result 1 counts as saved; anything else clears the input.
        if (result == 1) {
            mView.get().showToastInfo(StringResources.emap_save_success, 20000);
            mView.get().showInput();
        } else {
            mView.get().showToastInfo(StringResources.emap_save_failed, 0);
            mView.get().clearInput();
        }
        MethodTrace.end(27795);
    }

    @Override
    public void startSearch() {
        MethodTrace.begin(27793);
        String userName = mView.get().getInputText();
        String pwd = mView.get().getHint();
        // Only an empty string is rejected; "".equals(null) is false, so a null value passes on.
        if ("".equals(pwd)) {
            mView.get().showToastInfo(StringResources.common_msg_pwd_modify_pwd_not_null, 0);
            MethodTrace.end(27793);
            return;
        } else {
            DeviceAddManager.getDeviceInfo().setUserName(userName);
            DeviceAddManager.getDeviceInfo().setPassword(pwd);
            mView.get().showProgressDialog(StringResources.common_msg_wait,false);
            model.findWlan(handler,userName);
            MethodTrace.end(27793);
        }
    }

    @Override
    public void onDestroy() {
        MethodTrace.begin(27797);
        super.onDestroy();
        if (model != null) {
            // Releases the query so it does not outlive the presenter.
            model.release();
        }
        MethodTrace.end(27797);
    }
}
