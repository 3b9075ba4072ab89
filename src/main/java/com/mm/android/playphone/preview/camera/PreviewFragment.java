/*
 * Live-view page on BasePreviewFragment with a PlayPresenter2. It looks up the title and control
 * bars, gives each the same presenter, binds the play window, and leaves play to start once layout
 * is ready, by passing the page arguments to dispatchBundleData. Screen mode is kept in the
 * presenter: onConfigurationChanged sets it, and adjustPlayWindowLayout and
 * updateContainerVisibility derive the window size and the visible container from it. The PTZ and
 * colour panels are created once in initView and attached to or detached from the play window
 * container on PlaybackEvent codes, with each panel's tag recording whether it is attached. The
 * PreviewViewContract callbacks pass presenter state to the top, centre and bottom bars, and
 * several do nothing here.
 */
package com.mm.android.playphone.preview.camera;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider2.ProviderFactory;
import app.res.strings2.DrawableIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import diagnostics.MethodTrace;
import playback.event.PlaybackEvent;
import playerviews.PreviewViewContract;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.LogoutSuccessEvent;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;
import com.mm.android.playmodule.preview.BasePreviewFragment;
import com.mm.android.playphone.preview.camera.controlviews.PlayBottomControlView;
import com.mm.android.playphone.preview.camera.controlviews.PlayCenterControlView;
import com.mm.android.playphone.preview.camera.controlviews.PlayChildControlView;
import com.mm.android.playphone.preview.camera.controlviews.PlayColorChildControlView;
import com.mm.android.playphone.preview.camera.controlviews.PlayPtzChildControlView;
import com.mm.android.playphone.preview.camera.controlviews.PlayTopControlView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

/**
 * The main live-view screen: a split play window (one, four, nine or sixteen windows shown), the top
 * control bar (play/stop, stream, sound, split), the centre panel and the bottom function bar
 * (snapshot, record, talk, PTZ, colour, ...). In landscape the play window fills the screen and
 * the portrait controls are hidden. PTZ and colour panels are child views laid over the window.
 */
public class PreviewFragment<T extends PlayPresenter2> extends BasePreviewFragment<T> implements PreviewViewContract, CommonTitle.OnTitleClickListener {
    /** The most windows over all pages. */
    private static final int MAX_WINDOW_COUNT = 16;

    /**
     * Assigned in initView from the inflated layout; the contract callbacks below dereference
     * them, so they rely on initView having run.
     */
    CommonTitle titleBar;
    RelativeLayout playWindowContainer;
    View portraitControlContainer;
    RelativeLayout landControlContainer;

    PlayTopControlView topControlView;
    PlayCenterControlView centerControlView;
    PlayBottomControlView bottomControlView;

    /**
     * currentChildView is the attached panel or null; each reusable panel's tag is a Boolean that
     * says whether it sits in playWindowContainer.
     */
    private PlayChildControlView currentChildView;
    private PlayChildControlView ptzChildView;
    private PlayChildControlView colorChildView;

    public static PreviewFragment newInstance(Bundle args) {
        // Arguments are set only when non-null, so getArguments() may return null, and every
        // reader in this class checks for that.
        MethodTrace.enter(24000);
        PreviewFragment fragment = new PreviewFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        MethodTrace.exit(24000);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.play_preview_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The direct call passes a null join point, which showUi does not read.
        showUi(this, view, savedInstanceState, null);
    }

    /** Body of onViewCreated (also run by PreviewUiJoinPoint): events; super.onViewCreated has already run
     * initPresenter, initView and initData once (running them here again laid out and played every window twice). */
    static void showUi(PreviewFragment fragment, View view, Bundle savedInstanceState, JoinPoint joinPoint) {
        MethodTrace.enter(24001);
        // The isRegistered check keeps a repeated call from registering the fragment with EventBus
        // a second time.
        if (!EventBus.getDefault().isRegistered(fragment)) {
            EventBus.getDefault().register(fragment);
        }
        MethodTrace.exit(24001);
    }

    @Override
    protected void initPresenter() {
        // Keeps a presenter that is already set, so repeated calls reuse one instance.
        if (mPresenter == null) {
            mPresenter = (T) new PlayPresenter2<>(this);
        }
    }

    @Override
    protected void initView(final View rootView) {
        MethodTrace.enter(24002);
        // The base initView runs first; then the three bars and both panels receive the same
        // presenter instance.
        super.initView(rootView);
        titleBar = (CommonTitle) rootView.findViewById(ViewIds.title);
        titleBar.initView(DrawableIds.title_btn_back, 0, StringIds.fun_preview);
        titleBar.setVisibleRight(View.GONE);
        if (getArguments() != null && getArguments().getBoolean("play_show_settings", false)) { // opened from Home: the channel's settings
            titleBar.setIconRight(DrawableIds.common_nav_setting_n);
        }
        titleBar.setOnTitleClickListener(this);

        portraitControlContainer = rootView.findViewById(ViewIds.portrait_control_container);
        playWindowContainer = (RelativeLayout) rootView.findViewById(ViewIds.play_window_container);
        landControlContainer = (RelativeLayout) rootView.findViewById(ViewIds.land_control_container);
        topControlView = (PlayTopControlView) rootView.findViewById(ViewIds.top_control_view);
        topControlView.setPresenter(mPresenter);
        centerControlView = (PlayCenterControlView) rootView.findViewById(ViewIds.center_control_view);
        centerControlView.setPresenter(mPresenter);
        centerControlView.setCenterMode(PlayCenterControlView.CenterMode.normal);
        bottomControlView = (PlayBottomControlView) rootView.findViewById(ViewIds.bottom_control_view);
        bottomControlView.setPresenter(mPresenter);

        // Panels are built here but not attached; the false tag marks that, and removeChildViews
        // casts the tag to Boolean, so it must never be left null.
        ptzChildView = new PlayPtzChildControlView(getActivity());
        ptzChildView.setPresenter(mPresenter);
        ptzChildView.setTag(false);
        colorChildView = new PlayColorChildControlView(getActivity());
        colorChildView.setPresenter(mPresenter);
        colorChildView.setTag(false);
        // Both calls read the presenter's current screen mode, so the initial layout matches the
        // orientation at creation.
        adjustPlayWindowLayout();
        updateContainerVisibility();
        MethodTrace.exit(24002);
    }

    @Override
    protected void initPlayViews(View rootView) {
        // the play window takes the total first and the windows a page shows second (PlayWindow.setSplitMode):
        // one for a single channel ("play_with_single_window", as Home sets it for a tile or a one-channel
        // device), else the split the user chose last (kept in the settings by setSplitMode2 / setSplitMode)
        boolean single = getArguments() != null && getArguments().getBoolean("play_with_single_window", false);
        // Binds sixteen windows in total; one is shown when the single-window flag is set,
        // otherwise the presenter's split mode.
        mPresenter.bindWindow(MAX_WINDOW_COUNT, single ? 1 : mPresenter.getSplitMode(), playWindow);
    }

    /** The split changed: the windows now shown get their views (tool bar, state), as at the start. */
    @Override
    public void onSplitNumber(int splitIndex, int winMode, int previewWinNum, int maxWinNum) {
        // Here initPresenter2 runs before the base handling of the split; in onPageChange it runs
        // after the base handling.
        initPresenter2();
        super.onSplitNumber(splitIndex, winMode, previewWinNum, maxWinNum);
    }

    /** Another page of windows is shown: its windows get their views, as PlaybackFragment does. */
    @Override
    public void onPageChange(int winMode, int winIndex, int winNum) {
        super.onPageChange(winMode, winIndex, winNum);
        initPresenter2();
    }

    @Override
    protected void onGlobalLayoutReady() {
        // The page arguments go to the presenter here, which starts play from them once the
        // windows have their size.
        mPresenter.dispatchBundleData(getArguments());
    }

    @Override
    protected void startPreview() {
        // Play starts in onGlobalLayoutReady, once the windows have their size.
    }

    /** Portrait keeps the window at 4:3 under the title; landscape gives it the whole screen. */
    private void adjustPlayWindowLayout() {
        // In portrait the window is the screen width by three quarters of it, e.g. 1080 px wide
        // gives 810 px high, below the title. In landscape the BELOW rule is removed so the window
        // can fill the parent.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playWindowContainer.getLayoutParams();
        int width = getResources().getDisplayMetrics().widthPixels;
        if (mPresenter.getScreenMode() == PlayHelper.ScreenMode.land) {
            params.removeRule(RelativeLayout.BELOW);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.addRule(RelativeLayout.BELOW, ViewIds.title);
            params.width = width;
            params.height = (int) (width * 0.75f);
        }
        playWindowContainer.setLayoutParams(params);
    }

    private void updateContainerVisibility() {
        boolean land = mPresenter.getScreenMode() == PlayHelper.ScreenMode.land;
        // a pushed alarm's live view sits under its tab host's header (PlayParentFragment), as PlaybackFragment hides its title there
        titleBar.setVisibility(land || getArguments() != null && getArguments().getBoolean("isPushEvent") ? View.GONE : View.VISIBLE);
        portraitControlContainer.setVisibility(land ? View.GONE : View.VISIBLE);
        landControlContainer.setVisibility(land ? View.VISIBLE : View.GONE);
    }

    /** Types 1 to 3 show the PTZ panel, 4 to 7 the colour panel (one panel at a time). */
    private void showChildControl(int type) {
        // Removing first keeps at most one panel attached and resets the centre bar to normal,
        // which the PTZ branch then switches to ptz.
        removeChildViews();
        PlayChildControlView child;
        if (type >= 1 && type <= 3) {
            child = ptzChildView;
            centerControlView.setCenterMode(PlayCenterControlView.CenterMode.ptz);
        } else if (type >= 4 && type <= 7) {
            child = colorChildView;
        } else {
            // Any other type, including 0 from an event without a bundle, leaves no panel shown
            // after the removal.
            return;
        }
        // Detaching first means addView never receives a view that still has a parent, which
        // Android rejects with an exception.
        playWindowContainer.removeView(child);
        playWindowContainer.addView(child, child.getViewParams());
        child.setTag(true);
        currentChildView = child;
        currentChildView.setControlType(type);
    }

    private void removeChildViews() {
        for (PlayChildControlView child : new PlayChildControlView[]{ptzChildView, colorChildView}) {
            // Only panels tagged true are detached; showChildControl is the only place that sets
            // the tag to true.
            if (child != null && (Boolean) child.getTag()) {
                playWindowContainer.removeView(child);
                child.setTag(false);
            }
        }
        currentChildView = null;
        if (centerControlView != null) {
            centerControlView.setCenterMode(PlayCenterControlView.CenterMode.normal);
        }
    }

    /** The page's presenter, for the dialog handlers of this package. */
    PlayPresenter2 getPlayPresenter() {
        return mPresenter;
    }

    /** Back in landscape returns to portrait; otherwise the page handles nothing. */
    public boolean onBackPressed() {
        // Landscape comes first: back requests portrait, and onConfigurationChanged then updates
        // the mode and layout; an open panel is closed on a later back.
        if (mPresenter != null && mPresenter.getScreenMode() == PlayHelper.ScreenMode.land) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        if (currentChildView != null) {
            removeChildViews();
            return true;
        }
        // False means this page did not handle the back press.
        return false;
    }

    /** Before the hosting activity finishes: keep the selected channel's state for the next visit. */
    public void beforeFinish() {
        if (mPresenter != null) {
            mPresenter.saveCurrentChannelState();
        }
    }

    @Override
    public void onCommonTitleClick(int which) {
        // which 0 is the left button here; the right button opens the channel's settings through
        // the presenter.
        if (which == 0 && getActivity() != null) {
            getActivity().onBackPressed();
        } else if (which == CommonTitle.ID_RIGHT) {
            mPresenter.goSettings();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape and portrait change the mode; any other orientation still re-lays out
        // with the current mode.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.land);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.port);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        adjustPlayWindowLayout();
        updateContainerVisibility();
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        super.onMessageEvent(event);
        if (event instanceof PlaybackEvent) {
            String code = event.getCode();
            Bundle bundle = ((PlaybackEvent) event).getBundle();
            // Three action codes open a panel; the type comes from the bundle's integer_param, or
            // 0 without a bundle, which showChildControl treats as no panel.
            if (PlaybackEvent.addPtzControlViewAction.equalsIgnoreCase(code)
                    || PlaybackEvent.addColorControlViewAction.equalsIgnoreCase(code)
                    || PlaybackEvent.addPreviewChildControlAction.equalsIgnoreCase(code)) {
                showChildControl(bundle == null ? 0 : bundle.getInt("integer_param"));
            } else if (PlaybackEvent.removeControlViewAction.equalsIgnoreCase(code)) {
                removeChildViews();
            } else if (PlaybackEvent.restoreDefaultViewAction.equalsIgnoreCase(code)) {
                removeChildViews();
                // restoreDefaultView runs only after both panels are detached.
                restoreDefaultView();
            }
        } else if (event instanceof LogoutSuccessEvent) {
            mPresenter.onLogoutSuccess();
        }
    }

    @Override
    public void onWindowClickType(int winIndex, WindowOperationDispatcher.WinClickType winClickType) {
        super.onWindowClickType(winIndex, winClickType);
        // After the base class handles the click, a refresh click replays that window.
        if (WindowOperationDispatcher.WinClickType.refresh == winClickType) {
            mPresenter.play(winIndex);
        }
    }

    @Override
    public long getCurrentOnPlayTime() {
        return playTime;
    }

    @Override
    public void setWindowSplit(final int count, final int errCode) {
        super.setWindowSplit(count, errCode);
        // The switch runs later through handler, after the base setWindowSplit has finished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // count is used as a window index for setWindowMode and getWindowView. One code
                // only refreshes the play state. The next group of four shows the window's help,
                // and only two of those four codes set the window mode first. The last pair sets
                // the mode and shows the lock with the code. Any other code does nothing.
                switch (errCode) {
                    case 1000:
                        mPresenter.refreshPlayState();
                        break;
                    case 1001:
                    case 1003:
                    case 1007:
                    case -2147483269:
                        if (errCode != 1007 && errCode != -2147483269) {
                            mPresenter.setWindowMode(count);
                        }
                        if (mPresenter.getWindowView(count) != null) {
                            mPresenter.getWindowView(count).setHelpVisible(true);
                        }
                        break;
                    case 1004:
                    case 1005:
                        mPresenter.setWindowMode(count);
                        if (mPresenter.getWindowView(count) != null) {
                            LogHelper.i("4x8", "PreviewFragment.notifyPlayResult, going to show LockImg, winIndex:" + count + ", errorCode:" + errCode, null);
                            mPresenter.getWindowView(count).setLockState(true, errCode);
                        }
                        break;
                }
            }
        });
    }

    // ---- PreviewViewContract ----

    @Override
    public void onPlayStateChanged() {
        topControlView.refreshState();
    }

    @Override
    public void setControlsEnabled(boolean isPlaying, boolean toUIThread) {
        // Only the start button reflects isPlaying; toUIThread is not read.
        topControlView.setStartSelected(isPlaying);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        topControlView.setSoundSelected(enabled);
    }

    /** The siren control's result (PlaybackPresenter, type 1): the siren sounds or is off. */
    @Override
    public void setPaused(boolean sirenOn) {
        bottomControlView.setSirenOn(sirenOn);
    }

    /** The bottom bar's siren asks before sounding it (confirmWindowCommand): confirmed, the command goes to the camera. */
    @Override
    public void setChannelState(final int command, final boolean on) {
        // Only the positive button forwards command and on, unchanged, to sendWindowCommand; the
        // negative button just dismisses the dialog.
        new CommonAlertDialog.Builder(getActivity()).setMessage(StringIds.device_function_siren_switch_tag).setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        mPresenter.sendWindowCommand(command, on);
                    }
                })
                .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onWindowsDismissed() {
        // Dismissed windows lose any open panel; onWindowsReset does the same after the base
        // reset.
        removeChildViews();
    }

    @Override
    public void onWindowsReset() {
        super.onWindowsReset();
        removeChildViews();
    }

    @Override
    public void setWindowName(int windowIndex, String name) {
        // A null name keeps the current title; the window index is not read, so every window's
        // name goes to the single title.
        if (name != null) {
            titleBar.setTitleTextCenter(name);
        }
    }

    @Override
    public void setWindowIndexes(List<Integer> indexes, String groupName) {
        if (groupName != null) {
            titleBar.setTitleTextCenter(groupName);
        }
    }

    @Override
    public void hideControls() {
        // Only landscape toggles the landscape container; in portrait it is already gone and stays
        // so.
        if (mPresenter.getScreenMode() == PlayHelper.ScreenMode.land) {
            landControlContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showControls() {
        if (mPresenter.getScreenMode() == PlayHelper.ScreenMode.land) {
            landControlContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This and the other empty callbacks below leave the page unchanged when the presenter calls
     * them.
     */
    @Override
    public void resetPlayback() {
    }

    /**
     * Talk shows as selected only when both flags are true; mode is not read.
     */
    @Override
    public void setTalkState(boolean useSpeaker, boolean playTalkSound, PlayHelper.TalkMode mode) {
        // the talk dispatcher calls (true, true) once a talk runs, (true, false) when it failed, (false, ..) when it ended
        centerControlView.setTalkSelected(useSpeaker && playTalkSound);
    }

    @Override
    public void setProgress(int progress) {
    }

    @Override
    public void setPlayMode(int type) {
    }

    @Override
    public void onLayoutChanged() {
        // Only the window size is recomputed here; container visibility keeps its state.
        adjustPlayWindowLayout();
    }

    @Override
    public void onRefresh() {
        // Same effect as onPlayStateChanged: the top bar rereads its state.
        topControlView.refreshState();
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onStop2() {
    }

    @Override
    public void setFastForward(boolean enable) {
    }

    @Override
    public void setRewind(boolean enable) {
    }

    @Override
    public void setSpeedLevel(int level, boolean isUpMode) {
    }

    @Override
    public void setVolume(int volume) {
    }

    @Override
    public void showLoading() {
    }

    /** The camera's light state (the light control's result, its status or an alarm message): the light button shows it. */
    @Override
    public void showMessage(String message, boolean lightOn) {
        bottomControlView.setLightSelected(lightOn);
    }

    @Override
    public void setPlaybackMode(boolean isPlayBackMode) {
    }
}
