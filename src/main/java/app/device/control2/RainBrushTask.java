package app.device.control2;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CTRL_RAINBRUSH_MOVECONTINUOUSLY;
import com.company.NetSDK.NET_CTRL_RAINBRUSH_MOVEONCE;
import com.company.NetSDK.NET_CTRL_RAINBRUSH_STOPMOVE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

/**
 * Sends one rain-brush command on a channel and reports 0 on success or the SDK's last error code.
 */
public class RainBrushTask extends BaseTask{
    private int channel;
    private int command;
    private ResultCallback callback;
    private int interval;
    public interface ResultCallback{
        public void onResult(int result);
    }
    /**
     * Argument order is command, callback, channel, interval; the interval is read only for
     * command 429.
     */
    public RainBrushTask(Device device,int command,ResultCallback callback,int channel,int interval){
        this.mLoginDevice=device;
        this.command=command;
        this.callback=callback;
        this.channel=channel;
        this.interval=interval;
    }
    @Override
    protected Integer doTask(LoginHandle paramLoginHandle, String... paramVarArgs) {
        MethodTrace.begin(44507);
        boolean bool=false;
        // Each command value is sent with its own struct: 429 with the continuous-move struct and
        // the interval, 430 with the stop struct, 428 with the single-move struct.
        if (this.command == 429) {
            NET_CTRL_RAINBRUSH_MOVECONTINUOUSLY localNET_CTRL_RAINBRUSH_MOVECONTINUOUSLY = new NET_CTRL_RAINBRUSH_MOVECONTINUOUSLY();
            localNET_CTRL_RAINBRUSH_MOVECONTINUOUSLY.nChannel = this.channel;
            localNET_CTRL_RAINBRUSH_MOVECONTINUOUSLY.nInterval = this.interval;
            bool = INetSDK.ControlDevice(paramLoginHandle.handle, this.command, localNET_CTRL_RAINBRUSH_MOVECONTINUOUSLY, 5000);
        } else {
            if (this.command == 430) {
                NET_CTRL_RAINBRUSH_STOPMOVE localNET_CTRL_RAINBRUSH_STOPMOVE = new NET_CTRL_RAINBRUSH_STOPMOVE();
                localNET_CTRL_RAINBRUSH_STOPMOVE.nChannel = this.channel;
                bool = INetSDK.ControlDevice(paramLoginHandle.handle, this.command, localNET_CTRL_RAINBRUSH_STOPMOVE, 5000);
            }else if (this.command == 428){
                NET_CTRL_RAINBRUSH_MOVEONCE localNET_CTRL_RAINBRUSH_MOVEONCE = new NET_CTRL_RAINBRUSH_MOVEONCE();
                localNET_CTRL_RAINBRUSH_MOVEONCE.nChannel = this.channel;
                bool = INetSDK.ControlDevice(paramLoginHandle.handle, this.command, localNET_CTRL_RAINBRUSH_MOVEONCE, 5000);
            }
        }
        // Any other command value sends nothing, leaves bool false and reports whatever
        // GetLastError returns.
        if (bool){
            MethodTrace.end(44507);
            return 0;
        }
        Integer integer=INetSDK.GetLastError();
        MethodTrace.end(44507);
        return integer;
    }

    @Override
    protected void onPostExecute(Object paramObject) {
        // Bridges the untyped override to the Integer overload; doTask is declared to return
        // Integer, so the cast holds.
        MethodTrace.begin(44510);
        onPostExecute((Integer)paramObject);
        MethodTrace.end(44510);
    }
    protected void onPostExecute(Integer paramInteger) {
        MethodTrace.begin(44509);
        if (this.callback != null)
            this.callback.onResult(paramInteger);
        MethodTrace.end(44509);

    }

}
