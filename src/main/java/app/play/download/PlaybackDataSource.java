package app.play.download;

import android.os.Handler;

import com.company.NetSDK.NET_TIME;
import com.mm.android.playmodule.helper.WindowInfo;

/**
 * Implementations must also provide every PreviewDataSource method, including all the device and
 * channel lookups.
 */
public interface PlaybackDataSource extends PreviewDataSource {

    public void setPlaybackEnabled(boolean isPlaybackEnabled);

    public void openWindow(WindowInfo windowInfo, Handler mHandle);

    public void startPlaybackByTime(WindowInfo windowInfo, int split, NET_TIME start_time, NET_TIME end_time, String
            mFileFormat, Handler handler);

    public void registerHandler(Handler mHandle);

}
