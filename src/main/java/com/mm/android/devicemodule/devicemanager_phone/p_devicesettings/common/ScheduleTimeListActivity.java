/*
 * Shows and edits a weekly schedule of time periods for one channel of a device, then writes it
 * back to the device through the SaaS provider. The LightTimeSectionInfo from the launch bundle is
 * turned into timeMap, which maps a day key to a list of "HH:mm - HH:mm" beans; the week grid
 * picks which day's list the period list shows. Adding or tapping a period opens
 * ScheduleTimeSettingActivity with the whole map, and DeviceSettingItem and DeviceSettingDetail
 * bus events apply new or edited periods back into timeMap. Saving rebuilds TimeSlice rules from
 * timeMap in a task, replaces the matching channel's rules and reports the result through a
 * Handler. onCreate must run initView before bindEvent and initData, since both use the adapters
 * it creates.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.ui.strings.ResColor;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.device.utils.WeekDayKeys;
import app.device.entity.DeviceSettingDetail;
import app.device.entity.DeviceSettingItem;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicemanager_phone.adapter.DetectTimeWeekAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.ScheduleTimePeriodAdapter;
import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.entity.ChannelsElement;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.TimeSlice;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.mobilecommon.widget.combinebitmap.helper.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleTimeListActivity extends BaseActivity {
    private CommonTitle titleBar;
    private View emptyView;
    private View addButton;
    private RecyclerView weekRecycler;
    private RecyclerView periodRecycler;
    private DetectTimeWeekAdapter weekAdapter;
    private ScheduleTimePeriodAdapter periodAdapter;
    /**
     * Maps a day key to that day's periods in display form. It is built once from the bundle,
     * changed in place by deletes and bus events, and read back by save. It stays null when the
     * bundle has no time_section_info, and then showDayItems and saveTimeSettings do nothing.
     */
    private HashMap<String, ArrayList<DetectWeekTimeBean>> timeMap;
    /**
     * Channel whose rules are loaded and overwritten; this class only ever assigns 0.
     */
    private int channelId = 0;
    /**
     * Seven localized day names, Sunday first, so grid index 0 is Sunday; the array length bounds
     * the day keys that buildTimeMap fills in.
     */
    private String[] weekNames;
    /**
     * Kept after loading because saving edits its channel rules in place and sends this same
     * object back.
     */
    private LightTimeSectionInfo timeSectionInfo;
    private Device device;
    /**
     * Receives the save outcome: what 1 means success, and any other value means failure.
     */
    private final Handler handler;

    public ScheduleTimeListActivity() {
        MethodTrace.enter(84976);
        // The no-argument Handler constructor binds it to the looper of the thread that constructs
        // the activity, so the dialog and toast changes made in handleMessage run on that thread
        // and not inside the save task.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(100259);
                // The progress dialog is dismissed for both outcomes, before the toast is shown.
                ScheduleTimeListActivity.this.hindProgressDialog();
                if(msg.what == 1) {
                    ScheduleTimeListActivity.this.showToast(ScheduleTimeListActivity.this.getString(StringIds.motion_area_save_succeed));
                    // On success the screen closes; on failure it stays open with the edits in
                    // timeMap intact, so saving can be tried again.
                    ScheduleTimeListActivity.this.finish();
                } else {
                    ScheduleTimeListActivity.this.showToast(ScheduleTimeListActivity.this.getString(StringIds.motion_area_save_failed));
                }

                MethodTrace.exit(100259);
            }
        };
        MethodTrace.exit(84976);
    }

    private void bindEvent() {
        MethodTrace.enter(84988);
        // Choosing a day only re-renders that day's list from timeMap; nothing is reloaded.
        this.weekAdapter.setOnWeekSelectListener(new DetectTimeWeekAdapter.OnWeekSelectListener() {
            @Override
            public void onWeekSelected(int position) {
                MethodTrace.enter(79698);
                ScheduleTimeListActivity.this.showDayItems(WeekDayKeys.weekKey(position));
                MethodTrace.exit(79698);
            }
        });
        this.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(94857);
                MethodTrace.traceViewClick(v);
                Bundle bundle;
                // At most 6 periods can be configured for one day
                if(ScheduleTimeListActivity.this.timeMap.containsKey(WeekDayKeys.weekKey(ScheduleTimeListActivity.this.weekAdapter.getSelectedIndex())) && ScheduleTimeListActivity.this.timeMap.get(WeekDayKeys.weekKey(ScheduleTimeListActivity.this.weekAdapter.getSelectedIndex())) != null && ((ArrayList) ScheduleTimeListActivity.this.timeMap.get(WeekDayKeys.weekKey(ScheduleTimeListActivity.this.weekAdapter.getSelectedIndex()))).size() < 6) {
                    bundle = new Bundle();
                    bundle.putBoolean("add_new_item", true);
                    bundle.putInt("week_position", ScheduleTimeListActivity.this.weekAdapter.getSelectedIndex());
                    bundle.putSerializable("all_detect_time_map", ScheduleTimeListActivity.this.timeMap);
                    ScheduleTimeListActivity.this.goToActivity(ScheduleTimeSettingActivity.class, bundle);
                } else {
                    // A day whose key is missing, or maps to null, also reaches this tip, the same
                    // as a day that already has six periods.
                    ScheduleTimeListActivity.this.showToast(ScheduleTimeListActivity.this.getString(StringIds.schedule_time_max_item_tip));
                }

                MethodTrace.exit(94857);
            }
        });
        this.periodAdapter.setClickListener(new ScheduleTimePeriodAdapter.TimePeriodClickListener() {
            @Override
            public void onItemClick(int position) {
                MethodTrace.enter(93327);
                // Position is the row index within the currently shown day; the
                // DeviceSettingDetail handler also uses an index into this same adapter to find
                // the row to edit.
                DetectWeekTimeBean bean = (DetectWeekTimeBean) ScheduleTimeListActivity.this.periodAdapter.getData(position);
                Bundle bundle = new Bundle();
                bundle.putString("time", bean.getTime());
                bundle.putInt("Position", position);
                bundle.putInt("week_position", ScheduleTimeListActivity.this.weekAdapter.getSelectedIndex());
                bundle.putSerializable("all_detect_time_map", ScheduleTimeListActivity.this.timeMap);
                ScheduleTimeListActivity.this.goToActivity(ScheduleTimeSettingActivity.class, bundle);
                MethodTrace.exit(93327);
            }
        });
        this.periodAdapter.setDeleteListener(new ScheduleTimePeriodAdapter.TimePeriodDeleteListener() {
            @Override
            public void onDelete(int position) {
                MethodTrace.enter(97676);
                String key = WeekDayKeys.weekKey(ScheduleTimeListActivity.this.weekAdapter.getSelectedIndex());
                ArrayList<DetectWeekTimeBean> beans = (ArrayList) ScheduleTimeListActivity.this.timeMap.get(key);
                // Removal works by equality on the bean taken from the adapter, and only the first
                // equal element is removed; a null list or a bean no longer in the list leaves the
                // map untouched.
                if(!(beans == null || !beans.contains(ScheduleTimeListActivity.this.periodAdapter.getData(position)))) {
                    beans.remove(ScheduleTimeListActivity.this.periodAdapter.getData(position));
                }

                // Re-rendering switches to the empty view once the last period of the day is
                // deleted.
                ScheduleTimeListActivity.this.showDayItems(key);
                MethodTrace.exit(97676);
            }
        });
        MethodTrace.exit(84988);
    }

    // Converts the begin (type 0) or end (type 1) part of "HH:mm - HH:mm" to "THHmm00"
    private String formatSliceTime(DetectWeekTimeBean bean, int type) {
        MethodTrace.enter(84993);
        String timePeriod = bean.getTime();
        // For example, "08:30 - 17:45" gives "T083000" with type 0 and "T174500" with type 1. The
        // bean time must contain the " - " separator and HH:mm halves.
        String[] childPeriods = timePeriod.split(" - ");
        String[] childTime;
        if(childPeriods != null && childPeriods[type] != null) {
            childTime = childPeriods[type].split(":");
            // Seconds are always written as 00, because the display form keeps only hours and
            // minutes.
            timePeriod = "T" + childTime[0] + childTime[1] + "00";
        }

        MethodTrace.exit(84993);
        return timePeriod;
    }

    // Converts "THHmmss" to "HH:mm"
    private String toDisplayTime(String time) {
        MethodTrace.enter(84982);
        String displayTime = time;
        if(StringUtils.notNullNorEmpty(time)) {
            // For "T083000" this takes characters 1-2 and 3-4 and gives "08:30", dropping the
            // seconds. A null or empty string is returned unchanged.
            displayTime = time.substring(1, 3) + ":" + time.substring(3, 5);
        }

        MethodTrace.exit(84982);
        return displayTime;
    }

    private HashMap<String, ArrayList<DetectWeekTimeBean>> buildTimeMap(LightTimeSectionInfo timeSectionInfo) {
        MethodTrace.enter(84981);
        // Each call returns a fresh map; initFromBundle stores it in timeMap.
        HashMap<String, ArrayList<DetectWeekTimeBean>> periodMap = new HashMap();
        if(timeSectionInfo != null && timeSectionInfo.getChannels() != null && timeSectionInfo.getChannels().size() > 0) {
            List<ChannelsElement> allChannel = timeSectionInfo.getChannels();
            if(allChannel != null && allChannel.size() > 0) {
                // Only rules of the channel matching channelId are read, the same channel that
                // saving writes to.
                for(ChannelsElement element : allChannel) {
                    if(element != null && element.getChannelId() == this.channelId && element.getRules() != null && element.getRules().size() > 0) {
                        List<TimeSlice> childTimeItems = element.getRules();
                        if(childTimeItems != null && childTimeItems.size() > 0) {
                            Iterator it = childTimeItems.iterator();

                            while(it.hasNext()) {
                                TimeSlice timeSlice = (TimeSlice) it.next();
                                // Slices that lack a period, begin or end are skipped rather than
                                // shown with blank times.
                                if(StringUtils.notNullNorEmpty(timeSlice.getPeriod()) && StringUtils.notNullNorEmpty(timeSlice.getBeginTime()) && StringUtils.notNullNorEmpty(timeSlice.getEndTime())) {
                                    // The slice's period string is used directly as the map key,
                                    // so it must match the WeekDayKeys form for the day grid to
                                    // find it. Periods keep the order of the rules: two rules on
                                    // one day, 08:00-09:00 and then 12:00-13:00, give the beans
                                    // "08:00 - 09:00" and then "12:00 - 13:00" under that day's
                                    // key.
                                    String week = timeSlice.getPeriod();
                                    String period = this.toDisplayTime(timeSlice.getBeginTime()) + " - " + this.toDisplayTime(timeSlice.getEndTime());
                                    if(!periodMap.containsKey(week)) {
                                        ArrayList<DetectWeekTimeBean> list1 = new ArrayList();
                                        list1.add(new DetectWeekTimeBean(period));
                                        periodMap.put(week, list1);
                                    } else if(periodMap.get(week) != null) {
                                        ((ArrayList) periodMap.get(week)).add(new DetectWeekTimeBean(period));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every day of the week gets an entry, even without periods
        int i = 0;

        // After this loop every weekKey(i) for the seven grid days is present, so the add button's
        // size check and addTimeToDays find a list for each grid day.
        while(i < this.weekNames.length) {
            if(!periodMap.containsKey(WeekDayKeys.weekKey(i))) {
                ArrayList<DetectWeekTimeBean> list2 = new ArrayList();
                periodMap.put(WeekDayKeys.weekKey(i), list2);
            }
            ++i;
        }

        MethodTrace.exit(84981);
        return periodMap;
    }

    private void showEmptyView() {
        MethodTrace.enter(84994);
        // showEmptyView and showPeriodList keep exactly one of the empty view and the period list
        // visible.
        this.emptyView.setVisibility(View.VISIBLE);
        this.periodRecycler.setVisibility(View.GONE);
        MethodTrace.exit(84994);
    }

    private void initData() {
        MethodTrace.enter(84978);
        this.weekNames = new String[]{this.getString(StringIds.message_headdate_sunday), this.getString(StringIds.message_headdate_monday), this.getString(StringIds.message_headdate_tuesday), this.getString(StringIds.message_headdate_wednesday), this.getString(StringIds.message_headdate_thursday), this.getString(StringIds.message_headdate_friday), this.getString(StringIds.message_headdate_saturday)};
        // The grid follows the order of weekNames, so adapter index i maps to
        // WeekDayKeys.weekKey(i) everywhere else in this class.
        this.weekAdapter.refreshDatas(Utils.stringArrChangeToList(this.weekNames));
        // The first day to show is given as the literal key "Sunday", not through WeekDayKeys, so
        // the list shown first is whatever timeMap holds under that string.
        this.initFromBundle("Sunday");
        MethodTrace.exit(84978);
    }

    private void initView() {
        MethodTrace.enter(84990);
        this.emptyView = this.findViewById(ViewIds.ll_no_result);
        this.addButton = this.findViewById(ViewIds.iv_add_new_detect_time);
        this.addButton.setVisibility(View.VISIBLE);
        this.titleBar = (CommonTitle) this.findViewById(ViewIds.title);
        this.initTitleBar();
        this.weekRecycler = (RecyclerView) this.findViewById(ViewIds.rv_detect_time_week);
        // Seven columns put the whole week on one grid row.
        this.weekRecycler.setLayoutManager(new GridLayoutManager(this, 7));
        this.weekAdapter = new DetectTimeWeekAdapter(LayoutRes.adapter_detect_time_week);
        this.weekRecycler.setAdapter(this.weekAdapter);
        this.periodRecycler = (RecyclerView) this.findViewById(ViewIds.rv_period);
        this.periodRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.periodAdapter = new ScheduleTimePeriodAdapter(LayoutRes.fragment_device_schedule_time_setting);
        this.periodRecycler.setAdapter(this.periodAdapter);
        MethodTrace.exit(84990);
    }

    private void initTitleBar() {
        MethodTrace.enter(84991);
        this.titleBar.setTitleLeft(DrawableRes2.mobile_common_title_back);
        this.titleBar.setTitleCenter(StringIds.detect_time_title);
        this.titleBar.setTitleRight(StringIds.common_save);
        this.titleBar.setTextColorRight(ResColor.mobile_common_title_right_btn_color_selector);
        this.titleBar.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int id) {
                MethodTrace.enter(54857);
                // Id 0 leaves without saving, which drops any edits held in timeMap; id 2 starts a
                // save. Other ids do nothing.
                switch(id) {
                    case 0:
                        ScheduleTimeListActivity.this.finish();
                        break;
                    case 2:
                        ScheduleTimeListActivity.this.saveTimeSettings();
                }

                MethodTrace.exit(54857);
            }
        });
        MethodTrace.exit(84991);
    }

    private void initFromBundle(String selectWeek) {
        MethodTrace.enter(84979);
        Bundle bundle = this.getBundle();
        // Without time_section_info, timeMap stays null, and then neither listing nor saving does
        // anything.
        if(bundle != null && bundle.containsKey("time_section_info")) {
            this.timeSectionInfo = (LightTimeSectionInfo) bundle.getSerializable("time_section_info");
            this.timeMap = this.buildTimeMap(this.timeSectionInfo);
        }

        if(bundle != null && bundle.containsKey("device")) {
            // The device supplies the cloud serial number that saving needs.
            this.device = (Device) bundle.getSerializable("device");
        }

        this.showDayItems(selectWeek);
        MethodTrace.exit(84979);
    }

    private void showDayItems(String key) {
        MethodTrace.enter(84987);
        // A null or empty map leaves the current visibility as it is.
        if(this.timeMap != null && this.timeMap.size() > 0) {
            ArrayList<DetectWeekTimeBean> items = this.timeMap.get(key);
            if(items != null && items.size() > 0) {
                this.showPeriodList();
                this.periodAdapter.refreshDatas(items);
            } else {
                this.showEmptyView();
            }
        }

        MethodTrace.exit(84987);
    }

    private void removeCurrentWeekChannel(DeviceSettingDetail event) {
        MethodTrace.enter(84984);
        // Every occurrence of the selected day is removed from the event's own channel list,
        // changing the event object. The caller edits the current day's row in place, so
        // addTimeToDays must not append the period to that day again.
        if(event.getChannels().contains(this.weekAdapter.getSelectedIndex())) {
            Iterator it = event.getChannels().iterator();

            while(it.hasNext()) {
                // Each Integer is unboxed before comparing, so equal values match even when they
                // are different Integer objects.
                if(((Integer) it.next()).intValue() == this.weekAdapter.getSelectedIndex()) {
                    it.remove();
                }
            }
        }

        MethodTrace.exit(84984);
    }

    private void addTimeToDays(List<Integer> days, String time) {
        MethodTrace.enter(84986);
        // Each entry in days is a grid index that becomes a map key. The same time string is
        // appended to each day without checking for duplicates or the six-period limit that the
        // add button applies.
        Iterator it = days.iterator();

        while(it.hasNext()) {
            Integer obj = (Integer) it.next();
            String timePeriod = WeekDayKeys.weekKey(obj.intValue());
            ArrayList<DetectWeekTimeBean> periods = (ArrayList) this.timeMap.get(timePeriod);
            if(periods != null) {
                periods.add(new DetectWeekTimeBean(time));
            } else {
                new ArrayList().add(new DetectWeekTimeBean(time));
            }
        }

        // Only the selected day's list is re-rendered, and only when it is non-empty.
        String currentKey = WeekDayKeys.weekKey(this.weekAdapter.getSelectedIndex());
        ArrayList<DetectWeekTimeBean> currentPeriods = (ArrayList) this.timeMap.get(currentKey);
        if(currentPeriods != null && currentPeriods.size() > 0) {
            this.showPeriodList();
            this.periodAdapter.refreshDatas(currentPeriods);
        }

        MethodTrace.exit(84986);
    }

    private void saveTimeSettings() {
        MethodTrace.enter(84992);
        if(this.timeMap != null && this.timeMap.size() > 0) {
            // Rapid repeated taps are dropped so that a second tap does not start another save
            // task.
            if(UIUtils.isFastDoubleClick()) {
                // exit is called before the early return so that every enter stays paired.
                MethodTrace.exit(84992);
                return;
            }

            // The dialog can't be cancelled; handleMessage dismisses it when the task reports.
            this.showProgressDialog(StringIds.common_msg_wait, false);
            BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(this.handler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(94843);
                    List<TimeSlice> timeSliceList = new ArrayList();

                    // Keys are visited from WeekDayKeys.weekKey(0) upward, so slices come out
                    // grouped by day in grid order, with each day's periods in list order. The
                    // loop bound is the map size, which is seven when the map holds just the seven
                    // day keys.
                    for(int i = 0; i < ScheduleTimeListActivity.this.timeMap.size(); ++i) {
                        String key = WeekDayKeys.weekKey(i);
                        ArrayList timeBeans = (ArrayList) ScheduleTimeListActivity.this.timeMap.get(key);
                        if(timeBeans != null && timeBeans.size() > 0) {
                            Iterator timeSlice = timeBeans.iterator();

                            while(timeSlice.hasNext()) {
                                DetectWeekTimeBean bean = (DetectWeekTimeBean) timeSlice.next();
                                // Each bean becomes one slice. For example, "08:30 - 17:45" on day
                                // index 1 gives period weekKey(1), begin "T083000" and end
                                // "T174500".
                                TimeSlice slice = new TimeSlice(WeekDayKeys.weekKey(i), ScheduleTimeListActivity.this.formatSliceTime(bean, 0), ScheduleTimeListActivity.this.formatSliceTime(bean, 1));
                                timeSliceList.add(slice);
                            }
                        }
                    }

                    // The rules of every channel with the matching id are replaced by the rebuilt
                    // list; other channels keep their rules and are sent unchanged.
                    Iterator it = ScheduleTimeListActivity.this.timeSectionInfo.getChannels().iterator();

                    while(it.hasNext()) {
                        ChannelsElement element = (ChannelsElement) it.next();
                        if(element.getChannelId() == ScheduleTimeListActivity.this.channelId) {
                            element.setRules(timeSliceList);
                        }
                    }

                    // The whole section info, including other channels, is sent under the cloud
                    // device serial with 15000 as the last argument; the boolean result picks
                    // message 1 or 2.
                    if(ProviderFactory.getSaasProvider().setLightTimeSection(ScheduleTimeListActivity.this.device.getCloudDevice().getSN(), ScheduleTimeListActivity.this.timeSectionInfo, 15000)) {
                        ScheduleTimeListActivity.this.handler.obtainMessage(1).sendToTarget();
                    } else {
                        ScheduleTimeListActivity.this.handler.obtainMessage(2).sendToTarget();
                    }

                    MethodTrace.exit(94843);
                }
            };
            RxThread rxThread = new RxThread();
            // The task is handed to RxThread, and its result reaches the UI only through handler
            // messages.
            rxThread.createThread(baseRxOnSubscribe);
            MethodTrace.exit(84992);
        } else {
            MethodTrace.exit(84992);
        }
    }

    private void showPeriodList() {
        MethodTrace.enter(84995);
        this.emptyView.setVisibility(View.GONE);
        this.periodRecycler.setVisibility(View.VISIBLE);
        MethodTrace.exit(84995);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(84977);
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.activity_week_schedule_datect_time);
        this.initView();
        this.bindEvent();
        // initData runs after bindEvent, so the listeners are attached before the first day is
        // shown.
        this.initData();
        MethodTrace.exit(84977);
    }

    /**
     * Applies an edited period: getType() is the row index in the period adapter and getName() is
     * the new text. A non-empty getChannels() lists further day indexes that also receive the
     * period; the selected day is removed from that list first, so its existing row is edited
     * instead of a copy being appended.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessageEvent(DeviceSettingDetail event) {
        MethodTrace.enter(84983);
        if(event != null) {
            if(event.getChannels() != null && event.getChannels().size() > 0) {
                this.removeCurrentWeekChannel(event);
                this.addTimeToDays(event.getChannels(), event.getName());
                // The row at getType() must exist in the adapter's current data, since it is
                // fetched without a bounds check; only that row is redrawn.
                DetectWeekTimeBean itemBean = (DetectWeekTimeBean) this.periodAdapter.getData(event.getType());
                itemBean.setTime(event.getName());
                this.periodAdapter.notifyItemChanged(event.getType());
            } else if(StringUtils.notNullNorEmpty(event.getName())) {
                // With no extra days, only the tapped row's text is replaced, provided the new
                // text is non-empty.
                DetectWeekTimeBean detectWeekTimeBean = (DetectWeekTimeBean) this.periodAdapter.getData(event.getType());
                detectWeekTimeBean.setTime(event.getName());
                this.periodAdapter.notifyItemChanged(event.getType());
            }
        }

        MethodTrace.exit(84983);
    }

    /**
     * Applies a newly added period named by getName(). If getChannels() lists day indexes, the
     * period is appended to each of them. Otherwise it goes to the single day index given by
     * getType(), and that day's list is created if it is absent.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessageEvent(DeviceSettingItem event) {
        MethodTrace.enter(84985);
        if(event != null) {
            if(event.getChannels() != null && event.getChannels().size() > 0) {
                this.addTimeToDays(event.getChannels(), event.getName());
            } else if(StringUtils.notNullNorEmpty(event.getName())) {
                String key = WeekDayKeys.weekKey(event.getType());
                ArrayList<DetectWeekTimeBean> beans = (ArrayList) this.timeMap.get(key);
                if(beans != null) {
                    beans.add(new DetectWeekTimeBean(event.getName()));
                } else {
                    ArrayList<DetectWeekTimeBean> dbs = new ArrayList();
                    dbs.add(new DetectWeekTimeBean(event.getName()));
                    this.timeMap.put(key, dbs);
                }

                // Refreshes the selected day, which may not be the day that was just changed.
                this.showDayItems(WeekDayKeys.weekKey(this.weekAdapter.getSelectedIndex()));
            }
        }

        MethodTrace.exit(84985);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are passed to the tracer after the framework has handled them.
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
