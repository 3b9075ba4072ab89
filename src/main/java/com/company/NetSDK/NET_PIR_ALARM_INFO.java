/*
 * Nests a link-info object and four detect windows, all created by the constructor, so a fresh
 * instance has no null parts.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_PIR_ALARM_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bEnable;
	public int nDetectWindowCount;
	public NET_PIR_LINK_INFO stPirLink;
	public NET_PIR_DETECT_WINDOW[] stDetectWindow;

	public NET_PIR_ALARM_INFO() {
		stPirLink = new NET_PIR_LINK_INFO();
		// Always four slots, whatever nDetectWindowCount holds; that count starts at 0.
		stDetectWindow = new NET_PIR_DETECT_WINDOW[4];
		for (int i = 0; i < stDetectWindow.length; i++) {
			stDetectWindow[i] = new NET_PIR_DETECT_WINDOW();
		}
	}
}
