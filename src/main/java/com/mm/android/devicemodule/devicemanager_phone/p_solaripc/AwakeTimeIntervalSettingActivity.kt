/*
 * Shows a device's day and night timed-wakeup intervals and lets the user open a list screen to
 * change either one. onCreate reads the Device from the "device" extra, fills both rows through
 * showIntervals and makes each row start AwakeTimeIntervalListActivity with request code 1 (day)
 * or 2 (night). New values arrive as a "time_wake_up" event, which is written into the device's
 * work mode before the rows are redrawn. onActivityResult only logs the request code. Row views
 * are looked up through a lazily created id-to-view cache.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.mobilecommon.widget.CommonTitle
import diagnostics.MethodTrace

class AwakeTimeIntervalSettingActivity : BaseActivity() {

    companion object {
        init {
            MethodTrace.enter(101499)
            MethodTrace.exit(101499)
        }
    }

    lateinit var mTitle: CommonTitle

    lateinit var mDevice: Device

    private var viewCache: HashMap<Int, View>? = null

    private fun initTitle() {
        MethodTrace.enter(101497)
        mTitle = findViewById<CommonTitle>(ViewIds.title)
        mTitle.initView(DrawableRes2.mobile_common_title_back, StringIds.common_save, StringIds.device_function_awake_setting_time_interval)
        mTitle.setVisibleBottom(View.VISIBLE)
        // The right-hand save item is made invisible, and the listener below reacts only to click
        // index 0 (the back icon), which closes the screen without returning data.
        mTitle.setVisibleRight(View.INVISIBLE)
        mTitle.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener{
            override fun onCommonTitleClick(clickIndex: Int) {
                MethodTrace.enter(84095)
                when (clickIndex) {
                    0 -> {
                        finish()
                    }
                }
                MethodTrace.exit(84095)
            }

        })
        MethodTrace.exit(101497)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(101498)
        super.onActivityResult(requestCode, resultCode, data)
        // These codes match the ones the row listeners pass to goToActivityForResult: 1 is the day
        // row and 2 is the night row. The result Intent is not read here.
        when (requestCode) {
            1 -> {
                LogUtil.d("1.99", "day")
            }
            2 -> {
                LogUtil.d("V1.99", "night")
            }
        }
        MethodTrace.exit(101498)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(101496)
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.device_module_awake_time_interval_setting)
        initTitle()
        // This must run before showIntervals and before the click listeners, because both read
        // mDevice. If the extra is missing or is not a Device, the cast throws.
        mDevice = intent.getSerializableExtra("device") as Device
        showIntervals()
        (findCachedView(ViewIds.awake_day_ll) as LinearLayout).setOnClickListener {
            MethodTrace.enter(70487)
            MethodTrace.trackClick(it)
            Intent(this, AwakeTimeIntervalListActivity::class.java).apply {
                // The same number goes out both as the "requestCode" extra and as the real request
                // code, so the list screen and onActivityResult see the same value.
                putExtra("requestCode", 1)
                putExtra("device", mDevice)
            }.run {
                goToActivityForResult(this, 1)
            }
            MethodTrace.exit(70487)
        }
        (findCachedView(ViewIds.awake_night_ll) as LinearLayout).setOnClickListener {
            MethodTrace.enter(50769)
            MethodTrace.trackClick(it)
            Intent(this, AwakeTimeIntervalListActivity::class.java).apply {
                putExtra("requestCode", 2)
                putExtra("device", mDevice)
            }.run {
                goToActivityForResult(this, 2)
            }
            MethodTrace.exit(50769)
        }
        MethodTrace.exit(101496)
    }

    override fun onMessageEvent(event: BaseEvent?) {
        MethodTrace.enter(101495)
        super.onMessageEvent(event)
        // The event is asserted non-null. A matching event must be a DeviceManagerCommonEvent
        // whose bundle holds a TimedWakeup under "timedWakeup", otherwise the casts throw.
        if ("time_wake_up" == event!!.getCode()){
            val timeWakeup = (event as DeviceManagerCommonEvent).getBundle().getSerializable("timedWakeUp") as SolarWorkMode.TimedWakeup
            // If the cloud device has no work mode, the received value is dropped, and
            // showIntervals then finds no timed wakeup and leaves the rows untouched.
            mDevice.cloudDevice.workMode?.run {
                timedWakeup = timeWakeup
            }
            showIntervals()
        }
        MethodTrace.exit(101495)
    }

    // Each row shows the device's interval in the form the list offers ("15min"); -1 (none set) shows nothing.
    private fun showIntervals() {
        // Integer division drops leftover seconds: 90 becomes "1min" and 59 becomes "0min". Each
        // row's second child (index 1) must be a TextView.
        val show = { row: Int, seconds: Int -> ((findCachedView(row) as LinearLayout).getChildAt(1) as TextView).text = if (seconds < 0) "" else "${seconds / 60}min" }
        mDevice.cloudDevice?.workMode?.timedWakeup?.let {
            show(ViewIds.awake_day_ll, it.dayInterval)
            show(ViewIds.awake_night_ll, it.nightInterval)
        }
    }

    // Caches findViewById results by view id
    fun findCachedView(id: Int): View?{
        MethodTrace.enter(101500)
        // The map is created on the first call and kept in viewCache for later calls.
        var map = viewCache?: HashMap<Int, View>().also { viewCache = it }
        // A null result from findViewById is not stored, so a missing id is searched again on
        // every call.
        val view = map[id]?: findViewById<View>(id)?.also { map[id] = it }
        MethodTrace.exit(101500)
        return view

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

}
