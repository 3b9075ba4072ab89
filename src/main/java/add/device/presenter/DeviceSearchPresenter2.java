/*
 * Searches the local network for the device being added, reports the outcome to the check view,
 * and saves the device's Wi-Fi account. The DeviceSearchDispatcher is given this presenter's
 * handler, and each message it gets ends the search. what 1 shows the found device's net info, 2
 * shows a search-failed toast, and 3 shows the checking state without a device. cancel starts a
 * new search two seconds later if the view is still checked.
 */
package add.device.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.devicepresenter.SwitchPresenter;
import app.devicepresenter.DeviceInfoCheckView;

import app.device.add.DeviceAddManager;

import app.resources.strings.StringResources;

import diagnostics.MethodTrace;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddbase.dispatcher.DeviceSearchDispatcher;
import com.mm.android.mobilecommon.mvp.BasePresenter;

public class DeviceSearchPresenter2<T extends DeviceInfoCheckView, M extends DeviceAddManager> extends BasePresenter<T> implements SwitchPresenter {
    private DeviceSearchDispatcher dispatcher;
    private M configModel;
    /**
     * Every message first hides the progress dialog and stops the dispatcher, so one reply ends
     * each search whatever its what value.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(18609);
            mView.get().hideProgressDialog();
            dispatcher.stopSearch();
            switch (msg.what) {
                case 1: {
                    mView.get().showChecking();
                    mView.get().showDeviceInfo((DEVICE_NET_INFO_EX) msg.obj);
                }
                break;
                case 2: {
                    mView.get().showToastInfo(StringResources.device_init_search_failed, 0);
                }
                break;

                case 3: {
                    mView.get().showChecking();
                    mView.get().hideLoading();
                }
                break;

                default:
                    break;
            }
            MethodTrace.exit(18609);
        }

    };

    public DeviceSearchPresenter2(T view) {
        super(view);
        MethodTrace.enter(30482);
        dispatcher = new DeviceSearchDispatcher(handler);
        // configModel is a plain DeviceAddManager cast to M, whatever type M names.
        configModel = (M) new DeviceAddManager();
        MethodTrace.exit(30482);
    }

    @Override
    public void cancel() {
        MethodTrace.enter(30483);
        // isChecked is read only after the 2000 ms delay, so unchecking within that time means no
        // search starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(29025);
                if (mView.get().isChecked()) {
                    mView.get().showProgressDialog(StringResources.common_msg_wait, false);
                    dispatcher.startSearch();
                }
                MethodTrace.exit(29025);
            }
        }, 2000);
        MethodTrace.exit(30483);
    }

    @Override
    public void handle() {
        MethodTrace.enter(30484);
        String wifiAccount = DeviceAddManager.getDeviceInfo().getWifiAccount();
        // A null or empty account returns without saving. Otherwise the account is stored under
        // the device's serial number.
        if (TextUtils.isEmpty(wifiAccount)) {
            MethodTrace.exit(30484);
            return;
        }

        configModel.saveWifiAccount(DeviceAddManager.getDeviceInfo().getSerialNumber(), wifiAccount);
        MethodTrace.exit(30484);
    }
}
