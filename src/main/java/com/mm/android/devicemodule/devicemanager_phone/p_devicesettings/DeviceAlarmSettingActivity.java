/*
 * Shows and edits a sensor's alarm settings: a three-level sensitivity choice, plus on/off
 * switches with threshold seek bars for temperature and humidity. initData reads the device serial
 * from the launch bundle and asks the presenter for device info, both switch states and both
 * thresholds. The presenter gets this activity for both constructor arguments, and the
 * DeviceActionView callbacks here fill the level images, switches, bars and min/max labels.
 * onClick sends user changes back through the presenter, except Save with both switches on, which
 * calls the provider directly on an Rx chain. The sensitivity field holds the last parsed level
 * and gates setSensitivityLevel.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceActionView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.SensorAlarmPresenter;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.widget.BubbleSeekBar;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DeviceAlarmSettingActivity extends BaseMvpActivity implements View.OnClickListener, DeviceActionView {
    /**
     * Images for levels 1, 2 and 3 in that order; setSensitivityLevel selects at most one of them.
     */
    private ImageView sensitivityLevel1Image;
    private ImageView sensitivityLevel2Image;
    private ImageView sensitivityLevel3Image;
    /**
     * Its selected state is the on/off state of the temperature alarm; Save reads it to choose
     * which thresholds to write, and a tap sends its negation.
     */
    private ImageView tempSwitch;
    private ImageView humiSwitch;
    private TextView tempMinText;
    private TextView tempMaxText;
    private TextView humiMinText;
    private TextView humiMaxText;
    /**
     * Each bar is enabled only while its switch is selected: initView and every callback that sets
     * a switch's selection also set the matching bar's enabled state.
     */
    private BubbleSeekBar tempSeekBar;
    private BubbleSeekBar humiSeekBar;
    /**
     * Read from the "deviceSN" extra in initData and passed with every presenter and provider
     * call; Bundle.getString gives null when the extra is missing.
     */
    private String deviceSn;
    private SensorAlarmPresenter presenter;
    /**
     * Last level parsed by showActionMessage or showActionError; it starts at 0, and 0 leaves the
     * level images untouched.
     */
    private int sensitivity;

    /**
     * Routes both the back image and the right-hand Save text to onClick.
     */
    private void initTitleBar() {
        MethodTrace.enter(86725);
        ImageView leftIv = (ImageView) findViewById(ViewIds.title_left_image);
        leftIv.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftIv.setOnClickListener(this);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.device_function_alarm_set);
        ((TextView) findViewById(ViewIds.title_right_text)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(ViewIds.title_right_text)).setOnClickListener(this);
        ((TextView) findViewById(ViewIds.title_right_text)).setText(StringIds.device_force_change_pwd_save);
        MethodTrace.exit(86725);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to MethodTrace after the default handling.
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }

    /**
     * 设置灵敏度等级选中
     */
    private void setSensitivityLevel(int level) {
        MethodTrace.enter(86729);
        // The check sees the value the caller has just stored, so "0" changes nothing; for "2",
        // sensitivity becomes 2 and only the second image is selected. A non-zero level other than
        // 1 to 3 is stored but leaves all images as they were.
        if (sensitivity != 0) {
            sensitivity = level;
            if (level == 1) {
                sensitivityLevel1Image.setSelected(true);
                sensitivityLevel2Image.setSelected(false);
                sensitivityLevel3Image.setSelected(false);
            } else if (level == 2) {
                sensitivityLevel1Image.setSelected(false);
                sensitivityLevel2Image.setSelected(true);
                sensitivityLevel3Image.setSelected(false);
            } else if (level == 3) {
                sensitivityLevel1Image.setSelected(false);
                sensitivityLevel2Image.setSelected(false);
                sensitivityLevel3Image.setSelected(true);
            }
        }
        MethodTrace.exit(86729);
    }

    /**
     * Empty DeviceActionView callback; showActionMenu and showActionDialog are empty as well.
     */
    @Override
    public void refreshActionView() {

    }

    @Override
    public void showActionMenu() {

    }

    /**
     * Same outcome as showActionSuccess: the save-success toast, then the screen closes.
     */
    @Override
    public void hideActionMenu() {
        MethodTrace.enter(86741);
        showToastInfo(StringIds.emap_save_success);
        finish();
        MethodTrace.exit(86741);
    }

    /**
     * The string is read as a sensitivity level, not shown as text: "3" stores 3 and selects the
     * third image. Integer.parseInt throws NumberFormatException for null or non-numeric content.
     */
    @Override
    public void showActionError(String content) {
        MethodTrace.enter(86730);
        sensitivity = Integer.parseInt(content);
        setSensitivityLevel(sensitivity);
        MethodTrace.exit(86730);
    }

    @Override
    public void showActionSuccess() {
        MethodTrace.enter(86742);
        showToastInfo(StringIds.emap_save_success);
        finish();
        MethodTrace.exit(86742);
    }

    @Override
    public void showActionDialog() {

    }

    /**
     * Fills the temperature threshold. The range is set before the progress, so the progress is
     * applied under the new bounds. The labels show the bounds as plain numbers: min -10 gives
     * "-10".
     */
    @Override
    public void showActionProgress(int proress, int min, int max) {
        MethodTrace.enter(86733);
        tempSeekBar.setMinMax(min, max);
        tempSeekBar.setProgressWithOffset(proress);
        tempMinText.setText(min + "");
        tempMaxText.setText(max + "");
        MethodTrace.exit(86733);
    }

    @Override
    public void showActionTitle(String title) {
        MethodTrace.enter(86735);
        // Only the exact lowercase "on" turns the temperature switch on; null, "ON" or any other
        // value turns it off and disables the bar.
        if ("on".equals(title)) {
            tempSwitch.setSelected(true);
            tempSeekBar.setEnabled(true);
        } else {
            tempSwitch.setSelected(false);
            tempSeekBar.setEnabled(false);
        }
        MethodTrace.exit(86735);
    }

    @Override
    public void showActionSubtitle(String title) {
        MethodTrace.enter(86737);
        // Humidity counterpart: only "on" selects the switch and enables the humidity bar.
        if ("on".equals(title)) {
            humiSwitch.setSelected(true);
            humiSeekBar.setEnabled(true);
        } else {
            humiSwitch.setSelected(false);
            humiSeekBar.setEnabled(false);
        }
        MethodTrace.exit(86737);
    }

    /**
     * Humidity counterpart of showActionProgress, filling the humidity bar and its min/max labels.
     */
    @Override
    public void showActionCounts(int proress, int min, int max) {
        MethodTrace.enter(86734);
        humiSeekBar.setMinMax(min, max);
        humiSeekBar.setProgressWithOffset(proress);
        humiMinText.setText(min + "");
        humiMaxText.setText(max + "");
        MethodTrace.exit(86734);
    }

    @Override
    public void setActionState(String key, boolean status) {
        MethodTrace.enter(86740);
        // Only the keys "tempAlarm" and "humiAlarm" are acted on; any other key leaves both
        // switches and bars unchanged.
        if ("tempAlarm".equals(key)) {
            tempSwitch.setSelected(status);
            if (status) {
                tempSeekBar.setEnabled(true);
            } else {
                tempSeekBar.setEnabled(false);
            }
        } else if ("humiAlarm".equals(key)) {
            humiSwitch.setSelected(status);
            if (status) {
                humiSeekBar.setEnabled(true);
            } else {
                humiSeekBar.setEnabled(false);
            }
        }
        MethodTrace.exit(86740);
    }

    /**
     * Same parsing as showActionError: a level string such as "1" is stored in sensitivity before
     * setSensitivityLevel checks it.
     */
    @Override
    public void showActionMessage(String content) {
        MethodTrace.enter(86732);
        sensitivity = Integer.parseInt(content);
        setSensitivityLevel(sensitivity);
        MethodTrace.exit(86732);
    }

    @Override
    public void clearActionState() {
        MethodTrace.enter(86731);
        // Only shows the sensitivity failure toast; sensitivity and the selected image are left as
        // they were.
        showToastInfo(getResources().getString(StringIds.yg_sensity_faile));
        MethodTrace.exit(86731);
    }


    @Override
    protected void initData() {
        MethodTrace.enter(86727);
        Bundle bundle = getBundle();
        // The keys "tempAlarm" and "humiAlarm" match those in setActionState, and "temperature"
        // and "humidity" are the names Save sends back with updated thresholds.
        deviceSn = bundle.getString("deviceSN");
        presenter.getDeviceInfo(deviceSn);
        presenter.getAlarmSetting("tempAlarm", deviceSn);
        presenter.getAlarmSetting("humiAlarm", deviceSn);
        presenter.getAlarmThreshold("temperature", deviceSn);
        presenter.getAlarmThreshold("humidity", deviceSn);

        MethodTrace.exit(86727);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(86722);
        // Sets the layout whose views initView and initTitleBar look up.
        setContentView(LayoutRes.device_module_alarm_setting);
        MethodTrace.exit(86722);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(86724);
        // Passes this activity for both arguments; initData and onClick use the resulting
        // presenter field.
        presenter = new SensorAlarmPresenter<>(this, this);
        MethodTrace.exit(86724);
    }

    @Override
    protected void initView() {
        // Caches the views and starts with both switches off and both bars disabled, so no
        // threshold can be dragged until a callback selects a switch.
        MethodTrace.enter(86723);
        initTitleBar();
        sensitivityLevel1Image = (ImageView) findViewById(ViewIds.sensitivity_iv_value_1);
        sensitivityLevel2Image = (ImageView) findViewById(ViewIds.sensitivity_iv_value_2);
        sensitivityLevel3Image = (ImageView) findViewById(ViewIds.sensitivity_iv_value_3);
        sensitivityLevel1Image.setOnClickListener(this);
        sensitivityLevel2Image.setOnClickListener(this);
        sensitivityLevel3Image.setOnClickListener(this);
        tempMinText = (TextView) findViewById(ViewIds.temperature_c_min);
        tempMaxText = (TextView) findViewById(ViewIds.temperature_c_max);
        humiMinText = (TextView) findViewById(ViewIds.enter_defence_seekbar_min);
        humiMaxText = (TextView) findViewById(ViewIds.enter_defence_seekbar_max);
        tempSwitch = (ImageView) findViewById(ViewIds.arc_part_iv_c_setting_switch);
        humiSwitch = (ImageView) findViewById(ViewIds.temperature_rh_switch);
        tempSeekBar = (BubbleSeekBar) findViewById(ViewIds.temperature_c_seekbar);
        humiSeekBar = (BubbleSeekBar) findViewById(ViewIds.temperature_rh_seekbar);
        tempSwitch.setSelected(false);
        humiSwitch.setSelected(false);
        tempSeekBar.setEnabled(false);
        humiSeekBar.setEnabled(false);
        tempSwitch.setOnClickListener(this);
        humiSwitch.setOnClickListener(this);
        MethodTrace.exit(86723);
    }

    /**
     * Routes taps by view id: back closes, Save writes thresholds for whichever switches are on,
     * level images send a level string, and switches send the opposite of their current selection.
     */
    @Override
    public void onClick(View view) {
        MethodTrace.enter(86728);
        MethodTrace.trackClick(view);
        int vId = view.getId();
        if (vId == ViewIds.title_left_image) {
            finish();
        } else if (vId == ViewIds.title_right_text) {
            // 温度，湿度都没有开启不操作
            if (!tempSwitch.isSelected() && !humiSwitch.isSelected()) {
                finish();
            } else if (!tempSwitch.isSelected()) {
                // Only humidity is on, so only the humidity value, read with its offset, goes to
                // the presenter.
                presenter.updateThreshold(humiSeekBar.getProgressWithOffset(), "humidity", deviceSn);
            } else if (!humiSwitch.isSelected()) {
                // Only temperature is on, so only the temperature value goes to the presenter.
                presenter.updateThreshold(tempSeekBar.getProgressWithOffset(), "temperature", deviceSn);
            } else {
                // With both switches on, humidity is saved first and temperature second, each call
                // taking 15000 as its last argument. A humidity failure, including a
                // BusinessException, becomes false and does not stop the temperature save. The
                // screen closes only when both saves return true; otherwise one failure toast is
                // shown. Both map steps run on the io scheduler; the dialog, toast and finish
                // calls run on the main thread.
                final int humiProgress = humiSeekBar.getProgressWithOffset();
                // Both values are read here on the main thread into finals, before the chain moves
                // to io, so the saved numbers are the ones shown when Save was tapped.
                final int tempProgress = tempSeekBar.getProgressWithOffset();
                // The dialog is hidden again in both the result handler and the error handler.
                showProgressDialog();
                // The value 1 only starts the chain; the first map ignores it.
                Observable.just(1)
                        .map(new Func1<Integer, Boolean>() {
                            @Override
                            public Boolean call(Integer integer) {
                                MethodTrace.enter(101733);
                                // Every return path calls MethodTrace.exit before it leaves,
                                // keeping enter and exit paired.
                                try {
                                    boolean f = ProviderFactory.getSaasProvider().updateAlarmThreshold(humiProgress, "humidity", deviceSn, 15000);
                                    MethodTrace.exit(101733);
                                    return f;
                                } catch (BusinessException e) {
                                    MethodTrace.exit(101733);
                                    return false;
                                }
                            }
                        })
                        .map(new Func1<Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean humiSaved) {
                                MethodTrace.enter(84172);
                                try {
                                    boolean tempSaved = ProviderFactory.getSaasProvider().updateAlarmThreshold(tempProgress, "temperature", deviceSn, 15000);
                                    MethodTrace.exit(84172);
                                    // Humidity false and temperature true still gives false: the
                                    // temperature call returned true, yet the screen stays open
                                    // with the failure toast.
                                    return humiSaved && tempSaved;
                                } catch (BusinessException e) {
                                    MethodTrace.exit(84172);
                                    return false;
                                }
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean saved) {
                                hindProgressDialog();
                                // saved is the AND of both calls, and only true closes the screen.
                                if (saved) {
                                    finish();
                                } else {
                                    showToastInfo(getResources().getString(StringIds.yg_temp_faile));
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Any other Throwable from either map step arrives here instead
                                // and gets the same dialog and toast handling.
                                hindProgressDialog();
                                showToastInfo(getResources().getString(StringIds.yg_temp_faile));
                            }
                        });
            }
        } else if (vId == ViewIds.sensitivity_iv_value_1) {
            // The tapped level is sent as a string; the image selection changes only when a level
            // comes back through showActionMessage or showActionError.
            presenter.validateUser("1", deviceSn);
        } else if (vId == ViewIds.sensitivity_iv_value_2) {
            presenter.validateUser("2", deviceSn);
        } else if (vId == ViewIds.sensitivity_iv_value_3) {
            presenter.validateUser("3", deviceSn);
        } else if (vId == ViewIds.arc_part_iv_c_setting_switch) {
            // Sends the opposite of the current selection. The switch itself is not flipped here,
            // only by a later setActionState or showActionTitle.
            presenter.setSensorEnabled("tempAlarm", deviceSn, !tempSwitch.isSelected());
        } else if (vId == ViewIds.temperature_rh_switch) {
            // Humidity counterpart, sending the negation of the humidity switch's selection.
            presenter.setSensorEnabled("humiAlarm", deviceSn, !humiSwitch.isSelected());
        }
        MethodTrace.exit(86728);
    }
}
