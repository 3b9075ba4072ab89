/*
 * Sends one disk control command to a logged-in device as a background task and delivers a result
 * code to a callback. doTask returns 0 on success or the SDK's last error code on failure. The
 * untyped onPostExecute casts that value and forwards it to the Integer overload, which calls the
 * callback if one was given.
 */
package app.device.control2;

import com.company.NetSDK.DISKCTRL_PARAM;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class DiskControlTask extends BaseTask {
    public interface ResultCallback{
        public void onResult(int result);
    }

    private ResultCallback callback;
    public DiskControlTask(Device dev,ResultCallback cb){
        mLoginDevice=dev;
        callback=cb;
    }


    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.begin(44358);
        DISKCTRL_PARAM diskCtrlParam= new DISKCTRL_PARAM();
        diskCtrlParam.nIndex=0;      //硬盘索引
        diskCtrlParam.ctrlType=0;
        // Waits at most 5000 ms. The error code is read right after a false return, so it belongs
        // to this call.
        boolean ret=INetSDK.ControlDevice(loginHandle.handle,2, diskCtrlParam,5000/*int 超时等待最长时间，单位毫秒*/);
        if(!ret){
            Integer error =INetSDK.GetLastError();
            MethodTrace.end(44358);
            return error;
        }
        MethodTrace.end(44358);
        return 0;
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.begin(44357);
        // A null callback makes the result silently dropped.
        if (this.callback != null)
            this.callback.onResult(result);
        MethodTrace.end(44357);
    }

    @Override
    protected void onPostExecute(Object arg) {
        MethodTrace.begin(44359);
        onPostExecute((Integer) arg);
        MethodTrace.end(44359);
    }
}
