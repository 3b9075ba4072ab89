/*
 * A settings screen for a device's wake-up behaviour that opens one of two sub-screens after first
 * loading the device's current work mode. Each row click records which sub-screen is wanted, then
 * asks the presenter to load the mode. The presenter answers through showWorkMode, which stores
 * the mode on the device and opens the chosen screen with settingType as the request code. New
 * timed-wakeup data comes back either as an activity result or as an event-bus message, and both
 * write it into the stored work mode.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.widget.CommonTitle
import diagnostics.MethodTrace

class DeviceAwakeSettingActivity<T : SolarWorkModePresenter> : BaseMvpActivity<T>(), SolarWorkModeView {

    companion object {
        init {
            MethodTrace.begin(94974)
            MethodTrace.end(94974)
        }
    }

    /**
     * Set in initData and then changed in place by showWorkMode, onActivityResult and
     * onMessageEvent, so the sub-screens receive the latest work mode.
     */
    lateinit var mDevice: Device

    lateinit var mTitle: CommonTitle

    // 1: time quantum, 2: time interval; also used as the request code of the opened screen
    var settingType: Int? = null

    override fun initLayout() {
        MethodTrace.begin(94965)
        setContentView(LayoutRes.device_module_device_function_awake_setting)
        MethodTrace.end(94965)
    }

    override fun initPresenter() {
        MethodTrace.begin(94967)
        // The presenter gets this activity as its view, so its results come back through the
        // SolarWorkModeView methods below.
        mPresenter = DeviceAwakeSettingPresenter<SolarWorkModeView, SolarWorkModeRepository>(this) as T
        MethodTrace.end(94967)
    }

    override fun initData() {
        MethodTrace.begin(94968)
        // The caller must put a Device under "device", because a missing or differently typed
        // extra makes this cast throw.
        val device = intent.getSerializableExtra("device") as Device
        this.mDevice = device
        MethodTrace.end(94968)
    }

    override fun initView() {
        MethodTrace.begin(94966)
        initTitle()

        findViewById<LinearLayout>(ViewIds.device_function_awake_time_quantum_ll).setOnClickListener { view ->
            MethodTrace.begin(101784)
            MethodTrace.clickView(view)
            // Set before loading so that showWorkMode, called later, knows which screen to open;
            // it keeps its value if loading fails.
            settingType = 1
            mPresenter.loadWorkMode(mDevice)
            MethodTrace.end(101784)
        }
        findViewById<LinearLayout>(ViewIds.device_function_awake_time_interval_ll).setOnClickListener { view ->
            MethodTrace.begin(84065)
            MethodTrace.clickView(view)
            settingType = 2
            mPresenter.loadWorkMode(mDevice)
            MethodTrace.end(84065)
        }
        MethodTrace.end(94966)
    }

    private fun initTitle() {
        MethodTrace.begin(94962)
        mTitle = findViewById(ViewIds.title)
        mTitle.initView(DrawableRes2.mobile_common_title_back, StringIds.common_save, StringIds.device_function_awake_setting)
        mTitle.setVisibleBottom(View.VISIBLE)
        // The save button is hidden, so only index 0 (back) is handled in the listener below.
        mTitle.setVisibleRight(View.INVISIBLE)
        mTitle.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(index: Int) {
                MethodTrace.begin(70940)
                if (index == 0) {
                    finish()
                }
                MethodTrace.end(70940)
            }
        })
        MethodTrace.end(94962)
    }

    override fun showWorkModeLoading() {
        MethodTrace.begin(94972)
        showToast(StringIds.device_function_awake_up_tip)
        MethodTrace.end(94972)
    }

    override fun hideWorkModeLoading() {
        MethodTrace.begin(94970)
        // When the presenter signals that loading has ended, the activity hands control back to it
        // to switch the device's work mode.
        mPresenter.switchWorkMode(mDevice)
        MethodTrace.end(94970)
    }

    override fun showWorkMode(workMode: SolarWorkMode) {
        MethodTrace.begin(94969)
        mDevice.cloudDevice.workMode = workMode

        // A null or unknown settingType opens nothing. In the two matched branches it is non-null,
        // so the !! cannot fail there.
        when(settingType) {
            1 -> {
                goToActivityForResult(Intent(this, AwakeTimeQuantumSettingActivity::class.java).apply {
                    putExtra("device", mDevice)
                }, settingType!!)
            }
            2 -> {
                goToActivityForResult(Intent(this, AwakeTimeIntervalSettingActivity::class.java).apply {
                    putExtra("device", mDevice)
                }, settingType!!)
            }
        }
        MethodTrace.end(94969)
    }

    override fun showSuccessMessage(error: String) {
        MethodTrace.begin(94973)
        showToast(error)
        MethodTrace.end(94973)
    }

    override fun showErrorMessage(error: String) {
        MethodTrace.begin(94971)
        showToast(error)
        MethodTrace.end(94971)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.begin(94963)
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for request code 1 with result code 101 are read, and data must then be
        // non-null. Results for request code 2 are ignored here.
        if (requestCode == 1 && resultCode == 101) {
            val timedWakeup = data!!.getSerializableExtra("periodicWakeup") as SolarWorkMode.TimedWakeup
            // If the device has no work mode yet, the safe call drops the returned value.
            mDevice.cloudDevice.workMode?.timedWakeup = timedWakeup
        }
        MethodTrace.end(94963)
    }

    override fun onMessageEvent(event: BaseEvent?) {
        MethodTrace.begin(94964)
        super.onMessageEvent(event)
        // A null event throws here. For "time_wake_up" the event must be a
        // DeviceManagerCommonEvent whose bundle holds a TimedWakeup under "timedWakeUp".
        when(event!!.code) {
            "time_wake_up" -> {
                val timedWakeup = (event as DeviceManagerCommonEvent).bundle.getSerializable("timedWakeUp") as SolarWorkMode.TimedWakeup
                mDevice.cloudDevice.workMode?.timedWakeup = timedWakeup
            }
            else -> {}
        }
        MethodTrace.end(94964)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

}
