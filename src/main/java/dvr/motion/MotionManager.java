/*
 * Gives callers one shared entry point that starts motion queries and updates as background tasks,
 * building a new task object for each call. Results arrive only through the callbacks passed in,
 * never as return values.
 */
package dvr.motion;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.mm.android.mobilecommon.entity.db.Device;

import diagnostics.MethodTrace;

public class MotionManager {

    private static MotionManager instance;

    public static MotionManager getInstance() {
        MethodTrace.B(44841);
        if (instance == null) {
            instance = new MotionManager();
        }
        MethodTrace.F(44841);
        return instance;
    }

    public void queryMotion(Device loginDevice, final int channel, MotionQueryTask.MotionQueryCallback callback) {
        MethodTrace.B(44842);
        new MotionQueryTask(loginDevice, channel, callback).execute();
        MethodTrace.F(44842);
    }

    public void setMotion(Device loginDevice, final int channel, CFG_MOTION_INFO motionInfo, MotionSetTask.MotionSetCallback callback) {
        MethodTrace.B(44843);
        new MotionSetTask(loginDevice, channel, motionInfo, callback).execute();
        MethodTrace.F(44843);
    }

}
