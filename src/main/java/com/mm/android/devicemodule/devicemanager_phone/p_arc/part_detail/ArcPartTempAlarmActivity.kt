/*
 * Lets the user view and edit a part's over-temperature alarm: an on/off switch plus lower and
 * upper limits in whole degrees Celsius. The limits can be set by dragging a two-thumb seek bar or
 * with plus/minus buttons. initBundle loads the device, the part and its ArcPartInfo from the
 * bundle, and initData copies the stored limits into the seek bar, the tempLowLimit/tempHighLimit
 * fields and the labels. Every limit change goes through refreshTempLimitText, which truncates the
 * values, writes them back into arcPartInfo and enables or disables the step buttons. Save hands
 * arcPartInfo to the presenter, and showEmptyState then posts the saved values on EventBus and
 * closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds

import com.mm.android.devicemodule.devicemanager_base.contract.EmptyView2
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartTempAlarmPresenter
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter
import com.mm.android.mobilecommon.widget.DoubleSeekBar

import org.greenrobot.eventbus.EventBus

class ArcPartTempAlarmActivity : AbstractMultiPresenterActivity(),View.OnClickListener,EmptyView2 {

    @InjectPresenter
    private var mPresenter: ArcPartTempAlarmPresenter? = null
    private var tempSeekBar: DoubleSeekBar? = null
    private var tempMinText: TextView? = null
    private var tempMaxText: TextView? = null
    private var alarmSwitch: ImageView? = null
    private var tempLimitLayout: LinearLayout? = null
    private var tempHighValue: TextView? = null
    private var tempLowerValue: TextView? = null
    private var highReduce: ImageView? = null
    private var highPlus: ImageView? = null
    private var lowerReduce: ImageView? = null
    private var lowerPlus: ImageView? = null
    /**
     * Working limits in °C with no offset. Seek bar positions are these values plus 10, so seek
     * bar position 0 stands for -10 °C.
     */
    private var tempHighLimit: Double? = null
    private var tempLowLimit: Double? = null
    private var highRL: RelativeLayout? = null
    private var lowerRL: RelativeLayout? = null
    private var device: DeviceEntity? = null
    private var alarmPart: AlarmPartEntity? = null
    /**
     * Edited in place: the switch and refreshTempLimitText write into it, and this same object is
     * sent on save and read back in showEmptyState.
     */
    private var arcPartInfo: ArcPartInfo? = null

    /**
     * Each of the keys "device", "device_part" and "ArcPartInfo" must hold an object of the cast
     * type, because the casts are non-null and throw otherwise.
     */
    override fun initBundle() {
        val extras = bundle
        device = extras?.getSerializable("device") as DeviceEntity
        alarmPart = extras.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = extras.getSerializable("ArcPartInfo") as ArcPartInfo
    }

    override fun initData() {
        initTempSeekBarListener()
        // Seek bar positions are the stored limits shifted by +10. For example, a lower limit of
        // -5 °C becomes position 5 and an upper limit of 40 °C becomes position 50.
        tempSeekBar?.setProgressLow(arcPartInfo?.overTemperatureAlarmLowerLimit!! + 10)
        tempSeekBar?.setProgressHigh(arcPartInfo?.overTemperatureAlarmUpperLimit!! + 10)
        // The fields are assigned from the stored values after the seek bar calls and then
        // refreshed, so the labels and button states start from the stored limits.
        tempLowLimit = arcPartInfo?.overTemperatureAlarmLowerLimit
        tempHighLimit = arcPartInfo?.overTemperatureAlarmUpperLimit
        refreshTempLimitText(tempLowLimit, tempHighLimit)
        // The switch's selected state mirrors the enable flag, and the limit rows are shown only
        // while it is on.
        alarmSwitch?.isSelected = arcPartInfo?.overTemperatureAlarmEnable!!
        setTempLimitLayoutVisible(arcPartInfo?.overTemperatureAlarmEnable!!)
    }

    override fun initLayout() {
        setContentView(LayoutRes.activity_temp_alarm)
    }

    override fun initView() {
        initTitleBar()
        tempSeekBar = findViewById<View>(ViewIds.double_seekbar) as DoubleSeekBar?
        val alarmSwitchView = findViewById<View>(ViewIds.arc_part_iv_temp_alarm_switch) as ImageView?
        tempMinText = findViewById<View>(ViewIds.temp_min_tv) as TextView?
        tempMaxText = findViewById<View>(ViewIds.temp_max_tv) as TextView?
        val tempTip = findViewById<View>(ViewIds.temp_tip) as TextView?
        alarmSwitch = findViewById<View>(ViewIds.arc_part_iv_temp_alarm_switch) as ImageView?
        alarmSwitch?.setOnClickListener(this)
        tempLimitLayout = findViewById<View>(ViewIds.ll_temp_limit) as LinearLayout?
        tempHighValue = findViewById<View>(ViewIds.temp_high_value) as TextView?
        tempLowerValue = findViewById<View>(ViewIds.temp_lower_value) as TextView?
        highRL = findViewById<View>(ViewIds.arc_part_rl_high) as RelativeLayout?
        lowerRL = findViewById<View>(ViewIds.arc_part_rl_lower) as RelativeLayout?
        highReduce = findViewById<View>(ViewIds.iv_temp_high_reduce) as ImageView?
        highReduce?.setOnClickListener(this)
        highPlus = findViewById<View>(ViewIds.iv_temp_high_plus) as ImageView?
        highPlus?.setOnClickListener(this)
        lowerReduce = findViewById<View>(ViewIds.iv_temp_lower_reduce) as ImageView?
        lowerReduce?.setOnClickListener(this)
        lowerPlus = findViewById<View>(ViewIds.iv_temp_lower_plus) as ImageView?
        lowerPlus?.setOnClickListener(this)
    }

    /**
     * The back arrow finishes the screen and the right-hand text acts as save; both are routed
     * through onClick.
     */
    private fun initTitleBar() {
        val leftBack = findViewById<View>(ViewIds.title_left_image) as ImageView
        leftBack.setBackgroundResource(DrawableRes2.title_manage_back_btn)
        leftBack.setOnClickListener(this)
        val title = findViewById<View>(ViewIds.title_center) as TextView
        title.setText(StringIds.temp_alarm)
        val doneTv = findViewById<View>(ViewIds.title_right_text) as TextView
        doneTv.setText(resources.getString(StringIds.common_save))
        doneTv.visibility = View.VISIBLE
        doneTv.setOnClickListener(this)
    }

    private fun initTempSeekBarListener() {
        // If the layout has no seek bar view, no listener is registered, and the later seek bar
        // calls do nothing because they are null-safe.
        if (tempSeekBar == null) return
        tempSeekBar!!.setOnSeekBarChangeListener(object : DoubleSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: DoubleSeekBar?, lowerValue: Double, upperValue: Double) {
                // Undoes the +10 offset, so position 30.6 becomes 20.6 °C.
                tempLowLimit = lowerValue - 10
                tempHighLimit = upperValue - 10
                // Values from just below zero up to -0.0 print with a "-0" prefix, so they are set
                // to 0.0 and never appear as "-0".
                if (tempLowLimit.toString().startsWith("-0")){
                    tempLowLimit=0.0
                }
                if (tempHighLimit.toString().startsWith("-0")){
                    tempHighLimit=0.0
                }
                // When both limits truncate to the same whole degree, they are pushed one degree
                // apart. At the top value of 55 the lower limit drops to 54; otherwise the upper
                // becomes lower + 1, so 20.3 and 20.8 give 20.3 and 21.3.
                if (tempHighLimit?.toInt() == tempLowLimit?.toInt()) {
                    if (tempHighLimit != null && tempHighLimit?.toInt() == 55) {
                        val i = tempHighLimit!! - 1
                        tempLowLimit = i
                    } else {
                        val i = tempLowLimit!! + 1
                        tempHighLimit = i
                    }
                }
                refreshTempLimitText(tempLowLimit, tempHighLimit)
            }

            override fun onProgressAfter() {}
            override fun onProgressBefore() {}
        })
    }

    /**
     * 刷新温度报警限制的提示文字
     */
    private fun refreshTempLimitText(min: Double?, max: Double?) {
        // Truncates toward zero by cutting the text at the decimal point. For example, 25.9 gives
        // "25", -3.7 gives "-3", and -0.4 gives "-0", which is then replaced by "0".
        var minStr = min.toString()
        var maxStr = max.toString()
        val lowerIndex = minStr.indexOf(".")
        val upperIndex = maxStr.indexOf(".")
        minStr = minStr.substring(0, lowerIndex)
        maxStr = maxStr.substring(0, upperIndex)
        if (minStr.startsWith("-0")){
            minStr="0"
        }
        if (maxStr.startsWith("-0")){
            maxStr="0"
        }
        // The truncated whole numbers are written back into arcPartInfo, so the values later saved
        // and posted are whole degrees.
        arcPartInfo?.overTemperatureAlarmLowerLimit=minStr.toDouble()
        arcPartInfo?.overTemperatureAlarmUpperLimit=maxStr.toDouble()

        tempMinText?.text = "$minStr\u2103"
        tempMaxText?.text = "$maxStr\u2103"
        tempLowerValue?.text = minStr
        tempHighValue?.text = maxStr
        // Button states read the fields, not the parameters. 55 is the top of the upper limit, so
        // highPlus is disabled there.
        if (tempHighLimit?.toInt() == 55) {
            highPlus?.isEnabled = false
        } else {
            highPlus?.isEnabled = true
        }
        // The high-minus and low-plus buttons stay active only while the whole-degree gap is more
        // than one. For example, low 20 and high 21 disable both.
        val interval = 1
        if (tempHighLimit !!.toInt() <= tempLowLimit!!.toInt() + interval) {
            highReduce?.isEnabled = false
            lowerPlus?.isEnabled = false
        } else {
            highReduce?.isEnabled = true
            lowerPlus?.isEnabled = true
        }

        // -10 is the bottom of the lower limit, which is seek bar position 0 under the +10 offset.
        if (tempLowLimit?.toInt() == -10) {
            lowerReduce?.isEnabled = false
        } else {
            lowerReduce?.isEnabled = true
        }
    }

    /**
     * Shows or hides the limit block and both step rows together.
     */
    private fun setTempLimitLayoutVisible(visibility: Boolean) {
        if (visibility) {
            tempLimitLayout?.visibility = View.VISIBLE
            lowerRL?.visibility = View.VISIBLE
            highRL?.visibility = View.VISIBLE
        } else {
            tempLimitLayout?.visibility = View.GONE
            lowerRL?.visibility = View.GONE
            highRL?.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ViewIds.title_left_image -> {
                finish()
            }
            // Sends the device serial, user name and password, the part's serial and the edited
            // arcPartInfo. The screen is not closed here; closing happens in showEmptyState.
            ViewIds.title_right_text->{
                mPresenter?.setTempAlarm(
                    device!!.sn,
                    device!!.userName,
                    device!!.realPwd,
                    alarmPart!!.sn,
                    arcPartInfo!!)
            }
            // Toggling writes the new state straight into arcPartInfo, so the next save includes
            // it.
            ViewIds.arc_part_iv_temp_alarm_switch->{
                alarmSwitch?.isSelected = !alarmSwitch?.isSelected!!
                arcPartInfo?.overTemperatureAlarmEnable=alarmSwitch?.isSelected!!
                setTempLimitLayoutVisible(alarmSwitch?.isSelected!!)
            }
            ViewIds.iv_temp_high_reduce->{
                // Each step button moves its limit by one degree, moves the matching thumb with
                // the +10 offset, then refreshes. How far a limit can go depends on the enabled
                // states set in refreshTempLimitText.
                tempHighLimit = tempHighLimit?.minus(1)
                tempSeekBar?.setProgressHigh(tempHighLimit!!+10)
                refreshTempLimitText(tempLowLimit, tempHighLimit)
            }
            ViewIds.iv_temp_high_plus->{
                tempHighLimit = tempHighLimit?.plus(1)
                // Same "-0" guard as in the seek bar listener.
                if (tempHighLimit.toString().startsWith("-0")){
                    tempHighLimit=0.0
                }
                tempSeekBar?.setProgressHigh(tempHighLimit!!+10)
                refreshTempLimitText(tempLowLimit, tempHighLimit)
            }
            ViewIds.iv_temp_lower_reduce->{
                // Stepping the lower limit down from 0.0 gives -1.0, which does not match "-0".
                // Only fractional values just below zero are reset here.
                tempLowLimit = tempLowLimit?.minus(1)

                if (tempLowLimit.toString().startsWith("-0")){
                    tempLowLimit=0.0
                }
                tempSeekBar?.setProgressLow(tempLowLimit!!+10)
                refreshTempLimitText(tempLowLimit, tempHighLimit)
            }
            ViewIds.iv_temp_lower_plus->{
                tempLowLimit = tempLowLimit?.plus(1)
                tempSeekBar?.setProgressLow(tempLowLimit!!+10)
                refreshTempLimitText(tempLowLimit, tempHighLimit)
            }
        }
    }

    /**
     * Posts the enable flag and both limits from arcPartInfo under the
     * "device_arc_part_pircam_temp_alarm" event for subscribers, then closes the screen.
     */
    override fun showEmptyState() {
        val bundle = Bundle()
        bundle.putBoolean("temp_alarm_enable", arcPartInfo?.overTemperatureAlarmEnable!!)
        bundle.putDouble("temp_alarm_lower", arcPartInfo?.overTemperatureAlarmLowerLimit!!)
        bundle.putDouble("temp_alarm_upper", arcPartInfo?.overTemperatureAlarmUpperLimit!!)
        EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_pircam_temp_alarm", bundle))
        finish()
    }
}
