/*
 * Shows and edits an alarm part's external-input settings: the enable switch, trigger (detector)
 * type, input type, alarm type and three pulse-counting parameters. initBundle reads the device,
 * part and part info from the launch bundle and chooses door-magnetism or single-channel mode,
 * initView binds the rows, and initData fills them from the part info. Type values exist in two
 * forms, protocol codes such as "Intrusion" or "NC" and localized labels: the fields hold labels
 * while editing, setTypeLabels turns codes into labels, and resolveTypeValues turns labels back
 * into codes before saving. Tapping a type row opens a list activity for a result (request codes 1
 * to 3), and tapping a pulse row opens a wheel picker. Save validates the pulse timing and hands
 * an ArcExternalInputBean to the presenter, and finishExternalInputSave posts EventBus events with
 * the final values and closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import diagnostics.MethodTrace

import app.ui.strings.ArrayResIds
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds

import com.mm.android.devicemodule.devicemanager_base.contract.ProgressView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcExternalInputPresenter
import com.mm.android.mobilecommon.dialog.SingleWheelPickerDialog
import com.mm.android.mobilecommon.dialog.alert.AlertDialog
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.dmss.gson.Gsoner
import com.mm.android.mobilecommon.entity.arc.ArcExternalInputBean
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.cloud.SensorCaps
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.utils.UIUtils

import org.greenrobot.eventbus.EventBus

/**
 * @title 外部输入界面
 * @description 外部输入界面
 */
class ArcExternalInputActivity : AbstractMultiPresenterActivity(), View.OnClickListener, ProgressView {
    /**
     * Rows whose visibility updateInputRowsVisibility and setPulseRowsVisibility switch; they are
     * null until initView binds them, which is why every access uses a safe call.
     */
    private var detectorTypeLayout: RelativeLayout? = null
    private var externalInputTypeLayout: RelativeLayout? = null
    private var alarmTypeLayout: RelativeLayout? = null
    private var countingPeriodLayout: RelativeLayout? = null
    private var pulsesNumberLayout: RelativeLayout? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var externalEnableLayout: RelativeLayout? = null

    /**
     * Value views for the three type rows; they display the label form of the matching fields
     * below.
     */
    private var detectorTypeText: TextView? = null
    private var externalInputTypeText: TextView? = null
    private var alarmTypeText: TextView? = null

    /**
     * While editing these hold localized labels. resolveTypeValues overwrites them in place with
     * protocol codes, so after a save attempt they hold codes until setTypeLabels converts them
     * back.
     */
    private var externalDetectorType: String? = null
    private var externalInputType: String? = null
    private var alarmType: String? = null

    /**
     * Parsed from arcPartInfo in initBundle; only updateShowPulses reads it.
     */
    private var sensorCaps: SensorCaps? = null
    /**
     * Set from the launch bundle in initBundle; the device's sn, userName and realPwd and the
     * part's sn are sent with a save, and the part sn also goes into the single-channel events.
     */
    private var deviceEntity: DeviceEntity? = null
    private var alarmPartEntity: AlarmPartEntity? = null
    private var arcPartInfo: ArcPartInfo? = null

    /**
     * Used only to call saveExternalInput from the save button; the safe call skips the save if it
     * is not set.
     */
    @InjectPresenter
    private var mPresenter: ArcExternalInputPresenter? = null

    // 脉冲计数周期
    private var countingPeriodText: TextView? = null

    // 脉冲计数次数
    private var pulsesNumberText: TextView? = null

    // 脉冲计数灵敏度
    private var sensitivityText: TextView? = null

    // 外部使能开关
    private var externalEnableSwitch: ImageView? = null

    // 脉冲计数周期
    private var countingPeriod = "5s"

    // 脉冲计数次数
    private var pulsesNumber = "5"

    // 脉冲计数灵敏度
    private var sensitivity = "100ms"

    /**
     * Mode flags set from the launch bundle's "arc_extrenal_input_type"; at most one of them is
     * true. When neither is set, initData only fills the default labels and pulse values.
     */
    private var isDoorMagnetism = false
    private var isSingleChannel = false
    /**
     * Sent to the input-type list as "show_pulses". It starts true and updateShowPulses can only
     * clear it, never set it again.
     */
    private var showPulses = true // 是否显示脉冲

    /**
     * The back image and the save text both route to onClick, which tells them apart by view id.
     */
    private fun initTitleBar() {
        MethodTrace.methodEnter(95602)
        (findViewById<View>(ViewIds.title_left_image) as ImageView).apply {
            this.setBackgroundResource(DrawableRes2.title_manage_back_btn)
            this.setOnClickListener(this@ArcExternalInputActivity)
        }
        (findViewById<View>(ViewIds.title_center) as TextView).apply {
            this.setText(StringIds.text_external_input)
        }
        (findViewById<View>(ViewIds.title_right_text) as TextView).apply {
            this.text = resources.getString(StringIds.device_force_change_pwd_save)
            this.visibility = View.VISIBLE
            this.setOnClickListener(this@ArcExternalInputActivity)
        }
        MethodTrace.methodExit(95602)
    }

    /**
     * Turns protocol codes into localized labels and stores them in the fields. A null or unknown
     * code leaves that field unchanged, so the default label from initData stays; for example "NC"
     * becomes the common_close label. The second parameter is the detector type and the third is
     * the input type.
     */
    private fun setTypeLabels(alarmType: String?, externalDetectorType: String?, externalInputType: String?) {
        MethodTrace.methodEnter(95608)
        when (alarmType) {
            "Intrusion" -> this.alarmType = resources.getString(StringIds.alarm_type_intrusion)
            "Fire" -> this.alarmType = resources.getString(StringIds.alarm_type_fire)
            "Medical" -> this.alarmType = resources.getString(StringIds.alarm_type_medical)
            "Panic" -> this.alarmType = resources.getString(StringIds.alarm_type_panic)
            "Gas" -> this.alarmType = resources.getString(StringIds.alarm_type_gas)
        }
        when (externalDetectorType) {
            "Sensor" -> this.externalDetectorType = resources.getString(StringIds.part_detail_detector)
            "Tamper" -> this.externalDetectorType = resources.getString(StringIds.push_type_prevent_remove)
        }
        when (externalInputType) {
            "NC" -> this.externalInputType = resources.getString(StringIds.common_close)
            "NO" -> this.externalInputType = resources.getString(StringIds.common_open)
            "Pulse" -> this.externalInputType = resources.getString(StringIds.text_pulses)
        }
        MethodTrace.methodExit(95608)
    }

    /**
     * Reverse of setTypeLabels: compares each field with the current resource labels and stores
     * the matching code, for example the fire label becomes "Fire". A value that matches no label,
     * such as one that is already a code, is left as it is, so running it twice in a row does
     * nothing more.
     */
    private fun resolveTypeValues(alarmType: String?, externalDetectorType: String?, externalInputType: String?) {
        MethodTrace.methodEnter(95610)
        if (alarmType == resources.getString(StringIds.alarm_type_intrusion)) {
            this.alarmType = "Intrusion"
        } else if (alarmType == resources.getString(StringIds.alarm_type_fire)) {
            this.alarmType = "Fire"
        } else if (alarmType == resources.getString(StringIds.alarm_type_medical)) {
            this.alarmType = "Medical"
        } else if (alarmType == resources.getString(StringIds.alarm_type_panic)) {
            this.alarmType = "Panic"
        } else if (alarmType == resources.getString(StringIds.alarm_type_gas)) {
            this.alarmType = "Gas"
        }
        if (externalDetectorType == resources.getString(StringIds.push_type_prevent_remove)) {
            this.externalDetectorType = "Tamper"
        } else if (externalDetectorType == resources.getString(StringIds.part_detail_detector)) {
            this.externalDetectorType = "Sensor"
        }
        if (externalInputType == resources.getString(StringIds.common_close)) {
            this.externalInputType = "NC"
        } else if (externalInputType == resources.getString(StringIds.common_open)) {
            this.externalInputType = "NO"
        } else if (externalInputType == resources.getString(StringIds.text_pulses)) {
            this.externalInputType = "Pulse"
        }
        MethodTrace.methodExit(95610)
    }

    /**
     * Clears showPulses only when the caps do not report external-sensor support, which includes a
     * null sensorCaps, and the screen is in single-channel mode or door-magnetism mode. With
     * support reported, or with neither mode set, pulses stay offered.
     */
    private fun updateShowPulses() {
        MethodTrace.methodEnter(95601)
        // 不支持外部输入传感器
        if (sensorCaps?.supportExternalSensor != true) {
            if (!isSingleChannel) { // 不是单回路
                if (isDoorMagnetism) { // 是否为门磁默认输入类型
                    showPulses = false
                }
            } else {
                showPulses = false
            }
        }
        MethodTrace.methodExit(95601)
    }

    /**
     * 脉冲计数周期显示
     *
     * @param time 脉冲计数周期时间
     */
    private fun showCountingPeriod(time: String) {
        // Stores the display string as given; save parses it by cutting at the first "s", so it
        // must keep a form like "5s" (becomes 5).
        MethodTrace.methodEnter(95605)
        countingPeriod = time
        countingPeriodText?.text = countingPeriod
        MethodTrace.methodExit(95605)
    }

    /**
     * 脉冲计数次数显示
     *
     * @param time 脉冲计数次数
     */
    private fun showPulsesNumber(time: String) {
        MethodTrace.methodEnter(95606)
        // Stored as plain digits because save parses it with toInt(), for example "5" becomes 5.
        pulsesNumber = time
        pulsesNumberText?.text = pulsesNumber
        MethodTrace.methodExit(95606)
    }

    /**
     * 脉冲计数灵敏度显示
     *
     * @param time 脉冲计数灵敏度
     */
    private fun showSensitivity(time: String) {
        MethodTrace.methodEnter(95607)
        // Must keep the "ms" suffix because save cuts at it, for example "100ms" becomes 100.
        sensitivity = time
        sensitivityText?.text = sensitivity
        MethodTrace.methodExit(95607)
    }

    /**
     * 切换脉冲计数的显隐逻辑
     */
    private fun setPulseRowsVisibility(visibility: Int) {
        // The period, count and sensitivity rows always share one visibility.
        MethodTrace.methodEnter(95604)
        countingPeriodLayout?.visibility = visibility
        pulsesNumberLayout?.visibility = visibility
        sensitivityLayout?.visibility = visibility
        MethodTrace.methodExit(95604)
    }

    /**
     * 切换输入部分的显隐逻辑
     */
    private fun updateInputRowsVisibility(externalEnable: Boolean) {
        // Compares against labels, so it must run while the type fields hold labels, not codes.
        // With input enabled: door magnetism shows only the input-type row, a tamper trigger shows
        // the trigger and input-type rows, and any other trigger shows all three rows. Pulse rows
        // appear only when the input type is the pulses label. With input disabled every dependent
        // row is hidden.
        MethodTrace.methodEnter(95603)
        if (externalEnable) {
            if (isDoorMagnetism) {
                detectorTypeLayout?.visibility = View.GONE
                alarmTypeLayout?.visibility = View.GONE
                externalInputTypeLayout?.visibility = View.VISIBLE
            } else {
                if (TextUtils.equals(externalDetectorType, resources.getString(StringIds.push_type_prevent_remove))) {
                    detectorTypeLayout?.visibility = View.VISIBLE
                    alarmTypeLayout?.visibility = View.GONE
                    externalInputTypeLayout?.visibility = View.VISIBLE
                    // 触发器为防拆 and 输入类型为脉冲 则初始化为常开
                    if (TextUtils.equals(externalInputType, resources.getString(StringIds.text_pulses))) {
                        // A tamper trigger shown together with pulse input is switched to the
                        // normally-open label, and the row text is updated to match.
                        externalInputType = resources.getString(StringIds.common_open)
                        externalInputTypeText?.text = externalInputType
                    }
                } else {
                    detectorTypeLayout?.visibility = View.VISIBLE
                    alarmTypeLayout?.visibility = View.VISIBLE
                    externalInputTypeLayout?.visibility = View.VISIBLE
                }
            }
            if (TextUtils.equals(externalInputType, resources.getString(StringIds.text_pulses))) {
                setPulseRowsVisibility(View.VISIBLE)
            } else {
                setPulseRowsVisibility(View.GONE)
            }
        } else {
            detectorTypeLayout?.visibility = View.GONE
            alarmTypeLayout?.visibility = View.GONE
            externalInputTypeLayout?.visibility = View.GONE
            setPulseRowsVisibility(View.GONE)
        }
        MethodTrace.methodExit(95603)
    }

    /**
     * Overrides the save-finished callback. It converts labels to codes (codes already in the
     * fields are left alone), posts the combined settings event, posts extra events for the active
     * mode, then finishes the activity.
     */
    override fun finishExternalInputSave() {
        MethodTrace.methodEnter(95617)
        resolveTypeValues(alarmType, externalDetectorType, externalInputType)
        // 保存配置信息
        val bundle = Bundle()
        // Throws if the enable switch was never bound.
        bundle.putBoolean("externalSensorEnable", externalEnableSwitch!!.isSelected)
        // The key "externalSensorInputType" carries the trigger (detector) type and
        // "externalSensorType" carries the input type, the same pairing initData uses when reading
        // arcPartInfo.
        bundle.putString("externalSensorInputType", externalDetectorType)
        bundle.putString("externalSensorType", externalInputType)
        // Keeps the digits before the first "s", for example "30s" becomes 30; the value must
        // contain an "s".
        bundle.putInt("externalSensorPeriod", countingPeriod.substring(0, countingPeriod.indexOf("s")).toInt())
        bundle.putInt("externalSensorTimes", pulsesNumber.toInt())
        // Keeps the digits before "ms", for example "250ms" becomes 250.
        bundle.putInt("externalSensorSensitivity", sensitivity.substring(0, sensitivity.indexOf("ms")).toInt())
        EventBus.getDefault()
            .post(DeviceManagerCommonEvent("device_arc_part_external_input", bundle))
        // Only door-magnetism mode also sends the enable flag as a separate trigger-access event.
        if (isDoorMagnetism) {
            // 触发器
            val boolaultBundle = Bundle()
            boolaultBundle.putBoolean("bool_param", externalEnableSwitch!!.isSelected)
            EventBus.getDefault()
                .post(DeviceManagerCommonEvent("device_arc_part_modify_externaldetectoraccess", boolaultBundle))
        }

        // 单回路
        if (isSingleChannel) {
            // 输入类型
            val inputTypeBundle = Bundle()
            // In single-channel mode four more events follow, in order: input type, alarm type,
            // 24-hour defence, and trigger type. The alarm and defence events also carry the part
            // sn.
            inputTypeBundle.putString("string_param", externalInputType)
            EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_modify_sensor_type", inputTypeBundle))
            // 警报类型
            val alarmTypeBundle = Bundle()
            alarmTypeBundle.putString("string_param", alarmType)
            alarmTypeBundle.putString("alarmPartSN", alarmPartEntity!!.sn)
            EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_modify_alarm_type", alarmTypeBundle))
            // 24h 布防
            val defenceSwitchBundle = Bundle()
            // The 24-hour flag is false only for "Intrusion" and true for every other value,
            // including null; for example "Fire" gives true.
            if ("Intrusion" == alarmType) {
                defenceSwitchBundle.putBoolean("bool_param", false)
            } else {
                defenceSwitchBundle.putBoolean("bool_param", true)
            }
            defenceSwitchBundle.putString("string_param", alarmType)
            defenceSwitchBundle.putString("alarmPartSN", alarmPartEntity!!.sn)
            defenceSwitchBundle.putString("external_param_input_type", externalDetectorType)
            EventBus.getDefault()
                .post(DeviceManagerCommonEvent("device_arc_part_modify_defenceswitch24h", defenceSwitchBundle))
            // 触发器
            val inputTypeEventBundle = Bundle()
            inputTypeEventBundle.putString("string_param", externalDetectorType)
            EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_modify_input_type", inputTypeEventBundle))
        }
        // Closes the screen once every event has been posted.
        finish()
        MethodTrace.methodExit(95617)
    }

    /**
     * The "device", "device_part" and "ArcPartInfo" entries must all be present, because each cast
     * is to a non-null type. The bundle itself must not be null.
     */
    override fun initBundle() {
        MethodTrace.methodEnter(95597)
        val bundle = this.bundle
        deviceEntity = bundle?.getSerializable("device") as DeviceEntity
        alarmPartEntity = bundle!!.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = bundle.getSerializable("ArcPartInfo") as ArcPartInfo
        // A part without sensor caps leaves sensorCaps null, read as no external sensor support.
        sensorCaps = Gsoner.getInstance().fromJson(arcPartInfo!!.getSensorCaps(), SensorCaps::class.java)
        // "DoorMagnetism" is checked first; any other value, or a missing one, leaves both mode
        // flags false.
        if (TextUtils.equals(
                bundle.getString("arc_extrenal_input_type"),
                "DoorMagnetism"
            )
        ) {
            isDoorMagnetism = true
        } else if (TextUtils.equals(
                bundle.getString("arc_extrenal_input_type"),
                "SingleChannel"
            )
        ) {
            isSingleChannel = true
        }
        MethodTrace.methodExit(95597)
    }

    /**
     * Uses the bound views and arcPartInfo, so initView and initBundle must both have run first.
     * It starts from default labels (detector, normally open, intrusion) that mode-specific values
     * may overwrite.
     */
    override fun initData() {
        MethodTrace.methodEnter(95598)
        externalDetectorType = resources.getString(StringIds.part_detail_detector)
        externalInputType = resources.getString(StringIds.common_open)
        alarmType = resources.getString(StringIds.alarm_type_intrusion)
        if (isDoorMagnetism) {
            externalEnableSwitch?.apply {
                // A missing enable flag on the part counts as enabled.
                this.isSelected = arcPartInfo?.isExtAlarmEnable ?: true
            }
            externalDetectorType = resources.getString(StringIds.part_detail_detector)
            externalEnableLayout?.visibility = View.VISIBLE
            // Reads getInputType into the trigger slot and getExternalSensorType into the input
            // slot; the external sensor type must be non-null.
            setTypeLabels(arcPartInfo!!.getAlarmType(), arcPartInfo!!.getInputType(), arcPartInfo!!.getExternalSensorType()!!)
            updateInputRowsVisibility(arcPartInfo!!.isExtAlarmEnable())
        } else if (isSingleChannel) {
            // Single-channel mode always treats external input as enabled, and it does not make
            // the enable row visible here.
            externalEnableSwitch?.isSelected = true
            setTypeLabels(arcPartInfo!!.getAlarmType(), arcPartInfo!!.getInputType(), arcPartInfo!!.getSensorType())
            updateInputRowsVisibility(true)
        }
        // A stored 0 means not set, so the default "5s" stays; otherwise the stored value gets an
        // "s" suffix, for example 30 becomes "30s".
        showCountingPeriod(
            when {
                arcPartInfo?.externalSensorPeriod == 0 -> "$countingPeriod"
                else -> "${arcPartInfo?.externalSensorPeriod}s"
            }
        )
        // A stored 0 keeps the default "5".
        showPulsesNumber(
            when {
                arcPartInfo?.externalSensorTimes == 0 -> "$pulsesNumber"
                else -> "${arcPartInfo?.externalSensorTimes}"
            }
        )
        // A stored 0 keeps the default "100ms"; otherwise "ms" is appended, for example 250
        // becomes "250ms".
        showSensitivity(
            when {
                arcPartInfo?.externalSensorSensitivity == 0 -> "$sensitivity"
                else -> "${arcPartInfo?.externalSensorSensitivity}ms"
            }
        )
        // Written last so the rows show the labels after every default and part-info conversion.
        detectorTypeText?.text = externalDetectorType
        externalInputTypeText?.text = externalInputType
        alarmTypeText?.text = alarmType
        MethodTrace.methodExit(95598)
    }

    /**
     * Inflates the screen layout.
     */
    override fun initLayout() {
        MethodTrace.methodEnter(95599)
        setContentView(LayoutRes.activity_external_input)
        MethodTrace.methodExit(95599)
    }

    /**
     * Binds each row and the switch image, and makes this activity their click listener.
     */
    override fun initView() {
        MethodTrace.methodEnter(95600)
        initTitleBar()
        (findViewById<View>(ViewIds.arc_part_iv_external_enable_switch) as ImageView?)?.let {
            externalEnableSwitch = it
            it.setOnClickListener(this)
        }
        (findViewById<View>(ViewIds.arc_part_ll_add_detector_type) as RelativeLayout?)?.let {
            detectorTypeLayout = it
            it.setOnClickListener(this)
        }
        (findViewById<View>(ViewIds.arc_part_ll_external_input_type) as RelativeLayout?)?.let {
            externalInputTypeLayout = it
            it.setOnClickListener(this)
        }
        // Value text views are display-only; clicks go to the rows that contain them.
        detectorTypeText = findViewById(ViewIds.arc_part_tv_add_detector_type_value)
        externalInputTypeText = findViewById(ViewIds.arc_part_tv_external_input_type_value)
        alarmTypeText = findViewById(ViewIds.arc_part_tv_alarm_type_value)
        countingPeriodText = findViewById(ViewIds.arc_part_tv_counting_period_value)
        pulsesNumberText = findViewById(ViewIds.arc_part_tv_pulses_number_value)
        sensitivityText = findViewById(ViewIds.arc_part_tv_detection_sensitivity_value)
        (findViewById<View>(ViewIds.arc_part_ll_alarm_type) as RelativeLayout?)?.let {
            alarmTypeLayout = it
            it.setOnClickListener(this)
        }
        (findViewById<View>(ViewIds.arc_part_ll_counting_period) as RelativeLayout?)?.let {
            countingPeriodLayout = it
            it.setOnClickListener(this)
        }
        (findViewById<View>(ViewIds.arc_part_ll_pulses_number) as RelativeLayout?)?.let {
            pulsesNumberLayout = it
            it.setOnClickListener(this)
        }
        (findViewById<View>(ViewIds.arc_part_ll_detection_sensitivity) as RelativeLayout?)?.let {
            sensitivityLayout = it
            it.setOnClickListener(this)
        }
        // The enable row is bound only so its visibility can change; only the switch image toggles
        // the value.
        externalEnableLayout = findViewById(ViewIds.arc_part_rl_external_enable)
        // Reads sensorCaps, so initBundle must already have parsed it. The result is only used
        // when the input-type list is opened.
        updateShowPulses()
        MethodTrace.methodExit(95600)
    }

    /**
     * 进入cell列表界面回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes match those sent from onClick: 1 is the trigger type, 2 the input type, 3
        // the alarm type. Results that are not RESULT_OK are ignored, and a missing extra sets the
        // field to null.
        MethodTrace.methodEnter(95611)
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // return detector type
                    externalDetectorType = data?.getStringExtra("external_detector_type")
                    detectorTypeText?.setText(externalDetectorType)
                    // Trigger and input type both change which rows are visible, so visibility is
                    // recomputed; the alarm type does not affect layout.
                    updateInputRowsVisibility(externalEnableSwitch!!.isSelected)
                }
                2 -> {
                    // return input type
                    externalInputType = data?.getStringExtra("external_input_type")
                    externalInputTypeText?.setText(externalInputType)
                    updateInputRowsVisibility(externalEnableSwitch!!.isSelected)
                }
                3 -> {
                    // return alarm type
                    alarmType = data?.getStringExtra("alarm_type")
                    alarmTypeText?.setText(alarmType)
                }
            }
        }
        MethodTrace.methodExit(95611)
    }

    override fun onClick(view: View?) {
        MethodTrace.methodEnter(95615)
        MethodTrace.viewClicked(view)
        when (view?.id) {
            ViewIds.title_left_image -> finish()
            ViewIds.title_right_text -> {
                // Turns the labels into codes first, so the "Pulse" check below compares codes.
                resolveTypeValues(alarmType, externalDetectorType, externalInputType)
                // 脉冲检测时间 脉冲检测计数 侦测灵敏度转化int
                val cpValue = countingPeriod.substring(0, countingPeriod.indexOf("s")).toInt()
                val pulsesValue = pulsesNumber!!.toInt()
                val sensitivityValue = sensitivity.substring(0, sensitivity.indexOf("ms")).toInt()
                // 分开判断 是否为脉冲
                if (externalInputType == "Pulse") {
                    var comValue = 0
                    // The period in seconds must be at least pulses times sensitivity times 2
                    // divided by 1000, using integer division. For example, 5 pulses at 100ms
                    // gives 1, so 5s passes; 10 pulses at 500ms gives 10, so 5s is rejected.
                    comValue = pulsesValue * sensitivityValue * 2 / 1000
                    if (cpValue < comValue) {
                        val dialog: AlertDialog =
                            AlertDialog.Builder(this).setContentView(LayoutRes.dialog_click_tip).setCancelable(false).create()
                        (dialog.findViewById(ViewIds.dialog_msg) as TextView).setText(StringIds.input_pulse_param_tip)
                        dialog.setOnClickListener(ViewIds.knowTv, DismissOnClickListener(dialog))
                        dialog.show()
                        // On rejection the fields are turned back into labels, because the
                        // visibility logic and the list screens work with labels.
                        setTypeLabels(alarmType, externalDetectorType, externalInputType)
                        MethodTrace.methodExit(95615)
                        return
                    }
                }
                // Built from the code form of the three types and the parsed pulse integers.
                val arcExternalInputBean = ArcExternalInputBean(
                    alarmType,
                    externalEnableSwitch?.isSelected,
                    externalDetectorType,
                    externalInputType,
                    cpValue,
                    pulsesValue,
                    sensitivityValue
                )
                // Uses the same mode strings as the launch bundle; it stays empty when neither
                // mode is set.
                var defaultModel = ""
                if (isSingleChannel) {
                    defaultModel = "SingleChannel"
                } else if (isDoorMagnetism) {
                    defaultModel = "DoorMagnetism"
                }
                // deviceEntity and alarmPartEntity must be non-null here. On this path the type
                // fields are left holding codes.
                mPresenter?.saveExternalInput(
                    deviceEntity!!.sn,
                    deviceEntity!!.userName,
                    deviceEntity!!.realPwd,
                    alarmPartEntity!!.sn,
                    arcExternalInputBean,
                    defaultModel
                )
            }
            ViewIds.arc_part_ll_add_detector_type -> {
                // 触发器类型
                val intent = Intent(this@ArcExternalInputActivity, ArcPartCommonListItemActivity::class.java)
                val mBundle = Bundle()
                mBundle.putString("type", "arc_part_external_detector_type")
                mBundle.putString("external_detector_type", externalDetectorType)
                intent.putExtra(AppConstant.BUNDLE_KEY, mBundle)
                goToActivityForResult(intent, 1)
            }
            ViewIds.arc_part_ll_external_input_type -> {
                // 输入类型
                val intent2 = Intent(this@ArcExternalInputActivity, ArcPartCommonListItemActivity::class.java)
                val mBundle2 = Bundle()
                mBundle2.putString("type", "arc_part_external_input_type")
                mBundle2.putString("external_input_type", externalInputType)
                // The input-type list also gets the current trigger type and the showPulses flag;
                // its result comes back as request code 2.
                mBundle2.putString("external_detector_type_select", externalDetectorType)
                mBundle2.putBoolean("show_pulses", showPulses)
                intent2.putExtra(AppConstant.BUNDLE_KEY, mBundle2)
                goToActivityForResult(intent2, 2)
            }
            ViewIds.arc_part_ll_alarm_type -> {
                // 警报类型
                val intent1 = Intent(this@ArcExternalInputActivity, ArcPartCommonListItemActivity::class.java)
                val mBundle1 = Bundle()
                mBundle1.putString("type", "arc_part_alarm_type")
                mBundle1.putString("alarm_type", alarmType)
                intent1.putExtra(AppConstant.BUNDLE_KEY, mBundle1)
                // The alarm-type list result comes back as request code 3.
                goToActivityForResult(intent1, 3)
            }
            ViewIds.arc_part_ll_counting_period -> {
                // 脉冲计数周期
                val countingPeriodStringArray = resources.getStringArray(ArrayResIds.counting_period)
                val data = ArrayList(listOf(*countingPeriodStringArray))
                var currentSelectedIndex = 0
                var index = 0
                for (item in data) {
                    if (countingPeriod == item) {
                        currentSelectedIndex = index
                    }
                    index++
                }
                val dialog = SingleWheelPickerDialog.newInstance(
                    resources.getString(StringIds.counting_period), "",
                    data, currentSelectedIndex
                )
                dialog.setConfirmButtonClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        MethodTrace.methodEnter(51996)
                        MethodTrace.viewClicked(v)
                        // The dialog is dismissed before the fast-double-click check, so a rapid
                        // second tap closes it without applying the selection.
                        dialog.dismiss()
                        if (UIUtils.isFastDoubleClick()) {
                            MethodTrace.methodExit(51996)
                            return
                        }
                        showCountingPeriod(data[dialog.getCurrentSelectedIndex()])
                        MethodTrace.methodExit(51996)
                    }
                })
                dialog.show(supportFragmentManager, "SingleWheelPickerDialog")
            }
            ViewIds.arc_part_ll_pulses_number -> {
                // 脉冲计数次数
                val data2 = ArrayList<String>()
                // Counts 2 to 10 make nine entries. The default "5" sits at index 3; a stored
                // value outside this range opens on "2".
                for (i in 2..10) {
                    data2.add("$i")
                }
                var currentSelectedIndex2 = 0
                var index2 = 0
                for (item in data2) {
                    if (pulsesNumber == item) {
                        currentSelectedIndex2 = index2
                    }
                    index2++
                }
                val dialog2 = SingleWheelPickerDialog.newInstance(
                    resources.getString(StringIds.pulses_number), "",
                    data2, currentSelectedIndex2
                )
                dialog2.setConfirmButtonClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        MethodTrace.methodEnter(84834)
                        MethodTrace.viewClicked(v)
                        dialog2.dismiss()
                        if (UIUtils.isFastDoubleClick()) {
                            MethodTrace.methodExit(84834)
                            return
                        }
                        showPulsesNumber(data2[dialog2.getCurrentSelectedIndex()])
                        MethodTrace.methodExit(84834)
                    }
                })
                dialog2.show(supportFragmentManager, "SingleWheelPickerDialog")
            }
            ViewIds.arc_part_ll_detection_sensitivity -> {
                // 脉冲计数灵敏度
                val sensitivityArray = ArrayList<String>()
                // Values from 50ms to 5000ms in steps of 50ms make 100 entries; the default
                // "100ms" sits at index 1.
                for (i in 1..100) {
                    sensitivityArray.add((i * 50).toString() + "ms")
                }
                var currentSelectedIndex3 = 0
                var index3 = 0
                for (item in sensitivityArray) {
                    if (sensitivity == item) {
                        currentSelectedIndex3 = index3
                    }
                    index3++
                }
                val dialog3 = SingleWheelPickerDialog.newInstance(
                    resources.getString(StringIds.device_function_stall_value), "",
                    sensitivityArray, currentSelectedIndex3
                )
                dialog3.setConfirmButtonClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        MethodTrace.methodEnter(101380)
                        MethodTrace.viewClicked(v)
                        dialog3.dismiss()
                        if (UIUtils.isFastDoubleClick()) {
                            MethodTrace.methodExit(101380)
                            return
                        }
                        showSensitivity(sensitivityArray[dialog3.getCurrentSelectedIndex()])
                        MethodTrace.methodExit(101380)
                    }
                })
                dialog3.show(supportFragmentManager, "SingleWheelPickerDialog")
            }
            ViewIds.arc_part_iv_external_enable_switch -> {
                // Flips the switch state, then lays the rows out again for the new state.
                externalEnableSwitch?.let {
                    val userDefence = it.isSelected
                    it.setSelected(!userDefence)
                }
                updateInputRowsVisibility(externalEnableSwitch!!.isSelected)
            }
        }
        MethodTrace.methodExit(95615)
    }

    /**
     * Also reports focus changes to the tracer.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

    /**
     * 脉冲警告弹框的点击事件绑定
     */
    private class DismissOnClickListener(private val dialog: AlertDialog) : View.OnClickListener {
        /**
         * Only dismisses the pulse warning dialog; the save stays cancelled.
         */
        override fun onClick(v: View?) {
            MethodTrace.methodEnter(78086)
            MethodTrace.viewClicked(v)
            dialog.dismiss()
            MethodTrace.methodExit(78086)
        }
    }
}
