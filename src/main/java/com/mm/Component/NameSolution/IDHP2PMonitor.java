package com.mm.Component.NameSolution;

/**
 * Told by the P2P name solution about its work: a finished P2P connection set-up (device, address,
 * ports, result and timings) and the connection strategy it picked for a device.
 */
public interface IDHP2PMonitor
{
	void onP2PFinish(String sn, String ip, int port, String localIp, int localPort, int result, int type, long startTime, long costTime);

	void onGetPolicy(String sn, int strategy);
}
