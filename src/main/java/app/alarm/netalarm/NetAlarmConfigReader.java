/*
 * Reads the "NetAlarm" configuration of one channel into a caller-supplied CFG_NETALARMIN_INFO
 * through a lazily created singleton. readConfig gets a login handle for the device and sends the
 * request through CommonConfigServer, with the caller's object as the output target. It then
 * releases the device's login and returns 0 or an error code.
 */
package app.alarm.netalarm;

import com.company.NetSDK.CFG_NETALARMIN_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;

import diagnostics.MethodTrace;

public class NetAlarmConfigReader {
    /**
     * This is the initialization-on-demand holder idiom: the JVM builds INSTANCE once, on the
     * first getInstance call, under class-initialization locking.
     */
    private static class ReaderHolder {
        private static final NetAlarmConfigReader INSTANCE;

        static {
            MethodTrace.enter(44976);
            INSTANCE = new NetAlarmConfigReader();
            MethodTrace.exit(44976);
        }
    }

    public static NetAlarmConfigReader getInstance() {
        MethodTrace.enter(44735);
        NetAlarmConfigReader netAlarmConfigReader = ReaderHolder.INSTANCE;
        MethodTrace.exit(44735);
        return netAlarmConfigReader;
    }

    private NetAlarmConfigReader() {
    }

    public int readConfig(CFG_NETALARMIN_INFO netAlarmInfo, Device device, int channel) {
        MethodTrace.enter(44736);
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        // A zero handle means there is no login, so its errorCode is returned and no release takes
        // place.
        if (loginHandle.handle == 0) {
            int errorCode = loginHandle.errorCode;
            MethodTrace.exit(44736);
            return errorCode;
        }
        long handle = loginHandle.handle;
        IN_GetNewDevConfig request = new IN_GetNewDevConfig();
        request.nStrCommand = "NetAlarm";
        request.nChannelID = channel;
        OUT_GetNewDevConfig response = new OUT_GetNewDevConfig();
        // The caller's object is the output target, so a successful read is seen through
        // netAlarmInfo rather than through the return value.
        response.outData = netAlarmInfo;
        boolean newDevConfig = CommonConfigServer.instance().getNewDevConfig(handle, request, response);
        // The release comes before the success check, so it runs whether or not the read
        // succeeded.
        LoginManager.instance().release(String.valueOf(device.getId()));
        if (!newDevConfig) {
            int errorCode = response.nErrorCode;
            MethodTrace.exit(44736);
            return errorCode;
        }
        MethodTrace.exit(44736);
        return 0;
    }
}
