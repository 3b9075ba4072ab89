/*
 * Loads, for one channel of a logged-in device, the device's channel name list, the channel's
 * encode configuration and its encode capabilities, then hands them to a listener. doTask fills a
 * fresh name list and passes the three holder objects made in the constructor to EncodeCapsLoader,
 * stopping after the configuration read if that returns nonzero. onPostExecute then passes the
 * code and those same instances on.
 */
package com.mm.buss.cctv.encode;

import diagnostics.MethodTrace;
import com.company.NetSDK.CFG_ENCODE_INFO;
import com.mm.android.mobilecommon.channelname.ChannelNameServer;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;

import java.util.ArrayList;

public class ChannelEncodeTask  extends BaseTask<Integer>{
	
	private int channelId;
	private ChannelEncodeListener listener;
	private CFG_ENCODE_INFO encodeInfo;
	private VideoStandar videoStandard;
	private EncodeCapabilities capabilities;
	private ArrayList<String> channelNames;
	
	public ChannelEncodeTask(Device loginDevice, int channelId, ChannelEncodeListener listener) {
		MethodTrace.enter(45208);
		this.channelId =  channelId;
		this.mLoginDevice = loginDevice;
		this.listener = listener;
		this.encodeInfo = new CFG_ENCODE_INFO();
		this.videoStandard = new VideoStandar();		
		this.capabilities = new EncodeCapabilities();
		MethodTrace.exit(45208);
	}		

	@Override
	protected Integer doTask(LoginHandle loginHandle, String... args) {
		MethodTrace.enter(45210);
		// The list is created here rather than in the constructor, so it stays null if doTask
		// never runs and the listener then receives null names.
		this.channelNames = new ArrayList<String>();
		ChannelNameServer.instance().getChannelNames(loginHandle, -1, this.channelNames);
		int ret = EncodeCapsLoader.getInstance().getEncodeConfig(loginHandle.handle,channelId, encodeInfo);
		
		// Zero means the config read succeeded. Any other code is returned unchanged and
		// capabilities are not loaded, so the listener gets the capabilities object as the
		// constructor made it.
		if(ret != 0){
			// Each return path calls exit with the same id that enter used.
			MethodTrace.exit(45210);
			return ret;
		}else{
			Integer integer = EncodeCapsLoader.getInstance().loadCapabilities(loginHandle.handle, channelId, videoStandard, encodeInfo, capabilities);
			MethodTrace.exit(45210);
			return integer;
		}
	}
	
	@Override
	protected void onPostExecute(Integer ret) {
		MethodTrace.enter(45209);
		// A null listener is allowed, and the result is then dropped.
		if(listener != null){
			listener.onChannelEncodeLoaded(ret, channelId, encodeInfo, capabilities, videoStandard, channelNames);
		}
		MethodTrace.exit(45209);
	}


	public interface ChannelEncodeListener{
		void onChannelEncodeLoaded(int ret, int channelId, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities capabilities, VideoStandar videoStandard, ArrayList<String> channelNames);
	}
}
