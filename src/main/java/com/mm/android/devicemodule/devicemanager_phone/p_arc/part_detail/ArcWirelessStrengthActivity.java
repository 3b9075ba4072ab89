/*
 * Shows a page with three selectable rows, and tapping a row leaves only that row's check icon
 * visible. The overrides initLayout and initView set the content view and resolve the rows, the
 * icons and the title bar, while initBundle reads the part info from the opener's bundle. The
 * visibility of the three icons is the only record of which row is chosen. showObject, the
 * ObjectView callback, posts the string it receives as a sensor-type modify event and closes the
 * page.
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

public class ArcWirelessStrengthActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, ObjectView {
    /**
     * Each clickable row is paired with the check icon of the same prefix. That icon being VISIBLE
     * marks the row as selected.
     */
    private View autoRow;
    private View highRow;
    private View lowRow;

    private ImageView lowIcon;
    private ImageView highIcon;
    private ImageView autoIcon;
    private ArcPartInfo partInfo;

    @InjectPresenter
    private ArcPartWirelessPresenter mArcPartWirelessPresenter;

    /**
     * Points the back image and the right-hand confirm text at this activity's onClick, so both
     * are handled there. The centre title names the strength adjustment page.
     */
    private void initTitleBar() {
        MethodTrace.onMethodEnter(52343);
        ImageView img_title_left = (ImageView) findViewById(ViewIds.title_left_image);
        img_title_left.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        img_title_left.setOnClickListener(this);
        TextView tv_title_center = (TextView) findViewById(ViewIds.title_center);
        tv_title_center.setText(StringIds.wireless_strength_adjust);
        TextView txt_title_right = (TextView) findViewById(ViewIds.title_right_text);
        txt_title_right.setText(getResources().getString(StringIds.common_confirm));
        txt_title_right.setVisibility(View.VISIBLE);
        txt_title_right.setOnClickListener(this);
        MethodTrace.onMethodExit(52343);
    }

    /**
     * The object must be a String, or the cast throws ClassCastException. It is put in a Bundle
     * under "string_param" and posted on the default EventBus before finish(), so only subscribers
     * registered at that moment receive it.
     */
    @Override
    public void showObject(Object object) {
        MethodTrace.onMethodEnter(52349);
        Bundle bundle = new Bundle();
        bundle.putString("string_param", (String) object);
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_sensor_type", bundle));
        finish();
        MethodTrace.onMethodExit(52349);
    }

    /**
     * Reads Serializable extras from the opener's bundle; a missing key yields null. Only partInfo
     * is kept in a field.
     */
    @Override
    protected void initBundle() {
        MethodTrace.onMethodEnter(52344);
        Bundle bundle = getBundle();
        DeviceEntity device = (DeviceEntity) bundle.getSerializable("device");
        AlarmPartEntity alarmPart = (AlarmPartEntity) bundle.getSerializable("device_part");
        partInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        MethodTrace.onMethodExit(52344);
    }

    @Override
    protected void initLayout() {
        MethodTrace.onMethodEnter(52341);
        setContentView(LayoutRes.activity_wireless_strength);
        MethodTrace.onMethodExit(52341);
    }

    /**
     * Must run after setContentView in initLayout, or findViewById finds nothing and the listener
     * calls below throw NullPointerException.
     */
    @Override
    protected void initView() {
        MethodTrace.onMethodEnter(52342);
        initTitleBar();
        autoRow = findViewById(ViewIds.arc_rl_auto);
        highRow = findViewById(ViewIds.arc_rl_high);
        lowRow = findViewById(ViewIds.arc_rl_low);

        autoIcon = findViewById(ViewIds.arc_rl_auto_iv);
        highIcon = findViewById(ViewIds.arc_rl_high_iv);
        lowIcon = findViewById(ViewIds.arc_rl_low_iv);

        // Registering this activity routes row taps into the id dispatch in onClick.
        autoRow.setOnClickListener(this);
        highRow.setOnClickListener(this);
        lowRow.setOnClickListener(this);
        MethodTrace.onMethodExit(52342);
    }

    /**
     * Hides all three icons so that the single setVisibility call which follows leaves exactly one
     * selected.
     */
    private void clearSelection() {
        MethodTrace.onMethodEnter(52347);
        autoIcon.setVisibility(View.GONE);
        highIcon.setVisibility(View.GONE);
        lowIcon.setVisibility(View.GONE);
        MethodTrace.onMethodExit(52347);
    }

    @Override
    protected void initData() {

    }

    /**
     * Dispatches on the tapped view's id: back, confirm, or one of the three rows.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.onMethodEnter(52346);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {       // 返回
            finish();
        } else if (id == ViewIds.title_right_text) {    // 确认
            // the selection is checked but no strength value is passed on
            String sensorType = null;
            if (autoIcon.getVisibility() == View.VISIBLE) {

            }else if(highIcon.getVisibility() == View.VISIBLE){

            }else if(lowIcon.getVisibility() == View.VISIBLE){

            }
            saveStrength(sensorType);
        } else if (id == ViewIds.arc_rl_auto) {
            // Tapping the row that is already selected changes nothing. The exit trace is recorded
            // here because the return skips the one at the end of the method.
            if (autoIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.onMethodExit(52346);
                return;
            }
            // Example: with high selected, tapping auto hides the high icon here, then shows the
            // auto icon.
            clearSelection();
            autoIcon.setVisibility(View.VISIBLE);
        } else if (id == ViewIds.arc_rl_high) {
            if (highIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.onMethodExit(52346);
                return;
            }
            clearSelection();
            highIcon.setVisibility(View.VISIBLE);
        } else if (id == ViewIds.arc_rl_low) {
            if (lowIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.onMethodExit(52346);
                return;
            }
            clearSelection();
            lowIcon.setVisibility(View.VISIBLE);
        }
        MethodTrace.onMethodExit(52346);
    }

    private void saveStrength(String strength) {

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
