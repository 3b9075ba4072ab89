/*
 * Switches a device light on or off in a background task, using one of two routes chosen at
 * construction. With useAbility false it logs in through LoginModule, sends a coaxial IO control
 * to the given channel and then releases the login. With useAbility true it goes through
 * Easy4IpComponentApi or the SaaS provider, keyed by the device IP. doInBackground runs runTask,
 * and onPostExecute passes the result, together with the original flag, mode, enable, device id
 * and channel, to the listener.
 */
package app.device.control;

import android.os.AsyncTask;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_CONTROL_COAXIAL_CONTROL_IO;
import com.company.NetSDK.NET_OUT_CONTROL_COAXIAL_CONTROL_IO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.util.HashMap;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class LightControlTask extends AsyncTask<String, Integer, Integer> {
    private Device device;
    private Listener listener;
    private int channel;
    /**
     * Modes 0 and 1 pick the light item on both routes. Any other mode sends a coaxial request
     * with stInfo[0] left as constructed, and returns -1 on the ability route.
     */
    private int mode;
    private boolean enable;
    /**
     * Chooses the route in runTask; the listener receives this value as its isSaas argument.
     */
    private boolean useAbility = false;

    public LightControlTask(Device device, boolean useAbility, int channel, int mode, boolean enable, Listener listener) {
        this.device = device;
        this.useAbility = useAbility;
        this.listener = listener;
        this.enable = enable;
        this.mode = mode;
        this.channel = channel;
    }

    private Integer controlCoaxial(LoginHandle loginHandle) {
        MethodTrace.begin(44899);
        NET_IN_CONTROL_COAXIAL_CONTROL_IO stIn = new NET_IN_CONTROL_COAXIAL_CONTROL_IO();
        stIn.nChannel = channel;
        // Only one info entry is sent, so only stInfo[0] is filled.
        stIn.nInfoCount = 1;
        if (mode == 0) {
            stIn.stInfo[0].emType = 1;
            // enable maps to switch value 1 and disable to 2, in both modes.
            stIn.stInfo[0].emSwicth = enable ? 1 : 2;
            stIn.stInfo[0].emMode = 2;
        } else if (mode == 1) {
            stIn.stInfo[0].emType = 2;
            stIn.stInfo[0].emSwicth = enable ? 1 : 2;
            stIn.stInfo[0].emMode = 2;
        }
        NET_OUT_CONTROL_COAXIAL_CONTROL_IO stOut = new NET_OUT_CONTROL_COAXIAL_CONTROL_IO();
        // 65559: coaxial control IO command
        boolean result = INetSDK.ControlDeviceEx(loginHandle.handle, 65559, stIn, stOut, 5000);
        // Returns 0 on success and otherwise the SDK's last error code.
        if (result) {
            MethodTrace.end(44899);
            return 0;
        }
        Integer error = INetSDK.GetLastError();
        MethodTrace.end(44899);
        return error;
    }

    private Integer setWhiteLight() {
        MethodTrace.begin(44900);
        try {
            HashMap<String, Boolean> params = new HashMap<>();
            if (mode == 0) {
                // For mode 0 the map holds a single "whiteLight" entry with the enable flag, and
                // the JSON reply is parsed into the returned code.
                params.put("whiteLight", enable);
                String body = JsonUtil.makeSetDeviceAbilityStatusBody(params).toString();
                String jsonResult = Easy4IpComponentApi.instance().SetDeviceAbilityStatus(device.getIp(), body);
                int result = JsonUtil.parseJSONToResult(jsonResult);
                MethodTrace.end(44900);
                return result;
            } else if (mode == 1) {
                // Mode 1 does not use enable; it only sends a timed command with the formatted
                // time string.
                String sTime = TimeUtils.changeTimeFormat("%04d%02d%02dT%02d%02d%02d");

                int result = -1;
                // A non-null reply gives 20000 and a null reply gives -1; the value 15000 is
                // passed through to the provider.
                if (ProviderFactory.getSaasProvider().sendTimedCommand(device.getIp(), sTime, 15000) != null) {
                    result = 20000;
                }
                MethodTrace.end(44900);
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.end(44900);
        return -1;
    }

    protected Integer runTask(String... params) {
        MethodTrace.begin(44898);
        if (!useAbility) {
            LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
            // A zero handle means the login failed, so its error code is returned and no release
            // is made.
            if (loginHandle.handle == 0) {
                Integer errorCode = loginHandle.errorCode;
                MethodTrace.end(44898);
                return errorCode;
            }
            int result = controlCoaxial(loginHandle);
            // The release runs after the control call and is keyed by the device id as a string.
            LoginManager.instance().release(String.valueOf(device.getId()));
            MethodTrace.end(44898);
            return result;
        } else {
            Integer result = setWhiteLight();
            MethodTrace.end(44898);
            return result;
        }
    }

    protected void notifyResult(Integer result) {
        MethodTrace.begin(44901);
        if (listener != null) {
            // The inputs go back along with the result so that one listener can tell which request
            // finished.
            listener.onResult(useAbility, result, mode, enable, device.getId(), channel);
        }
        MethodTrace.end(44901);
    }

    @Override
    protected Integer doInBackground(String... params) {
        MethodTrace.begin(44903);
        Integer result = runTask(params);
        MethodTrace.end(44903);
        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        MethodTrace.begin(44902);
        notifyResult(result);
        MethodTrace.end(44902);
    }

    public interface Listener {
        void onResult(boolean isSaas, int result, int type, boolean enable, int id, int channel);

        /** The same result under the name the playback presenter implements. */
        default void onControlResult(boolean isSaas, int result, int type, boolean enable, int id, int channel) {
            onResult(isSaas, result, type, enable, id, channel);
        }
    }
}
