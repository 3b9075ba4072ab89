/*
 * Shows the city list from CityHelper for picking a time zone, pre-selecting and scrolling to the
 * row given by the "AreaIndex" extra. Tapping a row marks it selected, returns the adapter's
 * selected city under the "city" extra with RESULT_OK, and closes the screen. The back image
 * closes without a result. onCreate builds the adapter before the views so the list can be bound,
 * and restores the selection last, once both exist.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.helper.CityHelper;
import com.mm.android.devicemodule.devicemanager_phone.adapter.TimeZoneAdapter;
import com.mm.android.mobilecommon.base.BaseActivity;

public class CloudDeviceSelectTimeZoneActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView timeZoneList;
    private TimeZoneAdapter timeZoneAdapter;
    /**
     * Row to preselect; it defaults to 0 when the extra is missing.
     */
    private int areaIndex;

    @Override
    public void onClick(View v) {
        MethodTrace.enter(78953);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.title_left_image) {
            // Only the back image is handled. Finishing without setResult leaves the caller's
            // result as RESULT_CANCELED.
            finish();
        }
        MethodTrace.exit(78953);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(78949);
        setContentView(LayoutRes.device_module_device_settings_choose_timezone);
        super.onCreate(savedInstanceState);
        initData();
        initViews();
        restoreSelection();
        MethodTrace.exit(78949);
    }

    private void initData() {
        MethodTrace.enter(78950);
        this.timeZoneAdapter = new TimeZoneAdapter(this, CityHelper.getHelper().getCityList(this));
        this.areaIndex = this.getIntent().getIntExtra("AreaIndex", 0);
        MethodTrace.exit(78950);
    }

    private void initViews() {
        MethodTrace.enter(78951);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.cloud_add_device_time_zone);
        ImageView btnBackImageView = (ImageView) findViewById(ViewIds.title_left_image);
        btnBackImageView.setBackgroundResource(DrawableRes2.title_back_btn_s);
        btnBackImageView.setOnClickListener(this);
        timeZoneList = (ListView) findViewById(ViewIds.time_zone_list);
        timeZoneList.setAdapter(timeZoneAdapter);
        timeZoneList.setOnItemClickListener(this);
        MethodTrace.exit(78951);
    }

    private void restoreSelection() {
        MethodTrace.enter(78952);
        timeZoneAdapter.setSelectedIndex(areaIndex);
        // setSelection only scrolls the list; the highlighted row comes from the adapter's
        // selected index set just above.
        timeZoneList.setSelection(areaIndex);
        MethodTrace.exit(78952);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(78954);
        timeZoneAdapter.setSelectedIndex(position);
        // The returned city is read from the adapter after the new index is set, so
        // setSelectedIndex must come before getSelectedCity.
        timeZoneAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("city", timeZoneAdapter.getSelectedCity());
        setResult(RESULT_OK, intent);
        finish();
        MethodTrace.exit(78954);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
