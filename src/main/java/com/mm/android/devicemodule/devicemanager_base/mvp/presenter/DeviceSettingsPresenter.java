/*
 * Presents the settings page of one device, local or cloud, and sends page actions to the right
 * helper, SDK call or data store. dispatchIntentData must run first. It loads the device, area
 * rooms, deposit and channel number from the intent, rebuilds cloud devices from the local DAO,
 * and creates the cloud and local helpers that most interface methods forward to. release() then
 * fills the page, deciding the visibility of numbered menu items from the device's id range, type,
 * platform and abilities. Slow work such as device login, push unsubscribing and deletion runs on
 * worker threads or tasks and reports back to the view held in mView, through handlers or
 * runOnUiThread. Deletion has three paths (cloud unbind, cloud unshare and local push unbind);
 * each clears stored data and ends with DEVICE_DELETED and showConfirm.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.cloud.buss.task.UnBindDeviceTask;
import com.cloud.buss.task.UnShareConfigTask;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_OUT_FIND_GROUP_INFO;
import com.company.NetSDK.NET_OUT_GET_MOBILE_PUSHER_CAPS;
import com.company.NetSDK.SDK_HARDDISK_STATE;
import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceMainPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceConfigModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.FillLightDataSourceImpl;
import com.mm.android.devicemodule.devicemanager_base.settings.DeviceSettingPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.a.DefenceCallback;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.function.DeviceSettingLayoutFactory;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.channelname.ChannelNameModule;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.FillLightLightConfigModel;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.eventbus.event.TelrilorEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarm;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarmStop;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.SPUtils;
import com.mm.android.mobilecommon.utils.SynchronizeLocalDeviceHelper;
import com.mm.android.mobilecommon.widget.combinebitmap.helper.ThreadPool;
import com.mm.db.AlarmPartManager;
import com.mm.db.MessagesDao;
import com.mm.db.PushMsgDao;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.StringIds;
import app.device.utils.DefenceStatusLoader;
import app.provider2.ProviderFactory;
import app.push.alarm.MobilePushHelper;
import c.h.b.b.harddisk.HardDiskStateManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class DeviceSettingsPresenter<T extends DeviceManagerView, M extends DeviceConfigModel> extends BasePresenter<T> implements DeviceMainPresenter, UnShareConfigTask.OnShareConfigResultListener {
    /**
     * Simple class name, assigned in the static block below and used as the log tag when a cloud
     * device's real password is restored.
     */
    public static final String TAG;
    /**
     * Cloud-side helper, built in dispatchIntentData with the view, this presenter and
     * cloudHandler; any method that forwards to it throws NullPointerException unless
     * dispatchIntentData has already run with a non-null intent.
     */
    private DeviceSettingPresenter cloudHelper;
    /**
     * Deposit id read from the intent extra "deposit"; release() shows the deposit switch as on
     * when it is non-empty, and getDepositId returns it unchanged.
     */
    private String deposit;
    /**
     * Root view of the page, set by attachView; release() hands it to DeviceSettingLayoutFactory
     * for cloud device types 17, 19 and 20, so attachView has to come before release() for those
     * types.
     */
    private View pageView;
    /**
     * Created on first use in queryDeviceInfo and then reused, so repeated online-status queries
     * share one handler bound to the same weak view reference.
     */
    private OnlineStatusHandler deviceInfoHandler;
    /**
     * Device shown on the page. Ids of 1000000 and above take the cloud paths, which read
     * getCloudDevice(); lower ids take the local paths. dispatchIntentData sets it and cancelTask
     * replaces it with a freshly loaded copy.
     */
    private Device device;
    /**
     * True when the intent carried no channelNum, or when a cloud device of type 19 came with
     * channel 0; it is pushed to AlarmSubscribeManager as the transfer mode and returned by
     * isRecording.
     */
    private boolean singleChannel;
    private com.mm.android.devicemodule.devicemanager_base.settings.DeviceSettingsPresenter localHelper;
    /**
     * Selected channel number, or -1 when the page covers the whole device; it is only read from
     * the intent for device types 0 and 1. Callers that need a real channel number turn -1 into 0.
     */
    private int channelNum = -1;
    /**
     * Capability flags filled by querySupportedCaps from the device's mobile pusher caps and
     * copied by openDeviceDetail into the local push configuration intent; supportFaceDB is only
     * ever set to true.
     */
    private boolean supportPushEventSchedule = false;
    private boolean supportRPCPush = false;
    private boolean supportFaceDB = false;
    /**
     * Face group buffer, recreated by querySupportedCaps and passed as the faceDBInfo extra to the
     * local push page.
     */
    private NET_OUT_FIND_GROUP_INFO faceDBInfo = null;
    /**
     * Area and room list from the "allAreaDatas" extra; getDefenceState reads it, and the defence
     * loader and the cloud helper receive it. It is null when the extra is absent.
     */
    private ArrayList<AreaRoomBean> areaRooms = null;
    /**
     * Given to the local helper at construction; handleMessage is empty, so this class drops any
     * message sent to it. cloudHandler below plays the same role for the cloud helper.
     */
    Handler localHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    Handler cloudHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    /**
     * Data source for fill light and channel range configuration; always the
     * FillLightDataSourceImpl built in the constructor, cast unchecked to M.
     */
    private M model;
    /**
     * Loads the defence status for openSettingPage.
     */
    private final DefenceStatusLoader deviceSettingsHelper;

    static {
        MethodTrace.begin(51688);
        TAG = DeviceSettingsPresenter.class.getSimpleName();
        MethodTrace.end(51688);
    }

    /**
     * Builds only the model and the defence loader; the device, channel state and both helpers
     * come later from dispatchIntentData.
     */
    public DeviceSettingsPresenter(T mView) {
        super(mView);
        MethodTrace.begin(51576);
        this.model = (M) new FillLightDataSourceImpl();
        this.deviceSettingsHelper = new DefenceStatusLoader();
        MethodTrace.end(51576);
    }

    /**
     * Fetches the channel ids of serial sn on an RxThread worker and delivers them to handler as a
     * what 1 message with the List<Long> in obj; removeDevice is the caller and casts that list
     * back. The 15000 is passed to the provider as is.
     */
    private void requestChannelIds(final String sn, final DHBaseHandler handler) {
        MethodTrace.begin(51615);
        RxThread thread = new RxThread();
        BaseRxOnSubscribe handleTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(100471);
                List<Long> channelIds = ProviderFactory.getSaasProvider().getChannelIds(sn, 15000);
                Handler resultHandler = handler;
                if (resultHandler != null) {
                    // With a null handler the ids are still fetched but then discarded.
                    resultHandler.obtainMessage(1, channelIds).sendToTarget();
                }
                MethodTrace.end(100471);
            }
        };
        thread.createThread(handleTask);
        MethodTrace.end(51615);
    }

    /**
     * Opens the push configuration page for an id coming from stopScan. Local ids load the Device
     * from DeviceManager and send the capability flags that querySupportedCaps set, so that call
     * has to come first. Cloud ids load the DeviceEntity by the id minus 1000000 and send a
     * smaller set of extras.
     */
    private void openDeviceDetail(int alarmInCount, int deviceId) {
        MethodTrace.begin(51643);
        // Cloud device ids are their database ids offset by 1000000.
        if (deviceId < 1000000) {
            Device oneDevice = DeviceManager.instance().getDeviceByID(deviceId);
            Intent intent = new Intent();
            // isDirectVTO is true only for a local device that has a VTO and exactly one channel;
            // the cloud branch below always sends false.
            intent.putExtra("isDirectVTO", oneDevice.isHasVTO() && oneDevice.getChannelCount() == 1);
            intent.putExtra("name", oneDevice.getDeviceName());
            intent.putExtra("deviceId", oneDevice.getId());
            intent.putExtra("uid", this.device.getUid());
            intent.putExtra("alarmInCount", alarmInCount);
            intent.putExtra("supportPushEventSchedule", this.supportPushEventSchedule);
            intent.putExtra("supportRPCPush", this.supportRPCPush);
            intent.putExtra("supportFaceDB", this.supportFaceDB);
            intent.putExtra("faceDBInfo", this.faceDBInfo);
            intent.putExtra("channelNum", this.channelNum);
            // Request code 0, with the local page taken from the push config provider.
            mView.get().startActivityFor(intent, 0, ProviderFactory.getPushConfigProvider().getLocalPushConfigPage());
        } else {
            DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(deviceId - 1000000);
            // App type 101 opens no page here; the cloud helper loads the subscribe info for the
            // current channelNum instead.
            if (ProviderFactory.getAppProvider().getAppType() == 101) {
                cloudHelper.loadSubscribeInfo(channelCount(), deviceEntity);
            } else {
                Intent intent = new Intent();
                intent.putExtra("isDirectVTO", false);
                intent.putExtra("name", deviceEntity.getDeviceName());
                // The entity id is offset back by 1000000, so the page receives the same cloud id
                // that came in; for example DAO id 7 is sent as 1000007.
                intent.putExtra("deviceId", deviceEntity.getId() + 1000000);
                intent.putExtra("uid", this.device.getUid());
                intent.putExtra("alarmInCount", alarmInCount);
                intent.putExtra("channelNum", this.channelNum);
                mView.get().startActivityFor(intent, 0, ProviderFactory.getPushConfigProvider().getCloudPushConfigPage());
            }
        }
        MethodTrace.end(51643);
    }

    /**
     * Logs in to the device and returns the SDK handle, which is 0 on failure; in that case a
     * toast with the provider's error tip for the login error code has already been shown. Local
     * ids use the stored Device; cloud ids look up the DeviceEntity for the current username and
     * log in with the user token. The call blocks, so stopScan runs it on worker threads.
     */
    private long loginDevice(int deviceId) {
        MethodTrace.begin(51642);
        if (deviceId < 1000000) {
            Device oneDevice = DeviceManager.instance().getDeviceByID(deviceId);
            LoginHandle localHandle = LoginModule.instance().getLoginHandle(oneDevice);
            if (localHandle.handle == 0) {
                LogHelper.i("blue", "login devcie failed:" + deviceId, (StackTraceElement) null);
                mView.get().showToastInfo(ProviderFactory.getAppProvider().getErrorTip(localHandle.errorCode, ProviderFactory.getAppProvider().getAppContext()));
            }
            MethodTrace.end(51642);
            return localHandle.handle;
        }
        String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), username).getDeviceById(deviceId - 1000000);
        LoginHandle loginHandle = LoginModule.instance().getLoginCloudHandle(deviceEntity, ProviderFactory.getUserProvider().getToken());
        if (loginHandle.handle == 0) {
            // Cloud failures also log the NetSDK last error before the toast.
            LogHelper.d("blue", "INetSDK.GetLastError = " + INetSDK.GetLastError(), (StackTraceElement) null);
            LogHelper.i("blue", "login devcie failed:" + deviceId, (StackTraceElement) null);
            mView.get().showToastInfo(ProviderFactory.getAppProvider().getErrorTip(loginHandle.errorCode, ProviderFactory.getAppProvider().getAppContext()));
        }
        MethodTrace.end(51642);
        return loginHandle.handle;
    }

    /**
     * Asks the model for the config of a local device by its ip; the reply goes to
     * OnlineStatusHandler, which sets the online indicator. release() calls this for local ids
     * only.
     */
    private void queryDeviceInfo() {
        MethodTrace.begin(51620);
        Device device2 = this.device;
        // Device types other than 0 and 4 are not queried: the status text gets the get-failed
        // string with false as second argument and the method returns. For example deviceType 3
        // stops here, while deviceType 4 goes on to the model.
        if (device2 != null && 4 != device2.getDeviceType() && this.device.getDeviceType() != 0) {
            mView.get().showStatusText(mView.get().getContextInfo().getResources().getString(StringIds.text_get_failed), false);
            MethodTrace.end(51620);
            return;
        }
        if (this.deviceInfoHandler == null) {
            this.deviceInfoHandler = new OnlineStatusHandler(this.mView);
        }
        this.model.getDeviceConfig(this.device.getIp(), this.deviceInfoHandler);
        MethodTrace.end(51620);
    }

    /**
     * Sends a from/to range for channel value of a cloud device through the model. A what 1 reply
     * shows the range and any other reply shows the banner. startWizard passes 0 as value when no
     * channel is chosen. The wait dialog shown here is hidden by the reply handler.
     */
    private void setCloudFunction(Context context, int value, final int fromValue, final int toValue) {
        MethodTrace.begin(51613);
        if (this.mView == null || this.mView.get() == null) {
            MethodTrace.end(51613);
            return;
        }
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler lCBusinessHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(96897);
                ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                if (msg.what == 1) {
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showRange(fromValue, toValue);
                } else {
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showBanner();
                }
                MethodTrace.end(96897);
            }
        };
        // The request needs the cloud serial, so it is sent only when both the device and its
        // cloud entity exist.
        if (!(this.device == null || this.device.getCloudDevice() == null)) {
            this.model.setChannelConfig(this.device.getCloudDevice().getSN(), value, fromValue, toValue, lCBusinessHandler);
        }
        MethodTrace.end(51613);
    }

    /**
     * Sets the visibility of menu item 103 for a cloud device from its cloud type, platform and
     * channel state; release() calls it only for cloud ids, since every branch dereferences
     * getCloudDevice().
     */
    private void updateCloudMenuVisibility() {
        MethodTrace.begin(51619);
        if (ProviderFactory.getAppProvider().getAppType() == 100) {
            // For app type 100, item 103 is hidden for types 5, 6, 8, 9, 11 to 15 and 21, for
            // platform 0, and for a multi-channel device opened with no channel chosen; otherwise
            // it is shown.
            if (this.device.getCloudDevice().getDeviceType() == 5 || this.device.getCloudDevice().getDeviceType() == 9 || this.device.getCloudDevice().getDeviceType() == 21 || this.device.getCloudDevice().getDeviceType() == 8 || this.device.getCloudDevice().getDeviceType() == 6 || this.device.getCloudDevice().getDeviceType() == 11 || this.device.getCloudDevice().getDeviceType() == 12 || this.device.getCloudDevice().getDeviceType() == 14 || this.device.getCloudDevice().getDeviceType() == 13 || this.device.getCloudDevice().getDeviceType() == 15 || this.device.getCloudDevice().getDevPlatform() == 0 || (this.device.getCloudDevice().getChannelCount() > 1 && channelCount() == -1)) {
                mView.get().showSize(103, 8);
            } else {
                mView.get().showSize(103, 0);
            }
        } else if (this.device.getCloudDevice().getDeviceType() == 5 || this.device.getCloudDevice().getDeviceType() == 9 || this.device.getCloudDevice().getDeviceType() == 21 || this.device.getCloudDevice().getDeviceType() == 8 || this.device.getCloudDevice().getDeviceType() == 6 || this.device.getCloudDevice().getDeviceType() == 11 || this.device.getCloudDevice().getDeviceType() == 12 || this.device.getCloudDevice().getDeviceType() == 14 || this.device.getCloudDevice().getDeviceType() == 13 || this.device.getCloudDevice().getDeviceType() == 15 || this.device.getCloudDevice().getDeviceType() == 16 || this.device.getCloudDevice().getDeviceType() == 18 || this.device.getCloudDevice().getDevPlatform() == 0) {
            // Other app types hide 103 for the same types plus 16 and 18, and for platform 0; the
            // multi-channel rule does not apply to them.
            mView.get().showSize(103, 8);
        } else if (this.device.getCloudDevice().getDeviceType() != 2 || !this.device.getCloudDevice().hasAbility("Dormant")) {
            mView.get().showSize(103, 0);
        } else {
            mView.get().showSize(103, 8);
        }
        MethodTrace.end(51619);
    }

    /**
     * Starts a cloud preview keyed by serial, which getIp holds for cloud devices here. Cloud type
     * 5 opens the door player; every other type opens the preview player, in one window when the
     * device has at most one channel.
     */
    private void playCloudPreview(Device currentDevice) {
        MethodTrace.begin(51653);
        Bundle data = new Bundle();
        data.putString("previewType", "cloud");
        data.putString("deviceSN", currentDevice.getIp());
        if (currentDevice.getCloudDevice().getDeviceType() == 5) {
            startPlay(data, AppDefine.PlayType.door.ordinal());
        } else {
            if (currentDevice.getChannelCount() <= 1) {
                data.putBoolean("play_with_single_window", true);
            }
            startPlay(data, AppDefine.PlayType.preview.ordinal());
        }
        MethodTrace.end(51653);
    }

    /**
     * Plays the IPC channels bound to the zones of a wired alarm device. It walks the map from
     * getWiredZoneChannels in key order, keeps each channel id once and stops at four. Example:
     * zones 1→12, 2→12, 3→7, 5→9, 6→3, 7→4 give [12, 7, 9, 3]; a zone set to -1 never reaches the
     * map.
     */
    private void playAlarmDeviceZones(Device currentDevice) {
        MethodTrace.begin(51649);
        ArrayList<Integer> channelIdList = new ArrayList<>();
        Map<String, Integer> sortedMap = getWiredZoneChannels(currentDevice);
        if (sortedMap != null && sortedMap.entrySet().size() != 0) {
            Iterator<Map.Entry<String, Integer>> it = sortedMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Integer> entry = it.next();
                if (!channelIdList.contains(entry.getValue())) {
                    channelIdList.add(entry.getValue());
                }
                // The size check comes after adding, so the list holds at most four ids; a null or
                // empty map starts the preview with an empty list.
                if (channelIdList.size() >= 4) {
                    break;
                }
            }
        }
        Bundle data = new Bundle();
        data.putIntegerArrayList("gIds", channelIdList);
        data.putSerializable("alarm_device", currentDevice);
        data.putBoolean("isPushWireAlarm", true);
        startPlay(data, AppDefine.PlayType.preview.ordinal());
        MethodTrace.end(51649);
    }

    /**
     * Called after the cloud unbind succeeded. The cloud API of this tree has no request that
     * unregisters a device's pushes by serial alone (the UnBindDevice request already ends them on
     * the server), so nothing is sent here; the deletion that follows carries on as before.
     */
    private void unregisterPushAsync(final String sn) {
        MethodTrace.begin(51664);
        LogUtil.i("push of " + sn + " ends with the unbind; no separate unregister request");
        MethodTrace.end(51664);
    }

    /**
     * Only login error 199 leads to re-adding the device list through LoginSAASModule with the
     * common login type; other codes do nothing.
     */
    private void addDevicesWithNewMode(LoginHandle localHandle, LinkedList<Device> list) {
        MethodTrace.begin(51657);
        if (localHandle.errorCode == 199) {
            LoginSAASModule.instance().addDeviceWithNewMode(LoginSAASModule.instance().getDeviceLoginParamsForLocal(list), LoginModule.LOGIN_COMMON_TYPE);
        }
        MethodTrace.end(51657);
    }

    /**
     * Counts channels whose entity exists and whose name is not "Channel 01"; a null list counts
     * 0. Example: entities named "Channel 01", "Gate" and "Yard" plus one channel with no entity
     * give 2. release() shows this as the configured channel count for cloud type 3 devices.
     */
    private int countNamedChannels(ArrayList<Channel> channels) {
        MethodTrace.begin(51618);
        int namedCount = 0;
        if (channels == null) {
            MethodTrace.end(51618);
            return 0;
        }
        for (int i = 0; i < channels.size(); i++) {
            if (!(channels.get(i).getChannelEntity() == null || "Channel 01".equals(channels.get(i).getChannelEntity().getName()))) {
                namedCount++;
            }
        }
        MethodTrace.end(51618);
        return namedCount;
    }

    /**
     * Static, so it holds no reference to the presenter; the view is reached through the weak
     * reference, and a cleared reference turns the reply into a no-op.
     */
    static class OnlineStatusHandler<T extends DeviceManagerView> extends LCBusinessHandler {
        WeakReference<T> viewRef;

        public OnlineStatusHandler(WeakReference<T> viewRef2) {
            this.viewRef = viewRef2;
        }

        @Override
        public void handleBusiness(Message message) {
            MethodTrace.begin(69522);
            String viewInfo = "mView = " + this.viewRef;
            if (!(this.viewRef == null || this.viewRef.get() == null)) {
                // what 0 shows the tri-state with the first flag false and what 1 with it true,
                // both with the third flag true; any other code shows the get-failed text with
                // true as second argument.
                switch (message.what) {
                    case 0:
                        this.viewRef.get().showTriState(false, false, true);
                        break;
                    case 1:
                        this.viewRef.get().showTriState(true, false, true);
                        break;
                    default:
                        this.viewRef.get().showStatusText(this.viewRef.get().getContextInfo().getResources().getString(StringIds.text_get_failed), true);
                        break;
                }
            }
            MethodTrace.end(69522);
        }
    }

    /**
     * Unbinds a cloud device by serial through UnBindDeviceTask, run on a new cached thread pool
     * built for this call, and does the local cleanup in the listener. The not-found dialog opened
     * by disconnect starts it.
     */
    private void unbindCloudDevice(final Device device2) {
        MethodTrace.begin(51662);
        new UnBindDeviceTask(device2.getCloudDevice().getSN(), device2, new UnBindDeviceTask.OnUnBindDeviceResultListener() {
            @Override
            public void onUnBindDeviceResult(int resultCode) {
                MethodTrace.begin(93263);
                // Any result other than 20000 counts as failure: the dialog is hidden, an error
                // toast is shown and nothing is deleted.
                if (resultCode != 20000) {
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showToastInfo(StringIds.cloud_delete_device_error, 0);
                } else {
                    DeviceSettingsPresenter.this.unregisterPushAsync(device2.getCloudDevice().getSN());
                    // Local cleanup runs only when a user token exists. It logs out, deletes the
                    // device and channel rows for this username and the arc gateway parts for
                    // cloud type 11, and removes the device's local data and messages. It then
                    // broadcasts device_delete_cloud_action with the serial. With no token all of
                    // this is skipped.
                    if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                        LoginModule.instance().logOut(device2.getId());
                        String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                        DeviceDao.getInstance(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity(), username).deleteById(device2.getCloudDevice().getId());
                        ChannelDao.getInstance(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity(), username).deleteBySn(device2.getCloudDevice().getSN());
                        if (device2.getCloudDevice().getDeviceType() == 11) {
                            AlarmPartDao.getInstance(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity(), username).delAllArcDeviceGateWayPartsByDeviceSn(device2.getCloudDevice().getSN());
                        }
                        ProviderFactory.getDmssLocalDataProvider().removeDeviceData(device2.getId(), 0);
                        ProviderFactory.getMessageProvider().deleteMessages(0, device2.getCloudDevice().getSN());
                        Bundle data = new Bundle();
                        data.putString("sn", device2.getCloudDevice().getSN());
                        new DeviceManagerCommonEvent("device_delete_cloud_action", data).notifyEvent();
                    }
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                    // These run after any 20000 result, with or without a token, so DEVICE_DELETED
                    // and showConfirm follow either way.
                    DeviceSettingsPresenter.this.notifyDeviceDeleted();
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showConfirm();
                }
                MethodTrace.end(93263);
            }
        }).executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
        MethodTrace.end(51662);
    }

    /**
     * Forces play_show_settings false and play_show_none true on every bundle before handing it to
     * the play provider; the TelriLor page in startLocalPreview sets the same two flags by hand
     * instead.
     */
    private void startPlay(Bundle data, int type) {
        MethodTrace.begin(51648);
        data.putBoolean("play_show_settings", false);
        data.putBoolean("play_show_none", true);
        ProviderFactory.getDmssPlayCompatibleProvider().startPlay(data, type);
        MethodTrace.end(51648);
    }

    /**
     * Resets zone slots 1 to 8 in the device's wired-zone preferences file: serial and name become
     * "" and channel id -1. getWiredZoneChannels skips -1 ids, so afterwards the device has no
     * zone channels to play.
     */
    private void clearWiredAlarmZones(Device device2) {
        MethodTrace.begin(51667);
        SharedPreferences sp = ProviderFactory.getAppProvider().getAppContext().getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + device2.getIp(), 0);
        if (sp == null) {
            MethodTrace.end(51667);
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (int i = 1; i < 9; i++) {
            editor.putString("WIRED_ALARM_DEVICE_ZONE_IPC_SN_" + i, "");
            editor.putInt("WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_" + i, -1);
            editor.putString("WIRED_ALARM_DEVICE_ZONE_IPC_NAME_" + i, "");
            editor.commit();
        }
        MethodTrace.end(51667);
    }

    /**
     * Broadcasts DEVICE_DELETED through CommonHelper; every deletion path in this class calls it
     * before showConfirm.
     */
    private void notifyDeviceDeleted() {
        MethodTrace.begin(51658);
        CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_DELETED);
        MethodTrace.end(51658);
    }

    /**
     * Builds a map from preference key to IPC channel id for the wired zones of a device, reading
     * the preferences file named after its ip. Only keys containing
     * WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_ with an id other than -1 are kept. Keys sort as
     * strings, so slot _1 comes before _2, and a two-digit slot would sort between them.
     */
    private Map<String, Integer> getWiredZoneChannels(Device device2) {
        MethodTrace.begin(51651);
        TreeMap<String, Integer> treeMap = new TreeMap<>();
        SharedPreferences sp = this.mView.get().currentActivity().getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + device2.getIp(), 0);
        if (sp == null) {
            MethodTrace.end(51651);
            return null;
        }
        Map<String, ?> all = sp.getAll();
        if (all != null) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                if (entry.getKey().contains("WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_")) {
                    // The cast expects the ids to have been written with putInt, as
                    // clearWiredAlarmZones does.
                    int channelId = ((Integer) entry.getValue()).intValue();
                    if (channelId != -1) {
                        treeMap.put(entry.getKey(), Integer.valueOf(channelId));
                    }
                }
            }
        }
        // The entries are sorted by key, then the map is cleared and refilled; the TreeMap holds
        // the same key order, and callers take the first four ids in that order.
        List<Map.Entry<String, Integer>> entryList = new ArrayList<>(treeMap.entrySet());
        Collections.sort(entryList, new Comparator<Map.Entry<String, Integer>>() {
            @Override
            public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                MethodTrace.begin(101591);
                int compareTo = o1.getKey().compareTo(o2.getKey());
                MethodTrace.end(101591);
                return compareTo;
            }
        });
        treeMap.clear();
        for (Map.Entry<String, Integer> entry2 : entryList) {
            treeMap.put(entry2.getKey(), entry2.getValue());
        }
        MethodTrace.end(51651);
        return treeMap;
    }

    /**
     * Derives the arming state from the area rooms in the intent. It returns unKnown when the list
     * is null or empty, defence as soon as one enabled room has mode "p1" or "T" in any case, and
     * unDefence otherwise. Example: rooms {enabled, "t"} and {disabled, "p1"} give defence;
     * {disabled, "p1"} alone gives unDefence.
     */
    public AppConstant.Defence getDefenceState() {
        MethodTrace.begin(51670);
        if (this.areaRooms == null || this.areaRooms.size() == 0) {
            AppConstant.Defence defence = AppConstant.Defence.unKnown;
            MethodTrace.end(51670);
            return defence;
        }
        Iterator<AreaRoomBean> it = this.areaRooms.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AreaRoomBean bean = it.next();
            if (bean.isEnable() && ("p1".equalsIgnoreCase(bean.getMode()) || "T".equalsIgnoreCase(bean.getMode()))) {
                AppConstant.Defence defence2 = AppConstant.Defence.defence;
                MethodTrace.end(51670);
                return defence2;
            }
        }
        AppConstant.Defence defence3 = AppConstant.Defence.unDefence;
        MethodTrace.end(51670);
        return defence3;
    }

    /**
     * Locks the view for local ids or when no device is set, and unlocks it for cloud ids.
     */
    @Override
    public void startScan() {
        MethodTrace.begin(51606);
        if (this.device == null || this.device.getId() < 1000000) {
            mView.get().setLocked(true);
            MethodTrace.end(51606);
            return;
        }
        mView.get().setLocked(false);
        MethodTrace.end(51606);
    }

    /**
     * Opens the push configuration for the device. Cloud type 0 devices on platform 2 go straight
     * to openDeviceDetail with an alarm input count of 0. Other cloud type 0 devices and local
     * type 0 devices log in on a worker thread first. Local door devices (type 1) read pusher
     * caps, local access devices (type 4) open their page directly, and any other combination does
     * nothing.
     */
    @Override
    public void stopScan() {
        MethodTrace.begin(51632);
        final int deviceId = this.device.getId();
        if (deviceId >= 1000000) {
            // The entity is looked up by the id minus 1000000 under the current username.
            if (DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(deviceId - 1000000).getDevPlatform() == 2) {
                if (this.device.getType() == 0) {
                    openDeviceDetail(0, deviceId);
                }
            } else if (this.device.getType() == 0) {
                mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                new Thread() {
                    @Override
                    public void run() {
                        MethodTrace.begin(58228);
                        // Login blocks, which is why it runs on this thread; a 0 handle means
                        // loginDevice has already shown the error, and only the dialog is hidden.
                        long handle = DeviceSettingsPresenter.this.loginDevice(deviceId);
                        if (handle != 0) {
                            Integer alarmStatus = new Integer(0);
                            if (!INetSDK.QueryIOControlState(handle, 1, null, alarmStatus, 5000)) {
                                alarmStatus = 0;
                            }
                            // querySupportedCaps fills the capability fields that openDeviceDetail
                            // then copies into the intent, so these two calls have to stay in this
                            // order.
                            DeviceSettingsPresenter.this.querySupportedCaps(handle);
                            DeviceSettingsPresenter.this.openDeviceDetail(alarmStatus.intValue(), deviceId);
                        }
                        ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                        MethodTrace.end(58228);
                    }
                }.start();
            }
        } else if (this.device.getType() == 0) {
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            new Thread() {
                @Override
                public void run() {
                    MethodTrace.begin(97614);
                    long handle = DeviceSettingsPresenter.this.loginDevice(deviceId);
                    if (handle != 0) {
                        Integer alarmStatus = new Integer(0);
                        if (!INetSDK.QueryIOControlState(handle, 1, null, alarmStatus, 5000)) {
                            alarmStatus = 0;
                        }
                        DeviceSettingsPresenter.this.querySupportedCaps(handle);
                        DeviceSettingsPresenter.this.openDeviceDetail(alarmStatus.intValue(), deviceId);
                    }
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                    MethodTrace.end(97614);
                }
            }.start();
        } else if (this.device.getType() == 1) {
            // Door devices: after login the pusher caps are read. The VTO short number is fetched
            // only when the caps support call-no-answered or profile alarm transmit; otherwise an
            // empty string is sent. Caps, number and id go to the door push page.
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String vtoNumber;
                    MethodTrace.begin(93775);
                    long handle = DeviceSettingsPresenter.this.loginDevice(deviceId);
                    if (handle != 0) {
                        NET_OUT_GET_MOBILE_PUSHER_CAPS pusherCaps = MobilePushHelper.getInstance().getPusherCaps(handle);
                        if (pusherCaps.stuChannelSubscribeEvent.bIsSupportCallNoAnswered || pusherCaps.stuChannelSubscribeEvent.bIsSupportProfileAlarmTransmit) {
                            vtoNumber = MobilePushHelper.getInstance().getVtoShortNumber(handle);
                            LogHelper.d("blue", "vtoShortNumber = " + vtoNumber, (StackTraceElement) null);
                        } else {
                            vtoNumber = "";
                        }
                        ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("RPCCaps", pusherCaps);
                        intent.putExtra("VTOShortNumber", vtoNumber);
                        ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).startActivityFor(intent, 0, ProviderFactory.getPushConfigProvider().getDoorPushConfigPage());
                    } else {
                        ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                    }
                    MethodTrace.end(93775);
                }
            }).start();
        } else if (this.device.getType() == 4) {
            // Access devices need no login here; the page gets only the device id.
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            mView.get().startActivity2(intent, ProviderFactory.getPushConfigProvider().getAccessPushConfigPage());
        }
        MethodTrace.end(51632);
    }

    public String getDeposit() {
        return this.deposit;
    }

    /** The device's deposit id (same as getDeposit); empty when not deposited. */
    public String getDepositId() {
        return getDeposit();
    }

    /**
     * Builds a device key and encrypts it with the user key through SynchronizeLocalDeviceHelper.
     * The key is the ip plus a type label, with the port inserted for deviceType 3. Example: ip
     * "SN1", type 1 and deviceType 0 give "SN1_DOOR"; port 8000 with deviceType 3 gives
     * "SN1_8000_DOOR".
     */
    protected String getEncryptedZoneKey(Device device2) {
        MethodTrace.begin(51665);
        String deviceTypeMsg = "CCTV";
        // Types other than 0, 1 and 2 keep the CCTV label.
        switch (device2.getType()) {
            case 0:
                deviceTypeMsg = "CCTV";
                break;
            case 1:
                deviceTypeMsg = "DOOR";
                break;
            case 2:
                deviceTypeMsg = "ALARM";
                break;
        }
        String key = "";
        // A deviceType outside 0 to 5 leaves the key empty, and that empty key is what gets
        // encrypted.
        switch (device2.getDeviceType()) {
            case 0:
                key = device2.getIp() + "_" + deviceTypeMsg;
                break;
            case 1:
                key = device2.getIp() + "_" + deviceTypeMsg;
                break;
            case 2:
                key = device2.getIp() + "_" + deviceTypeMsg;
                break;
            case 3:
                key = device2.getIp() + "_" + device2.getPort() + "_" + deviceTypeMsg;
                break;
            case 4:
                key = device2.getIp() + "_" + deviceTypeMsg;
                break;
            case 5:
                key = device2.getIp() + "_" + deviceTypeMsg;
                break;
        }
        String encryptKey = SynchronizeLocalDeviceHelper.getEncryptStr(ProviderFactory.getUserProvider().getUserKey(), key);
        MethodTrace.end(51665);
        return encryptKey;
    }

    /**
     * Forwards to the local helper with the current device; like the other one-line forwards in
     * this class, it needs the helpers that dispatchIntentData creates.
     */
    @Override
    public void setAutoRefresh(boolean enable) {
        MethodTrace.begin(51644);
        this.localHelper.setDisableLinkage(enable, this.device);
        MethodTrace.end(51644);
    }

    /**
     * Reads the mobile pusher caps over an existing login handle and stores event-schedule and
     * add-notification support. Face DB support needs add-notification plus the FaceComparision
     * alarm ability on the device's channels. In that case the face groups are fetched into
     * faceDBInfo, and a failed fetch is only logged.
     */
    public void querySupportedCaps(long handle) {
        MethodTrace.begin(51633);
        NET_OUT_GET_MOBILE_PUSHER_CAPS outPusherCaps = MobilePushHelper.getInstance().getPusherCaps(handle);
        this.supportPushEventSchedule = outPusherCaps.bPushEventSchedule;
        LogHelper.d("blue", "mSupportPushEventSchedule = " + this.supportPushEventSchedule, (StackTraceElement) null);
        this.supportRPCPush = outPusherCaps.bAddNotification;
        LogHelper.d("blue", "mSupportRPCPush = " + this.supportRPCPush, (StackTraceElement) null);
        // A new buffer is made on each call, so a failed group fetch does not pass on the previous
        // call's result.
        this.faceDBInfo = new NET_OUT_FIND_GROUP_INFO(20);
        if (outPusherCaps.bAddNotification && MobilePushHelper.getInstance().hasAlarmAbility(handle, this.device.getChannelCount(), "FaceComparision")) {
            this.supportFaceDB = true;
            if (MobilePushHelper.getInstance().findGroupInfo(handle, this.faceDBInfo)) {
                LogHelper.d("blue", "face db get success", (StackTraceElement) null);
            } else {
                LogHelper.d("blue", "face db get failed", (StackTraceElement) null);
            }
            LogHelper.d("blue", "mSupportFaceDB = " + this.supportFaceDB, (StackTraceElement) null);
        }
        MethodTrace.end(51633);
    }

    /**
     * Asks the local helper for the alarm sound of tab index for this device.
     */
    @Override
    public void selectTab(int index) {
        MethodTrace.begin(51647);
        this.localHelper.queryAlarmSound(index, this.device);
        MethodTrace.end(51647);
    }

    public void refreshCloudDevice(Device device2) {
        MethodTrace.begin(51609);
        this.cloudHelper.loadDeviceInfo(device2);
        MethodTrace.end(51609);
    }

    /**
     * Hands the device and the area rooms to DefenceStatusLoader, which reports back through
     * callback.
     */
    public void openSettingPage(DefenceCallback callback) {
        MethodTrace.begin(51668);
        this.deviceSettingsHelper.loadDefenceStatus(this.device, this.areaRooms, callback);
        MethodTrace.end(51668);
    }

    /**
     * Queries the audio encode ability of the device through the cloud helper.
     */
    @Override
    public void loadTabs() {
        MethodTrace.begin(51583);
        this.cloudHelper.queryAudioEncodeAbility(this.device);
        MethodTrace.end(51583);
    }

    /**
     * For app type 100 this only hides the view's dialog; other app types query the motion detect
     * level of the current device.
     */
    @Override
    public void openSettings() {
        MethodTrace.begin(51602);
        if (ProviderFactory.getAppProvider().getAppType() == 100) {
            if (!(this.mView == null || this.mView.get() == null)) {
                this.mView.get().hideDialog();
            }
            MethodTrace.end(51602);
            return;
        }
        this.cloudHelper.queryMotionDetectLevel(currentDevice());
        MethodTrace.end(51602);
    }

    /**
     * Local door devices (type 1 with a local id) check for upgrades through the local helper with
     * false as second argument; every other device goes through the cloud helper's upgrade state
     * check.
     */
    @Override
    public void closeSettings() {
        MethodTrace.begin(51625);
        if (this.device.getType() == 1 && this.device.getId() < 1000000) {
            this.localHelper.getLocalUpgrade(this.device, false);
        } else {
            this.cloudHelper.checkUpgradeState(this.device);
        }
        MethodTrace.end(51625);
    }

    /**
     * Sends the range to a local device through the model with the current channelNum, which is
     * passed on even when it is -1. A what 1 reply shows the range, 3014 shows the empty list and
     * any other code shows the banner.
     */
    public void setLocalDeviceFunction(Context context, final int fromValue, final int toValue) {
        MethodTrace.begin(51614);
        if (this.mView == null || this.mView.get() == null) {
            MethodTrace.end(51614);
            return;
        }
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler lCBusinessHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(72312);
                ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                switch (msg.what) {
                    case 1:
                        ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showRange(fromValue, toValue);
                        break;
                    case 3014:
                        ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showEmptyList();
                        break;
                    default:
                        ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showBanner();
                        break;
                }
                MethodTrace.end(72312);
            }
        };
        this.model.setDeviceChannelConfig(this.device, channelCount(), fromValue, toValue, lCBusinessHandler);
        MethodTrace.end(51614);
    }

    /**
     * Same split as closeSettings: local door devices start the upgrade through the local helper,
     * and all others open the cloud upgrade page.
     */
    @Override
    public void checkUpdate() {
        MethodTrace.begin(51626);
        if (this.device.getType() == 1 && this.device.getId() < 1000000) {
            this.localHelper.startUpgrade(this.device);
        } else {
            this.cloudHelper.openUpgradePage(this.device);
        }
        MethodTrace.end(51626);
    }

    @Override
    public void syncDevices() {
        MethodTrace.begin(51624);
        this.cloudHelper.checkShareStatus(this.device);
        MethodTrace.end(51624);
    }

    /**
     * Switches messages for the cloud serial and channel, passing channelNum as a string, so no
     * chosen channel is sent as "-1".
     */
    @Override
    public void setMuted(boolean enable) {
        MethodTrace.begin(51600);
        this.cloudHelper.setMessageSwitch(enable, currentDevice().getCloudDevice().getSN(), String.valueOf(channelCount()));
        MethodTrace.end(51600);
    }

    @Override
    public void reloadDevice() {
        MethodTrace.begin(51629);
        this.localHelper.queryXvrProtectState(this.device);
        MethodTrace.end(51629);
    }

    /**
     * Logs in to a local device on a new thread and opens the player or page that fits its type;
     * on login failure it reports the error code on the UI thread with a dialog or a toast.
     */
    protected void startLocalPreview(final Device device2) {
        MethodTrace.begin(51655);
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(83968);
                LogHelper.d("blue", "startPreviewByLocal", (StackTraceElement) null);
                // Login blocks here on the worker thread; a non-zero handle selects the player by
                // device type.
                final LoginHandle localHandle = LoginModule.instance().getLoginHandle(device2);
                LogHelper.d("blue", "get handle over", (StackTraceElement) null);
                if (localHandle.handle != 0) {
                    // TelriLor alarm boxes: the alarm parts are queried with the login handle and
                    // stored, and the TelriLor page is opened with request code 4. A type 2 device
                    // that is not a TelriLorDevice matches no branch, so only the dialog is
                    // hidden.
                    if (device2.getType() == 2 && (device2 instanceof TelriLorDevice)) {
                        ArrayList<AlarmPart> alarmParts = TelriLorHelper.queryAlarmParts(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity(), localHandle, (TelriLorDevice) device2);
                        if (alarmParts != null && alarmParts.size() > 0) {
                            // Stored alarm parts are replaced only when the query returned some.
                            // The TelrilorEvent is posted either way.
                            AlarmPartManager.getInstance().replaceAlarmParts(alarmParts);
                        }
                        EventBus.getDefault().post(new TelrilorEvent(""));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("telriLorInfo", device2);
                        bundle.putBoolean("play_show_settings", false);
                        bundle.putBoolean("play_show_none", true);
                        ProviderFactory.getDmssMainProvider().startTelriLorPage(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity(), bundle, 4);
                    } else if (device2.getType() == 1) {
                        Bundle data = new Bundle();
                        data.putInt("gIds", device2.getId());
                        DeviceSettingsPresenter.this.startPlay(data, AppDefine.PlayType.door.ordinal());
                    } else if (device2.getType() == 4) {
                        Bundle data2 = new Bundle();
                        data2.putInt("gIds", device2.getId());
                        DeviceSettingsPresenter.this.startPlay(data2, AppDefine.PlayType.access.ordinal());
                    } else if (device2.getType() == 0) {
                        LogHelper.d("blue", "update channel name start", (StackTraceElement) null);
                        List<String> names = new ArrayList<>();
                        // Channel names are refreshed from the device when getChannelNames returns
                        // 0; on any other result the stored names stay. Then all normal channels
                        // of the device are played, in one window when there is at most one.
                        if (ChannelNameModule.instance().getChannelNames(localHandle, -1, names) == 0) {
                            ChannelManager.instance().updateChannelNames(device2.getId(), names.toArray(new String[names.size()]));
                        }
                        LogHelper.d("blue", "update channel name over", (StackTraceElement) null);
                        ArrayList<Integer> gIds = new ArrayList<>();
                        Iterator<Channel> it = ChannelManager.instance().getNormalChannelsByDid(device2.getId()).iterator();
                        while (it.hasNext()) {
                            gIds.add(Integer.valueOf(it.next().getId()));
                        }
                        Bundle data3 = new Bundle();
                        if (gIds.size() <= 1) {
                            data3.putBoolean("play_with_single_window", true);
                        }
                        data3.putIntegerArrayList("gIds", gIds);
                        DeviceSettingsPresenter.this.startPlay(data3, AppDefine.PlayType.preview.ordinal());
                    } else if (device2.getType() == 3) {
                        // Same zone selection as playAlarmDeviceZones: distinct channel ids in key
                        // order, at most four.
                        ArrayList<Integer> channelIdList = new ArrayList<>();
                        Map<String, Integer> sortedMap = DeviceSettingsPresenter.this.getWiredZoneChannels(device2);
                        if (sortedMap != null && sortedMap.entrySet().size() != 0) {
                            Iterator<Map.Entry<String, Integer>> it2 = sortedMap.entrySet().iterator();
                            while (it2.hasNext()) {
                                Map.Entry<String, Integer> entry = it2.next();
                                if (!channelIdList.contains(entry.getValue())) {
                                    channelIdList.add(entry.getValue());
                                }
                                if (channelIdList.size() >= 4) {
                                    break;
                                }
                            }
                        }
                        Bundle data4 = new Bundle();
                        data4.putIntegerArrayList("gIds", channelIdList);
                        data4.putSerializable("alarm_device", device2);
                        data4.putBoolean("isPushWireAlarm", true);
                        DeviceSettingsPresenter.this.startPlay(data4, AppDefine.PlayType.preview.ordinal());
                    }
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                } else {
                    // Login failed: for error 199 the device is re-added in the new mode, and then
                    // the error is reported on the UI thread.
                    LinkedList<Device> devices = new LinkedList<>();
                    devices.add(device2);
                    if (localHandle.errorCode == 199) {
                        DeviceSettingsPresenter.this.addDevicesWithNewMode(localHandle, devices);
                    }
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.begin(77620);
                            ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                            switch (localHandle.errorCode) {
                                case -2147483548:
                                case -2147483547:
                                case -2147483531:
                                case 201:
                                case 202:
                                case 217:
                                    // With 1 to 5 attempts left the message shows the remaining
                                    // count, filled into both format slots; otherwise it shows the
                                    // provider's login error tip.
                                    if (localHandle.leftLogTimes <= 0 || localHandle.leftLogTimes > 5) {
                                        new CommonAlertDialog.Builder(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity()).setMessage(ProviderFactory.getDmssMainProvider().getLoginErrorTip(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity(), localHandle.errorCode, "")).setNegativeButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                                            @Override
                                            public void onClick(CommonAlertDialog dialog, int whichButton) {
                                                MethodTrace.begin(78294);
                                                dialog.dismiss();
                                                MethodTrace.end(78294);
                                            }
                                        }).setCancelable(false).show();
                                        break;
                                    } else {
                                        new CommonAlertDialog.Builder(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity()).setMessage(String.format(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity().getResources().getString(StringIds.device_add_login_error_count), Integer.valueOf(localHandle.leftLogTimes), Integer.valueOf(localHandle.leftLogTimes))).setNegativeButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                                            @Override
                                            public void onClick(CommonAlertDialog dialog, int whichButton) {
                                                MethodTrace.begin(91964);
                                                dialog.dismiss();
                                                MethodTrace.end(91964);
                                            }
                                        }).setCancelable(false).show();
                                        break;
                                    }
                                // These two codes show the lock message with only a cancel button.
                                case -2147483544:
                                case 205:
                                    new CommonAlertDialog.Builder(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity()).setMessage(StringIds.device_add_lock_tag).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                                        @Override
                                        public void onClick(CommonAlertDialog dialog, int whichButton) {
                                            MethodTrace.begin(101487);
                                            dialog.dismiss();
                                            MethodTrace.end(101487);
                                        }
                                    }).setCancelable(false).show();
                                    break;
                                // 199 shows nothing here, since addDevicesWithNewMode has already
                                // been called for it above.
                                case 199:
                                    break;
                                // 220 shows the compatible-mode failure message through
                                // show(true), and it is the only dialog here not set to
                                // non-cancelable.
                                case 220:
                                    new CommonAlertDialog.Builder(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity()).setMessage(StringIds.gx_login_with_compatible_mode_fail).setNegativeButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                                        @Override
                                        public void onClick(CommonAlertDialog dialog, int whichButton) {
                                            MethodTrace.begin(84108);
                                            dialog.dismiss();
                                            MethodTrace.end(84108);
                                        }
                                    }).show(true);
                                    break;
                                // Any other code gives a toast with the provider's login error
                                // tip.
                                default:
                                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showToastInfo(ProviderFactory.getDmssMainProvider().getLoginErrorTip(((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity(), localHandle.errorCode, ""), 0);
                                    break;
                            }
                            MethodTrace.end(77620);
                        }
                    });
                }
                MethodTrace.end(83968);
            }
        }).start();
        MethodTrace.end(51655);
    }

    /**
     * Asks the cloud helper to confirm a restart of the device with this serial.
     */
    @Override
    public void resetDevice() {
        MethodTrace.begin(51590);
        this.cloudHelper.confirmRestartDevice(this.device.getCloudDevice().getSN());
        MethodTrace.end(51590);
    }

    /**
     * Starts the live view. Type 3 devices play their wired zones whatever their id, other cloud
     * ids get the cloud preview, and other local ids log in and start the local player.
     */
    @Override
    public void pauseStream() {
        MethodTrace.begin(51640);
        if (currentDevice().getType() == 3) {
            playAlarmDeviceZones(currentDevice());
        } else if (currentDevice().getId() >= 1000000) {
            playCloudPreview(currentDevice());
        } else {
            startLocalPreview(currentDevice());
        }
        MethodTrace.end(51640);
    }

    @Override
    public void resumeStream() {
        MethodTrace.begin(51593);
        this.cloudHelper.queryWideDynamic(this.device);
        MethodTrace.end(51593);
    }

    @Override
    public void clearCache() {
        MethodTrace.begin(51612);
        this.cloudHelper.queryDeviceAddInfo(currentDevice().getCloudDevice().getSN());
        MethodTrace.end(51612);
    }

    @Override
    public void initDevice() {
        MethodTrace.begin(51628);
        this.localHelper.queryDisableLinkage(this.device);
        MethodTrace.end(51628);
    }

    /**
     * Handles push subscription results. Only events whose deviceId extra matches this device are
     * acted on; for others the wait dialog stays up. A successful subscribe sets the view's
     * visible flag to true, and a successful cancel sets it to false.
     */
    @Override
    public void routeTo(String action, Bundle extraData) {
        MethodTrace.begin(51635);
        if (extraData.getInt("deviceId", -1) == this.device.getId()) {
            this.mView.get().hideProgressDialog();
            if ("message_subscribe_success".equals(action)) {
                this.mView.get().showToastInfo(StringIds.push_push_success);
                this.mView.get().setVisible(true);
            } else if ("message_subscribe_failed".equals(action)) {
                this.mView.get().showToastInfo(StringIds.push_push_failed);
            } else if ("message_cancel_subscribe_success".equals(action)) {
                this.mView.get().showToastInfo(StringIds.push_cancel_push);
                this.mView.get().setVisible(false);
            } else if ("message_cancel_subscribe_failed".equals(action)) {
                this.mView.get().showToastInfo(StringIds.push_cancel_push_failed);
            }
        }
        MethodTrace.end(51635);
    }

    @Override
    public void openPreview() {
        MethodTrace.begin(51591);
        this.cloudHelper.queryBreathingLight(this.device);
        MethodTrace.end(51591);
    }

    /**
     * Maps the fill light operation to a position in arrayList: operation 4 looks up names[0], 1
     * looks up names[1], 5 looks up names[2], and anything else gives 0. A name missing from
     * arrayList gives -1 from indexOf. Example: operation 1 with list [A, B] and names [A, B, C]
     * gives 1.
     */
    @Override
    public int applyFillLight(FillLightLightConfigModel deviceConfig, ArrayList<String> arrayList, String[] names) {
        int index;
        MethodTrace.begin(51587);
        if (deviceConfig.getCurrentSelectOperation() == 4) {
            index = arrayList.indexOf(names[0]);
        } else if (deviceConfig.getCurrentSelectOperation() == 1) {
            index = arrayList.indexOf(names[1]);
        } else if (deviceConfig.getCurrentSelectOperation() == 5) {
            index = arrayList.indexOf(names[2]);
        } else {
            index = 0;
        }
        MethodTrace.end(51587);
        return index;
    }

    /**
     * Reads the fill light config of the device for channelNum through the model. A what 1 reply
     * carries a FillLightLightConfigModel in obj for showFillLight, and any other reply hides
     * everything. Nothing is sent when the view is gone.
     */
    @Override
    public void bindService(Context context) {
        MethodTrace.begin(51585);
        if (this.mView == null || this.mView.get() == null) {
            MethodTrace.end(51585);
            return;
        }
        this.model.setDeviceConfig(this.device, channelCount(), new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(60193);
                if (msg.what == 1) {
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showFillLight((FillLightLightConfigModel) msg.obj);
                } else {
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideAll();
                }
                MethodTrace.end(60193);
            }
        });
        MethodTrace.end(51585);
    }

    @Override
    public void loadConfig() {
        MethodTrace.begin(51582);
        this.cloudHelper.checkDefenceSetting(this.device, this.areaRooms);
        MethodTrace.end(51582);
    }

    /**
     * Shows the wait dialog and fetches the channel ids for sn; the reply hides it and shows
     * either the id list or the error code taken from arg1.
     */
    @Override
    public void removeDevice(String sn) {
        MethodTrace.begin(51580);
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        requestChannelIds(sn, new DHBaseHandler<T>(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.begin(77243);
                ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                if (msg.what == 1) {
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showIds((List) msg.obj);
                } else {
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showErrorCode(msg.arg1);
                }
                MethodTrace.end(77243);
            }
        });
        MethodTrace.end(51580);
    }

    /**
     * Reverse of the mapping in applyFillLight: names[0] gives 4, names[1] gives 1, names[2] gives
     * 5, and anything else gives 0. Example: a name equal to names[2] gives 5.
     */
    @Override
    public int matchName(String name, String[] names) {
        int index;
        MethodTrace.begin(51589);
        if (names[0].equals(name)) {
            index = 4;
        } else if (names[1].equals(name)) {
            index = 1;
        } else if (names[2].equals(name)) {
            index = 5;
        } else {
            index = 0;
        }
        MethodTrace.end(51589);
        return index;
    }

    /**
     * Cloud ids send the range through setCloudFunction, with channel 0 when none is chosen; local
     * ids go through setLocalDeviceFunction. A null device does nothing.
     */
    @Override
    public void startWizard(final Context context, final int fromValue, final int toValue) {
        MethodTrace.begin(51604);
        if (this.device == null) {
            MethodTrace.end(51604);
            return;
        }
        if (this.device.getId() >= 1000000) {
            setCloudFunction(context, channelCount() == -1 ? 0 : channelCount(), fromValue, toValue);
        } else {
            setLocalDeviceFunction(context, fromValue, toValue);
        }
        MethodTrace.end(51604);
    }

    @Override
    public void finishWizard() {
        MethodTrace.begin(51645);
        this.localHelper.queryTelriLorInfo(this.device);
        MethodTrace.end(51645);
    }

    /**
     * Returns the singleChannel flag set in dispatchIntentData.
     */
    @Override
    public boolean isRecording() {
        return this.singleChannel;
    }

    @Override
    public Device currentDevice() {
        return this.device;
    }

    /**
     * Subscribes or unsubscribes pushes by device type. Cloud door devices toggle cloud push, and
     * local door devices use a new IN_PushAlarm (with an empty string when subscribing). Alarm
     * types 2 and 3 and access type 4 have their own calls. The wait dialog is shown first, and
     * routeTo hides it when a matching result event arrives.
     */
    @Override
    public void setRecording(boolean recording) {
        MethodTrace.begin(51634);
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        if (this.device.getType() == 1) {
            if (recording) {
                if (this.device.getId() >= 1000000) {
                    ProviderFactory.getPushConfigProvider().setCloudPush(this.device.getId(), recording);
                } else {
                    ProviderFactory.getPushConfigProvider().subscribeDoorPush(this.device.getId(), new IN_PushAlarm(), "");
                }
            } else if (this.device.getId() >= 1000000) {
                ProviderFactory.getPushConfigProvider().setCloudPush(this.device.getId(), recording);
            } else {
                ProviderFactory.getPushConfigProvider().unsubscribeDoorPush(this.device.getId(), new IN_PushAlarm());
            }
        } else if (this.device.getType() == 2 || this.device.getType() == 3) {
            if (recording) {
                ProviderFactory.getPushConfigProvider().subscribeAlarmPush(this.device.getId());
            } else {
                ProviderFactory.getPushConfigProvider().unsubscribeAlarmPush(this.device.getId());
            }
        } else if (this.device.getType() == 4) {
            if (recording) {
                ProviderFactory.getPushConfigProvider().subscribeAccessPush(this.device.getId());
            } else {
                ProviderFactory.getPushConfigProvider().unsubscribeAccessPush(this.device.getId());
            }
        }
        MethodTrace.end(51634);
    }

    @Override
    public void setPtz(boolean enable) {
        MethodTrace.begin(51594);
        this.cloudHelper.setWideDynamic(enable, this.device);
        MethodTrace.end(51594);
    }

    @Override
    public void saveConfig() {
        MethodTrace.begin(51627);
        this.localHelper.queryAlarmOutStates(this.device);
        MethodTrace.end(51627);
    }

    /**
     * Reloads the device from storage. Cloud devices are looked up by serial (getIp) and get back
     * their real password and the current channel list; if no entity is found, the device stays as
     * it was. Local devices are reloaded by id from DeviceManager.
     */
    @Override
    public void cancelTask() {
        MethodTrace.begin(51623);
        if (this.device.getId() >= 1000000) {
            ArrayList<Channel> channels = this.device.getChannelList();
            DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(this.device.getIp());
            if (deviceEntity != null) {
                String showPwd = deviceEntity.getRealPwd();
                LogUtil.i(TAG, "device showPwd restored");
                deviceEntity.setPassWord(showPwd);
                this.device = deviceEntity.toDevice();
                this.device.setChannelList(channels);
            }
        } else {
            this.device = DeviceManager.instance().getDeviceByID(this.device.getId());
        }
        MethodTrace.end(51623);
    }

    @Override
    public void setNightMode(boolean enable) {
        MethodTrace.begin(51584);
        this.cloudHelper.setAudioEncodeControl(enable, this.device);
        MethodTrace.end(51584);
    }

    @Override
    public void attachView(View view) {
        this.pageView = view;
    }

    /**
     * Reads the page's state from the intent, refreshes the device from local storage and creates
     * both helpers; a null intent leaves everything unset, so most later calls would fail.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(51578);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.areaRooms = (ArrayList) intent.getSerializableExtra("allAreaDatas");
            this.device = (Device) intent.getSerializableExtra("device");
            this.deposit = intent.getStringExtra("deposit");
            // Cloud devices are rebuilt from the local DAO by id minus 1000000, with the real
            // password put back as the password.
            if (this.device.getId() >= 1000000) {
                ArrayList<Channel> channels = this.device.getChannelList();
                DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(this.device.getId() - 1000000);
                if (deviceEntity != null) {
                    String showPwd = deviceEntity.getRealPwd();
                    LogUtil.i(TAG, "device showPwd restored");
                    deviceEntity.setPassWord(showPwd);
                    // The work mode and device status of the cloud entity from the intent are read
                    // before the rebuild and set on the new cloud entity, together with the old
                    // channel list, so these three values are kept across the reload.
                    SolarWorkMode workMode = this.device.getCloudDevice() != null ? this.device.getCloudDevice().getWorkMode() : null;
                    String prevStatus = null;
                    if (this.device.getCloudDevice() != null) {
                        prevStatus = this.device.getCloudDevice().getDeviceStatus();
                    }
                    this.device = deviceEntity.toDevice();
                    this.device.setChannelList(channels);
                    this.device.getCloudDevice().setWorkMode(workMode);
                    this.device.getCloudDevice().setDeviceStatus(prevStatus);
                }
            } else if (this.device.getType() == 2) {
                Device telriLorDevice = DeviceManager.instance().getDeviceByID(this.device.getId());
                if (telriLorDevice != null) {
                    this.device.setAlarm(telriLorDevice.isAlarm());
                }
            }
            // Examples: type 0 with channelNum 2 gives channelNum 2 and singleChannel false; no
            // extra gives -1 and true; a type 3 device with extra 2 keeps channelNum at -1 yet has
            // singleChannel false.
            if (this.device.getType() == 0 || this.device.getType() == 1) {
                this.channelNum = intent.getIntExtra("channelNum", -1);
            }
            this.singleChannel = intent.getIntExtra("channelNum", -1) == -1;
            if (!(this.device.getCloudDevice() == null || this.device.getCloudDevice().getDeviceType() != 19 || intent.getIntExtra("channelNum", -1) != 0)) {
                this.singleChannel = true;
            }
            AlarmSubscribeManager.getInstance().setTransferMode(this.singleChannel);
            // The helpers are built after device, channelNum and singleChannel are settled and the
            // transfer mode is set.
            this.cloudHelper = new DeviceSettingPresenter(this.mView.get(), this, this.cloudHandler);
            this.localHelper = new com.mm.android.devicemodule.devicemanager_base.settings.DeviceSettingsPresenter(this.mView.get(), this, this.localHandler);
        }
        MethodTrace.end(51578);
    }

    /**
     * Appends names for fill light channel codes in order: 4 adds names[0], 1 adds names[1], 5
     * adds names[2], and other codes are skipped. Example: [5, 3, 4] appends names[2] and then
     * names[0].
     */
    @Override
    public void applyChannels(ArrayList<String> arrayName, List<Integer> channels, String[] names) {
        MethodTrace.begin(51586);
        for (Integer num : channels) {
            int channel = num.intValue();
            if (channel == 4) {
                arrayName.add(names[0]);
            } else if (channel == 1) {
                arrayName.add(names[1]);
            } else if (channel == 5) {
                arrayName.add(names[2]);
            }
        }
        MethodTrace.end(51586);
    }

    @Override
    public void loadWifi() {
        MethodTrace.begin(51630);
        this.cloudHelper.loadCurrentWifi(this.device);
        MethodTrace.end(51630);
    }

    @Override
    public void startPlayback() {
        MethodTrace.begin(51579);
        this.localHelper.goRemoteConfig(this.device);
        MethodTrace.end(51579);
    }

    @Override
    public void stopPlayback() {
        MethodTrace.begin(51595);
        this.cloudHelper.queryTrackFollow(this.device);
        MethodTrace.end(51595);
    }

    @Override
    public void reconnect() {
        MethodTrace.begin(51646);
        this.localHelper.queryCloudUpgrade(this.device);
        MethodTrace.end(51646);
    }

    /**
     * Uses its own mapping, different from matchName: array[0] gives 5, array[1] gives 2, array[2]
     * gives 4, and anything else gives 0.
     */
    @Override
    public int findIndex(String string, String[] array) {
        int index;
        MethodTrace.begin(51588);
        if (array[0].equals(string)) {
            index = 5;
        } else if (array[1].equals(string)) {
            index = 2;
        } else if (array[2].equals(string)) {
            index = 4;
        } else {
            index = 0;
        }
        MethodTrace.end(51588);
        return index;
    }

    /**
     * Deleting: shared cloud devices get the unshare dialog, other cloud devices the unbind
     * dialog, and local devices the push-unbind dialog. The dialogs do not block, so the
     * top-device entry for this ip is removed as soon as the dialog appears, before the user
     * answers; local devices pass a null username.
     */
    @Override
    public void disconnect() {
        MethodTrace.begin(51641);
        if (this.device.getId() >= 1000000) {
            if (this.device.getCloudDevice().getIsShared() == 1) {
                showUnshareDialog(this.device);
            } else {
                showDeviceNotFoundDialog(this.device);
            }
            DeviceManager.instance().deleteTopDeviceByIpAndUserName(this.device.getIp(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        } else {
            showDeleteDepositDialog(this.device);
            DeviceManager.instance().deleteTopDeviceByIpAndUserName(this.device.getIp(), null);
        }
        MethodTrace.end(51641);
    }

    /**
     * -1 means no channel is chosen.
     */
    @Override
    public int channelCount() {
        return this.channelNum;
    }

    @Override
    public CurWifiInfo currentWifi() {
        MethodTrace.begin(51631);
        CurWifiInfo curWifiInfo = this.cloudHelper.getCurWifiInfo();
        MethodTrace.end(51631);
        return curWifiInfo;
    }

    /**
     * Fill light counts as on when the list for the selected mode is non-empty: mode 5 checks the
     * AI mix list, 4 the infrared list and 2 the white light list; any other mode counts as off.
     */
    @Override
    public boolean isFillLightOn(FillLightLightConfigModel deviceConfig) {
        boolean z;
        MethodTrace.begin(51607);
        if (deviceConfig.getCurrentSelectMode() == 5) {
            z = deviceConfig.getAIMixLightModeList() != null && deviceConfig.getAIMixLightModeList().size() > 0;
            MethodTrace.end(51607);
            return z;
        } else if (deviceConfig.getCurrentSelectMode() == 4) {
            z = deviceConfig.getInfraredLightModeList() != null && deviceConfig.getInfraredLightModeList().size() > 0;
            MethodTrace.end(51607);
            return z;
        } else if (deviceConfig.getCurrentSelectMode() == 2) {
            z = deviceConfig.getWhiteLightModeList() != null && deviceConfig.getWhiteLightModeList().size() > 0;
            MethodTrace.end(51607);
            return z;
        } else {
            MethodTrace.end(51607);
            return false;
        }
    }

    @Override
    public void setFillLight(boolean enable) {
        MethodTrace.begin(51596);
        this.cloudHelper.setTrackFollow(enable, this.device);
        MethodTrace.end(51596);
    }

    /**
     * Result of the UnShareConfigTask started by showUnshareDialog. 20000 deletes the device row
     * and, for type 11, its gateway parts, then sends DEVICE_DELETED and
     * device_delete_cloud_action with the serial before showConfirm. Any other code shows a
     * delete-failed toast.
     */
    @Override
    public void onShareConfigResult(int errorCode) {
        MethodTrace.begin(51660);
        this.mView.get().hideProgressDialog();
        if (errorCode == 20000) {
            DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3)).deleteById(currentDevice().getCloudDevice().getId());
            if (currentDevice().getCloudDevice().getDeviceType() == 11) {
                AlarmPartDao.getInstance(this.mView.get().currentActivity(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3)).delAllArcDeviceGateWayPartsByDeviceSn(currentDevice().getCloudDevice().getSN());
            }
            notifyDeviceDeleted();
            Bundle data = new Bundle();
            data.putString("sn", currentDevice().getCloudDevice().getSN());
            new DeviceManagerCommonEvent("device_delete_cloud_action", data).notifyEvent();
            this.mView.get().showConfirm();
        } else {
            this.mView.get().showToastInfo(StringIds.play_module_delete_failed, 0);
        }
        MethodTrace.end(51660);
    }

    @Override
    public void selectChannel(int channel) {
        MethodTrace.begin(51639);
        this.localHelper.openWiredCommonPage(channel, this.device);
        MethodTrace.end(51639);
    }

    /**
     * True for cloud types 5, 8, 9, 13, 14, 15, 16, 18 and 21; it reads getCloudDevice(), so it
     * needs a cloud entity.
     */
    @Override
    public boolean hasPermission() {
        MethodTrace.begin(51621);
        boolean hasPermission = false;
        if (this.device.getCloudDevice().getDeviceType() == 5 || this.device.getCloudDevice().getDeviceType() == 8 || this.device.getCloudDevice().getDeviceType() == 9 || this.device.getCloudDevice().getDeviceType() == 21 || this.device.getCloudDevice().getDeviceType() == 14 || this.device.getCloudDevice().getDeviceType() == 13 || this.device.getCloudDevice().getDeviceType() == 15 || this.device.getCloudDevice().getDeviceType() == 16 || this.device.getCloudDevice().getDeviceType() == 18) {
            hasPermission = true;
        }
        MethodTrace.end(51621);
        return hasPermission;
    }

    /**
     * Fills the settings page for the current device: header text and icon, the visibility of
     * numbered menu items, online state, reboot and deposit controls. Later showSize calls
     * override earlier ones for the same item, so the order of the blocks matters. Items that are
     * only ever shown here are left as they were when their condition fails.
     */
    @Override
    public void release() {
        MethodTrace.begin(51617);
        // Menu items are shown with 0 (View.VISIBLE) and hidden with 8 (View.GONE).
        if (this.device.getId() >= 1000000) {
            mView.get().showMessage(this.device.getCloudDevice().getDeviceName());
            String deviceTypeString = mView.get().getContextInfo().getString(StringIds.dev_model).trim() + this.device.getCloudDevice().getDeviceModel();
            String deviceIDString = mView.get().getContextInfo().getString(StringIds.device_sn) + ":" + this.device.getCloudDevice().getSN();
            int icon = DrawableRes2.devicemanager_manual_details_wired_camera_n;
            // Icon by cloud type; types without a case keep the wired camera icon.
            if (this.device.getCloudDevice().getDeviceType() == 2 || this.device.getCloudDevice().getDeviceType() == 18) {
                icon = DrawableRes2.devicemanager_manual_details_wired_camera_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 3) {
                icon = DrawableRes2.devicemanager_manual_details_nvr_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 5) {
                icon = DrawableRes2.devicemanager_manual_details_doorbell_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 6) {
                icon = DrawableRes2.devicemanager_manual_details_ds11_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 7) {
                icon = DrawableRes2.devicemanager_manual_choice_ball_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 8) {
                icon = DrawableRes2.devicemanager_manual_details_c26_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 9) {
                icon = DrawableRes2.devicemanager_manual_details_l26_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 21) {
                icon = DrawableRes2.devicemanager_manual_details_l26_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 10) {
                icon = DrawableRes2.devicemanager_manual_details_ivss_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 11) {
                icon = DrawableRes2.devicemanager_manual_details_telrilor_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 12) {
                icon = DrawableRes2.devicemanager_manual_details_vto_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 13) {
                icon = DrawableRes2.devicemanager_manual_details_f46f_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 14) {
                icon = DrawableRes2.devicemanager_manual_details_f46f_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 15) {
                icon = DrawableRes2.devicemanager_manual_details_doorbell_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 16) {
                icon = DrawableRes2.devicemanager_manual_details_smoke_n;
            } else if (this.device.getCloudDevice().getDeviceType() == 17) {
                // Type 17, and types 19 and 20 below, hand the whole page to
                // DeviceSettingLayoutFactory with pageView and return, so none of the menu logic
                // after this runs for them.
                DeviceSettingLayoutFactory.Companion.create(this.mView.get(), this.pageView, this.device, (DeviceSettingsPresenter<DeviceManagerView, DeviceConfigModel>) (DeviceSettingsPresenter) this).showLayout();
                MethodTrace.end(51617);
                return;
            } else if (this.device.getCloudDevice().getDeviceType() == 19 || this.device.getCloudDevice().getDeviceType() == 20) {
                DeviceSettingLayoutFactory.Companion.create(this.mView.get(), this.pageView, this.device, (DeviceSettingsPresenter<DeviceManagerView, DeviceConfigModel>) (DeviceSettingsPresenter) this).showChannelLayout();
                MethodTrace.end(51617);
                return;
            }
            mView.get().showDiskInfo(deviceTypeString, deviceIDString, icon);
            // Remote config is offered for cloud devices with the DHPenetrate ability when the
            // device has one channel or a channel is chosen, except for type 15.
            if (currentDevice().getCloudDevice().hasAbility("DHPenetrate") && (this.device.getChannelCount() == 1 || channelCount() != -1) && this.device.getCloudDevice().getDeviceType() != 15) {
                mView.get().showRemoteConfig(true);
            }
        } else {
            mView.get().showMessage(this.device.getDeviceName());
            String deviceTypeString = mView.get().getContextInfo().getString(StringIds.dev_model).trim() + mView.get().getContextInfo().getString(StringIds.push_device_type_unknown);
            String deviceIDString;
            // Local deviceType 3 labels getIp as an ip or domain; all other types label it as a
            // serial.
            if (this.device.getDeviceType() == 3) {
                deviceIDString = mView.get().getContextInfo().getString(StringIds.ip_domian) + ":" + this.device.getIp();
            } else {
                deviceIDString = mView.get().getContextInfo().getString(StringIds.device_sn) + ":" + this.device.getIp();
            }
            int icon = DrawableRes2.devicemanager_manual_details_wired_camera_n;
            // Local icon by type; type 0 uses the NVR icon only when it has more than one channel.
            if (this.device.getType() == 0) {
                if (this.device.getChannelCount() > 1) {
                    icon = DrawableRes2.devicemanager_manual_details_nvr_n;
                }
            } else if (this.device.getType() == 1) {
                icon = DrawableRes2.devicemanager_manual_details_vto_n;
            } else if (this.device.getType() == 2) {
                icon = DrawableRes2.devicemanager_manual_details_telrilor_n;
            } else if (this.device.getType() == 3) {
                icon = DrawableRes2.devicemanager_manual_details_alarm_host_n;
            } else if (this.device.getType() == 4) {
                icon = DrawableRes2.devicemanager_manual_details_access_n;
            }
            mView.get().showDiskInfo(deviceTypeString, deviceIDString, icon);
            if (this.device.getChannelCount() == 1 || channelCount() != -1) {
                mView.get().showRemoteConfig(false);
            }
        }
        // Cloud type 3 shows a span with the total channel count and the configured channel count,
        // taken from countNamedChannels when a channel list exists and from the cloud channel
        // count otherwise. Example: 16 channels with 3 named in the list give showSpan(true, 16,
        // 3).
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice() != null && this.device.getCloudDevice().getDeviceType() == 3) {
            mView.get().showSpan(true, this.device.getCloudDevice().getChannelAllCount(), this.device.getChannelList() != null ? countNamedChannels(this.device.getChannelList()) : this.device.getCloudDevice().getChannelCount());
        } else {
            mView.get().showSpan(false, 0, 0);
        }
        // Item 801 exists only for cloud type 11. It is shown when the device is not shared, or
        // shared with shareEnable 0, and hidden when shared with sharing enabled and for every
        // other device.
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice() != null && this.device.getCloudDevice().getDeviceType() == 11) {
            if (this.device.getCloudDevice().getIsShared() != 1) {
                mView.get().showSize(801, 0);
            } else if (this.device.getCloudDevice().getShareEnable() == 0) {
                mView.get().showSize(801, 0);
            } else {
                mView.get().showSize(801, 8);
            }
        } else {
            mView.get().showSize(801, 8);
        }
        // A chosen channel of a multi-channel device hides 100 and 108, shows 101 and puts the
        // channel's stored name in the subtitle. Cloud devices look it up by serial and number in
        // ChannelDao, local devices by device id and number in ChannelManager.
        if (channelCount() != -1 && ((this.device.getChannelList() != null && this.device.getChannelList().size() > 1) || this.device.getChannelCount() > 1 || (this.device.getCloudDevice() != null && this.device.getCloudDevice().getDeviceType() == 3))) {
            mView.get().showSize(100, 8);
            mView.get().showSize(108, 8);
            mView.get().showSize(101, 0);
            if (this.device.getId() >= 1000000) {
                ChannelEntity channelEntity = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(this.device.getIp(), channelCount());
                if (channelEntity != null) {
                    mView.get().showSubtitle(channelEntity.getName());
                }
            } else {
                Channel channel = ChannelManager.instance().getChannelByDIDAndNum(this.device.getId(), channelCount());
                if (channel != null) {
                    mView.get().showSubtitle(channel.getName());
                }
            }
        }
        if (this.device.getId() >= 1000000) {
            // 102 for cloud devices is shown unless the type is 6, 11, 2, 3, 7 or 10, or a
            // multi-channel device has no channel chosen. Type 12 is shown even in that last case.
            // Local devices leave 102 as it is.
            if (this.device.getCloudDevice().getDeviceType() != 6 && (this.device.getCloudDevice().getChannelCount() <= 1 || channelCount() != -1) && this.device.getCloudDevice().getDeviceType() != 11 && this.device.getCloudDevice().getDeviceType() != 2 && this.device.getCloudDevice().getDeviceType() != 3 && this.device.getCloudDevice().getDeviceType() != 7 && this.device.getCloudDevice().getDeviceType() != 10) {
                mView.get().showSize(102, 0);
            } else if (this.device.getCloudDevice().getDeviceType() == 12) {
                mView.get().showSize(102, 0);
            } else {
                mView.get().showSize(102, 8);
            }
        }
        // 105 needs a cloud id, one of the three audio encode abilities, and either no chosen
        // channel or a door device with at most one channel.
        if (this.device.getId() >= 1000000 && (channelCount() == -1 || (this.device.getType() == 1 && this.device.getChannelCount() <= 1)) && (this.device.getCloudDevice().hasAbility("AudioEncodeControl") || this.device.getCloudDevice().hasAbility("AudioEncodeControlV2") || this.device.getCloudDevice().hasAbility("AECV3"))) {
            LogHelper.d("blue", "audio ability AudioEncodeControl = " + this.device.getCloudDevice().hasAbility("AudioEncodeControl"), (StackTraceElement) null);
            LogHelper.d("blue", "audio ability AudioEncodeControlV2 = " + this.device.getCloudDevice().hasAbility("AudioEncodeControlV2"), (StackTraceElement) null);
            LogHelper.d("blue", "audio ability AECV3 = " + this.device.getCloudDevice().hasAbility("AECV3"), (StackTraceElement) null);
            mView.get().showSize(105, 0);
        } else {
            mView.get().showSize(105, 8);
        }
        // Caption texts: app type 100 uses the motion-setting string, and app type 101 with a
        // whole multi-channel device uses the multi-subscribe string and tips.
        if (this.device.getId() >= 1000000) {
            if (ProviderFactory.getAppProvider().getAppType() == 100) {
                mView.get().showDeviceSn(mView.get().getContextInfo().getString(StringIds.fix_device_function_motion_setting));
            }
            if (ProviderFactory.getAppProvider().getAppType() == 101 && channelCount() == -1 && this.device.getCloudDevice().getChannelCount() > 1) {
                mView.get().showDeviceSn(mView.get().getContextInfo().getString(StringIds.function_sub_multi));
                mView.get().showAddress(mView.get().getContextInfo().getString(StringIds.subscribe_manager_tips));
            }
            updateCloudMenuVisibility();
            // Cloud type 5 sets the channel count and level views and shows the footer from the
            // device's alarm flag.
            if (this.device.getCloudDevice().getDeviceType() == 5) {
                mView.get().showChannelCount(8);
                mView.get().showLevel(0);
                mView.get().showFooter(this.device.isAlarm());
            }
        } else if (this.device.getType() != 3 && this.device.getType() != 2) {
            if (this.device.getType() == 0) {
                if (this.device.getChannelList() != null && this.device.getChannelList().size() > 1) {
                    mView.get().showDeviceSn(mView.get().getContextInfo().getString(StringIds.function_sub_multi));
                    mView.get().showAddress(mView.get().getContextInfo().getString(StringIds.subscribe_manager_tips));
                } else {
                    mView.get().showDeviceSn(mView.get().getContextInfo().getString(StringIds.telrilor_alarm_check));
                }
            }
        } else {
            // Local types 2 and 3 set the same views and show the footer from the device's alarm
            // flag.
            mView.get().showChannelCount(8);
            mView.get().showLevel(0);
            if ((this.device.getType() == 3 || this.device.getType() == 2 || this.device.getType() == 4) && this.device.isAlarm()) {
                mView.get().showFooter(true);
            } else if (this.device.getType() == 1 && ((DoorDevice) this.device).getSubscribe() == 1) {
                mView.get().showFooter(true);
            } else {
                mView.get().showFooter(false);
            }
        }
        // 104 for cloud devices. Multi-channel with a chosen channel: shown if that channel has
        // CCR. Whole device: hidden for type 3 with a non-empty model lacking "XVR" (compared
        // upper-case), otherwise shown if any channel has CCR; so "x100xvr" or an empty model
        // scans channels, "X100" hides it. Single-channel: CustomRing counts outside types 13, 14
        // and 15; LinkDevAlarm or LinkAccDevAlarm counts for 13 and 14.
        if (this.device.getId() >= 1000000) {
            if (this.device.getCloudDevice().getChannelCount() > 1) {
                if (this.channelNum != -1) {
                    ChannelEntity channelEntity2 = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(this.device.getCloudDevice().getSN(), this.channelNum);
                    LogHelper.d("blue", "channel ability = " + channelEntity2.getAbility(), (StackTraceElement) null);
                    if (channelEntity2.hasAbility("CCR")) {
                        mView.get().showSize(104, 0);
                    }
                } else if (this.device.getCloudDevice().getDeviceType() != 3 || TextUtils.isEmpty(this.device.getCloudDevice().getDeviceModel()) || this.device.getCloudDevice().getDeviceModel().toUpperCase().contains("XVR")) {
                    for (ChannelEntity ch : ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(this.device.getCloudDevice().getSN())) {
                        LogHelper.d("blue", "channel ability = " + ch.getAbility(), (StackTraceElement) null);
                        if (ch.hasAbility("CCR")) {
                            mView.get().showSize(104, 0);
                            break;
                        }
                    }
                } else {
                    mView.get().showSize(104, 8);
                }
            } else if (this.device.getCloudDevice().getDeviceType() != 13 && this.device.getCloudDevice().getDeviceType() != 14) {
                if (this.device.getCloudDevice().hasAbility("CustomRing") && this.device.getCloudDevice().getDeviceType() != 15) {
                    mView.get().showSize(104, 0);
                }
            } else if (this.device.getCloudDevice().hasAbility("LinkDevAlarm") || this.device.getCloudDevice().hasAbility("LinkAccDevAlarm")) {
                mView.get().showSize(104, 0);
            }
        }
        // Each of the following blocks sets one or two items from id range, platform, type and
        // abilities; for example 701 appears only for platform 2 type 15, and 106 for INLL outside
        // types 11 and 21.
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDevPlatform() == 2 && this.device.getCloudDevice().getDeviceType() == 15) {
            mView.get().showSize(701, 0);
        } else {
            mView.get().showSize(701, 8);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().hasAbility("INLL") && this.device.getCloudDevice().getDeviceType() != 11 && this.device.getCloudDevice().getDeviceType() != 21) {
            mView.get().showSize(106, 0);
        } else {
            mView.get().showSize(106, 8);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDevPlatform() == 2 && (this.device.getCloudDevice().getDeviceType() == 5 || this.device.getCloudDevice().getDeviceType() == 15)) {
            mView.get().showSize(201, 0);
        } else {
            mView.get().showSize(201, 8);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDevPlatform() == 2 && this.device.getCloudDevice().getDeviceType() == 6) {
            mView.get().showSize(202, 0);
            mView.get().showSize(203, 0);
        } else {
            mView.get().showSize(202, 8);
            mView.get().showSize(203, 8);
        }
        if (this.device.getId() < 1000000 && this.device.getType() == 3) {
            mView.get().showSize(301, 0);
        } else {
            mView.get().showSize(301, 8);
        }
        // 311 and several items further down (802, 803, 304, 305, 804, 310, 600 to 602) are only
        // ever shown here, never hidden.
        if (this.device.getId() < 1000000 && this.device.getType() == 3) {
            mView.get().showSize(311, 0);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDevPlatform() == 2 && (this.device.getCloudDevice().getDeviceType() == 5 || this.device.getCloudDevice().getDeviceType() == 12)) {
            mView.get().showSize(302, 0);
        } else {
            mView.get().showSize(302, 8);
        }
        if (this.device.getId() >= 1000000 && (this.device.getCloudDevice().getDeviceType() == 9 || this.device.getCloudDevice().getDeviceType() == 8 || this.device.getCloudDevice().getDeviceType() == 21 || this.device.getCloudDevice().getDeviceType() == 13 || this.device.getCloudDevice().getDeviceType() == 14 || this.device.getCloudDevice().getDeviceType() == 15)) {
            mView.get().showSize(303, 0);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDeviceType() == 21 && (this.device.getCloudDevice().hasAbility("WideDynamic") || this.device.getCloudDevice().hasAbility("WDRV2"))) {
            mView.get().showSize(802, 0);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDeviceType() == 21 && this.device.getCloudDevice().hasAbility("TrackFollow")) {
            mView.get().showSize(803, 0);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().hasAbility("SearchLight")) {
            mView.get().showSize(304, 0);
        }
        if (this.device.getId() >= 1000000 && (this.device.getCloudDevice().hasAbility("WhiteLight") || this.device.getCloudDevice().hasAbility("WLV2"))) {
            mView.get().showSize(305, 0);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().hasAbility("Dormant")) {
            mView.get().showSize(804, 0);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDevPlatform() == 2 && (this.device.getCloudDevice().getDeviceType() == 6 || this.device.getCloudDevice().getDeviceType() == 21)) {
            mView.get().showSize(306, 0);
        } else {
            mView.get().showSize(306, 8);
        }
        if (this.device.getId() < 1000000 && this.device.getType() == 2) {
            mView.get().showSize(307, 0);
            mView.get().showSize(309, 0);
        } else {
            mView.get().showSize(307, 8);
            mView.get().showSize(309, 8);
        }
        if (this.device.getId() < 1000000 && this.device.getType() == 4) {
            mView.get().showSize(310, 0);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDeviceType() == 11) {
            mView.get().showSize(600, 0);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDeviceType() == 11) {
            mView.get().showSize(601, 0);
        }
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDeviceType() == 11) {
            mView.get().showSize(602, 0);
        }
        // 401 is only hidden here: for cloud types 6 and 11 and for local types 2 and 3.
        if (this.device.getId() >= 1000000 && (this.device.getCloudDevice().getDeviceType() == 6 || this.device.getCloudDevice().getDeviceType() == 11)) {
            mView.get().showSize(401, 8);
        }
        if (this.device.getId() < 1000000 && (this.device.getType() == 3 || this.device.getType() == 2)) {
            mView.get().showSize(401, 8);
        }
        if (this.device.getId() >= 1000000) {
            if (this.device.getCloudDevice().getDevPlatform() != 0 && this.device.getCloudDevice().getDeviceType() != 6) {
                mView.get().showSize(402, 0);
            } else {
                mView.get().showSize(402, 8);
            }
        } else {
            mView.get().showSize(402, 8);
        }
        // 407: cloud devices outside types 6, 9, 11 and 21 with DHPenetrate show it and load
        // device info through the cloud helper; local type 0 hides it and calls the local helper's
        // release.
        if (this.device.getId() >= 1000000) {
            if (this.device.getCloudDevice().getDeviceType() != 6 && this.device.getCloudDevice().getDeviceType() != 11 && this.device.getCloudDevice().getDeviceType() != 9 && this.device.getCloudDevice().getDeviceType() != 21 && this.device.getCloudDevice().hasAbility("DHPenetrate")) {
                mView.get().showSize(407, 0);
                this.cloudHelper.loadDeviceInfo(this.device);
            } else {
                mView.get().showSize(407, 8);
            }
        } else if (this.device.getType() == 0) {
            mView.get().showSize(407, 8);
            this.localHelper.release();
        } else {
            mView.get().showSize(407, 8);
        }
        // 403 is only hidden: for cloud devices without WLAN or of type 11, and for all local
        // devices.
        if (this.device.getId() >= 1000000) {
            if (!this.device.getCloudDevice().hasAbility("WLAN") || this.device.getCloudDevice().getDeviceType() == 11) {
                mView.get().showSize(403, 8);
            }
        } else {
            mView.get().showSize(403, 8);
        }
        // 404 is shown for platform 2 cloud devices outside types 6, 11, 13 and 14 without TCM;
        // its detail text is the open string when encryptMode is 1 and empty otherwise.
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDevPlatform() == 2 && this.device.getCloudDevice().getDeviceType() != 6 && this.device.getCloudDevice().getDeviceType() != 11 && this.device.getCloudDevice().getDeviceType() != 13 && this.device.getCloudDevice().getDeviceType() != 14 && !this.device.getCloudDevice().hasAbility("TCM")) {
            mView.get().showSize(404, 0);
            mView.get().showDeviceIp(this.device.getCloudDevice().getEncryptMode() == 1 ? mView.get().getContextInfo().getString(StringIds.common_button_open) : "");
        } else {
            mView.get().showSize(404, 8);
        }
        if (this.device.getId() >= 1000000) {
            if (this.device.getCloudDevice().getDevPlatform() == 2 && this.device.getCloudDevice().getDeviceType() == 6) {
                mView.get().showSize(405, 8);
            } else {
                mView.get().showSize(405, 0);
            }
        } else {
            mView.get().showSize(405, 8);
        }
        // 406: cloud devices need a platform other than 0, and local devices need type 1.
        if (this.device.getId() >= 1000000) {
            if (this.device.getCloudDevice().getDevPlatform() == 0) {
                mView.get().showSize(406, 8);
            } else {
                mView.get().showSize(406, 0);
            }
        } else if (this.device.getType() == 1) {
            mView.get().showSize(406, 0);
        } else {
            mView.get().showSize(406, 8);
        }
        // 501 here and 502 below use the same rule: hidden for cloud types 5, 6, 8, 9, 11 to 15
        // and 21 and for local types 1 to 4, shown otherwise.
        if (this.device.getId() >= 1000000) {
            if (this.device.getCloudDevice().getDeviceType() == 6 || this.device.getCloudDevice().getDeviceType() == 5 || this.device.getCloudDevice().getDeviceType() == 8 || this.device.getCloudDevice().getDeviceType() == 9 || this.device.getCloudDevice().getDeviceType() == 21 || this.device.getCloudDevice().getDeviceType() == 11 || this.device.getCloudDevice().getDeviceType() == 12 || this.device.getCloudDevice().getDeviceType() == 13 || this.device.getCloudDevice().getDeviceType() == 14 || this.device.getCloudDevice().getDeviceType() == 15) {
                mView.get().showSize(501, 8);
            } else {
                mView.get().showSize(501, 0);
            }
        } else if (this.device.getType() == 1 || this.device.getType() == 2 || this.device.getType() == 3 || this.device.getType() == 4) {
            mView.get().showSize(501, 8);
        } else {
            mView.get().showSize(501, 0);
        }
        // 504 is set only for cloud devices: shown with hasPermission, type 16 or a local storage
        // ability.
        if (this.device.getId() >= 1000000) {
            if (hasPermission() || this.device.getCloudDevice().getDeviceType() == 16 || this.device.getCloudDevice().hasAbility("LocalStorage") || this.device.getCloudDevice().hasAbility("MultipleLocalStorage")) {
                mView.get().showSize(504, 0);
            } else {
                mView.get().showSize(504, 8);
            }
        }
        // Simple mode hides 501 after the rule above has set it; 502 is not affected.
        if (ProviderFactory.getDmssLocalDataProvider().isSimpleMode()) {
            mView.get().showSize(501, 8);
        }
        if (this.device.getId() >= 1000000) {
            if (this.device.getCloudDevice().getDeviceType() == 6 || this.device.getCloudDevice().getDeviceType() == 5 || this.device.getCloudDevice().getDeviceType() == 8 || this.device.getCloudDevice().getDeviceType() == 9 || this.device.getCloudDevice().getDeviceType() == 21 || this.device.getCloudDevice().getDeviceType() == 11 || this.device.getCloudDevice().getDeviceType() == 12 || this.device.getCloudDevice().getDeviceType() == 13 || this.device.getCloudDevice().getDeviceType() == 14 || this.device.getCloudDevice().getDeviceType() == 15) {
                mView.get().showSize(502, 8);
            } else {
                mView.get().showSize(502, 0);
            }
        } else if (this.device.getType() == 1 || this.device.getType() == 2 || this.device.getType() == 3 || this.device.getType() == 4) {
            mView.get().showSize(502, 8);
        } else {
            mView.get().showSize(502, 0);
        }
        if (this.device.getId() < 1000000 && this.device.getType() == 0) {
            mView.get().showSize(503, 0);
        } else {
            mView.get().showSize(503, 8);
        }
        mView.get().showNoDevice();
        // Online state for cloud devices comes from the stored isOnline string, with the first
        // flag true when it equals "false". A shared type 11 device with sharing enabled also
        // calls showPopup(false). In the other type 11 branches the second flag works out false.
        if (this.device.getId() >= 1000000) {
            if (this.device.getCloudDevice().getDeviceType() == 11) {
                if (this.device.getCloudDevice().getIsShared() == 1 && this.device.getCloudDevice().getShareEnable() != 0) {
                    mView.get().showTriState("false".equalsIgnoreCase(this.device.getCloudDevice().getIsOnline()), false, false);
                    mView.get().showPopup(false);
                } else if (this.device.getCloudDevice().getIsShared() == 1 && this.device.getCloudDevice().getShareEnable() == 0) {
                    mView.get().showTriState("false".equalsIgnoreCase(this.device.getCloudDevice().getIsOnline()), false, false);
                } else {
                    mView.get().showTriState("false".equalsIgnoreCase(this.device.getCloudDevice().getIsOnline()), this.device.getCloudDevice().getIsShared() == 1 && this.device.getCloudDevice().getShareEnable() != 0, false);
                }
            } else {
                mView.get().showTriState("false".equalsIgnoreCase(this.device.getCloudDevice().getIsOnline()), this.device.getCloudDevice().getIsShared() == 1 && this.device.getCloudDevice().getShareEnable() != 0, false);
            }
        } else {
            // Local devices ask the device itself through queryDeviceInfo.
            queryDeviceInfo();
        }
        if (this.device.getId() >= 1000000 && !TextUtils.isEmpty(this.device.getCloudDevice().getOwnerToken()) && this.device.getCloudDevice().getDeviceType() == 12) {
            mView.get().showOwnerInfo();
        }
        // With app type 101 and the Reboot ability, showCount hides its item when a channel of a
        // multi-channel device is chosen and shows it otherwise.
        if (ProviderFactory.getAppProvider().getAppType() == 101 && this.device.getId() >= 1000000 && this.device.getCloudDevice().hasAbility("Reboot")) {
            if (this.device.getChannelCount() > 1 && this.channelNum != -1) {
                mView.get().showCount(8);
            } else {
                mView.get().showCount(0);
            }
        }
        if (this.device.getChannelCount() > 1 && this.channelNum != -1) {
            mView.get().showRetryCount(8);
        }
        // Type 16 hides 104, 308, 702, 501 and 502 last, overriding the blocks above.
        if (this.device.getId() >= 1000000 && this.device.getCloudDevice().getDeviceType() == 16) {
            mView.get().showSize(104, 8);
            mView.get().showSize(308, 8);
            mView.get().showSize(702, 8);
            mView.get().showSize(501, 8);
            mView.get().showSize(502, 8);
        }
        // The deposit switch is offered only when deposit is supported, the app is not restricted,
        // and the cloud device is not shared, is online and has DHPenetrate. The type must not be
        // 5, 6, 12 or 15, and the country preference must allow deposit (true when unset). The
        // switch is on when a deposit id exists.
        if (ProviderFactory.getDmssLocalDataProvider().isDepositSupported() && !ProviderFactory.getAppProvider().isRestricted() && this.device.getId() >= 1000000 && this.device.getCloudDevice() != null && this.device.getCloudDevice().getIsShared() != 1 && this.device.getCloudDevice().getDeviceType() != 6 && this.device.getCloudDevice().getDeviceType() != 12 && this.device.getCloudDevice().getDeviceType() != 5 && this.device.getCloudDevice().getDeviceType() != 15 && "true".equalsIgnoreCase(this.device.getCloudDevice().getIsOnline()) && this.device.getCloudDevice().hasAbility("DHPenetrate") && ((Boolean) SPUtils.get("select_country_support_deposit", "is_support_deposit", Boolean.TRUE)).booleanValue()) {
            mView.get().showSwitchState(true, !TextUtils.isEmpty(this.deposit));
        } else {
            mView.get().showSwitchState(false, false);
        }
        MethodTrace.end(51617);
    }

    @Override
    public void refreshView() {
        MethodTrace.begin(51610);
        this.cloudHelper.checkDeviceState(currentDevice());
        MethodTrace.end(51610);
    }

    /**
     * Returns false for type 11 devices and when the channel 0 row is missing; otherwise true when
     * channel 0 has the seniorConfigure or configure function. It reads the serial from
     * getCloudDevice(), so it needs a cloud device.
     */
    @Override
    public boolean isBusy() {
        MethodTrace.begin(51622);
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(this.device.getCloudDevice().getSN());
        if (deviceEntity != null && deviceEntity.getDeviceType() == 11) {
            MethodTrace.end(51622);
            return false;
        }
        ChannelEntity channelEntity = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(this.device.getCloudDevice().getSN(), 0);
        if (channelEntity == null) {
            MethodTrace.end(51622);
            return false;
        }
        boolean z = channelEntity.hasFunction("seniorConfigure") || channelEntity.hasFunction("configure");
        MethodTrace.end(51622);
        return z;
    }

    @Override
    public void showMenu() {
        MethodTrace.begin(51599);
        this.cloudHelper.queryMessageSwitch(currentDevice().getCloudDevice().getSN(), String.valueOf(channelCount()));
        MethodTrace.end(51599);
    }

    /**
     * Asks before unbinding: confirming shows the wait dialog and runs unbindCloudDevice, and
     * cancelling does nothing.
     */
    protected void showDeviceNotFoundDialog(final Device device2) {
        MethodTrace.begin(51661);
        new CommonAlertDialogWithTitle.Builder(this.mView.get().currentActivity()).setTile(StringIds.message_linkage_devicenotfound).setCancelable(false).setMessage(StringIds.function_delete_with_deposit2).setPositiveButton(StringIds.common_confirm, new CommonAlertDialogWithTitle.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialogWithTitle dialog, int whichButton) {
                MethodTrace.begin(76102);
                ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
                DeviceSettingsPresenter.this.unbindCloudDevice(device2);
                MethodTrace.end(76102);
            }
        }).setNegativeButton(StringIds.common_cancel, (CommonAlertDialogWithTitle.OnClickListener) null).show();
        MethodTrace.end(51661);
    }

    /**
     * Deletes a local device on the ThreadPool without stopping its pushes. It logs out first,
     * then removes device, channel and push rows and broadcasts device_delete_local_action with
     * the uid. It clears type-specific data, then sends DEVICE_DELETED and showConfirm on the UI
     * thread if the view still exists.
     */
    @Override
    public void updateDevice(final Device device2) {
        MethodTrace.begin(51608);
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(91418);
                LoginModule.instance().logOut(device2.getId());
                DeviceManager.instance().delDeviceById(device2.getId());
                ChannelManager.instance().deleteChannelsByDid(device2.getId());
                PushManager.instance().delPushByDeviceId(device2.getId());
                Bundle data = new Bundle();
                data.putString("uid", device2.getUid());
                new DeviceManagerCommonEvent("device_delete_local_action", data).notifyEvent();
                // Types 0 and 1 drop their local data, type 2 its alarm parts and messages by
                // serial, and type 3 its wired zone slots.
                if (device2.getType() == 0) {
                    ProviderFactory.getDmssLocalDataProvider().removeDeviceData(device2.getId(), device2.getType());
                } else if (device2.getType() == 1) {
                    ProviderFactory.getDmssLocalDataProvider().removeDeviceData(device2.getId(), device2.getType());
                } else if (device2.getType() == 2) {
                    AlarmPartManager.getInstance().deletePartsByBoxSn(device2.getIp());
                    MessagesDao.getInstance().deleteBySn(device2.getIp());
                } else if (device2.getType() == 3) {
                    DeviceSettingsPresenter.this.clearWiredAlarmZones(device2);
                }
                // Push messages are keyed by uid for types 2 and 3 and by device id otherwise.
                if (device2.getType() == 2 || device2.getType() == 3) {
                    PushMsgDao.getInstance().deleteByUid(device2.getUid());
                } else {
                    PushMsgDao.getInstance().deleteByDeviceId(device2.getId());
                }
                if (!(DeviceSettingsPresenter.this.mView == null || DeviceSettingsPresenter.this.mView.get() == null)) {
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.begin(90402);
                            DeviceSettingsPresenter.this.notifyDeviceDeleted();
                            ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showConfirm();
                            MethodTrace.end(90402);
                        }
                    });
                }
                MethodTrace.end(91418);
            }
        });
        MethodTrace.end(51608);
    }

    /**
     * Confirming starts unbindDevicePush, and cancelling does nothing.
     */
    protected void showDeleteDepositDialog(final Device device2) {
        MethodTrace.begin(51663);
        new CommonAlertDialog.Builder(this.mView.get().currentActivity()).setMessage(StringIds.function_delete_with_deposit1).setCancelable(false).setPositiveButton(StringIds.common_title_del, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int whichButton) {
                DeviceSettingsPresenter.this.unbindDevicePush(device2);
            }
        }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int whichButton) {
            }
        }).show();
        MethodTrace.end(51663);
    }

    /**
     * Sets a listener on the shared HardDiskStateManager, replacing any earlier one, then requests
     * the device's disk states; each reply goes to showDiskState.
     */
    @Override
    public void showHelp() {
        MethodTrace.begin(51581);
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        HardDiskStateManager.getInstance().setListener(new HardDiskStateManager.HardDiskStateListener() {
            @Override
            public void onHardDiskState(int id, SDK_HARDDISK_STATE stat) {
                MethodTrace.begin(65998);
                ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showDiskState(id, stat);
                MethodTrace.end(65998);
            }
        });
        HardDiskStateManager.getInstance().requestHardDiskState(this.device);
        MethodTrace.end(51581);
    }

    /**
     * Stops the device's pushes for this app's push token, then deletes the device the same way
     * updateDevice does, but logs out at the end rather than at the start. TelriLor type 2 devices
     * unsubscribe through the main provider; other types stop the push alarm with the token as
     * register id.
     */
    protected void unbindDevicePush(final Device device2) {
        MethodTrace.begin(51666);
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int result;
                boolean ret;
                MethodTrace.begin(84106);
                String token = ProviderFactory.getDmssMainProvider().getPushToken();
                LoginHandle localHandle = LoginModule.instance().getLoginHandle(device2);
                if (device2.getType() == 2) {
                    // The app id is the package name with dots replaced by underscores, plus
                    // "_telrilor". Example: "com.example.app" gives "com_example_app_telrilor".
                    ret = ProviderFactory.getDmssMainProvider().unsubscribeTelriLorPush(localHandle.handle, token, ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity().getPackageName().replace(".", "_") + "_telrilor", 1000L, 3, device2.getUid(), device2.getDeviceName(), "");
                    // Integer.MIN_VALUE keeps result from ever equalling 0, so for type 2 only ret
                    // decides.
                    result = Integer.MIN_VALUE;
                } else {
                    IN_PushAlarmStop alarmStop = new IN_PushAlarmStop();
                    alarmStop.strRegisterID = token;
                    result = MobilePushHelper.getInstance().stopPushAlarm(localHandle.handle, alarmStop);
                    // Setting ret to false leaves the stopPushAlarm result as the only test for
                    // the other types.
                    ret = false;
                }
                // On failure nothing is deleted; the UI thread hides the dialog and calls
                // showRefreshDone.
                if (ret || result == 0) {
                    DeviceManager.instance().delDeviceById(device2.getId());
                    ChannelManager.instance().deleteChannelsByDid(device2.getId());
                    PushManager.instance().delPushByDeviceId(device2.getId());
                    Bundle data = new Bundle();
                    data.putString("uid", device2.getUid());
                    new DeviceManagerCommonEvent("device_delete_local_action", data).notifyEvent();
                    if (device2.getType() == 0) {
                        ProviderFactory.getDmssLocalDataProvider().removeDeviceData(device2.getId(), device2.getType());
                    } else if (device2.getType() == 1) {
                        ProviderFactory.getDmssLocalDataProvider().removeDeviceData(device2.getId(), device2.getType());
                    } else if (device2.getType() == 2) {
                        AlarmPartManager.getInstance().deletePartsByBoxSn(device2.getIp());
                        MessagesDao.getInstance().deleteBySn(device2.getIp());
                    } else if (device2.getType() == 3) {
                        DeviceSettingsPresenter.this.clearWiredAlarmZones(device2);
                    }
                    if (device2.getType() == 2 || device2.getType() == 3) {
                        PushMsgDao.getInstance().deleteByUid(device2.getUid());
                    } else {
                        PushMsgDao.getInstance().deleteByDeviceId(device2.getId());
                    }
                    LoginModule.instance().logOut(device2.getId());
                    if (!(DeviceSettingsPresenter.this.mView == null || DeviceSettingsPresenter.this.mView.get() == null)) {
                        ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MethodTrace.begin(101816);
                                ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                                DeviceSettingsPresenter.this.notifyDeviceDeleted();
                                ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showConfirm();
                                MethodTrace.end(101816);
                            }
                        });
                    }
                } else if (!(DeviceSettingsPresenter.this.mView == null || DeviceSettingsPresenter.this.mView.get() == null)) {
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.begin(81915);
                            ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideProgressDialog();
                            ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showRefreshDone();
                            MethodTrace.end(81915);
                        }
                    });
                }
                MethodTrace.end(84106);
            }
        });
        MethodTrace.end(51666);
    }

    @Override
    public void setSound(boolean enable) {
        MethodTrace.begin(51598);
        this.cloudHelper.querySolarWorkMode(enable, this.device);
        MethodTrace.end(51598);
    }

    /**
     * Confirming shows the wait dialog and runs UnShareConfigTask for this one cloud entity with
     * this presenter as listener, so the outcome arrives in onShareConfigResult.
     */
    protected void showUnshareDialog(final Device device2) {
        MethodTrace.begin(51659);
        new CommonAlertDialog.Builder(this.mView.get().currentActivity()).setMessage(StringIds.dev_msg_delete).setCancelable(false).setNegativeButton(StringIds.common_cancel, (CommonAlertDialog.OnClickListener) null).setPositiveButton(StringIds.common_title_del, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int whichButton) {
                MethodTrace.begin(52391);
                DeviceSettingsPresenter.this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                List<DeviceEntity> devices = new ArrayList<>();
                devices.add(device2.getCloudDevice());
                // App type 100 sends the numeric user id as a string; other app types send the
                // open user id.
                new UnShareConfigTask(ProviderFactory.getAppProvider().getAppType() == 100 ? String.valueOf(ProviderFactory.getUserProvider().getUserId()) : ProviderFactory.getUserProvider().getUserInfo().getOpenUserId(), devices, DeviceSettingsPresenter.this).executeOnExecutor(Executors.newCachedThreadPool(), new Integer[0]);
                MethodTrace.end(52391);
            }
        }).show();
        MethodTrace.end(51659);
    }

    /**
     * Reads the fill light config of a cloud device by serial and channel, using 0 when no channel
     * is chosen; replies are handled as in bindService. Without a cloud entity no request is sent.
     */
    @Override
    public void openDetail(Context context) {
        MethodTrace.begin(51603);
        if (this.mView == null || this.mView.get() == null) {
            MethodTrace.end(51603);
            return;
        }
        LCBusinessHandler lCBusinessHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(96448);
                if (msg.what == 1) {
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).showFillLight((FillLightLightConfigModel) msg.obj);
                } else {
                    ((DeviceManagerView) DeviceSettingsPresenter.this.mView.get()).hideAll();
                }
                MethodTrace.end(96448);
            }
        };
        if (!(this.device == null || this.device.getCloudDevice() == null)) {
            this.model.getChannelConfig(this.device.getCloudDevice().getSN(), channelCount() == -1 ? 0 : channelCount(), lCBusinessHandler);
        }
        MethodTrace.end(51603);
    }

    @Override
    public void setLocked(boolean locked) {
        MethodTrace.begin(51592);
        this.cloudHelper.setBreathingLight(locked, this.device);
        MethodTrace.end(51592);
    }

    /**
     * Asks the cloud helper for the ringtone name by serial and channelNum, passing -1 when no
     * channel is chosen.
     */
    @Override
    public void cancelTimer() {
        MethodTrace.begin(51601);
        this.cloudHelper.queryRingtoneName(currentDevice().getCloudDevice().getSN(), channelCount());
        MethodTrace.end(51601);
    }
}
