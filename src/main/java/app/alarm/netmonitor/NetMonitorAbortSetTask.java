/*
 * Sends a caller-built "NetMonitorAbort" configuration for one channel to the device and reports
 * the result code through a SetCallback. doTask wraps the object in IN_SetNewDevConfig and calls
 * CommonConfigServer.setNewDevConfig on the login handle it receives. It returns 0 on success or
 * out.nErrorCode on failure, and onPostExecute passes that code to the callback. Unlike
 * LocalExtAlarmSetTask, it changes no field of the object before sending.
 */
package app.alarm.netmonitor;

import com.company.NetSDK.CFG_NET_MONITOR_ABORT_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;

import diagnostics.MethodTrace;

public class NetMonitorAbortSetTask extends BaseTask {

    private SetCallback callback;
    private int channelId;
    /**
     * Stored by reference and sent unchanged.
     */
    private CFG_NET_MONITOR_ABORT_INFO abortInfo;

    public NetMonitorAbortSetTask(Device mLoginDevice,
                                int channelId,
                                  CFG_NET_MONITOR_ABORT_INFO abortInfo,
                                SetCallback callback) {
        this.mLoginDevice = mLoginDevice;
        this.channelId = channelId;
        this.callback = callback;
        this.abortInfo = abortInfo;
    }


    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.B(45240);
        IN_SetNewDevConfig in = new IN_SetNewDevConfig();
        in.nCommand = "NetMonitorAbort";
        in.nChannelID = this.channelId;
        in.nCommandObject = this.abortInfo;
        OUT_SetNewDevConfig out = new OUT_SetNewDevConfig();
        if (!CommonConfigServer.instance().setNewDevConfig(loginHandle.handle, in, out)) {
            MethodTrace.F(45240);
            return out.nErrorCode;
        }
        MethodTrace.F(45240);
        return 0;
    }

    /**
     * Overrides BaseTask's untyped hook and casts to Integer, matching doTask's return type, then
     * defers to the typed overload.
     */
    @Override
    protected void onPostExecute(Object obj) {
        MethodTrace.B(45241);
        onPostExecute((Integer) obj);
        MethodTrace.F(45241);
    }

    protected void onPostExecute(Integer ret) {
        MethodTrace.B(45239);
        if (this.callback != null) {
            this.callback.onSetResult(ret.intValue());
        }
        MethodTrace.F(45239);
    }

    public static  interface SetCallback {
        void onSetResult(int ret);
    }
}
