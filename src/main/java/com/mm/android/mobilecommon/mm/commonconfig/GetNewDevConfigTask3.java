/*
 * Fetches one device configuration through INetSDK.GetConfig, selected by an integer command and a
 * channel, into a caller-supplied object, and reports the outcome to an
 * OnGetNewDevConfigResultListener3. doTask returns 0 on success or INetSDK.GetLastError() on
 * failure. onPostExecute passes that code, the channel and the same object to the listener, if one
 * is set.
 */
package com.mm.android.mobilecommon.mm.commonconfig;

import android.content.Context;

import diagnostics.MethodTrace;

import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.base.BaseTask;

public class GetNewDevConfigTask3 extends BaseTask {
	
    private int 													mChannelNum;
    private int 													mCommond;
    private Object 													mOutObject;
    private Context 												mContext;
    private OnGetNewDevConfigResultListener3 						mListener;

    public GetNewDevConfigTask3(Context context, Device entity, int channel
    				, int commond, Object outobject, OnGetNewDevConfigResultListener3 listener) {
    	this.mContext = context;
        this.mChannelNum = channel;
        this.mLoginDevice = entity;
        this.mCommond = commond;
        this.mOutObject = outobject;
        this.mListener = listener;
    }
	
	@Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
		MethodTrace.enter(66843);
		// The handle is looked up from LoginModule for the stored device rather than taken from
		// the loginHandle argument.
		boolean bRet = INetSDK.GetConfig(
				LoginModule.instance().getLoginHandle(this.mLoginDevice).handle
				, mCommond
				, mChannelNum
				, mOutObject
				, 5000
				, null);

		if (bRet) {
			Integer integer = 0;
			MethodTrace.exit(66843);
			return integer;
		} else {
			// The error is read straight after the failed call, before any other SDK call can
			// replace it.
			Integer integer = INetSDK.GetLastError();
			MethodTrace.exit(66843);
			return integer;
		}
    }

    protected void onPostExecute(Integer result) {
		MethodTrace.enter(66842);
		if (null != mListener) {
			mListener.OnGetNewDevConfigResult3(result, mChannelNum, mOutObject);
		}
		MethodTrace.exit(66842);
    }
    
    
    /**
     * errcode is 0 on success; object is the reference that was handed to GetConfig.
     */
    public interface OnGetNewDevConfigResultListener3 {
		void OnGetNewDevConfigResult3(int errcode, int channelid, Object object);
	}
    
}
