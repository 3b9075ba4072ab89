package com.lorreno.common.download;

/**
 * Callback interface of the SDK's native record downloader (com.lorreno.common.download).
 */
public interface DownloadListener {

    void onDownloadState(int index, String code, int type);

    void onDownloadReceiveData(int index, int length);

    void onDownloadProgress(int index, float progress, int state);
}
