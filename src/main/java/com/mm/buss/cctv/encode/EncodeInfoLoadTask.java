/*
 * Reads one channel's encode configuration and, only when that read returns 0, loads its
 * capabilities and video standard, then reports the code and the holder objects to a listener. It
 * is the same load as ChannelEncodeTask without the channel name list.
 */
package com.mm.buss.cctv.encode;

import diagnostics.MethodTrace;
import com.company.NetSDK.CFG_ENCODE_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;

public class EncodeInfoLoadTask extends BaseTask<Integer>{
	
	private int channelId;
	private EncodeInfoListener listener;
	/**
	 * Created once in the constructor and handed to EncodeCapsLoader; the listener receives these
	 * same instances, not copies made here.
	 */
	private CFG_ENCODE_INFO encodeInfo;
	private VideoStandar videoStandard;
	private EncodeCapabilities capabilities;
	
	public EncodeInfoLoadTask(Device loginDevice, int channelId, EncodeInfoListener listener) {
		MethodTrace.enter(45257);
		this.channelId =  channelId;
		this.mLoginDevice = loginDevice;
		this.listener = listener;
		this.encodeInfo = new CFG_ENCODE_INFO();
		this.videoStandard = new VideoStandar();		
		this.capabilities = new EncodeCapabilities();
		MethodTrace.exit(45257);
	}		

	@Override
	protected Integer doTask(LoginHandle loginHandle, String... args) {
		MethodTrace.enter(45259);
		int ret = EncodeCapsLoader.getInstance().getEncodeConfig(loginHandle.handle,channelId, encodeInfo);
		
		// A nonzero code from the config read ends the task there. The capabilities call runs only
		// after a successful read and is passed the config that was just read.
		if(ret != 0){
			MethodTrace.exit(45259);
			return ret;
		}else{
			Integer integer = EncodeCapsLoader.getInstance().loadCapabilities(loginHandle.handle, channelId, videoStandard, encodeInfo, capabilities);
			MethodTrace.exit(45259);
			return integer;
		}
	}
	
	@Override
	protected void onPostExecute(Integer ret) {
		MethodTrace.enter(45258);
		// ret is forwarded unchanged, so listeners treat 0 as success and any other value as the
		// code of whichever loader call returned last.
		if(listener != null){
			listener.onEncodeInfoLoaded(ret, channelId, encodeInfo, capabilities, videoStandard);
		}
		MethodTrace.exit(45258);
	}


	public interface EncodeInfoListener{
		void onEncodeInfoLoaded(int ret, int channelId, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities capabilities, VideoStandar videoStandard);
	}
}
