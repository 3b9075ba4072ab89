/*
 * Holds one person's extra info as a 64-byte buffer that the constructor allocates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CUSTOM_PERSON_INFO implements Serializable {
	/**
	 * 个人单独扩展信息
	 * 
	 */
	private static final long serialVersionUID = 1L;
	
	public byte szPersonInfo[]; // 个人信息，此字段作为保留字段
	
	public CUSTOM_PERSON_INFO() {
		MethodTrace.enter(72091);
		// Java zero-fills a new array, so the field starts as 64 zero bytes.
		szPersonInfo = new byte[64];
		MethodTrace.exit(72091);
	}
};
