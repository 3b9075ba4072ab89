/*
 * Plays one recorded file in a single-window player driven by a FilePlaybackPresenter2 that the
 * fragment builds itself. It mirrors the presenter's callbacks onto a portrait bottom bar, a
 * landscape bottom bar, a speed view and a next/last overlay. initView wires every control to the
 * presenter, sizes the play window for the current display shape and asks for portrait 300 ms
 * later. The file source reaches the presenter only once global layout is ready. Orientation
 * changes set the presenter's screen mode, which then picks the window layout, the fullscreen flag
 * and which bar gets refreshed. In landscape, hideHandler hides the horizontal bar after a fixed
 * delay, and window taps toggle it.
 */
package com.mm.android.playphone.message;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import playerviews.ExtFilePlaybackView;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.FilePlaybackPresenter2;
import com.mm.android.playphone.message.controlviews.MessageFileBottomControlView;
import com.mm.android.playphone.pfile.BaseFilePlayFragment;
import com.mm.android.playphone.pfile.controlviews.FileBottomControlViewHor;
import com.mm.android.playphone.preview.camera.controlviews.PlayNextLastView;
import com.mm.android.playphone.preview.camera.controlviews.PlaySpeedSetView;

/**
 * initPresenter creates a plain FilePlaybackPresenter2 and casts it to T unchecked, so
 * mPresenter's runtime class is always FilePlaybackPresenter2 whatever T is bound to.
 */
public class MessagePlayVideoFragment<T extends FilePlaybackPresenter2> extends BaseFilePlayFragment<T> implements ExtFilePlaybackView {
    // screen position of the play window, taken on a fisheye click for the move handlers
    private int offsetX;
    /**
     * Both stay 0 until the first fisheye click, so move or zoom events before any click pass raw
     * screen coordinates through.
     */
    private int offsetY;

    /**
     * Portrait bar: updateBottomControlMode refreshes its sound icon only while the mode is
     * portrait.
     */
    MessageFileBottomControlView bottomControlView;
    /**
     * Landscape bar: its visibility is what hideBottomRunnable, onWindowSelected and the landscape
     * branch of onConfigurationChanged change.
     */
    FileBottomControlViewHor bottomControlViewHor;
    View bottomContainer;
    /**
     * Resized by adjustPlayWindowLayout, whose portrait branch casts its current params, so they
     * must be RelativeLayout.LayoutParams.
     */
    RelativeLayout playWindowContainer;
    /**
     * Argument key read in onGlobalLayoutReady; when it is missing, the whole arguments bundle
     * goes to the presenter instead.
     */
    public static String filePathKey = "file_path";
    /**
     * Holds the last setListRefreshing value; onWindowSelected reads it to decide whether a
     * portrait tap may show the next/last overlay.
     */
    private boolean playCenterControlVisible;
    /**
     * Main-looper handler used only for the two auto-hide runnables, so removeCallbacks on it
     * never touches the posts made on the inherited handler.
     */
    Handler hideHandler = new Handler(Looper.getMainLooper());

    /**
     * Cleared by the first onStart, so every later onStart on this instance restarts playback.
     */
    private boolean skipFirstStart = true;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(16702);
        View rootView = inflater.inflate(LayoutIds.play_message_file_fragment, container, false);
        MethodTrace.exit(16702);
        return rootView;
    }

    @Override
    protected void initView(View contentView) {
        MethodTrace.enter(16703);
        super.initView(contentView);
        initBottomControls(contentView);
        initSpeedSetView(contentView);
        initNextLastView(contentView);
        refreshConfiguration();
        MethodTrace.exit(16703);
    }

    /**
     * The overlay starts hidden; only a portrait tap through showNextLastDelayed makes it visible.
     */
    private void initNextLastView(View rootView) {
        MethodTrace.enter(16704);
        playNextLastView = rootView.findViewById(ViewIds.play_next_last_container);
        playNextLastView.setVisibility(View.GONE);
        playNextLastView.setPresenter(mPresenter);
        MethodTrace.exit(16704);
    }

    /**
     * Starts hidden and, like the bottom bars, sends its actions to the shared presenter.
     */
    private void initSpeedSetView(View rootView) {
        MethodTrace.enter(16706);
        speedSetView = rootView.findViewById(ViewIds.speed_set_container);
        speedSetView.setVisibility(View.GONE);
        speedSetView.setPresenter(mPresenter);
        MethodTrace.exit(16706);
    }

    private void initBottomControls(View rootView) {
        MethodTrace.enter(16705);
        playWindowContainer = rootView.findViewById(ViewIds.play_window_container);
        bottomControlView = rootView.findViewById(ViewIds.bottom_control_view);
        bottomControlView.setPresenter(mPresenter);

        bottomControlViewHor = rootView.findViewById(ViewIds.bottom_control_view_hor);
        bottomControlViewHor.setPresenter(mPresenter);

        View rootLayout = rootView.findViewById(ViewIds.root);

        // Both bars anchor their pop-up windows to the same root layout, whichever bar is on
        // screen.
        bottomControlView.initPopWindow(getActivity(), popWindowFactory, rootLayout);
        bottomControlViewHor.initPopWindow(getActivity(), popWindowFactory, rootLayout);

        bottomContainer = rootView.findViewById(ViewIds.bottom_container);
        // Orientation comes from the display size, not the configuration. A 1080 by 1920 display
        // gives portrait. A square display also counts as portrait, because only width > height is
        // treated as landscape.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int displayWidth = display.getWidth();
        int displayHeight=display.getHeight();
        boolean isPortrait = !(displayWidth > displayHeight);
        // Compatible devices get the portrait layout (window under the title at 4:3) even when the
        // display is wider than tall.
        adjustPlayWindowLayout(isPortrait || ProviderFactory.getLocalDataProvider().isCompatibleDevice());
        updatePlayWindowState(isPortrait);
        updateBottomControlMode(isPortrait);
        // In landscape the horizontal bar starts visible and hides itself after
        // CONTROL_HIDE_DELAY.
        if (!isPortrait) {
            showBottomControlAndResetHide();
        }
        // Posted on the inherited handler rather than hideHandler, so cancelHideBottomControl and
        // cancelPendingHide never cancel this portrait request.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(14801);
                // Runs 300 ms after setup. If the activity then gets a configuration change,
                // onConfigurationChanged switches the mode and the layout.
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                MethodTrace.exit(14801);
            }
        }, 300);
        MethodTrace.exit(16705);
    }

    /**
     * Shows the bar and queues one hide without removing an earlier one; onWindowSelected reaches
     * it only while the bar is gone.
     */
    private void showBottomControlDelayed() {
        MethodTrace.enter(16722);
        bottomControlViewHor.setVisibility(View.VISIBLE);
        hideHandler.postDelayed(hideBottomRunnable, PlayConstants.CONTROL_HIDE_DELAY);
        MethodTrace.exit(16722);
    }

    /**
     * Same pattern as showBottomControlDelayed, for the overlay and its own runnable.
     */
    private void showNextLastDelayed() {
        MethodTrace.enter(16723);
        playNextLastView.setVisibility(View.VISIBLE);
        hideHandler.postDelayed(hideNextLastRunnable, PlayConstants.CONTROL_HIDE_DELAY);
        MethodTrace.exit(16723);
    }

    /**
     * Removing before posting restarts the countdown, so repeated calls (such as rotating twice)
     * leave one pending hide that fires CONTROL_HIDE_DELAY after the last call.
     */
    private void showBottomControlAndResetHide() {
        MethodTrace.enter(16726);
        bottomControlViewHor.setVisibility(View.VISIBLE);
        hideHandler.removeCallbacks(hideBottomRunnable);
        hideHandler.postDelayed(hideBottomRunnable, PlayConstants.CONTROL_HIDE_DELAY);
        MethodTrace.exit(16726);
    }

    /**
     * Used when a tap hides the bar, so a queued hide cannot fire later on a bar the user has
     * reopened.
     */
    private void cancelHideBottomControl() {
        MethodTrace.enter(16724);
        hideHandler.removeCallbacks(hideBottomRunnable);
        MethodTrace.exit(16724);
    }

    /**
     * Runs on the main looper via hideHandler and only changes visibility; no presenter state is
     * touched.
     */
    Runnable hideBottomRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(13181);
            bottomControlViewHor.setVisibility(View.GONE);
            MethodTrace.exit(13181);
        }
    };

    Runnable hideNextLastRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(19084);
            playNextLastView.setVisibility(View.GONE);
            MethodTrace.exit(19084);
        }
    };

    /**
     * Removes only the next/last hide; the bottom-bar hide is cancelled by
     * cancelHideBottomControl.
     */
    private void cancelPendingHide() {
        MethodTrace.enter(16725);
        hideHandler.removeCallbacks(hideNextLastRunnable);
        MethodTrace.exit(16725);
    }

    private void updatePlayWindowState(boolean isPortrait) {

    }

    /**
     * The flag means "use the portrait layout", and callers also pass true for compatible devices.
     * Portrait keeps the existing params, places the window below the title and sizes it 4:3 from
     * the screen width.
     */
    private void adjustPlayWindowLayout(boolean isPortrait) {
        MethodTrace.enter(16718);
        int width = getResources().getDisplayMetrics().widthPixels;

        RelativeLayout.LayoutParams lp;

        if (isPortrait) {
            lp = (RelativeLayout.LayoutParams) playWindowContainer.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW, ViewIds.title);
            // Worked example: a width of 1080 px gives a height of (int)(1080 * 0.75) = 810.
            lp.height = (int) (width * 0.75f);
            lp.width = width;
        } else {
            // Fresh params drop the BELOW rule added in portrait, so the window fills the whole
            // parent.
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }

        playWindowContainer.setLayoutParams(lp);
        MethodTrace.exit(16718);
    }

    /**
     * Only the bar that matches the mode is refreshed from isCurrentWindowSelected; the other
     * keeps its state until the next mode change or onPlayStateChanged, which updates both bars.
     */
    private void updateBottomControlMode(boolean isPortrait) {
        MethodTrace.enter(16721);
        if (isPortrait) {
            bottomControlView.updateSoundIcon(mPresenter.isCurrentWindowSelected());
        } else {
            bottomControlViewHor.setSoundSelected(mPresenter.isCurrentWindowSelected());
        }
        MethodTrace.exit(16721);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(16707);
        // This fragment becomes the presenter's view, with 1280 and 960 as fixed constructor
        // arguments.
        mPresenter = (T) new FilePlaybackPresenter2<>(this, 1280, 960);
        MethodTrace.exit(16707);
    }

    @Override
    protected void initPlayViews(View contentView) {
        MethodTrace.enter(16709);
        mPresenter.bindWindow(1,1,playWindow);
        mPresenter.setFreezeMode(true);
        MethodTrace.exit(16709);
    }

    @Override
    protected void onGlobalLayoutReady() {
        MethodTrace.enter(16708);
        String filePath = getArguments().getString(filePathKey);
        if (null != filePath) {
            mPresenter.setFilePath(filePath);
        } else {
            mPresenter.dispatchBundleData(getArguments());
        }

        MethodTrace.exit(16708);
    }

    @Override
    public void onStart() {
        MethodTrace.enter(16710);
        // The first start is skipped; later starts restart playback
        if (skipFirstStart) {
            skipFirstStart = false;
        } else {
            // The restart is queued on the inherited handler instead of running inline, so
            // super.onStart below is not delayed by it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(7218);
                    mPresenter.restartPlayback();
                    MethodTrace.exit(7218);
                }
            });
        }
        super.onStart();
        MethodTrace.exit(16710);
    }

    @Override
    protected void onStopPlayback() {
        MethodTrace.enter(16711);
        onWindowsRefresh();
        onWindowsHidden();
        mPresenter.stopPlayback();
        MethodTrace.exit(16711);
    }

    @Override
    public void onWindowClickType(int windIdx, WindowOperationDispatcher.WinClickType clickType) {
        MethodTrace.enter(16712);
        super.onWindowClickType(windIdx, clickType);
        if (clickType == WindowOperationDispatcher.WinClickType.refresh) {
            mPresenter.queryOrPlay(windIdx);
        } else if (clickType == WindowOperationDispatcher.WinClickType.replay) {
            mPresenter.togglePlayPause();
        }
        MethodTrace.exit(16712);
    }

    @Override
    public void onWindowSelected(int windIdx) {
        MethodTrace.enter(16713);
        super.onWindowSelected(windIdx);
        // Any mode other than port uses the landscape rule: a visible bar is hidden and its
        // pending hide cancelled, otherwise it is shown with a fresh hide. In portrait the overlay
        // is toggled the same way, but only while playCenterControlVisible is true; otherwise a
        // tap does nothing here.
        if (mPresenter.getScreenMode() != PlayHelper.ScreenMode.port) {
            if (bottomControlViewHor.getVisibility() == View.VISIBLE) {
                bottomControlViewHor.setVisibility(View.GONE);
                cancelHideBottomControl();
            } else {
                showBottomControlDelayed();
            }
        } else {
            if (playCenterControlVisible) {
                if (playNextLastView.getVisibility() == View.VISIBLE) {
                    playNextLastView.setVisibility(View.GONE);
                    cancelPendingHide();
                } else {
                    showNextLastDelayed();
                }
            }
        }
        MethodTrace.exit(16713);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(16714);
        super.onResume();
        disableOrientation();
        MethodTrace.exit(16714);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.enter(16715);
        super.onConfigurationChanged(newConfig);

        // Only LANDSCAPE and PORTRAIT change the screen mode. Any other orientation keeps the
        // previous mode, and the three layout calls below still run with it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 变成横屏了
            mPresenter.setScreenMode(PlayHelper.ScreenMode.land);
            showBottomControlAndResetHide();
            // Compatible devices stay out of fullscreen, which matches the portrait-style layout
            // they keep below.
            if (!(ProviderFactory.getLocalDataProvider().isCompatibleDevice())) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            // The next/last overlay is shown only in portrait, so going landscape hides it and
            // drops its timer.
            playNextLastView.setVisibility(View.GONE);
            cancelPendingHide();
            LogHelper.d("blue", "orientation = ORIENTATION_LANDSCAPE", null);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 变成竖屏
            mPresenter.setScreenMode(PlayHelper.ScreenMode.port);
            // Cleared every time; clearing a window flag that was never set has no effect.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            LogHelper.d("blue", "orientation = ORIENTATION_PORTRAIT", null);
        }
        // Same rule as initBottomControls: compatible devices keep the portrait layout in
        // landscape.
        adjustPlayWindowLayout(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port || ProviderFactory.getLocalDataProvider().isCompatibleDevice());
        updatePlayWindowState(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        updateBottomControlMode(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        MethodTrace.exit(16715);
    }

    @Override
    public void onTimeRefresh() {
        MethodTrace.enter(16739);
        // The overlay windows are hidden only when a volume view exists; the speed view is toggled
        // either way.
        if (null != volumeSetView) {
            onWindowsHidden();
        }
        toggleSpeedView();
        MethodTrace.exit(16739);
    }

    @Override
    public void setWindowsEnabled(boolean enabled) {
        MethodTrace.enter(16735);
        // The enabled flag reaches each bar through a different method: onRecordStateChanged on
        // the portrait bar and setFisheyeSelected on the landscape bar.
        super.setWindowsEnabled(enabled);
        bottomControlView.onRecordStateChanged(enabled);
        bottomControlViewHor.setFisheyeSelected(enabled);
        MethodTrace.exit(16735);
    }

    @Override
    public void setListEnabled(boolean enabled) {
        MethodTrace.enter(16742);
        // setListEnabled drives the "last" buttons and setListVisible the "next" buttons, on both
        // the landscape bar and the overlay.
        bottomControlViewHor.setLastEnabled(enabled);
        playNextLastView.setLastEnabled(enabled);
        MethodTrace.exit(16742);
    }

    @Override
    public void setListVisible(boolean visible) {
        MethodTrace.enter(16743);
        bottomControlViewHor.setNextEnabled(visible);
        playNextLastView.setNextEnabled(visible);
        MethodTrace.exit(16743);
    }

    @Override
    public void setListRefreshing(boolean refreshing) {
        MethodTrace.enter(16744);
        bottomControlViewHor.setPlayCenterControlVisible(refreshing);
        // Stored as well as forwarded, because onWindowSelected reads it for portrait taps.
        playCenterControlVisible = refreshing;
        MethodTrace.exit(16744);
    }

    @Override
    public void clearList() {
        MethodTrace.enter(16745);
        bottomControlView.onStop();
        bottomControlViewHor.hideFisheye();
        MethodTrace.exit(16745);
    }

    @Override
    public void setWindowsVisible(boolean visible) {
        MethodTrace.enter(16746);
        super.setWindowsVisible(visible);
        bottomControlView.onFisheyeChanged(visible);
        bottomControlViewHor.setMenuRecordSelected(visible);
        MethodTrace.exit(16746);
    }

    @Override
    public void onFishEyeWindowUserClick(int windowIndex, float touchEventX, float touchEventY) {
        MethodTrace.enter(16747);
        super.onFishEyeWindowUserClick(windowIndex, touchEventX, touchEventY);
        int[] location = new int[2];
        playWindow.getLocationOnScreen(location);
        offsetX = location[0];
        offsetY = location[1];
        mPresenter.getFishEyeHelper().doUserTouchClick((int) (touchEventX-offsetX),(int)(touchEventY-offsetY));
        MethodTrace.exit(16747);
    }

    @Override
    public void onFishEyeWindowUserMoveBegin(int windowIndex, float touchEventX, float touchEventY) {
        MethodTrace.enter(16748);
        // Uses the offset cached by the last click rather than measuring again, so begin, moving
        // and end all share that position.
        super.onFishEyeWindowUserMoveBegin(windowIndex, touchEventX, touchEventY);
        LogUtil.d("MessagePlayVideoFragment","onFishEyeWindowUserMoveBegin x: "+ (int)(touchEventX-offsetX)+ " y: "
             + (int)(touchEventY-offsetY));
        mPresenter.getFishEyeHelper().doUserTouchBegin((int)(touchEventX-offsetX),((int)(touchEventY-offsetY)));
        MethodTrace.exit(16748);
    }

    @Override
    public void onFishEyeWindowUserMoving(int windowIndex, float touchEventX, float touchEventY) {
        MethodTrace.enter(16749);
        // Same cached-offset conversion as the move-begin handler, applied to each move event.
        super.onFishEyeWindowUserMoving(windowIndex, touchEventX, touchEventY);
        LogUtil.d("MessagePlayVideoFragment","onFishEyeWindowUserMoving x: "+ (int)(touchEventX-offsetX)+ " y: "
                +(int)(touchEventY-offsetY));
        mPresenter.getFishEyeHelper().doUserTouchMoving((int)(touchEventX-offsetX),(int)(touchEventY-offsetY));
        MethodTrace.exit(16749);
    }

    @Override
    public void onFishEyeWindowUserMoveEnd(int windowIndex, float touchEventX, float touchEventY) {
        MethodTrace.enter(16750);
        // Same conversion for the end of the gesture.
        super.onFishEyeWindowUserMoveEnd(windowIndex, touchEventX, touchEventY);
        LogUtil.d("MessagePlayVideoFragment","onFishEyeWindowUserMoveEnd x: "+ (int)(touchEventX-offsetX)+ " y: "
                +(int)(touchEventY-offsetY));
        mPresenter.getFishEyeHelper().doUserTouchEnd((int)(touchEventX-offsetX),(int)(touchEventY-offsetY));
        MethodTrace.exit(16750);
    }

    @Override
    public void onFishEyeZoomBegin(int windowIndex) {
        MethodTrace.enter(16751);
        super.onFishEyeZoomBegin(windowIndex);
        MethodTrace.exit(16751);
    }

    @Override
    public void onFishEyeZooming(int windowIndex, float scaleFactor) {
        MethodTrace.enter(16752);
        // The scale factor is passed straight to the fisheye helper; no offset applies to zooming.
        super.onFishEyeZooming(windowIndex, scaleFactor);
        LogUtil.d("MessagePlayVideoFragment","onFishEyeZooming scale: "+scaleFactor);
        mPresenter.getFishEyeHelper().doUserZooming(scaleFactor);
        MethodTrace.exit(16752);
    }

    @Override
    public void setWindowsCount(int count) {
        MethodTrace.enter(16753);
        super.setWindowsCount(count);
        MethodTrace.exit(16753);
    }

    @Override
    public void onResolutionChanged(int windowIndex, int nWidth, int nHeight) {
        MethodTrace.enter(16754);
        // The base handling runs first, then the presenter records the new size for that window.
        super.onResolutionChanged(windowIndex, nWidth, nHeight);
        mPresenter.updateResolution(windowIndex, nWidth, nHeight);
        MethodTrace.exit(16754);
    }

    @Override
    public void onPlayStateChanged(boolean currentPlaying) {
        MethodTrace.enter(16734);
        // Both bars take their sound state from currentPlaying, whereas updateBottomControlMode
        // uses isCurrentWindowSelected.
        super.onPlayStateChanged(currentPlaying);
        bottomControlView.updateSoundIcon(currentPlaying);
        bottomControlViewHor.setSoundSelected(currentPlaying);
        MethodTrace.exit(16734);
    }

    @Override
    public void setWindowsLocked(boolean locked){
        MethodTrace.enter(16733);
        super.setWindowsLocked(locked);
        // When the presenter reports frame play for its window count, only the base handling runs
        // and the controls keep their state. Otherwise locked is forwarded as the playing state of
        // both bars and the overlay.
        if(!mPresenter.isFramePlay(mPresenter.getWindowCount())) {
            bottomControlView.onFullScreenChanged(locked);
            bottomControlViewHor.setPlaying(locked);
            playNextLastView.setPlaying(locked);
        }
        MethodTrace.exit(16733);
    }


    @Override
    public void setWindowName(int windIdx, String name) {

    }

    @Override
    public void setExtWindowIndex(int windIdx) {
        MethodTrace.enter(16732);
        // The window index is forwarded as the progress value of both bars.
        bottomControlView.setProgress(windIdx);
        bottomControlViewHor.setProgress(windIdx);
        MethodTrace.exit(16732);
    }
    @Override
    public void setTimeProgress(int progress) {
        MethodTrace.enter(16737);
        // The progress argument is not used; both bars are driven by the presenter's isPaas flag
        // instead.
        boolean enabled = mPresenter.isPaas();

        bottomControlView.onPauseStateChanged(enabled);
        bottomControlView.onPlayStateChanged(enabled);
        bottomControlViewHor.setFisheyeEnabled(enabled);
        MethodTrace.exit(16737);
    }


    @Override
    public void onFileTime(int nWindowIndex, long nEndTime, long nStartTime) {
        MethodTrace.enter(16730);
        super.onFileTime(nWindowIndex, nEndTime, nStartTime);
        // End time comes before start time in both the callback and the forwarded calls.
        bottomControlView.setFileTimeRange(nEndTime, nStartTime);
        bottomControlViewHor.setPlaybackRange(nEndTime, nStartTime);
        MethodTrace.exit(16730);
    }

    @Override
    public void onWindowTimeRange(int nWindIndex, long nStartTime, long nEndTime) {
        MethodTrace.enter(16729);
        super.onWindowTimeRange(nWindIndex, nStartTime, nEndTime);
        // The window's start time becomes the presenter's cell time before the bars show the
        // range.
        mPresenter.updateCellTime(nStartTime);
        bottomControlView.updateCurrentTime(nStartTime, nEndTime);
        bottomControlViewHor.updatePlayTime(nStartTime, nEndTime);
        MethodTrace.exit(16729);
    }

    @Override
    public void onWindowTime(int windowIndex, long time) {
        MethodTrace.enter(16728);
        super.onWindowTime(windowIndex, time);
        MethodTrace.exit(16728);
    }

    @Override
    public void setWindowSplit(final int windowIndex, final int errorCode) {
        MethodTrace.enter(16727);
        // The UI work is posted to the inherited handler, so it runs after this callback returns.
        // Code 1002 resets audio, speed display, lock state, progress and time, then refreshes the
        // window. Any other code only syncs the lock state with isPlaying. The switch then applies
        // per-code window changes; for 1002 it matches no case.
        super.setWindowSplit(windowIndex, errorCode);
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(12381);
                if (errorCode == 1002) {
                    mPresenter.closeAudio(windowIndex);
                    bottomControlView.onSnapshotDone();
                    bottomControlViewHor.updateSpeedState();
                    setWindowsLocked(false);
                    onPlayStateChanged(mPresenter.isCurrentWindowSelected());
                    if(null != volumeSetView) {
                        onWindowsHidden();
                    }
                    if(null != speedSetView) {
                        speedSetView.refreshSpeedText();
                        onWindowsRefresh();
                    }
                    bottomControlView.resetProgressView();
                    bottomControlViewHor.resetTime();
                    // getWindowView may return null for an index, so each dereference below is
                    // guarded.
                    if(mPresenter.getWindowView(windowIndex) != null) {
                        mPresenter.getWindowView(windowIndex).refresh();
                    }
                } else {
                    setWindowsLocked(mPresenter.isPlaying());
                }
                switch (errorCode) {
                    // Codes 1001, 1003, 1004 and 1005 all call setWindowMode; only 1001 also
                    // clears the error view.
                    case 1001:
                        if(mPresenter.getWindowView(windowIndex) != null) {
                            mPresenter.getWindowView(windowIndex).setErrorVisible(false);
                        }
                        mPresenter.setWindowMode(windowIndex);
                        if(null != volumeSetView) {
                            onWindowsHidden();
                        }
                        if(null != speedSetView) {
                            onWindowsRefresh();
                        }
                        break;
                    case 1000:
                        mPresenter.getWindowView(windowIndex);
                        clearTimeline();
                        break;
                    case -2147483269:
                        if(mPresenter.getWindowView(windowIndex) != null) {
                            mPresenter.getWindowView(windowIndex).setErrorVisible(true);
                        }
                        break;
                    case 1007:
                        if(mPresenter.getWindowView(windowIndex) != null) {
                            mPresenter.getWindowView(windowIndex).setErrorVisible(true);
                        }
                        break;
                    case 1003:
                        mPresenter.setWindowMode(windowIndex);
                        if(mPresenter.getWindowView(windowIndex) != null) {
                            mPresenter.getWindowView(windowIndex).setErrorVisible(true);
                        }
                        onWindowsHidden();
                        break;
                    // 1004 and 1005 share one branch, and the code itself is passed to
                    // showLockImage.
                    case 1004:
                    case 1005:
                        mPresenter.setWindowMode(windowIndex);
                        if(mPresenter.getWindowView(windowIndex) != null) {
                            LogHelper.i("4x8","PreviewFragment.notifyPlayResult, going to show LockImg, winIndex:"+windowIndex
                                    +", errorCode:"+errorCode,null);
                            mPresenter.getWindowView(windowIndex).showLockImage(true, errorCode);
                        }
                        break;
                    default:
                        break;
                }
                MethodTrace.exit(12381);
            }
        });
        MethodTrace.exit(16727);
    }

    @Override
    public void setTimeVisible(boolean visible) {

    }

    @Override
    public void setTimeSegment(int time, int speed) {
        // The time argument is used as a window index for getWindowView. The window view is
        // refreshed only when the presenter speed, truncated to int, equals 1. If the speed is
        // fractional, 1.5 truncates to 1 and counts, while 0.5 does not.
        MethodTrace.enter(16736);
        bottomControlView.onSpeedChanged(speed);
        bottomControlViewHor.updatePlayState(speed);
        playNextLastView.setPlayState(speed);
        bottomControlView.onSnapshotDone();
        bottomControlViewHor.updateSpeedState();
        if((int)mPresenter.getSpeed()==1) {
            if(mPresenter.getWindowView(time) != null) {
                mPresenter.getWindowView(time).refresh();
            }
        }
        MethodTrace.exit(16736);
    }

    @Override
    public void showTimeline() {

    }

    @Override
    public void clearTimeline() {
        // The same two bar resets run in the 1002 path and in setTimeSegment; setWindowSplit also
        // calls this for code 1000.
        MethodTrace.enter(16741);
        bottomControlView.onSnapshotDone();
        bottomControlViewHor.updateSpeedState();
        MethodTrace.exit(16741);
    }

    @Override
    public long getCurrentOnPlayTime() {
        // Returns the inherited playTime field unchanged.
        return playTime;
    }

    @Override
    public void onWindowsDismissed() {

    }
}
