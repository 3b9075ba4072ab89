/*
 * Gathers capability flags, counts, limits and resolution tables; the constructor sizes every
 * array, and each resolution slot holds a fresh SDK_RESOLUTION_INFO.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_STREAM_CFG_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean abIndivResolution;
	public byte[] bH264ProfileRank;
	public int nH264ProfileRankNum;
	public int[] nIndivResolutionNums;
	public int nResolutionTypeNum;
	public SDK_RESOLUTION_INFO[][] stuIndivResolutionTypes;
	public SDK_RESOLUTION_INFO[] stuResolutionTypes;
	public int nMinBitRateOptions;
	public int nMaxBitRateOptions;
	public int nFPSMax;
	public int dwEncodeModeMask;
	public int[] nResolutionFPSMax;

	public NET_STREAM_CFG_CAPS() {
		bH264ProfileRank = new byte[4];
		nIndivResolutionNums = new int[3];
		// Three rows of 64 entries each, the same row count as the length of nIndivResolutionNums.
		stuIndivResolutionTypes = new SDK_RESOLUTION_INFO[3][64];
		for (int i = 0; i < stuIndivResolutionTypes.length; i++) {
			for (int j = 0; j < stuIndivResolutionTypes[i].length; j++) {
				stuIndivResolutionTypes[i][j] = new SDK_RESOLUTION_INFO();
			}
		}
		// 64 slots, the same length as nResolutionFPSMax below; each new entry has width and
		// height 0.
		stuResolutionTypes = new SDK_RESOLUTION_INFO[64];
		for (int i = 0; i < stuResolutionTypes.length; i++) {
			stuResolutionTypes[i] = new SDK_RESOLUTION_INFO();
		}
		nResolutionFPSMax = new int[64];
	}
}
