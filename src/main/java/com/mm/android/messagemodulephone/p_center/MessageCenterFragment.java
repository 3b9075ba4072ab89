package com.mm.android.messagemodulephone.p_center;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.alarm.AlarmMessageHelper;
import app.message.view.PushCenterDetailView;
import app.message.view.PushCenterPresenter;
import app.message.presenter.PushMessagePresenter;
import app.message.center.MessageCenterManager;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.phone.BreakMessageActivity;
import com.mm.android.messagemodule.phone.DevicePushActivity;
import com.mm.android.messagemodule.phone.PersonMessageActivity;
import com.mm.android.messagemodule.phone.SystemMessageActivity;
import com.mm.android.messagemodule.ui.activity.AlarmMessageActivity;
import com.mm.android.messagemodule.ui.activity.AlarmMessageFragment;
import com.mm.android.messagemodulephone.adapter.DeviceAdapter;
import com.mm.android.messagemodulephone.adapter.MessageListAdapter;
import com.mm.android.messagemodulephone.p_local.MessageLocalChannelTimeActivity;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.AuthErrorEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.LoginSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.LogoutSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.db.PushMsgHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Message center screen. It shows the personal, system and fault entry rows, a filterable push
 * list and two popups: the type filter and the device list opened from alarm_cancle. initPresenter
 * always builds a PushMessagePresenter and casts it to T, so T must be a type that instance can be
 * cast to. The fragment also implements OnRefreshListener so it can register itself with the refresh layout in
 * initListView.
 */
public class MessageCenterFragment<T extends PushCenterPresenter> extends BaseMvpFragment<T> implements View.OnClickListener, PushCenterDetailView, CommonSwipeAdapter.OnMenuItemClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, OnRefreshListener {

    private ListView listView;
    private MessageListAdapter messageAdapter;

    private ImageView titleRightImage;

    private PopupWindow filterPopup;
    private PopupWindow alarmCancelPopup;

    private LinearLayout pushCameraMessage;
    private LinearLayout pushVtoMessage;
    private LinearLayout pushBoxMessage;
    private LinearLayout pushAccessMessage;
    private LinearLayout pushCameraMessageLayout;
    private LinearLayout pushVtoMessageLayout;
    private LinearLayout pushBoxMessageLayout;
    private LinearLayout pushAccessMessageLayout;

    private View contentView;
    private View emptyMessageView;
    private TextView modeNameText;
    private SmartRefreshLayout refreshLayout;
    private View accountMsgView;
    private View personalMsgView;
    private View systemMsgView;
    private View alarmCancelView;

    private View personalMarkImg;
    private View systemMarkImg;
    private View personalMsgDcloud;
    private View personalMarkImgDcloud;
    private View breakMsg;
    private View breakMsgMark;

    private DeviceAdapter alarmCancelAdapter;

    Handler handler;

    private boolean needRefresh;

    /**
     * The Handler binds to the looper of the thread that creates the fragment. clearDetailBadge
     * posts its delayed work there.
     */
    public MessageCenterFragment() {
        MethodTrace.enter(9815);
        handler = new Handler();
        needRefresh = false;
        MethodTrace.exit(9815);
    }

    /**
     * Hides the fault red point and stores the latest FaultOperateMessage id, if the presenter has
     * one, before clearing the shared break red point and opening the list. With no cached
     * message, only the red points are cleared.
     */
    private void openBreakMessage() {
        MethodTrace.enter(9838);
        breakMsgMark.setVisibility(View.GONE);
        //故障运维 <故障操作>相关
        UniPushCenterMessageInfo info = (UniPushCenterMessageInfo) ((PushCenterPresenter) mPresenter).getPushMessageMap().get(UniMessageInfo.MsgType.FaultOperateMessage.name());
        if (null != info) {
            LogHelper.d("blue", "break latest id = " + info.getId(), null);
            AlarmMessageHelper.saveLastMessageTime(info.mMsgType.name(), info.getId(), getContext());
        }
        MessageCenterManager.getInstance().updateBreakRedPoint(false);
        goToActivity(new Intent(getActivity(), BreakMessageActivity.class));
        MethodTrace.exit(9838);
    }

    /**
     * Inflates the device popup once. Later openings reuse it and only swap the device list.
     */
    private void initAlarmCancelPopup() {
        MethodTrace.enter(9842);
        View contentView = View.inflate(getActivity(), LayoutRes.message_module_menu_alarm_cancle, null);
        ListView deviceList = (ListView) contentView.findViewById(ViewIds.alarmcancel_list);
        contentView.findViewById(ViewIds.alarmcancel_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(14322);
                MethodTrace.click(v);
                MessageCenterFragment.this.alarmCancelPopup.dismiss();
                MethodTrace.exit(14322);
            }
        });
        alarmCancelAdapter = new DeviceAdapter(getActivity(), ((PushCenterPresenter) mPresenter).getPushDevices());
        deviceList.setAdapter(alarmCancelAdapter);
        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MethodTrace.enter(13130);
                Object data = alarmCancelAdapter.getItem(position);
                ((PushCenterPresenter) mPresenter).selectPush(data);
                MethodTrace.exit(13130);
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A non-null background, together with
        // outside touch and focus, lets a tap outside or on the root dismiss the popup.
        alarmCancelPopup = new PopupWindow(contentView, -1, -2);
        alarmCancelPopup.setBackgroundDrawable(new BitmapDrawable());
        alarmCancelPopup.setOutsideTouchable(true);
        alarmCancelPopup.setFocusable(true);
        MethodTrace.exit(9842);
    }

    @Override
    public void onDetailPageChanged(int position) {
    }

    /**
     * Must run before initData, which sets the adapter on this listView. The refresh layout gets
     * this fragment through I.
     */
    private void initListView(View view) {
        MethodTrace.enter(9841);
        listView = (ListView) view.findViewById(ViewIds.refresh_layout);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setDividerHeight(1);
        refreshLayout = (SmartRefreshLayout) view.findViewById(ViewIds.message_module_srl);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        MethodTrace.exit(9841);
    }

    /**
     * -2, -2 sizes the popup to its content. ColorDrawable(0) is a fully transparent background.
     * When the config hides the camera row, it keeps its listener but cannot be tapped.
     */
    private void initFilterPopup() {
        MethodTrace.enter(9843);
        filterPopup = new PopupWindow(-2, -2);
        View filterView = LayoutInflater.from(getActivity()).inflate(LayoutRes.message_module_alarm_manager_filter_type_pop, null);
        filterPopup.setContentView(filterView);
        filterPopup.setBackgroundDrawable(new ColorDrawable(0));
        filterPopup.setOutsideTouchable(true);
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MethodTrace.enter(11535);
                MessageCenterFragment.this.setWindowAlpha(1.0f);
                MethodTrace.exit(11535);
            }
        });
        filterView.findViewById(ViewIds.push_all_message).setOnClickListener(this);
        filterView.findViewById(ViewIds.push_camera_message).setOnClickListener(this);
        if (ProviderFactory.getConfigProvider().isCameraMessageHidden()) {
            filterView.findViewById(ViewIds.push_camera_message).setVisibility(View.GONE);
        }
        filterView.findViewById(ViewIds.push_vto_message).setOnClickListener(this);
        filterView.findViewById(ViewIds.push_box_message).setOnClickListener(this);
        filterView.findViewById(ViewIds.push_access_message).setOnClickListener(this);
        filterView.findViewById(ViewIds.device_manager_add_device_type_layout).setOnClickListener(this);
        // The row views receive the background selectors, while the *_layout wrappers are what
        // setPushTypeBackgrounds shows or hides.
        pushCameraMessage = (LinearLayout) filterView.findViewById(ViewIds.push_camera_message);
        pushCameraMessageLayout = (LinearLayout) filterView.findViewById(ViewIds.push_camera_message_layout);
        pushVtoMessage = (LinearLayout) filterView.findViewById(ViewIds.push_vto_message);
        pushVtoMessageLayout = (LinearLayout) filterView.findViewById(ViewIds.push_vto_message_layout);
        pushBoxMessage = (LinearLayout) filterView.findViewById(ViewIds.push_box_message);
        pushBoxMessageLayout = (LinearLayout) filterView.findViewById(ViewIds.push_box_message_layout);
        pushAccessMessage = (LinearLayout) filterView.findViewById(ViewIds.push_access_message);
        pushAccessMessageLayout = (LinearLayout) filterView.findViewById(ViewIds.push_access_message_layout);
        MethodTrace.exit(9843);
    }

    @Override
    public void showDetailUnread(int visible) {
        MethodTrace.enter(9831);
        personalMarkImg.setVisibility(visible);
        personalMarkImgDcloud.setVisibility(visible);
        MethodTrace.exit(9831);
    }

    @Override
    public void openIntent(Intent intent) {
        MethodTrace.enter(9837);
        goToActivity(intent);
        MethodTrace.exit(9837);
    }

    @Override
    public int getDetailPageIndex() {
        return 0;
    }

    @Override
    public void showDetailTotal(int visible) {
        MethodTrace.enter(9833);
        breakMsgMark.setVisibility(visible);
        MethodTrace.exit(9833);
    }

    /**
     * Does nothing once the fragment is detached and getActivity() returns null. The alpha only
     * takes effect when the changed attributes are written back by setAttributes.
     */
    public void setWindowAlpha(float alpha) {
        MethodTrace.enter(9844);
        Activity activity = getActivity();
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            // On devices reporting HUAWEI as the manufacturer, flag 2
            // (WindowManager.LayoutParams.FLAG_DIM_BEHIND) is added for any alpha other than
            // exactly 1.0f and cleared at 1.0f. Restore with 1.0f exactly, or the flag stays set.
            if ("huawei".equals(Build.MANUFACTURER) || "HUAWEI".equals(Build.MANUFACTURER)) {
                if (alpha == 1.0f) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            activity.getWindow().setAttributes(lp);
        }
        MethodTrace.exit(9844);
    }

    @Override
    public void showDetailHeader(int visible) {
        MethodTrace.enter(9832);
        systemMarkImg.setVisibility(visible);
        MethodTrace.exit(9832);
    }

    @Override
    public void showDetailHeaderText(String channelId, String uid, String channel) {
        MethodTrace.enter(9826);
        Intent intent = new Intent();
        intent.setClass(getActivity(), MessageLocalChannelTimeActivity.class);
        intent.putExtra("uid", channelId);
        intent.putExtra("channelNum", uid);
        intent.putExtra("CHANNEL_NAME", channel);
        startActivity(intent);
        MethodTrace.exit(9826);
    }

    /**
     * Runs 200 ms later on the constructor's handler. refreshLayout is checked for null because
     * the view may not exist yet when the call arrives.
     */
    @Override
    public void clearDetailBadge() {
        MethodTrace.enter(9825);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(15465);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                MethodTrace.exit(15465);
            }
        }, 200);
        MethodTrace.exit(9825);
    }

    /**
     * Null or empty data shows the empty view and the grey filter icon. Null data also leaves the
     * adapter's previous rows in place.
     */
    @Override
    public void showDetailList(List<Object> data) {
        MethodTrace.enter(9847);
        setFilterIconState(data != null && data.size() > 0);
        setEmptyVisible(data != null && data.size() > 0);
        if (data != null) {
            messageAdapter.replaceData(data);
            messageAdapter.notifyDataSetChanged();
        }
        MethodTrace.exit(9847);
    }

    /**
     * Swipe menus are closed and system notifications cancelled before the presenter reloads, so
     * stale open rows do not survive the refresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        MethodTrace.enter(9851);
        LogHelper.d("blue", "smart onRefresh", null);
        if (messageAdapter != null) {
            messageAdapter.resetSwipes();
        }
        AlarmMessageHelper.cancelAllNotifications(getActivity());
        ((PushCenterPresenter) mPresenter).refreshPushCenterData();
        MethodTrace.exit(9851);
    }

    /**
     * Exactly one of the empty view and the mode label is visible. hasMessage true gives GONE (8)
     * for the empty view and VISIBLE (0) for the label, and false gives the reverse.
     */
    public void setEmptyVisible(boolean hasMessage) {
        MethodTrace.enter(9846);
        int visibility = 8;
        emptyMessageView.setVisibility(hasMessage ? View.GONE : View.VISIBLE);
        TextView textView = modeNameText;
        if (hasMessage) {
            visibility = 0;
        }
        textView.setVisibility(visibility);
        MethodTrace.exit(9846);
    }

    @Override
    public void showDetailFooter(int visible) {
        MethodTrace.enter(9829);
        alarmCancelView.setVisibility(visible);
        MethodTrace.exit(9829);
    }

    /**
     * Depends on views found in initView: listView and the four entry rows. The presenter gets the
     * adapter only after it is attached to the list.
     */
    @Override
    protected void initData() {
        MethodTrace.enter(9822);
        ((PushCenterPresenter) mPresenter).dispatchBundleData(getArguments());
        messageAdapter = new MessageListAdapter(LayoutRes.message_module_listitem_alarm_msg_channel, new ArrayList<>(), getActivity(), this);
        listView.setAdapter(messageAdapter);
        ((PushCenterPresenter) mPresenter).cancelPushSelect();
        ((PushCenterPresenter) mPresenter).bindAdapter(messageAdapter);
        initAlarmCancelPopup();
        // The app type decides which entry rows are shown. The first branch uses the Dcloud
        // personal row and the break row, and the other branch uses the plain personal row.
        // systemMsgView is shown in both.
        if (ProviderFactory.getAppProvider().getAppType() == 101) {
            personalMsgView.setVisibility(View.GONE);
            systemMsgView.setVisibility(View.VISIBLE);
            personalMsgDcloud.setVisibility(View.VISIBLE);
            breakMsg.setVisibility(View.VISIBLE);
        } else {
            personalMsgView.setVisibility(View.VISIBLE);
            systemMsgView.setVisibility(View.VISIBLE);
            personalMsgDcloud.setVisibility(View.GONE);
            breakMsg.setVisibility(View.GONE);
        }
        MethodTrace.exit(9822);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(9821);
        mPresenter = (T) new PushMessagePresenter(this, getActivity());
        MethodTrace.exit(9821);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(9820);
        ImageView titleImage = (ImageView) view.findViewById(ViewIds.title_left_image);
        titleImage.setBackgroundResource(DrawableRes2.common_nav_subscribe);
        titleImage.setOnClickListener(this);
        titleImage.setVisibility(View.GONE);
        titleRightImage = (ImageView) view.findViewById(ViewIds.title_right_image);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setBackgroundResource(DrawableRes2.common_nav_screen);
        titleRightImage.setOnClickListener(this);
        ((TextView) view.findViewById(ViewIds.title_center)).setText(StringIds.bottom_bar_message);
        alarmCancelView = view.findViewById(ViewIds.alarm_cancle);
        alarmCancelView.setOnClickListener(this);
        contentView = view.findViewById(ViewIds.content);
        emptyMessageView = view.findViewById(ViewIds.empty_message_lv);
        modeNameText = (TextView) view.findViewById(ViewIds.mode_name);
        initListView(view);
        initFilterPopup();
        accountMsgView = view.findViewById(ViewIds.account_msg);
        personalMsgView = view.findViewById(ViewIds.personal_msg);
        personalMsgView.setOnClickListener(this);
        systemMsgView = view.findViewById(ViewIds.system_msg);
        systemMsgView.setOnClickListener(this);
        personalMarkImg = view.findViewById(ViewIds.personal_mark_img);
        systemMarkImg = view.findViewById(ViewIds.system_mark_img);
        personalMsgDcloud = view.findViewById(ViewIds.personal_msg_dcloud);
        personalMsgDcloud.setOnClickListener(this);
        personalMarkImgDcloud = view.findViewById(ViewIds.personal_mark_img_dcloud);
        breakMsg = view.findViewById(ViewIds.break_msg);
        breakMsg.setOnClickListener(this);
        breakMsgMark = view.findViewById(ViewIds.break_msg_mark);
        MethodTrace.exit(9820);
    }

    @Override
    public void showDetailBadge(int visible) {
        MethodTrace.enter(9828);
        accountMsgView.setVisibility(visible);
        MethodTrace.exit(9828);
    }

    public void setFilterIconState(boolean hasMessage) {
        MethodTrace.enter(9840);
        if (hasMessage) {
            titleRightImage.setBackgroundResource(DrawableRes2.common_nav_screen);
        } else {
            titleRightImage.setBackgroundResource(DrawableRes2.common_nav_screen_d);
        }
        MethodTrace.exit(9840);
    }

    /**
     * The layout call is posted to the UI thread, so this may be invoked from a background
     * callback.
     */
    @Override
    public void refreshDetail() {
        MethodTrace.enter(9848);
        Activity activity = getActivity();
        if (activity == null) {
            MethodTrace.exit(9848);
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(12116);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                MethodTrace.exit(12116);
            }
        });
        MethodTrace.exit(9848);
    }

    /**
     * A null info falls back to the presenter's cached UserPushMessage entry. Both personal marks
     * are hidden, because only one of them is on screen. The id is saved and the type forgotten
     * before the shared red point is cleared.
     */
    @Override
    public void showPushDetail(UniPushCenterMessageInfo info) {
        MethodTrace.enter(9835);
        personalMarkImg.setVisibility(View.GONE);
        personalMarkImgDcloud.setVisibility(View.GONE);
        if (info == null) {
            info = (UniPushCenterMessageInfo) ((PushCenterPresenter) mPresenter).getPushMessageMap().get(UniMessageInfo.MsgType.UserPushMessage.name());
        }
        if (null != info) {
            LogHelper.d("blue","personal_msg info.getId() = " + info.getId(),null);
            AlarmMessageHelper.saveLastMessageTime(info.mMsgType.name(), info.getId(), getContext());
            AlarmMessageHelper.forgetMsgType(info.mMsgType);
        }
        MessageCenterManager.getInstance().updatePersonalRedPoint(false);
        startActivity(new Intent(getActivity(), PersonMessageActivity.class));
        MethodTrace.exit(9835);
    }

    /**
     * Expects at least four flags in the order camera, door (vto), box, access, the same order
     * onClick tests before opening the popup. A shorter array throws
     * ArrayIndexOutOfBoundsException. Each layout is shown (0, View.VISIBLE) or hidden (8,
     * View.GONE) by its flag. The last visible row gets the "down" selector and the visible rows
     * above it get "middle". Example: {true, true, false, false} hides box and access, gives vto
     * "down" and camera "middle". With all four false nothing changes, but onClick never reaches
     * here in that case.
     */
    public void setPushTypeBackgrounds(boolean[] types) {
        MethodTrace.enter(9834);
        boolean alarm = types[0];
        boolean door = types[1];
        boolean wifi = types[2];
        boolean access = types[3];
        int i = 0;
        pushCameraMessageLayout.setVisibility(alarm ? View.VISIBLE : View.GONE);
        pushVtoMessageLayout.setVisibility(door ? View.VISIBLE : View.GONE);
        pushBoxMessageLayout.setVisibility(wifi ? View.VISIBLE : View.GONE);
        LinearLayout linearLayout = pushAccessMessageLayout;
        if (!access) {
            i = 8;
        }
        linearLayout.setVisibility(i);
        // The chain runs from the bottom row up. Only the first true flag picks the "down" row,
        // and rows below it are hidden, so their backgrounds do not matter.
        if (access) {
            pushAccessMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_down_selector);
            pushBoxMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_middle_selector);
            pushVtoMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_middle_selector);
            pushCameraMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_middle_selector);
        } else if (wifi) {
            pushBoxMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_down_selector);
            pushVtoMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_middle_selector);
            pushCameraMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_middle_selector);
        } else if (door) {
            pushVtoMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_down_selector);
            pushCameraMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_middle_selector);
        } else if (alarm) {
            pushCameraMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_down_selector);
        }
        MethodTrace.exit(9834);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(9845);
        MethodTrace.click(view);
        // Repeated taps inside the UIUtils fast-click window are dropped before the id is read, so
        // a double tap cannot open an activity or popup twice.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(9845);
            return;
        }
        int i = view.getId();
        if (i == ViewIds.title_left_image) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), DevicePushActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (i == ViewIds.title_right_image) {
            // The filter popup opens only if at least one of the four type flags is set. With none
            // set, the tap does nothing and the window is not dimmed.
            boolean[] types = MessageCenterManager.getInstance().getTabRedPoints();
            if (!types[0] && !types[1] && !types[2] && !types[3]) {
                MethodTrace.exit(9845);
                return;
            }
            // Dims the window to 0.7 while the popup is shown. The dismiss listener set in
            // initFilterPopup restores 1.0, so every way of closing the popup, including an
            // outside tap, undoes the dim.
            filterPopup.showAsDropDown(view);
            setWindowAlpha(0.7f);
            setPushTypeBackgrounds(types);
        } else if (i == ViewIds.alarm_cancle) {
            // The device popup is anchored to the bottom of the content
            // view. The device list is refreshed from the presenter each time it opens.
            alarmCancelPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            alarmCancelAdapter.setDevices(((PushCenterPresenter) mPresenter).getPushDevices());
        } else {
            // The filter rows pass offsets 0 to 4 to movePushToTop and set the same labels that
            // showDetailOffset maps for 0 to 4. The two mappings must stay in step, or the label
            // will disagree with the list after the presenter reports an offset.
            if (i == ViewIds.push_all_message) {
                modeNameText.setText(StringIds.messgae_all_type);
                ((PushCenterPresenter) mPresenter).movePushToTop(0);
                filterPopup.dismiss();
            } else {
                if (i == ViewIds.push_camera_message) {
                    modeNameText.setText(StringIds.messgae_camera_type);
                    ((PushCenterPresenter) mPresenter).movePushToTop(1);
                    filterPopup.dismiss();
                } else {
                    if (i == ViewIds.push_vto_message) {
                        modeNameText.setText(StringIds.messgae_door_type);
                        ((PushCenterPresenter) mPresenter).movePushToTop(2);
                        filterPopup.dismiss();
                    } else {
                        if (i == ViewIds.push_box_message) {
                            modeNameText.setText(StringIds.messgae_alarm_type);
                            ((PushCenterPresenter) mPresenter).movePushToTop(3);
                            filterPopup.dismiss();
                        } else {
                            if (i == ViewIds.push_access_message) {
                                modeNameText.setText(StringIds.messgae_access_type);
                                ((PushCenterPresenter) mPresenter).movePushToTop(4);
                                filterPopup.dismiss();
                            } else if (i == ViewIds.device_manager_add_device_type_layout) {
                                filterPopup.dismiss();
                            } else if (i != ViewIds.personal_msg && i != ViewIds.personal_msg_dcloud) {
                                if (i == ViewIds.system_msg) {
                                    showPushAction(null);
                                } else {
                                    if (i == ViewIds.break_msg) {
                                        openBreakMessage();
                                    }
                                }
                            } else {
                                showPushDetail(null);
                            }
                        }
                    }
                }
            }
        }
        MethodTrace.exit(9845);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(9819);
        View tempView = inflater.inflate(LayoutRes.message_module_message_center_fragment, container, false);
        MethodTrace.exit(9819);
        return tempView;
    }

    /**
     * Each time the fragment becomes visible again, the arguments are re-dispatched to the
     * presenter.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        MethodTrace.enter(9824);
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogHelper.d("blue", "onHiddenChanged hidden = " + hidden, null);
            ((PushCenterPresenter) mPresenter).dispatchBundleData(getArguments());
        }
        MethodTrace.exit(9824);
    }

    /**
     * A tap that only closes an open swipe row is consumed and does nothing else. Fast repeat taps
     * are ignored too.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(9849);
        LogHelper.d("blue", "item = " + position, null);
        if (!messageAdapter.resetSwipes() && !UIUtils.isFastDoubleClick()) {
            if (position < 0 || position > messageAdapter.getCount()) {
                MethodTrace.exit(9849);
                return;
            } else {
                ((PushCenterPresenter) mPresenter).removePushAt(position);
                MethodTrace.exit(9849);
                return;
            }
        }
        MethodTrace.exit(9849);
    }

    /**
     * Returns true so the long press is consumed and no item click follows.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(9850);
        LogHelper.d("blue", "item = " + position, null);
        ((PushCenterPresenter) mPresenter).setPushSortMode(position);
        MethodTrace.exit(9850);
        return true;
    }

    @Override
    public void onMenuItemClick(int clickPosition, int menuPosition, int direction) {
    }

    /**
     * Events are ignored while the view is not active, because every branch touches views or the
     * adapter.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(9818);
        super.onMessageEvent(event);
        if (!isViewActive()) {
            MethodTrace.exit(9818);
            return;
        }
        if (event instanceof MessageCenterEvent) {
            if ("message_center_refresh_action".equals(event.getCode())) {
                LogHelper.d("blue", "MESSAGE_CENTER_REFRESH_ACTION", null);
                ((PushCenterPresenter) mPresenter).cancelPushSelect();
            } else if ("message_center_receive_action".equals(event.getCode())) {
                LogHelper.d("blue", "MESSAGE_CENTER_RECEIVE_ACTION", null);
                ((PushCenterPresenter) mPresenter).cancelPushSelect();
            } else if ("message_center_refresh_cloud_action".equals(event.getCode())) {
                LogHelper.d("blue", "MESSAGE_CENTER_REFRESH_CLOUD_ACTOIN", null);
                needRefresh = true;
            }
        } else if ((event instanceof LogoutSuccessEvent) || (event instanceof LoginSuccessEvent) || (event instanceof AuthErrorEvent)) {
            clearDetailBadge();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(13909);
                    if (isViewActive()) {
                        ((PushCenterPresenter) mPresenter).loadPushCenter();
                    }
                    MethodTrace.exit(13909);
                }
            }, 500);
        }else if (event instanceof UniMessageEvent) {
            switch (event.getCode()) {
                case "event_message_new_break_message":
                case "event_message_new_nice_day":
                case "event_message_new_system_message":
                case "event_message_new_personal_message":
                case "event_message_new_lorreno_message":
                case "event_message_new_video_message":
                    // New message events only act while a user is logged in.
                    if (ProviderFactory.getLoginProvider().isLogin()) {
                        ((PushCenterPresenter) mPresenter).deletePushSelected();
                    }
                    break;
                default:
                    break;
            }
        }else if ("device_snapshot_action".equalsIgnoreCase(event.getCode()) ){
            if (messageAdapter != null) {
                LogHelper.d("blue", "MessageCenterFragment DEVICE_SNAPSHOT_ACTION", null);
                List<Object> list = messageAdapter.getData();
                for (Object o : list) {
                    if (o instanceof PushMsgHolder) {
                        String uid = ((PushMsgHolder) o).getmStrUID();
                        Device device = DeviceManager.instance().getDeviceByUID(uid);
                        if (device != null) {
                            LogHelper.d("blue", "MessageCenterFragment DEVICE_SNAPSHOT_ACTION2", null);
                            DeviceManagerCommonEvent messageCenterEvent = (DeviceManagerCommonEvent) event;
                            String ip = messageCenterEvent.getBundle().getString("ip");
                            // A match clears both the disk and memory caches of the shared
                            // ImageLoader, not just this device's images, and then redraws the
                            // list. Each matching entry repeats the clear.
                            if (device.getIp().equalsIgnoreCase(ip)) {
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
        MethodTrace.exit(9818);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(9823);
        super.onResume();
        LogHelper.d("blue", "onResume1 = " + needRefresh, null);
        // needRefresh is reset before the refresh layout call, so the refresh runs once per
        // flagged event.
        if (needRefresh) {
            needRefresh = false;
            refreshLayout.autoRefresh();
        }
        LogHelper.d("blue", "onResume2 = " + needRefresh, null);
        MethodTrace.exit(9823);
    }

    /**
     * A null info falls back to the cached SystemMessage entry, as in showPushDetail.
     */
    @Override
    public void showPushAction(UniPushCenterMessageInfo info) {
        MethodTrace.enter(9836);
        systemMarkImg.setVisibility(View.GONE);
        if (info == null) {
            info = (UniPushCenterMessageInfo) ((PushCenterPresenter) mPresenter).getPushMessageMap().get(UniMessageInfo.MsgType.SystemMessage.name());
        }
        if (null != info) {
            LogHelper.d("blue","system_msg info.getId() = " + info.getId(),null);
            AlarmMessageHelper.saveLastMessageTime(info.mMsgType.name(), info.getId(), getContext());
            AlarmMessageHelper.forgetMsgType(info.mMsgType);
        }
        MessageCenterManager.getInstance().updateSystemRedPoint(false);
        startActivity(new Intent(getActivity(), SystemMessageActivity.class));
        MethodTrace.exit(9836);
    }

    @Override
    public void showDetailOffset(int offset) {
        MethodTrace.enter(9839);
        if (offset == 0) {
            modeNameText.setText(StringIds.messgae_all_type);
        } else if (offset == 1) {
            modeNameText.setText(StringIds.messgae_camera_type);
        } else if (offset == 2) {
            modeNameText.setText(StringIds.messgae_door_type);
        } else if (offset == 3) {
            modeNameText.setText(StringIds.messgae_alarm_type);
        } else if (offset == 4) {
            modeNameText.setText(StringIds.messgae_access_type);
        }
        MethodTrace.exit(9839);
    }

    /**
     * info must be non-null. Message types other than the three handled here leave every mark
     * unchanged.
     */
    @Override
    public void showDetailPushItem(UniPushCenterMessageInfo info, boolean visible) {
        MethodTrace.enter(9830);
        switch (info.mMsgType) {
            case UserPushMessage:
                personalMarkImg.setVisibility(visible ? View.VISIBLE : View.GONE);
                personalMarkImgDcloud.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case SystemMessage:
                systemMarkImg.setVisibility(visible ? View.VISIBLE: View.GONE);
                break;
            case FaultOperateMessage:
                breakMsgMark.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
        }
        MethodTrace.exit(9830);
    }

    /**
     * The channel name comes from the stored device when its type is 11, and otherwise from the
     * message. The same value fills both CHANNEL_NAME and KEY_CHILD_NAME.
     */
    @Override
    public void showDetailChannelLatest(UniChannelLatestMessageInfo info) {
        MethodTrace.enter(9827);
        Intent intent = new Intent();
        intent.setClass(getActivity(), AlarmMessageActivity.class);
        intent.putExtra(AlarmMessageFragment.KEY_CHILD_ID, info.getChildId());
        intent.putExtra(AlarmMessageFragment.KEY_DEVICE_ID, info.getDeviceId());
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),ProviderFactory.getAccountProvider().getUsername(3)).getDeviceBySN(info.getDeviceId());
        if (deviceEntity != null && deviceEntity.getDeviceType() == 11) {
            intent.putExtra("CHANNEL_NAME", deviceEntity.getDeviceName());
            intent.putExtra(AlarmMessageFragment.KEY_CHILD_NAME, deviceEntity.getDeviceName());
        } else {
            intent.putExtra("CHANNEL_NAME", info.getName());
            intent.putExtra(AlarmMessageFragment.KEY_CHILD_NAME, info.getName());
        }
        if (deviceEntity != null) {
            intent.putExtra("cloudDeviceType", deviceEntity.getDeviceType());
        }
        String deviceType =  info.getApType();
        // A BOX device with any child id other than "0" is sent as BoxChild. If the lookup fails
        // with BusinessException, the message's own apType is kept.
        try {
            UniDeviceInfo uniDeviceInfo = (UniDeviceInfo) ProviderFactory.getLogicDeviceCacheProvider().getDeviceInfoBySnCode(info.getDeviceId());
            if (uniDeviceInfo != null && UniDeviceInfo.DeviceType.BOX == uniDeviceInfo.getType() && !info.getChildId().equals("0")) {
                deviceType = UniChannelLatestMessageInfo.ChildType.BoxChild.name();
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        intent.putExtra("deviceType", deviceType);
        startActivity(intent);
        MethodTrace.exit(9827);
    }
}
