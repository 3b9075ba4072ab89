/*
 * Starts and stops two-way voice talk for preview windows and devices by driving one SDK talk
 * object from the presenter. There are three entry paths: startTalk by device serial,
 * startPreviewTalk for the selected window and startDeviceTalk by window id. Each path stops any
 * running talk and checks RECORD_AUDIO, then builds a talker, serializes it to JSON and hands it
 * to the SDK. The SDK answers through TalkListener.onTalkResult, which maps result codes to
 * messages on the handler. handleTalkMessage then either starts sound and mic sampling and marks
 * the talk active, or shows a toast and tears down through stopTalk2. talkChannel, talkMode and
 * talkTargetId are set while connecting and cleared by stopTalk2, which resets talking and
 * talkChannel only on a later handler pass.
 */
package com.mm.android.playmodule.dipatcher;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.res.strings2.StringIds;
import app.play.control.PlayInteractor;
import app.playback.control.PlayController;
import app.play.download.PreviewDataSource;
import app.play.download.PtzPresenter;
import playerviews.PreviewView;
import playerviews.PreviewView2;
import app.provider2.ProviderFactory;

import com.android.dahua.dhplaycomponent.camera.RTCamera.HttpRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.lorreno.opensdk.LCOpenSDK_Talk;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.dmss.permission.PermissionExCallback;
import com.mm.android.mobilecommon.dmss.permission.Permissionser;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.PreferencesHelper;
import com.mm.android.playmodule.base.BasePresenter2;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;
import com.mm.android.playmodule.preview.vth.VthPreviewPresenter;
import com.mm.android.playmodule.talker.BaseTalker;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.PlayerLog;

import java.lang.ref.WeakReference;

public class TalkDispatcher<T extends PreviewView, F extends PreviewDataSource> extends BasePresenter2<T, F> {
    /**
     * Mode of the talk being connected, set by each connect path and by startDeviceTalk. It is
     * passed to the view's setTalkState, and on success it decides whether the window gets locked.
     */
    private PlayHelper.TalkMode talkMode;
    //记录talk的子窗口index，用来设置talk的锁定状态
    private int talkChannel = -1;
    //是正在talk(讲话)中，不指正在talk哪个窗口和设备
    private boolean talking = false;
    //talk中记录设备门口id（Integer型）
    private int talkTargetId = -1;

    //talk的sdk对象
    private LCOpenSDK_Talk talkSdk;
    //当前使用的talker
    private BaseTalker currentTalker;
    //语音是否启用声音采样
    private boolean sampleAudioOn = true;
    /**
     * One listener instance is reused for every connect. stopTalk2 treats a non-null SDK listener
     * as a live talk, so setListener(null) there marks the SDK as released.
     */
    private TalkListener talkerListener;
    // talk to stop once the current message is handled
    private boolean pendingStop = false;

    /**
     * Both constructors create a fresh SDK object and listener, then clear the stored request id
     * so an id left in preferences is not reported on the first result.
     */
    public TalkDispatcher(WeakReference<T> viewRef, F dataSourc, PlayController controller, PlayInteractor playPresenter, com.mm.android.playmodule.mvp.presenter.PlayPresenter presenter) {
        super(viewRef, dataSourc, controller, playPresenter, presenter);

        talkerListener = new TalkListener();
        talkSdk = new LCOpenSDK_Talk();
        resetTalkRequestId();
    }

    /**
     * Same setup as the other constructor, but the base class gets null for the controller and the
     * interactor.
     */
    public TalkDispatcher(WeakReference<T> viewRef, F dataSourc,  com.mm.android.playmodule.mvp.presenter.PlayPresenter  presenter) {
        super(viewRef, dataSourc, null, null, presenter);

        talkerListener = new TalkListener();
        talkSdk = new LCOpenSDK_Talk();
        resetTalkRequestId();
    }

    /**
     * Turns true only when the handler processes message 1001. It turns false again only when
     * stopTalk2's posted runnable runs, so it can still read true right after stopTalk2 returns.
     */
    public boolean isTalking() {
        return talking;
    }

    /**
     * Receives talk callbacks from the SDK. Only onTalkResult acts: it reports the attempt once,
     * then passes the outcome to handler as a message code, or stops directly for the 7000 result.
     */
    public class TalkListener extends LCOpenSDK_TalkerListener {
        /** Body of onStreamLogInfo, as the player-log aspect's closure runs it. */
        static void adviceStreamLogInfo(TalkDispatcher.TalkListener listener, String s, org.aspectj.lang.JoinPoint joinPoint) {
            // onStreamLogInfo has an empty body, so there is nothing to run here.
        }

        /** Body of onProgressStatus, as the player-log aspect's closure runs it. */
        static void adviceProgressStatus(TalkDispatcher.TalkListener listener, String s, org.aspectj.lang.JoinPoint joinPoint) {
            // onProgressStatus has an empty body, so there is nothing to run here.
        }

        @Override
        @PlayerLog(className = "TalkDispatcher")
        public void onStreamLogInfo(String s) {
        }

        @Override
        @PlayerLog(className = "TalkDispatcher")
        public void onProgressStatus(String s) {
        }

        /**
         * s is the SDK result code as a string and i its type. Traced through the branches below:
         * ("4",0), ("0",3) and ("1000",5) post 1001, the success message. "7000" of any type stops
         * an active talk. ("7",0) and ("1000005",5) post 1003. ("503009",5) posts 1004. Any other
         * pair posts 1002.
         */
        @Override
        public void onTalkResult(String s, int i) {
            LogHelper.d("NETSDK_STREAM", "TalkDispatcher.onTalkResult, error:" + s + ", type:" + i, null);
            // These two pairs return before reporting and before the request id is reset, so the
            // stored id is left for a later result to report.
            if (i == 5 && (TextUtils.equals(s, "4000") || TextUtils.equals(s, "0"))) {
                return;
            }
            // The request id and start time come from preferences. An empty id, which is what
            // resetTalkRequestId stores, skips reporting.
            String talkRequestId = PreferencesHelper.getInstance(ProviderFactory.getAppProvider().getAppContext()).getString("talk_request_id");
            long start = PreferencesHelper.getInstance(ProviderFactory.getAppProvider().getAppContext()).getLong("talk_start_time");
            if (!TextUtils.isEmpty(talkRequestId)) {
                ProviderFactory.getEventCollectionProvider().reportEvent(talkRequestId, null != currentTalker ? currentTalker : "", start, i, s);
            }
            // Cleared after each result that gets this far. A second result for the same attempt
            // then finds an empty id and is not reported again.
            resetTalkRequestId();
            if ((TextUtils.equals(s, "4") && i == 0) || (TextUtils.equals(s, "0") && i == 3) || (TextUtils.equals(s, "1000") && i == 5)) {
                //talk成功
                handler.obtainMessage(1001).sendToTarget();
            } else if (TextUtils.equals(s, "7000")) {
                // When no talk is active yet, this branch does nothing and posts no message, so
                // handleTalkMessage does not run for it.
                if (talking) {
                    stopTalk2(true);
                }
            } else if ((TextUtils.equals(s, "7") && i == 0) || (TextUtils.equals(s, "1000005") && i == 5)) {
                handler.obtainMessage(1003).sendToTarget();
            } else if(i == 5 && TextUtils.equals(s, "503009")) {
                handler.obtainMessage(1004).sendToTarget();
            } else {
                handler.obtainMessage(1002).sendToTarget();
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this dispatcher. View
     * updates from talk results and stopTalk2's deferred state reset all run there, in posting
     * order. Codes other than 1001–1004 are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                case 1002:
                case 1003:
                case 1004:
                    handleTalkMessage(msg.what);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Null-guarded, unlike most other view calls here. It shows the wait text and passes false as
     * the dialog's second flag.
     */
    private void showWaitDialog() {
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
        }
    }

    /**
     * Runs on the handler thread for codes 1001–1004. It hides the progress dialog first, then
     * 1001 takes the success branch and every other code takes the failure branch.
     */
    private void handleTalkMessage(int type) {
        viewRef.get().hideProgressDialog();

        if (type == 1001) {
            //开始Talk
            talking = true;
            // sampleAudioOn is set together with starting sampling, so the next toggleSampleAudio
            // pauses the mic.
            sampleAudioOn = true;
            talkSdk.playSound();
            talkSdk.startSampleAudio();
            // Audio is closed in all windows before the view is switched to its talking state.
            presenter.closeAudio(PlayConstants.ALL_WINDOWS);
            viewRef.get().setTalkState(true, true, talkMode);
            // The window is locked only for channel-mode talk. The failure branch below unlocks
            // the window whatever the mode.
            if (talkMode == PlayHelper.TalkMode.channel) {
                if(presenter.getWindowView(talkChannel) != null) {
                    presenter.getWindowView(talkChannel).setTalkLocked(true);
                }
            }

            // With a PlayPresenter2, the talking window also becomes the current window.
            if (presenter instanceof PlayPresenter2) {
                ((PlayPresenter2)presenter).setCurrentWindow(talkChannel);
            }
        } else {
            //Talk失败
            if (type == 1004) {
                // Code 1004 shows the talking tip; 1002 and 1003 both show the generic talk-failed
                // toast.
                viewRef.get().showToastInfo(StringIds.talking_tip, Toast.LENGTH_SHORT);
            } else {
                viewRef.get().showToastInfo(StringIds.preview_talk_failed, Toast.LENGTH_SHORT);
            }
            // stopTalk2 releases the SDK now but posts its own setTalkState call. That call runs
            // after this message, so the view first gets (true,false) here and later gets
            // (false,talking).
            stopTalk2(true);
            viewRef.get().setTalkState(true, false, talkMode);
            if(presenter.getWindowView(talkChannel) != null) {
                presenter.getWindowView(talkChannel).setTalkLocked(false);
            }
        }
    }

    //语音对讲功能
    public void startTalk(PlayHelper.TalkMode mode, PlayHelper.TalkType type, int windowId, String deviceSn, int channel, boolean showProgress) {
        // Asking again for the talking channel, or asking with channel -1 while a target id is
        // set, turns talk off instead of restarting it.
        if (talking) {
            //停止当这个通道已经talk了，直接取消对讲
            if ((channel == talkChannel) || (channel == -1 && talkTargetId != -1)) {
                stopTalk2(true);
                return;
            } else {
                //停止当前的talk
                stopTalk2(showProgress);

                //上传talk关闭事件行为
                EventCollectionType.EventType talkStopType = EventCollectionType.EventType.dm_home_preview_closeSpeak;
                // Switching to another channel logs a close event for the talk that was just
                // stopped.
                ProviderFactory.getEventCollectionProvider().logError(talkStopType.type, talkStopType.object, talkStopType.name);
            }
        }
        //设备不支持对讲功能
        if (!talking && !PlayHelper.isDeviceSupportAbility(windowId, deviceSn, channel, DeviceEntity.Ability.AudioTalk.name(), model)) {
            // stopTalk2 clears talking only in a posted runnable. A call that has just stopped
            // another talk therefore still sees talking true above and skips this ability check.
            viewRef.get().showToastInfo(StringIds.livepreview_function_paas_not_support);
            return;
        }

        //上传talk开启事件行为
        EventCollectionType.EventType talkOpenType = EventCollectionType.EventType.dm_home_preview_speak;
        // The open event is logged before the permission check, so it is logged even when the user
        // is then asked for the microphone.
        ProviderFactory.getEventCollectionProvider().logError(talkOpenType.type, talkOpenType.object, talkOpenType.name);

        //检查talk权限
        if (!Permissionser.getInstance().checkPermission(viewRef.get().getContextInfo(), Manifest.permission.RECORD_AUDIO)) {
            // The app name comes from the manifest meta-data key "app_name". It stays empty when
            // the package lookup throws NameNotFoundException.
            String appName = "";
            try {
                PackageManager pm = viewRef.get().getContextInfo().getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(viewRef.get().getContextInfo().getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = info.metaData;
                appName = bundle.getString("app_name");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The app name is inserted into the permission tip text.
            String strMsg = String.format(viewRef.get().getContextInfo().getString(StringIds.permission_audio_tips), appName);
            // The positive button asks for RECORD_AUDIO. All four permission callbacks go on to
            // dispatchTalk, so the attempt continues whether permission is granted or denied.
            new CommonAlertDialog.Builder(viewRef.get().getContextInfo()).setMessage(strMsg).setPositiveButton(StringIds.smartconfig_next, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    Permissionser.getInstance().checkSinglePermission(viewRef.get().getContextInfo(), Manifest.permission.RECORD_AUDIO, new PermissionExCallback() {
                        @Override
                        public void onFinish() {
                            dispatchTalk(mode, deviceSn, windowId, type, channel);
                        }

                        @Override
                        public void onDeny(String permission, int position) {
                            dispatchTalk(mode, deviceSn, windowId, type, channel);
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                            dispatchTalk(mode, deviceSn, windowId, type, channel);
                        }

                        @Override
                        public void onClose() {
                            dispatchTalk(mode, deviceSn, windowId, type, channel);
                        }
                    });
                }
            }).show();
        } else {
            // The permission is already held, so the dispatch happens at once.
            dispatchTalk(mode, deviceSn, windowId, type, channel);
        }
    }

    /**
     * Shows the wait dialog, then connects. In channel mode the model is asked first whether
     * channel talk is allowed. The reply counts only when msg.what is 1 and obj is a Boolean true;
     * any other reply falls back to device mode.
     */
    private void dispatchTalk(PlayHelper.TalkMode mode, String deviceSn, int windowId, PlayHelper.TalkType type, int channel) {
        showWaitDialog();
        if (PlayHelper.TalkMode.channel.equals(mode)) {
            DHBaseHandler handler = new DHBaseHandler(viewRef) {
                @Override
                protected void handleBusiness(Message msg) {
                    boolean talkableByChannelOK = false;
                    if (msg.what == 1){
                        talkableByChannelOK = (boolean) msg.obj;
                    }
                    PlayHelper.TalkMode newMode = talkableByChannelOK ? mode : PlayHelper.TalkMode.device;
                    connectDeviceTalk(deviceSn, newMode, type, channel);
                }
            };
            ((VthPreviewPresenter) model).sendAudioTalkAbility(windowId, deviceSn, true, channel, handler);
        } else {
            connectDeviceTalk(deviceSn, mode, type, channel);
        }
    }


    /**
     * If no device matches the serial, or no talker can be built, the method returns with the wait
     * dialog from dispatchTalk still showing.
     */
    private void connectDeviceTalk(String deviceSn, PlayHelper.TalkMode mode, PlayHelper.TalkType type, int channel) {
        DeviceEntity device = model.getDeviceBySN2(deviceSn);
        if (device != null) {
            //设备id加上1000000作为talk目标id
            BaseTalker talker = PlayHelper.getOnlyTalkerParams(mode, type, viewRef.get().getContextInfo(), device.getId() + 1000000, device.getSN(), channel, model);
            LogHelper.i("talkopt", "TalkDispather.talk, after call PlayHelper.getOnlyTalkerParams...", null);
            if (talker != null) {
                talker.setThreshold(200);
                // The listener is attached before the talk starts, so the SDK's results reach
                // onTalkResult and stopTalk2 will treat this talk as live.
                talkSdk.setListener(talkerListener);
                // The stored voice-enhance level is lowered by one for the SDK; for example, level
                // 1 becomes mode 0.
                int enhanceMode = ProviderFactory.getDmssLocalDataProvider().getVoiceEnhanceLevel() - 1;
                talkSdk.setSEnhanceMode(enhanceMode);

                // The talker is serialized with Gson into the JSON string that
                // playTalkWithJsonString takes.
                String talkParam = Gsoner.getInstance().toJson(talker);
                LogHelper.i("talkopt", "TalkDispather.talk, before call playTalkWithJsonString, input:\n" + talkParam, null);
                talkSdk.playTalkWithJsonString(talkParam);
                LogHelper.i("talkopt", "TalkDispather.talk, after call playTalkWithJsonString...", null);
                LogHelper.i("talkopt", "TalkDispather.talk, after call playTalkWithJsonString...", null);
                // Channel, mode and target are recorded once the SDK call returns. talking itself
                // stays false until message 1001 is handled.
                talkChannel = channel;
                talkMode = mode;
                talkTargetId = device.getId() + 1000000;
            }
        }
    }

    //预览语音对讲
    public void startPreviewTalk(PlayHelper.TalkMode mode, PlayHelper.TalkType type, boolean panelBtn, boolean isNeedWaitingStream) {
        // Targets the currently selected window, so the index is read once and used throughout.
        int currentIndex = dataSource.getSelectedWindowIndex();
        //需要关闭当前的talk
        if (talking) {
            //停止当这个通道已经talk了，直接取消对讲
            if (currentIndex == talkChannel) {
                // Tapping talk again on the window that is already talking stops it and returns.
                stopTalk2(true);
                return;
            } else {
                stopTalk2(true);

                //上传talk关闭事件行为
                EventCollectionType.EventType talkStopType = EventCollectionType.EventType.dm_home_preview_closeSpeak;
                // Switching windows logs a close event for the talk that was just stopped.
                ProviderFactory.getEventCollectionProvider().logError(talkStopType.type, talkStopType.object, talkStopType.name);
            }
        }

        // If no window info can be built for the selected window, the method returns before any
        // dialog or event.
        WindowInfo info = PlayHelper.getWindowInfo(dataSource.getWindowChannelInfo(currentIndex));
        if (info == null) {
            return;
        }

        // For a panel button, streamPlayed stays true, so the stream check below does not apply.
        boolean streamPlayed = true;
        Camera cameraInfo = info.getCameraWrapper().cameraParam;
        if (!panelBtn) {
            streamPlayed = dataSource.isStreamPlayed(currentIndex);
        }
        //设备不支持对讲功能
        if (!talking && !PlayHelper.isCameraSupportAbility(viewRef.get().getContextInfo(), cameraInfo, DeviceEntity.Ability.AudioTalk.name())) {
            // As in startTalk, talking may still be true after a stop above, and then this check
            // is skipped.
            viewRef.get().showToastInfo(StringIds.livepreview_function_paas_not_support);
            return;
        }

        // When the window's stream has not played, the method returns quietly, without a toast or
        // an event.
        if (!talking && (!streamPlayed || !PlayHelper.isCameraSupportAbility(viewRef.get().getContextInfo(), cameraInfo, DeviceEntity.Ability.AudioTalk.name()))) {
            return;
        }
        //上传talk开启事件行为
        EventCollectionType.EventType talkOpenType = EventCollectionType.EventType.dm_home_preview_speak;
        // The open event is logged before the permission check.
        ProviderFactory.getEventCollectionProvider().logError(talkOpenType.type, talkOpenType.object, talkOpenType.name);

        //检查talk权限
        if (!Permissionser.getInstance().checkPermission(viewRef.get().getContextInfo(), Manifest.permission.RECORD_AUDIO)) {
            // The app name comes from the manifest meta-data key "app_name", or stays empty when
            // the package lookup fails.
            String appName = "";
            try {
                PackageManager pm = viewRef.get().getContextInfo().getPackageManager();
                ApplicationInfo info1 = pm.getApplicationInfo(viewRef.get().getContextInfo().getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = info1.metaData;
                appName = bundle.getString("app_name");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String strMsg = String.format(viewRef.get().getContextInfo().getString(StringIds.permission_audio_tips), appName);
            // All four permission callbacks call connectChannelTalk with the same arguments, so
            // the attempt proceeds after any outcome.
            new CommonAlertDialog.Builder(viewRef.get().getContextInfo()).setMessage(strMsg).setPositiveButton(StringIds.smartconfig_next, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    Permissionser.getInstance().checkSinglePermission(viewRef.get().getContextInfo(), Manifest.permission.RECORD_AUDIO, new PermissionExCallback() {
                        @Override
                        public void onFinish() {
                            connectChannelTalk(mode, currentIndex, info, type, panelBtn, isNeedWaitingStream, cameraInfo, StringIds.common_msg_connecting);
                        }

                        @Override
                        public void onDeny(String permission, int position) {
                            connectChannelTalk(mode, currentIndex, info, type, panelBtn, isNeedWaitingStream, cameraInfo, StringIds.common_msg_connecting);
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                            connectChannelTalk(mode, currentIndex, info, type, panelBtn, isNeedWaitingStream, cameraInfo, StringIds.common_msg_connecting);
                        }

                        @Override
                        public void onClose() {
                            connectChannelTalk(mode, currentIndex, info, type, panelBtn, isNeedWaitingStream, cameraInfo, StringIds.common_msg_connecting);
                        }
                    });
                }
            }).show();
        } else {
            // The permission is already held, so the connect starts at once.
            connectChannelTalk(mode, currentIndex, info, type, panelBtn, isNeedWaitingStream, cameraInfo, StringIds.common_msg_connecting);
        }
    }

    /**
     * Shows the progress dialog with the given text. In channel mode it waits for PtzPresenter to
     * confirm channel talk; any reply other than what 1 with true falls back to device mode.
     */
    private void connectChannelTalk(PlayHelper.TalkMode mode, int currentIndex, WindowInfo info, PlayHelper.TalkType type, boolean panelBtn, boolean isNeedWaitingStream, Camera cameraInfo, int msg) {
        T view = viewRef.get();
        view.showProgressDialog(msg, false);

        if (PlayHelper.TalkMode.channel.equals(mode)) {
            DHBaseHandler handler = new DHBaseHandler(viewRef) {
                @Override
                protected void handleBusiness(Message msg) {
                    boolean talkableByChannelOK = false;
                    if (msg.what == 1){
                        talkableByChannelOK = (boolean) msg.obj;
                    }
                    PlayHelper.TalkMode newMode = talkableByChannelOK ? mode : PlayHelper.TalkMode.device;
                    connectPreviewTalk(currentIndex, info, newMode, type, panelBtn, isNeedWaitingStream);
                }
            };
            // RTSP and HTTP real-time cameras are both reported as isHttp=true; every other camera
            // type gives false.
            boolean isHttp = cameraInfo instanceof RTSPRTCamera || cameraInfo instanceof HttpRTCamera ? true : false;
            ((PtzPresenter) model).checkTalkPermission(info, isHttp, handler);
        } else {
            connectPreviewTalk(currentIndex, info, mode, type, panelBtn, isNeedWaitingStream);
        }
    }

    //建立预览模式talk
    private void connectPreviewTalk(int currentIndex, WindowInfo info, PlayHelper.TalkMode mode, PlayHelper.TalkType type, boolean panelBtn, boolean isNeedWaitingStream) {
        // talkMode is set before the wait check, so even a deferred attempt leaves the new mode
        // recorded.
        int playStatus = dataSource.getPlayerStatus(currentIndex);
        talkMode = mode;
        LogHelper.d("talkopt", "playstatus:" + playStatus + " isNeedWaitingStream:" + isNeedWaitingStream + "--talkMode:" + mode + "--talkType:" + type, null);
       //如果窗口正在播放，但是码流还没有返回，排队等待视频
        if ( info.isPlaying() && !dataSource.isStreamPlayed(dataSource.getSelectedWindowIndex()) && isNeedWaitingStream) {
            // While the window is playing but its stream has not arrived and waiting is requested,
            // no talker is built. The flag is only marked on the window, and the progress dialog
            // stays up.
            dataSource.addFlag(currentIndex,"waiting_preview",Boolean.TRUE);
        } else {
            dataSource.addFlag(currentIndex,"waiting_preview",Boolean.FALSE);
            // The OPT handle is checked only for HTTP cameras; every other camera type passes
            // false to the talker builder.
            boolean deviceSupportOPT = false;
            if (info.getCameraWrapper().getCameraParam() instanceof HttpRTCamera){
                deviceSupportOPT = dataSource.isOptHandleOK(currentIndex, PlayHelper.getOptHandleKey(info.getDeviceSN(), info.getChannelId()));
            }

            LogHelper.i("talkopt", "TalkDispather.talk, before call PlayHelper.getTalkerByCamera...", null);
            BaseTalker talker = PlayHelper.getTalkerByCamera(viewRef.get().getContextInfo(),info, mode, type, deviceSupportOPT);
            LogHelper.i("talkopt", "TalkDispather.talk, after call PlayHelper.getTalkerByCamera...", null);

            // currentTalker is replaced even by null, and onTalkResult reports this value.
            currentTalker = talker;
            if (talker != null) {
                // The same setup as the device path follows: threshold, listener, enhance mode,
                // then the JSON talk request.
                talker.setThreshold(200);
                talkSdk.setListener(talkerListener);
                int enhanceMode = ProviderFactory.getDmssLocalDataProvider().getVoiceEnhanceLevel() - 1;
                talkSdk.setSEnhanceMode(enhanceMode);

                String talkParam = Gsoner.getInstance().toJson(talker);
                LogHelper.i("talkopt", "TalkDispather.talk, before call playTalkWithJsonString, input:\n" + talkParam, null);
                talkSdk.playTalkWithJsonString(talkParam);
                LogHelper.i("talkopt", "TalkDispather.talk, after call playTalkWithJsonString...", null);

                // The target id here is the window's device id parsed as an int, without the
                // 1000000 offset that the device path adds.
                talkChannel = currentIndex;
                talkTargetId = Integer.parseInt(info.getDeviceId());
            }
        }
    }

    /**
     * Stops only mic sampling. SDK sound playback and the talk session keep running.
     */
    public void pauseSampleAudio() {
        talkSdk.stopSampleAudio();
        sampleAudioOn = false;
    }

    /**
     * 切换声音采样
     */
    public void toggleSampleAudio() {
        // Flips between pause and resume according to sampleAudioOn, which each of those two
        // methods updates.
        if (sampleAudioOn) {
            pauseSampleAudio();
        } else {
            resumeSampleAudio();
        }

        // A PreviewView2 gets cloud control enabled exactly when sampling is now off.
        if(viewRef.get() instanceof PreviewView2) {
            ((PreviewView2)viewRef.get()).setCloudEnabled(!sampleAudioOn);
        }
    }

    /**
     * Restarts mic sampling on the existing talk and marks it on again.
     */
    public void resumeSampleAudio() {
        talkSdk.startSampleAudio();
        sampleAudioOn = true;
    }

    /**
     * Tears down in two stages. The SDK, the target id and sampling are cleared now, while
     * talking, talkChannel and the window unlock wait for a posted runnable. For example,
     * isTalking() right after this call still returns true.
     */
    public void stopTalk2(boolean showProgress) {
        if (null != viewRef && null != viewRef.get() && showProgress) {
            viewRef.get().hideProgressDialog();
        }

        // The SDK is stopped only when a listener is attached. A second call, or a call before any
        // connect, skips straight to clearing the state.
        if (null != talkSdk && talkSdk.getListener() != null) {
            LogUtil.i("TalkDispatcher", "stopTalk()");
            talkSdk.stopSound();
            talkSdk.stopSampleAudio();
            talkSdk.stopTalk();
            talkSdk.setListener(null);
        }

        talkTargetId = -1;
        sampleAudioOn = false;
        if(handler != null) {
            // The runnable reads talking when it runs, so the view gets the state as it is at that
            // moment. Only then are talkChannel and talking reset.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    viewRef.get().setTalkState(false, talking, talkMode);
                    if(presenter.getWindowView(talkChannel) != null) {
                        presenter.getWindowView(talkChannel).setTalkLocked(false);
                    }
                    talkChannel = -1;
                    talking = false;
                }
            });

        }

    }

    /**
     * Talks to a device by window id in device mode. Any active talk is stopped first, and then
     * the same permission dialog flow is used as in the other entry points.
     */
    public void startDeviceTalk(int windowId) {
        PlayHelper.TalkType type = PlayHelper.TalkType.talk;
        PlayHelper.TalkMode mode = PlayHelper.TalkMode.device;

        //需要关闭当前的talk
        talkMode = mode;
        if (talking) {
            stopTalk2(true);
        }
        //检查talk权限
        if (!Permissionser.getInstance().checkPermission(viewRef.get().getContextInfo(), Manifest.permission.RECORD_AUDIO)) {
            // The app name comes from the manifest meta-data key "app_name", or stays empty when
            // the package lookup fails.
            String appName = "";
            try {
                PackageManager pm = viewRef.get().getContextInfo().getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(viewRef.get().getContextInfo().getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = info.metaData;
                appName = bundle.getString("app_name");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String strMsg = String.format(viewRef.get().getContextInfo().getString(StringIds.permission_audio_tips), appName);
            // Every permission callback continues to connectTalkByWindow with the same window and
            // mode.
            new CommonAlertDialog.Builder(viewRef.get().getContextInfo()).setMessage(strMsg).setPositiveButton(StringIds.smartconfig_next, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    Permissionser.getInstance().checkSinglePermission(viewRef.get().getContextInfo(), Manifest.permission.RECORD_AUDIO, new PermissionExCallback() {
                        @Override
                        public void onFinish() {
                            connectTalkByWindow(windowId, mode, type, StringIds.common_msg_connecting);
                        }

                        @Override
                        public void onDeny(String permission, int position) {
                            connectTalkByWindow(windowId, mode, type, StringIds.common_msg_connecting);
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                            connectTalkByWindow(windowId, mode, type, StringIds.common_msg_connecting);
                        }

                        @Override
                        public void onClose() {
                            connectTalkByWindow(windowId, mode, type, StringIds.common_msg_connecting);
                        }
                    });
                }
            }).show();
        } else {
            // The permission is already held, so the connect starts at once.
            connectTalkByWindow(windowId, mode, type, StringIds.common_msg_connecting);
        }
    }

    /**
     * The channel parameter holds a window id. It becomes talkTargetId, and talkChannel is left
     * unchanged by this path.
     */
    private void connectTalkByWindow(int channel, PlayHelper.TalkMode mode, PlayHelper.TalkType type, int msg) {
        T view = viewRef.get();
        view.showProgressDialog(msg, false);

        // With no talker for the window, only the progress dialog stays shown.
        BaseTalker talker = PlayHelper.getTalkerByWindowId(channel, mode, type, model);
        currentTalker = talker;
        if (talker != null) {
            talkSdk.setListener(talkerListener);
            int enhanceMode = ProviderFactory.getDmssLocalDataProvider().getVoiceEnhanceLevel() - 1;
            talkSdk.setSEnhanceMode(enhanceMode);

            String talkParam = Gsoner.getInstance().toJson(talker);
            talkSdk.playTalkWithJsonString(talkParam);
            // The target id is the window id itself, with no offset.
            talkTargetId = channel;


        }
    }

    /**
     * The window whose channel is talking, -1 when none.
     */
    public int getTalkWindow() {
        // Returns the same value as getTalkChannel and getTalkWinIndex.
        return getTalkChannel();
    }

    /**
     * Both stopTalk overloads go to stopTalk2; the no-argument one also hides the progress dialog.
     */
    public void stopTalk(boolean showProgress) {
        stopTalk2(showProgress);
    }

    public void stopTalk() {
        stopTalk2(true);
    }

    public int getTalkWinIndex() {
        return getTalkChannel();
    }

    /** Talk from the preview (startPreviewTalk). */
    public void startTalk(PlayHelper.TalkMode mode, PlayHelper.TalkType type, boolean panelBtn, boolean isNeedWaitingStream) {
        // Same as startPreviewTalk, under the shared startTalk name.
        startPreviewTalk(mode, type, panelBtn, isNeedWaitingStream);
    }

    /** Talk to a channel of a device that talks over NCMT: startTalk with the device and channel. */
    public void startNcmtTalk(PlayHelper.TalkMode mode, PlayHelper.TalkType type, int windowId, String deviceSn, int channel, boolean showProgress) {
        // Same as the device-serial startTalk, with the same toggle and permission handling.
        startTalk(mode, type, windowId, deviceSn, channel, showProgress);
    }

    /**
     * Marks the running talk to be stopped once the current message is handled (its window is
     * being torn down); false cancels a stop that has not run yet.
     */
    public void setPendingStop(boolean pendingStop) {
        // The stop runs in a posted runnable that checks the flag again when it runs. So
        // setPendingStop(true) followed by setPendingStop(false) before that point stops nothing.
        // Several true calls post several runnables; the first clears the flag and the rest skip.
        this.pendingStop = pendingStop;
        if (pendingStop && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (TalkDispatcher.this.pendingStop) {
                        TalkDispatcher.this.pendingStop = false;
                        // Passing false keeps any progress dialog on screen.
                        stopTalk2(false);
                    }
                }
            });
        }
    }

    public int getTalkChannel() {
        return talkChannel;
    }

    public int getTalkTargetId() {
        return talkTargetId;
    }

    /**
     * Storing an empty id makes onTalkResult skip reporting until a new id is stored.
     */
    private void resetTalkRequestId () {
        PreferencesHelper.getInstance(ProviderFactory.getAppProvider().getAppContext()).set("talk_request_id", "");
    }
}
