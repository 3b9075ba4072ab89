package app.device.add;

import android.content.Context;
import android.os.Handler;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Device add operations. The Wlan methods return void and deliver their results through the
 * Handler they are given.
 */
public interface DeviceService {

    boolean isSupported(String softVersion, int type);

    boolean isOnline(String userName, int version);

    ArrayList<Integer> listChannels(int channelsNumber);

    int loginDevice(Device device, Context context, LoginHandle handle);

    int logoutDevice(Device device, Context context, LoginHandle handle);

    int getStatus(Device device);

    int removeDevice(Device device);

    void queryWlan(String uuid, Handler handler);

    void connectWlan(String ssid, int encryptType, Handler handler);

    void disconnectWlan(String uuid, int msgIndex, Handler handler);

    void saveWifiList(String uuid, List<String> ssidList, Handler handler);

    /**
     * The port is passed as a String here, unlike the numeric channel and status values.
     */
    Device buildDevice(String ip, String userName, String password, String port,
            String deviceType, String uuid);

    void setCredentials(String userName, String password);

    /** A device with this serial number (stored as its address, port 0 or 37777) exists (same as isSupported). */
    default boolean isDeviceExist(String sn, int type) {
        return isSupported(sn, type);
    }
}
