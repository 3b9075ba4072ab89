/*
 * Serializable pair of an event class code and a preset number. With no constructor declared, Java
 * supplies a no-argument one that leaves both fields at 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 普通事分类型,预置点:<br>
 * 对应结构体 {@link com.company.NetSDK.EVENT_INTELLI_COMM_INFO EVENT_INTELLI_COMM_INFO}
 */
public class EVENT_INTELLI_COMM_INFO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public int emClassType;                                 // 事件分类
	public int nPresetID;                                   // 预置点编号

	@Override
	public String toString()
	{
		MethodTrace.begin(75175);
		// Builds, for example, EVENT_INTELLI_COMM_INFO{emClassType=2, nPresetID=5} from the raw
		// int values.
		String text = "EVENT_INTELLI_COMM_INFO{" +
				"emClassType=" + emClassType +
				", nPresetID=" + nPresetID +
				'}';
		MethodTrace.end(75175);
		return text;
	}
};
