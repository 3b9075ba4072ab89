/*
 * Lets the user switch a part's sensor type between "NC" and "NO" through two rows with check
 * icons. The opener's bundle supplies the device, the alarm part and the current part info, and
 * initData pre-checks the icon that matches the stored type. Row taps move the single visible
 * check icon. Confirm maps that icon back to "NC" or "NO" and hands it to the presenter along with
 * the device credentials and the part serial. showObject, the ObjectView callback, posts the
 * object it gets as a sensor-type modify event and closes the page.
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

import com.mm.android.devicemodule.devicemanager_base.contract.ObjectView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartWirelessPresenter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;

import org.greenrobot.eventbus.EventBus;

public class ArcWirelessTypeActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, ObjectView {
    private View openRow;
    private View closeRow;

    private ImageView closeIcon;
    private ImageView openIcon;
    private DeviceEntity device;
    private AlarmPartEntity alarmPart;
    private ArcPartInfo partInfo;

    @InjectPresenter
    private ArcPartWirelessPresenter mArcPartWirelessPresenter;

    /**
     * Wires the back image and the confirm text to onClick and sets the external-detector title.
     */
    private void initTitleBar() {
        MethodTrace.onMethodEnter(92452);
        ImageView img_title_left = (ImageView) findViewById(ViewIds.title_left_image);
        img_title_left.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        img_title_left.setOnClickListener(this);
        TextView tv_title_center = (TextView) findViewById(ViewIds.title_center);
        tv_title_center.setText(StringIds.external_detector);
        TextView txt_title_right = (TextView) findViewById(ViewIds.title_right_text);
        txt_title_right.setText(getResources().getString(StringIds.common_confirm));
        txt_title_right.setVisibility(View.VISIBLE);
        txt_title_right.setOnClickListener(this);
        MethodTrace.onMethodExit(92452);
    }

    /**
     * Sends the device serial, user name and password, the part's serial and the chosen type to
     * the presenter. device and alarmPart must have been filled by initBundle, or this throws
     * NullPointerException. If neither icon is visible, sensorType arrives as null.
     */
    private void saveSensorType(String sensorType) {
        MethodTrace.onMethodEnter(92457);
        mArcPartWirelessPresenter.updateSensorStatus(device.getSN(), device.getUserName(), device.getPassWord(),
                alarmPart.getSn(), sensorType);
        MethodTrace.onMethodExit(92457);
    }

    /**
     * The object must be a String for the cast. It is sent under "string_param" on the default
     * EventBus, and then the page finishes.
     */
    @Override
    public void showObject(Object object) {
        MethodTrace.onMethodEnter(92458);
        Bundle bundle = new Bundle();
        bundle.putString("string_param", (String) object);
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_sensor_type", bundle));
        finish();
        MethodTrace.onMethodExit(92458);
    }

    /**
     * Keeps all three extras in fields for later use by saveSensorType and initData. A missing key
     * leaves that field null.
     */
    @Override
    protected void initBundle() {
        MethodTrace.onMethodEnter(92454);
        Bundle bundle = getBundle();
        device = (DeviceEntity) bundle.getSerializable("device");
        alarmPart = (AlarmPartEntity) bundle.getSerializable("device_part");
        partInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        MethodTrace.onMethodExit(92454);
    }

    /**
     * Touches the icons, so initView must already have resolved them. "NC" checks the close row
     * and "NO" checks the open row. Any other value, or a null partInfo, leaves both icons hidden.
     */
    @Override
    protected void initData() {
        MethodTrace.onMethodEnter(92453);
        if (null != partInfo) {
            if ("NC".equals(partInfo.getSensorType())) {
                closeIcon.setVisibility(View.VISIBLE);
            } else if ("NO".equals(partInfo.getSensorType())) {
                openIcon.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.onMethodExit(92453);
    }

    @Override
    protected void initLayout() {
        MethodTrace.onMethodEnter(92450);
        setContentView(LayoutRes.activity_wireless_type);
        MethodTrace.onMethodExit(92450);
    }

    /**
     * Resolves both rows and their icons after the layout is set, and makes this activity the
     * click listener for both rows.
     */
    @Override
    protected void initView() {
        MethodTrace.onMethodEnter(92451);
        initTitleBar();
        openRow = findViewById(ViewIds.arc_rl_common_open);
        closeRow = findViewById(ViewIds.arc_rl_common_close);

        closeIcon = findViewById(ViewIds.arc_rl_common_close_iv);
        openIcon = findViewById(ViewIds.arc_rl_common_open_iv);

        openRow.setOnClickListener(this);
        closeRow.setOnClickListener(this);
        MethodTrace.onMethodExit(92451);
    }

    /**
     * Hides both icons so that the following setVisibility call leaves exactly one checked.
     */
    private void clearSelection() {
        MethodTrace.onMethodEnter(92456);
        closeIcon.setVisibility(View.GONE);
        openIcon.setVisibility(View.GONE);
        MethodTrace.onMethodExit(92456);
    }

    /**
     * Dispatches on the tapped view's id: back, confirm, or one of the two rows.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.onMethodEnter(92455);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {       // 返回
            finish();
        } else if (id == ViewIds.title_right_text) {    // 确认
            String sensorType = null;
            // Maps the visible icon back to the same codes initData reads: close gives "NC", open
            // gives "NO", and no visible icon leaves null.
            if (closeIcon.getVisibility() == View.VISIBLE) {
                sensorType = "NC";
            } else if (openIcon.getVisibility() == View.VISIBLE) {
                sensorType = "NO";
            }
            saveSensorType(sensorType);
        } else if (id == ViewIds.arc_rl_common_open) {
            // Re-tapping the checked row returns early, recording the exit trace that the final
            // line would otherwise record.
            if (openIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.onMethodExit(92455);
                return;
            }
            clearSelection();
            openIcon.setVisibility(View.VISIBLE);
        } else if (id == ViewIds.arc_rl_common_close) {
            if (closeIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.onMethodExit(92455);
                return;
            }
            clearSelection();
            closeIcon.setVisibility(View.VISIBLE);
        }
        MethodTrace.onMethodExit(92455);
    }

    /**
     * Runs the default focus handling first, then reports the change to the tracing helper.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
