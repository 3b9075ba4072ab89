/*
 * Declares no fields, so instances hold no data of their own.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_GET_CLOUD_UPGRADER_STATE implements Serializable
{
	private static final long serialVersionUID = 1L;

}
