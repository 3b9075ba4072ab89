/*
 * Holds a channel's serial number and a 256-byte name buffer, which the constructor allocates so
 * it is non-null on a new object.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class AV_CFG_ChannelName implements Serializable {
	private static final long serialVersionUID = 1L;

	public AV_CFG_ChannelName() {
		MethodTrace.begin(57850);
		this.szName = new byte[256];
		MethodTrace.end(57850);
	}
	public int nSerial;
	public byte[] szName;

}
