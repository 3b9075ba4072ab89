/*
 * Drives a door-station preview and call screen. Bundles from pushes or intents are handled after
 * a delay: they choose a device and channel, play it, start a ringtone with a one-second timeout
 * counter, and start or queue a call talk session. Lookups branch by id range between cloud
 * entities and local devices in the play, call and query methods. vthChannelNum is shared state
 * that picks the cloud channel and switches talk between channel and device mode, and
 * needStartTalk holds a pending call from a push until onWindowReady runs it. Model replies arrive
 * on DHBaseHandler callbacks that update the view, and stopping all windows saves the last
 * channels, which onPageChanged reloads.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.core.base.media.audio.AudioPlayer;
import diagnostics.MethodTrace;
import app.res.strings2.RawRes;
import app.res.strings2.StringIds;
import app.play.download.PreviewWindowDataSource;
import app.play.download.PtzPresenter;
import playerviews.DeviceStatusCallback;
import playerviews.PreviewView2;
import app.provider2.ProviderFactory;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.helper.PlayChannelInfo;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.db.IntList;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DoorPreviewPresenter<T extends PreviewView2, M extends PreviewWindowDataSource> extends BasePreviewPresenter<T, M> implements DeviceStatusCallback {
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the presenter, and that thread must have one. It receives the timeout message
     * (what 0) from the timer thread, the delayed second ring request and the delayed bundle
     * dispatch.
     */
    Handler uiHandler;
    /**
     * One Timer per ring. A cancelled Timer cannot be rescheduled, so handleDoorMessage builds a
     * new one with a new CallTimeoutTask before each startCallTimer.
     */
    Timer timer2;
    TimerTask timerTask2;
    /**
     * Seconds counted by CallTimeoutTask; reset to zero only by cancelCallTimer, and only when a
     * timer exists.
     */
    int timeoutTicks;
    /**
     * Set from call-state replies or from callType 2, and read by updateTalkUi to choose between
     * the busy notice and the answer view.
     */
    private boolean isBusy;
    AudioPlayer audioHelper;
    /**
     * Call type parsed from a push message's eleventh field. -1 means none was given, and
     * refreshTalkButtons then queries the device instead.
     */
    int callType;
    /**
     * Channel number used by every talk, call-state and open-door request. A value above zero
     * switches talk mode to channel, and it also picks the cloud channel entity in playByDeviceId.
     * It is overwritten on every dispatched bundle by handlePreviewIntent, by a non-notify push in
     * startCallFromBundle, by onPageChanged's cloud path and by the two-argument playByDeviceId.
     */
    private int vthChannelNum;
    /**
     * Pending request to start a call once the window reports ready. setTalkStatus, setTalkTargets
     * and onWindowReady clear it.
     */
    private boolean needStartTalk;

    public DoorPreviewPresenter(T view) {
        super(view);
        MethodTrace.enter(10298);
        this.isBusy = false;
        this.timeoutTicks = 0;
        this.callType = -1;
        this.needStartTalk = false;
        this.uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(14268);
                // Case 0 is the timeout message from CallTimeoutTask. It has no break, so it falls
                // through to default and the trace exit runs for every message. If no timer was
                // ever created, the message changes nothing.
                switch(msg.what) {
                case 0:
                    if (DoorPreviewPresenter.this.timer2 != null) {
                        DoorPreviewPresenter.this.timer2.cancel();
                        // resetPlayState reaches cancelCallTimer, which cancels again and zeroes
                        // timeoutTicks for the next ring.
                        DoorPreviewPresenter.this.resetPlayState();
                    }
                default:
                    MethodTrace.exit(14268);
                }
            }
        };
        // If building the model or the ringtone player throws, the exception is only printed and
        // audioHelper stays null. That is why each use of audioHelper checks for null.
        try {
            // Replaces the model set up by the base constructor with a PtzPresenter. Because of
            // erasure, the cast to M is not checked at runtime.
            this.model = (M) new PtzPresenter();
            this.audioHelper = new AudioPlayer(ProviderFactory.getAppProvider().getAppContext(), true, RawRes.doorcalling);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MethodTrace.exit(10298);
    }

    /**
     * When the new page already has windows with info, they are stopped. Otherwise the last saved
     * channels are loaded and the first one is played. Example: a saved id 1000042 looks up
     * channel entity 42, stores its number in vthChannelNum, then finds the device by the entity's
     * serial number. A saved id 42 resolves the device locally through DeviceManager.
     */
    @Override
    public void onPageChanged(boolean isForward, boolean isFromActiveTabFragment) {
        MethodTrace.enter(10340);
        super.onPageChanged(isForward, isFromActiveTabFragment);
        List<WindowInfo> windows = PlayHelper.getWindowInfos(this.windowManager.getWindows());
        if (windows != null && windows.size() > 0) {
            this.stopAllWindows();
        } else {
            this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(this.mView) {
                @Override
                protected void handleBusiness(Message message) {
                    MethodTrace.enter(11532);
                    DoorPreviewPresenter.this.mView.get().hideProgressDialog();
                    // Only a what of 1 carries the IntList; any other reply just closes the
                    // dialog. Only the first saved channel is used, even when more are returned.
                    if (message.what == 1) {
                        IntList channelList = (IntList)message.obj;
                        List<Integer> ids = channelList.getValues();
                        if (ids != null && ids.size() > 0) {
                            LogHelper.i("tavish", "channid:" + ids.get(0), (StackTraceElement)null);
                            Device dev = null;
                            int channelId = (Integer)ids.get(0);
                            if (channelId >= 1000000) {
                                ChannelEntity entity = DoorPreviewPresenter.this.model.getChannelEntityById2(channelId - 1000000);
                                if (entity != null) {
                                    // Stored before playByDeviceId runs, so the cloud lookup there
                                    // picks this channel of the device.
                                    DoorPreviewPresenter.this.vthChannelNum = entity.getNum();
                                    DeviceEntity deviceEntity = DoorPreviewPresenter.this.model.getDeviceEntityBySN(entity.getDeviceSN());
                                    if (deviceEntity != null) {
                                        dev = deviceEntity.toDevice();
                                    }
                                }
                            } else {
                                dev = DeviceManager.instance().getDeviceByChannelID(channelId);
                            }

                            if (dev != null) {
                                // Plays by device id, not channel id. The channel then comes from
                                // vthChannelNum for cloud devices and is channel 0 for local ones.
                                DoorPreviewPresenter.this.playByDeviceId(dev.getId());
                            }
                        } else {
                            LogHelper.i("tavish", "channid null", (StackTraceElement)null);
                        }
                    }

                    MethodTrace.exit(11532);
                }
            };
            this.model.queryLastChannels(true, handler);
        }

        MethodTrace.exit(10340);
    }

    /**
     * Puts channel 0 of the door device into the selected window as its camera, along with the
     * play params, without starting playback; startBoundDevicePlay plays it later. If the device
     * has no channel 0 or PlayHelper yields no camera, the window is left as it was. The title is
     * still shown whenever the name is non-empty.
     */
    protected void bindDoorCamera(final DoorDevice device) {
        MethodTrace.enter(10305);
        int index = this.getSelectedWindowIndex();
        String deviceName = device.getDeviceName();
        Channel channel = this.model.getChannel(device.getId(), 0);
        if (channel != null) {
            List<Integer> cids = new ArrayList();
            cids.add(channel.getId());
            PlayChannelInfo playChannelInfo = PlayHelper.buildPlayChannelInfo(this.context, this.windowManager.getWindowCell(index), this.windowManager, cids);
            if (playChannelInfo != null) {
                List<Camera> cameras = playChannelInfo.getCameras();
                if (cameras != null && cameras.size() > 0) {
                    this.windowManager.setCamera(index, (Camera)cameras.get(0));
                    if (playChannelInfo.getPlayParams() != null) {
                        // Play params go to the window manager as a whole, not only to the
                        // selected index.
                        this.windowManager.setPlayParams(playChannelInfo.getPlayParams());
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(deviceName)) {
            this.mView.get().showTitle(deviceName);
        }

        MethodTrace.exit(10305);
    }

    /**
     * Parses the push text in "msg" and either plays the device it names or binds a sound-only
     * door device. When the push did not come from a bound call, it then starts the call. A bundle
     * without "msg" is ignored.
     */
    private void handleDoorMessage(Bundle bundle) {
        MethodTrace.enter(10302);
        String msg = bundle.getString("msg");
        if (msg == null) {
            MethodTrace.exit(10302);
        } else {
            boolean bindCall = bundle.getBoolean("vto_push_flag");
            boolean isback = bundle.getBoolean("status_background");
            boolean isDoorNotify = bundle.getBoolean("door_msg");
            // Ringing starts only when all of these hold: a bound call, received in the
            // foreground, with the ring setting on, and not a door notification. The old timer is
            // cancelled before the new Timer and task are built, because each ring needs fresh
            // ones.
            if (!isback && bindCall && ProviderFactory.getSettingsProvider().isDoorCallRingOn() && !isDoorNotify) {
                this.setLoadingState(true);
                this.cancelCallTimer();
                this.timer2 = new Timer();
                this.timerTask2 = new DoorPreviewPresenter.CallTimeoutTask();
                this.startCallTimer();
            }

            int deviceId = 0;
            String channelName = "";
            // the push message fields are separated by "::"
            String[] result = msg.split("::");
            // Door notifications carry the device id in field 1 and other pushes carry it in field
            // 3. Either way at least five fields are needed, because field 4 is read next.
            if (isDoorNotify) {
                deviceId = Integer.valueOf(result[1]);
            } else {
                deviceId = Integer.valueOf(result[3]);
            }

            channelName = result[4];
            // The condition needs a length of at least 11. With 11 or more fields, callType comes
            // from field 10; with exactly 10 fields, callType keeps its earlier value.
            if (result.length > 9 && result.length != 10) {
                this.callType = Integer.parseInt(result[10]);
                if (result.length > 11) {
                    // The value of field 11 is not kept. Like field 10, a non-numeric value there
                    // throws NumberFormatException, which ends the method before any device is
                    // played.
                    Integer.parseInt(result[11]);
                }
            }

            if (deviceId >= 1000000) {
                LogHelper.i("blue", "door cloud msg", (StackTraceElement)null);
                if (bundle.get("CloudEncrypt") != null && bundle.get("CloudEncrypt") instanceof Boolean) {
                    boolean CloudEncrypt = (Boolean)bundle.get("CloudEncrypt");
                    String CloudPsk = (String)bundle.get("CloudPsk");
                }

                DeviceEntity entity = this.model.getDeviceEntityById(deviceId - 1000000);
                if (entity != null) {
                    this.playByDeviceId(entity.toDevice().getId());
                    // The flag is set after playByDeviceId because that method reaches
                    // setTalkStatus, which clears needStartTalk. Setting it afterwards lets
                    // onWindowReady start the call once more when the window becomes ready.
                    if (!bindCall) {
                        this.needStartTalk = true;
                        this.startCall(true);
                    }
                }
            } else {
                DoorDevice device = this.model.getDoorDevice(deviceId);
                if (device == null) {
                    MethodTrace.exit(10302);
                    return;
                }

                boolean isDoorbellBackground = bundle.getBoolean("status_background", false);
                // A getSoundOnly of 0 sends the device through playByDeviceId. Any other value
                // binds the camera without playing it, then refreshes the talk buttons from
                // callType or from a call-state query.
                if (device.getSoundOnly() == 0) {
                    LogHelper.i("blue_door_play", "onViewCreated", (StackTraceElement)null);
                    this.playByDeviceId(deviceId);
                } else {
                    this.bindDoorCamera(device);
                    this.refreshTalkButtons();
                    if (isDoorbellBackground) {
                        LogHelper.i("door_blue_", " isback", (StackTraceElement)null);
                        this.windowManager.setWinState(PlayHelper.WinState.NONE, 0);
                    } else {
                        this.windowManager.setWinState(PlayHelper.WinState.NONE, 0);
                    }
                }

                if (!bindCall) {
                    this.needStartTalk = true;
                    this.startCall(true);
                }
            }

            MethodTrace.exit(10302);
        }
    }

    /**
     * Reads the selected window's device id. Cloud ids test the entity for device type 12, and
     * local ids test the device for type 1. Returns false when the window has no info or the
     * device is not found; a non-numeric device id makes parseInt throw.
     */
    public boolean isDoorbellDevice() {
        MethodTrace.enter(10303);
        WindowInfo windowInfo = PlayHelper.getWindowInfo(this.windowManager.getWindow(this.getSelectedWindowIndex()));
        boolean isDoorbellDevice = false;
        if (windowInfo != null) {
            int deviceId = Integer.parseInt(windowInfo.getDeviceId());
            if (deviceId >= 1000000) {
                DeviceEntity entity = this.model.getDeviceEntityById(deviceId - 1000000);
                isDoorbellDevice = entity != null && entity.getDeviceType() == 12;
            } else {
                Device device = this.model.getDevice(deviceId);
                isDoorbellDevice = device != null && device.getType() == 1;
            }
        }

        MethodTrace.exit(10303);
        return isDoorbellDevice;
    }

    /**
     * Stops any ringing and closes the current window before starting a call talk session. For a
     * non-notify push, field 9 sets vthChannelNum, so the message needs at least ten fields; for a
     * door notification, vthChannelNum keeps its earlier value. The mode is channel when
     * vthChannelNum ends above zero.
     */
    public void startCallFromBundle(boolean needAutoSpeak, Bundle bundle) {
        MethodTrace.enter(10304);
        this.stopCallSession();
        this.closeCurrentWindow();
        PlayHelper.TalkMode mode = PlayHelper.TalkMode.device;
        String msg = bundle.getString("msg");
        if (msg != null) {
            boolean isDoorNotify = bundle.getBoolean("door_msg");
            String[] result = msg.split("::");
            int deviceId = 0;
            if (isDoorNotify) {
                deviceId = Integer.valueOf(result[1]);
            } else {
                deviceId = Integer.valueOf(result[3]);
                this.vthChannelNum = Integer.parseInt(result[9]);
            }

            mode = this.vthChannelNum > 0 ? PlayHelper.TalkMode.channel : PlayHelper.TalkMode.device;
            LogUtil.i("V1.99.000", "DoorPreviewPresenter talkFromCallWithBundle channelID: " + this.vthChannelNum);
            if (deviceId >= 1000000) {
                LogHelper.i("blue", "door cloud msg", (StackTraceElement)null);
                DeviceEntity entity = this.model.getDeviceEntityById(deviceId - 1000000);
                // Only type-19 cloud devices whose channel has the "NCMT" ability use
                // startNcmtTalk, and it gets the id with the offset restored: entity id 25 is sent
                // as 1000025 along with the serial and channel number. Every other path, including
                // a missing "msg", falls to startTalk with needAutoSpeak.
                if (entity != null && entity.getDeviceType() == 19) {
                    ChannelEntity channel = this.model.getChannelEntity(entity.getSN(), this.vthChannelNum);
                    if (channel != null && channel.hasAbility("NCMT")) {
                        this.talkDispatcher.startNcmtTalk(mode, PlayHelper.TalkType.call, entity.getId() + 1000000, entity.getSN(), this.vthChannelNum, true);
                    } else {
                        this.talkDispatcher.startTalk(mode, PlayHelper.TalkType.call, true, needAutoSpeak);
                    }
                } else {
                    this.talkDispatcher.startTalk(mode, PlayHelper.TalkType.call, true, needAutoSpeak);
                }
            } else {
                this.talkDispatcher.startTalk(mode, PlayHelper.TalkType.call, true, needAutoSpeak);
            }
        } else {
            this.talkDispatcher.startTalk(mode, PlayHelper.TalkType.call, true, needAutoSpeak);
        }

        MethodTrace.exit(10304);
    }

    /**
     * Parses the selected window's channel id and passes it to setCloudVolume. The window must
     * have info and a numeric channel id, or this throws.
     */
    public void updateChannelInfo() {
        MethodTrace.enter(10330);
        int windowIndex = this.windowManager.getSelectedIndex();
        WindowInfo winInfo = PlayHelper.getWindowInfo(this.windowManager.getWindow(windowIndex));
        int volume = Integer.parseInt(winInfo.getChannelId());
        this.mView.get().setCloudVolume(volume);
        MethodTrace.exit(10330);
    }

    /**
     * Shows a wait dialog and asks the model for the call state of the window's device on
     * vthChannelNum. The reply sets isBusy, and updateTalkUi then shows either the busy notice or
     * the answer view. Nothing is queried when the window has no info or the view is gone.
     */
    private void acceptCallRequest(int windowIndex) {
        MethodTrace.enter(10319);
        WindowInfo info = PlayHelper.getWindowInfo(this.windowManager.getWindow(windowIndex));
        if (info == null) {
            MethodTrace.exit(10319);
        } else {
            DHBaseHandler handler = new DHBaseHandler(this.mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.enter(7094);
                    // The reply can arrive after the view is released, so it is dropped when the
                    // view reference is empty.
                    if (DoorPreviewPresenter.this.mView != null && DoorPreviewPresenter.this.mView.get() != null) {
                        DoorPreviewPresenter.this.mView.get().hideProgressDialog();
                        // result code 9001 marks the device as busy
                        if (msg.what == 1) {
                            // Any reply other than what 1 carrying 9001, failures included, counts
                            // as not busy.
                            if ((Integer)msg.obj == 9001) {
                                DoorPreviewPresenter.this.isBusy = true;
                            } else {
                                DoorPreviewPresenter.this.isBusy = false;
                            }
                        } else {
                            DoorPreviewPresenter.this.isBusy = false;
                        }

                        DoorPreviewPresenter.this.updateTalkUi();
                        MethodTrace.exit(7094);
                    } else {
                        MethodTrace.exit(7094);
                    }
                }
            };
            if (this.mView != null && this.mView.get() != null) {
                this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                this.model.getCallState(info, handler, this.vthChannelNum);
            }

            MethodTrace.exit(10319);
        }
    }

    /**
     * Same call-state query as acceptCallRequest, but silent: it shows no dialog, and the reply
     * only sets isBusy and the window count, 2 when busy and 1 otherwise. It runs from
     * onWindowReady, and from refreshTalkButtons when the push gave no callType.
     */
    private void queryCallState(int windowIndex) {
        MethodTrace.enter(10316);
        WindowInfo info = PlayHelper.getWindowInfo(this.windowManager.getWindow(windowIndex));
        if (info == null) {
            MethodTrace.exit(10316);
        } else {
            DHBaseHandler handler = new DHBaseHandler(this.mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.enter(10751);
                    if (msg.what == 1) {
                        if ((Integer)msg.obj == 9001) {
                            DoorPreviewPresenter.this.isBusy = true;
                            DoorPreviewPresenter.this.mView.get().setCloudWindowCount(2);
                        } else {
                            DoorPreviewPresenter.this.isBusy = false;
                            DoorPreviewPresenter.this.mView.get().setCloudWindowCount(1);
                        }
                    } else {
                        DoorPreviewPresenter.this.isBusy = false;
                        DoorPreviewPresenter.this.mView.get().setCloudWindowCount(1);
                    }

                    MethodTrace.exit(10751);
                }
            };
            this.model.getCallState(info, handler, this.vthChannelNum);
            MethodTrace.exit(10316);
        }
    }

    /**
     * Cancels the ring timer. The Timer object stays referenced but can no longer be scheduled, so
     * a new one must be created before the next startCallTimer.
     */
    private void cancelCallTimer() {
        MethodTrace.enter(10327);
        if (this.timer2 != null) {
            this.timer2.cancel();
            this.timeoutTicks = 0;
        }

        MethodTrace.exit(10327);
    }

    /**
     * Clearing needStartTalk before the base call drops any pending auto-start whenever a talk
     * target is set. That is why handleDoorMessage sets the flag only after playByDeviceId. The
     * buttons are then refreshed from callType or from a fresh query.
     */
    @Override
    public void setTalkStatus(int talkType, int windowIndex) {
        MethodTrace.enter(10306);
        this.needStartTalk = false;
        super.setTalkStatus(talkType, windowIndex);
        this.refreshTalkButtons();
        this.mView.get().onCloudStop();
        MethodTrace.exit(10306);
    }

    /**
     * Passes the percent to setCloudPlayIndex, and only while the view is still available.
     */
    public void onVolumeChanged(int percent) {
        MethodTrace.enter(10333);
        if (this.mView != null && this.mView.get() != null) {
            this.mView.get().setCloudPlayIndex(percent);
        }

        MethodTrace.exit(10333);
    }

    /**
     * Adds the selected window's single channel to the group with the given id, using the group's
     * device type and the username from the account provider. The toast depends on whether the
     * channel was already in the group: a count of 1 out of 1 shows fav_success, and a count of 0
     * shows fav_channel_success. Nothing happens when the group is not found, and the window must
     * have info.
     */
    public void addChannelToGroup(int group) {
        MethodTrace.enter(10331);
        int windowIndex = this.windowManager.getSelectedIndex();
        List<Integer> channelIDs = new ArrayList();
        channelIDs.add(Integer.parseInt(PlayHelper.getWindowInfo(this.windowManager.getWindow(windowIndex)).getChannelId()));
        Group addGroup = this.model.getGroup(group);
        if (addGroup != null) {
            int count = 0;

            for (Integer channel : channelIDs) {
                int channelId = channel;
                if (addGroup.getChannelMap().containsKey(channelId)) {
                    ++count;
                }
            }

            GroupManager.instance().addChannelsToGroup(addGroup, channelIDs, this.mView.get().getContextInfo(), addGroup.getDevType(), ProviderFactory.getAccountProvider().getUsername(3));
            if (count == channelIDs.size()) {
                this.mView.get().showToastInfo(StringIds.fav_success, 20000);
            } else {
                this.mView.get().showToastInfo(StringIds.fav_channel_success, 20000);
            }
        }

        MethodTrace.exit(10331);
    }

    /**
     * Returns the model's group list for the value 1, the same value favoriteChannel passes to
     * showGroupSelector.
     */
    @Override
    public List<Group> getGroups() {
        MethodTrace.enter(10307);
        List<Group> groupList = this.model.getGroupList(1);
        MethodTrace.exit(10307);
        return groupList;
    }

    /**
     * Overridden with an empty body, so the base class handling does not run for this presenter.
     */
    @Override
    protected void onWindowDestroy(int index) {
    }

    /**
     * After the base handling, it re-queries the call state for the window. If a push left
     * needStartTalk set, it starts the call once and clears the flag.
     */
    @Override
    protected void onWindowReady(int index) {
        MethodTrace.enter(10339);
        super.onWindowReady(index);
        this.queryCallState(index);
        if (this.needStartTalk) {
            this.startCall(true);
            this.needStartTalk = false;
        }

        MethodTrace.exit(10339);
    }

    /**
     * Stops the selected window, which also re-queries the light status through stopWindow. It
     * then runs onStopAll(false), which saves the current windows as last channels unless the
     * device type is one of the push or TelriLor types.
     */
    @Override
    protected void onCameraUpdated() {
        MethodTrace.enter(10342);
        super.onCameraUpdated();
        this.stopWindow(this.getSelectedWindowIndex());
        this.onStopAll(false);
        MethodTrace.exit(10342);
    }

    /**
     * Stops the ringtone and the timeout timer first, then closes the current window. It starts a
     * call talk session in channel mode when vthChannelNum is above zero, and in device mode
     * otherwise.
     */
    public void startCall(boolean needAutoSpeak) {
        MethodTrace.enter(10324);
        this.stopCallSession();
        this.closeCurrentWindow();
        PlayHelper.TalkMode talkMode = PlayHelper.TalkMode.device;
        if (this.vthChannelNum > 0) {
            talkMode = PlayHelper.TalkMode.channel;
        }

        LogUtil.i("V1.99.000", "DoorPreviewPresenter.talkFromCallmChannelNum: " + this.vthChannelNum);
        this.talkDispatcher.startTalk(talkMode, PlayHelper.TalkType.call, true, needAutoSpeak);
        MethodTrace.exit(10324);
    }

    /**
     * A callType from the push takes precedence: 2 marks busy with window count 2, and any other
     * value marks not busy with count 1. Only when callType is -1 does it query the device, whose
     * reply sets the same fields later.
     */
    public void refreshTalkButtons() {
        MethodTrace.enter(10315);
        if (this.callType != -1) {
            if (this.callType == 2) {
                this.isBusy = true;
                this.mView.get().setCloudWindowCount(2);
            } else {
                this.isBusy = false;
                this.mView.get().setCloudWindowCount(1);
            }
        } else {
            this.queryCallState(this.windowManager.getSelectedIndex());
        }

        MethodTrace.exit(10315);
    }

    /**
     * Uses isBusy as last set, so it reflects the latest reply or callType rather than a fresh
     * query.
     */
    public void updateTalkUi() {
        MethodTrace.enter(10334);
        if (this.isBusy) {
            this.mView.get().showDeviceBusy();
        } else {
            this.mView.get().startAnswer(0);
        }

        MethodTrace.exit(10334);
    }

    /**
     * Stops the ringtone but keeps the player for later rings; only uninit releases it.
     */
    public void stopCallSession() {
        MethodTrace.enter(10329);
        this.cancelCallTimer();
        if (this.audioHelper != null) {
            this.audioHelper.stop();
        }

        MethodTrace.exit(10329);
    }

    /**
     * Needs timer2 and timerTask2 freshly created, because scheduling on a cancelled Timer or
     * reusing a scheduled task throws IllegalStateException. The task runs at once and then every
     * second. The ringtone is requested now and again 200 ms later on uiHandler.
     */
    public void startCallTimer() {
        MethodTrace.enter(10328);
        this.timer2.scheduleAtFixedRate(this.timerTask2, 0L, 1000L);
        this.uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(18611);
                if (DoorPreviewPresenter.this.audioHelper != null) {
                    DoorPreviewPresenter.this.audioHelper.play(true);
                }

                MethodTrace.exit(18611);
            }
        }, 200L);
        if (this.audioHelper != null) {
            this.audioHelper.play(true);
        }

        MethodTrace.exit(10328);
    }

    /**
     * Releases the talk dispatcher only; uninit releases the ringtone player.
     */
    public void releaseAudio() {
        MethodTrace.enter(10321);
        this.talkDispatcher.release();
        MethodTrace.exit(10321);
    }

    /**
     * After the base stop, the light status is queried for whichever window is then selected.
     */
    @Override
    public void stopWindow(final int windowIndex) {
        MethodTrace.enter(10310);
        super.stopWindow(windowIndex);
        this.queryLightStatus();
        MethodTrace.exit(10310);
    }

    /**
     * Saves the current page and its windows as the last channels, which onPageChanged reads back.
     * Because && binds tighter than ||, the save is skipped when changing page with no windows,
     * and also, whatever changePage is, when the device type is any of the four push or TelriLor
     * types. The save reply is ignored.
     */
    @Override
    public void onStopAll(boolean changePage) {
        MethodTrace.enter(10341);
        super.onStopAll(changePage);
        List<WindowInfo> windowInfos = PlayHelper.getWindowInfos(this.windowManager.getWindows());
        if (changePage && windowInfos.size() == 0 || this.getDeviceType() == PlayHelper.PlayDeviceType.telrilor_push || this.getDeviceType() == PlayHelper.PlayDeviceType.common_push || this.getDeviceType() == PlayHelper.PlayDeviceType.door_push || this.getDeviceType() == PlayHelper.PlayDeviceType.telrilor) {
            MethodTrace.exit(10341);
            return;
        }

        DHBaseHandler handler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
            }
        };
        this.model.saveLastChannels(true, this.windowManager.getCurrentPage(), windowInfos, handler);
        MethodTrace.exit(10341);
    }

    /**
     * Overridden with an empty body, so the base class handling does not run here.
     */
    @Override
    protected void stopOtherWindow(int windowIndex) {
    }

    /**
     * Runs from uiHandler on call timeout: it stops the ringtone and the timer, then clears the
     * loading state that handleDoorMessage set.
     */
    public void resetPlayState() {
        MethodTrace.enter(10337);
        this.stopCallSession();
        this.setLoadingState(false);
        MethodTrace.exit(10337);
    }

    public void setLoadingState(boolean isLoading) {
        MethodTrace.enter(10338);
        this.mView.get().setCloudPlaying(isLoading);
        MethodTrace.exit(10338);
    }

    /**
     * Only forwards to onCloudStart on the view.
     */
    public void hideProgress() {
        MethodTrace.enter(10336);
        this.mView.get().onCloudStart();
        MethodTrace.exit(10336);
    }

    /**
     * Unlike startCall, it leaves the ringtone and timer running. It closes the window and starts
     * a talk-type session with both flags false, in channel mode when vthChannelNum is above zero.
     */
    @Override
    public void startChannelTalk() {
        MethodTrace.enter(10323);
        this.closeCurrentWindow();
        PlayHelper.TalkMode talkMode = PlayHelper.TalkMode.device;
        if (this.vthChannelNum > 0) {
            talkMode = PlayHelper.TalkMode.channel;
        }

        this.talkDispatcher.startTalk(talkMode, PlayHelper.TalkType.talk, false, false);
        MethodTrace.exit(10323);
    }

    /**
     * Overridden with an empty body, so the base class handling does not run here.
     */
    @Override
    protected void resetPlayback(int windowIndex) {
    }

    // Ends the ringing after more than 30 one-second ticks
    public class CallTimeoutTask extends TimerTask {
        public CallTimeoutTask() {
        }

        @Override
        public void run() {
            MethodTrace.enter(18935);
            // Each run adds one to timeoutTicks until it exceeds 30. Starting from zero with runs
            // at 0 s, 1 s and so on, the run at about 31 s sees 31 and posts message 0. The count
            // stops rising there, so every later run posts again until the handler cancels the
            // timer.
            if (DoorPreviewPresenter.this.timeoutTicks > 30) {
                Message msg = DoorPreviewPresenter.this.uiHandler.obtainMessage(0);
                DoorPreviewPresenter.this.uiHandler.sendMessage(msg);
            } else {
                ++DoorPreviewPresenter.this.timeoutTicks;
            }

            MethodTrace.exit(18935);
        }
    }

    /**
     * Nulls audioHelper after releasing it, so a later stopCallSession or delayed ring request
     * skips it instead of touching a released player.
     */
    @Override
    public void uninit() {
        MethodTrace.enter(10326);
        super.uninit();
        this.cancelCallTimer();
        if (this.audioHelper != null) {
            this.audioHelper.release();
            this.audioHelper = null;
        }

        MethodTrace.exit(10326);
    }

    /**
     * The three handlers run together on uiHandler after DISPATCH_DELAY, in a fixed order.
     * handlePreviewIntent sets vthChannelNum from the bundle first, and the plays and calls in
     * handleDoorMessage then use that value. A null bundle goes only to the base class.
     */
    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(10299);
        super.dispatchBundleData(bundle);
        if (bundle == null) {
            MethodTrace.exit(10299);
        } else {
            this.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(16009);
                    DoorPreviewPresenter.this.handlePreviewIntent(bundle);
                    DoorPreviewPresenter.this.handleTelriLorBundle(bundle);
                    DoorPreviewPresenter.this.handleDoorMessage(bundle);
                    MethodTrace.exit(16009);
                }
            }, PlayPresenterConstants.DISPATCH_DELAY);
            MethodTrace.exit(10299);
        }
    }

    /**
     * Picks the device to play from one of three sources: a message push (by serial number, with
     * device type common_push), a cloud preview (by serial number), or the "gIds" key.
     * vthChannelNum is always overwritten, with 0 when "vth_vto_channel_num" is absent.
     */
    private void handlePreviewIntent(Bundle bundle) {
        MethodTrace.enter(10301);
        boolean isMsgIntentPush = bundle.getBoolean("isMsgIntentPush", false);
        this.vthChannelNum = bundle.getInt("vth_vto_channel_num", 0);
        if (isMsgIntentPush) {
            this.setDeviceType(PlayHelper.PlayDeviceType.common_push);
            String deviceSN = bundle.getString("deviceSN");
            DeviceEntity entity = this.model.getDeviceEntityBySN(deviceSN);
            if (entity != null) {
                this.playByDeviceId(entity.toDevice().getId());
            }
        } else {
            String previewType = bundle.getString("previewType");
            if (previewType != null && previewType.equals("cloud")) {
                String deviceSN = bundle.getString("deviceSN");
                DeviceEntity entity = this.model.getDeviceEntityBySN(deviceSN);
                if (entity != null) {
                    this.playByDeviceId(entity.toDevice().getId());
                }
            } else {
                // "gIds" is first read as a single int, which yields -1 when the key is absent or
                // not an int. Only then is it read as a list, whose first entry is treated as a
                // channel id and must exist.
                int did = bundle.getInt("gIds", -1);
                if (did != -1) {
                    this.playByDeviceId(did);
                } else {
                    List<Integer> deviceIds = bundle.getIntegerArrayList("gIds");
                    if (deviceIds != null) {
                        Device dev = DeviceManager.instance().getDeviceByChannelID((Integer)deviceIds.get(0));
                        if (dev != null) {
                            this.playByDeviceId(dev.getId());
                        }
                    }
                }
            }
        }

        MethodTrace.exit(10301);
    }

    /**
     * The two flags are checked independently. If both are set, both devices are played in turn
     * and the device type ends as telrilor; both types make onStopAll skip saving. A missing
     * "DeviceID" plays id 0, and a missing "deviceId" plays -1.
     */
    private void handleTelriLorBundle(Bundle bundle) {
        MethodTrace.enter(10300);
        if (bundle != null) {
            if (bundle.getBoolean("isTelriLorPushEvent", false)) {
                this.setDeviceType(PlayHelper.PlayDeviceType.telrilor_push);
                this.playByDeviceId(bundle.getInt("DeviceID"));
            }

            if (bundle.getBoolean("isPushTelriLor", false)) {
                this.setDeviceType(PlayHelper.PlayDeviceType.telrilor);
                this.playByDeviceId(bundle.getInt("deviceId", -1));
            }
        }

        MethodTrace.exit(10300);
    }

    /**
     * Queries the light status only for a cloud device that is online (isOnline equal to "true" in
     * any case), has light ability and is on platform 2. The reply sets the light indicator and
     * the countdown.
     */
    public void queryLightStatus() {
        MethodTrace.enter(10311);
        int windowIndex = this.getSelectedWindowIndex();
        final WindowInfo windowInfo = PlayHelper.getWindowInfo(this.windowManager.getWindow(windowIndex));
        if (windowInfo != null) {
            DeviceEntity deviceEntity = this.model.getDeviceEntityBySN(windowInfo.getDeviceSN());
            if (deviceEntity != null && "true".equalsIgnoreCase(deviceEntity.getIsOnline()) && this.hasLightAbility(deviceEntity) && deviceEntity.getDevPlatform() == 2) {
                DHBaseHandler handler = new DHBaseHandler(this.mView) {
                    @Override
                    protected void handleBusiness(Message msg) {
                        MethodTrace.enter(18124);
                        if (msg.what == 1) {
                            SoundCameraStatusInfo response = (SoundCameraStatusInfo)msg.obj;
                            if (response == null) {
                                MethodTrace.exit(18124);
                                return;
                            }

                            // The window's camera decides which light is reported: the search
                            // light when the camera has the "SearchLight" ability, the white light
                            // otherwise.
                            boolean bOn = PlayHelper.hasCameraAbility(DoorPreviewPresenter.this.context, windowInfo.getCamera().getCameraParam(), "SearchLight") ? response.isSearchLightOn() : response.isWhiteLightOn();
                            DoorPreviewPresenter.this.mView.get().showCloudMessage("", bOn);
                            // The (int) cast applies to the millisecond difference before the
                            // division, so a difference beyond the int range wraps. The elapsed
                            // seconds are halved before being subtracted. Example: 10,000 ms since
                            // the client time gives 10 s and a count of 5, so a countdown of 60 is
                            // shown as 55.
                            int serverDeltaTime = (int)(System.currentTimeMillis() - response.getClientLocalTime()) / 1000;
                            int count = serverDeltaTime / 2;
                            int showCount = response.getCountDownTime() - count;
                            DoorPreviewPresenter.this.mView.get().setCloudProgress(showCount);
                        }

                        MethodTrace.exit(18124);
                    }
                };
                // The status request goes through model.playUrl, with the current time formatted
                // by TimeUtils.
                this.model.playUrl(windowInfo, TimeUtils.changeTimeFormat("%04d%02d%02dT%02d%02d%02d"), handler);
            }
        }

        MethodTrace.exit(10311);
    }

    /**
     * When the serial matches a cloud entity, only device type 19 calls setCloudRecording(true),
     * and other cloud types leave the view as it is. When no entity matches, the model is queried
     * instead.
     */
    public void refreshDeviceState() {
        MethodTrace.enter(10322);
        int windowIndex = this.windowManager.getSelectedIndex();
        WindowInfo info = PlayHelper.getWindowInfo(this.windowManager.getWindow(windowIndex));
        if (info == null) {
            MethodTrace.exit(10322);
        } else {
            DeviceEntity deviceEntity = this.model.getDeviceEntityBySN(info.getDeviceSN());
            if (deviceEntity != null) {
                if (deviceEntity.getDeviceType() == 19) {
                    this.mView.get().setCloudRecording(true);
                }
            } else {
                DHBaseHandler handler = new DHBaseHandler(this.mView) {
                    @Override
                    protected void handleBusiness(Message msg) {
                        MethodTrace.enter(14003);
                        int index = DoorPreviewPresenter.this.windowManager.getSelectedIndex();
                        WindowInfo info = PlayHelper.getWindowInfo(DoorPreviewPresenter.this.windowManager.getWindow(index));
                        if (info == null || info.getChannel() == null) {
                            MethodTrace.exit(14003);
                            return;
                        }

                        // arg1 is compared with the channel of the window selected when the reply
                        // arrives, so a reply for an earlier selection is dropped.
                        if (msg.what == 1 && msg.arg1 == info.getChannel().getId()) {
                            DoorPreviewPresenter.this.mView.get().setCloudRecording((Boolean)msg.obj);
                        }

                        MethodTrace.exit(14003);
                    }
                };
                this.model.queryDeviceState(info, handler);
            }

            MethodTrace.exit(10322);
        }
    }

    /**
     * Shows the no-camera tip when the selected window is not playing, and otherwise opens the
     * group selector for group kind 1.
     */
    public void favoriteChannel() {
        MethodTrace.enter(10325);
        int windowIndex = this.windowManager.getSelectedIndex();
        if (!this.isWindowPlaying(windowIndex)) {
            this.mView.get().showToastInfo(StringIds.no_camera_fav_tip, 0);
        } else {
            this.mView.get().showGroupSelector(1);
        }

        MethodTrace.exit(10325);
    }

    /**
     * The detail activity starts even when the selected window has no info or device; the channel
     * and device extras are added only when both exist.
     */
    public void openDeviceDetail() {
        MethodTrace.enter(10317);
        Intent intent = new Intent(this.context, ProviderFactory.getDeviceProvider().getDeviceDetailActivity());
        int windowIndex = this.windowManager.getSelectedIndex();
        WindowInfo info = PlayHelper.getWindowInfo(this.windowManager.getWindow(windowIndex));
        if (info != null && info.getDevice() != null) {
            intent.putExtra("channelId", Integer.valueOf(info.getChannelId()).intValue());
            intent.putExtra("deviceId", info.getDevice().getId());
        }

        intent.setFlags(268435456);
        this.context.startActivity(intent);
        MethodTrace.exit(10317);
    }

    /**
     * Resolves the device of a channel: cloud ids go through the channel entity and its serial,
     * local ids through the model. Returns false when either is missing. On success the talk
     * target is the given channel id unchanged, so cloud ids keep their offset; then come the
     * title, the mute state from split mode and a device-state refresh.
     */
    public boolean playByChannelId(int channelId) {
        MethodTrace.enter(10309);
        String deviceName = "";
        if (channelId >= 1000000) {
            ChannelEntity channelEntity = this.model.getChannelEntityById2(channelId - 1000000);
            if (channelEntity == null) {
                MethodTrace.exit(10309);
                return false;
            }

            DeviceEntity device = this.model.getDeviceEntityBySN(channelEntity.getDeviceSN());
            if (device == null) {
                MethodTrace.exit(10309);
                return false;
            }

            boolean hasLightAbility = this.hasLightAbility(device);
            this.mView.get().showCloudDevice(device, hasLightAbility);
            // A null result from getDeviceEntityBySN returned above, so getDeviceName has a
            // device.
            deviceName = device.getDeviceName();
        } else {
            Device device = this.model.getDeviceByChannelId(channelId);
            if (device == null) {
                MethodTrace.exit(10309);
                return false;
            }

            deviceName = device.getDeviceName();
        }

        this.setTalkStatus(0, channelId);
        this.mView.get().showTitle(deviceName);
        this.mView.get().setCloudMuted(this.getSpliteMode() == com.mm.android.playmodule.dipatcher.SplitModes.MUTE_MODE);
        this.refreshDeviceState();
        MethodTrace.exit(10309);
        return true;
    }

    /**
     * Returns false when the device is missing. For a cloud device it also returns false when the
     * channel chosen by serial and vthChannelNum has "NCMT"; then only the cloud controls are
     * switched and no talk target is set. Otherwise the talk target is the channel's id, or -1
     * when no channel is found. Local devices always use channel 0.
     */
    public boolean playByDeviceId(int deviceId) {
        MethodTrace.enter(10312);
        Channel channel = null;
        String deviceName = "";
        int channelId = -1;
        // ids at or above 1000000 are cloud devices offset by 1000000
        if (deviceId >= 1000000) {
            DeviceEntity cloudDevice = this.model.getDeviceEntityById(deviceId - 1000000);
            if (cloudDevice == null) {
                MethodTrace.exit(10312);
                return false;
            }

            boolean hasLightAbility = this.hasLightAbility(cloudDevice);
            this.mView.get().showCloudDevice(cloudDevice, hasLightAbility);
            deviceName = cloudDevice.getDeviceName();
            ChannelEntity entity = this.model.getChannelEntity(cloudDevice.getSN(), this.vthChannelNum);
            if (entity != null) {
                if (this.mView != null && this.mView.get() != null && entity.hasAbility("NCMT")) {
                    this.mView.get().setCloudControls(true, cloudDevice.getDeviceType() == 19);
                    MethodTrace.exit(10312);
                    return false;
                }

                this.mView.get().setCloudControls(false, cloudDevice.getDeviceType() == 19);
                channel = entity.toChannel();
            }
        } else {
            Device device = this.model.getDevice(deviceId);
            if (device == null) {
                MethodTrace.exit(10312);
                return false;
            }

            deviceName = device.getDeviceName();
            channel = this.model.getChannel(deviceId, 0);
        }

        if (channel != null) {
            channelId = channel.getId();
            LogUtil.i("V_vth", "playByDeviceId: channelId: " + channelId);
        }

        this.setTalkStatus(0, channelId);
        this.mView.get().showTitle(deviceName);
        this.mView.get().setCloudMuted(this.getSpliteMode() == com.mm.android.playmodule.dipatcher.SplitModes.MUTE_MODE);
        this.refreshDeviceState();
        MethodTrace.exit(10312);
        return true;
    }

    /**
     * Same flow as the one-argument form, but it first stores channelNum in vthChannelNum. That
     * value then picks the cloud channel and switches later talks to channel mode when above zero.
     * When no channel is found, channelNum itself becomes the talk target instead of -1.
     */
    public boolean playByDeviceId(int deviceId, int channelNum) {
        MethodTrace.enter(10313);
        this.vthChannelNum = channelNum;
        Channel channel = null;
        String deviceName = "";
        int channelId = channelNum;
        if (deviceId >= 1000000) {
            DeviceEntity cloudDevice = this.model.getDeviceEntityById(deviceId - 1000000);
            if (cloudDevice == null) {
                MethodTrace.exit(10313);
                return false;
            }

            boolean hasLightAbility = this.hasLightAbility(cloudDevice);
            this.mView.get().showCloudDevice(cloudDevice, hasLightAbility);
            deviceName = cloudDevice.getDeviceName();
            ChannelEntity entity = this.model.getChannelEntity(cloudDevice.getSN(), this.vthChannelNum);
            if (entity != null) {
                if (this.mView != null && this.mView.get() != null && entity.hasAbility("NCMT")) {
                    this.mView.get().setCloudControls(true, cloudDevice.getDeviceType() == 19);
                    MethodTrace.exit(10313);
                    return false;
                }

                this.mView.get().setCloudControls(false, cloudDevice.getDeviceType() == 19);
                channel = entity.toChannel();
            }
        } else {
            Device device = this.model.getDevice(deviceId);
            if (device == null) {
                MethodTrace.exit(10313);
                return false;
            }

            deviceName = device.getDeviceName();
            channel = this.model.getChannel(deviceId, 0);
        }

        if (channel != null) {
            channelId = channel.getId();
            LogUtil.i("V_vth", "playByDeviceId: channelId: " + channelId);
        }

        this.setTalkStatus(0, channelId);
        this.mView.get().showTitle(deviceName);
        this.mView.get().setCloudMuted(this.getSpliteMode() == com.mm.android.playmodule.dipatcher.SplitModes.MUTE_MODE);
        this.refreshDeviceState();
        MethodTrace.exit(10313);
        return true;
    }

    /**
     * True only when the app type is 101 and the entity has Siren or WhiteLight; a null entity
     * gives false.
     */
    private boolean hasLightAbility(DeviceEntity entity) {
        MethodTrace.enter(10314);
        boolean flag = entity != null && ProviderFactory.getAppProvider().getAppType() == 101 && (entity.hasAbility("Siren") || entity.hasAbility("WhiteLight"));
        MethodTrace.exit(10314);
        return flag;
    }

    /**
     * Does nothing unless the selected window is playing. A cloud device of a type other than 12,
     * 19 or 17 stops here when checkFunctionSupport returns true, and checkFunctionSupport runs
     * only for those types. Devices with no cloud device, and the three listed types, always go on
     * to acceptCallRequest.
     */
    public void onAnswerRequest() {
        MethodTrace.enter(10318);
        int windowIndex = this.windowManager.getSelectedIndex();
        if (!this.isWindowPlaying(windowIndex)) {
            MethodTrace.exit(10318);
        } else {
            Device device = PlayHelper.getWindowDevice(PlayHelper.getWindowInfo(this.windowManager.getWindow(windowIndex)));
            if (device != null && device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() != 12 && device.getCloudDevice().getDeviceType() != 19 && device.getCloudDevice().getDeviceType() != 17 && this.checkFunctionSupport(windowIndex, true)) {
                MethodTrace.exit(10318);
            } else {
                this.acceptCallRequest(windowIndex);
                MethodTrace.exit(10318);
            }
        }
    }

    /**
     * Like setTalkStatus, it drops any pending auto-start and refreshes the buttons, but it does
     * not call onCloudStop.
     */
    @Override
    public void setTalkTargets(List<Integer> channelIds) {
        MethodTrace.enter(10308);
        this.needStartTalk = false;
        super.setTalkTargets(channelIds);
        this.refreshTalkButtons();
        MethodTrace.exit(10308);
    }

    /**
     * Sends an open-door request for the selected window under a wait dialog, passing group as the
     * door argument and vthChannelNum as the channel. A reply with what 1 shows success and
     * anything else shows failure. The window info goes to the model as returned, even when it is
     * null.
     */
    @Override
    public void selectGroup(int group) {
        MethodTrace.enter(10320);
        int windowIndex = this.windowManager.getSelectedIndex();
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(13175);
                DoorPreviewPresenter.this.mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    DoorPreviewPresenter.this.mView.get().showToastInfo(StringIds.open_door_success, 20000);
                } else {
                    DoorPreviewPresenter.this.mView.get().showToastInfo(StringIds.open_door_failed, 0);
                }

                MethodTrace.exit(13175);
            }
        };
        WindowInfo info = PlayHelper.getWindowInfo(this.windowManager.getWindow(windowIndex));
        this.model.openDoor(info, group, handler, this.vthChannelNum);
        MethodTrace.exit(10320);
    }

    // ---- names the door pages use ----

    public boolean playDevice(int deviceId) {
        // Returns playByDeviceId's result, which is false for a missing device or an "NCMT" cloud
        // channel.
        return playByDeviceId(deviceId);
    }

    public boolean playCloudDevice(int deviceId, int channelNum) {
        // Stores channelNum in vthChannelNum as a side effect, so later talks and door requests
        // use it too.
        return playByDeviceId(deviceId, channelNum);
    }

    public boolean playChannel(int channelId) {
        // Returns playByChannelId's result unchanged, including its false cases.
        return playByChannelId(channelId);
    }

    /** Plays the door camera that bindDoorCamera put into the selected window. */
    public void startBoundDevicePlay() {
        windowManager.playSingle(getSelectedWindowIndex());
    }

    /** The door list to open one from ("singleopen_door"), for the device or a chosen one. */
    public void requestOpenDoor(String source, boolean changeDevice) {
        // Passes the source and flag unchanged to showChannelSelector.
        showChannelSelector(source, changeDevice);
    }

    public boolean isWindowReady(int windowIndex) {
        // Returns the playing state from isWindowPlaying rather than a readiness flag of its own.
        return isWindowPlaying(windowIndex);
    }

    /** Local recording of the window on or off. */
    public void startRecord(int windowIndex) {
        // Delegates to toggleRecord for the window; nothing here checks whether recording is
        // already on.
        toggleRecord(windowIndex);
    }
}
