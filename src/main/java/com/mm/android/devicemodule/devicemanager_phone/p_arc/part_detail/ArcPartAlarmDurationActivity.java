/*
 * Screen for setting how long an alarm part sounds, as a value from 3 to 180 on a seek bar, and
 * saving it to the device over the network. initData loads the device, part and current
 * ArcPartInfo from the bundle and moves the bar to the stored duration. Saving first goes through
 * confirmSave, which may show a warning. It then reaches saveDuration, which shows a progress
 * dialog, runs the request on a background task through RxThread and gets the outcome back as an
 * LCBusinessHandler message. On success the new value is broadcast on EventBus and the screen
 * closes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.widget.BubbleSeekBar;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: ARC 品牌配件-警报时长设置
 */
public class ArcPartAlarmDurationActivity extends BaseMvpActivity implements View.OnClickListener {

    private TextView minLabel;
    private TextView maxLabel;
    private BubbleSeekBar durationSeekBar;

    /**
     * These are set only in initData, and only when a bundle is present. saveDuration dereferences
     * device and alarmPart, so the bundle must carry them.
     */
    private ArcPartInfo partInfo;
    private DeviceEntity device;
    private AlarmPartEntity alarmPart;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(93887);
        setContentView(LayoutRes.activity_alarm_duration);
        MethodTrace.exit(93887);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(93888);
        initTitleBar();
        durationSeekBar = (BubbleSeekBar) findViewById(ViewIds.seekbar);
        // The bar's range and the two end labels are set separately. Changing a bound means
        // changing both setMinMax and the matching label text.
        durationSeekBar.setMinMax(3, 180);
        minLabel = (TextView) findViewById(ViewIds.seekbar_min);
        maxLabel = (TextView) findViewById(ViewIds.seekbar_max);
        minLabel.setText("3");
        maxLabel.setText("180");
        MethodTrace.exit(93888);
    }

    private void initTitleBar() {
        MethodTrace.enter(93890);
        ImageView titleLeft = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeft.setOnClickListener(this);
        TextView titleCenter = (TextView) findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.alarm_duration);
        TextView titleRight = (TextView) findViewById(ViewIds.title_right_text);
        titleRight.setText(StringIds.common_save);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(this);
        MethodTrace.exit(93890);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(93889);
        Bundle bundle = getBundle();
        if (bundle != null) {
            device = (DeviceEntity) bundle.getSerializable("device");
            alarmPart = (AlarmPartEntity) bundle.getSerializable("device_part");
            partInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
            if (partInfo != null) {
                int duration = partInfo.getDuration();
                // The WithOffset setter and getter are used as a pair here and when saving, so the
                // duration goes in and comes out on the same scale.
                durationSeekBar.setProgressWithOffset(duration);
            }
        }
        MethodTrace.exit(93889);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(93891);
        MethodTrace.trackClick(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            finish();

        } else if (i == ViewIds.title_right_text) {
            confirmSave();

        }
        MethodTrace.exit(93891);
    }

    private void confirmSave() {
        MethodTrace.enter(93892);
        // Durations under 90 need the user to acknowledge a warning first. For example, 60 shows
        // the dialog, while 90 or 120 save at once.
        int progress = durationSeekBar.getProgressWithOffset();
        if (progress < 90) {
            CommonAlertDialog.Builder alertDialog = new CommonAlertDialog.Builder(this);
            // The dialog has a single button and is not cancelable, so acknowledging always leads
            // to saveDuration; the user cannot back out from here.
            alertDialog.setMessage(StringIds.alarm_duration_waring)
                    .setCancelable(false)
                    .setPositiveButton(StringIds.common_button_know, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(96768);
                            saveDuration();
                            MethodTrace.exit(96768);
                        }
                    }).show();
        } else {
            saveDuration();
        }
        MethodTrace.exit(93892);
    }

    // 保存时长设置
    private void saveDuration() {
        MethodTrace.enter(93893);
        // The progress dialog is hidden as the first step of handleBusiness, whatever the outcome
        // of the message.
        showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler () {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(97800);
                hideProgressDialog();
                // what 1 carries the Boolean reported by doTask. Any other what is treated as a
                // failure whose obj is a BusinessException, which is turned into a readable tip.
                if (msg.what == 1) {
                    boolean isSuccess = (boolean) msg.obj;
                    if (isSuccess) {
                        Bundle bundle = new Bundle();
                        // The value posted is read from the bar again when the reply arrives, not
                        // captured before the request.
                        bundle.putInt("integer_param", durationSeekBar.getProgressWithOffset());
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_alarmduration", bundle));
                        finish();
                    } else {
                        showToast(StringIds.motion_area_save_failed);
                    }
                } else {
                    showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartAlarmDurationActivity.this), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(97800);
            }
        };

        BaseRxOnSubscribe rxSubscribe = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(51774);
                // Runs inside the task created by RxThread. It passes the credentials, the part
                // serial, the current bar value and a timeout of 15000, and reports the boolean
                // result by sending message 1 to businessHandler.
                String UDID = device.getSN();
                String userName = device.getUserName();
                String password = device.getRealPwd();
                ProviderFactory factory = null;
                int timeout = 15000;

                boolean b = factory.getSaasProvider().setAlarmPartDuration(UDID, userName, password, alarmPart.getSn(), durationSeekBar.getProgressWithOffset(), timeout);
                businessHandler.obtainMessage(1, b).sendToTarget();
                MethodTrace.exit(51774);
            }
        };

        RxThread rxThread = new RxThread();
        rxThread.createThread(rxSubscribe);
        MethodTrace.exit(93893);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackFocusChanged(this, hasFocus);
    }
}
