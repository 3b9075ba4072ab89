package com.company.NetSDK;

/**
 * Receives the messages (alarms, play results, ...) that a logged-in device sends; set with
 * INetSDK.SetDVRMessCallBack.
 */
public interface CB_fMessageCallBack
{
	boolean invoke(int command, long lLoginID, Object param, String dwUser, int nOffset);
}
