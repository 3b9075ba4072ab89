/*
 * Describes why arming failed for one area: the area number, a readiness flag, and a 72-slot array
 * giving each zone's readiness.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 布防失败详情
public class ARM_FAILED_DETAIL implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nArea;							// 是哪个分区的防区没准备好
	public int nAlarmSourceRet;		 			// nArea的防区是否准备好，0表示布防失败，1表示在该分区下，有防区准备好
	public int[] arrAlarmSource = new int[72];	// 具体哪些防区有准备好的，哪些防区没准备好

	public ARM_FAILED_DETAIL()
	{
		MethodTrace.begin(57840);
		MethodTrace.end(57840);
	}
}
