/*
 * Connects to a device through its soft-AP hotspot. connectDevice takes the phone's DHCP gateway
 * as the device IP and stores it in the shared device info. It then starts a WlanProbeTask in
 * probe mode, or a WlanListTask otherwise, with the stored user name and password. Each task
 * reports through its callback, which first saves the returned login handle. On error code 0 the
 * callback stores the access point or the Wi-Fi list and hides progress; on any other code it
 * passes the code to showPercent. isConnected only reads the shared connected flag.
 */
package add.device.presenter;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.devicepresenter.ConnectPresenter;
import app.devicepresenter.ProgressView;
import app.device.add.DeviceAddManager;
import diagnostics.MethodTrace;

import com.company.NetSDK.NET_OUT_WLAN_ACCESSPOINT;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.buss.commonmodule.device.WlanInfo;
import com.mm.buss.commonmodule.device.WlanListTask;
import com.mm.buss.commonmodule.device.WlanProbeTask;

import java.util.List;

public class SoftApConnectPresenter2<T extends ProgressView> extends BasePresenter<T> implements ConnectPresenter, WlanProbeTask.WlanProbeCallback, WlanListTask.WlanListCallback {

    private Context context;

    public SoftApConnectPresenter2(T view, Context context) {
        super(view);
        this.context = context;
    }

    private String getGatewayIp() {
        MethodTrace.enter(23912);
        WifiManager mWm = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (mWm.getDhcpInfo() == null) {
            MethodTrace.exit(23912);
            return "";
        }
        long u = mWm.getDhcpInfo().gateway;
        StringBuffer buffer = new StringBuffer();
        buffer.append(String.valueOf((int) (u & 0xff))).append('.')
                .append(String.valueOf((int) ((u >> 8) & 0xff))).append('.')
                .append(String.valueOf((int) ((u >> 16) & 0xff))).append('.')
                .append(String.valueOf((int) ((u >> 24) & 0xff)));
        String str = buffer.toString();
        MethodTrace.exit(23912);
        return str;
    }

    @Override
    public void onAccessPointsLoaded(int errorCode, NET_OUT_WLAN_ACCESSPOINT accessPoint, long setSoftap_loginhandle) {
        MethodTrace.enter(23915);
        LogHelper.d("blue", "onGetDeviceSSIDResult =" + errorCode, null);
        LogHelper.d("blue", "setSoftap_loginhandle = " + setSoftap_loginhandle, null);
        // The handle is saved before errorCode is checked, so a failed result also replaces the
        // stored handle.
        DeviceAddManager.getDeviceInfo().setLoginHandle(setSoftap_loginhandle);
        if (errorCode == 0) {
            DeviceAddManager.getDeviceInfo().setAccessPoint(accessPoint);
            mView.get().hideProgress();
        } else {
            // The raw error code is handed to showPercent unchanged.
            mView.get().showPercent(errorCode);
        }
        MethodTrace.exit(23915);
    }

    @Override
    public boolean isConnected() {
        MethodTrace.enter(23914);
        boolean connected = DeviceAddManager.getDeviceInfo().isConnected();
        MethodTrace.exit(23914);
        return connected;
    }

    @Override
    public void onWlanListLoaded(int errorCode, List<WlanInfo> mWlanInfoList, long setSoftap_loginhandle) {
        MethodTrace.enter(23916);
        LogHelper.d("blue", "onGetDeviceSSIDBySupportResult =" + errorCode, null);
        LogHelper.d("blue", "setSoftap_loginhandle = " + setSoftap_loginhandle, null);
        // As in the probe callback, the handle is stored before the error check.
        DeviceAddManager.getDeviceInfo().setLoginHandle(setSoftap_loginhandle);
        if (errorCode == 0) {
            DeviceAddManager.getDeviceInfo().setWlanInfoList(mWlanInfoList);
            mView.get().hideProgress();
        } else {
            mView.get().showPercent(errorCode);
        }
        MethodTrace.exit(23916);
    }

    @Override
    public void connectDevice() {
        MethodTrace.enter(23913);
        // The gateway address becomes the device IP; "" is stored when DHCP info is missing.
        DeviceAddManager.getDeviceInfo().setDeviceIp(getGatewayIp());
        LogHelper.d("blue", "current ip = " + DeviceAddManager.getDeviceInfo().getDeviceIp(), null);
        if (DeviceAddManager.getDeviceInfo().isProbeMode()) {
            new WlanProbeTask(this, DeviceAddManager.getDeviceInfo().getDeviceIp(), DeviceAddManager.getDeviceInfo().getUserName(), DeviceAddManager.getDeviceInfo().getPassword()).execute();
        } else {
            // In this branch probe mode is off, so the last argument is always true here.
            new WlanListTask(this, DeviceAddManager.getDeviceInfo().getDeviceIp(), DeviceAddManager.getDeviceInfo().getUserName(), DeviceAddManager.getDeviceInfo().getPassword(), !DeviceAddManager.getDeviceInfo().isProbeMode()).execute();
        }
        MethodTrace.exit(23913);
    }
}
