package app.play.download;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.playmodule.dipatcher.PTZDispatcher;
import com.mm.android.playmodule.helper.WindowInfo;

import app.playback.control.PlayController;

import java.util.List;

/**
 * 窗口相关数据接口
 * 窗口修改变更相关接口，包括打开、关闭窗口、停止传输、关闭音频、切换主子码流、开启云台
 */
public interface PreviewWindowDataSource extends PreviewDataSource {
    /**
     * 获取通道列表。主录像机下为通道，门禁下为Group
     *
     * @return list
     */
    public List<Group> getGroupList(int deviceId);

    /**
     * 打开窗口视频
     *
     * @param handler    处理结果回调UI
     */
    public void openWindows(boolean b, int split, List<WindowInfo> captureWindowInfoList, Handler handler);

    /**
     * 停止窗口传输
     *
     * @param windowInfo 窗口信息
     * @param handler    处理结果回调UI
     */
    public void stopWindow(WindowInfo windowInfo, Handler handler);

    /**
     * 关闭窗口
     *
     * @param windowInfo 窗口信息
     * @param handler    处理结果回调UI
     */
    public void closeWindow(WindowInfo windowInfo, Handler handler);

    /**
     * 切换码流
     *
     * @param windowInfo 窗口信息
     * @param streamType 切换码流类型
     * @param handler    处理结果回调UI
     */
    public void switchStream(WindowInfo windowInfo, int streamType, Handler handler);

    /**
     * 音频播放句柄生成
     *
     * @param windowInfo 窗口信息
     * @param playAudio  是否开启音频播放
     * @param handler    处理结果回调UI
     */
    public void setAudio(WindowInfo windowInfo, boolean playAudio, Handler handler);

    /**
     * 设置对讲
     *
     * @param windowInfo 窗口信息
     * @param isOpen     是否开启对讲
     * @param handler    处理结果回调UI
     */
    public void setTalk(WindowInfo windowInfo, boolean isOpen, Handler handler);

    /**
     * 设置录像
     *
     * @param windowInfo 窗口信息
     * @param isOpen     是否录像
     * @param handler    处理结果回调UI
     */
    public void setRecording(WindowInfo windowInfo, boolean isOpen, Handler handler);

    /**
     * 一键截屏按钮操作
     *
     * @param windowInfo 窗口信息
     * @param handler    处理结果回调UI
     */
    public void setWindowRecord(WindowInfo windowInfo, Handler handler, int index);

    /**
     * 一键全部静音
     *
     * @param isOpen  是否静音
     * @param handler 处理结果回调UI
     */
    public void setAllAudio(boolean isOpen, Handler handler);

    /**
     * 开启/关闭云台控制方式 0：表示开启普通云台 1：表示预置点开启 2：表示巡航开启 3：表示轨迹开启
     *
     * @param stopPtz
     * @param channelId
     * @param panTiltSpeed
     * @param i1           云台控制子命令，0：表示开启普通云台， 1：表示预置点开启，2：表示巡航开启，3：表示轨迹开启
     * @param windowInfo
     * @param handler
     */
    public void controlPtzCommand(boolean stopPtz, int channelId, byte panTiltSpeed, int i1, WindowInfo windowInfo,
                                  Handler handler);

    /**
     * 设置云台/镜头控制速度
     *
     * @param ptzType      "0:云台操作，1：镜头操作"
     * @param speedChanged true: 方向键速度、鼠标速度 false:鼠标速度
     * @param paramA       (1:变倍 2:变焦 3:光圈） true: 方向键速度、鼠标速度 false:鼠标速度 传入0-8
     * @param paramB       方向键速度
     * @param windowInfo
     */
    public void setPtzSpeed(int ptzType, boolean speedChanged, byte paramA, byte paramB, WindowInfo windowInfo);


    /**
     * 设置窗口指定码流约定及可达到标准
     *
     * @param type 0：辅码流关闭 1：辅码流1开启 2：辅码流2开启
     * @param resolution1
     * @param handler     UI回调
     */
    public void setStreamType(WindowInfo windowInfo, int type, Handler handler, int resolution1);

    /**
     * Description : 双向语音
     */
    public void setWindowTalk(WindowInfo info, boolean isTalking, String url, Handler handler);

    /**
     * 停止语音
     *
     * @param handler
     */
    public void stopTalk(WindowInfo info, Handler handler);

    /**
     * Results are reported back to the UI through handler, as with the other window operations.
     */
    public void playUrl(WindowInfo info, String url, Handler handler);

    /**
     * 开启电子ptz
     */
    public void setEzoom(WindowInfo info, boolean open, Handler handler);

    /**
     * This is keyed by channelId rather than WindowInfo. The controller and stream are passed in
     * by the caller.
     */
    public void setDataCallback(int channelId, PlayController controller, int stream, Handler handler);

    /**
     * The device is given as a DeviceEntity plus a channel number, not as a WindowInfo.
     */
    public void playDevice(DeviceEntity deviceEntity, int channelNumber, int streamType, int streamProperty, Handler handler);

    /**
     * 初始化相关的ptz等信息
     */
    public void resumeWindow(WindowInfo windowInfo, Handler handler);

    /**
     * 登录
     *
     * @param ip       ip
     * @param port     port
     * @param userName 用户名
     */
    public void loginWithSession(final String ip, final String port, final String userName,
            Handler handler);

    /**
     * Results come back only through handler.
     */
    public void openRemote(String result, String result1, Handler handler);

    /**
     * Unlike controlPtzCommand, this takes no Handler, so the signature has no result callback.
     */
    public void controlPtz(PTZDispatcher.PtzOperationType ptzOperationType, boolean openDistributeSpeed, WindowInfo windowInfo,
                           boolean isMoving, int mPanTiltSpeed);

    /**
     * Looks up a single Group by resultCode.
     */
    public Group getGroup(int resultCode);

    /**
     * This extends PreviewDataSource, so implementations must also provide all the device, channel
     * and settings methods.
     */
    public void releaseAll();

    // ---- names the presenters use for the lookups of PreviewDataSource ----

    default DeviceEntity getDeviceEntityBySN(String deviceSN) {
        return getDeviceBySN2(deviceSN);
    }

    default DeviceEntity findDeviceEntity(int deviceId) {
        return getDeviceEntityById(deviceId);
    }

    default Device getDevice(int deviceId) {
        return getDeviceById2(deviceId);
    }

    default Device getDeviceByChannelId(int channelId) {
        return getDeviceByChannelID2(channelId);
    }

    default ChannelEntity getChannelEntityById(int channelId) {
        return getChannelEntityById2(channelId);
    }

    default ChannelEntity getChannelEntity(String deviceSN, int channelNum) {
        return getChannelBySNAndNum2(deviceSN, channelNum);
    }

    default ChannelEntity getChannelEntityBySN(String deviceSN, int channelNum) {
        return getChannelBySNAndNum2(deviceSN, channelNum);
    }

    default Channel getChannel(int deviceId, int channelNum) {
        return getChannelByDIDAndNum2(deviceId, channelNum);
    }

    default Channel getChannelByNum(int deviceId, int channelNum) {
        return getChannelByDIDAndNum2(deviceId, channelNum);
    }

    default List<ChannelEntity> getChannels(String deviceSN) {
        return getChannelListBySN2(deviceSN);
    }

    default DoorDevice findDoorDevice(int deviceId) {
        return getDoorDevice(deviceId);
    }

    default void setSplitCount(int split) {
        setPreSplit(split);
    }

    /**
     * Whether the window's camera supports the rain brush (wiper): what 1 with a Boolean. Data
     * sources without a device-side check (door and indoor-monitor sources) report none.
     */
    default void queryRainBrush(WindowInfo windowInfo, Handler handler) {
        handler.obtainMessage(1, Boolean.FALSE).sendToTarget();
    }

    /**
     * Wiper support of the window's camera (PTZ caps, falling back to the device's definition):
     * what 1 with a Boolean. It is the job closeWindow does for the device sources.
     */
    default void queryRainBrushSupport(WindowInfo windowInfo, Handler handler) {
        closeWindow(windowInfo, handler);
    }

    /**
     * Network-adaptive play policy of a window, applied through the controller.
     */
    default void setNetAdapt(int windowIndex, PlayController controller, int policy, Handler handler) {
        setDataCallback(windowIndex, controller, policy, handler);
    }

    /**
     * Sound/light camera status (SoundCameraStatusInfo as what 1).
     */
    default void querySoundCameraStatus(WindowInfo windowInfo, String time, Handler handler) {
        playUrl(windowInfo, time, handler);
    }

    // ---- the names PtzPresenter implements for resumeWindow, setAudio and controlPtzCommand ----

    default void queryLeaveWordAbility(WindowInfo windowInfo, Handler handler) {
        resumeWindow(windowInfo, handler);
    }

    default void checkPtzPermission(WindowInfo windowInfo, boolean isCloud, Handler handler) {
        setAudio(windowInfo, isCloud, handler);
    }

    default void ptzControl(boolean isCloud, int control, byte param1, int param2, WindowInfo windowInfo, Handler handler) {
        controlPtzCommand(isCloud, control, param1, param2, windowInfo, handler);
    }

    // ---- door page: the names the door presenters use ----

    public void queryLastChannels(boolean isDoor, Handler handler);

    public void saveLastChannels(boolean isDoor, int page, List<WindowInfo> windows, Handler handler);

    public void queryDeviceState(WindowInfo windowInfo, Handler handler);

    /** Opens door (lock) doorIndex of the window's door device; the job of setStreamType. */
    default void openDoor(WindowInfo windowInfo, int doorIndex, Handler handler, int channelNum) {
        setStreamType(windowInfo, doorIndex, handler, channelNum);
    }

    /** Number of locks of the door device (what 1: 9001 two locks, 9002 other); setWindowRecord. */
    default void getCallState(WindowInfo windowInfo, Handler handler, int channelNum) {
        setWindowRecord(windowInfo, handler, channelNum);
    }

    default void queryLightStatus(WindowInfo windowInfo, Handler handler, int channelNum) {
        setWindowRecord(windowInfo, handler, channelNum);
    }

    /** The channel of a locally added device by its id. */
    default com.mm.android.mobilecommon.entity.db.Channel getChannel(int channelId) {
        return getChannelById(channelId);
    }
}
