/*
 * One remote-control board record: ID, category, serial port number, template ID and a name
 * buffer.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/************************************************************************
 ** 遥控板
 ***********************************************************************/
public class CFG_INFRARED_BOARD implements Serializable{ 
	private static final long serialVersionUID = 1L;
	public int      nID;                        // 遥控板 ID
	/**
	 * Fixed 64-byte buffer allocated with the object; the name is stored as raw bytes with no
	 * length field, and an index past 63 throws.
	 */
	public byte[]	szName	= new byte[64];		// 名称
	public int      nCategory;                  // 遥控板种类， 0：本地， 1：串口, 2:平台, 3:第三方(485)
	public int      nCommPort;                  // 连接串口时， 串口号
	public int      nTemplateID;                // 模版 ID

	/**
	 * Does no setup beyond the trace calls; the int fields start at zero.
	 */
	public CFG_INFRARED_BOARD() {
		MethodTrace.enter(65321);
		MethodTrace.exit(65321);
	}
}
