/*
 * Shows the alarm message list of the phone message center and passes user actions to a
 * MessagePresenter2, which it creates as its presenter. Setup builds the views and list adapter,
 * then asks the presenter to load messages. The presenter calls back through the PushCenterView
 * methods to fill the list, end the pull-to-refresh, toggle footer and tab visibility, post
 * mailbox red-point events and open detail screens. Tab switches, pull-to-refresh, list taps, the
 * alarm-cancel popup, the mark-all-read dialog and login links all go to presenter or navigation
 * calls. Bus events trigger reloads, account-change handling or image-cache clearing. A flag set
 * by a cloud-refresh event is consumed on the next onResume.
 */
package com.mm.android.messagemodulephone.p_center;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.strings.AnimRes;
import app.message.module.res.CloudRequestHelper;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.view.DevicePickerPresenter;
import app.message.view.PushCenterView;
import app.message.presenter.MessagePresenter2;
import app.message.center.MessageCenterManager;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.phone.DevicePushActivity;
import com.mm.android.messagemodule.ui.activity.AlarmMessageActivity;
import com.mm.android.messagemodule.ui.activity.AlarmMessageFragment;
import com.mm.android.messagemodulephone.adapter.DeviceAdapter;
import com.mm.android.messagemodulephone.adapter.MessageListAdapter;
import com.mm.android.messagemodulephone.p_local.MessageLocalChannelTimeActivity;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.AuthErrorEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.LoginSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.LogoutSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.db.PushMsgHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Doubles as the click, swipe-menu, list-item and refresh listener, so one instance receives every
 * UI callback wired in initView and initRefreshLayout.
 */
public class MessageAlarmFragment<T extends DevicePickerPresenter> extends BaseMvpFragment<T> implements PushCenterView, View.OnClickListener, CommonSwipeAdapter.OnMenuItemClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, OnRefreshListener {
    private LinearLayout contentLayout;
    private View alarmCancelView;
    private View contentView;
    private View emptyView;
    private PopupWindow cancelPopup;
    private DeviceAdapter cancelAdapter;
    private MessageListAdapter messageAdapter;
    private SmartRefreshLayout refreshLayout;
    private ListView listView;
    private RadioGroup typeRadioGroup;
    private RadioButton doorRb;
    private RadioButton alarmRb;
    private RadioButton accessRb;
    private RadioButton cameraRb;
    private TextView allReadTv;
    private LinearLayout noLoginLayout;
    /**
     * Bound to the main looper, so runnables posted from any thread touch views on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by a cloud-refresh bus event and cleared in onResume, which then starts a refresh;
     * several events before one resume lead to one refresh.
     */
    private boolean needRefreshCloud = false;

    /**
     * Tab that was selected when the last refresh began; a tab change made during a refresh is
     * undone by re-checking this id.
     */
    private int lastSelectedTypeId = ViewIds.message_all_rb;
    /**
     * Updated on every tab check, before the refresh guard runs, and copied to lastSelectedTypeId
     * when onRefresh starts.
     */
    private int selectedTypeId = ViewIds.message_all_rb;

    /**
     * When logged in, the content is shown; otherwise it is shown only if the message center has
     * at least one local device, so zero local devices hides everything. The no-login bar is
     * hidden in both branches.
     */
    private void refreshContentVisibility() {
        if (ProviderFactory.getUserProvider().isLogin()) {
            contentLayout.setVisibility(View.VISIBLE);
            noLoginLayout.setVisibility(View.GONE);
        } else {
            if (MessageCenterManager.getInstance().getLocalDevices().size() == 0) {
                contentLayout.setVisibility(View.GONE);
            } else {
                contentLayout.setVisibility(View.VISIBLE);
            }

            noLoginLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the login source by local mode, registers client info and access keys with the
     * providers, then routes to the user login screen through ARouter. The provider calls come
     * first so they are in place before that screen opens.
     */
    private void gotoLogin() {
        if (ProviderFactory.getDmssLocalDataProvider().isLocalMode()) {
            ProviderFactory.getAppProvider().setLoginSource(101);
        } else {
            ProviderFactory.getAppProvider().setLoginSource(100);
        }
        String deviceToken = ProviderFactory.getAppProvider().getDeviceToken();
        String appVersionName = UIUtils.getAppVersionName(mContext);
        // Passes the app's device token and version name along with fixed client fields.
        ProviderFactory.getSaasProvider().initClientInfo(deviceToken, "phone", "", "", "", appVersionName, 1);
        ProviderFactory.getAppProvider().setAccessKeys(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserModule/activity/UserLoginActivity");
        postcard.withTransition(AnimRes.activity_right, AnimRes.activity_left);
        postcard.withInt("from", 0);
        // greenChannel makes this navigation skip ARouter interceptors.
        postcard.greenChannel();
        postcard.navigation(mContext);
    }

    /**
     * Builds the bottom popup that lists devices whose alarms can be cancelled. It needs
     * mPresenter, because the adapter is seeded from getAlarmCancelDevices.
     */
    private void initCancelPopup() {
        final View view = View.inflate(getActivity(), LayoutRes.message_module_menu_alarm_cancle, null);
        final ListView listView = (ListView) view
                .findViewById(ViewIds.alarmcancel_list);
        (view.findViewById(ViewIds.alarmcancel_root)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the popup's root view dismisses it, so touches outside the list
                        // close the menu.
                        MessageAlarmFragment.this.cancelPopup.dismiss();
                    }
                });
        cancelAdapter = new DeviceAdapter(getActivity(), mPresenter.getAlarmCancelDevices());
        listView.setAdapter(cancelAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Object item = cancelAdapter.getItem(position);
                // The tapped adapter item goes straight to the presenter. The popup stays open, so
                // several devices can be cancelled in one visit.
                mPresenter.cancelAlarm(item);
            }
        });
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup spans the full width and wraps
        // its height.
        cancelPopup = new PopupWindow(view, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set with outside-touchable and focusable so that taps outside
        // the popup and the back key dismiss it.
        cancelPopup.setBackgroundDrawable(new BitmapDrawable());
        cancelPopup.setOutsideTouchable(true);
        cancelPopup.setFocusable(true);
    }

    /**
     * Wires the message list and the SmartRefreshLayout. Load-more and auto load-more are both
     * off, so pull-down refresh is the only gesture that reloads.
     */
    private void initRefreshLayout(View view) {
        listView = (ListView) view.findViewById(ViewIds.refresh_layout);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setDividerHeight(1);
        refreshLayout = (SmartRefreshLayout) view.findViewById(ViewIds.message_module_srl);
        refreshLayout.setOnRefreshListener(this);
        // Pull-down refresh calls back into onRefresh on this fragment.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    public void updateHasData(boolean hasData) {

    }

    @Override
    public void showBadge(int value) {

    }

    /**
     * Posts the personal-message mailbox red-point event. is_show is true only for 0, which
     * showPushItem passes for local messages; 8 hides it. These are the View.VISIBLE and View.GONE
     * values.
     */
    @Override
    public void showUnread(int value) {
        Bundle bundle = new Bundle();
        bundle.putString("msg_type", "person_msg");
        bundle.putBoolean("is_show", value == 0);
        new MessageCenterEvent("message_center_mailbox_red_point", bundle).notifyEvent(true);
    }

    /**
     * Same red-point event as showUnread, but for the fault message type.
     */
    @Override
    public void showTotal(int value) {
        Bundle bundle = new Bundle();
        bundle.putString("msg_type", "break_msg");
        bundle.putBoolean("is_show", value == 0);
        new MessageCenterEvent("message_center_mailbox_red_point", bundle).notifyEvent(true);
    }

    /**
     * Reads the unread count from MessageCenterManager. At zero the "all read" action is disabled,
     * greyed and given the read-mark icon; otherwise it is clickable, uses the button color and
     * has no icon.
     */
    public void updateAllReadState() {
        if (MessageCenterManager.getInstance().getUnreadCount() == 0) {
            allReadTv.setClickable(false);
            allReadTv.setTextColor(getResources().getColor(CloudRequestHelper.color_common_level2_text));

            allReadTv.setText(getString(StringIds.msg_all_read));
            Drawable drawable = getResources().getDrawable(DrawableRes2.message_list_read_mark_n);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum
            // size is applied here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            allReadTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            allReadTv.setClickable(true);
            allReadTv.setTextColor(getResources().getColor(CloudRequestHelper.color_common_btn_message_text3_n));
            allReadTv.setText(getString(StringIds.msg_all_read));
            allReadTv.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Same red-point event as showUnread, but for the system message type.
     */
    @Override
    public void showHeader(int value) {
        Bundle bundle = new Bundle();
        bundle.putString("msg_type", "system_msg");
        bundle.putBoolean("is_show", value == 0);
        new MessageCenterEvent("message_center_mailbox_red_point", bundle).notifyEvent(true);
    }


    @Override
    public void showHeaderText(String devId, String channelNo, String roomNo) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), MessageLocalChannelTimeActivity.class);
        intent.putExtra("uid", devId);
        intent.putExtra("channelNum", channelNo);
        intent.putExtra("CHANNEL_NAME", roomNo);
        startActivity(intent);
    }

    @Override
    public void clearBadge() {
        // Ends the pull-to-refresh animation through the main-looper handler, so the presenter may
        // call this from a worker thread. The null check covers calls that arrive before initView.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void showPushList(List<Object> msgHolders) {
        hideProgressDialog();

        updateHasData(msgHolders != null && msgHolders.size() > 0);
        // The argument is "has data": true hides the empty view. For example, a list of 3 gives
        // true and the empty view is GONE, while null or an empty list gives false and it becomes
        // VISIBLE.
        setEmptyViewVisible(msgHolders != null && msgHolders.size() > 0);
        updateAllReadState();
        if (msgHolders != null) {
            messageAdapter.replaceData(msgHolders);
            messageAdapter.notifyDataSetChanged();
        }

        // Run after the data update, so a logged-out user with no local devices still ends up with
        // the content hidden.
        refreshContentVisibility();
    }

    /**
     * Hides the empty view when passed true and shows it when passed false.
     */
    public void setEmptyViewVisible(boolean visible) {
        emptyView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showStatusFlag(int flag) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LogHelper.d("blue", "smart onRefresh", null);
        lastSelectedTypeId = selectedTypeId;
        if (messageAdapter != null) {
            messageAdapter.resetSwipes();
        }
        mPresenter.initAllMessage();
        LogUtil.d("V1.98", "onRefresh mPresenter.initAllMessage()");
    }

    @Override
    public void showFooter(int visibility) {
        // The presenter passes a View visibility constant, which is applied to the alarm-cancel
        // bar unchanged.
        alarmCancelView.setVisibility(visibility);
    }

    @Override
    public void showOffset(int offset) {
        setTypeTabVisibility(MessageCenterManager.getInstance().getTypeTabVisibility());
    }

    @Override
    public void showPushItem(UniPushCenterMessageInfo msgHolder, boolean isLocal) {
        switch (msgHolder.mMsgType) {
            case UserPushMessage:
                showUnread(isLocal ? 0 : 8);
                break;
            case SystemMessage:
                showHeader(isLocal ? 0 : 8);
                break;
            case FaultOperateMessage:
                showTotal(isLocal ? 0 : 8);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMenuItemClick(int position, int item, int state) {
        // the row's swipe menu holds Delete: the same confirmation as a long press
        mPresenter.onMessageLongClick(position);
    }

    /**
     * Needs an array of at least four flags. Each flag sets one tab button to VISIBLE or GONE; the
     * "all" tab is not touched.
     */
    public void setTypeTabVisibility(boolean[] visibility) {
        boolean doorVisible = visibility[0];
        boolean alarmVisible = visibility[1];
        boolean accessVisible = visibility[2];
        boolean cameraVisible = visibility[3];

        cameraRb.setVisibility(doorVisible ? View.VISIBLE : View.GONE);
        doorRb.setVisibility(alarmVisible ? View.VISIBLE : View.GONE);
        alarmRb.setVisibility(accessVisible ? View.VISIBLE : View.GONE);
        accessRb.setVisibility(cameraVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChannelLatest(UniChannelLatestMessageInfo message) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), AlarmMessageActivity.class);
        intent.putExtra(AlarmMessageFragment.KEY_CHILD_ID, message.getChildId());
        intent.putExtra(AlarmMessageFragment.KEY_DEVICE_ID, message.getDeviceId());
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(message.getDeviceId());
        // When the stored device type equals 11, the device's own name is used for both name
        // extras; for any other type, the message's name is used.
        if (deviceEntity.getDeviceType() == 11) {
            intent.putExtra("CHANNEL_NAME", deviceEntity.getDeviceName());
            intent.putExtra(AlarmMessageFragment.KEY_CHILD_NAME, deviceEntity.getDeviceName());
        } else {
            intent.putExtra("CHANNEL_NAME", message.getName());
            intent.putExtra(AlarmMessageFragment.KEY_CHILD_NAME, message.getName());
        }
        intent.putExtra("cloudDeviceType", deviceEntity.getDeviceType());
        String apType = message.getApType();
        try {
            UniDeviceInfo deviceInfo = (UniDeviceInfo) ProviderFactory.getLogicDeviceCacheProvider().getDeviceInfoBySnCode(message.getDeviceId());
            // A BOX device with a child id other than "0" is sent as the BoxChild type. For
            // example, child "3" on a box yields BoxChild, while child "0" keeps the message's own
            // apType. If the lookup throws BusinessException, only the stack trace is printed and
            // apType stays unchanged.
            if (deviceInfo != null && UniDeviceInfo.DeviceType.BOX == deviceInfo.getType() && !message.getChildId().equals("0")) {
                apType = UniChannelLatestMessageInfo.ChildType.BoxChild.name();
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        intent.putExtra("deviceType", apType);
        startActivity(intent);
    }

    @Override
    public int getPageIndex() {
        return 0;
    }

    @Override
    protected void initPresenter() {
        // Unchecked cast: the fragment always runs with MessagePresenter2, whatever T is declared
        // as.
        mPresenter = (T) new MessagePresenter2(this, getActivity());
    }

    @Override
    protected void initView(View view) {
        alarmCancelView = view.findViewById(ViewIds.alarm_cancle);
        alarmCancelView.setOnClickListener(this);
        contentView = view.findViewById(ViewIds.content);
        emptyView = view.findViewById(ViewIds.empty_message_lv);
        noLoginLayout = (LinearLayout) view.findViewById(ViewIds.no_login_top_ll);
        contentLayout = (LinearLayout) view.findViewById(ViewIds.content_ll);
        allReadTv = (TextView) view.findViewById(ViewIds.all_read_tv);
        allReadTv.setOnClickListener(this);
        view.findViewById(ViewIds.title_left_image).setOnClickListener(this);
        view.findViewById(ViewIds.login_now_top_tv).setOnClickListener(this);
        view.findViewById(ViewIds.login_now_tv).setOnClickListener(this);
        initRefreshLayout(view);
        typeRadioGroup = (RadioGroup) view.findViewById(ViewIds.message_type_rg);
        RadioButton defaultRb = (RadioButton) view.findViewById(ViewIds.message_all_rb);
        cameraRb = (RadioButton) view.findViewById(ViewIds.message_camera_rb);
        doorRb = (RadioButton) view.findViewById(ViewIds.message_door_rb);
        alarmRb = (RadioButton) view.findViewById(ViewIds.message_alarm_rb);
        accessRb = (RadioButton) view.findViewById(ViewIds.message_access_rb);
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, final int checkedId) {
                LogHelper.i("blue", "refresh state = " + refreshLayout.getState().name(), null);
                // Stored before the refresh guard so a later onRefresh knows which tab the user is
                // on.
                selectedTypeId = checkedId;
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    // switching type is not allowed while refreshing, restore the previous tab
                    typeRadioGroup.check(lastSelectedTypeId);
                    return;
                }
                // Deferred to after the check callback returns. autoRefresh drives the layout into
                // refreshing, whose onRefresh records the tab and reloads, and the checked id
                // picks the type: all 0, camera 1, door 2, alarm 3, access 4.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.autoRefresh();
                        if (checkedId == ViewIds.message_all_rb) {
                            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.message_alarm_all.toString());
                            mPresenter.switchMessageType(0);
                        } else if (checkedId == ViewIds.message_camera_rb) {
                            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.message_alarm_camera.toString());
                            mPresenter.switchMessageType(1);
                        } else if (checkedId == ViewIds.message_door_rb) {
                            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.message_alarm_door.toString());
                            mPresenter.switchMessageType(2);
                        } else if (checkedId == ViewIds.message_alarm_rb) {
                            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.message_alarm_gateway.toString());
                            mPresenter.switchMessageType(3);
                        } else if (checkedId == ViewIds.message_access_rb) {
                            mPresenter.switchMessageType(4);
                            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.message_alarm_access.toString());
                        }
                    }
                }, 0);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.dispatchBundleData(getArguments());
        messageAdapter = new MessageListAdapter(LayoutRes.message_module_listitem_alarm_msg_channel, new ArrayList<>(), getActivity(), this);
        listView.setAdapter(messageAdapter);
        mPresenter.loadMessages();
        mPresenter.setMessageAdapter(messageAdapter);
        initCancelPopup();
        updateAllReadState();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.message_module_message_alarm_fragment, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogHelper.d("blue", "onHiddenChanged hidden = " + hidden, null);
        }
    }

    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        super.onMessageEvent(baseEvent);
        if (!isViewActive()) {
            return;
        }
        if (baseEvent instanceof MessageCenterEvent) {
            if ("message_center_refresh_action".equals(baseEvent.getCode())) {
                LogHelper.d("blue", "MESSAGE_CENTER_REFRESH_ACTION", null);
                mPresenter.loadMessages();
            } else if ("message_center_receive_action".equals(baseEvent.getCode())) {
                LogHelper.d("blue", "MESSAGE_CENTER_RECEIVE_ACTION", null);
                mPresenter.loadMessages();
            } else if ("message_center_refresh_cloud_action".equals(baseEvent.getCode())) {
                LogHelper.d("blue", "MESSAGE_CENTER_REFRESH_CLOUD_ACTOIN", null);
                needRefreshCloud = true;
            }
        } else if (baseEvent instanceof LogoutSuccessEvent || baseEvent instanceof LoginSuccessEvent || baseEvent instanceof AuthErrorEvent) {
            // On login, logout or auth error, the refresh spinner stops at once. The presenter
            // hears of the account change 500 ms later, and only if the view is still active by
            // then.
            clearBadge();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isViewActive()) {
                        mPresenter.onAccountChanged();
                    }
                }
            }, 500);
        } else if (baseEvent instanceof UniMessageEvent) {
            switch (baseEvent.getCode()) {
                case "event_message_new_nice_day":
                case "event_message_new_break_message":
                case "event_message_new_system_message":
                case "event_message_new_personal_message":
                case "event_message_new_video_message":
                case "event_message_new_lorreno_message":
                    // For any of the new-message codes, unread state is refreshed only while
                    // logged in, then control falls through to the default break.
                    if (ProviderFactory.getUserProvider().isLogin()) {
                        mPresenter.refreshUnreadState();
                    }
                default:
                    break;
            }
        } else if ("device_snapshot_action".equalsIgnoreCase(baseEvent.getCode())) {
            if (messageAdapter == null) {
                return;
            }
            LogHelper.d("blue", "MessageCenterFragment DEVICE_SNAPSHOT_ACTION", null);
            List<Object> msgHolders = messageAdapter.getData();
            for (Object object : msgHolders) {
                if (object instanceof PushMsgHolder) {
                    PushMsgHolder pushMsgHolder = (PushMsgHolder) object;
                    final Device nDevice = DeviceManager.instance().getDeviceByUID(pushMsgHolder.getmStrUID());
                    if (nDevice != null) {
                        LogHelper.d("blue", "MessageCenterFragment DEVICE_SNAPSHOT_ACTION2", null);
                        DeviceManagerCommonEvent deviceCommonEvent = (DeviceManagerCommonEvent) baseEvent;
                        String ip = deviceCommonEvent.getBundle().getString("ip");
                        // When that device's IP matches the snapshot IP, both image-loader caches
                        // are cleared and the list redrawn, so thumbnails are fetched again. This
                        // runs once per matching row.
                        if (nDevice.getIp().equalsIgnoreCase(ip)) {
                            LogHelper.d("blue", "MessageCenterFragment DEVICE_SNAPSHOT_ACTION3", null);
                            ImageLoader.getInstance().clearDiskCache();
                            ImageLoader.getInstance().clearMemoryCache();
                            messageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void refreshPushCenter() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == ViewIds.title_left_image) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), DevicePushActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);

        } else if (id == ViewIds.alarm_cancle) {
            // The popup is shown first, then its adapter is refilled from the presenter so the
            // list reflects the devices at the time of the tap.
            cancelPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            cancelAdapter.setDevices(mPresenter.getAlarmCancelDevices());
        } else if (id == ViewIds.login_now_top_tv) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.message_center_login.toString());
            gotoLogin();
        } else if (id == ViewIds.login_now_tv) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.message_center_login.toString());
            gotoLogin();
        } else if (id == ViewIds.all_read_tv) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.message_all_read.toString());
            // Asks for confirmation; markAllRead runs only on the positive button, and the dialog
            // cannot be dismissed by back or an outside tap.
            new CommonAlertDialog.Builder(getActivity())
                    .setMessage(StringIds.msg_all_read_tip)
                    .setPositiveButton(StringIds.mobile_common_confirm, new CommonAlertDialog.OnClickListener() {

                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            mPresenter.markAllRead();
                        }
                    }).setPositiveBtnTextColor(getResources().getColor(CloudRequestHelper.color_common_level2_text))
                    .setNegativeButton(StringIds.mobile_common_cancel, null)
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.d("blue", "onResume1 = " + needRefreshCloud, null);
        if(needRefreshCloud){
            needRefreshCloud = false;
            refreshLayout.autoRefresh();
        }
        LogHelper.d("blue", "onResume2 = " + needRefreshCloud, null);
        refreshContentVisibility();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogHelper.d("blue", "item = " + position, null);
        if (messageAdapter.resetSwipes() || UIUtils.isFastDoubleClick()) {
            return;
        }
        if (position < 0 || position > messageAdapter.getCount()) {
            return;
        }
        int realPos = position;
        mPresenter.openMessage(realPos);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        LogHelper.d("blue", "item = " + position, null);
        mPresenter.onMessageLongClick(position);
        return true;
    }
}
