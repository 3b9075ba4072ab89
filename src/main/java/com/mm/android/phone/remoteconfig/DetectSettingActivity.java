/*
 * Edits a weekly detection schedule of 7 days with 6 time slots each. The schedule arrives and
 * leaves as a flat list of 42 "<enabled> <start>-<end>" strings under the "time" extra. onCreate
 * builds the views, then initData parses the list into schedule and shows day 0; only one day is
 * on screen at a time, and each slot's on/off state is kept in its check image's tag. Choosing a
 * day, a set of days to copy to, or a slot's time opens another screen, and onActivityResult
 * handles the answer by request code 100, 101 or 102. Saving writes the visible day back into
 * schedule, copies it to the chosen days and returns the whole list as the result.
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
import com.mm.android.base.views.DateSettingActivity;
import com.mm.android.base.views.WeekdayChooseActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class DetectSettingActivity extends BaseActivity {

	/**
	 * Holds one slot: enabled is "1" when on and any other string when off, and timeRange is the
	 * "start-end" text; a new slot starts off with no range.
	 */
	private static class TimeSlot {
		public String enabled = "0";
		public String timeRange = null;
	}

	/**
	 * The four arrays below are parallel: index i in each names the row, time text, label and
	 * check image of slot i, so all must keep 6 entries in the same order.
	 */
	private static final int[] timeLayoutIds = { R.id.detect_time1_layout,
			R.id.detect_time2_layout, R.id.detect_time3_layout,
			R.id.detect_time4_layout, R.id.detect_time5_layout,
			R.id.detect_time6_layout };

	private static final int[] timeValueIds = { R.id.detect_time1,
			R.id.detect_time2, R.id.detect_time3, R.id.detect_time4,
			R.id.detect_time5, R.id.detect_time6 };

	private static final int[] timeLabelIds = { R.id.detect_time1_text,
			R.id.detect_time2_text, R.id.detect_time3_text,
			R.id.detect_time4_text, R.id.detect_time5_text,
			R.id.detect_time6_text };

	private static final int[] timeCheckIds = { R.id.detect_time1_check,
			R.id.detect_time2_check, R.id.detect_time3_check,
			R.id.detect_time4_check, R.id.detect_time5_check,
			R.id.detect_time6_check };

	/**
	 * Index 0 to 6 of the day on screen; it indexes both schedule and weekNames.
	 */
	private int selectedChannel;
	/**
	 * Indexed [day][slot]; the entries stay null unless parseSchedule receives a list.
	 */
	private TimeSlot[][] schedule;
	private String[] weekNames;

	private View dateLayout;
	private TextView dateText;
	private View copyLayout;
	private TextView copyText;
	private View[] timeLayouts;
	private TextView[] timeValues;
	private TextView[] timeLabels;
	private ImageView[] timeChecks;
	/**
	 * Day indexes chosen for copying; null until the copy chooser returns, and reset to null
	 * whenever another day is chosen.
	 */
	private ArrayList<Integer> usefulDays;

	public DetectSettingActivity() {
		MethodTrace.enter(3037);
		// Only the arrays are allocated here; parseSchedule creates the TimeSlot objects and
		// initViews fills the view arrays.
		schedule = new TimeSlot[7][6];
		timeLayouts = new View[6];
		timeValues = new TextView[6];
		timeLabels = new TextView[6];
		timeChecks = new ImageView[6];
		MethodTrace.exit(3037);
	}

	private void closeScreen() {
		MethodTrace.enter(3042);
		finish();
		MethodTrace.exit(3042);
	}

	private void initViews() {
		MethodTrace.enter(3045);
		TextView titleCenter = (TextView) findViewById(R.id.title_center);
		titleCenter.setText(R.string.remote_detect_time);

		ImageView titleLeft = (ImageView) findViewById(R.id.title_left_image);
		titleLeft.setBackgroundResource(R.drawable.title_btn_back);
		titleLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(3030);
				MethodTrace.trackClick(v);
				closeScreen();
				MethodTrace.exit(3030);
			}
		});

		ImageView titleRight = (ImageView) findViewById(R.id.title_right_image);
		titleRight.setBackgroundResource(R.drawable.title_save_btn);
		titleRight.setVisibility(View.VISIBLE);
		titleRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MethodTrace.enter(3031);
				MethodTrace.trackClick(v);
				saveAndReturn();
				MethodTrace.exit(3031);
			}
		});

		dateText = (TextView) findViewById(R.id.detect_date);
		dateLayout = findViewById(R.id.detect_date_layout);
		dateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(3034);
				MethodTrace.trackClick(v);
				openWeekdayChooser(selectedChannel);
				MethodTrace.exit(3034);
			}
		});

		copyText = (TextView) findViewById(R.id.detect_copy);
		copyLayout = findViewById(R.id.detect_copy_layout);
		copyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(3033);
				MethodTrace.trackClick(v);
				openCopyChooser(selectedChannel);
				MethodTrace.exit(3033);
			}
		});

		for (int i = 0; i < 6; i++) {
			timeLayouts[i] = findViewById(timeLayoutIds[i]);
			timeValues[i] = (TextView) findViewById(timeValueIds[i]);
			timeLabels[i] = (TextView) findViewById(timeLabelIds[i]);
			timeChecks[i] = (ImageView) findViewById(timeCheckIds[i]);
			timeChecks[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					MethodTrace.enter(3035);
					MethodTrace.trackClick(v);
					toggleCheck((ImageView) v);
					MethodTrace.exit(3035);
				}
			});
			// Appends the 1-based slot number to the label's layout text, so the third label reads
			// as its text followed by " 3".
			timeLabels[i].setText(timeLabels[i].getText() + " " + (i + 1));
			// The loop variable cannot be captured by the anonymous listener, so a final copy
			// carries the slot index into the click handler.
			final int index = i;
			timeLayouts[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MethodTrace.enter(3036);
					MethodTrace.trackClick(v);
					// The slot's current text is passed on so the time screen starts from it; the
					// answer comes back through request code 102.
					String time = timeValues[index].getText().toString();
					openDateSetting(index, time);
					MethodTrace.exit(3036);
				}
			});
		}
		MethodTrace.exit(3045);
	}

	private void initData() {
		MethodTrace.enter(3044);
		Intent intent = getIntent();

		ArrayList<String> timeStr = intent.getStringArrayListExtra("time");
		parseSchedule(timeStr);

		// weekNames must be loaded before showChannel, which reads it for the day label.
		weekNames = getResources().getStringArray(R.array.week_short);

		selectedChannel = 0;
		showChannel(selectedChannel);
		MethodTrace.exit(3044);
	}

	private void parseSchedule(ArrayList<String> timeStr) {
		MethodTrace.enter(3049);
		if (timeStr == null) {
			MethodTrace.exit(3049);
			return;
		}
		// each entry is "<enabled> <start>-<end>", 7 days of 6 slots each
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 6; j++) {
				// The list is flat and day-major: day 2, slot 3 is entry 2 * 6 + 3 = 15, and a
				// list shorter than 42 entries makes get throw.
				String str = timeStr.get(i * 6 + j);
				TimeSlot timeSlot = new TimeSlot();
				// Example: "1 08:00:00-17:00:00" gives enabled "1" and, because the end is not
				// 24:00:00, timeRange "08:00:00-17:00:00".
				String[] temp = str.split(" ");
				timeSlot.enabled = temp[0];
				String[] temprs = temp[1].split("-");
				// an end of 24:00:00 is shown as 23:59:59
				if (temprs[1] != null && "24:00:00".equals(temprs[1])) {
					timeSlot.timeRange = temprs[0] + "-23:59:59";
				} else {
					timeSlot.timeRange = temp[1];
				}
				schedule[i][j] = timeSlot;
			}
		}
		MethodTrace.exit(3049);
	}

	/**
	 * Refills the header and all 6 rows from schedule for the given day, replacing whatever the
	 * rows showed before.
	 */
	private void showChannel(int channel) {
		MethodTrace.enter(3046);
		dateText.setText(weekNames[channel]);
		TimeSlot[] timeSlots = schedule[channel];
		for (int i = 0; i < 6; i++) {
			// This gives each check image the "on"/"off" tag that toggleCheck and saveAndReturn
			// read, so it must run before either of them.
			setCheckState(timeChecks[i], timeSlots[i].enabled);
			timeValues[i].setText(timeSlots[i].timeRange);
		}
		MethodTrace.exit(3046);
	}

	private void saveAndReturn() {
		MethodTrace.enter(3053);
		// Only the day on screen is read back from the views; every other day keeps the values
		// already in schedule.
		TimeSlot[] timeSlots = schedule[selectedChannel];
		for (int i = 0; i < 6; i++) {
			if (timeChecks[i].getTag().equals("on")) {
				timeSlots[i].enabled = "1";
			} else {
				timeSlots[i].enabled = "0";
			}
			timeSlots[i].timeRange = timeValues[i].getText().toString();
		}

		// copy the current day's slots to the days chosen for copying
		if (usefulDays != null) {
			for (Integer day : usefulDays) {
				// The source day is skipped, since copying it onto itself would change nothing.
				if (day.intValue() == selectedChannel) {
					continue;
				}
				TimeSlot[] newTimeSlots = schedule[day.intValue()];
				for (int i = 0; i < 6; i++) {
					// Fields are copied instead of sharing the slot objects, so a later edit to
					// one day does not reach another.
					newTimeSlots[i].enabled = timeSlots[i].enabled;
					newTimeSlots[i].timeRange = timeSlots[i].timeRange;
				}
			}
		}
		// Serialises all 42 slots in the same day-major order that parseSchedule reads, for
		// example "1 08:00:00-23:59:59".
		ArrayList<String> timeStr = new ArrayList<String>();
		for (int day = 0; day < 7; day++) {
			for (int i = 0; i < 6; i++) {
				TimeSlot timeSlot = schedule[day][i];
				timeStr.add(timeSlot.enabled + " " + timeSlot.timeRange);
			}
		}
		Intent intent = new Intent();
		intent.putStringArrayListExtra("time", timeStr);
		setResult(RESULT_OK, intent);
		closeScreen();
		MethodTrace.exit(3053);
	}

	private void setCheckState(ImageView imgView, String state) {
		MethodTrace.enter(3047);
		// Only the exact string "1" turns the check on; any other string shows the slot as off.
		if (state.equals("1")) {
			imgView.setTag("on");
			imgView.setSelected(true);
		} else {
			imgView.setTag("off");
			imgView.setSelected(false);
		}
		MethodTrace.exit(3047);
	}

	private void toggleCheck(ImageView imgView) {
		MethodTrace.enter(3048);
		// Reads the tag set by setCheckState: a tag of "off" turns the check on, and any other tag
		// turns it off.
		if (imgView.getTag().equals("off")) {
			imgView.setTag("on");
			imgView.setSelected(true);
		} else {
			imgView.setTag("off");
			imgView.setSelected(false);
		}
		MethodTrace.exit(3048);
	}

	private void applyStatusBar() {
		MethodTrace.enter(3043);
		AppUtils.createSnapshotDirs(this);
		MethodTrace.exit(3043);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		MethodTrace.enter(3041);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeScreen();
		}
		boolean ret = super.onKeyDown(keyCode, event);
		MethodTrace.exit(3041);
		return ret;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.trackFocus(this, hasFocus);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(3038);
		super.onCreate(savedInstanceState);
		applyStatusBar();
		setContentView(R.layout.detect_setting);
		// initViews must run before initData, because showChannel writes into the views it looks
		// up.
		initViews();
		initData();
		MethodTrace.exit(3038);
	}

	@Override
	protected void onDestroy() {
		MethodTrace.enter(3039);
		super.onDestroy();
		MethodTrace.exit(3039);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		MethodTrace.enter(3040);
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			switch (requestCode) {
			// A new day from the weekday chooser clears the copy choice and refills the rows from
			// schedule, so row edits not yet saved for the previous day are not kept.
			case 100: {
				selectedChannel = data.getIntExtra("channelNum", 0);
				dateText.setText(weekNames[selectedChannel]);
				copyText.setText("");
				usefulDays = null;
				showChannel(selectedChannel);
				break;
			}
			case 101: {
				// The list holds day indexes into weekNames; for example, [1, 3] shows the two
				// short day names, each followed by a space.
				usefulDays = data.getIntegerArrayListExtra("usefulDays");
				StringBuffer buffer = new StringBuffer();
				for (Integer day : usefulDays) {
					buffer.append(weekNames[day.intValue()]+" ");
				}
				copyText.setText(buffer.toString());
				break;
			}
			case 102:
				// Setting a slot's time also switches that slot on.
				int index = data.getIntExtra("index", 0);
				String time = data.getStringExtra("time");
				timeValues[index].setText(time);
				setCheckState(timeChecks[index], "1");
				break;
			}
		}
		MethodTrace.exit(3040);
	}

	/**
	 * Sends the current day as the only preselected entry; the result arrives as request 100, with
	 * the new day in channelNum.
	 */
	private void openWeekdayChooser(int selectedChannel) {
		MethodTrace.enter(3050);
		Intent intent = new Intent();
		intent.setClass(this, WeekdayChooseActivity.class);
		ArrayList<Integer> usefulDays = new ArrayList<Integer>();
		usefulDays.add(selectedChannel);
		intent.putIntegerArrayListExtra("usefulDays", usefulDays);
		intent.putExtra("type", 1);
		goToActivityForResult(intent, 100);
		MethodTrace.exit(3050);
	}

	/**
	 * The result arrives as request 101, carrying the chosen days under usefulDays.
	 */
	private void openCopyChooser(int selectedChannel) {
		MethodTrace.enter(3051);
		Intent intent = new Intent();
		intent.setClass(this, WeekdayChooseActivity.class);
		intent.putExtra("index", selectedChannel);
		intent.putExtra("type", 3);
		goToActivityForResult(intent, 101);
		MethodTrace.exit(3051);
	}

	/**
	 * Here channel is the slot index, not a day; onActivityResult reads it back from the index
	 * extra under request 102.
	 */
	private void openDateSetting(int channel, String value) {
		MethodTrace.enter(3052);
		Intent intent = new Intent();
		intent.setClass(this, DateSettingActivity.class);
		intent.putExtra("index", channel);
		intent.putExtra("time", value);
		goToActivityForResult(intent, 102);
		MethodTrace.exit(3052);
	}
}
