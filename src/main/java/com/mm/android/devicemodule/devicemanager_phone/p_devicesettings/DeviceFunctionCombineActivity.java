/*
 * Drives a device detail screen. A presenter built in initPresenter loads the device's settings
 * and reports back through the DeviceManagerView callbacks here, which fill in row values, swap
 * spinners for values or retry labels, and show, hide, enable or dim rows. initData hands the
 * launch intent to the presenter and then runs refreshDeviceState, which asks for data only for
 * rows that are already visible, so row visibility has to be settled before that pass. onClick
 * sends taps either to child screens, several started for a result that onActivityResult folds
 * back into the rows, or to presenter calls whose outcome returns through the same callbacks.
 * State shared between methods is the presenter's current device plus frameRateType,
 * fillLightModel, fillLightPickerDialog and solarWorkMode, and bus events arriving in
 * onMessageEvent update the same rows.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.company.NetSDK.NET_OUT_CHECK_CLOUD_UPGRADER;
import com.company.NetSDK.SDK_HARDDISK_STATE;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceMainPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSettingsPresenter;
import com.mm.android.devicemodule.devicemanager_phone.bean.SingleChannelDisk;
import com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.AccessControlOpenRecordActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.ArcNetWorkSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.ArcStatusActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.ArcDeviceSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.telrilor.TelriLorDetailActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.bell.AboutDBConfig1x7Activity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.a.DefenceCallback;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.CloudDeviceEditActivity2;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.CloudDeviceLogcatActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.CloudDeviceTimeZoneActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.ChannelCommonSelecteActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.door.DoorDeviceDetailActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.quickresponse.DoorQuickResponseActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmout.AlarmOutActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.disk.DiskStateActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.disk.SpecialDiskStateActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit.DeviceDepositListActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.solar.SolarSystemActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.videoencryption.VideoEncryptionActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.volume.DeviceVolumeSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_solaripc.DeviceAwakeSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_solaripc.DeviceWorkingModeActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.bean.DeviceVersion;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dialog.DoubleWheelPickerDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.FillLightLightConfigModel;
import com.mm.android.mobilecommon.entity.telrilor.AllAlarmOutInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mm.db.AlarmChannel;
import com.mm.android.mobilecommon.mm.db.AlarmChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.CommonItemView;
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The type parameter only bounds mPresenter. initPresenter creates a DeviceSettingsPresenter and
 * casts it to T, and the edit, time zone and cloud upgrade branches of onClick cast mPresenter
 * back to DeviceSettingsPresenter, so those casts succeed because of how initPresenter builds the
 * presenter.
 */
public class DeviceFunctionCombineActivity<T extends DeviceMainPresenter> extends BaseMvpActivity<T> implements DeviceManagerView, View.OnClickListener {

    /**
     * The view fields below are looked up once in initView. Most rows are a clickable layout whose
     * visibility is set through showSize, often paired with a value TextView, a spinner and a
     * failed label; the section header TextViews are then shown or hidden by showNoDevice from
     * those rows.
     */
    private TextView deviceNameText;
    private TextView deviceTypeName;
    private TextView deviceSnName;
    private View channelNameLayout;
    private TextView channelNameValue;
    private TextView editValue;
    private View msgReceiveLayout;
    private ImageView msgReceiveSwitch;
    private View subscribeLayout;
    private TextView subscribeText;
    private TextView subscribeTips;
    private ImageView subscribeArrow;
    private ImageView subscribeSwitch;
    private View audioRecordingLayout;
    private ImageView audioRecordingSwitch;
    private View bellSettingLayout;
    private TextView bellValue;
    private View aboutRingLayout;
    private View aboutVtoLayout;
    private View aboutRingtoneLayout;
    private View pgmSettingLayout;
    private View linkageVideoLayout;
    private View cloudPirLayout;
    private View areaSettingLayout;
    private TextView sensitivityValue;
    private CommonItemView searchlightItem;
    private CommonItemView whitelightItem;
    private CommonItemView awakeSettingItemView;
    private View telrilorSoundLayout;
    private View xvrProtectLayout;
    private ImageView xvrProtectSwitch;
    private View telrilorTimeLayout;
    private View openDoorRecordLayout;
    private View cloudGateStateLayout;
    private View cloudGateSettingLayout;
    private View cloudGateNetworkLayout;
    private View streamConfigLayout;
    private View frameRateLayout;
    private TextView frameRateValue;
    private CommonItemView fillLightConfigItem;
    private View cloudTimeZoneLayout;
    private View wifiSettingLayout;
    private TextView wifiSettingValue;
    private View videoEncryptionLayout;
    private TextView videoEncryptionValue;
    private View shareLayout;
    private TextView shareValue;
    private TextView depositValue;
    private View depositLayout;
    private View cloudUpgradeLayout;
    private TextView cloudUpgradeValue;
    private View remoteConfigLayout;
    private View alarmOutLayout;
    private View specialStorageLayout;
    private View otherParametersLayout;
    private View startPreviewLayout;
    private View alarmConfigLayout;
    private View deleteLayout;
    private View restartLayout;
    private ProgressBar onlineStateProgress;
    private TextView onlineStateText;
    private ImageView deviceTypeImage;
    private View cloudLogcatLayout;
    private View editLayout;
    private View editNewLayout;
    private View editButton;
    private TextView titleText;
    private ImageView titleRightImage;
    /**
     * Most ProgressBar and failed-label pairs follow one pattern: the spinner shows while a load
     * is pending, the matching result callback hides it and shows either the value or the failed
     * label, and a tap on the failed label in onClick restarts the same presenter load and brings
     * the spinner back.
     */
    private ProgressBar msgReceiveProgress;
    private TextView msgReceiveFailed;
    private ProgressBar sensitivityProgress;
    private TextView sensitivityFailed;
    private ProgressBar wifiSettingProgress;
    private TextView wifiSettingFailed;
    private ProgressBar videoEncryptionProgress;
    private ProgressBar shareProgress;
    private TextView shareFailed;
    private ProgressBar cloudUpgradeProgress;
    private TextView cloudUpgradeFailed;
    private ProgressBar audioRecordingProgress;
    private TextView audioRecordingFailed;
    private ProgressBar bellSettingProgress;
    private TextView bellSettingFailed;
    private ProgressBar xvrProtectProgress;
    private TextView xvrProtectFailed;
    private TextView frameRateFailed;
    private TextView onlineMsgFailed;
    private ProgressBar depositProgress;
    private TextView depositFailed;
    private LinearLayout localDeviceTips;
    private TextView deviceSetTitleText;
    private TextView playTitleText;
    private TextView alarmTitle;
    private TextView aboutDeviceTitleText;
    private TextView normalTitle;
    private TextView otherTitle;
    private LinearLayout channelNumLayout;
    private TextView accessChannelNum;
    private TextView canAccessChannelNum;
    private View quickResponseLayout;
    private CommonItemView volumeItem;
    private CommonItemView ledIndicatorItem;
    private DHBasicTextView gatewayUserManual;
    private CommonItemView wideDynamicItem;
    private CommonItemView autoTrackingItem;
    private CommonItemView workingModeItem;
    /**
     * Video standard for the frame rate screen: 0 while unknown, 1 after PAL and 2 after NTSC.
     * showTitle and the frame rate screen's result set it; it is passed to that screen on open and
     * handed to the presenter through currentTab.
     */
    private int frameRateType = 0;
    /**
     * Starts as a fresh default instance and is replaced by successful showWorkMode results and by
     * the work_mode bus event; the current value is what DeviceWorkingModeActivity receives when
     * showWorkMode opens it.
     */
    private SolarWorkMode solarWorkMode = new SolarWorkMode();
    /**
     * Created anew on each showFillLightPicker call. Its listeners and showRange read its current
     * selections, so showRange depends on the picker having been opened at least once before it is
     * called.
     */
    private DoubleWheelPickerDialog fillLightPickerDialog;
    /**
     * Set by showFillLight only when the presenter reports the fill light as on. Until then a tap
     * on the fill light row does nothing, and showRange writes the applied mode and operation
     * codes back into it.
     */
    private FillLightLightConfigModel fillLightModel;

    public DeviceFunctionCombineActivity() {
        // MethodTrace.enter and exit with the same number bracket a method body. Methods that
        // return early call exit just before the return, so each enter is matched by an exit on
        // every path.
        MethodTrace.enter(92198);
        MethodTrace.exit(92198);
    }

    /**
     * Maps a fill light mode code to its label: 5 gives the intelligent mode text, 2 the white
     * light text and 4 the infrared text. Any other code yields an empty string, which makes
     * showFillLight skip the row label. These are the same three codes showFillLightPicker
     * switches on.
     */
    private String lightModeText(int mode) {
        MethodTrace.enter(92267);
        String mode_title = "";
        switch (mode) {
            case 5:
                mode_title = getString(StringIds.intelligent_mode);
                break;

            case 2:
                mode_title = getString(StringIds.white_light_mode);
                break;

            case 4:
                mode_title = getString(StringIds.infrared_mode);
                break;

            default:
                break;
        }
        MethodTrace.exit(92267);
        return mode_title;
    }

    /**
     * Maps an operation code to its label: 4 gives the automatic text, 1 the open text and 5 the
     * close text. Any other code returns an empty string, so for example mode 2 with operation 3
     * leaves the fill light row without right-hand text in showFillLight.
     */
    private String operationText(int operation) {
        MethodTrace.enter(92266);
        String operation_title = "";
        switch (operation) {
            case 4:
                operation_title = getString(StringIds.fun_alarm_trigger_auto);
                break;

            case 1:
                operation_title = getString(StringIds.common_button_open);
                break;

            case 5:
                operation_title = getString(StringIds.common_button_close);
                break;

            default:
                break;
        }
        MethodTrace.exit(92266);
        return operation_title;
    }

    /**
     * Chooses between the sleeping and the online label. If the cloud device's status string
     * equals the sleeping-mode constant, ignoring case, the sleeping text and its color are shown;
     * a missing device, a missing cloud device or any other status shows the online text. Offline
     * is not considered here: callers are showTriState's online path and showAddResult after its
     * offline return.
     */
    private void refreshOnlineStatus() {
        MethodTrace.enter(92237);
        if (mPresenter.currentDevice() != null
                && mPresenter.currentDevice().getCloudDevice() != null
                && SolarWorkMode.SLEEPING_MODE_STR.equalsIgnoreCase(mPresenter.currentDevice().getCloudDevice().getDeviceStatus())) {
            onlineStateText.setTextColor(getResources().getColor(ResColor.color_common_control_smart_video_bg));
            onlineStateText.setText(getResources().getString(StringIds.device_module_awake_device_sleeping));
        } else {
            onlineStateText.setTextColor(getResources().getColor(ResColor.color_common_default_main_bg));
            onlineStateText.setText(getResources().getString(StringIds.device_detail_online_status_online));
        }
        MethodTrace.exit(92237);
    }

    /**
     * Returns the view's top-left corner in window coordinates as {x, y}. showMessagePopup adds
     * the view's measured height to y to place its popup directly under the view.
     */
    private int[] getViewLocation(View view) {
        MethodTrace.enter(92218);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        MethodTrace.exit(92218);
        return location;
    }

    /**
     * Builds and shows the two-wheel fill light picker from fillLightModel, which the caller has
     * to have checked for null. The first wheel lists only the modes whose list in the model has
     * entries, in the fixed order intelligent, white light, infrared; the second wheel holds
     * levels the presenter derives from the current mode's list and the three operation labels.
     */
    private void showFillLightPicker() {
        MethodTrace.enter(92220);
        final ArrayList<String> options1 = new ArrayList<>();
        final ArrayList<String> options2 = new ArrayList<>();
        final String[] modes = {getString(StringIds.intelligent_mode),
                getString(StringIds.white_light_mode), getString(StringIds.infrared_mode)};
        String[] options = {getString(StringIds.fun_alarm_trigger_auto),
                getString(StringIds.common_button_open), getString(StringIds.common_button_close)};
        // Both start positions stay 0 when the current mode is not 2, 4 or 5; the picker then
        // opens on the first mode with an empty second wheel.
        int index_1 = 0, index_2 = 0;

        // A mode joins the first wheel only when its list exists and is not empty. Example: an
        // empty intelligent list with non-empty white and infrared lists gives options1 = [white
        // light text, infrared text].
        if (fillLightModel.getAIMixLightModeList() != null
                && fillLightModel.getAIMixLightModeList().size() > 0) {
            options1.add(modes[0]);
        }
        if (fillLightModel.getWhiteLightModeList() != null
                && fillLightModel.getWhiteLightModeList().size() > 0) {
            options1.add(modes[1]);
        }
        if (fillLightModel.getInfraredLightModeList() != null
                && fillLightModel.getInfraredLightModeList().size() > 0) {
            options1.add(modes[2]);
        }

        // The current mode decides which first-wheel entry is preselected and which list fills
        // options2. Continuing the example with current mode 4, indexOf finds the infrared text at
        // position 1, so index_1 = 1. If the current mode's text is absent from options1, indexOf
        // returns -1 and that value is passed on as the start position.
        int mode = fillLightModel.getCurrentSelectMode();
        switch (mode) {
            case 2:
                index_1 = options1.indexOf(modes[1]);
                // applyChannels is given options2 to fill from the mode's list and the operation
                // labels; the value applyFillLight returns becomes the second wheel's starting
                // position. The same two calls repeat for each of the three modes with that mode's
                // own list.
                mPresenter.applyChannels(options2, fillLightModel.getWhiteLightModeList(), options);
                index_2 = mPresenter.applyFillLight(fillLightModel, options2, options);
                break;

            case 4:
                index_1 = options1.indexOf(modes[2]);
                mPresenter.applyChannels(options2, fillLightModel.getInfraredLightModeList(), options);
                index_2 = mPresenter.applyFillLight(fillLightModel, options2, options);
                break;

            case 5:
                index_1 = options1.indexOf(modes[0]);
                mPresenter.applyChannels(options2, fillLightModel.getAIMixLightModeList(), options);
                index_2 = mPresenter.applyFillLight(fillLightModel, options2, options);
                break;

            default:
                break;
        }

        // getInstance receives the title, an empty subtitle, both lists and both start positions.
        // The dialog is kept in the field so the listeners below and showRange can read its
        // selections later.
        fillLightPickerDialog = DoubleWheelPickerDialog.getInstance(getString(StringIds.device_module_fill_light_config),
                "", options1, options2, index_1, index_2);
        fillLightPickerDialog.setOnWheel1PickerChangeListener(new DoubleWheelPickerDialog.OnWheel1PickerChangeListener() {
            @Override
            public void onWheel1PickerChange(String item, int id) {
                MethodTrace.enter(97217);
                String mode_name = item;
                int position = mPresenter.findIndex(mode_name, modes);
                ArrayList<String> levels = new ArrayList<>();
                switch (position) {
                    case 2:
                        mPresenter.applyChannels(levels, fillLightModel.getWhiteLightModeList(), options);
                        break;

                    case 4:
                        mPresenter.applyChannels(levels, fillLightModel.getInfraredLightModeList(), options);
                        break;

                    case 5:
                        mPresenter.applyChannels(levels, fillLightModel.getAIMixLightModeList(), options);
                        break;

                    default:
                        break;
                }
                fillLightPickerDialog.getVerticalWheel2().setDataList(levels);
                fillLightPickerDialog.getVerticalWheel2().setCurrentPosition(0, false);

                MethodTrace.exit(97217);
            }
        });
        fillLightPickerDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dismisses the dialog, converts both selected texts back into codes,
                // findIndex over the mode labels and matchName over the operation labels, and
                // passes the pair to startWizard with this activity. showRange later labels the
                // row from this same dialog's selections.
                MethodTrace.enter(91963);
                MethodTrace.traceClick(v);
                fillLightPickerDialog.dismiss();
                int mode = mPresenter.findIndex(fillLightPickerDialog.getCurrentSelectedValue1(),
                        modes);
                int operation = mPresenter.matchName(fillLightPickerDialog.getCurrentSelectedValue2(), options);
                mPresenter.startWizard(DeviceFunctionCombineActivity.this, mode, operation);

                MethodTrace.exit(91963);
            }
        });
        fillLightPickerDialog.show(getSupportFragmentManager(), "DoubleWheelPickerDialog");
        MethodTrace.exit(92220);
    }

    /**
     * Recomputes the six section headers from the rows beneath them. A header is hidden only when
     * every row of its group is GONE and shown otherwise, so an INVISIBLE row still keeps its
     * header. showSize does not touch headers, so a row added to a section also has to be added to
     * the matching condition here, and this method has to run after visibility changes.
     */
    @Override
    public void showNoDevice() {
        MethodTrace.enter(92250);
        if (msgReceiveLayout.getVisibility() == View.GONE
                && subscribeLayout.getVisibility() == View.GONE
                && xvrProtectLayout.getVisibility() == View.GONE
                && bellSettingLayout.getVisibility() == View.GONE
                && cloudPirLayout.getVisibility() == View.GONE
                && areaSettingLayout.getVisibility() == View.GONE
                && openDoorRecordLayout.getVisibility() == View.GONE) {
            alarmTitle.setVisibility(View.GONE);
        } else {
            alarmTitle.setVisibility(View.VISIBLE);
        }

        if (streamConfigLayout.getVisibility() == View.GONE
                && videoEncryptionLayout.getVisibility() == View.GONE) {
            playTitleText.setVisibility(View.GONE);
        } else {
            playTitleText.setVisibility(View.VISIBLE);
        }

        if (audioRecordingLayout.getVisibility() == View.GONE
                && quickResponseLayout.getVisibility() == View.GONE
                && fillLightConfigItem.getVisibility() == View.GONE
                && whitelightItem.getVisibility() == View.GONE
                && searchlightItem.getVisibility() == View.GONE
                && ledIndicatorItem.getVisibility() == View.GONE
                && volumeItem.getVisibility() == View.GONE
                && cloudGateStateLayout.getVisibility() == View.GONE
                && cloudGateSettingLayout.getVisibility() == View.GONE
                && pgmSettingLayout.getVisibility() == View.GONE
                && linkageVideoLayout.getVisibility() == View.GONE
                && telrilorSoundLayout.getVisibility() == View.GONE
                && telrilorTimeLayout.getVisibility() == View.GONE) {
            deviceSetTitleText.setVisibility(View.GONE);
        } else {
            deviceSetTitleText.setVisibility(View.VISIBLE);
        }

        if (aboutRingLayout.getVisibility() == View.GONE
                && aboutVtoLayout.getVisibility() == View.GONE
                && aboutRingtoneLayout.getVisibility() == View.GONE) {
            aboutDeviceTitleText.setVisibility(View.GONE);
        } else {
            aboutDeviceTitleText.setVisibility(View.VISIBLE);
        }

        if (cloudGateNetworkLayout.getVisibility() == View.GONE
                && wifiSettingLayout.getVisibility() == View.GONE
                && cloudTimeZoneLayout.getVisibility() == View.GONE
                && frameRateLayout.getVisibility() == View.GONE
                && shareLayout.getVisibility() == View.GONE
                && cloudUpgradeLayout.getVisibility() == View.GONE) {
            normalTitle.setVisibility(View.GONE);
        } else {
            normalTitle.setVisibility(View.VISIBLE);
        }

        if (remoteConfigLayout.getVisibility() == View.GONE
                && alarmOutLayout.getVisibility() == View.GONE
                && specialStorageLayout.getVisibility() == View.GONE
                && otherParametersLayout.getVisibility() == View.GONE) {
            otherTitle.setVisibility(View.GONE);
        } else {
            otherTitle.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(92250);
    }

    /**
     * Launcher for the presenter: sets the target class on the given intent and starts it for the
     * given request code. While the activity is finishing the request is dropped without any
     * message.
     */
    @Override
    public void startActivityFor(Intent intent, int requestCode, Class cls) {
        MethodTrace.enter(92222);
        if (!isFinishing()) {
            intent.setClass(this, cls);
            goToActivityForResult(intent, requestCode);
        }
        MethodTrace.exit(92222);
    }

    /**
     * Error code 14700 shows the no-storage text; every other code, including 0, shows the generic
     * storage-fetch failure text.
     */
    @Override
    public void showErrorCode(int errorCode) {
        MethodTrace.enter(92258);
        if (errorCode == 14700) {
            showToast(getString(StringIds.text_no_storage));
        } else {
            showToast(getString(StringIds.dev_sdcard_get_faile));
        }
        MethodTrace.exit(92258);
    }

    /**
     * Shows the fill light row and then refreshes the headers, because that row counts toward the
     * device settings header in showNoDevice. The null check skips both steps if the row view has
     * not been bound yet.
     */
    public void showFillLightConfig() {
        MethodTrace.enter(92269);
        if (fillLightConfigItem != null) {
            fillLightConfigItem.setVisibility(View.VISIBLE);
            showNoDevice();
        }
        MethodTrace.exit(92269);
    }

    /**
     * Counterpart of showFillLightConfig: hides the fill light row and recomputes the headers, so
     * the device settings header disappears when this was its last visible row. Only this one row
     * is changed.
     */
    @Override
    public void hideAll() {
        MethodTrace.enter(92268);
        if (fillLightConfigItem != null) {
            fillLightConfigItem.setVisibility(View.GONE);
            showNoDevice();
        }
        MethodTrace.exit(92268);
    }

    /**
     * Accepts a fill light configuration. If the model exists and the presenter says the light is
     * on, the row is shown and the model kept for the picker; otherwise the row is hidden. The
     * right-hand text is written only when both labels are non-empty, for example mode 5 with
     * operation 1 gives "<intelligent text>-<open text>", while an unknown code leaves any earlier
     * text in place.
     */
    @Override
    public void showFillLight(FillLightLightConfigModel model) {
        MethodTrace.enter(92265);
        if (model != null && mPresenter.isFillLightOn(model)) {
            showFillLightConfig();
            fillLightModel = model;
            String mode = lightModeText(model.getCurrentSelectMode());
            String operation = operationText(model.getCurrentSelectOperation());
            if (StringUtils.notNullNorEmpty(mode) && StringUtils.notNullNorEmpty(operation)) {
                String result = mode + "-" + operation;
                fillLightConfigItem.showRightContent(result.trim());
            }
        } else {
            hideAll();
        }
        MethodTrace.exit(92265);
    }

    /**
     * Sensitivity load result. The spinner is hidden in both cases. On success the value reads as
     * the sensitivity label, a colon and the number, so 3 gives "<sensitivity text>:3"; on failure
     * the old value stays and the retry label appears, which calls openSettings again when tapped.
     * The sensitivity bus event reuses this with success true.
     */
    @Override
    public void showLoadState(boolean success, int sensitivity) {
        MethodTrace.enter(92209);
        sensitivityProgress.setVisibility(View.GONE);
        if (success) {
            sensitivityValue.setText(getString(StringIds.sensitivity) + ":" + sensitivity);
            sensitivityFailed.setVisibility(View.GONE);
        } else {
            sensitivityFailed.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(92209);
    }

    /**
     * Closes the screen; reached from the title-bar back button in onClick and from the
     * device-deleted bus event.
     */
    @Override
    public void showConfirm() {
        MethodTrace.enter(92234);
        finish();
        MethodTrace.exit(92234);
    }

    /**
     * Writes into the video encryption row: hides that row's spinner and shows the given text as
     * its value.
     */
    @Override
    public void showDeviceIp(String value) {
        MethodTrace.enter(92242);
        videoEncryptionProgress.setVisibility(View.GONE);
        videoEncryptionValue.setText(value);
        MethodTrace.exit(92242);
    }

    /**
     * Sets the subscribe row's title. onClick compares this text with two fixed strings to choose
     * which event to report, so the exact text passed here decides which event a row tap sends.
     */
    @Override
    public void showDeviceSn(String title) {
        MethodTrace.enter(92243);
        subscribeText.setText(title);
        MethodTrace.exit(92243);
    }

    /**
     * Passes a View visibility constant straight to the subscribe row's arrow.
     */
    @Override
    public void showChannelCount(int visibility) {
        MethodTrace.enter(92247);
        subscribeArrow.setVisibility(visibility);
        MethodTrace.exit(92247);
    }

    /**
     * Alarm bell load result: on success the ring name fills the bell row; on failure the retry
     * label appears and the previous value stays. The device_modify_alarm_ring bus event reuses
     * this with success true.
     */
    @Override
    public void showNotice(boolean success, String ring) {
        MethodTrace.enter(92208);
        bellSettingProgress.setVisibility(View.GONE);
        if (success) {
            bellValue.setText(ring);
            bellSettingFailed.setVisibility(View.GONE);
        } else {
            bellSettingFailed.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(92208);
    }

    /**
     * Records the video standard for the frame rate screen: "PAL" sets 1 and "NTSC" sets 2, both
     * ignoring case; any other value, including null, leaves frameRateType unchanged. The frame
     * rate label itself is not updated here, only by the frame rate screen's result.
     */
    @Override
    public void showTitle(String standard) {
        MethodTrace.enter(92214);
        if ("PAL".equalsIgnoreCase(standard)) {
            this.frameRateType = 1;
        } else if ("NTSC".equalsIgnoreCase(standard)) {
            this.frameRateType = 2;
        }
        MethodTrace.exit(92214);
    }

    /**
     * Upgrade check result. The spinner is hidden in both cases. On success emState 0 or 1 shows
     * the no-update text and any other state the update-available text; upgrader is only read on
     * success, so it may be null on failure.
     */
    @Override
    public void showUpgradeCheck(boolean success, NET_OUT_CHECK_CLOUD_UPGRADER upgrader) {
        MethodTrace.enter(92224);
        cloudUpgradeProgress.setVisibility(View.GONE);
        if (success) {
            cloudUpgradeFailed.setVisibility(View.GONE);
            if (upgrader.emState == 0 || upgrader.emState == 1) {
                cloudUpgradeValue.setText(StringIds.device_function_upgrade_no_new);
            } else {
                cloudUpgradeValue.setText(StringIds.device_function_upgrade_has_new);
            }
        } else {
            cloudUpgradeFailed.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(92224);
    }

    /**
     * true calls the presenter's openDetail with this activity, false calls its bindService with
     * this activity; nothing on screen changes here.
     */
    @Override
    public void showEnabledHint(boolean open) {
        MethodTrace.enter(92205);
        if (open) {
            mPresenter.openDetail(this);
        } else {
            mPresenter.bindService(this);
        }
        MethodTrace.exit(92205);
    }

    @Override
    public void showEmptyList() {
        MethodTrace.enter(92264);
        showToast(StringIds.livepreview_function_paas_not_support);
        MethodTrace.exit(92264);
    }

    /**
     * Sets the window's alpha, 0.5 while showMessagePopup's popup is open and 1.0 when it closes.
     * For one vendor, recognised by two exact spellings of its manufacturer string, the dim-behind
     * flag is also added for any alpha other than exactly 1.0f and cleared at 1.0f; other
     * capitalisations of that name are not matched. Writing the attributes back at the end is what
     * applies the new alpha.
     */
    public void setWindowAlpha(float alpha) {
        MethodTrace.enter(92219);
        currentActivity();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;

        String manufacturer = Build.MANUFACTURER;
        if ("huawei".equals(manufacturer) || "HUAWEI".equals(manufacturer)) {
            if (alpha == 1.0f) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        getWindow().setAttributes(attributes);
        MethodTrace.exit(92219);
    }

    /**
     * Shows the full device type name in a popup under its text view. The popup spans the width
     * and wraps its height; a transparent background together with outside-touchable lets a tap
     * outside close it, and the dismiss listener restores full window alpha, so the dimming lasts
     * exactly as long as the popup is open.
     */
    private void showMessagePopup(final View parent) {
        MethodTrace.enter(92217);
        PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View popView = LayoutInflater.from(this).inflate(LayoutRes.device_module_device_detail_message_pop, null);
        popupWindow.setContentView(popView);
        setWindowAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MethodTrace.enter(95941);
                setWindowAlpha(1.0f);
                MethodTrace.exit(95941);
            }
        });
        TextView messageTv = popView.findViewById(ViewIds.detail_message_tv);
        // The anchor is cast to TextView, so a non-text view would fail here; onClick passes
        // deviceTypeName.
        messageTv.setText(((TextView) parent).getText().toString());
        // Placement example: an anchor at window position (40, 300) with a measured height of 48
        // puts the popup's top-left corner at (40, 348).
        int[] location = getViewLocation(parent);
        // Show the popup directly below the anchor view
        popupWindow.showAtLocation(parent, Gravity.START | Gravity.TOP,
                location[0], location[1] + parent.getMeasuredHeight());
        MethodTrace.exit(92217);
    }

    /**
     * Hides the whole sensitivity value area, spinner, failed label and value alike, so no retry
     * is offered for that row.
     */
    @Override
    public void hideDialog() {
        MethodTrace.enter(92211);
        sensitivityProgress.setVisibility(View.GONE);
        sensitivityFailed.setVisibility(View.GONE);
        sensitivityValue.setVisibility(View.GONE);
        MethodTrace.exit(92211);
    }

    /**
     * Non-cancelable dialog about cancelling alarm push for a local device. The positive button,
     * labelled cancel, only cancels the dialog; the negative button, labelled ignore, passes the
     * current device to the presenter's updateDevice.
     */
    @Override
    public void showRefreshDone() {
        MethodTrace.enter(92213);
        new CommonAlertDialog.Builder(DeviceFunctionCombineActivity.this)
                .setMessage(StringIds.device_module_local_device_cancel_push_alarm_tip)
                .setCancelable(false)
                .setPositiveButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(53052);
                        dialog.cancel();
                        MethodTrace.exit(53052);
                    }
                })
                .setNegativeButton(StringIds.device_module_common_ignore, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(99858);
                        mPresenter.updateDevice(mPresenter.currentDevice());
                        MethodTrace.exit(99858);
                    }
                }).show();
        MethodTrace.exit(92213);
    }

    /**
     * Enables or disables the share row and the title-bar share icon together, at full alpha when
     * enabled and half alpha when disabled. Visibility is not changed, so an icon hidden by
     * showTriState stays hidden.
     */
    @Override
    public void showPopup(boolean enable) {
        MethodTrace.enter(92246);
        if (enable) {
            shareLayout.setAlpha(1.0f);
            shareLayout.setEnabled(true);
            titleRightImage.setAlpha(1.0f);
            titleRightImage.setEnabled(true);
        } else {
            shareLayout.setAlpha(0.5f);
            shareLayout.setEnabled(false);
            titleRightImage.setAlpha(0.5f);
            titleRightImage.setEnabled(false);
        }
        MethodTrace.exit(92246);
    }

    /**
     * Failure toast only; no row state changes.
     */
    @Override
    public void showBanner() {
        MethodTrace.enter(92270);
        showToast(StringIds.wifi_config_failed);
        MethodTrace.exit(92270);
    }

    /**
     * Share count result: success shows the value and hides the failed label. Failure hides the
     * value entirely, unlike most rows that keep their old value, and shows the retry label that
     * calls syncDevices again.
     */
    @Override
    public void showHintText(boolean success, String text) {
        MethodTrace.enter(92251);
        shareProgress.setVisibility(View.GONE);
        if (success) {
            shareValue.setVisibility(View.VISIBLE);
            shareFailed.setVisibility(View.GONE);
            shareValue.setText(text);
        } else {
            shareValue.setVisibility(View.GONE);
            shareFailed.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(92251);
    }

    /**
     * Wi-Fi load result. onActivityResult also calls this with success true and the SSID returned
     * by the Wi-Fi screen, so the row updates without another load.
     */
    @Override
    public void showLabel(boolean success, String ssid) {
        MethodTrace.enter(92230);
        wifiSettingProgress.setVisibility(View.GONE);
        if (success) {
            wifiSettingValue.setText(ssid);
            wifiSettingFailed.setVisibility(View.GONE);
        } else {
            wifiSettingFailed.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(92230);
    }

    /**
     * Writes the device name into the edit row and the header, and resets the title bar to the
     * fixed device detail text; showSubtitle can later put a channel name in the title instead.
     */
    @Override
    public void showMessage(String name) {
        MethodTrace.enter(92239);
        editValue.setText(name);
        titleText.setText(StringIds.device_detail);
        deviceNameText.setText(name);
        MethodTrace.exit(92239);
    }

    /**
     * Zero means success and shows nothing; any other code is turned into text by the main
     * provider's error lookup and shown as a toast.
     */
    @Override
    public void showHeader(int errorCode) {
        MethodTrace.enter(92228);
        if (errorCode != 0) {
            showToastInfo(ProviderFactory.getDmssMainProvider().getErrorMessage(this, errorCode, ""), 0);
        }
        MethodTrace.exit(92228);
    }

    /**
     * Cloud upgrade version result, ignored once the activity is finishing. On success the
     * update-available text needs a non-null version that reports it can be upgraded; a null
     * version shows the no-update text.
     */
    @Override
    public void showVersion(boolean success, String currentVersion, String newVersion, DeviceVersion version) {
        MethodTrace.enter(92223);
        if (!isFinishing()) {
            cloudUpgradeProgress.setVisibility(View.GONE);
            if (success) {
                cloudUpgradeFailed.setVisibility(View.GONE);
                if (version != null && version.isCanBeUpgrade()) {
                    cloudUpgradeValue.setText(StringIds.device_function_upgrade_has_new);
                } else {
                    cloudUpgradeValue.setText(StringIds.device_function_upgrade_no_new);
                }
            } else {
                cloudUpgradeFailed.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(92223);
    }

    @Override
    public void showAddress(String tips) {
        MethodTrace.enter(92244);
        subscribeTips.setText(tips);
        MethodTrace.exit(92244);
    }

    /**
     * Only result 0 has an effect. The work is posted to the UI thread, so the caller may be on
     * another thread: the protection row is shown, initDevice loads its switch state, and the
     * headers are recomputed because that row belongs to the alarm section.
     */
    @Override
    public void showTimeout(int result) {
        MethodTrace.enter(92229);
        if (result == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(96863);
                    xvrProtectLayout.setVisibility(View.VISIBLE);
                    mPresenter.initDevice();
                    showNoDevice();
                    MethodTrace.exit(96863);
                }
            });
        }
        MethodTrace.exit(92229);
    }

    /**
     * Opens the alarm output screen from a combined alarm output query. The progress dialog is
     * hidden first in every case. The screen is considered only if at least one capability is
     * present and its own result is 0; otherwise a config-failure toast appears. info is read
     * without a null check.
     */
    @Override
    public void showAlarmOut(final AllAlarmOutInfo info) {
        MethodTrace.enter(92227);
        hideProgressDialog();
        if ((info.isHasAlarmLightMode() && info.getAlarmLightModeResult() == 0)
                || (info.isHasTelrilorMode() && info.getTelrilorModeResult() == 0) || (info.isHasSwithMode()
                && info.getSwithModeResult() == 0) || (info.isHasThreeMode() && info.getThreeModeResult() == 0)) {
            // isAlarmout becomes true only when a present capability also carries data; if none
            // does, the no-alarm-output toast replaces the screen and the method returns.
            Intent intent = new Intent();
            boolean isAlarmout = false;
            // Switch-mode data wins over three-mode data, so a device with both gets only the
            // switch-mode list. Each control becomes an AlarmChannel with its index and state, the
            // list is saved under the device id, and the saved list is read back from the manager
            // for the intent, with "alarmstate" marking state data.
            if (info.isHasSwithMode() && info.getAlarmCtrol().length > 0) {
                isAlarmout = true;
                List<AlarmChannel> alarmChannels = new ArrayList<AlarmChannel>();
                for (int i = 0; i < info.getAlarmCtrol().length; i++) {
                    AlarmChannel alarmChannel = new AlarmChannel();
                    alarmChannel.setNum(info.getAlarmCtrol()[i].index);
                    alarmChannel.setState(info.getAlarmCtrol()[i].state);
                    alarmChannels.add(alarmChannel);
                }
                AlarmChannelManager.instance()
                        .updateAlarmChannlsByDev(mPresenter.currentDevice().getId(), alarmChannels,
                                getString(StringIds.remote_alarm_out));
                intent.putExtra("alarmout_channel", (Serializable) AlarmChannelManager.instance()
                        .getAlarmChannelsByDev(mPresenter.currentDevice().getId()));
                intent.putExtra("alarmstate", "alarmstate");
            } else if (info.isHasThreeMode() && info.getAlarmTriggerMode().length > 0) {
                isAlarmout = true;
                List<AlarmChannel> alarmChannels = new ArrayList<AlarmChannel>();
                for (int i = 0; i < info.getAlarmTriggerMode().length; i++) {
                    AlarmChannel alarmChannel = new AlarmChannel();
                    alarmChannel.setNum(info.getAlarmTriggerMode()[i].index);
                    alarmChannel.setState(info.getAlarmTriggerMode()[i].mode);
                    alarmChannels.add(alarmChannel);
                }
                AlarmChannelManager.instance()
                        .updateAlarmChannlsByDev(mPresenter.currentDevice().getId(), alarmChannels,
                                getString(StringIds.remote_alarm_out));
                intent.putExtra("alarmout_channel", (Serializable) AlarmChannelManager.instance()
                        .getAlarmChannelsByDev(mPresenter.currentDevice().getId()));
                intent.putExtra("alarmstate", "alarmmode");
            }
            // Alarm box and alarm light outputs are added independently of the lists above, each
            // under its own pair of keys, so one intent can carry up to three lists. Example:
            // switch mode with two controls plus alarm light mode with an empty list gives
            // alarmout_channel with two entries and no light extras.
            if (info.isHasTelrilorMode() && info.getExAlarmOutputStates().size() > 0) {
                isAlarmout = true;
                intent.putExtra("alarmboxalarmout_channel", info.getExAlarmOutputStates());
                intent.putExtra("alarmstate_and", "alarmboxmode");
            }
            if (info.isHasAlarmLightMode() && info.getAlarmLightOutStates().size() > 0) {
                isAlarmout = true;
                intent.putExtra("alarmlightout_channel", info.getAlarmLightOutStates());
                intent.putExtra("alarmstate_light", "alarmlightmode");
            }
            if (!isAlarmout) {
                showToastInfo(getString(StringIds.remote_no_alarm_out));
                MethodTrace.exit(92227);
                return;
            }
            // The device id and device are added only after at least one list was found; the
            // screen starts with request code 101, for which onActivityResult has no branch of its
            // own.
            intent.putExtra("deviceId", mPresenter.currentDevice().getId());
            intent.putExtra("device", mPresenter.currentDevice());

            intent.setClass(this, AlarmOutActivity.class);
            goToActivityForResult(intent, 101);
        } else {
            showToastInfo(StringIds.common_msg_get_cfg_failed);
        }
        MethodTrace.exit(92227);
    }

    /**
     * LED indicator result: success shows the switch in the given state; failure shows the error
     * view, whose tap calls openPreview again.
     */
    @Override
    public void showFlags(boolean success, boolean on) {
        MethodTrace.enter(92206);
        if (success) {
            ledIndicatorItem.showSwitch(true, on);
        } else {
            ledIndicatorItem.showErrorView(true);
        }
        MethodTrace.exit(92206);
    }

    /**
     * Message receive result: success shows the switch with the given state; failure hides the
     * switch and shows the retry label that calls showMenu again.
     */
    @Override
    public void showOptions(boolean success, boolean on) {
        MethodTrace.enter(92207);
        msgReceiveProgress.setVisibility(View.GONE);
        if (success) {
            msgReceiveSwitch.setVisibility(View.VISIBLE);
            msgReceiveSwitch.setSelected(on);
            msgReceiveFailed.setVisibility(View.GONE);
        } else {
            msgReceiveSwitch.setVisibility(View.GONE);
            msgReceiveFailed.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(92207);
    }

    /**
     * Shows the local-device tips banner when true and removes it from layout when false.
     */
    @Override
    public void setLocked(boolean visible) {
        MethodTrace.enter(92210);
        localDeviceTips.setVisibility(visible ? View.VISIBLE : View.GONE);
        MethodTrace.exit(92210);
    }

    /**
     * Only mirrors the subscribe switch's selected state; a tap on the switch sends the opposite
     * of this state to setRecording, and showFooter does the same thing.
     */
    @Override
    public void setVisible(boolean selected) {
        MethodTrace.enter(92231);
        subscribeSwitch.setSelected(selected);
        MethodTrace.exit(92231);
    }

    @Override
    public void showFooter(boolean selected) {
        MethodTrace.enter(92249);
        subscribeSwitch.setSelected(selected);
        MethodTrace.exit(92249);
    }

    /**
     * Deposit row: visible decides whether the row is shown at all, the spinner is hidden, and the
     * value reads the deposited text when deposited and stays blank otherwise.
     */
    @Override
    public void showSwitchState(boolean visible, boolean deposited) {
        MethodTrace.enter(92252);
        depositLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        depositProgress.setVisibility(View.GONE);
        depositValue.setText(deposited ? getResources().getString(StringIds.deposit_has_deposit) : "");

        MethodTrace.exit(92252);
    }

    /**
     * Auto tracking result: success shows the switch, failure the error view whose retry calls
     * stopPlayback.
     */
    @Override
    public void setEnabledState(boolean success, boolean on) {
        MethodTrace.enter(92262);
        if (success) {
            autoTrackingItem.showSwitch(success, on);
        } else {
            autoTrackingItem.showErrorView(true);
        }
        MethodTrace.exit(92262);
    }

    /**
     * Wide dynamic result: success shows the switch, failure the error view whose retry calls
     * resumeStream.
     */
    @Override
    public void setSwitches(boolean success, boolean on) {
        MethodTrace.enter(92261);
        if (success) {
            wideDynamicItem.showSwitch(success, on);
        } else {
            wideDynamicItem.showErrorView(true);
        }
        MethodTrace.exit(92261);
    }

    /**
     * Online state plus row availability. With statusOnly the label is set to offline or online
     * and the method returns without touching any row. Otherwise the label is set, then rows are
     * dimmed or re-enabled only when offline or restricted; with both flags false no row is
     * changed here, so rows keep whatever state they had before.
     */
    @Override
    public void showTriState(boolean offline, boolean restricted, boolean statusOnly) {
        MethodTrace.enter(92236);
        onlineStateProgress.setVisibility(View.GONE);
        onlineStateText.setVisibility(View.VISIBLE);
        if (statusOnly) {
            if (offline) {
                onlineStateText.setTextColor(getResources().getColor(ResColor.color_common_level2_text));
                onlineStateText.setText(getResources().getString(
                        StringIds.device_detail_online_status_outline));
            } else {
                onlineStateText.setTextColor(getResources().getColor(ResColor.color_common_default_main_bg));
                onlineStateText.setText(getResources().getString(
                        StringIds.device_detail_online_status_online));
            }
            MethodTrace.exit(92236);
            return;
        }
        if (offline) {
            onlineStateText.setTextColor(getResources().getColor(ResColor.color_common_level2_text));
            onlineStateText.setText(getResources().getString(StringIds.device_detail_online_status_outline));
        } else {
            // Online and not status-only: refreshOnlineStatus decides between the sleeping and the
            // online text.
            refreshOnlineStatus();
        }
        if (offline || restricted) {
            // Offline disables stream config, gate state, subscribe and frame rate; restricted
            // disables the gate network row. Both flags can apply at once.
            if (offline) {
                streamConfigLayout.setEnabled(false);
                streamConfigLayout.setAlpha(0.5f);
                cloudGateStateLayout.setEnabled(false);
                cloudGateStateLayout.setAlpha(0.5f);
                subscribeLayout.setEnabled(false);
                subscribeLayout.setAlpha(0.5f);
                subscribeSwitch.setEnabled(false);
                frameRateLayout.setEnabled(false);
                frameRateLayout.setAlpha(0.5f);
            }
            if (restricted) {
                cloudGateNetworkLayout.setEnabled(false);
                cloudGateNetworkLayout.setAlpha(0.5f);
            }
            // When the presenter reports busy and the device is online, the main rows are
            // re-enabled, and the subscribe row then follows hasPermission. Example: restricted
            // true, offline false, busy true gives an enabled edit row, a disabled gate network
            // row and, from the common block below, a disabled share row.
            if (mPresenter.isBusy() && !offline) {
                editLayout.setEnabled(true);
                editLayout.setAlpha(1.0f);
                editButton.setEnabled(true);
                editButton.setAlpha(1.0f);
                specialStorageLayout.setEnabled(true);
                specialStorageLayout.setAlpha(1.0f);
                cloudTimeZoneLayout.setEnabled(true);
                cloudTimeZoneLayout.setAlpha(1.0f);
                videoEncryptionLayout.setEnabled(true);
                videoEncryptionLayout.setAlpha(1.0f);
                audioRecordingLayout.setEnabled(true);
                audioRecordingLayout.setAlpha(1.0f);
                audioRecordingSwitch.setEnabled(true);
                audioRecordingSwitch.setClickable(true);
                audioRecordingSwitch.setAlpha(1.0f);
                audioRecordingFailed.setEnabled(true);
                audioRecordingFailed.setClickable(true);
                audioRecordingFailed.setAlpha(1.0f);
                cloudUpgradeLayout.setEnabled(true);
                cloudUpgradeLayout.setAlpha(1.0f);
                cloudPirLayout.setEnabled(true);
                cloudPirLayout.setAlpha(1.0f);
                xvrProtectLayout.setEnabled(true);
                xvrProtectLayout.setAlpha(1.0f);
                xvrProtectSwitch.setEnabled(true);
                xvrProtectSwitch.setAlpha(1.0f);
                areaSettingLayout.setEnabled(true);
                areaSettingLayout.setAlpha(1.0f);
                searchlightItem.showViewEnable(true);
                bellSettingLayout.setEnabled(true);
                bellSettingLayout.setAlpha(1.0f);
                quickResponseLayout.setEnabled(true);
                quickResponseLayout.setAlpha(1.0f);
                whitelightItem.showViewEnable(true);
                restartLayout.setEnabled(true);
                restartLayout.setAlpha(1.0f);
                ledIndicatorItem.showViewEnable(true);
                msgReceiveLayout.setEnabled(true);
                msgReceiveLayout.setAlpha(1.0f);
                msgReceiveFailed.setClickable(true);
                msgReceiveSwitch.setClickable(true);
                if (!mPresenter.hasPermission()) {
                    subscribeLayout.setEnabled(false);
                    subscribeLayout.setAlpha(0.5f);
                    subscribeSwitch.setEnabled(false);
                } else {
                    subscribeLayout.setEnabled(true);
                    subscribeLayout.setAlpha(1.0f);
                    subscribeSwitch.setEnabled(true);
                }
            } else {
                // Every other case, including offline, disables the main rows. Stream config, fill
                // light, frame rate, wide dynamic, auto tracking, working mode and volume are
                // changed only on this path; the busy branch does not re-enable them.
                editLayout.setEnabled(false);
                editLayout.setAlpha(0.5f);
                editButton.setEnabled(false);
                editButton.setAlpha(0.5f);
                specialStorageLayout.setEnabled(false);
                specialStorageLayout.setAlpha(0.5f);
                aboutRingLayout.setEnabled(false);
                aboutRingLayout.setAlpha(0.5f);
                // In this branch the time zone row stays usable only for cloud device type 17
                // while online; all other devices get it disabled.
                if (mPresenter.currentDevice() != null && mPresenter.currentDevice().getCloudDevice() != null
                        && mPresenter.currentDevice().getCloudDevice().getDeviceType() == 17 && !offline) {
                    cloudTimeZoneLayout.setEnabled(true);
                    cloudTimeZoneLayout.setAlpha(1.0f);
                } else {
                    cloudTimeZoneLayout.setEnabled(false);
                    cloudTimeZoneLayout.setAlpha(0.5f);
                }
                videoEncryptionLayout.setEnabled(false);
                videoEncryptionLayout.setAlpha(0.5f);
                audioRecordingLayout.setEnabled(false);
                audioRecordingLayout.setAlpha(0.5f);
                audioRecordingSwitch.setClickable(false);
                audioRecordingFailed.setClickable(false);
                streamConfigLayout.setEnabled(false);
                streamConfigLayout.setAlpha(0.5f);
                fillLightConfigItem.showViewEnable(false);
                frameRateLayout.setEnabled(false);
                frameRateLayout.setAlpha(0.5f);
                wideDynamicItem.showViewEnable(false);
                autoTrackingItem.showViewEnable(false);
                workingModeItem.showViewEnable(false);
                volumeItem.showViewEnable(false);
                cloudUpgradeLayout.setEnabled(false);
                cloudUpgradeLayout.setAlpha(0.5f);
                cloudPirLayout.setEnabled(false);
                cloudPirLayout.setAlpha(0.5f);
                xvrProtectLayout.setEnabled(false);
                xvrProtectLayout.setAlpha(0.5f);
                xvrProtectSwitch.setEnabled(false);
                xvrProtectSwitch.setAlpha(0.5f);
                areaSettingLayout.setEnabled(false);
                areaSettingLayout.setAlpha(0.5f);
                searchlightItem.showViewEnable(false);
                bellSettingLayout.setEnabled(false);
                bellSettingLayout.setAlpha(0.5f);
                quickResponseLayout.setEnabled(false);
                quickResponseLayout.setAlpha(0.5f);
                whitelightItem.showViewEnable(false);
                restartLayout.setEnabled(false);
                restartLayout.setAlpha(0.5f);
                ledIndicatorItem.showViewEnable(false);
                msgReceiveLayout.setEnabled(false);
                msgReceiveLayout.setAlpha(0.5f);
                msgReceiveFailed.setClickable(false);
                msgReceiveSwitch.setClickable(false);
                subscribeLayout.setEnabled(false);
                subscribeLayout.setAlpha(0.5f);
                subscribeSwitch.setEnabled(false);
            }
            // Whichever branch ran, the about rows, share row, remote config, alarm output and
            // gate setting end disabled, and the title-bar share icon is made INVISIBLE, not just
            // dimmed; showPopup(true) restores its alpha and enabled state but not its visibility,
            // which showSize with item 405 does.
            aboutRingLayout.setEnabled(false);
            aboutRingLayout.setAlpha(0.5f);
            aboutVtoLayout.setEnabled(false);
            aboutVtoLayout.setAlpha(0.5f);
            aboutRingtoneLayout.setEnabled(false);
            aboutRingtoneLayout.setAlpha(0.5f);
            shareLayout.setEnabled(false);
            shareLayout.setAlpha(0.5f);
            titleRightImage.setEnabled(false);
            titleRightImage.setVisibility(View.INVISIBLE);
            titleRightImage.setAlpha(0.5f);
            remoteConfigLayout.setEnabled(false);
            remoteConfigLayout.setAlpha(0.5f);
            alarmOutLayout.setEnabled(false);
            alarmOutLayout.setAlpha(0.5f);
            cloudGateSettingLayout.setEnabled(false);
            cloudGateSettingLayout.setAlpha(0.5f);
        }
        MethodTrace.exit(92236);
    }

    /**
     * Disables and dims nearly every interactive row in one step, including the Wi-Fi row that
     * showTriState leaves alone. Restart, delete, LED indicator, deposit and channel name rows are
     * not touched, and the title-bar icon is dimmed but stays visible. Among the methods here,
     * only showTriState's busy branch re-enables rows afterwards.
     */
    @Override
    public void showCloseDialog() {
        MethodTrace.enter(92253);
        editLayout.setEnabled(false);
        editLayout.setAlpha(0.5f);
        editButton.setEnabled(false);
        editButton.setAlpha(0.5f);
        streamConfigLayout.setEnabled(false);
        streamConfigLayout.setAlpha(0.5f);
        cloudGateStateLayout.setEnabled(false);
        cloudGateStateLayout.setAlpha(0.5f);
        cloudGateNetworkLayout.setEnabled(false);
        cloudGateNetworkLayout.setAlpha(0.5f);
        wifiSettingLayout.setEnabled(false);
        wifiSettingLayout.setAlpha(0.5f);
        specialStorageLayout.setEnabled(false);
        specialStorageLayout.setAlpha(0.5f);
        aboutRingLayout.setEnabled(false);
        aboutRingLayout.setAlpha(0.5f);
        cloudTimeZoneLayout.setEnabled(false);
        cloudTimeZoneLayout.setAlpha(0.5f);
        videoEncryptionLayout.setEnabled(false);
        videoEncryptionLayout.setAlpha(0.5f);
        audioRecordingLayout.setEnabled(false);
        audioRecordingLayout.setAlpha(0.5f);
        audioRecordingSwitch.setClickable(false);
        audioRecordingFailed.setClickable(false);
        streamConfigLayout.setEnabled(false);
        streamConfigLayout.setAlpha(0.5f);
        fillLightConfigItem.showViewEnable(false);
        frameRateLayout.setEnabled(false);
        frameRateLayout.setAlpha(0.5f);
        wideDynamicItem.showViewEnable(false);
        autoTrackingItem.showViewEnable(false);
        workingModeItem.showViewEnable(false);
        cloudUpgradeLayout.setEnabled(false);
        cloudUpgradeLayout.setAlpha(0.5f);
        cloudPirLayout.setEnabled(false);
        cloudPirLayout.setAlpha(0.5f);
        xvrProtectLayout.setEnabled(false);
        xvrProtectLayout.setAlpha(0.5f);
        xvrProtectSwitch.setEnabled(false);
        xvrProtectSwitch.setAlpha(0.5f);
        areaSettingLayout.setEnabled(false);
        areaSettingLayout.setAlpha(0.5f);
        searchlightItem.showViewEnable(false);
        bellSettingLayout.setEnabled(false);
        bellSettingLayout.setAlpha(0.5f);
        quickResponseLayout.setEnabled(false);
        quickResponseLayout.setAlpha(0.5f);
        whitelightItem.showViewEnable(false);
        volumeItem.showViewEnable(false);
        aboutVtoLayout.setEnabled(false);
        aboutVtoLayout.setAlpha(0.5f);
        aboutRingtoneLayout.setEnabled(false);
        aboutRingtoneLayout.setAlpha(0.5f);
        shareLayout.setEnabled(false);
        shareLayout.setAlpha(0.5f);
        titleRightImage.setEnabled(false);
        titleRightImage.setAlpha(0.5f);
        msgReceiveLayout.setEnabled(false);
        msgReceiveLayout.setAlpha(0.5f);
        msgReceiveFailed.setClickable(false);
        msgReceiveSwitch.setClickable(false);
        remoteConfigLayout.setEnabled(false);
        remoteConfigLayout.setAlpha(0.5f);
        alarmOutLayout.setEnabled(false);
        alarmOutLayout.setAlpha(0.5f);
        cloudGateSettingLayout.setEnabled(false);
        cloudGateSettingLayout.setAlpha(0.5f);
        subscribeLayout.setEnabled(false);
        subscribeLayout.setAlpha(0.5f);
        subscribeSwitch.setEnabled(false);
        MethodTrace.exit(92253);
    }

    @Override
    public void showLevel(int visibility) {
        MethodTrace.enter(92248);
        // While the subscribe switch is visible, a tap on the subscribe row itself returns before
        // stopScan, so the switch is the control that acts.
        subscribeSwitch.setVisibility(visibility);
        MethodTrace.exit(92248);
    }

    @Override
    public void showCount(int visibility) {
        MethodTrace.enter(92233);
        // Restart row visibility, taken as a View visibility constant.
        restartLayout.setVisibility(visibility);
        MethodTrace.exit(92233);
    }

    @Override
    public void showRetryCount(int visibility) {
        MethodTrace.enter(92232);
        // Delete row visibility, taken as a View visibility constant.
        deleteLayout.setVisibility(visibility);
        MethodTrace.exit(92232);
    }

    /**
     * Applies a visibility constant to the row named by a numeric item code. Codes 100, 405 and
     * 601 each change two views: both edit layouts, the share row with the title-bar icon, and the
     * gate setting row with the user manual link. Unlisted codes such as 107 are ignored. Headers
     * are not refreshed here, so showNoDevice has to run afterwards, and refreshDeviceState loads
     * data only for rows already visible.
     */
    @Override
    public void showSize(int item, int visibility) {
        MethodTrace.enter(92238);
        switch (item) {
            case 100:
                editLayout.setVisibility(visibility);
                editNewLayout.setVisibility(visibility);
                break;
            case 101:
                channelNameLayout.setVisibility(visibility);
                break;
            case 102:
                msgReceiveLayout.setVisibility(visibility);
                break;
            case 103:
                subscribeLayout.setVisibility(visibility);
                break;
            case 104:
                bellSettingLayout.setVisibility(visibility);
                break;
            case 105:
                audioRecordingLayout.setVisibility(visibility);
                break;
            case 106:
                ledIndicatorItem.setVisibility(visibility);
                break;
            case 108:
                channelNumLayout.setVisibility(visibility);
                break;
            case 201:
                aboutRingLayout.setVisibility(visibility);
                break;
            case 202:
                aboutVtoLayout.setVisibility(visibility);
                break;
            case 203:
                aboutRingtoneLayout.setVisibility(visibility);
                break;
            case 301:
                pgmSettingLayout.setVisibility(visibility);
                break;
            case 302:
                cloudPirLayout.setVisibility(visibility);
                break;
            case 303:
                areaSettingLayout.setVisibility(visibility);
                break;
            case 304:
                searchlightItem.setVisibility(visibility);
                break;
            case 305:
                whitelightItem.setVisibility(visibility);
                break;
            case 306:
                volumeItem.setVisibility(visibility);
                break;
            case 307:
                telrilorSoundLayout.setVisibility(visibility);
                break;
            case 308:
                xvrProtectLayout.setVisibility(visibility);
                break;
            case 309:
                telrilorTimeLayout.setVisibility(visibility);
                break;
            case 310:
                openDoorRecordLayout.setVisibility(visibility);
                break;
            case 311:
                linkageVideoLayout.setVisibility(visibility);
                break;
            case 401:
                streamConfigLayout.setVisibility(visibility);
                break;
            case 402:
                cloudTimeZoneLayout.setVisibility(visibility);
                break;
            case 403:
                wifiSettingLayout.setVisibility(visibility);
                break;
            case 404:
                videoEncryptionLayout.setVisibility(visibility);
                break;
            case 405:
                shareLayout.setVisibility(visibility);
                titleRightImage.setVisibility(visibility);
                break;
            case 406:
                cloudUpgradeLayout.setVisibility(visibility);
                break;
            case 407:
                frameRateLayout.setVisibility(visibility);
                break;
            case 501:
                remoteConfigLayout.setVisibility(visibility);
                break;
            case 502:
                alarmOutLayout.setVisibility(visibility);
                break;
            case 503:
                otherParametersLayout.setVisibility(visibility);
                break;
            case 504:
                specialStorageLayout.setVisibility(visibility);
                break;
            case 600:
                cloudGateStateLayout.setVisibility(visibility);
                break;
            case 601:
                cloudGateSettingLayout.setVisibility(visibility);
                gatewayUserManual.setVisibility(visibility);
                break;
            case 602:
                cloudGateNetworkLayout.setVisibility(visibility);
                break;
            case 701:
                quickResponseLayout.setVisibility(visibility);
                break;
            case 702:
                alarmConfigLayout.setVisibility(visibility);
                break;
            case 801:
                cloudLogcatLayout.setVisibility(visibility);
                break;
            case 802:
                wideDynamicItem.setVisibility(visibility);
                break;
            case 803:
                autoTrackingItem.setVisibility(visibility);
                break;
            case 804:
                workingModeItem.setVisibility(visibility);
                break;
            default:
                break;
        }
        MethodTrace.exit(92238);
    }

    /**
     * Channel count area: visibility from the flag, and both counts written as plain decimal text,
     * e.g. 4 and 2 give "4" and "2".
     */
    @Override
    public void showSpan(boolean visible, int canAccessNum, int accessNum) {
        MethodTrace.enter(92212);
        channelNumLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        canAccessChannelNum.setText(String.valueOf(canAccessNum));
        accessChannelNum.setText(String.valueOf(accessNum));
        MethodTrace.exit(92212);
    }

    /**
     * Custom status text in the secondary color. The label is first made visible and then set by
     * the flag; INVISIBLE, unlike GONE, keeps its space so the header layout does not shift when
     * the text is hidden.
     */
    @Override
    public void showStatusText(String text, boolean visible) {
        MethodTrace.enter(92235);
        onlineStateProgress.setVisibility(View.GONE);
        onlineStateText.setVisibility(View.VISIBLE);
        if (visible) {
            onlineStateText.setVisibility(View.VISIBLE);
        } else {
            onlineStateText.setVisibility(View.INVISIBLE);
        }
        onlineStateText.setTextColor(getResources().getColor(ResColor.color_common_level2_text));
        onlineStateText.setText(text);
        MethodTrace.exit(92235);
    }

    /**
     * Disk state result, ignored while finishing; the progress dialog is hidden first in every
     * case. With result 0 and at least one disk the disk screen opens for result 104 with the raw
     * state; a zero or negative disk count shows the no-storage toast. For a non-zero result,
     * -2147483623 has its own message looked up, while every other code shows the message for
     * 60004.
     */
    @Override
    public void showDiskState(int result, SDK_HARDDISK_STATE state) {
        MethodTrace.enter(92274);
        hideProgressDialog();
        if (!isFinishing()) {
            if (result == 0) {
                if (state.dwDiskNum <= 0) {
                    showToastInfo(StringIds.text_no_storage, 0);
                } else {
                    if (mPresenter.currentDevice() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", mPresenter.currentDevice().getId());
                        intent.putExtra("disk_info", state);
                        intent.setClass(this, DiskStateActivity.class);
                        startActivityForResult(intent, 104);
                    } else {
                        LogHelper.d("blue", "presenter get device is null", null);
                    }
                }
            } else {
                if (result == -2147483623) {
                    showToastInfo(ProviderFactory.getDmssMainProvider().getErrorMessage(this, result, ""), 0);
                } else {
                    showToastInfo(ProviderFactory.getDmssMainProvider().getErrorMessage(this, 60004, ""), 0);
                }
            }
        }
        MethodTrace.exit(92274);
    }

    /**
     * awake true clears the cloud device's status string, so refreshOnlineStatus stops reporting
     * sleeping; then the whole load pass runs again. currentDevice() has to be non-null here,
     * since it is dereferenced before the cloud device check.
     */
    @Override
    public void setRefreshing(boolean awake) {
        MethodTrace.enter(92275);
        if (awake && mPresenter.currentDevice().getCloudDevice() != null) {
            mPresenter.currentDevice().getCloudDevice().setDeviceStatus("");
        }
        refreshDeviceState();
        MethodTrace.exit(92275);
    }

    /**
     * Handles a status query for devices with the "Dormant" ability. Failures, null info, devices
     * without that ability and devices whose online flag is the string "false" leave everything
     * unchanged.
     */
    @Override
    public void showAddResult(boolean success, DeviceAddInfo info) {
        MethodTrace.enter(92276);
        if (success && info != null && mPresenter.currentDevice() != null
                && mPresenter.currentDevice().getCloudDevice() != null
                && mPresenter.currentDevice().getCloudDevice().hasAbility("Dormant")) {
            if ("false".equalsIgnoreCase(mPresenter.currentDevice().getCloudDevice().getIsOnline())) {
                MethodTrace.exit(92276);
                return;
            }
            // Status "4" marks the device sleeping, refreshes the presenter's view and shows a
            // dialog whose button closes this screen. Any other status clears the sleeping mark
            // and broadcasts a sleep-awake event keyed by the device SN with empty work mode and
            // part SN. getStatus() is compared without a null check.
            if (info.getStatus().equals("4")) {
                mPresenter.currentDevice().getCloudDevice().setDeviceStatus(SolarWorkMode.SLEEPING_MODE_STR);
                mPresenter.refreshView();
                currentActivity();
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
                builder.showTitle(false);
                builder.setMessage(StringIds.device_function_awake_up_tip)
                        .setPositiveButton(StringIds.device_module_i_know, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                MethodTrace.enter(92463);
                                currentActivity();
                                finish();
                                MethodTrace.exit(92463);
                            }
                        }).show();
            } else {
                mPresenter.currentDevice().getCloudDevice().setDeviceStatus("");
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", mPresenter.currentDevice().getCloudDevice().getSN());
                bundle.putString("device_work_mode", "");
                bundle.putString("alarmPartSN", "");
                new DMSSCommonEvent(DMSSCommonEvent.DEVICE_SLEEP_AWAKE_ACTION, bundle).notifyEvent();
            }
            // Runs after both branches, so the header label follows the status just written.
            refreshOnlineStatus();
        }
        MethodTrace.exit(92276);
    }

    /**
     * Audio recording result: success shows the switch in the given state; failure hides it and
     * shows the retry label that reloads through loadTabs. The spinner is hidden in both cases.
     */
    @Override
    public void setFlags(boolean success, boolean on) {
        MethodTrace.enter(92260);
        if (success) {
            audioRecordingSwitch.setVisibility(View.VISIBLE);
            audioRecordingProgress.setVisibility(View.GONE);
            audioRecordingFailed.setVisibility(View.GONE);
            audioRecordingSwitch.setSelected(on);
        } else {
            audioRecordingSwitch.setVisibility(View.GONE);
            audioRecordingProgress.setVisibility(View.GONE);
            audioRecordingFailed.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(92260);
    }

    /**
     * Writes the channel name to its row and to the title bar, replacing the device detail title
     * set by showMessage.
     */
    @Override
    public void showSubtitle(String name) {
        MethodTrace.enter(92241);
        channelNameValue.setText(name);
        titleText.setText(name);
        MethodTrace.exit(92241);
    }

    /**
     * Called with the applied fill light codes: shows a success toast, labels the row with the
     * picker's two selected texts joined by "-", and stores mode and operation in fillLightModel
     * so the next showFillLightPicker starts from them. Example: infrared and close chosen give
     * "<infrared text>-<close text>". fillLightPickerDialog is read without a check, so the picker
     * has to have been created first.
     */
    @Override
    public void showRange(int mode, int operation) {
        MethodTrace.enter(92271);
        showToast(StringIds.wifi_config_succeed);
        String result = fillLightPickerDialog.getCurrentSelectedValue1() + "-"
                + fillLightPickerDialog.getCurrentSelectedValue2();
        fillLightConfigItem.showRightContent(result.trim());

        if (fillLightModel != null) {
            fillLightModel.setCurrentSelectMode(mode);
            fillLightModel.setCurrentSelectOperation(operation);
        }
        MethodTrace.exit(92271);
    }

    /**
     * Fills the header with the device type name, the SN text and the type image resource.
     */
    @Override
    public void showDiskInfo(String typeName, String sn, int imageRes) {
        MethodTrace.enter(92240);
        deviceTypeName.setText(typeName);
        deviceSnName.setText(sn);
        deviceTypeImage.setImageResource(imageRes);
        MethodTrace.exit(92240);
    }

    /**
     * Single-channel disk result. It needs at least two values and a current device: index 0 is
     * total, index 1 is used, and free is total minus used, so 64000 and 16000 give 48000 free.
     * The disk screen then opens for result 104. A null or short list, a missing device or a
     * finishing activity shows the no-storage toast instead.
     */
    @Override
    public void showIds(List<Long> spaces) {
        MethodTrace.enter(92257);
        if (!isFinishing()) {
            if (spaces != null && spaces.size() >= 2 && mPresenter.currentDevice() != null) {
                SingleChannelDisk singleChannelDisk = new SingleChannelDisk();
                singleChannelDisk.setTotalSpace(spaces.get(0));
                singleChannelDisk.setUsedSpace(spaces.get(1));
                singleChannelDisk.setFreeSpace(singleChannelDisk.getTotalSpace()
                        - singleChannelDisk.getUsedSpace());
                Intent intent = new Intent();
                intent.putExtra("deviceId", mPresenter.currentDevice().getId());
                intent.putExtra("pass_single_channel_disk", singleChannelDisk);
                intent.setClass(this, DiskStateActivity.class);
                startActivityForResult(intent, 104);
            } else {
                LogHelper.d("blue", "presenter get device is null", null);
                showToastInfo(StringIds.text_no_storage, 0);
            }
        } else {
            showToastInfo(StringIds.text_no_storage, 0);
        }
        MethodTrace.exit(92257);
    }

    /**
     * Opens the ARC device setting screen with the current device, without waiting for a result.
     */
    @Override
    public void showLoading() {
        MethodTrace.enter(92259);
        Intent intent = new Intent(this, ArcDeviceSettingActivity.class);
        intent.putExtra("device", mPresenter.currentDevice());
        goToActivity(intent);
        MethodTrace.exit(92259);
    }

    /**
     * Working mode result: code "6" shows the normal text, "7" the awake text and "8" the
     * energy-saving text, and anything else blanks the label. On success with open true, the
     * working mode screen also opens with the device and the new mode. Failure or a null mode
     * shows the error view, whose tap reloads through setSound(false).
     */
    @Override
    public void showWorkMode(boolean open, boolean success, SolarWorkMode mode) {
        MethodTrace.enter(92263);
        if (success && mode != null) {
            solarWorkMode = mode;
            String modeText = "6".equals(mode.mode) ? getResources().getString(StringIds.device_working_mode_normal)
                    : "7".equals(mode.mode) ? getResources().getString(StringIds.device_working_mode_awake)
                    : "8".equals(mode.mode) ? getResources().getString(StringIds.device_working_mode_energy_conservation) : "";
            workingModeItem.showRightContent(modeText);
            if (open) {
                Intent intent = new Intent(this, DeviceWorkingModeActivity.class);
                intent.putExtra("device", mPresenter.currentDevice());
                intent.putExtra("solar_work_mode", solarWorkMode);
                goToActivity(intent);
            }
        } else {
            workingModeItem.showErrorView(true);
        }
        MethodTrace.exit(92263);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(92200);
        setContentView(LayoutRes.device_module_device_function_combine);
        MethodTrace.exit(92200);
    }

    /**
     * Startup order: dispatchIntentData runs first and every check below reads currentDevice()
     * after it; release then runs, devices with the "Dormant" ability also get clearCache, and the
     * full load pass follows.
     */
    @Override
    protected void initData() {
        MethodTrace.enter(92203);
        mPresenter.dispatchIntentData(getIntent());
        mPresenter.release();
        if (mPresenter.currentDevice() != null && mPresenter.currentDevice().getCloudDevice() != null) {
            if (mPresenter.currentDevice()
                    .getCloudDevice()
                    .hasAbility("Dormant")) {
                mPresenter.clearCache();
            }
        }
        refreshDeviceState();
        MethodTrace.exit(92203);
    }

    /**
     * One load pass, also repeated by setRefreshing. Several loads depend on a row being VISIBLE
     * and on cloud abilities, so a row shown later gets no data until the next pass or its retry.
     * The retry taps show which call feeds which row: showMenu for message receive, cancelTimer
     * for the bell, openSettings for sensitivity, loadWifi for Wi-Fi, loadTabs for audio,
     * openPreview for the LED, syncDevices for sharing, closeSettings for upgrade.
     */
    private void refreshDeviceState() {
        MethodTrace.enter(92204);
        if (msgReceiveLayout.getVisibility() == View.VISIBLE) {
            mPresenter.showMenu();
        }

        mPresenter.syncDevices();
        mPresenter.closeSettings();
        mPresenter.reloadDevice();
        // The bell load also needs at least one channel. This condition and the ones below
        // dereference currentDevice() without a null check, so a current device is assumed
        // whenever these rows are visible.
        if (bellSettingLayout.getVisibility() == View.VISIBLE
                && mPresenter.currentDevice().getCloudDevice() != null
                && mPresenter.currentDevice().getChannelCount() >= 1) {
            mPresenter.cancelTimer();
        }

        // Area sensitivity is loaded only for devices with the "COMSEN" or "MDS" ability.
        if (areaSettingLayout.getVisibility() == View.VISIBLE
                && mPresenter.currentDevice().getCloudDevice() != null
                && (mPresenter.currentDevice()
                .getCloudDevice()
                .hasAbility("COMSEN")
                || mPresenter.currentDevice().getCloudDevice().hasAbility("MDS"))) {
            mPresenter.openSettings();
        }

        // These four calls run on every pass, whatever rows are visible.
        mPresenter.loadWifi();
        mPresenter.loadTabs();
        mPresenter.openPreview();
        mPresenter.startScan();

        // Wide dynamic loads for the "WideDynamic" or "WDRV2" ability and auto tracking for
        // "TrackFollow"; their error views retry with the same calls.
        if (wideDynamicItem.getVisibility() == View.VISIBLE
                && mPresenter.currentDevice().getCloudDevice() != null
                && (mPresenter.currentDevice()
                .getCloudDevice()
                .hasAbility("WideDynamic")
                || mPresenter.currentDevice().getCloudDevice().hasAbility("WDRV2"))) {
            mPresenter.resumeStream();
        }

        if (autoTrackingItem.getVisibility() == View.VISIBLE
                && mPresenter.currentDevice().getCloudDevice() != null
                && mPresenter.currentDevice()
                .getCloudDevice()
                .hasAbility("TrackFollow")) {
            mPresenter.stopPlayback();
        }

        if (workingModeItem.getVisibility() == View.VISIBLE) {
            // false here matches the working mode error retry; a row tap in onClick passes true
            // instead.
            mPresenter.setSound(false);
        }
        MethodTrace.exit(92204);
    }

    /**
     * Results are keyed by the request codes used by the launches in this class: 200 for edit
     * screens, 208 for stream config and solar system, 304 for Wi-Fi, 203 for video encryption and
     * 401 for frame rate; 101, 104 and 215 have no branch here. The checks are independent ifs, so
     * one result can match more than one block, and super runs last.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(92215);
        // After an edit the presenter's task is cancelled, the current name is broadcast with the
        // device id, and release runs again except for cloud device types 18 and 19 or when there
        // is no cloud device.
        if ((200 == requestCode || 204 == requestCode)) {
            if (null != mPresenter) {
                mPresenter.cancelTask();
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", String.valueOf(mPresenter.currentDevice().getId()));
                bundle.putString("devName", mPresenter.currentDevice().getDeviceName());
                CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_NAME_MODITY, bundle);
                if (mPresenter.currentDevice().getCloudDevice() != null
                        && mPresenter.currentDevice().getCloudDevice().getDeviceType() != 18
                        && mPresenter.currentDevice().getCloudDevice().getDeviceType() != 19) {
                    mPresenter.release();
                }
            }
        }

        // Result code 403 after an edit may carry a new linked channel count; -1 is the default
        // that means the extra was absent. data is read without a null check on this path.
        if (200 == requestCode && 403 == resultCode) {
            int linkChannelNum = data.getIntExtra("linkChannelNum", -1);
            if (linkChannelNum != -1) {
                accessChannelNum.setText(String.valueOf(linkChannelNum));
            }
        }

        if (201 == requestCode) {
            if (null != data) {
                // A positive share count shows the shared text; zero or a missing extra blanks the
                // value.
                int sharedNum = data.getIntExtra("CurrentShareNum", 0);
                if (sharedNum > 0) {
                    shareValue.setText(StringIds.device_function_share_has_share);
                } else {
                    shareValue.setText("");
                }
            }
        }

        // -1 is Activity.RESULT_OK. The first selected id is taken from the returned list and
        // applied with selectTab when eventId is 154; other events are ignored. data and its list
        // are read without null checks.
        if (118 == requestCode && -1 == resultCode) {
            final int event = data.getIntExtra("eventId", 0);
            final int pos = data.getIntegerArrayListExtra("item_selected_ids")
                    .get(0);
            if (event == 154) {
                mPresenter.selectTab(pos);
            }
        }

        // Same cleanup as after an edit, without the rename broadcast.
        if (208 == requestCode) {
            if (null != mPresenter) {
                mPresenter.cancelTask();
                if (mPresenter.currentDevice().getCloudDevice() != null
                        && mPresenter.currentDevice().getCloudDevice().getDeviceType() != 18
                        && mPresenter.currentDevice().getCloudDevice().getDeviceType() != 19) {
                    mPresenter.release();
                }
            }
        }

        // Wi-Fi screen result 301 reloads the Wi-Fi info through the presenter; 302 and 305 use
        // the CurWifiInfo returned in the intent directly.
        if (304 == requestCode && 301 == resultCode) {
            LogHelper.d("blue", "DEVICE_SETTING_NET_CONFIG_FINISH", null);
            mPresenter.loadWifi();
        }

        if (304 == requestCode &&
                (302 == resultCode || 305 == resultCode)) {
            if (null != data) {
                CurWifiInfo curWifiInfo = (CurWifiInfo) data.getSerializableExtra("curWifiInfo");
                if (null != curWifiInfo) {
                    showLabel(true, curWifiInfo.getSSID());
                }
            }
        }

        if (203 == requestCode) {
            LogUtil.d("dev", "requestCode is enter DEVICE_SETTING_VIDEO_ENCRYPTION");
            mPresenter.cancelTask();
            // Re-reads the encryption mode from the cloud device: 1 shows the open text, any other
            // mode blanks the value.
            videoEncryptionValue.setText(mPresenter.currentDevice().getCloudDevice().getEncryptMode() == 1 ? getText(StringIds.common_button_open) : "");
        }

        if (401 == requestCode &&
                402 == resultCode) {
            if (null != data) {
                // The returned standard replaces frameRateType even when it is 0; the label only
                // changes for non-zero values, 1 showing "PAL" and any other, for example 2,
                // "NTSC".
                frameRateType = data.getIntExtra("frameRateTypeSave", 0);
                if (frameRateType != 0) {
                    frameRateValue.setText(frameRateType == 1 ? "PAL" : "NTSC");
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(92215);
    }

    /**
     * Binds every view once and wires taps. Plain rows send clicks to onClick; CommonItemView
     * switch rows get listeners whose error click shows the item's loader and repeats its
     * presenter load, and whose switch click sends the negation of the reported state to the
     * presenter.
     */
    @Override
    protected void initView() {
        MethodTrace.enter(92201);
        ImageView titleBackImage = findViewById(ViewIds.title_left_image);
        titleBackImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleBackImage.setVisibility(View.VISIBLE);
        titleBackImage.setOnClickListener(this);
        titleText = findViewById(ViewIds.title_center);
        titleText.setText(StringIds.device_detail);
        titleRightImage = findViewById(ViewIds.title_right_image);
        titleRightImage.setBackground(null);
        titleRightImage.setBackgroundResource(DrawableRes2.common_nav_share_n);
        titleRightImage.setOnClickListener(this);

        editLayout = findViewById(ViewIds.device_function_edit);
        editLayout.setOnClickListener(this);
        editNewLayout = findViewById(ViewIds.device_function_edit_new);
        editButton = findViewById(ViewIds.edit_btn);
        editButton.setOnClickListener(this);
        onlineStateText = findViewById(ViewIds.online_state);
        onlineStateProgress = findViewById(ViewIds.online_state_pb);
        onlineMsgFailed = findViewById(ViewIds.online_msg_receive_failed);
        onlineMsgFailed.setOnClickListener(this);

        deviceTypeImage = findViewById(ViewIds.device_type_img);
        deviceNameText = findViewById(ViewIds.device_name);
        deviceTypeName = findViewById(ViewIds.device_type_name);
        deviceTypeName.setOnClickListener(this);
        deviceSnName = findViewById(ViewIds.device_sn_name);

        channelNameLayout = findViewById(ViewIds.device_function_channel_name);
        channelNameLayout.setOnClickListener(this);
        channelNameValue = findViewById(ViewIds.device_function_channel_name_value);
        editValue = findViewById(ViewIds.device_function_edit_value);
        msgReceiveLayout = findViewById(ViewIds.device_function_msg_receive);
        msgReceiveSwitch = findViewById(ViewIds.msg_receive_switch);
        msgReceiveSwitch.setOnClickListener(this);
        msgReceiveProgress = findViewById(ViewIds.msg_receive_pb);
        msgReceiveFailed = findViewById(ViewIds.msg_receive_failed);
        msgReceiveFailed.setOnClickListener(this);
        subscribeLayout = findViewById(ViewIds.device_function_subscribe);
        subscribeLayout.setOnClickListener(this);
        subscribeText = findViewById(ViewIds.device_function_subscribe_text);
        subscribeTips = findViewById(ViewIds.device_function_subscribe_tips);
        subscribeArrow = findViewById(ViewIds.subscribe_arrow);
        subscribeSwitch = findViewById(ViewIds.subscribe_switch);

        audioRecordingLayout = findViewById(ViewIds.device_function_audio_recording);
        audioRecordingSwitch = findViewById(ViewIds.device_function_audio_recording_switch);
        audioRecordingSwitch.setOnClickListener(this);
        audioRecordingProgress = findViewById(ViewIds.audio_recording_pb);
        audioRecordingFailed = findViewById(ViewIds.audio_recording_failed);
        audioRecordingFailed.setOnClickListener(this);
        subscribeSwitch.setOnClickListener(this);

        bellSettingLayout = findViewById(ViewIds.device_function_bell_setting);
        bellSettingLayout.setOnClickListener(this);
        bellValue = findViewById(ViewIds.bel_right_name);
        bellSettingProgress = findViewById(ViewIds.bell_setting_pb);
        bellSettingFailed = findViewById(ViewIds.bell_setting_failed);
        bellSettingFailed.setOnClickListener(this);
        quickResponseLayout = findViewById(ViewIds.device_function_quick_response);
        quickResponseLayout.setOnClickListener(this);
        aboutRingLayout = findViewById(ViewIds.device_function_about_ring);
        aboutRingLayout.setOnClickListener(this);
        aboutVtoLayout = findViewById(ViewIds.device_function_about_vto);
        aboutVtoLayout.setOnClickListener(this);
        aboutRingtoneLayout = findViewById(ViewIds.device_function_about_ringtone);
        aboutRingtoneLayout.setOnClickListener(this);
        pgmSettingLayout = findViewById(ViewIds.device_function_pgm_setting);
        pgmSettingLayout.setOnClickListener(this);
        linkageVideoLayout = findViewById(ViewIds.device_function_linkage_video);
        linkageVideoLayout.setOnClickListener(this);
        cloudPirLayout = findViewById(ViewIds.device_function_cloud_pir);
        cloudPirLayout.setOnClickListener(this);
        areaSettingLayout = findViewById(ViewIds.device_function_area_setting);
        areaSettingLayout.setOnClickListener(this);
        sensitivityValue = findViewById(ViewIds.sensivity_right_name);
        sensitivityProgress = findViewById(ViewIds.sensivity_pb);
        sensitivityFailed = findViewById(ViewIds.sensivity_failed);
        sensitivityFailed.setOnClickListener(this);
        searchlightItem = findViewById(ViewIds.device_function_searchlight_setting);
        searchlightItem.setOnClickListener(this);
        whitelightItem = findViewById(ViewIds.device_function_whitelight_setting);
        whitelightItem.setOnClickListener(this);
        awakeSettingItemView = findViewById(ViewIds.device_function_awake_setting);
        awakeSettingItemView.setOnClickListener(this);
        volumeItem = findViewById(ViewIds.device_function_volume);
        volumeItem.setOnClickListener(this);
        telrilorSoundLayout = findViewById(ViewIds.device_function_telrilor_sound_set);
        telrilorSoundLayout.setOnClickListener(this);
        xvrProtectLayout = findViewById(ViewIds.device_function_xvr_protect);
        xvrProtectSwitch = findViewById(ViewIds.xvr_protect_switch);
        xvrProtectProgress = findViewById(ViewIds.pb_protected_progressbar);
        xvrProtectSwitch.setOnClickListener(this);
        xvrProtectFailed = findViewById(ViewIds.xvr_protect_failed);
        xvrProtectFailed.setOnClickListener(this);
        telrilorTimeLayout = findViewById(ViewIds.device_function_telrilor_time_set);
        telrilorTimeLayout.setOnClickListener(this);
        openDoorRecordLayout = findViewById(ViewIds.device_function_open_door_record);
        openDoorRecordLayout.setOnClickListener(this);
        cloudGateStateLayout = findViewById(ViewIds.device_function_cloud_gate_state);
        cloudGateStateLayout.setOnClickListener(this);
        cloudGateSettingLayout = findViewById(ViewIds.device_function_cloud_gate_setting);
        cloudGateSettingLayout.setOnClickListener(this);
        cloudGateNetworkLayout = findViewById(ViewIds.device_function_cloud_gate_network_setting);
        cloudGateNetworkLayout.setOnClickListener(this);
        streamConfigLayout = findViewById(ViewIds.device_function_stream_config);
        streamConfigLayout.setOnClickListener(this);
        fillLightConfigItem = findViewById(ViewIds.device_function_fill_light_config);
        fillLightConfigItem.setOnClickListener(this);
        cloudTimeZoneLayout = findViewById(ViewIds.device_function_cloud_time_zone);
        cloudTimeZoneLayout.setOnClickListener(this);
        wifiSettingLayout = findViewById(ViewIds.device_function_wifi_setting);
        wifiSettingLayout.setOnClickListener(this);
        wifiSettingValue = findViewById(ViewIds.device_function_wifi_setting_value);
        wifiSettingProgress = findViewById(ViewIds.wifi_setting_pb);
        wifiSettingFailed = findViewById(ViewIds.wifi_setting_failed);
        wifiSettingFailed.setOnClickListener(this);
        frameRateLayout = findViewById(ViewIds.device_function_frame_rate);
        frameRateLayout.setOnClickListener(this);
        frameRateValue = findViewById(ViewIds.device_function_frame_rate_value);
        ProgressBar frameRateProgress = findViewById(ViewIds.frame_rate_pb);
        frameRateFailed = findViewById(ViewIds.frame_rate_failed);
        frameRateFailed.setOnClickListener(this);
        videoEncryptionLayout = findViewById(ViewIds.device_custom_video_encryption);
        videoEncryptionLayout.setOnClickListener(this);
        videoEncryptionValue = findViewById(ViewIds.custom_video_encryption_right_name);
        videoEncryptionProgress = findViewById(ViewIds.custom_video_encryption_pb);
        shareLayout = findViewById(ViewIds.device_function_share);
        shareLayout.setOnClickListener(this);
        shareValue = findViewById(ViewIds.device_function_share_value);
        shareProgress = findViewById(ViewIds.share_pb);
        shareFailed = findViewById(ViewIds.share_failed);
        shareFailed.setOnClickListener(this);

        depositLayout = findViewById(ViewIds.device_function_deposit);
        depositLayout.setOnClickListener(this);
        depositValue = findViewById(ViewIds.device_function_deposit_value);
        depositProgress = findViewById(ViewIds.deposit_pb);
        depositFailed = findViewById(ViewIds.deposit_failed);
        depositFailed.setOnClickListener(this);

        cloudUpgradeLayout = findViewById(ViewIds.device_function_cloud_upgrade);
        cloudUpgradeLayout.setOnClickListener(this);
        cloudUpgradeValue = findViewById(ViewIds.device_function_cloud_upgrade_value);
        cloudUpgradeProgress = findViewById(ViewIds.cloud_upgrade_pb);
        cloudUpgradeFailed = findViewById(ViewIds.cloud_upgrade_failed);
        cloudUpgradeFailed.setOnClickListener(this);
        remoteConfigLayout = findViewById(ViewIds.device_function_cloud_remote_config);
        remoteConfigLayout.setOnClickListener(this);
        specialStorageLayout = findViewById(ViewIds.rl_special_device_storage);
        specialStorageLayout.setOnClickListener(this);
        alarmOutLayout = findViewById(ViewIds.device_function_cloud_alarm_out);
        alarmOutLayout.setOnClickListener(this);
        otherParametersLayout = findViewById(ViewIds.device_function_other_parameters);
        otherParametersLayout.setOnClickListener(this);
        TextView startText = findViewById(ViewIds.device_function_start_text);
        startPreviewLayout = findViewById(ViewIds.device_function_start_preview);
        startPreviewLayout.setOnClickListener(this);
        alarmConfigLayout = findViewById(ViewIds.device_function_alarm_config);
        alarmConfigLayout.setOnClickListener(this);
        deleteLayout = findViewById(ViewIds.device_function_delete);
        deleteLayout.setOnClickListener(this);
        restartLayout = findViewById(ViewIds.device_function_restart);
        restartLayout.setOnClickListener(this);
        ledIndicatorItem = findViewById(ViewIds.led_indicator);
        // LED indicator: the retry reloads through openPreview, and a switch tap reports an event
        // before passing the inverted state to setLocked.
        ledIndicatorItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(51105);
                ledIndicatorItem.showLoading(true);
                mPresenter.openPreview();
                MethodTrace.exit(51105);
            }

            @Override
            public void onSwitchClick(boolean on) {
                MethodTrace.enter(51106);
                DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_led_indicator.toString());
                mPresenter.setLocked(!on);
                MethodTrace.exit(51106);
            }
        });

        alarmTitle = findViewById(ViewIds.function_alarm_title);
        playTitleText = findViewById(ViewIds.function_play_title);
        deviceSetTitleText = findViewById(ViewIds.function_device_set_title);
        aboutDeviceTitleText = findViewById(ViewIds.function_about_device_title);
        normalTitle = findViewById(ViewIds.function_normal_title);
        otherTitle = findViewById(ViewIds.function_other_title);
        localDeviceTips = findViewById(ViewIds.local_device_tips);

        channelNumLayout = findViewById(ViewIds.device_channel_num_ll);
        canAccessChannelNum = findViewById(ViewIds.can_access_channel_num_tv);
        accessChannelNum = findViewById(ViewIds.access_channel_num_tv);
        cloudLogcatLayout = findViewById(ViewIds.device_function_cloud_logcat);
        cloudLogcatLayout.setOnClickListener(this);
        gatewayUserManual = findViewById(ViewIds.gateway_user_manual);
        gatewayUserManual.setOnClickListener(this);
        wideDynamicItem = findViewById(ViewIds.device_function_wide_dynamic);
        // Wide dynamic: the retry reloads through resumeStream, and a switch tap passes the
        // inverted state to setPtz.
        wideDynamicItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(77339);
                wideDynamicItem.showLoading(true);
                mPresenter.resumeStream();
                MethodTrace.exit(77339);
            }

            @Override
            public void onSwitchClick(boolean on) {
                MethodTrace.enter(77340);
                mPresenter.setPtz(!on);
                MethodTrace.exit(77340);
            }
        });
        autoTrackingItem = findViewById(ViewIds.device_function_auto_tracking);
        // Auto tracking: the retry reloads through stopPlayback, and a switch tap passes the
        // inverted state to setFillLight.
        autoTrackingItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(95839);
                autoTrackingItem.showLoading(true);
                mPresenter.stopPlayback();
                MethodTrace.exit(95839);
            }

            @Override
            public void onSwitchClick(boolean on) {
                MethodTrace.enter(95840);
                mPresenter.setFillLight(!on);
                MethodTrace.exit(95840);
            }
        });
        // The working mode row has both a click listener, handled in onClick with setSound(true),
        // and an item listener whose one override handles the error retry with setSound(false).
        workingModeItem = findViewById(ViewIds.device_function_working_mode);
        workingModeItem.setOnClickListener(this);
        workingModeItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(96049);
                workingModeItem.showLoading(true);
                mPresenter.setSound(false);
                MethodTrace.exit(96049);
            }
        });
        MethodTrace.exit(92201);
    }

    /**
     * Single dispatcher for the plain rows. One Intent is created before the branches; several
     * branches fill and start it, others build their own, and the time zone callback captures it
     * to start later.
     */
    @Override
    public void onClick(View view) {
        MethodTrace.enter(92216);
        MethodTrace.traceClick(view);
        int id = view.getId();
        Intent intent = new Intent();
        if (id == ViewIds.title_left_image) {
            showConfirm();
        } else if (id == ViewIds.device_function_edit || id == ViewIds.edit_btn) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_edit.toString());

            if (mPresenter.currentDevice() == null) {
                LogHelper.d("blue", "presenter get device is null", null);
            } else if (mPresenter.currentDevice().getId() >= 1000000) {
                intent.putExtra("defence", ((DeviceSettingsPresenter) mPresenter).getDefenceState().name());
                intent.putExtra("device_arc", mPresenter.currentDevice());
                intent.putExtra("device", mPresenter.currentDevice().getCloudDevice());
                intent.setClass(DeviceFunctionCombineActivity.this, CloudDeviceEditActivity2.class);
                goToActivityForResult(intent, 200);
            } else if (mPresenter.currentDevice().getType() == 0
                    || mPresenter.currentDevice().getType() == 4) {
                intent.putExtra("type", "edit");
                intent.putExtra("id", mPresenter.currentDevice().getId());
                intent.putExtra("name", mPresenter.currentDevice().getDeviceName());
                intent.putExtra("isDoorAccess", mPresenter.currentDevice().getType() == 4);
                intent.setClass(DeviceFunctionCombineActivity.this, DeviceDetailActivity.class);
                goToActivityForResult(intent, 200);
            } else if (mPresenter.currentDevice().getType() == 1) {
                intent.putExtra("type", "edit");
                intent.putExtra("id", mPresenter.currentDevice().getId());
                intent.putExtra("ip", mPresenter.currentDevice().getIp());
                intent.putExtra("name", mPresenter.currentDevice().getDeviceName());
                intent.setClass(DeviceFunctionCombineActivity.this, DoorDeviceDetailActivity.class);
                goToActivityForResult(intent, 200);
            } else if (mPresenter.currentDevice().getType() == 2
                    || mPresenter.currentDevice().getType() == 3) {
                intent.setClass(DeviceFunctionCombineActivity.this, TelriLorDetailActivity.class);
                intent.putExtra("name", mPresenter.currentDevice().getDeviceName());
                intent.putExtra("sn", mPresenter.currentDevice().getIp());
                intent.putExtra("id", mPresenter.currentDevice().getId());
                intent.putExtra("type", mPresenter.currentDevice().getDeviceType());
                intent.putExtra("action", 0);
                if (mPresenter.currentDevice().getType() == 3) {
                    intent.putExtra("deviceType", 3);
                    intent.putExtra("flag", true);
                }
                goToActivityForResult(intent, 200);
            }
        } else if (id == ViewIds.device_function_channel_name) {
            // Channel name screen, request 215. onActivityResult has no branch for 215;
            // channelNameValue is otherwise updated by the mofify_channel_name_action bus event.
            Intent intent1 = new Intent();
            intent1.setClass(this, ModifyChannelNameActivity.class);
            intent1.putExtra("channelNum", mPresenter.channelCount());
            intent1.putExtra("device", mPresenter.currentDevice());
            goToActivityForResult(intent1, 215);
        } else if (id == ViewIds.device_function_msg_receive) {
            Intent msgIntent = new Intent(DeviceFunctionCombineActivity.this, MsgReceiveActivity.class);
            msgIntent.putExtra("deviceSN", mPresenter.currentDevice().getCloudDevice().getSN());
            // channelNum is passed as a string: "0" for cloud device type 12, otherwise the
            // presenter's channel count, with -1 mapped to "0".
            if (mPresenter.currentDevice().getCloudDevice().getDeviceType() == 12) {
                msgIntent.putExtra("channelNum", "0");
            } else {
                msgIntent.putExtra("channelNum", mPresenter.channelCount() != -1 ? String.valueOf(mPresenter.channelCount()) : "0");
            }
            goToActivity(msgIntent);
        } else if (id == ViewIds.msg_receive_failed) {
            mPresenter.showMenu();
            msgReceiveProgress.setVisibility(View.VISIBLE);
            msgReceiveFailed.setVisibility(View.GONE);
        } else if (id == ViewIds.msg_receive_switch) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_msg_switch.toString());
            // Sends the opposite of the switch's current selection; the switch itself changes only
            // when showOptions reports the result.
            mPresenter.setMuted(!view.isSelected());
        } else if (id == ViewIds.device_function_audio_recording_switch) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_audio_record.toString());
            // Same pattern for audio recording: the inverted selection goes to setNightMode, and
            // setFlags later updates the switch.
            mPresenter.setNightMode(!view.isSelected());
        } else if (id == ViewIds.audio_recording_failed) {
            mPresenter.loadTabs();
            audioRecordingProgress.setVisibility(View.VISIBLE);
            audioRecordingFailed.setVisibility(View.GONE);
        } else if (id == ViewIds.device_function_subscribe) {
            // The reported event depends on which of two fixed texts the row shows; any other text
            // reports nothing. When the subscribe switch is visible the tap ends there; otherwise
            // it calls stopScan.
            if (subscribeText.getText().toString().equals(getResources().getString(StringIds.function_sub_multi))) {
                DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_alarm_multi.toString());
            } else if (subscribeText.getText().toString().equals(getResources().getString(StringIds.telrilor_alarm_check))) {
                DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_alarm.toString());
            }
            if (subscribeSwitch.getVisibility() == View.VISIBLE) {
                MethodTrace.exit(92216);
                return;
            }
            mPresenter.stopScan();
        } else if (id == ViewIds.subscribe_switch) {
            mPresenter.setRecording(!subscribeSwitch.isSelected());
        } else if (id == ViewIds.device_function_bell_setting) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_bell_setting.toString());
            // If the presenter has a channel count, siren config opens with channelNum; otherwise
            // a device with more than one channel opens the channel selector in showMode 0, and a
            // single-channel device opens siren config without a channel.
            if (mPresenter.channelCount() != -1) {
                Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, SirenConfigActivity.class);
                intent1.putExtra("channelNum", mPresenter.channelCount());
                intent1.putExtra("device", mPresenter.currentDevice());
                goToActivity(intent1);
            } else if (mPresenter.currentDevice().getChannelCount() > 1) {
                Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, ChannelCommonSelecteActivity.class);
                intent1.putExtra("showMode", 0);
                intent1.putExtra("device", mPresenter.currentDevice());
                goToActivity(intent1);
            } else {
                Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, SirenConfigActivity.class);
                intent1.putExtra("device", mPresenter.currentDevice());
                goToActivity(intent1);
            }
        } else if (id == ViewIds.bell_setting_failed) {
            mPresenter.cancelTimer();
            bellSettingFailed.setVisibility(View.GONE);
            bellSettingProgress.setVisibility(View.VISIBLE);
        } else if (id == ViewIds.device_function_about_ring) {
            intent.setClass(DeviceFunctionCombineActivity.this, AboutDBConfig1x7Activity.class);
            intent.putExtra("deviceEntity", mPresenter.currentDevice().getCloudDevice());
            goToActivity(intent);
        } else if (id == ViewIds.device_function_about_vto) {
            // The VTO and ringtone about screens receive getIp() under the devSN key.
            intent.putExtra("devSN", mPresenter.currentDevice().getIp());
            intent.setClass(DeviceFunctionCombineActivity.this, DeviceAboutDoorBellActivity.class);
            goToActivity(intent);
        } else if (id == ViewIds.device_function_about_ringtone) {
            intent.putExtra("devSN", mPresenter.currentDevice().getIp());
            intent.setClass(DeviceFunctionCombineActivity.this, DeviceAboutRingToneActivity.class);
            goToActivity(intent);
        } else if (id == ViewIds.device_function_pgm_setting) {
            mPresenter.selectChannel(2);
        } else if (id == ViewIds.device_function_linkage_video) {
            mPresenter.pauseStream();
        } else if (id == ViewIds.device_function_cloud_pir) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_protection_setting.toString());
            if (mPresenter.currentDevice() != null) {
                Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, PirAlarmConfigActivity.class);
                intent1.putExtra("device", mPresenter.currentDevice());
                goToActivity(intent1);
            } else {
                LogHelper.d("blue", "presenter get device is null", null);
            }
        } else if (id == ViewIds.device_function_area_setting) {
            Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, DefenceSettingActivity.class);
            intent1.putExtra("device", mPresenter.currentDevice());
            goToActivity(intent1);
        } else if (id == ViewIds.sensivity_failed) {
            mPresenter.openSettings();
            sensitivityProgress.setVisibility(View.VISIBLE);
            sensitivityFailed.setVisibility(View.GONE);
        } else if (id == ViewIds.device_function_searchlight_setting) {
            Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, SearchlightConfigActivity.class);
            intent1.putExtra("device", mPresenter.currentDevice());
            goToActivity(intent1);
        } else if (id == ViewIds.device_function_whitelight_setting) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_whitelight.toString());
            Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, WhitelightConfigActivity.class);
            intent1.putExtra("device", mPresenter.currentDevice());
            goToActivity(intent1);
        } else if (id == ViewIds.device_function_awake_setting) {
            Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, DeviceAwakeSettingActivity.class);
            intent1.putExtra("device", mPresenter.currentDevice());
            goToActivity(intent1);
        } else if (id == ViewIds.device_function_working_mode) {
            // A tap shows a progress dialog first and passes true to setSound, unlike the load
            // pass and the error retry, which pass false.
            showProgressDialog(StringIds.common_msg_wait, false);
            mPresenter.setSound(true);
        } else if (id == ViewIds.device_function_volume) {
            // Cloud device type 21 opens the volume setting screen with the device; every other
            // device opens the ring volume screen with only devSN. getCloudDevice() is read after
            // the device null check but without its own check.
            if (null != mPresenter.currentDevice() && mPresenter.currentDevice().getCloudDevice().getDeviceType() == 21) {
                intent.putExtra("devSN", mPresenter.currentDevice().getIp());
                intent.putExtra(AppConstant.DEVICE, mPresenter.currentDevice());
                intent.setClass(this, DeviceVolumeSettingActivity.class);
                goToActivity(intent);
            } else {
                intent.putExtra("devSN", mPresenter.currentDevice().getIp());
                intent.setClass(this, DeviceRingVolumeConfigActivity.class);
                goToActivity(intent);
            }
        } else if (id == ViewIds.device_function_telrilor_sound_set) {
            mPresenter.reconnect();
        } else if (id == ViewIds.xvr_protect_switch) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_xvr_protect.toString());
            // Protection switch: the inverted selection goes to setAutoRefresh; showColor flips
            // the switch when it receives result 0.
            mPresenter.setAutoRefresh(!view.isSelected());
        } else if (id == ViewIds.xvr_protect_failed) {
            mPresenter.initDevice();
            xvrProtectProgress.setVisibility(View.VISIBLE);
            xvrProtectFailed.setVisibility(View.GONE);
        } else if (id == ViewIds.device_function_telrilor_time_set) {
            mPresenter.finishWizard();
        } else if (id == ViewIds.device_function_open_door_record) {
            Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, AccessControlOpenRecordActivity.class);
            intent1.putExtra("device", mPresenter.currentDevice());
            goToActivity(intent1);
        } else if (id == ViewIds.device_function_cloud_gate_state) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(AppConstant.DEVICE, mPresenter.currentDevice().getCloudDevice());
            goToActivity(ArcStatusActivity.class, bundle);
        } else if (id == ViewIds.device_function_cloud_gate_setting) {
            mPresenter.loadConfig();
        } else if (id == ViewIds.device_function_cloud_gate_network_setting) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_gateway_network.toString());
            Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, ArcNetWorkSettingActivity.class);
            intent1.putExtra("device", mPresenter.currentDevice());
            intent1.putExtra("deviceSN", mPresenter.currentDevice().getIp());
            goToActivity(intent1);
        } else if (id == ViewIds.device_function_stream_config) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_stream_config.toString());
            Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, DeviceStreamConfigActivity.class);
            intent1.putExtra("device", mPresenter.currentDevice());
            intent1.putExtra("channelNum", mPresenter.channelCount());
            goToActivityForResult(intent1, 208);
        } else if (id == ViewIds.device_function_fill_light_config) {
            // Ignored until showFillLight has stored a model.
            if (fillLightModel != null) {
                showFillLightPicker();
            }
        } else if (id == ViewIds.device_function_cloud_time_zone) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_time_zone.toString());
            ((DeviceSettingsPresenter) mPresenter).openSettingPage(new DefenceCallback() {
                @Override
                public void onDefenceChanged(AppConstant.Defence defence) {
                    MethodTrace.enter(99569);
                    switch (defence) {
                        case defence:
                            showToastInfo(StringIds.defence_is_setting_please_dis, Toast.LENGTH_SHORT);
                            break;
                        case unDefence:
                            if (mPresenter.currentDevice() == null) {
                                LogHelper.d("blue", "presenter get device is null", null);
                                break;
                            }
                            intent.putExtra("deviceEntity", mPresenter.currentDevice().getCloudDevice());
                            intent.putExtra("type", 1);
                            intent.setClass(DeviceFunctionCombineActivity.this, CloudDeviceTimeZoneActivity.class);
                            goToActivity(intent);
                            break;
                        case unKnown:
                            showToastInfo(StringIds.common_msg_unknow_error, Toast.LENGTH_SHORT);
                            break;

                        default:
                            break;
                    }
                    MethodTrace.exit(99569);
                }
            });
        } else if (id == ViewIds.device_function_wifi_setting) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_network.toString());
            Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, DeviceWifiConfigListActivity.class);
            intent1.putExtra("curWifiInfo", mPresenter.currentWifi());
            intent1.putExtra("deviceEntity", mPresenter.currentDevice().getCloudDevice());
            goToActivityForResult(intent1, 304);
        } else if (id == ViewIds.device_function_frame_rate) {
            Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, DeviceVideoFrameRateActivity.class);
            intent1.putExtra("frameRateType", frameRateType);
            intent1.putExtra("device", mPresenter.currentDevice());
            goToActivityForResult(intent1, 401);
        } else if (id == ViewIds.wifi_setting_failed) {
            mPresenter.loadWifi();
            wifiSettingProgress.setVisibility(View.VISIBLE);
            wifiSettingFailed.setVisibility(View.GONE);
        } else if (id == ViewIds.device_custom_video_encryption) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_encrypt.toString());
            Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, VideoEncryptionActivity.class);
            intent1.putExtra("device", mPresenter.currentDevice());
            goToActivityForResult(intent1, 203);
        } else if (id == ViewIds.device_function_share || id == ViewIds.title_right_image) {
            boolean demo = false;
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_share.toString());
            // Demo case: app type 100 with a restricted account and no authorization opens the
            // restricted tip instead of sharing. Otherwise cloud device type 11 picks the gateway
            // share screen and every other device the normal one; deviceSN is filled from getIp().
            if (ProviderFactory.getAppProvider().getAppType() == 100 && ProviderFactory.getLogicAccountCustomProvider().isRestricted() && !ProviderFactory.getAppProvider().isAuthorized()) {
                demo = true;
            }
            if (demo) {
                goToActivity(ProviderFactory.getDmssCompatibleProvider().getRestrictedTipIntent());
                MethodTrace.exit(92216);
                return;
            }

            Device currentDevice = mPresenter.currentDevice();
            boolean isGateway = currentDevice != null && currentDevice.getCloudDevice() != null && currentDevice.getCloudDevice().getDeviceType() == 11;

            Intent intentShare;
            if (isGateway) {
                intentShare = new Intent(DeviceFunctionCombineActivity.this, DeviceGateWayAddShareDCloudActivity.class);
            } else {
                intentShare = new Intent(DeviceFunctionCombineActivity.this, DeviceAddShareActivity.class);
            }
            intentShare.putExtra("device", currentDevice);
            intentShare.putExtra("deviceSN", currentDevice.getIp());
            goToActivity(intentShare);
        } else if (id == ViewIds.device_function_deposit) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.home_device_host.toString());
            boolean isDemo = false;
            // The deposit check is looser than the share check: app type 100 without authorization
            // is enough, whatever the restriction flag says.
            if (ProviderFactory.getAppProvider().getAppType() == 100 && !ProviderFactory.getAppProvider().isAuthorized()) {
                isDemo = true;
            }
            if (isDemo) {
                goToActivity(ProviderFactory.getDmssCompatibleProvider().getRestrictedTipIntent());
                MethodTrace.exit(92216);
                return;
            }

            Device dev = mPresenter.currentDevice();

            Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, DeviceDepositListActivity.class);
            intent1.putExtra("shareDevice", dev);
            goToActivity(intent1);

        } else if (id == ViewIds.share_failed) {
            // Share retry: syncDevices reloads the share count while the spinner replaces the
            // failed label.
            mPresenter.syncDevices();
            shareProgress.setVisibility(View.VISIBLE);
            shareFailed.setVisibility(View.GONE);
        } else if (id == ViewIds.device_function_cloud_upgrade) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_cloud_upgrade.toString());
            ((DeviceSettingsPresenter) mPresenter).openSettingPage(new DefenceCallback() {
                @Override
                public void onDefenceChanged(AppConstant.Defence defence) {
                    MethodTrace.enter(95631);
                    switch (defence) {
                        case defence:
                            showToastInfo(StringIds.defence_is_setting_please_dis, Toast.LENGTH_SHORT);
                            break;
                        case unDefence:
                            mPresenter.checkUpdate();
                            break;
                        case unKnown:
                            showToastInfo(StringIds.common_msg_unknow_error, Toast.LENGTH_SHORT);
                            break;

                        default:
                            break;
                    }
                    MethodTrace.exit(95631);
                }
            });
        } else if (id == ViewIds.cloud_upgrade_failed) {
            // Upgrade retry: closeSettings reloads the upgrade state, the same call
            // refreshDeviceState and the upgrade bus event make.
            mPresenter.closeSettings();
            cloudUpgradeFailed.setVisibility(View.GONE);
            cloudUpgradeProgress.setVisibility(View.VISIBLE);
        } else if (id == ViewIds.device_function_cloud_remote_config) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_remote_config.toString());
            // Demo devices get a no-permission toast; every other device goes on to startPlayback.
            if (DeviceManager.instance().isDHDemo(mPresenter.currentDevice())) {
                showToastInfo(StringIds.common_msg_no_permission, Toast.LENGTH_SHORT);
                MethodTrace.exit(92216);
                return;
            }
            mPresenter.startPlayback();
        } else if (id == ViewIds.rl_special_device_storage) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_storage_manager.toString());
            // Dedicated storage path: it needs permission, the user feature flag, a cloud device
            // on platform 2 and exactly one channel. Type 18 opens the special disk screen and
            // other types call removeDevice with the SN. Failing that, devices with "LocalStorage"
            // or "MultipleLocalStorage" go through showHelp, and the rest do nothing.
            if (mPresenter.hasPermission() && ProviderFactory.getUserProvider().isFeatureEnabled() && mPresenter.currentDevice().getCloudDevice() != null && mPresenter.currentDevice().getCloudDevice()
                    .getDevPlatform() == 2 && mPresenter.currentDevice().getChannelCount() == 1) {
                if (mPresenter.currentDevice().getCloudDevice().getDeviceType() == 18) {
                    Intent intent1 = new Intent(DeviceFunctionCombineActivity.this, SpecialDiskStateActivity.class);
                    intent1.putExtra("device", mPresenter.currentDevice());
                    goToActivity(intent1);
                } else {
                    mPresenter.removeDevice(mPresenter.currentDevice().getCloudDevice().getSN());
                }
            } else if (mPresenter.currentDevice().getCloudDevice() != null) {
                if (mPresenter.currentDevice()
                        .getCloudDevice()
                        .hasAbility("LocalStorage")
                        || mPresenter.currentDevice()
                        .getCloudDevice()
                        .hasAbility("MultipleLocalStorage")) {
                    mPresenter.showHelp();
                }
            }
        } else if (id == ViewIds.device_function_cloud_alarm_out) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_alarm_out.toString());
            mPresenter.saveConfig();
        } else if (id == ViewIds.device_function_other_parameters) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_parameter.toString());
            // Only getType 0 opens SolarSystemActivity; it uses request code 208, so its result
            // gets the same cleanup as stream config in onActivityResult.
            if (mPresenter.currentDevice() != null && mPresenter.currentDevice().getType() == 0) {
                intent.putExtra("getsolarsystem", mPresenter.currentDevice());
                intent.setClass(this, SolarSystemActivity.class);
                goToActivityForResult(intent, 208);
            }
        } else if (id == ViewIds.device_function_start_preview) {
            mPresenter.pauseStream();
        } else if (id == ViewIds.device_function_alarm_config) {
            Bundle bundle = new Bundle();
            bundle.putString("deviceSN", mPresenter.currentDevice().getIp());
            goToActivity(DeviceAlarmSettingActivity2.class, bundle);
        } else if (id == ViewIds.device_function_delete) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_delete.toString());

            // Delete goes straight to the presenter's disconnect after the event report; no
            // confirmation is shown here.
            mPresenter.disconnect();
        } else if (id == ViewIds.device_function_quick_response) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_quick_response.toString());
            Bundle bundle = new Bundle();
            bundle.putString("deviceSN", mPresenter.currentDevice().getIp());
            bundle.putInt("channelNum", mPresenter.channelCount());
            goToActivity(DoorQuickResponseActivity.class, bundle);
        } else if (id == ViewIds.device_function_restart) {
            DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.device_detail_restart.toString());
            // Restart goes to resetDevice after the event report.
            mPresenter.resetDevice();
        } else if (id == ViewIds.device_function_cloud_logcat) {
            if (mPresenter.currentDevice() != null) {
                intent.putExtra("deviceEntity", mPresenter.currentDevice().getCloudDevice());
                intent.putExtra("type", 1);
                intent.setClass(this, CloudDeviceLogcatActivity.class);
                goToActivity(intent);
            } else {
                LogHelper.d("blue", "presenter get device is null", null);
            }
        } else if (id == ViewIds.gateway_user_manual) {
            // Opens a fixed manual document through the main provider's web page helper, titled
            // with the user manual text.
            ProviderFactory.getDmssMainProvider()
                    .openWebPage(this,
                            "https://docs.vendor.example/help/alarm_hub_user_manual.pdf",
                            getResources().getString(StringIds.text_user_manual));
        } else if (id == ViewIds.device_type_name) {
            // getEllipsisCount(1) reads line index 1, the second line; a positive count means that
            // line was cut short, so the popup shows the full name.
            if (deviceTypeName.getLayout()
                    .getEllipsisCount(1) > 0) {
                showMessagePopup(deviceTypeName);
            }
        }
        MethodTrace.exit(92216);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(92202);
        // Builds the presenter with this view and casts it to T; the casts to
        // DeviceSettingsPresenter in onClick depend on this. attachView receives the window's
        // decor view.
        mPresenter = (T) new DeviceSettingsPresenter(this);
        mPresenter.attachView(getWindow().getDecorView());
        MethodTrace.exit(92202);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(92199);
        // super runs first, so base handling happens before these screen-specific updates.
        super.onMessageEvent(event);
        if (event instanceof DMSSCommonEvent) {
            String code = event.getCode();
            // Device deletion closes the screen without checking which device was deleted; an
            // upgrade event reloads upgrade info only when the bundle's deviceId equals the
            // current device's id.
            if (DMSSCommonEvent.DEVICE_DELETED.equalsIgnoreCase(code)) {
                showConfirm();
            } else if (DMSSCommonEvent.DEVICE_CLOUD_UPGRAD.equals(code)) {
                Device currentDevice = mPresenter.currentDevice();
                if (null != ((DMSSCommonEvent) event).getBundle()
                        && currentDevice.getId() == ((DMSSCommonEvent) event).getBundle()
                        .getInt("deviceId")) {
                    mPresenter.closeSettings();
                }
            }
        } else if (event instanceof DeviceManagerCommonEvent) {
            // The USB and camera capability codes are accepted but do nothing here.
            if ("device_manager_get_usb_cap_action".equals(event.getCode())) {
            } else if ("device_manager_get_camera_cap_action".equals(event.getCode())) {
            } else if ("mofify_channel_name_action".equals(event.getCode())) {
                // The new channel name always updates the row; the title changes only for cloud
                // device type 19 when the presenter reports no permission.
                String newChannelName = ((DeviceManagerCommonEvent) event).getBundle()
                        .getString("channelName");
                channelNameValue.setText(newChannelName);
                Device currentDevice = mPresenter.currentDevice();
                if (currentDevice != null && currentDevice.getCloudDevice() != null &&
                        currentDevice.getCloudDevice().getDeviceType() == 19 &&
                        !mPresenter.hasPermission()) {
                    titleText.setText(newChannelName);
                }
            } else if ("device_modify_deference_sensitivity".equals(event.getCode())) {
                // The sensitivity and alarm ring events reuse the load callbacks with success
                // true.
                showLoadState(true,
                        ((DeviceManagerCommonEvent) event).getBundle()
                                .getInt("sensitivity"));
            } else if ("device_modify_alarm_ring".equals(event.getCode())) {
                showNotice(true,
                        ((DeviceManagerCommonEvent) event).getBundle()
                                .getString("alarm_ring"));
            } else if ("device_share_num".equals(event.getCode())) {
                // Same rule as result 201: a positive count shows the shared text and zero blanks
                // it.
                int sharedNum = ((DeviceManagerCommonEvent) event).getBundle().getInt("device_shared_num");
                shareValue.setText(sharedNum > 0 ?
                        getString(StringIds.device_function_share_has_share) : "");
            } else if ("access_channel_num".equals(event.getCode())) {
                int channelNum = ((DeviceManagerCommonEvent) event).getBundle().getInt("accessChannelNum");
                accessChannelNum.setText(channelNum + "");
            } else if ("work_mode".equals(event.getCode())) {
                // The work mode event updates only the label, with open false; a bundle without
                // the extra yields null, which showWorkMode treats as a failure and shows the
                // error view.
                solarWorkMode = (SolarWorkMode) ((DeviceManagerCommonEvent) event).getBundle()
                        .getSerializable("workMode");
                showWorkMode(false, true, solarWorkMode);
            }
        } else if (event instanceof MessageCenterEvent) {
            // Four subscription result codes are forwarded with their bundle to routeTo; other
            // message center codes are ignored.
            if ("message_subscribe_success".equals(event.getCode()) ||
                    "message_subscribe_failed".equals(event.getCode()) ||
                    "message_cancel_subscribe_failed".equals(event.getCode()) ||
                    "message_cancel_subscribe_success".equals(event.getCode())) {
                mPresenter.routeTo(event.getCode(), ((MessageCenterEvent) event).getBundle());
            }
        }
        MethodTrace.exit(92199);
    }

    /**
     * Gives the presenter this activity for dialogs and navigation.
     */
    @Override
    public BaseActivity currentActivity() {
        return this;
    }

    /**
     * Hands frameRateType to the presenter under this interface name: 0 unknown, 1 PAL, 2 NTSC.
     */
    @Override
    public int currentTab() {
        return frameRateType;
    }

    /**
     * Same as startActivityFor but without a result; dropped while finishing.
     */
    @Override
    public void startActivity2(Intent intent, Class cls) {
        MethodTrace.enter(92221);
        if (!isFinishing()) {
            intent.setClass(this, cls);
            goToActivity(intent);
        }
        MethodTrace.exit(92221);
    }

    /**
     * Protection switch load result, posted to the UI thread. retCode 0 with any state other than
     * -1 shows the switch, selected for a non-zero state, so 1 shows on and 0 off; a non-zero
     * retCode or state -1 shows the retry label, which calls initDevice.
     */
    @Override
    public void showPage(int retCode, int state) {
        MethodTrace.enter(92272);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(72215);
                xvrProtectProgress.setVisibility(View.GONE);
                if (retCode == 0 && state != -1) {
                    xvrProtectSwitch.setVisibility(View.VISIBLE);
                    xvrProtectFailed.setVisibility(View.GONE);
                    xvrProtectSwitch.setSelected(state != 0);
                } else {
                    xvrProtectSwitch.setVisibility(View.GONE);
                    xvrProtectFailed.setVisibility(View.VISIBLE);
                }
                MethodTrace.exit(72215);
            }
        });
        MethodTrace.exit(92272);
    }

    /**
     * Protection switch change result, on the UI thread: the progress dialog is hidden, retCode 0
     * flips the switch's selection, and any other code leaves it as it was.
     */
    @Override
    public void showColor(int retCode) {
        MethodTrace.enter(92273);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(77312);
                hideProgressDialog();
                switch (retCode) {
                    case 0:
                        xvrProtectSwitch.setSelected(!xvrProtectSwitch.isSelected());
                        break;

                    default:
                        break;
                }
                MethodTrace.exit(77312);
            }
        });
        MethodTrace.exit(92273);
    }

    /**
     * super runs first, then the focus change is passed to the trace helper.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }
}
