/*
 * Background task that writes a caller-built "Alarm" configuration to one channel of a device and
 * reports an int result to a SetListener. doTask sends the channel and the config object as a
 * set-config request through the common config server, using the login handle it receives. It
 * returns 0 on success or the server's error code, and onPostExecute passes that code on. It
 * matches ExAlarmInputSetTask except for the command string and the config type.
 */
package app.alarm.input;

import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;

import diagnostics.MethodTrace;

public class AlarmInputSetTask extends BaseTask{
    private CFG_ALARMIN_INFO info;
    private int channelId;
    private SetListener listener;
    
    /**
     * The parameter mLoginDevice shadows the inherited field, hence the this prefix when storing
     * it.
     */
    public AlarmInputSetTask(Device mLoginDevice, int channelID, CFG_ALARMIN_INFO info, SetListener listener) {
        super();
        this.mLoginDevice = mLoginDevice;
        channelId = channelID;
        this.info = info;
        this.listener = listener;
    }
    
    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
    	MethodTrace.enter(44795);
        IN_SetNewDevConfig inSet = new IN_SetNewDevConfig();
        inSet.nCommand = "Alarm";
        inSet.nChannelID = channelId;
        // The caller's object itself is sent, so changes made to it before doTask runs are
        // included.
        inSet.nCommandObject = info;
        OUT_SetNewDevConfig outSet = new OUT_SetNewDevConfig();
        boolean result = CommonConfigServer.instance().setNewDevConfig(handle.handle, inSet, outSet);
        // A false return means outSet carries the error code, which becomes the task result.
        if(!result) {
        	MethodTrace.exit(44795);
            return outSet.nErrorCode;
        }
 
        MethodTrace.exit(44795);
        return 0;
    }
    

    @Override
    protected void onPostExecute(final Integer result) {
        MethodTrace.enter(44796);
        if (listener != null) {
            listener.onSetDone(result);
        }
        MethodTrace.exit(44796);
    }
    
    public interface SetListener {
        public void onSetDone(int result);
    }
}
