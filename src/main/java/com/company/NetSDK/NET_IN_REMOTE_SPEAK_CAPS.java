/*
 * Request holder asking for the speak capabilities of chosen channels: a count and a fixed
 * 128-entry channel array.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_REMOTE_SPEAK_CAPS  
* @Description: 将语音转换服务器自动分发-获得语音服务器的支持能力
*  
*/
public class NET_IN_REMOTE_SPEAK_CAPS implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public int     nChannelNum;           // 希望获取通道能力的通道个数
	public int[]   nChannels;             // 具体通道号。注:不设置则则是获取协议支持的通道数
	
	public NET_IN_REMOTE_SPEAK_CAPS() {
		MethodTrace.enter(80124);
		// All 128 entries start at 0, and nChannelNum tells how many of them are used.
		nChannels = new int[128];
		MethodTrace.exit(80124);
	} 
	
}
