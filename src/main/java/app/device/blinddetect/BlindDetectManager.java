/*
 * Each call builds a new query or set task for the given device and channel and starts it at once,
 * so results reach the caller only through the listener. The singleton, created on first use,
 * holds no state of its own.
 */
package app.device.blinddetect;

import com.company.NetSDK.CFG_SHELTER_INFO;
import com.mm.android.mobilecommon.entity.db.Device;

import diagnostics.MethodTrace;

public class BlindDetectManager {
    private static BlindDetectManager instance;

    public static BlindDetectManager getInstance() {
        MethodTrace.begin(44763);
        if (instance == null) {
            instance = new BlindDetectManager();
        }
        MethodTrace.end(44763);
        return instance;
    }

    public void queryBlindDetect(Device loginDevice, int channel, BlindDetectQueryTask.Listener listener) {
        MethodTrace.begin(44764);
        BlindDetectQueryTask task = new BlindDetectQueryTask(loginDevice, channel, listener);
        // The task is given an empty argument array because its doTask does not read params.
        task.execute(new String[0]);
        MethodTrace.end(44764);
    }

    public void setBlindDetect(Device loginDevice, int channel, CFG_SHELTER_INFO config, BlindDetectSetTask.Listener listener) {
        MethodTrace.begin(44765);
        BlindDetectSetTask task = new BlindDetectSetTask(loginDevice, channel, config, listener);
        task.execute(new String[0]);
        MethodTrace.end(44765);
    }
}
