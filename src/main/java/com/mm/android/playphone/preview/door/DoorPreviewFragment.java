/*
 * Runs the preview screen for a door device: one play window, a portrait and a landscape control
 * bar, and a message list child fragment under the video. onCreateView inflates the layout once
 * and keeps it in rootView. On that first pass it runs initPresenter, then initView, then
 * initData; later passes only reattach the view and restart a stream when the host activity asks.
 * The presenter reports back through the PreviewView2 callbacks, which mostly forward each state
 * to both bars so they stay in step. Rotation goes through onConfigurationChanged, which sets the
 * presenter's screen mode first and then resizes the play window, swaps bars, title and message
 * area. currentMessageDate is shared by the calendar popup and every rebuild of the message list.
 */
package com.mm.android.playphone.preview.door;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.res.strings2.ColorRes;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;
import playerviews.PreviewView2;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.CommonPlayEvent;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BasePlayActivity;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.OSHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.mobilecommon.widget.CustomViewDragLayout;
import com.mm.android.playmodule.dipatcher.StreamTypeDispatcher;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;
import com.mm.android.playmodule.mvp.presenter.DoorPreviewPresenter;
import com.mm.android.playmodule.preview.BasePreviewFragment;
import com.mm.android.playmodule.views.popwindow.FavoriteGroupPopWindow;
import com.mm.android.playmodule.views.popwindow.MessageDatePopWindow;
import com.mm.android.playmodule.views.popwindow.PopWindowFactory;
import com.mm.android.playphone.preview.camera.controlviews.ExpandListener;
import com.mm.android.playphone.preview.camera.controlviews.SpecialBottomExpandView;
import com.mm.android.playphone.preview.camera.controlviews.VideoMessageBottomExpandView;
import com.mm.android.playphone.preview.door.controlviews.PlayBottomControlView;
import com.mm.android.playphone.preview.door.controlviews.PlayBottomControlViewHor;
import com.mm.android.playphone.views.DoorLockDialogFragment;
import com.mm.android.playphone.views.PirControlPopWindow;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.EventCollect;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DoorPreviewFragment<T extends DoorPreviewPresenter> extends BasePreviewFragment<T>
        implements PreviewView2, CommonTitle.OnTitleClickListener, View.OnClickListener,
        ExpandListener {

    /**
     * Used only as the log tag when a message-date change event arrives.
     */
    private static final String TAG = DoorPreviewFragment.class.getSimpleName();

    /**
     * These three views and messageLayout are hidden together in landscape and shown again in
     * portrait by adjustLayoutForOrientation.
     */
    private View placeHolder, dragView, popupLayout;
    private CustomViewDragLayout dragLayout;

    /**
     * Built lazily by resetCloud on its first call and reused after that, so the presenter is
     * handed to it only once.
     */
    private DoorLockDialogFragment doorLockDialog;

    private CommonTitle commonTitle;
    private PlayBottomControlView playBottomControl;
    private PlayBottomControlViewHor playBottomControlHor;

    private View bottomContainer;
    private View bottomContainerHor;
    private SpecialBottomExpandView specialBottomView;
    private VideoMessageBottomExpandView videoMessageBottomView;

    /**
     * Stays null if the popup factory returns null; showCloudMessage checks for that before
     * mirroring the switch state.
     */
    private PirControlPopWindow pirPopWindow;

    /**
     * Replaced on every showCalendarPopWindow call, which first dismisses the previous instance so
     * only one calendar is shown at a time.
     */
    private MessageDatePopWindow calendarPopWindow;

    private RelativeLayout playWindowContainer;

    /**
     * Holds the inflated layout across view re-creation. While it is non-null, onCreateView reuses
     * it and skips initPresenter, initView and initData.
     */
    private View rootView;

    private LinearLayout messageLayout;

    /**
     * Carries only hideBottomRunnable, so removeCallbacks on it cancels just the landscape
     * auto-hide.
     */
    private Handler hideHandler = new Handler();

    /**
     * Starts as the current time and is replaced only by a MESSAGE_DATE_CHANGE event. It is passed
     * to the calendar popup as its selection and to each message list fragment built in
     * onCloudStop.
     */
    private Date currentMessageDate = new Date();

    // 3001 refreshes the bottom progress, 3002 starts it again
    private Handler messageHandler = new Handler() {
        // Both control bars receive this same handler in onCloudStart and setCloudProgress.
        // Messages with other codes fall through to the empty default branch.
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.begin(17424);
            super.handleMessage(msg);
            switch (msg.what) {
                case 3002:
                    onCloudStart();
                    break;
                case 3001:
                    // The handler passes itself to refreshProgress, so both bars advance from the
                    // same message.
                    playBottomControl.refreshProgress(this);
                    playBottomControlHor.refreshProgress(this);
                    break;
                default:
            }
            MethodTrace.end(17424);
        }
    };

    /**
     * Hides only the landscape bar. It is posted after PlayConstants.HIDE_CONTROL_DELAY by
     * showBottomAutoHide and resetBottomAutoHide, and removed by cancelBottomAutoHide.
     */
    Runnable hideBottomRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.begin(14029);
            bottomContainerHor.setVisibility(View.GONE);
            MethodTrace.end(14029);
        }
    };

    public DoorPreviewFragment() {
        MethodTrace.begin(21372);
        MethodTrace.end(21372);
    }

    /**
     * favPopWindow and popWindow2 are inherited and may not exist yet, hence the null checks.
     * Called from onWindowsShown so popups close whenever the windows are reset.
     */
    private void dismissPopWindows() {
        MethodTrace.begin(21400);
        if (favPopWindow != null) {
            favPopWindow.dismiss();
        }
        if (popWindow2 != null) {
            popWindow2.dismiss();
        }
        MethodTrace.end(21400);
    }

    /**
     * mPresenter must already exist because both bars are bound to it here. Both bars start in
     * common mode. playWindowContainer has to be looked up before adjustPlayWindowHeight, which
     * sizes it from the presenter's current screen mode.
     */
    private void bindViews(View root) {
        MethodTrace.begin(21386);
        dragLayout = (CustomViewDragLayout) root.findViewById(ViewIds.root_view);

        messageLayout = root.findViewById(ViewIds.message_layout);

        root.findViewById(ViewIds.message_calendar).setOnClickListener(this);

        placeHolder = root.findViewById(ViewIds.place_holder);
        dragView = root.findViewById(ViewIds.drag_view);
        popupLayout = root.findViewById(ViewIds.popup_layout);

        specialBottomView = root.findViewById(ViewIds.special_door_bottom_control_view);
        videoMessageBottomView = root.findViewById(ViewIds.video_message_bottom_expand_view);

        specialBottomView.setExpandListener(this);
        videoMessageBottomView.setExpandListener(this);

        bottomContainer = root.findViewById(ViewIds.bottom_container);
        playBottomControl = (PlayBottomControlView) root.findViewById(ViewIds.bottom_control_view);
        playBottomControl.bindPresenter(mPresenter);
        playBottomControl.setMode(PlayBottomControlView.Mode.common);
        bottomContainerHor = root.findViewById(ViewIds.bottom_container_hor);
        playBottomControlHor = (PlayBottomControlViewHor) root.findViewById(ViewIds.bottom_control_view_hor);
        playBottomControlHor.bindPresenter(mPresenter);
        playBottomControlHor.setMode(PlayBottomControlViewHor.Mode.common);

        playWindowContainer = (RelativeLayout) root.findViewById(ViewIds.play_window_container);
        adjustPlayWindowHeight(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        MethodTrace.end(21386);
    }

    /**
     * On dismissal the popup first runs onWindowsShown, which resets both bars and closes the
     * favourite popups, and only then notifies the PIR popup itself.
     */
    private void initPirPopWindow() {
        MethodTrace.begin(21384);
        pirPopWindow = (PirControlPopWindow) popWindowFactory.createPopWindow(getActivity(),
                PopWindowFactory.PopWindowType.pir, true, null);
        if (pirPopWindow != null) {
            pirPopWindow.bindPresenter(mPresenter);
            pirPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    MethodTrace.begin(9386);
                    onWindowsShown();
                    pirPopWindow.onDismissed();
                    MethodTrace.end(9386);
                }
            });
        }
        MethodTrace.end(21384);
    }

    private void initTitle(View root) {
        MethodTrace.begin(21385);
        commonTitle = (CommonTitle) root.findViewById(ViewIds.title);
        // The right button is hidden only for telrilor devices.
        boolean isGroup = mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor ? false : true;
        // Dark mode picks the white back and list icons; the centre text defaults to the door menu
        // string until showTitle sets it.
        commonTitle.initView(ProviderFactory.getAppProvider().isDarkMode() ? DrawableIds.title_btn_back_white : DrawableIds.title_btn_back,
                ProviderFactory.getAppProvider().isDarkMode() ? DrawableIds.title_dev_list_btn_white : DrawableIds.title_dev_list_btn,
                StringIds.home_menu_door);
        commonTitle.setVisibleRight(isGroup ? View.VISIBLE : View.GONE);
        commonTitle.setIconRight2(ProviderFactory.getAppProvider().isDarkMode() ? DrawableIds.common_nav_setting_n1 : DrawableIds.common_nav_setting_n);
        // Button index 3 is the one onCommonTitleClick maps to goSettings. It stays disabled until
        // showTitle finds the window ready and settings not shown.
        commonTitle.setEnabled(false, 3);
        commonTitle.setOnTitleClickListener(this);
        if (ProviderFactory.getAppProvider().isDarkMode()) {
            commonTitle.setBackgroundColor(Color.BLACK);
            commonTitle.setTextColorCenter(ColorRes.color_common_button_text);
        }
        MethodTrace.end(21385);
    }

    /**
     * Gives the cover image of the window at index getWindowCount() the transition name from the
     * arguments. The OSHelper check is the same one that gates the postponed enter transition in
     * onCreateView and its start in onGlobalLayoutReady.
     */
    private void applyTransitionName(Bundle args) {
        MethodTrace.begin(21391);
        String transitionName = args.getString("transitionName");
        View view = mPresenter.getWindowView(mPresenter.getWindowCount()).getCoverImg();
        if (null != view && OSHelper.isNotPadModeAndSDKGteLollipopAndNotO()) {
            view.setTransitionName(transitionName);
        }
        MethodTrace.end(21391);
    }

    /**
     * With null args no arguments are set, and initData then returns before touching the title or
     * calling super.initData.
     */
    public static DoorPreviewFragment newInstance(Bundle args) {
        MethodTrace.begin(21375);
        DoorPreviewFragment frag = new DoorPreviewFragment();
        if (args != null) {
            frag.setArguments(args);
        }
        MethodTrace.end(21375);
        return frag;
    }

    /**
     * Shows the landscape bar and schedules it to hide after the delay.
     */
    private void showBottomAutoHide() {
        MethodTrace.begin(21417);
        bottomContainerHor.setVisibility(View.VISIBLE);
        hideHandler.postDelayed(hideBottomRunnable, PlayConstants.HIDE_CONTROL_DELAY);
        MethodTrace.end(21417);
    }

    /**
     * Removing the pending runnable before posting restarts the full delay rather than keeping an
     * earlier, shorter deadline.
     */
    private void resetBottomAutoHide() {
        MethodTrace.begin(21419);
        bottomContainerHor.setVisibility(View.VISIBLE);
        hideHandler.removeCallbacks(hideBottomRunnable);
        hideHandler.postDelayed(hideBottomRunnable, PlayConstants.HIDE_CONTROL_DELAY);
        MethodTrace.end(21419);
    }

    /**
     * Leaves the bar's current visibility as it is; it only stops a scheduled hide.
     */
    private void cancelBottomAutoHide() {
        MethodTrace.begin(21418);
        hideHandler.removeCallbacks(hideBottomRunnable);
        MethodTrace.end(21418);
    }

    /**
     * Sensor rotation is allowed only outside dark mode, matching onResume. The isRegistered guard
     * matters because EventBus rejects a second register call for a subscriber that is already
     * registered, and the cached rootView can pass through here more than once.
     */
    @Override
    @EventCollect(type = EventCollectionType.EventType.dm_door_video)
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(21380);
        if(!ProviderFactory.getAppProvider().isDarkMode()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MethodTrace.end(21380);
    }

    /**
     * Exactly one of the two bars is visible after each call.
     */
    private void switchBottomLayout(boolean portLayout) {
        MethodTrace.begin(21394);
        if (portLayout) {
            bottomContainer.setVisibility(View.VISIBLE);
            bottomContainerHor.setVisibility(View.GONE);
        } else {
            bottomContainer.setVisibility(View.GONE);
            bottomContainerHor.setVisibility(View.VISIBLE);
        }
        MethodTrace.end(21394);
    }

    /**
     * Portrait height is three quarters of the screen width. For example, a width of 1080 px gives
     * (int)(1080 × 0.75) = 810 px. Landscape uses the full display height. The container's layout
     * params must be ConstraintLayout params for the cast to hold.
     */
    private void adjustPlayWindowHeight(boolean portLayout) {
        MethodTrace.begin(21393);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        height = portLayout ? (int) (width * 0.75f) : height;

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) playWindowContainer.getLayoutParams();
        lp.height = height;
        playWindowContainer.setLayoutParams(lp);
        MethodTrace.end(21393);
    }

    private void updateTitleVisibility(boolean portLayout) {
        MethodTrace.begin(21395);
        // Push launches with arguments hide the title in both orientations and skip the
        // orientation rules below.
        if (getArguments() != null && (mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor_push ||
                mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.common_push)) {
            commonTitle.setVisibility(View.GONE);
            MethodTrace.end(21395);
            return;
        }
        if (portLayout) {
            commonTitle.setVisibility(View.VISIBLE);
        } else {
            // In dark mode a landscape title is left in whatever state it already has.
            if (!ProviderFactory.getAppProvider().isDarkMode()) {
                commonTitle.setVisibility(View.GONE);
            }
        }
        MethodTrace.end(21395);
    }

    /**
     * Each call builds a fresh calendar tied to the presenter, anchors it to the bottom of
     * dragLayout, and preselects the date the message list is currently showing.
     */
    private void showCalendarPopWindow() {
        MethodTrace.begin(21438);
        if (calendarPopWindow != null) {
            calendarPopWindow.dismiss();
        }
        calendarPopWindow = (MessageDatePopWindow) popWindowFactory.createPopWindow(getActivity(), PopWindowFactory.PopWindowType.calendar, false, mPresenter);
        calendarPopWindow.showAtLocation(dragLayout, Gravity.BOTTOM, 0, 0);
        calendarPopWindow.attachActivity(getActivity());
        calendarPopWindow.setSelectedDate(currentMessageDate);
        MethodTrace.end(21438);
    }

    /**
     * Only the bar for the given orientation gets the sub-stream flag; setCloudMuted updates both
     * bars.
     */
    private void updateControlsEnabled(boolean portLayout) {
        MethodTrace.begin(21396);
        if (portLayout) {
            playBottomControl.setSubStream(mPresenter.getWindowState() == StreamTypeDispatcher.subStreamType);
        } else {
            playBottomControlHor.setSubStream(mPresenter.getWindowState() == StreamTypeDispatcher.subStreamType);
        }
        MethodTrace.end(21396);
    }

    /**
     * Affects only the portrait bar; setWindowsLocked passes its lock flag here.
     */
    private void setBottomAudioEnabled(boolean enable) {
        MethodTrace.begin(21404);
        playBottomControl.setAudioEnabled(enable);
        MethodTrace.end(21404);
    }

    /**
     * Holds the fragment, window index and requested state so a confirmed dialog can forward them
     * to sendWindowCommand. The command is posted through runOnUiThread on the fragment's
     * activity, so the fragment must still be attached when the button is pressed.
     */
    static final class ConfirmClickListener implements CommonAlertDialog.OnClickListener {

        final DoorPreviewFragment fragment;

        final boolean enable;

        final int windowIndex;

        ConfirmClickListener(DoorPreviewFragment doorpreviewfragment, int i, boolean flag) {
            fragment = doorpreviewfragment;
            windowIndex = i;
            enable = flag;
        }

        @Override
        public void onClick(CommonAlertDialog alertdialog, int i) {
            MethodTrace.begin(10574);
            fragment.getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    MethodTrace.begin(13536);
                    ((DoorPreviewPresenter) fragment.mPresenter).sendWindowCommand(windowIndex, enable);
                    MethodTrace.end(13536);
                }
            });
            MethodTrace.end(10574);
        }

    }

    /**
     * Landscape hides the message area and drag handles so the video can take the screen. Portrait
     * shows them again, re-anchors the placeholder under bottom_container, and calls onCloudStop
     * to rebuild the message list fragment.
     */
    private void adjustLayoutForOrientation(Configuration configuration) {
        MethodTrace.begin(21434);
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            messageLayout.setVisibility(View.GONE);
            dragView.setVisibility(View.GONE);
            placeHolder.setVisibility(View.GONE);
            popupLayout.setVisibility(View.GONE);
        } else {
            messageLayout.setVisibility(View.VISIBLE);
            dragView.setVisibility(View.VISIBLE);
            placeHolder.setVisibility(View.VISIBLE);
            popupLayout.setVisibility(View.VISIBLE);
            updatePlaceHolderConstraint();
            onCloudStop();
        }
        MethodTrace.end(21434);
    }

    /**
     * Open asks the presenter to open the door with the "singleopen_door" tag and a true flag.
     * Refresh replays window i and then refreshes the device state; other click types only reach
     * super.
     */
    @Override
    public void onWindowClickType(int i, WindowOperationDispatcher.WinClickType winclicktype) {
        MethodTrace.begin(21423);
        super.onWindowClickType(i, winclicktype);
        if (WindowOperationDispatcher.WinClickType.open == winclicktype) {
            mPresenter.requestOpenDoor("singleopen_door", true);
        } else if (WindowOperationDispatcher.WinClickType.refresh == winclicktype) {
            mPresenter.play(i);
            mPresenter.refreshDeviceState();
        }
        MethodTrace.end(21423);
    }

    /**
     * Also reached from messageHandler code 3002, which restarts progress on both bars.
     */
    @Override
    public void onCloudStart() {
        MethodTrace.begin(21373);
        playBottomControl.startProgress(messageHandler);
        playBottomControlHor.startProgress(messageHandler);
        MethodTrace.end(21373);
    }

    /**
     * The flag is shown as the mute button's selected state on both bars.
     */
    @Override
    public void setCloudEnabled(boolean flag) {
        MethodTrace.begin(21412);
        playBottomControl.setMuteBtnSelected(flag);
        playBottomControlHor.setMuteBtnSelected(flag);
        MethodTrace.end(21412);
    }

    /**
     * Rebuilds the message list for the device on the window at index getWindowCount(). Id, IP,
     * uid and channel index are passed as strings (channel 0 becomes "0") together with
     * currentMessageDate. With no window info it builds a list with empty strings; with a window
     * but no device it changes nothing. commitAllowingStateLoss lets this run after state is saved
     * without an exception, and each rebuild adds a child back-stack entry.
     */
    @Override
    public void onCloudStop() {
        MethodTrace.begin(21374);
        WindowInfo window = mPresenter.getWindowInfo(mPresenter.getWindowCount());
        if (null != window) {
            Device device = window.getDevice();
            if (null != device) {
                Fragment fragment = ProviderFactory.getMessageProvider().createMessageListFragment( (device.getId()) + "", device.getIp(), device.getUid(), ((window.getChannelIndex()) + ""), currentMessageDate, true);
                FragmentTransaction fragmenttransaction = getChildFragmentManager().beginTransaction();
                fragmenttransaction.replace(ViewIds.message_fl, fragment);
                fragmenttransaction.addToBackStack(null);
                fragmenttransaction.commitAllowingStateLoss();
            }
        } else {
            Fragment fragment = ProviderFactory.getMessageProvider().createMessageListFragment("", "", "", "", currentMessageDate, true);
            FragmentTransaction fragmenttransaction = getChildFragmentManager().beginTransaction();
            fragmenttransaction.replace(ViewIds.message_fl, fragment);
            fragmenttransaction.addToBackStack(null);
            fragmenttransaction.commitAllowingStateLoss();
        }
        MethodTrace.end(21374);
    }

    /**
     * Mirrors the presenter's current-window selection onto both bars.
     */
    @Override
    public void onPlayStateChanged() {
        MethodTrace.begin(21405);
        playBottomControl.setWindowSelected(mPresenter.isCurrentWindowSelected());
        playBottomControlHor.setWindowSelected(mPresenter.isCurrentWindowSelected());
        MethodTrace.end(21405);
    }

    @Override
    public void showTitle(String s) {
        MethodTrace.begin(21398);
        super.showTitle(s);
        // An empty or null name falls back to the door menu string. The settings button (index 3)
        // is enabled only when the current window is ready and the presenter is not already
        // showing settings.
        if (TextUtils.isEmpty(s)) {
            commonTitle.setTitleTextCenter(getActivity().getResources().getString(StringIds.home_menu_door));
        } else {
            commonTitle.setTitleTextCenter(s);
        }
        boolean hasRight2 = mPresenter.isWindowReady(mPresenter.getWindowCount()) && !mPresenter.isShowSettings();
        commonTitle.setEnabled(hasRight2, 3);
        MethodTrace.end(21398);
    }

    /**
     * The flag is not used; both bars recompute their sub-stream state from the presenter's window
     * state.
     */
    @Override
    public void setCloudMuted(boolean flag) {
        MethodTrace.begin(21414);
        playBottomControl.setSubStream(mPresenter.getWindowState() == StreamTypeDispatcher.subStreamType);
        playBottomControlHor.setSubStream(mPresenter.getWindowState() == StreamTypeDispatcher.subStreamType);
        MethodTrace.end(21414);
    }

    /**
     * Pins the placeholder to the root view's left edge and under bottom_container; its params
     * must be ConstraintLayout params.
     */
    public void updatePlaceHolderConstraint() {
        MethodTrace.begin(21435);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) placeHolder.getLayoutParams();
        layoutParams.leftToLeft = ViewIds.root_view;
        layoutParams.topToBottom = ViewIds.bottom_container;
        placeHolder.setLayoutParams(layoutParams);
        MethodTrace.end(21435);
    }

    /**
     * The same flag also drives the PIR popup switch when that popup exists.
     */
    @Override
    public void showCloudMessage(String s, boolean flag) {
        MethodTrace.begin(21378);
        playBottomControl.showMessage(s, flag);
        playBottomControlHor.showMessage(s, flag);
        if (pirPopWindow != null) {
            pirPopWindow.setSwitchState(flag);
        }
        MethodTrace.end(21378);
    }

    @Override
    public void onLayoutChanged() {
        MethodTrace.begin(21406);
        // Telrilor previews leave to the home screen. Others close only this fragment.
        if (mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor) {
            ProviderFactory.getDmssMainProvider().exitToHome(getActivity(), null);
        } else {
            ProviderFactory.getDmssMainProvider().exitFragment(this);
        }
        MethodTrace.end(21406);
    }

    /**
     * After super runs, favPopWindow is dereferenced without a check, so super must have created
     * it. Its dismissal is reported to the popup factory.
     */
    @Override
    public void setPlayIndex(int i) {
        MethodTrace.begin(21409);
        super.setPlayIndex(i);
        favPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                MethodTrace.begin(7760);
                popWindowFactory.onPopWindowDismissed(getActivity());
                MethodTrace.end(7760);
            }
        });
        MethodTrace.end(21409);
    }

    /**
     * Uses the same index, getWindowCount(), that the other single-window calls use.
     */
    public void showCurrentWindowControls() {
        MethodTrace.begin(21416);
        mPresenter.getWindowView(mPresenter.getWindowCount()).showControls(true);
        MethodTrace.end(21416);
    }

    @Override
    public void setCloudRecording(boolean flag) {
        MethodTrace.begin(21420);
        playBottomControl.setRecording(flag);
        playBottomControlHor.setRecording(flag);
        MethodTrace.end(21420);
    }

    /**
     * Both bars get the value together with messageHandler, so their progress updates return to
     * the same handler.
     */
    @Override
    public void setCloudProgress(int i) {
        MethodTrace.begin(21379);
        playBottomControl.updateProgress(i, messageHandler);
        playBottomControlHor.updateProgress(i, messageHandler);
        MethodTrace.end(21379);
    }

    /**
     * The postponed enter transition is started 150 ms later, only when rootView exists and the
     * same OS check as in onCreateView passes. The bundle is dispatched to the presenter in every
     * case, including when getArguments() is null.
     */
    @Override
    protected void onGlobalLayoutReady() {
        MethodTrace.begin(21392);
        if (rootView != null) {
            if (OSHelper.isNotPadModeAndSDKGteLollipopAndNotO()) {
                rootView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        MethodTrace.begin(11890);
                        ((BaseActivity) mActivity).supportStartPostponedEnterTransition();
                        MethodTrace.end(11890);
                    }
                }, (long) 150);
            }
        }
        mPresenter.dispatchBundleData(getArguments());
        MethodTrace.end(21392);
    }

    /**
     * After super, both bars are reset, selection is re-synced, and the favourite popups are
     * closed; rotation and PIR dismissal both come through here.
     */
    @Override
    public void onWindowsShown() {
        MethodTrace.begin(21399);
        super.onWindowsShown();
        playBottomControl.resetControls();
        playBottomControlHor.resetControls();
        onPlayStateChanged();
        dismissPopWindows();
        MethodTrace.end(21399);
    }

    @Override
    public void setTalkState(boolean running, boolean enable, PlayHelper.TalkMode mode) {
        MethodTrace.begin(21402);
        // Enabling talk switches both bars back to common mode through setCloudPlaying(false).
        if (enable) {
            setCloudPlaying(false);
        }
        // Talk控件置灰
        playBottomControl.setTalkEnabled(running && enable);
        playBottomControl.setSpeakEnabled(running && enable);
        if (mPresenter.isDoorbellDevice()) {
            playBottomControl.setDoorTalkEnabled(running && enable);
        }
        playBottomControlHor.setTalkEnabled(running && enable);
        playBottomControlHor.setSpeakEnabled(running && enable);
        if (mPresenter.isDoorbellDevice()) {
            playBottomControlHor.setDoorTalkEnabled(running && enable);
        }
        MethodTrace.end(21402);
    }

    /**
     * Shows the lazily built door-lock dialog with an empty tag; each call shows the same instance
     * again.
     */
    @Override
    public void resetCloud() {
        MethodTrace.begin(21411);
        if (doorLockDialog == null) {
            doorLockDialog = new DoorLockDialogFragment();
            doorLockDialog.setPresenter((BasePreviewPresenter) mPresenter);
        }
        doorLockDialog.show(getFragmentManager(), "");
        MethodTrace.end(21411);
    }

    /**
     * Offline state is set only for platform value 2 with flag true, and only on the portrait bar.
     * isOnline is compared case-insensitively with "true", so a null or any other value marks the
     * device offline.
     */
    @Override
    public void showCloudDevice(DeviceEntity deviceentity, boolean flag) {
        MethodTrace.begin(21421);
        playBottomControl.setDeviceEntity(deviceentity, flag);
        playBottomControlHor.setDeviceEntity(deviceentity, flag);
        if (deviceentity != null && flag) {
            int i = deviceentity.getDevPlatform();
            if (i == 2) {
                boolean flag1 = "true".equalsIgnoreCase(deviceentity.getIsOnline());
                playBottomControl.setOffline(!flag1);
            }
        }
        MethodTrace.end(21421);
    }

    /**
     * Only while a talk is running does the presenter get a window-changed notice; otherwise
     * nothing happens here.
     */
    @Override
    protected void startPreview() {
        MethodTrace.begin(21382);
        if (talking) {
            mPresenter.notifyWindowChanged(true);
        }
        MethodTrace.end(21382);
    }

    /**
     * Animates the message area by 50 dp over 300 ms: shrinking when expanded, growing when
     * collapsed. For example, a measured height of 1000 px at density 3 gives dy = 150, so it
     * animates 1000 → 850. Each frame writes the height and calls resetTopSize so the drag layout
     * tracks the new size.
     */
    @Override
    public void onExpandChanged(boolean flag) {
        MethodTrace.begin(21439);
        int dy = UIUtils.dp2px(getContext(), 50);
        int originHeight = messageLayout.getMeasuredHeight();
        ValueAnimator animator;
        if (flag) {
            animator = ValueAnimator.ofFloat(originHeight, originHeight - dy);
        } else {
            animator = ValueAnimator.ofFloat(originHeight, originHeight + dy);
        }
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueanimator) {
                MethodTrace.begin(9866);
                float f = ((Float) valueanimator.getAnimatedValue()).floatValue();
                android.view.ViewGroup.LayoutParams layoutParams = messageLayout.getLayoutParams();
                layoutParams.height = (int) f;
                messageLayout.setLayoutParams(layoutParams);
                messageLayout.requestLayout();
                dragLayout.resetTopSize();
                MethodTrace.end(9866);
            }
        });
        animator.start();
        MethodTrace.end(21439);
    }

    /**
     * Asks for confirmation before changing channel state. The dialog cannot be cancelled by
     * touching outside. Confirm forwards i and flag to sendWindowCommand through
     * ConfirmClickListener; cancel only dismisses.
     */
    @Override
    public void setChannelState(int i, boolean flag) {
        MethodTrace.begin(21377);
        super.setChannelState(i, flag);
        new CommonAlertDialog.Builder(getActivity()).setMessage(StringIds.device_function_siren_switch_tag).setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, new ConfirmClickListener(this, i, flag))
                .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonAlertDialog commonalertdialog, int j) {
                        MethodTrace.begin(21760);
                        commonalertdialog.dismiss();
                        MethodTrace.end(21760);
                    }
                }).show();
        MethodTrace.end(21377);
    }

    @Override
    public void setWindowsVisible(boolean flag) {
        MethodTrace.begin(21403);
        super.setWindowsVisible(flag);
        playBottomControl.setWindowsVisible(flag);
        playBottomControlHor.setWindowsVisible(flag);
        MethodTrace.end(21403);
    }

    /**
     * Returns the inherited playTime as is.
     */
    @Override
    public long getCurrentOnPlayTime() {
        return playTime;
    }

    @Override
    protected void initData() {
        MethodTrace.begin(21389);
        // Without arguments nothing below runs, including super.initData.
        Bundle args = getArguments();
        if (args == null) {
            MethodTrace.end(21389);
            return;
        }
        applyTransitionName(args);
        boolean isPush = args.getBoolean("isPushTelriLor", false);
        boolean isTelriLorPush = args.getBoolean("isTelriLorPushEvent", false);
        boolean isMsgIntentPush = args.getBoolean("isMsgIntentPush");
        boolean showSetting = args.getBoolean("play_show_settings", false);
        boolean showNone = args.getBoolean("play_show_none", false);
        attachExternalActivity = args.getBoolean("attach_external_activity", false);
        boolean fromHomePage = args.getBoolean("from_home_page");
        // Push launches take priority over the settings and none flags. A push from a telrilor
        // event or message intent hides the whole title; other pushes hide both right buttons and
        // show a plain back icon. All pushes put the portrait bar into push mode.
        if (isPush || isTelriLorPush || isMsgIntentPush) {
            if (isTelriLorPush || isMsgIntentPush) {
                commonTitle.setVisibility(View.GONE);
            } else {
                commonTitle.setVisibleRight(View.GONE);
                commonTitle.setVisibleRight2(View.GONE);
                commonTitle.setIconLeft(ProviderFactory.getAppProvider().isDarkMode() ? DrawableIds.common_nav_back_n1 : DrawableIds.common_nav_back_n);
            }
            playBottomControl.applyPushMode();
        } else if (showSetting) {
            commonTitle.setVisibleRight2(View.GONE);
            commonTitle.setIconRight(ProviderFactory.getAppProvider().isDarkMode() ? DrawableIds.common_nav_setting_n1 : DrawableIds.common_nav_setting_n);
        } else if (showNone) {
            commonTitle.setVisibleRight2(View.GONE);
            commonTitle.setVisibleRight(View.GONE);
        }
        // A home-page launch replaces the left icon last, overriding any back icon set above.
        if (fromHomePage) {
            if (ProviderFactory.getAppProvider().isDarkMode()) {
                commonTitle.setIconLeft(DrawableIds.common_nav_home_white_selector);
            } else {
                commonTitle.setIconLeft(DrawableIds.common_nav_home_selector);
            }
        }
        super.initData();
        MethodTrace.end(21389);
    }

    /**
     * The unchecked cast to T relies on T being DoorPreviewPresenter itself for this fragment.
     */
    @Override
    protected void initPresenter() {
        MethodTrace.begin(21388);
        mPresenter = (T) new DoorPreviewPresenter(this);
        MethodTrace.end(21388);
    }

    /**
     * super.initView runs first, then the title, then bindViews, which needs the presenter created
     * earlier in onCreateView. refreshConfiguration and the PIR popup follow once the views exist.
     */
    @Override
    protected void initView(View view) {
        MethodTrace.begin(21383);
        super.initView(view);
        initTitle(view);
        bindViews(view);
        refreshConfiguration();
        initPirPopWindow();
        MethodTrace.end(21383);
    }

    /**
     * Opens channel selection and fixes the activity orientation to the presenter's current screen
     * mode.
     */
    @Override
    public void setWindowIndexes(List<Integer> list, String s) {
        MethodTrace.begin(21407);
        ProviderFactory.getDmssMainProvider().startChannelSelect(this, list, s, false);
        getActivity().setRequestedOrientation(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        MethodTrace.end(21407);
    }

    /**
     * Opens device detail for id i with a fixed second argument of 1.
     */
    @Override
    public void setCloudVolume(int i) {
        MethodTrace.begin(21415);
        ProviderFactory.getDmssMainProvider().openDeviceDetail(this.getActivity(), i, 1);
        MethodTrace.end(21415);
    }

    /**
     * Confirming the open-door prompt passes the captured index to selectGroup; cancel only
     * dismisses.
     */
    @Override
    public void setCloudSpeed(final int index) {
        MethodTrace.begin(21408);
        new CommonAlertDialog.Builder(getActivity()).setMessage(StringIds.door_open_makesure).setCancelable(false).setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {

            @Override
            public void onClick(CommonAlertDialog commonalertdialog, int i) {
                MethodTrace.begin(12811);
                mPresenter.selectGroup(index);
                MethodTrace.end(12811);
            }
        }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {

            @Override
            public void onClick(CommonAlertDialog commonalertdialog, int i) {
                MethodTrace.begin(17104);
                commonalertdialog.dismiss();
                MethodTrace.end(17104);
            }
        }).show();
        MethodTrace.end(21408);
    }

    /**
     * For request 120 with data: the talk is stopped and recording is cleared, then playback is
     * tried in order by channel id, by device id from "gIds" (the device must be known to
     * DeviceManager), and finally by cloud serial number. The method returns at the first success.
     * A missing int extra reads as 0. Request 5 with RESULT_OK (-1) shows a toast.
     */
    @Override
    public void onActivityResult(int i, int j, Intent intent) {
        MethodTrace.begin(21430);
        if (i == 120 && null != intent) {
            mPresenter.stopTalk();
            setCloudRecording(false);
            int j1 = intent.getExtras().getInt("channelId");
            if (mPresenter.playChannel(j1)) {
                MethodTrace.end(21430);
                return;
            }
            int k = intent.getExtras().getInt("gIds");
            Device device = DeviceManager.instance().getDeviceByID(k);
            if (device != null && mPresenter.playDevice(k)) {
                MethodTrace.end(21430);
                return;
            }
            String s = intent.getStringExtra("previewType");
            if (s != null && s.equals("cloud")) {
                String s1 = intent.getStringExtra("deviceSN");
                DeviceDao deviceDao = DeviceDao.getInstance(getActivity(), ProviderFactory.getAccountProvider().getUsername(3));
                DeviceEntity deviceEntity = deviceDao.getDeviceBySN(s1);
                if (deviceEntity != null) {
                    mPresenter.playDevice((deviceEntity.toDevice()).getId());
                    MethodTrace.end(21430);
                    return;
                }
            }
        } else if (i == 5 && j == -1) {
            toast(StringIds.fav_channel_success, 20000);
        }
        MethodTrace.end(21430);
    }

    /**
     * In landscape, back is consumed to reset the windows instead of leaving the screen.
     */
    @Override
    public boolean onBackPressed() {
        MethodTrace.begin(21440);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onWindowsReset();
            MethodTrace.end(21440);
            return true;
        }
        boolean backPressed = super.onBackPressed();
        MethodTrace.end(21440);
        return backPressed;
    }

    /**
     * Only the calendar view is wired to this listener, in bindViews.
     */
    @Override
    public void onClick(View view) {
        MethodTrace.begin(21437);
        MethodTrace.traceClick(view);
        if (view.getId() == ViewIds.message_calendar) {
            showCalendarPopWindow();
        }
        MethodTrace.end(21437);
    }

    @Override
    public void onCommonTitleClick(int i) {
        MethodTrace.begin(21428);
        boolean cloudAlarm = false;
        switch (i) {
            case 0:
                // For an telrilor hosted in an external activity, back pops the fragment stack.
                // Everything else exits through onLayoutChanged.
                if (mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor && attachExternalActivity) {
                    getFragmentManager().popBackStack();
                } else {
                    onLayoutChanged();
                }
                break;
            // Opens the door with a false flag, unlike the window's open click, which passes true.
            case 2:
                mPresenter.requestOpenDoor("singleopen_door", cloudAlarm);
                break;
            case 3:
                mPresenter.goSettings();
                break;
            default:
                break;
        }
        MethodTrace.end(21428);
    }

    /**
     * The screen mode is set first because every helper below reads getScreenMode. An orientation
     * that is neither landscape nor portrait keeps the previous mode. Landscape starts the bar
     * auto-hide and, outside dark mode, sets fullscreen; portrait always clears it. onWindowsShown
     * runs before adjustLayoutForOrientation, which in portrait also rebuilds the message list.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        MethodTrace.begin(21432);
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.land);
            resetBottomAutoHide();
            if (!ProviderFactory.getAppProvider().isDarkMode()) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mPresenter.setScreenMode(PlayHelper.ScreenMode.port);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        adjustPlayWindowHeight(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        switchBottomLayout(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        updateTitleVisibility(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        updateControlsEnabled(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
        onWindowsShown();
        adjustLayoutForOrientation(configuration);
        MethodTrace.end(21432);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        MethodTrace.begin(21376);
        View view;
        // Postpones the enter transition until onGlobalLayoutReady starts it; this is only done
        // when the activity is a BaseActivity.
        if (OSHelper.isNotPadModeAndSDKGteLollipopAndNotO()) {
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).supportPostponeEnterTransition();
            }
        }
        isDestoryView = false;
        if (rootView == null) {
            rootView = layoutinflater.inflate(LayoutIds.play_door_fragment, viewgroup, false);
            initPresenter();
            initView(rootView);
            initData();
            view = rootView;
        } else {
            // The cached view is detached from its old parent first, because Android throws when a
            // view that still has a parent is added to another.
            ViewGroup viewgroup1 = (ViewGroup) rootView.getParent();
            if (viewgroup1 != null) {
                viewgroup1.removeView(rootView);
            }
            if (getActivity() != null && getActivity() instanceof BasePlayActivity) {
                BasePlayActivity basePlayActivity = (BasePlayActivity) getActivity();
                // A pending key change restarts the stream, otherwise a pending password change
                // replays it. Each flag is cleared right away so the restart happens only once.
                if (basePlayActivity.isChangePsk()) {
                    mPresenter.startStream(basePlayActivity.getDeviceId(), basePlayActivity.getPsk(), false);
                    basePlayActivity.setChangePsk(false);
                } else if (basePlayActivity.isChangePwd()) {
                    mPresenter.playStreamOnWindow(basePlayActivity.getDeviceId(), basePlayActivity.getPwd(), false);
                    basePlayActivity.setChangePwd(false);
                }
            }
            view = rootView;
        }
        MethodTrace.end(21376);
        return view;
    }

    /**
     * Favourite events update channel info or add a channel to a group; the latter casts
     * favPopWindow to FavoriteGroupPopWindow to refresh its groups. Message-centre events toggle
     * the light button. A date change stores the Date from "string_param" and rebuilds the message
     * list; a null bundle is ignored.
     */
    @Override
    public void onMessageEvent(BaseEvent runnableevent) {
        MethodTrace.begin(21410);
        super.onMessageEvent(runnableevent);
        if (runnableevent instanceof PlaybackEvent) {
            String s = runnableevent.getCode();
            if (PlaybackEvent.favAddDoorAction.equalsIgnoreCase(s)) {
                mPresenter.updateChannelInfo();
            } else if (PlaybackEvent.favDoorItemClickAction.equalsIgnoreCase(s)) {
                int j = ((PlaybackEvent) runnableevent).getBundle().getInt("integer_param");
                mPresenter.addChannelToGroup(j);
                ((FavoriteGroupPopWindow) favPopWindow).updateGroups(mPresenter.getGroups());
            }
        } else if (runnableevent instanceof MessageCenterEvent) {
            if ("message_door_close_flir_light".equalsIgnoreCase(runnableevent.getCode())) {
                specialBottomView.setLightSelected(null, false);
            } else if ("message_door_lighting_flir_light".equalsIgnoreCase(runnableevent.getCode())) {
                specialBottomView.setLightSelected(null, true);
            }
        } else if (runnableevent instanceof CommonPlayEvent) {
            String s = runnableevent.getCode();
            if (CommonPlayEvent.MESSAGE_DATE_CHANGE_ACTION.equalsIgnoreCase(s)) {
                Bundle bundle = ((CommonPlayEvent) runnableevent).getBundle();
                if (bundle != null) {
                    currentMessageDate = (Date) bundle.getSerializable("string_param");
                    LogUtil.d(TAG, "mCurrentMessageDate:" + currentMessageDate);
                    onCloudStop();
                }
            }
        }
        MethodTrace.end(21410);
    }

    @Override
    public void onMoveWindowBegin(int i) {
        MethodTrace.begin(21424);
        super.onMoveWindowBegin(i);
        // The delete target is offered only for non-push, non-telrilor devices in common window
        // mode.
        if (mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.telrilor_push &&
                mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.telrilor &&
                mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.common_push &&
                mPresenter.getWindowMode() == PlayHelper.WindowMode.common) {
            showDeletePopWindow();
        }
        MethodTrace.end(21424);
    }

    /**
     * A finishing activity ends the move as consumed. If the finger was released over the selected
     * delete popup, the window is closed and stopped, the lock is cleared, the title reset and
     * recording cleared, and the move is consumed. Otherwise the popup is dismissed and super
     * decides.
     */
    @Override
    public boolean onMoveWindowEnd(int i, float f, float f1) {
        MethodTrace.begin(21426);
        if (getActivity().isFinishing()) {
            MethodTrace.end(21426);
            return true;
        }
        if (popWindow != null && popWindow.getContentView().isSelected()) {
            mPresenter.closeWindow2(i);
            setWindowsLocked(false);
            mPresenter.stopWindow(mPresenter.getWindowCount());
            mPresenter.onStopAll(false);
            popWindow.dismiss();
            showTitle(getString(StringIds.mian_menu_door));
            setCloudRecording(false);
            MethodTrace.end(21426);
            return true;
        }
        if (popWindow != null) {
            popWindow.dismiss();
        }
        boolean flag = super.onMoveWindowEnd(i, f, f1);
        MethodTrace.end(21426);
        return flag;
    }

    /**
     * The delete popup becomes selected while the finger's y is at or above the play window's top
     * plus the popup height. For example, a top of 200 and a height of 120 select it at y ≤ 320.
     */
    @Override
    public void onMovingWindow(int i, float f, float f1) {
        MethodTrace.begin(21425);
        super.onMovingWindow(i, f, f1);
        if (popWindow != null && popWindow.isShowing()) {
            int ai[] = new int[2];
            playWindow.getLocationOnScreen(ai);
            if (f1 <= (float) (ai[1] + popWindow.getContentView().getHeight())) {
                popWindow.getContentView().setSelected(true);
            } else {
                popWindow.getContentView().setSelected(false);
            }
            MethodTrace.end(21425);
            return;
        } else {
            MethodTrace.end(21425);
            return;
        }
    }

    /**
     * The current window is stopped on every resume, and sensor rotation is re-allowed outside
     * dark mode.
     */
    @Override
    public void onResume() {
        MethodTrace.begin(21397);
        super.onResume();
        mPresenter.stopWindow(mPresenter.getWindowCount());
        if(!ProviderFactory.getAppProvider().isDarkMode()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        MethodTrace.end(21397);
    }

    /**
     * The first start is skipped because the inherited firstStart flag marks it; later starts
     * refresh the device state.
     */
    @Override
    public void onStart() {
        MethodTrace.begin(21390);
        super.onStart();
        if (!firstStart) {
            mPresenter.refreshDeviceState();
        }
        MethodTrace.end(21390);
    }

    /**
     * Outside dark mode the activity is locked to portrait while stopped; onResume and
     * onViewCreated allow sensor rotation again.
     */
    @Override
    public void onStop() {
        MethodTrace.begin(21381);
        super.onStop();
        if(!ProviderFactory.getAppProvider().isDarkMode()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        MethodTrace.end(21381);
    }

    /**
     * In landscape, tapping a window toggles the bar: a visible bar is hidden and its pending hide
     * cancelled, while a hidden bar is shown with auto-hide.
     */
    @Override
    public void onWindowSelected(int i) {
        MethodTrace.begin(21427);
        super.onWindowSelected(i);
        if (mPresenter.getScreenMode() != PlayHelper.ScreenMode.port) {
            if (bottomContainerHor.getVisibility() == View.VISIBLE) {
                bottomContainerHor.setVisibility(View.GONE);
                cancelBottomAutoHide();
            } else {
                showBottomAutoHide();
            }
        }
        MethodTrace.end(21427);
    }

    /**
     * The portrait bar's audio follows the lock flag; selection and window visibility are then
     * re-synced from the presenter.
     */
    @Override
    public void setWindowsLocked(boolean flag) {
        MethodTrace.begin(21401);
        super.setWindowsLocked(flag);
        setBottomAudioEnabled(flag);
        onPlayStateChanged();
        setWindowsVisible(mPresenter.isCurrentWindowStreamed());
        MethodTrace.end(21401);
    }

    /**
     * Binds a single 1×1 window to the inherited playWindow.
     */
    @Override
    protected void initPlayViews(View view) {
        MethodTrace.begin(21387);
        mPresenter.bindWindow(1, 1, playWindow);
        MethodTrace.end(21387);
    }

    /**
     * Shrinks the message area by i pixels (a negative i grows it). For example, a height of 900
     * with i = 100 gives 800; the drag layout is then resized to match.
     */
    @Override
    public void setCloudPlayIndex(int i) {
        MethodTrace.begin(21436);
        android.view.ViewGroup.LayoutParams layoutParams = messageLayout.getLayoutParams();
        layoutParams.height = messageLayout.getHeight() - i;
        messageLayout.setLayoutParams(layoutParams);
        messageLayout.requestLayout();
        dragLayout.resetTopSize();
        MethodTrace.end(21436);
    }

    /**
     * Window names are not shown on this screen.
     */
    @Override
    public void setWindowName(int i, String s) {
    }

    @Override
    public void setWindowSplit(final int windowIndex, final int eventCode) {
        MethodTrace.begin(21422);
        super.setWindowSplit(windowIndex, eventCode);
        // Work is posted to the inherited handler. Codes -2147483269 and 1007 only show the
        // refresh view. 1001 shows refresh and then sets the window mode, while 1003 sets the mode
        // first. 1004 and 1005 set the mode and show the error view with the code. Any other code
        // does nothing here.
        handler.post(new Runnable() {

            @Override
            public void run() {
                MethodTrace.begin(9095);
                if (eventCode == -2147483269 || eventCode == 1007) {
                    if (mPresenter.getWindowView(windowIndex) != null) {
                        mPresenter.getWindowView(windowIndex).showRefreshView(true);
                    }
                } else if (eventCode == 1001) {
                    if (mPresenter.getWindowView(windowIndex) != null) {
                        mPresenter.getWindowView(windowIndex).showRefreshView(true);
                    }
                    mPresenter.setWindowMode(windowIndex);
                } else if (eventCode == 1003) {
                    mPresenter.setWindowMode(windowIndex);
                    if (mPresenter.getWindowView(windowIndex) != null) {
                        mPresenter.getWindowView(windowIndex).showRefreshView(true);
                    }
                } else if (eventCode == 1004 || eventCode == 1005) {
                    mPresenter.setWindowMode(windowIndex);
                    if (mPresenter.getWindowView(windowIndex) != null) {
                        mPresenter.getWindowView(windowIndex).showErrorView(true, eventCode);
                    }
                }
                MethodTrace.end(9095);
            }
        });
        MethodTrace.end(21422);
    }

    /**
     * Play mode changes have no effect on this screen.
     */
    @Override
    public void setPlayMode(int i) {
    }

    /**
     * No cloud controls are shown here, so this callback does nothing.
     */
    @Override
    public void setCloudControls(boolean flag, boolean flag1) {
    }

    /**
     * True puts both bars in call mode and false in common mode; setTalkState uses false when talk
     * becomes enabled.
     */
    @Override
    public void setCloudPlaying(boolean flag) {
        MethodTrace.begin(21413);
        playBottomControl.setMode(flag ? PlayBottomControlView.Mode.call : PlayBottomControlView.Mode.common);
        playBottomControlHor.setMode(flag ? PlayBottomControlViewHor.Mode.call : PlayBottomControlViewHor.Mode.common);
        MethodTrace.end(21413);
    }

    /**
     * Nothing is done here when the windows are dismissed.
     */
    @Override
    public void onWindowsDismissed() {
    }

    /**
     * The single-window layout ignores window count changes.
     */
    @Override
    public void setCloudWindowCount(int i) {
    }

    /** The page is about to close (back from the play activity): the door ring stops. */
    public void releaseBeforeFinish() {
        // The null check covers a call made before initPresenter has run.
        if (mPresenter != null) {
            mPresenter.releaseAudio();
        }
    }

    /** Body of onViewCreated, as the page-event aspect's closure runs it. */
    static void onViewCreatedAroundBody(DoorPreviewFragment fragment, View view, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) {
        fragment.onViewCreated(view, savedInstanceState);
    }
}
