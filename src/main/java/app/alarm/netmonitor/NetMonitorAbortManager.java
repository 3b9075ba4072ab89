/*
 * Singleton front end for the "NetMonitorAbort" configuration. requestGetConfig and
 * requestSetConfig each start a new task with the manager as callback, and both callbacks relay
 * results to the single registered listener. The listener is read when a task finishes, so results
 * go to whichever listener is set at that moment; with none set they are discarded. The get path
 * forwards the two IO states alongside the config.
 */
package app.alarm.netmonitor;

import com.company.NetSDK.CFG_NET_MONITOR_ABORT_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;

import diagnostics.MethodTrace;

public class NetMonitorAbortManager implements NetMonitorAbortGetTask.GetCallback,NetMonitorAbortSetTask.SetCallback {

    private NetMonitorAbortListener listener = null;

    private NetMonitorAbortManager() {}

    /**
     * onNetMonitorAbortSet receives set results. onGetResult also carries the two IO states queried before
     * the config.
     */
    public interface NetMonitorAbortListener {
        public void onNetMonitorAbortSet(int ret);
        public void onGetResult(int ret, LoginHandle loginHandle, Integer statusOne, Integer statusTwo,CFG_NET_MONITOR_ABORT_INFO outData);
    }

    /**
     * Holder idiom: the JVM creates the instance once, when getInstance first loads this class,
     * without explicit locking.
     */
    private static class InstanceHolder {
        private static final NetMonitorAbortManager instance;

        static {
            MethodTrace.B(44908);
            instance = new NetMonitorAbortManager();
            MethodTrace.F(44908);
        }
    }

    public static NetMonitorAbortManager getInstance() {
        MethodTrace.B(45110);
        NetMonitorAbortManager netMonitorAbortManager = InstanceHolder.instance;
        MethodTrace.F(45110);
        return netMonitorAbortManager;
    }

    public void requestGetConfig(Device mLoginDevice, int channelId){
        MethodTrace.B(45111);
        new NetMonitorAbortGetTask(mLoginDevice, channelId, this).execute(new String[0]);
        MethodTrace.F(45111);
    }

    /**
     * The object goes to the set task by reference and is sent as given.
     */
    public void requestSetConfig(Device mLoginDevice, int channelId, CFG_NET_MONITOR_ABORT_INFO abortInfo){
        MethodTrace.B(45112);
        new NetMonitorAbortSetTask(mLoginDevice, channelId, abortInfo, this).execute(new String[0]);
        MethodTrace.F(45112);
    }

    @Override
    public void onSetResult(int ret) {
        MethodTrace.B(45113);
        if(listener != null){
            // Set results are forwarded under the listener's onNetMonitorAbortSet name.
            listener.onNetMonitorAbortSet(ret);
        }
        MethodTrace.F(45113);
    }

    @Override
    public void onGetResult(int ret, LoginHandle loginHandle, Integer statusOne, Integer statusTwo, CFG_NET_MONITOR_ABORT_INFO outData) {
        MethodTrace.B(45114);
        if(listener != null){
            listener.onGetResult(ret, loginHandle, statusOne, statusTwo, outData);
        }
        MethodTrace.F(45114);
    }

    /**
     * There is one listener slot, so setting a new listener replaces the previous one; null stops
     * delivery.
     */
    public void setListener(NetMonitorAbortListener l) {
        this.listener = l;
    }

}
