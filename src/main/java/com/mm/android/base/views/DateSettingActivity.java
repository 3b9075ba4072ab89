/*
 * Lets the user pick a start and end time of day for one entry and returns them to the caller.
 * onCreate sets up two 24-hour pickers and then fills them from the "time" extra. The OK button
 * reads the pickers back and rejects an end that is not after the start. Otherwise it returns a
 * "time" string together with the unchanged "index" as the result.
 */
package com.mm.android.base.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.deposit.AppUtils;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;

import java.util.Locale;

public class DateSettingActivity extends BaseActivity {
	private TimePicker startPicker;
	private TimePicker endPicker;
	/**
	 * Taken from the Intent and returned unchanged, so the caller can match the result to the
	 * entry it edited.
	 */
	private int index;

	private int startHour;
	private int startMinute;
	private int endHour;
	private int endMinute;

	/**
	 * Compares hours first, then minutes. 08:30 to 09:10 gives hour 1, so true; 09:30 to 09:30
	 * gives 0 and 0, so equal times are rejected; 09:40 to 09:10 gives hour 0 and minute -30, so
	 * false.
	 */
	private boolean isEndAfterStart() {
		int hour = endHour - startHour;
		int minute = endMinute - startMinute;
		return (hour > 0 || (hour == 0 && minute > 0));
	}

	private void initData() {
		MethodTrace.enter(1005);
		try {
			index = getIntent().getIntExtra("index", 0);
			// Expects "HH:MM...-HH:MM..." and uses only the first two fields on each side, so
			// "08:30:00-09:10:59" gives 8:30 and 9:10. A missing or malformed string throws before
			// any picker is set; the exception is printed and the pickers keep their values.
			String date = getIntent().getStringExtra("time");
			String[] split = date.split("-");
			String[] startTime = split[0].split(":");
			String[] endTime = split[1].split(":");
			startHour = Integer.valueOf(startTime[0]);
			startMinute = Integer.valueOf(startTime[1]);
			endHour = Integer.valueOf(endTime[0]);
			endMinute = Integer.valueOf(endTime[1]);
			startPicker.setCurrentHour(startHour);
			startPicker.setCurrentMinute(startMinute);
			endPicker.setCurrentHour(endHour);
			endPicker.setCurrentMinute(endMinute);
		} catch (Exception e) {
			e.printStackTrace();
		}

		MethodTrace.exit(1005);
	}

	private void close() {
		MethodTrace.enter(1002);
		finish();
		MethodTrace.exit(1002);
	}

	@SuppressLint("StringFormatInvalid")
	private void initControls() {

		MethodTrace.enter(1004);
		((TextView) findViewById(R.id.title_center))
				.setText(R.string.remote_detect_time);

		ImageView imageView = findViewById(R.id.title_left_image);
		imageView.setBackgroundResource(R.drawable.title_btn_back);
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				MethodTrace.enter(998);
				MethodTrace.traceClick(v);
				close();
				MethodTrace.exit(998);
			}
		});
		startPicker = findViewById(R.id.timePicker);
		startPicker.setIs24HourView(true);
		endPicker = findViewById(R.id.timePicker2);
		endPicker.setIs24HourView(true);

		Button okBnt = findViewById(R.id.date_ok);
		okBnt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MethodTrace.enter(999);
				MethodTrace.traceClick(v);
				// Focus is cleared so that a value still being edited in a picker is committed
				// before it is read.
				startPicker.clearFocus();
				endPicker.clearFocus();
				startPicker.invalidate();
				endPicker.invalidate();
				startHour = startPicker.getCurrentHour();
				startMinute = startPicker.getCurrentMinute();
				endHour = endPicker.getCurrentHour();
				endMinute = endPicker.getCurrentMinute();
				if (!isEndAfterStart()) {
					showToast(R.string.pb_time_restrict, Toast.LENGTH_SHORT);
                    MethodTrace.exit(999);
					return;
				}
				Intent intent = new Intent();
				// The start gets seconds 00 and the end 59, so the range covers the whole end
				// minute; 08:30 and 09:10 become "08:30:00-09:10:59", and Locale.US keeps the
				// digits ASCII.
				String time = String.format(Locale.US, "%02d:%02d:00-%02d:%02d:59", startHour, startMinute,
						endHour, endMinute);
				intent.putExtra("index", index);
				intent.putExtra("time", time);
				setResult(RESULT_OK, intent);

				close();
				MethodTrace.exit(999);
			}
		});
		MethodTrace.exit(1004);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.traceWindowFocus(this, hasFocus);
	}

	private void setStatusBarStyle() {
		MethodTrace.enter(1003);
		AppUtils.createSnapshotDirs(this);
		MethodTrace.exit(1003);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(1000);
		// Runs AppUtils.createSnapshotDirs before super.onCreate.
		setStatusBarStyle();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_setting);
		// initControls must run first, because initData writes into the pickers it finds.
		initControls();
		initData();

		MethodTrace.exit(1000);
	}

	@Override
	protected void onDestroy() {
		MethodTrace.enter(1001);
		super.onDestroy();

		MethodTrace.exit(1001);
	}

}
