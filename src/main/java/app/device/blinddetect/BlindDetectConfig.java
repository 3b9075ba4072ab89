/*
 * Reads and writes one channel's "BlindDetect" configuration through the shared
 * CommonConfigServer, using a CFG_SHELTER_INFO that the caller owns. The singleton holds no state,
 * so each method builds fresh request and response objects on every call. Both methods return 0 on
 * success and otherwise the error code the server left in the response.
 */
package app.device.blinddetect;

import com.company.NetSDK.CFG_SHELTER_INFO;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;

import diagnostics.MethodTrace;

public class BlindDetectConfig {
    private static BlindDetectConfig instance;

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static BlindDetectConfig getInstance() {
        MethodTrace.begin(44986);
        if (instance == null) {
            instance = new BlindDetectConfig();
        }
        MethodTrace.end(44986);
        return instance;
    }

    public int getBlindDetect(long loginHandle, int channel, CFG_SHELTER_INFO config) {
        MethodTrace.begin(44987);
        IN_GetNewDevConfig in = new IN_GetNewDevConfig();
        in.nChannelID = channel;
        in.nStrCommand = "BlindDetect";
        OUT_GetNewDevConfig out = new OUT_GetNewDevConfig();
        // The caller's config is the output buffer, so on success the caller's own object holds
        // the values read from the device.
        out.outData = config;

        boolean result = CommonConfigServer.instance().getNewDevConfig(loginHandle, in, out);
        if (result) {
            MethodTrace.end(44987);
            return  0;
        } else {
            int errorCode = out.nErrorCode;
            MethodTrace.end(44987);
            return errorCode;
        }
    }

    public int setBlindDetect(long loginHandle, int channel, CFG_SHELTER_INFO config) {
        MethodTrace.begin(44988);
        IN_SetNewDevConfig in = new IN_SetNewDevConfig();
        in.nChannelID = channel;
        in.nCommand = "BlindDetect";
        // The config is sent as given; this method does not check or copy it.
        in.nCommandObject = config;
        OUT_SetNewDevConfig out = new OUT_SetNewDevConfig();

        boolean result = CommonConfigServer.instance().setNewDevConfig(loginHandle, in, out);
        if (result) {
            MethodTrace.end(44988);
            return  0;
        } else {
            // On failure the result is out.nErrorCode, as in getBlindDetect.
            int errorCode = out.nErrorCode;
            MethodTrace.end(44988);
            return errorCode;
        }
    }
}
