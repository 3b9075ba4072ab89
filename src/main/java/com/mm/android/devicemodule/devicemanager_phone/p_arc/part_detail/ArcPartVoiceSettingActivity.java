/*
 * Lets the user edit the sound settings of one alarm part and send them to its device. initData
 * reads the device, the part and its current ArcPartInfo from the launch bundle, then uses arcType
 * to show one of two control sets. The "ARA12-W2" type gets a three-level volume row and an
 * optional alarm-tone picker; the "ARA13-W2" type gets a four-level bell row and a three-level
 * beep volume row. Each click updates the fields volume, beepVolume or alarmTone, then calls
 * updateSaveButtonState, which enables Save only when the choices differ from the loaded
 * ArcPartInfo. Save sends the values through the provider call, posts a DeviceManagerCommonEvent
 * carrying them on success, and closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.cloud.SensorCaps;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import org.greenrobot.eventbus.EventBus;

/**
 * arc设备子配件声音设置
 **/
public class ArcPartVoiceSettingActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Three-level volume row for the "ARA12-W2" type; selectSensitivityLevel keeps exactly one of
     * the three selected for levels 1 to 3.
     */
    private ImageView sensitivityLevel1;
    private ImageView sensitivityLevel2;
    private ImageView sensitivityLevel3;
    /**
     * The selected state of this view is the beep on/off value itself; it is what gets compared,
     * saved and posted, with no separate boolean field.
     */
    private ImageView beepSwitch;
    private View voiceSettingLayout;
    private TextView alarmToneText;
    private View outAlarmBeepVoiceLayout;
    private ImageView outAlarmVolume1;
    private ImageView outAlarmVolume2;
    private ImageView outAlarmVolume3;
    /**
     * initData makes at most one of these two groups visible, depending on arcType.
     */
    private View alarmBellLayout;
    private View outAlarmBellLayout;
    /**
     * Bell row for the "ARA13-W2" type; here level 0 is a valid choice, unlike in the other two
     * rows.
     */
    private ImageView outAlarmBellLevel0;
    private ImageView outAlarmBellLevel1;
    private ImageView outAlarmBellLevel2;
    private ImageView outAlarmBellLevel3;


    /**
     * Values as loaded from the bundle; updateSaveButtonState uses them as the baseline, and
     * nothing here changes them.
     */
    private ArcPartInfo arcPartInfo;
    /**
     * One level field shared by both types: selectSensitivityLevel and selectOutAlarmBellLevel
     * both write it, and it is sent as the volume argument on save.
     */
    private int volume;
    /**
     * Chooses which controls initData shows and which branch save and updateSaveButtonState take;
     * any other value shows neither group and leaves Save disabled.
     */
    private String arcType;
    /**
     * Beep volume for the "ARA13-W2" type, sent to the device only while the beep switch is on.
     */
    private int beepVolume;
    private TextView saveButton;
    /**
     * Starts as the loaded tone and is replaced by the tone picked in the picker screen.
     */
    private String alarmTone;

    /**
     * deviceEntity supplies the serial, user name and password for the provider call;
     * alarmPartEntity supplies the part's own serial.
     */
    private DeviceEntity deviceEntity;
    private AlarmPartEntity alarmPartEntity;
    @Override
    protected void initLayout() {
        MethodTrace.enter(102052);
        setContentView(LayoutRes.activity_voice_setting);
        MethodTrace.exit(102052);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(102053);
        // initTitleBar assigns saveButton, which later click handling and updateSaveButtonState
        // dereference.
        initTitleBar();

        sensitivityLevel1 = findViewById(ViewIds.sensitivity_iv_value_1);
        sensitivityLevel2 = findViewById(ViewIds.sensitivity_iv_value_2);
        sensitivityLevel3 = findViewById(ViewIds.sensitivity_iv_value_3);
        sensitivityLevel1.setOnClickListener(this);
        sensitivityLevel2.setOnClickListener(this);
        sensitivityLevel3.setOnClickListener(this);

        beepSwitch = findViewById(ViewIds.arc_part_iv_voice_setting_switch);
        beepSwitch.setOnClickListener(this);


        voiceSettingLayout = findViewById(ViewIds.arc_part_ll_voice_setting);
        voiceSettingLayout.setOnClickListener(this);

        // Made visible only for the "ARA13-W2" type; its beep buttons are enabled or dimmed by
        // setBeepOptionsEnabled.
        outAlarmBeepVoiceLayout= findViewById(ViewIds.outAlarmBeepVoiceLayout);
        alarmToneText = findViewById(ViewIds.arc_part_tv_voice_setting);

        outAlarmVolume1 = findViewById(ViewIds.outAlarm_iv_value_1);
        outAlarmVolume2 = findViewById(ViewIds.outAlarm_iv_value_2);
        outAlarmVolume3 = findViewById(ViewIds.outAlarm_iv_value_3);
        outAlarmVolume1.setOnClickListener(this);
        outAlarmVolume2.setOnClickListener(this);
        outAlarmVolume3.setOnClickListener(this);

        alarmBellLayout = findViewById(ViewIds.alarm_bell_layout);
        outAlarmBellLayout = findViewById(ViewIds.out_alarm_bell_layout);
        outAlarmBellLevel0 = findViewById(ViewIds.sensitivity_iv_value_0_outAlarm_bell);
        outAlarmBellLevel1 = findViewById(ViewIds.sensitivity_iv_value_1_outAlarm_bell);
        outAlarmBellLevel2 = findViewById(ViewIds.sensitivity_iv_value_2_outAlarm_bell);
        outAlarmBellLevel3 = findViewById(ViewIds.sensitivity_iv_value_3_outAlarm_bell);
        outAlarmBellLevel0.setOnClickListener(this);
        outAlarmBellLevel1.setOnClickListener(this);
        outAlarmBellLevel2.setOnClickListener(this);
        outAlarmBellLevel3.setOnClickListener(this);


        MethodTrace.exit(102053);
    }

    private void initTitleBar() {
        MethodTrace.enter(102058);
        ImageView backButton = findViewById(ViewIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backButton.setOnClickListener(this);
        TextView titleText = findViewById(ViewIds.title_center);
        titleText.setText(StringIds.voice_setting);
        saveButton = findViewById(ViewIds.title_right_text);
        saveButton.setText(StringIds.common_save);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(this);
        // Save starts disabled and dimmed to alpha 0.5; only updateSaveButtonState turns it on,
        // after a value differs from the loaded one.
        saveButton.setEnabled(false);
        saveButton.setAlpha(0.5f);
        MethodTrace.exit(102058);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(102054);
        // Reads the keys "device", "device_part", "ArcPartInfo" and "arc_type"; with no bundle
        // every control keeps its layout default.
        Bundle bundle = getBundle();
        if (bundle != null) {
            deviceEntity = (DeviceEntity) bundle.getSerializable("device");
            alarmPartEntity = (AlarmPartEntity) bundle.getSerializable("device_part");
            arcPartInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
            arcType = bundle.getString("arc_type");
            // The beep volume row is enabled or dimmed to match the loaded switch; for the
            // "ARA12-W2" type that row sits in a layout left hidden.
            if (arcPartInfo != null) {
                beepSwitch.setSelected(arcPartInfo.isBeepIndication());
                if (beepSwitch.isSelected()) {
                    setBeepOptionsEnabled(true);
                } else {
                    setBeepOptionsEnabled(false);
                }
            }
            if ("ARA12-W2".equals(arcType)) {
                selectSensitivityLevel(arcPartInfo.getVolume());
                // sensorCaps is a JSON string; the alarm-tone row is shown only when it parses to
                // an object reporting alarm-tone support.
                SensorCaps sensorCaps = Gsoner.getInstance().fromJson(arcPartInfo.getSensorCaps(), SensorCaps.class);
                if (sensorCaps != null && sensorCaps.getSupportAlarmTone()) {
                    voiceSettingLayout.setVisibility(View.VISIBLE);
                } else {
                    voiceSettingLayout.setVisibility(View.GONE);
                }
                // An empty loaded tone leaves the layout's default text in place.
                if (!TextUtils.isEmpty(arcPartInfo.getAlarmTone())) {
                    alarmToneText.setText(arcPartInfo.getAlarmTone());
                }
                alarmBellLayout.setVisibility(View.VISIBLE);
            } else if ("ARA13-W2".equals(arcType)) {
                selectOutAlarmBellLevel(arcPartInfo.getVolume());
                selectOutAlarmVolume(arcPartInfo.getBeepVolume());
                outAlarmBeepVoiceLayout.setVisibility(View.VISIBLE);
                outAlarmBellLayout.setVisibility(View.VISIBLE);
            }
            // Copied for both types so the TextUtils.equals check in updateSaveButtonState starts
            // out equal.
            alarmTone=arcPartInfo.getAlarmTone();
        }
        MethodTrace.exit(102054);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(102062);
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the picker launched from onClick; a cancelled result leaves the
        // tone unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                alarmTone = data.getStringExtra("sound_selected");
                alarmToneText.setText(alarmTone);
                updateSaveButtonState(volume,beepSwitch.isSelected(),alarmTone);
            }
        }
        MethodTrace.exit(102062);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(102059);
        MethodTrace.traceClick(v);
        int id  = v.getId();
        // Dispatches by view id; every selection click stores the new value first, then recomputes
        // the Save state from the current fields and switch.
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            saveVoiceSettings(arcType);
        } else if(id == ViewIds.sensitivity_iv_value_1) {
            selectSensitivityLevel(1);
            updateSaveButtonState(volume,beepSwitch.isSelected(),alarmTone);
        } else if(id == ViewIds.sensitivity_iv_value_2) {
            selectSensitivityLevel(2);
            updateSaveButtonState(volume,beepSwitch.isSelected(),alarmTone);
        } else if(id == ViewIds.sensitivity_iv_value_3) {
            selectSensitivityLevel(3);
            updateSaveButtonState(volume,beepSwitch.isSelected(),alarmTone);
        } else if(id == ViewIds.arc_part_iv_voice_setting_switch) {
            // Flipping the selected state toggles the beep value; only the "ARA13-W2" type has a
            // dependent beep volume row to enable or dim.
            beepSwitch.setSelected(!beepSwitch.isSelected());
            if ("ARA13-W2".equals(arcType)) {
                if (beepSwitch.isSelected()) {
                    setBeepOptionsEnabled(true);
                } else {
                    setBeepOptionsEnabled(false);
                }
            }
            updateSaveButtonState(volume,beepSwitch.isSelected(),alarmTone);
        } else if (id == ViewIds.arc_part_ll_voice_setting) {
            // Passes the current tone under "sound" only when it is non-empty; the chosen tone
            // comes back in onActivityResult as "sound_selected".
            Intent intent = new Intent(this,ArcPartAlarmSoundActivity.class);
            if (!TextUtils.isEmpty(alarmTone)) {
                intent.putExtra("sound", alarmTone);
            }
            startActivityForResult(intent, 0);
        } else if(id == ViewIds.outAlarm_iv_value_1) {
            selectOutAlarmVolume(1);
            // For the "ARA13-W2" type updateSaveButtonState ignores its third argument and reads
            // the beepVolume field directly.
            updateSaveButtonState(volume,beepSwitch.isSelected(),beepVolume+"");
        } else if(id == ViewIds.outAlarm_iv_value_2) {
            selectOutAlarmVolume(2);
            updateSaveButtonState(volume,beepSwitch.isSelected(),beepVolume+"");
        } else if(id == ViewIds.outAlarm_iv_value_3) {
            selectOutAlarmVolume(3);
            updateSaveButtonState(volume,beepSwitch.isSelected(),beepVolume+"");
        } else if(id == ViewIds.sensitivity_iv_value_0_outAlarm_bell) {
            selectOutAlarmBellLevel(0);
            updateSaveButtonState(volume,beepSwitch.isSelected(),beepVolume+"");
        } else if(id == ViewIds.sensitivity_iv_value_1_outAlarm_bell) {
            selectOutAlarmBellLevel(1);
            updateSaveButtonState(volume,beepSwitch.isSelected(),beepVolume+"");
        } else if(id == ViewIds.sensitivity_iv_value_2_outAlarm_bell) {
            selectOutAlarmBellLevel(2);
            updateSaveButtonState(volume,beepSwitch.isSelected(),beepVolume+"");
        } else if(id == ViewIds.sensitivity_iv_value_3_outAlarm_bell) {
            selectOutAlarmBellLevel(3);
            updateSaveButtonState(volume,beepSwitch.isSelected(),beepVolume+"");
        }
        MethodTrace.exit(102059);
    }

    /**
     * Stores the level in volume, then selects the matching icon and clears the other two. A level
     * outside 1 to 3 still sets volume but changes no icon: a loaded 0 gives volume 0 with nothing
     * selected.
     */
    private void selectSensitivityLevel(int level) {
        MethodTrace.enter(102055);
        volume = level;
        if (level == 1) {
            sensitivityLevel1.setSelected(true);
            sensitivityLevel2.setSelected(false);
            sensitivityLevel3.setSelected(false);
        } else if (level == 2) {
            sensitivityLevel1.setSelected(false);
            sensitivityLevel2.setSelected(true);
            sensitivityLevel3.setSelected(false);
        } else if (level == 3) {
            sensitivityLevel1.setSelected(false);
            sensitivityLevel2.setSelected(false);
            sensitivityLevel3.setSelected(true);
        }
        MethodTrace.exit(102055);
    }
    /**
     * Same pattern over four icons for levels 0 to 3. It writes the same volume field as
     * selectSensitivityLevel, so each screen must use only one of the two rows.
     */
    private void selectOutAlarmBellLevel(int level) {
        MethodTrace.enter(102056);
        volume = level;
        if (level == 1) {
            outAlarmBellLevel0.setSelected(false);
            outAlarmBellLevel1.setSelected(true);
            outAlarmBellLevel2.setSelected(false);
            outAlarmBellLevel3.setSelected(false);
        } else if (level == 2) {
            outAlarmBellLevel0.setSelected(false);
            outAlarmBellLevel1.setSelected(false);
            outAlarmBellLevel2.setSelected(true);
            outAlarmBellLevel3.setSelected(false);
        } else if (level == 3) {
            outAlarmBellLevel0.setSelected(false);
            outAlarmBellLevel1.setSelected(false);
            outAlarmBellLevel2.setSelected(false);
            outAlarmBellLevel3.setSelected(true);
        } else if (level == 0) {
            outAlarmBellLevel0.setSelected(true);
            outAlarmBellLevel1.setSelected(false);
            outAlarmBellLevel2.setSelected(false);
            outAlarmBellLevel3.setSelected(false);
        }
        MethodTrace.exit(102056);
    }
    /**
     * Stores beepVolume and selects the matching icon; values outside 1 to 3 set the field but
     * leave every icon as it was.
     */
    private void selectOutAlarmVolume(int level) {
        MethodTrace.enter(102057);
        beepVolume = level;
        if (level == 1) {
            outAlarmVolume1.setSelected(true);
            outAlarmVolume2.setSelected(false);
            outAlarmVolume3.setSelected(false);
        } else if (level == 2) {
            outAlarmVolume1.setSelected(false);
            outAlarmVolume2.setSelected(true);
            outAlarmVolume3.setSelected(false);
        } else if (level == 3) {
            outAlarmVolume1.setSelected(false);
            outAlarmVolume2.setSelected(false);
            outAlarmVolume3.setSelected(true);
        }
        MethodTrace.exit(102057);
    }


    /**
     * deviceType is always arcType here; the same value picks both the provider arguments and the
     * keys in the posted event.
     */
    private void saveVoiceSettings(String deviceType) {
        MethodTrace.enter(102061);
        // The progress dialog stays up until the handler receives a message.
        showProgressDialog(StringIds.common_msg_wait, false);
        // Receives the outcome: what 1 carries the Boolean result of the provider call.
        final LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(73704);
                hideProgressDialog();
                if (msg.what == 1) {
                    if ((Boolean) msg.obj) {
                        Bundle bundle = new Bundle();
                        // Listeners read integer_param (volume) and bool_param (switch);
                        // string_param is added only for "ARA12-W2", and integer_param2 only for
                        // "ARA13-W2" with the beep switch on.
                        bundle.putInt("integer_param", volume);
                        bundle.putBoolean("bool_param",beepSwitch.isSelected());
                        if ("ARA12-W2".equals(deviceType)) {
                            bundle.putString("string_param",alarmTone);
                        }
                        if ("ARA13-W2".equals(deviceType)&&beepSwitch.isSelected()) {
                            bundle.putInt("integer_param2",beepVolume);
                        }

                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_volume_state",
                                bundle));
                        finish();
                    } else {
                        // A false result keeps the screen open with the edited values, so the user
                        // can try again.
                        showToast(StringIds.motion_area_save_failed);
                    }
                } else {
                    // Any other message is read as carrying a BusinessException, whose tip is
                    // shown as a toast.
                    showToastInfo(UniBusinessErrorTip.getErrorTip(((BusinessException) msg.obj),
                            ArcPartVoiceSettingActivity.this), 0);
                }
                MethodTrace.exit(73704);
            }
        };

        // doTask reads the fields and the switch state when it runs, then reports its result
        // through the handler; RxThread runs it.
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(75155);
                // All three credentials come from deviceEntity, so it must be in the bundle before
                // Save is pressed.
                final String sn = deviceEntity.getSN();
                final String param1 = deviceEntity.getUserName();
                final String param2 = deviceEntity.getRealPwd();
                boolean result=false;
                // "ARA12-W2" sends the alarm tone and -1 in place of a beep volume; "ARA13-W2"
                // sends a null tone and sends beepVolume only while the switch is on. Any other
                // type leaves result false, which shows the failure toast.
                if ("ARA12-W2".equals(deviceType)) {
                    result= ProviderFactory.getSaasProvider().setArcPartVoice(sn, param1, param2, alarmPartEntity.getSn(), volume, beepSwitch.isSelected(), alarmTone,-1, 15000);
                }else if ("ARA13-W2".equals(deviceType)) {

                    if (beepSwitch.isSelected()) {
                        result= ProviderFactory.getSaasProvider().setArcPartVoice(sn, param1, param2, alarmPartEntity.getSn(), volume, beepSwitch.isSelected(), null,beepVolume, 15000);
                    }else {
                        result= ProviderFactory.getSaasProvider().setArcPartVoice(sn, param1, param2, alarmPartEntity.getSn(), volume, beepSwitch.isSelected(), null,-1, 15000);
                    }

                }
                // Wraps the Boolean as what 1, the only success path the handler accepts.
                handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(75155);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(102061);
    }

    /**
     * The volume and alarmTone parameters shadow the fields, while beepVolume is always read from
     * the field. Example for "ARA13-W2": loaded volume 2, beep on, beep volume 1. Picking beep 3
     * makes volume and switch match but 3 differs from 1, so Save is enabled; picking 1 again
     * disables it.
     */
    public void updateSaveButtonState(int volume, boolean beepSwitch,String alarmTone) {
        MethodTrace.enter(102063);
        if ("ARA12-W2".equals(arcType)) {
            //如果参数都等于原来的值，则保存按钮置灰
            if ((volume == arcPartInfo.getVolume()) && (beepSwitch == arcPartInfo.isBeepIndication()) && TextUtils.equals(alarmTone, arcPartInfo.getAlarmTone())) {
                saveButton.setEnabled(false);
                saveButton.setAlpha(0.5f);
            } else {
                saveButton.setEnabled(true);
                saveButton.setAlpha(1f);
            }
        } else if ("ARA13-W2".equals(arcType)) {
            // A change in volume or in the switch state always enables Save, including switching
            // the beep off.
            if ((volume == arcPartInfo.getVolume()) && (beepSwitch == arcPartInfo.isBeepIndication())) {
                if (beepSwitch) {
                    if (beepVolume == arcPartInfo.getBeepVolume()) {
                        saveButton.setEnabled(false);
                        saveButton.setAlpha(0.5f);
                    } else {
                        saveButton.setEnabled(true);
                        saveButton.setAlpha(1f);
                    }
                } else {
                    //关闭了声音开关,不能保存
                    saveButton.setEnabled(false);
                    saveButton.setAlpha(0.5f);
                }
            } else {
                saveButton.setEnabled(true);
                saveButton.setAlpha(1f);
            }
        }

        MethodTrace.exit(102063);
    }

    /**
     * Enables the three beep volume buttons and sets them and their labels to alpha 1, or disables
     * them and dims all of them to 0.5. The labels and dividers are looked up by id on every call.
     */
    private void setBeepOptionsEnabled(boolean enabled) {
        MethodTrace.enter(102060);
        if (enabled) {
            outAlarmVolume1.setEnabled(true);
            outAlarmVolume2.setEnabled(true);
            outAlarmVolume3.setEnabled(true);
            outAlarmVolume1.setAlpha(1f);
            outAlarmVolume2.setAlpha(1f);
            outAlarmVolume3.setAlpha(1f);
            findViewById(ViewIds.beepView1).setAlpha(1f);
            findViewById(ViewIds.beepView2).setAlpha(1f);
            findViewById(ViewIds.beepTv1).setAlpha(1f);
            findViewById(ViewIds.beepTv2).setAlpha(1f);
            findViewById(ViewIds.beepTv3).setAlpha(1f);
        } else {
            outAlarmVolume1.setEnabled(false);
            outAlarmVolume2.setEnabled(false);
            outAlarmVolume3.setEnabled(false);
            outAlarmVolume1.setAlpha(0.5f);
            outAlarmVolume2.setAlpha(0.5f);
            outAlarmVolume3.setAlpha(0.5f);
            findViewById(ViewIds.beepView1).setAlpha(0.5f);
            findViewById(ViewIds.beepView2).setAlpha(0.5f);
            findViewById(ViewIds.beepTv1).setAlpha(0.5f);
            findViewById(ViewIds.beepTv2).setAlpha(0.5f);
            findViewById(ViewIds.beepTv3).setAlpha(0.5f);
        }
        MethodTrace.exit(102060);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
