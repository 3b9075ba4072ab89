/*
 * Declares the lookups and saved settings each play data source offers: cloud and local devices
 * and channels, split and max-window settings, stream types, login mode, password and the saved
 * channel query. Each default method gives a presenter-side name to one abstract member and
 * forwards to it, so an implementation only supplies the abstract members. getSnapshotMode and
 * getPtzSpeed instead read settings directly from providers.
 */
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
    public List<ChannelEntity> getChannelListBySN2(String deviceSN);

    public ChannelEntity getChannelBySNAndNum2(String deviceSN, int channelNum);

    public Channel getChannelByDIDAndNum2(int deviceId, int number);

    /**
     * In DeviceChannelRepository this comes from ChannelManager, while the ChannelEntity lookups
     * read the per-account ChannelDao.
     */
    Channel getChannelById(int channelId);

    public int getCurrentSplit();

    public int getWindowCount();

    public Device getDeviceById2(int deviceId);

    public DoorDevice getDoorDevice(int deviceId);

    public ChannelEntity getChannelEntityById2(int channelId);

    public DeviceEntity getDeviceBySN2(String deviceSN);

    public DeviceEntity getDeviceEntityById(int deviceId);

    public List<MemoryPreviewEntity> getMemoryPreviewList();

    public Device getDeviceByChannelID2(int channelId);

    public void setPreSplit(int previewSplit);

    public int getPreSplit();

    public void setMemorySwitchOn(boolean isMemorySwitchOn);

    public boolean isMemorySwitchOn();

    public void setPreviewMaxWindow(boolean privewMaxWindow, int maxwindowchannel);


    /**
     * Shares its key with getPreviewMaxWindowChannel but returns -1000 when unset, against 0
     * there.
     */
    public int getPreviewMaxChannelUnset();

    public int getPreviewMaxWindowChannel();

    public boolean isPreviewMaxWindow();

    public void setPlaybackMaxWindow(boolean playbackMaxWindow, int playbackMaxwindowIndex);

    public boolean isPlaybackMaxWindow();

    public void updateLocalStreamType(int channelId, int streamtype);

    public void updateCloudStreamType(int channelId, int streamtype);

    public void updateDeviceLoginMode(int deviceId, int loginId);

    public void verifyDeviceLogin(String userName, String psw, String ip, Handler handler);

    public IntList getQuery(boolean isPlaybackUI);

    /**
     * DeviceChannelRepository treats ids from 1000000 up as cloud devices and strips that offset.
     */
    public void updateDevicePassword(int deviceId, String psw);

    // ---- names the presenters use for the members above ----

    default void verifyDevicePassword(String userName, String psw, String ip, Handler handler) {
        // Each alias in this block forwards unchanged to the member it names.
        verifyDeviceLogin(userName, psw, ip, handler);
    }

    default void updateLoginType(int deviceId, int loginId) {
        updateDeviceLoginMode(deviceId, loginId);
    }

    default void saveSplitMode(int split) {
        setPreSplit(split);
    }

    default void updatePassword(int deviceId, String psw) {
        updateDevicePassword(deviceId, psw);
    }

    /**
     * The capture mode of the local settings: 0 one shot, above 0 a timed multi-shot capture.
     */
    default int getSnapshotMode() {
        // The local provider's getLocalLimit is returned as is, not through any member of this
        // interface.
        return app.provider2.ProviderFactory.getLocalDataProvider().getLocalLimit();
    }

    default List<MemoryPreviewEntity> getMemoryPreviews() {
        return getMemoryPreviewList();
    }

    default ChannelEntity findChannel(String deviceSN, int channelNum) {
        return getChannelBySNAndNum2(deviceSN, channelNum);
    }

    default IntList getPreviewRecords(boolean isPlaybackUI) {
        return getQuery(isPlaybackUI);
    }

    default Device getDevice(int deviceId) {
        return getDeviceById2(deviceId);
    }

    /**
     * The cloud device of a cloud id without its 1000000 offset.
     */
    default DeviceEntity getCloudDevice(int deviceId) {
        return getDeviceEntityById(deviceId);
    }

    /**
     * Stream type (1 main, 0 sub) of a cloud channel (id from 1000000 up).
     */
    default void saveChannelStreamType(Integer channelId, int streamType) {
        // channelId is unboxed, so a null Integer throws NullPointerException before the call.
        updateCloudStreamType(channelId, streamType);
    }

    /**
     * Stream type (1 main, 0 sub) of a channel of a locally added device.
     */
    default void saveDeviceStreamType(Integer channelId, int streamType) {
        updateLocalStreamType(channelId, streamType);
    }

    default ChannelEntity getChannelEntity(int channelId) {
        return getChannelEntityById2(channelId);
    }

    /**
     * PTZ step speed (1 to 8) of the play settings ("dss_config" ptzSpeed); 5 when never set, the
     * speed the PTZ dispatcher uses by default.
     */
    default int getPtzSpeed() {
        // Reads "dss_config" directly through the app context instead of through an abstract
        // member. A different speed therefore needs an override of this method, and 5 is returned
        // when ptzSpeed was never stored.
        return app.provider2.ProviderFactory.getAppProvider().getAppContext()
                .getSharedPreferences("dss_config", android.content.Context.MODE_PRIVATE).getInt("ptzSpeed", 5);
    }

    /**
     * Whether a playback window is maximized (active), and which one.
     */
    default void setActiveWindow(boolean active, int windowIndex) {
        // Writes the same playback max-window flag and index as setPlaybackMaxWindow.
        setPlaybackMaxWindow(active, windowIndex);
    }

    default DeviceEntity getDeviceEntity(String deviceSN) {
        return getDeviceBySN2(deviceSN);
    }
}
