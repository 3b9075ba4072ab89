/*
 * Edits a camera part's capture settings: snapshot count, alarm trigger interval, and image
 * resolution together with its snapshot number. The page starts from the ArcPartInfo in the
 * opener's bundle, and the string fields mirror its values so the picker dialogs can preselect the
 * current entry. Each picker's confirm writes the choice into the on-screen TextView, the mirror
 * string and partInfo together. Save hands the whole partInfo to the presenter. showFinished, the
 * FinishView callback, copies the saved values into a "device_arc_part_pircam_capture" event and
 * closes the page.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.FinishView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartCaptureSettingPresenter;
import com.mm.android.mobilecommon.dialog.ArcDoubleWheelPickerDialog;
import com.mm.android.mobilecommon.dialog.SingleWheelPickerDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CaptureSettingActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, FinishView {

    private TextView captureTimeValue;
    private TextView triggerIntervalValue;
    private TextView imageQualityValue;
    private DeviceEntity device;
    private AlarmPartEntity alarmPart;
    private ArcPartInfo partInfo;
    /**
     * These are the string mirrors of partInfo fields, used to find picker start positions;
     * initData overwrites these defaults from partInfo. triggerInterval keeps the "s" suffix, so
     * 30 is held as "30s".
     */
    private String captureTimes = "0";
    private String triggerInterval = "10s";
    private String resolutionName = "1280x960";
    private String snapshotNumber = "6";

    @InjectPresenter
    ArcPartCaptureSettingPresenter mArcPartCaptureSettingPresenter;

    private void initTitleBar() {
        MethodTrace.onMethodEnter(76086);
        ImageView img_title_left = (ImageView) findViewById(ViewIds.title_left_image);
        img_title_left.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        img_title_left.setOnClickListener(this);
        TextView tv_title_center = (TextView) findViewById(ViewIds.title_center);
        tv_title_center.setText(StringIds.capture_setting);
        TextView txt_title_right = (TextView) findViewById(ViewIds.title_right_text);
        txt_title_right.setText(getResources().getString(StringIds.device_force_change_pwd_save));
        txt_title_right.setVisibility(View.VISIBLE);
        txt_title_right.setOnClickListener(this);
        MethodTrace.onMethodExit(76086);
    }

    /**
     * times is the picker index, and since the capture-time list is "0" to "10" in order, the
     * index equals the value. For example, index 3 shows "3" and stores 3 as the snapshot times.
     */
    private void setCaptureTimes(int times) {
        MethodTrace.onMethodEnter(76087);
        captureTimeValue.setText(String.valueOf(times));
        captureTimes = String.valueOf(times);
        partInfo.setSnapshotTimes(Integer.parseInt(captureTimes));
        MethodTrace.onMethodExit(76087);
    }

    /**
     * The first argument is the resolution text and the second is the snapshot number as text.
     * parseInt throws NumberFormatException if the second is not numeric. The label shows, for
     * example, "1280x960 - 6".
     */
    private void setImageQuality(String imageQualityValue, String imageQualityValue2) {
        MethodTrace.onMethodEnter(76089);
        resolutionName = imageQualityValue;
        snapshotNumber = imageQualityValue2;
        partInfo.setSnapshotResolutionName(resolutionName);
        partInfo.setSnapshotNumber(Integer.parseInt(snapshotNumber));
        this.imageQualityValue.setText(resolutionName + " - " + snapshotNumber);
        MethodTrace.onMethodExit(76089);
    }

    /**
     * Converts the label to seconds, e.g. "60s" gives 60. Any string outside the four listed cases
     * stores 0 in partInfo, while the label shows the text as given.
     */
    private void setTriggerInterval(String triggerInterval) {
        MethodTrace.onMethodEnter(76088);
        triggerIntervalValue.setText(triggerInterval);
        this.triggerInterval = triggerInterval;
        int tri = 0;
        switch (triggerInterval) {
            case "10s":
                tri = 10;
                break;
            case "30s":
                tri = 30;
                break;
            case "60s":
                tri = 60;
                break;
            case "120s":
                tri = 120;
                break;
            default:
                break;
        }
        partInfo.setTriggerAlarmInterval(tri);
        MethodTrace.onMethodExit(76088);
    }

    /**
     * Reads back from partInfo rather than from the mirror strings, so the event carries whatever
     * the setters last wrote. For example, a trigger of 30 is sent under "trigger" as 30.
     */
    @Override
    public void showFinished() {
        MethodTrace.onMethodEnter(76091);
        Bundle bundle = new Bundle();
        bundle.putString("snap_shot_resolution_name", partInfo.getSnapshotResolutionName());
        bundle.putInt("snap_shot_number", partInfo.getSnapshotNumber());
        bundle.putInt("snap_shot_times", partInfo.getSnapshotTimes());
        bundle.putInt("trigger", partInfo.getTriggerAlarmInterval());
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_pircam_capture", bundle));
        finish();
        MethodTrace.onMethodExit(76091);
    }

    /**
     * partInfo must come through non-null, because initView, initData and every setter dereference
     * it.
     */
    @Override
    protected void initBundle() {
        MethodTrace.onMethodEnter(76085);
        Bundle bundle = getBundle();
        device = (DeviceEntity) bundle.getSerializable("device");
        alarmPart = (AlarmPartEntity) bundle.getSerializable("device_part");
        partInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        MethodTrace.onMethodExit(76085);
    }

    /**
     * Rebuilds the mirrors from partInfo: a trigger of 60 becomes "60s", and a snapshot count of 2
     * becomes "2". A null resolution name here would make the switch in the image-quality branch
     * throw NullPointerException.
     */
    @Override
    protected void initData() {
        MethodTrace.onMethodEnter(76084);
        initTitleBar();
        captureTimes = String.valueOf(partInfo.getSnapshotTimes());
        triggerInterval = partInfo.getTriggerAlarmInterval() + "s";
        resolutionName = partInfo.getSnapshotResolutionName();
        snapshotNumber = String.valueOf(partInfo.getSnapshotNumber());
        MethodTrace.onMethodExit(76084);
    }

    @Override
    protected void initLayout() {
        MethodTrace.onMethodEnter(76082);
        setContentView(LayoutRes.activity_capture_setting);
        MethodTrace.onMethodExit(76082);
    }

    /**
     * Wires the three rows to onClick and fills their labels straight from partInfo, in the same
     * formats the setters use later.
     */
    @Override
    protected void initView() {
        MethodTrace.onMethodEnter(76083);
        RelativeLayout captureTimeLayout = (RelativeLayout) findViewById(ViewIds.arc_part_ll_capture_time);
        RelativeLayout triggerIntervalLayout = (RelativeLayout) findViewById(ViewIds.arc_part_ll_trigger_interval);
        RelativeLayout imageQualityLayout = (RelativeLayout) findViewById(ViewIds.arc_part_ll_image_quality_number);
        captureTimeLayout.setOnClickListener(this);
        triggerIntervalLayout.setOnClickListener(this);
        imageQualityLayout.setOnClickListener(this);

        captureTimeValue = ((TextView) findViewById(ViewIds.arc_part_tv_capture_time_value));
        triggerIntervalValue = (TextView) findViewById(ViewIds.arc_part_tv_trigger_interval);
        imageQualityValue = (TextView) findViewById(ViewIds.arc_part_tv_image_quality_number);

        captureTimeValue.setText(String.valueOf(partInfo.getSnapshotTimes()));
        triggerIntervalValue.setText(partInfo.getTriggerAlarmInterval() + "s");
        imageQualityValue.setText(partInfo.getSnapshotResolutionName() + " - " + partInfo.getSnapshotNumber());
        MethodTrace.onMethodExit(76083);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.onMethodEnter(76090);
        MethodTrace.trackClick(v);
        int id = v.getId();
        // Sends the device serial, user name, real password, part serial and the edited partInfo.
        // The page stays open until showFinished runs.
        if (id == ViewIds.title_right_text) {//save
            mArcPartCaptureSettingPresenter.saveCaptureSetting(device.getSN(), device.getUserName(), device.getRealPwd(), alarmPart.getSn(), partInfo);
        } else if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.arc_part_ll_capture_time) {
            // Builds the list "0" to "10". index becomes the position whose text equals
            // captureTimes, e.g. "7" gives 7, and stays 0 when nothing matches.
            ArrayList<String> values = new ArrayList<>();

            int index = 0;
            for (int i = 0; i <= 10; i++) {
                values.add(String.valueOf(i));
                if (captureTimes.equals(String.valueOf(i))) {
                    index = i;
                }
            }
            final SingleWheelPickerDialog picker = SingleWheelPickerDialog.newInstance(getResources().getString(StringIds.arc_part_capture_time), "", values, index);
            picker.setConfirmButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.onMethodEnter(102328);
                    MethodTrace.trackClick(v);
                    // The dialog is dismissed before the fast-double-click check, so a rejected
                    // rapid tap still closes it but applies nothing.
                    picker.dismiss();
                    if (UIUtils.isFastDoubleClick()) {
                        MethodTrace.onMethodExit(102328);
                        return;
                    }
                    int index = picker.getCurrentSelectedIndex();
                    setCaptureTimes(index);
                    MethodTrace.onMethodExit(102328);
                }
            });
            picker.show(getSupportFragmentManager(), "SingleWheelPickerDialog");
        } else if (id == ViewIds.arc_part_ll_trigger_interval) {
            // values is final so that the confirm listener can map the chosen index back to its
            // label.
            final ArrayList<String> values = new ArrayList<>();
            values.add("10s");
            values.add("30s");
            values.add("60s");
            values.add("120s");

            // For example, "60s" selects index 2; an unmatched interval stays at 0, which is
            // "10s".
            int index = 0;
            for (int i = 0; i < values.size(); i++) {
                if (triggerInterval.equals(values.get(i))) {
                    index = i;
                }
            }
            final SingleWheelPickerDialog picker = SingleWheelPickerDialog.newInstance(getResources().getString(StringIds.trigger_interval), "", values, index);
            picker.setConfirmButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.onMethodEnter(82004);
                    MethodTrace.trackClick(v);
                    picker.dismiss();
                    if (UIUtils.isFastDoubleClick()) {
                        MethodTrace.onMethodExit(82004);
                        return;
                    }
                    int index = picker.getCurrentSelectedIndex();
                    setTriggerInterval(values.get(index));
                    MethodTrace.onMethodExit(82004);
                }
            });
            picker.show(getSupportFragmentManager(), "SingleWheelPickerDialog");
        } else if (id == ViewIds.arc_part_ll_image_quality_number) {
            // The order of the resolution list fixes the positions on wheel 1. The number list
            // depends on the current resolution: 1600x1200 allows 0 to 10, the other three allow 0
            // to 20, and an unlisted resolution leaves the list empty.
            final ArrayList<String> resolutionValues = new ArrayList<>();
            final ArrayList<String> numberValues = new ArrayList<>();
            resolutionValues.add("1600x1200");
            resolutionValues.add("1280x960");
            resolutionValues.add("640x480");
            resolutionValues.add("320x240");
            switch (resolutionName) {
                case "1600x1200":
                    for (int i = 0; i <= 10; i++) {
                        numberValues.add(String.valueOf(i));
                    }
                    break;
                case "320x240":
                case "1280x960":
                case "640x480":
                    for (int i = 0; i <= 20; i++) {
                        numberValues.add(String.valueOf(i));
                    }
                    break;
                default:
                    break;
            }
            // Finds the position of snapshotNumber in the number list; for example, 1280x960 with
            // "6" gives 6. The loop bounds match the list sizes built above, 21 or 11 entries.
            int differentResolutionDefaultPosition = 0, defaultPosition2 = 0;
            switch (resolutionName) {
                case "320x240":
                case "1280x960":
                case "640x480":
                    differentResolutionDefaultPosition = 0;
                    for (int i = 0; i <= 20; i++) {
                        if (snapshotNumber.equals(numberValues.get(i))) {
                            differentResolutionDefaultPosition = i;
                        }
                    }
                    break;
                case "1600x1200":
                    differentResolutionDefaultPosition = 0;
                    for (int i = 0; i <= 10; i++) {
                        if (snapshotNumber.equals(numberValues.get(i))) {
                            differentResolutionDefaultPosition = i;
                        }
                    }
                    break;
            }
            // Finds the wheel-1 position of the current resolution, e.g. "640x480" gives 2. With
            // no match it stays 0.
            for (int i = 0; i < resolutionValues.size(); i++) {
                if (resolutionName.equals(resolutionValues.get(i))) {
                    defaultPosition2 = i;
                    break;
                } else {
                    defaultPosition2 = 0;
                }
            }
            final ArcDoubleWheelPickerDialog dialog = ArcDoubleWheelPickerDialog.getInstance(getResources().getString(StringIds.capture_image_quality), "",
                    resolutionValues, numberValues, defaultPosition2, differentResolutionDefaultPosition);
            dialog.setOnWheel1PickerChangeListener(new ArcDoubleWheelPickerDialog.OnWheel1PickerChangeListener() {
                @Override
                public void onWheel1PickerChange(String value1, int position1) {
                    MethodTrace.onMethodEnter(102270);
                    ArrayList<String> numberValues = new ArrayList<>();
                    switch (value1) {
                        case "1600x1200":
                            for (int i = 0; i <= 10; i++) {
                                numberValues.add(String.valueOf(i));
                            }
                            break;
                        case "320x240":
                        case "1280x960":
                        case "640x480":
                            for (int i = 0; i <= 20; i++) {
                                numberValues.add(String.valueOf(i));
                            }
                            break;
                        default:
                            break;
                    }
                    // The selected text on wheel 2 doubles as its position, because each list runs
                    // from "0" upward in steps of one.
                    int defaultPosition = Integer.parseInt(dialog.getCurrentSelectedValue2());
                    if (value1.equals("1600x1200")) {
                        if (defaultPosition > 10) {
                            defaultPosition = 10;
                        }
                    }
                    dialog.getVerticalWheel2().setDataList(numberValues);
                    dialog.getVerticalWheel2().setCurrentPosition(defaultPosition, false);
                    MethodTrace.onMethodExit(102270);
                }
            });
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.onMethodEnter(90448);
                    MethodTrace.trackClick(v);
                    dialog.dismiss();
                    if (UIUtils.isFastDoubleClick()) {
                        MethodTrace.onMethodExit(90448);
                        return;
                    }
                    // Passes both wheel texts on; setImageQuality parses the second as the
                    // snapshot number.
                    setImageQuality(dialog.getCurrentSelectedValue1(), dialog.getCurrentSelectedValue2());
                    MethodTrace.onMethodExit(90448);
                }
            });
            dialog.show(getSupportFragmentManager(), "DoubleWheelPickerDialog");
        }
        MethodTrace.onMethodExit(76090);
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
