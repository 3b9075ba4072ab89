/*
 * Drives a door-access live preview screen: one play window bound to a DoorCallPresenter, a title
 * bar, a top control view, and two bottom control bars (one for portrait, one for landscape) that
 * are swapped as the device rotates. Presenter callbacks for talk, play, full-screen, locking and
 * window split events are applied to both bottom bars so whichever bar is visible stays in step.
 * initView and initBottomViews read mPresenter, so initPresenter must have run before them;
 * initData then adjusts the title bar from launch flags in the arguments, and onGlobalLayoutReady
 * passes those arguments to the presenter. One Handler runs two timers: a delayed message that
 * resets the unlock buttons, and a runnable that hides the landscape bottom bar.
 */
package com.mm.android.playphone.preview.access;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.res.strings2.ColorRes;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.playmodule.dipatcher.StreamTypeDispatcher;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.DoorCallPresenter;
import com.mm.android.playmodule.preview.BasePreviewFragment;
import com.mm.android.playphone.preview.access.controlviews.PlayBottomControlView;
import com.mm.android.playphone.preview.access.controlviews.PlayBottomControlViewHor;
import com.mm.android.playphone.preview.access.controlviews.PlayTopControlView;

import diagnostics.MethodTrace;

import java.util.List;

import playerviews.PreviewControlView;

/**
 * Generic over DoorCallPresenter, but initPresenter creates a plain DoorCallPresenter and casts it
 * to T. The fragment also receives the title bar's click callbacks.
 */
public class AccessPreviewFragment<T extends DoorCallPresenter> extends BasePreviewFragment<T> implements PreviewControlView, CommonTitle.OnTitleClickListener {

    RelativeLayout playWindowContainer;
    PlayBottomControlView bottomControlView;
    View bottomContainer;
    PlayBottomControlViewHor bottomControlViewHor;
    View bottomContainerHor;
    CommonTitle titleBar;
    PlayTopControlView topControlView;
    /**
     * Delay in milliseconds for resetting the unlock buttons after full screen is entered.
     * showDeviceChannel sets it; until then it is 0, so setFullScreen's reset message is due at
     * once.
     */
    private int hideDelay;
    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the fragment. It carries both message 10001 and hideRunnable, and onDestroy clears
     * both.
     */
    Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.B(9601);
            super.handleMessage(msg);
            // With no activity the fragment is detached, so the buttons are not touched.
            if (getActivity() == null) {
                MethodTrace.F(9601);
                return;
            }

            // Resets the unlock buttons once the delay has passed
            if (msg.what == 10001) {
                // Uses the same (false, true) pair as leaving full screen, so the timed reset ends
                // up in the non-full-screen button state.
                bottomControlView.setUnlockState(false, true);
                bottomControlViewHor.setUnlockState(false, true);
            }
            MethodTrace.F(9601);
        }
    };
    /**
     * Hides only the landscape bar; startHideTimer and resetHideTimer schedule it after
     * PlayConstants.HIDE_CONTROL_DELAY.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.B(21810);
            bottomContainerHor.setVisibility(View.GONE);
            MethodTrace.F(21810);
        }
    };

    public AccessPreviewFragment() {
        MethodTrace.B(10184);
        MethodTrace.F(10184);
    }

    /**
     * Passes the lock flag to setLocked on both bars; setWindowsLocked is the only caller.
     */
    private void setControlsVisible(boolean visible) {
        MethodTrace.B(10191);
        bottomControlView.setLocked(visible);
        bottomControlViewHor.setLocked(visible);
        MethodTrace.F(10191);
    }

    /**
     * Looks up the bottom, top and landscape control views, gives each the presenter and starts
     * both bottom bars in common mode. playWindowContainer has to be found before setWindowHeight,
     * which reads its layout params.
     */
    private void initBottomViews(View rootView) {
        MethodTrace.B(10193);
        bottomContainer = rootView.findViewById(ViewIds.bottom_container);
        bottomControlView = (PlayBottomControlView) rootView.findViewById(ViewIds.bottom_control_view);
        bottomControlView.setPresenter(mPresenter);
        bottomControlView.setMode(PlayBottomControlView.Mode.common);

        topControlView = (PlayTopControlView) rootView.findViewById(ViewIds.top_control_view);
        topControlView.setPresenter(mPresenter);


        bottomContainerHor = rootView.findViewById(ViewIds.bottom_container_hor);
        bottomControlViewHor = (PlayBottomControlViewHor) rootView.findViewById(ViewIds.bottom_control_view_hor);
        bottomControlViewHor.setPresenter(mPresenter);
        bottomControlViewHor.setMode(PlayBottomControlViewHor.Mode.common);

        playWindowContainer = (RelativeLayout) rootView.findViewById(ViewIds.play_window_container);

        // Sizes the play area for the screen mode the presenter already holds, before any rotation
        // event arrives.
        setWindowHeight(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);

        MethodTrace.F(10193);
    }

    private void initTitleBar(View rootView) {
        MethodTrace.B(10192);
        titleBar = (CommonTitle) rootView.findViewById(ViewIds.title);
        // The right icon is hidden for telrilor devices and shown for every other type.
        int iconVisible = mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor ? View.GONE : View.VISIBLE;
        // Tablets get the white icon variants because their title bar is given a black background
        // below.
        titleBar.initView(ProviderFactory.getDmssLocalDataProvider().isTablet() ? DrawableIds.title_btn_back_white : DrawableIds.title_btn_back,
                ProviderFactory.getDmssLocalDataProvider().isTablet() ? DrawableIds.title_dev_list_btn_white : DrawableIds.title_dev_list_btn,
                StringIds.device_type_door_access);
        titleBar.setVisibleRight(iconVisible);
        titleBar.setIconRight2(ProviderFactory.getDmssLocalDataProvider().isTablet() ? DrawableIds.common_nav_setting_n1 : DrawableIds.common_nav_setting_n);
        // Title button 3 opens settings in onCommonTitleClick; it starts disabled, and showStatus
        // enables it only once the window is playing.
        titleBar.setEnabled(false, 3);
        titleBar.setOnTitleClickListener(this);
        if (ProviderFactory.getDmssLocalDataProvider().isTablet()) {
            titleBar.setBackgroundColor(Color.BLACK);
            titleBar.setTextColorCenter(ColorRes.color_common_button_text);
        }
        MethodTrace.F(10192);
    }

    /**
     * A null bundle leaves the arguments unset, so initData returns early and
     * updateTitleVisibility skips its push-device check.
     */
    public static AccessPreviewFragment newInstance(Bundle bundle) {
        MethodTrace.B(10185);
        AccessPreviewFragment accessPreviewFragment = new AccessPreviewFragment();
        if (bundle != null) {
            accessPreviewFragment.setArguments(bundle);
        }
        MethodTrace.F(10185);
        return accessPreviewFragment;
    }

    /**
     * Shows the landscape bar and schedules hideRunnable, so the bar disappears HIDE_CONTROL_DELAY
     * later unless the timer is cancelled or reset.
     */
    private void startHideTimer() {
        MethodTrace.B(10216);
        bottomContainerHor.setVisibility(View.VISIBLE);
        hideHandler.postDelayed(hideRunnable, PlayConstants.HIDE_CONTROL_DELAY);
        MethodTrace.F(10216);
    }

    /**
     * Removing the pending hide before posting again makes the countdown restart from now instead
     * of running two hides.
     */
    private void resetHideTimer() {
        MethodTrace.B(10218);
        bottomContainerHor.setVisibility(View.VISIBLE);
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, PlayConstants.HIDE_CONTROL_DELAY);
        MethodTrace.F(10218);
    }

    /**
     * Removes only the hide runnable; a pending unlock-reset message 10001 is left in place.
     */
    private void cancelHideTimer() {
        MethodTrace.B(10217);
        hideHandler.removeCallbacks(hideRunnable);
        MethodTrace.F(10217);
    }

    /**
     * Exactly one of the two bottom containers is visible at a time: the portrait one in portrait,
     * the landscape one otherwise.
     */
    private void setBottomContainers(boolean isPortrait) {
        MethodTrace.B(10199);
        if (isPortrait) {
            bottomContainer.setVisibility(View.VISIBLE);
            bottomContainerHor.setVisibility(View.GONE);
        } else {
            bottomContainer.setVisibility(View.GONE);
            bottomContainerHor.setVisibility(View.VISIBLE);
        }
        MethodTrace.F(10199);
    }

    private void setWindowHeight(boolean isPortrait) {
        MethodTrace.B(10198);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // 4:3 window in portrait, full screen height in landscape
        int rateSizeHeight = isPortrait ? (int) (screenWidth * 0.75f) : screenHeight;
        // The cast requires the container's parent to be a RelativeLayout; any other parent would
        // make this throw ClassCastException.
        RelativeLayout.LayoutParams rateSizeLayoutParams = (RelativeLayout.LayoutParams) playWindowContainer.getLayoutParams();
        rateSizeLayoutParams.height = rateSizeHeight;
        playWindowContainer.setLayoutParams(rateSizeLayoutParams);
        MethodTrace.F(10198);
    }

    /**
     * Push device types (telrilor_push and common_push) hide the title in every orientation, but
     * only when arguments exist. Otherwise phones hide the title in landscape, and tablets keep it
     * in both orientations.
     */
    private void updateTitleVisibility(boolean portrait) {
        MethodTrace.B(10200);
        if (getArguments() != null) {
            if (mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor_push
                    || mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.common_push) {
                titleBar.setVisibility(View.GONE);
                MethodTrace.F(10200);
                return;
            }
        }
        if (!portrait && !ProviderFactory.getDmssLocalDataProvider().isTablet()) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
        }
        MethodTrace.F(10200);
    }

    /**
     * The sub-stream indicator sits on the top view in portrait and on the landscape bar
     * otherwise. Each is marked selected when the presenter's window state equals
     * StreamTypeDispatcher.subStreamType.
     */
    private void updateStreamState(boolean isPort) {
        MethodTrace.B(10201);
        if (isPort) {
            topControlView.setSubStreamSelected(mPresenter.getWindowState() == StreamTypeDispatcher.subStreamType);
        } else {
            bottomControlViewHor.setSubStreamSelected(mPresenter.getWindowState() == StreamTypeDispatcher.subStreamType);
        }

        MethodTrace.F(10201);
    }

    /**
     * An open click launches the channel selector with the action "singleopen_access". A refresh
     * click restarts playback in the clicked window. Other click types are left to super.
     */
    @Override
    public void onWindowClickType(int windowIndex, WindowOperationDispatcher.WinClickType windowClickType) {
        MethodTrace.B(10220);
        super.onWindowClickType(windowIndex, windowClickType);
        if (WindowOperationDispatcher.WinClickType.open == windowClickType) {
            mPresenter.showChannelSelector("singleopen_access", true);
        } else if (WindowOperationDispatcher.WinClickType.refresh == windowClickType) {
            mPresenter.play(windowIndex);
        }
        MethodTrace.F(10220);
    }

    /**
     * Only landscape is forced back to portrait; in portrait this does nothing.
     */
    @Override
    public void onWindowsReset() {
        MethodTrace.B(10230);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        MethodTrace.F(10230);
    }

    /**
     * Refreshes the sub-stream selection on both the top view and the landscape bar from the
     * presenter's current window state.
     */
    @Override
    public void setMuted(boolean muted) {
        MethodTrace.B(10212);
        topControlView.setSubStreamSelected(mPresenter.getWindowState() == StreamTypeDispatcher.subStreamType);
        bottomControlViewHor.setSubStreamSelected(mPresenter.getWindowState() == StreamTypeDispatcher.subStreamType);
        MethodTrace.F(10212);
    }

    /**
     * The flag decides whether both bottom bars show the talk button; nothing changes if the
     * presenter is not yet set.
     */
    @Override
    public void setRecording(boolean record) {
        MethodTrace.B(10215);
        LogUtil.i("V1.99.100", "AccessPreviewFragment showTalkBtnView :" + record);
        if (mPresenter != null) {
            bottomControlView.showTalkButton(record);
            bottomControlViewHor.showTalkButton(record);
        }
        MethodTrace.F(10215);
    }

    /**
     * Leaves the screen. A telrilor device returns through the activity-based goBackFromTelriLor;
     * every other type uses the fragment-based goBack. The title's back button also ends up here.
     */
    @Override
    public void onLayoutChanged() {
        MethodTrace.B(10205);
        if (mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor) {
            ProviderFactory.getDmssMainProvider().goBackFromTelriLor(getActivity(), null);
        } else {
            ProviderFactory.getDmssMainProvider().goBack(this);
        }
        MethodTrace.F(10205);
    }

    @Override
    protected void onGlobalLayoutReady() {
        MethodTrace.B(10197);
        // The presenter receives the launch arguments only after layout is ready, so it can size
        // and bind windows against real view dimensions.
        mPresenter.dispatchBundleData(getArguments());
        MethodTrace.F(10197);
    }

    @Override
    protected void setOrientation(final int orientation) {
        MethodTrace.B(10231);
        try {
            // If the fragment is detached, getActivity() is null and the resulting exception is
            // caught and printed rather than thrown.
            getActivity().setRequestedOrientation(orientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.F(10231);
    }

    /**
     * Clears the transient state on the top view and the landscape bar. onConfigurationChanged
     * also calls this before re-laying out the screen.
     */
    @Override
    public void onWindowsShown() {
        MethodTrace.B(10202);
        super.onWindowsShown();
        topControlView.resetViews();
        bottomControlViewHor.resetViews();
        MethodTrace.F(10202);
    }

    @Override
    public void setTalkState(boolean talking, boolean support, PlayHelper.TalkMode mode) {
        MethodTrace.B(10203);
        // When talk is supported, both bottom bars are dropped back to common mode through
        // setPlaying(false).
        if (support) {
            setPlaying(false);
        }

        // The views show talking only when talk is both active and supported.
        topControlView.setTalking(talking && support);
        bottomControlView.setTalking(talking && support);

        bottomControlViewHor.setTalking(talking && support);
        bottomControlViewHor.setTalkSelected(talking && support);
        // The function-talking state is applied only if the presenter reports the current window
        // supports it.
        if (mPresenter.isFunctionSupported(mPresenter.getCurrentWindow())) {
            topControlView.setFunctionTalking(talking && support);
        }
        if (mPresenter.isFunctionSupported(mPresenter.getCurrentWindow())) {
            bottomControlViewHor.setFunctionTalking(talking && support);
        }
        MethodTrace.F(10203);

    }

    @Override
    public void setWindowsVisible(boolean visible) {
        MethodTrace.B(10204);
        super.setWindowsVisible(visible);
        // Window visibility drives the stream-state display on both bottom bars.
        bottomControlView.setStreamState(visible);
        bottomControlViewHor.setStreamState(visible);
        MethodTrace.F(10204);
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        MethodTrace.B(10214);
        // Entering full screen puts the unlock buttons in the (true, false) state and schedules
        // message 10001 after hideDelay, which returns them to (false, true). For example, with a
        // hideDelay of 5000 the reset fires 5 s later.
        if (fullScreen) {
            bottomControlView.setUnlockState(true, false);
            bottomControlViewHor.setUnlockState(true, false);
            // Dropping any queued reset first means repeated full-screen calls restart the
            // countdown instead of firing several resets.
            hideHandler.removeMessages(10001);
            hideHandler.sendEmptyMessageDelayed(10001, hideDelay);
        } else {
            bottomControlView.setUnlockState(false, true);
            bottomControlViewHor.setUnlockState(false, true);
        }

        MethodTrace.F(10214);
    }

    @Override
    public void onPlayStateChanged() {

    }

    @Override
    public long getCurrentOnPlayTime() {
        // Returns the playTime value inherited from the base fragment.
        return playTime;
    }

    @Override
    public void setPlayMode(int mode) {

    }

    @Override
    public void setSpeed(int mode) {

    }

    @Override
    public void showDeviceChannel(Device device, int display, int delayTime) {
        MethodTrace.B(10213);
        // Stores delayTime for setFullScreen. Display 0, 1 and 2 each map to one unlock-button
        // state pair; any other value leaves the buttons as they are.
        hideDelay = delayTime;
        if (display == 0) {
            bottomControlView.setUnlockState(false, true);
            bottomControlViewHor.setUnlockState(false, true);
        } else if (display == 1) {
            bottomControlView.setUnlockState(false, false);
            bottomControlViewHor.setUnlockState(false, false);
        } else if (display == 2) {
            bottomControlView.setUnlockState(true, false);
            bottomControlViewHor.setUnlockState(true, false);
        }
        MethodTrace.F(10213);
    }

    @Override
    protected void startPreview() {

    }

    @Override
    public void onWindowsDismissed() {

    }

    @Override
    public void setWindowCount(int count) {

    }

    /**
     * Reads boolean launch flags, each defaulting to false when absent, and adjusts the title bar
     * from them. A push flag takes precedence over show_settings and show_none, and from_home_page
     * is applied last, so its home icon replaces any left icon set earlier. super.initData runs
     * only after these title changes.
     */
    @Override
    protected void initData() {
        MethodTrace.B(10196);
        Bundle bundle = getArguments();
        // With no arguments neither the title changes nor super.initData run.
        if (bundle == null) {
            MethodTrace.F(10196);
            return;
        }
        boolean isPushTelriLor = bundle.getBoolean("isPushTelriLor", false);
        boolean isTelriLorPushEvent = bundle.getBoolean("isTelriLorPushEvent", false);
        boolean isPushEvent = bundle.getBoolean("isPushEvent", false);
        boolean show_settings = bundle.getBoolean("play_show_settings", false);
        boolean show_none = bundle.getBoolean("play_show_none", false);

        // Kept so that the back button in onCommonTitleClick can pop the back stack for telrilor
        // devices attached to an external activity.
        attachExternalActivity = bundle.getBoolean("attach_external_activity", false);
        boolean fromHomePage = bundle.getBoolean("from_home_page");
        if (isPushTelriLor || isTelriLorPushEvent || isPushEvent) {
            // A push event hides the title bar entirely. isPushTelriLor on its own keeps the title
            // but removes both right icons and swaps in a back icon.
            if (isTelriLorPushEvent|| isPushEvent) {
                titleBar.setVisibility(View.GONE);
            } else {
                titleBar.setVisibleRight(View.GONE);
                titleBar.setVisibleRight2(View.GONE);
                titleBar.setIconLeft(ProviderFactory.getDmssLocalDataProvider().isTablet() ? DrawableIds.common_nav_back_n1 : DrawableIds.common_nav_back_n);
            }
        }else {
            // show_settings wins when both it and show_none are set; show_none hides both right
            // icons.
            if (show_settings) {
                titleBar.setVisibleRight2(View.GONE);
                titleBar.setIconRight(ProviderFactory.getDmssLocalDataProvider().isTablet() ? DrawableIds.common_nav_setting_n1 : DrawableIds.common_nav_setting_n);
            } else if (show_none) {
                titleBar.setVisibleRight2(View.GONE);
                titleBar.setVisibleRight(View.GONE);
            }
        }
        if (fromHomePage) {
            titleBar.setIconLeft(ProviderFactory.getDmssLocalDataProvider().isTablet() ? DrawableIds.common_nav_home_white_selector : DrawableIds.common_nav_home_selector);
        }
        super.initData();
        MethodTrace.F(10196);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.B(10195);
        // The instance is a DoorCallPresenter whatever T is, through an unchecked cast.
        mPresenter = (T) new com.mm.android.playmodule.mvp.presenter.DoorCallPresenter(this);
        MethodTrace.F(10195);
    }

    @Override
    protected void initView(View rootView) {
        MethodTrace.B(10189);
        // The base view setup runs first, then the title and bottom views that need mPresenter,
        // and then refreshConfiguration applies the current configuration to the views just found.
        super.initView(rootView);
        initTitleBar(rootView);
        initBottomViews(rootView);
        refreshConfiguration();
        MethodTrace.F(10189);
    }

    @Override
    public void showStatus(String status) {
        MethodTrace.B(10210);
        // Settings button 3 is enabled only while the presenter reports the window at index
        // getWindowCount() playing and settings are not already shown. The status text becomes the
        // centre title.
        boolean enable = mPresenter.isWindowPlaying(mPresenter.getWindowCount()) && !mPresenter.isShowSettings();
        titleBar.setEnabled(enable, 3);
        titleBar.setTitleTextCenter(status);
        MethodTrace.F(10210);
    }

    @Override
    public void setWindowName(int index, String name) {

    }

    @Override
    public void setWindowIndexes(List<Integer> windowIndices, String action) {
        MethodTrace.B(10206);
        // Hands the window indices and action to the main provider's channel selection screen; the
        // fragment is passed as the caller.
        ProviderFactory.getDmssMainProvider().startChannelSelect(this, windowIndices, action, false);
        MethodTrace.F(10206);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.B(10226);
        // Only request code 120 with a result Intent is handled. Three lookups are tried in order,
        // and the first that succeeds ends the method: channel id, then device id "gIds", then a
        // cloud device found by serial number.
        if (120 == requestCode && data != null) {
            int channel = data.getExtras().getInt("channelId");
            if (mPresenter.selectDeviceByChannel(channel)) {
                MethodTrace.F(10226);
                return;
            }
            int devId = data.getExtras().getInt("gIds");
            // The device id is used only if DeviceManager knows it and the presenter accepts it.
            if (DeviceManager.instance().getDeviceByID(devId) != null && mPresenter.selectDevice(devId)) {
                MethodTrace.F(10226);
                return;
            }
            String previewType = data.getStringExtra("previewType");
            if (null != previewType) {
                if ("cloud".equals(previewType)) {
                    String sn = data.getStringExtra("deviceSN");
                    // The serial number is looked up in the DeviceDao for the current account; no
                    // match means no device is selected.
                    DeviceEntity entity = DeviceDao.getInstance(getActivity(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(sn);
                    if (entity != null) {
                        int id = entity.toDevice().getId();
                        mPresenter.selectDevice(id);
                        MethodTrace.F(10226);
                        return;
                    }
                }
            }
        }
        MethodTrace.F(10226);
    }

    @Override
    public boolean onBackPressed() {
        MethodTrace.B(10229);
        // In landscape, back rotates to portrait and consumes the event; the screen is left only
        // from portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onWindowsReset();
            MethodTrace.F(10229);
            return true;
        }
        boolean backPressed = super.onBackPressed();
        MethodTrace.F(10229);
        return backPressed;
    }

    @Override
    public void onCommonTitleClick(int id) {
        MethodTrace.B(10225);
        // Title ids: 2 opens the channel selector, 0 is back, and 3 opens settings; any other id
        // is ignored.
        switch (id) {
            case 2:
                mPresenter.showChannelSelector("singleopen_access", false);
                break;
            case 0:
                // A telrilor device attached to an external activity just pops the fragment back
                // stack; every other case leaves through onLayoutChanged.
                if (mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor && attachExternalActivity) {
                    getFragmentManager().popBackStack();
                } else {
                    onLayoutChanged();
                }
                break;
            case 3:
                mPresenter.goSettings();
                break;
            default:
        }
        MethodTrace.F(10225);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.B(10227);
        super.onConfigurationChanged(newConfig);
        onWindowsShown();
        // The screen mode is updated first because every helper called below reads it from the
        // presenter. Landscape restarts the bar-hide timer and, on phones, sets the window to full
        // screen; portrait clears that flag.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.land);
            resetHideTimer();
            if (!ProviderFactory.getDmssLocalDataProvider().isTablet()) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.port);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // An orientation that is neither landscape nor portrait leaves the mode unchanged, and the
        // layout is re-applied for the existing mode.
        setWindowHeight(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        setBottomContainers(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        updateTitleVisibility(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        updateStreamState(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        // Push device types lose the title even when there are no arguments, which
        // updateTitleVisibility alone would not do.
        if (mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.common_push
                || mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor_push) {
            titleBar.setVisibility(View.GONE);
        }
        MethodTrace.F(10227);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.B(10186);
        // Inflated without attaching, because the fragment manager adds the view to the container
        // itself.
        View rootView = inflater.inflate(LayoutIds.play_access_fragment, container, false);
        MethodTrace.F(10186);
        return rootView;
    }

    @Override
    public void onDestroy() {
        MethodTrace.B(10228);
        super.onDestroy();
        if (hideHandler != null) {
            // Clears the unlock-reset message and hideRunnable so that neither touches views after
            // the fragment is destroyed.
            hideHandler.removeCallbacksAndMessages(null);
        }
        MethodTrace.F(10228);
    }

    @Override
    public void onMoveWindowBegin(int windowIndex) {
        MethodTrace.B(10221);
        super.onMoveWindowBegin(windowIndex);
        // The delete popup appears only for non-push, non-telrilor devices in common window mode.
        // Otherwise only super handles the drag.
        if (mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.telrilor_push
                && mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.telrilor
                && mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.common_push) {
            if (mPresenter.getWindowMode() == PlayHelper.WindowMode.common) {
                showDeletePopWindow();
                MethodTrace.F(10221);
                return;
            }
        }
        MethodTrace.F(10221);
    }

    @Override
    public void onMovingWindow(int windowIndex, float moveX, float moveY) {
        MethodTrace.B(10222);
        super.onMovingWindow(windowIndex, moveX, moveY);
        // While the popup is shown, it is marked selected when the drag is at or above the play
        // window's top edge plus the popup's height. For example, with the window top at y = 300
        // and a popup 120 px tall, the boundary is 420, so moveY 400 selects it and 450 clears it.
        if (null != popWindow && popWindow.isShowing()) {
            int[] position = new int[2];
            playWindow.getLocationOnScreen(position);
            // Selected while the window is dragged over the delete popup
            int boundary = position[1] + popWindow.getContentView().getHeight();
            if (moveY <= boundary) {
                popWindow.getContentView().setSelected(true);
            } else {
                popWindow.getContentView().setSelected(false);
            }
        }
        MethodTrace.F(10222);
    }

    @Override
    public boolean onMoveWindowEnd(int windowIndex, float x, float y) {
        MethodTrace.B(10223);
        // If the activity is finishing, the drag end is reported as handled and nothing else is
        // done.
        if (getActivity().isFinishing()) {
            MethodTrace.F(10223);
            return true;
        }
        // Dropping onto the selected popup closes the window, unlocks the windows, dismisses the
        // popup and resets the title to the door-access text, without calling super. Any other
        // drop dismisses the popup and lets super finish the move.
        if (null != popWindow && popWindow.getContentView().isSelected()) {
            mPresenter.closeWindow2(windowIndex);
            setWindowsLocked(false);
            popWindow.dismiss();
            showStatus(getString(StringIds.device_type_door_access));
            MethodTrace.F(10223);
            return true;
        } else {
            if (null != popWindow) popWindow.dismiss();
        }
        boolean moveWindowEnd = super.onMoveWindowEnd(windowIndex, x, y);
        MethodTrace.F(10223);
        return moveWindowEnd;
    }

    @Override
    public void onStop() {
        MethodTrace.B(10188);
        super.onStop();
        // On phones, stopping locks the activity back to portrait; onViewCreated unlocks it to
        // sensor rotation.
        if (!ProviderFactory.getDmssLocalDataProvider().isTablet()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        MethodTrace.F(10188);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.B(10187);
        super.onViewCreated(view, savedInstanceState);
        if (!ProviderFactory.getDmssLocalDataProvider().isTablet()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        MethodTrace.F(10187);
    }

    @Override
    public void onWindowSelected(int windowIndex) {
        MethodTrace.B(10224);
        super.onWindowSelected(windowIndex);
        // In landscape, each window tap toggles the landscape bar: hiding it cancels the hide
        // timer, and showing it starts one. In portrait only super runs.
        if (mPresenter.getScreenMode() != PlayHelper.ScreenMode.port) {
            if (bottomContainerHor.getVisibility() == View.VISIBLE) {
                bottomContainerHor.setVisibility(View.GONE);
                cancelHideTimer();
            } else {
                startHideTimer();
            }
        }
        MethodTrace.F(10224);
    }

    @Override
    public void setWindowsLocked(boolean windowLock) {
        MethodTrace.B(10190);
        super.setWindowsLocked(windowLock);
        // Locking also locks both bottom bars and refreshes their stream state from whether the
        // current window is streamed.
        setControlsVisible(windowLock);
        setWindowsVisible(mPresenter.isCurrentWindowStreamed());
        MethodTrace.F(10190);
    }

    @Override
    protected void initPlayViews(View rootView) {
        MethodTrace.B(10194);
        // Binds the inherited playWindow to the presenter, enables freeze mode and sets the
        // display mode for window 1.
        mPresenter.bindWindow(1, 1, playWindow);
        mPresenter.setFreezeMode(true);
        mPresenter.setWindowDisplayMode(1, -1);
        MethodTrace.F(10194);

    }

    @Override
    public void setWindowSplit(final int windowIndex, final int eventType) {
        MethodTrace.B(10219);
        super.setWindowSplit(windowIndex, eventType);
        // The handling is posted to the inherited handler, so it runs after super has finished.
        // Each branch checks the window view for null because it may not exist for this index.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.B(20945);
                switch (eventType) {
                    // This event shows only the refresh control.
                    case -2147483269:
                        if (mPresenter.getWindowView(windowIndex) != null) {
                            mPresenter.getWindowView(windowIndex).showRefresh(true);
                        }
                        break;
                    case 1001:
                        if (mPresenter.getWindowView(windowIndex) != null) {
                            mPresenter.getWindowView(windowIndex).showRefresh(true);
                        }
                        mPresenter.setWindowMode(windowIndex);
                        break;
                    case 1003:
                        mPresenter.setWindowMode(windowIndex);
                        if (mPresenter.getWindowView(windowIndex) != null) {
                            mPresenter.getWindowView(windowIndex).showRefresh(true);
                        }
                        break;
                    // Both events set the window mode and show an error carrying the event code;
                    // unlisted event types are ignored.
                    case 1004:
                    case 1005:
                        mPresenter.setWindowMode(windowIndex);
                        if (mPresenter.getWindowView(windowIndex) != null) {
                            mPresenter.getWindowView(windowIndex).showError(true, eventType);
                        }
                        break;
                    case 1007:
                        if (mPresenter.getWindowView(windowIndex) != null) {
                            mPresenter.getWindowView(windowIndex).showRefresh(true);
                        }
                        break;
                    default:
                        break;
                }
                MethodTrace.F(20945);
            }
        });
        MethodTrace.F(10219);
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        MethodTrace.B(10211);
        // Playing switches both bottom bars to call mode; not playing returns them to common mode.
        bottomControlView.setMode(isPlaying ? PlayBottomControlView.Mode.call : PlayBottomControlView.Mode.common);
        bottomControlViewHor.setMode(isPlaying ? PlayBottomControlViewHor.Mode.call : PlayBottomControlViewHor.Mode.common);
        MethodTrace.F(10211);
    }
}
