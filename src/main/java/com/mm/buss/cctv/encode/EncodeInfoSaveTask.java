/*
 * Writes a caller-supplied encode configuration to one channel of a logged-in device and reports
 * the result code to a listener. The constructor stores the caller's CFG_ENCODE_INFO reference, so
 * whatever that object holds when doTask runs is what gets written.
 */
package com.mm.buss.cctv.encode;

import diagnostics.MethodTrace;
import com.company.NetSDK.CFG_ENCODE_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

public class EncodeInfoSaveTask extends BaseTask<Integer>{

	private int channelId;
	private EncodeInfoSaveListener listener;
	private CFG_ENCODE_INFO encodeInfo;
	
	public EncodeInfoSaveTask(Device loginDevice, int channelId, CFG_ENCODE_INFO encodeInfo, EncodeInfoSaveListener listener) {
		this.channelId = channelId;
		this.mLoginDevice = loginDevice;
		this.encodeInfo = encodeInfo;
		this.listener = listener;
	}

	@Override
	protected Integer doTask(LoginHandle loginHandle, String... args) {
		MethodTrace.enter(44352);
		// The return value of setEncodeConfig is passed straight through as the task result.
		Integer integer = EncodeCapsLoader.getInstance().setEncodeConfig(loginHandle.handle, channelId, encodeInfo);
		MethodTrace.exit(44352);
		return integer;
	}
	
	@Override
	protected void onPostExecute(Integer ret) {
		MethodTrace.enter(44351);
		// A null listener is allowed, and the result is then dropped.
		if(listener != null){
			listener.onEncodeInfoSaved(ret);
		}
		MethodTrace.exit(44351);
	}

	public interface EncodeInfoSaveListener {
		void onEncodeInfoSaved(int ret);
	}
}
