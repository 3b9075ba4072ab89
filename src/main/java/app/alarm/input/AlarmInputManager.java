/*
 * Keeps one shared entry point that starts background tasks to read or write the "Alarm"
 * configuration of a device channel, and relays their outcomes to one registered listener.
 * queryAlarmInput runs an AlarmInputStateTask, which also gathers two IO states, and setAlarmInput
 * runs an AlarmInputSetTask. Both tasks take this object as their callback. Results are forwarded
 * unchanged, and onStateDone is mapped to the listener's onQueryDone.
 */
package app.alarm.input;

import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;

import diagnostics.MethodTrace;

public class AlarmInputManager implements AlarmInputStateTask.StateListener, AlarmInputSetTask.SetListener{
    
    private AlarmInputListener listener = null;
    
    
    private static AlarmInputManager instance;
    /**
     * Created on the first call; the method is synchronized so concurrent first calls cannot build
     * two instances.
     */
    public static synchronized AlarmInputManager getInstance() {
    	MethodTrace.enter(44265);
        if (instance == null) {
            instance = new AlarmInputManager();
        }
        MethodTrace.exit(44265);
        return instance;
    } 

    @Override
    public void onSetDone(int result) {
        MethodTrace.enter(44269);
        if(listener != null) {
            listener.onSetDone(result);
        }
        
        MethodTrace.exit(44269);
    }

    /**
     * Renamed on the way out: the task's onStateDone reaches the listener as onQueryDone.
     */
    @Override
    public void onStateDone(int result, LoginHandle loginHandle, Integer ioState, Integer extraState, CFG_ALARMIN_INFO info) {
        MethodTrace.enter(44270);
        if(listener != null) {
            listener.onQueryDone(result, loginHandle, ioState, extraState, info);
        }
        MethodTrace.exit(44270);
    }
    
    /**
     * Uses AlarmInputStateTask rather than AlarmInputQueryTask, so the listener gets the two IO
     * states and the login handle as well as the config.
     */
    public void queryAlarmInput(Device device, int channelId) {
        MethodTrace.enter(44266);
        new AlarmInputStateTask(device, channelId, this).execute();
        
        MethodTrace.exit(44266);
    }
    
    public void setAlarmInput(Device device, int channelId, CFG_ALARMIN_INFO info) {
        MethodTrace.enter(44268);
        new AlarmInputSetTask(device, channelId, info, this).execute();
        
        MethodTrace.exit(44268);
    }
    
    /**
     * Replaces any previous listener; tasks already running report to whichever listener is set
     * when they finish.
     */
    public void setListener(AlarmInputListener listener) {
        this.listener = listener;
    }
    
   
    public interface AlarmInputListener {
        public void onSetDone(int result);
        public void onQueryDone(int result, LoginHandle loginHandle, Integer ioState, Integer extraState, CFG_ALARMIN_INFO info);
    }
}
