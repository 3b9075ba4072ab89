/*
 * Writes one device configuration through INetSDK.SetConfig, selected by an integer command and a
 * channel, from a caller-supplied object, and reports the outcome to an
 * OnSetNewDevConfigResultListener3. doTask returns 0 on success or INetSDK.GetLastError() on
 * failure. onPostExecute passes only that code to the listener when one is set.
 */
package com.mm.android.mobilecommon.mm.commonconfig;

import diagnostics.MethodTrace;

import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

public class SetNewDevConfigTask3 extends BaseTask {
    
    private int 													mChannelNum;
    private int 													mCommond;
    private Object 													mInObject;
    private OnSetNewDevConfigResultListener3 						mListener;
    
    public SetNewDevConfigTask3(Device entity, int channel
            , int commond, Object inobject, OnSetNewDevConfigResultListener3 listener) {
        this.mChannelNum = channel;
        this.mLoginDevice = entity;
        this.mCommond = commond;
        this.mInObject = inobject;
        this.mListener = listener;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
		MethodTrace.enter(61015);
		// Unlike GetNewDevConfigTask3, this call uses the loginHandle argument directly instead of
		// looking the handle up from LoginModule.
		boolean bRet = INetSDK.SetConfig(
				loginHandle.handle
				, mCommond
				, mChannelNum
				, mInObject
				, 5000
				, null
				, null);
		
		if (bRet) {
			Integer integer = 0;
			MethodTrace.exit(61015);
			return integer;
		} else {
			Integer integer = INetSDK.GetLastError();
			MethodTrace.exit(61015);
			return integer;
		}
    }
    
    
    protected void onPostExecute(Integer result) {
		MethodTrace.enter(61014);
		if (null != mListener) {
			mListener.OnSetNewDevConfigResult3(result);
		}
		MethodTrace.exit(61014);
    }
    
    
    /**
     * errcode is 0 on success, otherwise the SDK's last error.
     */
    public interface OnSetNewDevConfigResultListener3 {
        void OnSetNewDevConfigResult3(int errcode);
    }
}
