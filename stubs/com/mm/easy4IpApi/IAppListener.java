// Stand-in for a listener interface of the P2P/cloud device component (Easy4ip component API).
package com.mm.easy4IpApi;

/**
 * Told about a device upgrade that the component runs: its progress (step and percent) and errors.
 */
public interface IAppListener
{
	void onError(int eventType, int errorCode);

	void onPrgress(int step, int percent);
}
