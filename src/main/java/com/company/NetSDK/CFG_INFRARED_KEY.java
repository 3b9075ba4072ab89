/*
 * One remote-control key: a 32-char name buffer and a 64-char text buffer that turns the key into
 * keyboard input.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/************************************************************************
 ** 遥控板按键
 ***********************************************************************/
public class CFG_INFRARED_KEY implements Serializable{ 
	private static final long serialVersionUID = 1L;
	public char[]	szName			= new char[32];		// 名称
	/**
	 * Unlike CFG_INFRARED_BOARD's name, these buffers are char arrays rather than byte arrays;
	 * after construction every entry holds char zero.
	 */
	public char[]	szText			= new char[64];		// 转换的文本, 用于把遥控的键值
	                                                	// 转换后用于键盘的输入, 说明如下
	                                                	// 用 '\r' '\n' '\t' 来输入回车换行,
	                                                	// 用'\e' 来退出

	public CFG_INFRARED_KEY() {
		MethodTrace.enter(66117);
		MethodTrace.exit(66117);
	}
}
