/*
 * Fetches one device configuration, named by a string command and a channel, into an object the
 * caller supplies. doTask packs channel and command into IN_GetNewDevConfig, sets
 * OUT_GetNewDevConfig.outData to the stored object and calls CommonConfigServer.getNewDevConfig
 * with the login handle. onPostExecute passes the resulting code, the channel and that same object
 * reference to the listener.
 */
package com.mm.android.mobilecommon.mm.commonconfig;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask2;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;

public class GetNewDevConfigTask2 extends BaseTask2 {
	
	private int 													mChannelNum;
	private String 													mCommond;
	private Object 													mOutObject;
	private GetNewDevConfigTask.OnGetNewDevConfigResultListener 	mListener;

	public GetNewDevConfigTask2(Device entity, int channel
					, String commond, Object outobject, GetNewDevConfigTask.OnGetNewDevConfigResultListener listener) {
		this.mChannelNum = channel;
		this.mLoginDevice = entity;
		this.mCommond = commond;
		this.mOutObject = outobject;
		this.mListener = listener;
	}
	
	@Override
	protected Integer doTask(LoginHandle loginHandle, String... params) {
		MethodTrace.enter(59763);
		IN_GetNewDevConfig in = new IN_GetNewDevConfig();
		in.nChannelID = mChannelNum;
		in.nStrCommand = mCommond;
		OUT_GetNewDevConfig out = new OUT_GetNewDevConfig();
		out.outData = mOutObject;

		// The result is 0 on success; on failure it is whatever error code the server left in
		// out.nErrorCode.
		boolean bRet = CommonConfigServer.instance().getNewDevConfig(loginHandle.handle, in, out);
		if (bRet) {
			Integer integer = 0;
			MethodTrace.exit(59763);
			return integer;
		} else {
			Integer integer = out.nErrorCode;
			MethodTrace.exit(59763);
			return integer;
		}
	}


	protected void onPostExecute(Integer result) {
		MethodTrace.enter(59762);
		// With no listener the result is dropped.
		if (null != mListener) {
			mListener.OnGetNewDevConfigResult(result, mChannelNum, mOutObject);
		}
		MethodTrace.exit(59762);
	}
	
}
