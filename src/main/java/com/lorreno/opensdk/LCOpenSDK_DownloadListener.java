package com.lorreno.opensdk;

/** Events of a record download, named by the download's index: state (code, type), data received, progress. */
public interface LCOpenSDK_DownloadListener {

    void onDownloadState(int index, String code, int type);

    void onDownloadReceiveData(int index, int length);

    void onDownloadProgress(int index, float progress, int state);
}
