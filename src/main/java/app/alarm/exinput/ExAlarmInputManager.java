/*
 * Keeps one shared instance that starts background tasks to read or write the "ExAlarm"
 * configuration of one device channel, and relays each task's outcome to a single registered
 * listener. queryExAlarmInput and setExAlarmInput each create and execute a new task, passing this
 * object as the task's callback. When a task finishes, onQueryDone or onSetDone forwards its
 * result code and data unchanged. All calls share the listener field, so only the most recently
 * set listener receives results, including those of tasks started earlier; while it is null,
 * results are dropped.
 */
package app.alarm.exinput;

import com.company.NetSDK.CFG_EXALARMINPUT_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;

import diagnostics.MethodTrace;

public class ExAlarmInputManager implements ExAlarmInputQueryTask.QueryListener, ExAlarmInputSetTask.SetListener {

    /**
     * Null until setListener is called; both callbacks check it before forwarding.
     */
    private ExAlarmInputListener listener = null;
    
    public static ExAlarmInputManager getInstance() {
    	MethodTrace.enter(44566);
        ExAlarmInputManager instance = InstanceHolder.instance;
        MethodTrace.exit(44566);
        return instance;
    }
    private ExAlarmInputManager() {
    }

    /**
     * The JVM initializes this nested class only on the first getInstance call, so the instance is
     * created then, and class initialization makes that creation happen once even across threads.
     */
    private static class InstanceHolder {
        private final static ExAlarmInputManager instance;

        static {
            MethodTrace.enter(44255);
            instance = new ExAlarmInputManager();
            MethodTrace.exit(44255);
        }
    }
    
    /**
     * Forwarded as onExAlarmInputSet, not onSetDone.
     */
    @Override
    public void onSetDone(int result) {
    	MethodTrace.enter(44569);
        if(listener != null) {
            listener.onExAlarmInputSet(result);
        }
        
        MethodTrace.exit(44569);
    }

    /**
     * Passes all five values through unchanged; result is the code the query task returned, 0 when
     * the config read succeeded.
     */
    @Override
    public void onQueryDone(int result, LoginHandle loginHandle, Integer ioState, Integer extraState, CFG_EXALARMINPUT_INFO info) {
    	MethodTrace.enter(44570);
        if(listener != null) {
            listener.onQueryDone(result, loginHandle, ioState, extraState, info);
        }
        
        MethodTrace.exit(44570);
    }
    
    /**
     * Returns at once and the outcome arrives later through onQueryDone; each call builds a fresh
     * task, so calls do not share task state.
     */
    public void queryExAlarmInput(Device device, int channelId) {
        MethodTrace.enter(44567);
        new ExAlarmInputQueryTask(device, channelId, this).execute();
        
        MethodTrace.exit(44567);
    }
    
    public void setExAlarmInput(Device device, int channelId, CFG_EXALARMINPUT_INFO info) {
        MethodTrace.enter(44568);
        new ExAlarmInputSetTask(device, channelId, info, this).execute();
        
        MethodTrace.exit(44568);
    }
    
    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setListener(ExAlarmInputListener listener) {
        this.listener = listener;
    }
    
    public interface ExAlarmInputListener {
    	
        public void onExAlarmInputSet(int result);
        public void onQueryDone(int result, LoginHandle loginHandle, Integer ioState, Integer extraState, CFG_EXALARMINPUT_INFO info);
    }

}
