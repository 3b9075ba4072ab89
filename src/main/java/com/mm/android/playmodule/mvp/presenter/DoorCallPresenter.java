/*
 * Drives a door-station call screen: it turns an incoming Bundle into a selected device, an
 * optional ringing phase and a talk session, and keeps the view's window count in step with the
 * call state. dispatchBundleData posts handlePushEvent, handleTelriLorPush and handleVtoMessage to
 * handler2 after a delay, and each of them may call selectDevice. selectDevice resolves a device
 * and its name, starts an access-control config query on a worker thread for local devices, and
 * calls setTalkStatus, which reruns updateCallState. Ringing runs a one-second TimerTask that
 * counts elapsedSeconds and messages handler2 to end the call display, while pendingTalk carries a
 * deferred talk request until onWindowReady. Ids at or above 1000000 are looked up as cloud
 * entries after that offset is subtracted.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.company.NetSDK.CFG_ACCESS_EVENT_INFO;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.dipatcher.StreamTypeDispatcher;

import diagnostics.MethodTrace;
import app.core.base.media.audio.AudioPlayer;
import app.res.strings2.RawRes;
import app.res.strings2.StringIds;
import playerviews.DeviceStatusCallback;
import playerviews.PreviewControlView;
import app.play.download.PreviewWindowDataSource;
import app.play.download.PtzPresenter;
import app.provider2.ProviderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * T is the view type and M the data source; the constructor sets model to a PtzPresenter cast to
 * M.
 */
public class DoorCallPresenter<T extends PreviewControlView, M extends PreviewWindowDataSource> extends BasePreviewPresenter<T,M> implements DeviceStatusCallback {

    /**
     * Ring timer. handleVtoMessage creates a new Timer for each VTO call because stopTimer cancels
     * the previous one, and a cancelled java.util.Timer cannot be scheduled again.
     */
    Timer timer2;
    /**
     * Task scheduled on timer2, also recreated for each call, since a TimerTask can be scheduled
     * only once.
     */
    TimerTask timerTask2;
    /**
     * Bound to the looper of the thread that builds the presenter. Message 0 from CallTimeoutTask
     * ends the call display, and the handler also carries the delayed ringtone start and the
     * delayed bundle dispatch.
     */
    Handler handler2;
    /**
     * Stays -1 until a VTO message supplies field 10. In updateCallState, -1 with no call showing
     * asks the model, 2 shows two windows, and any other value shows one.
     */
    int callState;
    /**
     * Written by updateCallState's reply handler: true only when the model reports status 9001.
     */
    private boolean callAccepted;
    /**
     * Ticks counted by CallTimeoutTask and reset to 0 by stopTimer. Starting at 0, the runs at 0 s
     * through 30 s raise it to 31, so the run at about 31 s is the first to send message 0.
     */
    int elapsedSeconds = 0;
    /**
     * Looping door-call ringtone. It is null if construction threw or after uninit, which is why
     * each use checks for null first.
     */
    AudioPlayer ringtonePlayer;
    /**
     * True while an incoming-call display is up. It stops updateCallState from querying the model
     * and is mirrored to the view by setCallShowing.
     */
    protected boolean isCallShowing = false;
    /**
     * Set by a cloud door message right after it selects its device; selectDevice clears it
     * through setTalkStatus, so that order matters. onWindowReady runs startTalk again while the
     * flag is still set, then clears it.
     */
    private boolean pendingTalk = false;

    /**
     * Builds the timeout handler first, then the model and the ringtone. If either of those
     * throws, the trace is printed and the presenter continues with whatever had been assigned.
     */
    public DoorCallPresenter(T view) {
        super(view);
        MethodTrace.enter(14556);
        callState = -1;

        handler2 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(7008);
                // Cancelling timer2 here stops further ticks; otherwise the task would keep
                // posting message 0 every second once elapsedSeconds passes 30.
                if (msg.what == 0 && timer2 != null) {
                    timer2.cancel();
                    stopCallDisplay();
                }
                MethodTrace.exit(7008);
            }
        };

        try {
            model = (M) new PtzPresenter();
            ringtonePlayer = new AudioPlayer(ProviderFactory.getAppProvider().getAppContext(), true, RawRes.doorcalling);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        MethodTrace.exit(14556);
    }

    /**
     * The two flags are checked independently, so a bundle carrying both selects twice and the
     * second device type and device win. A missing id reaches selectDevice as 0 under "DeviceID"
     * and as -1 under "deviceId".
     */
    private void handleTelriLorPush(Bundle bundle) {
        MethodTrace.enter(14558);
        if (bundle != null) {
            if (bundle.getBoolean("isTelriLorPushEvent", false)) {
                setDeviceType(PlayHelper.PlayDeviceType.telrilor_push);
                selectDevice(bundle.getInt("DeviceID"));
            }
            if (bundle.getBoolean("isPushTelriLor", false)) {
                setDeviceType(PlayHelper.PlayDeviceType.telrilor);
                selectDevice(bundle.getInt("deviceId", -1));
            }
        }
        MethodTrace.exit(14558);
    }

    /**
     * Parses the "::"-separated msg string. The device id comes from field 1 for door pushes and
     * from field 3 otherwise, field 4 is the channel type, and fields 10 and 11 are optional.
     * Callers must send at least five fields and a numeric id. Ringing starts only for a
     * foreground VTO push that is not a door push, and only when the group provider allows VTO
     * calls.
     */
    private void handleVtoMessage(Bundle bundle) {
        MethodTrace.enter(14560);
        String msg = bundle.getString("msg");
        if (msg == null) {
            MethodTrace.exit(14560);
            return;
        }
        boolean vtoPush = bundle.getBoolean("vto_push_flag");
        boolean statusBackground = bundle.getBoolean("status_background");
        boolean isDoorPush = bundle.getBoolean("door_msg");
        if(!statusBackground){
            if(vtoPush){
                if(ProviderFactory.getGroupProvider().isVtoCallEnabled()){
                    if(!isDoorPush){
                        setCallShowing(true);
                        // Cancels any earlier ring timer before a new Timer and task replace it,
                        // because neither can be reused after cancel.
                        stopTimer();
                        timer2 = new Timer();
                        timerTask2 = new CallTimeoutTask();
                        startRinging();
                    }
                }
            }
        }

        int deviceId = 0;
        String channelType = "0";
        // Example: a non-door msg "a::b::c::42::1" gives params[3] = "42" as the device id and
        // params[4] = "1" as the channel type.
        String params[] = msg.split("::");
        if (isDoorPush) {
            deviceId = Integer.valueOf(params[1]);
        } else {
            deviceId = Integer.valueOf(params[3]);
        }
        channelType = params[4];

        // Fields 10 and 11 are each read only when the message has them. callState then
        // overrides the -1 from the constructor and decides the window count in
        // updateCallState.
        if(params.length > 10){
            callState = Integer.parseInt(params[10]);
            if(params.length > 11){
                int vtoMessageId = Integer.parseInt(params[11]);
            }
        }

        // An id of 1000005 is looked up as cloud device 5. The resolved device's own id is then
        // passed to selectDevice.
        if(deviceId >= 1000000){
            //云设备
            LogHelper.i("blue","door cloud msg",null);
            if(null != bundle.get("CloudEncrypt") && bundle.get("CloudEncrypt") instanceof Boolean) {
                boolean isEncrypt = (Boolean)bundle.get("CloudEncrypt");
                String psk = (String)bundle.get("CloudPsk");
            }
            DeviceEntity deviceEntity = model.getDeviceEntityById(deviceId - 1000000);
            if(null != deviceEntity){
                selectDevice(deviceEntity.toDevice().getId());
                // For a cloud message that is not a VTO push, talk starts at once and is also left
                // pending, so onWindowReady repeats it once the window is ready.
                if(!vtoPush){
                    pendingTalk = true;
                    startTalk(true);
                }
            }
        }else{
            //本地设备
            Device device = model.getDeviceById2(deviceId);
            // A local id unknown to the model ends handling without selecting anything.
            if (device == null) {
                MethodTrace.exit(14560);
                return;
            }
            selectDevice(device.getId());
        }
        MethodTrace.exit(14560);
    }

    /**
     * Resolves the device from one of four bundle shapes, checked in order: a push event by
     * serial, a cloud preview by serial, a single int under "gIds", or an integer list under
     * "gIds" whose first channel id maps to a device.
     */
    private void handlePushEvent(Bundle bundle) {
        MethodTrace.enter(14559);
        if (bundle.getBoolean("isPushEvent", false)) {
            setDeviceType(PlayHelper.PlayDeviceType.common_push);
            String sn = bundle.getString("deviceSN");
            DeviceEntity dcloud = model.getDeviceBySN2(sn);
            if (dcloud != null) {
                selectDevice(dcloud.toDevice().getId());
            }
        } else {
            String previewType = bundle.getString("previewType");
            if (previewType != null && previewType.equals("cloud")) {
                String sn = bundle.getString("deviceSN");
                DeviceEntity dcloud = model.getDeviceBySN2(sn);
                if (dcloud != null) {
                    selectDevice(dcloud.toDevice().getId());
                }
            } else {
                // Both lookups share the key "gIds". Bundle.getInt returns the -1 default when
                // that key holds a list, which sends control on to the list branch.
                int gId = bundle.getInt("gIds", -1);
                if (gId != -1) {
                    selectDevice(gId);
                } else {
                    ArrayList<Integer> gIds = bundle.getIntegerArrayList("gIds");
                    if (null != gIds) {
                        // Only the first channel id in the list is used, so the list must not be
                        // empty.
                        Device device = DeviceManager.instance().getDeviceByChannelID(gIds.get(0));
                        if (device != null) {
                            selectDevice(device.getId());
                            queryAccessControl(device, false);
                        }
                    }
                }
            }

        }
        MethodTrace.exit(14559);
    }

    @Override
    public List<Group> getGroups() {
        // This presenter offers no group list; it returns null, not an empty list.
        return null;
    }

    /**
     * Cancels the ring timer and restarts the timeout count at 0. Before any timer exists it does
     * nothing, so repeated calls change nothing further.
     */
    private void stopTimer() {
        MethodTrace.enter(14575);
        if (timer2 != null) {
            timer2.cancel();
            elapsedSeconds = 0;
        }
        MethodTrace.exit(14575);
    }

    /**
     * Any talk-status change clears a deferred talk and then recomputes the window count.
     * selectDevice and selectDeviceByChannel reach updateCallState through here.
     */
    @Override
    public void setTalkStatus(int aState, int aChn) {
        MethodTrace.enter(14562);
        pendingTalk = false;
        super.setTalkStatus(aState, aChn);
        updateCallState();
        MethodTrace.exit(14562);
    }
    /**
     * Reads the device's "AccessControl" config on an RxThread worker and reports back through
     * resultHandler. Message 1 carries emState and nUnlockHoldInterval as arg1 and arg2 for
     * showDeviceChannel, and message 2 carries the SDK's last error code, which is shown through
     * setSpeed. A login handle of 0 is treated as a failure and no config is requested.
     */
    public void queryAccessControl(Device device, boolean errorCheck) {
        MethodTrace.enter(14572);
        final Handler resultHandler = new DHBaseHandler<T>(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(16280);
                if (msg.what == 1) {
                    mView.get().showDeviceChannel(device, msg.arg1, msg.arg2);
                } else {
                    mView.get().hideProgressDialog();
                    // An error code arrives boxed in msg.obj; anything that is not an Integer is
                    // shown as -1.
                    if (msg.obj instanceof Integer) {
                        mView.get().setSpeed((Integer) msg.obj);
                    } else {
                        mView.get().setSpeed(-1);
                    }
                }
                MethodTrace.exit(16280);
            }
        };
        BaseRxOnSubscribe rx = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(15955);
                long dHandle = LoginModule.instance().getLoginHandle(device).handle;
                if (dHandle == 0) {
                    if (resultHandler != null) {
                        resultHandler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                    MethodTrace.exit(15955);
                    return;
                }
                CFG_ACCESS_EVENT_INFO configInfo = new CFG_ACCESS_EVENT_INFO();
                boolean result = getDeviceConfig("AccessControl", configInfo, dHandle, 0, 5120);
                if (result) {
                    resultHandler.obtainMessage(1, configInfo.emState, configInfo.nUnlockHoldInterval).sendToTarget();
                } else {
                    if (resultHandler != null) {
                        resultHandler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                }
                MethodTrace.exit(15955);
            }
        };
        RxThread thread = new RxThread();
        thread.createThread(rx);
        MethodTrace.exit(14572);
    }



    /**
     * Keeps the flag and the view's playing state in step. updateCallState skips its model query
     * while the flag is true.
     */
    public void setCallShowing(boolean show) {
        MethodTrace.enter(14579);
        isCallShowing = show;
        mView.get().setPlaying(show);
        MethodTrace.exit(14579);
    }

    /**
     * Reached from handler2 when the ring times out. The timer and ringtone are stopped before the
     * call display is hidden.
     */
    public void stopCallDisplay() {
        MethodTrace.enter(14578);
        stopRinging();
        setCallShowing(false);
        MethodTrace.exit(14578);
    }

    @Override
    public void selectGroup(int gId) {
        // Works on the currently selected window: gId goes to model.setStreamType, and the reply
        // hides the progress dialog and shows an access-open success toast for what 1 or a failure
        // toast otherwise.
        MethodTrace.enter(14568);
        int lastWindowIndex = windowManager.getSelectedIndex();
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        Handler selectHandler = new DHBaseHandler<T>(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(17084);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().showToastInfo(StringIds.open_access_success, 20000);
                } else {
                    mView.get().showToastInfo(StringIds.open_access_failed, 0);
                }
                MethodTrace.exit(17084);
            }
        };
        WindowInfo wInfo = PlayHelper.getWindowInfo(windowManager.getWindow(lastWindowIndex));
        model.setStreamType(wInfo, gId, selectHandler, -1);
        MethodTrace.exit(14568);
    }

    public void stopPreview() {
        MethodTrace.enter(14569);
        // Only the talk dispatcher is stopped here.
        talkDispatcher.stopTalk();
        MethodTrace.exit(14569);
    }

    /**
     * 获取设备配置信息
     *
     * @param cmdName    命令名字
     * @param cfgObj     解析后的数据对象
     * @param mLoginId   设备登录句柄
     * @param channelNo  通道号
     * @param dwOutBufef 缓冲区大小
     */
    public boolean getDeviceConfig(String cmdName, Object cfgObj, long mLoginId, int channelNo, int dwOutBufef) {
        MethodTrace.enter(14573);
        Integer error = new Integer(0);
        char[] p = new char[dwOutBufef];
        boolean ret = INetSDK.GetNewDevConfig(mLoginId, cmdName,
                channelNo,
                p/*获取到的buffer*/,
                dwOutBufef/*缓冲区大小*/,
                error/*错误码*/,
                10000/*超时时间*/);
        if (!ret) {
            MethodTrace.exit(14573);
            return false;
        }

        // ret is already true at this point, so the result is just ParseData's outcome, which
        // fills cfgObj from the raw buffer.
        boolean ret_ = ret && INetSDK.ParseData(cmdName/*命令名称*/, p/*缓冲区*/, cfgObj/*解析结果对象*/, null);

        MethodTrace.exit(14573);
        return ret_;
    }

    /**
     * Resolves a display name from a channel id. Cloud ids, offset by 1000000, go from channel to
     * serial to device. Any failed lookup returns false; otherwise the method sets the talk status
     * for that channel and refreshes the name and mute state.
     */
    public boolean selectDeviceByChannel(int aCid) {
        MethodTrace.enter(14564);
        String sn;
        Device device;
        String name;

        if (aCid >= 1000000) {
            ChannelEntity channelEntity = model.getChannelEntityById2(aCid - 1000000);
            if (channelEntity == null) {
                MethodTrace.exit(14564);
                return false;
            }

            sn = channelEntity.getDeviceSN();
            DeviceEntity deviceEntity = model.getDeviceBySN2(sn);
            if (deviceEntity == null) {
                MethodTrace.exit(14564);
                return false;
            }
            name = deviceEntity.getDeviceName();
        } else {
            device = model.getDeviceByChannelID2(aCid);
            if (device == null) {
                MethodTrace.exit(14564);
                return false;
            }
            name = device.getDeviceName();
        }

        setTalkStatus(0, aCid);
        mView.get().showStatus(name);
        // The view is muted exactly when the window state equals the sub-stream type.
        mView.get().setMuted(getWindowState() == StreamTypeDispatcher.subStreamType);
        MethodTrace.exit(14564);
        return true;
    }

    /**
     * Cloud devices use channel 0 found by serial and call setRecording(true). Local devices use
     * channel 0 found by device id, start an access-control query and call setRecording(false). If
     * no channel is found, the talk status is set with channel -1.
     */
    public boolean selectDevice(int aDid) {
        MethodTrace.enter(14565);
        String name;
        Channel channel;

        if (aDid >= 1000000) {
            DeviceEntity deviceEntity = model.getDeviceEntityById(aDid - 1000000);
            if (deviceEntity == null) {
                MethodTrace.exit(14565);
                return false;
            }
            name = deviceEntity.getDeviceName();
            ChannelEntity channelEntity = model.getChannelBySNAndNum2(deviceEntity.getSN(), 0);
            channel = channelEntity == null ? null : channelEntity.toChannel();
            mView.get().setRecording(true);
        } else {
            Device dev = model.getDeviceById2(aDid);
            if (dev == null) {
                MethodTrace.exit(14565);
                return false;
            }

            name = dev.getDeviceName();

            channel = model.getChannelByDIDAndNum2(aDid, 0);

            this.queryAccessControl(dev, false);
            mView.get().setRecording(false);
        }

        // setTalkStatus clears pendingTalk and triggers updateCallState, so any state that must
        // outlive the selection has to be set after this call.
        setTalkStatus(0, channel == null ? -1 : channel.getId());
        mView.get().showStatus(name);
        mView.get().setMuted(getWindowState() == StreamTypeDispatcher.subStreamType);
        MethodTrace.exit(14565);
        return true;
    }

    public void updateCallState() {
        MethodTrace.enter(14566);
        // With no pushed callState and no call showing, the model is asked about the selected
        // window's record state. Reply status 9001 gives two windows and sets callAccepted; any
        // other status, or a reply with what other than 1, gives one window.
        if (callState == -1 && !isCallShowing) {
            int lastWindowIndex = windowManager.getSelectedIndex();
            WindowInfo info = PlayHelper.getWindowInfo(windowManager.getWindow(lastWindowIndex));
            if (info == null) {
                MethodTrace.exit(14566);
                return;
            }
            Handler selectHandler = new DHBaseHandler<T>(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.enter(14666);
                    if (msg.what == 1) {
                        // When what is 1, the unboxing cast expects msg.obj to be an Integer.
                        int stat = (Integer) msg.obj;
                        if (stat == 9001) {
                            callAccepted = true;
                            mView.get().setWindowCount(2);
                        } else {
                            callAccepted = false;
                            mView.get().setWindowCount(1);
                        }
                    } else {
                        callAccepted = false;
                        mView.get().setWindowCount(1);
                    }
                    MethodTrace.exit(14666);
                }
            };
            model.setWindowRecord(info, selectHandler, -1);
        } else if (callState == 2) {
            mView.get().setWindowCount(2);
        } else {
            mView.get().setWindowCount(1);
        }

        MethodTrace.exit(14566);
    }

    /**
     * Runs on the Timer's own thread, so it only counts ticks and posts message 0; the UI work
     * happens on handler2.
     */
    public class CallTimeoutTask extends TimerTask {
        @Override
        public void run() {
            MethodTrace.enter(24020);
            if (elapsedSeconds > 30) {
                Message msg = handler2.obtainMessage(0);
                handler2.sendMessage(msg);
            } else {
                elapsedSeconds += 1;
            }
            MethodTrace.exit(24020);
        }
    }

    /**
     * Needs timer2 and timerTask2 freshly created, as handleVtoMessage does; scheduling on a
     * cancelled Timer or reusing a task throws IllegalStateException. The ringtone is played at
     * once and again 200 ms later through handler2.
     */
    public void startRinging() {
        MethodTrace.enter(14576);
        timer2.scheduleAtFixedRate(timerTask2, 0, 1000);
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(14128);
                if (ringtonePlayer != null) ringtonePlayer.play(true);
                MethodTrace.exit(14128);
            }
        }, 200);
        if (ringtonePlayer != null) ringtonePlayer.play(true);
        MethodTrace.exit(14576);
    }

    public void stopRinging() {
        MethodTrace.enter(14577);
        // stopTimer also resets elapsedSeconds, so the next call starts a full timeout.
        stopTimer();
        if (ringtonePlayer != null) ringtonePlayer.stop();
        MethodTrace.exit(14577);
    }

    /**
     * Ends ringing and closes the current window before starting a device talk of call type;
     * accept is passed through to the dispatcher.
     */
    public void startTalk(boolean accept) {
        MethodTrace.enter(14571);
        stopRinging();
        closeCurrentWindow();
        talkDispatcher.startTalk(PlayHelper.TalkMode.device, PlayHelper.TalkType.call, true, accept);
        MethodTrace.exit(14571);
    }

    /**
     * Closes the current window like startTalk, but starts the talk type with both flags false and
     * leaves ringing alone.
     */
    @Override
    public void startChannelTalk() {
        MethodTrace.enter(14570);
        closeCurrentWindow();
        talkDispatcher.startTalk(PlayHelper.TalkMode.device, PlayHelper.TalkType.talk, false, false);
        MethodTrace.exit(14570);
    }

    /**
     * Does nothing unless the selected window is playing. Otherwise it sends 0xFE to
     * model.switchStream and reports the outcome by toast and full-screen state.
     */
    public void unlockDoor() {
        MethodTrace.enter(14567);
        int lastWindowIndex = windowManager.getSelectedIndex();

        if (!isWindowPlaying(lastWindowIndex)) {
            MethodTrace.exit(14567);
            return;
        }
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        Handler selectHandler = new DHBaseHandler<T>(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(15814);
                // The view may be gone by the time the reply arrives, so the handler returns
                // before touching it.
                if (mView == null || mView.get() == null) {
                    MethodTrace.exit(15814);
                    return;
                }

                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().showToastInfo(StringIds.open_access_success, 20000);
                    mView.get().setFullScreen(true);
                } else {
                    mView.get().showToastInfo(StringIds.open_access_failed, 0);
                    mView.get().setFullScreen(false);
                }
                MethodTrace.exit(15814);
            }
        };
        WindowInfo wInfo = PlayHelper.getWindowInfo(windowManager.getWindow(lastWindowIndex));
        model.switchStream(wInfo, 0xFE, selectHandler);
        MethodTrace.exit(14567);
    }



    @Override
    public void dispatchBundleData(final Bundle bundle) {
        // The base class sees the bundle first. The three handlers run later on handler2, after
        // DISPATCH_DELAY and in a fixed order, and each may call selectDevice, so the last
        // successful selection wins.
        MethodTrace.enter(14557);
        super.dispatchBundleData(bundle);
        if (bundle == null) {
            MethodTrace.exit(14557);
            return;
        }
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(15476);
                handlePushEvent(bundle);
                handleTelriLorPush(bundle);
                handleVtoMessage(bundle);
                MethodTrace.exit(15476);
            }
        }, PlayPresenterConstants.DISPATCH_DELAY);
        MethodTrace.exit(14557);
    }

    @Override
    protected void onWindowReady(int wndId) {
        MethodTrace.enter(14580);
        super.onWindowReady(wndId);
        // Refreshes the mute state for the ready window. If a cloud door message left a talk
        // pending, the talk starts now.
        mView.get().setMuted(getWindowState() == StreamTypeDispatcher.subStreamType);
        if (pendingTalk) {
            startTalk(true);
            pendingTalk = false;
        }
        MethodTrace.exit(14580);
    }

    @Override
    public void setTalkTargets(List<Integer> list) {
        MethodTrace.enter(14563);
        // Clears a deferred talk and then recomputes the window count, the same as setTalkStatus.
        pendingTalk = false;
        super.setTalkTargets(list);
        updateCallState();
        MethodTrace.exit(14563);
    }

    /**
     * Left empty, as are onWindowDestroy and stopOtherWindow below, so these base-class hooks do
     * nothing in this presenter.
     */
    @Override
    protected void resetPlayback(int window) {

    }

    @Override
    public void uninit() {
        MethodTrace.enter(14574);
        super.uninit();
        // Stops the ring timer after the base teardown. Nulling the player keeps later
        // startRinging or stopRinging calls from touching a released instance.
        stopTimer();
        if (ringtonePlayer != null) {
            ringtonePlayer.release();
            ringtonePlayer = null;
        }
        MethodTrace.exit(14574);
    }

    @Override
    protected void onWindowDestroy(int id) {
    }

    @Override
    protected void stopOtherWindow(int id) {
    }

}
