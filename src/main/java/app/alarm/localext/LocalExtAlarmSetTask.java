/*
 * Writes a "LocalExtAlarm" configuration for one channel to the device as a task and reports only
 * the result code through a SetCallback. doTask sends the caller-supplied object with
 * CommonConfigServer.setNewDevConfig on the login handle it is given. It returns 0 on success or
 * out.nErrorCode on failure, and onPostExecute forwards that code.
 */
package app.alarm.localext;

import com.company.NetSDK.CFG_LOCAL_EXT_ALARME_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;

import diagnostics.MethodTrace;

public class LocalExtAlarmSetTask extends BaseTask{
    private SetCallback callback;
    /**
     * Stored by reference, not copied, so anything doTask changes on it is also visible to the
     * caller.
     */
    private CFG_LOCAL_EXT_ALARME_INFO configData;
    private int channelId;

    public LocalExtAlarmSetTask(Device mLoginDevice,
                                int channelId,
                                CFG_LOCAL_EXT_ALARME_INFO configData,
                                SetCallback callback) {
        this.mLoginDevice = mLoginDevice;
        this.channelId = channelId;
        this.callback = callback;
        this.configData = configData;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.B(44787);
        // Forces the alarm-out mask flag on before every send, whatever value the caller set. The
        // change persists in the caller's object.
        this.configData.stuEventHandler.abExAlarmOutMask = true;
        IN_SetNewDevConfig in = new IN_SetNewDevConfig();
        in.nCommand = "LocalExtAlarm";
        in.nChannelID = this.channelId;
        in.nCommandObject = this.configData;
        OUT_SetNewDevConfig out = new OUT_SetNewDevConfig();
        if (!CommonConfigServer.instance().setNewDevConfig(loginHandle.handle, in, out)) {
            MethodTrace.F(44787);
            return out.nErrorCode;
        }
        MethodTrace.F(44787);
        return 0;
    }

    /**
     * Overrides BaseTask's untyped hook and casts to Integer, matching doTask's return type, then
     * defers to the typed overload.
     */
    @Override
    protected void onPostExecute(Object obj) {
        MethodTrace.B(44788);
        onPostExecute((Integer) obj);
        MethodTrace.F(44788);
    }

    protected void onPostExecute(Integer ret) {
        MethodTrace.B(44786);
        if (this.callback != null) {
            this.callback.onSetResult(ret.intValue());
        }
        MethodTrace.F(44786);
    }

    public static  interface SetCallback {
        void onSetResult(int ret);
    }
}
