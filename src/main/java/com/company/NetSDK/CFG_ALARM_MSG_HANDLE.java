/*
 * Serializable set of boolean flags, int latch values and three int mask arrays.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_ALARM_MSG_HANDLE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean abAlarmOutMask;
	public boolean abRecordMask;
	public boolean abSnapshot;
	public boolean bAlarmOutEn;
	public boolean bFlashEnable;
	public boolean bRecordEnable;
	public boolean bSnapshotEn;
	public int[] dwAlarmOutMask;
	public int[] dwRecordMask;
	public int[] dwSnapshot;
	public int nAlarmOutLatch;
	public int nEventLatch;
	public int nFlashLatch;
	public int nRecordLatch;
	public boolean abExAlarmOutMask;
	public boolean bAlarmBellEn;

	public CFG_ALARM_MSG_HANDLE() {
		// The three mask arrays start as 16 zeros each, so indexes 0 to 15 are valid on a new
		// instance.
		dwAlarmOutMask = new int[16];
		dwRecordMask = new int[16];
		dwSnapshot = new int[16];
	}
}
