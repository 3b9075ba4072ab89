/*
 * Shows a device's door-open records one day at a time: a date strip along the top picks the day,
 * and a pager whose adapter holds the device from the launching intent shows that day's records.
 * initData must run before initView, because it builds the pager adapter that initView attaches to
 * the pager. Choosing a day, either at start-up or through onDayChangeClick, goes through
 * scrollToDate, which sets the adapter's date and then moves the pager to the same index.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.adapter.AccessRecordFragmentPagerAdapter;
import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.widget.MessageDateView;
import com.mm.android.mobilecommon.widget.ViewPagerNoCache;

import java.util.Date;
import java.util.List;

public class AccessControlOpenRecordActivity extends BaseFragmentActivity implements MessageDateView.OnDayChangeListener, View.OnClickListener {

    private TextView titleView;
    private MessageDateView dateView;
    private ViewPagerNoCache pager;
    private AccessRecordFragmentPagerAdapter pagerAdapter;
    /**
     * Read from the intent extra "device"; it stays null when the extra is absent and is handed to
     * the pager adapter either way.
     */
    private Device device;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enter(97765);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_activity_access_control_open_record);
        initData();
        initView();
        MethodTrace.exit(97765);
    }

    private void initData() {
        MethodTrace.enter(97766);
        Intent intent = getIntent();
        if(null != getIntent()){
            device = (Device) intent.getSerializableExtra("device");
        }
        pagerAdapter = new AccessRecordFragmentPagerAdapter(getSupportFragmentManager(),device);
        MethodTrace.exit(97766);
    }

    protected void initView() {
        MethodTrace.enter(97767);
        initTitle();
        pager = (ViewPagerNoCache) findViewById(ViewIds.alarm_message_viewpager);
        dateView = (MessageDateView) findViewById(ViewIds.alarm_message_date_view);
        dateView.setNeedMouthView(true);
        dateView.setDayChangeListener(this);
        // Swiping is turned off so the page only changes through the date strip, which keeps the
        // pager index and the selected day in step.
        pager.slidePageEnable(false);
        pager.setAdapter(pagerAdapter);
        // Opens on the position the date strip reports from selectLastPosition, so the first page
        // shown matches the highlighted day.
        int index = dateView.selectLastPosition();
        scrollToDate(index);
        MethodTrace.exit(97767);
    }

    private void initTitle() {
        MethodTrace.enter(97768);
        titleView = (TextView) findViewById(ViewIds.title_center);
        ImageView backView = (ImageView) findViewById(ViewIds.title_left_image);
        backView.setOnClickListener(this);
        backView.setBackgroundResource(DrawableRes2.title_btn_back);
        titleView.setText(getResources().getString(StringIds.device_function_open_door_record));
        MethodTrace.exit(97768);
      }
    /**
     * Looks the index up in the date strip's list and does nothing when the list is null or the
     * index is at or past its end; with 7 dates, index 7 leaves the page unchanged. The adapter's
     * date is updated first, then the pager moves with smooth scrolling to the same index.
     */
    private void scrollToDate(int index) {
        MethodTrace.enter(97769);
        List<Date> datas = dateView.getDateList();
        if (datas != null && index < datas.size()) {
            pagerAdapter.setDate(datas.get(index));
            pager.setCurrentItem(index, true);
        }
        MethodTrace.exit(97769);
    }

    @Override
    public void onDayChangeClick(int position, Date date) {
        MethodTrace.enter(97770);
        scrollToDate(position);
        MethodTrace.exit(97770);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(97771);
        MethodTrace.traceClick(v);
        // Only the title's back image is wired to this listener, and it closes the screen without
        // setting a result.
        if(v.getId() == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.exit(97771);
    }
}
