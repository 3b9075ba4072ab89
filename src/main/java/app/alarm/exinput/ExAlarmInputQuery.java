/*
 * Synchronously reads the "ExAlarm" configuration of one channel from a device into an object the
 * caller supplies. queryConfig gets a login handle, then sends a get-config request through the
 * common config server with the caller's object as the output target. It then releases the device
 * login and turns the outcome into an int code. ExAlarmInputQueryTask calls it from doTask.
 */
package app.alarm.exinput;

import com.company.NetSDK.CFG_EXALARMINPUT_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;

import diagnostics.MethodTrace;

public class ExAlarmInputQuery {
    
    public static ExAlarmInputQuery getInstance() {
    	MethodTrace.enter(44188);
        ExAlarmInputQuery instance = InstanceHolder.instance;
        MethodTrace.exit(44188);
        return instance;
    }
    
    private ExAlarmInputQuery() {
        
    }

    /**
     * Creates the single instance on the first getInstance call; class initialization guarantees
     * this happens once.
     */
    private static class InstanceHolder {
        private final static ExAlarmInputQuery instance;

        static {
            MethodTrace.enter(45034);
            instance = new ExAlarmInputQuery();
            MethodTrace.exit(45034);
        }
    }
    
    /**
     * Returns 0 on success, otherwise the error code from the login handle or from the config
     * call; the configuration itself comes back in outData, not in the return value.
     */
    public int queryConfig(CFG_EXALARMINPUT_INFO outData, Device device, int channelId) {
        MethodTrace.enter(44189);
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        // A handle of 0 means no login was obtained, so the login's error code is returned without
        // sending a request or calling release.
        if (loginHandle.handle == 0) {
            MethodTrace.exit(44189);
            return loginHandle.errorCode;
        }

        IN_GetNewDevConfig inParam = new IN_GetNewDevConfig();
        inParam.nStrCommand = "ExAlarm";
        inParam.nChannelID = channelId;
        OUT_GetNewDevConfig outParam = new OUT_GetNewDevConfig();
        // The server writes the device's values into this object, which is the caller's own
        // outData.
        outParam.outData = outData;

        boolean result = CommonConfigServer.instance().getNewDevConfig(loginHandle.handle, inParam, outParam);
        // Released whether or not the request succeeded, keyed by the device id as a string.
        LoginManager.instance().release(String.valueOf(device.getId()));
        if (!result) {
            MethodTrace.exit(44189);
            return outParam.nErrorCode;
        }
        MethodTrace.exit(44189);
        return 0;
    }

}
