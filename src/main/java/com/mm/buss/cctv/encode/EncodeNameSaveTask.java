/*
 * Renames one channel and then writes its encode configuration, reporting a single result code to
 * a listener. doTask orders the two writes so that the configuration is written only after the
 * title write returns 0.
 */
package com.mm.buss.cctv.encode;

import diagnostics.MethodTrace;
import com.company.NetSDK.CFG_ENCODE_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

public class EncodeNameSaveTask extends BaseTask<Integer>{

	private int channelId;
	private EncodeNameSaveListener listener;
	private CFG_ENCODE_INFO encodeInfo;
	private String channelName;
	
	public EncodeNameSaveTask(Device loginDevice, int channelId, String channelName, CFG_ENCODE_INFO encodeInfo, EncodeNameSaveListener listener) {
		this.channelId = channelId;
		this.channelName = channelName;
		this.mLoginDevice = loginDevice;
		this.encodeInfo = encodeInfo;
		this.listener = listener;
	}

	@Override
	protected Integer doTask(LoginHandle loginHandle, String... args) {
		MethodTrace.enter(44994);
		int ret = EncodeCapsLoader.getInstance().setChannelTitle(loginHandle.handle, channelId, channelName);
		// On a nonzero title code the config is not written and that code is returned, so the
		// reported code always comes from whichever of the two writes ran last.
		if(ret != 0){
			MethodTrace.exit(44994);
			return ret;
		}else{
			Integer integer = EncodeCapsLoader.getInstance().setEncodeConfig(loginHandle.handle, channelId, encodeInfo);
			MethodTrace.exit(44994);
			return integer;
		}
	}
	
	@Override
	protected void onPostExecute(Integer ret) {
		MethodTrace.enter(44993);
		// The listener receives the task's code as resultCode. It may be null, in which case the
		// code is dropped.
		if(listener != null){
			listener.onEncodeNameSaved(ret);
		}
		MethodTrace.exit(44993);
	}

	public interface EncodeNameSaveListener{
		void onEncodeNameSaved(int resultCode);
	}
}
