/*
 * Runs a camera play screen as a fragment. It shows a grid of play windows, passes the player's
 * window callbacks on to its presenter, and layers on-screen controls over the windows: the volume
 * and speed panels, a snapshot thumbnail and pop windows. initView builds the views and the
 * Handler that the window callbacks post their UI work to. initData waits for the first layout
 * before handing off to subclasses, and uninitPlay tears the presenter down at most once, whether
 * reached from onPause or onDestroy. Password prompts, password confirmations and playback
 * commands arrive as EventBus events in onMessageEvent and become presenter calls. Vertical swipes
 * on a playing window change the music volume, and playing over a non-Wi-Fi network is gated by a
 * confirmation dialog.
 */
package com.mm.android.playmodule.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import app.res.strings2.DimenIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;
import playerviews.CloudPlaybackContract;
import playerviews.PlayView;
import playerviews.PlaybackRecordView;
import playback.control.ScreenOrientationListener;
import app.provider2.ProviderFactory;
import app.account.UserAccountService;
import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DirectRTCamera;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.mm.android.mobilecommon.dialog.CommonChooseAlertDialog;
import com.mm.android.mobilecommon.dmss.event.CommonPlayEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.login.ILoginStateChangeListener;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.AnimatorUtil;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.MD5Helper;
import com.mm.android.mobilecommon.utils.NetWorkHelper;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CornerRectImageView;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.PlaySwitch;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.mvp.presenter.BasePlaybackPresenter;
import com.mm.android.playmodule.mvp.presenter.DoorPreviewPresenter;
import com.mm.android.playmodule.mvp.presenter.PlaybackPresenter;
import com.mm.android.playmodule.views.popwindow.BasePopWindow;
import com.mm.android.playmodule.views.popwindow.PopWindowFactory;
import com.mm.android.playphone.preview.camera.controlviews.PlayNextLastView;
import com.mm.android.playphone.preview.camera.controlviews.PlaySpeedSetView;
import com.mm.android.playphone.preview.camera.controlviews.PlayVolumeSetView;

import org.greenrobot.eventbus.EventBus;

/**
 * mPresenter is cast to PlaybackRecordView throughout, so presenters used here must implement it.
 * Subclasses supply initPlayViews, onGlobalLayoutReady and onStopPlayback, and may override the
 * empty window hooks, such as setWindowsLocked, that this class calls after play-state changes.
 */
public abstract class BasePlayFragment<T extends PlaybackRecordView> extends BaseMvpFragment<T> implements PlayView, ILoginStateChangeListener {
    protected PlayVolumeSetView volumeSetView;
    protected PlaySpeedSetView speedSetView;
    protected PlayNextLastView playNextLastView;
    protected PlayWindow playWindow;
    protected BasePopWindow popWindow;
    protected boolean isInitialized = false;
    /**
     * Set true by onSelectWinIndexChange when another window is picked; nothing in this class
     * clears it.
     */
    protected boolean winIndexSelectChanged;
    /**
     * Created in initView and bound to the looper of the thread that runs it, so runnables posted
     * by the window callbacks run there in post order; uninitPlay drops every pending one.
     */
    protected Handler handler;
    protected PopWindowFactory popWindowFactory;
    /**
     * One dialog instance serves both cloud and device password prompts; a new prompt dismisses it
     * and shows it again with fresh arguments.
     */
    DialogFragment cloudPwdDialog;
    /**
     * Latest time reported through onWindowTime.
     */
    protected long playTime;
    protected CommonChooseAlertDialog nonWifiDialog;
    private ScreenOrientationListener orientationListener;
    /**
     * Guards uninitPlay so the presenter is uninitialised only once, even though both onPause and
     * onDestroy can reach it.
     */
    private boolean isUninit = false;

    /**
     * Called from initView after the play window and volume panel are bound and before the
     * presenter is reset, so subclass views can use both.
     */
    protected abstract void initPlayViews(View view);

    /**
     * Runs inside uninitPlay after the presenter's uninit and before the login listener is
     * detached.
     */
    public void onUninitHook() {
    }

    /**
     * Stops every stream the presenter holds, so a freshly built screen starts with no window
     * playing; subclasses may override it.
     */
    protected void initPresenter2() {
        ((PlaybackRecordView) this.mPresenter).stopAll();
    }

    public void onPlayStateChanged(boolean state) {
    }

    /**
     * Order matters here: the play window must be bound before subclasses build their views, and
     * the Handler must exist before any window callback posts to it. The VolumeReceiver is only
     * created here; onResume registers it.
     */
    @Override
    protected void initView(View content) {
        initSnapPicture(content);
        this.playWindow = content.findViewById(ViewIds.play_window);
        this.playWindow.setCellWindowBorderWidth(8);
        initVolumeView(content);
        initPlayViews(content);
        initPresenter2();
        initPopWindowFactory();
        this.handler = new Handler();
        LoginModule.instance().attachLoginStateChangeListener(this);
        applyPlayConfig();
        this.volumeReceiver = new VolumeReceiver();
    }

    /**
     * Pushes the signed-in user's avatar URL and token to the app provider before play starts.
     */
    private void applyPlayConfig() {
        UserAccountService userProvider = ProviderFactory.getUserProvider();
        ProviderFactory.getAppProvider().updateUserInfo(userProvider.getAvatarUrl(), userProvider.getUserToken());
    }

    /**
     * The thumbnail is optional in the layout; when present it starts hidden, and the save-file
     * animation in bindCellWindow uses it.
     */
    private void initSnapPicture(View content) {
        this.snapPictureView = content.findViewById(ViewIds.snap_picture);
        if (this.snapPictureView == null) {
            return;
        }
        this.snapPictureView.setVisibility(View.INVISIBLE);
        this.snapPictureView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MethodTrace.begin(14389);
                // 0 is MotionEvent.ACTION_DOWN. A press stops the running save animation, restores
                // full opacity and opens the snapshot view, passing whether the player is full
                // screen.
                if (event.getAction() == 0) {
                    AnimatorUtil.stopSaveFileAnimator();
                    BasePlayFragment.this.snapPictureView.setAlpha(1.0f);
                    ProviderFactory.getDmssCompatibleProvider().openSnapshot(BasePlayFragment.this.getActivity(),
                            BasePlayFragment.this.mPresenter.isFullScreen());
                }
                MethodTrace.end(14389);
                // Returns true for every action, so the thumbnail consumes the whole gesture and
                // the touch does not reach the windows beneath it.
                return true;
            }
        });
    }

    /**
     * Second teardown path; uninitPlay returns at once if onPause already ran it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogHelper.i("marlo", "ondestory uninit play", null);
        uninitPlay();
    }

    /**
     * Releases the presenter, runs the subclass hook, detaches the login listener and clears all
     * pending Handler messages, including the delayed hide runnables and queued window updates, so
     * none of them run after teardown. Setting isUninit last turns later calls into no-ops.
     */
    private void uninitPlay() {
        LogHelper.i("marlo", "real uninit play:" + this.isUninit, null);
        if (this.isUninit) {
            return;
        }
        LogHelper.i("marlo", "real uninit play", null);
        ((PlaybackRecordView) this.mPresenter).uninit();
        onUninitHook();
        LoginModule.instance().detachLoginStateChangeListener(this);
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.isUninit = true;
    }

    /**
     * Dismisses the password dialog with state loss allowed, because the fragment state may
     * already be saved by now. The EventBus registration is checked first, so unregistering only
     * happens for a registered subscriber.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.cloudPwdDialog != null) {
            LogHelper.i("marlo", "mCloudPwdDialog dismiss", null);
            this.cloudPwdDialog.dismissAllowingStateLoss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Re-applies the orientation-dependent panel layout from the activity's current configuration,
     * which needs the fragment to be attached.
     */
    protected void refreshConfiguration() {
        onConfigurationChanged(getActivity().getResources().getConfiguration());
    }

    /**
     * For a door preview presenter, teardown starts here when the activity is finishing instead of
     * waiting for onDestroy. The receiver unregistered here is the one onResume registers, and the
     * orientation listener is switched off only while rotation is not locked, which matches
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null && getActivity().isFinishing() && this.mPresenter instanceof DoorPreviewPresenter) {
            LogHelper.i("marlo", "onpause uninit play", null);
            uninitPlay();
        }
        if (getActivity() != null) {
            getActivity().unregisterReceiver(this.volumeReceiver);
        }
        if (!ProviderFactory.getDmssLocalDataProvider().isScreenRotationLocked()) {
            disableOrientation();
        }
    }

    /**
     * Listens for system volume changes so the slider follows them, and starts orientation
     * tracking unless the user has locked rotation.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            IntentFilter volumeFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
            getActivity().registerReceiver(this.volumeReceiver, volumeFilter);
        }
        if (!ProviderFactory.getDmssLocalDataProvider().isScreenRotationLocked()) {
            enableOrientation();
        }
    }

    /**
     * Re-evaluates the window lock from the current play state each time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        setWindowsLocked(((PlaybackRecordView) this.mPresenter).isPlaying());
    }

    /**
     * Subclasses decide through onStopPlayback what stopping means.
     */
    @Override
    public void onStop() {
        super.onStop();
        onStopPlayback();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 2 is Configuration.ORIENTATION_LANDSCAPE; rule 13 is RelativeLayout.CENTER_IN_PARENT, so
        // both panels sit in the middle of the screen.
        if (newConfig.orientation == 2) {
            if (this.volumeSetView != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.volumeSetView.getLayoutParams();
                params.addRule(13);
                this.volumeSetView.setLayoutParams(params);
            }
            if (this.speedSetView != null) {
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) this.speedSetView.getLayoutParams();
                params2.addRule(13);
                this.speedSetView.setLayoutParams(params2);
            }
        } else {
            // In portrait, rule 13 is removed and 14 (CENTER_HORIZONTAL) is added with a 7 dp top
            // margin, placing each panel at the top centre. The removal matters because rules
            // persist on the same LayoutParams across rotations.
            if (this.volumeSetView != null) {
                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) this.volumeSetView.getLayoutParams();
                params3.removeRule(13);
                params3.addRule(14);
                params3.topMargin = UIUtils.dp2px(mContext, 7.0f);
                this.volumeSetView.setLayoutParams(params3);
            }
            if (this.speedSetView != null) {
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) this.speedSetView.getLayoutParams();
                params1.removeRule(13);
                params1.addRule(14);
                params1.topMargin = UIUtils.dp2px(mContext, 7.0f);
                this.speedSetView.setLayoutParams(params1);
            }
        }
    }

    /**
     * Dispatches events by code. The password and speed codes are compared ignoring case, while
     * the orientation, login mode, unbind and sleep codes need an exact match.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        super.onMessageEvent(event);
        if (event instanceof PlaybackEvent) {
            String codeStr = event.getCode();
            // A password prompt. The event's bundle gets the window's device serial and the prompt
            // flags added, then becomes the dialog's arguments. This relies on getWindowInfo
            // returning a window for the index.
            if (PlaybackEvent.showCloudPwdDialogAction.equalsIgnoreCase(codeStr) || PlaybackEvent.showDevPwdDialogAction.equalsIgnoreCase(codeStr)) {
                boolean isCloudPwd;
                LogHelper.d("4x8", "in BasePlayFragment.onMessageEvent, code: " + codeStr, null);
                Bundle data = ((PlaybackEvent) event).getBundle();
                int windowIndex = data.getInt("integer_param");
                WindowInfo windowMode = ((PlaybackRecordView) this.mPresenter).getWindowInfo(windowIndex);
                data.putString("devSN", windowMode.getDeviceSN());
                if (PlaybackEvent.showCloudPwdDialogAction.equalsIgnoreCase(codeStr)) {
                    isCloudPwd = true;
                } else {
                    isCloudPwd = false;
                }
                data.putBoolean("isInputCloudPwd", isCloudPwd);
                // needDeleteForgetPwd is written only for cloud prompts. It is true when
                // PlayHelper asks for it, false for cloud cameras otherwise, and absent in the
                // remaining case.
                if (PlaybackEvent.showCloudPwdDialogAction.equalsIgnoreCase(codeStr)) {
                    if (PlayHelper.needDeleteForgetPwd(windowMode, ProviderFactory.getAppProvider().getAppContext())) {
                        data.putBoolean("needDeleteForgetPwd", true);
                    } else if (windowMode.getCameraType() == WindowInfo.CameraType.cloud) {
                        data.putBoolean("needDeleteForgetPwd", false);
                    }
                }
                // Reuses the single dialog: an existing one is dismissed and shown again with the
                // new bundle, so prompts do not stack.
                if (this.cloudPwdDialog == null) {
                    this.cloudPwdDialog = new PlayPwdDialogFragment();
                } else {
                    this.cloudPwdDialog.dismiss();
                }
                this.cloudPwdDialog.setArguments(data);
                this.cloudPwdDialog.show(getFragmentManager(), "PwdDialogFragment");
            } else if (PlaybackEvent.cloudPwdConfirmAction.equalsIgnoreCase(codeStr) || PlaybackEvent.devPwdConfirmAction.equalsIgnoreCase(codeStr)) {
                // A password was confirmed. The bundle carries the window index and the typed text
                // under Pwd; for non-cloud cameras the value sent on is the hash from
                // MD5Helper.encryptPsk.
                Bundle data2 = ((PlaybackEvent) event).getBundle();
                int windowIndex2 = data2.getInt("integer_param");
                String inputPwd = data2.getString("Pwd");
                WindowInfo windowInfo = ((PlaybackRecordView) this.mPresenter).getWindowInfo(windowIndex2);
                String cloudPwd;
                // Only non-cloud devices expect the hashed password
                if (windowInfo != null && !windowInfo.getCameraType().equals(WindowInfo.CameraType.cloud)) {
                    cloudPwd = MD5Helper.encryptPsk(data2.getString("Pwd"));
                } else {
                    cloudPwd = inputPwd;
                }
                // Cloud confirm: cloud cameras play through playWindowStream, and other cameras
                // restart the stream by device id. The device id must be numeric text, since
                // Integer.parseInt throws otherwise. The password broadcast with
                // changePlayPskAction is the same, possibly hashed, value.
                if (PlaybackEvent.cloudPwdConfirmAction.equalsIgnoreCase(codeStr)) {
                    if (windowInfo != null) {
                        if (windowInfo.getCameraType().equals(WindowInfo.CameraType.cloud)) {
                            ((PlaybackRecordView) this.mPresenter).playWindowStream(windowInfo, cloudPwd, true);
                            ((CloudPlaybackContract) this.mPresenter).setAudioName(cloudPwd);
                        } else {
                            ((PlaybackRecordView) this.mPresenter).startStream(Integer.parseInt(windowInfo.getDeviceId()), cloudPwd, true);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("integer_param", Integer.parseInt(windowInfo.getDeviceId()));
                        bundle.putString("string_param", cloudPwd);
                        PlayHelper.postPlayEvent(PlaybackEvent.changePlayPskAction, bundle);
                    }
                    // The lock overlay on the window is hidden once the password has been
                    // submitted.
                    if (((PlaybackRecordView) this.mPresenter).getWindowView(windowIndex2) != null) {
                        ((PlaybackRecordView) this.mPresenter).getWindowView(windowIndex2).setLockVisible(false);
                    }
                } else if (windowInfo != null) {
                    // Device password confirm: direct playback or direct real-time cameras
                    // broadcast the typed password, replay at once and close the dialog; other
                    // cameras only store the password on their window info.
                    if ((windowInfo.getCameraInfo().cameraParam instanceof DirectPBCamera) || (windowInfo.getCameraInfo().cameraParam instanceof DirectRTCamera)) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("integer_param", Integer.parseInt(windowInfo.getDeviceId()));
                        bundle2.putString("string_param", inputPwd);
                        PlayHelper.postPlayEvent(PlaybackEvent.changePlayPwdAction, bundle2);
                        ((PlaybackRecordView) this.mPresenter).playStreamOnWindow(Integer.parseInt(windowInfo.getDeviceId()), inputPwd, true);
                        this.cloudPwdDialog.dismiss();
                    } else {
                        ((PlaybackRecordView) this.mPresenter).updateWindowInfo(windowInfo, inputPwd);
                    }
                }
            } else if (PlaybackEvent.cloudPwdConfirmResultAction.equalsIgnoreCase(codeStr)) {
                // Outcome of a cloud password check. Only result 0 goes on: it broadcasts the
                // device password returned in the bundle through changePlayPwdAction and replays
                // the window with it.
                Bundle data3 = ((PlaybackEvent) event).getBundle();
                if (data3.getInt("result") == 0) {
                    int windowIndex3 = data3.getInt("integer_param");
                    WindowInfo windowInfo2 = ((PlaybackRecordView) this.mPresenter).getWindowInfo(windowIndex3);
                    if (windowInfo2 != null) {
                    String devPwd = data3.getString("devPassword");
                    Bundle b = new Bundle();
                    b.putInt("integer_param", Integer.parseInt(windowInfo2.getDeviceId()));
                    b.putString("string_param", devPwd);
                    PlayHelper.postPlayEvent(PlaybackEvent.changePlayPwdAction, b);
                    ((PlaybackRecordView) this.mPresenter).playStreamOnWindow(Integer.parseInt(windowInfo2.getDeviceId()), devPwd, true);
                    }
                }
            } else if (PlaybackEvent.orientationChangedEvent.equals(codeStr)) {
                // Applies the activity orientation that the event requests.
                setOrientation(((PlaybackEvent) event).getBundle().getInt("requestedOrientation"));
            } else if (PlaybackEvent.changeLoginModeEvent.equals(codeStr)) {
                Bundle data4 = ((PlaybackEvent) event).getBundle();
                ((PlaybackRecordView) this.mPresenter).swapWindows(data4.getInt("deviceID"), data4.getInt("deviceType"), true);
            } else if (PlaybackEvent.playSpeedSetAction.equalsIgnoreCase(codeStr)) {
                // Shows the speed panel with refreshed text and restarts its auto-hide timer;
                // removing the old callback first stops an earlier timer from hiding the panel too
                // soon.
                this.handler.removeCallbacks(this.hideSpeedRunnable);
                if (this.speedSetView != null) {
                    this.speedSetView.refreshSpeedText();
                    this.speedSetView.setVisibility(View.VISIBLE);
                    this.handler.postDelayed(this.hideSpeedRunnable, PlayConstants.HIDE_VIEW_DELAY);
                }
            } else if (PlaybackEvent.unbindWindowAction.equals(codeStr)) {
                Bundle data5 = ((PlaybackEvent) event).getBundle();
                // Unbind and sleep events are both ignored unless the bundle carries a window
                // index.
                if (data5 != null && data5.containsKey("integer_param")) {
                    ((PlaybackRecordView) this.mPresenter).unbindWindow(data5.getInt("integer_param"));
                }
            } else if (PlaybackEvent.sleepModeAction.equals(codeStr)) {
                Bundle data6 = ((PlaybackEvent) event).getBundle();
                if (data6 != null && data6.containsKey("integer_param")) {
                    // Sleep mode resets the window's mode and mutes it.
                    int windowIndex4 = data6.getInt("integer_param");
                    ((PlaybackRecordView) this.mPresenter).setWindowMode(windowIndex4);
                    ((PlaybackRecordView) this.mPresenter).muteWindow(windowIndex4);
                }
            }
        } else if (event instanceof CommonPlayEvent) {
            String codeStr2 = event.getCode();
            // The cloud password was changed. The device stream restarts with the hash of the new
            // password, or with the hash of the device serial when Pwd is null or empty.
            if (CommonPlayEvent.CLOUD_PWD_MODIFY_ACTION.equalsIgnoreCase(codeStr2)) {
                Bundle data7 = ((CommonPlayEvent) event).getBundle();
                String cloudPwd2 = data7.getString("Pwd");
                String devSn = data7.getString("devSN");
                String deviceID = data7.getString("deviceId");
                String md5 = MD5Helper.encryptPsk(devSn);
                ((PlaybackRecordView) this.mPresenter).startStream(Integer.parseInt(deviceID), !TextUtils.isEmpty(cloudPwd2) ? MD5Helper.encryptPsk(cloudPwd2) : md5, false);
            }
        }
    }

    /**
     * Marks the start of a possible volume swipe; isTouchStarted lets detectVolumeGesture decide
     * only on the first qualifying move.
     */
    private void recordTouchStart(float rawX, float rawY) {
        this.isTouchStarted = true;
        this.touchDownX = rawX;
        this.touchDownY = rawY;
        this.isVolumeGesture = false;
    }

    /**
     * dx and dy are absolute distances from the touch-down point. A move qualifies once dy exceeds
     * both dx and swipeThreshold, and the first qualifying move fixes isVolumeGesture and records
     * the current music volume (stream 3, STREAM_MUSIC) as the base. Example: with 50 dp equal to
     * 150 px at density 3, a press 30 px above the bottom edge gives 30 < 150, so the swipe is not
     * a volume gesture.
     */
    protected void detectVolumeGesture(float dx, float dy, float rawY) {
        if (dy > dx && dy > this.swipeThreshold) {
            // A vertical swipe starting near the bottom edge is not a volume gesture
            boolean awayFromBottom = Math.abs(DisplayUtil.getScreenHeight(getContext()) - this.touchDownY)
                    > DisplayUtil.dip2px(getContext(), 50.0f);
            if (this.isTouchStarted) {
                this.isTouchStarted = false;
                this.isVolumeGesture = awayFromBottom;
                this.startVolume = this.audioManager.getStreamVolume(3);
            }
        }
    }

    /**
     * dy is signed (touch-down Y minus current Y), so moving up is positive and raises the volume.
     * In landscape the divisor is DisplayUtil's screen width, otherwise the screen height; without
     * a context it falls back to 1.
     */
    protected void adjustVolumeByGesture(float dx, float dy) {
        int windowHeight;
        Configuration newConfig = getActivity().getResources().getConfiguration();
        if (getContext() != null) {
            if (newConfig.orientation == 2) {
                windowHeight = DisplayUtil.getScreenWidth(getContext());
            } else {
                windowHeight = DisplayUtil.getScreenHeight(getContext());
            }
        } else {
            windowHeight = 1;
        }
        if (this.isVolumeGesture) {
            // Showing the volume panel first hides the speed panel through onWindowsRefresh; the
            // volume auto-hide timer restarts on every move.
            if (this.volumeSetView != null) {
                onWindowsRefresh();
                this.handler.removeCallbacks(this.hideVolumeRunnable);
                this.volumeSetView.setVisibility(View.VISIBLE);
                this.handler.postDelayed(this.hideVolumeRunnable, PlayConstants.HIDE_VIEW_DELAY);
            }
            // A swipe over a third of the screen covers the full volume range
            int newVolume = this.startVolume + (int) (this.maxVolume * dy * 3.0f / windowHeight);
            // Example: maxVolume 15, startVolume 5, divisor 1920 and an upward move of 320 px give
            // 5 + (int)(15*320*3/1920) = 5 + 7 = 12. A 1000 px move gives 5 + 23 = 28, which is
            // clamped to 15.
            if (newVolume < 0) {
                newVolume = 0;
            }
            if (newVolume > this.maxVolume) {
                newVolume = this.maxVolume;
            }
            // Flags 0 change the music volume without showing the system volume UI, so the panel
            // above is the on-screen feedback.
            this.audioManager.setStreamVolume(3, newVolume, 0);
        }
    }

    /**
     * Hides the speed panel if it is visible, otherwise refreshes and shows it with its auto-hide
     * timer; any pending hide is cancelled first in both cases.
     */
    protected void toggleSpeedView() {
        this.handler.removeCallbacks(this.hideSpeedRunnable);
        if (this.speedSetView != null) {
            if (this.speedSetView.getVisibility() == View.VISIBLE) {
                this.speedSetView.setVisibility(View.GONE);
            } else {
                this.speedSetView.refreshSpeedText();
                this.speedSetView.setVisibility(View.VISIBLE);
                this.handler.postDelayed(this.hideSpeedRunnable, PlayConstants.HIDE_VIEW_DELAY);
            }
        }
    }

    /**
     * Subclasses may override this to supply another factory; showDeletePopWindow uses it.
     */
    protected void initPopWindowFactory() {
        this.popWindowFactory = new PopWindowFactory();
    }

    /**
     * UI work is posted to the Handler. setWindowSplit also posts plainly on the same Handler, so
     * its update runs after this one.
     */
    @Override
    public void onWindowExtra(final int windowIndex, final int errorCode, final Bundle bundle) {
        LogHelper.d("loginopt", "BasePlayFragment.notifyPlayResult bundle, winIndex:" + windowIndex + ", errorCode:" + errorCode, null);
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(12888);
                if (BasePlayFragment.this.mPresenter.getWindowView(windowIndex) != null) {
                    // Code 1010 with a countdown in the bundle goes to the onSleepCountdown hook,
                    // and 1000 leaves the window alone. Any other code resets the window mode,
                    // stops the spinner and shows the provider's message for the code joined by
                    // "-" to deviceInfo, which needs a non-null bundle.
                    if (errorCode == 1010) {
                        if (bundle != null && bundle.containsKey("prepareSleepCountdownTime")) {
                            BasePlayFragment.this.onSleepCountdown(windowIndex, bundle.getInt("prepareSleepCountdownTime"));
                        }
                    } else if (errorCode != 1000) {
                        BasePlayFragment.this.mPresenter.setWindowMode(windowIndex);
                        BasePlayFragment.this.mPresenter.getWindowView(windowIndex).stopLoading();
                        BasePlayFragment.this.mPresenter.getWindowView(windowIndex).setInfo(ProviderFactory.getDmssMainProvider().getErrorMessage(ProviderFactory.getAppProvider().getAppContext(), errorCode, "") + "-" + bundle.getString("deviceInfo"));
                    }
                }
                MethodTrace.end(12888);
            }
        });
        setWindowSplit(windowIndex, errorCode);
    }

    /**
     * Posts the text update first and then, through setWindowSplit, the transparency and lock
     * update.
     */
    @Override
    public void setWindowText(final int windowIndex, final int errorCode, final String errorInfo) {
        LogHelper.i("loginopt", "BasePlayFragment.notifyPlayResult errorInfo, winIndex:" + windowIndex + ", erroCode:" + errorCode + ", errorInfo:\n" + errorInfo, null);
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(17376);
                if (BasePlayFragment.this.mPresenter.getWindowView(windowIndex) != null) {
                    // The bitrate is hidden only in file play mode.
                    if (BasePlayFragment.this.mPresenter.getPlayMode() == PlayHelper.PlayMode.file) {
                        BasePlayFragment.this.mPresenter.getWindowView(windowIndex).setBitrateVisible(false);
                    } else {
                        BasePlayFragment.this.mPresenter.getWindowView(windowIndex).setBitrateVisible(true);
                    }
                    if (errorCode != 1000) {
                        BasePlayFragment.this.mPresenter.getWindowView(windowIndex).clearSpeedInfo();
                    }
                    // For playback presenters the text and spinner change only on code 8002, for a
                    // PlaybackPresenter that is not a BasePlaybackPresenter, or when the window
                    // has a cell; code 1005 shows the text regardless. Other presenters always
                    // show it.
                    if ((BasePlayFragment.this.mPresenter instanceof BasePlaybackPresenter) || (BasePlayFragment.this.mPresenter instanceof PlaybackPresenter)) {
                        if (errorCode == 8002 || !(BasePlayFragment.this.mPresenter instanceof BasePlaybackPresenter) || ((BasePlaybackPresenter) BasePlayFragment.this.mPresenter).hasWinCell(windowIndex)) {
                            BasePlayFragment.this.mPresenter.getWindowView(windowIndex).setInfo(errorInfo);
                            BasePlayFragment.this.mPresenter.getWindowView(windowIndex).stopLoading();
                        }
                        if (errorCode == 1005) {
                            BasePlayFragment.this.mPresenter.getWindowView(windowIndex).setInfo(errorInfo);
                        }
                    } else {
                        BasePlayFragment.this.mPresenter.getWindowView(windowIndex).setInfo(errorInfo);
                    }
                }
                // Code 1000 also hides the lock and help overlays.
                if (errorCode == 1000 && BasePlayFragment.this.mPresenter.getWindowView(windowIndex) != null) {
                    BasePlayFragment.this.mPresenter.getWindowView(windowIndex).setLockVisible(false);
                    BasePlayFragment.this.mPresenter.getWindowView(windowIndex).setHelpVisible(false);
                }
                MethodTrace.end(17376);
            }
        });
        setWindowSplit(windowIndex, errorCode);
    }

    /**
     * Wrapped in a try, so a detached fragment (null activity) or a rejected request only prints
     * the stack trace.
     */
    protected void setOrientation(int requestedOrientation) {
        try {
            getActivity().setRequestedOrientation(requestedOrientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the listener lazily with the application context, and enables it only while
     * canDetectOrientation reports true.
     */
    private void updateOrientationListener() {
        if (this.orientationListener == null) {
            this.orientationListener = new ScreenOrientationListener(ProviderFactory.getAppProvider().getAppContext(), 3);
        }
        if (this.orientationListener.canDetectOrientation()) {
            this.orientationListener.enable();
        } else {
            this.orientationListener.disable();
        }
    }

    private void disableOrientationListener() {
        if (this.orientationListener != null) {
            this.orientationListener.disable();
        }
    }

    /**
     * On the UI thread, runs AnimatorUtil's save-file animation for filePath with the thumbnail
     * and the cell's left, top, width and height. Skipped when the layout has no thumbnail or the
     * fragment is detached.
     */
    @Override
    public void bindCellWindow(final CellWindow cellWindow, final String filePath, boolean isCruise) {
        if (this.snapPictureView != null && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.begin(21445);
                    AnimatorUtil.saveFileAnimator(BasePlayFragment.this.getActivity(), filePath, BasePlayFragment.this.snapPictureView, cellWindow.getLeft(), cellWindow.getTop(), cellWindow.getWidth(), cellWindow.getHeight());
                    MethodTrace.end(21445);
                }
            });
        }
    }

    /**
     * Forwards errorInfo to the presenter's setStreamUrl only when the fragment is visible and the
     * text is non-empty.
     */
    @Override
    public void onDisconnect(String deviceId, int windowIndex, String errorInfo) {
        if (isVisible() && !TextUtils.isEmpty(errorInfo)) {
            ((PlaybackRecordView) this.mPresenter).setStreamUrl(errorInfo);
        }
    }

    /**
     * Hides the volume panel at once and cancels its pending hide.
     */
    @Override
    public void onWindowsHidden() {
        if (this.volumeSetView != null) {
            this.handler.removeCallbacks(this.hideVolumeRunnable);
            this.volumeSetView.setVisibility(View.GONE);
        }
    }

    /**
     * Both hide runnables check isViewActive because they run after a delay, when the view may
     * already be gone.
     */
    private Runnable hideVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.begin(17112);
            if (BasePlayFragment.this.isViewActive() && BasePlayFragment.this.volumeSetView != null) {
                BasePlayFragment.this.volumeSetView.setVisibility(View.GONE);
            }
            MethodTrace.end(17112);
        }
    };
    protected Runnable hideSpeedRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.begin(16771);
            if (BasePlayFragment.this.isViewActive() && BasePlayFragment.this.speedSetView != null) {
                BasePlayFragment.this.speedSetView.setVisibility(View.GONE);
            }
            MethodTrace.end(16771);
        }
    };
    private AudioManager audioManager;
    private BasePlayFragment<T>.VolumeReceiver volumeReceiver;
    /**
     * System maximum of the music stream, read once in initVolumeView.
     */
    private int maxVolume;
    private float touchDownX;
    private float touchDownY;
    /**
     * Music volume when the swipe was recognised. adjustVolumeByGesture adds to this, not to the
     * live value, so every move recomputes from the same base.
     */
    private int startVolume;
    private CornerRectImageView snapPictureView;
    private boolean isTouchStarted = false;
    /**
     * Minimum vertical travel, in raw pixels, before a move can become a volume gesture.
     */
    private int swipeThreshold = 80;

    /**
     * Called once, on the first global layout of the play window after initData, when its size is
     * known.
     */
    protected abstract void onGlobalLayoutReady();

    protected int defaultWindowIndex = 0;
    protected int defaultSplitMode = 0;
    private boolean isVolumeGesture = false;

    /**
     * The layout must contain the volume container, since it is used here without a check. The
     * slider is sized to the music stream's maximum, set to its current level and hidden.
     */
    private void initVolumeView(View content) {
        this.volumeSetView = content.findViewById(ViewIds.volume_set_container);
        this.audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        this.maxVolume = this.audioManager.getStreamMaxVolume(3);
        this.volumeSetView.setSoundProgressMax(this.maxVolume);
        this.volumeSetView.setCurrentProgress(this.audioManager.getStreamVolume(3));
        this.volumeSetView.setVisibility(View.GONE);
    }

    /**
     * Called from onStop.
     */
    protected abstract void onStopPlayback();

    /**
     * 2 is landscape; a reset returns the activity to portrait (1, SCREEN_ORIENTATION_PORTRAIT).
     */
    @Override
    public void onWindowsReset() {
        if (getResources().getConfiguration().orientation == 2) {
            setOrientation(1);
        }
    }

    /**
     * Selects the new window in the presenter and re-evaluates the lock for it; the log line
     * prints the flag's value from before this call sets it.
     */
    @Override
    public void onSelectWinIndexChange(int winIndex, int lastWinIndex) {
        LogHelper.d("PlaybackDebug", "BasePlayFragment.onSelectWinIndexChange, newWinIndex:" + winIndex + ", oldWinIndex:" + lastWinIndex + ", mWinIndexSelectChange:" + winIndexSelectChanged, null);
        ((PlaybackRecordView) this.mPresenter).selectWindow(winIndex);
        setWindowsLocked(((PlaybackRecordView) this.mPresenter).isPlaying());
        this.winIndexSelectChanged = true;
    }

    @Override
    public void onWindowSelected(int winIndex) {
        setWindowsLocked(((PlaybackRecordView) this.mPresenter).isPlaying());
    }

    @Override
    public void onWindowTime(int winIndex, long time) {
        this.playTime = time;
        LogUtil.i("V1.98", "onPlayTime: " + time);
    }

    /**
     * Each cell's talk tip is resized after the split changes; indexes without a view return null
     * and are skipped.
     */
    @Override
    public void onSplitNumber(int splitIndex, int winMode, int previewWinNum, int maxWinNum) {
        for (int i = 0; i < ((PlaybackRecordView) this.mPresenter).getCellCount(); i++) {
            BaseCustomView baseCustomView = ((PlaybackRecordView) this.mPresenter).getWindowView(i);
            if (baseCustomView != null) {
                baseCustomView.updateTalkTipSize();
            }
        }
    }

    /**
     * winNum carries a PageChangeType ordinal here, not a count. A page turn only focuses the
     * window. Maximise first resizes it; then both maximise and resume refresh the loading size,
     * resume and close on the window at index getWindowCount().
     */
    @Override
    public void onPageChange(int winMode, int winIndex, int winNum) {
        if (winNum == PlayHelper.PageChangeType.page_trun.ordinal()) {
            ((PlaybackRecordView) this.mPresenter).focusWindow(winIndex);
        } else if (winNum == PlayHelper.PageChangeType.page_max.ordinal() || winNum == PlayHelper.PageChangeType.page_resume.ordinal()) {
            if (winNum == PlayHelper.PageChangeType.page_max.ordinal()) {
                ((PlaybackRecordView) this.mPresenter).setWindowSize(winIndex, ((PlaybackRecordView) this.mPresenter).getWindowCount());
            }
            if (((PlaybackRecordView) this.mPresenter).getWindowView(((PlaybackRecordView) this.mPresenter).getWindowCount()) != null) {
                ((PlaybackRecordView) this.mPresenter).getWindowView(((PlaybackRecordView) this.mPresenter).getWindowCount()).updateLoadingSize();
            }
            ((PlaybackRecordView) this.mPresenter).resumeWindow(((PlaybackRecordView) this.mPresenter).getWindowCount());
            ((PlaybackRecordView) this.mPresenter).closeWindow(((PlaybackRecordView) this.mPresenter).getWindowCount());
        }
    }

    @Override
    public void onWindowTimeRange(int winIndex, long startTime, long endTime) {
    }

    /**
     * onResume and onPause call these only while rotation is unlocked; other callers may toggle
     * tracking directly.
     */
    public void enableOrientation() {
        updateOrientationListener();
    }

    public void disableOrientation() {
        disableOrientationListener();
    }

    @Override
    public void onFileTime(int winIndex, long time, long allTime) {
    }

    /**
     * Unless the code is 1000 or 1010, the window is made non-transparent; the lock state is
     * refreshed from isPlaying in every case.
     */
    @Override
    public void setWindowSplit(final int windowIndex, final int errorCode) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(12106);
                if (!(BasePlayFragment.this.mPresenter.getWindowView(windowIndex) == null || errorCode == 1000 || errorCode == 1010)) {
                    BasePlayFragment.this.mPresenter.getWindowView(windowIndex).setWindowTransparent(false);
                }
                BasePlayFragment.this.setWindowsLocked(BasePlayFragment.this.mPresenter.isPlaying());
                MethodTrace.end(12106);
            }
        });
    }

    @Override
    public void onWindowClickType(int winIndex, WindowOperationDispatcher.WinClickType clickType) {
    }

    @Override
    public void onWindowFling(int winIndex, MotionEvent motionEvent, MotionEvent preMotionEvent, float velocityX, float velocityY) {
    }

    /**
     * Dismisses the speed panel and its timer; adjustVolumeByGesture calls this before showing the
     * volume panel, so the two do not show together.
     */
    @Override
    public void onWindowsRefresh() {
        if (this.speedSetView != null && this.speedSetView.getVisibility() == View.VISIBLE) {
            this.handler.removeCallbacks(this.hideSpeedRunnable);
            this.speedSetView.setVisibility(View.GONE);
        }
    }

    /**
     * Channel ids shown in the windows: pages that list them override this; others ignore it.
     */
    @Override
    public void setWindowIndexes(java.util.List<Integer> windowIndexes, String streamType) {
    }

    /**
     * The app runs short of memory: the windows stop playing.
     */
    @Override
    public void onWindowsDismissed() {
        if (this.mPresenter != null) {
            ((PlaybackRecordView) this.mPresenter).stopAll();
        }
    }

    /**
     * The window layout changed (split, size): transient overlays over the windows are dropped.
     * Pages that lay out more override it.
     */
    @Override
    public void onLayoutChanged() {
        onWindowsRefresh();
    }

    /**
     * Volume swipes need all of these: the window at index getWindowCount() has info; that window
     * is recording or there is one cell; the touched window's stream is playing; the mode is
     * common; and the window is not zoomed (scale exactly 1.0).
     */
    @Override
    public void onTouch(int windowIndex, MotionEvent event) {
        if (isClickTooFrequent(windowIndex)) {
            return;
        }
        WindowInfo mAudioWindowInfo = ((PlaybackRecordView) this.mPresenter).getWindowInfo(((PlaybackRecordView) this.mPresenter).getWindowCount());
        if (mAudioWindowInfo != null) {
            if ((((PlaybackRecordView) this.mPresenter).isRecording(((PlaybackRecordView) this.mPresenter).getWindowCount()) || ((PlaybackRecordView) this.mPresenter).getCellCount() == 1)
                    && ((PlaybackRecordView) this.mPresenter).isStreamPlayed(windowIndex)
                    && ((PlaybackRecordView) this.mPresenter).getWindowMode() == PlayHelper.WindowMode.common
                    && ((PlaybackRecordView) this.mPresenter).getScale(windowIndex) == 1.0) {
                int action = event.getAction();
                // 0 is ACTION_DOWN and 2 is ACTION_MOVE; deltas are always measured from the down
                // point, not from the previous move.
                if (action == 0) {
                    recordTouchStart(event.getRawX(), event.getRawY());
                } else if (action == 2) {
                    float startX = this.touchDownX;
                    float dy = this.touchDownY - event.getRawY();
                    float dx = startX - event.getRawX();
                    // Detection runs until a swipe is recognised. adjustVolumeByGesture is called
                    // on every move but changes the volume only once isVolumeGesture is true.
                    if (!this.isVolumeGesture) {
                        detectVolumeGesture(Math.abs(dx), Math.abs(dy), event.getRawY());
                    }
                    adjustVolumeByGesture(dx, dy);
                }
            }
        }
    }

    /**
     * Returns true only for a recording window touched within 300 ms of lastClickTime, which only
     * touches on non-recording windows refresh. Example: a non-recording touch at 1000 ms, then a
     * recording touch at 1200 ms, gives 200 < 300, so the touch is dropped; at 1400 ms it passes.
     */
    private boolean isClickTooFrequent(int winIndex) {
        boolean rValue = false;
        if (!((PlaybackRecordView) this.mPresenter).isRecording(winIndex)) {
            this.lastClickTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - this.lastClickTime < 300) {
            rValue = true;
        }
        return rValue;
    }

    long lastClickTime = 0;

    @Override
    public void setWindowStatus(int winIndex) {
        SendBroadcastActionUtil.sendLoginOutAction(this.mContext, winIndex);
    }

    /**
     * The layout listener removes itself on its first call, so onGlobalLayoutReady runs once,
     * after the play window has been measured.
     */
    @Override
    protected void initData() {
        this.playWindow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                MethodTrace.begin(16279);
                BasePlayFragment.this.onGlobalLayoutReady();
                BasePlayFragment.this.playWindow.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                MethodTrace.end(16279);
            }
        });
        // Screen mode follows the display size: land only when the width exceeds the height. So
        // 1920 x 1080 is land, while 1080 x 1920 and a square display are port.
        @SuppressWarnings("deprecation") Display packageDisplay = getActivity().getWindowManager().getDefaultDisplay();
        int packageWidth = packageDisplay.getWidth();
        int packageHeight = packageDisplay.getHeight();
        PlayHelper.ScreenMode screenMode = PlayHelper.ScreenMode.land;
        if (packageWidth <= packageHeight) {
            screenMode = PlayHelper.ScreenMode.port;
        }
        ((PlaybackRecordView) this.mPresenter).setScreenMode(screenMode);
    }

    @Override
    public void onWindowDBClick(int windowIndex, int winto) {
    }

    /**
     * Acts only while visible and while the window at index getWindowCount() is playing; an open
     * pop window is dismissed first, so only one shows.
     */
    public void showDeletePopWindow() {
        if (!isVisible()) {
            return;
        }
        if (!((PlaybackRecordView) this.mPresenter).isWindowPlaying(((PlaybackRecordView) this.mPresenter).getWindowCount())) {
            return;
        }
        if (this.popWindow != null) {
            this.popWindow.dismiss();
        }
        this.popWindow = this.popWindowFactory.createPopWindow(getActivity(), PopWindowFactory.PopWindowType.delete, false, this.mPresenter);
        getResources().getDimensionPixelSize(DimenIds.left_menu_width);
        // A negative y offset equal to the play window's height moves the drop-down from below the
        // play window up to its top edge.
        this.popWindow.showAsDropDown(this.playWindow, 0, -this.playWindow.getHeight());
        this.popWindow.setup(getActivity());
    }

    @Override
    public void onBeforeLogout(String deviceSN) {
    }

    @Override
    public void onMovingWindow(int windowIndex, float dx, float dy) {
    }

    @Override
    public void onMoveWindowBegin(int windowIndex) {
    }

    @Override
    public boolean onMoveWindowEnd(int windowIndex, float endX, float endY) {
        return false;
    }

    @Override
    public void onFishEyeWindowUserClick(int windowIndex, float mX, float mY) {
    }

    @Override
    public void onFishEyeWindowUserMoveBegin(int windowIndex, float mX, float mY) {
    }

    @Override
    public void onFishEyeWindowUserMoving(int windowIndex, float dx, float dy) {
    }

    @Override
    public void onFishEyeWindowUserMoveEnd(int windowIndex, float endX, float endY) {
    }

    @Override
    public void onFishEyeZoomBegin(int windowIndex) {
    }

    @Override
    public void onFishEyeZooming(int windowIndex, float g) {
    }

    @Override
    public void onWindowsShown() {
    }

    @Override
    public void setWindowsCount(int windowCount) {
    }

    @Override
    public void setWindowsEnabled(boolean enable) {
    }

    @Override
    public void setWindowsVisible(boolean windowsVisible) {
    }

    @Override
    public void showTitle(String mTitle) {
    }

    /**
     * Empty here; onStart, the window-selection callbacks and setWindowSplit call it with the
     * presenter's isPlaying result.
     */
    @Override
    public void setWindowsLocked(boolean isStart) {
    }

    /**
     * Replaces any dialog already showing, and the new one can't be cancelled. Continue runs the
     * action and shows a tip when non-Wi-Fi play is allowed. Stop clears that setting while
     * attached and closes the dialog. The checkbox starts from the stored setting and writes it on
     * every change.
     */
    private void showNonWifiDialog(final Runnable action) {
        if (this.nonWifiDialog != null && this.nonWifiDialog.isShowing()) {
            this.nonWifiDialog.dismiss();
            this.nonWifiDialog = null;
        }
        this.nonWifiDialog = new CommonChooseAlertDialog.Builder(getActivity()).setCancelable(false).setPositiveButton(StringIds.non_wifi_play_sure, new CommonChooseAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonChooseAlertDialog dialog, int which) {
                MethodTrace.begin(8905);
                if (ProviderFactory.getDmssLocalDataProvider().isNonWifiPlayAllowed()) {
                    BasePlayFragment.this.showToastInfo(StringIds.non_wifi_play_continue_tip);
                }
                action.run();
                MethodTrace.end(8905);
            }
        }).setNegativeButton(StringIds.non_wifi_play_stop, new CommonChooseAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonChooseAlertDialog dialog, int which) {
                MethodTrace.begin(8683);
                if (BasePlayFragment.this.getActivity() != null) {
                    ProviderFactory.getDmssLocalDataProvider().setNonWifiPlayAllowed(false);
                }
                dialog.dismiss();
                MethodTrace.end(8683);
            }
        }).setCheckMessage(StringIds.non_wifi_play_check_message).setIsCheckMode(true).setChecked(ProviderFactory.getDmssLocalDataProvider().isNonWifiPlayAllowed()).setCheckText(StringIds.non_wifi_play_check_text, new CommonChooseAlertDialog.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(CommonChooseAlertDialog dialog, boolean isChecked) {
                MethodTrace.begin(8153);
                ProviderFactory.getDmssLocalDataProvider().setNonWifiPlayAllowed(isChecked);
                MethodTrace.end(8153);
            }
        }).create();
        this.nonWifiDialog.show();
    }

    /**
     * The task runs at once on Wi-Fi or with no connection at all. On other networks it waits for
     * the dialog unless non-Wi-Fi play is allowed; in that case the tip toast shows while
     * PlaySwitch is enabled, the switch is then disabled so the toast does not repeat, and the
     * task runs.
     */
    @Override
    public void postWindowTask(Runnable runnable) {
        if (NetWorkHelper.isWifiNetworkAvailable(getActivity()) || !NetWorkHelper.isConnected(getActivity())) {
            runnable.run();
        } else if (!ProviderFactory.getDmssLocalDataProvider().isNonWifiPlayAllowed()) {
            showNonWifiDialog(runnable);
        } else {
            if (PlaySwitch.getInstance().isEnabled()) {
                LogHelper.d("playmodule", "BasePlayFragment.showAutoPlayTipDialog, show non_wifi_play_tip", null);
                showToastInfo(StringIds.non_wifi_play_tip);
                PlaySwitch.getInstance().setEnabled(false);
            }
            runnable.run();
        }
    }

    /**
     * Keeps the slider in step with the music stream volume whenever the system broadcasts a
     * volume change.
     */
    class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            MethodTrace.begin(27478);
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION") && volumeSetView != null) {
                volumeSetView.setCurrentProgress(audioManager.getStreamVolume(3));
            }
            MethodTrace.end(27478);
        }
    }

    @Override
    public void onResolutionChanged(int windowIndex, int width, int height) {
    }

    /**
     * 1 is portrait; clearing the windows requests landscape (0, SCREEN_ORIENTATION_LANDSCAPE).
     */
    @Override
    public void onWindowsCleared() {
        if (getResources().getConfiguration().orientation == 1) {
            setOrientation(0);
        }
    }

    /**
     * onWindowExtra calls this for code 1010 with the bundle's countdown; it is empty here.
     */
    public void onSleepCountdown(int windowIndex, int countdown) {
    }
}
