/*
 * Declares no fields, so it carries no data.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_QUERYUSER_RIGHT implements Serializable
{
	private static final long serialVersionUID = 1L;

}
