/*
 * Gathers two IO control states and the "NetMonitorAbort" configuration for one channel, then
 * delivers all three with a return code through a GetCallback. doTask queries the two states in
 * order on the given login handle and stops at the first failure, returning
 * INetSDK.GetLastError(). Only when both succeed does it ask NetMonitorAbortQuery to fill the
 * config object. onPostExecute passes the handle saved in doTask plus the three result objects to
 * the callback.
 */
package app.alarm.netmonitor;

import android.annotation.SuppressLint;

import com.company.NetSDK.CFG_NET_MONITOR_ABORT_INFO;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

/**
 * Silences the lint check against new Integer(...), which the constructor uses.
 */
@SuppressLint("UseValueOf")
public class NetMonitorAbortGetTask extends BaseTask {
    private CFG_NET_MONITOR_ABORT_INFO abortInfo;
    private GetCallback callback;
    private int channelId;
    private LoginHandle loginHandle;
    private Integer statusOne;
    private Integer statusTwo;

    public NetMonitorAbortGetTask(Device mLoginDevice,
                                  int channelId,
                                  GetCallback callback) {
        MethodTrace.B(44213);
        this.mLoginDevice = mLoginDevice;
        this.channelId = channelId;
        this.callback = callback;
        this.abortInfo = new CFG_NET_MONITOR_ABORT_INFO();
        // Using new gives each task its own boxed objects instead of the shared cached instance
        // that Integer.valueOf(0) returns. These objects go to the SDK queries and then to the
        // callback.
        this.statusOne = new Integer(0);
        this.statusTwo = new Integer(0);
        MethodTrace.F(44213);
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle,
                             String... params) {
        MethodTrace.B(44215);
        this.loginHandle = loginHandle;
        // If this first query fails, the second query and the config read never run. The callback
        // then gets the last SDK error together with a config object that was never queried.
        if (!INetSDK.QueryIOControlState(loginHandle.handle, 1, null, this.statusOne, 5000)) {
            Integer errorCode = INetSDK.GetLastError();
            MethodTrace.F(44215);
            return errorCode;
        } else if (!INetSDK.QueryIOControlState(loginHandle.handle, 2, null, this.statusTwo, 5000)) {
            Integer errorCode = INetSDK.GetLastError();
            MethodTrace.F(44215);
            return errorCode;
        } else {
            Integer result = NetMonitorAbortQuery.getInstance().getConfig(this.abortInfo, this.mLoginDevice, this.channelId);
            MethodTrace.F(44215);
            return result;
        }
    }

    @Override
    protected void onPostExecute(Object obj) {
        MethodTrace.B(44216);
        onPostExecute((Integer) obj);
        MethodTrace.F(44216);
    }

    protected void onPostExecute(Integer ret) {
        MethodTrace.B(44214);
        if (this.callback != null) {
            this.callback.onGetResult(ret, this.loginHandle, this.statusOne, this.statusTwo,this.abortInfo);
        }
        MethodTrace.F(44214);
    }

    public static  interface GetCallback {
        void onGetResult(int ret, LoginHandle loginHandle, Integer statusOne, Integer statusTwo, CFG_NET_MONITOR_ABORT_INFO outData);
    }
}
