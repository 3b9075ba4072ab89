/*
 * Shows a solar power system's live readings and its day, month or year statistics charts, and
 * lets the user switch tabs, pull to refresh, pick a date range from a popup and rename the system
 * in a settings screen. The activity asks a SolarSystemPresenter for data, and the presenter
 * answers through showUpgradeStatus with live ConfigValues and through showDeviceVersion with
 * StatisticsData. Both answers stop the refresh spinner and re-enable the two tabs that switchTab
 * disables. dateMode sets both the x axis built by initData or fillXValues and the range sent with
 * each statistics request. isRealtimeMode and isStatisticLoaded decide which request a tab switch
 * or refresh makes, and whether cached chart values can be shown again without a new request.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.solar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceUpgradeView;
import com.mm.android.devicemodule.devicemanager_base.contract.SolarPresenter;
import com.mm.android.devicemodule.devicemanager_base.entity.ConfigValues;
import com.mm.android.devicemodule.devicemanager_base.entity.StatisticsData;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.SolarSystemPresenter;
import com.mm.android.devicemodule.devicemanager_base.views.solar.LineChartView;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class SolarSystemDetailActivity<T extends SolarPresenter> extends BaseMvpActivity<T> implements DeviceUpgradeView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    //业务数据和常量
    private String solarName = null;  //修改之后的光伏发电系统名字
    /**
     * Range code shared by the x axis builders, getBeginPoint and requestStatistics: 100 gives 24
     * hourly points, 101 one point per day of the current month, and any other value 12 monthly
     * points. onDateRangeSelected sets 102 for the year.
     */
    private int dateMode = 100;  //日、年、月
    /**
     * Range in force before the last popup selection. showDeviceVersion rolls dateMode back to it
     * when a statistics request returns null.
     */
    private int previousDateMode = 100;
    /**
     * Date range dropdown, built once in initDatePopup and shown below dateSelectView.
     */
    private PopupWindow datePopup;

    //数据模式
    boolean isRealtimeMode;  //是否实时数据模式
    /**
     * Set only after a non-null statistics response. While true, switchTab redraws the stored
     * values instead of asking the presenter again.
     */
    private boolean isStatisticLoaded;  //统计数据是否已加载

    //子视图
    View realtimeView, statisticsView;

    //UI控件变量
    private ScrollView scrollView;
    // 子视图
    TextView realtimeTab, statisticTab;
    /**
     * The two chart titles are hidden whenever a statistics response is null.
     */
    View dateSelectView, dailyTitleView, monthlyTitleView;
    LineChartView powerChartView, yieldChartView;
    /**
     * One list instance, filled in place by initData and fillXValues and passed to both charts as
     * their x labels.
     */
    List<String> xValues;
    /**
     * Refilled from each successful statistics response and kept so a later tab switch can redraw
     * the charts without a request.
     */
    List<Float> powerValues, yieldValues;
    //实时数据页标题栏
    TextView solarIdText;   //光伏发电名字
    ImageView chargeStatusImage;   // 光伏发电是否在充电
    TextView batteryPercentText;   // 电池电量百分比
    ImageView batteryImage;   //电池图标
    TextView powerText;  // 动态功率
    TextView dailyEnergyText;           //日积发电量
    TextView totalEnergyText;              //累积发电量
    //太阳能板信息
    TextView panelVoltageText;               //电池板电压
    TextView panelCurrentText;             //太阳能板电流
    TextView controllerStatusText;      //控制器状态
    //蓄电池信息
    TextView batteryVoltageText;            //电池电压
    TextView batteryCurrentText;             //电池电流
    TextView maxChargeCurrentText;        //最大可充电电流
    TextView batteryStatusText;       //蓄电池状态
    TextView chargeVoltageText;           //设备当前充电阈值
    TextView dischargeVoltageText;             //放电电压
    //负载信息
    TextView loadVoltageText;         //负载电压
    TextView loadCurrentText;           //负载电流
    TextView loadPowerText;     //负载功率
    TextView loadStatusText;           //负载状态
    //控制器运行信息
    TextView temperatureText;       //当前温度
    TextView controllerWorkStatusText;     //控制器工作状态
    //标题栏
    private TextView titleText;

    // 下拉刷新
    private SwipeRefreshLayout refreshLayout;

    // 日月年顶部弹窗
    private TextView dateRangeText;


    /**
     * Returns the index of the current period on the x axis, used to preselect a chart point. At
     * 14:30 in day mode it returns 14, which is label "14". On the 5th in month mode it returns 4,
     * which is label "5", because labels start at 1. In year mode in March it returns 2, because
     * Calendar.MONTH counts from zero.
     */
    private int getBeginPoint() {
        MethodTrace.begin(83834);
        int beginPoint;
        Calendar cal = Calendar.getInstance();
        if (100 == dateMode) {
            beginPoint = cal.get(Calendar.HOUR_OF_DAY);
        } else if (101 == dateMode) {
            beginPoint = cal.get(Calendar.DAY_OF_MONTH) - 1;
        } else {
            beginPoint = cal.get(Calendar.MONTH);
        }
        LogHelper.d("blue", "begin point return: " + beginPoint, null);
        MethodTrace.end(83834);
        return beginPoint;
    }

    /**
     * 获取当前月的天数
     *
     * @return 天数
     */
    public static int getDaysInCurrentMonth() {
        // Moves the date to day 1, then rolls it back one day. roll wraps within the month without
        // changing it, so the result is the month's last day: 28 for February in a common year, 31
        // for March.
        MethodTrace.begin(83816);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        MethodTrace.end(83816);
        return maxDate;
    }

    private void switchTab(int id) {
        MethodTrace.begin(83817);
        // Acts only when the tapped tab is not the current one, so tapping the active tab does
        // nothing.
        if ((isRealtimeMode && id == ViewIds.solar_st_btn) || (!isRealtimeMode && id == ViewIds.solar_rt_btn)) {
            refreshLayout.setRefreshing(true);
            // Both tabs stay unclickable until a presenter callback or the cached branch below
            // turns them back on, so a second switch cannot start while a request is pending.
            statisticTab.setClickable(false);
            realtimeTab.setClickable(false);
            //切换选中
            if (isRealtimeMode) {
                statisticTab.setTextColor(getResources().getColor(ResColor.color_common_default_main_bg));
                realtimeTab.setTextColor(getResources().getColor(ResColor.color_common_all_tabbar_text_n));
                //加载统计数据
                if (!isStatisticLoaded) {
                    mPresenter.requestStatistics(dateMode);
                } else {
                    // Cached path: redraw the stored lists and swap views here, because no
                    // callback will arrive to do it.
                    powerChartView.setXValues(xValues);
                    powerChartView.setYValues(powerValues);
                    yieldChartView.setXValues(xValues);
                    yieldChartView.setYValues(yieldValues);
                    refreshLayout.setRefreshing(false);
                    statisticTab.setClickable(true);
                    realtimeTab.setClickable(true);

                    scrollView.setVisibility(View.VISIBLE);
                    realtimeView.setVisibility(View.GONE);
                    statisticsView.setVisibility(View.VISIBLE);
                }
            } else {
                realtimeTab.setTextColor(getResources().getColor(ResColor.color_common_default_main_bg));
                statisticTab.setTextColor(getResources().getColor(ResColor.color_common_all_tabbar_text_n));
                // The view swap back to live data happens in showUpgradeStatus when this request
                // answers.
                mPresenter.requestRealtimeData();
            }
            // Flipped at once, before any response, so onRefresh during the pending request
            // already targets the new tab.
            isRealtimeMode = !isRealtimeMode;
        }
        MethodTrace.end(83817);
    }

    private void openSettings() {
        MethodTrace.begin(83813);
        Intent setting = new Intent();
        // The settings screen answers on request code 210, and onActivityResult accepts only
        // result 211 for that code.
        setting.putExtra("solar_item", mPresenter.getSolarItem());
        setting.setClass(this, SolarSystemSettingActivity.class);
        goToActivityForResult(setting, 210);
        MethodTrace.end(83813);
    }

    private void finishWithResult() {
        MethodTrace.begin(83812);
        // A result is set only after a rename, so the caller gets code 212 with the id currently
        // shown in solarIdText and the new name. Otherwise the activity finishes with no result
        // set.
        if (solarName != null) {
            Intent intent = new Intent();
            intent.putExtra("solar_id", solarIdText.getText().toString().trim());
            intent.putExtra("new_solar_name", solarName);
            setResult(212, intent);
        }
        finish();
        MethodTrace.end(83812);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(83828);
        // Builds the same axis as fillXValues for the starting dateMode, which is 100, so the
        // first axis has 24 labels, "0" to "23".
        xValues = new ArrayList<>();
        if (100 == dateMode) {
            for (long i = 0; i < 24; i++)
                xValues.add(String.valueOf(i));
        } else if (101 == dateMode) {
            Calendar calendar = Calendar.getInstance();
            int days = getDaysInCurrentMonth();
            LogHelper.d("blue", String.format("current month has %d days", days), null);
            for (long i = 1; i <= days; i++)
                xValues.add(String.valueOf(i));
        } else {
            for (long i = 1; i <= 12; i++)
                xValues.add(String.valueOf(i));
        }

        powerValues = new ArrayList<>();
        yieldValues = new ArrayList<>();

        // Starts on the live tab, which matches the tab colours set in initTabs.
        isRealtimeMode = true;
        // Hands the launch intent to the presenter before the first request, so the request runs
        // against whatever the presenter takes from it.
        mPresenter.dispatchIntentData(getIntent());
        // init data
        isStatisticLoaded = false;
        // Hides the content until showUpgradeStatus makes it visible. This needs scrollView,
        // statisticsView and refreshLayout already found by initView.
        scrollView.setVisibility(View.GONE);
        statisticsView.setVisibility(View.GONE);
        refreshLayout.setRefreshing(true);
        mPresenter.requestRealtimeData();
        MethodTrace.end(83828);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(83818);
        setContentView(LayoutRes.device_module_solar_system_detail);
        MethodTrace.end(83818);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(83827);
        // Always creates a SolarSystemPresenter, whatever T is. The unchecked cast only matches
        // the field's generic type.
        mPresenter = (T) new SolarSystemPresenter(this);
        MethodTrace.end(83827);
    }

    @Override
    protected void initView() {
        // initChartViews must come after nothing in particular, but it builds the date popup,
        // whose clicks feed onDateRangeSelected, which uses dateRangeText found at the end.
        MethodTrace.begin(83819);
        //标题栏
        initTitleBar();
        //下拉刷新布局
        initRefreshLayout();
        //滚动视图
        initScrollView();
        //实时数据
        initStatusViews();
        //统计数据
        initChartViews();
        //切换按钮
        initTabs();
        dateRangeText = (TextView) findViewById(ViewIds.solar_tj_ryn_text);
        MethodTrace.end(83819);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        MethodTrace.begin(83820);
        ImageView left_image = (ImageView) findViewById(ViewIds.title_left_image);
        left_image.setBackgroundResource(DrawableRes2.title_btn_back);
        left_image.setVisibility(View.VISIBLE);
        // Both title buttons route to onClick, where the left one finishes with a result and the
        // right one opens settings.
        left_image.setOnClickListener(this);
        ImageView right_image = (ImageView) findViewById(ViewIds.title_right_image);
        right_image.setBackgroundResource(DrawableRes2.common_nav_setting_n);
        right_image.setVisibility(View.VISIBLE);
        right_image.setOnClickListener(this);
        titleText = (TextView) findViewById(ViewIds.title_center);
        titleText.setText(StringIds.solar_list_title);
        MethodTrace.end(83820);
    }

    private void initRefreshLayout() {
        MethodTrace.begin(83821);
        refreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.solar_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        // The spinner uses the same colour resource as the selected tab text.
        refreshLayout.setColorSchemeResources(ResColor.color_common_default_main_bg);
        refreshLayout.setEnabled(true);
        MethodTrace.end(83821);
    }

    /**
     * 获得滚动视图
     */
    private void initScrollView() {
        MethodTrace.begin(83822);
        scrollView = (ScrollView) findViewById(ViewIds.scrollview);
        MethodTrace.end(83822);
    }

    private void initChartViews() {
        MethodTrace.begin(83824);
        statisticsView = findViewById(ViewIds.solar_tj);
        dateSelectView = findViewById(ViewIds.solar_tj_nyr);
        dateSelectView.setOnClickListener(this);
        initDatePopup();
        dailyTitleView = findViewById(ViewIds.solar_st_ydl_title);
        monthlyTitleView = findViewById(ViewIds.solar_st_fdl_title);
        yieldChartView = (LineChartView) findViewById(ViewIds.solar_ydl_linechart_view);
        // powerChartView is bound to the fdl chart and yieldChartView to the ydl chart. Only the
        // power chart gets custom path colours; the yield chart keeps its defaults.
        powerChartView = (LineChartView) findViewById(ViewIds.solar_fdl_linechart_view);
        powerChartView.setPathColors("#FF1E2C3C", "#FF2590FF");
        MethodTrace.end(83824);
    }

    /**
     * 初始化实时数据视图
     */
    private void initStatusViews() {
        MethodTrace.begin(83823);
        realtimeView = findViewById(ViewIds.solar_rt);
        solarIdText = (TextView) findViewById(ViewIds.solar_id);
        chargeStatusImage = (ImageView) findViewById(ViewIds.solar_charge_status);
        batteryPercentText = (TextView) findViewById(ViewIds.solar_battery);
        batteryImage = (ImageView) findViewById(ViewIds.solar_battery_plant);
        powerText = (TextView) findViewById(ViewIds.solar_dqfdgl);
        dailyEnergyText = (TextView) findViewById(ViewIds.solar_jrzfdl);
        totalEnergyText = (TextView) findViewById(ViewIds.solar_zljfdl);
        panelVoltageText = (TextView) findViewById(ViewIds.solar_tyn_dy_value);
        panelCurrentText = (TextView) findViewById(ViewIds.solar_tyn_dl_value);
        controllerStatusText = (TextView) findViewById(ViewIds.solar_tyn_gzzt_value);
        batteryVoltageText = (TextView) findViewById(ViewIds.solar_xdc_dy_value);
        batteryCurrentText = (TextView) findViewById(ViewIds.solar_xdc_dl_value);
        maxChargeCurrentText = (TextView) findViewById(ViewIds.solar_xdc_zdcddl_value);
        batteryStatusText = (TextView) findViewById(ViewIds.solar_xdc_xdcgzzt_value);
        chargeVoltageText = (TextView) findViewById(ViewIds.solar_xdc_drzgdy_value);
        dischargeVoltageText = (TextView) findViewById(ViewIds.solar_xdc_drzddy_value);
        loadVoltageText = (TextView) findViewById(ViewIds.solar_fz_dy_value);
        loadCurrentText = (TextView) findViewById(ViewIds.solar_fz_dl_value);
        loadPowerText = (TextView) findViewById(ViewIds.solar_fz_gl_value);
        loadStatusText = (TextView) findViewById(ViewIds.solar_fz_gzzt_value);
        temperatureText = (TextView) findViewById(ViewIds.solar_kzq_wd_value);
        controllerWorkStatusText = (TextView) findViewById(ViewIds.solar_kzq_gzzt_value);
        MethodTrace.end(83823);
    }

    /**
     * 切换按钮"实时数据"和"统计数据"
     */
    private void initTabs() {
        MethodTrace.begin(83826);
        realtimeTab = (TextView) findViewById(ViewIds.solar_rt_btn);
        statisticTab = (TextView) findViewById(ViewIds.solar_st_btn);
        // Initial colours mark the live tab as selected, and switchTab swaps them on each change.
        realtimeTab.setTextColor(getResources().getColor(ResColor.color_common_default_main_bg));
        statisticTab.setTextColor(getResources().getColor(ResColor.color_common_all_tabbar_text_n));
        realtimeTab.setOnClickListener(this);
        statisticTab.setOnClickListener(this);
        MethodTrace.end(83826);
    }

    /**
     * 初始化顶部日月年
     */
    private void initDatePopup() {
        MethodTrace.begin(83825);
        // The popup fills the screen. Its content view handles taps on the area around the
        // options.
        datePopup = new DropDownPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View v = LayoutInflater.from(getContextInfo()).inflate(LayoutRes.device_module_solar_day_month_year_pop, null);
        datePopup.setContentView(v);
        // A background drawable is required for setOutsideTouchable to dismiss the popup. A
        // transparent one keeps the screen behind visible.
        datePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePopup.setOutsideTouchable(true);
        // Tapping the popup's backdrop reaches onClick, which only dismisses the popup.
        v.findViewById(ViewIds.solar_tj_ryn_pop_window).setOnClickListener(this);
        View day = v.findViewById(ViewIds.solar_tody);
        day.setOnClickListener(this);
        View month = v.findViewById(ViewIds.solar_this_month);
        month.setOnClickListener(this);
        View year = v.findViewById(ViewIds.solar_this_year);
        year.setOnClickListener(this);
        MethodTrace.end(83825);
    }

    /**
     * 点击日月年选项
     */
    private void onDateRangeSelected(int id) {
        MethodTrace.begin(83814);
        datePopup.dismiss();
        // Saves the old range first, so a failed request can restore it in showDeviceVersion.
        previousDateMode = dateMode;
        if (ViewIds.solar_tody == id) {
            dateMode = 100;
            dateRangeText.setText(StringIds.solar_today);
        } else if (ViewIds.solar_this_month == id) {
            dateMode = 101;
            dateRangeText.setText(StringIds.solar_this_month);
        } else {
            dateMode = 102;
            dateRangeText.setText(StringIds.solar_this_year);
        }
        //重新填充x坐标轴
        fillXValues();

        // The blocking dialog is hidden in showDeviceVersion, on both success and failure.
        showProgressDialog(StringIds.common_msg_wait, false);
        //请求后台
        mPresenter.requestStatistics(dateMode);
        MethodTrace.end(83814);
    }

    private void fillXValues() {
        MethodTrace.begin(83815);
        // Guards calls made before initData has created the list.
        if (xValues == null) {
            MethodTrace.end(83815);
            return;
        }
        // Clears and refills the same list the charts already hold, instead of making a new one.
        xValues.clear();
        if (100 == dateMode) {
            for (long i = 0; i < 24; i++)
                xValues.add(String.valueOf(i));
        } else if (101 == dateMode) {
            Calendar calendar = Calendar.getInstance();
            int days = getDaysInCurrentMonth();
            LogHelper.d("blue", String.format("current month has %d days", days), null);
            for (long i = 1; i <= days; i++)
                xValues.add(String.valueOf(i));
        } else {
            for (long i = 1; i <= 12; i++)
                xValues.add(String.valueOf(i));
        }
        MethodTrace.end(83815);
    }

    /**
     * 设置电池图标
     */
    private void setBatteryIcon(int batteryProcent) {
        MethodTrace.begin(83836);
        // Zero or negative shows the empty battery. After that, each drawable covers a 10-point
        // band starting at 15, for example 40 falls in 35 to 44 and shows h4. Any value of 95 or
        // more, including above 100, shows h11.
        if (batteryProcent <= 0) {
            batteryImage.setBackgroundResource(DrawableRes2.devicemanager_solarenergy_battery_bg);
        } else if (batteryProcent > 0 && batteryProcent < 15) {
            batteryImage.setBackgroundResource(DrawableRes2.devicemanager_solarenergy_battery_bg_h1);
        } else if (15 <= batteryProcent && batteryProcent < 25) {
            batteryImage.setBackgroundResource(DrawableRes2.devicemanager_solarenergy_battery_bg_h2);
        } else if (25 <= batteryProcent && batteryProcent < 35) {
            batteryImage.setBackgroundResource(DrawableRes2.devicemanager_solarenergy_battery_bg_h3);
        } else if (35 <= batteryProcent && batteryProcent < 45) {
            batteryImage.setBackgroundResource(DrawableRes2.devicemanager_solarenergy_battery_bg_h4);
        } else if (45 <= batteryProcent && batteryProcent < 55) {
            batteryImage.setBackgroundResource(DrawableRes2.devicemanager_solarenergy_battery_bg_h5);
        } else if (55 <= batteryProcent && batteryProcent < 65) {
            batteryImage.setBackgroundResource(DrawableRes2.devicemanager_solarenergy_battery_bg_h6);
        } else if (65 <= batteryProcent && batteryProcent < 75) {
            batteryImage.setBackgroundResource(DrawableRes2.devicemanager_solarenergy_battery_bg_h7);
        } else if (75 <= batteryProcent && batteryProcent < 85) {
            batteryImage.setBackgroundResource(DrawableRes2.devicemanager_solarenergy_battery_bg_h8);
        } else if (85 <= batteryProcent && batteryProcent < 95) {
            batteryImage.setBackgroundResource(DrawableRes2.devicemanager_solarenergy_battery_bg_h9);
        } else {
            batteryImage.setBackgroundResource(DrawableRes2.devicemanager_solarenergy_battery_bg_h11);
        }
        MethodTrace.end(83836);
    }

    /**
     * 获取数据里面的值显示在实时数据页
     */
    private void bindPanelData(ConfigValues configValue) {
        MethodTrace.begin(83832);
        // 电池电量
        batteryPercentText.setText(String.valueOf(configValue.getIntValue("20131001") <= 100 ? configValue.getIntValue("20131001") : 100) + "%");
        //实时电量图标添加
        setBatteryIcon(configValue.getIntValue("20131001"));
        // 当前发电功率
        powerText.setText(String.valueOf(configValue.getFloatValue("20123001")) + " W");
        // 今日发电量
        dailyEnergyText.setText(String.valueOf(configValue.getFloatValue("20125001")) + " kWh");
        // 累计发电量
        totalEnergyText.setText(String.valueOf(configValue.getFloatValue("20128001")) + " kWh");

        // 太阳能板电压
        panelVoltageText.setText(String.valueOf(configValue.getFloatValue("20122001")) + " V");
        // 太阳能板电流
        panelCurrentText.setText(String.valueOf(configValue.getFloatValue("20121001")) + " A");
        // 蓄电池电压
        batteryVoltageText.setText(String.valueOf(configValue.getFloatValue("20107001")) + " V");
        // 蓄电池电流
        batteryCurrentText.setText(String.valueOf(configValue.getFloatValue("20106001")) + " A");
        // 最大充电电流
        maxChargeCurrentText.setText(String.valueOf(configValue.getFloatValue("20141001")) + " A");
        // 当前充电阀值
        chargeVoltageText.setText(String.valueOf(configValue.getFloatValue("20129001")) + " V");
        // 放电电压
        dischargeVoltageText.setText(String.valueOf(configValue.getFloatValue("20130001")) + " V");
        // 负载电压
        loadVoltageText.setText(String.valueOf(configValue.getFloatValue("20134001")) + " V");
        // 负载电流
        loadCurrentText.setText(String.valueOf(configValue.getFloatValue("20135001")) + " A");
        // 负载功率
        loadPowerText.setText(String.valueOf(configValue.getFloatValue("20136001")) + " W");
        // 当前温度
        temperatureText.setText(String.valueOf(configValue.getFloatValue("20105001")) + " ℃");
        MethodTrace.end(83832);
    }

    /**
     * 绑定状态数据
     */
    private void bindStatusData(ConfigValues configValue) {
        MethodTrace.begin(83831);
        //控制器状态
        switch (configValue.getIntValue("20124001")) {
            case 0:
                controllerStatusText.setText(StringIds.Solar_Normal);
                break;
            case 1:
                controllerStatusText.setText(StringIds.Solar_Not_connected);
                break;
            case 2:
                controllerStatusText.setText(StringIds.Solar_Overcurrent);
                break;
            case 3:
                controllerStatusText.setText(StringIds.Solar_Charging_MOSFET_short_circuit);
                break;
            case 4:
                controllerStatusText.setText(StringIds.Solar_Anti_reverse_MOSFET_short_circuit);
                break;
            case 5:
                controllerStatusText.setText(StringIds.Solar_Input_voltage_error);
                break;
            case 6:
                controllerStatusText.setText(StringIds.Solar_Over_power);
                break;
            case 7:
                controllerStatusText.setText(StringIds.Solar_OverVoltage);
                break;
            case 8:
                controllerStatusText.setText(StringIds.Solar_Reverse);
                break;
            default:
                controllerStatusText.setText(StringIds.Solar_UnkownError);
                break;
        }
        //蓄电池状态
        switch (configValue.getIntValue("20133001")) {
            case 0:
                batteryStatusText.setText(StringIds.Solar_Normal);
                break;
            case 1:
                batteryStatusText.setText(StringIds.Solar_Battery_Low_voltage_warning);
                break;
            case 2:
                batteryStatusText.setText(StringIds.Solar_Battery_Overvoltage);
                break;
            case 3:
                batteryStatusText.setText(StringIds.Solar_Battery_Overdischarge);
                break;
            case 4:
                batteryStatusText.setText(StringIds.Solar_Battery_Low_temp);
                break;
            case 5:
                batteryStatusText.setText(StringIds.Solar_Battery_Over_temp);
                break;
            default:
                batteryStatusText.setText(StringIds.Solar_UnkownError);
                break;
        }
        //负载状态
        switch (configValue.getIntValue("20137001")) {
            case 0:
                loadStatusText.setText(StringIds.Solar_Load_On);
                break;
            case 1:
                loadStatusText.setText(StringIds.Solar_Load_Off);
                break;
            case 2:
                loadStatusText.setText(StringIds.Solar_Load_Load_MOSFET_short_circuit);
                break;
            case 3:
                loadStatusText.setText(StringIds.Solar_Load_OverLoad);
                break;
            case 4:
                loadStatusText.setText(StringIds.Solar_Load_Over_voltage);
                break;
            case 5:
                loadStatusText.setText(StringIds.Solar_Load_Short_circuit);
                break;
            default:
                loadStatusText.setText(StringIds.Solar_UnkownError);
                break;
        }
        //控制器工作状态
        switch (configValue.getIntValue("20140001")) {
            case 0:
                controllerWorkStatusText.setText(StringIds.Solar_Normal);
                break;
            case 1:
                controllerWorkStatusText.setText(StringIds.Solar_Controller_Rated_voltage_error);
                break;
            case 2:
                controllerWorkStatusText.setText(StringIds.Solar_Controller_Device_over_temp);
                break;
            default:
                controllerWorkStatusText.setText(StringIds.Solar_UnkownError);
                break;
        }
        MethodTrace.end(83831);
    }


    @Override
    public void showMessage(String s) {
        MethodTrace.begin(83835);
        // Also used by updateSolarName, so a new name replaces the screen title.
        titleText.setText(s);
        MethodTrace.end(83835);
    }

    @Override
    public void showDeviceVersion(StatisticsData statistics) {
        MethodTrace.begin(83833);
        refreshLayout.setRefreshing(false);
        hideProgressDialog();
        statisticTab.setClickable(true);
        realtimeTab.setClickable(true);
        //先更新x坐标轴
        powerChartView.setXValues(xValues);
        yieldChartView.setXValues(xValues);
        powerValues.clear();
        yieldValues.clear();
        if (statistics != null) {
            // Y values are taken in the iteration order of the maps returned by StatisticsData.
            // The map keys are not used for placement.
            for (Map.Entry<Long, Float> entry : statistics.getPrimaryValues().entrySet()) {
                powerValues.add(entry.getValue());
            }
            for (Map.Entry<Long, Float> entry : statistics.getSecondaryValues().entrySet()) {
                yieldValues.add(entry.getValue());
            }
            powerChartView.setYValues(powerValues);
            yieldChartView.setYValues(yieldValues);
            // Highlights the current hour, day or month. See getBeginPoint for how the index is
            // derived.
            powerChartView.setSelectedIndex(getBeginPoint());
            yieldChartView.setSelectedIndex(getBeginPoint());
            isStatisticLoaded = true;
        } else {
            // On failure the label, dateMode and axis go back to previousDateMode as last saved by
            // onDateRangeSelected. Clearing isStatisticLoaded makes the next tab switch fetch
            // again.
            if (100 == previousDateMode) {
                dateRangeText.setText(StringIds.solar_today);
            } else if (101 == previousDateMode) {
                dateRangeText.setText(StringIds.solar_this_month);
            } else {
                dateRangeText.setText(StringIds.solar_this_year);
            }
            dateMode = previousDateMode;
            fillXValues();
            powerChartView.setXValues(xValues);
            yieldChartView.setXValues(xValues);
            isStatisticLoaded = false;

            showToastInfo(StringIds.cloud_device_list_refresh_fail_toast);
            //显示空图表
            powerChartView.setYValues(null);
            yieldChartView.setYValues(null);
        }
        LogHelper.i("blue", "update solar statistic data", null);
        // The statistics panel is shown even on failure, so the user stays on the tab they chose.
        scrollView.setVisibility(View.VISIBLE);
        realtimeView.setVisibility(View.GONE);
        statisticsView.setVisibility(View.VISIBLE);
        if(statistics == null){
            monthlyTitleView.setVisibility(View.GONE);
            dailyTitleView.setVisibility(View.GONE);
        } else {
            monthlyTitleView.setVisibility(View.VISIBLE);
            dailyTitleView.setVisibility(View.VISIBLE);
        }
        MethodTrace.end(83833);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.begin(83806);
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 211 for request 210 counts as a rename. Any other pair is ignored.
        if (resultCode == 211 && 210 == requestCode) {
            updateSolarName(data.getStringExtra("new_solar_name"));
        }
        MethodTrace.end(83806);
    }

    void updateSolarName(String name) {
        MethodTrace.begin(83808);
        showMessage(name);
        // Storing the name is what makes finishWithResult send a result back to the caller.
        solarName = name;
        MethodTrace.end(83808);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(83810);
        // Each branch matches one view id wired to this listener in initTitleBar, initDatePopup,
        // initChartViews or initTabs. Ids not listed are ignored.
        MethodTrace.onClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finishWithResult();
        } else if (id == ViewIds.title_right_image) {
            openSettings();
        } else if (id == ViewIds.solar_tj_ryn_pop_window) {
            datePopup.dismiss();
        } else if (id == ViewIds.solar_tody || id == ViewIds.solar_this_month || id == ViewIds.solar_this_year) {
            onDateRangeSelected(id);
        } else if (id == ViewIds.solar_tj_nyr) {
            datePopup.showAsDropDown(dateSelectView);
        } else if (id == ViewIds.solar_rt_btn || id == ViewIds.solar_st_btn) {
            switchTab(id);
        }
        MethodTrace.end(83810);
    }

    @Override
    public void onRefresh() {
        MethodTrace.begin(83829);
        // Uses the flag already flipped by switchTab, so a pull during a pending tab switch
        // refreshes the tab being switched to.
        if (isRealtimeMode) {
            mPresenter.requestRealtimeData();
        } else {
            mPresenter.requestStatistics(dateMode);
        }
        MethodTrace.end(83829);
    }

    @Override
    public void showUpgradeStatus(ConfigValues configValues) {
        MethodTrace.begin(83830);
        refreshLayout.setRefreshing(false);
        statisticTab.setClickable(true);
        realtimeTab.setClickable(true);
        if (configValues != null) {
            LogHelper.i("blue", "received valid data, update view", null);
            solarIdText.setText(String.valueOf(configValues.getTag()));
            // The charge icon is hidden only when this code is 0 or 7. Every other value shows it.
            if (configValues.getIntValue("20132001") == 0 || configValues.getIntValue("20132001") == 7) {
                chargeStatusImage.setVisibility(View.GONE);
            } else {
                chargeStatusImage.setVisibility(View.VISIBLE);
            }
            //绑定实时状态数据
            bindStatusData(configValues);
            //电池板和用电设备信息
            bindPanelData(configValues);
        } else {
            // On null data only a toast is shown. The panel is still made visible below, with
            // whatever values were bound last.
            showToastInfo(StringIds.cloud_device_list_refresh_fail_toast);
        }

        scrollView.setVisibility(View.VISIBLE);
        realtimeView.setVisibility(View.VISIBLE);
        // Hides the charts, completing the switch back from statistics that switchTab started.
        statisticsView.setVisibility(View.GONE);
        MethodTrace.end(83830);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes to the tracing helper after the framework handles them.
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
