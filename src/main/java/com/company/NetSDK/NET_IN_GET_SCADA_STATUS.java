/*
 * No fields, so the type carries no values.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_GET_SCADA_STATUS implements Serializable
{
	private static final long serialVersionUID = 1L;

}
