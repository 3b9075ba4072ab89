/*
 * Reads the alarm control states of a device into an ALARM_CONTROL array. A first query of type 2
 * sizes the array and a second query of the same type fills it. The array is kept in a field so
 * onPostExecute can give it to the listener together with the error code and the device id.
 */
package telrilor.tasks;

import android.annotation.SuppressLint;

import com.company.NetSDK.ALARM_CONTROL;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

@SuppressLint("UseValueOf")
public class GetAlarmControlsTask extends BaseTask {

    private GetAlarmControlsListener listener;
    private ALARM_CONTROL[] controls;

    public GetAlarmControlsTask(Device device, GetAlarmControlsListener listener) {
        this.mLoginDevice = device;
        this.listener = listener;
    }

    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
        MethodTrace.enter(44910);
        // result starts at 0 and is replaced only by GetLastError on a failure, so success returns
        // 0.
        Integer result = new Integer(0);
        Integer outNum = new Integer(0);

        // first query fetches the number of outputs, second fills the controls
        if (!INetSDK.QueryIOControlState(handle.handle, 2, null, outNum, 5000)) {
            result = INetSDK.GetLastError();
            MethodTrace.exit(44910);
            return result;
        } else {
            // outNum is unboxed for the length. A count of 0 gives an empty array, and the second
            // query still runs.
            this.controls = new ALARM_CONTROL[outNum];
            // A new array holds only nulls, so each slot gets its own object before the second
            // query.
            for (int j = 0; j < this.controls.length; j++) {
                this.controls[j] = new ALARM_CONTROL();
            }
            if (!INetSDK.QueryIOControlState(handle.handle, 2, this.controls, outNum, 5000)) {
                result = INetSDK.GetLastError();
                MethodTrace.exit(44910);
                return result;
            }
            MethodTrace.exit(44910);
            return result;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        MethodTrace.enter(44911);
        onPostExecute((Integer) result);
        MethodTrace.exit(44911);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44909);
        if(listener != null){
            // controls is still null if the first query failed, so listeners have to handle a null
            // array.
            listener.onAlarmControlResult(result, mLoginDevice.getId(), this.controls);
        }
        MethodTrace.exit(44909);
    }


    public interface GetAlarmControlsListener {
        void onAlarmControlResult(int errorID, int devID, ALARM_CONTROL[] alarmControls);
    }
}
