/*
 * Writes a blind-detect configuration supplied by the caller to one channel in a background task,
 * then reports the numeric result, 0 for success, to an optional listener. The task holds the
 * config by reference from construction until doTask sends it.
 */
package app.device.blinddetect;

import com.company.NetSDK.CFG_SHELTER_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class BlindDetectSetTask extends BaseTask {
    private Listener listener;
    private int channel;
    private CFG_SHELTER_INFO config;


    public BlindDetectSetTask(Device mLoginDevice, int channel, CFG_SHELTER_INFO config, Listener listener) {
        this.mLoginDevice = mLoginDevice;
        this.channel = channel;
        this.config = config;
        this.listener = listener;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.begin(44330);
        // The result is 0 or the configuration server's error code, the same value
        // BlindDetectConfig.setBlindDetect returns.
        Integer rst = BlindDetectConfig.getInstance().setBlindDetect(loginHandle.handle, channel, config);
        MethodTrace.end(44330);
        return rst;
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.begin(44331);
        // Casts the untyped result to Integer so that the typed overload below handles it.
        onPostExecute((Integer) o);
        MethodTrace.end(44331);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.begin(44329);
        if (listener != null) {
            // The result is dropped silently when no listener was given.
            listener.onResult(result);
        }
        MethodTrace.end(44329);
    }

    public interface Listener {
        void onResult(int result);
    }
}
