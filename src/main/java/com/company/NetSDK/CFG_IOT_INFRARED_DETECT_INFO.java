/*
 * Infrared motion detector settings: eight arming-enable flags, all false after construction, and
 * a detection radius in centimetres that starts at zero.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/************************************************************************
 ** 红外感应探测器
 ***********************************************************************/
public class CFG_IOT_INFRARED_DETECT_INFO implements Serializable{ 
	private static final long serialVersionUID = 1L;
	public boolean[]	bEnable = new boolean[8]; 	// 布防使能
	public int 			nDetectRadius; 				// 探测半径 cm

	public CFG_IOT_INFRARED_DETECT_INFO() {
		MethodTrace.enter(68164);
		MethodTrace.exit(68164);
	}
}
