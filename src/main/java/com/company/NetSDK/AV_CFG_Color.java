/*
 * Serializable type with no fields besides its serial version id.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class AV_CFG_Color implements Serializable
{
	private static final long serialVersionUID = 1L;

}
