/*
 * Looks on the local network for the device whose serial is held in DeviceAddManager's shared
 * device info. stopGuide opens a wait dialog and starts a search through DeviceSearchCallback, and
 * startGuide closes the dialog and stops it. Results arrive as a message on the handler, which
 * stops the search and, for code 2, scans the returned map for a matching serial. It passes the
 * first match to onDeviceFound, or tells the view nothing was found. nextStep stores the shared
 * password against the serial on the model when one is set.
 */
package add.device.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.devicepresenter.DeviceInfoView;
import app.devicepresenter.GuidePresenter;
import app.device.add.DeviceAddManager;
import app.device.add.DeviceService;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddbase.dispatcher.DeviceSearchCallback;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.StringUtility;

import java.util.HashMap;
import java.util.Map;

import app.resources.strings.StringResources;

import diagnostics.MethodTrace;

public class DeviceMatchPresenter<T extends DeviceInfoView, M extends DeviceService> extends BasePresenter<T> implements GuidePresenter {
    private DeviceSearchCallback dispatcher;
    /**
     * Latest result map, replaced on each code 2 message.
     */
    private HashMap<String, DEVICE_NET_INFO_EX> devices;
    private Handler handler;
    M model;

    public DeviceMatchPresenter(T t) {
        super(t);
        MethodTrace.begin(31321);
        // Made before dispatcher so the callback can be given it; dispatcher is set by the time
        // stopGuide can start a search.
        this.handler = new Handler() { // from class: add.device.presenter.DeviceMatchPresenter.1
            @Override
            public void handleMessage(Message message) {
                MethodTrace.begin(20950);
                // Stopped on every message, so one result batch ends the search; codes other than
                // 2 do nothing more.
                DeviceMatchPresenter.this.dispatcher.stopSearch();
                if (message.what == 2) {
                    DeviceMatchPresenter.this.devices = (HashMap) message.obj;
                    if (DeviceMatchPresenter.this.devices.size() != 0) {
                        DEVICE_NET_INFO_EX matchedDevice = new DEVICE_NET_INFO_EX();
                        boolean found = false;
                        // Iteration follows HashMap order, so if two entries match, which one is
                        // taken is not defined; the loop breaks at the first match.
                        for (Map.Entry entry : DeviceMatchPresenter.this.devices.entrySet()) {
                            DEVICE_NET_INFO_EX device_net_info_ex = (DEVICE_NET_INFO_EX) entry.getValue();
                            String serialNo = StringUtility.byteArray2String(device_net_info_ex.szSerialNo);
                            String verifyData = StringUtility.byteArray2String(device_net_info_ex.verifyData);
                            LogHelper.d("blue", "search sn = " + serialNo + ", verifyData = " + verifyData, null);
                            boolean matches = false;
                            // Outside multicast mode only the serial must match. For example, a
                            // matching serial with some other verifyData is accepted here but
                            // rejected in multicast mode.
                            if (DeviceAddManager.getDeviceInfo().isMulticastSearch()) {
                                // multicast search also requires the device to answer with the multicast marker
                                if (DeviceAddManager.getDeviceInfo().getSn().equals(serialNo) && "Multicast".equals(verifyData)) {
                                    matches = true;
                                }
                            } else {
                                matches = DeviceAddManager.getDeviceInfo().getSn().equals(serialNo);
                            }
                            if (matches) {
                                matchedDevice = device_net_info_ex;
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            DeviceMatchPresenter.this.onDeviceFound(matchedDevice);
                        } else {
                            DeviceMatchPresenter.this.mView.get().showNotFound();
                        }
                    } else {
                        DeviceMatchPresenter.this.mView.get().showNotFound();
                    }
                }
                MethodTrace.end(20950);
            }
        };
        this.dispatcher = new DeviceSearchCallback(this.handler);
        this.model = (M) new DeviceAddManager();
        MethodTrace.end(31321);
    }

    @Override
    public void startGuide() {
        MethodTrace.begin(31323);
        this.mView.get().hideProgressDialog();
        this.dispatcher.stopSearch();
        MethodTrace.end(31323);
    }

    @Override
    public void stopGuide() {
        MethodTrace.begin(31322);
        this.mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        this.dispatcher.startSearch();
        MethodTrace.end(31322);
    }

    public void onDeviceFound(DEVICE_NET_INFO_EX device_net_info_ex) {
        MethodTrace.begin(31324);
        // Only the last byte of the converted init status is tested: 1 shows the device's details,
        // and any other value hides loading.
        byte[] byteArray = StringHelper.getByteArray(device_net_info_ex.byInitStatus);
        if (byteArray[byteArray.length - 1] == 1) {
            this.mView.get().showDeviceInfo(device_net_info_ex);
        } else {
            this.mView.get().hideLoading();
        }
        MethodTrace.end(31324);
    }

    @Override
    public void nextStep() {
        MethodTrace.begin(31325);
        String password = DeviceAddManager.getDeviceInfo().getPassword();
        // TextUtils.isEmpty covers both null and empty, and either leaves the model untouched.
        if (TextUtils.isEmpty(password)) {
            MethodTrace.end(31325);
        } else {
            this.model.setCredentials(DeviceAddManager.getDeviceInfo().getSn(), password);
            MethodTrace.end(31325);
        }
    }
}
