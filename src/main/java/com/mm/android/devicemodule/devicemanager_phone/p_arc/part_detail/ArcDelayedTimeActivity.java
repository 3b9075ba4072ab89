/*
 * Edits an alarm part's entry and exit delays with two seek bars, each limited to 0–120, and saves
 * them to the device. initView must run before initData, which seeds the exit bar from
 * getEnableDelay and the enter bar from getDisableDelay. Saving skips the request when nothing
 * changed, asks for acknowledgement when the enter delay exceeds 45, and then saveDelayedTime
 * sends both values through the SaaS provider. On success it posts a DeviceManagerCommonEvent with
 * the new values and closes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import core.hub.app.res.DrawableRes;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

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
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.BubbleSeekBar;

import org.greenrobot.eventbus.EventBus;

public class ArcDelayedTimeActivity extends BaseMvpActivity implements View.OnClickListener {
    private BubbleSeekBar enterDelaySeekBar;
    private BubbleSeekBar exitDelaySeekBar;
    private ArcPartInfo arcPartInfo;
    private DeviceEntity deviceEntity;
    /**
     * Supplies the part serial number sent with the save request.
     */
    private AlarmPartEntity alarmPart;

    @Override
    protected void initData() {
        MethodTrace.enter(95720);

        Bundle bundle = getBundle();
        if (bundle != null) {
            deviceEntity = (DeviceEntity) bundle.getSerializable("device");
            alarmPart = (AlarmPartEntity) bundle.getSerializable("device_part");
            arcPartInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
            // Without ArcPartInfo, the bars keep their default positions and onClick skips its
            // unchanged check.
            if (arcPartInfo != null) {
                LogUtil.d("ArcDelayedTimeActivity", "getEnableDelay:" + arcPartInfo.getEnableDelay() + "--getDisableDelay:" + arcPartInfo.getDisableDelay());
                exitDelaySeekBar.setProgress(arcPartInfo.getEnableDelay());
                enterDelaySeekBar.setProgress(arcPartInfo.getDisableDelay());
            }
        }
        MethodTrace.exit(95720);
    }

    @Override
    protected void initPresenter() { }

    @Override
    protected void initLayout() {
        MethodTrace.enter(95717);
        setContentView(LayoutRes.activity_delayed_time);
        MethodTrace.exit(95717);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(95718);
        initTitleBar();
        enterDelaySeekBar = findViewById(ViewIds.enter_defence_seekbar);
        exitDelaySeekBar = findViewById(ViewIds.exit_defence_seekbar);
        // Both bars span 0 to 120, and every comparison and save reads them through
        // getProgressWithOffset.
        enterDelaySeekBar.setMinMax(0, 120);
        exitDelaySeekBar.setMinMax(0, 120);
        TextView enterDefenceSeekbarMin = findViewById(ViewIds.enter_defence_seekbar_min);
        TextView enterDefenceSeekbarMax = findViewById(ViewIds.enter_defence_seekbar_max);
        TextView exitDefenceSeekbarMinTv = findViewById(ViewIds.exit_defence_seekbar_min);
        TextView exitDefenceSeekbarMaxTv = findViewById(ViewIds.exit_defence_seekbar_max);
        MethodTrace.exit(95718);
    }

    private void initTitleBar() {
        MethodTrace.enter(95721);
        ImageView leftImage = findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes.title_manage_back_btn);
        leftImage.setOnClickListener(this);
        TextView titleCenter = findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.delayed_time);
        TextView rightTitle = findViewById(ViewIds.title_right_text);
        rightTitle.setText(StringIds.common_save);
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setOnClickListener(this);
        MethodTrace.exit(95721);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(95722);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            // Nothing changed, no need to save
            if (arcPartInfo != null && enterDelaySeekBar.getProgressWithOffset() == arcPartInfo.getDisableDelay() &&
                exitDelaySeekBar.getProgressWithOffset() == arcPartInfo.getEnableDelay()) {
                finish();
                MethodTrace.exit(95722);
                return;
            }
            // An enter delay above 45, for example 60, first shows a non-cancelable notice and
            // saves only from its positive button; 45 or less saves at once.
            if (enterDelaySeekBar.getProgressWithOffset() > 45) {
                new CommonAlertDialog.Builder(this).setMessage(StringIds.enter_defence_45second_tip)
                        .setCancelable(false).setPositiveButton(StringIds.common_button_know,
                        new CommonAlertDialog.OnClickListener() {
                            @Override public void onClick(CommonAlertDialog dialog, int which) {
                                MethodTrace.enter(84143);
                                saveDelayedTime();
                                MethodTrace.exit(84143);
                            }
                        }).show();
            } else {
                saveDelayedTime();
            }
        }
        MethodTrace.exit(95722);
    }

    /**
     * Shows a progress dialog, sends both delays with the device credentials and the part serial,
     * and handles the Boolean result on businessHandler.
     */
    private void saveDelayedTime() {
        MethodTrace.enter(95723);
        showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler() {
            @Override public void handleBusiness(Message msg) {
                MethodTrace.enter(101489);
                hideProgressDialog();
                if (msg.what == 1) {
                    Boolean saveResult = (Boolean) msg.obj;
                    LogUtil.d("ArcDelayedTimeActivity", "saveDelayedTime result:" + saveResult);
                    if (saveResult) {
                        Bundle bundle = new Bundle();
                        // The bars are read again when the result arrives rather than being
                        // captured at save time; the enter delay goes under integer_param and the
                        // exit delay under integer_param2.
                        bundle.putInt("integer_param", enterDelaySeekBar.getProgressWithOffset());
                        bundle.putInt("integer_param2", exitDelaySeekBar.getProgressWithOffset());
                        EventBus.getDefault().post(
                                new DeviceManagerCommonEvent("device_arc_part_modify_enterexitdelaytime",
                                        bundle));
                        finish();
                    } else {
                        // A false result leaves the screen open with a failure toast; an error
                        // message instead shows the tip derived from its BusinessException.
                        showToast(StringIds.motion_area_save_failed);
                    }
                } else {
                    showToastInfo(
                            UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcDelayedTimeActivity.this),
                            Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(101489);
            }
        };

        // doTask reads the bars' current values, makes the provider call and posts the result back
        // as what 1.
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(businessHandler) {
            @Override public void doTask() throws BusinessException {
                MethodTrace.enter(88672);
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String pwd = deviceEntity.getRealPwd();

                LogUtil.d("ArcDelayedTimeActivity", "getProgressWithOffset:" + enterDelaySeekBar.getProgressWithOffset() + "--getProgress:" + enterDelaySeekBar.getProgress());
                // Argument order is the enter delay first, then the exit delay.
                boolean result = ProviderFactory.getSaasProvider().setDelayTime(sn, userName, pwd,
                                alarmPart.getSn(), enterDelaySeekBar.getProgressWithOffset(), exitDelaySeekBar.getProgressWithOffset(), 15000);
                businessHandler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(88672);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(95723);
    }

    /**
     * Calls super first, then records the focus change for tracing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
