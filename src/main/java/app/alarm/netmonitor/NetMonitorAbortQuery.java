/*
 * Reads the "NetMonitorAbort" configuration of one device channel into a caller-provided object
 * and returns 0 or an error code. getConfig obtains the login handle from LoginModule and issues
 * getNewDevConfig through CommonConfigServer with the object as outData. It then releases the
 * device's login through LoginManager before reporting the result. The class holds no fields, so
 * its one instance is shared.
 */
package app.alarm.netmonitor;

import com.company.NetSDK.CFG_NET_MONITOR_ABORT_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;

import diagnostics.MethodTrace;

public class NetMonitorAbortQuery {
    private NetMonitorAbortQuery() {}

    private static class InstanceHolder {
        private static final NetMonitorAbortQuery instance;

        static {
            MethodTrace.B(44868);
            instance = new NetMonitorAbortQuery();
            MethodTrace.F(44868);
        }
    }

    public static NetMonitorAbortQuery getInstance() {
        MethodTrace.B(44758);
        NetMonitorAbortQuery netMonitorAbortQuery = InstanceHolder.instance;
        MethodTrace.F(44758);
        return netMonitorAbortQuery;
    }

    public int getConfig(CFG_NET_MONITOR_ABORT_INFO outData, Device mLoginDevice, int channelId) {
        MethodTrace.B(44759);
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(mLoginDevice);
        long nDevId = loginHandle.handle;
        // A zero handle means there is no usable login. Its errorCode is returned straight away,
        // skipping both the SDK call and the release.
        if (nDevId == 0L) {
            int i = loginHandle.errorCode;
            MethodTrace.F(44759);
            return i;
        }
        IN_GetNewDevConfig in = new IN_GetNewDevConfig();
        in.nStrCommand = "NetMonitorAbort";
        in.nChannelID = channelId;
        OUT_GetNewDevConfig out = new OUT_GetNewDevConfig();
        out.outData = outData;
        boolean ret = CommonConfigServer.instance().getNewDevConfig(nDevId, in, out);
        // Done after both success and failure of the config call, keyed by the device id as a
        // string.
        LoginManager.instance().release(String.valueOf(mLoginDevice.getId()));
        if (!ret) {
            int i = out.nErrorCode;
            MethodTrace.F(44759);
            return i;
        } else {
            MethodTrace.F(44759);
            return 0;
        }
    }
}
