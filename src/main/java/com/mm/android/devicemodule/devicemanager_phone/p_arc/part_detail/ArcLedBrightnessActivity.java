/*
 * Screen for choosing one of three LED brightness levels for an alarm part and sending the choice
 * to the device. initBundle reads the device, the part and its current ArcPartInfo from the
 * bundle, initData marks the matching row, and row clicks move a single check mark between the
 * three rows. The visibility of the check marks is the only record of the selection: confirming
 * reads it back into a level and passes it, with the device credentials and part serial, to the
 * injected presenter. When showNetworkStatus is called, the status is broadcast on EventBus and a
 * blocking dialog is shown whose button closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.NetworkInfoView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartEmergencyPresenter;
import com.mm.android.mobilecommon.dialog.alert.AlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.DeviceNetworkInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:ARC品牌配件--LED亮度设置
 */
public class ArcLedBrightnessActivity extends AbstractMultiPresenterActivity implements View.OnClickListener,
        NetworkInfoView {

    /**
     * Each row view pairs with the ImageView check below it; row clicks hide all three checks
     * before showing their own, so a single check stays visible.
     */
    private View disableRow;
    private ImageView disableCheck;
    private View lowRow;
    private ImageView lowCheck;
    private View highRow;
    private ImageView highCheck;

    /**
     * These are set only in initBundle. The confirm path and showNetworkStatus dereference device
     * and alarmPart, so the bundle must carry them before either runs.
     */
    private DeviceEntity device;
    private AlarmPartEntity alarmPart;
    private ArcPartInfo partInfo;

    @InjectPresenter
    private ArcPartEmergencyPresenter mArcPartEmergencyPresenter;

    @Override
    protected void initLayout() {
        MethodTrace.enter(102294);
        setContentView(LayoutRes.activity_led_brightness);
        MethodTrace.exit(102294);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        MethodTrace.enter(102295);
        initTitleBar();
        disableRow = findViewById(ViewIds.arc_rl_disable);
        disableCheck = (ImageView) findViewById(ViewIds.arc_rl_disable_iv);

        lowRow = findViewById(ViewIds.arc_rl_low);
        lowCheck = (ImageView) findViewById(ViewIds.arc_rl_low_iv);

        highRow = findViewById(ViewIds.arc_rl_high);
        highCheck = (ImageView) findViewById(ViewIds.arc_rl_high_iv);
        disableRow.setOnClickListener(this);
        lowRow.setOnClickListener(this);
        highRow.setOnClickListener(this);
        MethodTrace.exit(102295);
    }

    private void initTitleBar() {
        MethodTrace.enter(102296);
        ImageView leftImageView = (ImageView) findViewById(ViewIds.title_left_image);
        leftImageView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImageView.setOnClickListener(this);
        TextView titleCenter = (TextView) findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.led_brightness);
        TextView rightTextView = (TextView) findViewById(ViewIds.title_right_text);
        // The right title text serves as the confirm button; its click is handled in onClick under
        // title_right_text.
        rightTextView.setText(getResources().getString(StringIds.common_confirm));
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(this);
        MethodTrace.exit(102296);
    }

    /**
     * 显示当前的亮度等级
     */
    @Override
    protected void initData() {
        MethodTrace.enter(102297);
        if
                (partInfo != null) {
            // 亮度等级: 0 关闭, 1 低, 3 高
            int level = partInfo.getLedBrightnessLevel();
            // A level other than 0, 1 or 3 (for example 2) leaves every check hidden. Confirming
            // then sends nothing until the user picks a row.
            if (level == 0) {
                disableCheck.setVisibility(View.VISIBLE);
            } else if (level == 1) {
                lowCheck.setVisibility(View.VISIBLE);
            } else if (level == 3) {
                highCheck.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(102297);
    }

    /**
     * 获取intent中获取传入的参数
     */
    @Override
    protected void initBundle() {
        MethodTrace.enter(102298);
        // getBundle must return a bundle here, because it is read without a null check.
        Bundle bundle = getBundle();
        device = (DeviceEntity) bundle.getSerializable("device");
        alarmPart = (AlarmPartEntity) bundle.getSerializable("device_part");
        partInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        MethodTrace.exit(102298);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(102300);
        MethodTrace.trackClick(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            finish();

        } else if (i == ViewIds.title_right_text) {
            // -1 stands for "no row checked". The mapping below reverses the one in initData, so a
            // visible lowCheck gives 1 and a visible highCheck gives 3.
            int brightness = -1;
            if (disableCheck.getVisibility() == View.VISIBLE) {
                brightness = 0;
            } else if (lowCheck.getVisibility() == View.VISIBLE) {
                brightness = 1;
            } else if (highCheck.getVisibility() == View.VISIBLE) {
                brightness = 3;
            }
            // With nothing checked, the tap does nothing and the screen stays open.
            if (brightness != -1) {
                mArcPartEmergencyPresenter.applyEmergencyMode(device.getSN(), device.getUserName(), device.getPassWord(), alarmPart.getSn(), brightness);
            }

        } else if (i == ViewIds.arc_rl_disable) {
            // Tapping the row that is already checked returns early and leaves the state
            // unchanged; the trace is still closed before returning.
            if (disableCheck.getVisibility() == View.VISIBLE) {
                MethodTrace.exit(102300);
                return;
            }
            hideAllChecks();
            disableCheck.setVisibility(View.VISIBLE);

        } else if (i == ViewIds.arc_rl_low) {
            if (lowCheck.getVisibility() == View.VISIBLE) {
                MethodTrace.exit(102300);
                return;
            }
            hideAllChecks();
            lowCheck.setVisibility(View.VISIBLE);

        } else if (i == ViewIds.arc_rl_high) {
            if (highCheck.getVisibility() == View.VISIBLE) {
                MethodTrace.exit(102300);
                return;
            }
            hideAllChecks();
            highCheck.setVisibility(View.VISIBLE);

        }
        MethodTrace.exit(102300);
    }

    /**
     * Sets the checks to GONE rather than INVISIBLE. initData and the confirm branch only tell
     * VISIBLE apart from anything else.
     */
    private void hideAllChecks() {
        MethodTrace.enter(102301);
        disableCheck.setVisibility(View.GONE);
        lowCheck.setVisibility(View.GONE);
        highCheck.setVisibility(View.GONE);
        MethodTrace.exit(102301);
    }


    /**
     * The dialog is not cancelable, so the only way out is knownBtn, which dismisses it and then
     * finishes the activity.
     */
    private void showSavedDialog() {
        MethodTrace.enter(102303);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setContentView(LayoutRes.dialog_single_button).setCancelable(false).create();
        dialog.setOnClickListener(ViewIds.knownBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(66812);
                MethodTrace.trackClick(v);
                dialog.dismiss();
                ArcLedBrightnessActivity.this.finish();
                MethodTrace.exit(66812);
            }
        });
        dialog.show();
        MethodTrace.exit(102303);
    }

    @Override
    public void showNetworkInfo(DeviceNetworkInfo networkInfo) {
    }

    @Override
    public void showNetworkStatus(int status) {
        MethodTrace.enter(102302);
        // The status is forwarded unchanged under integer_param, together with the part serial, so
        // listeners of device_arc_part_modify_led_bright can tell which part changed. The saved
        // dialog follows whatever the status value is.
        Bundle bundle = new Bundle();
        bundle.putInt("integer_param", status);
        bundle.putString("alarmPartSN", alarmPart.getSn());
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_led_bright", bundle));
        showSavedDialog();
        MethodTrace.exit(102302);
    }

    @Override
    public void showNetworkError(int errorCode) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackFocusChanged(this, hasFocus);
    }
}
