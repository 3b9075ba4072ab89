/*
 * Serializable holder for two sets of three video encode option records, all created by the
 * constructor so callers can fill fields without null checks.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_ENCODE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public CFG_VIDEOENC_OPT[] stuExtraStream;
	public CFG_VIDEOENC_OPT[] stuMainStream;

	/**
	 * Each of the six slots gets its own CFG_VIDEOENC_OPT, so no two entries share an object.
	 */
	public CFG_ENCODE_INFO() {
		stuExtraStream = new CFG_VIDEOENC_OPT[3];
		for (int i = 0; i < stuExtraStream.length; i++) {
			stuExtraStream[i] = new CFG_VIDEOENC_OPT();
		}
		stuMainStream = new CFG_VIDEOENC_OPT[3];
		for (int i = 0; i < stuMainStream.length; i++) {
			stuMainStream[i] = new CFG_VIDEOENC_OPT();
		}
	}
}
