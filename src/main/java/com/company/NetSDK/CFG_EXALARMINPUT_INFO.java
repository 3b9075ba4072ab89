/*
 * Serializable wrapper around one CFG_ALARMIN_INFO, which the constructor creates so it starts
 * non-null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_EXALARMINPUT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public CFG_ALARMIN_INFO stuAlarmIn;

	public CFG_EXALARMINPUT_INFO() {
		stuAlarmIn = new CFG_ALARMIN_INFO();
	}
}
