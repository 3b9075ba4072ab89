/*
 * Fetches an I/O control state value and the motion detection configuration for one channel. It
 * then passes the status, login handle, state value and configuration together to the caller's
 * callback. The I/O state query runs first, and its failure does not stop the configuration read.
 */
package dvr.motion;

import android.annotation.SuppressLint;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

/**
 * 移动侦测查询
 */
@SuppressLint("UseValueOf")
public class MotionQueryTask extends BaseTask {
    public MotionQueryTask(Device device, int channel, MotionQueryCallback callback) {
        MethodTrace.B(44167);
        mLoginDevice = device;
        this.channel = channel;
        this.callback = callback;
        motionInfo = new CFG_MOTION_INFO();
        ioState = new Integer(0);
        MethodTrace.F(44167);
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.B(44169);
        // Stored because the callback receives the login handle later, after this method has
        // returned.
        this.loginHandle = loginHandle;
        // On failure ioState is reset to 0 so the callback still gets a defined value; the
        // configuration read below runs either way.
        if (!INetSDK.QueryIOControlState(loginHandle.handle, 0x02, null, ioState, 5000)) {
            ioState = 0;
        }
        Integer status = MotionConfigService.getInstance().getMotionConfig(loginHandle.handle, channel, motionInfo);
        MethodTrace.F(44169);
        return status;
    }

    @Override
    protected void onPostExecute(Integer result) {
        MethodTrace.B(44168);
        if (callback != null) {
            callback.onMotionQueried(result, loginHandle, ioState, motionInfo);
        }
        MethodTrace.F(44168);
    }

    public interface MotionQueryCallback {

        void onMotionQueried(int status, LoginHandle loginHandle, int ioState, CFG_MOTION_INFO motionInfo);

    }

    private int channel;
    private MotionQueryCallback callback;
    private LoginHandle loginHandle;
    private Integer ioState;
    private CFG_MOTION_INFO motionInfo;
}
