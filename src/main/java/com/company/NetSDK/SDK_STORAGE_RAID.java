/*
 * Has no fields beyond serialVersionUID, so an instance carries no data.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDK_STORAGE_RAID implements Serializable
{
	private static final long serialVersionUID = 1L;

}
