package com.company.NetSDK;

import java.io.Serializable;

public class CFG_ANALYSERULES_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nRuleCount;
	public Object[] pIvsRuleBuf;
	public CFG_RULE_INFO[] pRuleBuf;

	/**
	 * Room for nMaxNum entries, which the device fills in.
	 */
	public CFG_ANALYSERULES_INFO(int nMaxNum) {
		// The config of each rule sits at the same index in pIvsRuleBuf.
		pIvsRuleBuf = new Object[nMaxNum];
		pRuleBuf = new CFG_RULE_INFO[nMaxNum];
		for (int i = 0; i < nMaxNum; i++) {
			pRuleBuf[i] = new CFG_RULE_INFO();
		}
	}
}
