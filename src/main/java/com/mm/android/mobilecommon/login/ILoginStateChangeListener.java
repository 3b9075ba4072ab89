package com.mm.android.mobilecommon.login;

/**
 * Told by {@link LoginModule} when a device login is dropped.
 */
public interface ILoginStateChangeListener {

    /**
     * @param deviceId    id of the device whose login was dropped
     * @param windowIndex play window concerned, -1 for all
     * @param errorInfo   reason, may be empty
     */
    void onDisconnect(String deviceId, int windowIndex, String errorInfo);

    /**
     * Told before the device with this serial is logged out on purpose; listeners that hold
     * windows of it may release them. Listeners that do not care keep this default.
     */
    default void onBeforeLogout(String deviceSN) {
    }
}
