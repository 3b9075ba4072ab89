/*
 * Writes a caller-built arm schedule to a logged-in device with INetSDK.SetConfig and reports the
 * result code to a listener: 0 on success, else the SDK's last error code.
 */
package app.device.task;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_ARMSCHEDULE_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class ArmScheduleSetTask extends BaseTask {
    private ArmScheduleSetListener resultListener;
    private NET_CFG_ARMSCHEDULE_INFO armSchedule;

    public interface ArmScheduleSetListener {
        void onResult(int result);
    }

    public ArmScheduleSetTask(Device device, ArmScheduleSetListener resultListener, NET_CFG_ARMSCHEDULE_INFO armSchedule) {
        this.mLoginDevice = device;
        this.resultListener = resultListener;
        // The object is held by reference, so the change doTask makes to it also appears in the
        // caller's instance.
        this.armSchedule = armSchedule;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... strings) {
        MethodTrace.enter(44892);
        Integer ret;
        // Turns the schedule on before writing, whatever flag the caller set. A null schedule
        // throws NullPointerException here.
        armSchedule.bEnable = true;
        if (INetSDK.SetConfig(loginHandle.handle, 2600, -1, armSchedule, 5000, null, null)) {
            ret = 0;
        } else {
            ret = INetSDK.GetLastError();
        }
        MethodTrace.exit(44892);
        return ret;
    }

    @Override
    protected void onPostExecute(Object o) {
        // Casts the task result to Integer and forwards it to the typed overload.
        MethodTrace.enter(44894);
        onPostExecute((Integer) o);
        MethodTrace.exit(44894);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44893);
        if (this.resultListener != null) {
            this.resultListener.onResult(result);
        }
        MethodTrace.exit(44893);
    }
}
