/*
 * No fields: an instance carries nothing beyond its type.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_DEV_VARIABLE_CAPS_MANAGER_GET_FUNC_TYPE_LIST_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

}
