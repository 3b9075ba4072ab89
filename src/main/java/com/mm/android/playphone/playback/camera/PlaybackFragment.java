/*
 * Runs the phone screen for playing back recorded video. It builds the title bar, the date
 * control, a time seek bar for each orientation, the cut menu and the cloud-storage controls, and
 * sends user actions to a PlaybackPresenter2 that it creates itself. The presenter reports back
 * through the WindowView callbacks, such as setPlaybackIndex, onWindowTimeRange, setWindowSplit
 * and onTimeRange, and those callbacks update the seek bars, control views and per-window
 * overlays. Most time-bar updates are written to both the portrait dateSeekBar and the landscape
 * bar inside landBottomControlView, so the two stay in step. The presenter holds the screen mode,
 * and onConfigurationChanged sets it before the video area and page tips are laid out again. Many
 * callbacks post their view work to the inherited handler, and seekingInProgress and
 * hideTipsRunnable carry state between those posts.
 */
package com.mm.android.playphone.playback.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.mm.android.mobilecommon.cache.WeakDataHolder;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.play.R;
import playback.event.PlaybackEvent;
import playerviews.WindowView;
import com.mm.android.playmodule.base.BaseCustomView;
import com.mm.android.playmodule.base.PBExtandInfo;
import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.ActivityHelper;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.PlaybackPreferences;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.mvp.presenter.PlaybackPresenter2;
import com.mm.android.playmodule.playback.BasePlaybackFragment;
import com.mm.android.playmodule.playback.PlayerListeners;
import com.mm.android.playmodule.playback.PlaybackTimeState;
import com.mm.android.playmodule.views.pageTips.PageTips;
import com.mm.android.playmodule.views.timebar.DateSeekBar;
import com.mm.android.playphone.playback.camera.controlviews.PBBottomControlView;
import com.mm.android.playphone.playback.camera.controlviews.PBCenterControlView;
import com.mm.android.playphone.playback.camera.controlviews.PBDateControlView;
import com.mm.android.playphone.playback.camera.controlviews.land.PBBottomControlViewHor;
import com.mm.android.playphone.views.FloatPlayWindow;
import app.provider2.ProviderFactory;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEvent;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.PageLifeEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the seek-bar, title-click, click and date-control listener interfaces itself, so
 * every widget wired in initView reports to this one object. Each method brackets its body with a
 * MethodTrace enter and exit pair carrying the same number, and every early return calls exit
 * first so the pairs stay balanced.
 */
public class PlaybackFragment<T extends PlaybackPresenter2> extends BasePlaybackFragment<T> implements WindowView, CommonTitle.OnTitleClickListener, DateSeekBar.OnSeekBarChangeListener, View.OnClickListener, PBDateControlView.DateControlListener {
    private static final String TAG = PlaybackFragment.class.getSimpleName();
    CommonTitle titleBar;
    RelativeLayout rootLayout;
    RelativeLayout playWindowContainer;
    private View controlScrollLayout;
    PBCenterControlView centerControlView;
    PBBottomControlView bottomControlView;
    private FrameLayout playbackMenuLayout;
    DateSeekBar dateSeekBar;

    //cut menu
    private ImageView cutStartView;
    private ImageView cutStopView;
    private ImageView cutCloseView;
    //cloud storage
    private View goCloudStorageView;
    private View cloudStorageLayout;

    private View recordView;
    private PBDateControlView dateControlView;
    PageTips pageTipsView;
    private View landControlContainer;
    private PBBottomControlViewHor landBottomControlView;
    boolean isSingleDevicePlayback;
    boolean isFromIndex;
    private String playDeviceTypeName;
    /**
     * Set to true when a drag starts on either seek bar. It is cleared by onProgressChanged, or
     * 300 ms after onStopTrackingTouch. While it is true, the update that onWindowTimeRange posts
     * does not move the bar, so playback-time reports cannot pull the thumb away from where the
     * user is seeking.
     */
    boolean seekingInProgress = false;
    /**
     * Posted with PlayConstants.HIDE_TIP_DELAY by updatePageTips, refreshPageTips and
     * togglePageTipsVisibility. Each of them removes any pending copy before posting again, so at
     * most one hide is queued and the delay restarts from the latest show. The isViewActive check
     * keeps it from touching the tips view once the fragment's view is no longer active.
     */
    private Runnable hideTipsRunnable = new Runnable() {
        @Override
        public void run () {
            MethodTrace.enter(11376);
            if (!isViewActive()) {
                MethodTrace.exit(11376);
                return;
            }
            if (pageTipsView != null) {
                pageTipsView.setVisibility(View.GONE);
            }
            MethodTrace.exit(11376);
        }
    };
    /**
     * onSleepCountdown increments pushTipCount on every call and compares it with this limit.
     * Calls one to four dispatch a sleep-countdown event, and from the fifth call on, the window
     * view runs the countdown itself. Nothing in this class resets the count.
     */
    private int pushTipLimit = 4;
    private int pushTipCount = 0;


    public PlaybackFragment () {
        MethodTrace.enter(23924);
        MethodTrace.exit(23924);
    }

    /**
     * With null args the fragment gets no arguments. initView then treats isFromIndex as false,
     * and initData returns before any window binding or title setup, including its call to
     * super.initData.
     */
    public static PlaybackFragment newInstance (Bundle args) {
        MethodTrace.enter(23925);
        PlaybackFragment fragment = new PlaybackFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        MethodTrace.exit(23925);
        return fragment;
    }

    @Override
    protected void initPresenter () {
        MethodTrace.enter(23941);
        // The presenter is built with this fragment as its view. It must already be set when
        // initView runs, because initLandViews, initControlViews and initDateControl all hand
        // mPresenter to child views or query it.
        mPresenter = (T) new PlaybackPresenter2<>(this);
        MethodTrace.exit(23941);
    }

    @Override
    protected void initView (View contentView) {
        MethodTrace.enter(23930);
        super.initView(contentView);
        // Clears PlaybackPreferences before any control view is built, so the views created below
        // start from an empty preference state.
        PlaybackPreferences.getInstance().clear();
        // Arguments may be absent, as newInstance(null) leaves them unset; isFromIndex is then
        // false.
        isFromIndex = getArguments() != null && getArguments().getBoolean("fromIndex", false);
        rootLayout = contentView.findViewById(R.id.root_view);
        initTitleBar(contentView); //视频回放标题
        // The order here matters. initLandViews must come before initSeekBar, which configures the
        // bar it fetches from landBottomControlView, and before initControlViews, whose
        // adjustVideoLayoutSize resizes the playWindowContainer found there. initTitleBar runs
        // after isFromIndex is set because it chooses its right-hand icon from that flag.
        initLandViews(contentView);
        initPageTipsView(contentView);//顶部提示view
        initSeekBar(contentView);
        initControlViews(contentView);
        refreshConfiguration();
        MethodTrace.exit(23930);
    }

    @Override
    @Nullable
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(23928);
        // Passes false for attachToRoot because the fragment framework adds the returned view to
        // the container itself. The resulting view is what initView later receives as contentView.
        View rootView = inflater.inflate(R.layout.play_playback_fragment, container, false);
        MethodTrace.exit(23928);
        return rootView;
    }

    /**
     * Decides whether a capability name applies. With neither entity it returns false. For a
     * device with one channel or fewer, the ability counts if the device or the channel has it.
     * For a device with several channels, or when the device is null, only the channel is checked.
     * For example, a four-channel device that lists "VideoMotionSMD" while its channel does not
     * gives false.
     */
    private boolean hasAbilityOnDeviceOrChannel (DeviceEntity deviceEntity, ChannelEntity channelEntity, String ability) {
        MethodTrace.enter(24006);
        boolean hasAbility = false;

        if (null == deviceEntity && null == channelEntity) {
            MethodTrace.exit(24006);
            return false;
        }

        if (null != deviceEntity && deviceEntity.getChannelCount() <= 1) {
            hasAbility = deviceEntity.hasAbility(ability) || (channelEntity != null && channelEntity.hasAbility(ability));
        } else {
            hasAbility = (channelEntity != null && channelEntity.hasAbility(ability));
        }

        MethodTrace.exit(24006);
        return hasAbility;
    }

    @PageLifeEvent(type = EventCollectionType.EventType.dm_home_playback)
    @Override
    public void onViewCreated (final View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(23929);
        super.onViewCreated(view, savedInstanceState);
        MethodTrace.exit(23929);
    }

    /**
     * Lays the screen out again for the presenter's current screen mode, so onConfigurationChanged
     * must set that mode before calling it. Portrait clears fullscreen, shows the scrolling
     * controls and the portrait bar, and anchors the page tips to the bottom of the play window
     * with a 5dp top margin. Landscape hides those controls, shows the landscape container, closes
     * the cut menu and anchors the tips to the top with 2dp.
     */
    private void applyScreenModeLayout () {
        int sdk = Build.VERSION.SDK_INT;

        MethodTrace.enter(24000);

        RelativeLayout.LayoutParams textViewRelayout = (RelativeLayout.LayoutParams) pageTipsView.getLayoutParams();

        if (mPresenter.getScreenMode() == PlayHelper.ScreenMode.port) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            controlScrollLayout.setVisibility(View.VISIBLE);
            dateSeekBar.setVisibility(View.VISIBLE);
            landControlContainer.setVisibility(View.GONE);

            // RelativeLayout.LayoutParams.removeRule exists only from API 17 (JELLY_BEAN_MR1), so
            // the opposite alignment rule is removed only on those versions before the new anchor
            // is added.
            if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                textViewRelayout.removeRule(RelativeLayout.ALIGN_TOP);
            }


            textViewRelayout.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.play_window_container);
            textViewRelayout.setMargins(0, UIUtils.dip2px(getActivity(), 5), 0, 0);

            pageTipsView.setTextBackground(R.drawable.livepreview_body_turn_page_bg);
        } else {
            // Fullscreen is requested in landscape only when the app is not in the white theme.
            // The white theme keeps the status bar.
            if (!ProviderFactory.getAppConfigProvider().isWhiteTheme()) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            controlScrollLayout.setVisibility(View.GONE);
            dateSeekBar.setVisibility(View.GONE);
            landControlContainer.setVisibility(View.VISIBLE);
            // Entering landscape always leaves the cut menu. hideCalendarAndRecordInfo clears the
            // cut marks on both bars and restores the previous window mode.
            hideCalendarAndRecordInfo();

            if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                textViewRelayout.removeRule(RelativeLayout.ALIGN_BOTTOM);
            }


            textViewRelayout.addRule(RelativeLayout.ALIGN_TOP, R.id.play_window_container);
            textViewRelayout.setMargins(0, UIUtils.dip2px(getActivity(), 2), 0, 0);

            pageTipsView.setBackGroud(R.drawable.horizontal_switching_bg);
        }

        pageTipsView.setLayoutParams(textViewRelayout);

        // Deferred through the handler so the time bar that has just become visible gets its
        // colour and time state afterwards. setPlaybackIndex ignores any index other than the
        // presenter's selected window, so passing the play window's selected index normally has an
        // effect only when the two agree.
        handler.post(new Runnable() {
            @Override
            public void run () {
                MethodTrace.enter(14329);
                setPlaybackIndex(playWindow.getSelectedWindowIndex());
                MethodTrace.exit(14329);
            }
        });
        MethodTrace.exit(24000);
    }

    private void initLandViews (View contentView) {
        MethodTrace.enter(23935);
        playWindowContainer = contentView.findViewById(R.id.play_window_container);
        landBottomControlView = contentView.findViewById(R.id.land_bottom_control_view);
        // The landscape controls call the same presenter instance as the portrait ones, so actions
        // from either orientation affect the same playback state.
        landBottomControlView.setPresenter(mPresenter);
        MethodTrace.exit(23935);
    }

    private void initControlViews (View contentView) {
        MethodTrace.enter(23936);
        // Sized first because playWindowContainer was already found in initLandViews, and the
        // portrait height depends on the screen width.
        adjustVideoLayoutSize();
        centerControlView = contentView.findViewById(R.id.center_control_view);
        centerControlView.setPresenter(mPresenter);
        bottomControlView = contentView.findViewById(R.id.bottom_control_view);
        bottomControlView.setPresenter(mPresenter);
        controlScrollLayout = contentView.findViewById(R.id.playback_control_scroll_layout);
        landControlContainer = contentView.findViewById(R.id.land_control_container);
        // The cut menu, the cloud row and the date control are wired after the control views, and
        // initDateControl also starts the first record query.
        initMenuViews(contentView);
        initCloudViews(contentView);
        initDateControl(contentView);
        recordView = contentView.findViewById(R.id.playback_record);
        // recordView reports to onClick in this fragment, which uploads the footage event and
        // calls notifyPlaybackStateChange.
        recordView.setOnClickListener(this);
        MethodTrace.exit(23936);
    }

    private void initMenuViews (View contentView) {
        MethodTrace.enter(23937);
        playbackMenuLayout = contentView.findViewById(R.id.playBackMenu);
        cutStartView = contentView.findViewById(R.id.cut_start);
        // The tag records whether a cut start point was chosen. It starts at 0, onClick sets it to
        // 1 for cut_start, and onPlaybackRefresh sets it back to 0. updateCutStopEnabled enables
        // the stop button only when the tag is 1, and it casts the tag to Integer, so the tag must
        // always hold an Integer.
        cutStartView.setTag(0);
        cutStartView.setOnClickListener(this);
        cutStopView = contentView.findViewById(R.id.cut_stop);
        cutStopView.setOnClickListener(this);
        // The stop button starts disabled and dimmed. ImageView's int alpha runs from 0 to 255, so
        // 76 is about 30 percent opacity. updateCutStopEnabled restores full opacity with 0xFF.
        cutStopView.setEnabled(false);
        cutStopView.setAlpha(76);
        cutCloseView = contentView.findViewById(R.id.cut_close);
        cutCloseView.setOnClickListener(this);
        MethodTrace.exit(23937);
    }


    private void initSeekBar (View contentView) {
        MethodTrace.enter(23934);
        dateSeekBar = contentView.findViewById(R.id.playBackSeekBar);
        ViewGroup.LayoutParams p = dateSeekBar.getLayoutParams();
        // The bar height is 12 percent of the window height, with a floor of 75dp. At a density of
        // 3, the floor is 225px. A 1920px window gives 230.4, which is kept and truncated to 230.
        // A 1280px window gives 153.6, which is below the floor, so the bar gets 225px.
        float windowRelativeHeight = UIUtils.getWindowHeight(getActivity()) * 0.12f;
        float relativeHeight = windowRelativeHeight < UIUtils.dip2px(getContext(), 75) ? UIUtils.dip2px(getContext(), 75) : windowRelativeHeight;
        p.height = (int) relativeHeight;
        dateSeekBar.setLayoutParams(p);
        dateSeekBar.setWinIndex(0);
        // Both bars start at midnight of the current local day, built with Date's hour, minute and
        // second setters. setPlaybackDate later applies the same rule to a chosen date.
        Date date = new Date(System.currentTimeMillis());
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
        dateSeekBar.setStartDate(date);
        dateSeekBar.setOnSeekBarChangeListener(this);
        // Posting to the bar defers the refresh until its message queue runs, after the new layout
        // params set above have been applied.
        dateSeekBar.post(new Runnable() {
            @Override
            public void run () {
                MethodTrace.enter(14637);
                dateSeekBar.refresh();
                MethodTrace.exit(14637);
            }
        });

        // The landscape bar gets the same window index, start date and listener as the portrait
        // bar. Drags on either bar therefore reach onStartTrackingTouch, onStopTrackingTouch and
        // onProgressChanged here. Its height is not changed.
        landBottomControlView.getLandDateSeekBar().setWinIndex(0);
        landBottomControlView.getLandDateSeekBar().setStartDate(date);
        landBottomControlView.getLandDateSeekBar().setOnSeekBarChangeListener(this);
        MethodTrace.exit(23934);
    }

    private void initCloudViews (View contentView) {
        MethodTrace.enter(23938);
        goCloudStorageView = contentView.findViewById(R.id.playback_go_cloud_storeage);
        goCloudStorageView.setOnClickListener(this);
        // The cloud-storage entry starts disabled at half alpha. refreshGoCloudState switches it
        // between this state and fully enabled, depending on presenter support for the default
        // window.
        goCloudStorageView.setAlpha(0.5f);
        goCloudStorageView.setEnabled(false);
        cloudStorageLayout = contentView.findViewById(R.id.playback_cloud_storage_layout);
        cloudStorageLayout.setVisibility(View.GONE);
        ImageView goHelpBtnView = contentView.findViewById(R.id.playback_go_help);
        goHelpBtnView.setOnClickListener(this);
        MethodTrace.exit(23938);
    }

    private void initDateControl (View contentView) {
        MethodTrace.enter(23939);
        dateControlView = contentView.findViewById(R.id.date_view);
        dateControlView.showNavButtons();
        dateControlView.setListener(this);
        dateControlView.resetDateTextStyle();
        // Issues the first record query for the selected window, using the current date and the
        // all-records type with code -1. -1 is also the value setPlaybackIndex colours with the
        // all-video fill.
        mPresenter.prepareQuery(mPresenter.getSelectedWindowIndex(), new Date(), new PBRecordType(getString(R.string.pb_record_all), -1), false, false);
        MethodTrace.exit(23939);
    }

    private void initTitleBar (View rootView) {
        MethodTrace.enter(23933);
        titleBar = rootView.findViewById(R.id.title);
        int uplLeft = ProviderFactory.getAppConfigProvider().isWhiteTheme() ? R.drawable.title_btn_back_white : R.drawable.title_btn_back;
        // The nested conditional gives a theme-matched device-list icon only when the page was
        // opened from the index. Otherwise 0 is passed as the right icon.
        int urlRight = isFromIndex ? ProviderFactory.getAppConfigProvider().isWhiteTheme() ? R.drawable.title_dev_list_btn_white : R.drawable.title_dev_list_btn : 0;
        titleBar.initView(uplLeft, urlRight, R.string.home_menu_video);
        titleBar.setVisibleRight(View.VISIBLE);
        titleBar.setOnTitleClickListener(this);
        // The white theme forces a black title background with the common button text colour, so
        // the title stays readable over video.
        if (ProviderFactory.getAppConfigProvider().isWhiteTheme()) {
            titleBar.setBackgroundColor(Color.BLACK);
            titleBar.setTextColorCenter(R.color.color_common_button_text);
        }
        MethodTrace.exit(23933);
    }

    private void initPageTipsView (View rootView) {
        MethodTrace.enter(23932);
        pageTipsView = rootView.findViewById(R.id.preview_pageTips);
        RelativeLayout.LayoutParams textViewRelayout = (RelativeLayout.LayoutParams) pageTipsView.getLayoutParams();
        pageTipsView.setLayoutParams(textViewRelayout);
        pageTipsView.setTextBackground(R.drawable.livepreview_body_turn_page_bg);
        pageTipsView.setTextColor(getResources().getColor(R.color.color_common_button_text));
        pageTipsView.bringToFront();

        // Runs once at setup, so the tips start with the presenter's current page count. With a
        // single window they start hidden.
        refreshPageTips();
        MethodTrace.exit(23932);
    }

    /**
     * In portrait the video area is as wide as the screen and 0.75 of that in height, a 4:3 box.
     * For example, 1080px wide gives 810px high. In landscape it fills the parent.
     * onConfigurationChanged calls this again after changing the screen mode.
     */
    private void adjustVideoLayoutSize () {//根据横竖屏幕方向来调节视频窗口大小
        MethodTrace.enter(23940);
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playWindowContainer.getLayoutParams();
        if (mPresenter.getScreenMode() == PlayHelper.ScreenMode.port) {
            int titleHeight = getResources().getDimensionPixelOffset(R.dimen.common_title_height_44dp);
            int controlLayer = getResources().getDimensionPixelOffset(R.dimen.playback_controlbar_height);
            int menuLayer = getResources().getDimensionPixelOffset(R.dimen.common_menu_height);
            int videoHeight = (int) ((float) screenWidth * (0.75f));
            params.height = videoHeight;
            params.width = screenWidth;
        } else {
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        playWindowContainer.setLayoutParams(params);
        MethodTrace.exit(23940);
    }

    @Override
    protected void onGlobalLayoutReady () {
        MethodTrace.enter(23943);
        // Hands the fragment arguments, which may be null, to the presenter once the base class
        // reports that the layout is ready.
        mPresenter.dispatchBundleData(getArguments());
        MethodTrace.exit(23943);
    }

    @Override
    protected void initData () {
        MethodTrace.enter(23942);
        // Without arguments nothing is configured, and super.initData is skipped too.
        Bundle bundle = getArguments();
        if (bundle == null) {
            MethodTrace.exit(23942);
            return;
        }

        boolean isQuicklyPlay = false;

        boolean isPushEvent = bundle.getBoolean("isPushEvent", false);
        boolean isTelriLorPushEvent = bundle.getBoolean("isTelriLorPushEvent", false);
        playDeviceTypeName = bundle.getString("data_form_param");
        boolean isPreviewNav = (PlayHelper.PlayDeviceType.preview_nav.name().equalsIgnoreCase(playDeviceTypeName));
        boolean isDoor = PlayHelper.PlayDeviceType.door.name().equalsIgnoreCase(playDeviceTypeName);
        boolean isFromHomePage = bundle.getBoolean("from_home_page");
        boolean isEmptyPbParam = bundle.getBoolean("empty_pb_param");

        // Quick play is chosen for any push, for a door device, or for preview navigation that
        // carries parameters. For example, preview_nav with empty_pb_param true is not quick play,
        // but door always is.
        if (isTelriLorPushEvent || (isPushEvent) || (isPreviewNav && !isEmptyPbParam) || isDoor) {
            isQuicklyPlay = true;
        }

        if (isQuicklyPlay) {
            boolean isSdk = true;
            //a push with more than one linked channel keeps the multi-window layout
            int[] linkChannelIds;
            if (isPushEvent && null != (linkChannelIds = bundle.getIntArray("link_Channel_Ids")) && linkChannelIds.length > 1) {
                isSdk = false;
            }
            // Binds the play window as a single 1 by 1 cell, rather than the 4 by 4 grid used by
            // initPlayViews, and freezes the layout so no further windows are added.
            if (isSdk) {
                mPresenter.bindWindow(1, 1, playWindow);
                mPresenter.setFreezeMode(true);
            }
            // Record info, the landscape close button and record cutting are turned off for every
            // quick-play source except preview navigation that carries parameters.
            if (!isPreviewNav || isEmptyPbParam) {
                bottomControlView.hideRecordInfo();
                landBottomControlView.disableCloseButton();
                centerControlView.disableRecordCut();
            }
        }
        isSingleDevicePlayback = false;
        // Preview navigation and door playback count as single-device playback. That flag keeps
        // the title bar visible here and again when the screen returns to portrait.
        if (isPreviewNav || isDoor) {
            isSingleDevicePlayback = true;
            // 从预览进来的时候不能显示右边的按钮，回放框时如果是直接加入回放框则需要右边按钮，如果是其他几种形式进来则不家右边按钮
            if (!isEmptyPbParam) {
                titleBar.setVisibleRight(View.GONE);
            } else {
                int urlRight = ProviderFactory.getAppConfigProvider().isWhiteTheme() ? R.drawable.title_dev_list_btn_white : R.drawable.title_dev_list_btn;
                titleBar.setIconRight(urlRight);
            }
        }


        // The title bar is shown only for single-device playback or when the page was opened from
        // the index. onConfigurationChanged applies the same rule in portrait.
        titleBar.setVisibility(isSingleDevicePlayback || isFromIndex ? View.VISIBLE : View.GONE);

        if (isFromHomePage) {
            // Swaps the back icon for a theme-matched home icon when the page was opened from the
            // home page.
            int someting = ProviderFactory.getAppConfigProvider().isWhiteTheme() ? R.drawable.common_nav_home_white_selector : R.drawable.common_nav_home_selector;
            titleBar.setIconLeft(someting);
        }

        // The base initData runs last, after any single-window binding and title setup.
        super.initData();
        MethodTrace.exit(23942);
    }

    @Override
    protected void startPlayback () {
        MethodTrace.enter(23931);
        // Starts playback by telling the presenter that the windows changed, passing false.
        mPresenter.notifyWindowChanged(false);
        MethodTrace.exit(23931);
    }

    @Override
    public void setWindowsEnabled (boolean enabled) {
        MethodTrace.enter(23978);
        super.setWindowsEnabled(enabled);
        bottomControlView.setWindowsEnabled(enabled);
        // The same flag also sets landBottomControlView's fisheye selection.
        landBottomControlView.setFisheyeSelected(enabled);
        MethodTrace.exit(23978);
    }

    @Override
    public void setPlaybackEnabled (boolean enabled) {
        MethodTrace.enter(23994);
        // Enabling or disabling playback shows or removes the date control and the record button
        // together. When disabled, the portrait seek bar gets a 34dp top margin.
        dateControlView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        recordView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (!enabled) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dateSeekBar.getLayoutParams();
            lp.topMargin = UIUtils.dp2px(getContext(), 34);
            dateSeekBar.setLayoutParams(lp);
        }

        bottomControlView.setPlaybackEnabled(enabled);
        MethodTrace.exit(23994);
    }

    public void togglePageTipsVisibility () {
        MethodTrace.enter(23947);
        // Removing the pending hide first means that each show starts a fresh HIDE_TIP_DELAY, and
        // that hiding cancels any queued hide.
        handler.removeCallbacks(hideTipsRunnable);
        if (pageTipsView.getVisibility() == View.VISIBLE) {
            pageTipsView.setVisibility(View.GONE);
        } else {
            pageTipsView.setVisibility(View.VISIBLE);
            handler.postDelayed(hideTipsRunnable, PlayConstants.HIDE_TIP_DELAY);
        }
        MethodTrace.exit(23947);
    }

    @Override
    public void setPlaybackIndex (int winIndex) {
        MethodTrace.enter(23968);
        // Only the presenter's selected window drives the seek bars, and calls for other windows
        // return at once.
        if (winIndex != mPresenter.getSelectedWindowIndex()) {
            MethodTrace.exit(23968);
            return;
        }
        // Picks the fill colour for both bars from the window's playback type. Type 0, 1, -1 and 3
        // each have their own colour, and types 2, 4 and 5 share the motion-detect colour. Any
        // other value leaves the previous fill in place.
        int playbackType = mPresenter.getPlaybackTypes()[winIndex];
        if (playbackType == 0) {
            dateSeekBar.setFillColoe(getResources().getColor(R.color.color_common_control_normal_video_bg));
            landBottomControlView.getLandDateSeekBar().setFillColoe(getResources().getColor(R.color.color_common_control_normal_video_bg));
        } else if (playbackType == 1) {
            dateSeekBar.setFillColoe(getResources().getColor(R.color.color_common_control_alarm_video_bg));
            landBottomControlView.getLandDateSeekBar().setFillColoe(getResources().getColor(R.color.color_common_control_alarm_video_bg));
        } else if (playbackType == 2) {
            dateSeekBar.setFillColoe(getResources().getColor(R.color.color_common_control_motion_detect_video_bg));
            landBottomControlView.getLandDateSeekBar().setFillColoe(getResources().getColor(R.color.color_common_control_motion_detect_video_bg));
        } else if (playbackType == -1) {
            dateSeekBar.setFillColoe(getResources().getColor(R.color.color_common_control_all_video_bg_60));
            landBottomControlView.getLandDateSeekBar().setFillColoe(getResources().getColor(R.color.color_common_control_all_video_bg_60));
        } else if (playbackType == 3) {
            dateSeekBar.setFillColoe(getResources().getColor(R.color.color_common_control_smart_video_bg));
            landBottomControlView.getLandDateSeekBar().setFillColoe(getResources().getColor(R.color.color_common_control_smart_video_bg));
        } else if (playbackType == 4) {
            dateSeekBar.setFillColoe(getResources().getColor(R.color.color_common_control_motion_detect_video_bg));
            landBottomControlView.getLandDateSeekBar().setFillColoe(getResources().getColor(R.color.color_common_control_motion_detect_video_bg));
        } else if (playbackType == 5) {
            dateSeekBar.setFillColoe(getResources().getColor(R.color.color_common_control_motion_detect_video_bg));
            landBottomControlView.getLandDateSeekBar().setFillColoe(getResources().getColor(R.color.color_common_control_motion_detect_video_bg));
        }

        // With a stored time state, only the bar for the current screen mode is updated. The
        // state's offset feeds setScale and its scale feeds setProgress. Without a state,
        // setPlaybackMode only redraws both bars.
        PlaybackTimeState timeState = mPresenter.getTimeBarInfo(winIndex);
        if (timeState != null) {
            if (mPresenter.getScreenMode() == PlayHelper.ScreenMode.land) {
                landBottomControlView.getLandDateSeekBar().setWinIndex(timeState.getSelectedIndex());
                landBottomControlView.getLandDateSeekBar().setStartDate(timeState.getDate());
                landBottomControlView.getLandDateSeekBar().setClipRects(timeState.getSegments());
                if (mPresenter.isPlaybackAllowed()) {
                    // The int cast truncates, so an offset of 1.5 also counts as 1 and becomes
                    // scale 12, while 6 stays 6. When playback is not allowed, the scale is fixed
                    // at 240.
                    landBottomControlView.getLandDateSeekBar().setScale((int) timeState.getOffset() == 1 ? 12 : timeState.getOffset());
                } else {
                    landBottomControlView.getLandDateSeekBar().setScale(240);
                }
                landBottomControlView.getLandDateSeekBar().setProgress(timeState.getScale());
            } else {
                dateSeekBar.setWinIndex(timeState.getSelectedIndex());
                dateSeekBar.setStartDate(timeState.getDate());
                dateSeekBar.setClipRects(timeState.getSegments());
                if (mPresenter.isPlaybackAllowed()) {
                    dateSeekBar.setScale((int) timeState.getOffset() == 1 ? 12 : timeState.getOffset());
                } else {
                    dateSeekBar.setScale(240);
                }
                dateSeekBar.setProgress(timeState.getScale());
            }
        } else {
            setPlaybackMode(winIndex);
        }
        MethodTrace.exit(23968);
    }

    @Override
    public void setPlaybackVisible (boolean visible) {
        MethodTrace.enter(23993);
        // Enables or disables the date control's next button.
        dateControlView.setNextEnabled(visible);
        MethodTrace.exit(23993);
    }

    @Override
    public void setPlaybackWindows (boolean isSingleWindowsSound, List<Integer> videoStatus) {
        MethodTrace.enter(23996);
        // Builds a floating play window for the given channel ids and adds it to rootLayout,
        // anchored to the bottom-right corner of the play window container. The white theme uses
        // the alternate width and height constants.
        floatPlayWindow = new FloatPlayWindow(getActivity());
        floatPlayWindow.setChannelIds(videoStatus);
        RelativeLayout.LayoutParams params;
        if (ProviderFactory.getAppConfigProvider().isWhiteTheme()) {
            params = new RelativeLayout.LayoutParams(UIUtils.dp2px(mContext, FloatPlayWindow.ALT_WINDOW_WIDTH), UIUtils.dp2px(mContext, FloatPlayWindow.ALT_WINDOW_HEIGHT));
        } else {
            params = new RelativeLayout.LayoutParams(UIUtils.dp2px(mContext, FloatPlayWindow.WINDOW_WIDTH), UIUtils.dp2px(mContext, FloatPlayWindow.WINDOW_HEIGHT));
        }
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.play_window_container);
        params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.play_window_container);
        rootLayout.addView(floatPlayWindow, params);
        // In landscape the floating window starts invisible unless the theme is white, the same
        // rule onConfigurationChanged applies on rotation.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !ProviderFactory.getAppConfigProvider().isWhiteTheme()) {
            floatPlayWindow.setVisibility(View.INVISIBLE);
            floatPlayWindow.setPlayWindowVisibility(View.INVISIBLE);
        } else {
            floatPlayWindow.setVisibility(View.VISIBLE);
            floatPlayWindow.setPlayWindowVisibility(View.VISIBLE);
        }
        MethodTrace.exit(23996);
    }

    @Override
    public void showTitle (String title) {
        MethodTrace.enter(23983);
        super.showTitle(title);
        // A null or empty title falls back to the default video string, so the bar never shows a
        // blank title.
        if (TextUtils.isEmpty(title)) {
            titleBar.setTitleTextCenter(getResources().getString(R.string.home_menu_video));
        } else {
            titleBar.setTitleTextCenter(title);
        }
        MethodTrace.exit(23983);
    }

    @Override
    public void setPlaybackInfo (String nickName, String devSN, int cameraType) {
        MethodTrace.enter(23992);
        dateControlView.setDateInfo(nickName, devSN, cameraType);
        MethodTrace.exit(23992);
    }

    public void updatePageTips () {
        MethodTrace.enter(23945);
        // The presenter's window index is zero-based, so one is added for display. For example,
        // current window 2 of 4 shows page 3 of 4. With exactly one window the tip is hidden.
        // Otherwise it is shown and a hide is scheduled.
        int currentPage = mPresenter.getCurrentWindow() + 1;
        int totalPages = mPresenter.getWindowSize();
        LogUtil.d(TAG, "setPageTips currentPage:" + currentPage + "--totalPages:" + totalPages);
        pageTipsView.showText(totalPages, currentPage, mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        handler.removeCallbacks(hideTipsRunnable);
        if (totalPages == 1) {
            pageTipsView.setVisibility(View.GONE);
        } else {
            pageTipsView.setVisibility(View.VISIBLE);
            handler.postDelayed(hideTipsRunnable, PlayConstants.HIDE_TIP_DELAY);
        }
        initPresenter2();
        MethodTrace.exit(23945);
    }

    /**
     * Works like updatePageTips, except that with several windows the tip is shown only while the
     * activity is in portrait. In landscape it keeps whatever visibility it already had.
     */
    public void refreshPageTips () {
        MethodTrace.enter(23946);
        int currentPage = mPresenter.getCurrentWindow() + 1;
        int totalPages = mPresenter.getWindowSize();
        LogUtil.d(TAG, "setPageTips currentPage:" + currentPage + "--totalPages:" + totalPages);
        pageTipsView.showText(totalPages, currentPage, mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        handler.removeCallbacks(hideTipsRunnable);
        if (totalPages == 1) {
            pageTipsView.setVisibility(View.GONE);
        } else {
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                pageTipsView.setVisibility(View.VISIBLE);
                handler.postDelayed(hideTipsRunnable, PlayConstants.HIDE_TIP_DELAY);
            }
        }
        initPresenter2();
        MethodTrace.exit(23946);
    }

    /**
     * The current window's selection state drives both the portrait fisheye button and the
     * landscape sound icon.
     */
    private void refreshControlStates () {
        MethodTrace.enter(23985);
        bottomControlView.setFisheyeSelected(mPresenter.isCurrentWindowSelected());
        landBottomControlView.updateSoundIcon(mPresenter.isCurrentWindowSelected());
        MethodTrace.exit(23985);
    }

    @Override
    public void setWindowName (final int winIndex, final String posInfo) { //  录像信息显示
        MethodTrace.enter(23980);
        LogUtil.i("V1.98.001", "PlaybackFragment onIVSInfo winIndex: " + winIndex + ",postInfo : " + posInfo);
        // Deferred through the handler. The position text is shown only when the window is
        // recording or the split mode is 1, and is otherwise hidden. Nothing is done when the
        // presenter has no view for that index.
        handler.post(new Runnable() {
            @Override
            public void run () {
                MethodTrace.enter(14802);
                BaseCustomView customView = mPresenter.getWindowView(winIndex);
                LogUtil.i("V1.98.001", "PlaybackFragment onIVSInfo customView: " + customView);
                if (customView != null) {
                    LogUtil.i("V1.98.001", "PlaybackFragment onIVSInfo isWindowMax: " + mPresenter.isRecording(winIndex));
                    if (mPresenter.isRecording(winIndex) || mPresenter.getSplitMode() == 1) {
                        customView.setPosInfo(posInfo);
                    } else {
                        customView.hidePosInfo();
                    }
                }
                MethodTrace.exit(14802);
            }
        });
        MethodTrace.exit(23980);
    }

    @Override
    public void setTimeProgress (int winIndex) {
        MethodTrace.enter(23962);
        refreshGoCloudState();
        boolean driveAvailable = mPresenter.isWindowFeatureAvailable(winIndex);
        centerControlView.setPlayControlsEnabled(driveAvailable);
        bottomControlView.setPlayControlsEnabled(driveAvailable);
        landBottomControlView.setPlayControlsEnabled(driveAvailable);

        boolean cloudAvailable = mPresenter.isCloudRecordWindow(winIndex);
        centerControlView.setRecordCutEnabled(cloudAvailable);
        bottomControlView.setRecordCutEnabled(driveAvailable);
        landBottomControlView.setFisheyeEnabled(driveAvailable);
        MethodTrace.exit(23962);
    }

    private void updateCutStopEnabled (boolean isPlaying) {
        MethodTrace.enter(23976);
        // The stop button is enabled only while playing, when it is visible and a cut start has
        // been picked, that is when the start tag is 1. setWindowsLocked passes its locked flag
        // here as isPlaying.
        if (isPlaying && cutStartView != null && cutStopView.getVisibility() == View.VISIBLE && ((Integer) cutStartView.getTag()) == 1) {
            cutStopView.setEnabled(true);
            cutStopView.setImageAlpha(0xFF);
        }
        MethodTrace.exit(23976);
    }

    @Override
    public Date getPlaybackDate (float scale) {
        MethodTrace.enter(23971);
        // Converts a bar position into a date using the portrait bar, in either screen mode.
        Date date = dateSeekBar.getDateAt(scale);
        MethodTrace.exit(23971);
        return date;
    }

    @Override
    public float getPlaybackProgress () {
        MethodTrace.enter(23970);
        float progress = dateSeekBar.getProgress();
        MethodTrace.exit(23970);
        return progress;
    }

    @Override//用户查看录像的日期修改时会走到这里
    public void setPlaybackDate (Date date) {
        MethodTrace.enter(24001);
        super.setPlaybackDate(date);
        // Works on a copy so the caller's Date is not changed. A time of 14:35:10 becomes 00:00:00
        // on the same day and is used as the start of both bars.
        Date startDate = new Date(date.getTime());
        startDate.setHours(0);
        startDate.setMinutes(0);
        startDate.setSeconds(0);
        if (dateSeekBar != null)
            dateSeekBar.setStartDate(startDate);
        if (landBottomControlView.getLandDateSeekBar() != null) {
            landBottomControlView.getLandDateSeekBar().setStartDate(startDate);
        }
        MethodTrace.exit(24001);
    }

    @Override
    public void setPlaybackScale (float scale) {
        MethodTrace.enter(23973);
        // Marks the cut start point at this position on both bars.
        dateSeekBar.setCutStartProgress(scale);
        landBottomControlView.getLandDateSeekBar().setCutStartProgress(scale);
        MethodTrace.exit(23973);
    }

    @Override
    public void onCutStopProgress (float scale) {
        MethodTrace.enter(23974);
        // Marks the cut stop point on both bars. setPlaybackRate reaches this method as well.
        dateSeekBar.setCutStopProgress(scale);
        landBottomControlView.getLandDateSeekBar().setCutStopProgress(scale);
        MethodTrace.exit(23974);
    }

    @Override
    public void setWindowsLocked (boolean locked) {
        MethodTrace.enter(23975);
        super.setWindowsLocked(locked);
        // Brings every control in line with the presenter after a lock change. This covers play
        // buttons in both orientations, the fisheye and sound state, the record toggles through
        // setWindowsVisible, the cloud entry, the record button for the default window, and the
        // cut stop button.
        centerControlView.updatePlayState(mPresenter.isPlaying());
        bottomControlView.setFisheyeSelected(mPresenter.isCurrentWindowSelected());
        setWindowsVisible(mPresenter.isCurrentWindowStreamed());
        refreshGoCloudState();
        setRecordEnabled(mPresenter.isWindowPlaying(PlayConstants.DEFAULT_WINDOW));
        landBottomControlView.updatePlayButton(mPresenter.isPlaying());
        landBottomControlView.updateSoundIcon(mPresenter.isCurrentWindowSelected());
        updateCutStopEnabled(locked);
        MethodTrace.exit(23975);
    }

    public void setRecordEnabled (boolean enable) {
        MethodTrace.enter(23981);
        // Changes only whether recordView is enabled, and leaves its visibility alone.
        // setPlaybackEnabled controls visibility.
        recordView.setEnabled(enable);
        MethodTrace.exit(23981);
    }

    @Override
    public void setWindowsVisible (boolean visible) {
        MethodTrace.enter(23982);
        super.setWindowsVisible(visible);
        // The record toggles in both orientations show the given state, and whether they are
        // supported follows the selected window's feature availability.
        boolean supported = mPresenter.isWindowFeatureAvailable(mPresenter.getSelectedWindowIndex());
        bottomControlView.setRecordSelected(visible, supported);
        landBottomControlView.setRecordSelected(visible, supported);
        MethodTrace.exit(23982);
    }

    @Override
    public void onWindowsShown () {
        MethodTrace.enter(23984);
        super.onWindowsShown();
        // Resets the page after the windows are shown. It redraws the bars, resets fisheye, shows
        // the play state and record toggles as off, and returns the window mode to common. It then
        // refreshes the controls before calling the base refresh and hide hooks.
        this.setPlaybackMode(PlayConstants.DEFAULT_WINDOW);
        mPresenter.resetFishEyeMode(mPresenter.getSelectedWindowIndex());


        boolean enabled = mPresenter.isWindowFeatureAvailable(mPresenter.getSelectedWindowIndex());
        centerControlView.updatePlayState(false);
        bottomControlView.setRecordSelected(false, enabled);
        landBottomControlView.setRecordSelected(false, enabled);

        mPresenter.setWindowMode(PlayHelper.WindowMode.common);
        refreshControlStates();
        onWindowsRefresh();
        onWindowsHidden();

        MethodTrace.exit(23984);
    }

    @Override
    public void onPlaybackRefresh () {
        MethodTrace.enter(23986);
        // Opens the cut menu. The bottom control gives way to the menu, the start tag goes back to
        // 0, and the stop button is disabled and dimmed until a new start point is picked.
        bottomControlView.setVisibility(View.GONE);
        playbackMenuLayout.setVisibility(View.VISIBLE);
        cutStartView.setTag(0);
        cutStopView.setEnabled(false);
        cutStopView.setAlpha(76);
        MethodTrace.exit(23986);
    }

    @Override
    public void hideCalendarAndRecordInfo () {
        MethodTrace.enter(23987);
        // Closes the cut menu and clears the cut marks on both bars. The window mode is restored
        // from the stored previous mode before that mode is reset to common. Reversing those two
        // calls would always leave the mode at common.
        dateSeekBar.resetCut();
        bottomControlView.setVisibility(View.VISIBLE);
        playbackMenuLayout.setVisibility(View.GONE);
        landBottomControlView.getLandDateSeekBar().resetCut();
        mPresenter.setWindowMode(mPresenter.getPreviousWindowMode());
        mPresenter.setPreviousWindowMode(PlayHelper.WindowMode.common);
        MethodTrace.exit(23987);
    }


    @Override
    public void setPlaybackName (List<Integer> channelIds, String deviceId) {
        MethodTrace.enter(23967);
        // Opens the multi-device selector for the given channels, then pins the activity's
        // orientation to the presenter's current screen mode.
        ProviderFactory.getCloudProvider().openMultiDeviceSelect(this, channelIds, deviceId, true);
        getActivity().setRequestedOrientation(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        MethodTrace.exit(23967);
    }

    @Override
    public void setPlaybackName2 (String nickName, String devSN) {
        MethodTrace.enter(23988);
        // Shows a non-cancelable dialog built from the device-record save tip, formatted with
        // nickName and then devSN. Confirm closes the cut menu and calls captureSnapshot. Cancel
        // dismisses the dialog and closes the cut menu.
        new CommonAlertDialog.Builder(getActivity())
                .setMessage(String.format(getResources().getString(R.string.device_record_save_tip), nickName, devSN))
                .setCancelable(false)
                .setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick (CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(10916);
                        hideCalendarAndRecordInfo();
                        mPresenter.captureSnapshot();
                        MethodTrace.exit(10916);
                    }
                })
                .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick (CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(15957);
                        dialog.dismiss();
                        hideCalendarAndRecordInfo();
                        MethodTrace.exit(15957);
                    }
                })
                .show();
        MethodTrace.exit(23988);
    }


    @Override
    public void onWindowTimeRange (final int winIndex, final long behaviorTime, final long streamRect) {
        MethodTrace.enter(23958);
        super.onWindowTimeRange(winIndex, behaviorTime, streamRect);
        // Reports are dropped while either bar is pressed. Otherwise the post updates both bars
        // only for the play window's selected index, and only when no seek is in progress. The
        // time is turned into bar progress by the presenter.
        if (dateSeekBar.isPressed() || landBottomControlView.getLandDateSeekBar().isPressed()) {
            MethodTrace.exit(23958);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run () {
                MethodTrace.enter(16297);
                if (winIndex == playWindow.getSelectedWindowIndex()) {
                    if (!seekingInProgress) {
                        float progress = mPresenter.getProgressByTime(behaviorTime);
                        dateSeekBar.setProgress(progress);
                        landBottomControlView.getLandDateSeekBar().setProgress(progress);
                    }
                }
                MethodTrace.exit(16297);
            }
        });
        MethodTrace.exit(23958);
    }

    @Override
    public void setPlaybackSource (String beDate, int responseCode) {
        MethodTrace.enter(23989);
        // Opens cloud storage with the given date string and response code.
        ProviderFactory.getCloudProvider().openCloudStorage(getActivity(), beDate, responseCode);
        MethodTrace.exit(23989);
    }


    @Override
    public void showBuyCloudPackageTip (final String beDate, final int responseCode) {
        MethodTrace.enter(23990);
        // The non-cancelable dialog offers to buy a cloud package, passing the same date and
        // response code to the purchase page. Cancel only dismisses it.
        new CommonAlertDialog.Builder(getActivity())
                .setMessage(R.string.cloud_no_package_tips)
                .setCancelable(false)
                .setPositiveButton(R.string.cloud_no_package_go_buy, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick (final CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(16168);
                        ProviderFactory.getCloudProvider().openCloudPurchase(getActivity(), beDate, responseCode);
                        MethodTrace.exit(16168);
                    }
                })
                .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick (CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(16767);
                        dialog.dismiss();
                        MethodTrace.exit(16767);
                    }
                })
                .show();
        MethodTrace.exit(23990);
    }


    @Override
    public void next () {
        MethodTrace.enter(24003);
        // Called from the date control's next button. The presenter moves the query to the
        // following day.
        mPresenter.moveToNextDay();
        MethodTrace.exit(24003);
    }

    @Override
    public void previous () {
        MethodTrace.enter(24004);
        // Called from the date control's previous button. The presenter moves the query to the day
        // before.
        mPresenter.moveToPreviousDay();
        MethodTrace.exit(24004);
    }

    public void refreshGoCloudState () {
        MethodTrace.enter(23991);
        // Cloud support for the default window makes the entry fully opaque and tappable.
        // Otherwise it is disabled at half alpha, the same state initCloudViews starts it in.
        boolean enabled = mPresenter.isFunctionSupported(PlayConstants.DEFAULT_WINDOW);

        if (enabled) {
            goCloudStorageView.setEnabled(true);
            goCloudStorageView.setAlpha(1.0f);
        } else {
            goCloudStorageView.setEnabled(false);
            goCloudStorageView.setAlpha(0.5f);
        }
        MethodTrace.exit(23991);
    }

    @Override
    public void onTimeRange (final int winIndex, final int errorCode, int number) {// 根据云录像查询结果做错误处理
        MethodTrace.enter(23959);
        LogHelper.d(TAG, "enter PlaybackFragment.notifyQueryRecordResult, winIndex:" + winIndex + ", result:" + errorCode + ", channelId:" + number, null);
        // Refreshes the window first, then builds the overlay text from the cloud provider's error
        // text for the code. When the window's device and channel are both known, they are
        // appended as text-device-channel. An errorCode of 201 sets window text code 1005, and any
        // other value sets 8002.
        this.mPresenter.refreshWindow(winIndex);
        String showInfo = ProviderFactory.getCloudProvider().getErrorText(getActivity(), errorCode, "");
        WindowInfo windowInfo = mPresenter.getWindowInfo(winIndex);
        if (windowInfo != null) {
            Device device = PlayHelper.getDeviceOfWindow(windowInfo);
            Channel channel = PlayHelper.getChannelOfWindow(windowInfo);
            if (device != null && channel != null) {
                showInfo = showInfo + "-" + device.getDeviceName() + "-" + channel.getName();
            }

        }
        if (201 == errorCode) {
            setWindowText(winIndex, 1005, showInfo);

        } else {
            setWindowText(winIndex, 8002, showInfo);
        }
        MethodTrace.exit(23959);
    }


    @Override
    public void onInfoClicked () {
        MethodTrace.enter(24005);
        // Opens the date and type filter with request code 307, which onActivityResult handles.
        // The date and record type come from the default window's extended info, while the device
        // data comes from the selected window.
        DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.playback_screening.toString());
        Intent intent = new Intent(getActivity(), PlaybackDateActivity.class);
        PBExtandInfo pbExtandInfo = mPresenter.getExtandInfo(PlayConstants.DEFAULT_WINDOW);
        WindowInfo windowInfo = mPresenter.getWindowInfo(mPresenter.getSelectedWindowIndex());
        boolean isNorthAmericaDevice = mPresenter.isCloudRecordWindow(mPresenter.getSelectedWindowIndex());
        boolean isPaas = false;
        boolean isNeedHideSmdHumanAndVehicle;
        // For a cloud device, the SMD human-and-vehicle option is hidden unless the device or
        // channel has the "VideoMotionSMD" ability. Otherwise it is hidden when there is no window
        // or device info, and shown for a device that is not from the cloud, because the final
        // isFromCloud test is false in that case.
        if (windowInfo != null && windowInfo.getDeviceInfo() != null && windowInfo.getDeviceInfo().isFromCloud()) {
            DeviceEntity deviceEntity = windowInfo.getDeviceInfo().getCloudDevice();
            // Device platforms below 2 are marked as not PaaS, and 2 or above as PaaS.
            if (deviceEntity.getDevPlatform() < 2) {
                isPaas = false;
            } else {
                isPaas = true;
            }
            boolean hasSMDHumanAndVehicleAbility = hasAbilityOnDeviceOrChannel(deviceEntity, windowInfo.getChannelInfo().getChannelEntity(), "VideoMotionSMD");
            isNeedHideSmdHumanAndVehicle = !hasSMDHumanAndVehicleAbility;
        } else {
            isNeedHideSmdHumanAndVehicle = windowInfo == null ||
                    windowInfo.getDeviceInfo() == null || windowInfo.getDeviceInfo().isFromCloud();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("seria_param", pbExtandInfo.getDate());
        bundle.putSerializable("type", pbExtandInfo.getPbRecordType());
        bundle.putBoolean("bool_param", mPresenter.isLocalDevice(PlayConstants.DEFAULT_WINDOW));
        bundle.putBoolean("is_need_hide_smdHumanAndVehicle", isNeedHideSmdHumanAndVehicle);
        // Device, PaaS, cloud-record and channel-count extras are added only when the selected
        // window has info, and the receiver must cope without them.
        if (windowInfo != null) {
            bundle.putSerializable("devSN", windowInfo.getDeviceInfo());
            bundle.putBoolean("is_paas", isPaas);
            bundle.putBoolean("is_northAmerica_device", isNorthAmericaDevice);
            bundle.putInt("channelNum", windowInfo.getChannelNum());
        }
        intent.putExtra("seria_param", bundle);
        startActivityForResult(intent, 307);
        // The white theme uses a fade transition and leaves orientation alone. Otherwise the page
        // slides up and the activity is pinned to portrait. onResume switches it back to sensor
        // orientation.
        if (getActivity() == null || ProviderFactory.getAppConfigProvider().isWhiteTheme()) {
            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } else {
            getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        MethodTrace.exit(24005);
    }

    @Override
    public void onInfoClicked2 () {
        MethodTrace.enter(23997);
        // Reached from onTimeChanged, and opens the same date filter as onInfoClicked.
        onInfoClicked();
        MethodTrace.exit(23997);
    }

    @Override
    public void onInfoClicked3 () {
        MethodTrace.enter(23998);
        // Opens the record-info page with the same extras as onInfoClicked, plus the whole
        // extended info and the channel id. The page is not opened for a result. The channel id
        // goes through Integer.valueOf, so it must be numeric text, or a NumberFormatException is
        // thrown.
        Intent intent = new Intent(mContext, PlayBackRecordInfoActivity.class);
        PBExtandInfo pbExtandInfo = mPresenter.getExtandInfo(PlayConstants.DEFAULT_WINDOW);
        WindowInfo windowInfo = mPresenter.getWindowInfo(mPresenter.getSelectedWindowIndex());
        boolean isNorthAmericaDevice = mPresenter.isCloudRecordWindow(mPresenter.getSelectedWindowIndex());
        boolean isPaas = false;
        boolean isNeedHideSmdHumanAndVehicle;
        if (windowInfo != null && windowInfo.getDeviceInfo() != null && windowInfo.getDeviceInfo().isFromCloud()) {
            DeviceEntity deviceEntity = windowInfo.getDeviceInfo().getCloudDevice();
            if (deviceEntity.getDevPlatform() < 2) {
                isPaas = false;
            } else {
                isPaas = true;
            }
            boolean hasSMDHumanAndVehicleAbility = hasAbilityOnDeviceOrChannel(deviceEntity, windowInfo.getChannelInfo().getChannelEntity(), "VideoMotionSMD");
            isNeedHideSmdHumanAndVehicle = !hasSMDHumanAndVehicleAbility;
        } else {
            isNeedHideSmdHumanAndVehicle = windowInfo == null ||
                    windowInfo.getDeviceInfo() == null || windowInfo.getDeviceInfo().isFromCloud();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("PBExtandInfo", pbExtandInfo);
        bundle.putSerializable("seria_param", pbExtandInfo.getDate());
        bundle.putSerializable("type", pbExtandInfo.getPbRecordType());
        bundle.putBoolean("bool_param", mPresenter.isLocalDevice(PlayConstants.DEFAULT_WINDOW));
        bundle.putBoolean("is_need_hide_smdHumanAndVehicle", isNeedHideSmdHumanAndVehicle);
        if (windowInfo != null) {
            bundle.putInt("channelId", Integer.valueOf(windowInfo.getChannelId()));
            bundle.putSerializable("devSN", windowInfo.getDeviceInfo());
            bundle.putBoolean("is_paas", isPaas);
            bundle.putBoolean("is_northAmerica_device", isNorthAmericaDevice);
            bundle.putInt("channelNum", windowInfo.getChannelNum());
            List<NET_RECORDFILE_INFO> recodeFileList = mPresenter.getRecordFileList();
            // A non-empty record file list is copied into a new ArrayList and stored in
            // WeakDataHolder under "playback_record_infos" rather than in the bundle. An empty or
            // null list stores nothing.
            if (recodeFileList != null && recodeFileList.size() > 0) {
                ArrayList<NET_RECORDFILE_INFO> backRecodeFileList = new ArrayList<>();
                for (NET_RECORDFILE_INFO file : recodeFileList) {
                    backRecodeFileList.add(file);
                }
                WeakDataHolder.getInstance().saveData("playback_record_infos", backRecodeFileList);
            }
        }
        intent.putExtra("seria_param", bundle);
        goToActivity(intent);
        // Pins portrait unless the theme is white. onResume later returns the activity to sensor
        // orientation.
        if (getActivity() != null && !ProviderFactory.getAppConfigProvider().isWhiteTheme()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        MethodTrace.exit(23998);
    }

    @Override
    public void setWindowSplit (final int winIndex, final int errorCode) {// 去播放回调
        MethodTrace.enter(23957);
        LogHelper.d(TAG, "enter PlaybackFragment.notifyPlayResult, winIndex:" + winIndex + ", errorCode:" + errorCode, null);
        super.setWindowSplit(winIndex, errorCode);
        // The result is handled in a post. Whether errorCode equals 1000 is passed to
        // setWindowMute, and the code then selects the follow-up. Codes that match no case only
        // get that mute call.
        handler.post(new Runnable() {
            @Override
            public void run () {
                MethodTrace.enter(17101);
                mPresenter.setWindowMute(winIndex, errorCode == 1000);
                switch (errorCode) {
                    // For either code the window is reset and its view is locked with the code.
                    case 1005:
                    case 1004:
                    {
                        mPresenter.resetWindow(winIndex);
                        if (mPresenter.getWindowView(winIndex) != null) {
                            mPresenter.getWindowView(winIndex).setLockState(true, errorCode);
                        }
                    }
                    break;
                    // This is handled only when the window still has a cell. The help view is
                    // shown, the window reset, the state listener notified, and the window
                    // overlays hidden and refreshed.
                    case 1001:
                        if (mPresenter.hasWinCell(winIndex)) {
                            if (mPresenter.getWindowView(winIndex) != null) {
                                mPresenter.getWindowView(winIndex).setHelpVisible(true);
                            }
                            mPresenter.resetWindow(winIndex);
                            // Copies the static listener into a local so the null check and the
                            // call use the same reference.
                            final PlayerListeners.StateListener stateListener = PlayerListeners.stateListener;
                            if (stateListener != null) {
                                stateListener.onStateChanged();
                            }
                            onWindowsHidden();
                            onWindowsRefresh();
                        }
                        break;
                    case 1000://成功
                    {
                        final PlayerListeners.StateListener stateListener = PlayerListeners.stateListener;
                        if (stateListener != null) {
                            stateListener.onStateChanged();
                        }
                        // clearTimeline only refreshes the speed displays in both orientations.
                        clearTimeline();
                        break;
                    }
                    // Same steps as 1001, but without the cell check or the state-listener call.
                    case 1003:
                        mPresenter.resetWindow(winIndex);
                        if (mPresenter.getWindowView(winIndex) != null) {
                            mPresenter.getWindowView(winIndex).setHelpVisible(true);
                        }
                        onWindowsHidden();
                        onWindowsRefresh();
                        break;
                    // These codes only show the help view on the window.
                    case 1007:
                    case -2147483269: {
                        if (mPresenter.getWindowView(winIndex) != null) {
                            mPresenter.getWindowView(winIndex).setHelpVisible(true);
                        }
                        break;
                    }
                    // Hides the overlays and refreshes the speed button in both orientations. The
                    // speed picker is reset, and the windows refreshed, only when that picker
                    // exists.
                    case 1002: {
                        onWindowsHidden();
                        centerControlView.updateSpeedState();
                        landBottomControlView.updateSpeedButton();
                        if (speedSetView != null) {
                            speedSetView.reset();
                            onWindowsRefresh();
                        }
                        break;
                    }
                    default:
                        break;
                }
                MethodTrace.exit(17101);
            }
        });
        MethodTrace.exit(23957);
    }

    @Override
    public void onSpeedChanged (int winIndex, int state) {
        MethodTrace.enter(23960);
        // The presenter's playing state is passed to setWindowMute, and both play buttons and both
        // speed displays are updated.
        mPresenter.setWindowMute(winIndex, mPresenter.isPlaying());
        centerControlView.updatePlayState(mPresenter.isPlaying());
        landBottomControlView.updatePlayButton(mPresenter.isPlaying());
        centerControlView.updateSpeedState();
        landBottomControlView.updateSpeedButton();
        // The int cast truncates, so a speed of 1.5 also counts as 1 and hides the label, while
        // 0.5 gives 0 and shows it.
        if (mPresenter.getWindowView(winIndex) != null) {
            // normal speed hides the speed label
            if ((int) mPresenter.getPlaySpeed() == 1) {
                mPresenter.getWindowView(winIndex).hideSpeed();
            } else {
                mPresenter.getWindowView(winIndex).showSpeed(winIndex, mPresenter.getPlaySpeed());
            }
        }
        MethodTrace.exit(23960);
    }


    @Override
    public void onPlaybackStop () {
        MethodTrace.enter(23979);
        // Stopping playback here only shows the used-memory toast.
        this.showToastInfo(R.string.text_play_used_memory_height);
        MethodTrace.exit(23979);
    }

    @Override
    public void onPlaybackStart () {
        MethodTrace.enter(23995);
        // In the white theme the landscape bottom controls are hidden as soon as playback starts.
        if (ProviderFactory.getAppConfigProvider().isWhiteTheme()) {
            landBottomControlView.hideBottomControls();
        }
        MethodTrace.exit(23995);
    }

    @Override
    public long getCurrentOnPlayTime () {
        // Returns the inherited playTime. The wake-up dialog in onMessageEvent seeks to this
        // value.
        return playTime;
    }


    @Override
    public void onStopTrackingTouch (DateSeekBar seekBar, long curSeconds, int winIndex) {
        MethodTrace.enter(23964);
        LogHelper.d(TAG, "PlaybackFragment.onStopTrackingTouch, curSeconds:" + curSeconds + ", winIndex:" + winIndex, null);
        // Releasing the bar disables and dims the cut stop button and seeks to the chosen second.
        // Clearing seekingInProgress 300 ms later keeps onWindowTimeRange off the bar while the
        // seek begins.
        cutStopView.setEnabled(false);
        cutStopView.setAlpha(76);

        mPresenter.startSeek(curSeconds);
        handler.postDelayed(new Runnable() {
            @Override
            public void run () {
                seekingInProgress = false;
            }
        }, 300);
        MethodTrace.exit(23964);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_playbackDrag)
    @Override
    public void onStartTrackingTouch (DateSeekBar seekBar, float xPosition, float yPosition) {
        MethodTrace.enter(23963);
        // Starting a drag on either bar marks a seek in progress, disables and dims the cut stop
        // button, and stops record cutting in the presenter.
        seekingInProgress = true;
        cutStopView.setEnabled(false);
        cutStopView.setAlpha(76);
        mPresenter.disableRecordCut();
        MethodTrace.exit(23963);
    }

    @Override
    public void onSleepCountdown (int windowIndex, int seconds) {
        MethodTrace.enter(24009);
        LogUtil.d("V1.99.200", " playback showPrepareSleepCountdownTip: ");

        // The first four calls dispatch a sleep-countdown action carrying the window index. From
        // the fifth call on, the window's own view starts the countdown, if that view exists.
        pushTipCount += 1;
        if (pushTipCount <= pushTipLimit) {
            Bundle bundle = new Bundle();
            bundle.putInt("integer_param", windowIndex);
            PlayHelper.dispatchActionWithBundle(PlaybackEvent.sleepCountdownAction, bundle);
        } else {
            BaseCustomView view = mPresenter.getWindowView(windowIndex);
            if (view != null) {
                view.startPrepareSleep(windowIndex, seconds);
            }
        }
        MethodTrace.exit(24009);
    }

    @Override
    public void onDestroy () {
        MethodTrace.enter(24008);
        super.onDestroy();
        // Removes the floating window from rootLayout and drops the reference, as the
        // closeFloatWindow event does.
        if (null != floatPlayWindow && null != rootLayout) {
            rootLayout.removeView(floatPlayWindow);
            floatPlayWindow = null;
        }
        MethodTrace.exit(24008);
    }

    @Override
    public boolean onBackPressed () {
        MethodTrace.enter(24007);
        // In landscape, back is used to reset the windows and is always reported as handled. Only
        // portrait passes it to the base class.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onWindowsReset();
            MethodTrace.exit(24007);
            return true; //消费掉返回键
        }
        boolean isBackPressed = super.onBackPressed();
        MethodTrace.exit(24007);
        return isBackPressed;
    }

    @Override
    public void onMessageEvent (BaseEvent event) {
        MethodTrace.enter(23926);
        super.onMessageEvent(event);
        String action = event.getCode();
        // Only PlaybackEvent instances go through the three playback actions. The first two codes
        // are compared ignoring case, and the wake-up code must match exactly. Any other event is
        // checked only for the CODE_QUERY_OVER code.
        if (event instanceof PlaybackEvent) {
            if (PlaybackEvent.pbOpenDeviceListAction.equalsIgnoreCase(action)) {
                // A fast double tap is ignored, so the channel list is not opened twice.
                if (UIUtils.isFastDoubleClick()) {
                    MethodTrace.exit(23926);
                    return;
                }
                mPresenter.showChannelList("multiopen");
            } else if (PlaybackEvent.closeFloatWindow.equalsIgnoreCase(action)) {
                if (UIUtils.isFastDoubleClick()) {
                    MethodTrace.exit(23926);
                    return;
                }
                if (null != floatPlayWindow) {
                    rootLayout.removeView(floatPlayWindow);
                    floatPlayWindow = null;
                }
                // With picture-in-picture enabled, closing the floating window shows a
                // non-cancelable notice. Its button turns picture-in-picture off in the app
                // config.
                if (ProviderFactory.getAppConfigProvider().isPipEnabled()) {
                    CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(mActivity);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.picture_in_picture_close_tip);
                    builder.setPositiveButton(R.string.common_button_know, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick (CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(19704);
                            dialog.dismiss();
                            ProviderFactory.getAppConfigProvider().setPipEnabled(false);
                            MethodTrace.exit(19704);
                        }
                    }).show();
                }
            } else if (PlaybackEvent.showWakeUpDeviceAction.equals(action)) {
                new CommonAlertDialogWithTitle.Builder(getActivity()).setTile(R.string.text_device_sleep_power_saving)
                        .setMessage(R.string.text_confirm_wake_up_device)
                        .setPositiveButton(R.string.common_confirm, new CommonAlertDialogWithTitle.OnClickListener() {
                            @Override
                            public void onClick (CommonAlertDialogWithTitle dialog, int which) {
                                MethodTrace.enter(12194);
                                // Confirming the wake-up locks the windows, seeks to the current
                                // play time and dispatches the control action. Cancel has no
                                // listener.
                                setWindowsLocked(true);
                                mPresenter.startSeek(getCurrentOnPlayTime());
                                PlayHelper.dispatchAction(PlaybackEvent.controlOperateAction);
                                MethodTrace.exit(12194);
                            }
                        }).setNegativeButton(R.string.common_cancel, null).show();
            }
        } else if ("CODE_QUERY_OVER".equals(action)) {
            // After a query finishes, the progress dialog is hidden. If the presenter is waiting
            // for login, record cutting is cancelled and the default window's layout refreshed.
            hideProgressDialog();
            if (mPresenter.isWaitingForLogin()) {
                mPresenter.cancelRecordCut();
                mPresenter.refreshWindowLayout(PlayConstants.DEFAULT_WINDOW);
            }
        }
        MethodTrace.exit(23926);
    }

    @Override
    public void onMoveWindowBegin (int winIndex) {
        MethodTrace.enter(23954);
        super.onMoveWindowBegin(winIndex);
        // The delete target appears only in common window mode, and never for the two push device
        // types.
        if (mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.telrilor_push
                && mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.common_push
                && mPresenter.getWindowMode() == PlayHelper.WindowMode.common) {
            showDeletePopWindow();
        }
        MethodTrace.exit(23954);
    }

    @Override
    public void onMovingWindow (int winIndex, float xPosition, float yPosition) {
        MethodTrace.enter(23955);
        super.onMovingWindow(winIndex, xPosition, yPosition);
        if (popWindow != null && popWindow.isShowing()) {
            int[] loc = new int[2];
            playWindow.getLocationOnScreen(loc);
            // The delete target counts as selected while the finger is no lower than the play
            // window's top plus the popup's height. With a top of 200px and a 120px popup, y
            // values up to 320 select it.
            if (yPosition <= loc[1] + popWindow.getContentView().getHeight()) {
                popWindow.getContentView().setSelected(true);
            } else {
                popWindow.getContentView().setSelected(false);
            }
        }
        MethodTrace.exit(23955);
    }

    @Override
    public boolean onMoveWindowEnd (int winIndex, float xPosition, float yPosition) {
        MethodTrace.enter(23956);
        // While the activity is finishing, the drop is reported as handled and nothing else is
        // done.
        if (getActivity().isFinishing()) {
            MethodTrace.exit(23956);
            return true;
        }
        // Dropping onto the selected delete target closes that window, stops the selected window,
        // redraws the bars and refreshes the date info from the updated extended info. It then
        // returns true without calling the base handler.
        if (popWindow != null && popWindow.getContentView().isSelected()) {
            mPresenter.closeWindow2(winIndex);
            mPresenter.stopWindow(mPresenter.getSelectedWindowIndex());
            setPlaybackMode(winIndex);
            mPresenter.updateExtandInfo(winIndex);
            PBExtandInfo pBExtandInfo = mPresenter.getExtandInfo(winIndex);
            setPlaybackInfo(TimeUtils.date2String(pBExtandInfo.getDate(), "yyy-MM-dd"), pBExtandInfo.getPbRecordType().getRecordTypeStr(), pBExtandInfo.getPbRecordType().getRecordType());
            popWindow.dismiss();
            MethodTrace.exit(23956);
            return true;
        }
        if (popWindow != null) {
            popWindow.dismiss();
        }
        // Any other drop dismisses the popup, and the base class decides the result.
        final boolean OnMoveIsEnd = super.onMoveWindowEnd(winIndex, xPosition, yPosition);
        MethodTrace.exit(23956);
        return OnMoveIsEnd;
    }

    @Override
    public void onPageChange (int phyWinIndex, int posIndex, int mode) {
        MethodTrace.enter(23951);
        super.onPageChange(phyWinIndex, posIndex, mode);
        LogUtil.d(TAG, "onPageChange is enter newPage:" + phyWinIndex + "--prePage:" + posIndex + "--type:" + mode);
        // Mode 2 triggers a posted reset. Fisheye mode resets fisheye on the selected window, and
        // record-cut mode clears the window record. Every page change then refreshes the record
        // date state and the tips.
        if (mode == 2) {
            if (mPresenter.getWindowMode() == PlayHelper.WindowMode.fisheye) {
                handler.post(new Runnable() {
                    @Override
                    public void run () {
                        MethodTrace.enter(15123);
                        mPresenter.resetFishEyeMode(mPresenter.getSelectedWindowIndex());
                        MethodTrace.exit(15123);
                    }
                });
            } else if (mPresenter.getWindowMode() == PlayHelper.WindowMode.recordcut) {
                handler.post(new Runnable() {
                    @Override
                    public void run () {
                        MethodTrace.enter(11881);
                        mPresenter.clearWindowRecord();
                        MethodTrace.exit(11881);
                    }
                });
            }
        }
        mPresenter.updateRecordDateState();
        refreshPageTips();
        MethodTrace.exit(23951);
    }

    @Override
    public void onWindowSelected (int posIndex) {
        MethodTrace.enter(23953);
        LogHelper.d(TAG, "PlaybackFragment.onWindowSelected, winIndex:" + posIndex + ", mIsLandBottomControlViewShow:", null);
        super.onWindowSelected(posIndex);
        // A changed selection, or any tap in portrait, refreshes the page tips. Tapping the same
        // window in landscape shows the bottom controls and toggles the tip. If the controls were
        // gone and the tip visible, the tip is hidden, then toggled visible again with a fresh
        // hide delay. If the controls were already shown, a visible tip is toggled off.
        if (winIndexSelectChanged || mPresenter.getScreenMode() != PlayHelper.ScreenMode.land) {
            updatePageTips();
        } else {
            if (landBottomControlView.getVisibility() == View.GONE && pageTipsView.getVisibility() == View.VISIBLE) {
                handler.removeCallbacks(hideTipsRunnable);
                pageTipsView.setVisibility(View.GONE);
            }
            landBottomControlView.show();
            togglePageTipsVisibility();
        }
        // Clears the inherited flag after each selection, so the next tap counts as a change only
        // if the base class sets it again.
        winIndexSelectChanged = false;
        MethodTrace.exit(23953);
    }

    @Override
    public void onSelectWinIndexChange (int newIndex, int oldIndex) {
        MethodTrace.enter(23952);
        LogHelper.d(TAG, "PlaybackFragment.onSelectWinIndexChange, newWinIndex:" + newIndex + ", oldWinIndex:" + oldIndex, null);
        super.onSelectWinIndexChange(newIndex, oldIndex);
        // Syncs the page to the new window in this order: stop it, apply its bar colour and time,
        // show its date and record type, and sync lock and play controls. The bars can be dragged
        // only when the window is not streamed, and the controls and speed displays are then
        // refreshed.
        mPresenter.stopWindow(newIndex);
        setPlaybackIndex(newIndex);
        PBExtandInfo pBExtandInfo = mPresenter.getExtandInfo(newIndex);
        setPlaybackInfo(TimeUtils.date2String(pBExtandInfo.getDate(), "yyy-MM-dd"), pBExtandInfo.getPbRecordType().getRecordTypeStr(), pBExtandInfo.getPbRecordType().getRecordType());
        setWindowsLocked(mPresenter.isPlaying());
        setTimeVisible(!mPresenter.isCurrentWindowStreamed());
        setTimeProgress(newIndex);
        onWindowsRefresh();
        clearTimeline();
        MethodTrace.exit(23952);
    }

    @Override
    public void clearTimeline () {
        MethodTrace.enter(23977);
        centerControlView.updateSpeedState();
        landBottomControlView.updateSpeedButton();
        MethodTrace.exit(23977);
    }

    @Override
    public void setTimeVisible (boolean visible) {
        MethodTrace.enter(23961);
        // Makes both bars accept or ignore touch. onSelectWinIndexChange passes the inverse of the
        // current window's streamed state.
        dateSeekBar.setCanTouch(visible);
        landBottomControlView.getLandDateSeekBar().setCanTouch(visible);
        MethodTrace.exit(23961);
    }

    @Override
    public void setPlaybackMode (int winIndex) {
        MethodTrace.enter(23969);
        // Redraws both bars and updates the center play button. setPlaybackIndex also falls back
        // to this when a window has no stored time state.
        if (dateSeekBar != null) {
            dateSeekBar.refresh();
        }
        if (landBottomControlView.getLandDateSeekBar() != null) {
            landBottomControlView.getLandDateSeekBar().refresh();
        }
        centerControlView.updatePlayState(mPresenter.isPlaying());
        MethodTrace.exit(23969);
    }


    @Override
    public void onConfigurationChanged (Configuration newConfig) {
        MethodTrace.enter(23999);
        int orientation = newConfig.orientation;
        // The screen mode is set first because adjustVideoLayoutSize and applyScreenModeLayout
        // both read it. Landscape unbinds the cloud provider listener and hides the cloud row, the
        // title bar and the page tips. The floating window stays visible only in the white theme.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.land);

            ProviderFactory.getCloudProvider().unbindListener(this);

            cloudStorageLayout.setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
            landBottomControlView.resetControlViews();
            handler.removeCallbacks(hideTipsRunnable);
            pageTipsView.setVisibility(View.GONE);
            if (null != floatPlayWindow && !ProviderFactory.getAppConfigProvider().isWhiteTheme()) {
                floatPlayWindow.setVisibility(View.INVISIBLE);
                floatPlayWindow.setPlayWindowVisibility(View.INVISIBLE);
            } else if (null != floatPlayWindow) {
                floatPlayWindow.setVisibility(View.VISIBLE);
                floatPlayWindow.setPlayWindowVisibility(View.VISIBLE);
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.port);
            // Portrait brings the title back only under initData's rule, and always shows the
            // floating window.
            if (isSingleDevicePlayback || isFromIndex) {
                titleBar.setVisibility(View.VISIBLE);
            }
            cloudStorageLayout.setVisibility(View.GONE);
            if (null != floatPlayWindow) {
                floatPlayWindow.setVisibility(View.VISIBLE);
                floatPlayWindow.setPlayWindowVisibility(View.VISIBLE);
            }
        }
        adjustVideoLayoutSize();
        applyScreenModeLayout();
        // The base handler runs last, after this page's layout has been switched.
        super.onConfigurationChanged(newConfig);
        MethodTrace.exit(23999);
    }


    @Override
    public void onProgressChanged (DateSeekBar seekBar, float scale) {
        MethodTrace.enter(23965);
        // Stores each bar change as the presenter's current progress and ends any seek in
        // progress.
        mPresenter.setCurrentProgress(scale);
        seekingInProgress = false;
        MethodTrace.exit(23965);
    }


    /**
     * Drag movement needs no work here, because position changes arrive through onProgressChanged.
     */
    @Override
    public void onSeekBarMoved (DateSeekBar seekBar, float xPosition, float yPosition) {
    }


    @Override
    public void onResume () {
        MethodTrace.enter(23944);
        super.onResume();
        // Outside the white theme, every resume hands orientation back to the sensor. This
        // replaces the portrait lock set before opening the filter, record-info or device-select
        // pages.
        if (!ProviderFactory.getAppConfigProvider().isWhiteTheme()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        MethodTrace.exit(23944);
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(23927);
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("PlayBack", "PlaybackFragment onActivityResult requestCode:" + requestCode + "--resultCode:" + resultCode);
        // Only results from the date filter, request 307, that carry data are used. The presenter
        // restores its last time and then queries the default window with the chosen date and
        // record type, passing true for the first flag.
        if (requestCode == 307 && data != null) {
            PBRecordType pBRecordType = (PBRecordType) data.getSerializableExtra("type");
            Date date = (Date) data.getSerializableExtra("seria_param");
            mPresenter.restoreLastTime();
            mPresenter.prepareQuery(PlayConstants.DEFAULT_WINDOW, date, pBRecordType, true, false);
        }
        MethodTrace.exit(23927);
    }

    @Override
    public void onClick (View view) {
        MethodTrace.enter(24002);
        MethodTrace.recordClick(view);
        int controlId = view.getId();
        // Picking a cut start sets the tag to 1. The stop button is enabled only the next time
        // setWindowsLocked passes a playing state to updateCutStopEnabled, not here.
        if (controlId == R.id.cut_start) {
            mPresenter.setStartTimeFromPicker();
            cutStartView.setTag(1);
        } else if (controlId == R.id.cut_stop) {
            mPresenter.setEndTimeFromPicker();
        } else if (controlId == R.id.cut_close) {
            hideCalendarAndRecordInfo();
        } else if (controlId == R.id.playback_go_help) {
            ActivityHelper.handleActivity(getActivity());
        } else if (controlId == R.id.playback_go_cloud_storeage) {
            // The cloud entry first makes sure the presenter's session is ready.
            mPresenter.ensureSessionReady();
        } else if (controlId == R.id.playback_record) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.playback_footage.toString());
            mPresenter.notifyPlaybackStateChange();
        }
        MethodTrace.exit(24002);
    }


    @Override
    public void onCommonTitleClick (int nID) {
        MethodTrace.enter(23948);
        // Id 0 is handled as the left button: it finishes the activity when the page was opened
        // from the index, or pops the back stack otherwise. Id 2 is handled as the right button:
        // it opens the channel list in a mode chosen by the device type. Other ids are ignored.
        switch (nID) {
            case 0: {
                if (isFromIndex) {
                    getActivity().finish();
                } else {
                    getFragmentManager().popBackStack();
                }
            }
            break;
            case 2: {
                LogHelper.d(TAG, "PlaybackFragment, playback continue, goto device list activity...", null);
                if (PlayHelper.PlayDeviceType.preview_nav.name().equalsIgnoreCase(playDeviceTypeName)) {
                    mPresenter.showChannelList("open_multi_only_camera");
                } else if (PlayHelper.PlayDeviceType.door.name().equalsIgnoreCase(playDeviceTypeName)) {
                    mPresenter.showChannelList("singleopen_door");
                } else {
                    mPresenter.showChannelList("multiopen");
                }
            }
            break;
            default:
                break;
        }
        MethodTrace.exit(23948);
    }

    @Override
    public void onWindowClickType (int winIndex, WindowOperationDispatcher.WinClickType type) {
        MethodTrace.enter(23950);
        super.onWindowClickType(winIndex, type);
        // Open picks the channel-list mode from the device type. Preview navigation and door
        // devices get their own single-open modes. Refresh reloads that window's playback, and
        // replay restarts through the presenter.
        if (type == WindowOperationDispatcher.WinClickType.open) {
            if (PlayHelper.PlayDeviceType.preview_nav.name().equalsIgnoreCase(playDeviceTypeName)) {
                mPresenter.showChannelList("open_one_only_camera");
            } else if (PlayHelper.PlayDeviceType.door.name().equalsIgnoreCase(playDeviceTypeName)) {
                mPresenter.showChannelList("singleopen_door");
            } else {
                mPresenter.showChannelList("singleopen");
            }
        } else if (type == WindowOperationDispatcher.WinClickType.refresh) {
            mPresenter.refreshPlayback(winIndex);
        } else if (type == WindowOperationDispatcher.WinClickType.replay) {
            mPresenter.replay();
        }
        MethodTrace.exit(23950);
    }

    @Override
    protected void initPlayViews(View view) {
        MethodTrace.enter(23949);
        // Binds the play window as a 4 by 4 grid. initData binds 1 by 1 instead for quick-play
        // sources, unless a push links several channels.
        mPresenter.bindWindow(4, 4, playWindow);
        MethodTrace.exit(23949);
    }

    // ---- WindowView members, joined to this page's own names ----

    @Override
    public void setPlaybackRate(float scale) {
        // Moves the cut stop marker on both bars through onCutStopProgress.
        onCutStopProgress(scale);
    }

    @Override
    public void showTimeline() {
        // Leaves the cut menu through hideCalendarAndRecordInfo.
        hideCalendarAndRecordInfo();
    }

    @Override
    public void setWindowIndexes(List<Integer> channelIds, String deviceId) {
        // Opens the multi-device selector and pins orientation, through the list-taking
        // setPlaybackName.
        setPlaybackName(channelIds, deviceId);
    }

    @Override
    public void setPlaybackName(String nickName, String deviceSN) {
        // Shows the save-tip dialog of setPlaybackName2.
        setPlaybackName2(nickName, deviceSN);
    }

    @Override
    public void setPlaybackTarget(String beginDate, int responseCode) {
        // Shows the buy-package dialog with the same date and response code.
        showBuyCloudPackageTip(beginDate, responseCode);
    }

    @Override
    public void setTimeRange(int windowIndex, int errorCode, int channelId) {
        // This and the next two methods all run the same onTimeRange error handling, so window
        // text is set the same way whichever is called.
        onTimeRange(windowIndex, errorCode, channelId);
    }

    @Override
    public void setPlaybackRange(int windowIndex, int errorCode, int channelId) {
        onTimeRange(windowIndex, errorCode, channelId);
    }

    @Override
    public void showRecordError(int windowIndex, int errorCode, int channelId) {
        onTimeRange(windowIndex, errorCode, channelId);
    }

    @Override
    public void onTimeChanged() {
        // Opens the date filter activity through onInfoClicked2.
        onInfoClicked2();
    }

    @Override
    public void setTimeSegment(int windowIndex, int playState) {
        // playState is passed on as onSpeedChanged's state argument.
        onSpeedChanged(windowIndex, playState);
    }

    /** Bodies run by the event aspect's closures. */
    static void onSeekBarDragAdvice(PlaybackFragment fragment, DateSeekBar seekBar, float xPosition, float yPosition, org.aspectj.lang.JoinPoint joinPoint) {
        // Runs the instance drag handler on the given fragment, so a seek is marked as started
        // just as with a direct listener call.
        fragment.onStartTrackingTouch(seekBar, xPosition, yPosition);
    }

    static void onViewCreatedAdvice(PlaybackFragment fragment, View view, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) {
        // Forwards to the instance onViewCreated on the given fragment, which calls the base
        // class.
        fragment.onViewCreated(view, savedInstanceState);
    }
}
