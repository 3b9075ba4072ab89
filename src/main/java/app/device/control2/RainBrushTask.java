/*
 * Sends one rain brush command for a channel to a logged-in device in the background and reports 0
 * or the SDK's last error code to a callback. The command value picks the request structure: 429
 * builds a continuous move with channel and interval, 430 a stop and 428 a single move, the last
 * two with the channel only. Each request waits up to 5000 ms.
 */
package app.device.control2;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CTRL_RAINBRUSH_MOVECONTINUOUSLY;
import com.company.NetSDK.NET_CTRL_RAINBRUSH_MOVEONCE;
import com.company.NetSDK.NET_CTRL_RAINBRUSH_STOPMOVE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class RainBrushTask extends BaseTask{
    private int channel;
    private int command;
    private ResultCallback callback;
    /**
     * Read only for command 429. Every other command ignores it.
     */
    private int interval;
    public interface ResultCallback{
        public void onResult(int result);
    }
    public RainBrushTask(Device device,int command,ResultCallback callback,int channel,int interval){
        this.mLoginDevice=device;
        this.command=command;
        this.callback=callback;
        this.channel=channel;
        this.interval=interval;
    }
    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.begin(44507);
        boolean success=false;
        if (this.command == 429) {
            NET_CTRL_RAINBRUSH_MOVECONTINUOUSLY moveContinuously = new NET_CTRL_RAINBRUSH_MOVECONTINUOUSLY();
            moveContinuously.nChannel = this.channel;
            moveContinuously.nInterval = this.interval;
            // The command value is passed as the control type too, so the structure always matches
            // the type it is sent under.
            success = INetSDK.ControlDevice(loginHandle.handle, this.command, moveContinuously, 5000);
        } else {
            if (this.command == 430) {
                NET_CTRL_RAINBRUSH_STOPMOVE stopMove = new NET_CTRL_RAINBRUSH_STOPMOVE();
                stopMove.nChannel = this.channel;
                success = INetSDK.ControlDevice(loginHandle.handle, this.command, stopMove, 5000);
            }else if (this.command == 428){
                NET_CTRL_RAINBRUSH_MOVEONCE moveOnce = new NET_CTRL_RAINBRUSH_MOVEONCE();
                moveOnce.nChannel = this.channel;
                success = INetSDK.ControlDevice(loginHandle.handle, this.command, moveOnce, 5000);
            }
        }
        // Any other command value sends nothing, leaves success false and reports whatever
        // GetLastError returns.
        if (success){
            MethodTrace.end(44507);
            return 0;
        }
        // Read immediately after the failed call, so the code describes this request.
        Integer error=INetSDK.GetLastError();
        MethodTrace.end(44507);
        return error;
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.begin(44510);
        // Routes the untyped result to the Integer overload, which notifies the callback if one is
        // set.
        onPostExecute((Integer)o);
        MethodTrace.end(44510);
    }
    protected void onPostExecute(Integer result) {
        MethodTrace.begin(44509);
        if (this.callback != null)
            this.callback.onResult(result);
        MethodTrace.end(44509);

    }

}
