/*
 * Holds one measured point as a 64-byte ID, a time, a float and an int, with a readable toString.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_SCADA_POINT_DATA implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szID;
	public NET_TIME stuTime;
	public float fMeasureVal;
	public int nMeasuredVal;

	public NET_SCADA_POINT_DATA() {
		szID = new byte[64];
		stuTime = new NET_TIME();
	}

	@Override
	public String toString() {
		// String.trim drops the trailing zero bytes, since it strips chars up to U+0020; the bytes
		// decode with the platform default charset.
		return "id=" + new String(szID).trim() + ", time=" + stuTime + ", value=" + fMeasureVal + ", measured=" + nMeasuredVal;
	}
}
