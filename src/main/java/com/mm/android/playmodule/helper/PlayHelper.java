package com.mm.android.playmodule.helper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.FileCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.FileCameraParam;
import com.android.dahua.dhplaycomponent.common.RecordFileInfo;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DirectRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.DirectBaseCameraParam;
import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.talker.BaseTalker;
import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.base.PlaybackParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import app.playback.control.PlayController;
import app.provider2.ProviderFactory;
import playback.event.PlaybackEvent;

/**
 * Helpers shared by the play screens: the play-state enums, conversion of the player's windows
 * into WindowInfo, device/channel lookup of a window, event posting, building the cameras of
 * the channels to play and the local paths of snapshots and cover pictures.
 */
public final class PlayHelper {

    /** Where a play page was opened from. */
    public enum PlayDeviceType {
        common, common_cloud, common_push, telrilor, telrilor_push, door, door_push, preview_nav
    }

    /** Play state of a window or of the page. */
    public enum PlayState {
        STATUS_STOPED, STATUS_REQUESTING, STATUS_PLAYING, STATUS_PAUSE, STATUS_SEEKING, STATUS_FAILED
    }

    /** Screen orientation of a play page. */
    public enum ScreenMode {
        port, land
    }

    /** Talk to the whole device or to one channel. */
    public enum TalkMode {
        device, channel
    }

    /** Talk started by the user or answering a call. */
    public enum TalkType {
        talk, call
    }

    /** Control mode of the selected window. */
    public enum WindowMode {
        common, ptz, fisheye, recordcut
    }

    /** Split of the play area. */
    public enum SpliteMode {
        one(1), four(4), nine(9), sixteen(16);

        private final int count;

        SpliteMode(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }

    /** State shown on a window's cover. */
    public enum WinState {
        NONE, NORMAL, PROGRESS, PLAYING, REFRESH, REPLAY, SLEEP, refresh, playFinish, notOpen
    }

    /** Local video file kinds. */
    public enum VideoType {
        mp4, dav, online_dav
    }

    /** What a play page does. */
    public enum PlayMode {
        preview, playback, cloud_playback, file, calling
    }

    /** Why the page of windows changed. */
    public enum PageChangeType {
        page_trun, page_max, page_resume
    }

    /** The function (module) a page belongs to. */
    public enum FunctionMode {
        preivew, playback, cloud_playback, message, message_playback, telrilor, door, user, localfile,
        file_play, favorite, devicemanager, cloud, camera
    }

    /** Buttons that flash while active. */
    public enum FlashBtn {
        record
    }

    /** Offset added to a cloud device's id in the channel/device ids that the play pages pass around. */
    public static final int CLOUD_ID_OFFSET = 1000000;

    private PlayHelper() {
    }

    // ---- windows ----

    /** The WindowInfo of a player window, or null when the window holds no camera. */
    public static WindowInfo toWindowInfo(Object window) {
        if (window instanceof WindowInfo) {
            return (WindowInfo) window;
        }
        if (window instanceof WindowChannelInfo) {
            WindowChannelInfo info = (WindowChannelInfo) window;
            if (info.cameraParam == null) {
                return null;
            }
            return new WindowInfo(info);
        }
        return null;
    }

    public static WindowInfo getWindowInfo(Object window) {
        return toWindowInfo(window);
    }

    public static WindowInfo parseWindowInfo(Object window) {
        return toWindowInfo(window);
    }

    /** WindowInfos of the windows that hold a camera. */
    public static List<WindowInfo> toWindowInfos(List<?> windows) {
        List<WindowInfo> list = new ArrayList<>();
        if (windows != null) {
            for (Object w : windows) {
                WindowInfo info = toWindowInfo(w);
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    public static List<WindowInfo> getWindowInfos(List<?> windows) {
        return toWindowInfos(windows);
    }

    public static List<WindowInfo> toWindowInfoList(List<?> windows) {
        return toWindowInfos(windows);
    }

    /** WindowInfos of the windows that are playing. */
    public static List<WindowInfo> getPlayingWindows(List<?> windows) {
        List<WindowInfo> list = new ArrayList<>();
        for (WindowInfo info : toWindowInfos(windows)) {
            if (info.isPlaying()) {
                list.add(info);
            }
        }
        return list;
    }

    /** True when the window holds no camera. */
    public static boolean isWindowEmpty(Object window) {
        return toWindowInfo(window) == null;
    }

    public static Device getDevice(WindowInfo windowInfo) {
        return windowInfo == null ? null : windowInfo.getDevice();
    }

    public static Device getWindowDevice(WindowInfo windowInfo) {
        return getDevice(windowInfo);
    }

    public static Device getDeviceOfWindow(WindowInfo windowInfo) {
        return getDevice(windowInfo);
    }

    public static Channel getChannel(WindowInfo windowInfo) {
        return windowInfo == null ? null : windowInfo.getChannel();
    }

    public static Channel getChannelOfWindow(WindowInfo windowInfo) {
        return getChannel(windowInfo);
    }

    public static SpliteMode toSpliteMode(int windowCount) {
        for (SpliteMode mode : SpliteMode.values()) {
            if (mode.count == windowCount) {
                return mode;
            }
        }
        return windowCount <= 1 ? SpliteMode.one : SpliteMode.sixteen;
    }

    public static SpliteMode toSplitMode(int windowCount) {
        return toSpliteMode(windowCount);
    }

    public static int toSplitMode(SpliteMode mode) {
        return mode == null ? 1 : mode.count;
    }

    // ---- events ----

    public static void postEvent(String action) {
        new PlaybackEvent(action).notifyEvent();
    }

    public static void postEvent(String action, Bundle bundle) {
        new PlaybackEvent(action, bundle).notifyEvent();
    }

    public static void sendEvent(String action) {
        postEvent(action);
    }

    public static void sendEvent(String action, Bundle bundle) {
        postEvent(action, bundle);
    }

    public static void sendBundleEvent(String action, Bundle bundle) {
        postEvent(action, bundle);
    }

    public static void sendEventWithBundle(String action, Bundle bundle) {
        postEvent(action, bundle);
    }

    public static void postEventWithBundle(String action, Bundle bundle) {
        postEvent(action, bundle);
    }

    public static void postEventWithData(String action, Bundle bundle) {
        postEvent(action, bundle);
    }

    public static void postPlayEvent(String action, Bundle bundle) {
        postEvent(action, bundle);
    }

    public static void dispatch(String action) {
        postEvent(action);
    }

    public static void dispatch(String action, Bundle bundle) {
        postEvent(action, bundle);
    }

    public static void dispatchAction(String action) {
        postEvent(action);
    }

    public static void dispatchActionWithBundle(String action, Bundle bundle) {
        postEvent(action, bundle);
    }

    public static void trackEvent(String action) {
        postEvent(action);
    }

    public static void recordEvent(String action) {
        postEvent(action);
    }

    // ---- devices, channels and abilities ----

    /** The device a camera plays: the device table id the camera was built with. */
    public static Device getCameraDevice(Camera camera) {
        DirectBaseCameraParam param = null;
        if (camera instanceof DirectRTCamera) {
            param = ((DirectRTCamera) camera).getCameraParam();
        } else if (camera instanceof DirectPBCamera) {
            Object p = ((DirectPBCamera) camera).getCameraParam();
            if (p instanceof DirectBaseCameraParam) {
                param = (DirectBaseCameraParam) p;
            }
        }
        if (param == null || TextUtils.isEmpty(param.getDeviceID())) {
            return null;
        }
        try {
            int id = Integer.parseInt(param.getDeviceID());
            if (id >= 1000000) { // a cloud device's id carries the 1000000 offset of its cloud row (as WindowInfo.getDevice)
                DeviceEntity cloud = com.mm.android.mobilecommon.cloud.db.dao.DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                        ProviderFactory.getAccountProvider().getUsername(3)).getDeviceById(id - 1000000);
                return cloud == null ? null : cloud.toDevice();
            }
            return DeviceManager.instance().getDeviceByID(id);
        } catch (NumberFormatException e) {
            return DeviceManager.instance().getDeviceBySN(param.getDeviceID());
        }
    }

    /** True when the camera's device (cloud device) declares the ability. */
    public static boolean hasAbility(Context context, Camera camera, String ability) {
        Device device = getCameraDevice(camera);
        if (device == null || device.getCloudDevice() == null) {
            return false;
        }
        return device.getCloudDevice().hasAbility(ability);
    }

    public static boolean hasCameraAbility(Context context, Camera camera, String ability) {
        return hasAbility(context, camera, ability);
    }

    public static boolean isCameraSupportAbility(Context context, Camera camera, String ability) {
        // a device added by address keeps no ability list: the device itself answers the request
        Device device = getCameraDevice(camera);
        if (device != null && device.getCloudDevice() == null) {
            return true;
        }
        return hasAbility(context, camera, ability);
    }

    public static boolean isCameraSupportAbility(Context context, WindowChannelInfo info, String ability) {
        return info != null && hasAbility(context, info.cameraParam, ability);
    }

    /** White light or search light on the camera. */
    public static boolean isLightCamera(Context context, Camera camera) {
        return hasAbility(context, camera, DeviceEntity.Ability.whiteLight.name())
                || hasAbility(context, camera, DeviceEntity.Ability.searchLight.name())
                || hasAbility(context, camera, "WhiteLight") || hasAbility(context, camera, "SearchLight");
    }

    public static boolean isLightSupported(Context context, Camera camera) {
        return isLightCamera(context, camera);
    }

    /** Siren on the camera. */
    public static boolean isSoundCamera(Context context, Camera camera) {
        return hasAbility(context, camera, "ChnSiren") || hasAbility(context, camera, "Siren");
    }

    /** A camera can be played when its device is known and, for a cloud device, online. */
    public static boolean isCameraSupported(Context context, Camera camera) {
        Device device = getCameraDevice(camera);
        if (device == null) {
            return camera != null;
        }
        DeviceEntity cloud = device.getCloudDevice();
        return cloud == null || !"false".equals(cloud.getIsOnline());
    }

    public static boolean isCameraPlayable(Context context, Camera camera) {
        return isCameraSupported(context, camera);
    }

    public static boolean isOnline(WindowInfo windowInfo, Context context) {
        Device device = getDevice(windowInfo);
        if (device == null || device.getCloudDevice() == null) {
            return device != null;
        }
        return "true".equals(device.getCloudDevice().getIsOnline());
    }

    /** Direct (device-login) play of the window. */
    public static boolean isDirectPlay(WindowInfo windowInfo) {
        return windowInfo != null && windowInfo.getCameraInfo() != null
                && (windowInfo.getCameraInfo().cameraParam instanceof DirectRTCamera
                || windowInfo.getCameraInfo().cameraParam instanceof DirectPBCamera);
    }

    /** Local files are played without a device. */
    public static boolean isFileWindow(WindowChannelInfo info) {
        return info != null && info.cameraParam instanceof FileCamera;
    }

    // ---- building the cameras to play ----

    /**
     * Builds a live camera for each channel id and the matching window attributes, the windows
     * counted from winIndex.
     */
    public static PlayChannelInfo buildChannelInfo(Context context, int winIndex, Object windowManager, List<Integer> channelIds) {
        PlayChannelInfo info = new PlayChannelInfo();
        if (channelIds == null) {
            return info;
        }
        int index = winIndex;
        for (Integer channelId : channelIds) {
            if (channelId == null) {
                continue;
            }
            Channel channel = ChannelManager.instance().getChannelByID(channelId);
            if (channel == null) {
                continue;
            }
            Device device = DeviceManager.instance().getDeviceByID(channel.getdId());
            if (device == null && channel.getChannelEntity() != null) { // a cloud channel: the cloud device of its serial
                DeviceEntity entity = com.mm.android.mobilecommon.cloud.db.dao.DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(channel.getChannelEntity().getDeviceSN());
                device = entity == null ? null : entity.toDevice();
            }
            if (device == null) {
                continue;
            }
            info.addCamera(index, createRealCamera(device, channel), buildAttributes(device, channel));
            index++;
        }
        return info;
    }

    public static PlayChannelInfo buildPlayChannelInfo(Context context, int winIndex, Object windowManager, List<Integer> channelIds) {
        return buildChannelInfo(context, winIndex, windowManager, channelIds);
    }

    public static PlayChannelInfo buildRealPlayInfo(Context context, int winIndex, Object windowManager, List<Integer> channelIds) {
        return buildChannelInfo(context, winIndex, windowManager, channelIds);
    }

    /** Live camera of one channel, logged in by the device's address and account. */
    public static DirectRTCamera createRealCamera(Device device, Channel channel) {
        DirectBaseCameraParam param = new DirectBaseCameraParam();
        param.setDeviceID(String.valueOf(device.getId()));
        param.setIp(device.getIp());
        try {
            param.setPort(Integer.parseInt(String.valueOf(device.getPort())));
        } catch (NumberFormatException e) {
            param.setPort(0);
        }
        param.setUserName(device.getUserName());
        param.setPwd(device.getPassWord());
        param.setChannel(channel.getNum());
        param.setStreamType(channel.getPreviewStream());
        return new DirectRTCamera(param);
    }

    /** Window attributes that WindowInfo reads back. */
    public static Hashtable<String, Object> buildAttributes(Device device, Channel channel) {
        Hashtable<String, Object> table = new Hashtable<>();
        table.put(WindowInfo.KEY_CHANNEL_ID, channel.getId());
        table.put(WindowInfo.KEY_DEVICE_ID, device.getId());
        table.put(WindowInfo.KEY_CHANNEL_NUM, channel.getNum());
        if (channel.getName() != null) {
            table.put(WindowInfo.KEY_CAMERA_NAME, channel.getName());
        }
        String sn = device.getCloudDevice() != null ? device.getCloudDevice().getSN() : device.getIp();
        if (sn != null) {
            table.put(WindowInfo.KEY_DEVICE_SN, sn);
        }
        table.put(WindowInfo.KEY_CAMERA_TYPE, device.isFromCloud() ? WindowInfo.CameraType.cloud : WindowInfo.CameraType.common);
        return table;
    }

    // ---- bundles of the play parent page ----

    /** Bundle of the playback page opened from a push message: the linked channels and the message. */
    public static Bundle getPushPlaybackBundle(Context context, int[] linkChannelNums, String pushMessage) {
        Bundle bundle = new Bundle();
        if (linkChannelNums != null) {
            bundle.putIntArray("linkChannelNums", linkChannelNums);
        }
        bundle.putString("msg", pushMessage);
        bundle.putBoolean("isPushEvent", true);
        // As every push's playback, it plays records of any type (-1), the alarm's own included.
        bundle.putInt("playbackType", -1);
        // The playback page reads the message's channel id and time span (ten seconds before the
        // alarm to getPushRecordSeconds after it) from "channelId", "startTime" and "endTime".
        String[] f = pushMessage == null ? new String[0] : pushMessage.split("::");
        if (f.length > 4 && Integer.parseInt(f[1]) < 1000000) {
            List<Channel> channels = ChannelManager.instance().getNormalChannelsByDid(Integer.parseInt(f[1]));
            if (!channels.isEmpty()) {
                bundle.putInt("channelId", channels.get(Math.min(Integer.parseInt(f[2]), channels.size() - 1)).getId());
            }
        } else if (f.length > 4) { // a cloud device's id and channel id carry the 1000000 offset
            String user = ProviderFactory.getAccountProvider().getUsername(3);
            DeviceEntity device = com.mm.android.mobilecommon.cloud.db.dao.DeviceDao.getInstance(context, user).getDeviceById(Integer.parseInt(f[1]) - 1000000);
            if (device != null && com.mm.android.mobilecommon.cloud.db.dao.ChannelDao.getInstance(context, user).getChannelBySNAndNum(device.getSN(), Integer.parseInt(f[2])) != null) {
                bundle.putInt("channelId", com.mm.android.mobilecommon.cloud.db.dao.ChannelDao.getInstance(context, user).getChannelBySNAndNum(device.getSN(), Integer.parseInt(f[2])).getId() + 1000000);
            }
        }
        if (f.length > 4) {
            java.util.Date alarm = TimeUtils.string2Date(f[4], "yyyy-MM-dd HH:mm:ss");
            bundle.putSerializable("startTime", TimeUtils.addDate(alarm, java.util.Calendar.SECOND, -10));
            bundle.putSerializable("endTime", TimeUtils.addDate(alarm, java.util.Calendar.SECOND, getPushRecordSeconds()));
        }
        return bundle;
    }

    /** Marks the door page's bundle as coming from the door (alarm-box) push. */
    public static void prepareDoorBundle(Bundle bundle) {
        if (bundle != null) {
            bundle.putBoolean("isTelriLorPushEvent", true);
        }
    }

    // ---- addresses and local paths ----

    public static String getPlayProtocol(Device device) {
        return device != null && device.isFromCloud() ? "p2p" : "tcp";
    }

    public static String getDeviceAddress(Device device) {
        return device == null ? "" : device.getIp();
    }

    public static String getDeviceType(Device device) {
        return device == null ? "" : String.valueOf(device.getDeviceType());
    }

    /** Rtsp url of a channel of a device (play over TCP or UDP; "flash" asks for the sub stream). */
    public static String buildPlayUrl(String ipDomain, int port, boolean isFlash, boolean isTCP, String channelId) {
        return "rtsp://" + ipDomain + ":" + port + "/cam/realmonitor?channel=" + channelId
                + "&subtype=" + (isFlash ? 1 : 0) + (isTCP ? "&proto=tcp" : "&proto=udp");
    }

    private static File picturesDir(String kind) {
        Context context = ProviderFactory.getAppProvider().getAppContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, kind);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String safe(Object o) {
        return String.valueOf(o).replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** Path of a window's snapshot: one file per capture. */
    public static String getSnapshotPath(String deviceSn, int channelNum, boolean isCloud, String protocol, Object port) {
        String name = safe(deviceSn) + "_" + channelNum + "_" + (isCloud ? "cloud" : safe(protocol) + "_" + safe(port))
                + "_" + System.currentTimeMillis() + ".jpg";
        return new File(picturesDir("snapshot"), name).getAbsolutePath();
    }

    /** Path of the cover picture kept for a channel (the last frame shown). */
    public static String getCoverPath(String deviceId, int channelIndex, boolean isCloud, String address, Object port) {
        String name = safe(deviceId) + "_" + channelIndex + "_" + (isCloud ? "cloud" : safe(address) + "_" + safe(port)) + ".jpg";
        return new File(picturesDir("cover"), name).getAbsolutePath();
    }

    public static String getThumbnailPath(String deviceKey, int channelNum, boolean isCloud, Object deviceType, String channelName) {
        String name = safe(deviceKey) + "_" + channelNum + "_" + (isCloud ? "cloud" : safe(deviceType)) + ".jpg";
        return new File(picturesDir("cover"), name).getAbsolutePath();
    }

    public static boolean deleteLocalFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /** Key of the talk handle kept per device channel. */
    public static String getOptHandleKey(String deviceSn, String channelId) {
        return deviceSn + "_" + channelId;
    }


    // ---- window and device checks ----

    private static boolean isLiveCamera(Camera camera) {
        return camera != null && camera.getClassName() != null && camera.getClassName().contains("RTCamera");
    }

    /** Stream type can only be switched on a live window. */
    public static boolean isStreamSwitchDisabled(WindowChannelInfo info) {
        return info == null || !isLiveCamera(info.cameraParam);
    }

    /** An empty window or a local file window: no device functions apply. */
    public static boolean isSpecialWindow(WindowChannelInfo info) {
        return info == null || info.cameraParam == null || info.cameraParam instanceof FileCamera;
    }

    /** Fisheye needs a window that plays a camera (not a local file). */
    public static boolean isFishEyeUnsupported(WindowChannelInfo info) {
        return isSpecialWindow(info);
    }

    /** Playback from the cloud (not from the device). */
    public static boolean isCloudPlayback(WindowChannelInfo info) {
        return info != null && info.cameraParam != null && info.cameraParam.getClassName() != null
                && info.cameraParam.getClassName().startsWith("Cloud") && !isLiveCamera(info.cameraParam);
    }

    /** Device functions (PTZ, talk, light, ...) need a camera of a known device. */
    public static boolean isFunctionUnsupported(Camera camera, Context context) {
        return camera == null || camera instanceof FileCamera || getCameraDevice(camera) == null;
    }

    public static boolean isFeatureAvailable(WindowInfo windowInfo, Context context) {
        return windowInfo != null && windowInfo.getCameraInfo() != null
                && !isFunctionUnsupported(windowInfo.getCameraInfo().cameraParam, context);
    }

    public static boolean isSoundSupported(WindowInfo windowInfo) {
        return windowInfo != null && windowInfo.getCameraInfo() != null
                && isSoundCamera(null, windowInfo.getCameraInfo().cameraParam);
    }

    /** Playback of a device record (not a live view or a local file) uses the record player. */
    public static boolean needRecordPlayer(Camera camera, Context context) {
        return camera != null && !(camera instanceof FileCamera) && !isLiveCamera(camera);
    }

    /** The device's wireless link is down: the cloud reports it offline. */
    public static boolean isWlanBreak(DeviceEntity deviceEntity) {
        return deviceEntity != null && !"true".equals(deviceEntity.getIsOnline());
    }

    /** Devices of the open platform (devPlatform 2). */
    public static boolean isPaasDevice(DeviceEntity deviceEntity) {
        return deviceEntity != null && deviceEntity.getDevPlatform() == 2;
    }

    /** Open-platform devices do not filter their records by type. */
    public static boolean isRecordTypeUnsupported(DeviceEntity deviceEntity) {
        return isPaasDevice(deviceEntity);
    }

    /** Offline devices are not played automatically. */
    public static boolean isManualPlay(DeviceEntity deviceEntity) {
        return deviceEntity == null || isWlanBreak(deviceEntity);
    }

    /** Devices whose records are kept in the cloud (open platform). */
    public static boolean isCloudRecordDevice(DeviceEntity deviceEntity) {
        return isPaasDevice(deviceEntity);
    }

    /** Seconds of record after an alarm that a push playback shows. */
    public static int getPushRecordSeconds() {
        return 30;
    }

    /** A cloud password dialog offers "forget password" only for cloud windows. */
    public static boolean needDeleteForgetPwd(WindowInfo windowInfo, Context context) {
        return windowInfo == null || windowInfo.getCameraType() != WindowInfo.CameraType.cloud;
    }

    /** Light modes are named by the device; an empty name means the default (auto) mode. */
    public static String getLightMode(String mode) {
        return TextUtils.isEmpty(mode) ? "auto" : mode;
    }

    /** Folder of the window's downloads, or null when the window plays no device. */
    public static String resolveLocalPath(WindowInfo windowInfo) {
        if (windowInfo == null) {
            return null;
        }
        return new File(picturesDir("download"), safe(windowInfo.getDeviceSN()) + "_" + windowInfo.getChannelNum())
                .getAbsolutePath();
    }


    // ---- playback cameras ----

    private static RecordFileInfo toRecordFileInfo(NET_RECORDFILE_INFO info) {
        RecordFileInfo file = new RecordFileInfo();
        file.ch = info.ch;
        file.size = info.size;
        file.driveNo = info.driveno;
        file.startCluster = info.startcluster;
        file.recordFileType = info.nRecordFileType;
        file.importantReCId = info.bImportantRecID;
        file.hint = info.bHint;
        file.recType = info.bRecType;
        file.fileName = info.filename == null ? "" : new String(info.filename).trim();
        file.beginTime = info.starttime == null ? 0 : (int) TimeUtils.NetTimeToSecode(info.starttime);
        file.endTime = info.endtime == null ? 0 : (int) TimeUtils.NetTimeToSecode(info.endtime);
        return file;
    }

    /**
     * Device-record playback of the first channel from startTime to endTime (seconds since 1970);
     * with a file name the files are played one by one, else the span is played by time.
     */
    public static PlayChannelInfo getPlayChannelInfo(Context context, int windowIndex, List<Integer> channelIds, int startTime,
                                                     int endTime, String fileName, int recordType, int streamType, String extraInfo,
                                                     int extraType, boolean hint, List<NET_RECORDFILE_INFO> records) {
        PlayChannelInfo info = new PlayChannelInfo();
        if (channelIds == null || channelIds.isEmpty() || channelIds.get(0) == null) {
            return null;
        }
        Channel channel = ChannelManager.instance().getChannelByID(channelIds.get(0));
        if (channel == null) {
            return null;
        }
        DeviceEntity cloud = channel.getChannelEntity() == null ? null
                : com.mm.android.mobilecommon.cloud.db.dao.DeviceDao.getInstance(context, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceBySN(channel.getChannelEntity().getDeviceSN());
        Device device = channel.getChannelEntity() == null ? DeviceManager.instance().getDeviceByID(channel.getdId()) // a cloud channel: its cloud device
                : cloud == null ? null : cloud.toDevice();
        if (device == null) {
            return null;
        }
        DirectPBCameraParam param = new DirectPBCameraParam();
        param.setDeviceID(String.valueOf(device.getId()));
        param.setIp(device.getIp());
        try {
            param.setPort(Integer.parseInt(String.valueOf(device.getPort())));
        } catch (NumberFormatException e) {
            param.setPort(0);
        }
        param.setUserName(device.getUserName());
        param.setPwd(device.getPassWord());
        param.setChannel(channel.getNum());
        param.setStreamType(streamType);
        param.setStartTime(startTime);
        param.setNeedBeginTime(startTime);
        param.setEndTime(endTime);
        param.setRecordType(recordType);
        if (records != null) {
            for (NET_RECORDFILE_INFO record : records) {
                if (record != null) {
                    param.addRecordFile(toRecordFileInfo(record));
                }
            }
        }
        param.setPlayBackByTime(TextUtils.isEmpty(fileName) || param.recordFileList.isEmpty());
        info.addCamera(windowIndex, new DirectPBCamera(param), buildAttributes(device, channel));
        return info;
    }

    public static PlayChannelInfo getPBPlayParmsByChannelId(Context context, int windowIndex, List<Integer> channelIds, int startTime,
                                                            int endTime, String fileName, int recordType, int streamType, String extraInfo,
                                                            int extraType, boolean hint, List<NET_RECORDFILE_INFO> records) {
        return getPlayChannelInfo(context, windowIndex, channelIds, startTime, endTime, fileName, recordType, streamType,
                extraInfo, extraType, hint, records);
    }

    public static PlayChannelInfo getPBPlayParms(PlaybackParams params) {
        List<NET_RECORDFILE_INFO> records = params.records != null ? params.records : params.recordFiles;
        return getPlayChannelInfo(params.context, params.windowIndex, params.channelIds, params.startTime, params.endTime,
                params.fileName, params.recordFileType, params.streamType, params.extraInfo, params.extraType, false, records);
    }

    public static PlayChannelInfo buildRecordPlayInfo(PlaybackParams params) {
        return getPBPlayParms(params);
    }

    /**
     * A cloud record in window 0: played from its cloud address, with the record's device and
     * channel; an encrypted record uses the given password (or the record's own) as its key.
     */
    public static PlayChannelInfo createRecordCamera(Context context, com.mm.android.mobilecommon.entity.RecordInfo record, String password, int streamType) {
        PlayChannelInfo info = new PlayChannelInfo();
        com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCameraParam param = new com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCameraParam();
        param.setUrl(record.getCloudUrl() == null ? "" : record.getCloudUrl());
        param.setDeviceID(record.getDeviceSnCode() == null ? "" : record.getDeviceSnCode());
        try {
            param.setChannelID(Integer.parseInt(record.getChannelIndex()));
        } catch (NumberFormatException e) {
            param.setChannelID(0);
        }
        String key = !TextUtils.isEmpty(password) ? password : record.getPassword();
        param.setEncryptType(record.getEncryptMode());
        param.setEncrypt(record.getEncryptMode() != 0 && !TextUtils.isEmpty(key));
        param.setPsk(key == null ? "" : key);
        Hashtable<String, Object> table = new Hashtable<>();
        table.put(WindowInfo.KEY_CAMERA_TYPE, WindowInfo.CameraType.cloud);
        if (record.getDeviceSnCode() != null) {
            table.put(WindowInfo.KEY_DEVICE_SN, record.getDeviceSnCode());
        }
        if (record.getFileName() != null) {
            table.put(WindowInfo.KEY_CAMERA_NAME, record.getFileName());
        }
        info.addCamera(0, new com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCamera(param), table);
        return info;
    }

    /** A local video file (mp4 or dav) in window 0. */
    public static PlayChannelInfo buildFilePlayInfo(String filePath, int videoType) {
        PlayChannelInfo info = new PlayChannelInfo();
        FileCameraParam param = new FileCameraParam();
        param.setFilePath(filePath);
        Hashtable<String, Object> table = new Hashtable<>();
        table.put(WindowInfo.KEY_CAMERA_TYPE, WindowInfo.CameraType.file);
        if (filePath != null) {
            table.put(WindowInfo.KEY_FILE_PATH, filePath);
            table.put(WindowInfo.KEY_CAMERA_NAME, new File(filePath).getName());
        }
        info.addCamera(0, new FileCamera(param), table);
        return info;
    }

    /** Record type code of the last used type (kept as given; -1 means all). */
    public static PBRecordType getRecordType(Context context, int recordType) {
        String name;
        switch (recordType) {
            case 0:
                name = context.getString(app.res.strings2.StringIds.pb_record_normal);
                break;
            case 1:
                name = context.getString(app.res.strings2.StringIds.pb_record_alarm);
                break;
            case 2:
                name = context.getString(app.res.strings2.StringIds.pb_record_motion);
                break;
            case 3:
                name = context.getString(app.res.strings2.StringIds.pb_record_smart);
                break;
            default:
                recordType = -1;
                name = context.getString(app.res.strings2.StringIds.pb_record_all);
                break;
        }
        return new PBRecordType(name, recordType);
    }


    // ---- talk ----

    private static long loginHandleOf(Device device) {
        if (device == null) {
            return 0;
        }
        LoginHandle handle = LoginModule.instance().getLoginHandle(device);
        return handle == null ? 0 : handle.handle;
    }

    private static BaseTalker newTalker(Device device, String targetId, int channel, TalkMode mode) {
        return new BaseTalker(loginHandleOf(device), targetId, mode == TalkMode.device ? -1 : channel,
                mode == TalkMode.device ? 0 : 1);
    }

    /** Talk with a device (or one of its channels) known by serial number; targetId names it to the engine. */
    public static BaseTalker getOnlyTalkerParams(TalkMode mode, TalkType type, Context context, int targetId, String deviceSn,
                                                 int channel, Object model) {
        Device device = TextUtils.isEmpty(deviceSn) ? null : DeviceManager.instance().getDeviceBySN(deviceSn);
        if (device == null) {
            return null;
        }
        return newTalker(device, String.valueOf(targetId), channel, mode);
    }

    /** Talk with the device or channel that a window plays. */
    public static BaseTalker getTalkerByCamera(Context context, WindowInfo windowInfo, TalkMode mode, TalkType type, boolean supportOpt) {
        Device device = getDevice(windowInfo);
        if (device == null) {
            return null;
        }
        return newTalker(device, windowInfo.getDeviceId(), windowInfo.getChannelNum(), mode);
    }

    /** Talk with the device of a channel (by channel table id). */
    public static BaseTalker getTalkerByWindowId(int channelId, TalkMode mode, TalkType type, Object model) {
        Channel channel = ChannelManager.instance().getChannelByID(channelId);
        Device device = channel == null ? null : DeviceManager.instance().getDeviceByID(channel.getdId());
        if (device == null) {
            return null;
        }
        return newTalker(device, String.valueOf(channelId), channel.getNum(), mode);
    }

    /** Same as isDeviceSupportAbility. */
    public static boolean hasAbility(int windowId, String deviceSn, int channel, String ability, Object model) {
        return isDeviceSupportAbility(windowId, deviceSn, channel, ability, model);
    }

    /** The device (by serial number) declares the ability. */
    public static boolean isDeviceSupportAbility(int windowId, String deviceSn, int channel, String ability, Object model) {
        Device device = TextUtils.isEmpty(deviceSn) ? null : DeviceManager.instance().getDeviceBySN(deviceSn);
        return device != null && device.getCloudDevice() != null && device.getCloudDevice().hasAbility(ability);
    }

    static int windowCount(Object windowManager) {
        return windowManager instanceof PlayController ? ((PlayController) windowManager).getSpliteMode() : 1;
    }
}
