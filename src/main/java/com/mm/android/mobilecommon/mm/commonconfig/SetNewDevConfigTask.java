/*
 * Writes one device configuration, named by a string command and a channel, using a
 * caller-supplied object as the value. doTask places channel, command and object in
 * IN_SetNewDevConfig and calls CommonConfigServer.setNewDevConfig with the login handle, returning
 * 0 on success or out.nErrorCode on failure. onPostExecute reports only that code to the listener.
 */
package com.mm.android.mobilecommon.mm.commonconfig;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;

public class SetNewDevConfigTask extends BaseTask {
	
	private int 													mChannelNum;
	private String 													mCommond;
	private Object 													mInObject;
	private OnSetNewDevConfigResultListener 						mListener;

	public SetNewDevConfigTask(Device entity, int channel
					, String commond, Object inobject, OnSetNewDevConfigResultListener listener) {
		this.mChannelNum = channel;
		this.mLoginDevice = entity;
		this.mCommond = commond;
		this.mInObject = inobject;
		this.mListener = listener;
	}
	
	
	@Override
	protected Integer doTask(LoginHandle loginHandle, String... params) {
		MethodTrace.enter(66395);
		IN_SetNewDevConfig in = new IN_SetNewDevConfig();
		in.nChannelID = mChannelNum;
		in.nCommand = mCommond;
		in.nCommandObject = mInObject;
		// The output holder is used here only for the error code read on failure.
		OUT_SetNewDevConfig out = new OUT_SetNewDevConfig();

		boolean bRet = CommonConfigServer.instance().setNewDevConfig(loginHandle.handle, in, out);
		if (bRet) {
			Integer integer = 0;
			MethodTrace.exit(66395);
			return integer;
		} else {
			Integer integer = out.nErrorCode;
			MethodTrace.exit(66395);
			return integer;
		}
	}

	
	protected void onPostExecute(Integer result) {
		MethodTrace.enter(66394);
		if (null != mListener) {
			mListener.OnSetNewDevConfigResult(result);
		}
		MethodTrace.exit(66394);
	}


	/**
	 * Receives 0 on success or the device error code; no channel or data is passed back.
	 */
	public interface OnSetNewDevConfigResultListener {
		void OnSetNewDevConfigResult(int errcode);
	}
}
