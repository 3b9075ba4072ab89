/*
 * Shows the weekly detection schedule read from the "time" extra: 42 "<enabled> <start>-<end>"
 * strings, covering 7 days of 6 slots each. loadSchedule turns the enabled slots into start and
 * end TimePoint pairs, groups them by day name and hands them to DetectView. The modify button
 * passes the same list to DetectSettingActivity. A RESULT_OK answer is loaded again and replaces
 * timeStrings, and leaving by the back key or back button returns the current timeStrings as this
 * screen's result.
 */
package com.mm.android.phone.remoteconfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.deposit.AppUtils;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.DetectView;
import com.mm.android.devicemodule.devicemanager_base.entity.EntityPair;
import com.mm.android.devicemodule.devicemanager_base.entity.TimePoint;
import com.mm.android.mobilecommon.base.BaseActivity;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DetectShowActivity extends BaseActivity {
	private DetectView detectView;
	private ArrayList<String> timeStrings;
	/**
	 * Keys are the short day names in index order, and LinkedHashMap keeps that order for
	 * DetectView.
	 */
	private LinkedHashMap<String, List<EntityPair>> schedule;

	/**
	 * The caller gets back a "time" extra even when nothing was edited; it is null if no list came
	 * in.
	 */
	private void closeWithResult() {
		MethodTrace.enter(3065);
		Intent intent = new Intent();
		intent.putStringArrayListExtra("time", timeStrings);
		setResult(RESULT_OK, intent);
		finish();
		MethodTrace.exit(3065);
	}

	private void initViews() {
		MethodTrace.enter(3066);
		TextView textView = (TextView) findViewById(R.id.title_center);
		textView.setText(R.string.remote_detect_time);

		ImageView titleLeft = (ImageView) findViewById(R.id.title_left_image);
		titleLeft.setBackgroundResource(R.drawable.title_btn_back);
		titleLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MethodTrace.enter(3275);
				MethodTrace.trackClick(v);
				closeWithResult();
				MethodTrace.exit(3275);
			}
		});

		ImageView titleRight = (ImageView) findViewById(R.id.title_right_image);
		titleRight.setBackgroundResource(R.drawable.title_btn_modify);
		titleRight.setVisibility(View.VISIBLE);
		titleRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(3060);
				MethodTrace.trackClick(v);
				openSettings();
				MethodTrace.exit(3060);
			}
		});

		detectView = (DetectView) findViewById(R.id.detect_view);
		MethodTrace.exit(3066);
	}

	private void loadSchedule(Intent intent) {
		MethodTrace.enter(3067);
		timeStrings = intent.getStringArrayListExtra("time");
		// A missing list leaves the view and schedule as they were, though timeStrings has already
		// been overwritten with null.
		if (timeStrings != null) {
			String[] weeks = getResources().getStringArray(
					R.array.week_short);
			schedule = new LinkedHashMap<String, List<EntityPair>>();
			// 7 days of 6 slots each; disabled slots are skipped
			for (int i = 0; i < 7; i++) {
				List<EntityPair> daySchedule = new ArrayList<EntityPair>();
				for (int j = 0; j < 6; j++) {
					// Day-major order: entry i * 6 + j, so day 1, slot 0 is entry 6.
					EntityPair timePair = parseTimeSlot(timeStrings.get(i * 6
							+ j));
					if (timePair != null) {
						daySchedule.add(timePair);
					}
				}
				// A day with no enabled slots still gets an entry, holding an empty list.
				schedule.put(weeks[i], daySchedule);
			}
			detectView.setTimes(schedule);
		}
		MethodTrace.exit(3067);
	}

	private EntityPair parseTimeSlot(String timeStr) {
		MethodTrace.enter(3068);
		String[] parts = timeStr.split(" ");
		// Any first token other than "0" counts as enabled.
		if (!parts[0].equals("0")) {
			String[] times = parts[1].split("-");
			// Example: "1 08:30:00-17:45:00" gives TimePoint(8, 30, 0) to TimePoint(17, 45, 0); an
			// end of 24:00:00 is passed through as hour 24.
			String[] start = times[0].split(":");
			String[] end = times[1].split(":");
			TimePoint startPoint = new TimePoint(Integer.parseInt(start[0]),
					Integer.parseInt(start[1]), Integer.parseInt(start[2]));
			TimePoint endPoint = new TimePoint(Integer.parseInt(end[0]),
					Integer.parseInt(end[1]), Integer.parseInt(end[2]));
			EntityPair timePair = new EntityPair(startPoint, endPoint);
			MethodTrace.exit(3068);
			return timePair;
		}
		MethodTrace.exit(3068);
		return null;
	}

	private void openSettings() {
		MethodTrace.enter(3069);
		Intent intent = new Intent();
		intent.setClass(this, DetectSettingActivity.class);
		intent.putStringArrayListExtra("time", timeStrings);
		// The request code is not checked on return; onActivityResult reloads from any RESULT_OK
		// answer.
		goToActivityForResult(intent, 0);
		MethodTrace.exit(3069);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		MethodTrace.enter(3064);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeWithResult();
		}
		boolean ret = super.onKeyDown(keyCode, event);
		MethodTrace.exit(3064);
		return ret;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.trackFocus(this, hasFocus);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(3061);
		super.onCreate(savedInstanceState);
		AppUtils.createSnapshotDirs(this);
		setContentView(R.layout.detect_show);
		initViews();
		loadSchedule(getIntent());
		MethodTrace.exit(3061);
	}

	@Override
	protected void onDestroy() {
		MethodTrace.enter(3062);
		super.onDestroy();
		MethodTrace.exit(3062);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		MethodTrace.enter(3063);
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			loadSchedule(data);
		}
		MethodTrace.exit(3063);
	}
}
