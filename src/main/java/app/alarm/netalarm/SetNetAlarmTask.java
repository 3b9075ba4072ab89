/*
 * Writes a CFG_NETALARMIN_INFO back to one device channel as the "NetAlarm" config and reports the
 * outcome. doTask builds the set request from the constructor's object and the handle it receives.
 * It returns 0 on success or the response's error code, and onPostExecute passes that code to the
 * listener.
 */
package app.alarm.netalarm;

import com.company.NetSDK.CFG_NETALARMIN_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;

import diagnostics.MethodTrace;

public class SetNetAlarmTask extends BaseTask {

    private SetNetAlarmListener listener;
    private CFG_NETALARMIN_INFO netAlarmInfo;
    private int channel;

    /**
     * The constructor keeps the caller's netAlarmInfo reference, so the values sent are whatever
     * it holds when doTask runs.
     */
    public SetNetAlarmTask(Device device, int channel, CFG_NETALARMIN_INFO netAlarmInfo, SetNetAlarmListener listener) {
        this.mLoginDevice = device;
        this.channel = channel;
        this.listener = listener;
        this.netAlarmInfo = netAlarmInfo;
    }

    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
        MethodTrace.enter(44442);

        IN_SetNewDevConfig request = new IN_SetNewDevConfig();
        request.nCommand = "NetAlarm";
        request.nChannelID = channel;
        request.nCommandObject = netAlarmInfo;
        OUT_SetNewDevConfig response = new OUT_SetNewDevConfig();

        // Unlike the read path, this uses the handle passed to doTask and does not look up or
        // release a login itself.
        boolean isSuccess = CommonConfigServer.instance().setNewDevConfig(handle.handle, request, response);

        if (!isSuccess) {
            // The failure code comes from the response, not from INetSDK.GetLastError.
            Integer errorCode = response.nErrorCode;
            MethodTrace.exit(44442);
            return errorCode;
        }

        MethodTrace.exit(44442);
        return 0;
    }

    @Override
    protected void onPostExecute(Object result) {
        MethodTrace.enter(44443);
        // Casting selects the Integer overload below; without the cast this method would call
        // itself.
        onPostExecute((Integer) result);
        MethodTrace.exit(44443);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44441);
        if (listener != null) {
            listener.onSetResult(result);
        }
        MethodTrace.exit(44441);
    }

    public interface SetNetAlarmListener {
        public void onSetResult(int errorID);
    }
}
