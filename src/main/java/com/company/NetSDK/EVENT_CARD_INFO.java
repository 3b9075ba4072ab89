/*
 * Serializable wrapper around a single fixed 36-byte card number buffer; turning it into text
 * needs an explicit charset.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 
 * 对应结构体 {@link com.company.NetSDK.EVENT_CARD_INFO EVENT_CARD_INFO}
 */
public class EVENT_CARD_INFO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public byte[] szCardNumber = new byte[36];//卡号  

	public EVENT_CARD_INFO()
	{
		MethodTrace.begin(75170);
		MethodTrace.end(75170);
	}
}
