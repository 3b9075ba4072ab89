/*
 * Screen that edits a flash-light schedule passed in through the intent: an enable flag, the
 * weekdays it applies to, and one daily time range. initData reads the config object and the
 * device id from the intent, and the views are then bound and filled from that object. Each edit
 * changes the object in place. Weekday and time choices are delegated to two picker activities
 * under requests 100 and 101, whose replies onActivityResult writes back. Saving sends the object
 * through ConfigManager as the FlashLight config for channel 0.
 */
package com.mm.android.base.remoteconfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.deposit.AppUtils;
import app.deposit.ErrorMessageHelper;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_FLASH_LIGHT;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.DateSettingActivity;
import com.mm.android.base.views.WeekdayChooseActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.ArrayList;

/**
 * DESCRIBE：配置闪光灯
 */
public class FlashlightConfigActivity extends BaseActivity implements View.OnClickListener, ConfigManager.ConfigCallback {
	/**
	 * Its selected state mirrors flashLightInfo.bEnable.
	 */
	private ImageView enableButton;

	private TextView dateText;
	private TextView timeText;

	private RelativeLayout dateChooseLayout;
	private RelativeLayout timeChooseLayout;
	/**
	 * Edited in place. Only slot 0 of the first seven day rows of stuTimeSection is read or
	 * written, and a dwRecordMask of 1 marks that day as active.
	 */
	private CFG_FLASH_LIGHT flashLightInfo;

	/**
	 * Short weekday names, indexed like the stuTimeSection rows, so row i shows weekNames[i].
	 */
	private String[] weekNames;

	/**
	 * Looked up from the deviceId extra, which defaults to -1 when absent.
	 */
	private Device device;
	/**
	 * Set by saveConfig and cleared only by OnSetNewDevConfigResult.
	 */
	private boolean isSaving = false;

	/**
	 * 获取有效的日期
	 */
	private String getSelectedDaysText() {
		MethodTrace.enter(626);
		StringBuffer daysBuffer = new StringBuffer();
		// With no config, the result is an empty string.
		if (flashLightInfo == null) {
			String string = daysBuffer.toString();
			MethodTrace.exit(626);
			return string;
		}

		// Every active day except day 6 is followed by the comma string. For example, days 2 and 6
		// give the day-2 name, a comma, then the day-6 name.
		for (int i = 0; i < 7; i++) {
			if (flashLightInfo.stuTimeSection[i][0].dwRecordMask == 1) {
				if (i == 6) {
					daysBuffer.append(weekNames[i]);
				} else {
					daysBuffer.append(weekNames[i] + getString(R.string.common_title_comma));
				}
			}
		}

		String string = daysBuffer.toString();
		MethodTrace.exit(626);
		return string;
	}

	/**
	 * Collects the indexes 0 to 6 whose slot-0 mask is 1. This is the list sent as usefulDays to
	 * the weekday chooser.
	 */
	private ArrayList<Integer> getUsefulDays(CFG_TIME_SECTION[][] stuTimeSection) {
		MethodTrace.enter(625);

		ArrayList<Integer> usefulDays = new ArrayList<Integer>();
		for (int i = 0; i < 7; i++) {
			if (stuTimeSection[i][0].dwRecordMask == 1) {
				usefulDays.add(i);
			}
		}

		MethodTrace.exit(625);
		return usefulDays;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		MethodTrace.enter(611);
		super.onActivityResult(requestCode, resultCode, data);
		// Request 100 rewrites all seven masks from the returned list, so days missing from it are
		// switched off. For example, the list [1, 4] leaves only rows 1 and 4 at 1.
		if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
			// 返回结果时，更新生效日期
			ArrayList<Integer> usefulDays = data.getIntegerArrayListExtra("usefulDays");

			for (int i = 0; i < 7; i++) {
				if (usefulDays.contains(i)) {
					flashLightInfo.stuTimeSection[i][0].dwRecordMask = 1;
				} else {
					flashLightInfo.stuTimeSection[i][0].dwRecordMask = 0;
				}
			}
			dateText.setText(getSelectedDaysText());
		} else if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
			// The text must have the form HH:MM:SS-HH:MM:SS, and the label is updated before it is
			// parsed. The same range goes into slot 0 of every day, so 08:00:00-18:30:00 gives
			// begin 8, 0, 0 and end 18, 30, 0 on all seven rows.
			String timeSection = data.getStringExtra("time");
			timeText.setText(timeSection);
			String[] split = timeSection.split("-");
			String beginTime = split[0];
			String endTime = split[1];
			String[] splitBeginTime = beginTime.split(":");
			String[] splitEndTime = endTime.split(":");
			CFG_TIME_SECTION[][] stuTimeSection = flashLightInfo.stuTimeSection;
			for (int i = 0; i < 7; i++) {
				stuTimeSection[i][0].nBeginHour = Integer.valueOf(splitBeginTime[0]);
				stuTimeSection[i][0].nBeginMin = Integer.valueOf(splitBeginTime[1]);
				stuTimeSection[i][0].nBeginSec = Integer.valueOf(splitBeginTime[2]);
				stuTimeSection[i][0].nEndHour = Integer.valueOf(splitEndTime[0]);
				stuTimeSection[i][0].nEndMin = Integer.valueOf(splitEndTime[1]);
				stuTimeSection[i][0].nEndSec = Integer.valueOf(splitEndTime[2]);
			}
		}
		MethodTrace.exit(611);
	}

	@Override
	public void onClick(View v) {
		MethodTrace.enter(631);
		MethodTrace.traceClick(v);
		// Title buttons close or save, and the three rows toggle enable or open the weekday and
		// time pickers.
		switch (v.getId()) {
		case R.id.title_left_image:
			closeActivity();
			break;
		case R.id.title_right_image:
			saveConfig();
			break;
		case R.id.enable_layout:
			toggleEnable();
			break;
		case R.id.date_choose:
			openWeekdayChooser();
			break;
		case R.id.time_choose:
			openDateSetting();
			break;
		default:
			break;
		}
		MethodTrace.exit(631);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(609);
		super.onCreate(savedInstanceState);
		AppUtils.createSnapshotDirs(this);

		this.setContentView(R.layout.flashlight_config);
		// initData must run first because updateViews reads flashLightInfo and weekNames.
		// initViews must bind the views before updateViews fills them.
		initData();
		initViews();
		updateViews();

		MethodTrace.exit(609);

	}

	@Override
	protected void onDestroy() {
		MethodTrace.enter(613);
		super.onDestroy();
		MethodTrace.exit(613);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		MethodTrace.enter(612);
		// Back goes through closeActivity so it plays the same slide animation as the title back
		// button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeActivity();
			MethodTrace.exit(612);
			return true;
		}
		boolean onKeyDown = super.onKeyDown(keyCode, event);
		MethodTrace.exit(612);
		return onKeyDown;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.traceWindowFocus(this, hasFocus);
	}

	@Override
	protected void onPause() {
		MethodTrace.enter(614);
		super.onPause();
		MethodTrace.exit(614);
	}

	@Override
	protected void onResume() {
		MethodTrace.enter(615);
		super.onResume();
		MethodTrace.exit(615);
	}

	@Override
	public void onGetNewDevConfigResult(int channel, int cmd, Object object) {
	}

	@Override
	public void OnSetNewDevConfigResult(int result) {
		MethodTrace.enter(632);
		// Any non-zero result shows the same fixed error message, not one derived from result. In
		// both cases the dialog is hidden and isSaving is reset, so the user can save again.
		if (result == 0) {
			// 保存配置成功
			showToast(R.string.common_msg_save_cfg_success, 20000);
		} else {
			// 保存配置失败
			showToast(ErrorMessageHelper.getErrorMessage(20004, this), 0);
		}
		hindProgressDialog();
		isSaving = false;

		MethodTrace.exit(632);
	}

	@Override
	public void OnQueryNewSystemInfoResult(int channel, int cmd, Object object) {
	}

	private void initData() {
		MethodTrace.enter(617);
		// Registering here means the save result comes back to this activity.
		ConfigManager.instance().setCallback(this);
		int deviceId = getIntent().getIntExtra("deviceId", -1);
		device = DeviceManager.instance().getDeviceByID(deviceId);
		flashLightInfo = (CFG_FLASH_LIGHT) getIntent().getSerializableExtra("flashLightInfo");
		weekNames = getResources().getStringArray(R.array.week_short);
		MethodTrace.exit(617);
	}

	private void initViews() {
		MethodTrace.enter(619);
		TextView title = (TextView) this.findViewById(R.id.title_center);
		title.setText(R.string.remote_type_alarm_light);
		ImageView backBtn = (ImageView) this.findViewById(R.id.title_left_image);
		backBtn.setBackgroundResource(R.drawable.title_btn_back);
		backBtn.setOnClickListener(this);
		ImageView saveBtn = (ImageView) this.findViewById(R.id.title_right_image);
		saveBtn.setVisibility(View.VISIBLE);
		saveBtn.setBackgroundResource(R.drawable.title_save_btn);
		saveBtn.setOnClickListener(this);
		enableButton = (ImageView) this.findViewById(R.id.enable_btn);
		findViewById(R.id.enable_layout).setOnClickListener(this);

		dateChooseLayout = (RelativeLayout) this.findViewById(R.id.date_choose);
		dateText = (TextView) this.findViewById(R.id.date_text);
		dateChooseLayout.setOnClickListener(this);

		timeChooseLayout = (RelativeLayout) this.findViewById(R.id.time_choose);
		timeText = (TextView) this.findViewById(R.id.time_text);
		timeChooseLayout.setOnClickListener(this);

		MethodTrace.exit(619);
	}// end method

	/**
	 * With no config, the views keep their layout defaults. The time label shows day 0 slot 0
	 * only, since onActivityResult writes one range to every day.
	 */
	private void updateViews() {
		MethodTrace.enter(620);
		if (flashLightInfo == null) {
			MethodTrace.exit(620);
			return;
		}

		// 有效日期
		dateText.setText(getSelectedDaysText());

		// 启用
		enableButton.setSelected(flashLightInfo.bEnable);

		// 计划时间
		String timeSection = TimeUtils.TimeSetionToString(flashLightInfo.stuTimeSection[0][0]);
		timeText.setText(timeSection);
		MethodTrace.exit(620);
	}// end updateViews();

	/**
	 * overridePendingTransition follows finish so the back slide animation is used.
	 */
	private void closeActivity() {
		MethodTrace.enter(621);
		this.finish();
		overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
		MethodTrace.exit(621);
	}

	/**
	 * Sends the active day indexes and type 2 to the chooser. The reply is handled under request
	 * 100.
	 */
	private void openWeekdayChooser() {
		MethodTrace.enter(628);
		if (flashLightInfo == null) {
			MethodTrace.exit(628);
			return;
		}
		Intent intent = new Intent();
		intent.putIntegerArrayListExtra("usefulDays", getUsefulDays(flashLightInfo.stuTimeSection));
		intent.putExtra("type", 2);
		intent.setClass(FlashlightConfigActivity.this, WeekdayChooseActivity.class);
		startActivityForResult(intent, 100);
		overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
		MethodTrace.exit(628);
	}

	/**
	 * Flips the button state and bEnable together. Nothing reaches the device until save.
	 */
	private void toggleEnable() {
		MethodTrace.enter(627);
		if (flashLightInfo == null) {
			MethodTrace.exit(627);
			return;
		}
		if (enableButton.isSelected()) {
			enableButton.setSelected(false);
			flashLightInfo.bEnable = false;
		} else {
			enableButton.setSelected(true);
			flashLightInfo.bEnable = true;
		}
		MethodTrace.exit(627);
	}

	/**
	 * Passes the displayed range text. The picker's reply comes back under the same time key for
	 * request 101.
	 */
	private void openDateSetting() {
		MethodTrace.enter(629);
		Intent intent = new Intent();
		intent.putExtra("time", timeText.getText().toString());
		intent.setClass(FlashlightConfigActivity.this, DateSettingActivity.class);
		startActivityForResult(intent, 101);
		overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
		MethodTrace.exit(629);
	}

	/**
	 * Taps while a save is pending are ignored until the result callback clears the flag.
	 */
	private void saveConfig() {
		MethodTrace.enter(630);
		if (isSaving) {
			MethodTrace.exit(630);
			return;
		}
		isSaving = true;
		showProgressDialog(R.string.common_msg_save_cfg, false);
		ConfigManager.instance().setNewDevConfigAsync(device, 0, "FlashLight", flashLightInfo);
		MethodTrace.exit(630);
	}

}
