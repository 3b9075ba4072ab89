package com.mm.android.mobilecommon.eventbus.event;

/** Posted when the network changes: the old and new network names and whether it is connected. */
public class NetworkChangeEvent extends BaseEvent {

    public static final String NETWORK_CHANGE = "network_change";

    private final String lastNetwork;
    private final String currentNetwork;
    private final boolean connected;

    public NetworkChangeEvent(String lastNetwork, String currentNetwork, boolean connected) {
        super(NETWORK_CHANGE);
        this.lastNetwork = lastNetwork;
        this.currentNetwork = currentNetwork;
        this.connected = connected;
    }

    public String getLastNetwork() {
        return lastNetwork;
    }

    public String getCurrentNetwork() {
        return currentNetwork;
    }

    public boolean isConnected() {
        return connected;
    }
}
