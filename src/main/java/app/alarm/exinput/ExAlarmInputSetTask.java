/*
 * Background task that writes a caller-built "ExAlarm" configuration to one channel of a device
 * and reports an int result to a SetListener. doTask wraps the channel and the config object in a
 * set-config request for the common config server. It returns 0 on success or the server's error
 * code, and onPostExecute passes that code to the listener. The config object is stored by
 * reference, so whatever it holds when doTask runs is what gets sent.
 */
package app.alarm.exinput;

import com.company.NetSDK.CFG_EXALARMINPUT_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;

import diagnostics.MethodTrace;

public class ExAlarmInputSetTask extends BaseTask {

    /**
     * The same object the caller passed in; doTask sends it as the request's command object.
     */
    private CFG_EXALARMINPUT_INFO info;
    private int channelId;
    private SetListener listener;
    
    public ExAlarmInputSetTask(Device device, int channelId, CFG_EXALARMINPUT_INFO info, SetListener listener) {
        mLoginDevice = device;
        this.channelId = channelId;
        this.listener = listener;
        this.info = info;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
    	MethodTrace.enter(44432);
        IN_SetNewDevConfig inParam = new IN_SetNewDevConfig();
        inParam.nCommand = "ExAlarm";
        inParam.nChannelID = channelId;
        inParam.nCommandObject = info;
        
        OUT_SetNewDevConfig outParam = new OUT_SetNewDevConfig();
        // The out object is read for its error code only when this call returns false.
        boolean res = CommonConfigServer.instance().setNewDevConfig(loginHandle.handle, inParam, outParam);
        
        if (!res) {
        	MethodTrace.exit(44432);
            return outParam.nErrorCode;
        }
        
        MethodTrace.exit(44432);
        return 0;
    }
    
    @Override
    protected void onPostExecute(Integer res) {
    	MethodTrace.enter(44431);
        if(listener != null) {
            // res is 0 or the error code returned by doTask.
            listener.onSetDone(res);
        }
        
        MethodTrace.exit(44431);
    }
    
    public interface SetListener {
        void onSetDone(int res);
    }

}
