/*
 * Shows one alarm part's details and lets the user rename it. initPresenter passes the launch
 * bundle to the presenter and asks it for the part detail. The presenter answers through
 * showAlarmPart, which fills the name field and the type, SN and model labels, and keeps the
 * entity so saveName can spot an unchanged name. The title bar's Save text runs saveName, which
 * checks the input and hands the trimmed name to presenter.modifyPartRemark. When the presenter
 * calls showDeviceInfo, the new name, SN and device go out as an EventBus event and the screen
 * closes; the other view callbacks do nothing here.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceDetailView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartPresenter2;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.GateWayNameInputFilter;
import com.mm.android.mobilecommon.utils.NameLengthFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import diagnostics.MethodTrace;

import org.greenrobot.eventbus.EventBus;

public class ArcPartEditDetailActivity extends BaseMvpActivity implements View.OnClickListener, DeviceDetailView2 {
    private TextView titleRightText;
    private ClearPasswordEditText nameEdit;
    private TextView typeText;
    private TextView modelText;
    private TextView snText;
    private ArcPartPresenter2 presenter;
    /**
     * Set only by showAlarmPart. While it is still null, saveName skips the unchanged-name check
     * and always sends the request.
     */
    private AlarmPartEntity alarmPart;

    @Override
    protected void initLayout() {
        MethodTrace.enter(73000);
        setContentView(LayoutRes.activity_arc_part_edit_detail);
        MethodTrace.exit(73000);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(73001);
        initTitleBar();
        nameEdit = (ClearPasswordEditText) findViewById(ViewIds.arc_part_et_edit_name);
        nameEdit.setNeedEye(false);
        typeText = (TextView) findViewById(ViewIds.arc_part_tv_type_text);
        snText = (TextView) findViewById(ViewIds.arc_part_tv_sn_text);
        modelText = (TextView) findViewById(ViewIds.rarc_part_tv_model_text);

        // Input filters run in array order, so GateWayNameInputFilter sees each edit before
        // NameLengthFilter, which is given a limit of 31.
        nameEdit.setFilters(new InputFilter[]{new GateWayNameInputFilter(), new NameLengthFilter(31)});

        nameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        MethodTrace.exit(73001);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(73002);
        // dispatchBundleData must run before showPartDetail so the presenter already holds the
        // launch extras when it loads the part. The loaded detail comes back through callbacks
        // such as showAlarmPart.
        presenter = new ArcPartPresenter2<>(this, this);
        presenter.dispatchBundleData(getBundle());
        presenter.showPartDetail();
        MethodTrace.exit(73002);
    }

    private void initTitleBar() {
        MethodTrace.enter(73003);
        ImageView titleLeftImageBtn = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeftImageBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftImageBtn.setOnClickListener(this);
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.device_function_edit);


        // Kept as a field because this right-hand title text acts as the Save button. Its clicks
        // reach onClick along with the back image's clicks.
        titleRightText = (TextView) findViewById(ViewIds.title_right_text);
        titleRightText.setText(getResources().getString(StringIds.common_save));
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setOnClickListener(this);

        MethodTrace.exit(73003);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(73004);
        MethodTrace.traceClick(v);
        int id = v.getId();

        // Clicks are told apart by view id: back closes the screen without saving, and the right
        // title text saves.
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            saveName();
        }
        MethodTrace.exit(73004);
    }

    private void saveName() {
        MethodTrace.enter(73005);
        // The blank check uses the trimmed text. For example "   " trims to length 0, so a toast
        // appears, the screen stays open and the presenter is not called.
        if (this.nameEdit.getEditableText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_name_null, 0);
            MethodTrace.exit(73005);
            return;
        }
        // Compares the stored name with the trimmed input. For example a stored "Door" and a typed
        // " Door " match, so the screen just closes and no request is sent.
        if (alarmPart != null && alarmPart.getName().equals(nameEdit.getEditableText().toString().trim())) {
            finish();
            MethodTrace.exit(73005);
            return;
        }
        hideSoftKeyBoard();
        // The presenter gets the trimmed name, the same value the two checks above tested.
        presenter.modifyPartRemark(nameEdit.getText().toString().trim());
        MethodTrace.exit(73005);
    }

    @Override
    public void showServer(String serverName, String type) {
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showPercent(int percent) {
    }

    @Override
    public void showPartInfo(ArcPartInfo partInfo) {
    }

    @Override
    public void showEmptyParts() {
    }

    @Override
    public void showCaps(DeviceCaps deviceCaps) {
    }

    /**
     * Packs the name, SN and device under fixed keys and posts them with the
     * "device_arc_part_modifyname" tag, so subscribers listening for that tag can refresh. The
     * activity then finishes.
     */
    @Override
    public void showDeviceInfo(Device device, String name, String sn) {
        MethodTrace.enter(73006);
        Bundle bundle = new Bundle();
        bundle.putString("alarmPartName", name);
        bundle.putString("alarmPartSN", sn);
        bundle.putSerializable(AppConstant.DEVICE, device);
        EventBus.getDefault().post(new com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent("device_arc_part_modifyname", bundle));
        finish();
        MethodTrace.exit(73006);
    }

    @Override
    public void setCapsEnabled(boolean enable) {
    }

    @Override
    public void showDismiss() {
    }

    @Override
    public void showAlarmPart(AlarmPartEntity alarmPart) {
        MethodTrace.enter(73007);
        this.alarmPart = alarmPart;
        // The entity's name is copied into the edit field, so saveName later compares the user's
        // edits against it.
        nameEdit.setText(alarmPart.getName());

        // The part type string is matched against fixed identifiers. A type that matches no branch
        // leaves typeText as the layout set it.
        if ("PassiveInfrared".equals(alarmPart.getType())) {
            typeText.setText(getResources().getString(StringIds.gatepir_detector));
        } else if ("DoorMagnetism".equals(alarmPart.getType())) {
            typeText.setText(getResources().getString(StringIds.gatemagnetism_detector));
        } else if ("AlarmBell".equals(alarmPart.getType())) {
            // AlarmBell is labelled only for these two models, and both get the same string. Any
            // other model leaves typeText unchanged.
            if ("ARA13-W2".equals(alarmPart.getModel())) {
                typeText.setText(getResources().getString(StringIds.warning_signal));
            } else if ("ARA12-W2".equals(alarmPart.getModel())) {
                typeText.setText(getResources().getString(StringIds.warning_signal));
            }
        } else if ("RemoteControl".equals(alarmPart.getType())) {
            typeText.setText(getResources().getString(StringIds.gatecontrol_detector));
        } else if ("ProRepeater".equals(alarmPart.getType())) {
            // This passes the resource id to TextView.setText(int), which looks up the string
            // itself. The label matches the getString form used in the other branches.
            typeText.setText(StringIds.gaterepeater_detector);
        } else if ("SingleChannel".equals(alarmPart.getType())) {
            typeText.setText(StringIds.single_channel_detector);
        } else if ("UrgencyButton".equals(alarmPart.getType())) {
            // Unlike the AlarmBell branch, these model names are compared ignoring case, so
            // "ard821-w2" also matches.
            if ("ARD821-W2".equalsIgnoreCase(alarmPart.getModel())) {
                typeText.setText(getResources().getString(StringIds.single_emergency_button));
            } else if ("ARD822-W2".equalsIgnoreCase(alarmPart.getModel())) {
                typeText.setText(getResources().getString(StringIds.double_button));
            }
        } else if ("Smoke".equals(alarmPart.getType())) {
            typeText.setText(getResources().getString(StringIds.arc_smoke));
        } else if ("LEDKeypad".equals(alarmPart.getType())) {
            typeText.setText(getResources().getString(StringIds.arc_wireless_keyboard));
        } else if ("PIRCam".equals(alarmPart.getType())) {
            typeText.setText(getResources().getString(StringIds.gatepircam_detector));
        } else if ("WallSwitch".equals(alarmPart.getType())) {
            typeText.setText(getResources().getString(StringIds.arc_wall_switch));
        } else if ("Relay".equals(alarmPart.getType())) {
            typeText.setText(getResources().getString(StringIds.arc_relay));
        }
        // SN and model are shown as raw values for every type, including types the chain above did
        // not label.
        snText.setText(alarmPart.getSn());
        modelText.setText(alarmPart.getModel());
        MethodTrace.exit(73007);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus changes are forwarded to tracing after the framework's own handling.
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
