/*
 * Synchronously reads the "Alarm" configuration of one device channel into an object the caller
 * supplies, and returns an int status, 0 on success. queryConfig gets a login handle for the
 * device and sends a get-config request through the common config server. It then releases the
 * device login and maps a failure to an error code. AlarmInputQueryTask and AlarmInputStateTask
 * both call it from doTask.
 */
package app.alarm.input;

import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;

import diagnostics.MethodTrace;

public class AlarmInputQuery {
    private static AlarmInputQuery instance;
    /**
     * Lazily creates the single instance; synchronized keeps concurrent first calls from creating
     * two.
     */
    public static synchronized AlarmInputQuery getInstance() {
    	MethodTrace.enter(44810);
        if (instance == null) {
            instance = new AlarmInputQuery();
        }
        MethodTrace.exit(44810);
        return instance;
    }  
   
    public int queryConfig(CFG_ALARMIN_INFO outData, Device device, int channelId) {
        MethodTrace.enter(44811);
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        // No handle: returns the login error code and skips both the request and the release.
        if (loginHandle.handle == 0) {
            MethodTrace.exit(44811);
            return loginHandle.errorCode;
        }

        IN_GetNewDevConfig inParam = new IN_GetNewDevConfig();
        inParam.nStrCommand = "Alarm";
        inParam.nChannelID = channelId;
        OUT_GetNewDevConfig outParam = new OUT_GetNewDevConfig();
        // Results land in the caller's object, not in the return value.
        outParam.outData = outData;

        boolean result = CommonConfigServer.instance().getNewDevConfig(loginHandle.handle, inParam, outParam);
        // Released after the request whatever its outcome, keyed by the device id as a string.
        LoginManager.instance().release(String.valueOf(device.getId()));
        if (!result) {
        	MethodTrace.exit(44811);
            return outParam.nErrorCode;
        }
        MethodTrace.exit(44811);
        return 0;
    }
}
