/*
 * Screen for a searchlight's settings: light mode, light duration, PIR area, schedule, brightness
 * and colour temperature. User actions are passed to the presenter. The presenter reports back
 * through the LightSettingView callbacks, which update the rows or show toasts. Each row starts in
 * a loading state, and its error view retries the same presenter request. The mode callback shows
 * or hides the other rows. The brightness and colour-temperature rows are used only for device
 * type 21. Raw device strings such as "cold" or "dusk to dawn" are mapped to localized labels for
 * display and, for colour temperature, mapped back before they go to the presenter.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListPresenter3;
import com.mm.android.devicemodule.devicemanager_base.contract.LightSettingView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.LightSettingPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.brightness.BrightnessActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.ScheduleTimeListActivity;
import com.mm.android.mobilecommon.dialog.SingleWheelPickerDialog;
import com.mm.android.mobilecommon.entity.ColorTempInfo;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.ext.BottomDialogExtKt;
import com.mm.android.mobilecommon.ext.BottomDialogItemClickListener;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.mobilecommon.utils.NetWorkHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonItemView;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SearchlightConfigActivity<T extends DeviceListPresenter3> extends BaseMvpFragmentActivity<T> implements LightSettingView, View.OnClickListener {
    private View pirSetting;
    private View timeSectionSetting;
    private TextView modeDetailText;
    private TextView modeDetailText2;
    private CommonItemView modeItem;
    private CommonItemView lightTimeItem;
    private CommonItemView brightnessItem;
    private CommonItemView colorTempItem;

    /**
     * Set by showColorTemp and read by showColorTempDialog to build its options. It stays null
     * until the first result arrives, so the dialog does not open before then.
     */
    private ColorTempInfo colorTempInfo;
    /**
     * The last brightness reported by the presenter or returned from BrightnessActivity; it is
     * sent to that page as its starting value.
     */
    private int brightnessValue = 0;

    /**
     * Case-insensitive mapping: "cold" and "warm" become localized labels, null or empty becomes
     * "", and any other value is returned unchanged.
     */
    private String formatColorTemp(String colorTemp) {
        MethodTrace.enter(87341);
        if (TextUtils.isEmpty(colorTemp)) {
            MethodTrace.exit(87341);
            return "";
        } else if ("cold".equalsIgnoreCase(colorTemp)) {
            colorTemp = getString(StringIds.device_function_temp_cold);
        } else if ("warm".equalsIgnoreCase(colorTemp)) {
            colorTemp = getString(StringIds.device_function_temp_warm);
        }
        MethodTrace.exit(87341);
        return colorTemp;
    }

    /**
     * Takes a number of seconds as a string; Integer.parseInt throws NumberFormatException for
     * non-integer text. Values under 60 keep the seconds unit, others are shown in whole minutes,
     * truncated: "45" gives 45 plus the seconds label, "90" gives 1 plus the minute label.
     */
    private String formatDuration(String duration) {
        MethodTrace.enter(87340);
        int time = Integer.parseInt(duration);
        if (time < 60) {
            duration = time + getResources().getString(StringIds.remote_second);
        } else {
            int min = time / 60;
            duration = min + getResources().getString(StringIds.common_minute);
        }
        MethodTrace.exit(87340);
        return duration;
    }

    private void openBrightnessPage() {
        MethodTrace.enter(87315);
        Intent intent = new Intent(this, BrightnessActivity.class);
        intent.putExtra("device", mPresenter.getDevice());
        intent.putExtra("brightness_value", brightnessValue);
        // Request code 1000 is the one onActivityResult checks to read back the new brightness.
        startActivityForResult(intent, 1000);
        MethodTrace.exit(87315);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(87324);
        setContentView(LayoutRes.device_module_searchlight_config);
        MethodTrace.exit(87324);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(87331);
        // The cast to T is unchecked and is not verified at runtime, because the generic type is
        // erased.
        mPresenter = (T) new LightSettingPresenter(this);
        MethodTrace.exit(87331);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(87330);
        initTitleBar();
        modeItem = (CommonItemView) findViewById(ViewIds.device_function_searchlight_mode);
        modeItem.setOnClickListener(this);
        // Rows start as loading because their values arrive later through the view callbacks; each
        // error listener below re-sends the request that first filled its row.
        modeItem.showLoading(true);
        modeItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(97295);
                modeItem.showLoading(true);
                mPresenter.sortList();
                MethodTrace.exit(97295);
            }
        });
        timeSectionSetting = findViewById(ViewIds.device_time_section_setting);
        timeSectionSetting.setOnClickListener(this);
        modeDetailText = (TextView) findViewById(ViewIds.searchlight_mode_detail);
        modeDetailText2 = (TextView) findViewById(ViewIds.searchlight_mode_detail2);
        pirSetting = findViewById(ViewIds.device_function_pir_setting);
        pirSetting.setOnClickListener(this);
        lightTimeItem = findViewById(ViewIds.device_function_light_time);
        lightTimeItem.setOnClickListener(this);
        lightTimeItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(96324);
                lightTimeItem.showLoading(true);
                mPresenter.loadList();
                MethodTrace.exit(96324);
            }
        });
        brightnessItem = (CommonItemView) findViewById(ViewIds.brightness_common_item);
        brightnessItem.setOnClickListener(this);
        brightnessItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(76046);
                brightnessItem.showLoading(true);
                mPresenter.commitList();
                MethodTrace.exit(76046);
            }
        });
        brightnessItem.showLoading(true);

        colorTempItem = (CommonItemView) findViewById(ViewIds.color_temp_common_item);
        colorTempItem.setOnClickListener(this);
        colorTempItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(73708);
                colorTempItem.showLoading(true);
                mPresenter.loadMore();
                MethodTrace.exit(73708);
            }
        });
        colorTempItem.showLoading(true);
        MethodTrace.exit(87330);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(87332);
        // Must run first, since getDevice is used right below and by every later request.
        mPresenter.dispatchIntentData(getIntent());
        mPresenter.sortList();
        // Only device type 21 shows the brightness and colour-temperature rows and requests their
        // values; other devices hide both rows and never request them.
        if (mPresenter.getDevice() != null && mPresenter.getDevice().getCloudDevice().getDeviceType() == 21) {
            brightnessItem.setVisibility(View.VISIBLE);
            colorTempItem.setVisibility(View.VISIBLE);
            mPresenter.loadMore();
            mPresenter.commitList();
        } else {
            brightnessItem.setVisibility(View.GONE);
            colorTempItem.setVisibility(View.GONE);
        }
        MethodTrace.exit(87332);
    }

    private void initTitleBar() {
        MethodTrace.enter(87333);
        ImageView backButton = (ImageView) findViewById(ViewIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backButton.setOnClickListener(this);

        ImageView menuButton = (ImageView) findViewById(ViewIds.title_right_image);
        // INVISIBLE rather than GONE, so the title bar keeps its layout space.
        menuButton.setVisibility(View.INVISIBLE);

        TextView titleText = (TextView) findViewById(ViewIds.title_center);
        titleText.setText(getResources().getString(StringIds.device_function_searchlight_setting));
        MethodTrace.exit(87333);
    }

    private void showColorTempDialog() {
        MethodTrace.enter(87318);
        final List<String> colorTempList = new ArrayList<>();
        if (colorTempInfo != null) {
            for (int i = 0; i < colorTempInfo.getSupports().size(); i++) {
                colorTempList.add(formatColorTemp(colorTempInfo.getSupports().get(i)));
            }
        }
        // With no cached info or an empty supports list, the method returns without showing any
        // dialog.
        if (colorTempList.size() == 0) {
            MethodTrace.exit(87318);
            return;
        }
        BottomDialogExtKt.showBottomDialog(this, colorTempList, new BottomDialogItemClickListener() {
            @Override
            public void itemClick(int position, String item) {
                MethodTrace.enter(75584);
                // Turns the localized label back into the raw "cold" or "warm" value. Other
                // options were shown unchanged by formatColorTemp, so they are already raw values.
                if (item.equalsIgnoreCase(getString(StringIds.device_function_temp_cold))) {
                    item = "cold";
                } else if (item.equalsIgnoreCase(getString(StringIds.device_function_temp_warm))) {
                    item = "warm";
                }
                mPresenter.setFilter(item);
                MethodTrace.exit(75584);
            }
        });

        MethodTrace.exit(87318);
    }

    private void showLightDurationDialog() {
        MethodTrace.enter(87316);
        final SingleWheelPickerDialog picker = SingleWheelPickerDialog.newInstance(
                getResources().getString(StringIds.device_function_light_duration), "",
                buildDurationOptions(mPresenter.getIndexMap()), mPresenter.getItemCount());
        picker.setConfirmButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(75148);
                MethodTrace.trackClick(v);
                // picker is a final local that was assigned before this listener existed, so this
                // guard never returns early.
                if (null == picker) {
                    MethodTrace.exit(75148);
                    return;
                }
                // The dialog is closed first, so it closes even when the offline or double-tap
                // checks below stop the request.
                picker.dismiss();

                if (!NetWorkHelper.isConnected(SearchlightConfigActivity.this)) {
                    toast(StringIds.mobile_common_bec_common_timeout);
                    MethodTrace.exit(75148);
                    return;
                }
                if (UIUtils.isFastDoubleClick()) {
                    MethodTrace.exit(75148);
                    return;
                }
                // This is a list position; buildDurationOptions lists the index map's values in
                // ascending key order.
                int itemIndex = picker.getCurrentSelectedIndex();
                mPresenter.setSelectedIndex(itemIndex);
                MethodTrace.exit(75148);
            }
        });

        picker.show(getSupportFragmentManager(), "SingleWheelPickerDialog");
        MethodTrace.exit(87316);
    }

    private void showModeDialog() {
        MethodTrace.enter(87317);
        final SingleWheelPickerDialog picker = SingleWheelPickerDialog.newInstance(
                getResources().getString(StringIds.device_function_choose_mode), "",
                buildModeOptions(mPresenter.getResponseInfo().getResponseMap()), mPresenter.getResponseInfo().getIndex());
        picker.setConfirmButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(72960);
                MethodTrace.trackClick(v);
                if (null == picker) {
                    MethodTrace.exit(72960);
                    return;
                }
                picker.dismiss();

                if (!NetWorkHelper.isConnected(SearchlightConfigActivity.this)) {
                    toast(StringIds.mobile_common_bec_common_timeout);
                    MethodTrace.exit(72960);
                    return;
                }
                if (UIUtils.isFastDoubleClick()) {
                    MethodTrace.exit(72960);
                    return;
                }
                // A list position: buildModeOptions adds exactly one label per response-map entry,
                // in ascending key order.
                int modeIndex = picker.getCurrentSelectedIndex();
                mPresenter.removeItem(modeIndex);
                MethodTrace.exit(72960);
            }
        });

        picker.show(getSupportFragmentManager(), "SingleWheelPickerDialog");
        MethodTrace.exit(87317);
    }

    private ArrayList<String> buildDurationOptions(TreeMap<Integer, String> map) {
        MethodTrace.enter(87339);
        ArrayList<String> options = new ArrayList<>();
        // The TreeMap is walked in ascending key order, which fixes the order in which the options
        // are shown.
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            options.add(formatDuration(entry.getValue()));
        }
        MethodTrace.exit(87339);
        return options;
    }

    private ArrayList<String> buildModeOptions(TreeMap<Integer, String> map) {
        MethodTrace.enter(87338);
        ArrayList<String> options = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            // An unknown mode value still adds an empty label, so list positions stay aligned with
            // the map entries.
            String modeName = "";
            if ("manual".equals(entry.getValue())) {
                modeName = getResources().getString(StringIds.device_function_manual);
            } else if ("dusk to dawn".equals(entry.getValue())) {
                modeName = getResources().getString(StringIds.device_function_dusk_to_dawn);
            } else if ("motion activation".equals(entry.getValue())) {
                modeName = getResources().getString(StringIds.device_function_motion_activation);
            } else if ("scheduleMode".equals(entry.getValue())) {
                modeName = getResources().getString(StringIds.device_function_schedule_mode);
            } else if ("event".equals(entry.getValue())) {
                modeName = getResources().getString(StringIds.device_function_event_mode);
            } else if ("pir".equals(entry.getValue())) {
                modeName = getResources().getString(StringIds.device_function_pir_mode);
            }

            options.add(modeName);
        }
        MethodTrace.exit(87338);
        return options;
    }

    @Override
    public void clearLightSchedule() {
        MethodTrace.enter(87323);
        showToastInfo(StringIds.device_function_setmode_fail);
        MethodTrace.exit(87323);
    }

    @Override
    public void showLightSchedule() {
        MethodTrace.enter(87321);
        // Hides the mode description and puts the mode row into its error view; tapping it retries
        // with sortList.
        modeDetailText.setVisibility(View.GONE);
        modeItem.showErrorView(true);
        MethodTrace.exit(87321);
    }

    @Override
    public void showTimeSlots(int index, TreeMap<Integer, String> map) {
        MethodTrace.enter(87325);
        String name = "";
        // index is autoboxed for the lookup; a missing key leaves the right-side text empty
        // instead of calling formatDuration.
        if (map.get(index) != null) {
            name = formatDuration(map.get(index));
        }
        lightTimeItem.showRightContent(name);
        MethodTrace.exit(87325);
    }

    @Override
    public void showLightResult(boolean isSuccess, String content) {
        MethodTrace.enter(87335);
        if (isSuccess) {
            colorTempItem.showRightContent(formatColorTemp(content));
        } else {
            colorTempItem.showErrorView(true);
        }
        MethodTrace.exit(87335);
    }

    @Override
    public void setLightEnabled(boolean isSuccess, int content) {
        MethodTrace.enter(87336);
        if (isSuccess) {
            brightnessValue = content;
            brightnessItem.showRightContent(brightnessValue + "%");
        } else {
            brightnessItem.showErrorView(true);
        }
        MethodTrace.exit(87336);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(87319);
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is read, and only for request 1000; a missing
        // extra sets brightness to 0%.
        if (Activity.RESULT_OK == resultCode) {
            if (null == data) {
                MethodTrace.exit(87319);
                return;
            }

            switch (requestCode) {
                case 1000:
                    brightnessValue = data.getIntExtra("brightness_value", 0);
                    brightnessItem.showRightContent(brightnessValue + "%");
                    break;
                default:
                    break;
            }
        }
        MethodTrace.exit(87319);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(87314);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.device_function_searchlight_mode) {
            showModeDialog();
        } else if (id == ViewIds.device_function_light_time) {
            showLightDurationDialog();
        } else if (id == ViewIds.device_function_pir_setting) {
            Intent intent = new Intent(SearchlightConfigActivity.this, PIRAreaActivity.class);
            intent.putExtra("device", mPresenter.getDevice());
            startActivity(intent);
        } else if (id == ViewIds.device_time_section_setting) {
            // This tap only calls the presenter; the move to the schedule list happens in
            // showTimeSection.
            mPresenter.clearList();
        } else if (id == ViewIds.brightness_common_item) {
            openBrightnessPage();
        } else if (id == ViewIds.color_temp_common_item) {
            showColorTempDialog();
        }
        MethodTrace.exit(87314);
    }

    @Override
    public void showBrightness(int duration) {
        MethodTrace.enter(87327);
        showToastInfo(StringIds.device_function_settime_success);
        String name = "";
        // Looks up the duration key in the presenter's index map and formats it the same way as
        // showTimeSlots, after a success toast.
        if (mPresenter.getIndexMap().get(duration) != null) {
            name = formatDuration(mPresenter.getIndexMap().get(duration));
        }
        lightTimeItem.showRightContent(name);
        MethodTrace.exit(87327);
    }

    public void setLightDuration(int duration) {
        MethodTrace.enter(87337);
        mPresenter.setSelectedIndex(duration);
        MethodTrace.exit(87337);
    }

    @Override
    public void showTimeSection(LightTimeSectionInfo timeSectionInfo, String ruleType) {
        MethodTrace.enter(87329);
        // Navigates only when both a device and schedule info are present;
        // ScheduleTimeListActivity receives them under "time_section_info" and "device".
        if (mPresenter.getDevice() != null && timeSectionInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("time_section_info", timeSectionInfo);
            bundle.putSerializable("device", mPresenter.getDevice());
            goToActivity(ScheduleTimeListActivity.class, bundle);
        }
        MethodTrace.exit(87329);
    }

    @Override
    public void showLightError(String mode) {
        MethodTrace.enter(87320);
        // 0 means no mode matched. The mode row and its description are updated only when a branch
        // below has set both ids.
        int modeId = 0;
        int tipId = 0;
        // The matching here ignores case, but buildModeOptions matches exact strings. Each branch
        // sets which of the PIR, light-time, schedule and second-detail views are visible for that
        // mode.
        if ("manual".equalsIgnoreCase(mode)) {
            modeId = StringIds.device_function_manual;
            tipId = StringIds.device_function_event_mode_tip;
            pirSetting.setVisibility(View.GONE);
            lightTimeItem.setVisibility(View.GONE);
            modeDetailText2.setVisibility(View.GONE);
            timeSectionSetting.setVisibility(View.GONE);
        } else if ("dusk to dawn".equalsIgnoreCase(mode)) {
            modeId = StringIds.device_function_dusk_to_dawn;
            tipId = StringIds.device_function_dusk_to_dawn_mode_tip;
            pirSetting.setVisibility(View.GONE);
            lightTimeItem.setVisibility(View.GONE);
            timeSectionSetting.setVisibility(View.GONE);
            modeDetailText2.setVisibility(View.VISIBLE);
        } else if ("motion activation".equalsIgnoreCase(mode)) {
            modeId = StringIds.device_function_motion_activation;
            tipId = StringIds.device_function_manual_mode_tip_new;
            // In motion-activation mode, type 21 devices keep the PIR setting hidden and other
            // devices show it.
            if (mPresenter.getDevice() != null && mPresenter.getDevice().getCloudDevice().getDeviceType() == 21) {
                pirSetting.setVisibility(View.GONE);
            } else {
                pirSetting.setVisibility(View.VISIBLE);
            }
            modeDetailText2.setVisibility(View.GONE);
            timeSectionSetting.setVisibility(View.GONE);
            lightTimeItem.setVisibility(View.VISIBLE);
            lightTimeItem.showLoading(true);
            // This mode shows the light-time row, so it is reset to loading and its value is
            // requested again with loadList.
            mPresenter.loadList();
        } else if ("scheduleMode".equalsIgnoreCase(mode)) {
            modeId = StringIds.device_function_schedule_mode;
            tipId = StringIds.device_function_schedule_mode_tip_new;
            timeSectionSetting.setVisibility(View.VISIBLE);
            pirSetting.setVisibility(View.GONE);
            lightTimeItem.setVisibility(View.GONE);
            modeDetailText2.setVisibility(View.GONE);
        } else if ("event".equalsIgnoreCase(mode)) {
            modeId = StringIds.device_function_event_mode;
            tipId = StringIds.device_function_event_mode_tip;
            pirSetting.setVisibility(View.GONE);
            modeDetailText2.setVisibility(View.GONE);
            timeSectionSetting.setVisibility(View.GONE);
            lightTimeItem.setVisibility(View.VISIBLE);
            lightTimeItem.showLoading(true);
            mPresenter.loadList();
        } else if ("pir".equalsIgnoreCase(mode)) {
            modeId = StringIds.device_function_pir_mode;
            tipId = StringIds.device_function_pir_mode_tip;
            pirSetting.setVisibility(View.VISIBLE);
            modeDetailText2.setVisibility(View.GONE);
            timeSectionSetting.setVisibility(View.GONE);
            lightTimeItem.setVisibility(View.VISIBLE);
            lightTimeItem.showLoading(true);
            mPresenter.loadList();
        }
        if (0 != modeId && 0 != tipId) {
            modeDetailText.setVisibility(View.VISIBLE);
            modeDetailText.setText(getResources().getString(tipId));
            modeItem.showRightContent(getResources().getString(modeId));
        }
        MethodTrace.exit(87320);
    }

    @Override
    public void showColorTemp(ColorTempInfo info) {
        MethodTrace.enter(87334);
        this.colorTempInfo = info;
        if (info != null) {
            colorTempItem.showRightContent(formatColorTemp(info.getColorTemperature()));
        }
        MethodTrace.exit(87334);
    }

    @Override
    public void showLightMode(int mode) {
        MethodTrace.enter(87322);
        showToastInfo(StringIds.device_function_setmode_success);
        ResponseMapInfo info = mPresenter.getResponseInfo();
        // "manual" is used only when there is no response info or map. With a map, a mode it lacks
        // gives null, which matches no branch in showLightError, so the rows keep their current
        // state.
        String modeKey = "manual";
        if (null != info && null != info.getResponseMap()) {
            modeKey = info.getResponseMap().get(mode);
        }
        // Stores the new index so the next mode picker opens on the mode just applied.
        mPresenter.getResponseInfo().setIndex(mode);
        showLightError(modeKey);
        MethodTrace.exit(87322);
    }

    @Override
    public void showColorTempLoading() {
        MethodTrace.enter(87326);
        // Puts the light-time row, not the colour-temperature row, into its error view; a tap
        // there retries with loadList.
        lightTimeItem.showErrorView(true);
        MethodTrace.exit(87326);
    }

    @Override
    public void resetLightSettings() {
        MethodTrace.enter(87328);
        showToastInfo(StringIds.device_function_settime_fail);
        MethodTrace.exit(87328);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
