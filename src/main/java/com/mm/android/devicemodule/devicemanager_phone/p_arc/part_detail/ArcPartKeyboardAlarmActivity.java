/*
 * Lets the user switch each of a keyboard part's three alarm buttons (Fire, Emergency and Medical)
 * on or off, and toggle whether each one sets off the siren. initBundle reads the device, the part
 * and its ArcPartInfo from the bundle. initData then copies each ButtonElement onto a pair of
 * ImageView switches, using the selected state as the on/off flag. A click builds a request
 * element with the wanted value, writes the same value into the cached list and hands both to the
 * presenter, without flipping the switch itself. The switches change when showCmsButton is called
 * with a ButtonElement, which also broadcasts that element on EventBus.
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

import com.mm.android.devicemodule.devicemanager_base.contract.CmsView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartKeyboardLockPresenter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Of the CmsView callbacks, only showCmsButton does any work here; the rest are empty.
 */
public class ArcPartKeyboardAlarmActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, CmsView {
    @InjectPresenter
    private ArcPartKeyboardLockPresenter mArcPartKeyboardLockPresenter;
    /**
     * Supplies the SN, user name and password that every presenter call needs.
     */
    private DeviceEntity device;
    /**
     * Only its SN is used, both in the requests and in the broadcast event.
     */
    private AlarmPartEntity alarmPart;
    /**
     * Each button type has an enable switch and a ganged switch; the ganged one is disabled and
     * dimmed to half alpha whenever its button is off.
     */
    private ImageView fireSwitch;
    private ImageView fireGangedSwitch;
    private ImageView emergencySwitch;
    private ImageView emergencyGangedSwitch;
    private ImageView medicalSwitch;
    private ImageView medicalGangedSwitch;
    /**
     * Holds the button list that initData reads and onClick edits in place, so each later click
     * also sends the earlier local edits.
     */
    private ArcPartInfo arcPartInfo;

    @Override
    protected void initLayout() {
        // Every method brackets its work with a MethodTrace begin and end that share one id.
        MethodTrace.begin(94391);
        setContentView(LayoutRes.activity_alarm_keyboard);
        MethodTrace.end(94391);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(94392);
        bindViews();
        MethodTrace.end(94392);
    }

    /**
     * Caches the six switch views and routes their clicks, plus the back arrow, to onClick; these
     * fields must be set before initData or showCmsButton touch them.
     */
    private void bindViews() {
        MethodTrace.begin(94393);
        ImageView ivTitleLeft = findViewById(ViewIds.title_left_image);
        ivTitleLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        ivTitleLeft.setOnClickListener(this);
        TextView mTitleCenter = findViewById(ViewIds.title_center);
        mTitleCenter.setText(StringIds.keyboard_alarm);
        fireSwitch = findViewById(ViewIds.arc_part_keyboard_fire_switch);
        fireGangedSwitch = findViewById(ViewIds.arc_part_keyboard_fire_ganged_switch);
        emergencySwitch = findViewById(ViewIds.arc_part_keyboard_emergency_switch);
        emergencyGangedSwitch = findViewById(ViewIds.arc_part_keyboard_emergency_ganged_switch);
        medicalSwitch = findViewById(ViewIds.arc_part_keyboard_medical_switch);
        medicalGangedSwitch = findViewById(ViewIds.arc_part_keyboard_medical_ganged_switch);
        fireSwitch.setOnClickListener(this);
        fireGangedSwitch.setOnClickListener(this);
        emergencySwitch.setOnClickListener(this);
        emergencyGangedSwitch.setOnClickListener(this);
        medicalSwitch.setOnClickListener(this);
        medicalGangedSwitch.setOnClickListener(this);
        MethodTrace.end(94393);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(94394);
        // Requires arcPartInfo to be non-null, so initBundle must have found it in the bundle
        // before this runs.
        List<ButtonElement> buttonElements = arcPartInfo.getButtonElements();
        // Types other than Fire, Emergency and Medical are skipped; if a type appears twice, the
        // last one wins.
        for (ButtonElement buttonElement : buttonElements) {
            if ("Fire".equals(buttonElement.getType())) {
                // The enable flag drives the main switch's selected state and whether the ganged
                // switch can be used: enabled gives alpha 1, while disabled greys it to 0.5 and
                // stops its clicks.
                if (buttonElement.getEnable()) {
                    fireSwitch.setSelected(true);
                    fireGangedSwitch.setEnabled(true);
                    fireGangedSwitch.setAlpha(1f);
                } else {
                    fireSwitch.setSelected(false);
                    fireGangedSwitch.setEnabled(false);
                    fireGangedSwitch.setAlpha(0.5f);
                }

                // Only the first siren-linkage entry is read, so the list must be non-empty: -1
                // selects the ganged switch, -2 clears it, and any other value leaves it as it
                // was.
                if (-1 == buttonElement.getSirenLinkage().get(0)) {
                    fireGangedSwitch.setSelected(true);
                } else if (-2 == buttonElement.getSirenLinkage().get(0)) {
                    fireGangedSwitch.setSelected(false);
                }
            } else if ("Emergency".equals(buttonElement.getType())) {
                if (buttonElement.getEnable()) {
                    emergencySwitch.setSelected(true);
                    emergencyGangedSwitch.setEnabled(true);
                    emergencyGangedSwitch.setAlpha(1f);
                } else {
                    emergencySwitch.setSelected(false);
                    emergencyGangedSwitch.setEnabled(false);
                    emergencyGangedSwitch.setAlpha(0.5f);
                }

                if (-1 == buttonElement.getSirenLinkage().get(0)) {
                    emergencyGangedSwitch.setSelected(true);
                } else if (-2 == buttonElement.getSirenLinkage().get(0)) {
                    emergencyGangedSwitch.setSelected(false);
                }
            } else if ("Medical".equals(buttonElement.getType())) {
                if (buttonElement.getEnable()) {
                    medicalSwitch.setSelected(true);
                    medicalGangedSwitch.setEnabled(true);
                    medicalGangedSwitch.setAlpha(1f);
                } else {
                    medicalSwitch.setSelected(false);
                    medicalGangedSwitch.setEnabled(false);
                    medicalGangedSwitch.setAlpha(0.5f);
                }

                if (-1 == buttonElement.getSirenLinkage().get(0)) {
                    medicalGangedSwitch.setSelected(true);
                } else if (-2 == buttonElement.getSirenLinkage().get(0)) {
                    medicalGangedSwitch.setSelected(false);
                }
            }
        }
        MethodTrace.end(94394);
    }

    @Override
    protected void initBundle() {
        MethodTrace.begin(94396);
        // getBundle comes from the base activity; when it returns null, all three fields stay
        // null.
        Bundle bundle = this.getBundle();
        if (bundle != null) {
            device = (DeviceEntity) bundle.getSerializable("device");
            alarmPart = (AlarmPartEntity) bundle.getSerializable("device_part");
            arcPartInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        }
        MethodTrace.end(94396);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(94398);
        MethodTrace.trackClick(v);
        int id = v.getId();
        // The back arrow just closes the screen, and nothing is saved.
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.arc_part_keyboard_fire_switch) {
            // The request asks for the opposite of what the switch shows: if fireSwitch is
            // selected, enable false is sent. The switch is not flipped here; it follows the
            // ButtonElement later passed to showCmsButton.
            List<ButtonElement> buttonElements = arcPartInfo.getButtonElements();
            ButtonElement element = new ButtonElement();
            for (ButtonElement buttonElement : buttonElements) {
                if (!buttonElement.getType().equals("Fire")) {
                    continue;
                }
                element.setType(buttonElement.getType());
                element.setEnable(!fireSwitch.isSelected());
                // The new element shares the current siren-linkage list object, so only the enable
                // flag differs.
                element.setSirenLinkage(buttonElement.getSirenLinkage());
                // The cached element is updated too, so the whole list passed below already
                // carries the new value.
                buttonElement.setEnable(!fireSwitch.isSelected());
                // The loop stops at the first Fire element; any later one is left unchanged but
                // still sent in the list.
                break;
            }
            // If no Fire element exists, an empty ButtonElement is sent along with the unchanged
            // list.
            mArcPartKeyboardLockPresenter.updateButtonElement(device.getSN(), device.getUserName(),
                    device.getPassWord(), alarmPart.getSn(), buttonElements, element);
        } else if (id == ViewIds.arc_part_keyboard_fire_ganged_switch) {
            List<ButtonElement> buttonElements = arcPartInfo.getButtonElements();
            ButtonElement element = new ButtonElement();
            for (ButtonElement buttonElement : buttonElements) {
                if (!buttonElement.getType().equals("Fire")) {
                    continue;
                }
                element.setType(buttonElement.getType());
                // Enable is copied from the main switch as shown, not from the cached element.
                element.setEnable(fireSwitch.isSelected());
                ArrayList<Integer> list = new ArrayList<>();
                // The linkage is flipped from what the ganged switch shows. For example, linkage
                // [-1] shows the switch selected, so a click sends [-2], and once showCmsButton
                // receives that the switch clears; an unselected switch sends [-1].
                if (fireGangedSwitch.isSelected()) {
                    list.add(-2);
                } else {
                    list.add(-1);
                }
                element.setSirenLinkage(list);
                // The same new list object is stored in both the request and the cached element.
                buttonElement.setSirenLinkage(list);
                break;
            }
            mArcPartKeyboardLockPresenter.updateButtonElement(device.getSN(), device.getUserName(),
                    device.getPassWord(), alarmPart.getSn(), buttonElements, element);
        } else if (id == ViewIds.arc_part_keyboard_emergency_switch) {
            // The Emergency and Medical clicks repeat the Fire logic with their own switches and
            // type string.
            List<ButtonElement> buttonElements = arcPartInfo.getButtonElements();
            ButtonElement element = new ButtonElement();
            for (ButtonElement buttonElement : buttonElements) {
                if (!buttonElement.getType().equals("Emergency")) {
                    continue;
                }
                element.setType(buttonElement.getType());
                element.setEnable(!emergencySwitch.isSelected());
                element.setSirenLinkage(buttonElement.getSirenLinkage());
                buttonElement.setEnable(!emergencySwitch.isSelected());
                break;
            }
            mArcPartKeyboardLockPresenter.updateButtonElement(device.getSN(), device.getUserName(),
                    device.getPassWord(), alarmPart.getSn(), buttonElements, element);
        } else if (id == ViewIds.arc_part_keyboard_emergency_ganged_switch) {
            List<ButtonElement> buttonElements = arcPartInfo.getButtonElements();
            ButtonElement element = new ButtonElement();
            for (ButtonElement buttonElement : buttonElements) {
                if (!buttonElement.getType().equals("Emergency")) {
                    continue;
                }
                element.setType(buttonElement.getType());
                element.setEnable(emergencySwitch.isSelected());
                ArrayList<Integer> list = new ArrayList<>();
                if (emergencyGangedSwitch.isSelected()) {
                    list.add(-2);
                } else {
                    list.add(-1);
                }
                element.setSirenLinkage(list);
                buttonElement.setSirenLinkage(list);
                break;
            }
            mArcPartKeyboardLockPresenter.updateButtonElement(device.getSN(), device.getUserName(),
                    device.getPassWord(), alarmPart.getSn(), buttonElements, element);
        } else if (id == ViewIds.arc_part_keyboard_medical_switch) {
            List<ButtonElement> buttonElements = arcPartInfo.getButtonElements();
            ButtonElement element = new ButtonElement();
            for (ButtonElement buttonElement : buttonElements) {
                if (!buttonElement.getType().equals("Medical")) {
                    continue;
                }
                element.setType(buttonElement.getType());
                element.setEnable(!medicalSwitch.isSelected());
                element.setSirenLinkage(buttonElement.getSirenLinkage());
                buttonElement.setEnable(!medicalSwitch.isSelected());
                break;
            }
            mArcPartKeyboardLockPresenter.updateButtonElement(device.getSN(), device.getUserName(),
                    device.getPassWord(), alarmPart.getSn(), buttonElements, element);
        } else if (id == ViewIds.arc_part_keyboard_medical_ganged_switch) {
            List<ButtonElement> buttonElements = arcPartInfo.getButtonElements();
            ButtonElement element = new ButtonElement();
            for (ButtonElement buttonElement : buttonElements) {
                if (!buttonElement.getType().equals("Medical")) {
                    continue;
                }
                element.setType(buttonElement.getType());
                element.setEnable(medicalSwitch.isSelected());
                ArrayList<Integer> list = new ArrayList<>();
                if (medicalGangedSwitch.isSelected()) {
                    list.add(-2);
                } else {
                    list.add(-1);
                }
                element.setSirenLinkage(list);
                buttonElement.setSirenLinkage(list);
                break;
            }
            mArcPartKeyboardLockPresenter.updateButtonElement(device.getSN(), device.getUserName(),
                    device.getPassWord(), alarmPart.getSn(), buttonElements, element);
        }
        MethodTrace.end(94398);
    }

    @Override
    public void showCmsButton(ButtonElement button) {
        MethodTrace.begin(94399);
        // Applies the same mapping as initData to the single returned button, keeping the switches
        // in step with it.
        if ("Fire".equals(button.getType())) {
            if (button.getEnable()) {
                fireSwitch.setSelected(true);
                fireGangedSwitch.setEnabled(true);
                fireGangedSwitch.setAlpha(1f);
            } else {
                fireSwitch.setSelected(false);
                fireGangedSwitch.setEnabled(false);
                fireGangedSwitch.setAlpha(0.5f);
            }

            if (-1 == button.getSirenLinkage().get(0)) {
                fireGangedSwitch.setSelected(true);
            } else if (-2 == button.getSirenLinkage().get(0)) {
                fireGangedSwitch.setSelected(false);
            }
        } else if ("Emergency".equals(button.getType())) {
            if (button.getEnable()) {
                emergencySwitch.setSelected(true);
                emergencyGangedSwitch.setEnabled(true);
                emergencyGangedSwitch.setAlpha(1f);
            } else {
                emergencySwitch.setSelected(false);
                emergencyGangedSwitch.setEnabled(false);
                emergencyGangedSwitch.setAlpha(0.5f);
            }

            if (-1 == button.getSirenLinkage().get(0)) {
                emergencyGangedSwitch.setSelected(true);
            } else if (-2 == button.getSirenLinkage().get(0)) {
                emergencyGangedSwitch.setSelected(false);
            }
        } else if ("Medical".equals(button.getType())) {
            if (button.getEnable()) {
                medicalSwitch.setSelected(true);
                medicalGangedSwitch.setEnabled(true);
                medicalGangedSwitch.setAlpha(1f);
            } else {
                medicalSwitch.setSelected(false);
                medicalGangedSwitch.setEnabled(false);
                medicalGangedSwitch.setAlpha(0.5f);
            }

            if (-1 == button.getSirenLinkage().get(0)) {
                medicalGangedSwitch.setSelected(true);
            } else if (-2 == button.getSirenLinkage().get(0)) {
                medicalGangedSwitch.setSelected(false);
            }
        }

        // Broadcasts the button with the part SN, even when its type matched none of the three
        // branches.
        Bundle bundle = new Bundle();
        bundle.putSerializable("seria_param", button);
        bundle.putString("alarmPartSN", alarmPart.getSn());
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_keyboard_button_element", bundle));
        MethodTrace.end(94399);
    }

    /**
     * These CmsView callbacks are empty on this screen.
     */
    @Override
    public void showCmsCount(int count) {
    }

    @Override
    public void showCmsInfo(CMSInfo cmsInfo) {
    }

    @Override
    public void showCmsPage(int page) {
    }

    @Override
    public void clearCmsList() {
    }

    @Override
    public void setCmsEnabled(boolean isEnabled) {
    }

    @Override
    public void refreshCms() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Passes the focus change to the base class first, then reports it to MethodTrace.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
