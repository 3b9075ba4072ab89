/*
 * Serializable record of a device's network details: flags, ports and many fixed-size byte buffers
 * allocated by the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class DEVICE_NET_INFO_EX implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bDhcpEn;
	public byte byInitStatus;
	public byte byPwdResetWay;
	public int nHttpPort;
	public int nPort;
	public byte[] szDetailType;
	public byte[] szDeviceType;
	public byte[] szGateway;
	public byte[] szIP;
	public byte[] szMac;
	public byte[] szPassWord;
	public byte[] szSerialNo;
	public byte[] szSubmask;
	public byte[] szUserName;
	public byte[] verifyData;
	public int wVideoInputCh;

	/**
	 * Sizes are fixed here: 128 bytes for type, gateway and mask, 64 for address, user and
	 * password, 48 serial, 40 MAC, 88 verifyData; writing past them throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public DEVICE_NET_INFO_EX() {
		szDetailType = new byte[128];
		szDeviceType = new byte[128];
		szGateway = new byte[128];
		szIP = new byte[64];
		szMac = new byte[40];
		szPassWord = new byte[64];
		szSerialNo = new byte[48];
		szSubmask = new byte[128];
		szUserName = new byte[64];
		verifyData = new byte[88];
	}
}
