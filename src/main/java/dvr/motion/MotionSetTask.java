/*
 * Writes a caller-built motion detection configuration to one channel and reports only the
 * resulting status code to the callback: 0 on success, otherwise the config server's error code.
 */
package dvr.motion;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class MotionSetTask extends BaseTask {

    public MotionSetTask(Device device, int channel,CFG_MOTION_INFO motionInfo, MotionSetCallback callback) {
        mLoginDevice = device;
        this.channel = channel;
        // Kept by reference, so any changes made to the object before the task runs are what gets
        // written.
        this.motionInfo = motionInfo;
        this.callback = callback;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.B(44253);
        Integer status = MotionConfigService.getInstance().setMotionConfig(loginHandle.handle, channel, motionInfo);
        MethodTrace.F(44253);
        return status;
    }

    @Override
    protected void onPostExecute(Integer result) {
        MethodTrace.B(44252);
        // A null callback is allowed; the write still happens and the status is dropped.
        if (callback != null) {
            callback.onMotionSet(result);
        }
        MethodTrace.F(44252);
    }

    public interface MotionSetCallback {
        void onMotionSet(int result);
    }

    private int channel;
    private MotionSetCallback callback;
    private CFG_MOTION_INFO motionInfo;
}
