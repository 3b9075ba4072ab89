/*
 * Lets the user edit one device channel's light-alarm settings in one of two modes, chosen by the
 * "isCVI" extra: a coaxial light configuration, or a PIR alarm parameter object. The chosen object
 * arrives serialized in the "LightPara" extra, and click handlers and sub-activity results edit it
 * in place. Each picker screen is started for a result under a request code that onActivityResult
 * uses to route the value back into the live object. In CVI mode, region editing first loads a
 * motion-detection configuration asynchronously and caches it. Save hands the edited objects to
 * CoaxialManager and, if loaded, to MotionSetTask. CoaxialManager reports back through the
 * listener registered in onResume.
 */
package com.mm.android.phone.remoteconfig;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.deposit.ErrorMessageHelper;
import app.device.control.CoaxialManager;
import dvr.motion.MotionQueryTask;
import dvr.motion.MotionSetTask;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.company.NetSDK.NET_CFG_COAXIAL_LIGHT_INFO;
import com.company.NetSDK.NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS;
import com.company.NetSDK.NET_OUT_GET_PIR_ALARM_PARAM;
import com.company.NetSDK.SDK_TSECT;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.ChannelChooseActivity;
import com.mm.android.base.views.CommonSpinnerActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.phone.devicemanager.DelaySettingActivity;

import java.util.ArrayList;
import java.util.Locale;

import diagnostics.MethodTrace;

public class LightConfigActivity extends BaseActivity implements
		View.OnClickListener, CoaxialManager.CoaxialListener, MotionQueryTask.MotionQueryCallback,
		MotionSetTask.MotionSetCallback {
	/**
	 * Stays -1 when the intent carries no "deviceId"; device is only looked up for other values,
	 * so it stays null in that case.
	 */
	private int deviceId = -1;
	private int channelId = -1;
	private Device device;
	private ImageView enableBtn, moreConfigBtn, recordEnableBtn;
	private LinearLayout moreConfigLayout;
	private TextView recordTimeText, dejitterText, levelText, modeText;
	private TextView channelChooseText;
	private RelativeLayout dejitterLayout, levelLayout, recordTimeLayout,
			modeLayout, channelChooseLayout, detectTimeLayout, regionLayout;
	private String[] channelNames;
	/**
	 * Holds -1 until PIR data is loaded or a record-time result arrives; it is the starting value
	 * handed to the record-time picker.
	 */
	private int recordDelay = -1;
	/**
	 * Selects which of coaxialLightInfo and pirAlarmParam is live; initData fills only one of
	 * them, so the other stays null.
	 */
	private boolean isCvi;
	
	private NET_OUT_GET_PIR_ALARM_PARAM pirAlarmParam; // PIR
	private NET_CFG_COAXIAL_LIGHT_INFO coaxialLightInfo; //cvi
	/**
	 * Stays null until the first CVI region tap runs MotionQueryTask; after that it is reused, and
	 * saveConfig writes it back.
	 */
	private CFG_MOTION_INFO motionInfo;

	/**
	 * Index 0 is flick and index 1 is solid; a UI index plus one gives the SDK's emLightLinkType,
	 * so the add order in initData must not change.
	 */
	private ArrayList<String> modeItems = new ArrayList<String>();
	/**
	 * Request code that marks results coming back from the region editor reached through ARouter.
	 */
	private int regionRequestCode = 100;

	public LightConfigActivity() {
		MethodTrace.enter(3077);
		MethodTrace.exit(3077);
	}
	
	/**
	 * initData must run before initView, because initView reads the config objects and channel
	 * names that initData fills.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(3078);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.light_config);
		initData();
		initView();
		MethodTrace.exit(3078);
	}

	@Override
	protected void onResume() {
		MethodTrace.enter(3079);
		super.onResume();
		// Registered again on every resume, so save results from the shared CoaxialManager come to
		// this screen.
		CoaxialManager.getInstance().setListener(this);
		MethodTrace.exit(3079);
	}

	private void initData() {
		MethodTrace.enter(3080);
		deviceId = getIntent().getIntExtra("deviceId", -1);
		channelId = getIntent().getIntExtra("channelID", -1);
		isCvi = getIntent().getBooleanExtra("isCVI", false);
		// The same "LightPara" extra is cast to a different type depending on the mode flag.
		if (isCvi) {
			coaxialLightInfo = (NET_CFG_COAXIAL_LIGHT_INFO) getIntent()
					.getSerializableExtra("LightPara");
		} else {
			pirAlarmParam = (NET_OUT_GET_PIR_ALARM_PARAM) getIntent()
					.getSerializableExtra("LightPara");
		}
		if (deviceId != -1) {
			device = DeviceManager.instance().getDeviceByID(deviceId);
		}
		// Channel names for the channel chooser, taken from the normal channels of this device id.
		channelNames = ChannelManager.instance()
				.getNormalChannelNamesByDid(deviceId)
				.toArray(new String[] {});
		modeItems.add(getString(R.string.remote_pir_detail_mode_flick));
		modeItems.add(getString(R.string.remote_pir_detail_mode_solid));
		MethodTrace.exit(3080);
	}

	private void initView() {
		MethodTrace.enter(3081);
		TextView titleText = (TextView) findViewById(R.id.title_center);
		titleText.setText(R.string.remote_type_alarm_ipc);
		// 返回按钮
		ImageView backImage = (ImageView) findViewById(R.id.title_left_image);
		backImage.setBackgroundResource(R.drawable.title_btn_back);
		backImage.setOnClickListener(this);
		// 更多参数
		moreConfigLayout = (LinearLayout) findViewById(R.id.more_config_layout);
		// 保存
		ImageView saveImage = (ImageView) findViewById(R.id.title_right_image);
		saveImage.setVisibility(View.VISIBLE);
		saveImage.setBackgroundResource(R.drawable.title_save_btn);
		saveImage.setOnClickListener(this);

		channelChooseLayout = (RelativeLayout) findViewById(R.id.channel_choose_layout);
		channelChooseText = (TextView) findViewById(R.id.channel_choose_text);
		enableBtn = (ImageView) findViewById(R.id.enable_btn);
		moreConfigBtn = (ImageView) findViewById(R.id.more_config_btn);
		detectTimeLayout = (RelativeLayout) findViewById(R.id.detect_time_layout);
		regionLayout = (RelativeLayout) findViewById(R.id.region_layout);
		recordTimeLayout = (RelativeLayout) findViewById(R.id.record_time_layout);
		recordTimeText = (TextView) findViewById(R.id.record_time_text);
		modeLayout = (RelativeLayout) findViewById(R.id.mode_layout);
		modeText = (TextView) findViewById(R.id.mode_text);
		modeLayout.setOnClickListener(this);
		dejitterLayout = (RelativeLayout) findViewById(R.id.dejitter_layout);
		dejitterText = (TextView) findViewById(R.id.dejitter_time);
		dejitterLayout.setOnClickListener(this);
		levelLayout = (RelativeLayout) findViewById(R.id.level_layout);
		levelText = (TextView) findViewById(R.id.level_text);
		levelLayout.setOnClickListener(this);
		recordEnableBtn = (ImageView) findViewById(R.id.record_enable_btn);
		recordEnableBtn.setOnClickListener(this);
		// In CVI mode only the enable state is shown; the record, mode, dejitter and level labels
		// keep their layout defaults.
		if (isCvi&&coaxialLightInfo!=null) {
			if (coaxialLightInfo.bEnable) {
				enableBtn.setSelected(true);
			} else {
				enableBtn.setSelected(false);
			}
		}
		if (!isCvi&&pirAlarmParam!=null) {
			if (pirAlarmParam.stPirAlarmInfo.bEnable) {
				enableBtn.setSelected(true);
			} else {
				enableBtn.setSelected(false);
			}
			
			// The label shows nRecordLatch, the value edited from record_time_layout.
			recordTimeText
					.setText(pirAlarmParam.stPirAlarmInfo.stPirLink.nRecordLatch
							+ "");
			recordDelay = pirAlarmParam.stPirAlarmInfo.stPirLink.nRecordLatch;
			int mode = pirAlarmParam.stPirAlarmInfo.stPirLink.stLightingLink.emLightLinkType;
			// Only link types 1 and 2 have a label, e.g. 2 shows modeItems.get(1), solid; any
			// other value leaves the mode text unchanged.
			if (mode > 0 && mode <= 2) {
				modeText.setText(modeItems.get(mode - 1));
			}
			dejitterText.setText("" + pirAlarmParam.stPirAlarmInfo.stPirLink.nDejitter);
			// Sensitivity is shown and edited only for detect window 0.
			levelText.setText("" + pirAlarmParam.stPirAlarmInfo.stDetectWindow[0].nSensitive);
			recordEnableBtn
					.setSelected(pirAlarmParam.stPirAlarmInfo.stPirLink.bRecordEnable);
		}
		moreConfigBtn.setOnClickListener(this);
		channelChooseLayout.setOnClickListener(this);
		enableBtn.setOnClickListener(this);
		detectTimeLayout.setOnClickListener(this);
		regionLayout.setOnClickListener(this);
		recordTimeLayout.setOnClickListener(this);
		MethodTrace.exit(3081);
	}

	/**
	 * Each picker is started with its own view id as the request code, and onActivityResult
	 * matches on those ids to apply the result.
	 */
	@Override
	public void onClick(View view) {
		MethodTrace.enter(3082);
		MethodTrace.onClick(view);
		switch (view.getId()) {
		case R.id.title_left_image: {
			finish();
			break;
		}
		case R.id.title_right_image: {
			saveConfig();
			break;
		}
		case R.id.level_layout:
			// Sensitivity, dejitter and mode exist only in the PIR object, so these taps do
			// nothing in CVI mode.
			if (pirAlarmParam == null) {
				break;
			}
			openDelaySetting(
					R.id.level_layout,
					pirAlarmParam.stPirAlarmInfo.stDetectWindow[0].nSensitive,
					0, 100, getString(R.string.remote_sensitivity));
			break;
		case R.id.dejitter_layout:
			if (pirAlarmParam == null) {
				break;
			}
			openDelaySetting(
					R.id.dejitter_layout,
					pirAlarmParam.stPirAlarmInfo.stPirLink.nDejitter,
					0, 100, getString(R.string.remote_dejitter));
			break;
		case R.id.mode_layout:
			if (pirAlarmParam == null) {
				break;
			}
			ArrayList<Integer> selectIds = new ArrayList<Integer>();
			int mode = pirAlarmParam.stPirAlarmInfo.stPirLink.stLightingLink.emLightLinkType;
			// Converts the SDK link type to the spinner's zero-based index, e.g. type 1 preselects
			// index 0, flick.
			selectIds.add(mode - 1);
			Intent intent = new Intent();
			intent.putStringArrayListExtra(
					"item_titles", modeItems);
			intent.putIntegerArrayListExtra(
					"item_selected_ids", selectIds);
			intent.putExtra("eventId", 118);
			intent.setClass(this, CommonSpinnerActivity.class);
			LightConfigActivity.this.startActivityForResult(intent,
					R.id.mode_layout);
			break;
		case R.id.channel_choose_layout: {
			// Passes the current channel as the only entry in the chooser's channel array.
			openChannelChoose(100, channelNames, new int[] { channelId }, 100);
			break;
		}
		case R.id.enable_btn: {
			toggleEnable();
			break;
		}
		case R.id.record_time_layout: {
			// The record delay is limited to 10 to 300 and starts from recordDelay, which is still
			// -1 in CVI mode.
			openDelaySetting(R.id.record_time_layout, recordDelay, 10, 300, getString(R.string.remote_delay));
			break;
		}
		case R.id.record_enable_btn: {
			// The button state always flips; it is written into the config only in PIR mode.
			if (recordEnableBtn.isSelected()) {
				recordEnableBtn.setSelected(false);
			} else {
				recordEnableBtn.setSelected(true);
			}
			if (pirAlarmParam != null) {
				pirAlarmParam.stPirAlarmInfo.stPirLink.bRecordEnable = recordEnableBtn
						.isSelected();
			}
			break;
		}
		case R.id.detect_time_layout: {
			openDetectTimeSetting();
			break;
		}
		case R.id.region_layout: {
			openRegionSetting();
			break;
		}
		case R.id.more_config_btn: {
			// The button's selected state tracks whether the extra settings section is shown.
			if (moreConfigBtn.isSelected()) {
				moreConfigLayout.setVisibility(View.GONE);
				moreConfigBtn.setSelected(false);
			} else {
				moreConfigLayout.setVisibility(View.VISIBLE);
				moreConfigBtn.setSelected(true);
			}
			break;
		}

		default:
			break;
		}
		MethodTrace.exit(3082);
	}

	/**
	 * Packs the chooser's extras and starts ChannelChooseActivity through the base class, which
	 * reports back under requestCode.
	 */
	private void openChannelChoose(int type, String[] names, int[] usefulChannels, int requestCode) {
		MethodTrace.enter(3090);
		Intent intent = new Intent();
		intent.putExtra("type", type);
		intent.putExtra("channelNames", names);
		intent.putExtra("usefulChannel", usefulChannels);
		intent.setClass(this, ChannelChooseActivity.class);
		goToActivityForResult(intent, requestCode);
		MethodTrace.exit(3090);
	}

	/**
	 * Shared numeric picker for record time, dejitter and sensitivity; the picked value comes back
	 * in the "delay" extra under requestId.
	 */
	private void openDelaySetting(int requestId, int delay, int min, int max, String title) {
		MethodTrace.enter(3083);
		Intent intent = new Intent();
		intent.setClass(this, DelaySettingActivity.class);
		intent.putExtra("delay", delay);
		intent.putExtra("min", min);
		intent.putExtra("max", max);
		intent.putExtra("configTitle", title);
		LightConfigActivity.this.goToActivityForResult(intent,
				requestId);
		MethodTrace.exit(3083);
	}

	/**
	 * Flips the button first, then copies its new state into whichever config object is live.
	 */
	private void toggleEnable() {
		MethodTrace.enter(3084);
		if (enableBtn.isSelected()) {
			enableBtn.setSelected(false);
		} else {
			enableBtn.setSelected(true);
		}
		if (isCvi&&coaxialLightInfo!=null) {
			coaxialLightInfo.bEnable = enableBtn.isSelected();
		}
		if (!isCvi&&pirAlarmParam!=null) {
			pirAlarmParam.stPirAlarmInfo.bEnable = enableBtn.isSelected();
		}
		MethodTrace.exit(3084);
	}

	/**
	 * The region grid comes from motion region 3 in CVI mode and from detect window 0 in PIR mode.
	 * Both paths pass a RegionInfo to the ARouter route, with the channel's database id.
	 * Navigation happens only when the channel record is found.
	 */
	private void openRegionSetting() {
		MethodTrace.enter(3085);
		if (isCvi&&coaxialLightInfo!=null) {
			// The first CVI tap only starts the query; onMotionQueried opens the region editor
			// once the data arrives.
			if (motionInfo == null) {
				showProgressDialog(R.string.common_msg_wait, false);
				new MotionQueryTask(device, channelId, this).execute();
			} else {
				Intent intent = new Intent();
				RegionInfo regionInfo = new RegionInfo();
				// Assigns the array reference, so the RegionInfo shares its grid array with
				// motionInfo.
				regionInfo.byRegion = motionInfo.stuRegion[3].byRegion;
				regionInfo.nRegionCol = motionInfo.stuRegion[3].nMotionCol;
				regionInfo.nRegionRow = motionInfo.stuRegion[3].nMotionRow;
				LogUtil.e("col", regionInfo.nRegionCol + "");
				LogUtil.e("row", regionInfo.nRegionRow + "");
				intent.putExtra("regionInfo", regionInfo);
				// Go to DetectAreaPlayActivity.
				Channel channel = ChannelManager.instance().getChannelByDIDAndNum(device.getId(),
						channelId);
				if(channel != null)
				{
					Postcard builder = ARouter.getInstance().build(
							"/DMSSPlayModule/activity/ DetectAreaPlayActivity");
					builder.withInt("channel_id", channel.getId());
					builder.withSerializable("regionInfo", regionInfo);
					builder.navigation(this, regionRequestCode);
				}
			}
		}
		
		if (!isCvi&&pirAlarmParam!=null) {
			Intent intent = new Intent();
			RegionInfo regionInfo = new RegionInfo();
			regionInfo.byRegion = pirAlarmParam.stPirAlarmInfo.stDetectWindow[0].byRegion;
			regionInfo.nRegionCol = pirAlarmParam.stPirAlarmInfo.stDetectWindow[0].nRegionCol;
			regionInfo.nRegionRow = pirAlarmParam.stPirAlarmInfo.stDetectWindow[0].nRegionRow;
			LogUtil.e("col", regionInfo.nRegionCol + "");
			LogUtil.e("row", regionInfo.nRegionRow + "");
			intent.putExtra("regionInfo", regionInfo);
			// Go to DetectAreaPlayActivity.
			Channel channel = ChannelManager.instance().getChannelByDIDAndNum(device.getId(),
					channelId);
			if(channel != null)
			{
				Postcard builder = ARouter.getInstance().build(
						"/DMSSPlayModule/activity/ DetectAreaPlayActivity");
				builder.withInt("channel_id", channel.getId());
				builder.withSerializable("regionInfo", regionInfo);
				builder.navigation(this, regionRequestCode);
			}
		}
		MethodTrace.exit(3085);
	}

	/**
	 * Flattens the 7 x 6 schedule into 42 strings at index iw * 6 + id, each in the form "1
	 * 08:00:00-18:30:00", and opens DetectShowActivity under request code 103.
	 */
	private void openDetectTimeSetting() {
		MethodTrace.enter(3089);
		ArrayList<String> timeList = new ArrayList<String>();
		String timeString = "";
		for (int iw = 0; iw < 7; iw++) {// 一周7天
			for (int id = 0; id < 6; id++) {// 每天6各时间段
				if(isCvi){
					timeString = String.format(Locale.US, "%d %02d:%02d:%02d-%02d:%02d:%02d",
							coaxialLightInfo.stuTimeSection[iw][id].bEnable,
							coaxialLightInfo.stuTimeSection[iw][id].iBeginHour,
							coaxialLightInfo.stuTimeSection[iw][id].iBeginMin,
							coaxialLightInfo.stuTimeSection[iw][id].iBeginSec,
							coaxialLightInfo.stuTimeSection[iw][id].iEndHour,
							coaxialLightInfo.stuTimeSection[iw][id].iEndMin,
							coaxialLightInfo.stuTimeSection[iw][id].iEndSec);
				}else{
					timeString = String.format(Locale.US, "%d %02d:%02d:%02d-%02d:%02d:%02d",
							pirAlarmParam.stPirAlarmInfo.stPirLink.stTimeShecule.stuTimeSection[iw][id].bEnable,
							pirAlarmParam.stPirAlarmInfo.stPirLink.stTimeShecule.stuTimeSection[iw][id].iBeginHour,
							pirAlarmParam.stPirAlarmInfo.stPirLink.stTimeShecule.stuTimeSection[iw][id].iBeginMin,
							pirAlarmParam.stPirAlarmInfo.stPirLink.stTimeShecule.stuTimeSection[iw][id].iBeginSec,
							pirAlarmParam.stPirAlarmInfo.stPirLink.stTimeShecule.stuTimeSection[iw][id].iEndHour,
							pirAlarmParam.stPirAlarmInfo.stPirLink.stTimeShecule.stuTimeSection[iw][id].iEndMin,
							pirAlarmParam.stPirAlarmInfo.stPirLink.stTimeShecule.stuTimeSection[iw][id].iEndSec);
				}
				timeList.add(timeString);
			}
		}
		Intent intent = new Intent();
		intent.setClass(this, DetectShowActivity.class);
		intent.putStringArrayListExtra("time", timeList);
		goToActivityForResult(intent, 103);
		MethodTrace.exit(3089);
	}

	/**
	 * Reverses the format from openDetectTimeSetting, e.g. "1 08:00:00-18:30:00" gives bEnable 1,
	 * begin 8:0:0 and end 18:30:0. Input with missing pieces throws
	 * ArrayIndexOutOfBoundsException, and non-numbers throw NumberFormatException.
	 */
	private SDK_TSECT parseTimeSection(String timeStr) {
		MethodTrace.enter(3088);
		SDK_TSECT timeSection = new SDK_TSECT();
		String[] tmp = timeStr.split(" ");// 用空格分割，前段0或1为是否使能，后端为具体时间
		timeSection.bEnable = Integer.valueOf(tmp[0]);// 是否使能
		String[] array = tmp[1].split("-");// 用-分割，前段为开始时间，后段为结束时间
		String[] array1 = array[0].split(":");// 用：做拆分，0: 小时，1: 分钟，2: 秒
		String[] array2 = array[1].split(":");
		timeSection.iBeginHour = Integer.parseInt(array1[0]);
		timeSection.iBeginMin = Integer.parseInt(array1[1]);
		timeSection.iBeginSec = Integer.parseInt(array1[2]);
		timeSection.iEndHour = Integer.parseInt(array2[0]);
		timeSection.iEndMin = Integer.parseInt(array2[1]);
		timeSection.iEndSec = Integer.parseInt(array2[2]);
		MethodTrace.exit(3088);
		return timeSection;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		MethodTrace.enter(3087);
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled screens that return no Intent leave every setting unchanged.
		if (data == null) {
			MethodTrace.exit(3087);
			return;
		}
		if (requestCode == 103) {
			// Any result other than RESULT_OK keeps the current schedule.
			if (resultCode != RESULT_OK) {
				MethodTrace.exit(3087);
				return;
			}
			ArrayList<String> timeList = data
					.getStringArrayListExtra("time");
			if (timeList == null) {
				MethodTrace.exit(3087);
				return;
			}
			if (isCvi&&coaxialLightInfo!=null) {
				for (int iw = 0; iw < 7; iw++) {// 一周7天
					for (int id = 0; id < 6; id++) {// 每天6各时间段
						// Reads back the flattened order, e.g. iw = 1, id = 2 reads entry 8; the
						// list must hold at least 42 entries.
						String timeString = timeList.get(iw * 6 + id);
						coaxialLightInfo.stuTimeSection[iw][id] = parseTimeSection(timeString);
					}
				}
			}
			
			if (!isCvi&&pirAlarmParam!=null) {
				for (int iw = 0; iw < 7; iw++) {// 一周7天
					for (int id = 0; id < 6; id++) {// 每天6各时间段
						String timeString = timeList.get(iw * 6 + id);
						pirAlarmParam.stPirAlarmInfo.stPirLink.stTimeShecule.stuTimeSection[iw][id] = parseTimeSection(timeString);
					}
				}
			}
		}else if(requestCode == regionRequestCode){
			RegionInfo regionInfo = (RegionInfo) data
					.getSerializableExtra("regionInfo");
			if (regionInfo == null) {
				MethodTrace.exit(3087);
				return;
			}
			if (!isCvi&&pirAlarmParam!=null) {
				// Copies cell by cell into the existing grid; the row count comes from the
				// returned grid and the column count from its first row.
				for (int ir = 0; ir < regionInfo.byRegion.length; ir++) {
					for (int ic = 0; ic < regionInfo.byRegion[0].length; ic++) {
						pirAlarmParam.stPirAlarmInfo.stDetectWindow[0].byRegion[ir][ic] = regionInfo.byRegion[ir][ic];
					}
				}
			}
			
			if (isCvi&&coaxialLightInfo!=null) {
				for (int ir = 0; ir < regionInfo.byRegion.length; ir++) {
					for (int ic = 0; ic < regionInfo.byRegion[0].length; ic++) {
						// CVI region edits go into motionInfo, which saveConfig sends through
						// MotionSetTask rather than in the light config.
						motionInfo.stuRegion[3].byRegion[ir][ic] = regionInfo.byRegion[ir][ic];
					}
				}
			}
		}else if (requestCode == R.id.record_time_layout) {
			// Falls back to 5 if the picker omits the value. recordDelay is updated in both modes,
			// but the label and config change only in PIR mode.
			int delay = data.getIntExtra("delay", 5);
			recordDelay = delay;
			if (!isCvi&&pirAlarmParam!=null) {
				pirAlarmParam.stPirAlarmInfo.stPirLink.nRecordLatch = delay;
				recordTimeText.setText(delay + "");
			}
			
		} else if (requestCode == R.id.dejitter_layout) {
			int delay = data.getIntExtra("delay", 5);
			if (!isCvi&&pirAlarmParam!=null) {
				pirAlarmParam.stPirAlarmInfo.stPirLink.nDejitter = delay;
				dejitterText.setText(delay + "");
			}
			
		} else if (requestCode == R.id.level_layout) {
			int delay = data.getIntExtra("delay", 5);
			if (!isCvi&&pirAlarmParam!=null) {
				pirAlarmParam.stPirAlarmInfo.stDetectWindow[0].nSensitive = delay;
				levelText.setText(delay + "");
			}
			
		} else if (requestCode == R.id.mode_layout) {
			ArrayList<Integer> modeList = data
					.getIntegerArrayListExtra("item_selected_ids");
			// Uses the first selected index, e.g. index 1 shows "solid" and stores link type 2.
			int mode = modeList.get(0);
			modeText.setText(modeItems.get(mode));
			pirAlarmParam.stPirAlarmInfo.stPirLink.stLightingLink.emLightLinkType = mode + 1;// 因为ui从0开始，sdk\设备，从1开始
		}
		MethodTrace.exit(3087);
	}

	/**
	 * A result of 0 means success: the dialog is hidden, a success toast is shown and the screen
	 * closes; any other code is turned into an error message and the screen stays open.
	 */
	@Override
	public void onLightOn(int nResult) {
		MethodTrace.enter(3092);
		hindProgressDialog();
		if (nResult == 0) {
			showToast(R.string.common_msg_save_cfg_success,
					20000);
			finish();
		} else {
			showToast(ErrorMessageHelper.getErrorMessage(nResult,
					LightConfigActivity.this), 0);
		}
		MethodTrace.exit(3092);
	}

	/**
	 * Required by CoaxialListener but unused here; this screen never reads light or PIR parameters
	 * back from the device.
	 */
	@Override
	public void onLightConfigured(int nResult, NET_CFG_COAXIAL_LIGHT_INFO pLightPara) {
	}

	@Override
	public void onPirParam(int nResult, NET_OUT_GET_PIR_ALARM_PARAM pPirParam) {
	}

	@Override
	public void onChannelNumber(int channelNum, int channelType) {
	}

	/**
	 * Handled exactly like onLightOn: zero closes the screen with a success toast, anything else
	 * shows the error message.
	 */
	@Override
	public void onChannelStatus(int nResult) {
		MethodTrace.enter(3093);
		hindProgressDialog();
		if (nResult == 0) {
			showToast(R.string.common_msg_save_cfg_success,
					20000);
			finish();
		} else {
			showToast(ErrorMessageHelper.getErrorMessage(nResult,
					LightConfigActivity.this), 0);
		}
		MethodTrace.exit(3093);
	}
	
	@Override
	public void onCoaxialCaps(int nResult, NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS pCoaxialControlCaps) {
	}

	/**
	 * In CVI mode the motion config is sent only if a region tap loaded it, and the light config
	 * is always sent. PIR mode sends only the PIR object. The progress dialog is hidden only by
	 * the CoaxialManager callbacks, because onMotionSet does nothing.
	 */
	private void saveConfig() {
		MethodTrace.enter(3086);
		if (isCvi&&coaxialLightInfo!=null) {
			showProgressDialog(R.string.common_msg_wait, false);
			if (motionInfo != null) {
				new MotionSetTask(device, channelId, motionInfo, this)
						.execute();
			}
			CoaxialManager.getInstance().setLightConfig(device, channelId, coaxialLightInfo);
		}
		
		if (!isCvi&&pirAlarmParam!=null) {
			showProgressDialog(R.string.common_msg_wait, false);
			CoaxialManager.getInstance().setPirParam(device, channelId,
					pirAlarmParam);
		}
		MethodTrace.exit(3086);
	}

	/**
	 * Caches the queried motion config so later region taps skip the query, then opens the region
	 * editor the same way openRegionSetting does. A failed query shows an error and leaves
	 * motionInfo null, so the next tap queries again.
	 */
	@Override
	public void onMotionQueried(int nResult, LoginHandle handle, int channel,
			CFG_MOTION_INFO motionInfo_) {
		MethodTrace.enter(3091);
		hindProgressDialog();
		if (nResult == 0) {
			motionInfo = motionInfo_;
			Intent intent = new Intent();
			RegionInfo regionInfo = new RegionInfo();
			regionInfo.byRegion = motionInfo.stuRegion[3].byRegion;
			regionInfo.nRegionCol = motionInfo.stuRegion[3].nMotionCol;
			regionInfo.nRegionRow = motionInfo.stuRegion[3].nMotionRow;
			LogUtil.e("col", regionInfo.nRegionCol + "");
			LogUtil.e("row", regionInfo.nRegionRow + "");
			intent.putExtra("regionInfo", regionInfo);
			// Go to DetectAreaPlayActivity.
			Channel channelId = ChannelManager.instance().getChannelByDIDAndNum(device.getId(),
					this.channelId);
			if(channelId != null)
			{
				Postcard builder = ARouter.getInstance().build(
						"/DMSSPlayModule/activity/ DetectAreaPlayActivity");
				builder.withInt("channel_id", channelId.getId());
				builder.withSerializable("regionInfo", regionInfo);
				builder.navigation(this, regionRequestCode);
			}
		}else{
			showToast(ErrorMessageHelper.getErrorMessage(nResult,
					this), 0);
		}
		MethodTrace.exit(3091);
	}

	/**
	 * The MotionSetTask result is not used; the save outcome shown to the user comes from the
	 * CoaxialManager callbacks.
	 */
	@Override
	public void onMotionSet(int nResult) {
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.onFocusChanged(this, hasFocus);
	}
}
