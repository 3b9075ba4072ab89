/*
 * Request holder for a course media file query, with an upload time window and a keyword buffer,
 * all allocated by the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_QUERY_COURSEMEDIA_FILEOPEN  
* @Description:  查询文件入参
*  
*/
public class NET_IN_QUERY_COURSEMEDIA_FILEOPEN implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public NET_TIME stuStartTime;                     // 文件上传开始时间
	public NET_TIME stuEndTime;                       // 文件上传结束时间
	public byte[] szKeyWord;                          // 教学ID关键字，在查询文件时，如果不为空，则根据教学ID查找录像文件
	
	public NET_IN_QUERY_COURSEMEDIA_FILEOPEN() {
		MethodTrace.enter(80121);
		this.stuStartTime = new NET_TIME();
		this.stuEndTime = new NET_TIME();
		// A freshly built buffer holds 128 zero bytes.
		this.szKeyWord = new byte[128];
		MethodTrace.exit(80121);
	}

}
