package com.company.NetSDK;

/**
 * Called once for each device that a search started by INetSDK.StartSearchDevices or
 * SearchDevicesByIPs finds on the network.
 */
public interface CB_fSearchDevicesCB
{
	void invoke(DEVICE_NET_INFO_EX info);
}
