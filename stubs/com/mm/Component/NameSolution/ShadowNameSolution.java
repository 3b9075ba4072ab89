// Robolectric shadow standing in for the native side of com.mm.Component.NameSolution (the P2P
// name-solution library, libNameSolution). No P2P service exists here: the settings given to it
// are kept, P2P servers added with AddP2PInfo are remembered, and a device lookup finds nothing.
package com.mm.Component.NameSolution;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(NameSolution.class)
public class ShadowNameSolution
{
	private static final Map<String, String> settings = new ConcurrentHashMap<>();
	private static final Map<String, String> p2pServers = new ConcurrentHashMap<>();
	private static final Map<String, String> tcpRelays = new ConcurrentHashMap<>();

	/** A kept setting (for one, "useSSL" or "appService"), or null when never set. */
	public static String getSetting(String name) {
		return settings.get(name);
	}

	@Implementation
	public void setUseCA(boolean useCA) {
		settings.put("useCA", String.valueOf(useCA));
	}

	@Implementation
	public void setUseSSL(boolean loadcert) {
		settings.put("useSSL", String.valueOf(loadcert));
	}

	@Implementation
	public void setAppServiceSwitch(boolean swt) {
		settings.put("appServiceSwitch", String.valueOf(swt));
	}

	@Implementation
	public void setAppService(String name, int port) {
		settings.put("appService", name + ":" + port);
	}

	@Implementation
	public void setEasy4ipCloud(String easy4ip) {
		settings.put("easy4ipCloud", String.valueOf(easy4ip));
	}

	@Implementation
	public void setCaPath(String data, String caperson, boolean isbinary) {
		settings.put("caPath", String.valueOf(data));
	}

	@Implementation
	public void setNetTimeout(int timeout) {
		settings.put("netTimeout", String.valueOf(timeout));
	}

	@Implementation
	public boolean AddP2PInfo(String name, String ip, String tmpport, int tcpPort) {
		if (name == null || ip == null) {
			return false;
		}
		p2pServers.put(name, ip + ":" + tmpport + ":" + tcpPort);
		return true;
	}

	/** No P2P server answers here, so no device is found. */
	@Implementation
	public DevicePortInfo getDeviceInfo(QueryPortInfo tmpinfo, char[] ip) {
		return null;
	}

	@Implementation
	public void resetAllPolicy() {
		tcpRelays.clear();
	}

	@Implementation
	public String getTcpRelayInfo(String pSN) {
		String relay = tcpRelays.get(String.valueOf(pSN));
		return relay == null ? "" : relay;
	}

	@Implementation
	public void setTcpRelayInfo(String ip, String port) {
		tcpRelays.put(String.valueOf(ip), String.valueOf(port));
	}

	/** The P2P cloud that would list an account's devices is not reachable: no list. */
	@Implementation
	public String GetDeviceList(String easy4ip, String usname, String uerpass) {
		return "";
	}
}
