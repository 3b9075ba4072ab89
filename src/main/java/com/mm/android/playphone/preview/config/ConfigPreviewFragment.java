/*
 * Hosts a single-window live preview with a title bar, a portrait control area and a landscape
 * control area. onViewCreated subscribes to EventBus, creates a PlayPresenter2, builds the views
 * and puts the channel name in the title; the fragment arguments reach the presenter once global
 * layout is ready. Playback events attach or detach a PTZ or colour child control view, and each
 * view's Boolean tag records whether it is attached. In dark theme those views live in the
 * landscape control container, and otherwise in the play window container. Orientation changes
 * update the presenter's screen mode, the fullscreen flag, the window size and which control area
 * shows, while setWindowSplit turns play error codes into per-window error views.
 */
package com.mm.android.playphone.preview.config;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider2.ProviderFactory;
import app.res.strings2.AnimRes;
import app.res.strings2.ColorRes;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import diagnostics.MethodTrace;
import playback.event.PlaybackEvent;
import playerviews.PreviewViewContract;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.LogoutSuccessEvent;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;
import com.mm.android.playmodule.preview.BasePreviewFragment;
import com.mm.android.playphone.preview.camera.controlviews.PlayCenterControlView;
import com.mm.android.playphone.preview.camera.controlviews.PlayChildControlView;
import com.mm.android.playphone.preview.camera.controlviews.PlayColorChildControlView;
import com.mm.android.playphone.preview.camera.controlviews.PlayPtzChildControlView;
import com.mm.android.playphone.preview.camera.controlviews.land.ConfigPreviewBottomControlViewHor;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfigPreviewFragment<T extends PlayPresenter2> extends BasePreviewFragment<T> implements PreviewViewContract, CommonTitle.OnTitleClickListener {
    // set when a window selection should show loading even in landscape
    private boolean skipWindowSelect = false;

    CommonTitle titleBar;

    RelativeLayout playWindowContainer;

    PlayCenterControlView centerControlView;

    /**
     * The child view last shown by showChildControl; it stays null until the first show, and
     * removeChildView(5) detaches whatever it points to.
     */
    private PlayChildControlView currentChildView;
    /**
     * Created in initControlViews; each tag holds true while the view sits in a container and
     * false after removal.
     */
    private PlayChildControlView ptzChildView;
    private PlayChildControlView colorChildView;

    View portraitControlContainer;

    RelativeLayout landControlContainer;

    ConfigPreviewBottomControlViewHor landBottomControlView;

    /**
     * Detaches the current child views first, then attaches one by control type: 1 to 3 use the
     * PTZ view and 4 to 7 the colour view. Any other type only detaches. For example, type 5
     * attaches the colour view, makes it current and calls setControlType(5).
     */
    private void showChildControl(int type) {
        MethodTrace.enter(19854);
        // After this reset at most one child view is attached, because the PTZ view and the
        // previous current view are both removed.
        resetChildViews();
        // The view tag marks whether the child control view is currently attached
        switch (type) {
            case 1:
            case 2:
            case 3:
                // An attached view is left in place; a detached one is removed before it is added,
                // so a view still held by this container is never added twice, which Android
                // rejects with IllegalStateException.
                if (!(Boolean) ptzChildView.getTag()) {
                    if (ProviderFactory.getLocalDataProvider().isDarkTheme()) {
                        landControlContainer.removeView(ptzChildView);
                        landControlContainer.addView(ptzChildView, ptzChildView.getViewParams());
                        ptzChildView.setTag(true);
                    } else {
                        playWindowContainer.removeView(ptzChildView);
                        playWindowContainer.addView(ptzChildView, ptzChildView.getViewParams());
                        ptzChildView.setTag(true);
                    }
                }
                currentChildView = ptzChildView;
                currentChildView.setControlType(type);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                if (!(Boolean) colorChildView.getTag()) {
                    if (ProviderFactory.getLocalDataProvider().isDarkTheme()) {
                        landControlContainer.removeView(colorChildView);
                        landControlContainer.addView(colorChildView, colorChildView.getViewParams());
                        colorChildView.setTag(true);
                    } else {
                        playWindowContainer.removeView(colorChildView);
                        playWindowContainer.addView(colorChildView, colorChildView.getViewParams());
                        colorChildView.setTag(true);
                    }
                }
                currentChildView = colorChildView;
                currentChildView.setControlType(type);
                break;
        }
        MethodTrace.exit(19854);
    }

    private void updateContainerVisibility() {
        MethodTrace.enter(19853);
        // Landscape shows only the landscape control container; portrait and any other mode show
        // only the portrait one.
        if (mPresenter.getScreenMode() == PlayHelper.ScreenMode.land) {
            portraitControlContainer.setVisibility(View.GONE);
            landControlContainer.setVisibility(View.VISIBLE);
        } else {
            portraitControlContainer.setVisibility(View.VISIBLE);
            landControlContainer.setVisibility(View.GONE);
        }
        MethodTrace.exit(19853);
    }

    /**
     * Needs mPresenter set already, since every control view gets it here, and needs
     * playWindowContainer found before adjustPlayWindowLayout reads its layout params.
     */
    private void initControlViews(View rootView) {
        MethodTrace.enter(19849);
        portraitControlContainer = rootView.findViewById(ViewIds.portrait_control_container);
        playWindowContainer = (RelativeLayout) rootView.findViewById(ViewIds.play_window_container);
        centerControlView = (PlayCenterControlView) rootView.findViewById(ViewIds.center_control_view);
        centerControlView.setPresenter(mPresenter);
        centerControlView.setCenterMode(PlayCenterControlView.CenterMode.config);
        ptzChildView = new PlayPtzChildControlView(getActivity());
        ptzChildView.setPresenter(mPresenter);
        colorChildView = new PlayColorChildControlView(getActivity());
        colorChildView.setPresenter(mPresenter);
        adjustPlayWindowLayout();
        landControlContainer = (RelativeLayout) rootView.findViewById(ViewIds.land_control_container);
        landBottomControlView = (ConfigPreviewBottomControlViewHor) rootView.findViewById(ViewIds.land_bottom_control_view);
        landBottomControlView.setPresenter(mPresenter);
        MethodTrace.exit(19849);
    }

    private void initTitleBar(View rootView) {
        MethodTrace.enter(19848);
        titleBar = (CommonTitle) rootView.findViewById(ViewIds.title);
        // Dark theme gets the white back icon plus a black title background and button-coloured
        // title text; light theme keeps the defaults.
        int back = ProviderFactory.getLocalDataProvider().isDarkTheme() ? DrawableIds.title_btn_back_white : DrawableIds.title_btn_back;
        titleBar.initView(back, 0, StringIds.fun_preview);
        titleBar.setVisibleRight(View.GONE);
        titleBar.setOnTitleClickListener(this);
        if (ProviderFactory.getLocalDataProvider().isDarkTheme()) {
            titleBar.setBackgroundColor(Color.BLACK);
            titleBar.setTextColorCenter(ColorRes.color_common_button_text);
        }
        MethodTrace.exit(19848);
    }

    public static ConfigPreviewFragment newInstance(Bundle args) {
        MethodTrace.enter(19842);
        ConfigPreviewFragment fragment = new ConfigPreviewFragment();
        // With null args no arguments are set, so initData returns before setting a title and the
        // presenter is dispatched null.
        if (args != null) {
            fragment.setArguments(args);
        }
        MethodTrace.exit(19842);
        return fragment;
    }

    private void resetChildViews() {
        MethodTrace.enter(19856);
        // Only 1 (the PTZ view) and 5 (the current child view) match a case in removeChildView;
        // codes 16, 17 and 18 change nothing there.
        removeChildView(16);
        removeChildView(1);
        removeChildView(17);
        removeChildView(5);
        removeChildView(18);
        MethodTrace.exit(19856);
    }

    /**
     * Types 1 and 3 detach the PTZ view, and type 5 detaches the current child view if there is
     * one; each clears the tag to false. The container is the one the views are added to under the
     * same theme rule as showChildControl.
     */
    private void removeChildView(int type) {
        MethodTrace.enter(19855);
        switch (type) {
            case 1:
            case 3:
                if (ProviderFactory.getLocalDataProvider().isDarkTheme()) {
                    landControlContainer.removeView(ptzChildView);
                    ptzChildView.setTag(false);
                } else {
                    playWindowContainer.removeView(ptzChildView);
                    ptzChildView.setTag(false);
                }
                break;
            case 5:
                if (currentChildView != null) {
                    if (ProviderFactory.getLocalDataProvider().isDarkTheme()) {
                        landControlContainer.removeView(currentChildView);
                        currentChildView.setTag(false);
                    } else {
                        playWindowContainer.removeView(currentChildView);
                        currentChildView.setTag(false);
                    }
                }
                break;
        }
        MethodTrace.exit(19855);
    }

    /**
     * Sizes the play window to the full screen width at a 4:3 ratio under the title bar. For
     * example, a width of 1080 px gives a height of 1080 × 0.75 = 810 px.
     */
    private void adjustPlayWindowLayout() {
        MethodTrace.enter(19850);
        int width = getResources().getDisplayMetrics().widthPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playWindowContainer.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, ViewIds.title);
        params.width = width;
        params.height = (int) (((float) width) * 0.75f);
        playWindowContainer.setLayoutParams(params);
        MethodTrace.exit(19850);
    }

    @Override
    public long getCurrentOnPlayTime() {
        return playTime;
    }

    @Override
    protected void onGlobalLayoutReady() {
        MethodTrace.enter(19858);
        // The presenter gets the fragment arguments only once layout is done, so the play window
        // already has its size when they are applied.
        mPresenter.dispatchBundleData(getArguments());
        MethodTrace.exit(19858);
    }

    @Override
    public void onWindowClickType(int winIndex, WindowOperationDispatcher.WinClickType winClickType) {
        MethodTrace.enter(19860);
        super.onWindowClickType(winIndex, winClickType);
        // A refresh click on a window starts playing that same window index again.
        if (WindowOperationDispatcher.WinClickType.refresh == winClickType) {
            mPresenter.play(winIndex);
        }
        MethodTrace.exit(19860);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(19851);
        super.initData();
        Bundle bundle = getArguments();
        // With no arguments only the first super.initData runs; with arguments it runs again after
        // the title is set.
        if (bundle == null) {
            MethodTrace.exit(19851);
            return;
        }
        // Bundle.getString gives null when the key is missing, so the title text is then set to
        // null.
        String devName = bundle.getString("channelNames");
        titleBar.setTitleTextCenter(devName);
        super.initData();
        MethodTrace.exit(19851);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(19859);
        // The cast to T is unchecked; the presenter takes this fragment as its view contract.
        mPresenter = (T) new PlayPresenter2<>(this);
        MethodTrace.exit(19859);
    }

    @Override
    protected void initView(final View rootView) {
        MethodTrace.enter(19846);
        super.initView(rootView);
        initTitleBar(rootView);
        initControlViews(rootView);
        refreshConfiguration();
        MethodTrace.exit(19846);
    }

    @Override
    public void onCommonTitleClick(int which) {
        MethodTrace.enter(19863);
        // Only index 0 finishes the hosting activity; every other title click is ignored.
        if (which == 0) {
            getActivity().finish();
        }
        MethodTrace.exit(19863);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.enter(19852);
        super.onConfigurationChanged(newConfig);
        // Landscape sets the land screen mode and goes fullscreen only in light theme; portrait
        // clears fullscreen. Any other orientation keeps the screen mode but still redoes layout
        // and visibility below.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.land);
            if (!ProviderFactory.getLocalDataProvider().isDarkTheme()) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.port);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The height is worked out again from the new width, for example a 2340 px landscape width
        // gives 1755 px, so the 4:3 window tracks rotation.
        adjustPlayWindowLayout();
        updateContainerVisibility();
        MethodTrace.exit(19852);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(19844);
        View view = inflater.inflate(LayoutIds.play_config_preview_fragment, container, false);
        MethodTrace.exit(19844);
        return view;
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(19843);
        super.onMessageEvent(event);
        if (event instanceof PlaybackEvent) {
            String code = event.getCode();
            // The add events carry the control type as an int under "integer_param"; a missing key
            // reads as 0, which showChildControl treats as detach-only.
            if (PlaybackEvent.addPtzControlViewAction.equalsIgnoreCase(code) || PlaybackEvent.addColorControlViewAction.equalsIgnoreCase(code)) {
                showChildControl(((PlaybackEvent) event).getBundle().getInt("integer_param"));
            } else if (PlaybackEvent.addPreviewChildControlAction.equalsIgnoreCase(code)) {
                showChildControl(((PlaybackEvent) event).getBundle().getInt("integer_param"));
            } else if (PlaybackEvent.removeControlViewAction.equalsIgnoreCase(code)) {
                // In dark theme the view fades out and is removed only at animation end, and only
                // if its tag is still false. A view shown again during the fade therefore stays
                // attached. In light theme it is removed at once. Either way the tag goes false
                // right away.
                if ((Boolean) ptzChildView.getTag()) {
                    if (ProviderFactory.getLocalDataProvider().isDarkTheme()) {
                        Animation animationOver = AnimationUtils.loadAnimation(getContext(), AnimRes.alpha_over);
                        ptzChildView.startAnimation(animationOver);
                        animationOver.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                MethodTrace.enter(10456);
                                if (!(Boolean) ptzChildView.getTag()) {
                                    landControlContainer.removeView(ptzChildView);
                                }
                                MethodTrace.exit(10456);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }
                        });
                    } else {
                        playWindowContainer.removeView(ptzChildView);
                    }
                    ptzChildView.setTag(false);
                }
                if ((Boolean) colorChildView.getTag()) {
                    if (ProviderFactory.getLocalDataProvider().isDarkTheme()) {
                        Animation animationOver = AnimationUtils.loadAnimation(getContext(), AnimRes.alpha_over);
                        colorChildView.startAnimation(animationOver);
                        animationOver.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                MethodTrace.enter(9953);
                                if (!(Boolean) colorChildView.getTag()) {
                                    landControlContainer.removeView(colorChildView);
                                }
                                MethodTrace.exit(9953);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }
                        });
                    } else {
                        playWindowContainer.removeView(colorChildView);
                    }
                    colorChildView.setTag(false);
                }
            } else if (PlaybackEvent.restoreDefaultViewAction.equalsIgnoreCase(code)) {
                restoreDefaultView();
            }
        } else if (event instanceof LogoutSuccessEvent) {
            // On logout the presenter alone reacts; this fragment changes no views here.
            mPresenter.onLogoutSuccess();
        }
        MethodTrace.exit(19843);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(19847);
        super.onResume();
        disableOrientation();
        MethodTrace.exit(19847);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(19845);
        super.onViewCreated(view, savedInstanceState);
        // The guard skips a second registration, which EventBus would refuse with an exception if
        // the view is created again on the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: initView hands mPresenter to the control views, and initData writes to
        // titleBar, which initView creates.
        initPresenter();
        initView(view);
        initData();
        MethodTrace.exit(19845);
    }

    @Override
    public void onWindowSelected(int windowIndex) {
        MethodTrace.enter(19861);
        super.onWindowSelected(windowIndex);
        // showLoading is called unless the screen is landscape and skipWindowSelect is false; in
        // that case the landscape bottom bar refreshes instead. The flag is reset on every call,
        // so a true value affects only the next selection.
        if (skipWindowSelect || mPresenter.getScreenMode() != PlayHelper.ScreenMode.land) {
            showLoading();
        } else {
            ((ConfigPreviewBottomControlViewHor) landBottomControlView).refreshState();
        }
        skipWindowSelect = false;
        MethodTrace.exit(19861);
    }

    @Override
    protected void initPlayViews(View rootView) {
        MethodTrace.enter(19857);
        // Binds one 1×1 window to the play view and turns on freeze mode.
        mPresenter.bindWindow(1, 1, playWindow);
        mPresenter.setFreezeMode(true);
        MethodTrace.exit(19857);
    }

    @Override
    protected void startPreview() {
    }

    /**
     * These view-contract callbacks and the ones below, other than setWindowSplit, have empty
     * bodies, so presenter calls to them change nothing on screen.
     */
    @Override
    public void onPlayStateChanged() {
    }

    @Override
    public void onWindowsDismissed() {
    }

    @Override
    public void onWindowsReset() {
    }

    @Override
    public void resetPlayback() {
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
    }

    @Override
    public void setTalkState(boolean useSpeaker, boolean playTalkSound, PlayHelper.TalkMode mode) {
    }

    @Override
    public void setProgress(int progress) {
    }

    @Override
    public void setPlayMode(int type) {
    }

    @Override
    public void setWindowIndexes(List<Integer> indexes, String groupName) {
    }

    @Override
    public void setWindowName(int windowIndex, String name) {
    }

    @Override
    public void hideControls() {
    }

    @Override
    public void onLayoutChanged() {
    }

    @Override
    public void onRefresh() {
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
    public void setWindowSplit(final int count, int errCode) {
        MethodTrace.enter(19862);
        super.setWindowSplit(count, errCode);
        // The error handling is posted to the fragment's handler, so window views change on that
        // handler's thread. count is used as the window index in every case.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(21617);
                switch (errCode) {
                    // Code 1000 only refreshes play state. 1001 shows no-stream and then sets the
                    // window mode, while 1003 sets the mode and then shows no-stream. 1004 and
                    // 1005 show the lock error with the code, and 1007 and -2147483269 show
                    // no-stream only. Any other code does nothing.
                    case 1000:
                        mPresenter.refreshPlayState();
                        PlayHelper.WindowMode windowMode = PlayHelper.WindowMode.ptz;
                        break;
                    case 1001:
                        // getWindowView can return null for the index, so every view call below is
                        // guarded, while setWindowMode runs either way.
                        if (mPresenter.getWindowView(count) != null) {
                            mPresenter.getWindowView(count).showNoStream(true);
                        }
                        mPresenter.setWindowMode(count);
                        break;
                    case 1003:
                        mPresenter.setWindowMode(count);
                        if (mPresenter.getWindowView(count) != null) {
                            mPresenter.getWindowView(count).showNoStream(true);
                            break;
                        }
                        break;
                    case 1004:
                    case 1005:
                        mPresenter.setWindowMode(count);
                        if (mPresenter.getWindowView(count) != null) {
                            // The log line records the window index and error code before the lock
                            // error view is shown.
                            LogHelper.i("4x8", "PreviewFragment.notifyPlayResult, going to show LockImg, winIndex:" + count + ", errorCode:" + errCode, null);
                            mPresenter.getWindowView(count).showLockError(true, errCode);
                            break;
                        }
                        break;
                    case -2147483269:
                    case 1007:
                        if (mPresenter.getWindowView(count) != null) {
                            mPresenter.getWindowView(count).showNoStream(true);
                            break;
                        }
                        break;
                }
                MethodTrace.exit(21617);
            }
        });
        MethodTrace.exit(19862);
    }

    @Override
    public void setVolume(int volume) {
    }

    @Override
    public void showControls() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String message, boolean canDismiss) {
    }

    @Override
    public void setControlsEnabled(boolean isPlaying, boolean toUIThread) {
    }

    @Override
    public void setPaused(boolean paused) {
    }

    @Override
    public void setPlaybackMode(boolean isPlayBackMode) {
    }
}
