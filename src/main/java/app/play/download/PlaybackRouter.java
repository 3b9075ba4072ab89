/*
 * Starts a record query for one device channel over a start and end time on a background thread,
 * so the caller returns at once. The query goes to the controller it is given, which picks online
 * or local records by the device id.
 */
package app.play.download;

import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.playmodule.playback.control.PlaybackController;

import diagnostics.MethodTrace;

public class PlaybackRouter extends DeviceChannelRepository implements PlaybackTimeDataSource {

    @Override
    public void startDevicePlayback(PlaybackController cloudHelper, final Device device, final int channelId, final NET_TIME startTime, final NET_TIME endTime) {
        MethodTrace.begin(28108);
        BaseRxOnSubscribe listener = new BaseRxOnSubscribe(null) {
            @Override
            public void doTask() {
                MethodTrace.begin(11985);
                // Ids of 1000000 and above query online records, and smaller ids query local ones.
                // For example, id 1000000 goes online and id 999999 goes local. The controller
                // gets the same device, channel and time range in either case.
                if (device.getId() >= 1000000) {
                    cloudHelper.queryOnlineRecords(device, channelId, startTime, endTime);
                } else {
                    cloudHelper.queryLocalRecords(device, channelId, startTime, endTime);
                }
                MethodTrace.end(11985);
            }
        };
        rxThread.createThread(listener);
        MethodTrace.end(28108);
    }
}
