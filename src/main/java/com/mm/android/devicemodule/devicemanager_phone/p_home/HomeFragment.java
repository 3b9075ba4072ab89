/*
 * Home screen that shows the user's devices in a list and a horizontal row of feature shortcuts,
 * with loading handed to the DeviceListPresenter6 built in initPresenter. The presenter answers
 * through the DeviceListView2 callbacks. showFilteredDevices and showDeviceGroups replace the
 * shared deviceList, while showDevices, showDefenceStatus, showDeviceDetail and updateShareState
 * patch entries in place, matched by IP. initData uses the views bound in initView, so initView
 * must have run first. EventBus events on the main thread trigger reloads, in-place patches or
 * navigation. Taps on items, the shortcut menu, the per-device popup and the add-device popup open
 * other screens through intents, ARouter paths or provider-supplied activity classes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.AnimResIds;
import app.ui.strings.ArrayResIds;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.device.utils.AppUtils;
import app.device.utils.HomePrefs;
import app.provider2.ProviderFactory;

import com.google.android.material.appbar.AppBarLayout;
import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListView2;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceMenuPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceListPresenter6;
import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeMenuAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.base.SimpleItemTouchHelperCallback;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.TelriLorArcHomeActivity2;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceAddShareActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceFunctionCombineActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceGateWayAddShareDCloudActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.GatewayPartActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit.DeviceDepositListActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_home.dialog.ReloginAccountDialog;
import com.mm.android.devicemodule.devicemanager_phone.widget.RecyclViewWrap;
import com.mm.android.devicemodule.devicemanager_phone.widget.UpdateTipDialog;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.cache.WeakDataHolder;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.NewMenuItem;
import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.GoLoginSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.HomeRefreshEvent;
import com.mm.android.mobilecommon.eventbus.event.LogoutSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.QueryDeviceListEvent;
import com.mm.android.mobilecommon.ext.PermissionExtKt;
import com.mm.android.mobilecommon.ext.ThirdLoginExtKt;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.utils.EncryptUtil;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.OSHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.SPUtils;
import com.mm.android.mobilecommon.utils.StatusBarUtils;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter type is bounded by DeviceMenuPresenter, and every call site casts mPresenter to
 * DeviceMenuPresenter before using it. The instance assigned in initPresenter is a
 * DeviceListPresenter6 cast unchecked to T. The fragment registers itself as click, title-click
 * and pull-to-refresh listener, so those entry points all come back into this class.
 */
public class HomeFragment<T extends DeviceMenuPresenter> extends BaseMvpFragment<T> implements DeviceListView2, View.OnClickListener, CommonTitle.OnTitleClickListener, OnRefreshListener {

    private NestedScrollView noDeviceScrollView;
    private ReloginAccountDialog reloginDialog;
    /**
     * Written only by onPreviewClick just before the per-device popup opens. The popup's detail,
     * top, share and deposit actions in onClick read it later, so they act on the device whose
     * popup was last opened.
     */
    Device selectedDevice;// 拿到当前选中设备
    private RecyclViewWrap menuRecyclerView, deviceListView;
    private CommonTitle titleBar;
    private SmartRefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    /**
     * Shortcut labels loaded from an array resource in initData. refreshMenu passes them to the
     * presenter on every resume, so refreshMenu needs initData to have run first.
     */
    private String[] menuItems;
    private HomeDeviceAdapter deviceAdapter;
    private HomeMenuAdapter menuAdapter;
    private ImageView devicesListSlogan;
    private PopupWindow morePopup;
    /**
     * Holds either "home_mode_list" or "home_mode_picture". initTitle reads it from HomePrefs, the
     * title toggle flips it and stores it back, and the adapter and the item decoration follow it.
     * A null value counts as picture mode for the icon, but it does not add the spacing
     * decoration.
     */
    private String homeMode;
    /**
     * Starts false and changes only when a CHECKUPGRADERESULT_ACTION2 event arrives. Several
     * share, deposit and add-device branches test it to choose between the upgrade page and the
     * real action.
     */
    private boolean imouLcEnabled;
    /**
     * A single instance is created in initData and added or removed as the display mode changes,
     * so the list never carries it twice.
     */
    private TopSpaceDecoration spaceDecoration;
    private View noDeviceTipView, loggedInEmptyView;
    private RelativeLayout noLoginHasDeviceLayout;
    /**
     * Built inside a runnable posted 100 ms after initView, so it stays null until that runnable
     * has run.
     */
    private PopupWindow addDevicePopup;
    /**
     * The list currently shown. It is replaced only when a presenter callback delivers a non-empty
     * list, and otherwise it is edited in place. Search, card generation, multi-deposit and the
     * alarm page all read it, and some of them cast it to ArrayList.
     */
    private List<Device> deviceList = new ArrayList<>();

    private View upgradeTipsView, upgradeTipCloseView;
    private TextView accountUpgradeTipText;
    /**
     * Pinned devices taken from WeakDataHolder on first entry. It stays null when the argument
     * flag is absent or nothing was stored, and it is then handed to showFilteredDevices as a null
     * list.
     */
    private List<Device> topDevices;
    /**
     * Adapter position reported with the popup request. A value of 0 hides the "top" action and
     * the deposit divider, because that item is already first.
     */
    private int devicePosition;
    //用于计算下拉刷新耗时数据
    private long refreshStartTime;

    /**
     * No-op implementations of view callbacks that this screen does not act on.
     */
    @Override
    public void setDeviceEnabled(boolean isEnabled) {
    }

    @Override
    public void setDeviceVisible(boolean isVisible) {
    }

    /**
     * The flag is ignored. The only effect is to end any running pull-to-refresh animation.
     */
    @Override
    public void setDeviceSelected(boolean isSelected) {
        refreshLayout.finishRefresh();
    }

    /**
     * Only a true value does anything: it shows the tip toast, smooth-scrolls to the first item
     * and expands the app bar so that item can be seen.
     */
    @Override
    public void setDeviceLoading(boolean isLoading) {
        if (isLoading) {
            showToastInfo(StringIds.device_top_tip);
            deviceListView.smoothScrollToItem(deviceListView, 0);
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * Variant of showFilteredDevices that also passes the grouped cloud and TelriLor elements to
     * the adapter when the list is non-empty.
     */
    @Override
    public void showDeviceGroups(List<Device> deviceList, List<ListElement> deviceEntitys, List<ListElement> telriLorEntitys, boolean finished, boolean isManualRefresh) {
        LogHelper.d("homedev", "showDeviceData is enter", null);
        // Only refreshes started by the user end the refresh animation here. Background loads
        // leave it as it is.
        if (isManualRefresh) {
            refreshLayout.finishRefresh();
        }
        LogUtil.i("check home devices showDeviceData: " + deviceList);
        // A non-empty result replaces the held list, is serialised to the host activity, and hides
        // the empty-state views before the adapter is refreshed.
        if (deviceList != null && deviceList.size() > 0) {
            this.deviceList = deviceList;
            postDeviceListToHost(deviceList);
            setEmptyViewVisibility(View.GONE);
            // The adapter is left unchanged while the list is scrolling or in a layout pass,
            // because RecyclerView notify calls made during layout can throw. The skipped refresh
            // is not retried here, so the rows update on the next delivery.
            if (deviceListView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || deviceListView.isComputingLayout()) {
                // 正在滚动
            } else {
                // 没有滚动
                deviceAdapter.refreshDatasWithChildren(this.deviceList, deviceEntitys, telriLorEntitys);
            }

        } else {
            // On an empty or null result the argument is not stored, so the adapter is refreshed
            // with the list held before, and the empty-state views are then shown.
            if (deviceListView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || deviceListView.isComputingLayout()) {
                // 正在滚动
            } else {
                // 没有滚动
                deviceAdapter.refreshDatas(this.deviceList);
            }
            setEmptyViewVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards the IP to the adapter's notifyDeviceIpChanged. Snapshot and refresh events use it
     * as well to redraw one device. The null check covers calls that arrive before initData has
     * built the adapter.
     */
    @Override
    public void showDeviceError(String ip) {
        if (deviceAdapter != null) {
            deviceAdapter.notifyDeviceIpChanged(ip);
        }
    }

    /**
     * Passes the presenter's stream configurations straight back to it, together with the fragment
     * context, so it can start the streams.
     */
    @Override
    public void showStreamConfigs(List<DeviceStreamConfig> configs) {
        ((DeviceMenuPresenter) mPresenter).startDeviceStreams(mContext, configs);
    }

    /**
     * Main list callback, also called from initData with topDevices and from the login-success
     * handler. The sharedTab flag does not affect anything here.
     */
    @Override
    public void showFilteredDevices(List<Device> deviceList, boolean sharedTab, boolean manualRefresh) {
        // Logs the time since the shared static stamp LogUtil.currentTime and then moves that
        // stamp forward, so each log line measures the gap since the previous delivery anywhere
        // that uses the stamp.
        long endTime = System.currentTimeMillis();
        LogUtil.d("V1.98", "showDeviceData = " + (endTime - LogUtil.currentTime));
        LogUtil.currentTime = endTime;
        LogHelper.d("homedev", "showDeviceData is enter", null);
        // refreshStartTime is set only in the cloud branch of onRefresh or by a home refresh
        // event, so on other paths this elapsed-time log measures from an older stamp or from
        // zero.
        if (manualRefresh) {
            refreshLayout.finishRefresh();
            LogUtil.d("V1.98", "finish refresh time = " + (System.currentTimeMillis() - refreshStartTime));
        }
        LogUtil.i("check home devices showDeviceData: " + deviceList);
        if (deviceList != null && deviceList.size() > 0) {
            this.deviceList = deviceList;
            postDeviceListToHost(deviceList);
            setEmptyViewVisibility(View.GONE);
            if (deviceListView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || deviceListView.isComputingLayout()) {
                // 正在滚动
            } else {
                // 没有滚动
                deviceAdapter.refreshDatas(deviceList);
            }
        } else {
            if (deviceListView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || deviceListView.isComputingLayout()) {
                // 正在滚动
            } else {
                // 没有滚动
                deviceAdapter.refreshDatas(this.deviceList);
            }
            setEmptyViewVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with one device from addDeviceFromEvent, or with a presenter batch. Rows the adapter
     * can redraw alone get notifyItemChanged, and only a gateway-part copy forces a full refresh.
     */
    @Override
    public void showDevices(List<Device> devices) {
        // Merges a partial update into the displayed list by matching IP. An incoming type 2 entry
        // only updates an existing type 2 entry, and both must be TelriLorDevice for the casts.
        // For any other incoming type, the existing entry's cloud type decides the action: type 11
        // is just redrawn, and everything else copies gateway part info.
        if (deviceList != null) {
            // Set only by the gateway-part copy, because that change needs the whole adapter list
            // re-bound rather than a single row redrawn.
            boolean isNeedUpdateDeviceList = false;
            for (Device device : deviceList) {
                for (int i = 0; i < devices.size(); i++) {
                    if (devices.get(i).getType() == 2) {
                        if (device.getType() == 2) {
                            if (device.getIp() != null && device.getIp().equals(devices.get(i).getIp())) {
                                //设置最新的子设备列表
                                ((TelriLorDevice) device).setChildDevices(((TelriLorDevice) devices.get(i)).getChildDevices());
                                if (deviceAdapter != null) {
                                    deviceAdapter.notifyItemChanged(deviceList.indexOf(device));
                                }
                            }
                        }
                    } else if (device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() == 11) {
                        if (device.getIp() != null && device.getIp().equals(devices.get(i).getIp())) {
                            if (deviceAdapter != null) {
                                deviceAdapter.notifyItemChanged(deviceList.indexOf(device));
                            }
                        }
                    } else {
                        if (device.getIp() != null && device.getIp().equals(devices.get(i).getIp())) {
                            device.setGatewayUsbPartInfos(devices.get(i).getGatewayUsbPartInfos());
                            device.setGatewayCameraPartInfos(devices.get(i).getGatewayCameraPartInfos());
                            isNeedUpdateDeviceList = true;
                        }
                    }
                }
            }
            // The full refresh obeys the same scroll and layout guard as the list callbacks, and
            // it is dropped if the list is moving.
            if (isNeedUpdateDeviceList) {
                // 设置数据列表
                if (deviceListView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || deviceListView.isComputingLayout()) {
                    // 正在滚动
                } else {
                    // 没有滚动
                    deviceAdapter.refreshDatas(deviceList);
                }
            }
        }
    }

    /**
     * For each held device whose IP equals a status entry's device id, copies the defence data
     * into its cloud entity and redraws the row. The row is redrawn even when the device has no
     * cloud entity.
     */
    @Override
    public void showDefenceStatus(List<VTHDefenceStatusInfo> result) {
        if (deviceList != null && result != null) {
            for (Device device : deviceList) {
                for (VTHDefenceStatusInfo item : result) {
                    if (device.getIp() != null && device.getIp().equals(item.getDeviceId())) {
                        DeviceEntity cloudDevice = device.getCloudDevice();
                        if (cloudDevice != null) {
                            // The stored value is the inverse of the flag. For example,
                            // isAlarmEnable() true stores 0 and false stores 1.
                            cloudDevice.setVthAllDefence(item.isAlarmEnable() ? 0 : 1);
                            cloudDevice.setRoomId(item.getRoomId());
                            cloudDevice.setDefenceStatus(item.getCurrentDeferenceStatus());
                            device.setCloudDevice(cloudDevice);
                        }
                        if (deviceAdapter != null) {
                            deviceAdapter.notifyItemChanged(deviceList.indexOf(device));
                        }
                    }
                }
            }
        }
    }

    /**
     * Only incoming devices whose cloud type is 18 are merged. For each held device with the same
     * IP, the incoming cloud entity is copied in, saved to the database and the row is redrawn.
     */
    @Override
    public void showDeviceDetail(Device device) {
        if (deviceList != null && device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() == 18) {
            for (Device item : deviceList) {
                if (device.getIp() != null && device.getIp().equals(item.getIp())) {
                    saveCloudDevice(item, device);
                    if (deviceAdapter != null) {
                        deviceAdapter.notifyItemChanged(deviceList.indexOf(item));
                    }
                }
            }
        }
    }

    /**
     * Runs after initView. On a first entry it takes the pinned devices and the original device
     * list from WeakDataHolder, then builds both adapters, wires the click handlers and finally
     * applies the configured start page.
     */
    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // filterDevices receives the pinned list only when it holds at least one device.
        if (bundle != null && bundle.getBoolean("firstEnter", false)) {
            topDevices = (ArrayList<Device>) WeakDataHolder.getInstance().getData("topDevices");
            if (topDevices != null && topDevices.size() > 0) {
                ((DeviceMenuPresenter) mPresenter).filterDevices(topDevices);
            }
        }
        // When an original list was stored, the presenter sorts it. Otherwise it reloads
        // everything of type all, so a first entry without cached data still fills the list.
        if (bundle != null && bundle.getBoolean("firstEnter", false)) {
            ArrayList<Device> devices = (ArrayList<Device>) WeakDataHolder.getInstance().getData("originalDevices");
            if (devices != null) {
                ((DeviceMenuPresenter) mPresenter).sortDevices(devices);
            } else {
                ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
            }
        }
        // The adapter starts with the same list object the fragment holds, which is empty at this
        // point unless a presenter callback has already replaced it.
        deviceAdapter = new HomeDeviceAdapter(getContext(), deviceList, homeMode, getActivity());
        deviceAdapter.setListener(new HomeDeviceAdapter.DeviceActionListener() {
            // A device with no cloud entity is ignored. Otherwise the whole Device is serialised
            // into the bundle for the route.
            @Override
            public void onDeviceClick(Device device) {
                if (device != null && device.getCloudDevice() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(AppConstant.DEVICE, device);
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DeviceModule/activity/AscHomeActivity").with(bundle).navigation();
                }
            }

            @Override
            public void onGatewayClick(Device device, GatewayInfo gatewayInfo) {
                openGatewayPart(device, gatewayInfo);
            }

            // Opens the arc home screen with only the cloud entity and stores the device IP.
            // openAlarmPage later looks that IP up to go straight to the same device.
            @Override
            public void onDeviceLongClick(Device device) {
                if (device != null && device.getCloudDevice() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from_home_page", false);
                    bundle.putSerializable(AppConstant.DEVICE, device.getCloudDevice());
                    goToActivity(TelriLorArcHomeActivity2.class, bundle);
                    //存储 ip
                    ProviderFactory.getDmssLocalDataProvider().setArcDeviceIp(device.getIp());
                }
            }

            // Needs an activity both for the prompt text and for requireActivity. Without one it
            // returns before asking for permission.
            @Override
            public void onChannelClick(int channel, String channelName, Device device, View sharedView) {

                if (getActivity() == null) {
                    return;
                }
                String reqText = String.format(getString(StringIds.permission_storage_device_message_picture_tips), UIUtils.getAppName(getActivity()));
                // The raw Function1 is invoked with the grant result. invoke casts it to Boolean
                // and delegates. Preview starts whether or not storage access was granted, and a
                // refusal only adds a toast.
                PermissionExtKt.requestStoragePermission(requireActivity(), reqText, new Function1() {
                    public Unit onPermissionResult(Boolean hasPermission) {

                        previewDevice(channel, channelName, device, sharedView);

                        if (!hasPermission) {
                            showToastInfo(StringIds.permission_refused_tips);
                        }
                        return null;
                    }

                    @Override
                    public Object invoke(Object granted) {
                        return onPermissionResult((Boolean) granted);
                    }
                });
            }

            // Chooses how to open a device after the storage prompt. The result only decides
            // whether a refusal toast is shown.
            @Override
            public void onDeviceSettings(Device device) {
                if (device == null || getActivity() == null) {
                    return;
                }
                String reqText = String.format(getString(StringIds.permission_storage_device_message_picture_tips), UIUtils.getAppName(getActivity()));
                PermissionExtKt.requestStoragePermission(requireActivity(), reqText, new Function1() {
                    public Unit onPermissionResult(Boolean hasPermission) {

                        // Ids at or above 1000000 take the branch driven by the cloud entity's
                        // type. That branch reads getCloudDevice() without a null check, so such
                        // devices need one.
                        if (device.getId() >= 1000000) {
                            if (device.getCloudDevice().getDeviceType() == 17) { //门禁
                                openAccessControl(device, false);
                            } else if (device.getCloudDevice().getDeviceType() == 19) {
                                // For cloud types 19 and 20 the route opens only when isOnline
                                // equals "true" ignoring case, for example "TRUE". An offline
                                // device of these types opens nothing, and only the refusal toast
                                // can still appear.
                                if ("true".equalsIgnoreCase(device.getCloudDevice().getIsOnline())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable(AppConstant.DEVICE, device);
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/VthHomeActivity").with(bundle).navigation();
                                }
                            } else if (device.getCloudDevice().getDeviceType() == 20) {
                                if ("true".equalsIgnoreCase(device.getCloudDevice().getIsOnline())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable(AppConstant.DEVICE, device);
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DeviceModule/activity/AscHomeActivity").with(bundle).navigation();
                                }
                            } else {
                                previewCloudDevice(device);
                            }
                        } else {
                            // Devices below the id threshold branch on their local type. Type 4
                            // opens access control, and all other types go to playLocalDevice,
                            // which handles types 0 to 4.
                            if (device.getType() == 4) {     //门禁类型
                                openAccessControl(device, false);
                            } else {
                                playLocalDevice(device);
                            }
                        }
                        if (!hasPermission) {
                            showToastInfo(StringIds.permission_refused_tips);
                        }
                        return null;
                    }

                    @Override
                    public Object invoke(Object granted) {
                        return onPermissionResult((Boolean) granted);
                    }
                });
            }


            // Opens the VthHomeActivity route with the device, and only when it has a cloud
            // entity.
            @Override
            public void onDeviceDelete(Device device) {
                if (device != null && device.getCloudDevice() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(AppConstant.DEVICE, device);
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/VthHomeActivity").with(bundle).navigation();
                }
            }

            // Records the position and the device before showing the popup, because showMoreMenu
            // reads both to decide which actions appear, and onClick later acts on selectedDevice.
            @Override
            public void onPreviewClick(View anchorView, Device device, int position) {
                devicePosition = position;
                selectedDevice = device;
                showMoreMenu(anchorView);
            }
        });
        // The shortcut labels come from an array resource. The adapter gets the screen width to
        // size its items, and the presenter turns the labels into menu items in refreshMenu.
        menuItems = mContext.getResources().getStringArray(ArrayResIds.index_menu_items);
        menuAdapter
                = new HomeMenuAdapter(LayoutRes.item_home_model, menuItems, DisplayUtil.getScreenWidth(mContext));
        menuRecyclerView.setHasFixedSize(true);
        menuRecyclerView.setAdapter(menuAdapter);
        LinearLayoutManager pictureMenuLayoutManager = new LinearLayoutManager(getContext());
        pictureMenuLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuRecyclerView.setLayoutManager(pictureMenuLayoutManager);
        // ItemTouchHelper attaches the move and swipe handling defined by
        // SimpleItemTouchHelperCallback to the shortcut row, so users can rearrange it.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(menuAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(menuRecyclerView);


        // 设置数据列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // When the RecyclerView is detached, the layout manager recycles its children into the
        // view pool instead of keeping them attached.
        layoutManager.setRecycleChildrenOnDetach(true);
        deviceListView.setLayoutManager(layoutManager);

        // Must come before setAdapter, because RecyclerView throws if stable ids are changed while
        // the adapter has registered observers.
        deviceAdapter.setHasStableIds(true);
        deviceListView.setAdapter(deviceAdapter);

        spaceDecoration = new TopSpaceDecoration();
        // The spacing decoration exists only in picture mode. Later switches add or remove it in
        // onCommonTitleClick.
        if (homeMode != null && homeMode.equals("home_mode_picture")) {
            deviceListView.addItemDecoration(spaceDecoration);
        }
        // Shows the pinned devices at once, or the empty state if there are none. Because
        // manualRefresh is true, it also calls finishRefresh on the refresh layout.
        showFilteredDevices(topDevices, false, true);

        // Actions are chosen by the item's own index rather than its position, so dragging a
        // shortcut to a new place keeps its behaviour.
        menuAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NewMenuItem item = (NewMenuItem) menuAdapter.getData(position);
                switch (item.getIndex()) {
                    case 0:
                        if (getActivity() == null) {
                            return;
                        }
                        String reqText = String.format(getString(StringIds.permission_storage_device_message_picture_tips), UIUtils.getAppName(getActivity()));
                        // As with the device callbacks, the preview opens whether or not storage
                        // access is granted, and a refusal only adds a toast after navigating.
                        PermissionExtKt.requestStoragePermission(requireActivity(), reqText, new Function1() {
                            public Unit onPermissionResult(Boolean hasPermission) {
                                DHPerformanceEngine.uploadEventReport(getContext(),
                                        DHPerformanceEngine.EventID.home_menu_preview.toString());
                                openPreview(true, false);
                                if (!hasPermission) {
                                    showToastInfo(StringIds.permission_refused_tips);
                                }
                                return null;
                            }

                            @Override
                            public Object invoke(Object granted) {
                                return onPermissionResult((Boolean) granted);
                            }
                        });

                        break;
                    case 2:
                        DHPerformanceEngine.uploadEventReport(getContext(),
                                DHPerformanceEngine.EventID.home_menu_intercom.toString());
                        openDoorPage(true, 0);
                        break;
                    case 4:
                        DHPerformanceEngine.uploadEventReport(getContext(),
                                DHPerformanceEngine.EventID.home_menu_cloud_storage.toString());
                        openCloudStoragePage(true);
                        break;
                    case 3:
                        DHPerformanceEngine.uploadEventReport(getContext(),
                                DHPerformanceEngine.EventID.home_menu_favorite.toString());
                        openCloudPage(true);
                        break;
                    case 1:
                        DHPerformanceEngine.uploadEventReport(getContext(),
                                DHPerformanceEngine.EventID.home_menu_replay.toString());
                        openFileManager(true);
                        break;
                    case 5:
                        DHPerformanceEngine.uploadEventReport(getContext(),
                                DHPerformanceEngine.EventID.home_menu_file_manager.toString());
                        openPlayActivity(true);
                        break;
                    case 6:
                        DHPerformanceEngine.uploadEventReport(getContext(),
                                DHPerformanceEngine.EventID.home_menu_alarm_control.toString());
                        openAlarmPage(true);
                        break;
                    case 7:
                        DHPerformanceEngine.uploadEventReport(getContext(),
                                DHPerformanceEngine.EventID.home_menu_access_control.toString());
                        openAccessControl(null, true);
                        break;
                    default:
                        break;
                }
            }
        });

        // Runs last, after the list and menu are ready, so the configured start page opens on top
        // of a fully built home screen.
        applyDefaultView();
    }

    /***
     * 根据配置的默认打开页面进行跳转
     */
    private void applyDefaultView() {
        // Returns early unless three things hold: a start page is configured, the login type is
        // 101 and a token is present. A value matching no case does nothing.
        String defaultView = DssConfigPreferencesUtils.getInstance(mContext).getStartDefaultViewSetting();
        if (!StringUtils.notNullNorEmpty(defaultView)
                || ProviderFactory.getAppProvider().getLoginType() != 101
                || TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
            return;
        }
        switch (defaultView) {
            case "default_view_preview":      //预览
                openPreview(true, false);
                break;
            case "default_view_door":         //对讲
                openDoorPage(true, 0);
                break;
            case "default_view_door_access":  //门禁
                openAccessControl(null, true);
                break;
            case "default_view_alarm":        //告警
                openAlarmPage(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initPresenter() {
        // Creates the presenter with this fragment as its view. The cast to T is unchecked.
        mPresenter = (T) new DeviceListPresenter6(this);
    }

    /**
     * The shortcut items are rebuilt on every resume, so the presenter's current state is applied
     * when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshMenu();
    }

    /**
     * Single click dispatcher for the popup rows and header views, matched by view id. A fast
     * second tap is dropped before any branch runs.
     */
    @Override
    public void onClick(View view) {
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == ViewIds.device_manager_device_detail) {
            DHPerformanceEngine.uploadEventReport(getContext(),
                    DHPerformanceEngine.EventID.home_device_more_detail.toString());
            openDeviceDetail(selectedDevice);
            if (morePopup != null) {
                morePopup.dismiss();
            }

        } else if (view.getId() == ViewIds.device_manager_add_device_type_scan) {
            DHPerformanceEngine.uploadEventReport(getContext(),
                    DHPerformanceEngine.EventID.home_add_type_scan.toString());
            // The add-device codes 100 to 103 go to the add-device provider, and startAddDevice
            // also closes the add popup.
            startAddDevice(100);

        } else if (view.getId() == ViewIds.device_manager_add_device_type_ip) {
            DHPerformanceEngine.uploadEventReport(getContext(),
                    DHPerformanceEngine.EventID.home_add_type_ip.toString());
            startAddDevice(101);

        } else if (view.getId() == ViewIds.device_manager_add_device_type_online) {
            DHPerformanceEngine.uploadEventReport(getContext(),
                    DHPerformanceEngine.EventID.home_add_type_online.toString());
            startAddDevice(102);

        } else if (view.getId() == ViewIds.device_manager_add_device_type_import) {
            startAddDevice(103);

        } else if (view.getId() == ViewIds.device_manager_device_top) {
            // 置顶
            DHPerformanceEngine.uploadEventReport(getContext(),
                    DHPerformanceEngine.EventID.home_device_more_top.toString());
            // After the presenter records the chosen device, the menu reload is deferred to an
            // idle handler. Returning false removes that handler after a single run.
            if (mPresenter != null) {
                ((DeviceMenuPresenter) mPresenter).selectDevice(selectedDevice);
                // 空闲时再刷新
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        ((DeviceMenuPresenter) mPresenter).loadDeviceMenu();
                        return false;
                    }
                });
            }
            if (morePopup != null) {
                morePopup.dismiss();
            }
        } else if (view.getId() == ViewIds.device_manager_add_device_type_layout) {
            // 背景点击关闭
            if (addDevicePopup != null) {
                addDevicePopup.dismiss();
            }

        } else if (view.getId() == ViewIds.device_manager_device_share) {
            // 设备分享
            DHPerformanceEngine.uploadEventReport(getContext(),
                    DHPerformanceEngine.EventID.home_device_share.toString());
            // With login type 100, imouLcEnabled false and cloud accounts supported, the user is
            // sent to the upgrade page instead of sharing. Both share branches need selectedDevice
            // to be non-null.
            if (ProviderFactory.getAppProvider().getLoginType() == 100 && !imouLcEnabled && ProviderFactory.getDmssLocalDataProvider().isCloudAccountSupported()) {
                goToActivity(ProviderFactory.getDmssCompatibleProvider().getUpgradeActivityClass());
            } else {
                // Devices whose cloud type is 11 use the gateway share screen, and every other
                // device uses the generic share screen. Both receive the device and its IP as
                // "deviceSN".
                Intent intent;
                //当前项 是网关
                if (selectedDevice.getCloudDevice() != null && selectedDevice.getCloudDevice().getDeviceType() == 11) {
                    intent = new Intent(getContext(), DeviceGateWayAddShareDCloudActivity.class);
                } else {
                    intent = new Intent(getContext(), DeviceAddShareActivity.class);
                }

                intent.putExtra("device", selectedDevice);
                intent.putExtra("deviceSN", selectedDevice.getIp());
                goToActivity(intent);
            }

            if (morePopup != null) {
                morePopup.dismiss();
            }
        } else if (view.getId() == ViewIds.device_manager_device_deposit) {
            // 设备代存
            DHPerformanceEngine.uploadEventReport(getContext(),
                    DHPerformanceEngine.EventID.home_device_host.toString());
            // Same upgrade redirect as share, except that cloud-account support is not checked
            // here.
            if (ProviderFactory.getAppProvider().getLoginType() == 100 && !imouLcEnabled) {
                goToActivity(ProviderFactory.getDmssCompatibleProvider().getUpgradeActivityClass());
            } else {
                Intent intent = new Intent(getContext(), DeviceDepositListActivity.class);
                intent.putExtra("shareDevice", selectedDevice);
                goToActivity(intent);
            }

            if (morePopup != null) {
                morePopup.dismiss();
            }
        } else if (view.getId() == ViewIds.rl_upgrade_tips) {
            //升级云账号
            goToActivity(ProviderFactory.getDmssCompatibleProvider().getUpgradeActivityClass());
        } else if (view.getId() == ViewIds.ll_upgrade_tip_close) {
            //关闭提示
            hideUpgradeTip();
        } else if (view.getId() == ViewIds.rtv_goto_login || view.getId() == ViewIds.login_tip_tv) {
            //点击登录
            DHPerformanceEngine.uploadEventReport(getContext(),
                    DHPerformanceEngine.EventID.home_login.toString());
            goToLogin();
        } else if (view.getId() == ViewIds.ll_search_head) {
            //搜索
            Bundle bundle = new Bundle();
            // The cast requires deviceList to be an ArrayList at runtime, or it throws before the
            // search screen opens.
            bundle.putSerializable("DEVICES_LIST", (ArrayList<Device>) deviceList);
            Intent intent = new Intent(mActivity, HomeDeviceSearchActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            goToActivity(intent);

        }
    }

    /**
     * Prepares the login page: the login type becomes 101 when cloud accounts are supported and
     * 100 otherwise, then client info and request keys are set before the route is opened.
     */
    private void goToLogin() {
        boolean support = ProviderFactory.getDmssLocalDataProvider().isCloudAccountSupported();
        if (support) {
            ProviderFactory.getAppProvider().setLoginType(101);
        } else {
            ProviderFactory.getAppProvider().setLoginType(100);
        }
        String userId = ProviderFactory.getAppProvider().getUserId();
        String appVersion = AppUtils.getVersionName(mContext);
        ProviderFactory.getSaasProvider().initClientInfo(userId, "phone", "", "", "", appVersion, 1);
        ProviderFactory.getAppProvider().setRequestKeys(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        // In ARouter, greenChannel skips the registered interceptors for this navigation, and the
        // transition uses the slide animations.
        com.alibaba.android.arouter.launcher.ARouter
                .getInstance()
                .build("/UserModule/activity/UserLoginActivity")
                .withTransition(AnimResIds.activity_right, AnimResIds.activity_left)
                .withInt("from", 0)
                .greenChannel()
                .navigation(mContext);
    }

    private void initExtraViews(View view) {

    }

    /**
     * Besides setting up the title bar, this loads homeMode from HomePrefs. updateTitleIcon
     * therefore has to run after it.
     */
    protected void initTitle(View view) {
        titleBar = view.findViewById(ViewIds.title);
        titleBar.setTitleCenter(StringIds.bottom_bar_index);
        titleBar.setIconRight(DrawableRes2.selector_home_menu_add_device);
        titleBar.setOnTitleClickListener(this);
        homeMode = HomePrefs.getHomeListMode(mContext);
    }

    /**
     * Only an exact "home_mode_list" shows the list icon. Any other value, including null, shows
     * the picture icon.
     */
    private void updateTitleIcon() {
        if (homeMode != null && homeMode.equals("home_mode_list")) {
            titleBar.setIconLeft(DrawableRes2.selector_home_menu_list_mode);
        } else {
            titleBar.setIconLeft(DrawableRes2.selector_home_menu_picture_mode);
        }
    }

    /**
     * The order matters. initTitle sets titleBar and homeMode, which updateTitleIcon reads, and
     * showAddDevicePopup posts onto titleBar and measures its position.
     */
    @Override
    protected void initView(View view) {

        initTitle(view);

        updateTitleIcon();

        bindViews(view);

        initRefreshLayout(view);

        showAddDevicePopup();

        initExtraViews(view);
    }

    /**
     * Finds the views that the empty-state, upgrade-tip and list code use later and attaches click
     * handlers. The close view of the upgrade tip gets its handler in bindEvent.
     */
    private void bindViews(View view) {

        upgradeTipsView = view.findViewById(ViewIds.rl_upgrade_tips);
        upgradeTipsView.setOnClickListener(this);
        upgradeTipCloseView = view.findViewById(ViewIds.ll_upgrade_tip_close);
        accountUpgradeTipText = view.findViewById(ViewIds.tv_account_upgrade_home_tip1);
        //搜索 edit
        View ll_search_head = view.findViewById(ViewIds.ll_search_head);
        ll_search_head.setOnClickListener(this);
        //未登录
        noLoginHasDeviceLayout = view.findViewById(ViewIds.no_login_has_device_tip_ll);
        //未添加设备
        noDeviceTipView = view.findViewById(ViewIds.no_device_tip);
        noDeviceScrollView = view.findViewById(ViewIds.no_device_tip_ncl);
        //登录且未添加
        loggedInEmptyView = view.findViewById(ViewIds.ll_logined_empty_devices);
        View goToLogin = view.findViewById(ViewIds.rtv_goto_login);
        goToLogin.setOnClickListener(this);

        View loginTV = view.findViewById(ViewIds.login_tip_tv);
        loginTV.setOnClickListener(this);
        this.menuRecyclerView = view.findViewById(ViewIds.rv_menus);

        appBarLayout = view.findViewById(ViewIds.abl_appbar);
        // A StateListAnimator with one empty state set matches every state, so the bar's elevation
        // always animates to 0.1. The AppBarLayout's own state-driven elevation changes are
        // replaced by this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.1f));
            appBarLayout.setStateListAnimator(stateListAnimator);
        }
        //列表
        deviceListView = view.findViewById(ViewIds.rv_devices_list);
        devicesListSlogan = view.findViewById(ViewIds.devices_list_slogan);
        CoordinatorLayout coordinatorLayout = view.findViewById(ViewIds.coordinator_layout);


    }

    /**
     * Only pull-to-refresh is enabled: load-more and the over-scroll bounce are off, and onRefresh
     * receives the gesture.
     */
    private void initRefreshLayout(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(ViewIds.srl);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void bindEvent() {
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0). Any negative
        // offset disables it, so a downward drag first expands the bar.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
        upgradeTipCloseView.setOnClickListener(this);
    }

    /**
     * Item 0 toggles between list and picture mode. Item 2 opens the add-device flow. Other item
     * values do nothing.
     */
    @Override
    public void onCommonTitleClick(int whichItem) {
        // Only "home_mode_list" switches to picture mode. Any other value, null included, switches
        // to list mode, and removing a decoration that was never added has no effect.
        if (whichItem == 0) {
            DHPerformanceEngine.uploadEventReport(getContext(),
                    DHPerformanceEngine.EventID.home_mode_switch.toString());
            // 图片、列表模式切换
            if (homeMode != null && homeMode.equals("home_mode_list")) {
                homeMode = "home_mode_picture";
                deviceListView.addItemDecoration(spaceDecoration);
            } else {
                homeMode = "home_mode_list";
                deviceListView.removeItemDecoration(spaceDecoration);
            }
            // The new mode is saved, the icon and adapter follow it, and focus is cleared from the
            // list before the adapter re-binds.
            HomePrefs.setHomeListMode(getContext(), homeMode);
            updateTitleIcon();
            deviceListView.clearFocus();
            deviceAdapter.setMode(homeMode);
        } else if (whichItem == 2) {
            // 设备添加入口
            DHPerformanceEngine.uploadEventReport(getContext(),
                    DHPerformanceEngine.EventID.home_add.toString());
            // Third-party accounts on builds that support them get a dialog whose positive button
            // opens account binding instead of the add menu.
            if (ThirdLoginExtKt.isThirdAccount() && ThirdLoginExtKt.isSupportThirdLogin(getContext())) {
                new CommonAlertDialogWithTitle.Builder(getContext())
                        .setTile(StringIds.third_account_login_add_account_msg_title)
                        .setMessage(StringIds.third_account_login_add_account_msg_tip)
                        .setPositiveButton(StringIds.third_account_login_bind_title, new CommonAlertDialogWithTitle.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialogWithTitle dialog, int which) {
                                // 跳转到第三方账号绑定界面
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserModule/activity/ThirdAccountBindActivity").navigation();
                            }
                        })
                        .setNegativeButton(StringIds.common_cancel, null).show();
            } else {
                // The add popup opens if any one of these holds: imouLcEnabled, no cloud-account
                // support, a login type other than 100, or no token. With login type 100, a token
                // and cloud support, it opens only when the saved first country is "TH", and
                // otherwise the upgrade page opens. addDevicePopup must already exist, since it is
                // created 100 ms after initView.
                if (imouLcEnabled || !ProviderFactory.getDmssLocalDataProvider().isCloudAccountSupported() || ProviderFactory.getAppProvider().getLoginType() != 100 || TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                    addDevicePopup.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                } else {
                    if ("TH".equalsIgnoreCase(HomePrefs.getFirstSelectCountry(mContext))) {
                        addDevicePopup.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                    } else {
                        goToActivity(ProviderFactory.getDmssCompatibleProvider().getUpgradeActivityClass());
                    }
                }
            }
        }
    }

    /**
     * Only inflates the layout. Binding happens in initView, which uses the returned view.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.home_fragment, container, false);
    }

    /**
     * String codes are tested before the instanceof branches. A DMSSCommonEvent or
     * DeviceManagerCommonEvent whose code matches an earlier string is handled there and never
     * reaches its type-specific branch. Most codes end in a full reload of type all.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        LogUtil.d("homedev", "HomeFragment onMessageEvent code:" + event.getCode());
        if ("device_delete_local_action".equalsIgnoreCase(event.getCode())) {
            ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
        } else if ("device_delete_cloud_action".equalsIgnoreCase(event.getCode())) {
            ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
        } else if ("cloud_import_action".equalsIgnoreCase(event.getCode())) {
            ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
        } else if ("import_device_card_action".equalsIgnoreCase(event.getCode())) {
            ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
        } else if ("device_add_over_refresh_action".equalsIgnoreCase(event.getCode())) {
            ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
        } else if ("account_upgrade_tips_action".equalsIgnoreCase(event.getCode())) {
            updateAccountUpgradeTip();
        } else if ("device_refresh_home".equalsIgnoreCase(event.getCode())) {
            // Assumes this code is only posted as a DeviceManagerCommonEvent whose bundle carries
            // "refreshDeviceSn". Any other event type would fail the cast.
            DeviceManagerCommonEvent e = (DeviceManagerCommonEvent) event;
            showDeviceError(e.getBundle().getString("refreshDeviceSn"));
        } else if ("device_arc_part_modify_relay_enable".equals(event.getCode())) {
            ((DeviceMenuPresenter) mPresenter).clearDeviceList();
        } else if ("mofify_channel_name_action".equalsIgnoreCase(event.getCode())) {
            ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
        } else if ("device_snapshot_action".equalsIgnoreCase(event.getCode())) {
            // The snapshot update waits 200 ms. Below API level R, the temporary capture is
            // encrypted into the final path and then deleted. Picasso's cached copy of that file
            // is dropped so the row loads the new picture.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeviceManagerCommonEvent e = (DeviceManagerCommonEvent) event;
                    Bundle notifyBundle = e.getBundle();
                    String ip = notifyBundle.getString("ip");
                    String captureFilePath = notifyBundle.getString("captureFile");
                    if (OSHelper.isLessSDK_INT_R()) {
                        String captureTempFile = notifyBundle.getString("captureTempFile");
                        EncryptUtil.encryptImageFile(captureTempFile, captureFilePath);
                        FileUtils.deleteFile(captureTempFile);
                    }
                    Picasso.with(mContext).invalidate(new File(captureFilePath));
                    showDeviceError(ip);
                }
            }, 200);
        } else if ("device_list_smooth_scroll_top".equalsIgnoreCase(event.getCode())) {
            // smoothScrollToPosition(0) starts the scroll. Then pos is the negated layout position
            // of the first visible child, so it is in range only when that child is item 0. The
            // extra scroll by its top brings the item flush.
            deviceListView.smoothScrollToPosition(0);
            // Worked example: if the first child is item 0 with top -40, pos is 0 and the list
            // scrolls by -40. If the first child is item 3, pos is -3 and the extra scroll is
            // skipped.
            int pos = -deviceListView.getChildLayoutPosition(deviceListView.getChildAt(0));
            if (pos >= 0 && pos < deviceListView.getChildCount()) {
                int top = deviceListView.getChildAt(pos).getTop();
                deviceListView.smoothScrollBy(0, top);
            }
            appBarLayout.setExpanded(true);
        } else if ("device_update_deposit_state".equalsIgnoreCase(event.getCode())) {
            // The device is matched by IP in updateShareState, and a missing "shareState" key
            // gives an empty string.
            DeviceManagerCommonEvent e = (DeviceManagerCommonEvent) event;
            Bundle bundle = e.getBundle();
            Device device = (Device) bundle.getSerializable("device");
            String shareState = bundle.getString("shareState", "");
            updateShareState(device, shareState);
        } else if ("device_refresh_home_list".equalsIgnoreCase(event.getCode())) {
            if (refreshLayout != null) {
                // Posting defers the refresh to after the current message. With a cloud account
                // and a token the presenter's list is cleared, and otherwise everything of type
                // all is reloaded.
                refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.autoRefresh();
                        if (OEMMoudle.instance().isNeedCloudAccount() && !TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                            ((DeviceMenuPresenter) mPresenter).clearDeviceList();
                        } else {
                            ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
                        }
                    }
                });
            }
        } else if ("device_vth_update_defence_status".equalsIgnoreCase(event.getCode())) {
            ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
        } else if ("message_subscribe_success".equalsIgnoreCase(event.getCode())
                || "message_cancel_subscribe_success".equalsIgnoreCase(event.getCode())) {
            ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
        } else if (event instanceof DMSSCommonEvent) {
            String eventCode = event.getCode();
            if (DMSSCommonEvent.DEVICE_ONLINE_OFFLINE_ACTION.equalsIgnoreCase(eventCode)) { //在线/离线
                Bundle bundle = ((DMSSCommonEvent) event).getBundle();
                if (bundle != null) {
                    // The values are cast to String, so a bundle entry of another type would throw
                    // here.
                    String deviceId = (String) bundle.get("deviceId");
                    String isOnlineStr = (String) bundle.get("isOnlineStr");
                    String alarmPartSN = (String) bundle.get("alarmPartSN");
                    ((DeviceMenuPresenter) mPresenter).updateDeviceShare(deviceId, isOnlineStr, alarmPartSN);
                }
            } else if (DMSSCommonEvent.DEVICE_SLEEP_AWAKE_ACTION.equalsIgnoreCase(eventCode)) {//设备休眠或唤醒
                Bundle bundle = ((DMSSCommonEvent) event).getBundle();
                if (bundle != null) {
                    String deviceId = (String) bundle.get("deviceId");
                    String deviceSleepMode = (String) bundle.get("device_work_mode");
                    String alarmPartSN = (String) bundle.get("alarmPartSN");
                    ((DeviceMenuPresenter) mPresenter).addDeviceShare(deviceId, deviceSleepMode, alarmPartSN);
                    LogUtil.d("v1.99.100", "休眠消息通知 -> " + deviceSleepMode);
                }
            } else if (DMSSCommonEvent.DEVICE_NAME_MODITY.equalsIgnoreCase(event.getCode())
                    || DMSSCommonEvent.DEVICE_PWD_MODIFY.equalsIgnoreCase(event.getCode())
                    || DMSSCommonEvent.DEVICE_DELETED.equalsIgnoreCase(event.getCode())
            ) {
                ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
            } else if (DMSSCommonEvent.CREATE_DEVICE_CARD.equalsIgnoreCase(event.getCode())) {
                // Opens card generation with the whole current list. The cast requires it to be an
                // ArrayList.
                Intent intent = new Intent(getContext(), GenerateDevicecardActivity.class);
                intent.putExtra("devices", (ArrayList<Device>) deviceList);
                goToActivity(intent);
            } else if (DMSSCommonEvent.MULTI_DEPOSIT.equalsIgnoreCase(event.getCode())) {
                // Login type 100 either shows a non-cancelable update dialog when imouLcEnabled is
                // set, or otherwise opens the upgrade page. Every other login type opens the
                // multi-deposit screen with the current list.
                if (ProviderFactory.getAppProvider().getLoginType() == 100) {
                    if (imouLcEnabled) {
                        UpdateTipDialog updateTipDialog = new UpdateTipDialog(getActivity());
                        updateTipDialog.setCancelable(false);
                        updateTipDialog.show(getActivity().getSupportFragmentManager(), "UpdateTipDialog");
                    } else {
                        goToActivity(ProviderFactory.getDmssCompatibleProvider().getUpgradeActivityClass());
                    }
                } else {
                    Intent intent = new Intent(getContext(), MultiDepositActivity.class);
                    intent.putExtra("devices", (ArrayList<Device>) deviceList);
                    goToActivity(intent);
                }
            } else if (DMSSCommonEvent.HOME_DEVICE_SHARE.equalsIgnoreCase(event.getCode())) {
                if (ProviderFactory.getAppProvider().getLoginType() == 100 && !imouLcEnabled && ProviderFactory.getDmssLocalDataProvider().isCloudAccountSupported()) {
                    goToActivity(ProviderFactory.getDmssCompatibleProvider().getUpgradeActivityClass());
                } else {
                    goToActivity(new Intent(getContext(), HomeDeviceShareActivity.class));
                }
            } else if (DMSSCommonEvent.CHECKUPGRADERESULT_ACTION2.equalsIgnoreCase(event.getCode())) {
                // A missing "isImouLC" key resets the flag to false.
                imouLcEnabled = ((DMSSCommonEvent) event).getBundle().getBoolean("isImouLC", false);
            } else if (DMSSCommonEvent.EXIT_DEPOSIT_LIST_PAGE.equals(event.getCode())) { //退出设备代存页面后，刷新主页
                if (refreshLayout != null) {
                    refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.autoRefresh();
                            if (OEMMoudle.instance().isNeedCloudAccount() && !TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                                ((DeviceMenuPresenter) mPresenter).clearDeviceList();
                            } else {
                                ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
                            }
                        }
                    });
                }
            }
        } else if (event instanceof DeviceManagerCommonEvent) {
            // Each of these codes carries one device in its bundle, which is merged into the list
            // by IP through showDevices.
            if ("add_alarm_part_action".equalsIgnoreCase(event.getCode())
                    || "device_arc_part_delete".equalsIgnoreCase(event.getCode())
                    || "device_arc_part_modifyname".equals(event.getCode())
                    || "device_arc_part_delete_only_refresh_home".equals(event.getCode())
                    || "device_arc_part_modify_enable_config".equals(event.getCode())
                    || "device_arc_update_output_status".equals(event.getCode())) {
                addDeviceFromEvent((DeviceManagerCommonEvent) event);
            }
        } else if (event instanceof QueryDeviceListEvent) {
            // Passes the query result code and the manual-refresh flag back to the presenter.
            if ("CODE_QUERY_DEVICE_OVER".equals(event.getCode())) {
                int result = ((QueryDeviceListEvent) event).getBundle().getInt("CODE_QUERY_DEVICE_RESULT_INTEGER");
                ((DeviceMenuPresenter) mPresenter).setDeviceOnline(result, ((QueryDeviceListEvent) event).ismIsManualRefresh());
            }
        } else if (event instanceof LogoutSuccessEvent) {
            ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
            // After logout, the list is reloaded and the upgrade tip is hidden.
            hideUpgradeTip();
        } else if (event instanceof HomeRefreshEvent) {
            if (refreshLayout != null && "home_refresh_action".equalsIgnoreCase(event.getCode())) {
                // The start time is taken before the posted autoRefresh, so the elapsed time
                // logged in showFilteredDevices includes the posting delay.
                refreshStartTime = System.currentTimeMillis();
                refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.autoRefresh();
                    }
                });
            }
        }
    }

    /**
     * After login, the upgrade tip is updated and the current list is re-applied with
     * manualRefresh false. That re-applies the empty-state views, whose logged-in part depends on
     * the new login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoLoginSuccessEvent event) {
        LogUtil.d("login success event");
        updateAccountUpgradeTip();

        if (deviceList != null) {
            showFilteredDevices(deviceList, false, false);
        }
    }

    private void updateAccountUpgradeTip() {

        // The tip appears only when the user is logged in, cloud accounts are supported and the
        // login type is 100. showUpgradeTip then also checks the presenter.
        if (ProviderFactory.getAppProvider().isLoggedIn() && ProviderFactory.getDmssLocalDataProvider().isCloudAccountSupported() && ProviderFactory.getAppProvider().getLoginType() == 100) {
            showUpgradeTip();
        } else {
            hideUpgradeTip();
        }
    }

    /**
     * The slogan is shown by default and hidden when the empty state is shown. The logged-in empty
     * view is updated only when the empty state becomes visible, so passing GONE leaves it as it
     * was.
     */
    private void setEmptyViewVisibility(int visibility) {
        noDeviceTipView.setVisibility(visibility);
        noDeviceScrollView.setVisibility(visibility);
        devicesListSlogan.setVisibility(View.VISIBLE);
        if (visibility == View.VISIBLE) {
            loggedInEmptyView.setVisibility(ProviderFactory.getUserProvider().isUserLoggedIn() ? View.VISIBLE : View.GONE);
            devicesListSlogan.setVisibility(View.GONE);
        }
        noLoginHasDeviceLayout.setVisibility(ProviderFactory.getUserProvider().isUserLoggedIn() ? View.GONE : View.GONE);
    }

    /**
     * menuItems must already be loaded by initData before this runs.
     */
    private void refreshMenu() {
        List<NewMenuItem> menuList
                = ((DeviceMenuPresenter) mPresenter).buildMenuItems(menuItems);
        menuAdapter.refreshDatas(menuList);
    }

    /**
     * Nothing is dismissed while the host activity is finishing. Otherwise the loading state is
     * stopped first, then the dialog is closed.
     */
    public void dismissReloginDialog() {
        if (!mActivity.isFinishing()) {
            if (reloginDialog != null) {
                reloginDialog.setLoading(false);
                reloginDialog.dismiss();
            }
        }
    }

    /**
     * One dialog instance is reused, but its listener is replaced on each call. Cancel clears the
     * stored login, and relogin shows loading until dismissReloginDialog runs.
     */
    public void showReloginDialog() {
        LogUtil.d("auto login event");
        if (reloginDialog == null) {
            reloginDialog = new ReloginAccountDialog(mContext);
        }
        reloginDialog.setListener(new ReloginAccountDialog.ReloginListener() {
            @Override
            public void onCancel() {
                LogUtil.d("auto login clearLoginInfo");
                ProviderFactory.getDmssCompatibleProvider().clearLoginInfo(getActivity());

            }

            @Override
            public void onRelogin() {
                LogUtil.d("auto login reloginAccount");
                reloginDialog.setLoading(true);
                ProviderFactory.getDmssCompatibleProvider().reloginAccount(getActivity());
            }
        });
        // Loading is reset before showing, so a dialog left loading earlier opens idle. It becomes
        // non-cancelable once shown.
        reloginDialog.stopLoading();
        reloginDialog.show();
        reloginDialog.setCancelable(false);
        setDialogAttribute(reloginDialog);
    }

    /**
     * 启动预览
     */
    public void startPlay(Bundle bundle, int type) {
        // Every play launch from this screen shows the settings entry and clears "play_show_none".
        // The caller's bundle is changed in place before it is handed to the play provider.
        bundle.putBoolean("play_show_settings", true);
        bundle.putBoolean("play_show_none", false);
        ProviderFactory.getDmssPlayCompatibleProvider().startPlay(bundle, type, getContext());
    }

    /**
     * Cloud types 5, 12 and 15 play as door type by serial, which is taken from the IP. All other
     * devices open one channel in a single window.
     */
    public void previewDevice(int channelId, String channelName, Device device, View view) {
        if (device != null && device.getCloudDevice() != null && (device.getCloudDevice().getDeviceType() == 5 || device.getCloudDevice().getDeviceType() == 12 || device.getCloudDevice().getDeviceType() == 15)) {
            Bundle bundle = new Bundle();
            bundle.putString("previewType", "cloud");
            bundle.putString("deviceSN", device.getIp());
            startPlay(bundle, AppDefine.PlayType.door.ordinal());
        } else {
            // The single-window bundle carries a one-element id list. For example, channelId 7
            // gives gIds [7].
            Bundle bundle = new Bundle();
            bundle.putBoolean("play_with_single_window", true);
            ArrayList<Integer> channelIdList = new ArrayList<>();
            channelIdList.add(channelId);
            bundle.putIntegerArrayList("gIds", channelIdList);
            bundle.putString("channelNames", channelName);
            bundle.putBoolean("play_show_settings", true);
            bundle.putBoolean("play_show_none", false);
            // Local type 1 plays as door type and all others as preview. The shared-element
            // transition is used only in picture mode when the OS helper check passes.
            if (device != null && device.getType() == 1) {
                // 图片模式
                if (homeMode != null && homeMode.equals("home_mode_picture") && OSHelper.isNotPadModeAndSDKGteLollipopAndNotO()) {
                    startSceneTransitionPlay(device, view, bundle, AppDefine.PlayType.door.ordinal());
                } else {
                    ProviderFactory.getDmssPlayCompatibleProvider().startPlayDirectly(bundle, AppDefine.PlayType.door.ordinal());
                }
            } else {
                // 图片模式
                if (homeMode != null && homeMode.equals("home_mode_picture") && OSHelper.isNotPadModeAndSDKGteLollipopAndNotO()) {
                    startSceneTransitionPlay(device, view, bundle, AppDefine.PlayType.preview.ordinal());
                } else {
                    ProviderFactory.getDmssPlayCompatibleProvider().startPlay(bundle, AppDefine.PlayType.preview.ordinal(), getContext());
                }
            }
        }
    }

    /**
     * Builds a transition name from a string resource plus the cloud SN for ids at or above
     * 1000000, or the IP below it. The same name is set on the tapped view and in the bundle so
     * both screens match it.
     */
    private void startSceneTransitionPlay(Device device, View view, Bundle bundle, int type) {
        String sceneViewName;
        if (device.getId() >= 1000000) {
            sceneViewName = getString(StringIds.make_scene_transition_animation_play_image) + device.getCloudDevice().getSN();
        } else {
            sceneViewName = getString(StringIds.make_scene_transition_animation_play_image) + device.getIp();
        }
        view.setTransitionName(sceneViewName);
        bundle.putString("transitionName", sceneViewName);
        bundle.putSerializable("device", device);
        // Requires mContext to be a BaseActivity, because the transition is started from that
        // activity.
        ProviderFactory.getDmssPlayCompatibleProvider().startTransitionPlay((BaseActivity) mContext, bundle, type, view, sceneViewName);
    }

    /**
     * Cloud devices of types other than 5, 12 and 15 play as preview, in a single window when they
     * have at most one channel. For example, a 4-channel device opens in multi-window. Types 5, 12
     * and 15 play as door type.
     */
    protected void previewCloudDevice(Device device) {
        Bundle bundle = new Bundle();
        bundle.putString("previewType", "cloud");
        bundle.putString("deviceSN", device.getIp());
        if (device.getCloudDevice().getDeviceType() != 5
                && device.getCloudDevice().getDeviceType() != 12 && device.getCloudDevice().getDeviceType() != 15) {
            if (device.getChannelCount() <= 1) {
                bundle.putBoolean("play_with_single_window", true);
            }
            startPlay(bundle, AppDefine.PlayType.preview.ordinal());
        } else {
            startPlay(bundle, AppDefine.PlayType.door.ordinal());
        }
    }

    /**
     * Picks the player by local type. Types 2 and 3 use guard play, type 1 door play, type 4
     * access play and type 0 a preview of all its normal channels. Any other type starts nothing.
     */
    protected void playLocalDevice(Device device) {
        // && binds tighter than ||, so this is (type 2 and an TelriLorDevice) or type 3.
        if (device.getType() == 2 && device instanceof TelriLorDevice || device.getType() == 3) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("telriLorInfo", device);
            bundle.putBoolean("play_show_settings", true);
            bundle.putBoolean("play_show_none", false);
            bundle.putBoolean("only_play_show_settings", true);
            // The device is sent whole under "telriLorInfo", and the settings-only flag is added
            // for guard play.
            ProviderFactory.getDmssMainProvider().startGuardPlay(getActivity(), bundle, 4);
        } else if (device.getType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("gIds", device.getId());
            startPlay(bundle, AppDefine.PlayType.door.ordinal());
        } else if (device.getType() == 4) {    // 门禁类型
            Bundle bundle = new Bundle();
            bundle.putInt("gIds", device.getId());
            bundle.putSerializable("device", device);
            startPlay(bundle, AppDefine.PlayType.access.ordinal());
        } else if (device.getType() == 0) {
            LogHelper.d("blue", "update channel name start", null);
            LogHelper.d("blue", "update channel name over", null);
            ArrayList<Integer> channelsList = new ArrayList<>();
            // Collects the ids of the device's normal channels. A single channel, or none, opens
            // in single-window mode.
            List<Channel> channels = ChannelManager.instance().getNormalChannelsByDid(device.getId());
            for (Channel channel : channels) {
                channelsList.add(channel.getId());
            }
            Bundle bundle = new Bundle();
            if (channelsList.size() <= 1) {
                bundle.putBoolean("play_with_single_window", true);
            }
            bundle.putIntegerArrayList("gIds", channelsList);
            startPlay(bundle, AppDefine.PlayType.preview.ordinal());
        }
    }

    /**
     * 展开更多菜单
     */
    private void showMoreMenu(View view) {
        // 初始化顶部、共享、代存信息
        morePopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A new popup is built on every call and replaces the old one, so visibility rules are
        // recomputed for the currently selected device.
        View contentView = LayoutInflater.from(getContext()).inflate(LayoutRes.device_module_device_manager_device_more_pop, null);
        morePopup.setContentView(contentView);
        morePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        morePopup.setOutsideTouchable(true);
        // Dismissing restores full window opacity. This pairs with the dim set before the popup is
        // shown.
        morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        contentView.findViewById(ViewIds.device_manager_device_detail).setOnClickListener(this);
        View scrollLine = contentView.findViewById(ViewIds.more_device_detail_line);
        LinearLayout deviceTopLay = (LinearLayout) contentView.findViewById(ViewIds.device_manager_device_top);
        TextView tvDeviceTop = (TextView) contentView.findViewById(ViewIds.device_manager_tv_device_top);
        deviceTopLay.setOnClickListener(this);
        tvDeviceTop.setText(getResources().getString(StringIds.device_top));
        // Position 0 is already at the top, so the "top" row is hidden.
        if (devicePosition == 0) {
            // 第一个已置顶
            deviceTopLay.setVisibility(View.GONE);
        }
        View scrollLine1 = contentView.findViewById(ViewIds.more_share_line);
        View devicesShare = contentView.findViewById(ViewIds.device_manager_device_share);
        devicesShare.setOnClickListener(this);
        View scrollLine2 = contentView.findViewById(ViewIds.more_deposit_line);
        View devicesDeposit = contentView.findViewById(ViewIds.device_manager_device_deposit);
        devicesDeposit.setOnClickListener(this);

        // 获取窗口的位置信息
        int[] windowLocation = getViewLocation(view);
        int empX = windowLocation[0];
        int empY = windowLocation[1];
        // Dims the host window while the popup is open. The dismiss listener undoes it.
        setWindowAlpha(0.7f);
        // 云设备分享
        if (!ProviderFactory.getDmssLocalDataProvider().isCloudAccountSupported() || selectedDevice.getId() < 1000000 || selectedDevice.getCloudDevice() == null
                || selectedDevice.getCloudDevice().getIsShared() == 1 || selectedDevice.getCloudDevice().getDeviceType() == 6 || !"true".equalsIgnoreCase(selectedDevice.getCloudDevice().getIsOnline())) {
            // This block covers devices that fail the main share test. Share is shown only when
            // the sole failing condition is missing cloud-account support. Deposit is always
            // hidden here.
            if (!ProviderFactory.getDmssLocalDataProvider().isCloudAccountSupported() && selectedDevice.getId() >= 1000000 && selectedDevice.getCloudDevice() != null && selectedDevice.getCloudDevice().getIsShared() != 1 && selectedDevice.getCloudDevice().getDeviceType() != 6 && "true".equalsIgnoreCase(selectedDevice.getCloudDevice().getIsOnline())) {
                scrollLine1.setVisibility(View.VISIBLE);
                devicesShare.setVisibility(View.VISIBLE);
            } else {
                scrollLine1.setVisibility(View.GONE);
                devicesShare.setVisibility(View.GONE);
            }
            scrollLine2.setVisibility(View.GONE);
            devicesDeposit.setVisibility(View.GONE);
            deviceTopLay.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_down_selector);
        } else {
            // Reached only for cloud-supported, unshared, online devices with an id at or above
            // 1000000 and a cloud type other than 6. With imouLcEnabled and login type 100 only
            // share is offered, and otherwise deposit also needs the "DHPenetrate" ability.
            if (imouLcEnabled && ProviderFactory.getAppProvider().getLoginType() == 100) {
                scrollLine1.setVisibility(View.VISIBLE);
                devicesShare.setVisibility(View.VISIBLE);
                scrollLine2.setVisibility(View.GONE);
                devicesDeposit.setVisibility(View.GONE);
                deviceTopLay.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_down_selector);
            } else {
                if (selectedDevice.getCloudDevice().hasAbility("DHPenetrate")) {
                    // The deposit divider is hidden for position 0, where the top row above it is
                    // already gone.
                    scrollLine2.setVisibility(devicePosition == 0 ? View.GONE : View.VISIBLE);
                    devicesDeposit.setVisibility(View.VISIBLE);
                } else {
                    scrollLine2.setVisibility(View.GONE);
                    devicesDeposit.setVisibility(View.GONE);
                }
                scrollLine1.setVisibility(View.VISIBLE);
                devicesShare.setVisibility(View.VISIBLE);
                deviceTopLay.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_middle_selector);
            }
        }

        // The rules below run in order, and each one overrides earlier visibility. Here a
        // shareEnable of 0 forces share on and deposit off.
        if (selectedDevice != null && selectedDevice.getCloudDevice() != null) {
            if (selectedDevice.getCloudDevice().getShareEnable() == 0) {
                scrollLine2.setVisibility(View.GONE);
                devicesDeposit.setVisibility(View.GONE);
                scrollLine1.setVisibility(View.VISIBLE);
                devicesShare.setVisibility(View.VISIBLE);
            }
        }

        // 设备不支持分享
        if (selectedDevice != null && selectedDevice.getId() >= 1000000 && selectedDevice.getCloudDevice() != null) {
            // A shared, online gateway (cloud type 11) with shareEnable not 0 loses both share and
            // deposit.
            if (selectedDevice.getCloudDevice().getShareEnable() != 0 && selectedDevice.getCloudDevice().getIsShared() == 1
                    && selectedDevice.getCloudDevice().getDeviceType() == 11
                    && "true".equalsIgnoreCase(selectedDevice.getCloudDevice().getIsOnline())) {
                scrollLine2.setVisibility(View.GONE);
                devicesDeposit.setVisibility(View.GONE);
                scrollLine1.setVisibility(View.GONE);
                devicesShare.setVisibility(View.GONE);

            }
        }

        // 以下设备类型隐藏代存
        if (selectedDevice != null && selectedDevice.getId() >= 1000000 && selectedDevice.getCloudDevice() != null) {
            // Cloud types 17, 12, 5 and 15 never offer deposit. Share is also hidden when the
            // device is shared and online, which is what the negated condition below reduces to.
            if (selectedDevice.getCloudDevice().getDeviceType() == 17
                    || selectedDevice.getCloudDevice().getDeviceType() == 12
                    || selectedDevice.getCloudDevice().getDeviceType() == 5
                    || selectedDevice.getCloudDevice().getDeviceType() == 15) {
                scrollLine2.setVisibility(View.GONE);
                devicesDeposit.setVisibility(View.GONE);
                // 在线的被分享设备隐藏分享
                if (!(selectedDevice.getCloudDevice().getIsShared() != 1 || !"true".equalsIgnoreCase(selectedDevice.getCloudDevice().getIsOnline()))) {
                    scrollLine1.setVisibility(View.GONE);
                    devicesShare.setVisibility(View.GONE);
                }
            }
        }

        // 不支持代存时隐藏代存
        boolean isSupport = (boolean) SPUtils.get("select_country_support_deposit", "is_support_deposit", true);
        // The country setting defaults to supported. When unsupported, deposit is removed, and the
        // share divider is dropped if share is visible but the top row is hidden.
        if (!isSupport) {
            scrollLine2.setVisibility(View.GONE);
            devicesDeposit.setVisibility(View.GONE);
            if (devicesShare.getVisibility() == View.VISIBLE && deviceTopLay.getVisibility() != View.VISIBLE) {
                scrollLine1.setVisibility(View.GONE);
            }
        }

        // shouldShowPopupAbove measures contentView, so the measured height used for the
        // above-anchor position is valid only because this check runs first.
        if (shouldShowPopupAbove(view, contentView)) {// 显示在上方
            // Above the anchor, the downward arrow is used and the popup's top is placed its
            // measured height above the anchor's window y.
            contentView.findViewById(ViewIds.pop_bg_arrow).setVisibility(View.GONE);
            contentView.findViewById(ViewIds.pop_bg_arrow_down).setVisibility(View.VISIBLE);
            // 算出弹框的高度(包含三角箭头)
            morePopup.showAtLocation(view, Gravity.TOP | Gravity.START, empX, empY - contentView.getMeasuredHeight());
        } else {
            // Below the anchor, the popup is lifted 7 dp to overlap the anchor, and the upward
            // arrow is shown.
            morePopup.showAsDropDown(view, 0, -UIUtils.dip2px(mContext, 7));
            contentView.findViewById(ViewIds.pop_bg_arrow).setVisibility(View.VISIBLE);
            contentView.findViewById(ViewIds.pop_bg_arrow_down).setVisibility(View.GONE);

        }
        // 当"置顶"、"分享"和"托管"都被隐藏时 隐藏展示线
        scrollLine.setVisibility(deviceTopLay.getVisibility() != View.VISIBLE && devicesShare.getVisibility() != View.VISIBLE && devicesDeposit.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 判断悬窗弹框的显示位置
     */
    private boolean shouldShowPopupAbove(View anchorView, View measureView) {
        // Returns true when the space under the anchor is smaller than the popup's unconstrained
        // height.
        int[] anchorLocation = getViewLocation(anchorView);
        int anchorViewHeight = anchorView.getHeight();
        int height = DisplayUtil.getScreenHeight(getContext());

        measureView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measureViewHeight = measureView.getMeasuredHeight();

        // Worked example: screen height 2000, anchor y 1700, anchor height 100 leaves 200 below. A
        // 300-high popup therefore goes above.
        return height - anchorLocation[1] - anchorViewHeight < measureViewHeight;
    }

    /**
     * 获取view在窗口中的坐标
     */
    private int[] getViewLocation(View view) {
        int[] location = new int[2];
        // Fills x and y relative to the window, which shouldShowPopupAbove compares with the full
        // screen height.
        view.getLocationInWindow(location);
        return location;
    }

    /**
     * 设备配置 - 详细信息
     */
    private void openDeviceDetail(Device selectedDevice) {
        // The detail screen gets the device and its deposit value.
        Intent itDdeviceDetail = new Intent();
        itDdeviceDetail.putExtra("device", selectedDevice);
        itDdeviceDetail.putExtra("deposit", selectedDevice.getDeposit());
        itDdeviceDetail.setClass(getActivity(), DeviceFunctionCombineActivity.class);
        // The request code tells the two id ranges apart: 201 at or above 1000000, 200 below.
        if (selectedDevice.getId() >= 1000000) {
            goToActivityForResult(itDdeviceDetail, 201);
        } else {
            goToActivityForResult(itDdeviceDetail, 200);
        }
    }

    /**
     * 进入网关配件页面
     */
    private void openGatewayPart(Device device, GatewayInfo gatewayChannel) {
        // A null channel or type -1 opens nothing.
        if (gatewayChannel != null && gatewayChannel.getType() != -1) {
            Intent itGateway = new Intent(getContext(), GatewayPartActivity.class);
            itGateway.putExtra("type", gatewayChannel.getType());
            itGateway.putExtra("dev", device);
            String sn = gatewayChannel.getSn();
            // The channel number is parsed from the SN, so a non-numeric SN throws
            // NumberFormatException here.
            int channel = Integer.parseInt(sn);
            itGateway.putExtra("chn", channel);
            goToActivity(itGateway);
        }
    }

    private void openAccessControl(Device device, boolean fromHomePage) {
        // Needs the host activity. The device may be null when opened from the shortcut menu or
        // the start-page setting, and the index screen then gets type 14 with a null device.
        if (mActivity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", device);
        bundle.putBoolean("from_home_page", fromHomePage);
        // The index activity class comes from the provider, and index_type chooses the page inside
        // it.
        Intent intent = new Intent(mContext, ProviderFactory.getDmssCompatibleProvider().getIndexActivityClass());
        intent.putExtra("index_type", 14);
        intent.putExtra("index_params", bundle);
        goToActivity(intent);
    }

    private boolean openFileManager(boolean fromHomePage) {
        // Returns false without a host activity, or after a toast when the SD card check fails.
        // Otherwise it opens index type 1 and returns true.
        if (getActivity() == null) {
            return false;
        }
        if (!SDCardUtil.checkSDCard()) {
            showToastInfo(StringIds.common_msg_sdcard_full);
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromIndex", true);
        bundle.putBoolean("from_home_page", fromHomePage);
        Intent intent = new Intent(mContext, ProviderFactory.getDmssCompatibleProvider().getIndexActivityClass());
        intent.putExtra("index_type", 1);
        intent.putExtra("index_params", bundle);
        goToActivity(intent);
        return true;
    }

    /**
     * 主页预览
     */
    private void openPreview(boolean isFromHome, boolean shouldJumpToHistory) {
        // Unlike the other pages, the flags go directly on the intent rather than inside
        // "index_params".
        Intent intent = new Intent(mContext, ProviderFactory.getDmssCompatibleProvider().getIndexActivityClass());
        intent.putExtra("index_type", 0);
        intent.putExtra("from_home_page", isFromHome);
        intent.putExtra("from_home_history_play", shouldJumpToHistory);
        goToActivity(intent);
    }

    /**
     * 告警控制
     */
    private void openAlarmPage(boolean isFromHome) {
        // If an arc device IP was stored by the long-click handler and a held device of cloud type
        // 11 has that IP, its arc home opens. Otherwise index type 4 opens with the same bundle.
        if (mActivity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_home_page", isFromHome);
        boolean hasArcDevice = false;
        String arcDeviceIP = ProviderFactory.getDmssLocalDataProvider().getArcDeviceIp();
        if (StringUtils.notNullNorEmpty(arcDeviceIP) && deviceList != null && deviceList.size() > 0) {

            // Only the first matching device is used, and the loop stops there.
            for (Device dev : deviceList) {
                if (dev.getCloudDevice() != null && dev.getCloudDevice().getDeviceType() == 11 && arcDeviceIP.equals(dev.getIp())) {
                    hasArcDevice = true;
                    bundle.putSerializable(AppConstant.DEVICE, dev.getCloudDevice());
                    goToActivity(ProviderFactory.getDmssDeviceCompatibleProvider().getArcHomeActivityClass(), bundle);
                    break;
                }
            }
        }

        if (!hasArcDevice) {
            Intent intent = new Intent(mContext, ProviderFactory.getDmssCompatibleProvider().getIndexActivityClass());
            intent.putExtra("index_type", 4);
            intent.putExtra("index_params", bundle);
            goToActivity(intent);
        }
    }

    /**
     * 带来源参数进入功能页
     */
    private void openPageFrom(int from, boolean isFromHome) {
        // Opens index type 10 with a numeric origin code. openCloudStoragePage uses origin 3 when
        // there is no token.
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putBoolean("from_home_page", isFromHome);
        Intent intent = new Intent(mContext, ProviderFactory.getDmssCompatibleProvider().getIndexActivityClass());
        intent.putExtra("index_type", 10);
        intent.putExtra("index_params", bundle);
        goToActivity(intent);
    }

    /**
     * 进入门铃界面
     */
    private void openDoorPage(boolean isFromHome, int... from) {
        if (mActivity == null) {
            return;
        }
        // The host intent's "NoAnswerCall" defaults to true. After the first call it is written
        // back as false, so later calls read false.
        boolean hasAnsweredCall = mActivity.getIntent().getBooleanExtra("NoAnswerCall", true);

        final Bundle bundle;
        // Passing 0 as the first vararg starts from an empty bundle. Otherwise the host activity's
        // own extras are reused and changed in place.
        if (from != null && from.length > 0 && from[0] == 0) {
            bundle = new Bundle();
        } else {
            bundle = mActivity.getIntent().getExtras();
        }
        if (hasAnsweredCall) {
            mActivity.getIntent().putExtra("NoAnswerCall", false);
        }
        bundle.putBoolean("from_home_page", isFromHome);
        Intent intent = new Intent(mContext, ProviderFactory.getDmssCompatibleProvider().getIndexActivityClass());
        intent.putExtra("index_type", 3);
        intent.putExtra("index_params", bundle);
        goToActivity(intent);
    }

    /**
     * 进入云存储界面
     */
    private void openCloudStoragePage(boolean isFromHome) {
        // Without a token, the origin page with code 3 opens. With a token, index type 5 opens.
        if (TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
            openPageFrom(3, isFromHome);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_home_page", isFromHome);
            Intent intent = new Intent(mContext, ProviderFactory.getDmssCompatibleProvider().getIndexActivityClass());
            intent.putExtra("index_type", 5);
            intent.putExtra("index_params", bundle);
            goToActivity(intent);
        }
    }

    /**
     * 进入收藏页面
     */
    private void openCloudPage(boolean isFromHome) {
        if (mActivity == null) {
            return;
        }
        // Index type 8, with the home flag put directly on the intent.
        Intent intent = new Intent(mContext, ProviderFactory.getDmssCompatibleProvider().getIndexActivityClass());
        intent.putExtra("index_type", 8);
        intent.putExtra("from_home_page", isFromHome);
        goToActivity(intent);
    }

    /**
     * 进入文件管理界面
     */
    private void openPlayActivity(boolean isFromHome) {
        if (getActivity() == null) {
            return;
        }
        // Opens index type 6. "is_from_play_page" is set in two places: the bundle carries the
        // caller's flag, and the intent always carries true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_play_page", isFromHome);
        Intent intent = new Intent(mContext, ProviderFactory.getDmssCompatibleProvider().getIndexActivityClass());
        intent.putExtra("index_type", 6);
        intent.putExtra("index_params", bundle);
        intent.putExtra("is_from_play_page", true);
        goToActivity(intent);
    }

    private void showUpgradeTip() {
        // Even when the account conditions hold, the tip is shown only if the presenter reports
        // the device as supported. The link text is underlined with anti-aliasing on.
        if (((DeviceMenuPresenter) mPresenter).isDeviceSupported()) {
            upgradeTipsView.setVisibility(View.VISIBLE);
            accountUpgradeTipText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            accountUpgradeTipText.getPaint().setAntiAlias(true);
        } else {
            upgradeTipsView.setVisibility(View.GONE);
        }

    }

    private void hideUpgradeTip() {
        // The null check lets logout and close events arrive before bindViews has run.
        if (upgradeTipsView != null) {
            upgradeTipsView.setVisibility(View.GONE);
        }

    }

    /**
     * Adds 20 raw pixels, not dp, above every item except adapter position 0. Only picture mode
     * attaches it.
     */
    class TopSpaceDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = 20;
            }
        }
    }

    /**
     * 初始化添加设备类型弹框
     */
    private void showAddDevicePopup() {
        // Built 100 ms after posting so titleBar has been laid out. Its on-screen position and
        // measured height are then available to place the popup's card.
        titleBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                addDevicePopup = new PopupWindow();
                View addDeviceContentView = LayoutInflater.from(getActivity()).inflate(LayoutRes.device_module_device_manager_device_add_type_pop, null);
                addDevicePopup.setContentView(addDeviceContentView);
                addDevicePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // The popup is sized to the screen plus the status and navigation bars, and
                // clipping is off so it can cover both bars.
                addDevicePopup.setHeight(DisplayUtil.getScreenHeight((mContext))
                        + StatusBarUtils.getStatusBarHeight(mActivity)
                        + StatusBarUtils.getNavigationBarHeight(mActivity));
                addDevicePopup.setClippingEnabled(false);
                View root = addDeviceContentView.findViewById(ViewIds.pop_add_root_view);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) root.getLayoutParams();
                int[] titleBarLocation = new int[2];
                titleBar.getLocationOnScreen(titleBarLocation);
                // The card's top margin equals the title bar's bottom edge on screen. For example,
                // a bar at y 60 with height 120 places the card at 180.
                int y = titleBarLocation[1] + titleBar.getMeasuredHeight();
                layoutParams.setMargins(UIUtils.dp2px(mContext, 14), y, UIUtils.dp2px(mContext, 14), 0);
                root.setLayoutParams(layoutParams);
                addDevicePopup.setAnimationStyle(0);
                // Integer.MIN_VALUE as an ARGB int is 0x80000000, half-transparent black, which
                // dims the screen behind the card.
                addDevicePopup.setBackgroundDrawable(new ColorDrawable(Integer.MIN_VALUE));
                addDevicePopup.setOutsideTouchable(true);
                addDeviceContentView.findViewById(ViewIds.device_manager_add_device_type_layout).setOnClickListener(HomeFragment.this);
                addDeviceContentView.findViewById(ViewIds.device_manager_add_device_type_scan).setOnClickListener(HomeFragment.this);
                addDeviceContentView.findViewById(ViewIds.device_manager_add_device_type_ip).setOnClickListener(HomeFragment.this);
                addDeviceContentView.findViewById(ViewIds.device_manager_add_device_type_online).setOnClickListener(HomeFragment.this);
                // The import row, its divider and the middle-item background on the online row
                // appear only when cloud or card import is enabled.
                if (ProviderFactory.getDmssLocalDataProvider().isCloudImportEnabled() || ProviderFactory.getDmssLocalDataProvider().isCardImportEnabled()) {
                    View addFromCloud = addDeviceContentView.findViewById(ViewIds.device_manager_add_device_type_import);
                    addFromCloud.setOnClickListener(HomeFragment.this);
                    addFromCloud.setVisibility(View.VISIBLE);
                    addDeviceContentView.findViewById(ViewIds.device_manager_add_device_type_online)
                            .setBackgroundResource(DrawableRes2.color_livepreview_pop_item_middle_selector);
                    addDeviceContentView.findViewById(ViewIds.cloud_import_line).setVisibility(View.VISIBLE);
                }
            }
        }, 100);
    }

    /**
     * 开始添加设备
     */
    private void startAddDevice(int code) {
        // The popup is dismissed after the provider starts the add flow. It must exist, which
        // holds once a click on its rows has come in.
        ProviderFactory.getDeviceAddProvider().addDevice(getActivity(), code);
        addDevicePopup.dismiss();
    }

    /**
     * 接收到设备添加和删除事件
     */
    private void addDeviceFromEvent(DeviceManagerCommonEvent event) {
        // Wraps the single device from the event in a list so showDevices can merge it by IP.
        Device dev = (Device) event.getBundle().getSerializable(AppConstant.DEVICE);
        List<Device> devs = new ArrayList<>();
        devs.add(dev);
        showDevices(devs);
    }

    private void updateShareState(Device dev, String shareState) {

        // Every held device with the same IP gets the new share state and is redrawn. The cloud
        // entity is read without a null check.
        if (deviceList != null) {
            for (Device d : deviceList) {
                if (d.getIp() != null && d.getIp().equals(dev.getIp())) {
                    d.getCloudDevice().setShareState(shareState);
                    if (deviceAdapter != null) {
                        deviceAdapter.notifyItemChanged(deviceList.indexOf(d));
                    }
                }
            }
        }
    }

    private void saveCloudDevice(Device dev, Device cloudDevice) {
        // The DAO is opened for the user name from the custom API provider, and the merged cloud
        // entity is saved there.
        String account = ProviderFactory.getAppProvider().getAccount();
        String userName = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        dev.setCloudDevice(cloudDevice.getCloudDevice());
        DeviceDao.getInstance(mContext, userName).updateDevice(dev.getCloudDevice());
    }


    private void postDeviceListToHost(List<Device> list) {
        // The whole list is serialised to JSON and posted for the host activity to store. This
        // happens on every non-empty list delivery.
        Bundle bundle = new Bundle();
        String json = JsonUtil.toJson(list);
        bundle.putString("string_param", json);
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_save_in_host_activity", bundle));
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With a required cloud account and a token, the presenter's list is cleared and the start
        // time noted. Otherwise everything of type all is reloaded.
        if (OEMMoudle.instance().isNeedCloudAccount() && !TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
            ((DeviceMenuPresenter) mPresenter).clearDeviceList();
            refreshStartTime = System.currentTimeMillis();
            LogUtil.d("V1.98", "onRefresh: " + refreshStartTime);
        } else {
            ((DeviceMenuPresenter) mPresenter).setDeviceType(DeviceConstantHelper.DeviceType.all);
        }
    }

    /**
     * 设置窗口背景的透明度
     */
    public void setWindowAlpha(float alpha) {
        // Does nothing when detached from an activity. Otherwise the window alpha is set, 0.7
        // while the popup is open and 1 after.
        Activity context = getActivity();
        if (context != null) {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.alpha = alpha;
            String manufacturer = Build.MANUFACTURER;
            String huawei = "huawei", HUAWEI = "HUAWEI";
            // For this manufacturer, matched exactly in either of the two spellings, the
            // dim-behind flag is also added below full opacity and cleared at exactly 1.
            if (huawei.equals(manufacturer) || HUAWEI.equals(manufacturer)) {
                if (alpha == 1) {
                    context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            context.getWindow().setAttributes(lp);
        }
    }

    /** The selected device's company shares (for the company share scan). */
    java.util.ArrayList<com.mm.android.mobilecommon.entity.share.ShareFriendInfo> getShareFriends() {
        // No result is kept here, so each call goes to the presenter.
        return ((DeviceMenuPresenter) mPresenter).getShareFriends();
    }
}
