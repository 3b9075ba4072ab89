/*
 * Shows one alarm host and its parts, and lets the user change its arm mode; wired hosts (type 3)
 * get tabbed child content instead of the part list. onCreate reads the arguments, onCreateView
 * binds the views, and onActivityCreated picks currentDevice and calls requestDeviceConfig.
 * ConfigManager delivers the answer to onGetNewDevConfigResult, but only while this fragment is
 * registered, between onResume and unInitView. That callback stores boxStateInfo and redraws the
 * state image, then a worker thread queries part states, posts status messages to handler and
 * starts WirelessDeviceListTask, whose onDevicesResult merges live parts with stored AlarmPart
 * rows. A mode picked in BoxModeChangeFragment comes back through onModeSelected, which sends the
 * control command and then reloads the config.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import diagnostics.MethodTrace;
import app.ui.strings.ResColor;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.device.task.WirelessDeviceListTask;
import app.provider2.ProviderFactory;
import com.mm.db.AlarmPartManager;

import com.company.NetSDK.CFG_COMMGLOBAL_INFO;
import com.company.NetSDK.CFG_SCENE_INFO;
import com.company.NetSDK.CTRL_ARM_DISARM_PARAM_EX;
import com.company.NetSDK.CTRL_ARM_DISARM_PARAM_EX_IN;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_WIRELESS_DEVICE_INFO;
import com.google.gson.Gson;
import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.devicemodule.devicemanager_phone.adapter.AlarmPartAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box.BoxModeChangeFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box.ContactNameListActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box.FullyGridLayoutManager;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box.FullyLinearLayoutManager;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box.PartDetailActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.fragment.PGMFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.fragment.SecurityFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.telrilor.TelriLorDetailActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.ext.ThirdLoginExtKt;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Acts as the listener for several sources: view clicks, the wireless part list task
 * (onDevicesResult), pull-to-refresh (onRefresh), ConfigManager config results and the mode dialog
 * (onModeSelected). The fields below are shared between the UI thread and the worker threads
 * started in onModeSelected and onGetNewDevConfigResult.
 */
public class TelriLorFragment extends BaseMvpFragment implements View.OnClickListener, WirelessDeviceListTask.DevicesListener,  SwipeRefreshLayout.OnRefreshListener, ConfigManager.ConfigCallback,
        BoxModeChangeFragment.ModeSelectListener {

    /**
     * Inflated layout kept from onCreateView; updateBoxState and onGetNewDevConfigResult look up
     * the state image and text in it again on each call.
     */
    private View rootView;

    private View titleLayout;

    private TextView titleCenterText;
    private TextView titleCenterTextBar;
    private ImageView titleLeftImage;
    private ImageView titleRightImage, titleRightImage2;
    private View addLayout;  // 添加报警主机的图标
    private View listModeView;
    private View gridModeView;
    private View changeModeLayout;  // 切换模式的图标
    private LinearLayout largeTitleLayout;  // 大标题的线性父布局
    private RelativeLayout boxStateLayout;

    private LinearLayout wiredAlarmDeviceLayout; // 有线报警主机选项卡布局
    private RadioGroup bottomRadioGroup; // 报警主机选项
    private SwipeRefreshLayout refreshLayout;

    // 分割线
    private View titleDivider;

    //报警主机状态图片
    private ImageView stateImage;

    //报警主机sim状态
    private ImageView simStateImage;

    //报警主机wifi状态
    private ImageView wifiStateImage;

    //报警主机电源状态
    private ImageView powerStateImage;

    //报警主机联系人列表入口图片
    private ImageView contactNameListImage;

    //防区集合
    private RecyclerView gridRecyclerView;
    private RecyclerView listRecyclerView;
    private AlarmPartAdapter gridAdapter;
    private AlarmPartAdapter listAdapter;
    /**
     * 0 shows the grid RecyclerView and 1 the list; it starts at 1, which matches listModeView
     * being selected in initListViews. onClick and onDevicesResult read it to decide which of the
     * two views is visible.
     */
    private int displayMode = 1;

    /**
     * Host being shown. It may be set from arguments, from the stored device list, from an
     * activity result or by startPlayForDevice. Several paths cast it to TelriLorDevice, so for a
     * type 2 host it must be that class.
     */
    private Device currentDevice;

    /**
     * Selected wired-host tab: 111 is the security tab, 222 the camera tab and 333 the PGM tab. It
     * can come from the "alarm_page" argument and is written by switchContent only for 111 and
     * 333, because the 222 path returns before the update.
     */
    private int alarmPage = 111;
    /**
     * Last successful CommGlobal config. onDevicesResult reads bEnable and emCurrentScene from it
     * for type 9 parts, so the config must have arrived before the part list is merged.
     */
    private CFG_COMMGLOBAL_INFO boxStateInfo;
    /**
     * Scene entry picked by updateBoxState for the current arm scene, or null while disarmed;
     * onDevicesResult logs only its alarm-in channels.
     */
    private CFG_SCENE_INFO sceneInfo;
    /**
     * Parts currently shown. The same list instance is handed to both adapters and rebuilt in
     * place by onDevicesResult.
     */
    private List<AlarmPart> partList = new ArrayList<>();
    private List<Boolean> partStateList = new ArrayList<>();
    /**
     * Part name to state, filled by the config worker thread and read by onDevicesResult. It is
     * written before loadPartList is called, so the merge sees the newest states.
     */
    private HashMap<String, Boolean> partStateMap = new HashMap<>();
    /**
     * Size of partList after the last merge; above zero it shows the mode switch, otherwise the
     * empty view.
     */
    private int partCount;
    private View noPartView;
    private View usernameErrorView;
    private View mode1View;
    private View mode2View;

    private boolean showSettings = false; // play页面相关，设置 or 更多
    /**
     * When true, initTitleBar hides both right title buttons and onActivityCreated keeps the
     * second one hidden.
     */
    private boolean playShowNone = false;
    /**
     * Read by initAlarmTitleBar: true gives the wired title one settings button, false gives a
     * device-list button and a settings button.
     */
    private boolean onlyPlaySettings = false;

    /**
     * Zone key to channel id, rebuilt by loadZoneChannelMap each time the camera tab is opened.
     */
    private Map<String, Integer> zoneChannelMap;
    //用于存放用户所有报警主机的集合
    public List<Device> deviceList = new ArrayList<>();

    /**
     * Left empty; the views are bound from onCreateView through bindViews instead.
     */
    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Looks up the shared views, then delegates to the title, wired-title, list and tab
     * initialisers. initListViews must run before any code that touches refreshLayout or the
     * recycler views.
     */
    private void bindViews(View rootView) {
        MethodTrace.begin(79744);
        titleLayout = rootView.findViewById(ViewIds.title);

        LinearLayout telriLorLayout = (LinearLayout) rootView.findViewById(ViewIds.alarm_box_ll);
        wiredAlarmDeviceLayout = (LinearLayout) rootView.findViewById(ViewIds.wired_alarm_device_ll);
        addLayout = rootView.findViewById(ViewIds.telrilor_add_layout);
        boxStateLayout = (RelativeLayout)rootView.findViewById(ViewIds.box_state);
        largeTitleLayout = (LinearLayout)rootView.findViewById(ViewIds.large_title);
        //+图片
        View addImage = rootView.findViewById(ViewIds.telrilor_add_img);
        addImage.setOnClickListener(this);
        initTitleBar(rootView);
        initAlarmTitleBar(rootView);
        //主界面初始化 grid,list
        initListViews(rootView);
        //初始化选项卡
        initBottomTabs(rootView);
        // On wide layouts the state area is laid out horizontally, and the state image and text
        // get weight 1 each so they split the width equally.
        if(ProviderFactory.getDmssLocalDataProvider().useWideLayout()){
            LinearLayout llState = (LinearLayout) rootView.findViewById(ViewIds.box_state_linear_area);
            llState.setOrientation(LinearLayout.HORIZONTAL);

            ImageView ivState = (ImageView) rootView.findViewById(ViewIds.iv_state_img);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivState.getLayoutParams();
            lp.weight = 1;
            ivState.setLayoutParams(lp);

            TextView tvState = (TextView) rootView.findViewById(ViewIds.state_text);
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) tvState.getLayoutParams();
            lp2.weight = 1;
            tvState.setLayoutParams(lp2);
        }
        MethodTrace.end(79744);
    }

    /**
     * Redraws the state image and text from boxStateInfo and picks sceneInfo to match. It returns
     * early when there is no config yet or the fragment is detached, because dip2px needs the
     * activity.
     */
    private void updateBoxState() {
        MethodTrace.begin(79756);

        if(boxStateInfo == null || getActivity() == null) {
            MethodTrace.end(79756);
            return;
        }

        // The contact list listener is attached here rather than in bindViews, so the contact list
        // icon only responds once a config has loaded.
        contactNameListImage.setOnClickListener(this);

        // 隐藏其他所有状态图标,显示布防状态图标
        simStateImage.setVisibility(View.GONE);
        wifiStateImage.setVisibility(View.INVISIBLE);
        powerStateImage.setVisibility(View.INVISIBLE);
        contactNameListImage.setVisibility(View.INVISIBLE);

        // Forces the state image to 100x100 dp, the same size onGetNewDevConfigResult uses for the
        // offline picture, so switching between states does not change the layout.
        stateImage = (ImageView) rootView.findViewById(ViewIds.iv_state_img);
        ViewGroup.LayoutParams layoutParams = stateImage.getLayoutParams();
        layoutParams.height = UIUtils.dip2px(getActivity(),100);
        layoutParams.width = UIUtils.dip2px(getActivity(),100);
        stateImage.setLayoutParams(layoutParams);

        TextView state = (TextView) rootView.findViewById(ViewIds.state_text);
        state.setVisibility(View.VISIBLE);

        // Tag 0 means the host is reachable, so onClick opens the mode dialog;
        // onGetNewDevConfigResult sets -1 on failure to block it.
        stateImage.setTag(Integer.valueOf(0));

        // When disarmed, bEnable is false, the emCurrentScene value is ignored and sceneInfo is
        // cleared to null.
        if(!boxStateInfo.bEnable) {
            stateImage.setImageResource(DrawableRes2.telrilor_body_model_disarm_h);
            state.setText(StringIds.telrilor_state_disarm);
            sceneInfo = null;
        } else {
            // Scenes 1 and 5 use the outdoor picture with stuScense[1], scene 2 uses indoor with
            // stuScense[0], and scene 8 uses custom with stuScense[2]. Any other value, for
            // example 3, falls to default and is shown as indoor with stuScense[0].
            switch (boxStateInfo.emCurrentScene) {
                case 1:
                    stateImage.setImageResource(DrawableRes2.telrilor_body_model_goout_h);
                    state.setText(StringIds.telrilor_state_outdoor);
                    sceneInfo = boxStateInfo.stuScense[1];
                    break;

                case 2:
                    stateImage.setImageResource(DrawableRes2.telrilor_body_model_home_n);
                    state.setText(StringIds.telrilor_state_indoor);
                    sceneInfo = boxStateInfo.stuScense[0];
                    break;

                case 5:
                    stateImage.setImageResource(DrawableRes2.telrilor_body_model_goout_h);
                    state.setText(StringIds.telrilor_state_outdoor);
                    sceneInfo = boxStateInfo.stuScense[1];
                    break;

                case 8:
                    stateImage.setImageResource(DrawableRes2.telrilor_body_model_custom_n);
                    state.setText(StringIds.telrilor_state_mystyle);
                    sceneInfo = boxStateInfo.stuScense[2];
                    break;

                default:
                    stateImage.setImageResource(DrawableRes2.telrilor_body_model_home_n);
                    state.setText(StringIds.telrilor_state_indoor);
                    sceneInfo = boxStateInfo.stuScense[0];
                    break;
            }
        }
        MethodTrace.end(79756);
    }

    /**
     * Opens the host detail screen. The host's IP is passed under the "sn" key, and "action" is
     * fixed to 0.
     */
    private void openDetail(){
        MethodTrace.begin(79763);
        Intent in = new Intent(getActivity(), TelriLorDetailActivity.class);
        in.putExtra("name", currentDevice.getDeviceName());
        in.putExtra("sn", currentDevice.getIp());
        in.putExtra("id", currentDevice.getId());
        in.putExtra("type", currentDevice.getDeviceType());
        in.putExtra("action",0);
        startActivity(in);
        MethodTrace.end(79763);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar(View rootView) {
        MethodTrace.begin(79745);
        titleCenterText = (TextView) rootView.findViewById(ViewIds.title_center);
        titleLeftImage = (ImageView)rootView.findViewById(ViewIds.title_left_image);
        titleLeftImage.setOnClickListener(this);
        // Arguments with "from_home_page" true get the home-style left icon; otherwise, including
        // when there are no arguments, the back arrow is used.
        if(getArguments() != null && getArguments().getBoolean("from_home_page")) {
            titleLeftImage.setBackgroundResource(DrawableRes2.common_nav_home_white_selector);
        } else {
            titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back_white);
        }
        titleRightImage = (ImageView)rootView.findViewById(ViewIds.title_right_image);
        titleRightImage2 = (ImageView)rootView.findViewById(ViewIds.title_right_image2);
        titleRightImage2.setBackgroundResource(DrawableRes2.title_setting_btn_white_selector);
        // The second settings button starts disabled and faded; onActivityCreated and
        // onActivityResult enable it only when neither showSettings nor playShowNone is set.
        UIUtils.setEnabledWithAlpha(false, titleRightImage2);
        // With showSettings the first right button becomes the settings button and the second is
        // hidden; otherwise the first opens the device list.
        if(showSettings) {
            titleRightImage.setVisibility(View.VISIBLE);
            titleRightImage2.setVisibility(View.GONE);
            titleRightImage.setBackgroundResource(DrawableRes2.title_setting_btn_white_selector);
        } else {
            titleRightImage.setBackgroundResource(DrawableRes2.title_dev_list_btn_white);
            titleRightImage.setVisibility(View.VISIBLE);
        }
        // playShowNone wins over the settings choice above and hides both right buttons.
        if (playShowNone) {
            titleRightImage2.setVisibility(View.GONE);
            titleRightImage.setVisibility(View.GONE);
        }
        titleRightImage.setOnClickListener(this);
        titleRightImage2.setOnClickListener(this);

        titleDivider = rootView.findViewById(ViewIds.title_divider);
        MethodTrace.end(79745);
    }

    /**
     * Layout for a type 2 host: the state panel and the refresh list are shown, the title is
     * transparent over the body background, and the divider is hidden. showNormalTitle does the
     * reverse.
     */
    private void showSingleDeviceLayout() {
        MethodTrace.begin(79743);
        titleCenterText.setTextColor(getResources().getColor(ResColor.color_common_button_text));
        boxStateLayout.setVisibility(View.VISIBLE);
        largeTitleLayout.setBackgroundResource(DrawableRes2.access_body_bg);
        titleLayout.setBackgroundResource(ResColor.color_transParent);
        refreshLayout.setVisibility(View.VISIBLE);
        titleDivider.setVisibility(View.GONE);
        MethodTrace.end(79743);
    }

    /**
     * Delegates preview playback to the play provider, using the fragment's context.
     */
    private void startPlay(Bundle args, int playType){
        MethodTrace.begin(79754);
        ProviderFactory.getDmssPlayCompatibleProvider().startPlay(args, playType, getContext());
        MethodTrace.end(79754);
    }

    /**
     * Restores the white-on-image icons used when a host is shown and hides the add-host entry.
     * showTitleForNoDevice sets the dark variants and shows it.
     */
    private void resetTitleBar() {
        MethodTrace.begin(79741);
        if(getArguments() != null && getArguments().getBoolean("from_home_page")) {
            titleLeftImage.setBackgroundResource(DrawableRes2.common_nav_home_white_selector);
        } else {
            titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back_white);
        }

        if(showSettings) {
            titleRightImage.setBackgroundResource(DrawableRes2.title_setting_btn_white_selector);
        } else {
            titleRightImage.setBackgroundResource(DrawableRes2.title_dev_list_btn_white);
        }
        //隐藏添加报警主机的图标
        addLayout.setVisibility(View.GONE);

        MethodTrace.end(79741);
    }

    /**
     * 初始化底部选项卡(防区,画面,开关)
     */
    private void initBottomTabs(View rootView) {
        MethodTrace.begin(79748);
        FrameLayout wiredAlarmContent = (FrameLayout) rootView.findViewById(ViewIds.wired_content);
        bottomRadioGroup = (RadioGroup) rootView.findViewById(ViewIds.bottom_rg);
        RadioButton securityRb = (RadioButton) rootView.findViewById(ViewIds.security_rb);
        RadioButton cameraRb = (RadioButton) rootView.findViewById(ViewIds.camera_rb);
        RadioButton pgmRb = (RadioButton) rootView.findViewById(ViewIds.pgm_rb);

        // The tab is pre-checked before the listener is attached, so this first selection does not
        // call switchContent. onCreateView starts the content explicitly.
        switch (alarmPage) {
            case 111:
                bottomRadioGroup.check(ViewIds.security_rb);
                break;
            case 222:
                bottomRadioGroup.check(ViewIds.camera_rb);
                break;
            case 333:
                bottomRadioGroup.check(ViewIds.pgm_rb);
                break;
        }
        // From here on, each tab change calls switchContent with the tab's page code.
        // RadioGroup.check fires this listener only when the checked id actually changes.
        bottomRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                MethodTrace.begin(91988);
                if (checkedId == ViewIds.security_rb) {// 防区tab
                    switchContent(111);
                } else if (checkedId == ViewIds.camera_rb) {// 画面tab
                    switchContent(222);
                } else if (checkedId == ViewIds.pgm_rb) {// 开关tab
                    switchContent(333);
                }
                MethodTrace.end(91988);
            }
        });
        MethodTrace.end(79748);
    }

    /**
     * Reads the host's own preferences file, named with a prefix plus the host IP, and keeps the
     * zone-channel entries whose value is not -1. It returns null if the fragment is detached,
     * leaving zoneChannelMap as an empty map.
     */
    private Map<String, Integer> loadZoneChannelMap() {
        MethodTrace.begin(79751);

        // A TreeMap keeps keys in string order, not numeric order. For example, a key ending in
        // "_10" sorts before one ending in "_2".
        zoneChannelMap = new TreeMap<String, Integer>();

        if (getActivity() == null) {
            MethodTrace.end(79751);
            return null;
        }
        SharedPreferences preferences = getActivity().
                getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_"
                        + currentDevice.getIp(), Context.MODE_PRIVATE);

        if (preferences == null) {
            MethodTrace.end(79751);
            return null;
        }

        Map<String, ?> all = preferences.getAll();

        if (all != null) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                // Only keys containing the zone-channel marker are read. Their values must be
                // stored as ints, or the Integer cast throws ClassCastException.
                if (entry.getKey().contains("WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_")) {
                    int id = (Integer) entry.getValue();
                    // id = -1 表示防区未绑定通道
                    if (id == -1) {
                        continue;
                    }
                    zoneChannelMap.put(entry.getKey(), id);
                }
            }
        }

        // Copies the entries, sorts them by key with String.compareTo and reinserts them into the
        // cleared TreeMap. The resulting order is the same plain string order the TreeMap already
        // keeps.
        List<Map.Entry<String, Integer>> list = new ArrayList<Map.Entry<String, Integer>>(zoneChannelMap.entrySet());

        Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {

            @Override
            public int compare(Map.Entry<String, Integer> lhs, Map.Entry<String, Integer> rhs) {
                MethodTrace.begin(96582);
                int result = lhs.getKey().compareTo(rhs.getKey());
                MethodTrace.end(96582);
                return result;
            }
        });

        zoneChannelMap.clear();
        for (Map.Entry<String, Integer> entry: list) {
            zoneChannelMap.put(entry.getKey(), entry.getValue());
        }

        MethodTrace.end(79751);
        return zoneChannelMap;
    }

    /**
     * Starts an asynchronous fetch of the "CommGlobal" config. The answer comes back through
     * onGetNewDevConfigResult, which also hides the progress dialog.
     */
    private void requestDeviceConfig(Device device) {
        MethodTrace.begin(79767);

        LogUtil.i("alarm box device getDeviceConfig: " + device);
        // With no device there is nothing to fetch, so the dialog and the refresh spinner are
        // stopped here. The spinner change is posted because this can run on a worker thread.
        if (device == null) {
            hideProgressDialog();
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.begin(97338);
                    refreshLayout.setRefreshing(false);
                    MethodTrace.end(97338);
                }
            });
            MethodTrace.end(79767);
            return;
        }

        // The input object is sized with 50 and filled by the device; the result is delivered as
        // the message object of onGetNewDevConfigResult.
        CFG_COMMGLOBAL_INFO inputInfo = new CFG_COMMGLOBAL_INFO(50);
        ConfigManager.instance().getNewDevConfigAsync(device, -1, "CommGlobal", inputInfo);
        MethodTrace.end(79767);
    }

    /**
     * 初始化报警主机标题
     */
    private void initAlarmTitleBar(View rootView) {
        // Sets up the separate title bar shown for wired hosts. Its back button leaves through the
        // main provider rather than this fragment's onClick.
        MethodTrace.begin(79746);
        View titleView = rootView.findViewById(ViewIds.wired_alarm_title);
        ImageView leftImageView = (ImageView) titleView.findViewById(ViewIds.title_left_image);
        leftImageView.setBackgroundResource(DrawableRes2.title_btn_back);
        leftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(102199);
                MethodTrace.click(v);
                ProviderFactory.getDmssMainProvider().goBack(TelriLorFragment.this);
                MethodTrace.end(102199);
            }
        });
        titleCenterTextBar = (TextView)titleView.findViewById(ViewIds.title_center);

        // onlyPlaySettings shows a single settings button. Each route button ignores a second tap
        // within 500 ms and passes currentDevice as it is at tap time.
        if(onlyPlaySettings) {
            ImageView rightImageView1 = (ImageView) titleView.findViewById(ViewIds.title_right_image);
            rightImageView1.setVisibility(View.VISIBLE);
            rightImageView1.setBackgroundResource(DrawableRes2.title_setting_btn_selector);
            rightImageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.begin(84046);
                    MethodTrace.click(v);
                    if (UIUtils.isFastDoubleClick(500)) {
                        MethodTrace.end(84046);
                        return;
                    }
                    com.alibaba.android.arouter.facade.Postcard route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DeviceModule/activity/ DeviceFunctionCombineActivity");
                    route.withBoolean("is_from_play_page", true);
                    route.withSerializable("device", currentDevice);
                    route.navigation();
                    MethodTrace.end(84046);
                }
            });
        } else {
            // Without onlyPlaySettings, the first button opens the device list and the second
            // opens the same function page as the settings route.
            ImageView rightImageView2 = (ImageView) titleView.findViewById(ViewIds.title_right_image);
            rightImageView2.setVisibility(View.VISIBLE);
            rightImageView2.setBackgroundResource(DrawableRes2.title_dev_list_btn);
            rightImageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.begin(101694);
                    MethodTrace.click(v);
                    if (UIUtils.isFastDoubleClick(500)) {
                        MethodTrace.end(101694);
                        return;
                    }
                    ProviderFactory.getDmssMainProvider().openDeviceList(TelriLorFragment.this, 0,
                            "singleopen_alarm");
                    MethodTrace.end(101694);
                }
            });

            ImageView rightImageView3 = (ImageView) titleView.findViewById(ViewIds.title_right_image2);
            rightImageView3.setVisibility(View.VISIBLE);
            rightImageView3.setBackgroundResource(DrawableRes2.title_setting_btn_selector);
            rightImageView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.begin(78216);
                    MethodTrace.click(v);
                    if (UIUtils.isFastDoubleClick(500)) {
                        MethodTrace.end(78216);
                        return;
                    }
                    com.alibaba.android.arouter.facade.Postcard route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DeviceModule/activity/ DeviceFunctionCombineActivity");
                    route.withBoolean("is_from_play_page", true);
                    route.withSerializable("device", currentDevice);
                    route.navigation();
                    MethodTrace.end(78216);
                }
            });
        }
        MethodTrace.end(79746);
    }

    /**
     * 防区，画面，开关
     * @param idx
     */
    private void switchContent(int idx) {
        // Page 111 shows SecurityFragment and 333 shows PGMFragment in wired_content; both get
        // currentDevice as an argument. Page 222 starts preview playback instead and returns
        // before any child fragment is replaced.
        MethodTrace.begin(79749);

        // Starts as a plain Fragment, so an idx other than 111, 222 or 333 replaces the content
        // with an empty fragment and still stores idx in alarmPage.
        Fragment fragment = new Fragment();
        PGMFragment pgmFragment;
        SecurityFragment securityFragment;
        switch (idx) {
            case 111:
                //防区
                securityFragment = new SecurityFragment();
                Bundle securityBundle = new Bundle();
                securityBundle.putBoolean("isFromTelriLor", true);
                securityBundle.putSerializable("device", currentDevice);
                securityFragment.setArguments(securityBundle);
                fragment = securityFragment;
                titleLayout.setVisibility(View.VISIBLE);
                break;

            case 222:
                //画面

                //开始播放
                ArrayList<Integer> list = new ArrayList<>();

                // The camera tab plays up to 4 distinct channels taken from the zone map in key
                // order. For example, {zoneA:3, zoneB:3, zoneC:5} gives gIds [3, 5]. A null or
                // empty map gives an empty list.
                Map<String, Integer> maps = loadZoneChannelMap();

                zoneChannelMap = maps;
                if (zoneChannelMap != null && zoneChannelMap.entrySet().size() != 0) {

                    for (Map.Entry<String, Integer> entry : zoneChannelMap.entrySet()) {
                        if(!list.contains(entry.getValue())) {
                            list.add(entry.getValue());
                        }

                        if (list.size() >= 4) {
                            break;
                        }
                    }
                }

                // alarmPage is passed as it was before this call, because the 222 case never
                // assigns it.
                Bundle playBundle = new Bundle();
                playBundle.putIntegerArrayList("gIds", list);
                playBundle.putSerializable("alarm_device", currentDevice);
                playBundle.putInt("alarm_page", alarmPage);
                playBundle.putBoolean("isPushWireAlarm", true);
                startPlay(playBundle, AppDefine.PlayType.preview.ordinal());
                MethodTrace.end(79749);
                return;
            case 333:
                //开关
                pgmFragment = new PGMFragment();
                Bundle pgmBundle = new Bundle();
                pgmBundle.putSerializable("device", currentDevice);
                pgmFragment.setArguments(pgmBundle);
                fragment = pgmFragment;
                titleLayout.setVisibility(View.VISIBLE);
                break;
        }
        if (fragment instanceof SecurityFragment) {
            securityFragment = (SecurityFragment)fragment;
        }
        // commitAllowingStateLoss lets the replacement go through even after the state has been
        // saved; alarmPage is updated to idx only after the commit is queued.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(ViewIds.wired_content, fragment);
        fragmentTransaction.commitAllowingStateLoss();

        //更新当前页面
        alarmPage = idx;
        MethodTrace.end(79749);
    }

    /**
     * Layout for wired hosts and for the no-host screen: it hides the state panel and the refresh
     * list and puts a page background and a divider on the title.
     */
    private void showNormalTitle() {
        MethodTrace.begin(79742);
        titleCenterText.setTextColor(getResources().getColor(ResColor.color_common_all_tabbar_text_n));
        boxStateLayout.setVisibility(View.GONE);
        largeTitleLayout.setBackgroundResource(ResColor.color_transParent);
        titleLayout.setBackgroundResource(ResColor.color_common_all_page_bg);
        refreshLayout.setVisibility(View.GONE);
        titleDivider.setVisibility(View.VISIBLE);
        MethodTrace.end(79742);
    }

    /**
     * 报警主机状态界面
     * @param rootView
     */
    private void initListViews(View rootView) {
        // Binds the status icons, the refresh control, both part RecyclerViews and the empty and
        // error views. refreshLayout is assigned here, and the other setup paths use it later.
        MethodTrace.begin(79747);
        simStateImage = (ImageView) rootView.findViewById(ViewIds.sim_state);
        wifiStateImage = (ImageView) rootView.findViewById(ViewIds.wifi_state);
        powerStateImage = (ImageView) rootView.findViewById(ViewIds.power_state);
        contactNameListImage = (ImageView) rootView.findViewById(ViewIds.contact_namelist);
        changeModeLayout = rootView.findViewById(ViewIds.change_mode_layout);

        // This fragment handles pull-to-refresh, which re-requests the config through onRefresh.
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(ViewIds.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(ResColor.color_common_default_main_bg);

        // The grid and list adapters show the same partList. A tap on a part in either one opens
        // PartDetailActivity with request code 110, and the fast-double-click check stops repeated
        // opens.
        gridRecyclerView = (RecyclerView) rootView.findViewById(ViewIds.recyclerView_grid);
        gridAdapter = new AlarmPartAdapter(getActivity());
        gridAdapter.setOnPartClickListener(new AlarmPartAdapter.OnPartClickListener() { // 防区点击
            @Override
            public void onPartClick(AlarmPart part) {
                MethodTrace.begin(52975);
                if (UIUtils.isFastDoubleClick()) {
                    MethodTrace.end(52975);
                    return;
                }
                Intent in = new Intent(getActivity(), PartDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("alarmPartInfo", part);
                in.putExtras(bundle);
                startActivityForResult(in, 110);
                MethodTrace.end(52975);
            }
        });
        gridRecyclerView.setAdapter(gridAdapter);
        // The grid uses 5 columns on wide layouts and 2 otherwise.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getActivity(), ProviderFactory.getDmssLocalDataProvider().useWideLayout() ? 5 : 2);
        gridRecyclerView.setLayoutManager(layoutManager);

        listRecyclerView = (RecyclerView) rootView.findViewById(ViewIds.recyclerView_list);
        listAdapter = new AlarmPartAdapter(getActivity());
        listAdapter.setViewType(1);
        listAdapter.setOnPartClickListener(new AlarmPartAdapter.OnPartClickListener() {
            @Override
            public void onPartClick(AlarmPart part) {
                MethodTrace.begin(78417);
                if (UIUtils.isFastDoubleClick()) {
                    MethodTrace.end(78417);
                    return;
                }
                Intent in = new Intent(getActivity(), PartDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("alarmPartInfo", part);
                in.putExtras(bundle);
                startActivityForResult(in, 110);
                MethodTrace.end(78417);
            }
        });
        listRecyclerView.setAdapter(listAdapter);
        FullyLinearLayoutManager llm = new FullyLinearLayoutManager(getActivity());
        listRecyclerView.setLayoutManager(llm);

        gridModeView = rootView.findViewById(ViewIds.gird_mode);
        gridModeView.setOnClickListener(this);
        listModeView = rootView.findViewById(ViewIds.list_mode);
        listModeView.setOnClickListener(this);
        // The list mode starts selected, which matches the initial displayMode of 1.
        listModeView.setSelected(true);

        // Clicks on the state image go to onClick, where its tag decides the action.
        View stateImageView = rootView.findViewById(ViewIds.iv_state_img);
        stateImageView.setOnClickListener(this);

        mode1View = rootView.findViewById(ViewIds.mode1);
        mode2View = rootView.findViewById(ViewIds.mode2);
        noPartView = rootView.findViewById(ViewIds.no_part);

        usernameErrorView = rootView.findViewById(ViewIds.username_error);
        rootView.findViewById(ViewIds.change_pwd).setOnClickListener(this);
        MethodTrace.end(79747);
    }

    /**
     * Runs WirelessDeviceListTask, which reports back through onDevicesResult. It is called from
     * the config worker thread, so the spinner stop in the no-device branch is posted to the UI
     * thread.
     */
    private void loadPartList() {
        MethodTrace.begin(79759);
        if (currentDevice != null) {
            new WirelessDeviceListTask(currentDevice, this).execute("");
        } else {
            //当前没有设备
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.begin(71011);
                    refreshLayout.setRefreshing(false);
                    MethodTrace.end(71011);
                }
            });
        }
        MethodTrace.end(79759);
    }

    /**
     * 没有添加报警主机界面
     */
    private void showTitleForNoDevice() {
        // No-host version of the title: dark icons, and the add-host entry made visible.
        MethodTrace.begin(79740);
        if(getArguments() != null && getArguments().getBoolean("from_home_page")) {
            titleLeftImage.setBackgroundResource(DrawableRes2.common_nav_home_selector);
        } else {
            titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        }

        if(showSettings) {
            titleRightImage.setBackgroundResource(DrawableRes2.title_setting_btn_selector);
        } else {
            titleRightImage.setBackgroundResource(DrawableRes2.title_dev_list_btn);
        }

        addLayout.setVisibility(View.VISIBLE);
        MethodTrace.end(79740);
    }

    /**
     * Merges stored AlarmPart rows for this host with the live wireless list and then rewrites the
     * stored rows. Type 9 parts come from storage only; every other part must appear in both the
     * live list and storage to be shown.
     */
    @Override
    public void onDevicesResult(int msg, int size, List<NET_WIRELESS_DEVICE_INFO> partList) {
        MethodTrace.begin(79766);

        // The result can arrive after the fragment has detached; with no activity the views are
        // left untouched.
        if(getActivity() == null) {
            MethodTrace.end(79766);
            return;
        }

        LogHelper.i("telrilor", "result=" + msg + "--partList:" + new Gson().toJson(partList),null);

        // The spinner is stopped before the null and error checks, so a failed load never leaves
        // it spinning.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(96990);
                refreshLayout.setRefreshing(false);
                MethodTrace.end(96990);
            }
        });

        if (partList == null) {
            MethodTrace.end(79766);
            return;
        }

        // A non-zero result code is shown as a toast with the provider's error text, and the
        // current list is kept as it is.
        if (msg != 0) {
            showToastInfo(ProviderFactory.getDmssMainProvider().getErrorDescription(getActivity(), msg, ""), Toast.LENGTH_SHORT);
            MethodTrace.end(79766);
            return;
        }

        // Stored parts for this host, keyed by part name. Entries are taken from this map so the
        // later contains and delete checks compare the same instances.
        Map<String, AlarmPart> map = AlarmPartManager.getInstance().getPartMapByBoxSn(currentDevice.getIp());
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            LogHelper.i("telrilor", "1:" + key, null);
        }
        // partList is cleared in place because both adapters hold this same list.
        this.partList.clear();

        int[] pnInt = {};

        LogHelper.i("telrilor", ArrayUtils.toString(sceneInfo != null ? ArrayUtils.subarray(sceneInfo.pnAlarmInChannels, 0, sceneInfo.nRetAlarmInChannelsCount) : pnInt), null);
        LogHelper.i("telrilor", "a=" + partStateList.size() + ",b=" + partList.size(), null);

        List<AlarmPart> partsList = AlarmPartManager.getInstance().getAlarmPartsByBoxSn(currentDevice.getIp());

        LogHelper.i("telrilor", "partsList:" + partsList, null);

        //类型为9的防区根据当前布防模式判断能否启用
        for (int i = 0; i < partsList.size(); i++) {
                // Each type 9 part is resolved through map by its name, so it must also be present
                // in that map. boxStateInfo must be non-null here.
                AlarmPart part = partsList.get(i);
            if (partsList.get(i).getPartType() == 9) {
               AlarmPart part2 = map.get(part.getSnName());
                // Scenes 1 and 5 map to OUTSIDE, 2 to HOME and 8 to CUSTOM. Any other armed scene
                // keeps the HOME default, and when disarmed the part is disabled.
                TelriLorHelper.TelriLorMode currentMode = TelriLorHelper.TelriLorMode.HOME;
                if (boxStateInfo.bEnable) {
                    switch (boxStateInfo.emCurrentScene) {
                        case 1:
                        case 5:
                            currentMode = TelriLorHelper.TelriLorMode.OUTSIDE;
                            break;
                        case 2:
                            currentMode = TelriLorHelper.TelriLorMode.HOME;
                            break;
                        case 8:
                            currentMode = TelriLorHelper.TelriLorMode.CUSTOM;
                            break;
                    }
                    part2.setEnable(TelriLorHelper.isPartEnabled(currentMode,partsList.get(i)));
                }else {
                    part2.setEnable(false);
                }

                // Type 9 parts are always given state true before they are added.
                part2.setState(true);
                this.partList.add(part2);
            }
        }
        // The live list shadows the field here; this.partList is the one being filled.
        for (int i = 0; i < partList.size(); i++) {
            NET_WIRELESS_DEVICE_INFO part = partList.get(i);

            String sn;
            // The serial number bytes are decoded as UTF-8 and used as the map key. UTF-8 is
            // always supported, so the empty fallback should not be reached.
            try {
                sn = new String(part.szSerialNumber, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                sn = "";
            }

            LogHelper.i("telrilor", "2:" + sn, null);

            // 数据库中没有该防区则不添加
            AlarmPart alarmPart = map.get(sn);
            if (alarmPart != null) {
                // Enable follows the live online state and power follows the live power state. The
                // part state comes from partStateMap only when the latest query returned that
                // name; otherwise the stored value is kept.
                alarmPart.setEnable(part.emOnlineState == 2);
                if (partStateMap.containsKey(alarmPart.getSnName())) {
                    alarmPart.setState(partStateMap.get(alarmPart.getSnName()));
                }
                alarmPart.setPowerState(part.emPowerState == 2);
                this.partList.add(alarmPart);
            }
        }

        // 清除不在当前防区列表中的防区
        for (AlarmPart part : map.values()) {
            // Stored parts that did not make it into partList are deleted from storage. The
            // surviving list then replaces the stored rows.
            if (!this.partList.contains(part)) {
                AlarmPartManager.getInstance().deletePart(part.getSnName(), part.getAlarmboxsn());
            }
        }
        AlarmPartManager.getInstance().replaceAlarmParts(this.partList);
        partCount = this.partList.size();

        usernameErrorView.setVisibility(View.GONE);
        noPartView.setVisibility(View.GONE);
        mode1View.setVisibility(View.GONE);
        mode2View.setVisibility(View.GONE);
        gridRecyclerView.setVisibility(View.GONE);
        listRecyclerView.setVisibility(View.GONE);

        //防区显示
        if (displayMode == 0) {
            // Every part view is hidden first, then only the recycler matching displayMode is
            // shown.
            gridRecyclerView.setVisibility(View.VISIBLE);
        } else {
            listRecyclerView.setVisibility(View.VISIBLE);
        }

        // Both adapters are given the merged list, so toggling between grid and list later shows
        // the same data without a reload.
        gridAdapter.setData(this.partList);
        listAdapter.setData(this.partList);

           // With parts, the grid/list switch is shown; with none, the empty view replaces it.
           if (partCount > 0) {
            LogHelper.i("telrilor", "mPartCount=" + partCount, null);

            // 有防区，显示界面
            noPartView.setVisibility(View.GONE);
            changeModeLayout.setVisibility(View.VISIBLE);
        } else {
            noPartView.setVisibility(View.VISIBLE);
            changeModeLayout.setVisibility(View.GONE);
        }

        MethodTrace.end(79766);
    }

    /**
     * Public entry to preview a single channel on a host; it also makes that host the current one.
     * Type 3 hosts are flagged as wired and all other types as this host kind.
     */
    public void startPlayForDevice(Device device, int channel) {
        MethodTrace.begin(79752);
        currentDevice = device;
        ArrayList<Integer> list = new ArrayList<>();
        list.add(channel);

        Bundle bundle = new Bundle();
        bundle.putSerializable("alarm_device", currentDevice);
        bundle.putIntegerArrayList("gIds", list);
        bundle.putInt("alarm_page", alarmPage);
        if (device.getType() == 3) {
            bundle.putBoolean("isPushWireAlarm", true);
        } else {
            bundle.putBoolean("isPushTelriLor", true);
        }
        startPlay(bundle, AppDefine.PlayType.preview.ordinal());
        MethodTrace.end(79752);
    }

    @Override
    public void onModeSelected(final int mode) {
        MethodTrace.begin(79769);
        // The progress dialog is not cancelable and stays up until the reload finishes in
        // onGetNewDevConfigResult or the command fails below.
        showProgressDialog(StringIds.telrilor_state_changing, false);
        //修改报警主机布防模式
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(79700);
                // The login and control calls run on a new thread; a handle of 0 means there is no
                // session, so the change is abandoned with a login-failed toast.
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(currentDevice);
                if (loginHandle.handle == 0) {
                    hideProgressDialog();

                    // Toast ："登陆失败"
                    showToastInfo(StringIds.common_login_failed, Toast.LENGTH_SHORT);
                    MethodTrace.end(79700);
                    return ;
                }

                CTRL_ARM_DISARM_PARAM_EX param = new CTRL_ARM_DISARM_PARAM_EX();
                param.stuIn = new CTRL_ARM_DISARM_PARAM_EX_IN();
                param.stuIn.szDevID = currentDevice.getIp();
                param.stuIn.szDevPwd = currentDevice.getPassWord();

                // Dialog modes map to emState 0 with scene 2, 1 with scene 2, 1 with scene 1, and
                // 1 with scene 6, for modes 0 to 3. Any other mode leaves both fields at their
                // defaults.
                switch (mode) {
                    case 0: // 撤防
                        param.stuIn.emState = 0;
                        param.stuIn.emSceneMode = 2;
                        break;
                    case 1: // 居家布防
                        param.stuIn.emState = 1;
                        param.stuIn.emSceneMode = 2;
                        break;
                    case 2: // 离家布防
                        param.stuIn.emState = 1;
                        param.stuIn.emSceneMode = 1;
                        break;
                    case 3: // 自定义布防
                        param.stuIn.emState = 1;
                        param.stuIn.emSceneMode = 6;
                        break;
                }

                // Sends control command 265 with a 5000 ms timeout. If it succeeds, the config is
                // fetched again so the state image shows the new mode.
                boolean ret = INetSDK.ControlDevice(loginHandle.handle,
                        265, param, 5000);

                if (ret) {
                    requestDeviceConfig(currentDevice);
                } else {
                    hideProgressDialog();
                    showToastInfo(StringIds.telrilor_state_change_failed,
                            Toast.LENGTH_SHORT);
                }

                MethodTrace.end(79700);
            }
        }).start();
        MethodTrace.end(79769);
    }

    /**
     * Re-applies the title icons, then picks the host. The "telriLorInfo" argument comes first;
     * otherwise the stored wired hosts (type 3) and then the type 2 hosts are searched.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        MethodTrace.begin(79737);
        super.onActivityCreated(savedInstanceState);
        resetTitleBar();
        // The second settings button is enabled here unless showSettings or playShowNone asked to
        // hide it.
        if(showSettings || playShowNone) {
            titleRightImage2.setVisibility(View.GONE);
        } else {
            titleRightImage2.setVisibility(View.VISIBLE);
            UIUtils.setEnabledWithAlpha(true, titleRightImage2);
        }

        if (getArguments() != null) {
            currentDevice = (Device) getArguments().getSerializable("telriLorInfo");
        }
        // With a host from the arguments, the spinner is started and the IP is stored as the
        // current one before the config is requested.
        if (currentDevice != null) {
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.begin(83616);
                    refreshLayout.setRefreshing(true);
                    MethodTrace.end(83616);
                }
            });
            //存储当前设备Ip
            ProviderFactory.getDmssLocalDataProvider().setCurrentAlarmDeviceIp(currentDevice.getIp());
            requestDeviceConfig(currentDevice);
            titleCenterText.setText(currentDevice.getDeviceName());
            titleCenterTextBar.setText(currentDevice.getDeviceName());
        } else {
            //得到所有报警主机(类型2)
           List<Device> boxList = DeviceManager.instance().getAllDevice(2);
            //得到所有有线报警主机
            List<Device> wiredList = DeviceManager.instance().getAllDevice(3);
            // IP of the host shown last, saved by the other paths through setCurrentAlarmDeviceIp.
            String currentDeviceIp = ProviderFactory.getDmssLocalDataProvider().getCurrentAlarmDeviceIp();

            // Wired hosts are added before type 2 hosts, so the fallback deviceList.get(0) picks a
            // wired host when any exist.
            if (wiredList != null && wiredList.size() > 0) {
                this.deviceList.addAll(wiredList);
            }
            if (boxList != null && boxList.size() > 0) {
                this.deviceList.addAll(boxList);
            }
            if(deviceList!=null&&deviceList.size()>0){
                // Picks the stored device whose IP equals the saved one. If none matches, or no IP
                // was saved, the first device is used and its IP is saved.
                if(currentDeviceIp!=null){
                    for (int i = 0; i < deviceList.size(); i++) {
                        if(currentDeviceIp.equals(deviceList.get(i).getIp())){
                            currentDevice = deviceList.get(i);
                            break;
                        }
                    }
                    if(currentDevice==null){
                        currentDevice = deviceList.get(0);
                        if(currentDevice != null) {
                            //存储当前设备Ip
                            ProviderFactory.getDmssLocalDataProvider().setCurrentAlarmDeviceIp(currentDevice.getIp());
                        }
                    }
                }else{
                    currentDevice = deviceList.get(0);
                    if(currentDevice != null) {
                        //存储当前设备Ip
                        ProviderFactory.getDmssLocalDataProvider().setCurrentAlarmDeviceIp(currentDevice.getIp());
                    }
                }
                // Type 2 gets the state panel. Type 3 gets the tab area with the security tab and
                // SecurityFragment. Any other type changes no layout but still requests the
                // config.
                if(currentDevice != null) {
                    if (currentDevice.getType() == 2) {
                        showSingleDeviceLayout();
                        wiredAlarmDeviceLayout.setVisibility(View.GONE);
                        titleCenterText.setText(currentDevice.getDeviceName());
                    } else if (currentDevice.getType() == 3) {
                        showNormalTitle();
                        wiredAlarmDeviceLayout.setVisibility(View.VISIBLE);
                        bottomRadioGroup.setVisibility(View.VISIBLE);
                        bottomRadioGroup.check(ViewIds.security_rb);
                        switchContent(111);
                        titleCenterText.setText(currentDevice.getDeviceName());
                        titleCenterTextBar.setText(currentDevice.getDeviceName());
                    }
                }
                LogUtil.i("alarm box device onActivityCreated: " + currentDevice);
                requestDeviceConfig(currentDevice);
            }else{
               // 没有添加报警主机，显示添加入口
               titleCenterText.setText(getString(StringIds.main_menu_alarm_all));
               // No host at all: the title shows the generic alarm text, the tabs and wired area
               // are hidden, and the add entry is shown.
               titleCenterTextBar.setText(StringIds.main_menu_alarm_all);
               bottomRadioGroup.setVisibility(View.GONE);
               wiredAlarmDeviceLayout.setVisibility(View.GONE);
               showNormalTitle();
               showTitleForNoDevice();
               UIUtils.setEnabledWithAlpha(false, titleRightImage2);
           }
        }
        MethodTrace.end(79737);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.begin(79739);
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after any child activity returns. Request code 120 with RESULT_OK supplies a new
        // device in the "device" extra; anything else keeps or re-picks the current device.
        resetTitleBar();

        if(showSettings || playShowNone) {
            titleRightImage2.setVisibility(View.GONE);
        } else {
            titleRightImage2.setVisibility(View.VISIBLE);
            UIUtils.setEnabledWithAlpha(true, titleRightImage2);
        }
        if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
            // The device is read from the result extras. If it is null, the title and layout are
            // left unchanged, but the config request below still runs and stops the spinner.
            currentDevice = (Device) data.getSerializableExtra("device");
            if (currentDevice!=null) {
                LogHelper.d("blue", currentDevice.getDeviceName(), null);
                titleCenterText.setText(currentDevice.getDeviceName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("telriLorInfo",currentDevice);
                if (currentDevice.getType() == 2) {
                    showSingleDeviceLayout();
                    wiredAlarmDeviceLayout.setVisibility(View.GONE);
                    titleCenterText.setText(currentDevice.getDeviceName());
                } else if (currentDevice.getType() == 3) {
                    showNormalTitle();
                    wiredAlarmDeviceLayout.setVisibility(View.VISIBLE);
                    bottomRadioGroup.setVisibility(View.VISIBLE);
                    bottomRadioGroup.check(ViewIds.security_rb);
                    switchContent(111);
                    titleCenterText.setText(currentDevice.getDeviceName());
                    titleCenterTextBar.setText(currentDevice.getDeviceName());
                }
                if(currentDevice != null){
                    //保存当前报警主机Ip
                    ProviderFactory.getDmssLocalDataProvider().setCurrentAlarmDeviceIp(currentDevice.getIp());
                }
            }
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.begin(102315);
                    refreshLayout.setRefreshing(true);
                    MethodTrace.end(102315);
                }
            });
            // The spinner is started and the config is requested even when the returned device was
            // null; requestDeviceConfig then stops the spinner.
            requestDeviceConfig(currentDevice);
        } else {
            // If a host is already current, the title is refreshed and the config re-requested,
            // with no change of layout.
            if (currentDevice != null) {
                titleCenterText.setText(currentDevice.getDeviceName());
                titleCenterTextBar.setText(currentDevice.getDeviceName());
                refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.begin(49360);
                        refreshLayout.setRefreshing(true);
                        MethodTrace.end(49360);
                    }
                });
                //存储当前设备Ip
                ProviderFactory.getDmssLocalDataProvider().setCurrentAlarmDeviceIp(currentDevice.getIp());
                requestDeviceConfig(currentDevice);
            } else {
                //得到所有报警主机(类型2)
                List<Device> boxList = DeviceManager.instance().getAllDevice(2);
                //得到所有有线报警主机
                List<Device> wiredList = DeviceManager.instance().getAllDevice(3);


                // Unlike onActivityCreated, this fallback takes the first device, wired hosts
                // first, without looking up the saved IP.
                if (wiredList != null && wiredList.size() > 0) {
                    this.deviceList.addAll(wiredList);
                }
                if (boxList != null && boxList.size() > 0) {
                    this.deviceList.addAll(boxList);
                }
                if(deviceList!=null&&deviceList.size()>0){
                    currentDevice = deviceList.get(0);
                    if(currentDevice != null){
                        if (currentDevice.getType() == 2) {
                            showSingleDeviceLayout();
                            wiredAlarmDeviceLayout.setVisibility(View.GONE);
                            titleCenterText.setText(currentDevice.getDeviceName());
                        } else if (currentDevice.getType() == 3) {
                            showNormalTitle();
                            wiredAlarmDeviceLayout.setVisibility(View.VISIBLE);
                            bottomRadioGroup.setVisibility(View.VISIBLE);
                            bottomRadioGroup.check(ViewIds.security_rb);
                            switchContent(111);
                            titleCenterText.setText(currentDevice.getDeviceName());
                            titleCenterTextBar.setText(currentDevice.getDeviceName());
                        }
                        //保存当前报警主机Ip
                        ProviderFactory.getDmssLocalDataProvider().setCurrentAlarmDeviceIp(currentDevice.getIp());
                    }
                    requestDeviceConfig(currentDevice);
                }else{
                    // No devices: the no-host title is shown and the second settings button is
                    // disabled.
                    showTitleForNoDevice();
                    showNormalTitle();
                    UIUtils.setEnabledWithAlpha(false, titleRightImage2);
                }
            }
        }
        MethodTrace.end(79739);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(79761);
        MethodTrace.click(v);
        Intent in = new Intent();
        int id = v.getId();
        // The left title button leaves the screen through the main provider.
        if (id == ViewIds.title_left_image) {
            ProviderFactory.getDmssMainProvider().goBack(this);
        } else if (id == ViewIds.title_right_image) {
            // Taps within 500 ms of the last one are ignored. With showSettings this button opens
            // the function page; otherwise it opens the device list.
            if (UIUtils.isFastDoubleClick(500)) {
                MethodTrace.end(79761);
                return;
            }
            if(showSettings) {
                com.alibaba.android.arouter.facade.Postcard route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DeviceModule/activity/ DeviceFunctionCombineActivity");
                route.withSerializable("device", currentDevice);
                route.withBoolean("is_from_play_page", true);
                route.navigation();
            } else {
                ProviderFactory.getDmssMainProvider().openDeviceList(this, 0, "singleopen_alarm");
            }
        } else if (id == ViewIds.title_right_image2) {
            // The second title button always opens the function page for currentDevice, with the
            // same 500 ms double-tap guard.
            if (UIUtils.isFastDoubleClick(500)) {
                MethodTrace.end(79761);
                return;
            }
            com.alibaba.android.arouter.facade.Postcard route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DeviceModule/activity/ DeviceFunctionCombineActivity");
            route.withBoolean("is_from_play_page", true);
            route.withSerializable("device", currentDevice);
            route.navigation();
        } else if (id == ViewIds.iv_state_img) {
            // The tag decides the action. 1 starts adding a device. -1 (offline) does nothing. Any
            // other value, or no tag, opens the mode dialog. That dialog casts currentDevice to
            // TelriLorDevice, so it requires a type 2 box.
            if (v.getTag() != null && ((Integer)v.getTag()).intValue() == 1) {
                ProviderFactory.getDeviceAddProvider().startAddDevice(getActivity(), 100);
            } else if (v.getTag() == null || ((Integer)v.getTag()).intValue() != -1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("telriLorInfo",
                        (TelriLorDevice) currentDevice);
                bundle.putSerializable("telriLorStateInfo", boxStateInfo);
                BoxModeChangeFragment fragment = new BoxModeChangeFragment();
                fragment.setModeListener(TelriLorFragment.this);
                fragment.setArguments(bundle);
                fragment.show(getChildFragmentManager(), "1");
            }
        } else if (id == ViewIds.contact_namelist) {
            // The contact list activity gets currentDevice under the same "telriLorInfo" key used
            // by this fragment's arguments.
            Intent  nameListIntent = new Intent(getActivity(), ContactNameListActivity.class);
            Bundle data = new Bundle();
            data.putSerializable("telriLorInfo", currentDevice);
            nameListIntent.putExtras(data);
            startActivity(nameListIntent);
        } else if (id == ViewIds.gird_mode) {
            // Switching to grid does nothing if grid is already active; otherwise it swaps
            // selection and visibility without reloading the data.
            if (displayMode == 0) {
                MethodTrace.end(79761);
                return;
            }
            gridModeView.setSelected(true);
            listModeView.setSelected(false);
            displayMode = 0;

            gridRecyclerView.setVisibility(View.VISIBLE);
            listRecyclerView.setVisibility(View.GONE);

        } else if (id == ViewIds.list_mode) {
            // Switching to list does the same in reverse and also hides both mode views.
            if (displayMode == 1) {
                MethodTrace.end(79761);
                return;
            }
            gridModeView.setSelected(false);
            listModeView.setSelected(true);
            displayMode = 1;

            listRecyclerView.setVisibility(View.VISIBLE);
            gridRecyclerView.setVisibility(View.GONE);

            mode1View.setVisibility(View.GONE);
            mode2View.setVisibility(View.GONE);

        } else if (id == ViewIds.change_pwd) {
            // The change-password entry on the username error view opens the host detail screen.
            openDetail();
        }else if (id == ViewIds.telrilor_add_img){
            //判断是否为第三方账号登录，如果是，就提示需要绑定，如果是本地账号，就直接走添加设备
            if (getContext() != null && ThirdLoginExtKt.isThirdAccount() && ThirdLoginExtKt.isSupportThirdLogin(getContext())) {
                // Accounts that are third-party logins on a platform that supports them are asked
                // to bind an account first. Any other account goes straight to adding a device
                // with request code 100.
                new CommonAlertDialogWithTitle.Builder(getContext())
                        .setTile(StringIds.third_account_login_add_account_msg_title)
                        .setMessage(StringIds.third_account_login_add_account_msg_tip)
                        .setPositiveButton(StringIds.third_account_login_bind_title, new CommonAlertDialogWithTitle.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialogWithTitle dialog, int which) {
                                MethodTrace.begin(97199);
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserModule/activity/ThirdAccountBindActivity").navigation();
                                MethodTrace.end(97199);
                            }
                        }).setNegativeButton(StringIds.common_cancel, null).show();
            } else {
                ProviderFactory.getDeviceAddProvider().startAddDevice(getActivity(), 100);
            }
        }
        MethodTrace.end(79761);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(79734);
        super.onCreate(savedInstanceState);

        // Reads all launch options once. currentDevice may be replaced again in onActivityCreated
        // from the same argument key.
        if (getArguments() != null) {
            // The argument must be an TelriLorDevice, or the cast throws. Missing arguments leave
            // alarmPage at 111 (security tab) and all three title flags false.
            currentDevice = (TelriLorDevice) getArguments().getSerializable("telriLorInfo");
            alarmPage = getArguments().getInt("alarm_page", 111);
            showSettings = getArguments().getBoolean("play_show_settings");
            playShowNone = getArguments().getBoolean("play_show_none");
            onlyPlaySettings = getArguments().getBoolean("only_play_show_settings");
        }
        MethodTrace.end(79734);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MethodTrace.begin(79735);
        // Inflated without a parent, so the layout's root parameters are not applied against a
        // container.
        rootView = inflater.inflate(LayoutRes.device_moudle_alarm_box, null);

        // bindViews must run before the layout calls below, because they use refreshLayout, the
        // titles and the tab group.
        bindViews(rootView);

        // Lays out an argument-supplied host early. Type 3 pre-checks the saved tab and then calls
        // switchContent directly, because check on an already-checked button does not fire the
        // listener.
        if (currentDevice != null) {
            if (currentDevice.getType() == 2) {
                showSingleDeviceLayout();
                wiredAlarmDeviceLayout.setVisibility(View.GONE);
                titleCenterText.setText(currentDevice.getDeviceName());
            } else if (currentDevice.getType() == 3) {
                showNormalTitle();
                wiredAlarmDeviceLayout.setVisibility(View.VISIBLE);

                switch (alarmPage) {
                    case 111:
                        bottomRadioGroup.check(ViewIds.security_rb);
                        break;
                    case 222:
                        bottomRadioGroup.check(ViewIds.camera_rb);
                        break;
                    case 333:
                        bottomRadioGroup.check(ViewIds.pgm_rb);
                        break;
                }

                // When alarmPage is 222, this starts preview playback straight away while the view
                // is being created.
                switchContent(alarmPage);
                titleCenterText.setText(currentDevice.getDeviceName());
                titleCenterTextBar.setText(currentDevice.getDeviceName());
            }
        }
        MethodTrace.end(79735);
        return rootView;
    }

    /**
     * Set results are not used by this screen.
     */
    @Override
    public void OnSetNewDevConfigResult(int nResult) {

    }

    /**
     * System-info results are not used by this screen.
     */
    @Override
    public void OnQueryNewSystemInfoResult(int i, int i1, Object o) {

    }

    /**
     * Handles the CommGlobal fetch started by requestDeviceConfig. A failure puts the state image
     * into its offline look, and success starts the part and status refresh.
     */
    @Override
    public void onGetNewDevConfigResult(int nResult, int nSeq, Object message) {
        MethodTrace.begin(79768);
        LogHelper.i("info", "result2:" + nResult + "--data:" + new Gson().toJson(message), null);

        // The progress dialog from onModeSelected is hidden before the detach check, so it closes
        // even if the view is gone.
        hideProgressDialog();

        if(getActivity() == null) {
            MethodTrace.end(79768);
            return;
        }

        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(75559);
                refreshLayout.setRefreshing(false);
                MethodTrace.end(75559);
            }
        });

        // On failure the offline picture gets tag -1, so taps on the state image do nothing until
        // a config loads.
        if (nResult != 0) {
            TextView state = (TextView) rootView.findViewById(ViewIds.state_text);
            state.setText(StringIds.telrilor_state_offline);
            ImageView image = (ImageView) rootView.findViewById(ViewIds.iv_state_img);
            image.setImageResource(DrawableRes2.telrilor_body_outline_n);
            image.setTag(Integer.valueOf(-1));
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            layoutParams.height = UIUtils.dip2px(getActivity(),100);
            layoutParams.width = UIUtils.dip2px(getActivity(),100);
            image.setLayoutParams(layoutParams);

            // These two result codes show the username error view and turn pull-to-refresh off.
            // Any other failure shows the empty-part view.
            if (nResult == -2147483548 || nResult == -2147483547) {//密码错误或用户名
                noPartView.setVisibility(View.GONE);
                mode1View.setVisibility(View.GONE);
                mode2View.setVisibility(View.GONE);
                gridRecyclerView.setVisibility(View.GONE);
                listRecyclerView.setVisibility(View.GONE);
                usernameErrorView.setVisibility(View.VISIBLE);
                changeModeLayout.setVisibility(View.GONE);

                refreshLayout.setEnabled(false);
            } else {
                noPartView.setVisibility(View.VISIBLE);
                mode1View.setVisibility(View.GONE);
                mode2View.setVisibility(View.GONE);
                gridRecyclerView.setVisibility(View.GONE);
                listRecyclerView.setVisibility(View.GONE);
                changeModeLayout.setVisibility(View.GONE);
            }
            MethodTrace.end(79768);
            return;
        }

        // A successful result whose payload is not CFG_COMMGLOBAL_INFO is treated as a connection
        // failure: it shows a toast and marks the host offline.
        if (!(message instanceof CFG_COMMGLOBAL_INFO)) {
            showToastInfo(StringIds.common_connect_failed, Toast.LENGTH_SHORT);
            TextView state = (TextView) rootView.findViewById(ViewIds.state_text);
            state.setText(StringIds.telrilor_state_offline);
            MethodTrace.end(79768);
            return;
        }

        // Stored before updateBoxState and before the part merge, both of which read it.
        boxStateInfo = (CFG_COMMGLOBAL_INFO) message;

        LogHelper.d("telrilor","currentInfo:" + new Gson().toJson(boxStateInfo),null);

        // Also casts currentDevice to TelriLorDevice, so the config path expects the current
        // device to be of that class.
        TelriLorHelper.saveBoxState(boxStateInfo, (TelriLorDevice) currentDevice);

        // Sets tag 0 on the state image, which re-enables the mode dialog after an earlier offline
        // result.
        updateBoxState();

        // Turns refresh back on and shows the spinner while the worker thread loads parts;
        // onDevicesResult stops it.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(70442);
                refreshLayout.setEnabled(true);
                refreshLayout.setRefreshing(true);
                MethodTrace.end(70442);
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(97302);
                // Runs on a new thread: it queries part states, updates the status icons through
                // handler, refreshes the device status and finally loads the part list. These
                // steps run in that order.
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(currentDevice);

                ArrayList<AlarmPart> list = TelriLorHelper.queryPartStates(getContext(), loginHandle, (TelriLorDevice) currentDevice);

                LogHelper.d("telrilor", "list:" + new Gson().toJson(list),null);

                // The state map and stored rows are replaced only when the query returns parts; an
                // empty or null result keeps the previous states.
                if (list != null && list.size() > 0) {
                    partStateList.clear();
                    for (AlarmPart alarmPart : list) {
                        partStateList.add(alarmPart.getState());
                    }
                    partStateMap.clear();
                    for (AlarmPart alarmpart :list) {
                        partStateMap.put(alarmpart.getSnName(),alarmpart.getState());
                    }

                    AlarmPartManager.getInstance().replaceAlarmParts(list);
                }

                // Each status check posts a message whose obj is a Boolean. What 1111 is Wi-Fi,
                // 2222 is SIM and 3333 is battery; handler applies them on its own looper.
                if (TelriLorHelper.hasWifi(loginHandle)) {
                    Message message = handler.obtainMessage();
                    message.obj = true;
                    message.what = 1111;
                    handler.sendMessage(message);
                } else {
                    Message message = handler.obtainMessage();
                    message.obj = false;
                    message.what = 1111;
                    handler.sendMessage(message);
                }

                if (TelriLorHelper.hasSim(loginHandle)) {
                    Message message2 = handler.obtainMessage();
                    message2.obj = true;
                    message2.what = 2222;
                    handler.sendMessage(message2);
                } else {
                    Message message2 = handler.obtainMessage();
                    message2.obj = false;
                    message2.what = 2222;
                    handler.sendMessage(message2);
                }

                if (TelriLorHelper.hasBattery(loginHandle)) {
                    Message message3 = handler.obtainMessage();
                    message3.obj = true;
                    message3.what = 3333;
                    handler.sendMessage(message3);
                } else {
                    Message message3 = handler.obtainMessage();
                    message3.obj = false;
                    message3.what = 3333;
                    handler.sendMessage(message3);
                }

                TelriLorHelper.refreshDeviceStatus(loginHandle);

                // Called last, so partStateMap is already filled when onDevicesResult applies part
                // states.
                loadPartList();
                MethodTrace.end(97302);
            }
        }).start();

        MethodTrace.end(79768);
    }

    /**
     * Created with no Looper argument, so it is bound to the looper of the thread that constructs
     * the fragment. The worker threads use it to reach the status icons.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.begin(94758);
            switch (msg.what) {
                case 1111:
                    // Wi-Fi present shows the Wi-Fi icon; absent makes it invisible, so it keeps
                    // its space.
                    if ((boolean) msg.obj) {
                        wifiStateImage.setVisibility(View.VISIBLE);
                        wifiStateImage.setImageResource(DrawableRes2.telrilor_body_wifi_n);
                    } else {
                        wifiStateImage.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2222:
                    if ((boolean) msg.obj) {
                        // With a SIM, the signal icon shows only when simStatus.emMode equals 2;
                        // otherwise the icon is removed from the layout with GONE.
                        if (TelriLorHelper.simStatus.emMode == 2) {
                            simStateImage.setVisibility(View.VISIBLE);
                            simStateImage.setImageResource(DrawableRes2.telrilor_body_signal_n);
                        } else {
                            simStateImage.setVisibility(View.GONE);
                        }
                    } else {
                        simStateImage.setVisibility(View.GONE);
                    }
                    break;
                case 3333:
                    if ((boolean) msg.obj) {
                        powerStateImage.setVisibility(View.VISIBLE);
                        // Battery icon by the first battery's percent: 0-24 low-power, 25-49 low,
                        // 50-74 middle, 75-100 full. For example, 60 picks middle. A value outside
                        // 0-100 leaves the previous image.
                        int val = TelriLorHelper.powerStatus.stuBatteries[0].nPercent;

                        if (val >= 0 && val < 25) {
                            powerStateImage.setImageResource(DrawableRes2.telrilor_body_state_lowpower);
                        } else if (val >= 25 && val < 50) {
                            powerStateImage.setImageResource(DrawableRes2.telrilor_body_electricity_low_n);
                        } else if (val >= 50 && val < 75) {
                            powerStateImage.setImageResource(DrawableRes2.telrilor_body_electricity_middle_n);
                        } else if (val >= 75 && val <= 100) {
                            powerStateImage.setImageResource(DrawableRes2.telrilor_body_electricity_n);
                        }
                    } else {
                        powerStateImage.setVisibility(View.INVISIBLE);
                    }
                    break;
                // The obj of this message must be a string resource id, which is shown as a short
                // toast.
                case 2234343:
                    int id = (int) msg.obj;
                    Toast.makeText(getActivity(), id, Toast.LENGTH_SHORT).show();
                    break;
            }
            MethodTrace.end(94758);
        }
    };

    /**
     * On a rename event whose "deviceId" matches the current host id (compared as text, ignoring
     * case), it updates both titles and the device name. Any device-deleted event closes the host
     * activity, without checking which device was removed.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.begin(79733);
        super.onMessageEvent(event);
        if(event instanceof DMSSCommonEvent){
            String what = event.getCode();
            if(DMSSCommonEvent.DEVICE_NAME_MODITY.equalsIgnoreCase(what)){
                Bundle bundle = ((DMSSCommonEvent)event).getBundle();
                String id = bundle.getString("deviceId");
                String name = bundle.getString("devName");
                if(currentDevice != null && String.valueOf(currentDevice.getId()).equalsIgnoreCase(id)){
                    titleCenterText.setText(name);
                    titleCenterTextBar.setText(name);
                    currentDevice.setDeviceName(name);
                }
            } else if(DMSSCommonEvent.DEVICE_DELETED.equalsIgnoreCase(what)){
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
        MethodTrace.end(79733);
    }

    /**
     * Pull-to-refresh re-requests the config, which starts the whole part and status reload; with
     * no host it just stops the spinner.
     */
    @Override
    public void onRefresh() {
        MethodTrace.begin(79757);
        if (currentDevice != null) {
            requestDeviceConfig(currentDevice);
        } else {
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.begin(59870);
                    refreshLayout.setRefreshing(false);
                    MethodTrace.end(59870);
                }
            });
        }
        MethodTrace.end(79757);
    }

    @Override
    public void onResume() {
        MethodTrace.begin(79736);
        super.onResume();
        // Registers for config results while resumed. Without this, onGetNewDevConfigResult is
        // never called and the spinner keeps running.
        ConfigManager.instance().setCallback(this);
        MethodTrace.end(79736);
    }

    @Override
    protected void unInitView() {
        MethodTrace.begin(79738);
        super.unInitView();
        // Unregisters when the view is torn down, so results that arrive later are not delivered
        // to the released views.
        ConfigManager.instance().removeCallback(this);
        MethodTrace.end(79738);
    }
}
