/*
 * Background task that gathers two IO control states and the "ExAlarm" configuration for one
 * device channel, then hands them with a result code to a QueryListener. doTask stores the login
 * handle and its results in fields, and onPostExecute reads those same fields to call the
 * listener. If the first state query fails, the result code is the SDK's last error. Otherwise it
 * is the code from ExAlarmInputQuery.queryConfig.
 */
package app.alarm.exinput;

import android.annotation.SuppressLint;

import com.company.NetSDK.CFG_EXALARMINPUT_INFO;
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
public class ExAlarmInputQueryTask extends BaseTask {

    /**
     * Created empty in the constructor and filled by queryConfig during doTask.
     */
    private CFG_EXALARMINPUT_INFO info;
    
    private Integer ioState;
    private Integer extraState;
    private int channelId;
    private QueryListener listener;
    /**
     * Set in doTask and passed on to the listener with the other results.
     */
    private LoginHandle loginHandle;

    public ExAlarmInputQueryTask(Device device, int channelId, QueryListener listener) {
    	MethodTrace.enter(44797);
        mLoginDevice = device;
        this.channelId = channelId;
        this.listener = listener;
        info = new CFG_EXALARMINPUT_INFO();
        ioState = new Integer(0);
        extraState = new Integer(0);
        
        MethodTrace.exit(44797);
    }
    
    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
    	MethodTrace.enter(44799);
        loginHandle = handle;
        // If this first query fails, the task returns GetLastError at once without reading the
        // config, so info stays as the constructor built it.
        boolean result = INetSDK.QueryIOControlState(handle.handle, 1, null, ioState, 5000);
        
        if(!result) {
        	MethodTrace.exit(44799);
            return INetSDK.GetLastError();
        } else {
            result = INetSDK.QueryIOControlState(handle.handle, 2, null, extraState, 5000);
        }
        
        // Reached whenever the first state query succeeded; this code, 0 on success, becomes the
        // task result.
        Integer res = ExAlarmInputQuery.getInstance().queryConfig(info, mLoginDevice, channelId);
        
        MethodTrace.exit(44799);
        return res;
        
    }
    
    @Override
    protected void onPostExecute(Integer res) {
        MethodTrace.enter(44798);
        if(listener != null) {
            // Delivers the values doTask collected; nothing is sent when no listener was given.
            listener.onQueryDone(res, loginHandle, ioState, extraState, info);
        }
        
        MethodTrace.exit(44798);
    }
    
    public interface QueryListener {
        public void onQueryDone(int res, LoginHandle loginHandle, Integer ioState, Integer extraState, CFG_EXALARMINPUT_INFO info);
    }

}
