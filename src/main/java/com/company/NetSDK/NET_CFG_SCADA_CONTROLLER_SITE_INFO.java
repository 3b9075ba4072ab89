/*
 * Serializable holder for 16 NET_SCADA_CONTROLLER_INFO slots, all created by the constructor, plus
 * an integer nControllerNum that starts at 0 and is not checked against the 16 slots.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CFG_SCADA_CONTROLLER_SITE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nControllerNum;
	public NET_SCADA_CONTROLLER_INFO[] stuControllerInfo;

	public NET_CFG_SCADA_CONTROLLER_SITE_INFO() {
		stuControllerInfo = new NET_SCADA_CONTROLLER_INFO[16];
		for (int i = 0; i < stuControllerInfo.length; i++) {
			stuControllerInfo[i] = new NET_SCADA_CONTROLLER_INFO();
		}
	}
}
