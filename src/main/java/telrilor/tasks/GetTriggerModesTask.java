/*
 * Reads the trigger mode of every alarm output on a device. doTask first loads a one-element
 * SDKDEV_SYSTEM_ATTR_CFG through GetDevConfig to get byAlarmOutNum. It then allocates that many
 * TRIGGER_MODE_CONTROL objects and fills them with query type 7. The array field carries the
 * result to onPostExecute, which passes it to the listener with the error code and the device id.
 */
package telrilor.tasks;

import android.annotation.SuppressLint;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDKDEV_SYSTEM_ATTR_CFG;
import com.company.NetSDK.TRIGGER_MODE_CONTROL;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

@SuppressLint("UseValueOf")
public class GetTriggerModesTask extends BaseTask {

    private GetTriggerModesListener listener;
    private TRIGGER_MODE_CONTROL[] triggerModes;

    public interface GetTriggerModesListener{
        void onTriggerModeResult(int errorID, int devID, TRIGGER_MODE_CONTROL[] triggerModes);
    }

    public GetTriggerModesTask(Device device, GetTriggerModesListener listener) {
        this.mLoginDevice = device;
        this.listener = listener;
    }

    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
        MethodTrace.enter(44341);
        Integer result = new Integer(0);
        // GetDevConfig takes an array, so the single config object is wrapped in a one-element
        // array and read back at index 0.
        SDKDEV_SYSTEM_ATTR_CFG[] deviceInfoCfg = new SDKDEV_SYSTEM_ATTR_CFG[]{new SDKDEV_SYSTEM_ATTR_CFG()};

        if (!INetSDK.GetDevConfig(handle.handle,
                1,
                -1,
                deviceInfoCfg,
                new Integer(0),
                3000)) {
            result = INetSDK.GetLastError();
            MethodTrace.exit(44341);
            return result;
        } else {
            LogHelper.d("blue", "count = " + deviceInfoCfg[0].byAlarmOutNum, null);
            // The count read from the config becomes both the array length and the count passed to
            // the query; a count of 0 gives an empty array.
            Integer alarmOutCount = new Integer(deviceInfoCfg[0].byAlarmOutNum);
            triggerModes = new TRIGGER_MODE_CONTROL[alarmOutCount];
            // A new array holds nulls, so each slot gets an object before the query.
            for (int j=0; j < triggerModes.length; j++) {
                triggerModes[j] = new TRIGGER_MODE_CONTROL();
            }
            if (!INetSDK.QueryIOControlState(handle.handle, 7, triggerModes, alarmOutCount, 5000)) {
                result = INetSDK.GetLastError();
                MethodTrace.exit(44341);
                return result;
            }
            MethodTrace.exit(44341);
            return result;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        MethodTrace.enter(44342);
        onPostExecute((Integer) result);
        MethodTrace.exit(44342);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44340);
        if(listener != null){
            // triggerModes is null if GetDevConfig failed, because the array is made only after
            // that call succeeds.
            listener.onTriggerModeResult(result, mLoginDevice.getId(), triggerModes);
        }
        MethodTrace.exit(44340);
    }
}
