/*
 * Serializable type that carries no data, only its serialization version constant.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_COLOR_RGBA implements Serializable
{
	private static final long serialVersionUID = 1L;

}
