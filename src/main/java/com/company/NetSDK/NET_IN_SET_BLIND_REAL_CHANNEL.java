/*
 * Request holder for choosing which physical channels are blinded into a virtual channel, with a
 * per-channel flag array and virtual channel entries.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_SET_BLIND_REAL_CHANNEL  
* @Description: 设置遮挡实体通道信息
*  
*/
public class NET_IN_SET_BLIND_REAL_CHANNEL implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public int    nChannelNum;      // 遮挡实体通道列表个数
	public int[]  nChannel;         // 需要遮挡的实体通道列表,nChannel[i]为1表示i通道遮挡合成到虚拟通道
	public NET_LOGIC_CHANNEL_INFO[] stuChannelInfo;         //  虚拟通道信息
	
	public NET_IN_SET_BLIND_REAL_CHANNEL() {
		MethodTrace.enter(80131);
		nChannel = new int[64];
		stuChannelInfo = new NET_LOGIC_CHANNEL_INFO[64];
		// Fills all 64 entries so none is null, matching the 64 ints of the flag array beside it.
		for (int i = 0; i < stuChannelInfo.length; i++){
			stuChannelInfo[i] = new NET_LOGIC_CHANNEL_INFO();
		}
		MethodTrace.exit(80131);
	}
}
