/*
 * Lists the wireless device entries a logged-in device reports by paging through
 * INetSDK.QueryDevState, and hands the list to a listener. queryWirelessDevices gathers the pages
 * into one list kept in a field. doTask returns 0 when that list exists, or the SDK's last error
 * code when it is null. onPostExecute passes the code, the device's id and the list.
 */
package app.device.task;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_GET_WIRELESS_DEVICE_STATE;
import com.company.NetSDK.NET_WIRELESS_DEVICE_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class WirelessDeviceListTask extends BaseTask {
    private DevicesListener resultListener;
    private List<NET_WIRELESS_DEVICE_INFO> devices;

    public interface DevicesListener {
        void onDevicesResult(int result, int deviceId, List<NET_WIRELESS_DEVICE_INFO> devices);
    }

    public WirelessDeviceListTask(Device device, DevicesListener listener) {
        this.mLoginDevice = device;
        this.resultListener = listener;
    }


    /**
     * Returns null only when the first query fails. Once one page succeeds, a later failure ends
     * the loop and the entries gathered so far are returned.
     */
    private List<NET_WIRELESS_DEVICE_INFO> queryWirelessDevices(LoginHandle loginHandle, int count) {
        MethodTrace.enter(44304);
        List<NET_WIRELESS_DEVICE_INFO> result = null;
        NET_GET_WIRELESS_DEVICE_STATE netGetWirelessDeviceState = new NET_GET_WIRELESS_DEVICE_STATE(40);
        netGetWirelessDeviceState.nStartIndex = 0;
        while (INetSDK.QueryDevState(loginHandle.handle, 5497, netGetWirelessDeviceState, 10000)) {
            if (result == null) result = new ArrayList<>();
            for (int i = 0; i < netGetWirelessDeviceState.nRetQueryNum; i++) {
                result.add(netGetWirelessDeviceState.pstuDeviceInfo[i]);
            }
            // Advances by nQueryNum and stops at 40. With nQueryNum 20, for example, the start
            // index goes 0, 20, 40, so two pages are read.
            netGetWirelessDeviceState.nStartIndex += netGetWirelessDeviceState.nQueryNum;
            if (netGetWirelessDeviceState.nStartIndex >= 40) {
                break;
            }
        }
        MethodTrace.exit(44304);
        return result;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... strings) {
        MethodTrace.enter(44302);
        Integer ret;
        LogHelper.i("info", "login ok", null);
        this.devices = queryWirelessDevices(loginHandle, 20);
        if (this.devices == null) {
            ret = INetSDK.GetLastError();
        }else {
            ret = 0;
        }
        MethodTrace.exit(44302);
        return ret;
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.enter(44305);
        onPostExecute((Integer) o);
        MethodTrace.exit(44305);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44303);
        if (this.resultListener != null) {
            // Includes the id of mLoginDevice with the list. devices is null whenever ret came
            // from GetLastError.
            this.resultListener.onDevicesResult(result, this.mLoginDevice.getId(), this.devices);
        }
        MethodTrace.exit(44303);
    }
}
