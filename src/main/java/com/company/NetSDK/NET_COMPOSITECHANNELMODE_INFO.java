/*
 * Serializable type with no fields beyond its serialization version constant.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_COMPOSITECHANNELMODE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

}
