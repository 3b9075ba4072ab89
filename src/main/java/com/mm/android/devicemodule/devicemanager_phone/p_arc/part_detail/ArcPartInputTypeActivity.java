/*
 * Lets the user choose whether a wireless alarm part's input type is Sensor or Tamper. initBundle
 * reads the device, the part and its current ArcPartInfo from the launch extras, and initData
 * shows the check icon for the current type. The selection lives only in the two icons'
 * visibility: tapping a row hides both icons and shows its own. Confirm reads which icon is
 * visible and sends it through the injected presenter's updateSensorState. When the presenter
 * calls showObject, the chosen type is posted on EventBus and the screen closes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ObjectView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartWirelessPresenter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;

import diagnostics.MethodTrace;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备传感器属性类型
 *
 * @Description: 设备传感器属性类型
 */

public class ArcPartInputTypeActivity extends AbstractMultiPresenterActivity implements View.OnClickListener,
        ObjectView {
    /**
     * Tapping either row changes the selection. After a row tap exactly one of the two icons below
     * is visible, because hideAllIcons clears both first.
     */
    private View sensorRow;
    private View tamperRow;
    private ImageView sensorIcon;
    private ImageView tamperIcon;

    /**
     * Read from the bundle keys "device", "device_part" and "ArcPartInfo". submitInputType
     * dereferences deviceEntity and partEntity without a null check.
     */
    private DeviceEntity deviceEntity;
    private AlarmPartEntity partEntity;
    private ArcPartInfo arcPartInfo;

    @InjectPresenter
    private ArcPartWirelessPresenter mArcPartWirelessPresenter;

    @Override
    protected void initLayout() {
        MethodTrace.enter(75892);
        this.setContentView(LayoutRes.activity_sensor_type);
        MethodTrace.exit(75892);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(75893);
        initTitleBar();
        sensorRow = findViewById(ViewIds.arc_rl_sensor);
        tamperRow = findViewById(ViewIds.arc_rl_tamper);
        sensorIcon = (ImageView) findViewById(ViewIds.arc_rl_sensor_iv);
        tamperIcon = (ImageView) findViewById(ViewIds.arc_rl_tamper_iv);
        sensorRow.setOnClickListener(this);
        tamperRow.setOnClickListener(this);
        MethodTrace.exit(75893);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(75895);
        // arcPartInfo is set only in initBundle. If it is null, or its type is neither string, no
        // icon is turned on here.
        if (null != arcPartInfo) {
            if ("Tamper".equals(arcPartInfo.getInputType())) {
                tamperIcon.setVisibility(View.VISIBLE);
            } else if ("Sensor".equals(arcPartInfo.getInputType())) {
                sensorIcon.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(75895);
    }

    @Override
    protected void initBundle() {
        MethodTrace.enter(75896);
        Bundle bundle = getBundle();
        deviceEntity = (DeviceEntity) bundle.getSerializable("device");
        partEntity = (AlarmPartEntity) bundle.getSerializable("device_part");
        arcPartInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        MethodTrace.exit(75896);
    }

    private void initTitleBar() {
        MethodTrace.enter(75894);
        ImageView titleLeftImageBtn = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeftImageBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftImageBtn.setOnClickListener(this);

        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.input_type);

        TextView titleRightText = (TextView) findViewById(ViewIds.title_right_text);
        titleRightText.setText(getResources().getString(StringIds.common_confirm));
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setOnClickListener(this);
        MethodTrace.exit(75894);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(75897);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) { // 确定
            // Sensor is checked first. If neither icon is visible, inputType stays null and is
            // passed on as null.
            String inputType = null;
            if (sensorIcon.getVisibility() == View.VISIBLE) {
                inputType = "Sensor";
            } else if (tamperIcon.getVisibility() == View.VISIBLE) {
                inputType = "Tamper";
            }
            submitInputType(inputType);
        } else if (id == ViewIds.arc_rl_sensor) {
            // Tapping the row that is already selected returns early and changes nothing.
            if (sensorIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.exit(75897);
                return;
            } else {
                // Both icons are hidden before one is shown, which keeps the selection to a single
                // row.
                hideAllIcons();
                sensorIcon.setVisibility(View.VISIBLE);
            }
        } else if (id == ViewIds.arc_rl_tamper) {
            if (tamperIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.exit(75897);
                return;
            } else {
                hideAllIcons();
                tamperIcon.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(75897);
    }

    private void hideAllIcons() {
        MethodTrace.enter(75898);
        sensorIcon.setVisibility(View.GONE);
        tamperIcon.setVisibility(View.GONE);
        MethodTrace.exit(75898);
    }

    private void submitInputType(String inputType) {
        MethodTrace.enter(75899);
        // The request carries the device SN, user name and password from the device entity, plus
        // the part's SN and the chosen type.
        mArcPartWirelessPresenter.updateSensorState(deviceEntity.getSN(), deviceEntity.getUserName(),
                deviceEntity.getPassWord(), partEntity.getSn(), inputType);
        MethodTrace.exit(75899);
    }

    @Override
    public void showObject(Object object) {
        MethodTrace.enter(75900);
        // The presenter's result is cast to String and treated as the applied input type, then
        // posted under "string_param" with the "device_arc_part_modify_input_type" tag before the
        // screen finishes.
        String inputType = (String) object;
        Bundle bundle = new Bundle();
        bundle.putString("string_param", inputType);
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_input_type", bundle));
        finish();
        MethodTrace.exit(75900);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
