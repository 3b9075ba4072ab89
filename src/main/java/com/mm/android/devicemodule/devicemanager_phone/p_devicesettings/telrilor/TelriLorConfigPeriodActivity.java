/*
 * Shows a device's weekly arming schedule in a DetectView and opens a settings screen to edit it.
 * onCreate sets up the title bar and loads the schedule from the launching intent's "time" extra.
 * The modify button starts TelriLorConfigPeriodSettingActivity with the current schedule and
 * device. An RESULT_OK reply that carries data reloads the schedule from that reply. Loading turns
 * a 7×6 grid of SDK time sections into per-day lists of enabled sections, keyed by short weekday
 * names in week order.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.telrilor;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.ArrayResIds;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.company.NetSDK.NET_CFG_ARMSCHEDULE_INFO;
import com.company.NetSDK.SDK_TSECT;
import com.mm.android.devicemodule.devicemanager_base.entity.EntityPair;
import com.mm.android.devicemodule.devicemanager_base.entity.TimePoint;
import com.mm.android.devicemodule.devicemanager_base.views.DetectView;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import diagnostics.MethodTrace;

public class TelriLorConfigPeriodActivity extends BaseActivity {
    private DetectView detectView;
    private NET_CFG_ARMSCHEDULE_INFO armSchedule;
    private LinkedHashMap<String, List<EntityPair>> weekTimes;
    private TelriLorDevice device;

    private void openSettingActivity() {
        MethodTrace.enter(102634);
        Intent it = new Intent();
        it.setClass(this, TelriLorConfigPeriodSettingActivity.class);
        // Passes armSchedule as last loaded, which is null if the latest intent had no "time"
        // extra.
        it.putExtra("time", armSchedule);
        it.putExtra("device", device);

        startActivityForResult(it, 0);
        MethodTrace.exit(102634);
    }

    private void loadSchedule(Intent it) {
        MethodTrace.enter(102632);
        // The device is always taken from the launching intent, even when the schedule comes from
        // a returned result.
        device = (TelriLorDevice) getIntent().getSerializableExtra("device");
        armSchedule = (NET_CFG_ARMSCHEDULE_INFO) it.getSerializableExtra("time");
        // Without a schedule, the view keeps whatever it showed before.
        if (armSchedule != null) {
            String[] week = getResources().getStringArray(ArrayResIds.week_short);
            weekTimes = new LinkedHashMap<String, List<EntityPair>>();
            // Assumes the week_short array has at least seven names and stuTimeSection has at
            // least 7 rows of 6 sections. The LinkedHashMap keeps day order for the view.
            for (int i = 0; i < 7; i++) {
                List<EntityPair> timeSections = new ArrayList<EntityPair>();
                for (int j = 0; j < 6; j++) {
                    EntityPair t = this.toTimeSection(armSchedule.stuTimeSection[i][j]);
                    // Disabled sections come back as null and are left out, so a day can have an
                    // empty list.
                    if (t != null)
                        timeSections.add(t);
                }
                weekTimes.put(week[i], timeSections);
            }
            detectView.setTimes(weekTimes);
        }
        MethodTrace.exit(102632);
    }

    private void initViews() {
        MethodTrace.enter(102631);
        TextView titleView = (TextView) findViewById(ViewIds.title_center);
        titleView.setText(StringIds.remote_detect_time);

        ImageView backView = (ImageView) findViewById(ViewIds.title_left_image);
        backView.setBackgroundResource(DrawableRes2.title_btn_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(75587);
                MethodTrace.trackClick(v);
                TelriLorConfigPeriodActivity.this.finish();
                MethodTrace.exit(75587);
            }
        });

        ImageView modifyView = (ImageView) findViewById(ViewIds.title_right_image);
        modifyView.setBackgroundResource(DrawableRes2.title_btn_modify);
        modifyView.setVisibility(View.VISIBLE);
        modifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(53350);
                MethodTrace.trackClick(v);
                TelriLorConfigPeriodActivity.this.openSettingActivity();
                MethodTrace.exit(53350);
            }
        });

        detectView = (DetectView) findViewById(ViewIds.telrilor_config_period_view);
        MethodTrace.exit(102631);
    }

    private EntityPair toTimeSection(SDK_TSECT timeSectionEntity) {
        MethodTrace.enter(102633);
        // Only a flag of exactly 1 counts as enabled. Begin and end each keep hour, minute and
        // second.
        if (timeSectionEntity.bEnable == 1) {
            TimePoint begin = new TimePoint(timeSectionEntity.iBeginHour, timeSectionEntity.iBeginMin, timeSectionEntity.iBeginSec);
            TimePoint end = new TimePoint(timeSectionEntity.iEndHour, timeSectionEntity.iEndMin, timeSectionEntity.iEndSec);
            EntityPair entity = new EntityPair(begin, end);
            MethodTrace.exit(102633);
            return entity;
        }
        MethodTrace.exit(102633);
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(102629);
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any successful result with data reloads the
        // schedule.
        if (resultCode == RESULT_OK && data != null) {
            loadSchedule(data);
        }
        MethodTrace.exit(102629);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(102628);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_telrilor_config_period);
        this.initViews();
        this.loadSchedule(this.getIntent());
        MethodTrace.exit(102628);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.mark(this, hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(102630);
        // Key code 4 is Android's back key. The activity finishes, and the event still goes on to
        // the superclass.
        if (keyCode == 4) {
            this.finish();
        }
        boolean ret = super.onKeyDown(keyCode, event);
        MethodTrace.exit(102630);
        return ret;
    }
}
