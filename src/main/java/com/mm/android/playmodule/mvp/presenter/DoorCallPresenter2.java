/*
 * Runs the incoming door-call screen on top of the door preview presenter. The constructor
 * switches to calling mode and starts a call-timeout timer. dispatchBundleData splits the "msg"
 * string on "::" to get uid, device id, date time and an optional channel. It resolves either a
 * cloud device (ids from 1000000) or a local door device, then starts playback 10 ms later. The
 * ringtone load and save methods run SaaS calls on RxThread and report back through handler
 * messages: 1 for success, 2 otherwise. onIgnoreInvite closes the call through uninit when the
 * dismissed invite belongs to this device, and finishCallRecord updates the call record of a local
 * device.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.playmodule.helper.PlayHelper;

import diagnostics.MethodTrace;
import app.res.strings2.StringIds;
import playback.event.PlaybackEvent;
import playerviews.CallView;
import playerviews.DeviceStatusCallback;
import app.play.download.PreviewDataSource;
import app.play.download.PreviewWindowDataSource;
import app.provider2.ProviderFactory;

import java.util.Timer;

public class DoorCallPresenter2<T extends CallView, M extends PreviewWindowDataSource> extends DoorPreviewPresenter<T, M> implements DeviceStatusCallback {
    /**
     * Stays -1 unless the message has a tenth field; it is only used when playing a cloud device.
     */
    private int channel;
    String dateTime;
    private DeviceEntity deviceEntity;
    /**
     * Holds the raw id from the message, so cloud devices keep their 1000000 offset here.
     */
    private int deviceId;
    private String deviceName;
    DoorDevice doorDevice;
    String uid;

    public DoorCallPresenter2(T view) {
        super(view);
        MethodTrace.begin(15784);
        this.channel = -1;
        setPlayMode(PlayHelper.PlayMode.calling);
        this.timer2 = new Timer();
        this.timerTask2 = new DoorPreviewPresenter.CallTimeoutTask();
        // The timer starts at construction, so the timeout runs from the moment the presenter is
        // created, before any bundle is dispatched.
        startCallTimer();
        MethodTrace.end(15784);
    }

    @Override
    protected void onWindowDestroy(int index) {
    }

    public void finishCallRecord() {
        MethodTrace.begin(15788);
        // Applies only to local devices with a uid. It relies on doorDevice and dateTime having
        // been set by dispatchBundleData.
        if (!TextUtils.isEmpty(this.uid) && this.deviceId < 1000000) {
            LogHelper.d("blue", "uid = " + this.doorDevice.getUid() + ", mStrDateTime = " + this.dateTime, null);
            ProviderFactory.getMainProvider().updateCallRecord(this.doorDevice.getUid(), this.dateTime);
            ProviderFactory.getMessageProvider().refreshUnreadCount();
        }
        MethodTrace.end(15788);
    }

    public void loadRingtoneConfig() {
        MethodTrace.begin(15790);
        // The dialog is shown before the request; the handler hides it on either result while the
        // view still exists.
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        Handler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(7871);
                if (DoorCallPresenter2.this.mView == null || DoorCallPresenter2.this.mView.get() == null) {
                    MethodTrace.end(7871);
                    return;
                }
                DoorCallPresenter2.this.mView.get().hideProgressDialog();
                // Message 1 carries the RingstoneConfig in obj; message 2 means the config was
                // missing or empty.
                if (msg.what == 1) {
                    DoorCallPresenter2.this.mView.get().applyRingtoneConfig((RingstoneConfig) msg.obj);
                } else {
                    DoorCallPresenter2.this.mView.get().onRingtoneStart();
                }
                MethodTrace.end(7871);
            }
        };
        addRxSubscription(new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(22804);
                if (handler == null) {
                    MethodTrace.end(22804);
                    return;
                }
                // For a local device deviceEntity stays null, so no message is sent and the
                // handler never runs.
                if (DoorCallPresenter2.this.deviceEntity != null) {
                    RingstoneConfig config = ProviderFactory.getSaasProvider().getRingtoneConfig(DoorCallPresenter2.this.deviceEntity.getSN(), "", Device.RelateType.reply.name(), 15000);
                    // A null config, a null list or an empty list all count as no config and
                    // produce message 2.
                    if (config == null || config.getList() == null || config.getList().size() <= 0) {
                        handler.obtainMessage(2).sendToTarget();
                    } else {
                        handler.obtainMessage(1, config).sendToTarget();
                    }
                }
                MethodTrace.end(22804);
            }
        }));
        MethodTrace.end(15790);
    }

    public void onIgnoreInvite(String strSN, boolean isCloudDevice, String strAlarmType) {
        MethodTrace.begin(15789);
        if (!TextUtils.isEmpty(strSN)) {
            if (isCloudDevice) {
                LogHelper.d("blue", "call fragment is cloud", null);
                // Cloud devices are looked up by SN in the DeviceDao of the current account's
                // username.
                DeviceEntity cloudDevice = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(strSN);
                if (cloudDevice != null && cloudDevice.toDevice().getId() == this.deviceId) {
                    LogHelper.d("blue", "call fragment receive IgnoreInvite, alarmType = " + strAlarmType, null);
                    // "callhangup" closes the call even during a talk, "transfer_IgnoreInvite"
                    // closes it only when no talk window is open (index -1), and any other alarm
                    // type is ignored.
                    if (strAlarmType.equalsIgnoreCase("callhangup")) {
                        LogHelper.d("blue", "callhangup close anyway", null);
                        uninit();
                        this.mView.get().refreshRingtoneList();
                    } else if (strAlarmType.equalsIgnoreCase("transfer_IgnoreInvite")) {
                        if (this.talkDispatcher.getTalkWinIndex() == -1) {
                            LogHelper.d("blue", "now is not talking", null);
                            uninit();
                            this.mView.get().refreshRingtoneList();
                        }
                    }
                }
            } else {
                // For a local device, any ignore for this device closes the call unless a talk
                // window is open.
                LogHelper.d("blue", "call fragment is local", null);
                Device device = DeviceManager.instance().getDeviceByUID(strSN);
                if (device != null && device.getId() == this.deviceId) {
                    LogHelper.d("blue", "call fragment receive IgnoreInvite", null);
                    if (this.talkDispatcher.getTalkWinIndex() != -1) {
                        LogHelper.d("blue", "but now is talking, so not closePage()", null);
                    } else {
                        LogHelper.d("blue", "now is not talking, so closePage()", null);
                        uninit();
                        this.mView.get().refreshRingtoneList();
                    }
                }
            }
        }
        MethodTrace.end(15789);
    }

    public void replyInvite(final int code) {
        MethodTrace.begin(15791);
        Handler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(19080);
                if (DoorCallPresenter2.this.mView == null || DoorCallPresenter2.this.mView.get() == null) {
                    MethodTrace.end(19080);
                    return;
                }
                DoorCallPresenter2.this.mView.get().hideProgressDialog();
                // obtainMessage(2) leaves arg1 at 0, so a plain failure from doTask reaches
                // onRingtoneStop; only arg1 values 17000 or 17001 go to setRingtoneVolume.
                if (msg.what == 1) {
                    DoorCallPresenter2.this.mView.get().onRingtoneSaved();
                } else if (msg.arg1 == 17000 || msg.arg1 == 17001) {
                    DoorCallPresenter2.this.mView.get().setRingtoneVolume(msg.arg1);
                } else {
                    DoorCallPresenter2.this.mView.get().onRingtoneStop();
                }
                MethodTrace.end(19080);
            }
        };
        addRxSubscription(new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(27839);
                if (handler == null) {
                    MethodTrace.end(27839);
                    return;
                }
                if (DoorCallPresenter2.this.deviceEntity != null) {
                    // The reply code is passed as the config value with the reply relate type and
                    // a 15000 timeout.
                    if (ProviderFactory.getSaasProvider().setRingtoneConfig(DoorCallPresenter2.this.deviceEntity.getSN(), "", code, Device.RelateType.reply.name(), 15000)) {
                        handler.obtainMessage(1).sendToTarget();
                    } else {
                        handler.obtainMessage(2).sendToTarget();
                    }
                }
                MethodTrace.end(27839);
            }
        }));
        MethodTrace.end(15791);
    }

    public void updateLeftButtons() {
        MethodTrace.begin(15792);
        // Acts only for app type 101 with a cloud entity. Type 15 enables the control according to
        // the "OBOD" ability; type 17 queries the playing state instead.
        if (this.deviceEntity != null && ProviderFactory.getAppProvider().getAppType() == 101) {
            if (this.deviceEntity.getDeviceType() == 15) {
                this.mView.get().setRingtoneEnabled(this.deviceEntity.hasAbility("OBOD"));
            } else if (this.deviceEntity.getDeviceType() == 17) {
                this.mView.get().isRingtonePlaying();
            }
        }
        MethodTrace.end(15792);
    }

    public void updateRightButtons() {
        MethodTrace.begin(15793);
        // Mirrors updateLeftButtons: type 15 sets looping from the "OBOD" ability, and type 17
        // resets the ringtone.
        if (this.deviceEntity != null && ProviderFactory.getAppProvider().getAppType() == 101) {
            if (this.deviceEntity.getDeviceType() == 15) {
                this.mView.get().setRingtoneLooping(this.deviceEntity.hasAbility("OBOD"));
            } else if (this.deviceEntity.getDeviceType() == 17) {
                this.mView.get().onRingtoneReset();
            }
        }
        MethodTrace.end(15793);
    }

    public void stopTalking() {
        MethodTrace.begin(15796);
        // Releases every resource held by the preview model when one is present; with no model the
        // call does nothing.
        PreviewDataSource model = this.model;
        if (model != null) {
            ((PreviewWindowDataSource) model).releaseAll();
        }
        MethodTrace.end(15796);
    }

    @Override
    public void resetPlayState() {
        MethodTrace.begin(15795);
        this.mView.get().refreshRingtoneList();
        MethodTrace.end(15795);
    }

    @Override
    public void dispatchBundleData(Bundle data) {
        MethodTrace.begin(15785);
        // The sharedLinStop event is sent before anything else, even when the message turns out to
        // be missing.
        new PlaybackEvent(PlaybackEvent.sharedLinStop).notifyEvent();
        // The bundle must not be null; a missing "msg" clears doorDevice and refreshes the list
        // without playing.
        String strData = data.getString("msg");
        if (strData == null) {
            this.doorDevice = null;
            this.mView.get().refreshRingtoneList();
            MethodTrace.end(15785);
            return;
        }
        // The message needs at least seven fields and numeric values at indexes 3 and 9. For
        // example, "u::a::b::42::c::d::t" gives uid "u", deviceId 42 and dateTime "t"; fewer
        // fields or non-numeric ids throw.
        String[] siteData = strData.split("::");
        this.uid = siteData[0];
        this.dateTime = siteData[6];
        this.deviceId = Integer.valueOf(siteData[3]).intValue();
        if (siteData.length > 9) {
            this.channel = Integer.parseInt(siteData[9]);
        }
        // Ids from 1000000 upwards refer to cloud devices, offset by 1000000
        if (this.deviceId >= 1000000) {
            // Removes the offset, so a deviceId of 1000005 looks up cloud entity 5. If no entity
            // is found, deviceName keeps its previous value.
            DeviceEntity entity = this.model.findDeviceEntity(this.deviceId - 1000000);
            this.deviceEntity = entity;
            if (entity != null) {
                this.deviceName = entity.getDeviceName();
            }
        } else {
            // A local id with no matching door device refreshes the list and returns without
            // scheduling playback.
            this.doorDevice = this.model.findDoorDevice(this.deviceId);
            if (this.doorDevice == null) {
                this.mView.get().refreshRingtoneList();
                MethodTrace.end(15785);
                return;
            }
            this.deviceName = this.doorDevice.getDeviceName();
        }
        this.uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(24469);
                // The fields are read when the runnable runs. On the local path doorDevice is
                // non-null, because a missing device returned early.
                if (DoorCallPresenter2.this.deviceId >= 1000000) {
                    DoorCallPresenter2.this.playCloudDevice(DoorCallPresenter2.this.deviceId, DoorCallPresenter2.this.channel);
                } else if (DoorCallPresenter2.this.doorDevice.getSoundOnly() == 0) {
                    DoorCallPresenter2.this.playDevice(DoorCallPresenter2.this.deviceId);
                } else {
                    DoorDevice doorDevice = DoorCallPresenter2.this.model.findDoorDevice(DoorCallPresenter2.this.deviceId);
                    if (doorDevice != null) {
                        DoorCallPresenter2.this.bindDoorCamera(doorDevice);
                        DoorCallPresenter2.this.startBoundDevicePlay();
                    }
                    DoorCallPresenter2.this.windowManager.setWindowState(PlayHelper.WinState.NONE, 0);
                }
                MethodTrace.end(24469);
            }
        }, 10);
        // The device type and title are set at once, before the delayed play starts 10 ms later.
        setDeviceType(PlayHelper.PlayDeviceType.door_push);
        this.mView.get().showTitle(this.deviceName);
        MethodTrace.end(15785);
    }

    @Override
    public void startChannelTalk() {
        MethodTrace.begin(15786);
        // The call session is stopped and the current window closed before the device talk starts,
        // so the call and the talk do not overlap.
        stopCallSession();
        closeCurrentWindow();
        this.talkDispatcher.startTalk(PlayHelper.TalkMode.device, PlayHelper.TalkType.call, true, false);
        MethodTrace.end(15786);
    }
}
