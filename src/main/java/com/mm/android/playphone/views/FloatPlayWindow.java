/*
 * A draggable floating video preview that builds its own PreviewPresenter, binds it to one
 * inflated PlayWindow, and serves as that presenter's view callback. Each constructor registers
 * the view on EventBus, inflates the layout, finds the play window, creates the presenter and
 * passes on any talk targets. Touches are caught in onInterceptTouchEvent, which moves the view
 * inside the screen bounds taken at ACTION_DOWN, then on release stores the position as margins
 * and slides the view to the nearer side edge. Play results from the presenter are queued on a
 * Handler that updates the window's overlay, retry and error state. Password events from EventBus
 * restart streams, and detaching from the window releases the presenter once, guarded by the
 * released flag.
 */
package com.mm.android.playphone.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import diagnostics.MethodTrace;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;
import playerviews.CloudPlaybackContract;
import playerviews.PreviewViewContract;
import app.provider2.ProviderFactory;

import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DirectRTCamera;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.MD5Helper;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.mvp.presenter.PreviewPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PreviewViewContract so the presenter created in initPresenter can call back into this
 * view; many of the contract callbacks below have empty bodies, and the work is done in the
 * result, split, touch and event handlers.
 */
public class FloatPlayWindow<T extends PreviewPresenter> extends RelativeLayout implements PreviewViewContract {
    /**
     * Window sizes in dp, converted with UIUtils.dp2px; the LARGE pair is used when the local data
     * provider reports a large screen, otherwise the SMALL pair, by createLayoutParams, initViews
     * and setPlayWindowVisibility alike. These are public and non-final, so changing them at
     * runtime affects later layouts.
     */
    public static int SMALL_HEIGHT = 90;
    public static int SMALL_WIDTH = 160;
    public static int LARGE_HEIGHT = 180;
    public static int LARGE_WIDTH = 320;
    /**
     * Package-private dialog that onMessageEvent dismisses after a direct-camera password
     * confirmation has been replayed.
     */
    DialogFragment dialog;
    /**
     * Final, so each of the three constructors has to assign it before calling init.
     */
    private final String TAG;
    /**
     * The inflated PlayWindow that initPresenter binds to the presenter and that
     * setPlayWindowVisibility resizes.
     */
    protected PlayWindow playWindow;
    private Context context;
    /**
     * Created in initPresenter during construction, so every public method can reach it once a
     * constructor has returned.
     */
    private PreviewPresenter presenter;
    /**
     * Talk targets forwarded to presenter.setTalkTargets; null means nothing is forwarded.
     */
    private List<Integer> channelIds;
    /**
     * Raw screen coordinates of the previous touch event; each ACTION_MOVE moves the view by the
     * difference from these values, then overwrites them.
     */
    private int lastX;
    private int lastY;
    /**
     * Raw coordinates where the current gesture began, used on ACTION_UP for the 50 px drag
     * threshold.
     */
    private int downX;
    private int downY;
    /**
     * Smallest allowed top for the view: 44 dp in portrait on a non-large screen, otherwise 0,
     * recomputed on every ACTION_DOWN.
     */
    private int topBound;
    /**
     * Screen size in pixels from the display metrics, refreshed on every ACTION_DOWN so a rotation
     * between gestures is picked up before the next clamp.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Window height in pixels, chosen by the same large-screen rule as createLayoutParams so the
     * bottom clamps in onInterceptTouchEvent match the real size.
     */
    private int windowHeight;
    /**
     * Becomes true when a gesture ends more than 50 px from its start; onInterceptTouchEvent
     * returns it, and it decides whether snapToEdge runs.
     */
    private boolean moved;
    /**
     * Created in initViews with the no-argument constructor, so it uses the Looper of the thread
     * that built the view; every result update is posted through it.
     */
    private Handler handler;
    /**
     * Set only by releasePlay and reset only in init, so once the view is released it stays
     * inactive, and isViewActive reports false.
     */
    protected boolean released;

    /**
     * All three constructors follow the same steps: set TAG and moved, then call init, which needs
     * the fields ready before the presenter is created.
     */
    public FloatPlayWindow(Context context) {
        super(context);
        MethodTrace.enter(20107);
        this.TAG = FloatPlayWindow.class.getSimpleName();
        this.moved = false;

        init(context);
        MethodTrace.exit(20107);
    }

    public FloatPlayWindow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        MethodTrace.enter(20108);
        this.TAG = FloatPlayWindow.class.getSimpleName();
        this.moved = false;

        init(context);
        MethodTrace.exit(20108);
    }

    public FloatPlayWindow(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        MethodTrace.enter(20109);
        this.TAG = FloatPlayWindow.class.getSimpleName();
        this.moved = false;

        init(context);
        MethodTrace.exit(20109);
    }

    /**
     * Builds RelativeLayout.LayoutParams, resolved through the inherited nested class name, at the
     * current window size, with the given margins; callers pass the view's left and top with right
     * and bottom set to 0, so the margins carry the position across layout passes.
     */
    private LayoutParams createLayoutParams(int left, int top, int right, int bottom) {
        MethodTrace.enter(20127);
        LayoutParams layoutParams = null;
        if (ProviderFactory.getDmssLocalDataProvider().isLargeScreen()) {
            layoutParams = new LayoutParams(UIUtils.dp2px(this.context, LARGE_WIDTH), UIUtils.dp2px(this.context, LARGE_HEIGHT));
        } else {
            layoutParams = new LayoutParams(UIUtils.dp2px(this.context, SMALL_WIDTH), UIUtils.dp2px(this.context, SMALL_HEIGHT));
        }

        layoutParams.setMargins(left, top, right, bottom);
        MethodTrace.exit(20127);
        return layoutParams;
    }

    /**
     * Tears down playback once: the released check makes a second call return at once.
     * Unregistering from EventBus first stops password events from reaching the presenter while it
     * is being uninitialised.
     */
    private void releasePlay() {
        MethodTrace.enter(20126);
        LogUtil.d(this.TAG, "real uninit play:" + this.released);
        if (this.released) {
            MethodTrace.exit(20126);
            return;
        }
        // Guarded so that a view that was never registered, or was already unregistered, is not
        // unregistered again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LogHelper.i(this.TAG, "real uninit play", null);
        this.presenter.uninit();
        releaseResources();
        // Set only after uninit and releaseResources have returned, so a failure in either leaves
        // the view marked active.
        this.released = true;
        MethodTrace.exit(20126);
    }

    /**
     * Slides the view horizontally to the nearer screen side over 200 ms. Example: screenWidth
     * 1080 and view width 320: with left 300 the centre is 460, which is at most 540, so the
     * target is 0; with left 600 the centre is 760, so the target is 1080 - 320 = 760.
     */
    private void snapToEdge() {
        MethodTrace.enter(20128);
        int left = getLeft();
        int center = getWidth() / 2 + left;
        int width = this.screenWidth;
        int target;
        if (center <= width / 2)
            target = 0;
        else
            target = width - getWidth();
        // Animates the left margin from the current left to the target; each frame rebuilds the
        // layout params instead of calling layout(), so the final position survives relayout.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{left, target});
        animator.setDuration(200L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                MethodTrace.enter(27551);
                int value = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                // The top comes from getTop() on each frame, which keeps the vertical position
                // fixed during the slide.
                FloatPlayWindow.this.setLayoutParams(FloatPlayWindow.this.createLayoutParams(value, FloatPlayWindow.this.getTop(), 0, 0));
                MethodTrace.exit(27551);
            }
        });
        animator.start();
        MethodTrace.exit(20128);
    }

    /**
     * Called from init, and forwards talk targets only when a list is present.
     */
    private void applyChannelIds() {
        MethodTrace.enter(20111);
        if (this.channelIds != null) {
            this.presenter.setTalkTargets(this.channelIds);
        }
        MethodTrace.exit(20111);
    }

    /**
     * Must run after initViews because playWindow is read here; the presenter gets this view as
     * its contract, is bound to the play window with the arguments 1 and 1, stops any streams, and
     * then has its display mode set with the arguments 1 and -1.
     */
    private void initPresenter() {
        MethodTrace.enter(20114);
        this.presenter = new PreviewPresenter<>(this);
        this.presenter.bindWindow(1, 1, this.playWindow);
        this.presenter.stopAll();
        this.presenter.setWindowDisplayMode(1, -1);
        MethodTrace.exit(20114);
    }

    /**
     * Finds the play window in the inflated layout and creates the result Handler, both of which
     * later methods use without null checks.
     */
    private void initViews() {
        MethodTrace.enter(20117);
        this.playWindow = ((PlayWindow) findViewById(ViewIds.play_window_float));
        this.handler = new Handler();
        if (ProviderFactory.getDmssLocalDataProvider().isLargeScreen()) {
            this.windowHeight = UIUtils.dp2px(this.context, LARGE_HEIGHT);
        } else {
            this.windowHeight = UIUtils.dp2px(this.context, SMALL_HEIGHT);
        }

        MethodTrace.exit(20117);
    }

    /**
     * The order matters: the EventBus registration comes first, the layout is inflated into this
     * view, views are looked up from that layout, and only then is the presenter built around
     * playWindow.
     */
    private void init(Context context) {
        MethodTrace.enter(20110);
        // EventBus throws if a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.released = false;
        this.context = context;
        // Passing this as the root attaches the inflated layout as children of this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(LayoutIds.play_float_window, this);
        initViews();
        initPresenter();
        applyChannelIds();
        MethodTrace.exit(20110);
    }

    @Override
    public void onSplitNumber(int winIndex, int splitNumber, int pageCount, int pageIndex) {
    }

    @Override
    public void onTouch(int winIndex, MotionEvent motionEvent) {
    }

    /**
     * Consumes every touch that reaches this view itself, so a gesture not taken by a child does
     * not fall through to views beneath the floating window.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    /**
     * Only the refresh click type does anything: it asks the presenter to play that window again;
     * other click types are ignored.
     */
    @Override
    public void onWindowClickType(int windowIndex, WindowOperationDispatcher.WinClickType clickType) {
        MethodTrace.enter(20123);
        if (WindowOperationDispatcher.WinClickType.refresh == clickType) {
            this.presenter.play(windowIndex);
        }
        MethodTrace.exit(20123);
    }

    @Override
    public void onWindowDBClick(int winIndex, int type) {
    }

    /**
     * Logs on the calling thread, queues the view update on the handler, then calls
     * setWindowSplit, whose own post is queued after this one, so the error text is in place
     * before the split handling runs.
     */
    @Override
    public void onWindowExtra(final int winIndex, final int errorCode, final Bundle bundle) {
        MethodTrace.enter(20122);
        LogUtil.d(this.TAG, "notifyPlayResult is enter winIndex:" + winIndex + "--errorCode:" + errorCode + "--bundle:" + bundle);
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(27970);
                // For any code other than 1000, with a view present: the window mode is set, the
                // view is reset, and the error text is built from the provider's description of
                // the code, a dash and the bundle's deviceInfo string.
                if ((FloatPlayWindow.this.presenter.getWindowView(winIndex) != null) && (errorCode != 1000)) {
                    FloatPlayWindow.this.presenter.setWindowMode(winIndex);
                    FloatPlayWindow.this.presenter.getWindowView(winIndex).reset();
                    FloatPlayWindow.this.presenter.getWindowView(winIndex).setErrorText(ProviderFactory.getDmssMainProvider().getErrorDescription(ProviderFactory.getAppProvider().getContext(), errorCode, "") + "-" + bundle.getString("deviceInfo"));
                }
                MethodTrace.exit(27970);
            }
        });
        setWindowSplit(winIndex, errorCode);
        MethodTrace.exit(20122);
    }

    @Override
    public void showPlayResult(final int winIndex, final int errorCode, final String errorInfo) {
        MethodTrace.enter(20121);
        LogUtil.d(this.TAG, "notifyPlayResult is enter winIndex:" + winIndex + "--errorCode:" + errorCode + "--errorInfo:" + errorInfo);
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(6776);
                if (FloatPlayWindow.this.presenter.getWindowView(winIndex) != null) {
                    // File playback puts the window view in non-live mode; every other play mode
                    // puts it in live mode.
                    if (FloatPlayWindow.this.presenter.getPlayMode() == PlayHelper.PlayMode.file) {
                        FloatPlayWindow.this.presenter.getWindowView(winIndex).setLiveMode(false);
                    } else {
                        FloatPlayWindow.this.presenter.getWindowView(winIndex).setLiveMode(true);
                    }
                    // Any code other than 1000 shows the failed state; the error text is set in
                    // both cases.
                    if (errorCode != 1000) {
                        FloatPlayWindow.this.presenter.getWindowView(winIndex).showFailedState();
                    }
                    FloatPlayWindow.this.presenter.getWindowView(winIndex).setErrorText(errorInfo);
                }
                // Code 1000 additionally turns real-time mode off, hides the overlay and shows the
                // retry control.
                if ((errorCode == 1000) && (FloatPlayWindow.this.presenter.getWindowView(winIndex) != null)) {
                    FloatPlayWindow.this.presenter.getWindowView(winIndex).setRealTimeMode(false);
                    FloatPlayWindow.this.presenter.getWindowView(winIndex).setOverlayVisible(false);
                    FloatPlayWindow.this.presenter.getWindowView(winIndex).setRetryVisible(true);
                }
                MethodTrace.exit(6776);
            }
        });
        setWindowSplit(winIndex, errorCode);
        MethodTrace.exit(20121);
    }

    @Override
    public void onWindowFling(int winIndex, MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
    }

    @Override
    public boolean onMoveWindowEnd(int winIndex, float x, float y) {
        return false;
    }

    @Override
    public void onMoveWindowBegin(int winIndex) {
    }

    @Override
    public void onMovingWindow(int winIndex, float x, float y) {
    }

    @Override
    public void onPageChange(int newPage, int prePage, int type) {
    }

    @Override
    public void onResolutionChanged(int winIndex, int width, int height) {
    }

    @Override
    public void onSelectWinIndexChange(int newWinIndex, int oldWinIndex) {
    }

    @Override
    public void onFileTime(int winIndex, long startTime, long endTime) {
    }

    @Override
    public void onFishEyeWindowUserClick(int winIndex, float x, float y) {
    }

    @Override
    public void onFishEyeWindowUserMoveBegin(int winIndex, float x, float y) {
    }

    @Override
    public void onFishEyeWindowUserMoveEnd(int winIndex, float x, float y) {
    }

    @Override
    public void onFishEyeWindowUserMoving(int winIndex, float x, float y) {
    }

    @Override
    public void onFishEyeZoomBegin(int winIndex) {
    }

    @Override
    public void onFishEyeZooming(int winIndex, float scale) {
    }

    @Override
    public void onWindowSelected(int winIndex) {
    }

    /**
     * Forwards the status to SendBroadcastActionUtil.sendLoginOutAction with this view's context.
     */
    @Override
    public void setWindowStatus(int status) {
        MethodTrace.enter(20119);
        SendBroadcastActionUtil.sendLoginOutAction(this.context, status);
        MethodTrace.exit(20119);
    }

    @Override
    public void onWindowsDismissed() {
    }

    @Override
    public void onWindowsHidden() {
    }

    @Override
    public void onWindowsRefresh() {
    }

    @Override
    public void onWindowsReset() {
    }

    @Override
    public void onWindowsShown() {
    }

    @Override
    public void onViewStart() {
    }

    @Override
    public void onViewStop() {
    }

    @Override
    public void onPlayStarted() {
    }

    @Override
    public void onPlayStopped() {
    }

    @Override
    public void onRecordStopped() {
    }

    /**
     * Public controls that forward straight to the presenter: pausePlay pauses playback and
     * refreshPlay refreshes the view.
     */
    public void pausePlay() {
        MethodTrace.enter(20112);
        this.presenter.pausePlayback();
        MethodTrace.exit(20112);
    }

    public void refreshPlay() {
        MethodTrace.enter(20113);
        this.presenter.refreshView();
        MethodTrace.exit(20113);
    }

    @Override
    public void bindCellWindow(CellWindow cellWindow, String name, boolean flag) {
    }

    @Override
    public void cancelProgressDialog() {
    }

    /**
     * Returns the context stored by init from the constructor argument.
     */
    @Override
    public Context getContextInfo() {
        return this.context;
    }

    /**
     * True until releasePlay has run; nothing in this class sets it back to true afterwards.
     */
    @Override
    public boolean isViewActive() {
        return !this.released;
    }

    // runs the task immediately on the calling thread
    @Override
    public void runTask(Runnable runnable) {
        // postWindowTask also routes through this method, so presenter tasks handed to the window
        // run synchronously, before the call returns.
        MethodTrace.enter(20124);
        runnable.run();
        MethodTrace.exit(20124);
    }

    @Override
    public long getCurrentOnPlayTime() {
        // Always reports 0.
        return 0L;
    }

    @Override
    public void hideControls() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public void hideSoftKeyBoard() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void setChannelState(int channel, boolean state) {
    }

    @Override
    public void setControlsEnabled(boolean enabled, boolean flag) {
    }

    @Override
    public void setFastForward(boolean forward) {
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void setPaused(boolean paused) {
    }

    @Override
    public void setPlayMode(int playMode) {
    }

    @Override
    public void setPlayProgress(int postTime, int progress) {
    }

    @Override
    public void onPlayTimeChanged(int winIndex, long time) {
    }

    @Override
    public void onTimeRangeChanged(int winIndex, long startTime, long endTime) {
    }

    @Override
    public void setRewind(boolean rewind) {
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
    }

    @Override
    public void setSpeedLevel(int level, boolean paused) {
    }

    @Override
    public void setTalkState(boolean talking, boolean talkback, PlayHelper.TalkMode talkMode) {
    }

    @Override
    public void showControls() {
    }


    /**
     * Public, non-final hook that releasePlay calls after presenter.uninit(); a subclass can
     * override it to free its own resources.
     */
    public void releaseResources() {

    }


    @Override
    public void setPlayEnabled(boolean enabled) {
    }

    @Override
    public void setPlaybackMode(boolean playback) {
    }

    @Override
    public void setProgress(int progress) {
    }


    @Override
    public void setVolume(int volume) {
    }

    /**
     * Logs, then queues the handling on the handler. For any code other than 1000, with a view
     * present, the playing indicator is hidden and retry is shown; then the windows are locked
     * according to presenter.isPlaying().
     */
    @Override
    public void setWindowSplit(final int windowIndex, final int errorCode) {
        MethodTrace.enter(20120);
        LogUtil.d(this.TAG, "notifyPlayResult is enter winIndex:" + windowIndex + "--errorCode:" + errorCode);
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(23052);
                if ((FloatPlayWindow.this.presenter.getWindowView(windowIndex) != null) && (errorCode != 1000)) {
                    FloatPlayWindow.this.presenter.getWindowView(windowIndex).setPlayingVisible(false);
                    FloatPlayWindow.this.presenter.getWindowView(windowIndex).setRetryVisible(true);
                }
                FloatPlayWindow.this.setWindowsLocked(FloatPlayWindow.this.presenter.isPlaying());
                // Codes 1004 and 1005 set the window mode and show an error for that code; 1003
                // sets the mode, then shows the overlay; 1001 shows the overlay, then sets the
                // mode; 1007 and -2147483269 only show the overlay; 1000 queries the window mode;
                // any other code falls to default and does nothing more.
                switch (errorCode) {
                    case 1005:
                    case 1004:
                        FloatPlayWindow.this.presenter.setWindowMode(windowIndex);
                        if (FloatPlayWindow.this.presenter.getWindowView(windowIndex) == null)
                            break;
                        FloatPlayWindow.this.presenter.getWindowView(windowIndex).showError(true, errorCode);
                        break;
                    case 1003:
                        FloatPlayWindow.this.presenter.setWindowMode(windowIndex);
                        if (FloatPlayWindow.this.presenter.getWindowView(windowIndex) != null)
                            FloatPlayWindow.this.presenter.getWindowView(windowIndex).setOverlayVisible(true);
                        FloatPlayWindow.this.onWindowsHidden();
                        break;
                    case 1001:
                        if (FloatPlayWindow.this.presenter.getWindowView(windowIndex) != null) {
                            FloatPlayWindow.this.presenter.getWindowView(windowIndex).setOverlayVisible(true);
                        }
                        FloatPlayWindow.this.presenter.setWindowMode(windowIndex);
                        FloatPlayWindow.this.onWindowsHidden();

                        break;
                    case 1000:
                        //获取当前模式
                        FloatPlayWindow.this.presenter.getWindowMode();
                        break;
                    case -2147483269:
                        if (FloatPlayWindow.this.presenter.getWindowView(windowIndex) == null)
                            break;
                        FloatPlayWindow.this.presenter.getWindowView(windowIndex).setOverlayVisible(true);
                        break;
                    case 1007:
                        if (FloatPlayWindow.this.presenter.getWindowView(windowIndex) == null)
                            break;
                        FloatPlayWindow.this.presenter.getWindowView(windowIndex).setOverlayVisible(true);
                        break;
                    default:
                        break;
                }
                MethodTrace.exit(23052);
            }
        });
        MethodTrace.exit(20120);
    }

    @Override
    public void setWindowIndexes(List<Integer> indexes, String name) {
    }

    @Override
    public void setWindowName(int windowIndex, String name) {
    }

    @Override
    public void setWindowsCount(int count) {
    }

    @Override
    public void setWindowsEnabled(boolean enabled) {
    }

    @Override
    public void setWindowsLocked(boolean locked) {
    }

    @Override
    public void setWindowsVisible(boolean visible) {
    }

    @Override
    public void showDevice(Device device, int channel) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void showProgressDialog(int messageId, boolean flag) {
    }

    @Override
    public void showProgressDialog(String message, boolean flag) {
    }

    @Override
    public void showSoftKeyBoard() {
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showToastInfo(int messageId) {
    }

    @Override
    public void showToastInfo(int messageId, int type) {
    }

    @Override
    public void showToastInfo(String message, int type) {
    }

    @Override
    public void showToastInfo(String message) {
    }

    /**
     * Removing the view from its window releases playback; because released is never cleared, a
     * detached instance does not restart if it is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        MethodTrace.enter(20125);
        super.onDetachedFromWindow();
        releasePlay();
        LogUtil.d(this.TAG, "onDetachedFromWindow is enter");
        MethodTrace.exit(20125);
    }

    /**
     * Drags the view while its children keep receiving events; the return value is false until a
     * gesture ends as a drag. Returning true on that ACTION_UP makes the ViewGroup send the child
     * a cancel instead of the up, so a drag is not taken as a click.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        MethodTrace.enter(20116);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Delta from the previous event. The new left is clamped at 0 and at screenWidth -
                // getWidth(), so the view never leaves the screen horizontally.
                int dx = (int) motionEvent.getRawX() - this.lastX;
                int dy = (int) motionEvent.getRawY() - this.lastY;
                int newLeft = dx + getLeft();
                int left = 0;
                if (newLeft >= 0)
                    left = newLeft;
                int right = left + getWidth();
                int width = this.screenWidth;
                if (right > width) {
                    left = width - getWidth();
                    right = width;
                }
                // The top is clamped at topBound first; if the bottom then passes the screen
                // height, the top is pulled back by windowHeight.
                int top = dy + getTop();
                int minTop = this.topBound;
                if (top < minTop)
                    top = minTop;
                int bottom = top + getHeight();
                LogUtil.d(this.TAG, "top:" + top + "--getHeight():" + getHeight() + "--bottom:" + bottom + "--mScreenHeight:" + this.screenHeight);
                int height = this.screenHeight;
                if (bottom > height) {
                    top = height - this.windowHeight;
                    bottom = height;
                }
                // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In portrait, and in
                // landscape on a large screen, the status bar height is also kept free at the
                // bottom. Example: screenHeight 1920, windowHeight 180, status bar 60 and top 1750
                // give 1990 > 1920, so top becomes 1680 and bottom 1860.
                if (this.context.getResources().getConfiguration().orientation == 1) {
                    if (top + this.windowHeight + UIUtils.getStatusBarHeight(this.context) > this.screenHeight) {
                        top = this.screenHeight - this.windowHeight - UIUtils.getStatusBarHeight(this.context);
                        bottom = top + this.windowHeight;
                    }
                } else if (ProviderFactory.getDmssLocalDataProvider().isLargeScreen()) {
                    if (top + this.windowHeight + UIUtils.getStatusBarHeight(this.context) > this.screenHeight) {
                        top = this.screenHeight - this.windowHeight - UIUtils.getStatusBarHeight(this.context);
                        bottom = top + this.windowHeight;
                    }
                } else {
                    // In landscape on a non-large screen only the window height is checked against
                    // the screen height, with no status bar allowance.
                    if (top + this.windowHeight > this.screenHeight) {
                        top = this.screenHeight - this.windowHeight;
                        bottom = top + this.windowHeight;
                    }
                }
                LogUtil.d(this.TAG, "layout left:" + left + "--top:" + top + "--right:" + right + "--bottom:" + bottom);
                // layout() moves the view at once but does not change its layout params, so a
                // later layout pass would undo the move; ACTION_UP commits the position for that
                // reason.
                layout(left, top, right, bottom);
                // The new position becomes the base for the next delta, so movement builds up step
                // by step instead of from the start of the gesture.
                this.lastX = (int) motionEvent.getRawX();
                this.lastY = (int) motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Stores the dragged position as margins before any snap, which then animates from
                // that committed left.
                setLayoutParams(createLayoutParams(getLeft(), getTop(), 0, 0));
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                // The gesture counts as a drag when either axis is more than 50 px from the down
                // point. Example: down at (100,100) and up at (130,170) give dy = 70, so moved is
                // set and the view snaps.
                if ((Math.abs(rawX - this.downX) > 50.0F) || (Math.abs(rawY - this.downY) > 50.0F))
                    this.moved = true;
                if (this.moved)
                    snapToEdge();
                break;
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts as a non-drag and records its start point, the top bound and
                // the current screen size used by the following moves.
                this.moved = false;
                this.lastX = ((int) motionEvent.getRawX());
                this.downX = this.lastX;
                this.lastY = ((int) motionEvent.getRawY());
                this.downY = this.lastY;
                if ((this.context.getResources().getConfiguration().orientation == 1) && (!ProviderFactory.getDmssLocalDataProvider().isLargeScreen())) {
                    this.topBound = UIUtils.dp2px(this.context, 44.0F);
                } else {
                    this.topBound = 0;
                }
                DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
                this.screenWidth = displayMetrics.widthPixels;
                this.screenHeight = displayMetrics.heightPixels;
                break;
            default:
                break;
        }

        boolean intercept = this.moved;
        MethodTrace.exit(20116);
        return intercept;
    }

    /**
     * Runs on the main thread for each BaseEvent, but only PlaybackEvent is handled. The two
     * confirm codes are compared ignoring case; the pwd-result code is too, while the psk and pwd
     * change codes are compared case-sensitively with equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(20106);
        int index;
        Bundle bundle;
        if ((event instanceof PlaybackEvent)) {
            String code = event.getCode();
            if ((!PlaybackEvent.cloudPwdConfirmFloatWindowAction.equalsIgnoreCase(code)) &&
                    (!PlaybackEvent.devPwdConfirmFloatWindowAction.equalsIgnoreCase(code))) {
                // A confirm result with result 0 replays the window with devPassword and also
                // posts changePlayPwdAction carrying the window's index and that password; any
                // other result is ignored.
                if (PlaybackEvent.cloudPwdConfirmResultFloatWindowAction.equalsIgnoreCase(code)) {
                    bundle = ((PlaybackEvent) event).getBundle();
                    if (bundle.getInt("result") == 0) {
                        index = bundle.getInt("integer_param");
                        WindowInfo windowInfo = this.presenter.getWindowInfo(index);
                        String password = bundle.getString("devPassword");
                        Bundle eventBundle = new Bundle();
                        // WindowInfo keeps its index as a String, so it is parsed back; a
                        // non-numeric index throws NumberFormatException here.
                        eventBundle.putInt("integer_param", Integer.parseInt(windowInfo.getIndex()));
                        eventBundle.putString("string_param", password);
                        PlayHelper.postEvent(PlaybackEvent.changePlayPwdAction, eventBundle);
                        this.presenter.playStreamOnWindow(Integer.parseInt(windowInfo.getIndex()), password, true);
                    }
                } else if (PlaybackEvent.changePlayPskAction.equals(code)) {
                    bundle = ((PlaybackEvent) event).getBundle();
                    this.presenter.startStream(bundle.getInt("integer_param"), bundle.getString("string_param"), true);
                } else if (PlaybackEvent.changePlayPwdAction.equals(code)) {
                    bundle = ((PlaybackEvent) event).getBundle();
                    this.presenter.playStreamOnWindow(bundle.getInt("integer_param"), bundle.getString("string_param"), true);
                }
            } else {
                // Confirm events take the password from the Pwd key. For a known non-cloud window
                // it is passed through MD5Helper.encryptPsk; cloud windows and unknown indexes
                // keep the raw value.
                Bundle eventData = ((PlaybackEvent) event).getBundle();
                index = eventData.getInt("integer_param");
                String password = eventData.getString("Pwd");
                WindowInfo windowInfo = this.presenter.getWindowInfo(index);
                String streamPassword;
                if ((windowInfo != null) && (!windowInfo.getCameraType().equals(WindowInfo.CameraType.cloud)))
                    streamPassword = MD5Helper.encryptPsk(eventData.getString("Pwd"));
                else
                    streamPassword = password;
                // A cloud confirmation plays a cloud camera through playWindowStream and sets the
                // audio name; any other camera starts its stream. In both cases
                // changePlayPskAction is posted with the same password, and real-time mode is then
                // turned off on the window view even when the window info is missing.
                if (PlaybackEvent.cloudPwdConfirmFloatWindowAction.equalsIgnoreCase(code)) {
                    if (windowInfo != null) {
                        if (windowInfo.getCameraType().equals(WindowInfo.CameraType.cloud)) {
                            this.presenter.playWindowStream(windowInfo, streamPassword, true);
                            ((CloudPlaybackContract) this.presenter).setAudioName(streamPassword);
                        } else {
                            this.presenter.startStream(Integer.parseInt(windowInfo.getIndex()), streamPassword, true);
                        }
                        Bundle eventBundle = new Bundle();
                        eventBundle.putInt("integer_param", Integer.parseInt(windowInfo.getIndex()));
                        eventBundle.putString("string_param", streamPassword);
                        PlayHelper.postEvent(PlaybackEvent.changePlayPskAction, eventBundle);

                    }
                    if (this.presenter.getWindowView(index) != null) {
                        this.presenter.getWindowView(index).setRealTimeMode(false);
                    }
                } else if (windowInfo != null) {
                    // A device confirmation for a direct playback or real-time camera replays the
                    // window with the raw password, posts changePlayPwdAction and dismisses the
                    // dialog; any other camera only has its window info updated with the raw
                    // password.
                    if (((windowInfo.getCameraInfo().cameraParam instanceof DirectPBCamera)) || ((windowInfo.getCameraInfo().cameraParam instanceof DirectRTCamera))) {
                        Bundle eventBundle = new Bundle();
                        eventBundle.putInt("integer_param", Integer.parseInt(windowInfo.getIndex()));
                        eventBundle.putString("string_param", password);
                        PlayHelper.postEvent(PlaybackEvent.changePlayPwdAction, eventBundle);
                        this.presenter.playStreamOnWindow(Integer.parseInt(windowInfo.getIndex()), password, true);
                        this.dialog.dismiss();
                    } else {
                        this.presenter.updateWindowInfo(windowInfo, password);
                    }
                }
            }
        }

        MethodTrace.exit(20106);
    }

    /**
     * Stores the list and forwards it to the presenter at once; passing null clears the stored
     * list but leaves the presenter's current talk targets as they are.
     */
    public void setChannelIds(List<Integer> channelIds) {
        MethodTrace.enter(20115);
        this.channelIds = channelIds;
        if (channelIds != null) {
            this.presenter.setTalkTargets(channelIds);
        }
        MethodTrace.exit(20115);
    }

    /**
     * Applies the visibility and also resizes the play window, not this view: VISIBLE restores the
     * size chosen by the large-screen rule, while INVISIBLE and GONE both shrink it to 1 × 1 dp.
     */
    public void setPlayWindowVisibility(int visibility) {
        MethodTrace.enter(20118);
        this.playWindow.setVisibility(visibility);
        LayoutParams layoutParams = null;
        if (visibility == View.VISIBLE) {
            if (ProviderFactory.getDmssLocalDataProvider().isLargeScreen()) {
                layoutParams = new LayoutParams(UIUtils.dp2px(this.context, LARGE_WIDTH), UIUtils.dp2px(this.context, LARGE_HEIGHT));
            } else {
                layoutParams = new LayoutParams(UIUtils.dp2px(this.context, SMALL_WIDTH), UIUtils.dp2px(this.context, SMALL_HEIGHT));
            }
        } else {
            layoutParams = new LayoutParams(UIUtils.dp2px(this.context, 1.0F), UIUtils.dp2px(this.context, 1.0F));
        }
        this.playWindow.setLayoutParams(layoutParams);
        MethodTrace.exit(20118);
    }

    // ---- PreviewViewContract members, joined to this window's own names ----

    /** Size (dp) of the floating window, and of its white-theme variant. */
    public static final int WINDOW_WIDTH = 160;
    public static final int WINDOW_HEIGHT = 90;
    public static final int ALT_WINDOW_WIDTH = 192;
    public static final int ALT_WINDOW_HEIGHT = 108;

    /**
     * These overrides map the contract methods onto this class's own callbacks: onStart2 to
     * onViewStart, onStop2 to onViewStop, resetPlayback to onPlayStarted, onPlayStateChanged to
     * onPlayStopped, onWindowsCleared to onRecordStopped and onLayoutChanged to hideLoading, each
     * of which has an empty body in this class.
     */
    @Override
    public void onStart2() {
        onViewStart();
    }

    @Override
    public void onStop2() {
        onViewStop();
    }

    @Override
    public void resetPlayback() {
        onPlayStarted();
    }

    @Override
    public void onPlayStateChanged() {
        onPlayStopped();
    }

    @Override
    public void onWindowsCleared() {
        onRecordStopped();
    }

    @Override
    public void onLayoutChanged() {
        hideLoading();
    }

    /**
     * Delegates to runTask, so the task runs synchronously on the caller's thread.
     */
    @Override
    public void postWindowTask(Runnable windowTask) {
        runTask(windowTask);
    }

    /**
     * The type is passed on as the error code, so a type of 1000 takes the success path in
     * showPlayResult and setWindowSplit.
     */
    @Override
    public void setWindowText(int index, int type, String text) {
        showPlayResult(index, type, text);
    }

    /**
     * Both time callbacks forward to onPlayTimeChanged and onTimeRangeChanged, whose bodies are
     * empty here.
     */
    @Override
    public void onWindowTime(int index, long windowTime) {
        onPlayTimeChanged(index, windowTime);
    }

    @Override
    public void onWindowTimeRange(int index, long currentTime, long duration) {
        onTimeRangeChanged(index, currentTime, duration);
    }

    /** The page came back: the floating window plays again. */
    public void onPageStart() {
        onViewStart();
    }

    /** The page left the screen: the floating window stops. */
    public void onPageStop() {
        onViewStop();
    }

    /** A message for the window (e.g. the light state) is shown as a toast when it has text. */
    @Override
    public void showMessage(String message, boolean willDismiss) {
        // TextUtils.isEmpty is true for null and zero-length text, so neither reaches
        // showToastInfo; willDismiss is not read.
        if (!android.text.TextUtils.isEmpty(message)) {
            showToastInfo(message);
        }
    }

    /** The small window has no favourites panel: a chosen window just becomes the selected one. */
    @Override
    public void setPlayIndex(int windowIndex) {
        // Hands the index to the presenter, which selects that window.
        if (presenter != null) {
            presenter.selectWindow(windowIndex);
        }
    }
}
