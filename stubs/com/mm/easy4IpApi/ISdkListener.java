// Stand-in for a listener interface of the P2P/cloud device component (Easy4ip component API).
package com.mm.easy4IpApi;

/**
 * Told about the component's account status (for one, the account logged in elsewhere).
 */
public interface ISdkListener
{
	void onStatus(int code);
}
