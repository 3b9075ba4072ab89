/*
 * Builds one cell of a multi-cell video player: a FrameLayout that stacks a play container
 * (CellPlayWindow), a toolbar (CellWindowBar) and, when built through the public four-argument
 * initCellWindow, fish-eye and sit-position overlay views. Touches enter through
 * dispatchTouchEvent, which feeds a zoom helper, a Handler that turns DOWN events into delayed
 * long-click and immediate user-click messages, and a GestureDetector, then passes the event on to
 * the child views. Most gesture, surface and control callbacks are forwarded to the IMessage with
 * this cell as the source. Per-cell mode checks (fish-eye, sit position, PTZ, EPTZ, playing state)
 * walk the parent chain PageWindow then PlayWindow to reach a WindowControlApi and query it with
 * mPosition. One of the initCellWindow methods must build mZoomDeal before any touch arrives,
 * because dispatchTouchEvent calls it without a null check.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import diagnostics.MethodTrace;
import com.android.dahua.dhplaycomponent.common.AppLog;

import com.android.dahua.dhplaycomponent.windowcomponent.WindowControlApi;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.CellWindowGestureListener;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.ICellWinow;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWidowFishEyeCoordiater;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWindowSitPositionCoordiater;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWindowZoomDeal;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;

public class CellWindow extends FrameLayout implements ICellWinow, IWindow {

    /**
     * Raw screen coordinates of the DOWN that last scheduled a long-click message; the long-click
     * handler reports them and isMoving measures drift from them, and they are not updated by a
     * DOWN that arrives while a long click is already pending.
     */
    float mDownX;

    float mDownY;

    /**
     * Index of this cell in its page; every WindowControlApi query here passes it, and
     * refreshCellWindow compares it with the position of the selected window to decide focus.
     */
    int mPosition;

    int mViewType;

    /**
     * Supplies the toolbar height used by setToolbarPosOnTop and setToolbarPosOnButtom, so it must
     * be set before either runs; the main constructor assigns it before calling initCellWindow for
     * that reason.
     */
    IResource mResource;

    /**
     * Built with this cell and the policy; besides receiving events from mGesture, it is called
     * directly through doEndTask when the last pointer goes up.
     */
    CellWindowGestureListener mlistener;

    /**
     * Decides whether the toolbar sits at the top or bottom; a null policy makes the
     * package-private initCellWindow return before any child view is built.
     */
    IWindowPolicy mPolicy;

    /**
     * Receiver of the forwarded callbacks; the forwarding methods such as onUserClick,
     * onTouchEvent and the surface callbacks call it without a null check, while only the
     * sit-position methods skip it when it is null.
     */
    IMessage mMessage;

    GestureDetector mGesture;

    /**
     * True after showFocus and false after lostFocus; both leave it unchanged when the toolbar or
     * the play container is missing.
     */
    boolean mShowFocus = false;

    /**
     * Sees every touch event first in dispatchTouchEvent and reports whether the gesture is in
     * zoom mode, which starts the touch filtering below.
     */
    CellWindowZoomDeal mZoomDeal;

    private CellWindowBar mToolbar;

    private CellPlayWindow mViewContain;

    /**
     * This overlay and the sit-position overlay are created only by the first branch of the public
     * initCellWindow, so after the other initialisation path they stay null.
     */
    private CellWidowFishEyeCoordiater mCellWidowFishEyeCoordiater;

    private CellWindowSitPositionCoordiater mCellWindowSitPositionCoordiater;

    /**
     * Screen-space rectangle of this cell, refreshed by getWindowInfo on every clamp; it holds -1
     * until the first refresh and is read by callers right after a getSitPointX or getSitPointY
     * call to turn raw points into cell-local ones.
     */
    float playWindowX = -1;
    float playWindowY = -1;
    int playWindowW = -1;
    int playWindowH = -1;

    /**
     * Leaves every collaborator null; the public initCellWindow has to run before the cell can
     * show video or take touches.
     */
    public CellWindow(Context context) {
        super(context);
        MethodTrace.begin(33520);
        MethodTrace.end(33520);
    }

    /**
     * Stores the resource before initCellWindow because the play container and the toolbar layout
     * both read it during that call.
     */
    public CellWindow(Context context, IResource resource, IMessage msg,
                      IWindowPolicy policy, int defalutSurfaceFlag) {
        super(context);
        MethodTrace.begin(33526);
        this.mResource = resource;
        initCellWindow(context, msg, policy, defalutSurfaceFlag);
        MethodTrace.end(33526);
    }

    /**
     * 初始化 等XML布局中完全初始化
     *
     * @param context
     * @param attrs
     */
    public CellWindow(Context context, AttributeSet attrs, int defalutSurfaceFlag) {
        super(context, attrs);
        MethodTrace.begin(33529);
        // Passing a null message and policy makes the package-private initCellWindow stop after
        // setting the gray background, so the view tree is built later by the public
        // initCellWindow.
        initCellWindow(context, null, null, defalutSurfaceFlag);
        MethodTrace.end(33529);
    }

    /**
     * Stores the message and policy, paints the cell gray, and with a non-null policy builds the
     * container, toolbar, zoom helper and gesture detector, but not the fish-eye or sit-position
     * overlays.
     */
    void initCellWindow(Context context, IMessage msg, IWindowPolicy policy, int defalutSurfaceFlag) {
        MethodTrace.begin(33558);
        this.mMessage = msg;
        mPolicy = policy;
        AppLog.log("apptest", "initCellWindow win: " + this + " msg:" + this.mMessage);
        setBackgroundColor(Color.GRAY);
        // Without a policy (the XML constructor) the public initCellWindow lays the cell out later.
        if (policy == null) {
            MethodTrace.end(33558);
            return;
        }
        // The container must exist before initCellPlayWin, which sets its layout params, adds it
        // and initialises it.
        mViewContain = new CellPlayWindow(getContext(), mResource, this, defalutSurfaceFlag);
        // Here the toolbar is added before the play container, so FrameLayout, which draws later
        // children on top, draws the container over the toolbar; the public initCellWindow adds
        // them in the opposite order.
        initCellToolbarLayout(context);
        initCellPlayWin(context);
        // Created last because both keep a reference to this fully set-up cell; dispatchTouchEvent
        // needs mZoomDeal from its first event.
        mZoomDeal = new CellWindowZoomDeal(this);
        mlistener = new CellWindowGestureListener(this, policy);
        mGesture = new GestureDetector(mlistener);
        MethodTrace.end(33558);
    }

    /**
     * 工具条获取
     *
     * @param context
     * @return
     */
    private CellWindowBar getBarNewInstance(Context context) {
        MethodTrace.begin(33494);
        CellWindowBar cellWindowBar = new CellWindowBar(context, this);
        MethodTrace.end(33494);
        return cellWindowBar;
    }

    /**
     * Refreshes the cell's screen rectangle and clamps a raw X into it, so a drag that leaves the
     * cell keeps reporting its edge.
     */
    private float getSitPointX(float x) {

        MethodTrace.begin(33671);
        getWindowInfo();

        // Example: cell at screen X 100 with width 400; X 50 becomes 100, X 600 becomes 500, X 250
        // is kept, and callers then subtract playWindowX to get 150 inside the cell.
        if (x <= playWindowX) {
            x = playWindowX;
        }

        if (x >= playWindowX + playWindowW) {
            x = playWindowX + playWindowW;
        }

        MethodTrace.end(33671);
        return x;
    }

    /**
     * Same clamp for Y against the top and bottom edges; a cell at Y 200 with height 300 maps raw
     * Y 700 to 500, which becomes 300 cell-local.
     */
    private float getSitPointY(float y) {
        MethodTrace.begin(33672);
        getWindowInfo();

        if (y <= playWindowY) {
            y = playWindowY;
        }

        if (y >= playWindowY + playWindowH) {
            y = playWindowY + playWindowH;
        }

        MethodTrace.end(33672);
        return y;
    }

    /**
     * Uses getLocationOnScreen so the rectangle shares a coordinate space with MotionEvent raw
     * coordinates; width and height are the measured size, so before the first measure they are 0
     * and every clamp collapses onto the cell's origin.
     */
    private void getWindowInfo() {
        MethodTrace.begin(33673);
        int[] location = new int[2];
        // Must run before the four values below are assigned, because it fills the two-element
        // array in place.
        this.getLocationOnScreen(location);
        playWindowX = location[0];
        playWindowY = location[1];
        playWindowW = this.getMeasuredWidth();
        playWindowH = this.getMeasuredHeight();
        MethodTrace.end(33673);
    }

    /**
     * 初始化次控件
     */
    private void initFishEyeCoordinateView(Context context) {
        // The overlay is added as the newest child, so it starts above the views added before it;
        // setCoordinateData also brings it to the front on each update.
        MethodTrace.begin(33663);
        mCellWidowFishEyeCoordiater = new CellWidowFishEyeCoordiater(context);
        addView(mCellWidowFishEyeCoordiater);
        MethodTrace.end(33663);
    }

    /**
     * Added after the fish-eye overlay; doingSitPosition brings it to the front whenever it shows
     * a point.
     */
    private void initSitPositionCoordinateView(Context context) {
        MethodTrace.begin(33664);
        mCellWindowSitPositionCoordiater = new CellWindowSitPositionCoordiater(context);
        addView(mCellWindowSitPositionCoordiater);
        MethodTrace.end(33664);
    }

    /**
     * Delegates to the play container and does nothing when the container has not been built; the
     * same null guard applies to the other custom-view methods below.
     */
    @Override
    public void addCustomView(CustomBaseView view, String customId, int... ids) {
        MethodTrace.begin(33653);
        if (mViewContain != null) {
            mViewContain.addCustomView(view, customId, ids);
        }
        MethodTrace.end(33653);
    }

    /**
     * 如果是其他图层，处理其他图层事件，并根据「layerMode」处理消息流向 如果是顶层， 传递给手势处理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        MethodTrace.begin(33562);
        // When the page handle says touches are not to be handled here, the event gets plain
        // ViewGroup dispatch and its result, skipping zoom, long-click, gesture and sit-position
        // handling entirely.
        if (getPageHandle() != null && !getPageHandle().isDispatchTouchEvent()) {
            boolean result = super.dispatchTouchEvent(ev);
            MethodTrace.end(33562);
            return result;
        }

        // The zoom helper sees every event, including the ones that are swallowed below, so it can
        // track the full pinch.
        boolean bZoomMode = mZoomDeal.dealZoomMode(ev);
        /*
         * 移除双击手势识别的长手势信息
         */
        removeLongClickMsgInMorePoint(ev);


        // The mask strips the pointer index so ACTION_POINTER_DOWN from a second finger is matched
        // as well as the first DOWN.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if (isEnableSitPosition()) {
                    startSitPosition(ev.getRawX(), ev.getRawY());
                }
                /**
                 * 异常情况：第一个down事件不会被进行缩放播放时的屏蔽；
                 */
                if (bZoomMode) {
                    // Once set, every later event is consumed until the final UP, so a zoom
                    // gesture never reaches long click, the gesture detector or the children.
                    bFilerTouch = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // ACTION_UP arrives only when the last pointer lifts, so the filter lasts for the
                // whole multi-touch gesture; that UP is swallowed too and the next DOWN starts
                // unfiltered.
                if (bFilerTouch) {
                    bFilerTouch = false;
                    MethodTrace.end(33562);
                    return true;
                }
                break;
        }
        // Covers MOVE and other events while filtering, and also the DOWN that just set the flag.
        if (bFilerTouch) {
            MethodTrace.end(33562);
            return true;
        }

        /**
         * 长点击处理
         */
        hitLongClick(ev);

        // The detector runs after hitLongClick, so the long-click and down messages are already
        // queued when gesture callbacks fire for the same DOWN.
        if (mGesture != null) {
            mGesture.onTouchEvent(ev);
        }

        // getAction() is compared unmasked here, and with one pointer an UP carries no pointer
        // index, so this fires exactly when a single-finger gesture ends; start and end are the
        // same event with zero distance.
        if (ev.getAction() == MotionEvent.ACTION_UP && ev.getPointerCount() == 1) {
            mlistener.doEndTask(ev, ev, 0f, 0f);
        }
        // Children still receive every unfiltered event, but their result is ignored and this
        // method reports the event as handled.
        super.dispatchTouchEvent(ev);

        MethodTrace.end(33562);
        return true;
    }

    /**
     * Called while a sit-position drag moves: clamps the point to the cell, shows the overlay on
     * top, and reports the same cell-local point to the message receiver.
     */
    public void doingSitPosition(float x, float y) {
        MethodTrace.begin(33666);
        if (mCellWindowSitPositionCoordiater != null) {

            // Each getSitPoint call refreshes playWindowX and playWindowY before the subtraction,
            // so the offset always matches the current screen position.
            mCellWindowSitPositionCoordiater.setPointRect(getSitPointX(x) - playWindowX, getSitPointY(y) - playWindowY);
            mCellWindowSitPositionCoordiater.bringToFront();
            mCellWindowSitPositionCoordiater.setVisibility(VISIBLE);
        }

        if (mMessage != null) {
            mMessage.onDoingSitPosition(this, getSitPointX(x) - playWindowX, getSitPointY(y) - playWindowY);
        }

        MethodTrace.end(33666);
    }

    public CellPlayWindow getCellPlayWin() {
        return this.mViewContain;
    }

    public IResource getCusResource() {
        return mResource;
    }

    @Override
    public CustomBaseView getCustomView() {
        MethodTrace.begin(33654);
        if (mViewContain != null) {
            CustomBaseView view = mViewContain.getCustomView();
            MethodTrace.end(33654);
            return view;
        }
        MethodTrace.end(33654);
        return null;
    }

    @Override
    public SurfaceView getDispalyView() {
        MethodTrace.begin(33589);
        // Returns null when the play container has not been built yet.
        SurfaceView surfaceView = getCellPlayWin() == null ? null : getCellPlayWin().getSurfaceView();

        MethodTrace.end(33589);
        return surfaceView;
    }

    protected IMessage getEventHandle() {
        return mMessage;

    }

    @Override
    public ImageView getOpenView() {
        MethodTrace.begin(33602);
        ImageView view = getCellPlayWin().getOpenView();
        MethodTrace.end(33602);
        return view;
    }

    /**
     * Walks two levels of parents, cast to PageWindow and then PlayWindow; returns null when
     * detached at either level, and a parent of another type throws ClassCastException.
     */
    public WindowControlApi getPageHandle() {
        MethodTrace.begin(33631);
        PageWindow page = (PageWindow) getParent();
        if (page == null) {
            MethodTrace.end(33631);
            return null;
        }
        PlayWindow win = (PlayWindow) page.getParent();
        if (win == null) {
            MethodTrace.end(33631);
            return null;
        }

        WindowControlApi api = win.getPageHandle();
        MethodTrace.end(33631);
        return api;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public ImageView getRefreshView() {
        MethodTrace.begin(33598);
        ImageView view = getCellPlayWin().getRefrshView();
        MethodTrace.end(33598);
        return view;
    }

    @Override
    public ImageView getReplayView() {
        MethodTrace.begin(33600);
        ImageView view = getCellPlayWin().getReplayView();
        MethodTrace.end(33600);
        return view;
    }

    @Override
    public RelativeLayout getToolBar() {
        return mToolbar;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    /**
     * Clears all four status overlays of the container: wait progress, replay, refresh and open.
     */
    public void hideAllBtn() {
        MethodTrace.begin(33607);
        getCellPlayWin().hideWaitProgress();
        getCellPlayWin().hideReplayBtn();
        getCellPlayWin().hideRefreshBtn();
        getCellPlayWin().hideOpenBtn();
        MethodTrace.end(33607);
    }

    /**
     * Hides the cell itself first, then lets the container hide its own play window when it
     * exists.
     */
    protected void hideCellWindow() {
        MethodTrace.begin(33487);
        setVisibility(View.GONE);
        if (mViewContain != null) {
            mViewContain.hidPlayWindow();
        }
        MethodTrace.end(33487);
    }

    /**
     * 隐藏定制模式view
     */
    @Override
    public void hideCutomView() {
        MethodTrace.begin(33658);
        if (mViewContain != null) {
            mViewContain.hideCutomView();
        }
        MethodTrace.end(33658);
    }

    @Override
    public void hideOpenBtn() {
        MethodTrace.begin(33605);
        getCellPlayWin().hideOpenBtn();
        MethodTrace.end(33605);
    }

    /**
     * Stops rendering in the container; a cell that was never built is left as is.
     */
    public void hidePlayRander() {
        MethodTrace.begin(33507);
        if (mViewContain == null) {
            MethodTrace.end(33507);
            return;
        }

        mViewContain.stopVideo();
        MethodTrace.end(33507);
    }

    @Override
    public void hideRefreshBtn() {
        MethodTrace.begin(33594);
        getCellPlayWin().hideRefreshBtn();
        MethodTrace.end(33594);
    }

    @Override
    public void hideReplayBtn() {
        MethodTrace.begin(33614);
        getCellPlayWin().hideReplayBtn();
        MethodTrace.end(33614);
    }

    @Override
    public void hideWaitProgress() {
        MethodTrace.begin(33611);
        getCellPlayWin().hideWaitProgress();
        MethodTrace.end(33611);
    }

    /**
     * Turns raw events into delayed long-click and immediate user-click messages on mLongMsg.
     */
    public void hitLongClick(MotionEvent ev) {
        MethodTrace.begin(33572);
        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A second DOWN while a long click is pending neither reschedules it nor updates
                // the stored down point.
                if (!mLongMsg.hasMessages(longClickMSG_ID)) {
                    Message msg = new Message();
                    msg.what = longClickMSG_ID;
                    // Default delay is 450 ms; fish-eye mode shortens it to 100 ms and
                    // sit-position mode to 50 ms, with fish-eye checked first when both are on.
                    long delayMillis = 450;
                    if (isEnableFishEye()) {
                        delayMillis = 100;
                    } else if (isEnableSitPosition()) {
                        delayMillis = 50;
                    }
                    mLongMsg.sendMessageDelayed(msg, delayMillis);
                    mDownX = ev.getRawX();
                    mDownY = ev.getRawY();
                }
                // Every DOWN posts a user-click message, even when a long click is also pending,
                // so onUserClick runs from the handler queue rather than inside this dispatch.
                Message msg = new Message();
                msg.what = downClickMSG_ID;
                // A copy is sent because the handler reads it later; the handler recycles the copy
                // after use.
                msg.obj = MotionEvent.obtain(ev);
                mLongMsg.sendMessage(msg);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving beyond the isMoving threshold cancels a pending long click, except in
                // fish-eye mode, where the press may drag and still fire.
                if (isMoving(ev) && mLongMsg.hasMessages(longClickMSG_ID)) {
                    if (!isEnableFishEye()) {
                        mLongMsg.removeMessages(longClickMSG_ID);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing before the delay cancels the long click; example: with the default 450
                // ms, a release at 300 ms gives only the user click, while holding still for 500
                // ms also fires onLongClick with the stored down point.
                if (mLongMsg.hasMessages(longClickMSG_ID)) {
                    mLongMsg.removeMessages(longClickMSG_ID);
                }
                break;
        }
        MethodTrace.end(33572);
    }

    /**
     * 将cell播放model加载到cell中
     */
    void initCellPlayWin(Context context) {
        // Requires mPolicy and mViewContain; the container's gravity mirrors the toolbar side
        // chosen by the policy.
        MethodTrace.begin(33547);
        if (!mPolicy.isToolbarOnTop()) {
            setViewContainOnTop();
        } else {
            setViewContainOnButtom();
        }
        // The container is added before its own initCellPlayWindow runs.
        this.addView(mViewContain);
        mViewContain.initCellPlayWindow();
        MethodTrace.end(33547);
    }

    /**
     * 创建工具条，并将其加载到cell中
     */
    void initCellToolbarLayout(Context context) {
        // Creates the toolbar, gives it a fixed view id and full width at the resource's toolbar
        // height, docked at the bottom unless the policy asks for the top.
        MethodTrace.begin(33539);
        mToolbar = getBarNewInstance(context);
        mToolbar.setId(barID);
        if (!mPolicy.isToolbarOnTop()) {
            setToolbarPosOnButtom();
        } else {
            setToolbarPosOnTop();
        }

        this.addView(mToolbar);

        MethodTrace.end(33539);
    }

    /**
     * 重新布局加载
     */
    public void initCellWindow(IResource mResource, IMessage msg,
                               IWindowPolicy policy, int defalutSurfaceFlag) {
        // First call builds the whole tree, adding the play container before the toolbar and both
        // overlays above them, and sets a transparent background; later calls keep the existing
        // children and only reinitialise them.
        MethodTrace.begin(33524);
        this.mResource = mResource;
        mMessage = msg;
        mPolicy = policy;
        setBackgroundColor(Color.TRANSPARENT);

        // A missing container marks a cell that has not been built yet; the later branch relies on
        // the toolbar and both overlays already existing.
        if (mViewContain == null) {
            mViewContain = new CellPlayWindow(getContext(), this.mResource, this, defalutSurfaceFlag);
            initCellPlayWin(getContext());
            initCellToolbarLayout(getContext());
            initFishEyeCoordinateView(getContext());
            initSitPositionCoordinateView(getContext());
            mZoomDeal = new CellWindowZoomDeal(this);

            // Only this branch builds the gesture listener, so on later calls the existing
            // listener keeps the policy it was first given even though mPolicy is replaced.
            mlistener = new CellWindowGestureListener(this, policy);
            mGesture = new GestureDetector(mlistener);
        } else {
            // Reuses the views with the new resource and message, resets the fish-eye overlay,
            // clears the sit-position point and redraws.
            mViewContain.reInit(this.mResource, mMessage);
            mToolbar.reInit(getContext(), mResource);
            mCellWidowFishEyeCoordiater.reInit();
            mCellWindowSitPositionCoordiater.clearDate();
            invalidate();
        }

        MethodTrace.end(33524);
    }

    @Override
    public boolean isEnableEPTZ() {
        MethodTrace.begin(33640);
        // Same parent walk as getPageHandle, returning false when any link is missing instead of
        // throwing.
        PageWindow page = (PageWindow) getParent();
        if (page == null) {
            MethodTrace.end(33640);
            return false;
        }

        PlayWindow playWindow = (PlayWindow) page.getParent();
        if (playWindow != null) {
            WindowControlApi windowControlApi = playWindow.getPageHandle();
            if (windowControlApi != null) {
                boolean ePTZEnable = windowControlApi.isEPTZEnable(mPosition);
                MethodTrace.end(33640);
                return ePTZEnable;
            }
        }
        MethodTrace.end(33640);
        return false;
    }

    @Override
    public boolean isEnableFishEye() {
        // Any exception from the lookup, including the one thrown when getPageHandle returns null,
        // gives false; this check runs on every DOWN through hitLongClick.
        MethodTrace.begin(33633);
        boolean result = false;
        try {
            result = getPageHandle().isFishEyeMode(mPosition);
        } catch (Exception e) {
            MethodTrace.end(33633);
            return false;
        }
        MethodTrace.end(33633);
        return result;
    }

    @Override
    public boolean isEnablePTZ() {
        // Mirrors isEnableEPTZ but asks for plain PTZ support for this position.
        MethodTrace.begin(33638);

        PageWindow page = (PageWindow) getParent();
        if (page == null) {
            MethodTrace.end(33638);
            return false;
        }
        PlayWindow playWindow = (PlayWindow) page.getParent();
        if (playWindow != null) {
            WindowControlApi windowControlApi = playWindow.getPageHandle();
            if (windowControlApi != null) {
                boolean pTZEnable = windowControlApi.isPTZEnable(mPosition);
                MethodTrace.end(33638);
                return pTZEnable;
            }

        }
        MethodTrace.end(33638);
        return false;
    }

    @Override
    public boolean isEnableSitPosition() {
        // Same pattern as isEnableFishEye: a detached cell or any failing lookup counts as
        // sit-position mode being off.
        MethodTrace.begin(33635);
        boolean result = false;
        try {
            result = getPageHandle().isSitPositionMode(mPosition);
        } catch (Exception e) {
            MethodTrace.end(33635);
            return false;
        }
        MethodTrace.end(33635);
        return result;
    }

    /**
     * Touch filter flag set by dispatchTouchEvent on a DOWN in zoom mode and cleared only by the
     * final UP.
     */
    boolean bFilerTouch = false;

    /**
     * 是否正在移动
     *
     * @param ev
     * @return
     */
    boolean isMoving(MotionEvent ev) {
        MethodTrace.begin(33568);
        float deltaX = ev.getRawX() - mDownX;
        float deltaY = ev.getRawY() - mDownY;
        boolean isMove = deltaX * deltaX + deltaY * deltaY > 300;
        MethodTrace.end(33568);
        return isMove;
    }

    public boolean isShowFocusState() {
        return mShowFocus;
    }

    /**
     * Clears focus on both the container and the toolbar; when either one is missing nothing
     * changes, including mShowFocus.
     */
    protected void lostFocus() {
        MethodTrace.begin(33497);
        CellWindowBar bar = mToolbar;
        CellPlayWindow win = mViewContain;
        if (win != null && bar != null) {
            mShowFocus = false;
            win.lostFocus();
            mToolbar.lostFocus();
            MethodTrace.end(33497);
            return;
        }
        MethodTrace.end(33497);
    }

    public void lostFocusCell() {
        MethodTrace.begin(33491);
        lostFocus();
        MethodTrace.end(33491);
    }

    /**
     * Forwards to the message receiver with this cell as the source and returns its answer; the
     * other gesture forwarders below follow the same pattern.
     */
    @Override
    public boolean onCellMoveDown(MotionEvent ev) {
        MethodTrace.begin(33646);
        boolean result = mMessage.onCellMoveDown(CellWindow.this, ev);
        MethodTrace.end(33646);
        return result;
    }

    @Override
    public boolean onCellMoveEnd(MotionEvent start, MotionEvent end, float distanceX,
                                 float distanceY, Direction direction, boolean bZoom) {
        MethodTrace.begin(33644);
        boolean result = mMessage.onCellMoveEnd(this, start, end, distanceX, distanceY, direction, bZoom);
        MethodTrace.end(33644);
        return result;
    }

    @Override
    public boolean onCellMoving(MotionEvent start, MotionEvent end, float distanceX,
                                float distanceY, Direction direction) {
        MethodTrace.begin(33642);
        boolean result = mMessage.onCellMoving(this, start, end, distanceX, distanceY, direction);
        MethodTrace.end(33642);
        return result;
    }

    /**
     * Toolbar control clicks reach the message receiver through this method together with the
     * clicked control type.
     */
    public void onControlClick(ControlType type) {
        MethodTrace.begin(33549);
        mMessage.onControlClick(this, type);
        MethodTrace.end(33549);
    }

    @Override
    public void onDoingZoom(float distance) {
        MethodTrace.begin(33582);
        mMessage.onDoingZoom(this, distance);
        MethodTrace.end(33582);
    }

    @Override
    public void onDoubleClick() {
        // Forwarded as onDBCLick with this cell as the source.
        MethodTrace.begin(33578);
        // 需要双击播放界面在此
        mMessage.onDBCLick(this);
        MethodTrace.end(33578);
    }

    @Override
    public boolean onFlingBegin(Direction direction) {
        MethodTrace.begin(33617);
        boolean result = mMessage.onFlingBegin(this, direction);
        MethodTrace.end(33617);

        return result;
    }

    @Override
    public boolean onFlingEnd(Direction direction) {
        MethodTrace.begin(33620);
        boolean result = mMessage.onFlingEnd(this, direction);
        MethodTrace.end(33620);
        return result;
    }

    @Override
    public boolean onFlingMoveing(MotionEvent start, MotionEvent end, float distanceX,
                                  float distanceY, Direction direction) {
        MethodTrace.begin(33649);
        boolean result = mMessage.onFlingMoveing(this, start, end, distanceX, distanceY, direction);
        MethodTrace.end(33649);
        return result;
    }

    /**
     * Returns true whatever the receiver does with the fling.
     */
    @Override
    public boolean onFlinging(Direction direction) {
        MethodTrace.begin(33618);
        mMessage.onFlinging(this, direction);
        MethodTrace.end(33618);
        return true;
    }

    @Override
    public void onLongClick(float x, float y) {
        MethodTrace.begin(33574);
        mMessage.onLongCLick(this, x, y);
        MethodTrace.end(33574);
    }

    @Override
    public boolean onScrollMoveing(MotionEvent start, MotionEvent end, float distanceX,
                                   float distanceY, Direction direction) {
        MethodTrace.begin(33651);
        boolean result = mMessage.onScrollMoveing(this, start, end, distanceX, distanceY, direction);
        MethodTrace.end(33651);
        return result;
    }

    public void onSurfaceChanged(SurfaceHolder holder, int width,
                                 int height) {
        MethodTrace.begin(33553);
        mMessage.onSurfaceChanged(CellWindow.this, holder, width,
                height);
        MethodTrace.end(33553);
    }

    public void onSurfaceCreated(SurfaceHolder holder) {
        MethodTrace.begin(33551);
        mMessage.onSurfaceCreated(CellWindow.this, holder);
        MethodTrace.end(33551);
    }

    public void onSurfaceDestroyed(SurfaceHolder holder) {
        MethodTrace.begin(33555);
        mMessage.onSurfaceDestroyed(CellWindow.this, holder);
        MethodTrace.end(33555);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        MethodTrace.begin(33564);

        // 传递给其他layer
        mMessage.onTouch(CellWindow.this, ev);
        boolean t = super.onTouchEvent(ev);
        MethodTrace.end(33564);
        return t;
    }

    /**
     * Last point seen by onTranslate; the pair 0,0 means no previous point since the last
     * onTranslateBegin.
     */
    float preX = 0, preY = 0;

    /**
     * The first call after a reset only records the point and returns false; later calls report
     * the change scaled by the cell size, Y inverted.
     */
    @Override
    public boolean onTranslate(float x, float y) {
        MethodTrace.begin(33625);
        if (preX == 0 && preY == 0) {
            preX = x;
            preY = y;
            MethodTrace.end(33625);
            return false;
        }

        // Example: width 400 and X moving from 100 to 150 gives 50 times 2 over 400, 0.25; a drag
        // across the full width gives 2.
        float deltaX = ((x - preX) * 2) / this.getWidth();
        // Example: height 300 and Y moving from 100 to 130 gives -0.2, so downward screen movement
        // is negative.
        float deltaY = -((y - preY) * 2) / this.getHeight();
        boolean result = mMessage.onTranslate(this, deltaX, deltaY);

        preX = x;
        preY = y;
        MethodTrace.end(33625);
        return result;
    }

    /**
     * Resets the stored point before notifying, so the next onTranslate only records a start
     * point.
     */
    @Override
    public boolean onTranslateBegin() {
        MethodTrace.begin(33622);
        preX = 0;
        preY = 0;
        boolean result = mMessage.onTranslateBegin(this);
        MethodTrace.end(33622);
        return result;
    }

    @Override
    public boolean onTranslateEnd(Direction direction) {
        MethodTrace.begin(33627);
        boolean result = mMessage.onTranslateEnd(CellWindow.this);
        MethodTrace.end(33627);
        return result;
    }

    @Override
    public void onUserClick(float x, float y) {
        MethodTrace.begin(33576);
        mMessage.onUserClick(this, x, y);
        MethodTrace.end(33576);
    }

    /**
     * Passes the zoom type to the container; nothing here checks that the container exists.
     */
    public void onZoom(ZoomType type) {
        MethodTrace.begin(33585);
        mViewContain.onZoom(type);
        MethodTrace.end(33585);
    }

    @Override
    public void onZoomBegin() {
        MethodTrace.begin(33580);
        mMessage.onZoomBegin(CellWindow.this);
        MethodTrace.end(33580);
    }

    @Override
    public void onZoomEnd(int zoomType) {
        MethodTrace.begin(33583);
        mMessage.onZoomEnd(CellWindow.this, zoomType);
        MethodTrace.end(33583);
    }

    /**
     * Goes through doNotifyVideoChange, so the container's state follows the page handle's playing
     * state, not the name of this method; stopVideo does the same.
     */
    @Override
    public void playVideo() {
        MethodTrace.begin(33515);
        doNotifyVideoChange();
        MethodTrace.end(33515);
    }

    /**
     * Looks up this cell's window index by position and plays the container when that window is
     * playing, otherwise stops it; example: stopVideo on a cell whose window still plays leaves
     * the container playing.
     */
    private void doNotifyVideoChange() {
        MethodTrace.begin(33501);
        if (getPageHandle().isWinIndexPlaying(getPageHandle().getWinIndexByPostion(mPosition))) {
            mViewContain.playVideo();
        } else {
            mViewContain.stopVideo();
        }
        MethodTrace.end(33501);
    }

    public void refreshCellWindow() {
        MethodTrace.begin(33545);
        // A detached cell has no page handle, so it is left unchanged.
        if (getParent() == null) {
            MethodTrace.end(33545);
            return;
        }

        // Only the cell whose position matches the selected window index shows focus; every other
        // cell loses it.
        if (getPageHandle().getPositionByWinIndex(getPageHandle().getSelectWinIndex()) == mPosition) {
            showFocus();
        } else {
            lostFocus();
        }

        if (mToolbar != null) {

            mToolbar.refreshToolbar();

            // Re-docks the toolbar so a changed policy takes effect on refresh.
            if (!mPolicy.isToolbarOnTop()) {
                setToolbarPosOnButtom();
            } else {
                setToolbarPosOnTop();
            }
        }
        MethodTrace.end(33545);
    }

    /**
     * 移除定制模式view
     */
    @Override
    public void releaseCutomView() {
        MethodTrace.begin(33660);
        if (mViewContain != null) {
            mViewContain.releaseCutomView();
        }
        MethodTrace.end(33660);
    }

    public void reloadToolbarResource() {
        MethodTrace.begin(33543);
        if (mToolbar != null) {
            mToolbar.reLoadResource();
        }
        MethodTrace.end(33543);
    }

    /**
     * Any event with more than one pointer cancels a pending long click, so a pinch does not fire
     * a long press.
     */
    public void removeLongClickMsgInMorePoint(MotionEvent ev) {
        MethodTrace.begin(33566);
        if (ev.getPointerCount() > 1
                && mLongMsg.hasMessages(longClickMSG_ID)) {
            mLongMsg.removeMessages(longClickMSG_ID);
        }
        MethodTrace.end(33566);
    }

    public void resetCustomViewLayout(float pagex, float pagey) {
        MethodTrace.begin(33669);
        if (mViewContain != null) {
            mViewContain.resetCustomVieLayout(pagex, pagey);
        }
        MethodTrace.end(33669);
    }

    /**
     * Brings the fish-eye overlay to the front after each update so it draws above the video and
     * toolbar.
     */
    @Override
    public void setCoordinateData(WinCoordinateInfo data) {
        MethodTrace.begin(33662);
        mCellWidowFishEyeCoordiater.setCoordinateData(data);
        mCellWidowFishEyeCoordiater.bringToFront();
        MethodTrace.end(33662);
    }

    /**
     * 定制模式 ，用于播放其他不支持协议视频
     *
     * @param view
     */
    @Override
    public void setCustomView(CustomBaseView view, int... ids) {
        MethodTrace.begin(33652);
        if (mViewContain != null) {
            mViewContain.setCustomView(view, ids);
        }
        MethodTrace.end(33652);
    }

    /**
     * Gives the toolbar input focus before switching on the focus look; does nothing when the
     * toolbar is missing.
     */
    public void setFocusCell() {
        MethodTrace.begin(33489);
        CellWindowBar bar = mToolbar;
        if (bar == null) {
            MethodTrace.end(33489);
            return;
        }
        bar.requestFocus();
        showFocus();
        MethodTrace.end(33489);
    }

    /**
     * 底层模式，用于播放支持协议视频
     *
     * @param Flag
     */
    public void setFormat(int Flag) {
        MethodTrace.begin(33503);
        if (mViewContain != null) {
            mViewContain.setFormat(Flag);
        }
        MethodTrace.end(33503);
    }

    /**
     * Only stores the index; later page-handle queries and refreshCellWindow use it.
     */
    public void setPosition(int p) {
        mPosition = p;
    }

    /**
     * 设置工具条Ex扩展信息
     */
    public void setToolbarExInfo(String text) {
        MethodTrace.begin(33513);
        mToolbar.setToolbarExInfo(text);
        MethodTrace.end(33513);
    }

    /**
     * 设置EmptyImage
     *
     * @param showType
     * @param path
     */
    public void setToolbarImage(int showType, String path) {
        MethodTrace.begin(33511);
        mToolbar.setToolbarImage(showType, path);
        MethodTrace.end(33511);
    }

    /**
     * 设置EmptyImage可见
     *
     * @param showType
     * @param visiable
     */
    public void setToolbarImageVisible(int showType, int visiable) {
        MethodTrace.begin(33509);
        mToolbar.setToolbarImageVisible(showType, visiable);
        MethodTrace.end(33509);
    }

    /**
     * Replaces the toolbar's layout params with full width at the resource's height, docked at the
     * bottom, and asks for a new layout.
     */
    public void setToolbarPosOnButtom() {
        MethodTrace.begin(33531);
        FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, mResource.getToolbarHeight());
        l.gravity = Gravity.BOTTOM;
        mToolbar.setLayoutParams(l);
        mToolbar.requestLayout();
        MethodTrace.end(33531);
    }

    public void setToolbarPosOnTop() {
        MethodTrace.begin(33533);
        FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, mResource.getToolbarHeight());
        l.gravity = Gravity.TOP;
        mToolbar.setLayoutParams(l);
        mToolbar.requestLayout();
        MethodTrace.end(33533);
    }

    /**
     * Unlike the toolbar setters this one does not request layout; initCellPlayWin calls it before
     * adding the container, so the params take effect on add.
     */
    public void setViewContainOnButtom() {

        MethodTrace.begin(33537);
        FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        l.gravity = Gravity.BOTTOM;
        mViewContain.setLayoutParams(l);

        MethodTrace.end(33537);
    }

    public void setViewContainOnTop() {
        MethodTrace.begin(33535);
        FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        l.gravity = Gravity.TOP;
        mViewContain.setLayoutParams(l);
        MethodTrace.end(33535);
    }

    @Override
    public void setViewType(int type) {
        mViewType = type;
    }

    @Override
    public void setWindowImage(Bitmap bitmap) {
        MethodTrace.begin(33596);
        getCellPlayWin().setWindowImage(bitmap);
        MethodTrace.end(33596);
    }

    protected void showCellWindow() {
        MethodTrace.begin(33485);
        setVisibility(View.VISIBLE);

        if (mViewContain != null) {
            mViewContain.showCellWindow();
        }

        MethodTrace.end(33485);
    }

    /**
     * 显示定制模式view
     */
    @Override
    public void showCustomView() {
        MethodTrace.begin(33656);
        if (mViewContain != null) {
            mViewContain.showCustomView();
        }
        MethodTrace.end(33656);
    }

    /**
     * Resets both the container and the toolbar to their default look, each only when it exists.
     */
    public void showDefaultView() {
        MethodTrace.begin(33541);
        if (mViewContain != null) {
            mViewContain.showDefaultView();
        }

        if (mToolbar != null) {
            mToolbar.showDefaultView();
        }
        MethodTrace.end(33541);
    }

    /**
     * Passes the fling direction to the container's onFling.
     */
    public void showDictionPic(Direction direction) {
        MethodTrace.begin(33630);
        mViewContain.onFling(direction);
        MethodTrace.end(33630);
    }

    /**
     * Sets mShowFocus and the focus look on both views only when both exist.
     */
    protected void showFocus() {
        MethodTrace.begin(33499);
        CellWindowBar bar = mToolbar;
        CellPlayWindow win = mViewContain;
        if (win != null && bar != null) {
            mShowFocus = true;
            win.showFocus();
            mToolbar.showFocus();
            MethodTrace.end(33499);
            return;
        }
        MethodTrace.end(33499);
    }

    @Override
    public void showOpenBtn() {
        MethodTrace.begin(33604);

        // Marks the container as having no camera before showing the open button; each show method
        // here shows its own overlay and hides the other three.
        getCellPlayWin().setHasCamera(false);
        getCellPlayWin().showOpenBtn();
        getCellPlayWin().hideReplayBtn();
        getCellPlayWin().hideRefreshBtn();
        getCellPlayWin().hideWaitProgress();
        MethodTrace.end(33604);
    }

    /**
     * Starts rendering in the container; a cell without a container is left as is.
     */
    public void showPlayRander() {
        MethodTrace.begin(33505);
        if (mViewContain == null) {
            MethodTrace.end(33505);
            return;
        }

        mViewContain.playVideo();
        MethodTrace.end(33505);
    }

    @Override
    public void showRefreshBtn() {
        MethodTrace.begin(33592);
        getCellPlayWin().showRefreshBtn();
        getCellPlayWin().hideReplayBtn();
        getCellPlayWin().hideOpenBtn();
        getCellPlayWin().hideWaitProgress();
        MethodTrace.end(33592);
    }

    @Override
    public void showReplayBtn() {
        MethodTrace.begin(33613);
        getCellPlayWin().showReplayBtn();
        getCellPlayWin().hideWaitProgress();
        getCellPlayWin().hideRefreshBtn();
        getCellPlayWin().hideOpenBtn();
        MethodTrace.end(33613);
    }

    @Override
    public void showWaitProgress() {
        MethodTrace.begin(33609);
        getCellPlayWin().showWaitProgress();
        getCellPlayWin().hideReplayBtn();
        getCellPlayWin().hideRefreshBtn();
        getCellPlayWin().hideOpenBtn();
        MethodTrace.end(33609);
    }

    /**
     * Records the clamped start point in cell-local coordinates and keeps the overlay invisible
     * until doingSitPosition shows it.
     */
    public void startSitPosition(float x, float y) {
        MethodTrace.begin(33665);
        if (mCellWindowSitPositionCoordiater != null) {
            mCellWindowSitPositionCoordiater.setPointStart(getSitPointX(x) - playWindowX, getSitPointY(y) - playWindowY);
            mCellWindowSitPositionCoordiater.setVisibility(INVISIBLE);
        }

        if (mMessage != null) {
            mMessage.onStartSitPosition(this, getSitPointX(x) - playWindowX, getSitPointY(y) - playWindowY);
        }
        MethodTrace.end(33665);
    }

    /**
     * Clears the overlay's point, hides it and reports the clamped end point to the message
     * receiver.
     */
    public void stopSitPosition(float x, float y) {
        MethodTrace.begin(33667);
        if (mCellWindowSitPositionCoordiater != null) {
            mCellWindowSitPositionCoordiater.clearDate();
            mCellWindowSitPositionCoordiater.setVisibility(INVISIBLE);
        }

        if (mMessage != null) {
            mMessage.onStopSitPosition(this, getSitPointX(x) - playWindowX, getSitPointY(y) - playWindowY);
        }
        MethodTrace.end(33667);
    }

    @Override
    public void stopVideo() {
        MethodTrace.begin(33517);
        doNotifyVideoChange();
        MethodTrace.end(33517);
    }

    @Override
    public CustomBaseView getCustomView(String customId) {
        MethodTrace.begin(33655);
        if (mViewContain != null) {
            CustomBaseView view = mViewContain.getCustomView(customId);
            MethodTrace.end(33655);
            return view;
        }
        MethodTrace.end(33655);
        return null;
    }

    @Override
    public void setToolBar(RelativeLayout layout) {

    }

    @Override
    public void hideCutomView(String customId) {
        MethodTrace.begin(33659);
        if (mViewContain != null) {
            mViewContain.hideCutomView(customId);
        }
        MethodTrace.end(33659);
    }

    @Override
    public void releaseCutomView(String customId) {
        MethodTrace.begin(33661);
        if (mViewContain != null) {
            mViewContain.releaseCutomView(customId);
        }
        MethodTrace.end(33661);
    }

    @Override
    public void showCustomView(String customId) {
        MethodTrace.begin(33657);
        if (mViewContain != null) {
            mViewContain.showCustomView(customId);
        }
        MethodTrace.end(33657);
    }


    /**
     * Message codes for mLongMsg; since removeMessages uses the long-click code, cancelling a long
     * click leaves queued user-click messages in place.
     */
    private static final int longClickMSG_ID = 6;
    private static final int downClickMSG_ID = 7;
    /**
     * View id given to the toolbar in initCellToolbarLayout.
     */
    final int barID = 0x5f000010;

    /**
     * Created without a Looper argument, so it uses the looper of the thread that constructs the
     * cell, and its messages run on that thread.
     */
    Handler mLongMsg = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.begin(33026);
            if (msg.what == longClickMSG_ID) {
                // Uses the stored down point at fire time, not any later pointer position.
                onLongClick(mDownX, mDownY);
            } else if (msg.what == downClickMSG_ID) {
                MotionEvent ev = (MotionEvent) msg.obj;
                onUserClick(ev.getRawX(), ev.getRawY());
                // The event is a copy made by MotionEvent.obtain when the message was posted, so
                // recycling it here does not affect the event passed to the children.
                ev.recycle();
            }
            MethodTrace.end(33026);
        }
    };

}
