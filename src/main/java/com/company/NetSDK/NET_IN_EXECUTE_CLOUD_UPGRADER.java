/*
 * Carries a way selector, package info, proxy settings and a version buffer, all created in the
 * constructor so none starts null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_EXECUTE_CLOUD_UPGRADER implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nWay;
	public NET_CLOUD_UPGRADER_PACKAGE_INFO stInfo;
	public NET_PROXY_SERVER_INFO stProxy;
	public byte[] szNewVersion;

	public NET_IN_EXECUTE_CLOUD_UPGRADER() {
		stInfo = new NET_CLOUD_UPGRADER_PACKAGE_INFO();
		stProxy = new NET_PROXY_SERVER_INFO();
		// This buffer is 64 bytes, the same size as NET_OUT_CHECK_CLOUD_UPGRADER.szNewVersion, so
		// a version read from there fits here whole.
		szNewVersion = new byte[64];
	}
}
