package com.talberel.huadesign.refresh;

/**
 * Header view of the design library's pull-to-refresh: it follows the pull and animates while
 * refreshing.
 */
public interface RefreshHeader {
    /** How far the header is pulled, 0..1. */
    void setProgress(float progress);

    /** Refreshing has started. */
    void start();

    /** Refreshing has ended. */
    void stop();
}
