/*
 * Sends an ALARM_CONTROL array to a device with IOControl type 2, then reports the error code
 * together with the same array it sent.
 */
package telrilor.tasks;

import com.company.NetSDK.ALARM_CONTROL;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class SetAlarmControlsTask extends BaseTask {

    private SetAlarmControlsListener listener;
    private ALARM_CONTROL[] controls;


    public interface SetAlarmControlsListener {
        void onAlarmOutSet(int errorID, ALARM_CONTROL[] controls);
    }

    public SetAlarmControlsTask(Device device, ALARM_CONTROL[] controls, SetAlarmControlsListener listener) {
        this.mLoginDevice = device;
        // The caller's array is kept as is, so the listener gets back the very object the caller
        // passed.
        this.controls = controls;
        this.listener = listener;
    }

    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
        MethodTrace.enter(44748);
        // Success returns 0; failure returns INetSDK.GetLastError.
        if (!INetSDK.IOControl(handle.handle, 2, this.controls)) {
            Integer error = INetSDK.GetLastError();
            MethodTrace.exit(44748);
            return error;
        }
        MethodTrace.exit(44748);
        return 0;
    }


    @Override
    protected void onPostExecute(Object result) {
        MethodTrace.enter(44749);
        // The cast picks the Integer overload; without it the call would recurse.
        onPostExecute((Integer) result);
        MethodTrace.exit(44749);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44747);
        if(listener != null){
            listener.onAlarmOutSet(result, controls);
        }
        MethodTrace.exit(44747);
    }
}
