/*
 * No fields, so an instance holds no query values.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_FIND_GROUP_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

}
