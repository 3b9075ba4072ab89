/*
 * Reads the arm schedule configuration from a logged-in device with INetSDK.GetConfig, logs it,
 * and hands it to a listener. doTask fills a new NET_CFG_ARMSCHEDULE_INFO kept in a field and
 * returns 0, or the SDK's last error code. onPostExecute passes that code, together with the same
 * object, to the listener.
 */
package app.device.task;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_ARMSCHEDULE_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

public class ArmScheduleFetchTask extends BaseTask {
    private ArmScheduleListener resultListener;
    private NET_CFG_ARMSCHEDULE_INFO armSchedule;

    public interface ArmScheduleListener {
        void onArmScheduleResult(int result, NET_CFG_ARMSCHEDULE_INFO armSchedule);
    }

    public ArmScheduleFetchTask(Device device, ArmScheduleListener resultListener) {
        this.mLoginDevice = device;
        this.resultListener = resultListener;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... strings) {
        MethodTrace.enter(44279);
        // A fresh object is made on each run. When the read fails, the listener therefore gets an
        // unfilled object, not null.
        this.armSchedule = new NET_CFG_ARMSCHEDULE_INFO();
        Integer ret;
        if (INetSDK.GetConfig(loginHandle.handle, 2600, -1, this.armSchedule, 5000, null)) {
            LogHelper.i("nxw", "bEnable ：" + this.armSchedule.bEnable, null);
            // Logs each of the 8 x 6 time sections, 48 lines in all, with begin and end times and
            // the section's enable flag. This needs stuTimeSection to be at least 8 by 6.
            for (int i = 0; i < 8; i++) {
                for (int j = 0; j < 6; j++) {
                    LogHelper.i("nxw", this.armSchedule.stuTimeSection[i][j].iBeginHour + ":" + this.armSchedule.stuTimeSection[i][j].iBeginMin + ":" + this.armSchedule.stuTimeSection[i][j].iBeginSec + "-" + this.armSchedule.stuTimeSection[i][j].iEndHour + ":" + this.armSchedule.stuTimeSection[i][j].iEndMin + ":" + this.armSchedule.stuTimeSection[i][j].iEndSec + " bEnable:" + this.armSchedule.stuTimeSection[i][j].bEnable, null);
                }
            }
            ret = 0;
        } else {
            LogHelper.i("nxw", "Get Faile" + INetSDK.GetLastError(), null);
            ret = INetSDK.GetLastError();
        }
        MethodTrace.exit(44279);
        return ret;
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.enter(44281);
        onPostExecute((Integer) o);
        MethodTrace.exit(44281);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44280);
        if (this.resultListener != null) {
            this.resultListener.onArmScheduleResult(result, this.armSchedule);
        }
        MethodTrace.exit(44280);

    }
}
