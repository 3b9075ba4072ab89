/*
 * Loads a wired alarm device's arm modes, area status, area zones and bypass modes on a background
 * thread, then shows each area that has zones as a list row with its zones as children.
 * onViewCreated calls initData, which calls loadDeviceData; that stores a login handle in
 * WiredDeviceManager, fills its static result fields, and posts a message to the main-thread
 * handler, which builds the rows from those same static fields. The handler therefore must run
 * only after a load has filled them. Area and zone names live in SharedPreferences files keyed by
 * device IP, and are seeded with defaults before rows are built. Arm-all and disarm-all requests,
 * pull-to-refresh and EventBus events all lead back to a reload or to an in-place update of the
 * selected row.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import diagnostics.MethodTrace;
import app.ui.strings.ResColor;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.device.entity.ChannelIndex;
import app.provider2.ProviderFactory;

import com.company.NetSDK.NET_IN_SET_ALARMMODE;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.TelriLorFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.manager.WiredDeviceManager;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.adapter.SecurityAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.model.DataBean;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the areas and zones of a wired alarm device and arms or disarms all areas.
 */
public class SecurityFragment extends BaseFragment {
    private View disarmAllView, armAllView;
    private View allAreaStatusView;
    private View offlineTipView;
    private LinearLayout disarmAllLayout, armAllLayout;
    private View errorOfflineView;
    private ImageView offlineIcon;
    private RecyclerView deviceList;
    private SecurityAdapter adapter;
    private TelriLorDevice device;
    private SwipeRefreshLayout refreshLayout;
    private ArrayList<DataBean> dataBeans;
    private boolean fromTelriLor;
    private DataBean selectedBean;

    /**
     * Created without an explicit looper, so it runs on the looper of the thread that constructs
     * the fragment. Background tasks post to it: 100 shows a save-failed toast, 222 rebuilds the
     * list, 123232 shows the offline view, and every message then ends the loading state.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(94311);
            switch (msg.what) {
                case 100:
                    toast(StringIds.common_msg_save_cfg_failed);
                    break;
                case 222:
                    // A fresh list on each rebuild keeps a reload from appending rows to the old
                    // ones.
                    dataBeans = new ArrayList<>();
                    // Default names are written before buildDataBeans, so the lookups it makes
                    // find a stored name for each area and zone.
                    initAreaNames(device.getIp());
                    initZoneNames(device.getIp());
                    buildDataBeans();
                    // buildDataBeans adds only areas whose zone count is non-zero, so a device
                    // whose areas all report zero zones gets the empty view.
                    if (null != dataBeans && dataBeans.size() > 0) {
                        showContentView();
                        setupAdapter();
                    } else {
                        showEmptyView();
                    }
                    break;
                case 123232:
                    showOfflineView();
                    break;
            }
            hideLoading();
            MethodTrace.exit(94311);
        }
    };

    /**
     * Hides the error panel and shows the list with the all-area status bar. It is the counterpart
     * of showOfflineView and showEmptyView, which hide the list.
     */
    private void showContentView() {
        MethodTrace.enter(97004);
        errorOfflineView.setVisibility(View.GONE);
        deviceList.setVisibility(View.VISIBLE);
        allAreaStatusView.setVisibility(View.VISIBLE);
        MethodTrace.exit(97004);
    }

    /**
     * Runs after every handler message. It stops the swipe spinner started by pull-to-refresh and
     * dismisses the dialog started by initData or setAlarmMode, so either kind of load ends here.
     */
    private void hideLoading() {
        MethodTrace.enter(97007);
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        dismissProgressDialog();
        MethodTrace.exit(97007);
    }

    private void showOfflineView() {
        MethodTrace.enter(97008);
        deviceList.setVisibility(View.GONE);
        errorOfflineView.setVisibility(View.VISIBLE);
        offlineTipView.setVisibility(View.VISIBLE);
        // Only the TelriLor case hides the all-area bar and shows the outline icon. Otherwise the
        // icon is hidden and the bar keeps whatever visibility it had.
        if (fromTelriLor) {
            allAreaStatusView.setVisibility(View.GONE);
            offlineIcon.setVisibility(View.VISIBLE);
            offlineIcon.setImageResource(DrawableRes2.telrilor_body_outline_n);
        } else
            offlineIcon.setVisibility(View.GONE);
        MethodTrace.exit(97008);
    }

    public SecurityFragment() {
        MethodTrace.enter(96991);
        MethodTrace.exit(96991);
    }

    /**
     * Called from initView only when the local data provider enables centered layouts.
     */
    private void centerButtonLayouts() {
        MethodTrace.enter(96997);
        disarmAllLayout.setGravity(Gravity.CENTER);
        armAllLayout.setGravity(Gravity.CENTER);
        MethodTrace.exit(96997);
    }


    /**
     * Uses views found in initView, so onCreateView must call initView first.
     */
    private void bindEvent() {
        MethodTrace.enter(96998);
        disarmAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(82561);
                MethodTrace.traceView(view);

                // The disarm-all button sends arm type 4 for every listed area.
                setAlarmMode(4);
                MethodTrace.exit(82561);
            }
        });
        armAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(100025);
                MethodTrace.traceView(view);

                // The arm-all button sends arm type 1 for every listed area.
                setAlarmMode(1);
                MethodTrace.exit(100025);
            }
        });
        deviceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                MethodTrace.enter(59143);
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.d("dy2///////////: " + dy);

                // Top edge of the first attached child, or 0 when the list is empty.
                // Pull-to-refresh is allowed only while this is not negative. For example, at rest
                // the top is 0 and refresh is enabled; after scrolling down it might be -40, which
                // disables refresh, so the swipe gesture scrolls the list instead.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                refreshLayout.setEnabled(topRowVerticalPosition >= 0);
                MethodTrace.exit(59143);
            }
        });
        MethodTrace.exit(96998);
    }

    private void setupAdapter() {
        MethodTrace.enter(97000);

        // Replaces the adapter's rows with the newly built list. The click listener is set again
        // on each rebuild.
        adapter.refreshDatas(dataBeans);
        adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                MethodTrace.enter(94628);
                Intent intent = new Intent();
                intent.setClass(mContext, ZonesAboutActivity.class);
                intent.putExtra("device", device);
                // Kept so that later ChannelIndex and area-name events can update this row in
                // place without a reload.
                selectedBean = (DataBean) adapter.getData(position);
                intent.putExtra("zonesAbout", selectedBean);
                startActivity(intent);
                MethodTrace.exit(94628);
            }
        });
        MethodTrace.exit(97000);
    }

    private void buildDataBeans() {
        MethodTrace.enter(97006);
        // The loop bound comes from the area-status array, but the same index i also reads
        // armModeResult.stuArmMode and areaZonesResult.stuAreaInfo. Those arrays must be at least
        // as long. Position i is zero-based; the area number is i + 1.
        for (int i = 0; i < WiredDeviceManager.areasStatusResult.stuAreaStatus.length; i++) {
            DataBean dataBean = new DataBean();
            ArrayList<DataBean.ChildBean> childBeanArrayList = new ArrayList<>();
            dataBean.setPosition(i);
            dataBean.setParentAreaName(getAreaName(device.getIp(), i));
            dataBean.setParentArmingState(WiredDeviceManager.armModeResult.stuArmMode[i].emArmState);
            dataBean.setParentTotalZoneNum(WiredDeviceManager.areaZonesResult.stuAreaInfo[i].nZoneRet);
            //当子集数量为0，以下属性无设置意义
            if (dataBean.getParentTotalZoneNum() != 0) {
                dataBean.setParentZoneOpenNum(getOpenZoneCount(i));
                if (WiredDeviceManager.areaZonesResult.stuAreaInfo[i].nZoneRet > 0) {
                    for (int j = 0; j < WiredDeviceManager.areaZonesResult.stuAreaInfo[i].nZoneRet; j++) {
                        DataBean.ChildBean childBean = new DataBean.ChildBean();
                        // arrZones holds zone numbers, not indexes, and they are used as keys for
                        // the name, status and IPC lookups.
                        int zoneNum = WiredDeviceManager.areaZonesResult.stuAreaInfo[i].arrZones[j];
                        childBean.setChildZoneName(getZoneName(device.getIp(), zoneNum));
                        childBean.setChildZoneState(getZoneStateText(getZoneStatus(i, zoneNum)));
                        // Bypass modes are indexed by zone number minus one, so zone numbers start
                        // at 1. For example, zone 5 reads arrModes[4].
                        childBean.setChildZoneBypassState(getBypassStateText(WiredDeviceManager.bypassModeResult.arrModes[zoneNum - 1]));
                        childBean.setChildZoneRelativeIPC(getZoneIpcName(device.getIp(), zoneNum));
                        childBean.setAreaNo(i + 1);
                        childBean.setChildZoneNum(zoneNum);
                        childBeanArrayList.add(childBean);
                    }
                    dataBean.setChildBeanArrayList(childBeanArrayList);
                }
                dataBeans.add(dataBean);
            }
        }
        MethodTrace.exit(97006);
    }

    /**
     * When there are no arguments, device stays null and fromTelriLor stays false. loadDeviceData
     * and the name lookups all use device.
     */
    private void initData() {
        MethodTrace.enter(96994);
        if (getArguments() != null) {
            // The same device object is passed on to ZonesAboutActivity and to the login lookup.
            device = (TelriLorDevice) getArguments().getSerializable("device");
            fromTelriLor = getArguments().getBoolean("isFromTelriLor", false);
        }

        // The dialog stays up until hideLoading runs for the reload's handler message, or until
        // doTask dismisses it.
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        loadDeviceData();
        MethodTrace.exit(96994);
    }

    private void initView(View rootView) {
        MethodTrace.enter(96996);

        disarmAllView = rootView.findViewById(ViewIds.rtv_disarm_all);
        armAllView = rootView.findViewById(ViewIds.rtv_arm_all);
        allAreaStatusView = rootView.findViewById(ViewIds.ll_all_area_status);

        offlineTipView = rootView.findViewById(ViewIds.error_offline_tv);

        disarmAllLayout = rootView.findViewById(ViewIds.ll_disarm_all);
        armAllLayout = rootView.findViewById(ViewIds.ll_arm_all);
        if (ProviderFactory.getDmssLocalDataProvider().isCenterLayoutEnabled())
            centerButtonLayouts();

        errorOfflineView = rootView.findViewById(ViewIds.ll_error_offline);
        offlineIcon = rootView.findViewById(ViewIds.iv_offline_icon);
        refreshLayout = rootView.findViewById(ViewIds.refresh_layout);
        refreshLayout.setColorSchemeResources(ResColor.color_common_default_main_bg);
        // A pull-to-refresh reload does not show the dialog; the spinner is stopped in hideLoading
        // when the handler message arrives.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MethodTrace.enter(93718);
                loadDeviceData();
                MethodTrace.exit(93718);
            }
        });

        deviceList = rootView.findViewById(ViewIds.wired_device_list);
        // The adapter is created only once, so it and its rows are reused if the view is created
        // again.
        if (null == adapter)
            adapter = new SecurityAdapter(LayoutRes.adapter_security);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        deviceList.setLayoutManager(layoutManager);
        deviceList.setAdapter(adapter);
        MethodTrace.exit(96996);
    }


    private void setAlarmMode(final int armType) {
        MethodTrace.enter(96999);
        // The dialog is dismissed by hideLoading, after either the failure message or the reload's
        // message.
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                MethodTrace.enter(100513);
                NET_IN_SET_ALARMMODE netInSetAlarmMode = new NET_IN_SET_ALARMMODE();

                // Only areas shown in the list are sent, so their count comes from the adapter.
                netInSetAlarmMode.nAreaNum = adapter.getDataSize();
                netInSetAlarmMode.emArmType = armType;
                // The device password bytes are copied into the fixed szPwd buffer. They must fit,
                // or System.arraycopy throws.
                byte[] psd = DeviceManager.instance().getCurrentDevicePSD(device.getId()).getBytes();
                System.arraycopy(psd, 0, netInSetAlarmMode.szPwd, 0, psd.length);
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    // Areas are sent by one-based number from each row's position. For example,
                    // rows at positions 0 and 2 send areas 1 and 3.
                    netInSetAlarmMode.arrAreas[i] = ((DataBean) adapter.getData(i)).getPosition() + 1;
                }

                // On success the whole state is reloaded, so rows show the new arming states. On
                // failure, message 100 shows a toast and ends the loading state.
                if (WiredDeviceManager.getInstance().setArmMode(netInSetAlarmMode))
                    loadDeviceData();
                else
                    handler.sendEmptyMessage(100);
                MethodTrace.exit(100513);
            }

        };
        new RxThread().createThread(rxOnSubscribe);
        MethodTrace.exit(96999);
    }

    private void showEmptyView() {
        MethodTrace.enter(97005);
        errorOfflineView.setVisibility(View.VISIBLE);
        offlineIcon.setVisibility(View.VISIBLE);
        offlineIcon.setImageResource(DrawableRes2.common_no_content_image_bg);
        offlineTipView.setVisibility(View.GONE);
        allAreaStatusView.setVisibility(View.GONE);
        deviceList.setVisibility(View.GONE);
        MethodTrace.exit(97005);
    }

    /**
     * Runs the device queries on a background thread from RxThread. Results reach the UI only
     * through handler messages.
     */
    private void loadDeviceData() {
        MethodTrace.enter(96995);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                MethodTrace.enter(77033);
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                // A handle of 0 means no login is available. The task posts the offline message
                // and skips every query.
                if (0 == loginHandle.handle) {
                    Message msg = handler.obtainMessage();
                    msg.what = 123232;
                    handler.sendMessage(msg);
                    MethodTrace.exit(77033);
                    return;
                }
                // The handle is stored before the four queries, which use the manager's stored
                // login.
                WiredDeviceManager.getInstance().setLoginHandle(loginHandle);

                WiredDeviceManager.getInstance().getArmMode();
                WiredDeviceManager.getInstance().getAreasStatus();
                // Queries areas 1 to 8, matching the eight slots that initAreaNames and
                // initZoneNames walk through.
                WiredDeviceManager.getInstance().getAreaZones(new int[]{1, 2, 3, 4, 5, 6, 7, 8}, 8);
                WiredDeviceManager.getInstance().getBypassMode();

                // The 222 message makes the handler rebuild rows from the results filled just
                // above.
                if (null != handler) {
                    Message msg = handler.obtainMessage();
                    msg.what = 222;
                    handler.sendMessage(msg);
                }
                dismissProgressDialog();
                MethodTrace.exit(77033);
            }

        };
        new RxThread().createThread(rxOnSubscribe);
        MethodTrace.exit(96995);
    }

    /**
     * Maps zone status 0 to 4 to text. Any other value, or a fragment with no activity, gives an
     * empty string.
     */
    public String getZoneStateText(int zoneStatus) {
        MethodTrace.enter(97014);
        FragmentActivity mActivity = getActivity();
        if (mActivity == null) {
            MethodTrace.exit(97014);
            return "";
        }
        String text = "";
        switch (zoneStatus) {
            case 0:
                text = getResources().getString(StringIds.zone_state_unknown);
                break;
            case 1:
                text = getResources().getString(StringIds.zone_state_open);
                break;
            case 2:
                text = getResources().getString(StringIds.zone_state_tamper);
                break;
            case 3:
                text = getResources().getString(StringIds.zone_state_antimask);
                break;
            case 4:
                text = getResources().getString(StringIds.zone_state_shortcircuit);
                break;
        }
        MethodTrace.exit(97014);
        return text;
    }

    /**
     * For every zone listed under the eight area entries, writes the default name "Zone<number>"
     * if none is stored, then commits once. Existing names are kept.
     */
    public void initZoneNames(String deviceIP) {
        MethodTrace.enter(97013);
        if (getActivity() == null) {
            MethodTrace.exit(97013);
            return;
        }
        // One preferences file per device IP holds zone names and zone IPC names. getZoneName and
        // getZoneIpcName read the same file.
        SharedPreferences preferences = getActivity().getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + deviceIP, Context.MODE_PRIVATE);
        if (null == preferences) {
            MethodTrace.exit(97013);
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < 8; i++) {
            if (WiredDeviceManager.areaZonesResult.stuAreaInfo[i].nZoneRet > 0) {
                for (int j = 0; j < WiredDeviceManager.areaZonesResult.stuAreaInfo[i].nZoneRet; j++) {
                    int zoneNum = WiredDeviceManager.areaZonesResult.stuAreaInfo[i].arrZones[j];
                    if (preferences.getString("WIRED_ALARM_DEVICE_ZONE_NAME_" + zoneNum, "").equals("")) {
                        editor.putString("WIRED_ALARM_DEVICE_ZONE_NAME_" + zoneNum, "Zone" + zoneNum);
                    }
                }
            }
        }
        editor.commit();
        MethodTrace.exit(97013);
    }

    /**
     * Finds the status entry whose nArea equals areaIndex + 1, matching on that value rather than
     * on array position, then finds the zone whose nIndex equals zoneNumber. For example,
     * areaIndex 0 and zone 3 read the entry with nArea 1 and its zone with nIndex 3. If nothing
     * matches it returns 0, which getZoneStateText shows as unknown.
     */
    public int getZoneStatus(int areaIndex, int zoneNumber) {
        for (int i = 0; i < WiredDeviceManager.areasStatusResult.stuAreaStatus.length; i++) {
            if (WiredDeviceManager.areasStatusResult.stuAreaStatus[i].nZoneRet > 0
                    && WiredDeviceManager.areasStatusResult.stuAreaStatus[i].nArea == (areaIndex + 1)) {
                for (int j = 0; j < WiredDeviceManager.areasStatusResult.stuAreaStatus[i].nZoneRet; j++) {
                    if (WiredDeviceManager.areasStatusResult.stuAreaStatus[i].stuZoneStatus[j].nIndex == zoneNumber) {
                        return WiredDeviceManager.areasStatusResult.stuAreaStatus[i].stuZoneStatus[j].emStatus;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Read-only lookup. It gives an empty string when no IPC name is stored for the zone or the
     * fragment has no activity.
     */
    public String getZoneIpcName(String deviceId, int zoneNo) {
        MethodTrace.enter(97012);
        if (getActivity() == null) {
            MethodTrace.exit(97012);
            return "";
        }
        SharedPreferences preferences = getActivity().getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + deviceId, Context.MODE_PRIVATE);
        if (null == preferences) {
            MethodTrace.exit(97012);
            return "";
        }
        String ipcName = preferences.getString("WIRED_ALARM_DEVICE_ZONE_IPC_NAME_" + zoneNo, "");
        MethodTrace.exit(97012);
        return ipcName;
    }

    /**
     * pos is a zone number, not a list index. A missing name is first stored as "Zone<pos>" and
     * then read back, so the result is not empty while an activity is attached.
     */
    public String getZoneName(String deviceIP, int pos) {
        MethodTrace.enter(97011);
        if (getActivity() == null) {
            MethodTrace.exit(97011);
            return "";
        }
        SharedPreferences preferences = getActivity().getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + deviceIP, Context.MODE_PRIVATE);
        if (null == preferences) {
            MethodTrace.exit(97011);
            return "";
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (preferences.getString("WIRED_ALARM_DEVICE_ZONE_NAME_" + pos, "").equals("")) {
            editor.putString("WIRED_ALARM_DEVICE_ZONE_NAME_" + pos, "Zone" + pos);
        }
        editor.commit();
        String areaStr = preferences.getString("WIRED_ALARM_DEVICE_ZONE_NAME_" + pos, "");
        MethodTrace.exit(97011);
        return areaStr;
    }

    /**
     * pos is zero-based, but keys and defaults are one-based. For example, pos 2 uses key
     * "WIRED_ALARM_DEVICE_AREA_3" with default "Area3".
     */
    public String getAreaName(String deviceIP, int pos) {
        MethodTrace.enter(97009);
        if (getActivity() == null) {
            MethodTrace.exit(97009);
            return "";
        }
        SharedPreferences preferences = getActivity().getSharedPreferences("WIRED_ALARM_DEVICE_AREA_" + deviceIP, Context.MODE_PRIVATE);
        if (null == preferences) {
            MethodTrace.exit(97009);
            return "";
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (preferences.getString("WIRED_ALARM_DEVICE_AREA_" + (pos + 1), "").equals("")) {
            editor.putString("WIRED_ALARM_DEVICE_AREA_" + (pos + 1), "Area" + (pos + 1));
        }
        editor.commit();
        String areaStr = preferences.getString("WIRED_ALARM_DEVICE_AREA_" + (pos + 1), "");
        MethodTrace.exit(97009);
        return areaStr;
    }

    /**
     * Code 123 reloads all data. Code 1223 hands the returned device and gid (-1 if absent) to the
     * parent TelriLorFragment to start playback. It is ignored when there is no such parent or no
     * data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(97003);
        super.onActivityResult(requestCode, resultCode, data);
        // The two request codes are checked separately; a result matches at most one of them.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK)
            loadDeviceData();
        if (requestCode == 1223 && resultCode == Activity.RESULT_OK) {
            if (getParentFragment() instanceof TelriLorFragment && data != null) {
                Device device = (Device) data.getSerializableExtra("device");
                int gid = data.getIntExtra("gid", -1);
                ((TelriLorFragment) getParentFragment()).startPlayForDevice(device, gid);
            }
        }
        MethodTrace.exit(97003);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(96992);
        // Inflated with no parent, so the root view's layout parameters come from the container
        // only when the fragment is attached.
        View rootView = inflater.inflate(LayoutRes.device_module_fragment_security_layout, null);
        // Views must be found before bindEvent attaches listeners to them.
        initView(rootView);
        bindEvent();
        MethodTrace.exit(96992);
        return rootView;
    }

    /**
     * Delivered on the main thread. It sets the last clicked row's arming state from the event's
     * index. Before any row has been clicked, selectedBean is null and the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChannelIndex channelIndex) {
        MethodTrace.enter(97001);
        if (channelIndex != null && selectedBean != null) {
            selectedBean.setParentArmingState(channelIndex.getIndex());
            adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(97001);
    }

    /**
     * Starts the first load only after the view exists, because the handler's results change views
     * found in initView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(96993);
        super.onViewCreated(view, savedInstanceState);
        initData();
        MethodTrace.exit(96993);
    }

    /**
     * Counts zones with status 1, the value getZoneStateText shows as open, in the status entry
     * whose nArea is index + 1. For example, zone statuses 1, 0 and 1 give 2.
     */
    public int getOpenZoneCount(int index) {
        int openZoneCount = 0;
        for (int i = 0; i < WiredDeviceManager.areasStatusResult.stuAreaStatus.length; i++) {

            if (WiredDeviceManager.areasStatusResult.stuAreaStatus[i].nZoneRet > 0
                    && WiredDeviceManager.areasStatusResult.stuAreaStatus[i].nArea == (index + 1)) {
                for (int j = 0; j < WiredDeviceManager.areasStatusResult.stuAreaStatus[i].nZoneRet; j++) {
                    if (WiredDeviceManager.areasStatusResult.stuAreaStatus[i].stuZoneStatus[j].emStatus == 1) {
                        openZoneCount++;
                    }
                }
            }
        }
        return openZoneCount;
    }

    /**
     * Maps bypass modes 1 to 5 to text. Any other value, or a fragment with no activity, gives an
     * empty string.
     */
    public String getBypassStateText(int bypassState) {
        MethodTrace.enter(97015);
        FragmentActivity mActivity = getActivity();
        if (mActivity == null) {
            MethodTrace.exit(97015);
            return "";
        }
        String state = "";
        switch (bypassState) {
            case 1:
                state = getResources().getString(StringIds.bypass_state_off);
                break;
            case 2:
                state = getResources().getString(StringIds.bypass_state_active);
                break;
            case 3:
                state = getResources().getString(StringIds.bypass_state_bypassed);
                break;
            case 4:
                state = getResources().getString(StringIds.bypass_state_isolated);
                break;
            case 5:
                state = getResources().getString(StringIds.bypass_state_test);
                break;
        }
        MethodTrace.exit(97015);
        return state;
    }

    /**
     * Seeds "Area1" to "Area8" for any slot with no stored name, for all eight slots whatever the
     * device reports.
     */
    public void initAreaNames(String deviceIP) {
        MethodTrace.enter(97010);
        if (getActivity() == null) {
            MethodTrace.exit(97010);
            return;
        }
        SharedPreferences preferences = getActivity().getSharedPreferences("WIRED_ALARM_DEVICE_AREA_" + deviceIP, Context.MODE_PRIVATE);
        if (null == preferences) {
            MethodTrace.exit(97010);
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < 8; i++) {
            if (preferences.getString("WIRED_ALARM_DEVICE_AREA_" + (i + 1), "").equals("")) {
                editor.putString("WIRED_ALARM_DEVICE_AREA_" + (i + 1), "Area" + (i + 1));
            }
        }
        editor.commit();
        MethodTrace.exit(97010);
    }


    /**
     * A zone-name change triggers a full reload, because zone names are read only while rows are
     * built. An area-name change updates just the selected row from the bundle's "parentAreaName".
     * Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceManagerCommonEvent deviceManagerCommonEvent) {
        MethodTrace.enter(97002);
        if ("modify_wired_alarm_device_zone_name".equals(deviceManagerCommonEvent.getCode())) {
            loadDeviceData();
        } else if ("modify_wired_alarm_device_area_name".equals(deviceManagerCommonEvent.getCode())) {
            selectedBean.setParentAreaName(deviceManagerCommonEvent.getBundle().getString("parentAreaName"));
            adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(97002);
    }
}
