/*
 * Requests the device configuration named by the command string "Alarm" for one channel through
 * CommonConfigServer and reports the result to a listener. The caller supplies the output object,
 * and doTask hands it to the request through OUT_GetNewDevConfig.outData. onPostExecute returns
 * that same object to the listener along with the result code.
 */
package app.device.task;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;

import diagnostics.MethodTrace;

public class DevConfigFetchTask extends BaseTask {
    private ConfigListener resultListener;
    private int channelId;
    /**
     * Caller-owned output object. It is set only in the constructor, passed to the request and
     * returned to the listener by reference.
     */
    private Object outData;

    public interface ConfigListener {
        void onConfigResult(int result, Object outData);
    }

    public DevConfigFetchTask(Device device, int channelid, Object out, ConfigListener listener) {
        this.channelId = channelid;
        this.mLoginDevice = device;
        this.outData = out;
        this.resultListener = listener;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... strings) {
        MethodTrace.enter(44859);
        IN_GetNewDevConfig inGetNewDevConfig = new IN_GetNewDevConfig();
        inGetNewDevConfig.nChannelID = this.channelId;
        inGetNewDevConfig.nStrCommand = "Alarm";
        OUT_GetNewDevConfig outGetNewDevConfig = new OUT_GetNewDevConfig();
        outGetNewDevConfig.outData = this.outData;
        Integer ret;
        if (CommonConfigServer.instance().getNewDevConfig(loginHandle.handle, inGetNewDevConfig, outGetNewDevConfig)) {
            ret = 0;
        } else {
            // On failure the code comes from the output struct's nErrorCode, not from
            // INetSDK.GetLastError as in the other tasks.
            ret = outGetNewDevConfig.nErrorCode;
        }
        MethodTrace.exit(44859);
        return ret;
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.enter(44861);
        onPostExecute((Integer) o);
        MethodTrace.exit(44861);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44860);
        if (this.resultListener != null) {
            this.resultListener.onConfigResult(result, this.outData);
        }
        MethodTrace.exit(44860);
    }
}
