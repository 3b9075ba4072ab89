package com.mm.android.mobilecommon.okhttp.listener;

/**
 * Progress of an upload or download.
 */
public interface ProgressListener {
    /**
     * @param currentBytes bytes moved so far
     * @param contentLength total bytes (-1 when unknown)
     * @param done         true once everything has been moved
     */
    void onProgress(long currentBytes, long contentLength, boolean done);
}
