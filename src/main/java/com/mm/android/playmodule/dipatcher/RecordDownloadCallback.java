/*
 * Process-wide singleton for SDK download callbacks. It turns byte progress into a percentage and
 * passes it to the playback info listener, labelled with the save name stored for that play handle
 * in downloadNames. Data callbacks are accepted and ignored, always returning 0.
 */
package com.mm.android.playmodule.dipatcher;

import com.company.NetSDK.CB_fDataCallBack;
import com.company.NetSDK.CB_fTimeDownLoadPosCallBack;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.mm.android.playmodule.playback.PlayerListeners;
import diagnostics.MethodTrace;

import java.util.HashMap;

public class RecordDownloadCallback implements CB_fTimeDownLoadPosCallBack, CB_fDataCallBack {

    private static volatile RecordDownloadCallback instance;
    private HashMap<Long, String> downloadNames;

    private RecordDownloadCallback() {
        MethodTrace.enter(7948);
        downloadNames = new HashMap<>();
        MethodTrace.exit(7948);
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static RecordDownloadCallback getInstance() {
        MethodTrace.enter(7949);
        if (null == instance) {
            synchronized (RecordDownloadCallback.class) {
                if (null == instance) {
                    instance = new RecordDownloadCallback();

                }
            }

        }
        MethodTrace.exit(7949);
        return instance;
    }

    /**
     * Returns the live map, not a copy; entries from play handle to save name are added through
     * it.
     */
    public synchronized HashMap<Long, String> getDownloadNames() {
        return downloadNames;
    }

    @Override
    public void invoke(long lPlayHandle, int totalSize, int downLoadSize, int error, NET_RECORDFILE_INFO netRecordInfo) {
        MethodTrace.enter(7950);
        // A downloaded size of -1 counts as finished and gives 100. Otherwise the result is an
        // integer percent, e.g. 512 of 2048 gives 25.
        int percent = (downLoadSize == -1) ? 100 : downLoadSize * 100 / totalSize;
        // A handle with no entry gives a null save name.
        String saveName = downloadNames.get(lPlayHandle);
        PlayerListeners.InfoListener infoListener = PlayerListeners.infoListener;
        if (infoListener != null) {
            infoListener.onInfoReceived(percent, saveName);
        }
        MethodTrace.exit(7950);
    }

    @Override
    public int invoke(long lPlayHandle, int dwDataType, byte[] pBuffer, int dwBufSize) {
        return 0;
    }
}
