/*
 * Shows the alarm parts of one device in a swipeable list with pull-to-refresh, and asks the
 * presenter for them on resume, on pull, and on certain EventBus codes. The AlarmModeView
 * callbacks render the results. showAlarmParts copies channel settings from the local part store
 * into the received parts, replaces the stored rows for the device on an io thread, fills the
 * adapter and may offer a firmware upgrade. Swipe actions move a part to another area or delete it
 * after confirmation, but only while no enabled area is in mode "p1" or "T". Other bus events
 * patch single rows in place, matched by part sn. The device arrives in the arguments bundle
 * through newInstance and is read in bindEvent, which relies on the views already found by
 * initView.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.provider2.ProviderFactory;
import app.ui.strings.DimenRes;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.AlarmModePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.AlarmModeView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AlarmPartPresenterImpl;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.TelriLorArcHomeActivity2;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.ArcAreaListActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.ArcCardListActivity2;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.DeviceArcSensorAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartUpgradeActivity;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dialog.alert.AlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorAreaStatus;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteAlarmPartReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.AreaAlarmPartListReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;
import com.mm.db.AlarmPartManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Lists the alarm parts of one device, backed by AlarmPartPresenterImpl. Several AlarmModeView
 * callbacks are left empty. The host activity must be TelriLorArcHomeActivity2, because area lists
 * and add pages are reached by casting the context or activity to it.
 */
public class DeviceArcSensorFragment<T extends AlarmModePresenter> extends BaseMvpFragment<T> implements AlarmModeView, OnRefreshListener {

    private SwipeRecyclerView recyclerView;
    private DeviceArcSensorAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    private TextView tipsView;
    private View addView;
    private View emptyView;
    private TextView cardCountView;
    private View jumpToCardView;
    private View dividerView;

    /**
     * Read from the arguments in bindEvent, so it is null before that; most handlers below check
     * for null before using it.
     */
    private DeviceEntity deviceEntity;
    /**
     * Built once in initView and reused; showUpgradeDialog rebinds its text and button listeners
     * on every showing.
     */
    private AlertDialog upgradeDialog;

    public DeviceArcSensorFragment() {
        MethodTrace.B(90273);
        MethodTrace.F(90273);
    }

    @Override
    public void showAreaStatus(List<TelriLorAreaStatus> list) {
    }

    @Override
    public void clearAlarmModes() {
        // Only stops the refresh spinner and shows the offline toast; the rows already in the
        // adapter stay as they are.
        MethodTrace.B(90304);
        finishRefresh();
        showToastInfo(StringIds.mobile_common_bec_device_offline);
        MethodTrace.F(90304);
    }

    @Override
    public void showAlarmModeEmpty() {
        MethodTrace.B(90303);
        finishRefresh();
        // Shows the empty view with the offline text but leaves the adapter data untouched, so old
        // rows can still be listed underneath.
        emptyView.setVisibility(View.VISIBLE);
        tipsView.setText(getString(StringIds.mobile_common_bec_device_offline));
        MethodTrace.F(90303);
    }

    @Override
    public void hideModeDialog() {
        MethodTrace.B(90302);
        // Ends the refresh animation and shows a load-failure toast; the list is not changed.
        finishRefresh();
        showToastInfo(StringIds.text_get_failed);
        MethodTrace.F(90302);
    }

    @Override
    public void showModeResult(ArcDeviceAreaModeReq request, ArcSetModeBean result) {
    }

    @Override
    public void showModeError(int index) {
        MethodTrace.B(90297);
        // Drops the row at index from the local list and posts the home-only refresh event; no new
        // part query is made from here.
        removeSensor(index);
        postRefreshEvent();
        MethodTrace.F(90297);
    }

    @Override
    public void showAlarmParts(List<AlarmPartEntity> alarmParts) {
        MethodTrace.B(90298);
        // The spinner is stopped first, so it ends even if the work below throws.
        finishRefresh();
        // The store sync runs on an io thread and its result is never observed, so the adapter
        // update further down does not wait for the database write to finish.
        Observable.just(deviceEntity.getSN()).
                map(new Func1<String, List<AlarmPartEntity>>() {
                    @Override
                    public List<AlarmPartEntity> call(String sn) {
                        MethodTrace.B(93765);
                        // These are the previously stored parts of this device, read before they
                        // are deleted below.
                        List<AlarmPartEntity> list = AlarmPartManager.getInstance().getGatewayPartsByDeviceSn(mContext, sn);
                        if (null != list && list.size() > 0) {
                            if (null != alarmParts && alarmParts.size() > 0) {
                                // Nested match by sn copies channelId and channelIdOpen from each
                                // stored part into the received part with the same sn, so locally
                                // kept channel settings survive a refresh. For example, a stored
                                // part with sn "A" and channel 3 gives the received part "A"
                                // channel 3; received parts with no stored match keep their own
                                // values.
                                for (int j = 0; j < list.size(); j++) {
                                    for (int k = 0; k < alarmParts.size(); k++) {
                                        if (list.get(j).getSn().equals(alarmParts.get(k).getSn())) {
                                            alarmParts.get(k).setChannelId(list.get(j).getChannelId());
                                            alarmParts.get(k).setChannelIdOpen(list.get(j).isChannelIdOpen());
                                        }
                                    }
                                }
                            }

                        }
                        // Delete-then-insert replaces the device's rows; when alarmParts is null
                        // the old rows are still deleted and nothing is inserted, leaving no
                        // stored parts for this device.
                        AlarmPartManager.getInstance().deleteGatewayPartsByDeviceSn(mContext, sn);
                        if (null != alarmParts) {
                            // Every part is stored under this device's sn, also when nothing was
                            // stored for it yet.
                            for (AlarmPartEntity alarmPart : alarmParts) {
                                alarmPart.setDeviceSn(sn);
                            }
                            AlarmPartManager.getInstance().insertGatewayParts(mContext, alarmParts);
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("refreshDeviceSn", sn);
                        // Posted from the io thread with the device sn so the home screen can
                        // refresh it; the returned list is the old stored list and is not used by
                        // anyone.
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_refresh_home", bundle));
                        MethodTrace.F(93765);
                        return list;
                    }
                }).subscribeOn(Schedulers.io())
                .subscribe();
        if (alarmParts != null) {
            if (alarmParts.size() >= 0) {
                // An empty list also takes this branch, hiding the empty view while the adapter
                // gets zero rows.
                emptyView.setVisibility(View.GONE);
                adapter.refreshDatas(alarmParts);

                // Runs after the adapter refresh and looks for a part that needs the upgrade
                // prompt.
                showUpgradeDialog(alarmParts);
            }
        }

        // Caps are parsed from the device's JSON on every call; the card entry and its divider
        // appear only when the caps parse and report card support.
        DeviceCaps caps = Gsoner.getInstance().fromJson(deviceEntity.getCaps(), DeviceCaps.class);
        if (null != caps && caps.getSupCard()) {
            jumpToCardView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        } else {
            jumpToCardView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
        MethodTrace.F(90298);
    }

    @Override
    public void showModeCount(int cardCount) {
        MethodTrace.B(90308);
        // Stored as plain text; the device_card_delete event parses this text back to an int to
        // decrement it.
        cardCountView.setText(cardCount + "");
        MethodTrace.F(90308);
    }

    @Override
    public void showModeLoading() {
    }

    @Override
    public void showModeDetail(ArcDeviceAreaModeReq request) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindEvent() {
        MethodTrace.B(90282);
        // The device was put under BUNDLE_KEY by newInstance.
        deviceEntity = (DeviceEntity) getArguments().getSerializable(AppConstant.BUNDLE_KEY);
        // A shared device (isShared == 1) gets a dimmed, disabled add button; every other case,
        // including a null device, leaves it fully enabled.
        if (deviceEntity != null && deviceEntity.getIsShared() == 1) {
            addView.setEnabled(false);
            addView.setAlpha(0.5f);
        } else {
            addView.setEnabled(true);
            addView.setAlpha(1f);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(itemMenuClickListener);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter receives the device caps parsed once here, so rows render with the caps
        // known at bind time.
        adapter = new DeviceArcSensorAdapter(LayoutRes.adapter_device_arc_sensor, Gsoner.getInstance().fromJson(deviceEntity.getCaps(), DeviceCaps.class));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MethodTrace.B(101315);
                if (deviceEntity != null) {
                    // The detail page class comes from the provider; the full area list, the
                    // device and the tapped part entity are passed as extras.
                    Intent intent = new Intent(getActivity(), ProviderFactory.getProvider().getPartDetailActivityClass());
                    // The cast throws if the host is not TelriLorArcHomeActivity2.
                    intent.putExtra("allAreaDatas", ((TelriLorArcHomeActivity2) mContext).getAreaList());
                    intent.putExtra("device", deviceEntity);
                    intent.putExtra("device_part", (Serializable) adapter.getData(position));

                    goToActivity(intent);
                }
                MethodTrace.F(101315);
            }
        });
        MethodTrace.F(90282);
    }

    /**
     * Builds two items in a fixed order: index 0 moves the part to another area and index 1
     * deletes it. itemMenuClickListener maps menuPosition to these indexes, so reordering here
     * changes which action runs.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu sourceMenu, SwipeMenu targetMenu, int viewType) {
            MethodTrace.B(78734);

            // Shared devices get no swipe menu
            if (deviceEntity != null && deviceEntity.getIsShared() == 1) {
                MethodTrace.F(78734);
                return;
            }
            // Both items share a width of the 75dp dimension and fill the row height.
            int width = getResources().getDimensionPixelSize(DimenRes.dp_75);
            SwipeMenuItem addItem = new SwipeMenuItem(mContext)// 各种文字和图标属性设置
                    .setBackground(DrawableRes2.selector_blue).setText(getString(StringIds.device_arc_area_detail_move))
                    .setTextColor(Color.WHITE).setTextSize(16).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            targetMenu.addMenuItem(addItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackground(DrawableRes2.selector_red)
                    .setText(getString(StringIds.message_message_deletemsg)).setTextColor(Color.WHITE).setTextSize(16)
                    .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            targetMenu.addMenuItem(deleteItem);
            MethodTrace.F(78734);
        }
    };

    private OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            MethodTrace.B(50263);
            // The menu closes first, so it shuts whether or not the action is allowed.
            menuBridge.closeMenu();

            // Moving or deleting is allowed only when isAllDisarmed passes; otherwise a toast asks
            // the user to disarm first.
            if (isAllDisarmed()) {

                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();

                // Only direction -1 is handled; any other direction does nothing beyond closing
                // the menu.
                if (direction == -1) {
                    if (deviceEntity != null && menuPosition == 0) {//移区
                        Bundle bundle = new Bundle();
                        // The move page identifies the part by its short address rather than its
                        // sn.
                        bundle.putInt("alarmPartShortAddr", ((AlarmPartEntity) adapter.getData(position)).getShortAddr());
                        bundle.putSerializable(AppConstant.DEVICE, deviceEntity);
                        goToActivity(ArcAreaListActivity.class, bundle);
                    } else if (null != deviceEntity && menuPosition == 1) {//移除
                        // The delete goes through a confirmation dialog; the row position travels
                        // with the request.
                        deleteAlarmPart(deviceEntity, ((AlarmPartEntity) adapter.getData(position)).getSn(), position);
                    }
                }
            } else {
                showToastInfo(StringIds.defence_is_setting_please_dis);
            }
            MethodTrace.F(50263);
        }
    };

    /**
     * Returns false as soon as any enabled area has mode "p1" or "T", compared ignoring case;
     * disabled areas are skipped and an empty area list gives true. For example, an enabled area
     * in "t" gives false, while a disabled area in "P1" alone gives true.
     */
    private boolean isAllDisarmed() {
        MethodTrace.B(90286);
        // Reads the area list from the host activity on each call, so the check uses the
        // activity's current areas.
        List<AreaRoomBean> areaList = ((TelriLorArcHomeActivity2) mContext).getAreaList();
        for (AreaRoomBean room : areaList) {
            if (room.isEnable() && ("p1".equalsIgnoreCase(room.getMode())
                    || "T".equalsIgnoreCase(room.getMode()))) {
                MethodTrace.F(90286);
                return false;
            }
        }
        MethodTrace.F(90286);
        return true;
    }

    private void removeSensor(int index) {
        MethodTrace.B(90311);
        // After removal the rows from index onward are rebound so their positions stay in step
        // with the shortened data.
        adapter.removeData(index);
        adapter.notifyItemRangeChanged(index, adapter.getDataSize());
        MethodTrace.F(90311);
    }

    /**
     * Opens a confirmation dialog that cannot be dismissed by cancel gestures. Only the delete
     * button sends the request, built from the device's sn, user name and password plus the part
     * sn, with pos passed to the presenter; the cancel button has no listener and just closes it.
     */
    private void deleteAlarmPart(final DeviceEntity finalDevice, final String sn, int pos) {
        MethodTrace.B(90289);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(mContext);
        builder.setMessage(StringIds.message_msg_del_confirm).setCancelable(false).setNegativeButton(StringIds.common_cancel, null).setPositiveButton(StringIds.common_title_del, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.B(79303);
                ArcDeleteAlarmPartReq request = new ArcDeleteAlarmPartReq(finalDevice.getSN(), finalDevice.getUserName(), finalDevice.getRealPwd(), sn);
                ((AlarmModePresenter) mPresenter).deleteAlarmPartReq(request, pos);
                MethodTrace.F(79303);
            }
        }).show();
        MethodTrace.F(90289);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent msg) {
        MethodTrace.B(90276);
        if (msg instanceof DeviceManagerCommonEvent) {
            // Delete and add events both show the refresh animation and re-query the whole part
            // list, skipped when no device is set.
            if ("device_arc_part_delete".equalsIgnoreCase(msg.getCode()) || "add_alarm_part_action".equalsIgnoreCase(msg.getCode())) {
                if (deviceEntity != null) {
                    refreshLayout.autoRefresh();
                    requestPartList();
                }
            } else if ("device_arc_part_modifyname".equals(msg.getCode())) {
                Bundle dataBundle = ((DeviceManagerCommonEvent) msg).getBundle();
                // Both keys must be present; only the first row whose sn matches is renamed and
                // rebound, and an unknown sn changes nothing.
                if (dataBundle != null && dataBundle.containsKey("alarmPartSN") && dataBundle.containsKey("alarmPartName")) {
                    String sn = dataBundle.getString("alarmPartSN");
                    String name = dataBundle.getString("alarmPartName");
                    List<AlarmPartEntity> list = adapter.getDatas();
                    for (int i = 0; i < adapter.getDataSize(); i++) {
                        if (sn.equals(list.get(i).getSn())) {
                            list.get(i).setName(name);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }

            } else if ("device_arc_part_modify_defenceswitch24h".equals(msg.getCode())) {
                Bundle dataBundle = ((DeviceManagerCommonEvent) msg).getBundle();
                if (dataBundle != null && dataBundle.containsKey("alarmPartSN") && dataBundle.containsKey("bool_param")) {
                    String sn = dataBundle.getString("alarmPartSN");
                    // The 24-hour flag is always applied to the matching row, while the alarm type
                    // and input type are overwritten only when the type string is non-empty.
                    boolean defenceSwitch = dataBundle.getBoolean("bool_param");
                    String alarmTypeStr = dataBundle.getString("string_param");
                    String alarmTypeInputType = dataBundle.getString("external_param_input_type");

                    List<AlarmPartEntity> list = adapter.getDatas();
                    for (int i = 0; i < adapter.getDataSize(); i++) {
                        if (sn.equals(list.get(i).getSn())) {
                            list.get(i).setFullDayAlarm(defenceSwitch);
                            if (!TextUtils.isEmpty(alarmTypeStr)) {
                                list.get(i).setAlarmType(alarmTypeStr);
                                list.get(i).setInputType(alarmTypeInputType);
                            }
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            } else if ("device_arc_part_modify_enable_config".equals(msg.getCode())) {
                Bundle dataBundle = ((DeviceManagerCommonEvent) msg).getBundle();
                // Sets the smart device status string on the first matching row and rebinds only
                // that row.
                if (dataBundle != null && dataBundle.containsKey("alarmPartSN") && dataBundle.containsKey("string_param")) {
                    String sn = dataBundle.getString("alarmPartSN");
                    String str = dataBundle.getString("string_param");
                    List<AlarmPartEntity> list = adapter.getDatas();
                    for (int i = 0; i < adapter.getDataSize(); i++) {
                        if (sn.equals(list.get(i).getSn())) {
                            list.get(i).setSmartDevStatus(str);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            } else if ("device_arc_part_modify_relay_enable".equals(msg.getCode())) {
                // A relay change re-queries the full list without the refresh animation.
                requestPartList();
            } else if ("device_card_delete".equals(msg.getCode())) {
                // Decrements the number shown by showModeCount; this relies on the label already
                // holding an integer.
                int cardCount = Integer.parseInt(cardCountView.getText().toString()) - 1;
                cardCountView.setText(cardCount + "");
            }
        }
        MethodTrace.F(90276);
    }

    @Override
    protected void initView(View rootView) {
        MethodTrace.B(90280);
        // Pull-down refresh is on with this fragment as listener; load-more and over-scroll bounce
        // are off.
        refreshLayout = rootView.findViewById(ViewIds.srl);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = rootView.findViewById(ViewIds.rv);
        emptyView = rootView.findViewById(ViewIds.ll_no_area);
        tipsView = rootView.findViewById(ViewIds.tv_tips);
        addView = rootView.findViewById(ViewIds.addTv);
        cardCountView = rootView.findViewById(ViewIds.cardCountTv);
        jumpToCardView = rootView.findViewById(ViewIds.jumpToCard);
        dividerView = rootView.findViewById(ViewIds.line);

        // With card support the add button opens a bottom sheet offering sensor, card or cancel;
        // without it, it goes straight to the host's gateway device page. Nothing happens while no
        // device is set.
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.B(100466);
                MethodTrace.J(view);
                if (deviceEntity != null) {
                    DeviceCaps deviceCaps = Gsoner.getInstance().fromJson(deviceEntity.getCaps(), DeviceCaps.class);
                    if (null != deviceCaps && deviceCaps.getSupCard()) {
                        AlertDialog dialog = new AlertDialog.Builder(getContext())
                                .setContentView(LayoutRes.device_arc_sensor_add)
                                .fullWidth()//设置宽度填充满屏幕
                                .fromBottom(true)//设置从底边弹出
                                .setCancelable(true)
                                .create();

                        dialog.setOnClickListener(ViewIds.add_sensor_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MethodTrace.B(102314);
                                MethodTrace.J(view);
                                // Each sheet option dismisses the sheet before acting, so it is
                                // not left on screen behind the opened page.
                                dialog.dismiss();
                                ((TelriLorArcHomeActivity2) getActivity()).openGateDevicePage();
                                MethodTrace.F(102314);
                            }
                        });
                        dialog.setOnClickListener(ViewIds.add_card_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MethodTrace.B(83601);
                                MethodTrace.J(view);
                                dialog.dismiss();
                                ((TelriLorArcHomeActivity2) getActivity()).openAddCard();
                                MethodTrace.F(83601);
                            }
                        });
                        dialog.setOnClickListener(ViewIds.cancel_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MethodTrace.B(102050);
                                MethodTrace.J(view);
                                dialog.dismiss();
                                MethodTrace.F(102050);
                            }
                        });
                        dialog.show();
                    } else {
                        ((TelriLorArcHomeActivity2) getActivity()).openGateDevicePage();
                    }
                }
                MethodTrace.F(100466);
            }
        });
        jumpToCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.B(94310);
                MethodTrace.J(view);
                // Opens the card list for this device; the button is visible only when
                // showAlarmParts found card support.
                Intent intent = new Intent(getActivity(), ArcCardListActivity2.class);
                intent.putExtra("device", deviceEntity);
                goToActivity(intent);
                MethodTrace.F(94310);
            }
        });
        // Not cancelable, so the user must pick one of its buttons to close it.
        upgradeDialog = new AlertDialog.Builder(mContext)
                .setContentView(LayoutRes.dialog_arc_keypad_upgrade)
                .setCancelable(false)
                .create();
        MethodTrace.F(90280);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.B(90278);
        // The layout is inflated without attaching; the base class presumably finds the views
        // through initView.
        View rootView = inflater.inflate(LayoutRes.device_arc_sensor_fragment, container, false);
        MethodTrace.F(90278);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        MethodTrace.B(90283);
        super.onHiddenChanged(hidden);
        // Hiding the fragment closes any open swipe menu so it is not left open when shown again.
        if (hidden) {
            if (recyclerView != null) {
                recyclerView.smoothCloseMenu();
            }
        }
        MethodTrace.F(90283);
    }

    @Override
    public void onResume() {
        MethodTrace.B(90293);
        super.onResume();
        // Every resume shows a non-cancelable wait dialog and re-queries the parts, so edits made
        // on pages opened from here show up on return.
        if (deviceEntity != null) {
            showProgressDialog(StringIds.common_msg_wait, false);
            requestPartList();
        }
        MethodTrace.F(90293);
    }

    public static DeviceArcSensorFragment newInstance(DeviceEntity deviceEntity) {
        MethodTrace.B(90274);
        DeviceArcSensorFragment fragment = new DeviceArcSensorFragment();
        Bundle bundle = new Bundle();
        // Stored under the key that bindEvent reads back.
        bundle.putSerializable(AppConstant.BUNDLE_KEY, deviceEntity);
        fragment.setArguments(bundle);
        MethodTrace.F(90274);
        return fragment;
    }

    @Override
    public void updateAlarmMode(int id, ArcDeviceAreaModeReq request) {
    }

    @Override
    public void setAlarmMode(ArcDeviceAreaModeReq request, ArcSetModeBean result) {
    }

    @Override
    protected void initPresenter() {
        MethodTrace.B(90291);
        // The presenter is always AlarmPartPresenterImpl whatever T is, cast unchecked to T; calls
        // below cast mPresenter back to AlarmModePresenter.
        mPresenter = (T) new AlarmPartPresenterImpl(mContext, this);
        MethodTrace.F(90291);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MethodTrace.B(90296);
        // Pull-to-refresh re-queries only when a device is set; otherwise the spinner is left
        // running.
        if (deviceEntity != null) {
            requestPartList();
        }
        MethodTrace.F(90296);
    }

    private void finishRefresh() {
        MethodTrace.B(90295);
        // Guarded for callbacks that arrive before initView has found the layout; the finish is
        // delayed by 200 ms.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(200);
        }
        MethodTrace.F(90295);
    }

    private void requestPartList() {
        MethodTrace.B(90294);
        ((AlarmModePresenter) mPresenter).queryAlarmPartList(new AreaAlarmPartListReq(deviceEntity.getSN(), deviceEntity.getUserName(), deviceEntity.getRealPwd(), null));
        MethodTrace.F(90294);
    }

    private void showUpgradeDialog(List<AlarmPartEntity> devices) {
        MethodTrace.B(90300);
        // Scans in list order and acts on the first part whose model and firmware version both
        // equal a hard-coded pair exactly; the loop breaks after it, so at most one prompt is
        // shown per call.
        for (int i = 0; i < devices.size(); i++) {
            if (TextUtils.equals(devices.get(i).getModel(), "ARK30T-W2")
                    && TextUtils.equals(devices.get(i).getVersion(), "V1.002.0000000.0.R.20220322")) {

                // A dialog still showing from an earlier call is dismissed before its text and
                // listeners are replaced.
                if (upgradeDialog.isShowing()) {
                    upgradeDialog.dismiss();
                }

                String format = getResources().getString(StringIds.dialog_keypad_upgrade_msg);
                ((TextView) upgradeDialog.findViewById(ViewIds.dialog_msg)).setText(String.format(format, devices.get(i).getName()));

                upgradeDialog.setOnClickListener(ViewIds.cancelTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.B(83618);
                        MethodTrace.J(v);
                        upgradeDialog.dismiss();
                        MethodTrace.F(83618);
                    }
                });
                // The index is captured so the upgrade button opens the matching part; the upgrade
                // page gets the device, the part, and an ArcPartInfo carrying only its battery
                // percent.
                int finalI = i;
                upgradeDialog.setOnClickListener(ViewIds.upgradeTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.B(99857);
                        MethodTrace.J(v);
                        upgradeDialog.dismiss();

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("device", deviceEntity);
                        bundle.putSerializable("device_part", (Serializable) devices.get(finalI));
                        ArcPartInfo arcPartInfo = new ArcPartInfo();
                        arcPartInfo.setBatteryPercent(devices.get(finalI).getBatteryPercent());
                        bundle.putSerializable("ArcPartInfo", arcPartInfo);
                        goToActivity(ArcPartUpgradeActivity.class, bundle);
                        MethodTrace.F(99857);
                    }
                });

                upgradeDialog.show();
                break;
            }
        }
        MethodTrace.F(90300);
    }

    private void postRefreshEvent() {
        MethodTrace.B(90312);
        // Sends the device converted by toDevice under the DEVICE key; nothing is posted when no
        // device is set.
        if (deviceEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(AppConstant.DEVICE, deviceEntity.toDevice());
            EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_delete_only_refresh_home", bundle));
        }
        MethodTrace.F(90312);
    }
}
