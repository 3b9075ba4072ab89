/*
 * Lets the user pick a solar camera work mode, set the low-power sleep threshold and save it
 * through DeviceWorkingModeViewModel. onCreate gets the view model, registers its LiveData
 * observers, wires the views, and then fills them from the "device" and "solar_work_mode" intent
 * extras. Clicks start view model calls, and the observers react to the results. A fresh work mode
 * opens one of two setting screens, an error message triggers a wake-up, and a successful save
 * posts a "work_mode" event and closes the screen. Timed wake-up changes arrive through
 * onActivityResult and EventBus and are written into device.cloudDevice.workMode.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.widget.BubbleSeekBar
import com.mm.android.mobilecommon.widget.CommonItemView
import org.greenrobot.eventbus.EventBus

class DeviceWorkingModeActivity : BaseActivity(), View.OnClickListener {
    private var device: Device? = null
    private var workMode: SolarWorkMode? = null
    /**
     * Holds which screen to open once the work mode has been fetched. -1 means none, 1 means the
     * time-quantum screen and 2 means the interval screen. It is also used as the request code for
     * that screen.
     */
    var pendingAction = -1
        private set

    private lateinit var viewModel: DeviceWorkingModeViewModel

    /**
     * Every observer is bound to this activity's lifecycle. This runs in onCreate before initData,
     * so no view model result can arrive unobserved.
     */
    private fun observeViewModel(){
        viewModel.apply {
            loading.observe(this@DeviceWorkingModeActivity, object : Observer<Boolean> {
                private fun handleLoading(shouldShow:Boolean){
                    if (shouldShow) {
                        // The dialog is shown as not cancelable, so the user cannot dismiss it
                        // while a request is running.
                        this@DeviceWorkingModeActivity.showProgressDialog(StringIds.common_msg_wait, false)
                    } else {
                        hideProgressDialogFragment()
                    }
                }
                override fun onChanged(loading: Boolean) {
                    handleLoading(loading)
                }
            })

            // The value is a string resource id, not a message text.
            errorTip.observe(this@DeviceWorkingModeActivity,object : Observer<Int> {
                override fun onChanged(tip: Int) {
                    this@DeviceWorkingModeActivity.showToast(tip)
                }
            })

            workMode.observe(this@DeviceWorkingModeActivity,object : Observer<SolarWorkMode> {
                private fun handleWorkMode(workMode2:SolarWorkMode?){
                    // The fetched mode is stored on the device first, so the screen opened below
                    // gets it inside the "device" extra. For example, with pendingAction 2 the
                    // interval screen opens with request code 2.
                    device?.cloudDevice?.workMode = workMode2
                    when (pendingAction) {
                        1 -> {
                            val intent = Intent(this@DeviceWorkingModeActivity,AwakeTimeQuantumSettingActivity::class.java)
                            intent.putExtra("device", device)
                            goToActivityForResult(intent, pendingAction)
                        }
                        2 -> {
                            val intent = Intent(this@DeviceWorkingModeActivity,AwakeTimeIntervalSettingActivity::class.java)
                            intent.putExtra("device", device)
                            goToActivityForResult(intent, pendingAction)                        }
                    }
                }
                override fun onChanged(workMode: SolarWorkMode?) {
                    handleWorkMode(workMode)
                }
            })

            errorMessage.observe(this@DeviceWorkingModeActivity,object : Observer<String?>{
                private fun refreshDevice(errorMessage: String?){
                    // The message text is ignored. Any error message simply triggers a wake-up
                    // attempt on the device.
                    viewModel.wakeUpDevice(device)
                }

                override fun onChanged(errorMessage: String?) {
                    refreshDevice(errorMessage)
                }
            })

            wakeUpResult.observe(this@DeviceWorkingModeActivity,object : Observer<Boolean>{
                private fun handleWakeUpResult(result: Boolean){
                    if (result) {
                        // A false result shows nothing.
                        showToast(StringIds.device_function_awake_up_tip)
                    }
                }
                override fun onChanged(result: Boolean) {
                    handleWakeUpResult(result)
                }
            })

            operationResult.observe(this@DeviceWorkingModeActivity,object : Observer<Boolean>{
                private fun finishWithResult(result: Boolean){
                    if (result) {
                        val bundle = Bundle()
                        // The event carries this activity's own workMode, as edited on this
                        // screen, not the value fetched by the view model. The screen finishes
                        // only on success, so a failed save leaves it open.
                        bundle.putSerializable("workMode", this@DeviceWorkingModeActivity.workMode)
                        EventBus.getDefault().post(DeviceManagerCommonEvent("work_mode", bundle))
                        finish()
                    }
                }
                override fun onChanged(result: Boolean) {
                    finishWithResult(result)
                }
            })

        }
    }

    /**
     * Shows or hides the config label, the normal and awake sections and the save text, and
     * records the mode code. The normal button gives "6" with save visible, the awake button gives
     * "7" with save hidden, and the energy-conservation button gives "8" with neither section
     * shown. An unknown id changes nothing. If workMode is null, the views still change but no
     * code is stored.
     */
    private fun updateModeUi(@IdRes checkedId:Int) {
        if (checkedId == ViewIds.working_mode_normal_rb) {
            findViewById<TextView>(ViewIds.tv_mode_config).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.working_mode_awake_ll).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.working_mode_normal_ll).visibility = View.VISIBLE
            workMode?.mode = "6"
            findViewById<TextView>(ViewIds.title_right_text).visibility = View.VISIBLE
        } else if (checkedId == ViewIds.working_mode_awake_rb) {
            findViewById<TextView>(ViewIds.tv_mode_config).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.working_mode_awake_ll).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.working_mode_normal_ll).visibility = View.GONE
            workMode?.mode = "7"
            // Save is hidden in the awake mode, and onClick has no save branch for "7" either.
            findViewById<TextView>(ViewIds.title_right_text).visibility = View.GONE
        } else if (checkedId == ViewIds.working_mode_energy_conservation_rb) {
            findViewById<TextView>(ViewIds.tv_mode_config).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.working_mode_awake_ll).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.working_mode_normal_ll).visibility = View.GONE
            workMode?.mode = "8"
            findViewById<TextView>(ViewIds.title_right_text).visibility = View.VISIBLE
        }
    }




    /**
     * Both casts are non-null, so a missing extra throws here. Because initView has already
     * installed the radio listener, check below can fire updateModeUi through it.
     */
    private fun initData() {
        device = intent.getSerializableExtra("device") as Device
        workMode = intent.getSerializableExtra("solar_work_mode") as SolarWorkMode
        // parseInt throws NumberFormatException if the stored electricity is not an integer
        // string.
        workMode?.let {
            //低功耗休眠电量
            findViewById<BubbleSeekBar>(ViewIds.seek_bar).progress = Integer.parseInt(it.lowPowerSleep.electricity)

            findViewById<CommonItemView>(ViewIds.device_awake_item_view).showSwitch(true, it.lowPowerSleep.enable)
            findViewById<LinearLayout>(ViewIds.device_awake_ele_ll).visibility = if(it.lowPowerSleep.enable) View.VISIBLE else View.GONE

            //工作模式
            val checkedId = when(it.mode){
                "6" -> ViewIds.working_mode_normal_rb
                "7" -> ViewIds.working_mode_awake_rb
                "8" -> ViewIds.working_mode_energy_conservation_rb
                else -> ViewIds.working_mode_normal_rb
            }
            // RadioGroup.check fires the change listener only when the selection actually changes.
            // The direct call after it covers the case where the button was already checked.
            findViewById<RadioGroup>(ViewIds.working_mode_rg).check(checkedId)
            updateModeUi(checkedId)

            //显示支持的模式
            it.modes.forEach {mode ->
                if (mode == null) {
                    // Null entries are skipped and unknown codes are ignored. This loop only ever
                    // makes buttons visible and never hides them.
                    return@forEach
                }
                when(mode) {
                    "6" -> findViewById<RadioButton>(ViewIds.working_mode_normal_rb).visibility = View.VISIBLE
                    "7" -> findViewById<RadioButton>(ViewIds.working_mode_awake_rb).visibility = View.VISIBLE
                    "8" -> findViewById<RadioButton>(ViewIds.working_mode_energy_conservation_rb).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initView() {
        //标题栏
        findViewById<ImageView>(ViewIds.title_left_image).setBackgroundResource(DrawableRes2.title_manage_back_btn)
        findViewById<ImageView>(ViewIds.title_left_image).setOnClickListener(this)
        findViewById<TextView>(ViewIds.title_center).text = this.getResources().getString(StringIds.device_setting_working_mode)
        findViewById<ImageView>(ViewIds.title_right_image).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.title_right_text).text = this.getResources().getString(StringIds.common_save)
        findViewById<TextView>(ViewIds.title_right_text).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.title_right_text).setOnClickListener(this)


        //唤醒时间段
        findViewById<CommonItemView>(ViewIds.device_function_awake_time_quantum_cl).setOnClickListener(this)

        //唤醒周期
        findViewById<CommonItemView>(ViewIds.device_function_awake_time_interval_cl).setOnClickListener(this)

        //低功耗休眠
        findViewById<CommonItemView>(ViewIds.device_awake_item_view).setOnCommonItemClickListener(object : CommonItemView.OnCommonItemClickListener(){
            override fun onSwitchClick(isSwitchOn: Boolean) {
                // The switch is set to the opposite of isSwitchOn, and the electricity row is
                // shown when that new state is on.
                findViewById<CommonItemView>(ViewIds.device_awake_item_view).showSwitch(true,!isSwitchOn)
                findViewById<LinearLayout>(ViewIds.device_awake_ele_ll).visibility = if(!isSwitchOn) View.VISIBLE else View.GONE
            }

        })

        findViewById<RadioGroup>(ViewIds.working_mode_rg).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                updateModeUi(checkedId)
            }
        })

        findViewById<BubbleSeekBar>(ViewIds.seek_bar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This keeps the bar at a minimum of 1, so the value saved from it is never "0".
                // Setting progress here calls back once more with 1, which does nothing.
                if (progress == 0) { // 进度为0时，自动调整为1
                    findViewById<BubbleSeekBar>(ViewIds.seek_bar).progress = 1
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 (the time-quantum screen) with result 101 is handled. The result is
        // stored as timedWakeup on the device's work mode.
        if (requestCode == 1 && resultCode == 101) {
            if (data == null) {
                // Missing data for this result is treated as an error rather than ignored.
                throw NullPointerException()
            } else {
                val periodicWakeup = data.getSerializableExtra("periodicWakeup") as SolarWorkMode.TimedWakeup
                device?.cloudDevice?.workMode?.timedWakeup = periodicWakeup
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view maps to -1, which matches no branch.
        val id = v?.id ?: -1
        if (id == ViewIds.title_left_image) {
            finish()
        } else if (id == ViewIds.title_right_text) {
            // Mode "6" sends the switch state and the bar value. The local workMode is updated
            // right after the request is sent, before operationResult reports success. Mode "8"
            // sends only the mode code.
            if (workMode?.mode == "6"){
                val electricity = findViewById<BubbleSeekBar>(ViewIds.seek_bar).progress.toString()
                viewModel.setDeviceSleepWorkMode(
                    device,
                    findViewById<CommonItemView>(ViewIds.device_awake_item_view).switchOpen,
                    electricity
                )
                workMode?.lowPowerSleep?.enable = findViewById<CommonItemView>(ViewIds.device_awake_item_view).switchOpen
                workMode?.lowPowerSleep?.electricity = electricity
            }else if (workMode?.mode == "8") {
                viewModel.setDeviceEnergySaveWorkMode(device,workMode?.mode?:null)
            }
        } else if (id == ViewIds.device_function_awake_time_quantum_cl) {
            // The action is recorded before the fetch, so the workMode observer knows which screen
            // to open when the result arrives.
            pendingAction = 1
            viewModel.getSolarIpcWorkMode(device)
        }else if (id == ViewIds.device_function_awake_time_interval_cl) {
            pendingAction = 2
            viewModel.getSolarIpcWorkMode(device)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call. The observers are then registered,
        // views wired and data loaded, in that order.
        this.setContentView(LayoutRes.activity_device_working_mode)
        viewModel = ViewModelProvider(this).get(DeviceWorkingModeViewModel::class.java)
        observeViewModel()
        this.initView()
        this.initData()
    }

    override fun onMessageEvent(eventBusBase: BaseEvent?) {
        super.onMessageEvent(eventBusBase)
        // Only the "time_wake_up" code is handled. The event is assumed to be a
        // DeviceManagerCommonEvent whose bundle has "timedWakeUp". Any other type would throw on
        // the cast.
        if ("time_wake_up" == eventBusBase?.code) {
            val bundle = (eventBusBase as DeviceManagerCommonEvent).bundle
            val timedWakeup = bundle.getSerializable("timedWakeUp") as SolarWorkMode.TimedWakeup
            device?.cloudDevice?.workMode?.timedWakeup = timedWakeup
        }
    }

}
