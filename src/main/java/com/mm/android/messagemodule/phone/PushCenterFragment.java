/*
 * Hosts the push message page, which has a local tab and a cloud tab. The local tab shows
 * PushFragment. The cloud tab shows MessageCenterFragment, or MessageLoginFragment when no user
 * name is set. Each is swapped into push_content through the child fragment manager. initViews
 * builds the tab buttons, the shared filter popup and the first local content, and it may open
 * DevicePushActivity once, depending on the arguments. onClick handles every click, and the
 * selected state of localView decides which tab a filter, delete or subscribe click acts on;
 * login, logout and auth error events send the page back to the local tab.
 */
package com.mm.android.messagemodule.phone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;
import app.res.strings.LayoutRes;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.ui.activity.MessageCenterFragment;
import com.mm.android.mobilecommon.eventbus.event.AuthErrorEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.LoginSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.LogoutSuccessEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推送消息页面，有两个tab，本地推送和云端推送
 */
public class PushCenterFragment extends BaseMvpFragment implements View.OnClickListener {

    private View localView; //本地推送tab页
    private View cloudView; //云端推送tab页
    private View deleteView; //全部删除按钮，只在本地页面显示
    /**
     * Local tab content, created once in initViews and reused on every switch back to the local
     * tab.
     */
    private PushFragment pushFragment;
    /**
     * Cloud tab content, created on the first logged-in switch to the cloud tab and then kept, so
     * its fromType filter survives tab changes.
     */
    private MessageCenterFragment messageCenterFragment;
    /**
     * Built once by showFilterPopup; the same window serves both tabs, and its rows are adjusted
     * on each title_filter click.
     */
    private PopupWindow filterPopup;
    private View cloudModeLayout;
    private View localModeLayout;
    /**
     * Popup rows kept as fields so a title_filter click can hide the box row and change the vto
     * row's background for the cloud tab.
     */
    private View boxMessageLayout;
    private View vtoMessage;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(19617);
        View root = inflater.inflate(LayoutRes.message_module_push_center_layout, container, false);
        initViews(root);
        MethodTrace.end(19617);
        return root;
    }



    private void initViews(View root) {
        MethodTrace.begin(19618);
        cloudModeLayout = root.findViewById(ViewIds.cloud_mode);
        localModeLayout = root.findViewById(ViewIds.local_mode);
        // Only a true "usca" argument changes the mode rows; when it is missing or false both keep
        // the visibility set in the layout.
        if(getArguments()!=null) {
            if (getArguments().getBoolean("usca",false)){
                localModeLayout.setVisibility(View.VISIBLE);
                cloudModeLayout.setVisibility(View.GONE);
            }
        }
        cloudView = root.findViewById(ViewIds.cloud);
        localView = root.findViewById(ViewIds.local);
        // The local tab starts selected, and onClick reads this state to pick the tab a click
        // applies to and to ignore a repeat click on the current tab.
        localView.setSelected(true);
        deleteView = root.findViewById(ViewIds.title_delete);
        cloudView.setOnClickListener(this);
        localView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        root.findViewById(ViewIds.title_filter).setOnClickListener(this);
        root.findViewById(ViewIds.title_subscribe).setOnClickListener(this);
        pushFragment = new PushFragment();
        // The fragment's own arguments bundle gets hidden_title and is passed to pushFragment as
        // is, so both fragments share it; without arguments a fresh bundle carries just that flag.
        if(getArguments() != null) {
            getArguments().putBoolean("hidden_title", true);
            pushFragment.setArguments(getArguments());
        }else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("hidden_title", true);
            pushFragment.setArguments(bundle);
        }
        // The popup is built here because onClick uses filterPopup without a null check.
        showFilterPopup();
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(ViewIds.push_content, pushFragment);
        // commitAllowingStateLoss lets the transaction run even after state was saved, in which
        // case the change is not restored with that state.
        ft.commitAllowingStateLoss();
        // A true "repush" opens DevicePushActivity straight away on top of this page, once per
        // arguments bundle. A missing key reads as false.
        if(getArguments() != null){
            boolean push = getArguments().getBoolean("repush") && !getArguments().getBoolean("repush_shown");
            if(push){
                // The flag is written into the arguments bundle, which survives recreation of the
                // fragment, so a recreated view does not open the activity a second time.
                getArguments().putBoolean("repush_shown", true);
                Intent intent = new Intent();
                intent.setClass(getContext(), DevicePushActivity.class);
                startActivity(intent);
            }
        }
        MethodTrace.end(19618);
    }

    @SuppressLint("InflateParams")
    private void showFilterPopup(){
        MethodTrace.begin(19620);
        filterPopup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(getActivity()).inflate(LayoutRes.message_module_alarm_manager_filter_type_pop, null);
        filterPopup.setContentView(contentView);
        // 设置弹出窗体的背景
        filterPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A background drawable, even a transparent one, together with outside touch lets a tap
        // outside the popup dismiss it.
        filterPopup.setOutsideTouchable(true);
        contentView.findViewById(ViewIds.push_all_message).setOnClickListener(this);
        int push_camera_message = ViewIds.push_camera_message;
        contentView.findViewById(push_camera_message).setOnClickListener(this);
        // The camera row gets its listener but is hidden when the provider reports camera messages
        // as hidden, so it cannot be tapped.
        if (ProviderFactory.getDmssMainProvider().isCameraMessageHidden()){
            contentView.findViewById(push_camera_message).setVisibility(View.GONE);
        }
        int push_vto_message = ViewIds.push_vto_message;
        contentView.findViewById(push_vto_message).setOnClickListener(this);
        contentView.findViewById(ViewIds.push_box_message).setOnClickListener(this);
        contentView.findViewById(ViewIds.device_manager_add_device_type_layout).setOnClickListener(this);
        boxMessageLayout = contentView.findViewById(ViewIds.push_box_message_layout);
        vtoMessage = contentView.findViewById(push_vto_message);
        MethodTrace.end(19620);
    }


    /**
     * Filter rows map to the type codes all 0, camera 1, vto 2 and box 3, and each code is stored
     * separately for the local and the cloud tab in the app provider.
     */
    @Override
    public void onClick(View view) {
        MethodTrace.begin(19619);
        MethodTrace.traceClick(view);
        int id = view.getId();
        if (id == ViewIds.local) {
            // A click on the tab that is already selected does nothing, so onMessageEvent's
            // onClick(localView) changes nothing while the local tab is shown.
            if (localView.isSelected()) {
                // The trace is ended on every return path so that begin and end stay paired.
                MethodTrace.end(19619);
                return;
            }
            localView.setSelected(true);
            cloudView.setSelected(false);
            deleteView.setVisibility(View.VISIBLE);
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            // A fresh bundle replaces the arguments, so keys from the host's arguments, such as
            // repush, are dropped on this switch.
            Bundle bundle = new Bundle();
            bundle.putBoolean("hidden_title", true);
            pushFragment.setArguments(bundle);
            ft.replace(ViewIds.push_content, pushFragment);
            ft.commitAllowingStateLoss();
        } else if (id == ViewIds.cloud) {
            if (cloudView.isSelected()) {
                MethodTrace.end(19619);
                return;
            }
            localView.setSelected(false);
            cloudView.setSelected(true);
            // Delete applies only to the local list; INVISIBLE keeps its space in the title bar.
            deleteView.setVisibility(View.INVISIBLE);
            // An empty user name means no one is logged in, so the cloud tab shows a login
            // fragment instead of messages.
            if (TextUtils.isEmpty(ProviderFactory.getUserProvider().getUsername())) {
                MessageLoginFragment loginFragment = new MessageLoginFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("from", 5);
                loginFragment.setArguments(bundle);
                FragmentManager manager = getChildFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(ViewIds.push_content, loginFragment);
                ft.commitAllowingStateLoss();
            } else {
                if (messageCenterFragment == null) {
                    messageCenterFragment = new MessageCenterFragment();
                }
                Bundle bundle = new Bundle();
                // The from value is read from the app provider on each switch, and scheduleRefresh
                // is requested before the replace so the list reloads when it is shown.
                bundle.putInt("from", ProviderFactory.getAppProvider().getMessageFrom());
                messageCenterFragment.setArguments(bundle);
                messageCenterFragment.scheduleRefresh();
                FragmentManager manager = getChildFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(ViewIds.push_content, messageCenterFragment);
                ft.commitAllowingStateLoss();
            }
        } else if (id == ViewIds.title_delete) {
            if (pushFragment != null) {
                // Deletion applies to whatever message type the local list currently filters by.
                pushFragment.deleteByCurrentType();
            }
        } else if (id == ViewIds.title_filter) {
            // The local tab shows the popup with the box row. A logged-out cloud tab shows no
            // popup. A logged-in cloud tab hides the box row and gives the vto row the other
            // background.
            if (localView.isSelected()){
                boxMessageLayout.setVisibility(View.VISIBLE);
                vtoMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_middle_selector);
                filterPopup.showAsDropDown(view);
            }else if (TextUtils.isEmpty(ProviderFactory.getUserProvider().getUsername())) {
            }else {
                boxMessageLayout.setVisibility(View.GONE);
                vtoMessage.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_down_selector);
                filterPopup.showAsDropDown(view);
            }
        } else if (id == ViewIds.device_manager_add_device_type_layout) {
            // This row only closes the popup.
            filterPopup.dismiss();
        } else if (id == ViewIds.push_all_message) {
            // On the local tab the chosen type is stored and applied to pushFragment at once.
            if(localView.isSelected()){
                ProviderFactory.getAppProvider().setLocalPushFilterType(0);
                pushFragment.setMessageType(0);
            }else {
                ProviderFactory.getAppProvider().setCloudPushFilterType(0);
                // On the cloud tab the list reloads only if messageCenterFragment exists and its
                // fromType differs. For example, with fromType 2, choosing all sets it to 0,
                // clears the unread state and data, and refreshes; choosing all again leaves the
                // list as is.
                if (messageCenterFragment != null && messageCenterFragment.fromType != 0) {
                    messageCenterFragment.fromType = 0;
                    messageCenterFragment.resetUnreadState();
                    messageCenterFragment.clearAdapterData();
                    messageCenterFragment.scheduleRefresh();
                }
            }
            filterPopup.dismiss();
        } else if (id == ViewIds.push_camera_message) {
            if(localView.isSelected()) {
                ProviderFactory.getAppProvider().setLocalPushFilterType(1);
                pushFragment.setMessageType(1);
            }else {
                ProviderFactory.getAppProvider().setCloudPushFilterType(1);
                if (messageCenterFragment != null && messageCenterFragment.fromType != 1) {
                    messageCenterFragment.fromType = 1;
                    messageCenterFragment.resetUnreadState();
                    messageCenterFragment.clearAdapterData();
                    messageCenterFragment.scheduleRefresh();
                }
            }
            filterPopup.dismiss();
        } else if (id == ViewIds.push_vto_message) {
            if(localView.isSelected()) {
                ProviderFactory.getAppProvider().setLocalPushFilterType(2);
                pushFragment.setMessageType(2);
            }else {
                ProviderFactory.getAppProvider().setCloudPushFilterType(2);
                if (messageCenterFragment != null && messageCenterFragment.fromType != 2) {
                    messageCenterFragment.fromType = 2;
                    messageCenterFragment.resetUnreadState();
                    messageCenterFragment.clearAdapterData();
                    messageCenterFragment.scheduleRefresh();
                }
            }
            filterPopup.dismiss();
        } else if (id == ViewIds.push_box_message) {
            if(localView.isSelected()) {
                ProviderFactory.getAppProvider().setLocalPushFilterType(3);
                pushFragment.setMessageType(3);
            }else {
                ProviderFactory.getAppProvider().setCloudPushFilterType(3);
                if (messageCenterFragment != null && messageCenterFragment.fromType != 3) {
                    messageCenterFragment.fromType = 3;
                    messageCenterFragment.resetUnreadState();
                    messageCenterFragment.clearAdapterData();
                    messageCenterFragment.scheduleRefresh();
                }
            }
            filterPopup.dismiss();
        } else if (id == ViewIds.title_subscribe) {
            // On the local tab, subscribe opens DevicePushActivity with no extras; on the cloud
            // tab it passes type 1, and only when a user is logged in, otherwise the click does
            // nothing.
            if (localView.isSelected()) {
                Intent intent = new Intent();
                intent.setClass(getContext(), DevicePushActivity.class);
                startActivity(intent);
            } else  {
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getUsername())) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), DevicePushActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

        }
        MethodTrace.end(19619);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        MethodTrace.begin(19616);
        super.onResume();
        MethodTrace.end(19616);
    }


    /**
     * Auth error, login and logout events return the page to the local tab by the same path as a
     * tap on it; other events are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.begin(19615);
        if (event instanceof AuthErrorEvent || event instanceof LoginSuccessEvent
                || event instanceof LogoutSuccessEvent) {
            onClick(localView);
        }
        MethodTrace.end(19615);
    }
}
