/*
 * Serves the play pages' data from three places: cloud devices and channels from per-account DAOs,
 * locally added devices and channels from DeviceManager and ChannelManager, and page settings from
 * the private "dss_config" SharedPreferences. Lookups and settings run on the caller's thread and
 * return at once. verifyDeviceLogin, saveQuery, queryLastChannels and queryDeviceState queue work
 * on the instance's RxThread and report back through Handler messages. updateDevicePassword and
 * updateCloudStreamType take cloud ids with a 1000000 offset and strip it before the DAO call. One
 * instance holds a single context and RxThread for all its calls.
 */
package app.play.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.mm.android.mobilecommon.cloud.commonmodule.DeviceLoginModeCache;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.cloud.db.dao.MemoryDoorPreviewDao;
import com.mm.android.mobilecommon.cloud.db.dao.MemoryPreviewDao;
import com.mm.android.mobilecommon.cloud.db.entity.MemoryDoorPreviewEntity;
import com.mm.android.mobilecommon.cloud.db.entity.MemoryPreviewEntity;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.Aes256Utiles;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.db.IntList;
import com.mm.db.PreChannelDao;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.List;

/**
 * 设备、通道、预览相关数据查询
 */
public class DeviceChannelRepository implements PreviewDataSource {
    /**
     * Set once in the static block to the simple class name and used as the log tag.
     */
    public static final String TAG;
    /**
     * Application context taken from ProviderFactory; every DAO and SharedPreferences call below
     * goes through it.
     */
    Context context;
    /**
     * One RxThread per instance; every background task of this class is queued on it.
     */
    RxThread rxThread;

    static {
        MethodTrace.enter(12872);
        TAG = DeviceChannelRepository.class.getSimpleName();
        MethodTrace.exit(12872);
    }

    /**
     * Reads the context once here, so later calls keep using the context the app provider gave at
     * construction.
     */
    public DeviceChannelRepository() {
        MethodTrace.enter(12831);
        context = ProviderFactory.getAppProvider().getContext();
        rxThread = new RxThread();
        MethodTrace.exit(12831);
    }

    @Override
    public List<ChannelEntity> getChannelListBySN2(String deviceSN) {
        MethodTrace.enter(12836);
        // Returns null when the serial has no device row, so the channel table is only queried for
        // a device the DAO knows.
        if (getDeviceBySN2(deviceSN) != null) {
            List<ChannelEntity> channelList = ChannelDao.getInstance(context, ProviderFactory
                    .getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(deviceSN);
            MethodTrace.exit(12836);
            return channelList;
        } else {
            MethodTrace.exit(12836);
            return null;
        }
    }

    @Override
    public ChannelEntity getChannelBySNAndNum2(String deviceSN, int channelNum) {
        MethodTrace.enter(12837);
        // Same existence check as getChannelListBySN2: an unknown serial gives null without
        // reading the channel table.
        if (getDeviceBySN2(deviceSN) != null) {
            ChannelEntity channelEntity = ChannelDao.getInstance(context, ProviderFactory
                    .getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(deviceSN, channelNum);
            MethodTrace.exit(12837);
            return channelEntity;
        } else {
            MethodTrace.exit(12837);
            return null;
        }
    }

    @Override
    public Channel getChannelByDIDAndNum2(int deviceId, int number) {
        MethodTrace.enter(12850);
        // Locally added channels come from ChannelManager, while the ChannelEntity lookups read
        // the per-account ChannelDao.
        Channel channel = ChannelManager.instance().getChannelByDIDAndNum(deviceId, number);
        MethodTrace.exit(12850);
        return channel;
    }

    @Override
    public Channel getChannelById(int channelId) {
        MethodTrace.enter(12851);
        Channel channel = ChannelManager.instance().getChannelByID(channelId);
        MethodTrace.exit(12851);
        return channel;
    }

    @Override
    public int getCurrentSplit() {
        MethodTrace.enter(12833);
        // Split and window count come from the local data provider, not from the "dss_config"
        // value that getPreSplit reads.
        int split = ProviderFactory.getDmssLocalDataProvider().getCurrentSplit();
        MethodTrace.exit(12833);
        return split;
    }

    @Override
    public int getWindowCount() {
        MethodTrace.enter(12835);
        int count = ProviderFactory.getDmssLocalDataProvider().getWindowCount();
        MethodTrace.exit(12835);
        return count;
    }

    @Override
    public Device getDeviceById2(int deviceId) {
        MethodTrace.enter(12852);
        Device device = DeviceManager.instance().getDeviceByID(deviceId);
        MethodTrace.exit(12852);
        return device;
    }

    @Override
    public DoorDevice getDoorDevice(int deviceId) {
        MethodTrace.enter(12841);
        // The cast throws ClassCastException when the id belongs to a device that is not a
        // DoorDevice; a null from getDeviceById2 passes through as null.
        DoorDevice doorDevice = (DoorDevice) getDeviceById2(deviceId);
        MethodTrace.exit(12841);
        return doorDevice;
    }

    @Override
    public ChannelEntity getChannelEntityById2(int channelId) {
        MethodTrace.enter(12838);
        ChannelEntity channelEntity = ChannelDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider()
                .getUsername(3)).getChannelEntityById(channelId);
        MethodTrace.exit(12838);
        return channelEntity;
    }

    @Override
    public DeviceEntity getDeviceBySN2(String deviceSN) {
        MethodTrace.enter(12839);
        // Also serves as the existence check in the two serial-based channel lookups above.
        DeviceEntity deviceEntity = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider()
                .getUsername(3)).getDeviceBySN(deviceSN);
        MethodTrace.exit(12839);
        return deviceEntity;
    }

    @Override
    public DeviceEntity getDeviceEntityById(int deviceId) {
        MethodTrace.enter(12840);
        DeviceEntity deviceEntity = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider()
                .getUsername(3)).getDeviceById(deviceId);
        MethodTrace.exit(12840);
        return deviceEntity;
    }

    @Override
    public List<MemoryPreviewEntity> getMemoryPreviewList() {
        MethodTrace.enter(12842);
        // Camera-page memory previews of the current account; door-page ones live in a separate
        // table, read by getMemoryDoorPreviewList.
        List<MemoryPreviewEntity> memoryPreviewList = MemoryPreviewDao.getInstance(context, ProviderFactory
                .getApiAccountCustomProvider().getUsername(3)).getMemoryPreviewList();
        MethodTrace.exit(12842);
        return memoryPreviewList;
    }

    public List<MemoryDoorPreviewEntity> getMemoryDoorPreviewList() {
        MethodTrace.enter(12848);
        List<MemoryDoorPreviewEntity> memoryPreviewList = MemoryDoorPreviewDao.getInstance(context, ProviderFactory
                .getApiAccountCustomProvider().getUsername(3)).getMemoryPreviewList();
        MethodTrace.exit(12848);
        return memoryPreviewList;
    }

    public void addMemoryPreview(MemoryPreviewEntity memoryPreviewEntity) {
        MethodTrace.enter(12845);
        MemoryPreviewDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                .add(memoryPreviewEntity);
        MethodTrace.exit(12845);
    }

    public void addMemoryDoorPreview(MemoryDoorPreviewEntity data) {
        MethodTrace.enter(12849);
        MemoryDoorPreviewDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                .add(data);
        MethodTrace.exit(12849);
    }

    /**
     * Clears exactly one table per call: true empties the door memory previews, false the camera
     * ones.
     */
    public void clearMemoryPreviews(boolean ischange) {
        MethodTrace.enter(12844);
        if (ischange) {
            MemoryDoorPreviewDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername
                    (3)).deleteAllMemoryPreview();
        } else {
            MemoryPreviewDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                    .deleteAllMemoryPreview();
        }
        MethodTrace.exit(12844);
    }

    /**
     * Checks the device's ability string first and the channel's only when the device is missing
     * or lacks the ability; false when neither matches or both rows are missing.
     */
    public boolean hasAbility(int deviceId, int channelId, String ability) {
        MethodTrace.enter(12854);
        boolean has = false;
        DeviceEntity deviceEntity = getDeviceEntityById(deviceId);
        if (deviceEntity != null) {
            String deviceAbility = deviceEntity.getAbility();
            // String.contains makes this a substring match: asking for "PTZ" on a device ability
            // of "PTZ,Audio" returns true at once without reading the channel.
            if (deviceAbility != null && deviceAbility.contains(ability)) {
                has = true;
                MethodTrace.exit(12854);
                return has;
            }
        }
        ChannelEntity channelEntity = getChannelEntityById2(channelId);
        if (channelEntity != null) {
            String channelAbility = channelEntity.getAbility();
            if (channelAbility != null && channelAbility.contains(ability)) {
                has = true;
                MethodTrace.exit(12854);
                return has;
            }
        }

        MethodTrace.exit(12854);
        return has;
    }

    /**
     * hasAbility with the channel id first.
     */
    public boolean hasChannelAbility(int channelId, int deviceId, String ability) {
        // Only swaps the argument order. The device's ability is still checked before the
        // channel's.
        return hasAbility(deviceId, channelId, ability);
    }

    @Override
    public Device getDeviceByChannelID2(int channelId) {
        MethodTrace.enter(12853);
        Device device = DeviceManager.instance().getDeviceByChannelID(channelId);
        MethodTrace.exit(12853);
        return device;
    }

    @Override
    public void setPreSplit(int split) {
        MethodTrace.enter(12857);
        // Every setting method here uses the same private "dss_config" file;
        // PreviewDataSource.getPtzSpeed reads it too.
        SharedPreferences sharedPreferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("preSplit", split);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate getPreSplit already sees the new split.
        editor.apply();
        MethodTrace.exit(12857);
    }

    @Override
    public int getPreSplit() {
        MethodTrace.enter(12858);
        SharedPreferences sharedPreferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        // Falls back to 4 when no split was ever saved.
        int preSplit = sharedPreferences.getInt("preSplit", 4);
        MethodTrace.exit(12858);
        return preSplit;
    }

    protected long getLoginHandle(Device device) {
        MethodTrace.enter(12867);
        // Takes the handle field of the login record that LoginModule holds for the device.
        long handle = LoginModule.instance().getLoginHandle(device).handle;
        MethodTrace.exit(12867);
        return handle;
    }

    @Override
    public void setMemorySwitchOn(boolean isOn) {
        MethodTrace.enter(12860);
        SharedPreferences sharedPreferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("memorySwitchState", isOn);
        editor.apply();
        MethodTrace.exit(12860);
    }

    @Override
    public boolean isMemorySwitchOn() {
        MethodTrace.enter(12859);
        SharedPreferences sharedPreferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        // Off until setMemorySwitchOn has stored a value.
        boolean isOn = sharedPreferences.getBoolean("memorySwitchState", false);
        MethodTrace.exit(12859);
        return isOn;
    }

    @Override
    public boolean isPreviewMaxWindow() {
        MethodTrace.enter(12862);
        SharedPreferences sharedPreferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        boolean isMax = sharedPreferences.getBoolean("privewMaxWindow", false);
        MethodTrace.exit(12862);
        return isMax;
    }

    @Override
    public int getPreviewMaxChannelUnset() {
        MethodTrace.enter(12863);
        SharedPreferences sharedPreferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        // Reads the same key as getPreviewMaxWindowChannel but defaults to -1000 instead of 0. A
        // result of -1000 therefore tells "never set" apart from a saved channel 0.
        int channel = sharedPreferences.getInt("privewMaxwindowchannel", -1000);
        MethodTrace.exit(12863);
        return channel;
    }

    @Override
    public int getPreviewMaxWindowChannel() {
        MethodTrace.enter(12866);
        SharedPreferences sharedPreferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        int channel = sharedPreferences.getInt("privewMaxwindowchannel", 0);
        MethodTrace.exit(12866);
        return channel;
    }

    @Override
    public void setPreviewMaxWindow(boolean privewMaxWindow, int privewMaxwindowchannel) {
        MethodTrace.enter(12861);
        SharedPreferences sharedPreferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("privewMaxWindow", privewMaxWindow);
        // Both keys are written in one editor, so a single apply stores the flag and the channel
        // together.
        editor.putInt("privewMaxwindowchannel", privewMaxwindowchannel);
        editor.apply();
        MethodTrace.exit(12861);
    }


    @Override
    public boolean isPlaybackMaxWindow() {
        MethodTrace.enter(12865);
        SharedPreferences sharedPreferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        boolean isMax = sharedPreferences.getBoolean("playbackMaxWindow", false);
        MethodTrace.exit(12865);
        return isMax;
    }


    @Override
    public void setPlaybackMaxWindow(boolean playbackMaxWindow, int playbackMaxwindowIndex) {
        MethodTrace.enter(12864);
        SharedPreferences sharedPreferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("playbackMaxWindow", playbackMaxWindow);
        // The flag and index go through one editor and are applied together, like
        // setPreviewMaxWindow.
        editor.putInt("playbackmaxwindowIndex", playbackMaxwindowIndex);
        editor.apply();
        MethodTrace.exit(12864);
    }

    @Override
    public void updateLocalStreamType(int channelId, int streamType) {
        MethodTrace.enter(12870);
        LogHelper.d("blue", "local: channelId = " + channelId + ", streamType = " + streamType, null);
        // Local channels keep their id and stream type as given; the cloud variant below shifts
        // both.
        ChannelManager.instance().updateChannelStreamType(channelId, streamType);
        MethodTrace.exit(12870);
    }

    @Override
    public void updateCloudStreamType(int channelId, int streamType) {
        MethodTrace.enter(12869);
        LogHelper.d("blue", "cloud: channelId = " + channelId + ", streamType = " + streamType, null);
        ChannelDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                .updateChannelStreamType(channelId - 1000000, streamType + 2);
        MethodTrace.exit(12869);
    }

    @Override
    public void updateDeviceLoginMode(int deviceId, int loginId) {
        MethodTrace.enter(12871);
        // The database record and DeviceLoginModeCache both receive LOGIN_COMMON_TYPE, so the two
        // stay in step.
        DeviceManager.instance().updateDeviceLoginMode(deviceId, loginId, LoginModule.LOGIN_COMMON_TYPE);
        DeviceLoginModeCache.newInstance().change(deviceId, LoginModule.LOGIN_COMMON_TYPE);
        MethodTrace.exit(12871);
    }

    @Override
    public void updateDevicePassword(int deviceId, String psw) {
        MethodTrace.enter(12856);
        // Ids from 1000000 up go to the cloud DeviceDao; lower ids are locally added devices in
        // DeviceManager.
        if (deviceId >= 1000000) { //在线设备修改设备密码
            DeviceDao deviceDao = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider()
                    .getUsername(3));
            // Strips the offset: id 1000005 reads cloud row 5. When no row exists, nothing is
            // written.
            DeviceEntity deviceEntity = deviceDao.getDeviceById(deviceId - 1000000);
            if (deviceEntity != null) {
                LogUtil.d(TAG, "device: " + deviceEntity);
                // The cloud password is AES-encrypted with the user provider's encrypt key before
                // it is stored on the entity.
                String realPass = Easy4IpComponentApi.instance().AesEncrypt256(ProviderFactory.getUserProvider()
                        .getEncryptKey(), psw);
                deviceEntity.setPassWord(realPass);
                deviceDao.updateDevice(deviceEntity);
            }
        } else {
            try {
                // Local devices are encrypted with Aes256Utiles and stored through DeviceManager.
                // Any exception is printed and swallowed, and the stored password stays as it was.
                String newPWD = Aes256Utiles.encrypt("YOUR_ENCRYPTION_KEY", psw);
                DeviceManager.instance().updateDevicePwd(newPWD, deviceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MethodTrace.exit(12856);
    }

    @Override
    public void verifyDeviceLogin(final String userName, final String psw, final String ip, Handler handler) {
        MethodTrace.enter(12868);
        // Runs the login check off the caller's thread; the handler passed to BaseRxOnSubscribe
        // receives the result.
        BaseRxOnSubscribe taskMaker = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(28337);
                // The blocking checkLogin call gets 15000 as its timeout argument and runs on the
                // RxThread.
                boolean isSuccess = ProviderFactory.getSaasProvider().checkLogin(userName, psw, ip, 15000);
                // The result is posted as what 1 with a Boolean obj.
                handler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(28337);
            }

        };
        // Queues the task and returns before the check runs.
        rxThread.createThread(taskMaker);
        MethodTrace.exit(12868);
    }

    @Override
    public IntList getQuery(boolean isPlaybackUI) {
        MethodTrace.enter(12843);
        // Synchronous read. Callers here treat a null result as "nothing saved".
        IntList query = PreChannelDao.getInstance().query(isPlaybackUI);
        MethodTrace.exit(12843);
        return query;
    }

    public void saveQuery(final IntList indexToChannelMap, final boolean isPlaybackUI) {
        MethodTrace.enter(12847);
        // No handler is given, so the save reports nothing back.
        BaseRxOnSubscribe taskMaker = new BaseRxOnSubscribe(null) {
            @Override
            public void doTask() {
                MethodTrace.enter(22810);
                IntList getMap = PreChannelDao.getInstance().query(isPlaybackUI);
                // An existing, non-empty record is updated; a null or empty one leads to an insert
                // instead.
                if (getMap != null && getMap.getValues().size() > 0) {
                    PreChannelDao.getInstance().update(indexToChannelMap, isPlaybackUI);
                } else {
                    PreChannelDao.getInstance().insert(indexToChannelMap, isPlaybackUI);
                }
                MethodTrace.exit(22810);
            }
        };
        rxThread.createThread(taskMaker);
        MethodTrace.exit(12847);
    }

    // ---- the last played channels of a page and a device's recording state ----

    /**
     * The channel ids last played on the door (isDoor) or camera page: what 1 with an IntList
     * (empty when none was saved).
     */
    public void queryLastChannels(final boolean isDoor, final Handler handler) {
        // The store read runs on the RxThread, not the caller's thread.
        BaseRxOnSubscribe taskMaker = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                // isDoor is passed as getQuery's isPlaybackUI flag, so the door page uses the
                // record stored under true and the camera page the one under false.
                IntList list = getQuery(isDoor);
                // A missing record becomes an empty IntList, so the receiver never gets a null
                // obj.
                handler.obtainMessage(1, list != null ? list : new IntList()).sendToTarget();
            }
        };
        rxThread.createThread(taskMaker);
    }

    /**
     * Saves the channel ids of the given windows (in window order) and the page as the last
     * played channels of the door (isDoor) or camera page; what 1 once handed to the store.
     */
    public void saveLastChannels(boolean isDoor, int page, List<com.mm.android.playmodule.helper.WindowInfo> windows, Handler handler) {
        // Builds the IntList on the caller's thread; only the store write goes to the background.
        IntList list = new IntList();
        List<Integer> ids = new java.util.ArrayList<>();
        if (windows != null) {
            for (com.mm.android.playmodule.helper.WindowInfo info : windows) {
                try {
                    // parseInt throws NumberFormatException for a null or non-numeric id. Such
                    // windows are skipped and later ids move up: windows "3", null, "7" save [3,
                    // 7].
                    ids.add(Integer.parseInt(info.getChannelId()));
                } catch (NumberFormatException e) {
                    LogHelper.d(TAG, "saveLastChannels: no channel id in a window", null);
                }
            }
        }
        list.setValues(ids);
        // The page number is stored as the list's index next to the channel ids.
        list.setIndex(page);
        // saveQuery only queues the write, so the what 1 below is sent before the store has been
        // updated.
        saveQuery(list, isDoor);
        if (handler != null) {
            handler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * Whether the device records on the window's channel (NetSDK recording state, one flag per
     * channel): what 1 with a Boolean and arg1 the window's channel id; what 2 with the SDK error.
     */
    public void queryDeviceState(final com.mm.android.playmodule.helper.WindowInfo windowInfo, final Handler handler) {
        // onLoginResult receives a login handle, which is then used for the NetSDK state query.
        com.mm.android.playmodule.base.DeviceLoginSubscriber subscriber = new com.mm.android.playmodule.base.DeviceLoginSubscriber(handler, windowInfo) {
            @Override
            public void onLoginResult(int result, long loginHandle) {
                // One byte per channel number; 256 entries bound the channel numbers this query
                // can report.
                byte[] states = new byte[256];
                // QueryDevState is called with query type 3 and 5000 as its timeout argument and
                // fills states. A false return is reported as what 2 with GetLastError.
                if (com.company.NetSDK.INetSDK.QueryDevState(loginHandle, 3, states, 5000)) {
                    int channelNum = windowInfo.getChannelNum();
                    // A channel number outside 0..255 counts as not recording instead of indexing
                    // out of bounds; channelNum 300 gives false.
                    boolean recording = channelNum >= 0 && channelNum < states.length && states[channelNum] != 0;
                    int channelId;
                    try {
                        channelId = Integer.parseInt(windowInfo.getChannelId());
                    } catch (NumberFormatException e) {
                        LogHelper.d(TAG, "queryDeviceState: no channel id in the window", null);
                        // A window without a numeric channel id is reported the same way as a
                        // failed query: what 2 with GetLastError.
                        handler.obtainMessage(2, com.company.NetSDK.INetSDK.GetLastError()).sendToTarget();
                        return;
                    }
                    // Posts arg1 = channel id, arg2 = 0 and obj = recording Boolean.
                    handler.obtainMessage(1, channelId, 0, recording).sendToTarget();
                } else {
                    handler.obtainMessage(2, com.company.NetSDK.INetSDK.GetLastError()).sendToTarget();
                }
            }
        };
        // Login and query run on the RxThread; the method returns at once.
        rxThread.createThread(subscriber);
    }
}
