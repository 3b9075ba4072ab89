/*
 * Background task that reads only the "Alarm" configuration of one device channel, then returns
 * the result code and the filled config object to a QueryListener. doTask fills the info field
 * through AlarmInputQuery.queryConfig and returns its code, and onPostExecute hands that same
 * field to the listener. Unlike AlarmInputStateTask, it queries no IO states and does not use the
 * login handle passed to doTask.
 */
package app.alarm.input;

import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class AlarmInputQueryTask extends BaseTask{
    /**
     * Allocated per task, so each run fills its own object.
     */
    private CFG_ALARMIN_INFO info;
    
    private QueryListener listener;
    private int channelId;
    public AlarmInputQueryTask(Device device, int channelId, QueryListener listener) {
        super();
        MethodTrace.enter(44979);
        mLoginDevice = device;
        this.listener = listener;
        this.channelId = channelId;
        info = new CFG_ALARMIN_INFO();
        MethodTrace.exit(44979);
    }
    
    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
    	MethodTrace.enter(44980);
        Integer res = AlarmInputQuery.getInstance().queryConfig(info, mLoginDevice, channelId);
        MethodTrace.exit(44980);
		return res;
    }
    

    @Override
    protected void onPostExecute(final Integer result) {
        MethodTrace.enter(44981);
        if (listener != null) {
            // result is 0 when the read succeeded; if no login handle was obtained, info stays as
            // the constructor built it.
            listener.onQueryDone(result, info);
        }
        MethodTrace.exit(44981);
    }
    
    public interface QueryListener {
    	public void onQueryDone(int result, CFG_ALARMIN_INFO info);
    }
}
