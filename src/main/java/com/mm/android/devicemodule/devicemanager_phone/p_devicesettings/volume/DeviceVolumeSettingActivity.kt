/*
 * Shows and edits a device's alarm and talk volume levels. onCreate sets the layout, gets a
 * DeviceVolumeViewModel, subscribes to its LiveData, wires the views, and then asks the view model
 * to load both levels for the Device passed in the launching intent. Loaded levels are cached in
 * fields and shown in the two item rows. Tapping a row opens a bottom-sheet wheel picker at the
 * cached level, and the confirmed choice goes back to the view model's setter for that row's key.
 * Every method body is bracketed by MethodTrace enter/exit calls with matching numbers.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.volume

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import diagnostics.MethodTrace
import app.ui.strings.DrawableRes2
import app.ui.device.res.Layouts
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.talberel.huadesign.picker.PickerFactory
import com.talberel.huadesign.picker.internal.CancelListener
import com.talberel.huadesign.picker.internal.IntsCallback
import com.talberel.huadesign.picker.adapter.ArrayWheelAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.widget.CommonItemView

/**
 * Also serves as the click listener for the back image and both volume rows, dispatching by view
 * id in onClick.
 */
class DeviceVolumeSettingActivity : BaseActivity(), View.OnClickListener {
    private lateinit var viewModel: DeviceVolumeViewModel
    /**
     * Read from the "device" intent extra in initData, then passed to every load, retry and set
     * call on the view model.
     */
    private lateinit var device: Device

    /**
     * Last level reported for each row, 1 to 5. The default of 2 is used for the picker position
     * until a load succeeds, and a failed load (-1) leaves the previous value in place.
     */
    private var alarmVolume = 2
    private var talkVolume = 2

    /**
     * Picker cancel handler that only closes the bottom sheet hosting the picker, so nothing is
     * sent to the view model.
     */
    class BottomSheetCancelListener(val dialog: BottomSheetDialog) : CancelListener {
        override fun onCancel() {
            MethodTrace.enter(62149)
            dialog.dismiss()
            MethodTrace.exit(62149)
        }
    }

    /**
     * Builds a one-wheel picker inside a new BottomSheetDialog. position is the zero-based wheel
     * index to preselect, for example 1 for level "2".
     */
    private fun showVolumePicker(type: String, position: Int) {
        MethodTrace.enter(94773)
        // Wheel index i stands for level i + 1, so the five entries cover levels 1 to 5.
        val valueArray = listOf("1", "2", "3", "4", "5").toMutableList() as ArrayList<String>
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.dismissWithAnimation = true
        val adapter = ArrayWheelAdapter(valueArray)
        val datas: MutableList<Pair<ArrayWheelAdapter<String>, Int>> =
            arrayListOf(Pair(adapter, position))
        var title = ""
        // The branches compare against the view model's key values at run time. A type matching
        // neither key leaves the title empty.
        when (type) {
            viewModel.speakerAlarmKey -> {
                title = getString(StringIds.device_function_alarm_volume)
            }
            viewModel.speakerTalkKey -> {
                title = getString(StringIds.device_function_intercom_volume)
            }
        }
        val builder = PickerFactory.createWheelBuilder(this)
        builder.setItems(datas)
        builder.setWheelListener(object : IntsCallback {
            override fun accept(selectItems: MutableList<Int>) {
                MethodTrace.enter(61607)
                // Closes the sheet before checking the selection, so an empty result still closes
                // it without changing anything.
                bottomSheetDialog.dismiss()
                if (selectItems.isEmpty()) {
                    MethodTrace.exit(61607)
                    return
                }

                val valueIndex = selectItems[0]
                // picker positions are zero-based, volume levels start at 1
                val volume = valueIndex + 1
                when (type) {
                    viewModel.speakerAlarmKey -> {
                        viewModel.setSpeakerAlarm(device, volume)
                    }
                    viewModel.speakerTalkKey -> {
                        viewModel.setSpeakerTalk(device, volume)
                    }
                }

                MethodTrace.exit(61607)
            }
        })
        builder.setListener(BottomSheetCancelListener(bottomSheetDialog))
        builder.setShowHeader(true)
        builder.setTitle(title)
        val sureStr = getString(StringIds.common_confirm)
        builder.setConfirmText(sureStr)
        val cancelStr = getString(StringIds.common_cancel)
        builder.setCancelText(cancelStr)

        // The picker view must be fully configured before build(), since it is placed in the
        // dialog just before show().
        val view = builder.build()
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        MethodTrace.exit(94773)
    }

    private fun observeViewModel() {
        MethodTrace.enter(94771)
        // True shows the shared progress dialog and false hides it. Both volume loads and both
        // setters can drive this.
        viewModel.loadingStatus.observe(this) {
            MethodTrace.enter(73116)
            if (it) {
                showProgressDialog(StringIds.common_msg_wait, false)
            } else {
                hideProgressDialogFragment()
            }
            MethodTrace.exit(73116)
        }

        viewModel.alarmErrorTip.observe(this) {
            MethodTrace.enter(73820)
            showToast(it)
            MethodTrace.exit(73820)
        }

        // -1 marks a failed load: the row switches to its error view, whose onErrorClick handler
        // in initView reloads.
        viewModel.alarmVolume.observe(this) {
            MethodTrace.enter(97310)
            if (it != -1) {
                alarmVolume = it
                findViewById<CommonItemView>(ViewIds.device_function_alarm_volume).showRightContent(
                    it.toString()
                )
            } else {
                findViewById<CommonItemView>(ViewIds.device_function_alarm_volume).showErrorView(
                    true
                )
            }
            MethodTrace.exit(97310)
        }

        viewModel.talkVolume.observe(this) {
            MethodTrace.enter(97364)
            if (it != -1) {
                // Caching the level makes the next picker open at it. For example, talk level 4
                // opens at index 3.
                talkVolume = it
                findViewById<CommonItemView>(ViewIds.device_function_talk_volume).showRightContent(
                    it.toString()
                )
            } else {
                findViewById<CommonItemView>(ViewIds.device_function_talk_volume).showErrorView(
                    true
                )
            }
            MethodTrace.exit(97364)
        }
        MethodTrace.exit(94771)
    }

    private fun initData() {
        MethodTrace.enter(94770)
        // The launching intent must carry a Device under "device". Otherwise the cast throws and
        // the screen fails to start.
        device = intent.getSerializableExtra("device") as Device

        // Each row shows its loading state before its request is sent. The matching observer
        // replaces it with the value or with the error view.
        findViewById<CommonItemView>(ViewIds.device_function_alarm_volume).showLoading(true)
        viewModel.getSpeakerAlarmList(device)

        findViewById<CommonItemView>(ViewIds.device_function_talk_volume).showLoading(true)
        viewModel.getSpeakerTalkList(device)

        MethodTrace.exit(94770)
    }

    private fun initView() {
        MethodTrace.enter(94769)
        var imageView: ImageView = findViewById(ViewIds.title_left_image)
        imageView.setBackgroundResource(DrawableRes2.title_manage_back_btn)
        imageView.setOnClickListener(this)
        imageView = findViewById(ViewIds.title_right_image)
        // Hidden with INVISIBLE rather than GONE, so the right-hand image keeps its space in the
        // title bar.
        imageView.visibility = View.INVISIBLE

        var titleView: TextView = findViewById(ViewIds.title_center)
        titleView.text = resources.getString(StringIds.device_function_volume)

        findViewById<CommonItemView>(ViewIds.device_function_alarm_volume).setOnClickListener(this)
        findViewById<CommonItemView>(ViewIds.device_function_talk_volume).setOnClickListener(this)

        // Error-view taps retry only the row that failed, using the same loading-then-request
        // order as initData.
        findViewById<CommonItemView>(ViewIds.device_function_alarm_volume).setOnCommonItemClickListener(
            object : CommonItemView.OnCommonItemClickListener() {
                override fun onErrorClick() {
                    MethodTrace.enter(92958)
                    findViewById<CommonItemView>(ViewIds.device_function_alarm_volume).showLoading(
                        true
                    )
                    viewModel.getSpeakerAlarmList(device)
                    MethodTrace.exit(92958)
                }
            })

        findViewById<CommonItemView>(ViewIds.device_function_talk_volume).setOnCommonItemClickListener(
            object : CommonItemView.OnCommonItemClickListener() {
                override fun onErrorClick() {
                    MethodTrace.enter(99613)
                    findViewById<CommonItemView>(ViewIds.device_function_talk_volume).showLoading(
                        true
                    )
                    viewModel.getSpeakerTalkList(device)
                    MethodTrace.exit(99613)
                }
            })
        MethodTrace.exit(94769)
    }

    override fun onClick(v: View?) {
        MethodTrace.enter(94772)
        MethodTrace.argument(v)
        // A null view maps to -1, which matches no id, so the call does nothing.
        when (v?.id ?: -1) {
            ViewIds.title_left_image -> {
                finish()
            }
            ViewIds.device_function_alarm_volume -> {
                // Turns the 1-based cached level into the picker's 0-based index.
                showVolumePicker(viewModel.speakerAlarmKey, alarmVolume - 1)
            }
            ViewIds.device_function_talk_volume -> {
                showVolumePicker(viewModel.speakerTalkKey, talkVolume - 1)
            }
        }
        MethodTrace.exit(94772)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(94768)
        // setContentView must come before initView and initData, because both look up views by id.
        // viewModel must be set before observeViewModel subscribes to it, and initData runs last
        // so loads start after the observers and handlers are in place.
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activity_device_volume_setting)
        viewModel = ViewModelProvider(this).get(DeviceVolumeViewModel::class.java)
        observeViewModel()
        initView()
        initData()
        MethodTrace.exit(94768)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Forwards each window focus change to MethodTrace after the base class handles it.
        MethodTrace.windowFocus(this, hasFocus)
    }
}
