/*
 * Holds a 128-byte phone buffer, a 64-byte mail buffer and pQrCode, which stays null unless the
 * sized constructor allocates it.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_DESCRIPTION_FOR_RESET_PWD implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] pQrCode;
	public byte[] szCellPhone;
	public byte[] szMailAddr;

	public NET_OUT_DESCRIPTION_FOR_RESET_PWD() {
		szCellPhone = new byte[128];
		szMailAddr = new byte[64];
	}

	/**
	 * Room for a QR code text of nQrCodeLen bytes.
	 */
	public NET_OUT_DESCRIPTION_FOR_RESET_PWD(int nQrCodeLen) {
		// Calls the default constructor so both fixed buffers exist. A nQrCodeLen of 0 gives an
		// empty array, and a negative one throws.
		this();
		pQrCode = new byte[nQrCodeLen];
	}
}
