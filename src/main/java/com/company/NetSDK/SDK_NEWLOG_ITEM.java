/*
 * One log entry with a time, a type, a data value and two fixed byte buffers; the constructor
 * sizes szOperator to 8 bytes and context to 16, and any code that fills them must stay within
 * those lengths.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_NEWLOG_ITEM implements Serializable{
    public SDK_NEWLOG_ITEM(){
        MethodTrace.enter(83197);
        this.time = new SDKDEVTIME();
        this.szOperator = new byte[8];
        this.context = new byte[16];
        MethodTrace.exit(83197);
    }
	private static final long serialVersionUID = 1L;
	
	public SDKDEVTIME time;//时间
	public short type;//日志类型
	public short data;//日志数据
	public byte[] szOperator;//操作人
	public byte[] context;//日志内容
}
