/*
 * Serializable type that carries no data, only a serialization version constant.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_INFRARED_BOARD_TEMPLATE implements Serializable
{
	private static final long serialVersionUID = 1L;

}
