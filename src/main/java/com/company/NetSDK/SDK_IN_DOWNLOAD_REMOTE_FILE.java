/*
 * Holds two String fields, which the constructor sets to empty strings rather than leaving null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDK_IN_DOWNLOAD_REMOTE_FILE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String pszFileDst;
	public String pszFileName;

	public SDK_IN_DOWNLOAD_REMOTE_FILE() {
		pszFileDst = "";
		pszFileName = "";
	}
}
