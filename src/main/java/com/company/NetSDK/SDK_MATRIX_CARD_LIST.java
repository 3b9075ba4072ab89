/*
 * List of up to 128 card entries, with nCount marking how many are valid.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_MATRIX_CARD_LIST implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int					nCount;					/// 有效子卡数量
    public SDK_MATRIX_CARD[]    stuCards;               /// 子卡的基本信息

    public SDK_MATRIX_CARD_LIST() 
    {
    	MethodTrace.enter(83032);
    	// All 128 slots are filled so callers can write into any entry; nCount stays 0 until set.
    	stuCards = new SDK_MATRIX_CARD[128];
    	for(int i=0; i<128; i++)
    	{
    		stuCards[i] = new SDK_MATRIX_CARD();
    	}
    	MethodTrace.exit(83032);
    }
    
}
