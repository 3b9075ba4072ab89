package app.play.download;

import android.os.Handler;

import com.mm.android.mobilecommon.cloud.db.entity.MemoryPreviewEntity;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.db.IntList;

import java.util.List;

/**
 * 预览数据源，主要牵扯到设备以及通道数据的增删改查
 */
public interface PreviewDataSource {
    /**
     * Returns null, not an empty list, when the serial is unknown.
     */
    public List<ChannelEntity> getChannelListBySN2(String deviceSN);

    public ChannelEntity getChannelBySNAndNum2(String deviceSN, int channelNum);

    public Channel getChannelByDIDAndNum2(int deviceId, int number);

    Channel getChannelById(int channelId);

    public int getCurrentSplit();

    public int getWindowCount();

    public Device getDeviceById2(int deviceId);

    public DoorDevice getDoorDevice(int deviceId);

    public ChannelEntity getChannelEntityById2(int channelId);

    public DeviceEntity getDeviceBySN2(String deviceSN);

    public DeviceEntity getDeviceEntityById(int deviceId);

    public List<MemoryPreviewEntity> getMemoryPreviewList2();

    public Device getDeviceByChannelID2(int channelId);

    public void setPreSplit(int previewSplit);

    public int getPreSplit();

    public void setMemorySwitchOn(boolean isMemorySwitchOn);

    public boolean isMemorySwitchOn();

    public void setPreviewMaxWindow(boolean privewMaxWindow, int maxwindowchannel);


    /**
     * Reads the same setting as getPreviewMaxWindowChannel but returns -1000 when it was never
     * saved.
     */
    public int getPreviewMaxChannelUnset();

    /**
     * Returns 0 when nothing was saved, which looks the same as a saved channel 0.
     */
    public int getPreviewMaxWindowChannel();

    public boolean isPreviewMaxWindow();

    public void setPlaybackMaxWindow(boolean playbackMaxWindow, int playbackMaxwindowIndex);

    public boolean isPlaybackMaxWindow();

    public void updateLocalStreamType(int channelId, int streamtype);

    /**
     * The implementation stores channelId minus 1000000 and streamtype plus 2.
     */
    public void updateCloudStreamType(int channelId, int streamtype);

    public void updateDeviceLoginMode(int deviceId, int loginId);

    public void verifyDeviceLogin(String userName, String psw, String ip, Handler handler);

    public IntList getQuery(boolean isPlaybackUI);

    /**
     * Ids of 1000000 and above go to the cloud device table, and smaller ids go to the local one.
     */
    public void updateDevicePassword(int deviceId, String psw);
}
