/*
 * No fields, so instances carry no values.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_LOGIC_CHANNEL_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

}
