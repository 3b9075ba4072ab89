/*
 * Builds the expandable bottom control bar of the live-preview screen by inflating a layout,
 * binding its menu buttons and showing or hiding them by substrings of a device ability string
 * read once at construction. Clicks go through onClick to a PlayPresenter2, which must be set with
 * setPresenter before any click that needs it. The owner drives state from outside: setSirenMode
 * swaps between the siren and light buttons and the ability-based menus, selectCenterMode marks
 * the active panel, and the countdown methods post messages 3001 and 3002 to a Handler the caller
 * supplies. Vertical swipes are taken from child buttons in onInterceptTouchEvent.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;
import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEvent;

/**
 * @Description:预览页底部可展开的控制视图
 */
public class PlayBottomExpandView extends BaseView {
    private final static String TAG = "PlayBottomExpandView";
    private ImageView favoriteSwitch;
    private ImageView silencingMenu;
    private ImageView cloudMenu; // (ptz)
    private ImageView fisheyeMenu; // (fisheye)
    private ImageView wiperMenu; // 雨刷
    private ImageView pirMenu; // (pir)
    private View sirenMenu; // (siren/countdown)
    private ImageView sirenImage;
    private TextView  sirenCountText;
    private ImageView lightButton;
    private ExpandView   expandView;
    private ImageView    expandImage;
    private PlayPresenter2 presenter;
    /**
     * Read once in bindViews and matched by substring in bindViews and setSirenMode(false), so it
     * must not be null when either runs.
     */
    private String         deviceModel;             // 设备能力集
    /**
     * Seconds left on the siren countdown; positive while counting, set to -1 by resetCountdown.
     */
    private int            countdown;                // 报警数秒

    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared against the ACTION_UP position to
     * detect a swipe.
     */
    private int touchDownX;
    private int touchDownY;
    /**
     * Cleared on each ACTION_DOWN and set only on ACTION_UP, so the down and move events of a
     * gesture are never intercepted.
     */
    boolean intercepted = false;
    private ExpandListener expandListener;

    /**
     * Called from setExpanded with the target state before the animation starts.
     */
    public interface ExpandListener {
        void onExpandChanged(boolean isExpand);
    }

    public PlayBottomExpandView(Context context) {
        super(context);
        initView(context);
    }

    public PlayBottomExpandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayBottomExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating into this view first is required, since bindViews looks every id up among the
        // inflated children.
        LayoutInflater.from(context).inflate(LayoutIds.play_preview_bottom_expand_control, this);
        bindViews();
    }

    private void bindViews() {
        deviceModel = ProviderFactory.getDmssMainProvider().getDeviceAbility();
        favoriteSwitch = (ImageView) findViewById(ViewIds.favorite_switch);
        favoriteSwitch.setOnClickListener(this);
        silencingMenu = (ImageView) findViewById(ViewIds.menu_silencing);
        silencingMenu.setOnClickListener(this);
        cloudMenu = (ImageView) findViewById(ViewIds.menu_cloud);
        cloudMenu.setOnClickListener(this);
        // Any ability string containing "PT" shows the PTZ menu; one containing "PTZ" matches both
        // checks.
        if (deviceModel.contains("PTZ") || deviceModel.contains("PT")) {
            cloudMenu.setVisibility(VISIBLE);
        } else {
            cloudMenu.setVisibility(GONE);
        }
        fisheyeMenu = (ImageView) findViewById(ViewIds.menu_fisheye);
        fisheyeMenu.setOnClickListener(this);
        if (deviceModel.contains("FishEye")) {
            fisheyeMenu.setVisibility(VISIBLE);
        } else {
            fisheyeMenu.setVisibility(GONE);
        }

        wiperMenu = (ImageView) findViewById(ViewIds.menu_wiper);
        wiperMenu.setOnClickListener(this);
        if (deviceModel.contains("Wiper")) {
            wiperMenu.setVisibility(VISIBLE);
        } else {
            wiperMenu.setVisibility(GONE);
        }

        pirMenu = (ImageView) findViewById(ViewIds.menu_pir);
        pirMenu.setOnClickListener(this);
        if (deviceModel.contains("LightSound")) {
            pirMenu.setVisibility(VISIBLE);
        } else {
            pirMenu.setVisibility(GONE);
        }

        // The siren and light buttons get no ability check here; they keep their layout visibility
        // until setSirenMode runs.
        sirenMenu = findViewById(ViewIds.menu_siren);
        sirenMenu.setOnClickListener(this);
        sirenImage = (ImageView) findViewById(ViewIds.siren_img);
        sirenCountText = (TextView) findViewById(ViewIds.siren_count_txt);
        lightButton = (ImageView) findViewById(ViewIds.menu_light);
        lightButton.setOnClickListener(this);

        expandView = (ExpandView) findViewById(ViewIds.expand_view);
        expandImage = (ImageView) findViewById(ViewIds.expand_img);
        findViewById(ViewIds.expand_control).setOnClickListener(this);
        // A collapsed view is given zero height so it starts hidden; later changes go through
        // animateExpand in setExpanded.
        if (!expandView.isExpanded()) {
            expandView.setViewHeight(expandView, 0);
        }

    }

    /**
     * 收藏
     */
    private void favoriteAction() {
        presenter.favoriteCurrentCamera();
    }

    /**
     * 云台
     */
    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_panAndTilt)
    private void ptzAction() {
        presenter.showPtzPanel();
    }

    /**
     * 警号
     */
    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_openSiren)
    private void sirenAction(boolean isOpen) {
        presenter.confirmWindowCommand(1, isOpen);
    }

    /**
     * 灯光
     */
    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_openLight)
    private void lightAction(boolean isOpen) {
        presenter.sendWindowCommand(0, isOpen);
    }

    @Override
    public void onClick(View v) {
        LogHelper.d("PTZOPT", "enter PlayBottomControlView.onClick...", null);

        // Dispatches on the clicked view's id; each id maps to one presenter call or a local state
        // change.
        int i = v.getId();
        if (i == ViewIds.menu_cloud) {
            ptzAction();

        } else if (i == ViewIds.menu_fisheye) {         // 鱼眼模式切换
            PlayHelper.postEvent(PlaybackEvent.restoreDefaultViewAction);
            // The second argument is true only when the window is not already in fisheye mode, so
            // each tap flips the mode.
            presenter.toggleFishEye(PlayConstants.DEFAULT_FISHEYE_MODE,
                                    presenter.getWindowMode() != PlayHelper.WindowMode.fisheye);

        } else if (i == ViewIds.menu_canvas_change) {     // menu_canvas_change
            presenter.toggleAudioOnWindow();

        } else if (i == ViewIds.menu_autotrack) {         // menu_autotrack
            presenter.stopPlayingWindow();

        } else if (i == ViewIds.menu_wiper) {           // menu_wiper
            // The selection state, which selectCenterMode sets, decides between opening the rain
            // brush and posting the restore-default event.
            if (!v.isSelected()) {
                presenter.toggleRainBrush();
            } else {
                PlayHelper.postEvent(PlaybackEvent.restoreDefaultViewAction);
            }

        } else if (i == ViewIds.menu_pir) {
            if (!v.isSelected()) {
                presenter.showDeviceSettings();
            } else {
                PlayHelper.postEvent(PlaybackEvent.restoreDefaultViewAction);
            }

        } else if (i == ViewIds.menu_alarm) {
            presenter.showConfigDialog();

        } else if (i == ViewIds.menu_siren) {
            // The siren image is hidden while a countdown shows and visible after resetCountdown,
            // so a tap during a countdown passes false and otherwise passes true.
            boolean alarming = sirenImage.getVisibility() == VISIBLE;
            sirenAction(alarming);

        } else if (i == ViewIds.menu_light) {
            // Sends the inverse of the current selection; the button's selection itself changes
            // only through setLightSelected.
            lightAction(!lightButton.isSelected());

        } else if (i == ViewIds.expand_img || i == ViewIds.expand_control) {
            // Both ids toggle the panel, but only expand_control gets a listener in bindViews.
            setExpanded(!expandView.isExpanded());

        } else if (i == ViewIds.favorite_switch) {
            favoriteAction();

        } else if (i == ViewIds.menu_silencing) {
            presenter.operateBecDevice();

        }
    }

    /**
     * Until this is called, the presenter is null.
     */
    public void setPresenter(PlayPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * 收起已展开的ExpandView
     */
    public void collapseIfExpanded() {
        if (expandView != null && expandView.isExpanded()) {
            // Always passes false here, since this line runs only while expanded.
            setExpanded(!expandView.isExpanded());
        }
    }

    public void resetMenuSelection() {
        // Clears only the three panel menus; the fisheye selection is handled separately by
        // setFisheyeSelected.
        cloudMenu.setSelected(false);
        wiperMenu.setSelected(false);
        pirMenu.setSelected(false);
    }

    public void disableFavoriteSwitch() {
        favoriteSwitch.setEnabled(false);
        favoriteSwitch.setAlpha(0.5F);
    }

    public void setSilencingVisible(boolean visible) {
        if (visible) {
            silencingMenu.setVisibility(VISIBLE);
        } else {
            silencingMenu.setVisibility(GONE);
        }
    }

    public void setSirenAndLightDisabled(boolean disable) {
        if (disable) {
            sirenMenu.setAlpha(0.5F);
            sirenMenu.setEnabled(false);
            lightButton.setAlpha(0.5F);
            lightButton.setEnabled(false);
        } else {
            sirenMenu.setAlpha(1.0F);
            sirenMenu.setEnabled(true);
            lightButton.setAlpha(1.0F);
            lightButton.setEnabled(true);
        }
    }

    public void setLightSelected(String tag, boolean selected) {
        // Sets the state that onClick reads to choose the next on or off value for the light.
        lightButton.setSelected(selected);
    }

    public void setSirenMode(boolean isSiren, boolean canPtz, Handler countdownHandler) {
        // Siren mode hides PIR, fisheye and wiper and shows PTZ only when canPtz is true.
        // Non-siren mode shows each of the four according to device ability.
        if (isSiren) {
            sirenMenu.setVisibility(VISIBLE);
            sirenMenu.setSelected(false);
            lightButton.setVisibility(VISIBLE);
            // Resetting also removes every pending message on the Handler, so no earlier countdown
            // keeps ticking after a mode switch.
            resetCountdown(countdownHandler);
            pirMenu.setVisibility(GONE);
            if (canPtz) {
                cloudMenu.setVisibility(VISIBLE);
            } else {
                cloudMenu.setVisibility(GONE);
            }
            fisheyeMenu.setVisibility(GONE);
            wiperMenu.setVisibility(GONE);
        } else {
            sirenMenu.setVisibility(GONE);
            lightButton.setVisibility(GONE);
            // Restores the same ability rules that bindViews applies at construction.
            pirMenu.setVisibility(deviceModel.contains("LightSound") ? VISIBLE : GONE);
            cloudMenu.setVisibility(deviceModel.contains("PTZ") || deviceModel.contains("PT") ? VISIBLE : GONE);
            fisheyeMenu.setVisibility(deviceModel.contains("FishEye") ? VISIBLE : GONE);
            wiperMenu.setVisibility(deviceModel.contains("Wiper") ? VISIBLE : GONE);
        }
    }

    public void setExpanded(boolean expand) {
        if (null != expandListener) {
            expandListener.onExpandChanged(expand);
        }
        expandView.animateExpand(expand);
        if (expand) {
            // The icon shows the close drawable while expanded and the open drawable while
            // collapsed.
            expandImage.setImageDrawable(getContext().getDrawable(DrawableIds.livepreview_body_more_close_n));
        } else {
            expandImage.setImageDrawable(getContext().getDrawable(DrawableIds.livepreview_body_more_open_n));
        }
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * 根据中间面板模式选中对应菜单
     */
    public void selectCenterMode(PlayCenterControlView.CenterMode mode) {
        // Clearing first leaves at most one of the three menus selected; any mode other than ptz,
        // rainbrush or pir leaves all of them unselected.
        resetMenuSelection();
        switch (mode) {
            case ptz:
                cloudMenu.setSelected(true);
                break;
            case rainbrush:
                wiperMenu.setSelected(true);
                break;
            case pir:
                pirMenu.setSelected(true);
                break;
            default:
                break;
        }
    }

    public void setFisheyeSelected(boolean isFisheyeMode) {
        fisheyeMenu.setSelected(isFisheyeMode);
    }

    public void startCountdown(int count, Handler countdownHandler) {
        // A count of 10 shows "10S", hides the siren image and schedules 3001 one second later.
        // Removing pending 3001 first keeps just one queued. A count of zero or less resets
        // instead.
        countdown = count;
        if (count > 0) {
            sirenCountText.setVisibility(VISIBLE);
            sirenCountText.setText(countdown + "S");
            sirenImage.setVisibility(GONE);
            countdownHandler.removeMessages(3001);
            countdownHandler.sendEmptyMessageDelayed(3001, 1000);
        } else {
            resetCountdown(countdownHandler);
        }
    }

    public void tickCountdown(Handler countdownHandler) {
        // When 1 drops to 0, message 3002 is scheduled one second later. When 5 drops to 4,
        // startCountdown shows "4S" and queues 3001, and the next two lines remove and repost it,
        // leaving one 3001 pending.
        countdown--;
        if (countdown <= 0) {
            countdownHandler.removeMessages(3002);
            countdownHandler.sendEmptyMessageDelayed(3002, 1000);
        } else {
            startCountdown(countdown, countdownHandler);
            countdownHandler.removeMessages(3001);
            countdownHandler.sendEmptyMessageDelayed(3001, 1000);
        }
    }

    public void resetCountdown(Handler countdownHandler) {
        // Setting -1 marks that no countdown is running. Passing null to
        // removeCallbacksAndMessages clears every callback and message on this Handler, not only
        // 3001 and 3002.
        countdown = -1;
        sirenCountText.setText("");
        sirenCountText.setVisibility(GONE);
        sirenImage.setVisibility(VISIBLE);
        countdownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtil.d(TAG, "onInterceptTouchEvent " + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                intercepted = false;
                // Raw screen coordinates keep the comparison independent of which child the touch
                // lands on.
                touchDownX = (int) ev.getRawX();
                touchDownY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // 如果x轴滑动的距离小于y轴滑动的距离或y轴滑动距离大于100,认为下滑.
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // For a down at (100,200) and an up at (110,260), dx is 10 and dy is 60; this
                // intercepts if 60 exceeds the touch slop. A dy over 100 intercepts regardless of
                // dx. Intercepting the up event means the child receives a cancel instead of the
                // up, so a swipe does not click a button.
                if ((Math.abs(ev.getRawX() - touchDownX) < Math.abs(ev.getRawY() - touchDownY)
                        && Math.abs(ev.getRawY() - touchDownY) > touchSlop)
                    || Math.abs(ev.getRawY() - touchDownY) > 100) {
                    intercepted = true;
                }
                break;
        }
        return intercepted;
    }

    // ---- bodies run by this view's click closures ----

    static void lightValueBody(PlayBottomExpandView view, boolean value, org.aspectj.lang.JoinPoint joinPoint) {
        // Runs the private lightAction for the given instance with the caller's value.
        view.lightAction(value);
    }

    static void sirenValueBody(PlayBottomExpandView view, boolean value, org.aspectj.lang.JoinPoint joinPoint) {
        // Runs the private sirenAction for the given instance with the caller's value.
        view.sirenAction(value);
    }

    static void ptzBody(PlayBottomExpandView view, org.aspectj.lang.JoinPoint joinPoint) {
        // Runs the private ptzAction for the given instance.
        view.ptzAction();
    }
}
