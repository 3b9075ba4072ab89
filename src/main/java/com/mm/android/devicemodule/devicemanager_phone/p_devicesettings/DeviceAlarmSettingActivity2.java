/*
 * Shows and edits a sensor's alarm settings: a three-level sensitivity, plus on/off switches with
 * threshold seek bars for temperature and humidity. initData reads the device serial from the
 * launch bundle and issues five requests through mPresenter; DeviceActionView callbacks set the
 * level images, switches, bars and min/max labels. onClick sends taps back through mPresenter,
 * except Save with both switches on, which calls the provider directly on an Rx chain. Every
 * callback that changes a switch also sets its bar's enabled state, and the sensitivity field
 * gates which levels reach the images.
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
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.SmokeConfigPresenter;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.widget.BubbleSeekBar;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Same screen as DeviceAlarmSettingActivity, driven by the injected SmokeConfigPresenter. The
 * sensitivity images run in reverse order: the first image stands for level 3 and the third for
 * level 1.
 */
public class DeviceAlarmSettingActivity2 extends AbstractMultiPresenterActivity implements View.OnClickListener, DeviceActionView {
    @InjectPresenter
    private SmokeConfigPresenter mPresenter;

    /**
     * The three level images; setSensitivityLevel selects at most one of them.
     */
    private ImageView sensitivityLevel1Image;
    private ImageView sensitivityLevel2Image;
    private ImageView sensitivityLevel3Image;
    /**
     * Its selected state is the on/off state of the temperature alarm; Save reads it, and a tap
     * sends its negation.
     */
    private ImageView tempSwitch;
    private ImageView humiSwitch;
    private TextView tempMinText;
    private TextView tempMaxText;
    private TextView humiMinText;
    private TextView humiMaxText;
    /**
     * Each bar is enabled only while its switch is selected, kept in step by initView and every
     * switch callback.
     */
    private BubbleSeekBar tempSeekBar;
    private BubbleSeekBar humiSeekBar;
    /**
     * Read from the "deviceSN" extra in initData; Bundle.getString gives null when it is missing.
     */
    private String deviceSn;
    /**
     * Last parsed level; it starts at 0, and 0 leaves the images untouched.
     */
    private int sensitivity;

    /**
     * Routes the back image and the Save text to onClick.
     */
    private void initTitleBar() {
        MethodTrace.enter(89242);
        ImageView leftIv = (ImageView) findViewById(ViewIds.title_left_image);
        leftIv.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftIv.setOnClickListener(this);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.device_function_alarm_set);
        ((TextView) findViewById(ViewIds.title_right_text)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(ViewIds.title_right_text)).setOnClickListener(this);
        ((TextView) findViewById(ViewIds.title_right_text)).setText(StringIds.device_force_change_pwd_save);
        MethodTrace.exit(89242);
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
        MethodTrace.enter(89247);
        // The check sees the value the caller has just stored, so "0" changes nothing. For "3",
        // sensitivity becomes 3 and the first image is selected; a non-zero level outside 1 to 3
        // leaves all images as they were.
        if (sensitivity != 0) {
            sensitivity = level;
            if (level == 3) {
                sensitivityLevel1Image.setSelected(true);
                sensitivityLevel2Image.setSelected(false);
                sensitivityLevel3Image.setSelected(false);
            } else if (level == 2) {
                sensitivityLevel1Image.setSelected(false);
                sensitivityLevel2Image.setSelected(true);
                sensitivityLevel3Image.setSelected(false);
            } else if (level == 1) {
                sensitivityLevel1Image.setSelected(false);
                sensitivityLevel2Image.setSelected(false);
                sensitivityLevel3Image.setSelected(true);
            }
        }
        MethodTrace.exit(89247);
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
        MethodTrace.enter(89259);
        showToastInfo(StringIds.emap_save_success);
        finish();
        MethodTrace.exit(89259);
    }

    /**
     * The string is read as a level, not shown: "1" stores 1 and selects the third image.
     * Integer.parseInt throws NumberFormatException for null or non-numeric content.
     */
    @Override
    public void showActionError(String content) {
        MethodTrace.enter(89248);
        sensitivity = Integer.parseInt(content);
        setSensitivityLevel(sensitivity);
        MethodTrace.exit(89248);
    }

    @Override
    public void showActionSuccess() {
        MethodTrace.enter(89260);
        showToastInfo(StringIds.emap_save_success);
        finish();
        MethodTrace.exit(89260);
    }

    @Override
    public void showActionDialog() {

    }

    /**
     * Fills the temperature threshold, setting the range before the progress. The labels show the
     * bounds as plain numbers, so min -10 gives "-10".
     */
    @Override
    public void showActionProgress(int proress, int min, int max) {
        MethodTrace.enter(89251);
        tempSeekBar.setMinMax(min, max);
        tempSeekBar.setProgressWithOffset(proress);
        tempMinText.setText(min + "");
        tempMaxText.setText(max + "");
        MethodTrace.exit(89251);
    }

    @Override
    public void showActionTitle(String title) {
        MethodTrace.enter(89253);
        // Only the exact lowercase "on" turns the temperature switch on; null or any other value
        // turns it off and disables the bar.
        if ("on".equals(title)) {
            tempSwitch.setSelected(true);
            tempSeekBar.setEnabled(true);
        } else {
            tempSwitch.setSelected(false);
            tempSeekBar.setEnabled(false);
        }
        MethodTrace.exit(89253);
    }

    @Override
    public void showActionSubtitle(String title) {
        MethodTrace.enter(89254);
        // Humidity counterpart: only "on" selects the switch and enables the humidity bar.
        if ("on".equals(title)) {
            humiSwitch.setSelected(true);
            humiSeekBar.setEnabled(true);
        } else {
            humiSwitch.setSelected(false);
            humiSeekBar.setEnabled(false);
        }
        MethodTrace.exit(89254);
    }

    /**
     * Humidity counterpart of showActionProgress, filling the humidity bar and its labels.
     */
    @Override
    public void showActionCounts(int proress, int min, int max) {
        MethodTrace.enter(89252);
        humiSeekBar.setMinMax(min, max);
        humiSeekBar.setProgressWithOffset(proress);
        humiMinText.setText(min + "");
        humiMaxText.setText(max + "");
        MethodTrace.exit(89252);
    }

    @Override
    public void setActionState(String key, boolean status) {
        MethodTrace.enter(89256);
        // Only "tempAlarm" and "humiAlarm" are acted on; any other key changes nothing.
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
        MethodTrace.exit(89256);
    }

    /**
     * Same parsing as showActionError: the level string is stored in sensitivity before
     * setSensitivityLevel checks it.
     */
    @Override
    public void showActionMessage(String content) {
        MethodTrace.enter(89250);
        sensitivity = Integer.parseInt(content);
        setSensitivityLevel(sensitivity);
        MethodTrace.exit(89250);
    }

    @Override
    public void clearActionState() {
        MethodTrace.enter(89249);
        // Only shows the sensitivity failure toast; sensitivity and the images are left as they
        // were.
        showToastInfo(getResources().getString(StringIds.yg_sensity_faile));
        MethodTrace.exit(89249);
    }


    @Override
    protected void initData() {
        MethodTrace.enter(89244);
        Bundle bundle = getBundle();
        // The keys "tempAlarm" and "humiAlarm" match setActionState, and "temperature" and
        // "humidity" are the names Save sends with updated thresholds.
        deviceSn = bundle.getString("deviceSN");
        mPresenter.loadSensitivity(deviceSn);
        mPresenter.saveAlarmConfig("tempAlarm", deviceSn);
        mPresenter.saveAlarmConfig("humiAlarm", deviceSn);
        mPresenter.loadThreshold("temperature", deviceSn);
        mPresenter.loadThreshold("humidity", deviceSn);
        MethodTrace.exit(89244);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(89240);
        // Sets the layout whose views initView and initTitleBar look up.
        setContentView(LayoutRes.device_module_alarm_setting);
        MethodTrace.exit(89240);
    }

    @Override
    protected void initView() {
        // Caches the views and starts with both switches off and both bars disabled until a
        // callback selects a switch.
        MethodTrace.enter(89241);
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
        MethodTrace.exit(89241);
    }

    /**
     * Routes taps by view id: back closes, Save writes thresholds for the switches that are on,
     * level images send a level string, and switches send the opposite of their selection.
     */
    @Override
    public void onClick(View view) {
        MethodTrace.enter(89245);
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
                // mPresenter.
                mPresenter.applyThreshold(humiSeekBar.getProgressWithOffset(), "humidity", deviceSn);
            } else if (!humiSwitch.isSelected()) {
                // Only temperature is on, so only the temperature value goes to mPresenter.
                mPresenter.applyThreshold(tempSeekBar.getProgressWithOffset(), "temperature", deviceSn);
            } else {
                // With both switches on, humidity is saved first and temperature second, each call
                // taking 15000 as its last argument. A humidity failure, including a
                // BusinessException, becomes false and does not stop the temperature save. The
                // screen closes only when both saves return true; otherwise one failure toast is
                // shown. Both map steps sit above observeOn, so the saves run on the io scheduler,
                // while the dialog, toast and finish calls run on the main thread.
                showProgressDialog();
                // Each map reads its bar's progress when that step runs, not when Save is tapped;
                // the value 1 only starts the chain.
                Observable.just(1)
                        .map(new Func1<Integer, Boolean>() {
                            @Override
                            public Boolean call(Integer integer) {
                                MethodTrace.enter(75752);
                                // Every return path calls MethodTrace.exit before it leaves,
                                // keeping enter and exit paired.
                                try {
                                    boolean f = ProviderFactory.getSaasProvider().updateAlarmThreshold(humiSeekBar.getProgressWithOffset(), "humidity", deviceSn, 15000);
                                    MethodTrace.exit(75752);
                                    return f;
                                } catch (BusinessException e) {
                                    MethodTrace.exit(75752);
                                    return false;
                                }
                            }
                        })
                        .map(new Func1<Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean humiSaved) {
                                MethodTrace.enter(53734);
                                try {
                                    boolean tempSaved = ProviderFactory.getSaasProvider().updateAlarmThreshold(tempSeekBar.getProgressWithOffset(), "temperature", deviceSn, 15000);
                                    MethodTrace.exit(53734);
                                    // Humidity false and temperature true still gives false: the
                                    // temperature call returned true, yet the screen stays open
                                    // with the failure toast.
                                    return humiSaved && tempSaved;
                                } catch (BusinessException e) {
                                    MethodTrace.exit(53734);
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
                                // saved is the AND of both calls; only true closes the screen,
                                // after the dialog is hidden.
                                if (saved) {
                                    finish();
                                } else {
                                    showToastInfo(getResources().getString(StringIds.yg_temp_faile));
                                }
                            }
                        });
            }
        } else if (vId == ViewIds.sensitivity_iv_value_1) {
            // The first image sends "3" and the third sends "1". The selection changes only when a
            // level returns through showActionMessage or showActionError.
            mPresenter.toggleAlarm("3", deviceSn);
        } else if (vId == ViewIds.sensitivity_iv_value_2) {
            mPresenter.toggleAlarm("2", deviceSn);
        } else if (vId == ViewIds.sensitivity_iv_value_3) {
            mPresenter.toggleAlarm("1", deviceSn);
        } else if (vId == ViewIds.arc_part_iv_c_setting_switch) {
            // Sends the opposite of the current selection; the switch is flipped only by a later
            // setActionState or showActionTitle.
            mPresenter.setAlarmState("tempAlarm", deviceSn, !tempSwitch.isSelected());
        } else if (vId == ViewIds.temperature_rh_switch) {
            // Humidity counterpart, sending the negation of the humidity switch's selection.
            mPresenter.setAlarmState("humiAlarm", deviceSn, !humiSwitch.isSelected());
        }
        MethodTrace.exit(89245);
    }

    /**
     * Empty; deviceSn is read from getBundle in initData.
     */
    @Override
    protected void initBundle() {

    }
}
