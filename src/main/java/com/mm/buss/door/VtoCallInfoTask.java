/*
 * Reads the device's "VTOCallInfo" configuration through CommonConfigServer on a BaseTask thread.
 * It fills the caller's outData object and returns that object with the result code to the
 * ResultCallback.
 */
package com.mm.buss.door;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;

import diagnostics.MethodTrace;

public class VtoCallInfoTask extends BaseTask {


    private ResultCallback callback;
    private Object outData;

    public VtoCallInfoTask(Device device,ResultCallback callback,Object outData){
        this.mLoginDevice = device;
        this.callback = callback;
        this.outData = outData;
    }
    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
        MethodTrace.enter(44804);
        IN_GetNewDevConfig inObj = new IN_GetNewDevConfig();
        // A channel of -1 is sent with the command name that selects the configuration to read.
        inObj.nChannelID =-1;
        inObj.nStrCommand="VTOCallInfo";

        OUT_GetNewDevConfig outObj = new OUT_GetNewDevConfig();
        // outObj shares the caller's outData object, so whatever the read fills in is the same
        // object passed to the callback.
        outObj.outData=outData;

        // Success is reported as 0; on failure the code comes from outObj.nErrorCode.
        if(CommonConfigServer.instance().getNewDevConfig(handle.handle, inObj, outObj)){
            MethodTrace.exit(44804);
            return 0;
        }else {
            MethodTrace.exit(44804);
            return outObj.nErrorCode;
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44805);
        // A null callback skips delivery.
        if(callback!=null) {
            callback.onVtoCallInfoResult(result,outData);
        }
        MethodTrace.exit(44805);
    }
    public interface ResultCallback {
        void onVtoCallInfoResult(int resultCode,Object outData);
    }
}
