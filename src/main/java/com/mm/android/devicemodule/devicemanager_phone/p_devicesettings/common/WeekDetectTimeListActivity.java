/*
 * Shows a week of detection time periods one day at a time, and saves the edited week either to
 * the device or back to the screen that opened it. Bundle arguments supply a day-indexed map of
 * period beans, the device and a page type. Tapping a weekday in the seven-column grid loads that
 * day's periods into the lower list, and a DeviceSettingDetail event rewrites one period's time in
 * place. On save, the periods are flattened into open-flag-plus-time strings and the page type
 * picks the route: an EventBus post followed by finish, an arm schedule task whose onResult closes
 * the page, or an SDK config call reported back through a Handler.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import app.device.entity.AlarmTimeList;
import app.device.entity.ChannelNameList;
import app.device.entity.DeviceNameList;
import app.device.entity.DeviceSettingDetail;
import app.device.entity.LinkageTimeSectionHolder;
import app.device.entity.PresetNameList;
import app.device.entity.StreamNameList;
import app.device.entity.TourNameList;
import app.device.entity.UserNameList;
import app.device.entity.ZoneNameList;

import app.device.task.ArmScheduleSetTask;

import app.provider2.ProviderFactory;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_ARMSCHEDULE_INFO;
import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE_TIME_SECTION;
import com.company.NetSDK.SDK_TSECT;
import com.mm.android.devicemodule.devicemanager_phone.adapter.DetectTimePeriodAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.DetectTimeWeekAdapter;
import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.mobilecommon.widget.combinebitmap.helper.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一周检测时间
 *
 */
public class WeekDetectTimeListActivity extends BaseActivity implements ArmScheduleSetTask.ArmScheduleSetListener {

    private String[] weekNames; //星期名称
    private RecyclerView weekRecycler;    //星期列表
    private DetectTimeWeekAdapter weekAdapter;
    private RecyclerView periodRecycler;  //时间段列表
    private DetectTimePeriodAdapter periodAdapter;
    /**
     * Keyed by day index 0 to 6, in the same Sunday-first order as weekNames and the week grid
     * positions; each value holds that day's period beans. It stays null until loadArguments reads
     * the "time" extra, and both display and save do nothing while it is null or empty.
     */
    private HashMap<Integer, ArrayList<DetectWeekTimeBean>> timeMap;
    private View noResultView;
    /**
     * Target device, passed to the arm schedule task and used to look up the login handle for the
     * linkage config call.
     */
    private Device device;
    private CommonTitle titleBar;

    /**
     * Page type string from the bundle; submitResult compares it to fixed literals to pick where
     * the saved week goes, and a value that matches none of them makes save do nothing.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(83786);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_week_datect_time);
        // Views and adapters must exist before bindEvent attaches the week listener and before
        // initData, whose loadArguments call reaches showDayTimes and uses periodAdapter and
        // noResultView.
        initView();
        bindEvent();
        initData();
        MethodTrace.exit(83786);
    }

    //加载传进来的参数
    private void loadArguments(int defaultPosition) {
        MethodTrace.enter(83788);
        Bundle bundle = getBundle();
        if (null != bundle) {
            if (bundle.containsKey("time")) {        // list中是一周内的时间段
                timeMap = (HashMap<Integer, ArrayList<DetectWeekTimeBean>>) bundle.getSerializable("time");
            }
            if (bundle.containsKey("device")) {     //  设备
                device = (Device) bundle.getSerializable("device");
            }
            if (bundle.containsKey("type")) {        //  页面类型（显示不同界面）
                type = bundle.getString("type");
            }
        }
        //设置参数
        showDayTimes(defaultPosition);
        MethodTrace.exit(83788);
    }

    /**
     * 展开当前天的时间段
     */
    private void showDayTimes(int selectDay) {
        MethodTrace.enter(83790);
        //now to Adapter to show
        if (null == timeMap || timeMap.size() < 1) {
            MethodTrace.exit(83790);
            return;
        }
        // selectDay is the week grid position, so 0 looks up Sunday. A missing or empty day shows
        // the no-result view but does not refresh the adapter, so the period list keeps the rows
        // it already held.
        ArrayList<DetectWeekTimeBean> selectBeans = timeMap.get(selectDay);
        if (null != selectBeans && selectBeans.size() > 0) {
            hideNoResult();
            periodAdapter.refreshDatas(selectBeans);
        } else {
            showNoResult();
        }
        MethodTrace.exit(83790);
    }

    private void showNoResult() {
        MethodTrace.enter(83798);
        noResultView.setVisibility(View.VISIBLE);
        MethodTrace.exit(83798);
    }

    private void hideNoResult() {
        MethodTrace.enter(83799);
        noResultView.setVisibility(View.GONE);
        MethodTrace.exit(83799);
    }

    //初始化星期列表
    private void initData() {
        MethodTrace.enter(83787);
        //初始化星期列表
        weekNames = new String[]{getString(StringIds.message_headdate_sunday), getString(StringIds.message_headdate_monday),
                getString(StringIds.message_headdate_tuesday), getString(StringIds.message_headdate_wednesday),
                getString(StringIds.message_headdate_thursday), getString(StringIds.message_headdate_friday), getString(StringIds.message_headdate_saturday)};
        weekAdapter.refreshDatas(Utils.stringArrChangeToList(weekNames));
        // Position 0 is Sunday, the first entry of weekNames, so the page opens on Sunday's
        // periods.
        loadArguments(0);
        MethodTrace.exit(83787);
    }

    //绑定监听
    private void bindEvent() {
        MethodTrace.enter(83791);
        // Each tap on a weekday cell passes its grid position, which is used directly as the
        // timeMap key.
        weekAdapter.setOnWeekSelectListener(new DetectTimeWeekAdapter.OnWeekSelectListener() {
            @Override
            public void onWeekSelected(int position) {
                MethodTrace.enter(100119);
                showDayTimes(position);
                MethodTrace.exit(100119);
            }
        });
        MethodTrace.exit(83791);
    }

    //初始化控件
    private void initView() {
        MethodTrace.enter(83792);
        noResultView = findViewById(ViewIds.ll_no_result);
        titleBar = findViewById(ViewIds.title);
        initTitle();
        //初始化星期列表
        weekRecycler = findViewById(ViewIds.rv_detect_time_week);
        // Seven columns match the seven entries of weekNames, so the whole week fits on one grid
        // row.
        weekRecycler.setLayoutManager(new GridLayoutManager(this, 7));
        weekAdapter = new DetectTimeWeekAdapter(LayoutRes.adapter_detect_time_week);
        weekRecycler.setAdapter(weekAdapter);
        //时间段列表
        periodRecycler = findViewById(ViewIds.rv_period);
        periodRecycler.setLayoutManager(new LinearLayoutManager(this));
        periodAdapter = new DetectTimePeriodAdapter(LayoutRes.fragment_device_detect_setting);
        periodRecycler.setAdapter(periodAdapter);
        MethodTrace.exit(83792);
    }

    //初始化标题
    private void initTitle() {
        MethodTrace.enter(83793);
        titleBar.setTitleLeft(DrawableRes2.mobile_common_title_back);
        titleBar.setTitleCenter(StringIds.detect_time_title);
        titleBar.setTitleRight(StringIds.common_save);
        titleBar.setTextColorRight(ResColor.mobile_common_title_right_btn_color_selector);
        titleBar.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int id) {
                MethodTrace.enter(93991);
                // 0: back, 2: save
                switch (id) {
                    case 0:
                        finish();
                        break;
                    case 2: {
                        submitResult();
                        break;
                    }
                    default:
                        break;
                }
                MethodTrace.exit(93991);
            }
        });
        MethodTrace.exit(83793);
    }

    //保存检测周时间
    private void submitResult() {
        MethodTrace.enter(83794);
        //转换数据结构
        if (null == timeMap || timeMap.size() < 1) {
            MethodTrace.exit(83794);
            return;
        }
        // Flattens the week in day order 0 to 6. Each bean becomes its open flag, a space, then
        // its time text, which is the layout parseTimeSection splits apart. Days with no beans add
        // nothing to the list.
        ArrayList<String> allData = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ArrayList<DetectWeekTimeBean> temBean = timeMap.get(i);
            if (null == temBean || temBean.size() < 1) {
                continue;
            }
            for (DetectWeekTimeBean bean : temBean) {
                allData.add(bean.getOpen() + " " + bean.getTime());
            }
        }
        // Only the linkage and alarm box types write to the device. Every other listed type wraps
        // the strings in its own event class so the matching subscriber receives them, then closes
        // this page. If there are no beans at all, nothing is sent and the page stays open.
        if (allData.size() > 0) {
            if ("type_linkage_time_section".equals(type)) {
                saveDisableLinkageTime(allData);
            } else if ("type_motion_info".equals(type)) {
                StreamNameList list = new StreamNameList(allData);
                EventBus.getDefault().post(list);
                finish();
            } else if ("type_blind_Info".equals(type)) {
                DeviceNameList list2 = new DeviceNameList(allData);
                EventBus.getDefault().post(list2);
                finish();
            } else if ("type_alarm_box".equals(type)) {
                submitTelriLor(allData);
            } else if ("type_alarm_box_in".equals(type)) {
                ChannelNameList list3 = new ChannelNameList(allData);
                EventBus.getDefault().post(list3);
                finish();
            } else if ("type_ipc_out_line_alarm".equals(type)) {
                AlarmTimeList list4 = new AlarmTimeList(allData);
                EventBus.getDefault().post(list4);
                finish();
            } else if ("type_ipc_out_side_alarm".equals(type)) {
                ZoneNameList list5 = new ZoneNameList(allData);
                EventBus.getDefault().post(list5);
                finish();
            } else if ("type_motion_alarm".equals(type)) {
                PresetNameList list6 = new PresetNameList(allData);
                EventBus.getDefault().post(list6);
                finish();
            } else if ("type_net_alarm".equals(type)) {
                TourNameList list7 = new TourNameList(allData);
                EventBus.getDefault().post(list7);
                finish();
            } else if ("type_light_config".equals(type)) {
                UserNameList list8 = new UserNameList(allData);
                EventBus.getDefault().post(list8);
                finish();
            }
        }
        MethodTrace.exit(83794);
    }

    /**
     * 设置布防安防
     *
     * @param timeList 每天的时间组成的list
     */
    private void submitTelriLor(ArrayList<String> timeList) {
        MethodTrace.enter(83795);
        //转换成需要的格式
        SDK_TSECT[][] timeSection = new SDK_TSECT[8][6];
        if (timeList != null) {
            for (int i = 0; i < 8; i++) {
                for (int j = 0; j < 6; j++) {
                    if (i < 7) {
                        String str_time = timeList.get(i * 6 + j);
                        SDK_TSECT sdk_TSECT = parseTimeSection(str_time);
                        timeSection[i][j] = sdk_TSECT;
                    } else {
                        SDK_TSECT sdk_TSECT = new SDK_TSECT();
                        timeSection[i][j] = sdk_TSECT;
                    }
                }
            }
        }

        NET_CFG_ARMSCHEDULE_INFO armschedule_info = new NET_CFG_ARMSCHEDULE_INFO();
        armschedule_info.bEnable = true;
        armschedule_info.stuTimeSection = timeSection;
        // This activity is passed to the task as its listener, and its onResult is where the
        // dialog is hidden.
        showProgressDialog(getString(StringIds.common_msg_wait), false);
        ArmScheduleSetTask mMotionDetectSetTask = new ArmScheduleSetTask(device, this, armschedule_info);
        mMotionDetectSetTask.execute();
        MethodTrace.exit(83795);
    }


    /**
     * 一周内每天有的多个时间段转换成对应的结构数据
     *
     * @param str_time 每天多个时间段组成的String类型
     */
    private SDK_TSECT parseTimeSection(String str_time) {
        // Splits on single spaces: token 0 is the open flag, token 1 is the start and token 3 is
        // the end, each as hour:minute, and token 2 is skipped. For the tokens "1", "08:00", a
        // separator and "17:30", the result has bEnable 1, a begin time of 8:00:00 and an end time
        // of 17:30:00. Seconds are always set to zero. A non-numeric token throws
        // NumberFormatException.
        MethodTrace.enter(83797);
        SDK_TSECT sdk_TSECT = new SDK_TSECT();
        String[] array = str_time.split(" ");
        Integer bEnable = Integer.valueOf(array[0]);
        sdk_TSECT.bEnable = bEnable;

        String start_time = array[1];
        String end_time = array[3];
        String[] start_hms = start_time.split(":");
        String[] end_hms = end_time.split(":");

        sdk_TSECT.iBeginHour = Integer.parseInt(start_hms[0]);
        sdk_TSECT.iBeginMin = Integer.parseInt(start_hms[1]);
        sdk_TSECT.iBeginSec = 0;
        sdk_TSECT.iEndHour = Integer.parseInt(end_hms[0]);
        sdk_TSECT.iEndMin = Integer.parseInt(end_hms[1]);
        sdk_TSECT.iEndSec = 0;
        MethodTrace.exit(83797);
        return sdk_TSECT;
    }

    //报警的回调
    @Override
    public void onResult(int result) {
        MethodTrace.enter(83800);
        hindProgressDialog();
        // Zero means success, which shows a toast and closes the page. Any other code is turned
        // into text by the main provider, and the page stays open.
        if (result == 0) {
            showToast(getString(StringIds.motion_area_save_succeed));
            finish();
        } else {
            showToast(ProviderFactory.getDmssMainProvider().getErrorMessage(this, result, ""), Toast.LENGTH_SHORT);
        }
        MethodTrace.exit(83800);
    }

    /**
     * @param info 参考控制台选中每天的检测时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceSettingDetail info) {
        MethodTrace.enter(83789);
        if (null == info) {
            MethodTrace.exit(83789);
            return;
        }

        // The event's type field carries the row position in the period list and its name carries
        // the new time text. The bean at that row is changed in place and only that row is
        // redrawn.
        int positon = info.getType();
        //	改变指定Item的时间
        ((DetectWeekTimeBean) periodAdapter.getData(positon)).setTime(info.getName());
        periodAdapter.notifyItemChanged(positon);
        MethodTrace.exit(83789);
    }

    /**
     * 非总开关页面修改时间后提交修改
     *
     * @param allData: 一周时间段的集合
     */
    private void saveDisableLinkageTime(final ArrayList<String> allData) {
        MethodTrace.enter(83796);
        showProgressDialog(StringIds.common_msg_wait, false);
        // Built without a Looper argument, so it binds to the thread running this method, which is
        // the main thread when save comes from the title bar click, and its messages are handled
        // there. A what of 1 carries the written config and a what of 2 carries the SDK error
        // code, which is not read. Both hide the dialog, but only success closes the page.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(101546);
                hindProgressDialog();
                switch (msg.what) {
                    case 1:
                        showToast(getString(StringIds.motion_area_save_succeed));
                        NET_CFG_DISABLE_LINKAGE_TIME_SECTION linkage_time_section = (NET_CFG_DISABLE_LINKAGE_TIME_SECTION) msg.obj;
                        // 成功事件发布，内容为非总开关时间段集合
                        LinkageTimeSectionHolder linkageTimeSectionHolder = new LinkageTimeSectionHolder(linkage_time_section);
                        EventBus.getDefault().post(linkageTimeSectionHolder);
                        finish();
                        break;
                    case 2:
                        showToast(getString(StringIds.motion_area_save_failed));
                        break;
                }
                MethodTrace.exit(101546);
            }
        };


        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                MethodTrace.enter(79084);
                LoginHandle login_handle = LoginModule.instance().getLoginHandle(device);
                // Same day-by-slot layout as submitTelriLor: flat entry i*6+j fills day i, slot j,
                // and the eighth row is left at its defaults.
                SDK_TSECT[][] disable_linkage_time = new SDK_TSECT[8][6];
                if (allData != null) {
                    for (int i = 0; i < 8; i++) {
                        for (int j = 0; j < 6; j++) {
                            if (i < 7) {
                                String str_time = allData.get(i * 6 + j);
                                SDK_TSECT sdk_TSECT = parseTimeSection(str_time);
                                disable_linkage_time[i][j] = sdk_TSECT;
                            } else {
                                SDK_TSECT sdk_TSECT = new SDK_TSECT();
                                disable_linkage_time[i][j] = sdk_TSECT;
                            }
                        }
                    }
                }

                NET_CFG_DISABLE_LINKAGE_TIME_SECTION linkage_time_section = new NET_CFG_DISABLE_LINKAGE_TIME_SECTION();
                linkage_time_section.bEnable = true;
                linkage_time_section.stuTimeSection = disable_linkage_time;
                // 9301: disable linkage time section config
                boolean result = INetSDK.SetConfig(login_handle.handle, 9301, -1,
                        linkage_time_section, 15000, null, null);
                // SetConfig returns false on failure; GetLastError then supplies the code that is
                // logged and sent to the handler.
                if (result) {
                    LogHelper.d("gdmss", "Set DisableLinkageTimeSection Succeed!", null);
                    // The written struct travels in the message so the success branch can post it
                    // inside a LinkageTimeSectionHolder.
                    handler.obtainMessage(1, linkage_time_section).sendToTarget();
                } else {
                    LogHelper.d("gdmss", "Set DisableLinkageTimeSection Failed!, error is" + INetSDK.GetLastError(), null);
                    handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                }
                MethodTrace.exit(79084);
            }
        };

        RxThread rxThread = new RxThread();
        // Hands doTask to RxThread; results reach the screen only through handler messages.
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(83796);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes to the same tracing helper that records each method's entry and
        // exit.
        MethodTrace.focusChanged(this, hasFocus);
    }
}
