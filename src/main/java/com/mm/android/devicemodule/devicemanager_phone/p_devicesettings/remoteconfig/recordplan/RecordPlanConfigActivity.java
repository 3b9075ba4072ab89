/*
 * Shows and edits the weekly recording plan of one device channel. onCreate binds the title bar,
 * channel row and schedule view, then reads the device, channel names, starting plan and selected
 * channel from the launching intent and draws the plan. Choosing another channel in
 * ChannelChooseActivity starts an asynchronous RecordManager query, and its onRecordQueried
 * callback swaps in the new plan. The edit button passes the current plan to
 * RecordPlanSettingActivity, and the plan it returns replaces the shown one. Each change ends in
 * refreshSchedule, which rebuilds the per-day slot map from recordInfo and pushes it to
 * RecordScheduleView.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.recordplan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.ArrayResIds;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import dvr.record.RecordManager;
import dvr.record.RecordQueryTask;

import com.company.NetSDK.CFG_RECORD_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.devicemodule.devicemanager_base.entity.EntityPair;
import com.mm.android.devicemodule.devicemanager_base.entity.TimePoint;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.ChannelChooseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements RecordQueryCallback so the activity itself can be passed to queryRecord, and query
 * replies arrive in onRecordQueried.
 */
public class RecordPlanConfigActivity extends BaseMvpActivity implements RecordQueryTask.RecordQueryCallback {
    private RelativeLayout channelChooseLayout;
    private TextView channelChooseText;
    private RecordScheduleView recordScheduleView;

    private ProgressDialog progressDialog;

    /**
     * Plan currently drawn. While it is null, refreshSchedule only updates the channel name and
     * openRecordSetting does nothing.
     */
    private CFG_RECORD_INFO recordInfo;
    private String[] channelNames;
    private List<ChannelEntity> cloudChannels;
    /**
     * Index into channelNames of the channel whose plan is shown. After the first load it changes
     * only on a successful query reply.
     */
    private int selectedChannel;
    private int channelCount;
    private Device device;
    /**
     * Rebuilt on every refresh, keyed by short weekday name. Insertion order follows the
     * week_short array, so the view receives days in that order.
     */
    private Map<String, List<RecordTimeSlot>> weekSlots;

    /**
     * Stays -1 when the intent carries no channelNum. Any other value hides the channel row once a
     * plan is drawn.
     */
    private int channelNum;

    /**
     * Channel asked for in the running query, held until onRecordQueried decides whether to adopt
     * it.
     */
    private int pendingChannel;

    @Override
    protected void initView() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initLayout() {

    }

    private void releaseLoading() {
        MethodTrace.enter(52944);
        dismissLoadingDialog();
        MethodTrace.exit(52944);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    /**
     * Nulls the dialog after dismissing it, so the second releaseLoading call from closeActivity
     * and then onDestroy does nothing.
     */
    private void dismissLoadingDialog() {
        MethodTrace.enter(52946);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        MethodTrace.exit(52946);
    }


    /**
     * Builds one slot from a time section by sharing a single begin/end pair among the three slot
     * arguments. For example, mask 0x05 sets bits 0x04 and 0x01, so the first and second arguments
     * get the pair and the third gets null.
     */
    private RecordTimeSlot toTimeSlot(CFG_TIME_SECTION data) {
        MethodTrace.enter(52941);
        RecordTimeSlot timeSlot;

        EntityPair timePair = new EntityPair(
                new TimePoint(data.nBeginHour, data.nBeginMin, data.nBeginSec), new TimePoint(data.nEndHour,
                data.nEndMin, data.nEndSec));

        // Each record mask bit enables the same time range for one record type
        timeSlot = new RecordTimeSlot(
                (data.dwRecordMask & 0x04) == 0x04 ? timePair : null,
                (data.dwRecordMask & 0x01) == 0x01 ? timePair : null,
                (data.dwRecordMask & 0x02) == 0x02 ? timePair : null);
        MethodTrace.exit(52941);
        return timeSlot;
    }

    /**
     * Must run after bindViews, because the refreshSchedule call at its end writes to the channel
     * text and schedule view.
     */
    private void loadIntentData() {
        MethodTrace.enter(52940);
        channelNum = getIntent().getIntExtra("channelNum", -1);
        int deviceId = getIntent().getIntExtra("deviceId", -1);
        device = DeviceManager.instance().getDeviceByID(deviceId);
        channelNames = ChannelManager.instance().getNormalChannelNamesByDid(deviceId)
                .toArray(new String[0]);
        if (device.isFromCloud()) {
            cloudChannels = ChannelManager.instance().getCloudNormalChannelByDid(deviceId);
        }
        // A device with exactly one channel gets the chooser row hidden in refreshSchedule.
        channelCount = channelNames.length;
        // May be null if the intent carries no plan. refreshSchedule then leaves the schedule view
        // untouched.
        recordInfo = (CFG_RECORD_INFO) getIntent().getSerializableExtra("recordPlan");
        selectedChannel = getIntent().getIntExtra("chooseChannel", 0);
        refreshSchedule();
        MethodTrace.exit(52940);
    }

    private void bindViews() {
        MethodTrace.enter(52939);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.video_planned);
        ImageView navLeftBtn = (ImageView) findViewById(ViewIds.title_left_image);
        navLeftBtn.setBackgroundResource(DrawableRes2.title_btn_back);
        navLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(84126);
                MethodTrace.trackClick(v);
                closeActivity();
                MethodTrace.exit(84126);
            }
        });
        ImageView navRightBtn = (ImageView) findViewById(ViewIds.title_right_image);
        navRightBtn.setVisibility(View.VISIBLE);
        navRightBtn.setBackgroundResource(DrawableRes2.title_btn_modify);
        navRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(102141);
                MethodTrace.trackClick(v);
                openRecordSetting();
                MethodTrace.exit(102141);
            }
        });

        channelChooseLayout = (RelativeLayout) findViewById(ViewIds.channel_choose_layout);
        channelChooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(75792);
                MethodTrace.trackClick(v);
                openChannelChooser();
                MethodTrace.exit(75792);
            }
        });
        channelChooseText = (TextView) findViewById(ViewIds.channel_choose_text);
        recordScheduleView = (RecordScheduleView) findViewById(ViewIds.record_plan_view);
        MethodTrace.exit(52939);
    }

    /**
     * Shows a non-cancelable progress dialog, which onRecordQueried hides on either outcome.
     */
    private void requestRecordConfig(int channelId) {
        MethodTrace.enter(52935);
        showProgressDialog(StringIds.common_msg_get_cfg, false);
        // The selection changes only when the reply succeeds, so a failed query keeps the old
        // plan under the old channel name.
        pendingChannel = channelId;
        RecordManager.getInstance().queryRecord(device, pendingChannel, this);
        MethodTrace.exit(52935);
    }

    private void openChannelChooser() {
        MethodTrace.enter(52938);
        Intent intent = new Intent();
        intent.putExtra("type", 100);
        intent.putExtra("channelNames", channelNames);
        // Passes the current selection as a one-element array, so the chooser can mark the channel
        // being shown.
        intent.putExtra("usefulChannel", new int[]{this.selectedChannel});
        intent.setClass(this, ChannelChooseActivity.class);
        // Request code 100 is the value onActivityResult checks to recognise a chooser result.
        goToActivityForResult(intent, 100);
        MethodTrace.exit(52938);
    }

    /**
     * Used for plans returned by the setting screen. The channel stays the same and only the
     * schedule is redrawn.
     */
    private void updateRecordInfo(CFG_RECORD_INFO recordInfo) {
        MethodTrace.enter(52936);
        this.recordInfo = recordInfo;
        refreshSchedule();
        MethodTrace.exit(52936);
    }

    /**
     * Editing needs a loaded plan. The plan goes out under the "time" key, which is the key
     * onActivityResult reads back.
     */
    private void openRecordSetting() {
        MethodTrace.enter(52937);
        if (this.recordInfo == null) {
            MethodTrace.exit(52937);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, RecordPlanSettingActivity.class);
        intent.putExtra("deviceId", device.getId());
        intent.putExtra("time", this.recordInfo);
        intent.putExtra("channelNum", this.selectedChannel);
        // Request code 0 falls into the non-100 branch of onActivityResult.
        goToActivityForResult(intent, 0);
        MethodTrace.exit(52937);
    }

    /**
     * Turns the 7×6 grid of time sections in recordInfo into per-day slot lists for the schedule
     * view.
     */
    private void refreshSchedule() {
        MethodTrace.enter(52942);
        // The name is refreshed before the null check, so the row always shows the selected
        // channel.
        refreshChannelName();
        if (recordInfo == null) {
            MethodTrace.exit(52942);
            return;
        }
        String[] weeks = getResources().getStringArray(ArrayResIds.week_short);
        weekSlots = new LinkedHashMap<>();
        // The outer index is the weekday, matching weeks[i], and the inner index is the section
        // within that day.
        for (int i = 0; i < 7; i++) {
            List<RecordTimeSlot> times = new ArrayList<>();
            for (int j = 0; j < 6; j++) {
                RecordTimeSlot timeSlot = this.toTimeSlot(recordInfo.stuTimeSection[i][j]);
                if (timeSlot != null) {
                    times.add(timeSlot);
                }
            }
            weekSlots.put(weeks[i], times);
        }
        recordScheduleView.setTimes(weekSlots);

        // Hiding happens only after a plan has been drawn. A fixed channel from the intent, or a
        // device with one channel, leaves nothing to choose.
        if (channelNum != -1) {
            channelChooseLayout.setVisibility(View.GONE);
        }
        if (channelCount == 1) {
            channelChooseLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(52942);
    }

    /**
     * Skips the update when selectedChannel is past the end of channelNames, so an index from the
     * intent that is too large leaves the old text in place.
     */
    private void refreshChannelName() {
        MethodTrace.enter(52943);
        if (channelNames != null) {
            if (channelNames.length > selectedChannel) {
                channelChooseText.setText(channelNames[selectedChannel]);
            }
        }
        MethodTrace.exit(52943);
    }

    /**
     * Releases the loading dialog before finishing. Both the title back button and the hardware
     * back key route here.
     */
    private void closeActivity() {
        MethodTrace.enter(52945);
        releaseLoading();
        finish();
        MethodTrace.exit(52945);
    }

    /**
     * A chooser result (code 100) starts a query for the picked channel. Any other OK result is
     * treated as a returned plan from the setting screen. Canceled results change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(52932);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            requestRecordConfig(data.getIntExtra("channelNum", 0));
        } else if (resultCode == Activity.RESULT_OK) {
            CFG_RECORD_INFO recordInfo = (CFG_RECORD_INFO) data.getSerializableExtra("time");
            updateRecordInfo(recordInfo);
        }
        MethodTrace.exit(52932);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(52930);
        super.onCreate(savedInstanceState);
        ProviderFactory.getMainProvider().onPageCreate();
        setContentView(LayoutRes.device_module_record_plan_config);

        // bindViews must come first, because loadIntentData draws into the views it looks up.
        bindViews();
        loadIntentData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("disconnect");
        MethodTrace.exit(52930);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(52931);
        releaseLoading();
        super.onDestroy();
        MethodTrace.exit(52931);
    }

    /**
     * Consumes the back key by returning true, so the default back handling does not run as well
     * as closeActivity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(52933);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            MethodTrace.exit(52933);
            return true;
        }
        boolean ret = super.onKeyDown(keyCode, event);
        MethodTrace.exit(52933);
        return ret;
    }

    /**
     * Only retCode 0 adopts the pending channel and the new plan. On any other code the previous
     * channel and plan stay, and a toast reports the error.
     */
    @Override
    public void onRecordQueried(int retCode, CFG_RECORD_INFO recordInfo) {
        MethodTrace.enter(52934);
        if (retCode == 0) {
            selectedChannel = pendingChannel;
            this.recordInfo = recordInfo;
        } else {
            showToastInfo(ProviderFactory.getMainProvider().getErrorMessage(this, 60005, ""), Toast.LENGTH_SHORT);
        }
        hideProgressDialog();
        // Runs on both outcomes, so the channel row and schedule always match selectedChannel and
        // recordInfo after a reply.
        refreshSchedule();
        MethodTrace.exit(52934);
    }
}
