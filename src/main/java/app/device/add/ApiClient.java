package app.device.add;

import com.mm.android.deviceaddbase.bean.AddDeviceInfo;

/**
 * Address and login of the device the add flow is talking to (the device being added), as the
 * device queries (WlanQuery) log in with them.
 */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** IP address of the device being added ("" when none is known yet). */
    public String getIp() {
        String ip = info().getDeviceIp();
        return ip == null ? "" : ip;
    }

    /** User name the device is logged in with. */
    public String getUserName() {
        String userName = info().getUserName();
        return userName == null ? "" : userName;
    }

    /** Password the device is logged in with. */
    public String getPassword() {
        String password = info().getPassword();
        return password == null ? "" : password;
    }

    private static AddDeviceInfo info() {
        return DeviceAddManager.getDeviceInfo();
    }
}
