/*
 * Serializable type with no fields, declaring only a fixed serialVersionUID.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CTRL_SPARE_DISK_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

}
