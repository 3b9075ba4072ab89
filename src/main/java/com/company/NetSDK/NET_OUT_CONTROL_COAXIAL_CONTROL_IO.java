/*
 * No fields, so instances carry no values.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_CONTROL_COAXIAL_CONTROL_IO implements Serializable
{
	private static final long serialVersionUID = 1L;

}
