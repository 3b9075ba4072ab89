/*
 * Request holder for closing windows after a screen split: a channel, an optional composite ID and
 * an array of window indexes.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_SPLIT_CLOSE_WINDOWS  
* @Description: 画面分割后关闭指定窗口
*  
*/
public class NET_IN_SPLIT_CLOSE_WINDOWS implements Serializable{
			
	private static final long serialVersionUID = 1L;
	
	public int                            nChannel;      	// 通道号  
	public String                         pszCompositeID;   // 合成通道ID,为NULL表示是非虚拟设备
	public int                            nWindowCount;     // pnWindows数组长度 
	public int[]                          pnWindows;       	// 关闭的窗口下标值数组
	

	/**
	 * Sets nWindowCount to nMaxWindow, so the count equals the array length at construction; a
	 * negative value throws NegativeArraySizeException.
	 */
	public NET_IN_SPLIT_CLOSE_WINDOWS(int nMaxWindow) {  
		MethodTrace.enter(80146);
		this.nWindowCount = nMaxWindow;
		this.pnWindows = new int[nMaxWindow];
		MethodTrace.exit(80146);
	}

}
