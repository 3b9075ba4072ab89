/*
 * Screen for choosing the alarm type of an alarm part from five fixed names (Intrusion, Fire,
 * Medical, Panic and Gas) and sending a change to the device. initBundle reads the device, part
 * and current ArcPartInfo. initData then remembers the starting type and checks its row, and row
 * clicks move a single check mark. On confirm the visible check is mapped back to its name; if
 * that name differs from the starting type, it goes to the injected presenter. showObject, the
 * ObjectView callback, broadcasts the new type and a matching 24-hour defence flag on EventBus and
 * then closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ObjectView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartWirelessPresenter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: ARC品牌配件--报警类型设置
 */
public class ArcPartAlarmTypeActivity extends AbstractMultiPresenterActivity implements View.OnClickListener,ObjectView {

    /**
     * Five row and check pairs. The VISIBLE state of a check is the selection, and onClick reads
     * it back on confirm.
     */
    private View intrusionRow;
    private ImageView intrusionCheck;
    private View fireRow;
    private ImageView fireCheck;
    private View medicalRow;
    private ImageView medicalCheck;
    private View panicRow;
    private ImageView panicCheck;
    private View gasRow;
    private ImageView gasCheck;

    private DeviceEntity device;
    private AlarmPartEntity alarmPart;
    private ArcPartInfo partInfo;
    /**
     * Stays null when no ArcPartInfo was passed, so any picked type then counts as a change and is
     * sent.
     */
    private String initialAlarmType;

    @InjectPresenter
    private ArcPartWirelessPresenter mArcPartWirelessPresenter;

    @Override
    protected void initLayout() {
        MethodTrace.enter(76385);
        setContentView(LayoutRes.activity_alarm_type);
        MethodTrace.exit(76385);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        MethodTrace.enter(76386);
        initTitleBar();
        intrusionRow = findViewById(ViewIds.arc_rl_intrusion);
        fireRow = findViewById(ViewIds.arc_rl_fire);
        medicalRow = findViewById(ViewIds.arc_rl_medical_help);
        panicRow = findViewById(ViewIds.arc_rl_panic_button);
        gasRow = findViewById(ViewIds.arc_rl_gas);

        intrusionCheck = (ImageView) findViewById(ViewIds.arc_rl_intrusion_iv);
        fireCheck = (ImageView) findViewById(ViewIds.arc_rl_fire_iv);
        medicalCheck = (ImageView) findViewById(ViewIds.arc_rl_medical_help_iv);
        panicCheck = (ImageView) findViewById(ViewIds.arc_rl_panic_button_iv);
        gasCheck = (ImageView) findViewById(ViewIds.arc_rl_gas_iv);

        intrusionRow.setOnClickListener(this);
        fireRow.setOnClickListener(this);
        medicalRow.setOnClickListener(this);
        panicRow.setOnClickListener(this);
        gasRow.setOnClickListener(this);
        MethodTrace.exit(76386);
    }

    private void initTitleBar() {
        MethodTrace.enter(76387);
        ImageView leftImageView = (ImageView) findViewById(ViewIds.title_left_image);
        leftImageView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImageView.setOnClickListener(this);
        TextView titleCenter = (TextView) findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.alarm_type);
        TextView rightTextView = (TextView) findViewById(ViewIds.title_right_text);
        rightTextView.setText(getResources().getString(StringIds.common_confirm));
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(this);
        MethodTrace.exit(76387);
    }

    /**
     * 显示当前的报警类型
     */
    @Override
    protected void initData() {
        MethodTrace.enter(76388);
        if (partInfo != null) {
            // 需要记录最初的值,因为需要判断该值是否有改变，改变了才去请求网络
            initialAlarmType = partInfo.getAlarmType();

            // Names are matched case-sensitively with equals. An unknown or null type leaves all
            // rows unchecked, and confirming then just finishes.
            if ("Intrusion".equals(partInfo.getAlarmType())) {
                intrusionCheck.setVisibility(View.VISIBLE);
            } else if ("Fire".equals(partInfo.getAlarmType())) {
                fireCheck.setVisibility(View.VISIBLE);
            } else if ("Medical".equals(partInfo.getAlarmType())) {
                medicalCheck.setVisibility(View.VISIBLE);
            } else if ("Panic".equals(partInfo.getAlarmType())) {
                panicCheck.setVisibility(View.VISIBLE);
            } else if ("Gas".equals(partInfo.getAlarmType())) {
                gasCheck.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(76388);
    }

    /**
     * 获取intent中获取传入的参数
     */
    @Override
    protected void initBundle() {
        MethodTrace.enter(76389);
        Bundle bundle = getBundle();
        // getBundle must return a bundle here, because it is read without a null check.
        device = (DeviceEntity) bundle.getSerializable("device");
        alarmPart = (AlarmPartEntity) bundle.getSerializable("device_part");
        partInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        MethodTrace.exit(76389);
    }


    @Override
    public void onClick(View v) {
        MethodTrace.enter(76390);
        MethodTrace.trackClick(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            finish();

        } else if (i == ViewIds.title_right_text) {
            // The order of these tests decides the name if several checks were visible. Only one
            // is expected, because row clicks hide all the checks first.
            String alarmType = null;
            if (intrusionCheck.getVisibility() == View.VISIBLE) {
                alarmType = "Intrusion";
            } else if (fireCheck.getVisibility() == View.VISIBLE) {
                alarmType = "Fire";
            } else if (medicalCheck.getVisibility() == View.VISIBLE) {
                alarmType = "Medical";
            } else if (panicCheck.getVisibility() == View.VISIBLE) {
                alarmType = "Panic";
            } else if (gasCheck.getVisibility() == View.VISIBLE) {
                alarmType = "Gas";
            }

            // No picked row, or a choice equal to the starting type, just closes the screen. Only a real
            // change reaches the presenter.
            if (alarmType == null || alarmType.equals(initialAlarmType)) {
                finish();
            } else {
                saveAlarmType(alarmType);
            }

        } else if (i == ViewIds.arc_rl_intrusion) {
            // Re-tapping the checked row changes nothing.
            if (intrusionCheck.getVisibility() == View.VISIBLE) {
                //do nothing
            } else {
                hideAllChecks();
                intrusionCheck.setVisibility(View.VISIBLE);
            }

        } else if (i == ViewIds.arc_rl_fire) {
            if (fireCheck.getVisibility() == View.VISIBLE) {
                //do nothing
            } else {
                hideAllChecks();
                fireCheck.setVisibility(View.VISIBLE);
            }

        } else if (i == ViewIds.arc_rl_medical_help) {
            if (medicalCheck.getVisibility() == View.VISIBLE) {
                //do nothing
            } else {
                hideAllChecks();
                medicalCheck.setVisibility(View.VISIBLE);
            }

        } else if (i == ViewIds.arc_rl_panic_button) {
            if (panicCheck.getVisibility() == View.VISIBLE) {
                //do nothing
            } else {
                hideAllChecks();
                panicCheck.setVisibility(View.VISIBLE);
            }

        } else if (i == ViewIds.arc_rl_gas) {
            if (gasCheck.getVisibility() == View.VISIBLE) {
                //do nothing
            } else {
                hideAllChecks();
                gasCheck.setVisibility(View.VISIBLE);
            }

        }
        MethodTrace.exit(76390);
    }

    private void saveAlarmType(String alarmType) {
        MethodTrace.enter(76391);
        // Besides the chosen name, the part's own type from alarmPart is passed along with the
        // device credentials and the part serial.
        mArcPartWirelessPresenter.updateSensorType(device.getSN(), device.getUserName(), device.getPassWord(), alarmPart.getSn(), alarmType, alarmPart.getType());
        MethodTrace.exit(76391);
    }

    /**
     * Sets all five checks to GONE. Every row click calls it before showing its own check.
     */
    private void hideAllChecks() {
        MethodTrace.enter(76392);
        intrusionCheck.setVisibility(View.GONE);
        fireCheck.setVisibility(View.GONE);
        medicalCheck.setVisibility(View.GONE);
        panicCheck.setVisibility(View.GONE);
        gasCheck.setVisibility(View.GONE);
        MethodTrace.exit(76392);
    }

    @Override
    public void showObject(Object object) {
        MethodTrace.enter(76393);
        Bundle bundle = new Bundle();
        // object is cast to String, so the presenter must deliver the alarm type name to this
        // callback.
        String alarmType = (String) object;
        bundle.putString("string_param", alarmType);
        bundle.putString("alarmPartSN", alarmPart.getSn());
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_alarm_type", bundle));

        Bundle bundle1 = new Bundle();
        // Intrusion is the only type that posts bool_param false; Fire, Medical, Panic and Gas
        // post true. For example, after choosing Fire, listeners of
        // device_arc_part_modify_defenceswitch24h receive true.
        if ("Intrusion".equals(alarmType)) {
            bundle1.putBoolean("bool_param", false);
        } else {
            bundle1.putBoolean("bool_param", true);
        }
        bundle1.putString("string_param", alarmType);
        bundle1.putString("alarmPartSN", alarmPart.getSn());
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_defenceswitch24h", bundle1));
        // The screen closes only after both events have been posted.
        finish();
        MethodTrace.exit(76393);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackFocusChanged(this, hasFocus);
    }
}
