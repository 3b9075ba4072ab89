package com.mm.android.playmodule.helper;

/**
 * Told when a playback window's sound state has been put back (restoreMute), so the page can show
 * the window's sound button accordingly.
 */
public interface PFWindowListener {
    void onMuteRestored(int windowIndex, boolean muted);
}
