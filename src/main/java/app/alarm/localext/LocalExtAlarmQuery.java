/*
 * Reads the "LocalExtAlarm" configuration for a device channel through CommonConfigServer and
 * turns the outcome into an int code. getConfig resolves a login handle via LoginModule and has
 * the SDK fill the caller's object through OUT_GetNewDevConfig.outData. It then logs the SDK
 * result and last error, releases the device's login in LoginManager, and returns 0 on success or
 * an error code. The class holds no fields, so its single instance can be shared.
 */
package app.alarm.localext;

import com.company.NetSDK.CFG_LOCAL_EXT_ALARME_INFO;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

public class LocalExtAlarmQuery {

    private LocalExtAlarmQuery() {
    }

    private static class InstanceHolder {
        private static final LocalExtAlarmQuery instance;

        static {
            MethodTrace.B(44224);
            instance = new LocalExtAlarmQuery();
            MethodTrace.F(44224);
        }
    }

    public static LocalExtAlarmQuery getInstance() {
        MethodTrace.B(44383);
        LocalExtAlarmQuery localExtAlarmQuery = InstanceHolder.instance;
        MethodTrace.F(44383);
        return localExtAlarmQuery;
    }

    public int getConfig(CFG_LOCAL_EXT_ALARME_INFO data, Device mLoginDevice, int channelId) {
        MethodTrace.B(44384);
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(mLoginDevice);
        long nDevId = loginHandle.handle;
        // A zero handle means there is no usable login. Its errorCode is returned at once, before
        // any config call and without the release below.
        if (nDevId == 0L) {
            int i = loginHandle.errorCode;
            MethodTrace.F(44384);
            return i;
        }
        IN_GetNewDevConfig in = new IN_GetNewDevConfig();
        in.nStrCommand = "LocalExtAlarm";
        in.nChannelID = channelId;
        OUT_GetNewDevConfig out = new OUT_GetNewDevConfig();
        out.outData = data;
        boolean ret = CommonConfigServer.instance().getNewDevConfig(nDevId, in, out);
        LogUtil.i("info", "ret=" + ret + "," + INetSDK.GetLastError());
        // Runs whether the config call succeeded or failed, keyed by the device id converted to a
        // string.
        LoginManager.instance().release(String.valueOf(mLoginDevice.getId()));
        if (!ret) {
            int i = out.nErrorCode;
            MethodTrace.F(44384);
            return i;
        } else {
            MethodTrace.F(44384);
            return 0;
        }
    }
}
