/*
 * Fetches the network alarm setup for one device channel in two stages. doTask runs IO control
 * state queries of types 1 and 2 with stateOne and stateTwo, then asks NetAlarmConfigReader to
 * fill netAlarmInfo, and it stops at the first failure with an error code. onPostExecute gives the
 * listener that code, the handle doTask received, both state objects and netAlarmInfo, so these
 * fields carry data from doTask to the callback.
 */
package app.alarm.netalarm;

import android.annotation.SuppressLint;

import com.company.NetSDK.CFG_NETALARMIN_INFO;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

@SuppressLint("UseValueOf")
public class GetNetAlarmTask extends BaseTask {

    private GetNetAlarmListener listener;
    private CFG_NETALARMIN_INFO netAlarmInfo;
    private int channel;
    private Integer stateOne;
    private Integer stateTwo;
    private LoginHandle loginHandle;

    public GetNetAlarmTask(Device device, int channel, GetNetAlarmListener listener) {
        MethodTrace.enter(44306);
        this.mLoginDevice = device;
        this.channel = channel;
        this.listener = listener;
        this.netAlarmInfo = new CFG_NETALARMIN_INFO();
        // These are separate boxed objects rather than Integer.valueOf's cached zero, so each
        // query gets its own instance; the class-level lint suppression covers these constructors.
        this.stateOne = new Integer(0);
        this.stateTwo = new Integer(0);
        MethodTrace.exit(44306);
    }

    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
        MethodTrace.enter(44308);
        // The handle is kept so onPostExecute can pass it on; it stays null if doTask never ran.
        loginHandle = handle;
        boolean isSuccess;
        isSuccess = INetSDK.QueryIOControlState(handle.handle, 1, null, stateOne, 5000);
        if (!isSuccess) {
            Integer errorID = INetSDK.GetLastError();
            MethodTrace.exit(44308);
            return errorID;
        }
        // If the second state query fails, the task ends before the config read.
        isSuccess = INetSDK.QueryIOControlState(handle.handle, 2, null, stateTwo, 5000);
        if (!isSuccess) {
            Integer errorID = INetSDK.GetLastError();
            MethodTrace.exit(44308);
            return errorID;
        }
        // readConfig looks up its own login handle for mLoginDevice instead of using handle. It
        // returns 0 on success or an error code.
        Integer result = NetAlarmConfigReader.getInstance().readConfig(netAlarmInfo, mLoginDevice, channel);
        MethodTrace.exit(44308);
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        MethodTrace.enter(44309);
        // The cast makes Java pick the Integer overload below; without it this call would resolve
        // to this method and recurse.
        onPostExecute((Integer) result);
        MethodTrace.exit(44309);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44307);
        if (listener != null) {
            listener.onGetResult(result, loginHandle, stateOne, stateTwo, netAlarmInfo);
        }
        MethodTrace.exit(44307);
    }

    public interface GetNetAlarmListener{
        public void onGetResult(int errorID, LoginHandle loginHandle, Integer stateOne, Integer stateTwo, CFG_NETALARMIN_INFO netAlarmInfo);
    }
}
