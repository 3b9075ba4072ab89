/*
 * Presenter for a device settings screen that reads and writes device options through the cloud
 * provider and shows the results on a DeviceManagerView. Most public methods follow one pattern:
 * build a result handler, wrap the remote call in a BaseRxOnSubscribe task, and start it on an
 * RxThread. The task posts a message with what set to 1 and the result, and the handler updates
 * the view. Handlers treat any other what as failure, and several of them cast msg.obj to
 * BusinessException in that case. The upgrade fields and the latch are shared between
 * checkUpgradeState, onUpgradeInfo and openUpgradePage. loadSubscribeInfo starts a chain of three
 * requests that ends by opening the subscribe page.
 */
package com.mm.android.devicemodule.devicemanager_base.settings;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.CloudDeviceModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ShareDeviceModelImpl;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSettingsPresenter;
import com.mm.android.devicemodule.devicemanager_base.upgrade.task.QueryUpgradeInfoTask.UpgradeInfoCallback;
import com.mm.android.devicemodule.devicemanager_base.upgrade.task.UpgradeManager;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.CloudUpgradeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.CloudUpgradeLatestActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.subscribe.SubscribeActivity;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.bean.DeviceVersion;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.SubscribeBean;
import com.mm.android.mobilecommon.entity.SubscribeFullBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.entity.share.DeviceShareInfo;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.entity.things.MotionRegionInfo;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import diagnostics.MethodTrace;

/**
 * Generic over the concrete view type. Implementing UpgradeInfoCallback lets checkUpgradeState
 * pass this presenter to UpgradeManager, which reports back through onUpgradeInfo.
 */
public class DeviceSettingPresenter<T extends DeviceManagerView> implements UpgradeInfoCallback{
    /**
     * The view is held only weakly, so a pending request does not keep a closed screen in memory;
     * once it is collected, view.get() returns null.
     */
    protected WeakReference<T> view;
    /**
     * Last Wi-Fi result stored by the loadCurrentWifi handler. It is null until that handler runs
     * with an active view, and it stays null if the provider returned null.
     */
    private CurWifiInfo curWifiInfo;
    /**
     * Supplies isRecording(), channelCount() and currentDevice(). These decide which channel an
     * ability is read from or written to, and which share flag is sent with subscription calls.
     */
    private DeviceSettingsPresenter deviceInfoProvider;
    /**
     * Upgrade results from the last onUpgradeInfo callback. openUpgradePage reads them to choose
     * between the upgrade page and the up-to-date page.
     */
    private DeviceVersion deviceVersion;
    private String upgradeStatus;
    private String upgradePercent;
    /**
     * True from the moment checkUpgradeState asks UpgradeManager until onUpgradeInfo delivers a
     * result. While it is true, openUpgradePage waits on the latch instead of deciding straight
     * away.
     */
    private boolean upgradeQuerying = false;

    /**
     * Count of one, released once by onUpgradeInfo. The latch is never replaced, so after the
     * first callback every later await returns immediately.
     */
    private CountDownLatch upgradeLatch = new CountDownLatch(1);
    /**
     * Used only by checkShareStatus to fetch the device's share list.
     */
    private ShareDeviceModelImpl cloudModel;

    /**
     * Shared runner for most background tasks. A few methods create their own RxThread instead.
     */
    private RxThread rxThread;

    /**
     * Wraps the view in a weak reference and creates the share model and the shared task runner.
     * The activityHandler argument is not stored.
     */
    public DeviceSettingPresenter(T view, DeviceSettingsPresenter deviceInfoProvider, Handler activityHandler) {
        MethodTrace.enter(95331);
        // 此处理器创建后未被使用
        new DHBaseHandler(this.view) {
            @Override
            protected void handleBusiness(Message msg) {
                // Maps a restart result the same way as the handler in confirmRestartDevice: a
                // true result shows the success toast and the confirm prompt, and a false result
                // shows the failure toast.
                MethodTrace.enter(52023);
                DeviceSettingPresenter.this.view.get().hideProgressDialog();
                if (msg.what == 1) {
                    if ((Boolean) msg.obj) {
                        DeviceSettingPresenter.this.view.get().showToastInfo(StringIds.device_restart_success, 20000);
                        DeviceSettingPresenter.this.view.get().showConfirm();
                    } else {
                        DeviceSettingPresenter.this.view.get().showToastInfo(StringIds.mobile_common_bec_operate_fail, 0);
                    }
                } else {
                    DeviceSettingPresenter.this.view.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                            DeviceSettingPresenter.this.view.get().getContextInfo()), 0);
                }
                MethodTrace.exit(52023);
            }
        };
        // From here on, every handler reaches the screen through this reference rather than
        // holding the view directly.
        this.view = new WeakReference<>(view);
        this.deviceInfoProvider = deviceInfoProvider;
        cloudModel = new ShareDeviceModelImpl();
        rxThread = new RxThread();
        MethodTrace.exit(95331);
    }

    /**
     * Upgrade status is checked only for devices whose id is 1000000 or more. For lower ids
     * nothing happens, and upgradeQuerying keeps its previous value.
     */
    public void checkUpgradeState(final Device device) {
        MethodTrace.enter(95334);
        if (device.getId() >= 1000000) {
            String capacity = device.getCloudDevice().getCapacity();
            // Eligible when the cloud device is on platform 2, or when its capacity string
            // contains "CloudUpdate" as a substring. For example, a capacity of "X,CloudUpdate"
            // qualifies, while a null capacity on platform 1 falls through to the no-version
            // display.
            if (device.getCloudDevice().getDevPlatform() == 2 || (capacity != null && capacity.contains("CloudUpdate"))) {
                LogHelper.d("blue", "device go get upgrade state", null);
                // The flag is set before the asynchronous call, so an openUpgradePage call made
                // before the result arrives takes the waiting path.
                upgradeQuerying = true;
                UpgradeManager.getInstance().checkVersion(device.getCloudDevice(), this);
            } else {
                LogHelper.d("blue", "device not contains upgrade condition", null);
                // Passes false with empty strings and a null version, the same values
                // onUpgradeInfo uses when the query fails.
                view.get().showVersion(false, "", "", null);
            }
        }
        MethodTrace.exit(95334);
    }

    /**
     * Asks CloudDeviceModel for the device's serial number. StringResultHandler shows the result
     * as the screen title.
     */
    public void loadDeviceInfo(Device device) {
        MethodTrace.enter(95358);
        StringResultHandler resultHandler = new StringResultHandler(view);
        CloudDeviceModel cloudDeviceModel = new CloudDeviceModel();
        cloudDeviceModel.fetchCloudDeviceSn(device, resultHandler);
        MethodTrace.exit(95358);
    }

    /**
     * Static, so it holds no reference to the presenter, only the shared weak view reference. On
     * success msg.obj is cast to String and shown as the title. On failure the title is set to
     * null.
     */
    static class StringResultHandler<T extends DeviceManagerView> extends DHBaseHandler<T> {
        WeakReference<T> view;

        StringResultHandler(WeakReference<T> view) {
            super(view);
            this.view = view;
        }

        @Override
        protected void handleBusiness(Message msg) {
            MethodTrace.enter(93618);
            if (msg.what == 1) {
                String sn = (String) msg.obj;
                view.get().showTitle(sn);
            } else {
                view.get().showTitle(null);
            }
            MethodTrace.exit(93618);
        }
    }
    /**
     * Reads the device-level "wideDynamic" state. The result goes to setSwitches(success,
     * enabled), and the handler is given the looper of the thread that calls this method.
     */
    public void queryWideDynamic(final Device device){
        MethodTrace.enter(95345);
        LCBusinessHandler resultHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(79866);
                boolean success;
                boolean enabled = false;
                if (msg.what == 1) {
                    success = true;
                    AbilityStatusInfo abilityStatusInfo = (AbilityStatusInfo) msg.obj;
                    if (abilityStatusInfo != null && abilityStatusInfo.getDeviceMap() != null) {
                        // Only "on", ignoring case, counts as enabled. A successful reply with a
                        // null status or a null device map still reports success with enabled set
                        // to false.
                        enabled = "on".equalsIgnoreCase(abilityStatusInfo.getDeviceMap().get("wideDynamic"));
                    }
                } else {
                    success = false;
                }
                if (view != null && view.get() != null){
                    view.get().setSwitches(success, enabled);
                }
                MethodTrace.exit(79866);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(88674);
                List<String> abilityList = new ArrayList<>();
                abilityList.add("wideDynamic");
                // Only a device-level ability list is sent, and the channel map is null. Compare
                // queryAudioEncodeAbility, which sends only a channel map.
                AbilityStatusInfo abilityStatusInfo = ProviderFactory.getSaasProvider().getAbilityStatus(device.getCloudDevice().getSN(), abilityList, null, 15*1000);
                resultHandler.obtainMessage(1, abilityStatusInfo).sendToTarget();
                MethodTrace.exit(88674);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95345);
    }

    /**
     * 查询太阳能工作模式
     */
    public void querySolarWorkMode(final boolean enable, final Device device){
        MethodTrace.enter(95349);
        LCBusinessHandler resultHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(102844);
                boolean success;
                SolarWorkMode workMode = null;
                if (msg.what == 1) {
                    success = true;
                    // A null work mode on a successful reply is still reported with success set to
                    // true. The view receives the null value.
                    workMode = (SolarWorkMode) msg.obj;
                } else {
                    success = false;
                }
                if (view != null && view.get() != null){
                    // The progress dialog is hidden here, although this method never shows one
                    // itself.
                    view.get().hideProgressDialog();
                    view.get().showWorkMode(enable,success, workMode);
                }
                MethodTrace.exit(102844);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(75713);
                SolarWorkMode workMode = ProviderFactory.getSaasProvider().getSolarWorkMode(device, 30*1000);
                resultHandler.obtainMessage(1, workMode).sendToTarget();
                MethodTrace.exit(75713);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95349);
    }

    /**
     * Opens either the upgrade page or the already-latest page. If an upgrade query is still
     * running, the decision moves to a worker thread that waits for onUpgradeInfo. If neither
     * condition matches, for example when deviceVersion is null, no page opens.
     */
    public void openUpgradePage(final Device device) {
        MethodTrace.enter(95335);
        if (upgradeQuerying) {
            // The wait dialog is shown on the calling thread before the worker starts, so the user
            // sees progress while the latch blocks.
            view.get().showProgressDialog(StringIds.common_msg_wait, false);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(97664);
                    try {
                        // Blocks the worker thread, not the caller, until onUpgradeInfo counts the
                        // latch down. If the wait is interrupted, the stack trace is printed and
                        // the worker goes on with whatever the fields hold.
                        upgradeLatch.await();
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    view.get().hideProgressDialog();
                    // Same decision as the immediate branch below, and both must be changed
                    // together. An upgradable version wins. Otherwise a non-empty software version
                    // opens the latest page, so a version of "2.1" that cannot be upgraded shows
                    // the latest page.
                    if (deviceVersion != null && deviceVersion.isCanBeUpgrade()) {
                        Intent intent = new Intent();
                        intent.putExtra("devSN", device.getCloudDevice().getSN());
                        intent.putExtra("upgradeStatus", upgradeStatus);
                        intent.putExtra("upgradePercent", upgradePercent);
                        // The key is spelled "deviecVersion", and the receiving activity must read
                        // that exact key.
                        intent.putExtra("deviecVersion", deviceVersion);
                        view.get().startActivity2(intent, CloudUpgradeActivity.class);
                    } else if (deviceVersion != null && !TextUtils.isEmpty(deviceVersion.getSWVersion())) {
                        Intent intent = new Intent();
                        intent.putExtra("currentVersion", deviceVersion.getSWVersion());
                        intent.putExtra("device", device);
                        view.get().startActivity2(intent, CloudUpgradeLatestActivity.class);
                    }
                    MethodTrace.exit(97664);
                }
            }).start();
        } else {
            // Used when no query is running, either because the result has already arrived or
            // because checkUpgradeState never started one. In the second case deviceVersion may be
            // null and no page opens.
            if (deviceVersion != null && deviceVersion.isCanBeUpgrade()) {
                Intent  intent = new Intent();
                intent.putExtra("devSN", device.getCloudDevice().getSN());
                intent.putExtra("upgradeStatus", upgradeStatus);
                intent.putExtra("upgradePercent", upgradePercent);
                intent.putExtra("deviecVersion", deviceVersion);
                view.get().startActivity2(intent, CloudUpgradeActivity.class);
            } else if (deviceVersion != null && !TextUtils.isEmpty(deviceVersion.getSWVersion())) {
                Intent  intent = new Intent();
                intent.putExtra("currentVersion", deviceVersion.getSWVersion());
                intent.putExtra("device", device);
                view.get().startActivity2(intent, CloudUpgradeLatestActivity.class);
            }
        }
        MethodTrace.exit(95335);
    }

    /**
     * 确认重启
     *
     * @param sn 设备序列号
     */
    public void confirmRestartDevice(final String sn){
        MethodTrace.enter(95344);
        // Shows a confirmation dialog first. Only the positive button sends the restart, and the
        // negative button just dismisses the dialog.
        new CommonAlertDialog.Builder(view.get().getContextInfo())
                .setMessage(StringIds.confirm_restart_check)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(55967);
                        // The progress dialog goes up before the request, and every branch of the
                        // handler hides it again.
                        view.get().showProgressDialog(StringIds.common_msg_wait, false);

                        DHBaseHandler resultHandler = new DHBaseHandler(view) {
                            @Override
                            protected void handleBusiness(Message msg) {
                                MethodTrace.enter(97437);
                                view.get().hideProgressDialog();
                                // A what of 1 carries the Boolean returned by restartDevice. Any
                                // other what carries a BusinessException, which
                                // UniBusinessErrorTip turns into a message for the toast.
                                if (msg.what == 1) {
                                    if ((Boolean) msg.obj) {
                                        // The success toast is given 20000 as its second argument,
                                        // where the other toasts in this class pass 0.
                                        view.get().showToastInfo(StringIds.device_restart_success, 20000);
                                        view.get().showConfirm();
                                    } else {
                                        view.get().showToastInfo(StringIds.mobile_common_bec_operate_fail, 0);
                                    }
                                } else {
                                    view.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                                            view.get().getContextInfo()), 0);
                                }
                                MethodTrace.exit(97437);
                            }
                        };
                        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
                            @Override
                            public void doTask() throws BusinessException {
                                MethodTrace.enter(75334);
                                // restartDevice returns a plain success flag. Exceptions from it
                                // leave doTask before the what-1 message is sent.
                                boolean success = ProviderFactory.getSaasProvider().restartDevice(sn, 15*1000);
                                resultHandler.obtainMessage(1, success).sendToTarget();
                                MethodTrace.exit(75334);
                            }
                        };
                        rxThread.createThread(task);
                        MethodTrace.exit(55967);
                    }
                })
                .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(58215);
                        dialog.dismiss();
                        MethodTrace.exit(58215);
                    }
                }).show();
        MethodTrace.exit(95344);
    }

    /**
     * 设置音频编码能力
     */
    public void setAudioEncodeControl(final boolean enable, final Device device){
        // Turns on or off whichever audio encode ability the device or channel supports. On
        // success the view receives setFlags(true, enable).
        MethodTrace.enter(95340);
        view.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler resultHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(59990);
                view.get().hideProgressDialog();
                if (msg.what == 1) {
                    if ((Boolean) msg.obj) {
                        view.get().setFlags(true, enable);
                    } else {
                        view.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }
                } else {
                    view.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                            view.get().getContextInfo()), 0);
                }
                MethodTrace.exit(59990);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(91292);
                List<String> abilityList = new ArrayList<>();
                // This condition picks where the audio abilities come from. When recording or
                // for device types other than 19, the device's own abilities are used. Without a
                // cloud device the save is reported as failed. Otherwise the local channel entry
                // numbered channelCount() is used. The condition at the setAbilityStatus call
                // must stay identical so the write goes to the matching channel.
                if (deviceInfoProvider.isRecording() || device.getCloudDevice() == null || device.getCloudDevice().getDeviceType() != 19) {
                    if (device.getCloudDevice() == null) {
                        resultHandler.obtainMessage(1, false).sendToTarget();
                        MethodTrace.exit(91292);
                        return;
                    }
                    // The checks run in priority order. Both AudioEncodeControl and
                    // AudioEncodeControlV2 map to the key "audioEncodeControl", and "aecv3" is
                    // used only when neither is present. A device with both V2 and AECV3 therefore
                    // sends only audioEncodeControl. If none match, the map sent is empty.
                    if (device.getCloudDevice().hasAbility("AudioEncodeControl")) {
                        abilityList.add("audioEncodeControl");
                    } else if (device.getCloudDevice().hasAbility("AudioEncodeControlV2")) {
                        abilityList.add("audioEncodeControl");
                    } else if (device.getCloudDevice().hasAbility("AECV3")) {
                        abilityList.add("aecv3");
                    }
                } else {
                    ChannelDao channelDao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getContext(),
                            ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    // The channel row is looked up by serial number and by the number
                    // channelCount() returns. A missing row leaves the ability list empty.
                    ChannelEntity channelEntity = channelDao.getChannelBySNAndNum(device.getCloudDevice().getSN(), deviceInfoProvider.channelCount());
                    if (channelEntity != null && (channelEntity.hasAbility("AudioEncodeControl") || channelEntity.hasAbility("AudioEncodeControlV2"))) {
                        abilityList.add("audioEncodeControl");
                    } else if (channelEntity != null && channelEntity.hasAbility("AECV3")) {
                        abilityList.add("aecv3");
                    }
                }
                // The on/off map is always stored under channel key 0 of the SparseArray. The
                // channel that actually receives the write is given separately as the second
                // argument of setAbilityStatus.
                AbilityStatusInfo abilityStatusInfo = new AbilityStatusInfo();
                SparseArray<HashMap<String, String>> channelArray = new SparseArray<>();
                HashMap<String, String> abilityStatus = new HashMap<>();
                for (String ability : abilityList) {
                    abilityStatus.put(ability, enable ? "on" : "off");
                }
                channelArray.put(0, abilityStatus);
                abilityStatusInfo.setChannelArray(channelArray);
                boolean success;
                if (deviceInfoProvider.isRecording() || device.getCloudDevice() == null || device.getCloudDevice().getDeviceType() != 19) {
                    success = ProviderFactory.getSaasProvider().setAbilityStatus(device.getCloudDevice().getSN(), String.valueOf(0), abilityStatusInfo, 30 * 1000);
                } else {
                    success = ProviderFactory.getSaasProvider().setAbilityStatus(device.getCloudDevice().getSN(), String.valueOf(deviceInfoProvider.channelCount()), abilityStatusInfo, 30 * 1000);
                }
                resultHandler.obtainMessage(1, success).sendToTarget();
                MethodTrace.exit(91292);
            }
        };
        // Runs on its own RxThread rather than the shared field.
        RxThread rxThread1 = new RxThread();
        rxThread1.createThread(task);
        MethodTrace.exit(95340);
    }

    /**
     * 设置智能跟焦
     *
     * @param enable 是否设置为开
     * @param device 设备
     */
    public void setTrackFollow(final boolean enable, final Device device){
        // Writes "trackFollow" as a device-level ability. The empty string passed as the channel
        // argument marks the write as device-wide, and on success the view receives
        // setEnabledState(true, enable).
        MethodTrace.enter(95348);
        view.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler resultHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(102584);
                view.get().hideProgressDialog();
                if (msg.what == 1) {
                    if ((Boolean) msg.obj) {
                        view.get().setEnabledState(true, enable);
                    } else {
                        view.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }
                } else {
                    view.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                            view.get().getContextInfo()), 0);
                }
                MethodTrace.exit(102584);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(90833);
                AbilityStatusInfo abilityStatusInfo = new AbilityStatusInfo();
                HashMap<String, String> deviceAbility = new HashMap<>();
                deviceAbility.put("trackFollow", enable? "on" : "off");
                abilityStatusInfo.setDeviceMap(deviceAbility);
                // A false return shows the save-failed toast and leaves the view's switch state
                // unchanged.
                boolean success = ProviderFactory.getSaasProvider().setAbilityStatus(device.getCloudDevice().getSN(), "", abilityStatusInfo, 30*1000);
                resultHandler.obtainMessage(1, success).sendToTarget();
                MethodTrace.exit(90833);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95348);
    }

    /**
     * 设置呼吸灯
     */
    public void setBreathingLight(final boolean enable, final Device device){
        // Same device-level write pattern as setTrackFollow, using the "breathingLight" key. The
        // result goes to showFlags.
        MethodTrace.enter(95351);
        view.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler resultHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(59531);
                view.get().hideProgressDialog();
                if (msg.what == 1) {
                    if ((Boolean) msg.obj) {
                        view.get().showFlags(true, enable);
                    } else {
                        view.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }
                } else {
                    view.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                            view.get().getContextInfo()), 0);
                }
                MethodTrace.exit(59531);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(100538);
                AbilityStatusInfo abilityStatusInfo = new AbilityStatusInfo();
                HashMap<String, String> deviceAbility = new HashMap<>();
                deviceAbility.put("breathingLight", enable? "on" : "off");
                abilityStatusInfo.setDeviceMap(deviceAbility);
                boolean success = ProviderFactory.getSaasProvider().setAbilityStatus(device.getCloudDevice().getSN(), "", abilityStatusInfo, 30*1000);
                resultHandler.obtainMessage(1, success).sendToTarget();
                MethodTrace.exit(100538);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95351);
    }

    /**
     * 消息推送
     */
    public void setMessageSwitch(final boolean enable, final String devId, final String channel){
        // Turns message push for one device channel on or off. On success the view receives
        // showOptions(true, enable).
        MethodTrace.enter(95355);
        view.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler resultHandler = new LCBusinessHandler(view.get().getContextInfo(), Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(95153);
                view.get().hideProgressDialog();
                if (msg.what == 1) {
                    if ((Boolean) msg.obj) {
                        view.get().showOptions(true, enable);
                    } else {
                        view.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }
                } else {
                    view.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                            view.get().getContextInfo()), 0);
                }
                MethodTrace.exit(95153);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(73507);
                HashMap<String, List<Integer>> iviewDeviceList = new HashMap<>();
                HashMap<Integer, List<FaceDBInfo>> iviewFaceDBList = new HashMap<>();
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                // Alarm, message and push switches all take the same value, while the sixth
                // argument to updateMessageSubscribe is fixed at "on". For example, enable false
                // with channel "-1" sends "off", "off", "off", "on" and channel "-7".
                String alarm = enable ? "on" : "off";
                String message = enable ? "on" : "off";
                String push = enable ? "on" : "off";
                // A channel of "-1" is replaced by "-7" before sending. Every other channel string
                // is sent unchanged.
                String iviewChannel = channel.equals("-1") ? "-7" : channel;
                // The share flag comes from the provider's current device, not from devId. It is
                // "01" when that device is marked shared and the empty string otherwise.
                String shareType = deviceInfoProvider.currentDevice() != null && deviceInfoProvider.currentDevice().getCloudDevice() != null && deviceInfoProvider.currentDevice().getCloudDevice().getIsShared() == 1 ? "01" : "";
                // Both maps are empty but non-null. The integer 2 and the timeout 15000 are passed
                // as given.
                boolean success = ProviderFactory.getSaasProvider().updateMessageSubscribe(String.valueOf(userInfo.getUserId()), devId, alarm, push, message, "on", iviewChannel, iviewDeviceList, iviewFaceDBList, 2, shareType, 15000);
                resultHandler.obtainMessage(1, success).sendToTarget();
                MethodTrace.exit(73507);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95355);
    }

    /**
     * 设置超宽动态
     *
     * @param enable 开关状态
     * @param device 当前设备
     */
    public void setWideDynamic(final boolean enable, final Device device){
        // Writes "wideDynamic" at device level. On success the view receives setSwitches(true,
        // enable), the same call queryWideDynamic uses to show the state it reads.
        MethodTrace.enter(95346);
        view.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler resultHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(101488);
                view.get().hideProgressDialog();
                if (msg.what == 1) {
                    if ((Boolean) msg.obj) {
                        view.get().setSwitches(true, enable);
                    } else {
                        view.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }
                } else {
                    view.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                            view.get().getContextInfo()), 0);
                }
                MethodTrace.exit(101488);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(86891);
                AbilityStatusInfo abilityStatusInfo = new AbilityStatusInfo();
                HashMap<String, String> deviceAbility = new HashMap<>();
                deviceAbility.put("wideDynamic", enable? "on" : "off");
                abilityStatusInfo.setDeviceMap(deviceAbility);
                boolean success = ProviderFactory.getSaasProvider().setAbilityStatus(device.getCloudDevice().getSN(), "", abilityStatusInfo, 30 * 1000);
                resultHandler.obtainMessage(1, success).sendToTarget();
                MethodTrace.exit(86891);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95346);
    }

    @Override
    public void onUpgradeInfo(int errorCode,String upgradeStatus, String upgradePercent, DeviceVersion deviceVersion) {
        MethodTrace.enter(95337);
        if (view == null || view.get() == null) {
            MethodTrace.exit(95337);
            return;
        }
        // errorCode is only logged. Success is judged by whether deviceVersion is null.
        LogHelper.d("blue", "get cloud upgrade state result = " + errorCode, null);
        // The fields are written before countDown(). The latch's happens-before guarantee then
        // makes them visible to the thread waiting in openUpgradePage, so this order must be kept.
        this.upgradeStatus = upgradeStatus;
        this.upgradePercent = upgradePercent;
        this.deviceVersion = deviceVersion;
        upgradeQuerying = false;
        upgradeLatch.countDown();
        if (view != null && view.get() != null) {
            // A null version is shown as "no version", with empty status strings.
            if (deviceVersion != null) {
                view.get().showVersion(true, upgradeStatus, upgradePercent, deviceVersion);
            } else {
                LogHelper.d("blue", "cloud upgrade state get failed", null);
                view.get().showVersion(false, "", "", null);
            }
        }
        MethodTrace.exit(95337);
    }

    /**
     * Decides whether a setting may be changed, based on the device's defence areas. If
     * roomAreaList is supplied it is checked directly. Otherwise the areas are fetched with the
     * device's stored user name and password.
     */
    public void checkDefenceSetting(final Device device, ArrayList<AreaRoomBean> roomAreaList){
        MethodTrace.enter(95338);
        view.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler resultHandler = new DHBaseHandler(view) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(96931);
                view.get().hideProgressDialog();
                if (1 == msg.what) {
                    List<AreaRoomBean> areaRooms = (List) msg.obj;
                    // A null or empty area list is reported as a failed config read, not as "no
                    // defence areas".
                    if (areaRooms != null && areaRooms.size() > 0) {
                        List<AreaRoomBean> defenceAreas = new ArrayList();
                        for (AreaRoomBean areaRoomBean : areaRooms) {
                            // A room counts as a defence area only when it is enabled and its mode
                            // is "p1" or "T", ignoring case. For example, with one enabled "p1"
                            // room and one disabled "T" room, one area matches and the disarm
                            // prompt is shown.
                            if (areaRoomBean.isEnable() && ("p1".equalsIgnoreCase(areaRoomBean.getMode()) || "T".equalsIgnoreCase(areaRoomBean.getMode()))) {
                                defenceAreas.add(areaRoomBean);
                            }
                        }

                        if (defenceAreas.size() > 0) {
                            view.get().showToastInfo(StringIds.defence_is_setting_please_dis, 0);
                        } else {
                            // showLoading is called only when no enabled room is in either mode.
                            view.get().showLoading();
                        }
                    } else {
                        view.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                    }
                } else {
                    view.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.exit(96931);
            }
        };

        if (roomAreaList != null) {
            // Even when the list is already known, the result goes through the handler as a
            // message. It is handled later on the handler's looper, not inline in this call.
            resultHandler.obtainMessage(1, roomAreaList).sendToTarget();
        } else {
            BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(92117);
                    ArrayList<AreaRoomBean> areaRooms = ProviderFactory.getSaasProvider().getAreaRooms(device.getCloudDevice().getSN(), device.getUserName(), device.getPassWord(), 30 * 1000);
                    resultHandler.obtainMessage(1, areaRooms).sendToTarget();
                    MethodTrace.exit(92117);
                }
            };
            RxThread rxThr = new RxThread();
            rxThr.createThread(task);
        }
        MethodTrace.exit(95338);
    }

    /**
     * Static handler for checkDeviceState. A Boolean result is passed to setRefreshing, and any
     * failure passes false.
     */
    static class BoolResultHandler<T extends DeviceManagerView> extends DHBaseHandler<T> {
        WeakReference<T> view;
        BoolResultHandler(WeakReference<T> view) {
            super(view);
            this.view = view;
        }

        @Override
        protected void handleBusiness(Message msg) {
            MethodTrace.enter(75151);
            if (msg.what == 1) {
                boolean havefacedb = (Boolean) msg.obj;
                view.get().setRefreshing(havefacedb);
            } else {
                view.get().setRefreshing(false);
            }
            MethodTrace.exit(75151);
        }
    }
    /**
     * Asks whether the device supports a face database, with a 60 * 1000 timeout argument, four
     * times the 15 * 1000 used by most calls here.
     */
    public void checkDeviceState(final Device device) {
        MethodTrace.enter(95359);
        BoolResultHandler resultHandler = new BoolResultHandler(view);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(65428);
                boolean result = ProviderFactory.getSaasProvider().hasFaceDbSupport(device, 60 * 1000);
                resultHandler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(65428);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95359);
    }

    /**
     * Returns the value stored by loadCurrentWifi's handler. It is null before that handler has
     * run with an active view.
     */
    public CurWifiInfo getCurWifiInfo(){
        return this.curWifiInfo;
    }

    /**
     * Reads the current audio encode state and reports it through setFlags. It chooses which
     * ability key to request the same way setAudioEncodeControl does, with one difference for
     * recording devices of type 19.
     */
    public void queryAudioEncodeAbility(final Device device) {
        MethodTrace.enter(95339);
        LCBusinessHandler resultHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(76400);
                if (msg.what == 1) {
                    AbilityStatusInfo abilityStatusInfo = (AbilityStatusInfo) msg.obj;
                    // Only the entry stored under channel key 0 is used. If the array is empty or
                    // has no key 0, the view receives no call at all.
                    SparseArray<HashMap<String, String>> channelArray = abilityStatusInfo.getChannelArray();
                    if (channelArray != null && channelArray.size() > 0) {
                        for (int i = 0; i < channelArray.size(); i++) {
                            if (channelArray.keyAt(i) == 0) {
                                HashMap<String, String> abilityMap = channelArray.valueAt(i);
                                // setFlags is called once for each key in the map. With two keys,
                                // the view ends up with the state of the last key iterated.
                                for (String ability : abilityMap.keySet()) {
                                    if (view != null && view.get() != null){
                                        view.get().setFlags(true, "on".equalsIgnoreCase(abilityMap.get(ability)));
                                    }
                                }
                                break;
                            }
                        }
                    }
                } else {
                    if (view != null && view.get() != null){
                        view.get().setFlags(false, false);
                    }
                }
                MethodTrace.exit(76400);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(71291);
                List<String> abilityList = new ArrayList<>();
                // Devices not of type 19 use their own abilities, with the same priority as in
                // setAudioEncodeControl.
                if (device.getCloudDevice() == null || device.getCloudDevice().getDeviceType() != 19) {
                    if (device.getCloudDevice().hasAbility("AudioEncodeControl")) {
                        abilityList.add("audioEncodeControl");
                    } else if (device.getCloudDevice().hasAbility("AudioEncodeControlV2")) {
                        abilityList.add("audioEncodeControl");
                    } else if (device.getCloudDevice().hasAbility("AECV3")){
                        abilityList.add("aecv3");
                    }
                } else {
                    // For a recording device of type 19, the abilities come from the first channel
                    // in the device's own channel list, not from the cloud device as in
                    // setAudioEncodeControl. An empty or null list leaves the request empty.
                    if (deviceInfoProvider.isRecording()) {
                        if (device.getChannelList() != null && device.getChannelList().size() > 0){
                            ChannelEntity channelEntity = device.getChannelList().get(0).getChannelEntity();
                            if (channelEntity != null && (channelEntity.hasAbility("AudioEncodeControl") ||channelEntity.hasAbility("AudioEncodeControlV2"))) {
                                abilityList.add("audioEncodeControl");
                            } else if (channelEntity != null && channelEntity.hasAbility("AECV3")){
                                abilityList.add("aecv3");
                            }
                        }
                    } else {
                        ChannelDao channelDao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getContext(),
                                ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        ChannelEntity channelEntity = channelDao.getChannelBySNAndNum(device.getCloudDevice().getSN(), deviceInfoProvider.channelCount());
                        if (channelEntity != null && (channelEntity.hasAbility("AudioEncodeControl") || channelEntity.hasAbility("AudioEncodeControlV2"))) {
                            abilityList.add("audioEncodeControl");
                        } else if (channelEntity != null && channelEntity.hasAbility("AECV3")){
                            abilityList.add("aecv3");
                        }
                    }
                }
                HashMap<String, List<String>> channelAbility = new HashMap<>();
                // The ability list is sent in a channel map under key "0" with a null device-level
                // list, whatever channel the abilities were taken from.
                channelAbility.put(String.valueOf(0), abilityList);
                AbilityStatusInfo abilityStatusInfo = ProviderFactory.getSaasProvider().getAbilityStatus(device.getCloudDevice().getSN(), null, channelAbility, 15 * 1000);
                resultHandler.obtainMessage(1, abilityStatusInfo).sendToTarget();
                MethodTrace.exit(71291);
            }
        };
        // This local runner hides the rxThread field inside this method.
        RxThread rxThread = new RxThread();
        rxThread.createThread(task);
        MethodTrace.exit(95339);
    }

    /**
     * 查询智能跟焦
     *
     * @param device 设备
     */
    public void queryTrackFollow(final Device device){
        // Reads the device-level "trackFollow" state. The view receives setEnabledState(success,
        // enabled), and enabled is true only for "on", ignoring case.
        MethodTrace.enter(95347);
        LCBusinessHandler resultHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(97601);
                boolean success;
                boolean enabled = false;
                if (msg.what == 1) {
                    success = true;
                    AbilityStatusInfo abilityStatusInfo = (AbilityStatusInfo) msg.obj;
                    if (abilityStatusInfo != null && abilityStatusInfo.getDeviceMap() != null) {
                        enabled = "on".equalsIgnoreCase(abilityStatusInfo.getDeviceMap().get("trackFollow"));
                    }
                } else {
                    success = false;
                }
                if (view != null && view.get() != null){
                    view.get().setEnabledState(success, enabled);
                }
                MethodTrace.exit(97601);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(90715);
                List<String> abilityList = new ArrayList<>();
                abilityList.add("trackFollow");
                AbilityStatusInfo abilityStatusInfo = ProviderFactory.getSaasProvider().getAbilityStatus(device.getCloudDevice().getSN(), abilityList, null, 15 * 1000);
                resultHandler.obtainMessage(1, abilityStatusInfo).sendToTarget();
                MethodTrace.exit(90715);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95347);
    }

    /**
     * Loads the SSID of the Wi-Fi network the device is connected to and shows it with showLabel.
     * When the network cannot or may not be read, the label is shown with an empty string.
     */
    public void loadCurrentWifi(final Device device) {
        MethodTrace.enter(95336);
        // Only devices with an id of 1000000 or more that report the "WLAN" ability are queried.
        // All others go to the final else, which shows an empty label.
        if (device.getId() >= 1000000 && device.getCloudDevice().hasAbility("WLAN")) {
            // Shared devices need extra checks. Type 11 stops here, and so does a device with no
            // local row for channel 0. A channel row that has neither the "seniorConfigure" nor
            // the "configure" function also stops, each time with an empty label shown.
            if (device.getCloudDevice().getIsShared() == 1) {
                if (device.getCloudDevice().getDeviceType() == 11) {
                    view.get().showLabel(true, "");
                    MethodTrace.exit(95336);
                    return;
                }
                ChannelDao channelDao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getContext(),
                        ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                ChannelEntity channelEntity = channelDao.getChannelBySNAndNum(device.getCloudDevice().getSN(), 0);
                if (channelEntity == null) {
                    view.get().showLabel(true, "");
                    MethodTrace.exit(95336);
                    return;
                }
                boolean canGetCurWifi = channelEntity.hasFunction("seniorConfigure") || channelEntity.hasFunction("configure");
                if (!canGetCurWifi) {
                    view.get().showLabel(true, "");
                    MethodTrace.exit(95336);
                    return;
                }
            }
            LogHelper.d("blue", "start get cur wifi info", null);
            // A plain Handler built with no looper, so it uses the looper of the thread that
            // called loadCurrentWifi.
            Handler curWifiHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    MethodTrace.enter(69586);
                    LogHelper.d("blue", "over get cur wifi info", null);
                    if (view != null && view.get() != null){
                        // If the screen has become inactive, the label is reset and the result is
                        // dropped without storing curWifiInfo.
                        if (!view.get().isViewActive()) {
                            view.get().showLabel(false, "");
                            MethodTrace.exit(69586);
                            return;
                        }
                        if (msg.what == 1) {
                            // The result is stored before isLinkEnable is checked, so
                            // getCurWifiInfo returns it even when the link is reported disabled.
                            curWifiInfo = (CurWifiInfo) msg.obj;
                            if (curWifiInfo != null && curWifiInfo.isLinkEnable()){
                                view.get().showLabel(true, curWifiInfo.getSSID());
                            } else {
                                LogHelper.d("blue", "isLinkEnable false", null);
                                view.get().showLabel(false, "");
                            }
                        } else {
                            view.get().showLabel(false, "");
                        }
                    }
                    MethodTrace.exit(69586);
                }
            };
            BaseRxOnSubscribe task = new BaseRxOnSubscribe(curWifiHandler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(60859);
                    CurWifiInfo curWifiInfo = ProviderFactory.getSaasProvider().getCurWifi(device.getCloudDevice().getSN(), 45 * 1000);
                    // Messages go through getHander(), which is null-checked before use.
                    Handler handler = getHander();
                    if (handler != null) {
                        handler.obtainMessage(1, curWifiInfo).sendToTarget();
                    }
                    MethodTrace.exit(60859);
                }
            };
            RxThread rxThr = new RxThread();
            rxThr.createThread(task);
        } else {
            view.get().showLabel(true, "");
        }
        MethodTrace.exit(95336);
    }

    /**
     * Fetches add-information for a serial number and passes it to showAddResult. A null result on
     * a what-1 message is still reported as true.
     */
    public void queryDeviceAddInfo(final String deviceSn) {
        MethodTrace.enter(95360);
        LCBusinessHandler resultHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(96058);
                view.get().hideProgressDialog();
                if (msg.what == 1) {
                    DeviceAddInfo deviceAddInfo = (DeviceAddInfo) msg.obj;
                    view.get().showAddResult(true, deviceAddInfo);
                } else {
                    view.get().showAddResult(false, null);
                }
                MethodTrace.exit(96058);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(96360);
                DeviceAddInfo deviceAddInfo = ProviderFactory.getSaasProvider().getDeviceAddInfo(deviceSn, 15 * 1000);
                resultHandler.obtainMessage(1, deviceAddInfo).sendToTarget();
                MethodTrace.exit(96360);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95360);
    }

    /**
     * 查询呼吸灯
     * @param device
     */
    public void queryBreathingLight(final Device device) {
        MethodTrace.enter(95350);
        // Reads the device-level "breathingLight" state. The view receives showFlags(success,
        // enabled), the same call setBreathingLight uses after a write.
        LCBusinessHandler resultHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(102196);
                boolean success;
                boolean enabled = false;
                if (msg.what == 1) {
                    success = true;
                    AbilityStatusInfo abilityStatusInfo = (AbilityStatusInfo) msg.obj;
                    if (abilityStatusInfo != null && abilityStatusInfo.getDeviceMap() != null) {
                        enabled = "on".equalsIgnoreCase(abilityStatusInfo.getDeviceMap().get("breathingLight"));
                    }
                } else {
                    success = false;
                }
                if (view != null && view.get() != null){
                    view.get().showFlags(success, enabled);
                }
                MethodTrace.exit(102196);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(101012);
                List<String> abilityList = new ArrayList<>();
                abilityList.add("breathingLight");
                AbilityStatusInfo abilityStatusInfo = ProviderFactory.getSaasProvider().getAbilityStatus(device.getCloudDevice().getSN(), abilityList, null, 15*1000);
                resultHandler.obtainMessage(1, abilityStatusInfo).sendToTarget();
                MethodTrace.exit(101012);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95350);
    }

    /**
     * 查询消息推送状态
     */
    public void queryMessageSwitch(final String devId, final String channel){
        // Reads the device message switch for one channel. The view receives showOptions(success,
        // enabled).
        MethodTrace.enter(95353);
        LCBusinessHandler resultHandler = new LCBusinessHandler(view.get().getContextInfo(), Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(78286);
                boolean success;
                boolean enabled = false;
                if (msg.what == 1) {
                    success = true;
                    SubscribeFullBean subscribeFullBean = (SubscribeFullBean) msg.obj;
                    if (subscribeFullBean != null) {
                        // The comparison is case-sensitive, unlike the ability queries, which use
                        // equalsIgnoreCase. "ON" would therefore read as disabled.
                        enabled = "on".equals(subscribeFullBean.getDeviceMessageSwitch());
                    }
                } else {
                    success = false;
                }
                if (view != null && view.get() != null){
                    view.get().showOptions(success, enabled);
                }
                MethodTrace.exit(78286);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(50944);
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                // The share flag is "03" only when recording and the current device is shared, and
                // "01" in every other case. setMessageSwitch uses "01" and the empty string
                // instead.
                String shareType = deviceInfoProvider.isRecording() && deviceInfoProvider.currentDevice() != null && deviceInfoProvider.currentDevice().getCloudDevice() != null && deviceInfoProvider.currentDevice().getCloudDevice().getIsShared() == 1 ? "03" : "01";
                SubscribeFullBean subscribeFullBean = ProviderFactory.getSaasProvider().getSubscribeInfo(String.valueOf(userInfo.getUserId()), devId, String.valueOf(channel), shareType, 15*1000);
                resultHandler.obtainMessage(1, subscribeFullBean).sendToTarget();
                MethodTrace.exit(50944);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95353);
    }

    /**
     * 查询侦测级别
     *
     * @param device 设备
     */
    public void queryMotionDetectLevel(final Device device){
        MethodTrace.enter(95357);
        // The handler turns -1 into an unloaded state. Any other level is shown as loaded.
        LCBusinessHandler resultHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(96800);
                if (view != null && view.get() != null){
                    if (msg.what == 1) {
                        int level = (int) msg.obj;
                        if (level == -1) {
                            view.get().setLoadState(false, -1);
                        } else {
                            view.get().setLoadState(true, level);
                        }
                    } else {
                        view.get().setLoadState(false, -1);
                    }
                }
                MethodTrace.exit(96800);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(97785);
                // The starting value of 3 is replaced in every branch below.
                int level = 3;
                // Devices with the "COMSEN" ability read the level directly. The value of
                // device.getIp() is used as the key for getDeviceBySN. Credentials come from the
                // stored DeviceEntity, and if no entity is found the result is -1.
                if (device.getCloudDevice().hasAbility("COMSEN")) {
                    DeviceDao deviceDao = DeviceDao.getInstance(ProviderFactory.getAppProvider().getContext(),
                            ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    DeviceEntity deviceEntity = deviceDao.getDeviceBySN(device.getIp());
                    if (deviceEntity != null) {
                        String sn = deviceEntity.getSN();
                        String username = deviceEntity.getUserName();
                        String password = deviceEntity.getRealPwd();
                        level = ProviderFactory.getSaasProvider().getMotionDetectLevel(sn, username, password, 15 * 1000);
                    } else {
                        level = -1;
                    }
                } else {
                    // The other path reads the motion region of channel "0", with device.getIp()
                    // as the first argument. An exception from this call leaves doTask before any
                    // message is sent.
                    MotionRegionInfo motionRegionInfo = ProviderFactory.getSaasProvider().getMotionRegionInfo(device.getIp(), "0", 15 * 1000);
                    int stall = motionRegionInfo.getStall();
                    ChannelDao channelDao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getContext(),
                            ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    ChannelEntity channelEntity = channelDao.getChannelBySNAndNum(device.getIp(), 0);
                    // If the device's or channel 0's ability string contains "MobileDetect" as a
                    // substring, the region's stall value is used as the level unchanged.
                    if ((device.getCloudDevice().getAbility() != null && device.getCloudDevice().getAbility().contains("MobileDetect")) || (channelEntity != null && channelEntity.getAbility() != null && channelEntity.getAbility().contains("MobileDetect"))) {
                        level = stall;
                    } else {
                        // Otherwise sensitivity and threshold map to levels 5 down to 1, and the
                        // first matching rule wins. For example, sensitivity 75 with threshold 2
                        // fails the first rule (75 < 80) and gives 4. Sensitivity 90 with
                        // threshold 5 fails the first two rules on threshold and gives 3.
                        if (motionRegionInfo.getSensitive() >= 80 && motionRegionInfo.getThreshold() <= 1) {
                            level = 5;
                        } else if (motionRegionInfo.getSensitive() >= 70 && motionRegionInfo.getThreshold() <= 3) {
                            level = 4;
                        } else if (motionRegionInfo.getSensitive() >= 60 && motionRegionInfo.getThreshold() <= 8) {
                            level = 3;
                        } else if (motionRegionInfo.getSensitive() >= 40 && motionRegionInfo.getThreshold() <= 8) {
                            level = 2;
                        } else {
                            level = 1;
                        }
                    }
                }
                resultHandler.obtainMessage(1, level).sendToTarget();
                MethodTrace.exit(97785);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95357);
    }

    /**
     * 查询设备铃声
     */
    public void queryRingtoneName(final String sn, int channelNum){
        // Reads the device's ringtone configuration and shows the name of the selected ring with
        // showNotice.
        MethodTrace.enter(95356);
        LCBusinessHandler resultHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(72173);
                if (msg.what == 1) {
                    String name = (String) msg.obj;
                    view.get().showNotice(true, name);
                } else {
                    view.get().showNotice(false, "");
                }
                MethodTrace.exit(72173);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(95483);
                // A channel number is sent only when the current device has more than one channel.
                // Single-channel devices send the empty string, whatever channelNum is.
                String channel = deviceInfoProvider.currentDevice() != null && deviceInfoProvider.currentDevice().getCloudDevice() != null && deviceInfoProvider.currentDevice().getCloudDevice().getChannelCount() > 1 ? String.valueOf(channelNum) : "";
                RingstoneConfig config = ProviderFactory.getSaasProvider().getRingtoneConfig(sn, channel, "device", 15*1000);
                List<RingstoneConfig.RingBean> ringList = config.getList();
                int ringIndex = config.getRingIndex();
                String name = "";
                // The name is used only when ringIndex is inside the list. For example, with three
                // rings an index of 1 gives the second name, while 3 or -1 leave it empty. An
                // empty name is still shown with true.
                if (ringList != null && ringList.size() > ringIndex && ringIndex >= 0) {
                    name = ringList.get(ringIndex).getName();
                }
                resultHandler.obtainMessage(1, name).sendToTarget();
                MethodTrace.exit(95483);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(95356);
    }


    public void checkShareStatus(final Device device) {
        MethodTrace.enter(95333);
        if (view == null) {
            view.get().showHintText(false, "");
            MethodTrace.exit(95333);
            return;
        }
        // A device shared to this user with a non-zero shareEnable gets the "be shared" hint at
        // once, with no request.
        if (device.getCloudDevice() != null && device.getCloudDevice().getIsShared() == 1 && device.getCloudDevice().getShareEnable() != 0){
            view.get().showHintText(true,view.get().getContextInfo().getString(StringIds.device_function_share_be_shared));
        } else if (device.getId() >= 1000000 && device.getCloudDevice().getDeviceType() != 6) {
            LCBusinessHandler handler = new LCBusinessHandler(view.get().getContextInfo()) {

                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(97190);
                    // This handler treats what 1000 as success, not 1 as elsewhere in this class.
                    if (msg.what == 1000) {
                        if (view == null || view.get() == null){
                            MethodTrace.exit(97190);
                            return;
                        }
                        DeviceShareInfo mDeviceShareInfo = (DeviceShareInfo) msg.obj;
                        List<ShareFriendInfo> friends = mDeviceShareInfo.getShareFriendInfolist();

                        if (friends != null && friends.size() > 0) {
                            boolean shareInfo = false;
                            // Friends with share type "1" are skipped. Any other type turns the
                            // flag on. For example, types "1" and "2" give the "has share" hint,
                            // while only "1" entries show an empty hint.
                            for (ShareFriendInfo friend : friends) {
                                if ("1".equals(friend.getShareType())) {
                                    continue;
                                }
                                shareInfo = true;
                            }
                            if (shareInfo) {
                                view.get().showHintText(true,view.get().getContextInfo().getString(StringIds.device_function_share_has_share));
                            } else {
                                view.get().showHintText(true, "");
                            }
                        } else {
                            view.get().showHintText(true, "");
                        }
                    } else {
                        view.get().showHintText(false, "");
                    }

                    MethodTrace.exit(97190);
                }
            };
            // The share list is fetched with device.getIp() as the device argument. The result
            // arrives in the handler above.
            cloudModel.cancelShare(handler, device.getIp());
        }
        MethodTrace.exit(95333);
    }



    /**
     * 查询订阅信息，并按设备现有通道过滤报警事件的通道号
     */
    public void loadSubscribeInfo(final int channelNum, final DeviceEntity deviceEntity) {
        // Begins the subscribe-page flow. After this request succeeds, dispatchAlarmInputs fetches
        // the alarm input count, and loadFaceDbAndOpen may then fetch face database info before
        // the page opens.
        MethodTrace.enter(95341);
        view.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler resultHandler = new DHBaseHandler(view) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(77351);
                view.get().hideProgressDialog();
                if (msg.what == 1) {
                    SubscribeFullBean subscribeFullBean = (SubscribeFullBean) msg.obj;
                    // A null subscription reply on a what-1 message is treated as a failed read,
                    // and the next step is not started.
                    if (subscribeFullBean != null) {
                        dispatchAlarmInputs(channelNum, deviceEntity, subscribeFullBean);
                    } else {
                        view.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                    }
                } else {
                    view.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.exit(77351);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(61603);
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                String deviceFlag = "";
                // In transfer mode the flag is "03" for shared devices and the empty string
                // otherwise. Outside transfer mode it is always "02".
                if (AlarmSubscribeManager.getInstance().isTransferMode()) {
                    deviceFlag = deviceEntity != null && deviceEntity.getIsShared() == 1 ? "03" : deviceFlag;
                } else {
                    deviceFlag = "02";
                }

                SubscribeFullBean subscribeFullBean = ProviderFactory.getSaasProvider().getSubscribeInfo(String.valueOf(userInfo.getUserId()), deviceEntity.getSN(), String.valueOf(channelNum), deviceFlag, 15 * 1000);
                if (subscribeFullBean != null){
                    ChannelDao channelDao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getContext(),
                            ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    // Channel numbers come from the local channel table for this serial number.
                    // They are the only numbers that survive the filter below.
                    List<ChannelEntity> channelList = channelDao.getChannelListBySN(deviceEntity.getSN());
                    List<Integer> channelNums = new ArrayList<>();
                    for (ChannelEntity channelEntity : channelList) {
                        channelNums.add(channelEntity.getNum());
                    }
                    LogHelper.d("blue", "channelList = " + channelNums.toString(), null);
                    for (SubscribeBean subscribeBean : subscribeFullBean.getEvents()) {
                        // Events without a channel list are left as they are.
                        if (subscribeBean.getNums() == null) continue;
                        LogHelper.d("blue", "alarmId = " + subscribeBean.getAlarmId() + ", subscribeBean.getNums() = " + subscribeBean.getNums().toString(), null);
                        // Events with these alarm ids keep their channel numbers unfiltered, as
                        // the log line notes.
                        if (subscribeBean.getAlarmId() == 14 || subscribeBean.getAlarmId() == 15 || subscribeBean.getAlarmId() == 16 || subscribeBean.getAlarmId() == 25 || subscribeBean.getAlarmId() == 44 || subscribeBean.getAlarmId() == 22) {
                            LogHelper.d("blue", "device alarm , no change", null);
                            continue;
                        }
                        List<Integer> finalNums = new ArrayList<>();
                        // The outer loop walks the local channels, so the result follows local
                        // channel order, and a number repeated in the event appears once per
                        // repeat. For example, local [0, 1] with event [1, 3] gives [1]. Event [2]
                        // becomes an empty list, and the event itself is kept.
                        for (Integer channel : channelNums) {
                            for (Integer num : subscribeBean.getNums()) {
                                if (num.equals(channel)) {
                                    finalNums.add(channel);
                                }
                            }
                        }
                        LogHelper.d("blue", "finalNums = " + finalNums.toString(), null);
                        subscribeBean.setNums(finalNums);
                    }
                }
                resultHandler.obtainMessage(1, subscribeFullBean).sendToTarget();
                MethodTrace.exit(61603);
            }

        };
        RxThread rxThr = new RxThread();
        rxThr.createThread(task);
        MethodTrace.exit(95341);
    }

    /**
     * 查询报警输入数量后打开订阅页
     *
     * @param channelNum
     * @param deviceEntity
     * @param subscribeInfo
     */
    private void dispatchAlarmInputs(final int channelNum, final DeviceEntity deviceEntity, final SubscribeFullBean subscribeInfo) {
        // Fetches the number of alarm inputs with the entity's stored credentials. If the fetch
        // fails, the count stays 0 and the flow continues without an error toast.
        MethodTrace.enter(95342);
        view.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler resultHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(60513);
                view.get().hideProgressDialog();
                int alarmInputs = 0;
                if (msg.what == 1) {
                    alarmInputs = (int) msg.obj;
                }
                // When not recording, the face database is loaded before the page opens. When
                // recording, the subscribe page opens at once without face database info.
                if (!deviceInfoProvider.isRecording()) {
                    loadFaceDbAndOpen(channelNum, deviceEntity, subscribeInfo, alarmInputs);
                } else {
                    Intent intent = new Intent();
                    // These four extra keys must match the ones set in loadFaceDbAndOpen, because
                    // both paths open the same activity.
                    intent.putExtra("fullBean", subscribeInfo);
                    intent.putExtra("channelNum", channelNum);
                    intent.putExtra("deviceEntity", deviceEntity);
                    intent.putExtra("alarmInputs", alarmInputs);
                    view.get().startActivity2(intent, SubscribeActivity.class);
                }
                MethodTrace.exit(60513);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(100323);
                String sn = deviceEntity.getSN();
                String username = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                int alarmInputs = ProviderFactory.getSaasProvider().getAlarmInputNum(sn, username, password, 15 * 1000);
                resultHandler.obtainMessage(1, alarmInputs).sendToTarget();
                MethodTrace.exit(100323);
            }
        };
        RxThread rxThr = new RxThread();
        rxThr.createThread(task);
        MethodTrace.exit(95342);
    }

    /**
     * 查询人脸库信息后打开订阅页
     *
     * @param channelNum
     * @param deviceEntity
     * @param subscribeInfo
     */
    private void loadFaceDbAndOpen(final int channelNum, final DeviceEntity deviceEntity, final SubscribeFullBean subscribeInfo, final int alarmInputs) {
        // The subscribe page opens whether or not the face database request succeeds. The
        // "faceDBInfos" extra is added only on success.
        MethodTrace.enter(95343);
        view.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler resultHandler = new DHBaseHandler(view) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(90928);
                view.get().hideProgressDialog();
                Intent intent = new Intent();
                intent.putExtra("fullBean", subscribeInfo);
                intent.putExtra("channelNum", channelNum);
                intent.putExtra("deviceEntity", deviceEntity);
                intent.putExtra("alarmInputs", alarmInputs);
                if (msg.what == 1) {
                    intent.putExtra("faceDBInfos", (FaceDBCloudInfo)msg.obj);
                }
                view.get().startActivity2(intent, SubscribeActivity.class);
                MethodTrace.exit(90928);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(100237);
                String sn = deviceEntity.getSN();
                String username = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                // The channel number is sent as a string, together with the entity's serial number
                // and stored credentials.
                FaceDBCloudInfo faceDBInfos = ProviderFactory.getSaasProvider().getFaceDbCloudInfo(String.valueOf(channelNum), sn, username, password, 15 * 1000);
                resultHandler.obtainMessage(1, faceDBInfos).sendToTarget();
                MethodTrace.exit(100237);
            }
        };
        RxThread rxThr = new RxThread();
        rxThr.createThread(task);
        MethodTrace.exit(95343);
    }
}
