/*
 * Wraps a single SDK_LOG_ITEM, created in the constructor so stuLog is non-null until reassigned.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_LOG_ITEM_OLD implements Serializable
{
	private static final long serialVersionUID = 1L;
	public SDK_LOG_ITEM stuLog;
	
	public SDK_LOG_ITEM_OLD() 
	{
		MethodTrace.enter(82849);
		this.stuLog = new SDK_LOG_ITEM();
		MethodTrace.exit(82849);
	}
}
