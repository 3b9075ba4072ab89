/*
 * Serializable type with no fields beyond its serialization version constant.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

}
