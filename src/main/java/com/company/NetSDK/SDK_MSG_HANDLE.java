/*
 * Groups the linkage actions for an event: masks and flags, alarm outputs, record and snapshot
 * channels, byTour, PTZ links, mail and matrix options. The constructor sizes each of the six
 * arrays at 16 entries and fills the PTZ link array with fresh objects, so callers can index 0 to
 * 15 without null checks.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_MSG_HANDLE implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int      dwActionMask;
	public int      dwActionFlag;
	public byte[]      byRelAlarmOut;          //报警输出
	public int      dwDuration;
	public byte[]      byRecordChannel;        //录象通道
	public byte[]      bySnap;                 //快照 
	public byte[]      byTour;

	public byte        bMessageToNet;
	public byte        bySnapshotTimes;        //快照次数
	public byte        bMMSEn;
	public byte        bLog;                   //日志
	public byte        bySnapshotPeriod;       //快照次数间隔时间
	public int      dwRecLatch;
	public SDK_PTZ_LINK[] struPtzLink;            //ptz联动
	public byte[]      byRelWIAlarmOut;
	public byte        byEmailType;            //是否使用邮件
	public byte        byEmailMaxLength;       //发送邮件允许最大长度
	public byte        byEmailMaxTime;         //mail上限时间间隔
	public byte   	   bMatrixEn;              //矩阵控制
	public int      dwMatrix;
    public int      dwEventLatch;                   /// 联动延时

    public SDK_MSG_HANDLE()
    {
    	MethodTrace.enter(83180);
    	byRelAlarmOut = new byte[16];
    	byRecordChannel = new byte[16];
    	bySnap = new byte[16];
    	byTour = new byte[16];
    	// Unlike the byte arrays, this object array starts with null entries until the loop below
    	// fills it.
    	struPtzLink = new SDK_PTZ_LINK[16];
    	byRelWIAlarmOut = new byte[16];
    	for(int i=0; i<16; i++)
    	{
    		struPtzLink[i] = new SDK_PTZ_LINK();
    	}
    	MethodTrace.exit(83180);
    }
}
