/*
 * Hosts playback of one local video file in a single play window: it builds the title bar, the
 * portrait and landscape control bars and the speed and next/last panels, and routes their actions
 * to a FilePlaybackPresenter2. The presenter reports results back through the ExtFilePlaybackView
 * callbacks, which update both control bars together so whichever orientation is showing stays
 * current. Orientation decides the layout: portrait gives a 4:3 window under the title with the
 * portrait bar, and landscape gives a full-size window with an overlay bar that hides itself after
 * PlayConstants.HIDE_CONTROL_DELAY. hideHandler holds the timed hide tasks, while presenter-driven
 * UI work is posted to the inherited handler.
 */
package com.mm.android.playphone.pfile;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.ColorRes;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import app.provider2.ProviderFactory;
import playerviews.ExtFilePlaybackView;

import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.playmodule.base.BaseCustomView;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.BasePlaybackPresenter;
import com.mm.android.playmodule.mvp.presenter.FilePlaybackPresenter2;
import com.mm.android.playphone.pfile.controlviews.FileBottomControlView;
import com.mm.android.playphone.pfile.controlviews.FileBottomControlViewHor;
import com.mm.android.playphone.preview.camera.controlviews.PlayNextLastView;
import com.mm.android.playphone.preview.camera.controlviews.PlaySpeedSetView;

/**
 * T is bounded by FilePlaybackPresenter2, so the inherited mPresenter can be cast to that type
 * when it is handed to the control views.
 */
public class FilePlayFragment<T extends FilePlaybackPresenter2> extends BaseFilePlayFragment<T> implements ExtFilePlaybackView, CommonTitle.OnTitleClickListener {
    // screen position of the play window, taken on a fisheye click for the move handlers
    private int windowScreenX;
    private int windowScreenY;

    /**
     * Bundle key written by newInstanceWithPath and read in onGlobalLayoutReady. It is a public
     * static field that is not final, so reassigning it changes the key for both sides at once.
     */
    public static String filePathKey = "file_path";
    CommonTitle commonTitle;
    RelativeLayout playWindowContainer;
    /**
     * 播放控制View(竖屏)
     */
    FileBottomControlView bottomControlView;
    /**
     * 播放控制View(横屏)
     */
    FileBottomControlViewHor bottomControlViewHor;
    /**
     * Exactly one of these two containers is visible at a time, switched by
     * setBottomContainerVisible.
     */
    View bottomContainer;
    View bottomContainerHor;
    /**
     * 播放控制是否可见(横屏、竖屏)
     */
    private boolean playCenterControlVisible;
    /**
     * 局部handler对象
     */
    Handler hideHandler = new Handler();
    /**
     * 第一次启动,只用于判断是否需要重新播放
     */
    private boolean firstStart = true;

    public FilePlayFragment() {
        MethodTrace.enter(20391);
        MethodTrace.exit(20391);
    }

    /**
     * 实例化Fragment
     *
     * @return 实例对象
     */
    public static FilePlayFragment newInstanceWithPath(String filePath) {
        // Puts only the path under filePathKey, so onGlobalLayoutReady takes the setFilePath
        // branch.
        MethodTrace.enter(20392);
        FilePlayFragment instance = new FilePlayFragment();
        Bundle args = new Bundle();
        args.putString(filePathKey, filePath);
        instance.setArguments(args);
        MethodTrace.exit(20392);
        return instance;
    }

    /**
     * 实例化Fragment
     *
     * @return 实例对象
     */
    public static FilePlayFragment newInstanceWithArgs(Bundle args) {
        // With null args the fragment gets no arguments, and onGlobalLayoutReady then hands
        // nothing to the presenter.
        MethodTrace.enter(20393);
        FilePlayFragment instance = new FilePlayFragment();
        if (null != args) {
            instance.setArguments(args);
        }
        MethodTrace.exit(20393);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(20394);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutIds.play_file_fragment, container, false);
        MethodTrace.exit(20394);
        return view;
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(20395);
        // The order matters: initPlayWindow calls setTitleVisible, which needs commonTitle from
        // initTitle, and updateBottomControlsMode, which reads mPresenter. The speed and next/last
        // views are only set up and left hidden here.
        super.initView(view);
        initTitle(view);
        initPlayWindow(view);
        initSpeedSet(view);//只初始化，不显示
        initPlayNextLast(view);
        refreshConfiguration();
        MethodTrace.exit(20395);

    }

    private void initPlayNextLast(View view) {
        MethodTrace.enter(20396);
        // Starts out hidden. It is shown in portrait by onWindowSelected, and only when
        // playCenterControlVisible is set.
        playNextLastView = (PlayNextLastView) view.findViewById(ViewIds.play_next_last_container);
        playNextLastView.setVisibility(View.GONE);
        playNextLastView.setPresenter((FilePlaybackPresenter2) mPresenter);
        MethodTrace.exit(20396);
    }

    private void initTitle(View view) {
        MethodTrace.enter(20397);
        commonTitle = view.findViewById(ViewIds.title);
        //设置标题
        int backDrawbleId = ProviderFactory.getAppProvider().isDarkTitleStyle() ? DrawableIds.title_btn_back_white : DrawableIds.title_btn_back;
        commonTitle.initView(backDrawbleId, 0, StringIds.localfile_video_tab);
        commonTitle.setVisibleRight(View.VISIBLE);
        // Title clicks arrive in onCommonTitleClick, which closes the activity for id 0.
        commonTitle.setOnTitleClickListener(this);
        if (ProviderFactory.getAppProvider().isDarkTitleStyle()) {
            commonTitle.setBackgroundColor(Color.BLACK);
            commonTitle.setTextColorCenter(ColorRes.color_common_button_text);
        }
        MethodTrace.exit(20397);
    }


    private void initPlayWindow(View view) {
        MethodTrace.enter(20398);
        playWindowContainer = view.findViewById(ViewIds.play_window_container);
        //初始化横竖屏功能控制View
        bottomControlView = view.findViewById(ViewIds.bottom_control_view);
        bottomControlView.setPresenter((FilePlaybackPresenter2) mPresenter);

        //初始化横屏播放器控制栏
        bottomControlViewHor = view.findViewById(ViewIds.bottom_control_view_hor);
        bottomControlViewHor.setPresenter((FilePlaybackPresenter2) mPresenter);

        View root = view.findViewById(ViewIds.root);
        // Both bars anchor their popup windows to the same root view, so popups from either
        // orientation are placed the same way.
        bottomControlView.initPopWindow(getActivity(), popWindowFactory, root);
        bottomControlViewHor.initPopWindow(getActivity(), popWindowFactory, root);
        bottomContainer = view.findViewById(ViewIds.bottom_container);
        bottomContainerHor = view.findViewById(ViewIds.bottom_container_hor);
        // With the dark title style the landscape container is laid out below the title, because
        // in that style the title stays visible in landscape as well.
        if (ProviderFactory.getAppProvider().isDarkTitleStyle()) {
            RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) bottomContainerHor.getLayoutParams();
            bottomLayoutParams.addRule(RelativeLayout.BELOW, ViewIds.title);
            bottomContainerHor.setLayoutParams(bottomLayoutParams);
        }

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // Equal sides count as portrait. For example, 1080x1920 gives portrait and 1920x1080 gives
        // landscape, and a square 1000x1000 display is also treated as portrait.
        boolean isPort = width <= height;
        // The dark title style keeps the 4:3 under-title window even in landscape, while the
        // containers and sound state still follow the real orientation.
        updatePlayWindowLayout(isPort || ProviderFactory.getAppProvider().isDarkTitleStyle());
        setBottomContainerVisible(isPort);
        setTitleVisible(isPort || ProviderFactory.getAppProvider().isDarkTitleStyle());
        updateBottomControlsMode(isPort);
        // Landscape entry shows the overlay bar and schedules its automatic hide.
        if (!isPort) {
            //横屏进入播放页面，显示横屏控制栏并延时隐藏
            showBottomControlHorDelayed();
        }
        MethodTrace.exit(20398);
    }

    private void initSpeedSet(View view) {
        MethodTrace.enter(20399);
        speedSetView = (PlaySpeedSetView) view.findViewById(ViewIds.speed_set_container);
        speedSetView.setVisibility(View.GONE);
        speedSetView.setPresenter((BasePlaybackPresenter) mPresenter);
        MethodTrace.exit(20399);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(20400);
        // The cast to T is unchecked. The presenter receives this fragment as its view, so every
        // callback below comes from this instance.
        mPresenter = (T) new FilePlaybackPresenter2<>(this, 0, 0);
        MethodTrace.exit(20400);
    }

    @Override
    protected void onGlobalLayoutReady() {
        MethodTrace.enter(20401);
        //判断收到的是文件路径还是其他参数
        String filePath = null != getArguments() ? getArguments().getString(filePathKey) : null;
        if (null != filePath) {
            mPresenter.setFilePath(filePath);
        } else if (null != getArguments()) {
            mPresenter.dispatchBundleData(getArguments());
        }
        MethodTrace.exit(20401);

    }

    @Override
    protected void initPlayViews(View view) {
        MethodTrace.enter(20402);
        // Binds the inherited playWindow to the presenter. Freeze mode is turned on as soon as the
        // window is bound.
        mPresenter.bindWindow(1, 1, playWindow);
        mPresenter.setFreezeMode(true);
        MethodTrace.exit(20402);
    }

    @Override
    public void onStart() {
        MethodTrace.enter(20403);
        // The first onStart is skipped because initial playback is started from
        // onGlobalLayoutReady. Each later start, such as a return from the background, posts
        // restartPlayback to the inherited handler instead of calling it inline.
        if (firstStart) {
            firstStart = false;
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(21759);
                    mPresenter.restartPlayback();
                    MethodTrace.exit(21759);
                }
            });
        }
        super.onStart();
        MethodTrace.exit(20403);
    }

    @Override
    protected void onStopPlayback() {
        MethodTrace.enter(20404);
        // The inherited window refresh and hide steps run before the presenter is told to stop
        // playback.
        onWindowsRefresh();
        onWindowsHidden();
        mPresenter.stopPlayback();
        MethodTrace.exit(20404);
    }

    @Override
    public void onWindowClickType(int winIndex, WindowOperationDispatcher.WinClickType winClickType) {
        MethodTrace.enter(20405);
        super.onWindowClickType(winIndex, winClickType);

        // A refresh click queries or plays the clicked window. A replay click toggles between play
        // and pause instead of restarting.
        if (winClickType == WindowOperationDispatcher.WinClickType.refresh) {
            mPresenter.queryOrPlay(winIndex);
        } else if (winClickType == WindowOperationDispatcher.WinClickType.replay) {
            mPresenter.togglePlayPause();
        }
        MethodTrace.exit(20405);

    }


    @Override
    public void onWindowSelected(int index) {
        MethodTrace.enter(20406);
        super.onWindowSelected(index);
        // A tap in portrait toggles the next/last panel, but only while playCenterControlVisible
        // is true. In landscape a tap toggles the overlay bar.
        if (mPresenter.getScreenMode() == PlayHelper.ScreenMode.port) {
            //竖屏
            if (playCenterControlVisible) {
                // Hiding by tap also removes the pending hide task. Otherwise that old task could
                // later hide a panel that had been shown again, before its full delay ran out.
                if (playNextLastView.getVisibility() == View.VISIBLE) {
                    playNextLastView.setVisibility(View.GONE);
                    cancelHideNextLastTimer();
                } else {
                    showNextLastView();
                }
            }
        } else {
            //横屏，点击切换控制栏显示
            if (bottomControlViewHor.getVisibility() == View.VISIBLE) {
                // Cancels the timer for the same reason as the portrait branch, so a later
                // showBottomControlHor starts from a fresh delay.
                bottomControlViewHor.setVisibility(View.GONE);
                cancelHideBottomHor();
            } else {
                showBottomControlHor();
            }
        }
        MethodTrace.exit(20406);
    }

    @Override
    public void onWindowsDismissed() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.enter(20407);
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar unless the dark title style is on. It also hides the
        // next/last panel and drops its timer, because that panel is only used in portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.land);
            showBottomControlHorDelayed();
            if (!ProviderFactory.getAppProvider().isDarkTitleStyle()) {
                //隐藏状态栏
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            playNextLastView.setVisibility(View.GONE);
            cancelHideNextLastTimer();
            LogHelper.d("blue", "orientation = ORIENTATION_LANDSCAPE", null);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.port);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            LogHelper.d("blue", "orientation = ORIENTATION_PORTRAIT", null);
        }

        // The layout is driven by the presenter's screen mode, not by newConfig directly. This
        // mirrors the rules in initPlayWindow, including the dark title style exceptions.
        updatePlayWindowLayout(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port || ProviderFactory.getAppProvider().isDarkTitleStyle());
        setBottomContainerVisible(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        setTitleVisible(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port || ProviderFactory.getAppProvider().isDarkTitleStyle());
        updateBottomControlsMode(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        MethodTrace.exit(20407);
    }

    private void updatePlayWindowLayout(boolean isPortrait) {
        MethodTrace.enter(20408);
        // Portrait sizes the window from the display width. For example, a width of 1080 gives
        // 1080 x 810, because the height is width times 0.75, truncated to an int.
        int windowWidth = getResources().getDisplayMetrics().widthPixels;

        RelativeLayout.LayoutParams playWindowContainerParams;
        if (isPortrait) {
            //竖屏视频 4:3
            playWindowContainerParams = (RelativeLayout.LayoutParams) playWindowContainer.getLayoutParams();
            playWindowContainerParams.addRule(RelativeLayout.BELOW, ViewIds.title);
            playWindowContainerParams.height = (int) (windowWidth * 0.75f);
            playWindowContainerParams.width = windowWidth;
        } else {
            // Landscape uses fresh MATCH_PARENT params, which also drops the BELOW-title rule
            // added in portrait.
            playWindowContainerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        playWindowContainer.setLayoutParams(playWindowContainerParams);
        MethodTrace.exit(20408);
    }

    @Override
    public void showTimeline() {

    }

    private void setBottomContainerVisible(boolean visible) {
        MethodTrace.enter(20409);
        // The sound state goes only to the bar of the current orientation. onPlayStateChanged
        // updates both bars whenever the state changes.
        if (visible) {
            bottomContainer.setVisibility(View.VISIBLE);
            bottomContainerHor.setVisibility(View.GONE);
        } else {
            bottomContainer.setVisibility(View.GONE);
            bottomContainerHor.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(20409);
    }

    private void setTitleVisible(boolean visible) {
        MethodTrace.enter(20410);
        if (visible) {
            commonTitle.setVisibility(View.VISIBLE);
        } else {
            commonTitle.setVisibility(View.GONE);
        }
        MethodTrace.exit(20410);
    }

    private void updateBottomControlsMode(boolean isPortrait) {
        MethodTrace.enter(20411);
        if (isPortrait) {
            bottomControlView.setSoundSelected(mPresenter.isCurrentWindowSelected());
        } else {
            bottomControlViewHor.setSoundSelected(mPresenter.isCurrentWindowSelected());
        }
        MethodTrace.exit(20411);
    }

    /**
     * Single shared instances, so removeCallbacks on hideHandler can match the task posted earlier.
     * hideHandler carries only these two hide tasks, so removing them never touches work posted on
     * the inherited handler.
     */
    Runnable hideBottomHorTask = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(17427);
            bottomControlViewHor.setVisibility(View.GONE);
            MethodTrace.exit(17427);
        }
    };


    private void showBottomControlHor() {
        MethodTrace.enter(20412);
        bottomControlViewHor.setVisibility(View.VISIBLE);
        // Posts a hide task without removing a pending one. showBottomControlHorDelayed is the
        // variant that restarts the countdown.
        hideHandler.postDelayed(hideBottomHorTask, PlayConstants.HIDE_CONTROL_DELAY);
        MethodTrace.exit(20412);
    }

    /**
     * Shared instance, like hideBottomHorTask, so cancelHideNextLastTimer can remove exactly the
     * task posted by showNextLastView.
     */
    Runnable hideNextLastTask = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(22710);
            playNextLastView.setVisibility(View.GONE);
            MethodTrace.exit(22710);
        }
    };

    private void showNextLastView() {
        MethodTrace.enter(20413);
        playNextLastView.setVisibility(View.VISIBLE);
        hideHandler.postDelayed(hideNextLastTask, PlayConstants.HIDE_CONTROL_DELAY);
        MethodTrace.exit(20413);
    }

    private void showBottomControlHorDelayed() {
        MethodTrace.enter(20416);
        //显示横屏控制栏，并重新计时自动隐藏
        bottomControlViewHor.setVisibility(View.VISIBLE);
        // Removing first makes repeated calls, such as several rotations, keep a single pending
        // hide measured from the latest call.
        hideHandler.removeCallbacks(hideBottomHorTask);
        hideHandler.postDelayed(hideBottomHorTask, PlayConstants.HIDE_CONTROL_DELAY);
        MethodTrace.exit(20416);
    }


    /**
     * 取消横屏控制栏的自动隐藏
     */
    private void cancelHideBottomHor() {
        MethodTrace.enter(20414);
        hideHandler.removeCallbacks(hideBottomHorTask);
        MethodTrace.exit(20414);
    }

    /**
     * 取消上一个/下一个控制View的延时隐藏
     */
    private void cancelHideNextLastTimer() {
        MethodTrace.enter(20415);
        hideHandler.removeCallbacks(hideNextLastTask);
        MethodTrace.exit(20415);
    }


    @Override
    public void setWindowSplit(final int winIndex, final int errorCode) {
        MethodTrace.enter(20417);
        super.setWindowSplit(winIndex, errorCode);
        // The UI work is posted to the inherited handler instead of being done inline. All code
        // checks below use the errorCode captured when this method was called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(9873);
                // Code 1002 resets the UI: audio closed, speed state refreshed, windows unlocked,
                // progress and time cleared, and the speed tip hidden. Any other code sets the
                // lock from the presenter's playing state.
                if (errorCode == 1002) {
                    mPresenter.closeAudio(winIndex);
                    bottomControlView.updateSpeedSelected();
                    bottomControlViewHor.updateSpeedState();
                    setWindowsLocked(false);
                    onPlayStateChanged(mPresenter.isCurrentWindowSelected());
                    if (volumeSetView != null) {
                        onWindowsHidden();
                    }
                    if (speedSetView != null) {
                        speedSetView.refreshSpeedText();
                        onWindowsRefresh();
                    }
                    bottomControlView.resetProgress();
                    bottomControlViewHor.resetTime();
                    if (mPresenter.getWindowView(winIndex) != null) {
                        mPresenter.getWindowView(winIndex).hideSpeedTip();
                    }
                } else {
                    setWindowsLocked(mPresenter.isPlaying());
                }

                //根据播放结果码更新窗口状态
                if (errorCode == -2147483269 || errorCode == 1007) {
                    if (mPresenter.getWindowView(winIndex) != null) {
                        mPresenter.getWindowView(winIndex).setReplayVisible(true);
                    }
                } else if (errorCode == 1001) {
                    if (mPresenter.getWindowView(winIndex) != null) {
                        mPresenter.getWindowView(winIndex).setReplayVisible(false);
                    }
                    mPresenter.setWindowMode(winIndex);

                    if (volumeSetView != null) {
                        onWindowsHidden();
                    }
                    if (speedSetView != null) {
                        onWindowsRefresh();
                    }
                } else if (errorCode == 1004
                        || errorCode == 1005) {
                    mPresenter.setWindowMode(winIndex);
                    if (mPresenter.getWindowView(winIndex) != null) {
                        LogHelper.i("4x8", "PreviewFragment.notifyPlayResult, going to show LockImg, winIndex:" + winIndex + ", errorCode:" + errorCode, null);
                        mPresenter.getWindowView(winIndex).setLockVisible(true, errorCode);
                    }
                } else if (errorCode == 1003) {

                    mPresenter.setWindowMode(winIndex);
                    if (mPresenter.getWindowView(winIndex) != null) {
                        mPresenter.getWindowView(winIndex).setReplayVisible(true);
                    }
                    onWindowsHidden();
                } else if (errorCode == 1000) {
                    if (mPresenter.getWindowView(winIndex) != null) {
                        mPresenter.getWindowView(winIndex).showFileName(mPresenter.getFileName());
                    }

                    clearTimeline();
                }
                MethodTrace.exit(9873);

            }
        });
        MethodTrace.exit(20417);

    }

    @Override
    public void onCommonTitleClick(int id) {
        MethodTrace.enter(20426);
        // Only id 0 is handled, and it finishes the hosting activity. Other title ids are ignored.
        if (id == 0) {
            getActivity().finish();
        }
        MethodTrace.exit(20426);
    }

    @Override
    public void onWindowTime(int winIndex, long playTime) {
        MethodTrace.enter(20418);
        super.onWindowTime(winIndex, playTime);
        MethodTrace.exit(20418);
    }

    @Override
    public void setWindowsCount(int iCount) {
        MethodTrace.enter(20442);
        super.setWindowsCount(iCount);
        MethodTrace.exit(20442);
    }

    @Override
    public void onWindowTimeRange(int winIndex, long playTime, long sumTime) {
        MethodTrace.enter(20419);
        super.onWindowTimeRange(winIndex, playTime, sumTime);
        // Each time update is pushed to the presenter and to both bars, so the hidden bar is
        // already current when the orientation changes.
        mPresenter.updateCellTime(playTime);
        bottomControlView.updateProgress(playTime, sumTime);
        bottomControlViewHor.updatePlayTime(playTime, sumTime);
        MethodTrace.exit(20419);
    }

    @Override
    public void onFileTime(int winIndex, long playTime, long sumTime) {
        MethodTrace.enter(20420);
        super.onFileTime(winIndex, playTime, sumTime);
        // Sets the range on both bars. onWindowTimeRange then moves the progress within this
        // range.
        bottomControlView.setPlaybackTimeRange(playTime, sumTime);
        bottomControlViewHor.setPlaybackRange(playTime, sumTime);
        MethodTrace.exit(20420);
    }

    @Override
    public long getCurrentOnPlayTime() {
        // Returns the inherited playTime field directly, without any trace calls.
        return playTime;
    }

    @Override
    public void setExtWindowIndex(int index) {
        MethodTrace.enter(20421);
        // The index is passed to both bars as their progress value.
        bottomControlView.setProgress(index);
        bottomControlViewHor.setProgress(index);
        MethodTrace.exit(20421);
    }

    @Override
    public void setWindowsLocked(boolean lock) {
        MethodTrace.enter(20422);
        super.setWindowsLocked(lock);
        // While the current window is in frame play mode the play icons are left as they are.
        // Otherwise the lock flag is used as the playing state for all three controls.
        if (!mPresenter.isFramePlay(mPresenter.getCurrentWindowIndex())) {
            bottomControlView.setPlayIcon(lock);
            bottomControlViewHor.setPlaying(lock);
            playNextLastView.setPlaying(lock);
        }
        MethodTrace.exit(20422);
    }

    @Override
    public void onPlayStateChanged(boolean isPlayed) {
        MethodTrace.enter(20423);
        super.onPlayStateChanged(isPlayed);
        // Both bars take the play state as their sound selection.
        bottomControlView.setSoundSelected(isPlayed);
        bottomControlViewHor.setSoundSelected(isPlayed);
        MethodTrace.exit(20423);
    }

    @Override
    public void setWindowsEnabled(boolean enable) {
        MethodTrace.enter(20424);
        super.setWindowsEnabled(enable);
        // The windows-enabled flag drives the fisheye selection on both bars.
        bottomControlView.setFisheyeSelected(enable);
        bottomControlViewHor.setFisheyeSelected(enable);
        MethodTrace.exit(20424);
    }

    @Override
    public void setWindowName(final int winIndex, final String winName) {
        MethodTrace.enter(20425);
        // Posted to the handler. The name is shown on a focused window, or on any window when
        // there is only one split, and hidden otherwise.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(9362);
                BaseCustomView winView = mPresenter.getWindowView(winIndex);
                if (null != winView) {
                    if (mPresenter.isWindowFocused(winIndex) || mPresenter.getSplitCount() == 1) {
                        winView.showWindowName(winName);
                    } else {
                        winView.hideWindowName();
                    }
                }
                MethodTrace.exit(9362);

            }
        });
        MethodTrace.exit(20425);
    }

    @Override
    public void onPlaySpeedChanged(int winIndex, int speed) {
        MethodTrace.enter(20427);
        bottomControlView.setSpeed(speed);
        bottomControlViewHor.setSpeed(speed);
        playNextLastView.setSpeed(speed);
        bottomControlView.updateSpeedSelected();
        bottomControlViewHor.updateSpeedState();
        // Speed is compared after casting to int. The tip is hidden at normal speed when the
        // window view exists.
        if ((int) mPresenter.getPlaySpeed() == 1 && mPresenter.getWindowView(winIndex) != null) {
            mPresenter.getWindowView(winIndex).hideSpeedTip();
        }
        MethodTrace.exit(20427);
    }

    @Override
    public void setTimeProgress(int posSec) {
        MethodTrace.enter(20428);
        // posSec is not used here. Playback controls and fisheye are enabled only when the
        // presenter reports isPaas, and the landscape bar only gets the fisheye flag.
        boolean isPaas = mPresenter.isPaas();
        bottomControlView.setPlaybackControlsEnabled(isPaas);
        bottomControlView.setFisheyeEnabled(isPaas);
        bottomControlViewHor.setFisheyeEnabled(isPaas);
        MethodTrace.exit(20428);
    }

    @Override
    public void onTimeRefresh() {
        MethodTrace.enter(20429);
        // Closes the volume popup, if there is one, before toggling the speed panel.
        if (volumeSetView != null) {
            onWindowsHidden();
        }
        toggleSpeedView();
        MethodTrace.exit(20429);
    }

    @Override
    public void clearTimeline() {
        MethodTrace.enter(20430);
        // Refreshes the speed state on both bars and nothing else.
        bottomControlView.updateSpeedSelected();
        bottomControlViewHor.updateSpeedState();
        MethodTrace.exit(20430);
    }

    @Override
    public void setListEnabled(boolean next) {
        MethodTrace.enter(20431);
        // The flag named next drives the "last" controls here, while setListVisible drives the
        // "next" controls.
        bottomControlViewHor.setLastEnabled(next);
        playNextLastView.setLastEnabled(next);
        MethodTrace.exit(20431);
    }

    @Override
    public void setListRefreshing(boolean doing) {
        MethodTrace.enter(20433);
        // The stored flag gates the portrait next/last toggle in onWindowSelected.
        bottomControlViewHor.setPlayCenterControlVisible(doing);
        playCenterControlVisible = doing;
        MethodTrace.exit(20433);
    }

    @Override
    public void setListVisible(boolean isVisible) {
        MethodTrace.enter(20432);
        bottomControlViewHor.setNextEnabled(isVisible);
        playNextLastView.setNextEnabled(isVisible);
        MethodTrace.exit(20432);
    }

    @Override
    public void clearList() {
        MethodTrace.enter(20434);
        // Hides the fisheye button on both bars.
        bottomControlView.hideFisheyeButton();
        bottomControlViewHor.hideFisheye();
        MethodTrace.exit(20434);
    }

    @Override
    public void setTimeVisible(boolean isEnable) {

    }

    @Override
    public void setWindowsVisible(boolean isVisible) {
        MethodTrace.enter(20435);
        // The visibility flag sets the record selection on both bars.
        super.setWindowsVisible(isVisible);
        bottomControlView.setRecordSelected(isVisible);
        bottomControlViewHor.setMenuRecordSelected(isVisible);
        MethodTrace.exit(20435);
    }

    @Override
    public void onFishEyeWindowUserClick(int winIndex, float x, float y) {
        MethodTrace.enter(20436);
        super.onFishEyeWindowUserClick(winIndex, x, y);
        // Screen coordinates are made relative to the window, and the results are cast to int,
        // which truncates toward zero.
        int[] location = new int[2];
        playWindow.getLocationOnScreen(location);
        // The window's screen position is read on a click and at the start of a move. The move
        // handlers reuse this stored offset to turn screen touches into window coordinates. For example, a touch at x
        // 300 with the window at x 100 is sent as 200.
        windowScreenX = location[0];
        windowScreenY = location[1];
        mPresenter.getFishEyeHelper().doUserTouchClick((int) (x - windowScreenX), (int) (y - windowScreenY));
        MethodTrace.exit(20436);
    }

    @Override
    public void onFishEyeWindowUserMoveBegin(int winIndex, float x, float y) {
        MethodTrace.enter(20437);
        super.onFishEyeWindowUserMoveBegin(winIndex, x, y);
        int[] location = new int[2];
        // The offset is read again here, so the moving and end calls use the window position from
        // the start of this gesture.
        playWindow.getLocationOnScreen(location);
        windowScreenX = location[0];
        windowScreenY = location[1];
        LogUtil.d("FilePlayFragment", "onFishEyeWindowUserMoveBegin x: " + (int) (x - windowScreenX) + " y: " + (int) (y - windowScreenY));
        mPresenter.getFishEyeHelper().doUserTouchBegin((int) (x - windowScreenX), (int) (y - windowScreenY));
        MethodTrace.exit(20437);
    }

    @Override
    public void onFishEyeWindowUserMoving(int winIndex, float x, float y) {
        MethodTrace.enter(20438);
        super.onFishEyeWindowUserMoving(winIndex, x, y);
        // No location is read here. The offset stored by the last click or move-begin is reused.
        LogUtil.d("FilePlayFragment", "onFishEyeWindowUserMoving x: " + (int) (x - windowScreenX) + " y: " + (int) (y - windowScreenY));
        mPresenter.getFishEyeHelper().doUserTouchMoving((int) (x - windowScreenX), (int) (y - windowScreenY));
        MethodTrace.exit(20438);
    }

    @Override
    public void onFishEyeWindowUserMoveEnd(int winIndex, float x, float y) {
        MethodTrace.enter(20439);
        // Same stored offset as the moving calls, so one gesture is measured against a single
        // origin.
        super.onFishEyeWindowUserMoveEnd(winIndex, x, y);
        LogUtil.d("FilePlayFragment", "onFishEyeWindowUserMoveEnd x: " + (int) (x - windowScreenX) + " y: " + (int) (y - windowScreenY));
        mPresenter.getFishEyeHelper().doUserTouchEnd((int) (x - windowScreenX), (int) (y - windowScreenY));
        MethodTrace.exit(20439);
    }

    @Override
    public void onFishEyeZoomBegin(int winIndex) {
        MethodTrace.enter(20440);
        // Only the base class handles zoom begin. The fisheye helper starts receiving input from
        // onFishEyeZooming.
        super.onFishEyeZoomBegin(winIndex);
        MethodTrace.exit(20440);
    }

    @Override
    public void onFishEyeZooming(int winIndex, float scaleFactor) {
        MethodTrace.enter(20441);
        super.onFishEyeZooming(winIndex, scaleFactor);
        LogUtil.d("FilePlayFragment", "onFishEyeZooming scale: " + scaleFactor);
        // The scale factor is passed to the fisheye helper as it is, with no window offset.
        mPresenter.getFishEyeHelper().doUserZooming(scaleFactor);
        MethodTrace.exit(20441);
    }
}
