/*
 * Declares no fields, so instances hold nothing.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_NETAPP_COMMUNICATION_LIST implements Serializable
{
	private static final long serialVersionUID = 1L;

}
