/*
 * Declares no fields, so instances hold nothing.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_EXECUTE_CLOUD_UPGRADER implements Serializable
{
	private static final long serialVersionUID = 1L;

}
