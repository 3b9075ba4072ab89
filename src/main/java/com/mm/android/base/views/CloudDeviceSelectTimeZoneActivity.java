/*
 * Shows the city list from CityHelper in a TimeZoneAdapter and preselects the position given by
 * the "AreaIndex" extra. Tapping a row returns the adapter's selected city under "city" with
 * RESULT_OK. The back image finishes without setting a result.
 */
package com.mm.android.base.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.adapter.TimeZoneAdapter;
import com.mm.android.devicemodule.devicemanager_base.helper.CityHelper;
import com.mm.android.mobilecommon.base.BaseActivity;

public class CloudDeviceSelectTimeZoneActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	private TimeZoneAdapter adapter;
	private ListView listView;
	private int areaIndex;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(896);
		setContentView(R.layout.device_settings_choose_timezone);
		super.onCreate(savedInstanceState);
		
		initData();
		initTitleAndList();
		
		// Must run after initTitleAndList, which assigns listView.
		selectAreaIndex();
		MethodTrace.exit(896);
	}
	
	//初始化数据
	private void initData() {
		MethodTrace.enter(897);
		adapter = new TimeZoneAdapter(this, CityHelper.getHelper().getCityList(this));
		// A missing extra gives 0, which selects the first entry.
		areaIndex = getIntent().getIntExtra("AreaIndex", 0);
		MethodTrace.exit(897);
	}

	//初始化标题栏和列表
	private void initTitleAndList() {
		MethodTrace.enter(898);
		((TextView)findViewById(R.id.title_center)).setText(R.string.cloud_add_device_time_zone);
		ImageView leftImage = (ImageView)findViewById(R.id.title_left_image);
		leftImage.setBackgroundResource(R.drawable.title_back_btn_s);
		leftImage.setOnClickListener(this);

		listView = (ListView)findViewById(R.id.time_zone_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		MethodTrace.exit(898);
	}
	
	//初始化选中的分区索引
	private void selectAreaIndex() {
		MethodTrace.enter(899);
		adapter.setSelectedPosition(areaIndex);
		// Scrolls the list so the preselected row is visible.
		listView.setSelection(areaIndex);
		MethodTrace.exit(899);
	}
	
	@Override
	public void onClick(View v) {
		MethodTrace.enter(900);
		MethodTrace.trace(v);
		switch(v.getId()) {
		case R.id.title_left_image:
			// No result is set here, so the caller receives RESULT_CANCELED.
			finish();
			break;
		default:
			break;
		}
		MethodTrace.exit(900);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MethodTrace.enter(901);
		// The position is updated before getSelectedCity is read for the result.
		adapter.setSelectedPosition(position);
		adapter.notifyDataSetChanged();
		
		Intent intent = new Intent();
		intent.putExtra("city", adapter.getSelectedCity());
		setResult(BaseActivity.RESULT_OK, intent);
		finish();
		MethodTrace.exit(901);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.traceWindowFocus(this, hasFocus);
	}
}
