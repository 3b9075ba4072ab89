/*
 * Holds a state code and a progress int, both zero on a new instance.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_GET_CLOUD_UPGRADER_STATE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emState;
	public int nProgress;
}
