/*
 * Lets the user pick motion areas on a ring view and a sensitivity on a vertical seek bar, then
 * hands both to PirAreaPresenter to load and save. onCreate finds the views first, and initDevice
 * then looks up the device by the "sn" extra, builds the presenter with this activity as its
 * SelectionView, and starts loading the stored areas. Results come back through the SelectionView
 * methods below: restoreSelection fills the ring and seek bar, and clearSelection closes the
 * screen. The states array is shared: it is seeded here, refreshed by restoreSelection and
 * replaced from the ring view on save.
 */
package com.mm.android.base.views;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import c.h.a.a.c.devicetime.PirAreaPresenter;
import app.core.base.common.contract.mvp.SelectionView;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.VerticalSeekBar;

import diagnostics.MethodTrace;

public class VTOMotionActivity extends BaseActivity implements SelectionView, MotionAreaRingView.StatesListener {
	private MotionAreaRingView motionRingView;
	private VerticalSeekBar motionSeekBar;
	private TextView progressText;
	private PirAreaPresenter motionHelper;
	/**
	 * Area flags keyed by area index; seeded as keys 0 to 2, all false.
	 */
	private SparseBooleanArray states;
	private DeviceEntity device;

	/**
	 * Uses motionRingView and motionSeekBar, so initView must have run first. With no extras it
	 * returns before the presenter and states are created.
	 */
	private void initDevice() {
		MethodTrace.enter(1121);
		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			MethodTrace.exit(1121);
			return;
		}

		String deviceSn = extras.getString("sn");
		DeviceDao deviceDao = DeviceDao.getInstance(this,
				ProviderFactory.getApiAccountCustomProvider().getUsername(3));
		device = deviceDao.getDeviceBySN(deviceSn);
		motionHelper = new PirAreaPresenter(this, this, device);
		// Seeds three unselected areas so the ring has flags to draw before any stored values
		// arrive.
		states = new SparseBooleanArray();
		for (int i = 0; i < 3; i++) {
			states.put(i, false);
		}
		motionRingView.setStates(states);
		int dotColor = getResources().getColor(R.color.color_common_default_main_bg);
		// Tints only the thumb with the main background colour; SRC_ATOP keeps the thumb's own
		// shape.
		motionSeekBar.getThumb().setColorFilter(dotColor, PorterDuff.Mode.SRC_ATOP);
		// The presenter, not this activity, is registered as the seek bar listener.
		motionSeekBar.setOnSeekBarChangeListener(motionHelper);
		// Starts loading the saved areas and sensitivity through the presenter.
		motionHelper.loadPirAreas();
		motionRingView.setListener(this);
		MethodTrace.exit(1121);
	}

	private void initView() {
		MethodTrace.enter(1120);
		motionSeekBar = (VerticalSeekBar) findViewById(R.id.motion_range);
		motionRingView = (MotionAreaRingView) findViewById(R.id.motion_view);
		progressText = (TextView) findViewById(R.id.current_progress_value);
		TextView minValueText = (TextView) findViewById(R.id.seek_bar_minimum_value);
		TextView titleText = (TextView) findViewById(R.id.title_center);
		titleText.setText(getString(R.string.device_function_pir_setting));
		ImageView rightImg = (ImageView) findViewById(R.id.title_right_image);
		rightImg.setBackgroundResource(R.drawable.title_save_btn);
		rightImg.setVisibility(View.VISIBLE);
		rightImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(1117);
				MethodTrace.trackClick(v);
				saveSettings();
				MethodTrace.exit(1117);
			}
		});
		ImageView leftImg = (ImageView) findViewById(R.id.title_left_image);
		leftImg.setBackgroundResource(R.drawable.title_btn_back);
		leftImg.setVisibility(View.VISIBLE);
		leftImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(1118);
				MethodTrace.trackClick(v);
				finish();
				MethodTrace.exit(1118);
			}
		});
		findViewById(R.id.title).setBackgroundResource(android.R.color.transparent);
		MethodTrace.exit(1120);
	}

	@Override
	public void restoreSelection(SparseBooleanArray states, int sensitivity) {
		MethodTrace.enter(1128);
		if (states.size() == 0) {
			showToast(R.string.common_msg_get_cfg_failed, 0);

			MethodTrace.exit(1128);
			return;
		}
		for (int i = 0; i < states.size(); i++) {
			this.states.put(i, states.get(i));
		}
		motionRingView.setStates(this.states);
		motionRingView.setRadius(sensitivity);
		motionSeekBar.setProgress(sensitivity);
		motionRingView.setProgress(sensitivity);
		progressText.setText(sensitivity + "%");
		progressText.setVisibility(View.VISIBLE);

		MethodTrace.exit(1128);
	}

	@Override
	public void showToast(int textId, int duration) {
		MethodTrace.enter(1127);
		showToast(getString(textId), duration);
		MethodTrace.exit(1127);
	}

	@Override
	public void showToast(int textId) {
		MethodTrace.enter(1129);
		showToast(getString(textId));
		MethodTrace.exit(1129);
	}

	/**
	 * Takes the ring's current flags, which replace the states field, plus the seek bar value as
	 * the sensitivity.
	 */
	public void saveSettings() {
		MethodTrace.enter(1124);
		states = motionRingView.getStates();
		motionHelper.savePirAreas(states, motionSeekBar.getProgress());
		MethodTrace.exit(1124);
	}

	@Override
	public void showProgressDialog() {
		MethodTrace.enter(1125);
		showProgressDialog(R.string.common_msg_wait, false);
		MethodTrace.exit(1125);
	}

	@Override
	public void clearSelection() {
		MethodTrace.enter(1123);
		finish();
		MethodTrace.exit(1123);
	}

	@Override
	public void hideProgressDialog() {
		MethodTrace.enter(1126);
		hindProgressDialog();
		MethodTrace.exit(1126);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(1119);
		setContentView(R.layout.device_settings_vto_motion);
		super.onCreate(savedInstanceState);
		initView();
		initDevice();
		MethodTrace.exit(1119);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		MethodTrace.enter(1122);
		LogUtil.d("32752", "PIR seekBar progress -> " + progress);
		motionRingView.setProgress(progress);
		progressText.setText(progress + "%");
		progressText.setVisibility(View.VISIBLE);
		MethodTrace.exit(1122);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStatesChanged(SparseBooleanArray states) {
		MethodTrace.enter(1130);
		if (states.size() > 0) {
			if (states.indexOfValue(true) == -1) {
				motionSeekBar.setProgress(0);
			}
		}
		MethodTrace.exit(1130);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.trackWindowFocus(this, hasFocus);
	}
}
