/*
 * Adds one playback start call that takes a controller, a device, a window index and a start and
 * end time to the preview lookups.
 */
package app.play.download;

import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.playmodule.playback.control.PlaybackController;

public interface PlaybackTimeDataSource extends PreviewDataSource{

    public void startDevicePlayback(PlaybackController playbackController, Device device, int currentWindowIndex, NET_TIME startTime, NET_TIME endTime);
}
