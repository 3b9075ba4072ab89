/*
 * Presenter for a device settings screen. Each public query method shows a wait dialog and hands
 * device work to a worker: RxThread, tasks built with this presenter as listener, or plain
 * threads. Results return through the listener callbacks this class implements, which update the
 * weakly held view or open follow-up activities. Remote config joins the config task and an
 * event-manager capability query on a two-party CyclicBarrier. The cloud upgrade check stores its
 * outcome in shared fields and counts down upgradeLatch, which startUpgrade and UpgradeStateTask
 * read. Alarm outputs are gathered by a chain of TelriLorManager callbacks that fill alarmOutInfo
 * before it reaches the view.
 */
package com.mm.android.devicemodule.devicemanager_base.settings;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import telrilor.tasks.TelriLorManager;
import app.device.task.AlarmSoundFetchTask;
import app.device.task.AlarmSoundSetTask;
import app.device.task.ArmScheduleFetchTask;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.buss.commonmodule.device.GetCloudUpgraderStateTask;
import diagnostics.MethodTrace;

import com.company.NetSDK.ALARM_CONTROL;
import com.company.NetSDK.CFG_CAP_EVENTMANAGER_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_ARMSCHEDULE_INFO;
import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE;
import com.company.NetSDK.NET_IN_CHECK_CLOUD_UPGRADER;
import com.company.NetSDK.NET_OUT_CHECK_CLOUD_UPGRADER;
import com.company.NetSDK.NET_OUT_GET_CLOUD_UPGRADER_STATE;
import com.company.NetSDK.SDK_TSECT;
import com.company.NetSDK.TRIGGER_MODE_CONTROL;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceDetailPresenter;
import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.CloudUpgradeLatestActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.LocalUpgradeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.SoundSpinnerActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.WeekDetectTimeListActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.RemoteConfigTask;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.TeleConfigListActivity;
import com.mm.android.mobilecommon.cache.DeviceAbilityCache;
import com.mm.android.mobilecommon.entity.telrilor.AlarmHornInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelrilorAlarmOutInfo;
import com.mm.android.mobilecommon.entity.telrilor.AllAlarmOutInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CyclicBarrier;

import rx.Observable;

/**
 * Callers pass this instance as the listener to the fetch and set tasks and to TelriLorManager, so
 * each of their results arrives at one of the overridden methods below.
 */
public class DeviceSettingsPresenter<T extends DeviceManagerView> implements ArmScheduleFetchTask.ArmScheduleListener, AlarmSoundFetchTask.SoundListener, AlarmSoundSetTask.SoundSetListener, TelriLorManager.TelriLorListener, RemoteConfigTask.ConfigListener {
    /**
     * Set to true when getLocalUpgrade starts and back to false in its result handler;
     * startUpgrade reads it to wait for the running check instead of starting another.
     */
    private boolean localUpgrading = false;
    /**
     * The view is held weakly so the presenter does not keep a closed screen reachable.
     */
    protected WeakReference<T> viewRef;
    /**
     * Supplies the current device, its channel count and the recording flag used by several
     * branches.
     */
    private com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSettingsPresenter deviceSource;
    /**
     * True after the last cloud upgrade check succeeded and false after it failed; startUpgrade
     * and UpgradeStateTask branch on it.
     */
    boolean hasUpgradeInfo = false;
    /**
     * Output of the last successful CheckCloudUpgrader call; its emState picks between the
     * latest-version page and the progress query, and it is passed on to LocalUpgradeActivity.
     */
    NET_OUT_CHECK_CLOUD_UPGRADER lastUpgradeInfo;
    /**
     * One-shot latch that UpgradeStateTask waits on for the check result; it is counted down in
     * getLocalUpgrade's handler, and once at zero every later await returns at once.
     */
    CountDownLatch upgradeLatch = new CountDownLatch(1);
    /**
     * Holds the SDK's last error after the newest upgrade check, -1 before any check; the failure
     * toast is chosen by comparing it with one specific code.
     */
    int lastErrorCode = -1;
    /**
     * Created anew on each goRemoteConfig call, so each remote config request gets its own
     * two-party barrier.
     */
    private CyclicBarrier remoteConfigBarrier;
    private CyclicBarrier upgradeBarrier = new CyclicBarrier(4);
    /**
     * Accumulates the results of the alarm-output callback chain; queryAlarmOutStates replaces it
     * with a fresh object.
     */
    private AllAlarmOutInfo alarmOutInfo = new AllAlarmOutInfo();
    /**
     * Collects extras from both remote config parties before the barrier action starts the
     * activity with it; the same Intent is reused across calls, so extras left by an earlier call
     * stay unless overwritten.
     */
    private Intent resultIntent = new Intent();
    /**
     * Cleared by onConfigLoaded on failure; the barrier action reads it after both parties arrive
     * and sets it back to true after showing the failure toast.
     */
    private boolean remoteConfigResult = true;

    public DeviceSettingsPresenter(T mView, com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSettingsPresenter mSource, Handler mHandler) {
        MethodTrace.enter(79515);
        viewRef = new WeakReference<>(mView);
        deviceSource = mSource;
        MethodTrace.exit(79515);
    }

    /**
     * The result goes to showPage: (0, 1) when the linkage flag is enabled, (0, 0) when it is not,
     * and (-1, -1) when there is no login or the read fails.
     */
    public void queryDisableLinkage(Device device) {
        MethodTrace.enter(79521);
        new RxThread().createThread(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                MethodTrace.enter(100125);
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                // A zero login handle is taken as no session, so no SDK call is made.
                if (loginHandle.handle == 0L) {
                    if (viewRef != null && viewRef.get() != null)
                        viewRef.get().showPage(-1, -1);
                    MethodTrace.exit(100125);
                    return;
                }
                NET_CFG_DISABLE_LINKAGE linkage = new NET_CFG_DISABLE_LINKAGE();
                // Reads the config into linkage with a 5000 ms timeout; setDisableLinkage uses the
                // same command number and channel -1.
                boolean isGet = INetSDK.GetConfig(loginHandle.handle, 9300, -1, linkage, 5 * 1000, null);
                if (isGet) {
                    if (linkage.bEnable) {
                        if (viewRef != null && viewRef.get() != null)
                            viewRef.get().showPage(0, 1);
                    } else {
                        if (viewRef != null && viewRef.get() != null)
                            viewRef.get().showPage(0, 0);
                    }
                } else {
                    if (viewRef != null && viewRef.get() != null)
                        viewRef.get().showPage(-1, -1);
                }
                MethodTrace.exit(100125);
            }
        });
        MethodTrace.exit(79521);
    }

    /**
     * Picks one of four paths from the stored check state. A check still running means waiting on
     * the latch. Stored info with emState 0 or 1 opens the latest-version page. Other stored info
     * queries progress. Otherwise a new check starts with showResult true, and its handler takes
     * the same two info branches.
     */
    public void startUpgrade(Device device) {
        MethodTrace.enter(79527);
        LogHelper.d("blue", "mIsGetLocalUpgradeState = " + localUpgrading, null);
        if (localUpgrading) {
            // a check is still running: wait for it on a worker thread
            viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
            // Created on the calling thread so UpgradeStateTask can post queryUpgradeProgress back
            // to it; Android's Handler constructor needs that thread to have a Looper.
            Handler handler = new Handler();
            new Thread(new UpgradeStateTask(this, handler, device)).start();
        } else if (hasUpgradeInfo && lastUpgradeInfo != null && (lastUpgradeInfo.emState == 0
                || lastUpgradeInfo.emState == 1)) {
            Intent intent = new Intent();
            // trim() drops leading and trailing characters up to U+0020, which includes any NUL
            // padding in the fixed-size version field.
            intent.putExtra("currentVersion", new String(lastUpgradeInfo.szOldVersion).trim());
            viewRef.get().startActivity2(intent, CloudUpgradeLatestActivity.class);
            MethodTrace.exit(79527);
            return;
        } else if (hasUpgradeInfo == true) {
            queryUpgradeProgress(device);
        } else {
            viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
            getLocalUpgrade(device, true);
        }
        MethodTrace.exit(79527);
    }

    public void goRemoteConfig(Device device) {
        MethodTrace.enter(79523);
        viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
        // opens the config page once both the config task and the capability query have finished
        remoteConfigBarrier = new CyclicBarrier(2, new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(98073);
                LogHelper.d("blue", "mRemoteCyclicBarrier 3 mRemoteConfigResult = " + remoteConfigResult, null);
                viewRef.get().hideProgressDialog();
                if (remoteConfigResult) {
                    resultIntent.putExtra("id", deviceSource.currentDevice().getId());
                    resultIntent.putExtra("channelNum", deviceSource.channelCount());
                    resultIntent.putExtra("device", deviceSource.currentDevice());
                    viewRef.get().startActivityFor(resultIntent, 204, TeleConfigListActivity.class);
                } else {
                    viewRef.get().showToastInfo(StringIds.common_msg_get_cfg_failed, Toast.LENGTH_SHORT);
                    remoteConfigResult = true;
                }
                MethodTrace.exit(98073);
            }
        });
        LogHelper.d("blue", "goRemoteConfig start", null);
        RemoteConfigTask remoteConfigTask = new RemoteConfigTask(device, this);
        // Running on THREAD_POOL_EXECUTOR lets the config task proceed alongside the capability
        // query started next, instead of queuing behind other AsyncTasks on the default serial
        // executor.
        remoteConfigTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        checkEventManagerSupport(device);
        MethodTrace.exit(79523);
    }

    /**
     * Queries the eventManager capabilities on an RxThread worker and reports support as a Boolean
     * to a handler on the calling thread. The handler stores notSupportEventManager in
     * resultIntent and then becomes the second barrier party. Support requires
     * nSupportDisableLinkageTimeSection == 1.
     */
    private void checkEventManagerSupport(final Device device) {
        MethodTrace.enter(79524);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(53344);
                switch (msg.what) {
                    case 1:
                        boolean isSupport = (boolean) msg.obj;
                        // Both conditions are needed: support true but isRecording false still
                        // yields notSupportEventManager = true.
                        resultIntent.putExtra("notSupportEventManager", !(isSupport && deviceSource.isRecording()));
                        break;
                    default:
                        // Any message other than what == 1 is treated as unsupported.
                        resultIntent.putExtra("notSupportEventManager", true);
                        break;
                }
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(97407);
                        try {
                            LogHelper.d("blue", "mRemoteCyclicBarrier 2", null);
                            remoteConfigBarrier.await();
                        } catch (BrokenBarrierException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        MethodTrace.exit(97407);
                    }
                };
                // Waits on a new thread because await blocks until the config side arrives, and
                // blocking the handler's own thread could stop that thread from processing other
                // messages.
                new Thread(runnable).start();
                MethodTrace.exit(53344);
            }
        };
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(59692);
                CFG_CAP_EVENTMANAGER_INFO cap = new CFG_CAP_EVENTMANAGER_INFO();
                // Receives the raw reply text that ParseData turns into the capability struct.
                char[] szData = new char[10240];
                Integer error = new Integer(0);
                // Stays false when either the query or the parse fails, so both failures report as
                // unsupported.
                boolean result = false;
                if (INetSDK.QueryNewSystemInfo(LoginModule.instance().getLoginHandle(device).handle, "eventManager.getCaps",
                        0, szData, error, 5000)) {
                    if (!INetSDK.ParseData("eventManager.getCaps", szData, cap, null)) {
                        LogHelper.d("gdmss", "INetSDK.ParseData CFG_CAP_CMD_EVENTMANAGER error", null);
                        result = false;
                    } else {
                        result = cap.nSupportDisableLinkageTimeSection == 1;
                        LogHelper.d("gdmss", "nSupportDisableLinkageTimeSection is :" + cap.nSupportDisableLinkageTimeSection, null);
                    }
                } else {
                    LogHelper.d("gdmss", "INetSDK.QueryNewSystemInfo CFG_CAP_CMD_EVENTMANAGER error", null);
                }
                Handler hander = getHander();
                if (hander != null)
                    hander.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(59692);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(79524);
    }

    public void openWiredCommonPage(final int channelCount, final Device device) {
        MethodTrace.enter(79516);
        final Bundle bundle = new Bundle();
        bundle.putSerializable("device", device);
        // Opens the route by its string path; the device travels in a Bundle under "seria_param"
        // and the channel count under "integer_param".
        Postcard routeBuilder = ARouter.getInstance().build("/DeviceModule/activity/ WiredCommonActivity");
        routeBuilder.withBundle("seria_param", bundle);
        routeBuilder.withInt("integer_param", channelCount);
        routeBuilder.navigation();
        MethodTrace.exit(79516);
    }

    /**
     * Reports through showTimeout whether the device supports the ArmDisArm capability: 0 when
     * supported, -1 otherwise. A positive answer is cached in DeviceAbilityCache, so later calls
     * skip the network query.
     */
    public void queryXvrProtectState(final Device device) {
        MethodTrace.enter(79520);
        if (device == null) {
            MethodTrace.exit(79520);
            return;
        }
        // Continues only when the source is recording or the device has exactly one channel; for
        // example, a 4-channel device with isRecording false returns here.
        if (!deviceSource.isRecording() && device.getChannelCount() != 1) {
            MethodTrace.exit(79520);
            return;
        }
        if (DeviceAbilityCache.newInstance().hasAbility(device.getId(), "ArmDisArm")) {
            LogHelper.d("blue", "queryXVRProtectStateCap cache", null);
            // Devices whose cloud device type is 16 get no showTimeout call; in the uncached path
            // below, the ability is still cached for them.
            if (device.getCloudDevice() == null || device.getCloudDevice().getDeviceType() != 16) {
                viewRef.get().showTimeout(0);
            }
        } else {
            new RxThread().createThread(new Observable.OnSubscribe() {
                @Override
                public void call(Object o) {
                    MethodTrace.enter(60954);
                    LogHelper.d("blue", "queryXVRProtectStateCap start", null);
                    int returnCode = -1;
                    LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                    if (loginHandle.handle != 0L) {
                        CFG_CAP_EVENTMANAGER_INFO cap = new CFG_CAP_EVENTMANAGER_INFO();
                        char[] szData = new char[1024];
                        Integer error = new Integer(0);
                        if (INetSDK.QueryNewSystemInfo(loginHandle.handle, "eventManager.getCaps",
                                0, szData, error, 5000)) {
                            if (INetSDK.ParseData("eventManager.getCaps", szData, cap, null)) {
                                // A nonzero nSupportDisableLinkage maps to 0; a zero value, a
                                // failed query, a failed parse or no login leave -1.
                                returnCode = cap.nSupportDisableLinkage == 0 ? -1 : 0;
                            }
                        }
                    }
                    if (viewRef.get() != null) {
                        LogHelper.d("blue", "queryXVRProtectStateCap", null);
                        if (device.getCloudDevice() == null || device.getCloudDevice().getDeviceType() != 16) {
                            viewRef.get().showTimeout(returnCode);
                        }
                        if (returnCode == 0) {
                            DeviceAbilityCache.newInstance().setAbility(device.getId(), "ArmDisArm");
                            LogHelper.d("blue", "queryXVRProtectStateCap set", null);
                        }
                    }
                    MethodTrace.exit(60954);
                }
            });
        }
        MethodTrace.exit(79520);
    }

    /**
     * Starts AlarmSoundSetTask for the given id with this presenter as listener; the wait dialog
     * shown here is hidden by the listener callback the task reports to.
     */
    public void queryAlarmSound(int id, Device device) {
        MethodTrace.enter(79519);
        viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
        AlarmSoundSetTask task = new AlarmSoundSetTask(device, this, id);
        task.execute();
        MethodTrace.exit(79519);
    }

    /**
     * Read-modify-write: it reads the current linkage config, changes only bEnable and writes it
     * back, so the other fields keep the device's values. showColor gets 0 on a successful write
     * and -1 on no login, a failed read or a failed write.
     */
    public void setDisableLinkage(boolean disableLinkage, final Device device) {
        MethodTrace.enter(79522);
        viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
        new RxThread().createThread(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                MethodTrace.enter(92290);
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                if (loginHandle.handle == 0L) {
                    viewRef.get().showColor(-1);
                    MethodTrace.exit(92290);
                    return;
                }
                NET_CFG_DISABLE_LINKAGE linkage = new NET_CFG_DISABLE_LINKAGE();
                boolean isGet = INetSDK.GetConfig(loginHandle.handle, 9300, -1, linkage, 5 * 1000, null);
                if (isGet) {
                    linkage.bEnable = disableLinkage;
                    boolean isSet = INetSDK.SetConfig(loginHandle.handle, 9300, -1,
                            linkage, 5 * 1000, null, null);
                    if (isSet) {
                        viewRef.get().showColor(0);
                    } else {
                        viewRef.get().showColor(-1);
                    }
                } else {
                    LogHelper.d("blue", "error = " + INetSDK.GetLastError(), null);
                    viewRef.get().showColor(-1);
                }
                MethodTrace.exit(92290);
            }
        });
        MethodTrace.exit(79522);
    }

    /**
     * A step of the chain reached when onTriggerModeGot receives its fallback code. It records the
     * alarm controls and then asks for the external outputs, whose answer arrives in
     * onAlarmOutListed.
     */
    @Override
    public void onAlarmControlGot(final int result, final ALARM_CONTROL[] items) {
        MethodTrace.enter(79534);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(51287);
                if (result == 0) {
                    // hasSwithMode is set only for result 0 with a non-empty array; result 0 with
                    // an empty array leaves it false, while the result code is stored in every
                    // case.
                    if (items != null && items.length > 0) {
                        alarmOutInfo.setHasSwithMode(true);
                        alarmOutInfo.setAlarmCtrol(items);
                    }
                }
                alarmOutInfo.setSwithModeResult(result);
                TelriLorManager.getInstance().requestExTelriLorOutputs(deviceSource.currentDevice());
                MethodTrace.exit(51287);
            }
        }).start();
        MethodTrace.exit(79534);
    }

    @Override
    public void onAlarmOutSet(int result, ALARM_CONTROL[] items) {
    }

    @Override
    public void onTriggerModeGot(int result, TRIGGER_MODE_CONTROL[] items) {
        MethodTrace.enter(79535);
        // trigger modes not supported: fall back to the alarm controls
        if (result == -2147483569) {
            TelriLorManager.getInstance().requestAlarmControls(deviceSource.currentDevice());
            MethodTrace.exit(79535);
            return;
        }
        // Any other trigger-mode result goes straight to the external-output request, so alarm
        // controls are not queried on this path.
        final int finalResult = result;
        final TRIGGER_MODE_CONTROL[] items1 = items;
        Thread a3BoxRunnable = new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(102268);
                if (finalResult == 0) {
                    if (items1 != null && items1.length > 0) {
                        alarmOutInfo.setHasThreeMode(true);
                        alarmOutInfo.setAlarmTriggerMode(items1);
                    }
                }
                alarmOutInfo.setThreeModeResult(finalResult);
                TelriLorManager.getInstance().requestExTelriLorOutputs(deviceSource.currentDevice());
                MethodTrace.exit(102268);
            }
        });
        a3BoxRunnable.start();
        MethodTrace.exit(79535);
    }

    @Override
    public void onTriggerModeSet(int result, TRIGGER_MODE_CONTROL[] items) {
    }

    /**
     * Records the external output states and then asks for the horn info, passing the horn label
     * taken from the view's context; the answer arrives in onAlarmHornListed.
     */
    @Override
    public void onAlarmOutListed(final int result, final ArrayList<TelrilorAlarmOutInfo> items) {
        MethodTrace.enter(79536);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(90403);
                if (result == 0) {
                    if (items != null && items.size() > 0) {
                        alarmOutInfo.setHasTelrilorMode(true);
                        alarmOutInfo.setExAlarmOutputStates(items);
                    }
                }
                alarmOutInfo.setTelrilorModeResult(result);
                TelriLorManager.getInstance().requestAlarmHornInfo(deviceSource.currentDevice(),
                        viewRef.get().getContextInfo().getString(StringIds.alarm_out_horn));
                MethodTrace.exit(90403);
            }
        }).start();
        MethodTrace.exit(79536);
    }

    /**
     * Last step of the chain: it records the horn lights and hands the whole accumulated
     * alarmOutInfo to the view from this worker thread.
     */
    @Override
    public void onAlarmHornListed(final int result, final ArrayList<AlarmHornInfo> items) {
        MethodTrace.enter(79537);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(102707);
                if (result == 0) {
                    if (items != null && items.size() > 0) {
                        alarmOutInfo.setHasAlarmLightMode(true);
                        alarmOutInfo.setAlarmLightOutStates(items);
                    }
                }
                alarmOutInfo.setAlarmLightModeResult(result);
                viewRef.get().showAlarmOut(alarmOutInfo);
                MethodTrace.exit(102707);
            }
        }).start();
        MethodTrace.exit(79537);
    }

    /**
     * First barrier party for remote config. On success it stores the IO, flash and input/output
     * counts and arrays as extras; on failure it only clears remoteConfigResult, which the barrier
     * action reads once both parties have arrived.
     */
    @Override
    public void onConfigLoaded(int result, int ioCount, boolean redLedInfo, int telriLorInCount, int telriLorOutCount, ArrayList<Integer> telriLorInArr, ArrayList<Integer> telriLorOutArr) {
        MethodTrace.enter(79538);
        if (result != 0) {
            remoteConfigResult = false;
        } else {
            resultIntent.putExtra("ioCount", ioCount);
            resultIntent.putExtra("hasFlash", redLedInfo);
            resultIntent.putExtra("telriLorInCount", telriLorInCount);
            resultIntent.putExtra("telriLorOutCount", telriLorOutCount);
            resultIntent.putExtra("telriLorInArr", telriLorInArr);
            resultIntent.putExtra("telriLorOutArr", telriLorOutArr);
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(90519);
                try {
                    LogHelper.d("blue", "mRemoteCyclicBarrier 1", null);
                    remoteConfigBarrier.await();
                } catch (BrokenBarrierException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                MethodTrace.exit(90519);
            }
        };
        // The await runs on a new thread so the thread that delivered this callback is not blocked
        // until the capability side arrives.
        new Thread(runnable).start();
        MethodTrace.exit(79538);
    }

    /**
     * Opens a three-item sound picker whose preselected index is soundEffect - 1; for example,
     * soundEffect 2 gives index 1, the middle item. The picker opens with eventId 154 and request
     * code 118. A nonzero result shows the error provider's message for that code instead.
     */
    @Override
    public void onSoundEffect(int result, int soundEffect) {
        MethodTrace.enter(79532);
        viewRef.get().hideProgressDialog();
        if (result == 0) {
            ArrayList<String> itemNames = new ArrayList<>();
            itemNames.addAll(Arrays.asList(ProviderFactory.getAppProvider().getAppContext().getString(StringIds.telrilor_config_sound_close),
                    ProviderFactory.getAppProvider().getAppContext().getString(StringIds.telrilor_config_sound_middle),
                    ProviderFactory.getAppProvider().getAppContext().getString(StringIds.telrilor_config_sound_high)));
            ArrayList<Integer> selectedId = new ArrayList<>();
            selectedId.add(soundEffect - 1);
            Intent intent = new Intent();
            intent.putExtra("title", ProviderFactory.getAppProvider().getAppContext().getString(StringIds.telrilor_config_sound));
            intent.putStringArrayListExtra("item_titles", itemNames);
            intent.putIntegerArrayListExtra("item_selected_ids", selectedId);
            intent.putExtra("eventId", 154);
            viewRef.get().startActivityFor(intent, 118, SoundSpinnerActivity.class);
        } else {
            String error = ProviderFactory.getErrorProvider().getErrorMessage(ProviderFactory.getAppProvider().getAppContext(), result, "");
            viewRef.get().showToastInfo(error, Toast.LENGTH_SHORT);
        }
        MethodTrace.exit(79532);
    }

    @Override
    public void onResult(int result) {
        MethodTrace.enter(79533);
        viewRef.get().hideProgressDialog();
        // The raw result code is passed to showHeader without translation.
        viewRef.get().showHeader(result);
        MethodTrace.exit(79533);
    }

    /**
     * Successful results open the weekly time list with the device and a map of day index to time
     * sections. A successful result with a null schedule or no current device only hides the
     * dialog.
     */
    @Override
    public void onArmScheduleResult(int result, NET_CFG_ARMSCHEDULE_INFO scheduleInfo) {
        MethodTrace.enter(79529);
        viewRef.get().hideProgressDialog();
        if (result == 0) {
            if (deviceSource.currentDevice() != null && scheduleInfo != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("type", "type_alarm_box");
                bundle.putSerializable("time", toWeekTimeMap(scheduleInfo));
                bundle.putSerializable("device", deviceSource.currentDevice());
                intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
                viewRef.get().startActivity2(intent, WeekDetectTimeListActivity.class);
            }
        } else {
            String error = ProviderFactory.getErrorProvider().getErrorMessage(ProviderFactory.getAppProvider().getAppContext(), result, "");
            viewRef.get().showToastInfo(error, Toast.LENGTH_SHORT);
        }
        MethodTrace.exit(79529);
    }

    /**
     * Builds keys 0 to 6, each with six formatted sections, so stuTimeSection must be at least 7
     * by 6. Example: begin 8:00 and end 24:00 format as "08:00 - 24:00", which fixEndTime turns
     * into "08:00 - 23:59".
     */
    private HashMap<Integer, ArrayList<DetectWeekTimeBean>> toWeekTimeMap(NET_CFG_ARMSCHEDULE_INFO scheduleInfo) {
        MethodTrace.enter(79530);
        HashMap<Integer, ArrayList<DetectWeekTimeBean>> weekTimeMap = new HashMap<>();
        SDK_TSECT[][] sectArrs = scheduleInfo.stuTimeSection;
        for (int index = 0; index < 7; index++) {
            ArrayList<DetectWeekTimeBean> timeList = new ArrayList<>();
            for (int index1 = 0; index1 < 6; index1++) {
                // Locale.US keeps the digits ASCII whatever the device locale is.
                String time = String.format(Locale.US, "%02d:%02d - %02d:%02d",
                        sectArrs[index][index1].iBeginHour,
                        sectArrs[index][index1].iBeginMin,
                        sectArrs[index][index1].iEndHour,
                        sectArrs[index][index1].iEndMin);
                time = fixEndTime(time);
                DetectWeekTimeBean bean = new DetectWeekTimeBean(sectArrs[index][index1].bEnable, time);
                timeList.add(bean);
            }
            weekTimeMap.put(index, timeList);
        }
        MethodTrace.exit(79530);
        return weekTimeMap;
    }

    /**
     * Replaces only an end time of exactly "24:00" with "23:59". "24:00 - 10:00" contains the text
     * but keeps its end time, so it comes back unchanged.
     */
    private String fixEndTime(String startTime) {
        MethodTrace.enter(79531);
        if (StringUtils.notNullNorEmpty(startTime) && startTime.contains("24:00")) {
            // Strings built by toWeekTimeMap always contain one " - ", so index 1 exists; a string
            // without that separator would throw here.
            String[] endTimeArr = startTime.split(" - ");
            if (endTimeArr[1].equals("24:00")) {
                startTime = endTimeArr[0] + " - " + "23:59";
            }
        }
        MethodTrace.exit(79531);
        return startTime;
    }

    /**
     * Package-visible so UpgradeStateTask can call it. It asks for the cloud upgrader state and
     * opens LocalUpgradeActivity whether or not the query succeeds. stout_state tells the activity
     * whether the stout response extra is present, and upgradeInfo carries the stored check
     * result.
     */
    final void queryUpgradeProgress(final Device device) {
        MethodTrace.enter(79528);
        LogHelper.d("blue", "getUpgradeProgress first", null);
        viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
        GetCloudUpgraderStateTask upgraderStateTask = new GetCloudUpgraderStateTask(device, 0, new GetCloudUpgraderStateTask.UpgradeStateCallback() {
            @Override
            public void onUpgradeState(int nError, int upgradeType, NET_OUT_GET_CLOUD_UPGRADER_STATE response) {
                MethodTrace.enter(102319);
                viewRef.get().hideProgressDialog();
                Intent intent = new Intent();
                if (nError == 0) {
                    LogHelper.d("blue", "getUpgradeProgress first state = " + response.emState + ", progress = " + response.nProgress, null);
                    intent.putExtra("stout", response);
                    intent.putExtra("stout_state", true);
                } else {
                    LogHelper.d("blue", "CloudUpdateQueryProgress failed", null);
                    intent.putExtra("stout_state", false);
                }
                intent.putExtra("upgradeInfo", lastUpgradeInfo);
                intent.putExtra("deviceId", device.getId());
                viewRef.get().startActivity2(intent, LocalUpgradeActivity.class);
                MethodTrace.exit(102319);
            }
        });
        upgraderStateTask.execute();
        MethodTrace.exit(79528);
    }

    /**
     * Starts AlarmSoundFetchTask with this presenter as listener after showing the wait dialog.
     */
    public void queryCloudUpgrade(Device device) {
        MethodTrace.enter(79518);
        viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
        AlarmSoundFetchTask task = new AlarmSoundFetchTask(device, this);
        task.execute();
        MethodTrace.exit(79518);
    }

    /**
     * The listener is registered on the shared TelriLorManager before the first request so that
     * every callback of the chain reaches this instance. The chain starts from trigger modes.
     */
    public void queryAlarmOutStates(Device device) {
        MethodTrace.enter(79525);
        viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
        // A fresh accumulator keeps the has-mode flags and result codes of an earlier query out of
        // this one.
        alarmOutInfo = new AllAlarmOutInfo();
        // reset() breaks any thread currently waiting on this barrier with BrokenBarrierException
        // and restores its four parties.
        upgradeBarrier.reset();
        TelriLorManager.getInstance().setListener(this);
        TelriLorManager.getInstance().requestTriggerModes(device);
        MethodTrace.exit(79525);
    }

    /**
     * Starts ArmScheduleFetchTask; its result comes back through onArmScheduleResult, which opens
     * the weekly schedule list.
     */
    public void queryTelriLorInfo(Device device) {
        MethodTrace.enter(79517);
        viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
        ArmScheduleFetchTask task = new ArmScheduleFetchTask(device, this);
        task.execute();
        MethodTrace.exit(79517);
    }

    /**
     * Runs CheckCloudUpgrader on an RxThread worker and hands the outcome to a handler on the
     * calling thread. The handler stores hasUpgradeInfo and lastUpgradeInfo, updates
     * showUpgradeCheck and, when showResult is true, opens the follow-up page or a failure toast.
     * It counts down upgradeLatch for UpgradeStateTask.
     */
    public void getLocalUpgrade(final Device device, final boolean showResult) {
        MethodTrace.enter(79526);
        LogHelper.d("blue", "getLocalUpgrade", null);
        localUpgrading = true;
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(96258);
                super.handleMessage(msg);
                if (viewRef == null || viewRef.get() == null) {
                    LogHelper.d("blue", "getLocalUpgrade mView is null", null);
                    MethodTrace.exit(96258);
                    return;
                }
                viewRef.get().hideProgressDialog();
                localUpgrading = false;
                // what is 1 only on a successful check; the worker sends 0 otherwise, with the
                // output struct as obj in both cases.
                if (msg.what == 1) {
                    hasUpgradeInfo = true;
                    lastUpgradeInfo = (NET_OUT_CHECK_CLOUD_UPGRADER) msg.obj;
                    LogHelper.d("blue", "szOldVersion = " + new String(lastUpgradeInfo.szOldVersion).trim(), null);
                    LogHelper.d("blue", "szNewVersion = " + new String(lastUpgradeInfo.szNewVersion).trim(), null);
                    viewRef.get().showUpgradeCheck(true, lastUpgradeInfo);
                    if (showResult) {
                        if (lastUpgradeInfo.emState == 0
                                || lastUpgradeInfo.emState == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("currentVersion", new String(lastUpgradeInfo.szOldVersion).trim());
                            viewRef.get().startActivity2(intent, CloudUpgradeLatestActivity.class);
                            MethodTrace.exit(96258);
                            return;
                        } else {
                            queryUpgradeProgress(device);
                        }
                    }
                } else {
                    viewRef.get().showUpgradeCheck(false, null);
                    if (showResult) {
                        // The same error code check is made in UpgradeStateTask, so both paths
                        // show the same toast for the same failure.
                        if (lastErrorCode == -2147483569) {
                            viewRef.get().showToastInfo(StringIds.livepreview_function_paas_not_support, Toast.LENGTH_SHORT);
                        } else {
                            viewRef.get().showToastInfo(StringIds.common_msg_get_cfg_failed, Toast.LENGTH_SHORT);
                        }
                    }
                    LogHelper.d("blue", "getLocalUpgrade failed", null);
                    hasUpgradeInfo = false;
                }
                upgradeLatch.countDown();
                MethodTrace.exit(96258);
            }
        };
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(93156);
                NET_IN_CHECK_CLOUD_UPGRADER in = new NET_IN_CHECK_CLOUD_UPGRADER();
                NET_OUT_CHECK_CLOUD_UPGRADER out = new NET_OUT_CHECK_CLOUD_UPGRADER();
                int ret = 0;
                boolean result = INetSDK.CheckCloudUpgrader(LoginModule.instance().getLoginHandle(device).handle, in, out, 5 * 1000);
                LogHelper.d("blue", "getLocalUpgrade ret = " + result + ", errorCode = " + INetSDK.GetLastError(), null);
                // Read after every call, including successful ones, so lastErrorCode always
                // reflects the newest check.
                lastErrorCode = INetSDK.GetLastError();
                if (result) {
                    ret = 1;
                }
                handler.obtainMessage(ret, out).sendToTarget();
                MethodTrace.exit(93156);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(79526);
    }

    public void release() {
    }
}
