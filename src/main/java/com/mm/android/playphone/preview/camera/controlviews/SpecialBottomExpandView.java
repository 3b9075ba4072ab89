/*
 * Provides a bottom menu with siren and light buttons above a panel that expands and collapses.
 * Clicks become presenter commands, so setPresenter must run before any siren or light click. A
 * caller-owned Handler drives the siren countdown: showCountdown queues message 3001 a second
 * ahead, tickCountdown advances one second per call, and reaching zero queues 3002 instead. Device
 * abilities decide which buttons appear, and onInterceptTouchEvent takes vertical swipes away from
 * the children.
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

import app.provider2.ProviderFactory;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.mvp.presenter.DoorPreviewPresenter;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEvent;
import diagnostics.MethodTrace;

/**
 * @Description:底部控制菜单，支持展开收起
 */
public class SpecialBottomExpandView extends BaseView {

    private View sirenMenu;
    private ImageView sirenImage;
    private TextView sirenCountText;
    private ImageView lightButton;

    private ExpandView expandView;
    private ImageView expandImage;

    /**
     * Seconds left on the siren countdown; positive while the count is on screen, -1 after
     * resetCountdown.
     */
    private int countdown;

    private DoorPreviewPresenter presenter;

    private ExpandListener expandListener;

    public SpecialBottomExpandView(Context context) {
        super(context);
        MethodTrace.B(11688);
        initView(context);
        MethodTrace.F(11688);
    }

    public SpecialBottomExpandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.B(11689);
        initView(context);
        MethodTrace.F(11689);
    }

    public SpecialBottomExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.B(11690);
        initView(context);
        MethodTrace.F(11690);
    }

    private void initView(Context context) {
        MethodTrace.B(11691);
        LayoutInflater.from(context).inflate(LayoutIds.play_door_preview_bottom_expand_control, this);
        setupViews();
        MethodTrace.F(11691);
    }

    private void setupViews() {
        MethodTrace.B(11692);
        ProviderFactory.getMainProvider().checkConfig();
        sirenMenu = findViewById(ViewIds.menu_siren);
        sirenMenu.setOnClickListener(this);
        sirenImage = (ImageView) findViewById(ViewIds.siren_img);
        sirenCountText = (TextView) findViewById(ViewIds.siren_count_txt);
        lightButton = (ImageView) findViewById(ViewIds.menu_light);
        lightButton.setOnClickListener(this);
        expandView = (ExpandView) findViewById(ViewIds.expand_view);
        expandImage = (ImageView) findViewById(ViewIds.expand_img);
        findViewById(ViewIds.expand_control).setOnClickListener(this);

        // A collapsed panel is forced to zero height at start so it takes no space before its
        // first animation.
        if (!expandView.isExpanded()) {
            expandView.setViewHeight(expandView,0);
        }
        MethodTrace.F(11692);
    }

    /**
     * Example with c = 3: "3S" replaces the siren icon and one 3001 message is queued a second
     * later; zero or negative c goes straight to resetCountdown. Removing before sending keeps at
     * most one 3001 pending.
     */
    public void showCountdown(int c,Handler handler) {
        MethodTrace.B(11693);
        countdown = c;
        if (countdown > 0) {
            sirenCountText.setVisibility(VISIBLE);
            sirenCountText.setText(countdown + "S");
            sirenImage.setVisibility(GONE);
            handler.removeMessages(3001);
            handler.sendEmptyMessageDelayed(3001,1000);
        }else {
            resetCountdown(handler);
        }
        MethodTrace.F(11693);
    }

    /**
     * Example from 2: the count drops to 1, "1S" is drawn and 3001 is queued; the next call drops
     * it to 0 and queues 3002, leaving "1S" on screen. Both branches remove before sending, so
     * ticks never stack messages.
     */
    public void tickCountdown(Handler handler) {
        MethodTrace.B(11694);
        countdown--;
        if (countdown <= 0) {
            handler.removeMessages(3002);
            handler.sendEmptyMessageDelayed(3002,1000);
        }else {
            showCountdown(countdown,handler);
            handler.removeMessages(3001);
            handler.sendEmptyMessageDelayed(3001,1000);
        }
        MethodTrace.F(11694);
    }

    public void resetCountdown(Handler handler) {
        MethodTrace.B(11695);
        countdown = -1;
        sirenCountText.setText("");
        sirenCountText.setVisibility(GONE);
        sirenImage.setVisibility(VISIBLE);
        // Clears every pending message and callback on the handler, not only the countdown codes,
        // so anything else posted to it is dropped too.
        handler.removeCallbacksAndMessages(null);
        MethodTrace.F(11695);
    }

    public void setLightSelected(String sn,boolean selected) {
        MethodTrace.B(11696);
        lightButton.setSelected(selected);
        MethodTrace.F(11696);
    }

    /**
     * Only the siren and light buttons are dimmed to half opacity and disabled; the expand control
     * stays usable.
     */
    public void setControlsEnabled(boolean enabled) {
        MethodTrace.B(11698);
        if (!enabled) {
            sirenMenu.setAlpha(0.5f);
            sirenMenu.setEnabled(false);
            lightButton.setAlpha(0.5f);
            lightButton.setEnabled(false);
        }else {
            sirenMenu.setAlpha(1f);
            sirenMenu.setEnabled(true);
            lightButton.setAlpha(1f);
            lightButton.setEnabled(true);
        }
        MethodTrace.F(11698);
    }

    public void setExpanded(boolean expanded) {
        MethodTrace.B(11699);
        if (expandListener != null) expandListener.onExpandChanged(expanded);
        expandView.animateExpand(expanded);
        if (expanded) {
            expandImage.setImageDrawable(getContext().getDrawable(DrawableIds.livepreview_body_more_close_n));
        }else {
            expandImage.setImageDrawable(getContext().getDrawable(DrawableIds.livepreview_body_more_open_n));
        }
        MethodTrace.F(11699);
    }

    public void setPresenter(DoorPreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(11700);
        MethodTrace.J(v);
        LogHelper.d("PTZOPT", "enter PlayBottomControlView.onClick...", null);
        int id = v.getId();
        if (id == ViewIds.menu_siren) {
            // The siren icon is visible only while no countdown shows, so a click then asks to
            // turn the siren on, and a click during the countdown asks to turn it off.
            sirenAction(sirenImage.getVisibility() == VISIBLE);
        } else if (id == ViewIds.menu_light) {
            // Requests the opposite of the current selection without changing it; the button flips
            // only through setLightSelected.
            lightAction(!lightButton.isSelected());
        }else if (id == ViewIds.expand_img || id == ViewIds.expand_control) {
            setExpanded(!expandView.isExpanded());
        }
        MethodTrace.F(11700);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_openSiren)
    private void sirenAction(boolean isOpen) {
        MethodTrace.B(11702);
        // presenter is dereferenced without a check, so setPresenter must have run first.
        presenter.sendWindowCommand(0,isOpen);
        MethodTrace.F(11702);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_openLight)
    private void lightAction(boolean isOpen) {
        MethodTrace.B(11703);
        presenter.confirmWindowCommand(1,isOpen);
        MethodTrace.F(11703);
    }

    public void updateAbilities(DeviceEntity deviceEntity) {
        MethodTrace.B(11704);
        // A null entity leaves both buttons as they were; otherwise each is shown only when the
        // device reports the matching ability.
        if (deviceEntity != null) {
            if (deviceEntity.hasAbility("Siren")) {
                sirenMenu.setVisibility(VISIBLE);
            }else {
                sirenMenu.setVisibility(GONE);
            }
            if (deviceEntity.hasAbility("WhiteLight")) {
                lightButton.setVisibility(VISIBLE);
            }else {
                lightButton.setVisibility(GONE);
            }
        }
        MethodTrace.F(11704);
    }

    /**
     * Set when an up event looks like a vertical swipe, and kept until the next down event clears
     * it.
     */
    boolean interceptMoved = false;
    private int touchDownX;
    private int touchDownY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        MethodTrace.B(11701);
        LogUtil.d("PlayBottomExpandView", "onInterceptTouchEvent " + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                interceptMoved = false;
                touchDownX = (int) ev.getRawX();
                touchDownY = (int) ev.getRawY();
                float downRawX = ev.getRawX();
                float downRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float upRawX = ev.getRawX();
                float upRawY = ev.getRawY();
                // 竖向滑动或竖向距离超过100像素时拦截
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Example: down at (100, 500), up at (110, 560) gives dx 10 and dy 60; dx is
                // smaller, so if 60 exceeds the scaled touch slop the gesture is intercepted, and
                // any dy over 100 pixels is intercepted whatever dx is. Returning true on the up
                // event cancels the child's touch, so the swipe does not also count as a button
                // click.
                if ((Math.abs(upRawX - touchDownX) < Math.abs(upRawY - touchDownY) && Math.abs(upRawY - touchDownY) > touchSlop)
                        || Math.abs(upRawY - touchDownY) > 100) {
                    interceptMoved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveRawX = ev.getRawX();
                float moveRawY = ev.getRawY();
                break;
        }
        MethodTrace.F(11701);
        // Down and move events return false after the reset, so children keep the gesture until
        // the up event decides.
        return interceptMoved;
    }

    public void setExpandListener(ExpandListener listener) {
        expandListener = listener;
    }

    // ---- bodies run by this view's click closures ----

    static void executeLightBody(SpecialBottomExpandView view, boolean value, org.aspectj.lang.JoinPoint joinPoint) {
        // Each forwards its boolean straight to the private action; the join point argument is not
        // read.
        view.lightAction(value);
    }

    static void executeSirenBody(SpecialBottomExpandView view, boolean value, org.aspectj.lang.JoinPoint joinPoint) {
        view.sirenAction(value);
    }
}
