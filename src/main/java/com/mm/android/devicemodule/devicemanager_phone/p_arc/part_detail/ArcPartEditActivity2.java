/*
 * Runs the edit screen for one alarm-hub part. ArcPartEditPresenter is created with this activity
 * as its view, and showPartPair picks a page object (deviceController) from the part's model name
 * or type. That page is bound to the activity and presenter, and its view fills the container.
 * Most view callbacks forward to that page only when one exists, so calls made before a successful
 * pair do nothing. Settings edited elsewhere arrive as EventBus events in onMessageEvent, which
 * forwards some to the presenter and writes others into the ArcPartInfo held in the launch bundle.
 * onDestroy releases the page and posts that ArcPartInfo back out.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.device.arc.factory.DetailPageFactory;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcPartView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartEditPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.ArcAra13W2Part;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.ArcArd1731W2Part;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.ArcKeyboardPart;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.ArcPartBase;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.ArcRelayPart;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.ArcRepeaterPart;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.ArcSingleButtonPart;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.ArcSingleButtonPart2;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.ArcSmokePart;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.ArcPartDetailPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.WallSwitchPart;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ArcPartView for ArcPartEditPresenter and hands most view calls on to whichever part
 * page showPartPair installed.
 */
public class ArcPartEditActivity2 extends BaseMvpActivity implements ArcPartView {

    /**
     * Centre title: a fixed string after initTitleBar, then replaced by the part's name in
     * showPartInfo and showPartName.
     */
    private TextView title;
    /**
     * Page object for the current part type. It stays null until showPartPair matches a type or
     * model, and every forwarding method checks it for null, so early calls are silently skipped.
     */
    private ArcPartBase deviceController;
    /**
     * Created in initPresenter and passed to the page in bind; onMessageEvent calls it without a
     * null check, so it relies on initPresenter having run first.
     */
    private ArcPartEditPresenter presenter;
    /**
     * Holds the single page view; looked up in initView and emptied before each new page view is
     * added.
     */
    private FrameLayout container;

    /**
     * Replaced by the paired model name at the start of showPartPair, before any page is chosen
     * from it.
     */
    private String modelName = "ARA13-W2";

    /**
     * Makes the left title image close the activity and shows a default title until the part's
     * real name arrives.
     */
    private void initTitleBar() {
        MethodTrace.enter(54770);
        ImageView ivTitleLeftImage = (ImageView) findViewById(ViewIds.title_left_image);
        ivTitleLeftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        ivTitleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(53150);
                MethodTrace.traceClick(v);
                ArcPartEditActivity2.this.finish();
                MethodTrace.exit(53150);
            }
        });
        title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.cloud_device_name);
        MethodTrace.exit(54770);
    }

    /**
     * Handles the beep volume event by refreshing the page only; unlike most settings events, it
     * writes nothing into the stored ArcPartInfo.
     */
    private void setBeepVolume(int params) {
        MethodTrace.enter(54789);
        if (deviceController != null) {
            deviceController.updateBeepVolume(params);
        }
        MethodTrace.exit(54789);
    }

    /**
     * Page refresh for a new sensor type; the sensor type branch of onMessageEvent stores the
     * value in ArcPartInfo before calling this.
     */
    private void updateSensorType(String params) {
        MethodTrace.enter(54765);
        if (deviceController != null) {
            deviceController.updateSensorType(params);
        }
        MethodTrace.exit(54765);
    }

    /**
     * Forwards the alarm enable flag to the page, in the same null-checked way as the other
     * pass-through callbacks below.
     */
    @Override
    public void setPartAlarmEnabled(boolean enable) {
        MethodTrace.enter(54787);
        if (deviceController != null) {
            deviceController.setAlarmEnabled(enable);
        }
        MethodTrace.exit(54787);
    }

    @Override
    public void showPartCount(int count) {
        MethodTrace.enter(54784);
        if (deviceController != null) {
            deviceController.showCount(count);
        }
        MethodTrace.exit(54784);
    }

    @Override
    public void clearPartList() {
        MethodTrace.enter(54774);
        if (deviceController != null) {
            deviceController.clearList();
        }
        MethodTrace.exit(54774);
    }

    /**
     * A null upgrade or a missing page leaves the page untouched; otherwise the page receives
     * exactly isCanBeUpgrade, for example false when no upgrade is offered.
     */
    @Override
    public void showPartUpgrade(ArcPartUpgrade upgrade) {
        MethodTrace.enter(54785);
        if (upgrade != null) {
            if (deviceController != null) {
                if (upgrade.isCanBeUpgrade()) {
                    deviceController.setUpgradeAvailable(true);
                } else {
                    deviceController.setUpgradeAvailable(false);
                }
            }
        }
        MethodTrace.exit(54785);
    }

    @Override
    public void showUpgradeStart() {
        MethodTrace.enter(54775);
        if (deviceController != null) {
            deviceController.onUpgradeStart();
        }
        MethodTrace.exit(54775);
    }


    @Override
    public void hidePartDialog() {
        MethodTrace.enter(54778);
        if (deviceController != null) {
            deviceController.hideDialog();
        }
        MethodTrace.exit(54778);
    }

    @Override
    public void showPartEmpty() {
        MethodTrace.enter(54773);
        if (deviceController != null) {
            deviceController.showEmpty();
        }
        MethodTrace.exit(54773);
    }

    @Override
    public void showPartTip() {

    }

    /**
     * Chooses the page class for the paired part, binds it to this activity and the presenter, and
     * swaps its view into the container. It needs container from initView and presenter from
     * initPresenter, so it must run after both.
     */
    @Override
    public void showPartPair(String partType, String partModelName) {
        MethodTrace.enter(54769);
        this.modelName = partModelName;
        // Some pages are chosen by model name, the others by part type
        if ("ARA13-W2".equals(modelName)) {
            deviceController = DetailPageFactory.instantiate(ArcAra13W2Part.class);
        } else {
            // The remaining tests run top to bottom and the first match wins, mixing type and
            // model checks. For example, a "SingleChannel" part with model "ARD821-W2" takes the
            // SingleChannel branch and never reaches ArcSingleButtonPart2.
            if ("ProRepeater".equals(partType)) {
                deviceController = DetailPageFactory.instantiate(ArcRepeaterPart.class);

            } else if ("SingleChannel".equals(partType)) {
                deviceController = DetailPageFactory.instantiate(ArcPartDetailPresenter.class);

            } else if ("ARD821-W2".equals(modelName)) {
                deviceController = DetailPageFactory.instantiate(ArcSingleButtonPart2.class);

            } else if ("ARD822-W2".equals(modelName)) {
                deviceController = DetailPageFactory.instantiate(ArcSingleButtonPart.class);
            } else if ("Smoke".equals(partType)) {
                deviceController = DetailPageFactory.instantiate(ArcSmokePart.class);

            } else if ("LEDKeypad".equals(partType)) {
                deviceController = DetailPageFactory.instantiate(ArcKeyboardPart.class);
            } else if ("PIRCam".equals(partType)) {
                deviceController = DetailPageFactory.instantiate(ArcArd1731W2Part.class);
            } else if ("WallSwitch".equals(partType)) {
                deviceController = DetailPageFactory.instantiate(WallSwitchPart.class);
            } else if ("Relay".equals(partType)) {
                deviceController = DetailPageFactory.instantiate(ArcRelayPart.class);
            }
        }
        // An unmatched pair leaves deviceController unchanged. On the first call it is null and
        // nothing is shown; otherwise the earlier page is bound again and its view re-added.
        if (deviceController != null) {
            deviceController.bind(this, presenter);
            // Clearing first means a second pair replaces the page view instead of stacking it. It
            // also detaches a re-added view, because Android's addView throws when the view
            // already has a parent.
            container.removeAllViews();
            container.addView(deviceController.getContentView());
        }
        MethodTrace.exit(54769);
    }

    @Override
    public void showPartInfo(ArcPartInfo arcPartInfo) {
        MethodTrace.enter(54771);
        // The title is set even when no page exists yet, so arcPartInfo must not be null here.
        title.setText(arcPartInfo.getName());
        if (deviceController != null) {
            deviceController.setPartInfo(arcPartInfo);
        }
        MethodTrace.exit(54771);
    }

    @Override
    public void showPartIndex(int index) {
        MethodTrace.enter(54782);
        if (deviceController != null) {
            deviceController.showIndex(index);
        }
        MethodTrace.exit(54782);
    }

    @Override
    public void dismissUpgrade() {
        MethodTrace.enter(54776);
        if (deviceController != null) {
            deviceController.dismissUpgrade();
        }
        MethodTrace.exit(54776);
    }

    @Override
    public void reloadParts() {
        MethodTrace.enter(54779);
        if (deviceController != null) {
            deviceController.reload();
        }
        MethodTrace.exit(54779);
    }

    @Override
    public void showPartProgress() {
        MethodTrace.enter(54780);
        if (deviceController != null) {
            deviceController.showProgress();
        }
        MethodTrace.exit(54780);
    }

    @Override
    public void showDeviceCaps(DeviceCaps deviceCaps) {
        MethodTrace.enter(54786);
        if (deviceController != null) {
            deviceController.setDeviceCaps(deviceCaps);
        }
        MethodTrace.exit(54786);
    }

    /**
     * Sends the given device under "device_arc_part_delete" so other screens can act on the
     * removal, then closes this screen. Posting happens before finish.
     */
    @Override
    public void showPartDevice(Device deleteDevice) {
        MethodTrace.enter(54772);
        Bundle para = new Bundle();
        para.putSerializable(AppConstant.DEVICE, deleteDevice);
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_delete", para));
        finish();
        MethodTrace.exit(54772);
    }

    /**
     * Keeps the title and the page's name field in step when a new name is reported.
     */
    @Override
    public void showPartName(String name) {
        MethodTrace.enter(54783);
        title.setText(name);
        if (deviceController != null) {
            deviceController.updateName(name);
        }
        MethodTrace.exit(54783);
    }

    @Override
    public void showPartError() {
        MethodTrace.enter(54777);
        if (deviceController != null) {
            deviceController.showError();
        }
        MethodTrace.exit(54777);
    }


    @Override
    public void notifyPartChanged() {
        MethodTrace.enter(54781);
        if (deviceController != null) {
            deviceController.notifyChanged();
        }
        MethodTrace.exit(54781);
    }

    @Override
    public void setPartOnline(boolean isOnline) {

    }

    @Override
    public void resetPartState() {
        MethodTrace.enter(54788);
        if (deviceController != null) {
            deviceController.resetState();
        }
        MethodTrace.exit(54788);
    }

    @Override
    public void onPartsLoaded() {

    }

    @Override
    public void setPartSelected(boolean enable) {

    }

    /**
     * The presenter is assigned before any call on it, so callbacks reaching showPartPair during
     * these calls can already pass it to bind. The bundle is dispatched first so the show and
     * upgrade requests work on the launched part's data.
     */
    @Override
    protected void initPresenter() {
        MethodTrace.enter(54768);
        presenter = new ArcPartEditPresenter<>(this, this);
        presenter.dispatchBundleData(getBundle());
        presenter.showPartInfo();
        presenter.showArcPartInfo();
        presenter.upgradePart();
        MethodTrace.exit(54768);
    }

    /**
     * Must run before initView, whose findViewById lookups resolve against this layout.
     */
    @Override
    protected void initLayout() {
        MethodTrace.enter(54766);
        setContentView(LayoutRes.activity_arc_part_edit_2);
        MethodTrace.exit(54766);
    }

    /**
     * Sets up the title bar and caches container, which showPartPair later fills.
     */
    @Override
    protected void initView() {
        MethodTrace.enter(54767);
        initTitleBar();
        container = (FrameLayout) findViewById(ViewIds.container);
        MethodTrace.exit(54767);
    }

    @Override
    protected void initData() {

    }


    /**
     * Keeps the base behaviour, then records the focus change for tracing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }


    /**
     * Dispatches settings events by code, ignoring case; the first matching branch runs, and
     * unknown codes get only the base handling. Each branch either forwards the value to the
     * presenter, or patches the ArcPartInfo under "ArcPartInfo" in the launch bundle and refreshes
     * the page where the page has an update method. Those bundle edits happen only while a page
     * exists.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(54764);
        super.onMessageEvent(event);
        if ("device_arc_part_modifyname".equalsIgnoreCase(event.getCode())) {
            // The handled codes are expected to arrive as DeviceManagerCommonEvent, as this cast
            // requires.
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            String partName = (String) data.get("alarmPartName");
            presenter.setPartName(partName);
        } else if ("device_arc_part_modify_alarmduration".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            // Read with get and cast to Integer, so a missing key reaches the presenter as null
            // rather than 0.
            Integer duration = (Integer) data.get("integer_param");
            presenter.setDuration(duration);
        } else if ("device_arc_part_modify_volume_state".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            Integer volume = (Integer) data.get("integer_param");
            // Only the delay uses getInt with a default of -1, so a missing delay arrives as -1
            // while a missing volume or enable arrives as null.
            int delay = data.getInt("integer_param2", -1);
            Boolean enable = (Boolean) data.get("bool_param");
            String cmd = data.getString("string_param");
            presenter.setBeepConfig(volume, enable, cmd, delay);
        } else if ("device_arc_part_modify_powerlaunch".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            Integer signal = (Integer) data.get("integer_param");
            presenter.setRssi(signal);
        } else if ("device_arc_part_modify_enterexitdelaytime".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            // getInt yields 0 for an absent key, so missing delays are sent to the presenter as 0.
            int inDelay = data.getInt("integer_param");
            int exitDelay = data.getInt("integer_param2");
            presenter.setDelays(inDelay, exitDelay);
        } else if ("device_arc_part_modify_sensitivity".equalsIgnoreCase(event.getCode())) {//灵敏度
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            int sensitivity = data.getInt("integer_param");
            presenter.setSensitivity(sensitivity);
        } else if ("device_arc_part_modify_subsystem".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            int subssystem = data.getInt("integer_param");
            presenter.setSubSystem(subssystem);
        } else if ("device_arc_part_modify_subsystem_list".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            // getIntegerArrayList returns null when the key is absent, and that null is passed on
            // unchanged.
            ArrayList<Integer> subssystems = data.getIntegerArrayList("integer_param");
            presenter.setSubSystems(subssystems);
        } else if ("device_arc_part_upgrade_success".equalsIgnoreCase(event.getCode())) {
            Bundle para = ((DeviceManagerCommonEvent) event).getBundle();
            String serial = para.getString("alarmPartSN");
            String version = para.getString("alarmPartVersion");

            // Reacts only when the upgraded serial matches this part, compared without regard to
            // case; for example "ab12" matches a part whose serial is "AB12". Upgrade events for
            // other parts are ignored.
            if(presenter.getPartSn() != null && presenter.getPartSn().equalsIgnoreCase(serial)){
                if (deviceController != null) {
                    // Shows the no-newer-version tip and records the new version under the same
                    // bundle key that onDestroy later posts.
                    deviceController.showUpgradeTip(getResources().getString(StringIds.device_function_upgrade_no_new));
                    ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                    info.setVersion(version);
                }
            }
        } else if ("device_arc_part_modify_beepvolume".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            int volume = data.getInt("integer_param");
            // Uses the page-only refresh in setBeepVolume; ArcPartInfo keeps its old beep value.
            setBeepVolume(volume);
        } else if ("device_arc_part_modify_enable_config".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            String config = data.getString("string_param");
            if (deviceController != null) {
                // The new status is stored and also pushed to the page, so the screen shows it at
                // once.
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setSmartDevStatus(config);
                deviceController.updateSmartDevStatus(config);
            }
        } else if ("device_arc_part_modify_sensor_type".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            String config = data.getString("string_param");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setSensorType(config);
                updateSensorType(config);
            }
        } else if ("device_arc_part_modify_input_type".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            String config = data.getString("string_param");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setInputType(config);
                // The page receives the new input type together with the alarm type already
                // stored, so both can be shown consistently.
                deviceController.updateInputType(config,info.getAlarmType());
            }
        }else if ("device_arc_part_modify_alarm_type".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            String config = data.getString("string_param");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setAlarmType(config);
                // The test is an exact, case-sensitive match. "Intrusion" clears full-day alarm;
                // any other value, including null or "intrusion" in lower case, sets it.
                if (!"Intrusion".equals(config)) {
                    info.setFullDayAlarm(true);
                } else {
                    info.setFullDayAlarm(false);
                }
                deviceController.updateAlarmType(config);
            }
        }else if ("device_arc_part_modify_led_bright".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            int level = data.getInt("integer_param");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                // The bundle value and the page are updated together; the keyboard brightness
                // event below does the same.
                info.setLedBrightnessLevel(level);
                deviceController.updateLedBrightness(level);
            }
        }else if ("device_arc_part_modify_miss_press".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            int level = data.getInt("integer_param");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                // The anti-mispress level is stored first and then shown on the page.
                info.setAntiMispress(level);

                deviceController.updateAntiMispress(level);
            }
        }else if ("device_arc_part_keyboard_lock_conditions".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            int times = data.getInt("integer_param");
            int duration = data.getInt("integer_param2");
            // A missing lock_enable defaults to false. These lock settings are only stored; the
            // page is not refreshed.
            boolean lockEnable = data.getBoolean("lock_enable",false);
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setLockLoginTimes(times);
                info.setLoginFailLockTime(duration);
                info.setLockLoginEnable(lockEnable);
            }
        }else if ("device_arc_part_keyboard_card_enable".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            // A missing flag reads as false and is stored without a page refresh.
            boolean cardEnable = data.getBoolean("bool_param",false);
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setCardReaderEnable(cardEnable);
            }
        }else if ("device_arc_part_keyboard_card_crypt".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            boolean cardCrypt = data.getBoolean("bool_param");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                // Maps the flag to an encryption code: true stores 1 and false stores 2. A missing
                // bool_param reads as false and so stores 2.
                info.setEncryption(!cardCrypt ? 2 : 1);
            }
        }else if ("device_arc_part_keyboard_bright".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            int level = data.getInt("integer_param");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                // Handled the same way as the LED brightness event, writing the same brightness
                // field.
                info.setLedBrightnessLevel(level);
                deviceController.updateLedBrightness(level);
            }
        }else if ("device_arc_part_keyboard_volume".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            int volume = data.getInt("integer_param");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                // The new volume is stored and then shown on the page.
                info.setVolume(volume);
                deviceController.updateVolume(volume);
            }
        }else if ("device_arc_part_keyboard_button_element".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            ButtonElement be = (ButtonElement) data.getSerializable("seria_param");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                // Finds the first stored button element whose type equals the incoming one and
                // copies its enable and siren linkage values. If no type matches, nothing changes,
                // and break stops at the first match even when types repeat.
                for(ButtonElement element :info.getButtonElements()){
                    if(element.getType().equals(be.getType())){
                        element.setEnable(be.getEnable());
                        element.setSirenLinkage(be.getSirenLinkage());
                        break;
                    }
                }
            }
        }else if ("device_arc_part_pircam_capture".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();

            String resolutionName = data.getString("snap_shot_resolution_name");
            int number = data.getInt("snap_shot_number");
            int times = data.getInt("snap_shot_times");
            // The trigger alarm interval is read from the "trigger" key. All four snapshot values
            // are stored without a page refresh.
            int interval = data.getInt("trigger");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setSnapshotResolutionName(resolutionName);
                info.setSnapshotNumber(number);
                info.setSnapshotTimes(times);
                info.setTriggerAlarmInterval(interval);
            }
        }else if ("device_arc_part_pircam_wifi_setting".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();

            // Absent booleans read as false, the priority as 0 and the strings as null, and all
            // are stored as read.
            boolean wifiEnable = data.getBoolean("external_wifi_enable");
            int priority = data.getInt("external_wifi_priority");
            boolean syncEnable = data.getBoolean("wifi_info_sync_enable");
            String wifiSid = data.getString("wifi_info_sid");
            String wifiPassword = data.getString("wifi_info_password");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setExternalWifiEnable(wifiEnable);
                info.setExternalWifiPriority(priority);
                info.setWifiInfoSyncEnable(syncEnable);
                info.setWifiInfoSid(wifiSid);
                info.setWifiInfoPassword(wifiPassword);
            }
        }else if ("device_arc_part_pircam_temp_alarm".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            boolean enable = data.getBoolean("temp_alarm_enable");
            // Missing limits read as 0.0 through getDouble and are stored as such.
            double lower = data.getDouble("temp_alarm_lower");
            double upper = data.getDouble("temp_alarm_upper");

            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setOverTemperatureAlarmEnable(enable);
                info.setOverTemperatureAlarmLowerLimit(lower);
                info.setOverTemperatureAlarmUpperLimit(upper);
            }
        }else if ("device_arc_part_pircam_connect_wifi_success".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            String wifiSid = data.getString("wifi_info_sid");
            String wifiPassword = data.getString("wifi_info_password");
            // Only the credentials change here; the Wi-Fi enable and priority keep their earlier
            // values.
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setWifiInfoSid(wifiSid);
                info.setWifiInfoPassword(wifiPassword);
            }
        }else if ("device_arc_part_external_input".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            boolean enable = data.getBoolean("externalSensorEnable");
            String inputType = data.getString("externalSensorInputType");
            String alarmType = data.getString("externalSensorType");
            int period = data.getInt("externalSensorPeriod");
            int times = data.getInt("externalSensorTimes");
            int sensativity = data.getInt("externalSensorSensitivity");
            // All six external sensor fields are written at once, so any key missing from the
            // bundle resets its field to false, null or 0.
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setExtAlarmEnable(enable);
                info.setExternalSensorInputType(inputType);
                info.setExternalSensorType(alarmType);
                info.setExternalSensorPeriod(period);
                info.setExternalSensorTimes(times);
                info.setExternalSensorSensitivity(sensativity);
            }
        }else if ("device_arc_part_single_button_operation_mode".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            String operationMode = data.getString("operation_mode");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setOperationMode(operationMode);
                // Stored and then shown on the page.
                deviceController.updateOperationMode(operationMode);
            }
        }else if ("device_arc_part_output_type".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            String outputType = data.getString("output_type");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                // The output type is written into the same sensorType field the sensor type event
                // uses, without a page refresh.
                info.setSensorType(outputType);
            }
        }else if ("device_arc_part_output_mode".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            int outputMode = data.getInt("output_mode");
            int pulseDuration = data.getInt("output_pulse_duration");
            if (deviceController != null) {
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                // The mode and pulse duration are stored together from one event; a missing key
                // gives 0.
                info.setOutputMode(outputMode);
                info.setOutputPulseDuration(pulseDuration);
            }
        }
        else if ("device_arc_part_external_tamper".equalsIgnoreCase(event.getCode())) {
            Bundle data = ((DeviceManagerCommonEvent) event).getBundle();
            boolean enable = data.getBoolean("externalSensorEnable");
            String sensortype = data.getString("externalSensorType");
            if (deviceController != null) {
                // Writes externalSensorEnable, not the ExtAlarmEnable flag set by the external
                // input event, and shares the externalSensorType field with that event.
                ArcPartInfo info = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
                info.setExternalSensorEnable(enable);
                info.setExternalSensorType(sensortype);
            }
        }
        MethodTrace.exit(54764);
    }

    /**
     * Releases the page, then posts "device_arc_update_arc" carrying the launch bundle, with the
     * edited ArcPartInfo also placed under "arc_info". Listeners receive every change made on this
     * screen, along with the bundle's other keys.
     */
    @Override
    protected void onDestroy() {
        MethodTrace.enter(54790);
        super.onDestroy();
        if (deviceController != null) {
            deviceController.release();
        }
        Bundle intent = getBundle();
        ArcPartInfo dev = (ArcPartInfo) intent.getSerializable("ArcPartInfo");
        intent.putSerializable("arc_info", dev);
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_update_arc", intent));
        MethodTrace.exit(54790);
    }
}
