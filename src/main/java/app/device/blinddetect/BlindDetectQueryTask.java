/*
 * Fetches a channel's blind-detect configuration and an IO control state in a background task,
 * then hands both to a listener. doTask stores the login handle and fills the state and config
 * fields, and the typed onPostExecute reads them later, so these fields carry the data from the
 * work step to the callback.
 */
package app.device.blinddetect;

import android.annotation.SuppressLint;

import com.company.NetSDK.CFG_SHELTER_INFO;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

@SuppressLint("UseValueOf")
public class BlindDetectQueryTask extends BaseTask {
    private Listener listener;
    private int channel;
    private CFG_SHELTER_INFO config;
    private Integer state;
    private LoginHandle loginHandle;

    public BlindDetectQueryTask(Device mLoginDevice, int channel, Listener listener) {
        MethodTrace.begin(44754);
        this.mLoginDevice = mLoginDevice;
        this.channel = channel;
        this.listener = listener;
        this.config = new CFG_SHELTER_INFO();
        // Starts at 0, so the listener sees 0 when no state is read.
        this.state = new Integer(0);
        MethodTrace.end(44754);
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.begin(44756);
        // Kept so that onPostExecute can pass the same handle to the listener.
        this.loginHandle = loginHandle;
        if (!INetSDK.QueryIOControlState(loginHandle.handle, 2, null, state, 5000)) {
            // A failed query sets the state to 0 instead of keeping a partial value.
            state = 0;
        }
        // Runs whether or not the state query succeeded; only this call's code becomes the task
        // result.
        Integer rst =  BlindDetectConfig.getInstance().getBlindDetect(loginHandle.handle, channel, config);
        MethodTrace.end(44756);
        return rst;
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.begin(44757);
        // Passes the untyped result to the typed overload; a result that is not an Integer makes
        // the cast throw ClassCastException.
        onPostExecute((Integer) o);
        MethodTrace.end(44757);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.begin(44755);
        if (listener != null) {
            listener.onResult(result, loginHandle, state, config);
        }
        MethodTrace.end(44755);
    }

    public interface Listener {
        void onResult(int result, LoginHandle loginHandle, int state, CFG_SHELTER_INFO config);
    }
}
