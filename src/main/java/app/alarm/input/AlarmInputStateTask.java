/*
 * Background task that gathers two IO control states plus the "Alarm" configuration for one device
 * channel. It delivers them, with the login handle and a result code, to a StateListener. doTask
 * stores everything in fields, and onPostExecute then passes those fields on. If the first state
 * query fails, the task returns the SDK's last error and skips the config read; otherwise its
 * result is the code from AlarmInputQuery.queryConfig.
 */
package app.alarm.input;

import android.annotation.SuppressLint;

import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

/**
 * Covers the new Integer calls in the constructor; each new Integer yields a distinct object,
 * whereas Integer.valueOf may return a cached one.
 */
@SuppressLint("UseValueOf")
public class AlarmInputStateTask extends BaseTask {
    private CFG_ALARMIN_INFO info;
    
    private int channelId;
    
    
    /**
     * Both start as 0 in the constructor and are handed to the two state queries in doTask.
     */
    private Integer ioState;
    private Integer extraState;

    private StateListener listener;
    private LoginHandle loginHandle;

    public AlarmInputStateTask(Device device, int channelId, StateListener listener) {
    	MethodTrace.enter(44347);
        mLoginDevice = device;
        this.channelId = channelId;
        this.listener = listener;
        info = new CFG_ALARMIN_INFO();
        ioState = new Integer(0);
        extraState = new Integer(0);
        
        MethodTrace.exit(44347);
    }
    
    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
    	MethodTrace.enter(44349);
        // Kept so that onPostExecute can hand the same handle to the listener.
        loginHandle = handle;
        boolean result = INetSDK.QueryIOControlState(handle.handle, 1, null, ioState, 5000);
        
        // On failure, info is left as the constructor built it and the SDK's last error is the
        // result.
        if(!result) {
        	MethodTrace.exit(44349);
            return INetSDK.GetLastError();
        } else {
            result = INetSDK.QueryIOControlState(handle.handle, 2, null, extraState, 5000);
        }
        
        // Reached whenever the first state query succeeded; its code, 0 on success, is the task
        // result.
        Integer res = AlarmInputQuery.getInstance().queryConfig(info, mLoginDevice, channelId);
        MethodTrace.exit(44349);
		return res;
        
    }
    
    @Override
    protected void onPostExecute(Integer res) {
    	MethodTrace.enter(44348);
        if(listener != null) {
            // res is unboxed to the listener's int parameter; nothing is sent when no listener was
            // given.
            listener.onStateDone(res, loginHandle, ioState, extraState, info);
        }
        
        MethodTrace.exit(44348);
    }
    
    public interface StateListener {
        public void onStateDone(int res, LoginHandle loginHandle, Integer ioState, Integer extraState, CFG_ALARMIN_INFO info);
    }

}
