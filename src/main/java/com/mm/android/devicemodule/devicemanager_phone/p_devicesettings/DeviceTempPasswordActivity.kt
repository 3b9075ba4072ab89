/*
 * Lets the user view an existing time-limited door access password for a device, or create a new
 * six-digit one with a chosen start and end time. initData reads the Device from the intent and
 * asks the presenter to load it. The presenter answers through showPartInfo (existing password
 * shown read-only) or showPartEmpty (loads again). Bottom sheet time pickers write startTime and
 * endTime through their callbacks and refresh the confirm button. Confirm checks the interval,
 * formats the times in one of two layouts depending on the device's cloud ability, and passes a
 * freshly generated password to saveDeviceEdit.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.res.ids.DrawableRes
import app.ui.strings.LayoutRes
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.talberel.huadesign.picker.PickerFactory
import com.talberel.huadesign.picker.internal.CancelListener
import com.talberel.huadesign.picker.internal.StringCallback
import com.talberel.huadesign.picker.internal.TimeBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceEditPresenter
import com.mm.android.devicemodule.devicemanager_base.contract.PartView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceTempPasswordPresenter
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity
import com.mm.android.mobilecommon.widget.CommonTitle
import java.security.SecureRandom
import java.text.SimpleDateFormat

/**
 * T is only a type label; initPresenter always builds a DeviceTempPasswordPresenter and casts it
 * to T without a check.
 */
class DeviceTempPasswordActivity<T : DeviceEditPresenter> : BaseMvpFragmentActivity<T>(), PartView,
    View.OnClickListener {

    private lateinit var title: CommonTitle
    /**
     * Assigned in initData from the intent extras and passed unchanged to every presenter call.
     */
    lateinit var device: Device
    lateinit var tempPasswordLayout: RelativeLayout
    //密码内容
    lateinit var tempPasswordTv: TextView
    //密码提示
    lateinit var tipTv: TextView
    //起始时间
    lateinit var startTimeValueTv: TextView
    lateinit var startTimeArrowIv: ImageView
    lateinit var startTimeLayout: LinearLayout
    //结束时间
    lateinit var endTimeValueTv: TextView
    lateinit var endTimeArrowIv: ImageView
    lateinit var endTimeLayout: LinearLayout
    //生成新密码
    lateinit var recreateTempPasswordTv: TextView
    lateinit var recreateTempPasswordLayout: RelativeLayout
    lateinit var timeExpiredTv: TextView
    /**
     * Overwritten on each confirm, just before the value is handed to the presenter.
     */
    lateinit var tempPassword: String
    lateinit var selectStartTimeTitle:TextView
    lateinit var selectEndTimeTitle:TextView

    /**
     * Placeholder values that the picker callbacks replace. Confirm stays disabled until both
     * value text views are non-empty, which normally happens only after a pick.
     */
    var startTime: Long = Long.MIN_VALUE
    var endTime: Long = Long.MAX_VALUE
    //1分钟
    private val minInterval = 60000
    //7天
    private val maxInterval = 604800000
    /**
     * Shared by the picker callbacks and both submit paths, so the strings from the time picker
     * must parse with this pattern.
     */
    private val timePattern: String = "yyyy-MM-dd HH:mm:ss"
    /**
     * Built with the device's default locale and time zone; parse and format both go through this
     * single instance.
     */
    val dateFormat = SimpleDateFormat(timePattern)
    /**
     * Runs six times (0..5), and each pass appends one digit from 0 to 9. Leading zeros are kept,
     * so "042917" is a possible result out of 10^6 values.
     */
    private fun generateRandomPassword(): String {
        val random = SecureRandom()
        val sb = StringBuffer()
        for (i in 0..5) {
            val rand = random.nextInt(10)
            sb.append(rand)
        }
        return sb.toString()
    }

    //初始化头部标题、设置点击事件
    private fun initTitleBar() {
        title = findViewById(ViewIds.title)
        title.initView(
            DrawableRes.mobile_common_title_back,
            StringIds.common_confirm,
            StringIds.device_module_door_access_temporary_password
        )
        title.setVisibleBottom(View.VISIBLE)
        title.setTextColorRight(DrawableRes.selector_mobile_common_title_right)
        // The confirm text stays hidden until setTempPasswordMode(false) makes it visible for
        // creating a password.
        title.setVisibleRight(View.GONE)
        // Called only after title has been assigned above, because setConfirmEnabled dereferences
        // title.
        setConfirmEnabled(false)
        title.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(rightTextId: Int) {
                when (rightTextId) {
                    // 0: back button
                    0 -> {
                        finish()
                    }
                    // 2: confirm text on the right
                    2 -> {
                        // Devices without a cloud device, or whose cloud device lacks
                        // "SupportTemporaryPassword", get the dashed time format. Only cloud
                        // devices with that ability get the compact format.
                        if (device == null || device.cloudDevice == null || !device.cloudDevice.hasAbility(
                                "SupportTemporaryPassword"
                            )
                        ) {
                            submitPassword()
                        } else {
                            submitCloudPassword()
                        }
                    }
                }
            }
        })
    }

    /**
     * Looks only at the displayed text, not at startTime or endTime. Clearing the texts in
     * setTempPasswordMode is therefore enough to disable confirm.
     */
    private fun updateConfirmState() {
        if (endTimeValueTv.text.isNullOrEmpty() || startTimeValueTv.text.isNullOrEmpty()) {
            setConfirmEnabled(false)
        } else {
            setConfirmEnabled(true)
        }
    }

    private fun submitPassword() {
        // The difference is in milliseconds. For example, start 10:00:00 and end 10:00:30 give
        // 30000, which is below 60000, so a toast is shown and nothing is sent.
        if (endTime - startTime < minInterval) {
            showToast(StringIds.device_module_door_access_temp_password_time_interval_mim_tip)
            return
        }
        // An 8-day span gives 691200000 ms, which exceeds the 7-day limit of 604800000 ms and is
        // rejected. An end time before the start gives a negative difference and is caught by the
        // first check.
        if (endTime - startTime > maxInterval) {
            showToast(StringIds.device_module_door_access_temp_password_time_interval_max_tip)
            return
        }
        val start = dateFormat.format(startTime)
        val end = dateFormat.format(endTime)
        // A new password is generated on every confirm, even when the times have not changed since
        // the last attempt.
        tempPassword = generateRandomPassword()
        val presenter = mPresenter
        // When mPresenter is null, the request is dropped and the user sees no message.
        presenter?.saveDeviceEdit(device, tempPassword, start, end)
    }

    private fun submitCloudPassword() {
        // Same two interval checks as submitPassword. Only the layout of the time strings sent
        // afterwards differs.
        if (endTime!! - startTime!! < minInterval) {
            showToast(StringIds.device_module_door_access_temp_password_time_interval_mim_tip)
            return
        }
        if (endTime!! - startTime!! > maxInterval) {
            showToast(StringIds.device_module_door_access_temp_password_time_interval_max_tip)
            return
        }
        var start = dateFormat.format(startTime!!)
        // Dashes and colons are removed first, then the single remaining space becomes "T". This
        // turns "yyyy-MM-dd HH:mm:ss" into the compact yyyyMMdd'T'HHmmss shape.
        start = start.replace("-","").replace(":","").replace(" ","T")
        var end = dateFormat.format(endTime!!)
        end = end.replace("-","").replace(":","").replace(" ","T")
        tempPassword = generateRandomPassword()
        val presenter = mPresenter
        presenter?.saveDeviceEdit(device, tempPassword, start, end)
    }

    /**
     * In modify mode the existing password is shown, the rows lose their arrows and clicks, and
     * confirm is hidden. Otherwise the rows become editable and the old values are cleared, so the
     * caller must refresh the confirm state afterwards.
     */
    private fun setTempPasswordMode(isModify: Boolean) {
        startTimeLayout.visibility = View.VISIBLE
        endTimeLayout.visibility = View.VISIBLE
        if(isModify) title.setVisibleRight(View.GONE) else title.setVisibleRight(View.VISIBLE)
        if (isModify) {
            tempPasswordLayout.visibility = View.VISIBLE
            tipTv.visibility = View.GONE
            startTimeArrowIv.visibility = View.GONE
            endTimeArrowIv.visibility = View.GONE
            recreateTempPasswordLayout.visibility = View.VISIBLE
            startTimeLayout.isClickable = false
            endTimeLayout.isClickable = false
            selectStartTimeTitle.text = getString(StringIds.cloud_add_device_summer_time_from)
            selectEndTimeTitle.text = getString(StringIds.cloud_add_device_summer_time_to)
            // Disables confirm while the existing password is only being viewed.
            setConfirmEnabled(false)
        } else {
            tempPasswordLayout.visibility = View.GONE
            tipTv.visibility = View.VISIBLE
            startTimeArrowIv.visibility = View.VISIBLE
            endTimeArrowIv.visibility = View.VISIBLE
            recreateTempPasswordLayout.visibility = View.GONE
            startTimeLayout.isClickable = true
            endTimeLayout.isClickable = true
            // Clearing these texts is what keeps confirm disabled until both times are picked
            // again; startTime and endTime keep their old values.
            startTimeValueTv.text = ""
            endTimeValueTv.text = ""
            selectStartTimeTitle.text = getString(StringIds.device_module_door_access_select_start_time)
            selectEndTimeTitle.text = getString(StringIds.device_module_door_access_select_end_time)
        }
    }

    /**
     * The password, start and end strings are used only when isModify is true. They update the
     * labels but never startTime or endTime.
     */
    override fun showPartInfo(
        isModify: Boolean,
        invalid: Boolean,
        password: String?,
        start: String?,
        end: String?
    ) {
        setTempPasswordMode(isModify)
        if (isModify) {
            // invalid marks an expired password. It shows the expired notice and switches the
            // password text to the level-2 text colour.
            if (!invalid) {
                timeExpiredTv.visibility = View.GONE
                tempPasswordTv.setTextColor(resources.getColor(ResColor.color_common_btn_message_text3_n))
            } else {
                timeExpiredTv.visibility = View.VISIBLE
                tempPasswordTv.setTextColor(resources.getColor(ResColor.color_common_level2_text))
            }
            tempPasswordTv.text = password
            startTimeValueTv.text = start
            endTimeValueTv.text = end
        }
    }

    override fun initData() {
        // Requires the intent extras to carry a Device under the key "device".
        device = intent.extras?.getSerializable("device") as Device
        val presenter = mPresenter!!
        // The presenter's answer comes back through showPartInfo or showPartEmpty.
        presenter.loadDeviceEdit(device)
    }

    override fun initLayout() {
        setContentView(LayoutRes.device_module_device_function_temp_password)
    }

    override fun initPresenter() {
        mPresenter = DeviceTempPasswordPresenter(this, this) as T
    }

    override fun initView() {
        // The title bar is set up first, so title exists before any code path calls
        // setConfirmEnabled.
        initTitleBar()
        startTimeLayout = findViewById(ViewIds.device_function_temp_password_start_time)
        startTimeLayout.setOnClickListener(this)
        endTimeLayout = findViewById(ViewIds.device_function_temp_password_end_time)
        endTimeLayout.setOnClickListener(this)
        startTimeValueTv = findViewById(ViewIds.device_function_temp_password_start_time_value)
        endTimeValueTv = findViewById(ViewIds.device_function_temp_password_end_time_value)
        tempPasswordLayout = findViewById(ViewIds.temp_password_rl)
        tempPasswordTv = findViewById(ViewIds.temp_password_tv)
        timeExpiredTv = findViewById(ViewIds.time_expired_tv)
        startTimeValueTv = findViewById(ViewIds.device_function_temp_password_start_time_value)
        startTimeArrowIv = findViewById(ViewIds.device_function_temp_password_start_time_arrow)
        endTimeValueTv = findViewById(ViewIds.device_function_temp_password_end_time_value)
        endTimeArrowIv = findViewById(ViewIds.device_function_temp_password_end_time_arrow)
        recreateTempPasswordLayout = findViewById(ViewIds.recreate_temp_password_rl)
        recreateTempPasswordTv = findViewById(ViewIds.recreate_temp_password)
        recreateTempPasswordTv.setOnClickListener(this)
        tipTv = findViewById(ViewIds.tip)
        selectStartTimeTitle = findViewById<TextView>(ViewIds.select_start_time_tv)
        selectEndTimeTitle = findViewById<TextView>(ViewIds.select_end_time_tv)
    }
    /**
     * Runs when a start time is confirmed in the picker. A time earlier than now shows a toast and
     * leaves the sheet open so another time can be picked.
     */
    class StartTimePickListener(
        val dialog: BottomSheetDialog,
        val activity: DeviceTempPasswordActivity<*>
    ) : StringCallback {
        override fun accept(time: String) {
            val starTime = activity.dateFormat.parse(time)
            if (starTime.time < System.currentTimeMillis()) {
                activity.showToast(StringIds.device_module_time_pick_start_date_tips)
                return
            }
            // The stored value is formatted again for display, so the shown text always follows
            // timePattern.
            activity.startTime = starTime.time
            activity.startTimeValueTv.text = activity.dateFormat.format(activity.startTime)
            activity.updateConfirmState()
            dialog.dismiss()
        }

    }

    /**
     * Does not compare against the current time or the start time. Order and span are checked only
     * at submit.
     */
    class EndTimePickListener(
        val dialog: BottomSheetDialog,
        val activity: DeviceTempPasswordActivity<*>
    ) : StringCallback {
        /**
         * Stores the parsed end time, shows it reformatted, refreshes confirm and closes the
         * sheet.
         */
        override fun accept(time: String) {
            val endTime = activity.dateFormat.parse(time)
            activity.endTime = endTime.time
            activity.endTimeValueTv.text = activity.dateFormat.format(activity.endTime)
            activity.updateConfirmState()
            dialog.dismiss()

        }
    }

    /**
     * Closing the picker without choosing leaves the previous start value as it was.
     */
    class StartTimeCancelListener(val dialog: BottomSheetDialog) : CancelListener {
        override fun onCancel() {
            dialog.dismiss()
        }
    }

    /**
     * Closing the picker without choosing leaves the previous end value as it was.
     */
    class EndTimeCancelListener(val dialog: BottomSheetDialog) : CancelListener {
        override fun onCancel() {
            dialog.dismiss()
        }
    }

    /**
     * Each tap on a time row builds a new bottom sheet and picker. Only the attached select and
     * cancel listeners differ between start and end.
     */
    override fun onClick(view: View) {
        when (view.id) {
            ViewIds.device_function_temp_password_start_time -> {
                val dialog = BottomSheetDialog(this)
                dialog.setDismissWithAnimation(true)
                val builder: TimeBuilder = PickerFactory.createTimeBuilder(this)
                builder.setCurrentIndex(3)
                builder.setSelectListener(StartTimePickListener(dialog, this))
                builder.setListener(StartTimeCancelListener(dialog))
                builder.setTitle(getString(StringIds.device_module_select_date_time))
                builder.setConfirmText(getString(StringIds.common_confirm))
                builder.setCancelText(getString(StringIds.common_cancel))
                dialog.setContentView(builder.build())
                // Forces the sheet fully open so the whole picker is visible without dragging.
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dialog.show()
            }
            ViewIds.device_function_temp_password_end_time -> {
                val dialog = BottomSheetDialog(this)
                dialog.setDismissWithAnimation(true)
                val builder: TimeBuilder = PickerFactory.createTimeBuilder(this)
                builder.setCurrentIndex(3)
                builder.setSelectListener(EndTimePickListener(dialog, this))
                builder.setListener(EndTimeCancelListener(dialog))
                builder.setTitle(getString(StringIds.device_module_select_date_time))
                builder.setConfirmText(getString(StringIds.common_confirm))
                builder.setCancelText(getString(StringIds.common_cancel))
                dialog.setContentView(builder.build())
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dialog.show()
            }
            // Switches from viewing to creating. updateConfirmState then disables confirm because
            // the cleared time texts are empty.
            ViewIds.recreate_temp_password -> {
                setTempPasswordMode(false)
                updateConfirmState()
            }
        }
    }

    /**
     * Asks the presenter to load the same device again; the result arrives through the same
     * callbacks.
     */
    override fun showPartEmpty() {
        val presenter = mPresenter!!
        presenter.loadDeviceEdit(device)
    }

    // 2: confirm text on the right of the title bar
    fun setConfirmEnabled(enabled: Boolean) {
        // Index 2 matches the confirm id handled in the title click listener. The enabled and
        // selected flags are always set together.
        title.setTitleEnabled(enabled, 2)
        title.setTitleSelected(enabled, 2)
    }

}
