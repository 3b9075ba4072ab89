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


    // ---- names the playback presenters use for the cloud lookups of PreviewDataSource ----

    /** Cloud channel by its table id (the id without the cloud offset). */
    default com.mm.android.mobilecommon.entity.cloud.ChannelEntity getChannel(int channelId) {
        return getChannelEntityById2(channelId);
    }

    /** Cloud device by serial number. */
    default com.mm.android.mobilecommon.entity.cloud.DeviceEntity getDevice(String deviceSN) {
        return getDeviceBySN2(deviceSN);
    }

    default com.mm.android.mobilecommon.entity.cloud.DeviceEntity findDeviceBySN(String deviceSN) {
        return getDeviceBySN2(deviceSN);
    }
}
