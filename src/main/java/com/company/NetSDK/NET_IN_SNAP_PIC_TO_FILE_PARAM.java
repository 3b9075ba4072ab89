/*
 * Request holder for timed snapshots written to files: snapshot parameters plus a local save path,
 * both created by the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_SNAP_PIC_TO_FILE_PARAM  
* @Description: 定时抓图写入到多张文件入参
*  
*/
public class NET_IN_SNAP_PIC_TO_FILE_PARAM implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public SNAP_PARAMS  stuParam;            // 抓图参数
	public byte[] szFilePath;                // 指定的本地文件保存路径
	
	public NET_IN_SNAP_PIC_TO_FILE_PARAM() {
		MethodTrace.enter(80145);
		this.stuParam = new SNAP_PARAMS();
		// The save path buffer is 260 bytes.
		this.szFilePath = new byte[260];
		MethodTrace.exit(80145);
	}

}
