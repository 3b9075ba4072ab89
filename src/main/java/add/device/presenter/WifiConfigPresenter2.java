/*
 * Loads the Wi-Fi config of the device being added and shows its network list. validate opens a
 * wait dialog, then fetches the config for the current device's serial on a background thread
 * through RxThread. The result arrives as message 1 on an LCBusinessHandler, which hides the
 * dialog and shows the list if the config is enabled. A disabled config shows a toast, and any
 * other code shows an error tip built from msg.obj.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Message;

import app.device.add.DeviceAddManager;
import app.devicepresenter.ValidatePresenter;
import app.devicepresenter.WifiListView;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.wifi.WifiConfig;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

public class WifiConfigPresenter2<T extends WifiListView> extends BasePresenter<T> implements ValidatePresenter {

    /**
     * Used only to build the error tip text.
     */
    private Context context;

    public WifiConfigPresenter2(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void validate() {
        diagnostics.MethodTrace.B(28888);
        ((WifiListView) mView.get()).showProgressDialog(StringResources.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    diagnostics.MethodTrace.B(31285);
                    ((WifiListView) WifiConfigPresenter2.this.mView.get()).hideProgressDialog();
                    // what == 1 is the only success path; it is the code doTask posts.
                    if (msg.what == 1) {
                        WifiConfig wifiConfig = (WifiConfig) msg.obj;
                        if (wifiConfig.isEnable()) {
                            ((WifiListView) WifiConfigPresenter2.this.mView.get()).showWifiList(wifiConfig.getWifiInfos());
                        } else {
                            ((WifiListView) WifiConfigPresenter2.this.mView.get()).showToastInfo(StringResources.gateway_wifi_enable_fail_tip, 0);
                        }
                    } else {
                        ((WifiListView) WifiConfigPresenter2.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context, new int[0]), 0);
                    }
                    diagnostics.MethodTrace.F(31285);
                }
            };

        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() throws BusinessException {
                diagnostics.MethodTrace.B(31407);
                // Reads the shared device info; getCurrentDevice must be non-null, or this throws
                // on the background thread.
                String deviceId = DeviceAddManager.getDeviceInfo().getCurrentDevice().getSN();
                WifiConfig wifiConfig = ProviderFactory.getSaasProvider().getWifiConfig(deviceId, 45000);
                // The config goes to the handler unchecked; a null config would fail at isEnable
                // in the handler.
                handler.obtainMessage(1, wifiConfig).sendToTarget();
                diagnostics.MethodTrace.F(31407);
            }
        };
        new RxThread().createThread(subscribe);
        diagnostics.MethodTrace.F(28888);
    }
}
