/*
 * Shows the weekly recording schedule of one device channel and lets the user switch channel or
 * open the plan editor. initData loads the device, its channel names, and an initial
 * CFG_RECORD_INFO and channel index from the intent. refreshSchedule then turns the 7×6 grid of
 * time sections into ScheduleDay lists keyed by short weekday names and hands them to
 * RecordScheduleView. Picking a channel in ChannelChooseActivity queries RecordManager, and
 * onRecordQueried commits the new channel and config only on success. An OK result from
 * RecordPlanSettingActivity replaces the shown config directly. initViews must run before
 * initData, because refreshSchedule writes to the views.
 */
package com.mm.android.phone.remoteconfig;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.deposit.AppUtils;
import app.deposit.ErrorMessageHelper;
import dvr.record.RecordManager;
import dvr.record.RecordQueryTask;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_RECORD_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.ChannelChooseActivity;
import com.mm.android.devicemodule.devicemanager_base.entity.EntityPair;
import com.mm.android.devicemodule.devicemanager_base.entity.TimePoint;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecordPlanConfigActivity extends BaseActivity implements RecordQueryTask.RecordQueryCallback {
    /**
     * Indexed by channel number. refreshSchedule reads channelNames[chosenChannel], so
     * chosenChannel has to stay within 0 to length-1.
     */
    private String[] channelNames;
    /**
     * channelCount is fixed from channelNames in initData. A value of 1 hides the channel chooser
     * row.
     */
    private int channelCount, chosenChannel;
    /**
     * The channel of the query in flight. It is copied into chosenChannel only when that query
     * succeeds.
     */
    private int requestedChannel;
    /**
     * A LinkedHashMap, so weekdays stay in the order of the week_short array. It is rebuilt on
     * every refresh that has a config.
     */
    private Map<String, List<ScheduleDay>> weekPlans;
    /**
     * Null until the intent supplies one or a query succeeds. openPlanSetting does nothing while
     * it is null.
     */
    private CFG_RECORD_INFO recordInfo;
    private RecordScheduleView scheduleView;
    private Device device;
    private RelativeLayout channelChooseLayout;
    private TextView channelChooseText;

    private void dismissProgress() {
        MethodTrace.enter(3164);
        hideProgressDialogFragment();
        MethodTrace.exit(3164);
    }

    /**
     * Builds one begin/end span and places it in each ScheduleDay slot whose mask bit is set:
     * value 4 fills the first slot, 1 the second and 2 the third. For example, mask 5 (4|1) fills
     * the first two slots and leaves the third null. A mask of 0 still yields an object, with all
     * three slots null.
     */
    private ScheduleDay toPlanItem(CFG_TIME_SECTION section) {
        MethodTrace.enter(3162);
        EntityPair timings = new EntityPair(new TimePoint(section.nBeginHour, section.nBeginMin, section.nBeginSec), new TimePoint(section.nEndHour, section.nEndMin, section.nEndSec));
        ScheduleDay scheduleDay = new ScheduleDay((section.dwRecordMask & 4) == 4 ? timings : null, (section.dwRecordMask & 1) == 1 ? timings : null, (section.dwRecordMask & 2) == 2 ? timings : null);
        MethodTrace.exit(3162);
        return scheduleDay;
    }

    private void initViews() {
        MethodTrace.enter(3160);
        ((TextView) findViewById(R.id.title_center)).setText(R.string.video_planned);
        ImageView backButton = (ImageView) findViewById(R.id.title_left_image);
        backButton.setBackgroundResource(R.drawable.title_btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(3148);
                MethodTrace.trackClick(v);
                RecordPlanConfigActivity.this.closeActivity();
                MethodTrace.exit(3148);
            }
        });
        ImageView rightButton = (ImageView) findViewById(R.id.title_right_image);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setBackgroundResource(R.drawable.title_btn_modify);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(3149);
                MethodTrace.trackClick(v);
                RecordPlanConfigActivity.this.openPlanSetting();
                MethodTrace.exit(3149);
            }
        });
        this.channelChooseLayout = (RelativeLayout) findViewById(R.id.channel_choose_layout);
        this.channelChooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(3150);
                MethodTrace.trackClick(v);
                RecordPlanConfigActivity.this.openChannelChooser();
                MethodTrace.exit(3150);
            }
        });
        this.channelChooseText = (TextView) findViewById(R.id.channel_choose_text);
        this.scheduleView = (RecordScheduleView) findViewById(R.id.record_plan_view);
        MethodTrace.exit(3160);
    }

    /**
     * The progress dialog is non-cancelable. The answer arrives in onRecordQueried because this
     * activity is passed as the callback.
     */
    private void requestRecordConfig(int channelNum) {
        MethodTrace.enter(3156);
        showProgressDialog(R.string.common_msg_get_cfg, false);
        // chosenChannel is only switched to the requested channel once its query succeeds, so the
        // label and the schedule always belong to the same channel.
        this.requestedChannel = channelNum;
        RecordManager.getInstance().queryRecord(this.device, this.requestedChannel, this);
        MethodTrace.exit(3156);
    }

    /**
     * Request code 100 is what onActivityResult matches to treat the result as a channel choice.
     * The current channel goes in as the only element of usefulChannel.
     */
    private void openChannelChooser() {
        MethodTrace.enter(3159);
        Intent intent = new Intent();
        intent.putExtra("type", 100);
        intent.putExtra("channelNames", this.channelNames);
        intent.putExtra("usefulChannel", new int[]{this.chosenChannel});
        intent.setClass(this, ChannelChooseActivity.class);
        goToActivityForResult(intent, 100);
        MethodTrace.exit(3159);
    }

    /**
     * Used for a plan coming back from the editor. It leaves chosenChannel unchanged and redraws
     * the schedule.
     */
    private void setRecordInfo(CFG_RECORD_INFO recordPlan) {
        MethodTrace.enter(3157);
        this.recordInfo = recordPlan;
        refreshSchedule();
        MethodTrace.exit(3157);
    }

    /**
     * Ignored until a config is loaded. It uses request code 0, so an OK result falls into the
     * second branch of onActivityResult and the returned "time" extra is shown.
     */
    private void openPlanSetting() {
        MethodTrace.enter(3158);
        if (this.recordInfo == null) {
            MethodTrace.exit(3158);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, RecordPlanSettingActivity.class);
        intent.putExtra("deviceId", this.device.getId());
        intent.putExtra("time", this.recordInfo);
        intent.putExtra("channelNum", this.chosenChannel);
        goToActivityForResult(intent, 0);
        MethodTrace.exit(3158);
    }

    /**
     * The channel label is updated even when there is no config yet. With a config, each of the 7
     * days reads 6 sections, so day 0 maps weekdays[0] to six entries. week_short therefore needs
     * at least 7 items and stuTimeSection at least 7×6.
     */
    private void refreshSchedule() {
        MethodTrace.enter(3163);
        this.channelChooseText.setText(this.channelNames[this.chosenChannel]);
        if (this.recordInfo == null) {
            MethodTrace.exit(3163);
            return;
        }
        String[] weekdays = getResources().getStringArray(R.array.week_short);
        this.weekPlans = new LinkedHashMap<>();
        for (int day = 0; day < 7; day++) {
            List<ScheduleDay> planItems = new ArrayList<>();
            for (int plan = 0; plan < 6; plan++) {
                ScheduleDay planItem = toPlanItem(this.recordInfo.stuTimeSection[day][plan]);
                if (planItem != null) {
                    planItems.add(planItem);
                }
            }
            this.weekPlans.put(weekdays[day], planItems);
        }
        this.scheduleView.setTimes(this.weekPlans);
        // Hidden only from here, and channelCount does not change after initData, so a
        // single-channel device never shows the chooser row once a config has been shown.
        if (this.channelCount == 1) {
            this.channelChooseLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(3163);
    }

    /**
     * A missing deviceId extra means a lookup with -1, and a missing chooseChannel extra means
     * channel 0. The closing refreshSchedule relies on the views set up by initViews.
     */
    private void initData() {
        MethodTrace.enter(3161);
        int deviceId = getIntent().getIntExtra("deviceId", -1);
        this.device = DeviceManager.instance().getDeviceByID(deviceId);
        this.channelNames = ChannelManager.instance().getNormalChannelNamesByDid(deviceId).toArray(new String[0]);
        this.channelCount = this.channelNames.length;
        this.recordInfo = (CFG_RECORD_INFO) getIntent().getSerializableExtra("recordPlan");
        this.chosenChannel = getIntent().getIntExtra("chooseChannel", 0);
        refreshSchedule();
        MethodTrace.exit(3161);
    }

    /**
     * Hides the progress dialog fragment before finishing so it does not outlive the screen.
     */
    private void closeActivity() {
        MethodTrace.enter(3165);
        dismissProgress();
        finish();
        MethodTrace.exit(3165);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(3153);
        super.onActivityResult(requestCode, resultCode, data);
        // data is assumed non-null on OK. From the channel chooser (100) a fresh
        // config is queried for the chosen channel. Any other OK result carries an edited plan to
        // display.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            requestRecordConfig(data.getIntExtra("channelNum", 0));
        } else if (resultCode == RESULT_OK) {
            setRecordInfo((CFG_RECORD_INFO) data.getSerializableExtra("time"));
        }
        MethodTrace.exit(3153);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(3151);
        super.onCreate(savedInstanceState);
        AppUtils.createSnapshotDirs(this);
        setContentView(R.layout.record_plan_config);
        initViews();
        initData();
        new IntentFilter().addAction("disconnect");
        MethodTrace.exit(3151);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(3152);
        dismissProgress();
        super.onDestroy();
        MethodTrace.exit(3152);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(3154);
        boolean onKeyDown;
        // The back key is routed through closeActivity and consumed by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            MethodTrace.exit(3154);
            return true;
        }
        onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(3154);
        return onKeyDown;
    }

    /**
     * An errorID of 0 commits both the requested channel and the new config together, so a failed
     * query never mixes the new channel with the old schedule.
     */
    @Override
    public void onRecordQueried(int errorID, CFG_RECORD_INFO recordPlan) {
        MethodTrace.enter(3155);
        if (errorID == 0) {
            this.chosenChannel = this.requestedChannel;
            this.recordInfo = recordPlan;
        } else {
            // The toast shows the message for code 20004, whatever errorID was received.
            showToast(ErrorMessageHelper.getErrorMessage(20004, this), 0);
        }
        hindProgressDialog();
        // Runs on both paths; after a failure the label and schedule stay on the previous channel.
        refreshSchedule();
        MethodTrace.exit(3155);
    }
}
