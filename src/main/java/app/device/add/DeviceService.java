/*
 * Contract for the add-device flow: checks whether a serial or name is already known, lists a
 * device's channels, saves a Device in several variants that return an int, works on a device's
 * ring and WLAN lists, builds a Device from connection fields, and sets a password for a serial.
 * isDeviceExist is a default that forwards to isSupported, so an implementation only has to supply
 * isSupported.
 */
package app.device.add;

import android.content.Context;
import android.os.Handler;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;

import java.util.ArrayList;
import java.util.List;

public interface DeviceService {

    boolean isSupported(String sn, int type);

    boolean isNameExist(String name, int type);

    ArrayList<Integer> listChannels(int deviceId);

    int saveDeviceWithChannelNames(Device device, Context context, LoginHandle handle);

    int saveDeviceWithAlarmChannels(Device device, Context context, LoginHandle handle);

    int saveDoorDevice(Device device);

    int saveDevice(Device device);

    void queryRingList(String deviceSn, Handler handler);

    void connectWlan(String deviceSn, int index, Handler handler);

    void disconnectWlan(String deviceSn, int ringIndex, Handler handler);

    void saveWifiList(String deviceSn, List<String> ringList, Handler handler);

    Device buildDevice(String deviceName, String ip, String port, String userName,
            String password, String showRoomNo);

    void setCredentials(String deviceSn, String password);

    /** A device with this serial number (stored as its address, port 0 or 37777) exists (same as isSupported). */
    default boolean isDeviceExist(String sn, int type) {
        return isSupported(sn, type);
    }
}
