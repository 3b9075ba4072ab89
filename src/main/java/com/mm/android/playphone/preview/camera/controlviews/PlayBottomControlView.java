/*
 * A bottom toolbar for a live camera preview. It inflates its layout and reads one capability
 * string from the main provider to show or hide the auto-track, PTZ, fisheye, alarm, wiper and PIR
 * buttons. Taps go either to a PlayPresenter2 or to a posted stop event, and the presenter must be
 * supplied through setPresenter before any tap arrives. A scroll-state listener keeps the left and
 * right arrow images in step with how far the button strip has scrolled. Siren and light state
 * come back in through setSirenOn and setLightSelected, and onClick reads that same view state to
 * decide what to request.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;
import com.mm.android.playmodule.views.scrollview.CustomHorizontalScrollView;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEvent;

public class PlayBottomControlView extends BaseView {
    private ImageView autoTrackButton;
    private ImageView cloudButton;
    private ImageView fishEyeButton;
    private ImageView canvasChangeButton;
    private View sirenButton;
    private ImageView alarmButton;
    private ImageView netAdaptButton;
    private ImageView wiperButton;
    private ImageView pirButton;
    private ImageView rotateButton;
    private ImageView colorButton;
    private ImageView lightButton;
    private ImageView sirenImage;

    /**
     * Read once in initViews; every visibility rule below is a substring test on it, so a name
     * matches wherever it appears inside the string.
     */
    private String capabilities;

    /**
     * Zero means not yet computed; computeScrollThreshold caches only a positive result.
     */
    private int scrollThreshold = 0;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the view; initViews
     * hands it to the scroll view.
     */
    Handler handler = new Handler();
    private PlayPresenter2 presenter;

    /**
     * Every constructor inflates the same layout, so the views found in initViews exist whichever
     * constructor the framework uses.
     */
    public PlayBottomControlView(Context context) {
        super(context);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Inflating with this as root places the children directly under this view, which is what
        // lets the findViewById calls in initViews succeed, so initViews must run after it.
        LayoutInflater.from(context).inflate(LayoutIds.play_preview_bottom_control, this);
        initViews();
    }

    // Computed once from the scroll content width, then cached.
    private int computeScrollThreshold(HorizontalScrollView scrollView) {
        if (scrollThreshold > 0) {
            return scrollThreshold;
        }

        // Assumes the scroll view's first child is the LinearLayout holding the buttons. Before
        // layout its width is 0, which gives a negative threshold that is not cached, so a later
        // call tries again.
        LinearLayout scrollLayout = (LinearLayout) scrollView.getChildAt(0);
        scrollThreshold = scrollLayout.getWidth();
        // Example: a 1000 px strip and a dip2px result of 164 give 1000 - 82 = 918; the division
        // is integer, so an odd dip2px result loses its half pixel.
        scrollThreshold -= UIUtils.dip2px(getContext(), 82.0F) / 2;
        return scrollThreshold;
    }

    private void initViews() {
        capabilities = ProviderFactory.getMainProvider().getCapabilities();
        autoTrackButton = (ImageView) findViewById(ViewIds.menu_autotrack);
        autoTrackButton.setOnClickListener(this);
        if (capabilities.contains("SmartTrack")) {
            autoTrackButton.setVisibility(VISIBLE);
        } else {
            autoTrackButton.setVisibility(GONE);
        }
        cloudButton = (ImageView) findViewById(ViewIds.menu_cloud);
        cloudButton.setOnClickListener(this);
        if (capabilities.contains("PTZ") || capabilities.contains("PT")) {
            cloudButton.setVisibility(VISIBLE);
        } else {
            cloudButton.setVisibility(GONE);
        }

        fishEyeButton = (ImageView) findViewById(ViewIds.menu_fisheye);
        fishEyeButton.setOnClickListener(this);
        if (capabilities.contains("FishEye")) {
            fishEyeButton.setVisibility(VISIBLE);
        } else {
            fishEyeButton.setVisibility(GONE);
        }
        // The canvas-change, rotate, net-adapt, colour, siren and light buttons are never hidden
        // here and keep the visibility the layout gives them.
        canvasChangeButton = (ImageView) findViewById(ViewIds.menu_canvas_change);
        canvasChangeButton.setOnClickListener(this);
        rotateButton = (ImageView) findViewById(ViewIds.menu_rotate);
        rotateButton.setOnClickListener(this);

        alarmButton = (ImageView) findViewById(ViewIds.menu_alarm);
        alarmButton.setOnClickListener(this);
        if (capabilities.contains("AlarmOut")) {
            alarmButton.setVisibility(VISIBLE);
        } else {
            alarmButton.setVisibility(GONE);
        }

        netAdaptButton = (ImageView) findViewById(ViewIds.menu_netadapt);
        netAdaptButton.setOnClickListener(this);
        colorButton = (ImageView) findViewById(ViewIds.menu_color);
        colorButton.setOnClickListener(this);

        wiperButton = (ImageView) findViewById(ViewIds.menu_wiper);
        wiperButton.setOnClickListener(this);
        if (capabilities.contains("Wiper")) {
            wiperButton.setVisibility(VISIBLE);
        } else {
            wiperButton.setVisibility(GONE);
        }

        pirButton = (ImageView) findViewById(ViewIds.menu_pir);
        pirButton.setOnClickListener(this);
        if (capabilities.contains("LightSound")) {
            pirButton.setVisibility(VISIBLE);
        } else {
            pirButton.setVisibility(GONE);
        }
        sirenButton = findViewById(ViewIds.menu_siren);
        sirenButton.setOnClickListener(this);

        sirenImage = (ImageView) findViewById(ViewIds.siren_img);
        TextView sirenCount = (TextView) findViewById(ViewIds.siren_count_txt);

        lightButton = (ImageView) findViewById(ViewIds.menu_light);
        lightButton.setOnClickListener(this);

        final CustomHorizontalScrollView scrollView = (CustomHorizontalScrollView) findViewById(ViewIds.hscroll_layout);

        final ImageView leftpPull = (ImageView) findViewById(ViewIds.leftpull);
        final ImageView rightPull = (ImageView) findViewById(ViewIds.rightpull);
        scrollView.setSmoothScrollingEnabled(true);
        scrollView.setHandler(handler);
        // Only the touch-scroll and idle states update the arrows; any other state leaves them as
        // they were.
        scrollView.setOnScrollStateChangedListener(new CustomHorizontalScrollView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(CustomHorizontalScrollView.ScrollType scrollType) {
                switch (scrollType) {
                    case TOUCH_SCROLL:
                    case IDLE:
                        Rect scrollBounds = new Rect();
                        // getDrawingRect reports the visible window in scrolled content
                        // coordinates, so its right edge is scrollX plus the visible width.
                        scrollView.getDrawingRect(scrollBounds);
                        int scrollright = scrollBounds.right;
                        int threshold = computeScrollThreshold(scrollView);
                        // Within 50 px of the left edge. The left arrow is hidden only at the left edge.
                        if (scrollView.getScrollX() <= 50) {
                            leftpPull.setVisibility(GONE);
                            rightPull.setVisibility(VISIBLE);
                        } else if (scrollright >= threshold) {
                            leftpPull.setVisibility(VISIBLE);
                            rightPull.setVisibility(INVISIBLE);
                        } else {
                            leftpPull.setVisibility(VISIBLE);
                            rightPull.setVisibility(VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        LogHelper.d("PTZOPT", "enter PlayBottomControlView.onClick...", null);
        // Each branch compares the clicked id. Ids without a branch, such as rotate, net-adapt and
        // colour, produce only the log line.
        int viewId = v.getId();
        if (viewId == ViewIds.menu_cloud) {
            ptzAction();
        } else if (viewId == ViewIds.menu_fisheye) {
            // The PlayPresenter2 field is read through the PlayPresenter type, which compiles only
            // because PlayPresenter2 is assignable to it.
            PlayPresenter presenter = this.presenter;
            // Passes true when the window is not in fisheye mode and false when it is, so each tap
            // flips the mode; the stop event is posted either way.
            presenter.toggleFishEye(PlayConstants.FISH_EYE_WINDOW, presenter.getWindowMode() != PlayHelper.WindowMode.fisheye ? true
                    : false);
            PlayHelper.postEvent(PlaybackEvent.stopEvent);
        } else if (viewId == ViewIds.menu_canvas_change) {
            this.presenter.changeCanvas();
        } else if (viewId == ViewIds.menu_autotrack) {
            this.presenter.stopPlayingWindow();
        } else if (viewId == ViewIds.menu_wiper) {
            // This class never sets the wiper's selection. When it is selected, a tap only posts
            // the stop event and does not call the presenter.
            if (!v.isSelected()) {
                this.presenter.toggleRainBrush();
            } else {
                PlayHelper.postEvent(PlaybackEvent.stopEvent);
            }
        } else if (viewId == ViewIds.menu_pir) {
            // The PIR button uses the same split as the wiper, between its selected and unselected
            // states.
            if (!v.isSelected()) {
                this.presenter.showDeviceSettings();
            } else {
                PlayHelper.postEvent(PlaybackEvent.stopEvent);
            }
        } else if (viewId == ViewIds.menu_alarm) {
            this.presenter.showConfigDialog();
        } else if (viewId == ViewIds.menu_siren) {
            // A visible icon means setSirenOn last reported the siren off, so the tap asks for
            // true; a hidden icon asks for false.
            sirenAction(sirenImage.getVisibility() == View.VISIBLE ? true : false);
        } else if (viewId == ViewIds.menu_light) {
            // Requests the opposite of the selection that setLightSelected last applied.
            lightAction(!lightButton.isSelected());
        }

    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_panAndTilt)
    private void ptzAction() {
        this.presenter.showPtzPanel();
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_openSiren)
    private void sirenAction(boolean isOpen) {
        // Siren requests go through confirmWindowCommand while light requests use
        // sendWindowCommand; the leading 1 and 0 are passed on unchanged.
        this.presenter.confirmWindowCommand(1, isOpen);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_openLight)
    private void lightAction(boolean isOpen) {
        this.presenter.sendWindowCommand(0, isOpen);
    }

    /**
     * The field starts null, so every branch that reaches the presenter throws
     * NullPointerException until this has been called.
     */
    public void setPresenter(PlayPresenter2 presenter) {
        this.presenter = presenter;
    }

    /** The camera's light is on: its button is selected (a tap then asks for the opposite). */
    public void setLightSelected(boolean on) {
        lightButton.setSelected(on);
    }

    /** The camera's siren sounds: its icon gives way to the word (a tap then turns it off, as onClick reads). */
    public void setSirenOn(boolean on) {
        sirenImage.setVisibility(on ? INVISIBLE : VISIBLE);
        ((TextView) findViewById(ViewIds.siren_count_txt)).setText(on ? getContext().getString(StringIds.siren_on) : "");
    }

    public PlayBottomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public PlayBottomControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /** Body run by PlayBottomControlValueAdvice: performs sirenAction. */
    static void sirenActionBody(PlayBottomControlView view, boolean arg0, org.aspectj.lang.JoinPoint joinPoint) {
        view.sirenAction(arg0);
    }

    /** Body run by PlayBottomControlTimeAdvice: performs lightAction. */
    static void lightActionBody(PlayBottomControlView view, boolean arg0, org.aspectj.lang.JoinPoint joinPoint) {
        view.lightAction(arg0);
    }

    /** Body run by PlayBottomControlAdvice: performs ptzAction. */
    static void ptzActionBody(PlayBottomControlView view, org.aspectj.lang.JoinPoint joinPoint) {
        view.ptzAction();
    }
}
