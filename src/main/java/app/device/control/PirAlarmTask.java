/*
 * Writes PIR alarm settings for one channel through INetSDK.SetPirAlarmParam in a background task,
 * then reports 0 or the SDK's last error to an optional listener. The settings come from a
 * NET_OUT_GET_PIR_ALARM_PARAM passed in at construction, and the task changes that object's first
 * entry before sending it.
 */
package app.device.control;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_SET_PIR_ALARM_PARAM;
import com.company.NetSDK.NET_OUT_GET_PIR_ALARM_PARAM;
import com.company.NetSDK.NET_OUT_SET_PIR_ALARM_PARAM;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class PirAlarmTask extends BaseTask {

    private int channel;
    private NET_OUT_GET_PIR_ALARM_PARAM pirParam;
    private Listener listener;

    public PirAlarmTask(Device mLoginDevice, int channel, NET_OUT_GET_PIR_ALARM_PARAM pirParam, Listener listener) {
        this.mLoginDevice = mLoginDevice;
        this.channel = channel;
        this.pirParam = pirParam;
        this.listener = listener;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.begin(45229);
        NET_IN_SET_PIR_ALARM_PARAM in = new NET_IN_SET_PIR_ALARM_PARAM();
        in.nChannel=channel;
        // Only one entry is sent, so pirParam.stPirAlarmInfoEx must hold at least one element.
        in.nPirAlarmNum=1;
        // This writes into the caller's object, so after the task runs the caller's first entry
        // has its detect window count set to 1.
        pirParam.stPirAlarmInfoEx[0].nDetectWindowCount=1;
        // Assigning the array shares it without copying, so in and pirParam point to the same
        // entries.
        in.stPirAlarmInfoEx=pirParam.stPirAlarmInfoEx;
        NET_OUT_SET_PIR_ALARM_PARAM out = new NET_OUT_SET_PIR_ALARM_PARAM();
        if (INetSDK.SetPirAlarmParam(loginHandle.handle, in, out, 5000)) {
            MethodTrace.end(45229);
            return 0;
        } else {
            MethodTrace.end(45229);
            return INetSDK.GetLastError();
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.begin(45231);
        // Casts the untyped result to Integer so that the typed overload below handles it.
        onPostExecute((Integer) o);
        MethodTrace.end(45231);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.begin(45230);
        if (listener != null) {
            // The result is dropped silently when no listener was given.
            listener.onResult(result);
        }
        MethodTrace.end(45230);
    }

    public interface Listener {
        void onResult(int result);
    }
}
