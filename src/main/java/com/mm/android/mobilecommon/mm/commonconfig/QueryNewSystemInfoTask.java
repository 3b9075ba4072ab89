/*
 * Queries system information from a device, named by a string command and a channel, into a
 * caller-supplied object, and reports the result to an OnQueryNewSystemInfoResultListener. doTask
 * wraps channel and command in IN_GetNewDevConfig, sets OUT_GetNewDevConfig.outData to the stored
 * object and calls CommonConfigServer.queryNewSystemInfo. onPostExecute hands the code, the
 * channel and that object to the listener.
 */
package com.mm.android.mobilecommon.mm.commonconfig;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;

public class QueryNewSystemInfoTask extends BaseTask {
	
	private int 													mChannelNum;
	private String 													mCommond;
	private Object 													mOutObject;
	private OnQueryNewSystemInfoResultListener 						mListener;

	/**
	 * The parameter named in is the command string; it is stored in mCommond.
	 */
	public QueryNewSystemInfoTask(Device entity, int channel
					, String in, Object outobject, OnQueryNewSystemInfoResultListener listener) {
		this.mChannelNum = channel;
		this.mLoginDevice = entity;
		this.mCommond = in;
		this.mOutObject = outobject;
		this.mListener = listener;
	}
	
	@Override
	protected Integer doTask(LoginHandle loginHandle, String... params) {
		MethodTrace.enter(61170);
		IN_GetNewDevConfig in = new IN_GetNewDevConfig();
		in.nChannelID = mChannelNum;
		in.nStrCommand = mCommond;
		OUT_GetNewDevConfig out = new OUT_GetNewDevConfig();
		out.outData = mOutObject;

		boolean bRet = CommonConfigServer.instance().queryNewSystemInfo(loginHandle.handle, in, out);
		if (bRet) {
			Integer integer = 0;
			MethodTrace.exit(61170);
			return integer;
		} else {
			// Failure returns the server's out.nErrorCode; success returns 0.
			Integer integer = out.nErrorCode;
			MethodTrace.exit(61170);
			return integer;
		}
	}


	protected void onPostExecute(Integer result) {
		MethodTrace.enter(61169);
		if (null != mListener) {
			mListener.OnQueryNewSystemInfoResult(result, mChannelNum, mOutObject);
		}
		MethodTrace.exit(61169);
	}

	
	/**
	 * Receives 0 or an error code, the channel, and the object that was passed as outData.
	 */
	public interface OnQueryNewSystemInfoResultListener {
		void OnQueryNewSystemInfoResult(int errcode, int channelid, Object object);
	}
}
