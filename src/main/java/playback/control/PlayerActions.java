/*
 * Commands a playback player accepts. PlayPresenter forwards its own calls here after picking the
 * implementation, and BasePlayPresenter implements them all as empty methods.
 */
package playback.control;

import android.content.Context;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.playmodule.dipatcher.PTZDispatcher;
import com.mm.android.playmodule.helper.WindowInfo;

import java.util.Date;

public interface PlayerActions {
    void controlPtz(PTZDispatcher.PtzOperationType operationType, boolean isStart, WindowInfo windowInfo, boolean showToast);

    /**
     * PlayPresenter.prepareDownload passes the window's channel number as streamType.
     */
    void prepareFile(String path, int streamType, Context context);

    void release2();

    void setPlayMode(int playModeWhenSetting, boolean isDevice, int lastStreamType, boolean restorePlayMode);

    void showWindowDialog(WindowInfo windowInfo, boolean isDevice);

    void startPlayWindow(int index, WindowInfo windowInfo);

    void startPlayback(Device device, int channel, int streamType, int recordType, String downLoadPath);

    void startPlaybackByTime(int index, Date selectPiece, Date nextClicked, int recordType,int cacheId);

    void stopWindow(int index);
}
