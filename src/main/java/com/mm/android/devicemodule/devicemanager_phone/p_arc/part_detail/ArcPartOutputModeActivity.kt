/*
 * Lets the user choose steady (1) or pulse (2) output for an arc part, set a pulse duration, and
 * send the choice to the view model. onCreate inflates the layout, wires the title and listeners,
 * reads the device and part from the launch bundle, then observes the view model. onResume reloads
 * mode and duration from the part info each time the screen resumes. Confirm calls
 * updateOutputMode; when updateResult emits, the mode and duration are posted on the default
 * EventBus and the screen closes. The listeners, initData and the confirm handler all read and
 * write outputMode and pulseDuration.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.strings.DrawableRes2
import app.ui.strings.StringIds
import com.mm.android.devicemodule.databinding.ActivityOutputModeBinding
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.ArcPartOutputModeViewModel
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.utils.InputFilterMinMax
import com.mm.android.mobilecommon.utils.WordInputFilter
import diagnostics.MethodTrace
import org.greenrobot.eventbus.EventBus

class ArcPartOutputModeActivity : BaseActivity() {
    private lateinit var viewModel: ArcPartOutputModeViewModel
    private lateinit var binding: ActivityOutputModeBinding
    private var deviceEntity: DeviceEntity? = null
    private var arcPartInfo: ArcPartInfo? = null
    /**
     * Starts at 0 and is replaced from the part info in initData before the user can act.
     */
    private var outputMode: Int? = 0//1;常态 2;脉冲
    private var pulseDuration: Int? = 0//脉冲时长

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(96847)
        super.onCreate(savedInstanceState)
        binding = ActivityOutputModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle()
        // Listeners go in before initData runs in onResume, so the setText there already fires the
        // TextWatcher that sets the plus/minus and confirm state.
        initListeners()
        initBundle()
        initObservers()
        MethodTrace.exit(96847)
    }

    override fun onResume() {
        MethodTrace.enter(96848)
        super.onResume()
        // Runs on every resume, so any choice not yet confirmed is replaced by the values stored
        // in arcPartInfo.
        initData()
        MethodTrace.exit(96848)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.onWindowFocusChanged(this, hasFocus)
    }

    private fun initObservers() {
        MethodTrace.enter(96849)
        // The confirm listener set in initTitle uses viewModel only when clicked, which is after
        // this assignment.
        viewModel = ViewModelProvider(this).get(ArcPartOutputModeViewModel::class.java)
        with(viewModel) {
            updateResult.observe(this@ArcPartOutputModeActivity) {
                MethodTrace.enter(99455)
                val bundle = Bundle()
                // Both values are sent as they stood at confirm time; in steady mode the last
                // pulse duration is still included.
                bundle.putSerializable("output_mode", outputMode)
                bundle.putSerializable("output_pulse_duration", pulseDuration)
                EventBus.getDefault()
                    .post(
                        DeviceManagerCommonEvent(
                            "device_arc_part_output_mode",
                            bundle
                        )
                    )
                finish()
                MethodTrace.exit(99455)
            }
            errorLiveData.observe(this@ArcPartOutputModeActivity) {
                MethodTrace.enter(95949)
                // The error value is turned into display text by UniBusinessErrorTip before the
                // toast.
                showToast(UniBusinessErrorTip.getErrorTip(it, this@ArcPartOutputModeActivity))
                MethodTrace.exit(95949)
            }
            resultLiveData.observe(this@ArcPartOutputModeActivity) {
                MethodTrace.enter(95772)
                // Loading shows a non-cancelable wait dialog; Success and Failure both just hide
                // it, and the outcome is reported through updateResult or errorLiveData.
                when (it) {
                    is UiState.Loading -> {
                        showProgressDialog(StringIds.common_msg_wait, false)
                    }
                    is UiState.Success -> {
                        hindProgressDialog()
                    }
                    is UiState.Failure -> {
                        hindProgressDialog()
                    }
                }
                MethodTrace.exit(95772)
            }
        }
        MethodTrace.exit(96849)
    }

    private fun initTitle() {
        MethodTrace.enter(96850)
        with(binding.title) {
            leftImage.setImageResource(DrawableRes2.title_manage_back_btn)
            titleCenter.text = resources.getString(StringIds.text_output_mode)
            leftImage.setOnClickListener { view ->
                MethodTrace.enter(100134)
                MethodTrace.onClick(view)
                finish()
                MethodTrace.exit(100134)
            }
            titleRightText.text = resources.getString(StringIds.common_confirm)
            titleRightText.setVisibility(View.VISIBLE)
            titleRightText.setOnClickListener { view ->
                MethodTrace.enter(51930)
                MethodTrace.onClick(view)
                // With an empty box, pulseDuration keeps the value set by initData or the
                // plus/minus buttons. The box stays filled while hidden in steady mode, so its
                // text is still read here.
                if (!TextUtils.isEmpty(binding.pulseDurationTime.text.toString())) {
                    pulseDuration = binding.pulseDurationTime.text.toString().toInt()
                }
                // Device serial, user name and password come from the "device" entry, the part
                // serial from "ArcPartInfo", and mode and duration from the current screen state.
                viewModel.updateOutputMode(
                    deviceEntity?.sn!!,
                    deviceEntity?.userName!!,
                    deviceEntity?.realPwd!!,
                    arcPartInfo?.sn!!,
                    outputMode!!,
                    pulseDuration!!
                )
                MethodTrace.exit(51930)
            }
        }
        MethodTrace.exit(96850)
    }

    private fun updateConfirmState() {
        MethodTrace.enter(96853)
        // Confirm is blocked only in pulse mode with an empty box. For example, steady mode with
        // an empty box stays enabled, and the 0.5 alpha shows the disabled state.
        if (outputMode == 2 && TextUtils.isEmpty(binding.pulseDurationTime.text.toString())) {
            binding.title.titleRightText.isEnabled = false
            binding.title.titleRightText.alpha = 0.5f
        } else {
            binding.title.titleRightText.isEnabled = true
            binding.title.titleRightText.alpha = 1.0f
        }
        MethodTrace.exit(96853)
    }

    private fun initBundle() {
        MethodTrace.enter(96851)
        val bundle = bundle
        // The launching screen must supply "device" and "ArcPartInfo" entries; a missing entry
        // fails the non-null cast.
        deviceEntity = bundle?.getSerializable("device") as DeviceEntity
        bundle?.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = bundle?.getSerializable("ArcPartInfo") as ArcPartInfo
        MethodTrace.exit(96851)
    }

    /**
     * 初始化页面数据
     */
    private fun initData() {
        MethodTrace.enter(96852)
        outputMode = arcPartInfo?.outputMode
        //获取不到默认值是0,设置成脉冲
        if (outputMode == 0) {
            outputMode = 2
        }
        // Any stored mode other than 0, 1 or 2 leaves the check marks and duration row as the
        // layout set them.
        if (outputMode == 1) {
            binding.ivSteadyState.visibility = View.VISIBLE
            binding.ivPulses.visibility = View.GONE
            binding.arcPartRlPulseDuration.visibility = View.GONE
            binding.pulseDurationTimeTipTv.visibility = View.GONE
        } else if (outputMode == 2) {
            binding.ivSteadyState.visibility = View.GONE
            binding.ivPulses.visibility = View.VISIBLE
            binding.arcPartRlPulseDuration.visibility = View.VISIBLE
            binding.pulseDurationTimeTipTv.visibility = View.VISIBLE
        }
        //给0默认值30
        pulseDuration = if (arcPartInfo?.outputPulseDuration?.let { it == 0 } == true) 30
        else arcPartInfo?.outputPulseDuration
        // setText fires the TextWatcher, so a stored duration of 600 disables the plus button and
        // 1 disables the minus button.
        binding.pulseDurationTime.setText(pulseDuration.toString())
        // Called again here because the mode may have changed even when the text did not.
        updateConfirmState()
        MethodTrace.exit(96852)
    }

    /**
     * 添加点击
     */
    private fun initListeners() {
        MethodTrace.enter(96854)
        binding.steadyStateArea.setOnClickListener { view ->
            MethodTrace.enter(93993)
            MethodTrace.onClick(view)
            // Steady mode hides the duration row and its tip, so only the check mark changes.
            binding.ivSteadyState.visibility = View.VISIBLE
            binding.ivPulses.visibility = View.GONE
            binding.arcPartRlPulseDuration.visibility = View.GONE
            binding.pulseDurationTimeTipTv.visibility = View.GONE
            // Updating the mode before updateConfirmState lets a hidden, empty duration box stop
            // blocking confirm.
            outputMode = 1
            updateConfirmState()
            MethodTrace.exit(93993)
        }
        binding.pulsesArea.setOnClickListener { view ->
            MethodTrace.enter(97877)
            MethodTrace.onClick(view)
            binding.ivSteadyState.visibility = View.GONE
            binding.ivPulses.visibility = View.VISIBLE
            binding.arcPartRlPulseDuration.visibility = View.VISIBLE
            binding.pulseDurationTimeTipTv.visibility = View.VISIBLE
            // Switching back to pulse mode with an empty box disables confirm again.
            outputMode = 2
            updateConfirmState()
            MethodTrace.exit(97877)
        }
        binding.ivPulseDurationPlus.setOnClickListener { view ->
            MethodTrace.enter(53462)
            MethodTrace.onClick(view)
            if (binding.pulseDurationTime.text.isNotEmpty()) {
                // Reads the box rather than pulseDuration, so typed edits count: a box showing
                // "45" becomes "46".
                pulseDuration = binding.pulseDurationTime.text.toString().toInt()
                pulseDuration = pulseDuration?.plus(1);
                // The new text goes through the box's filters and fires the TextWatcher, which
                // disables plus once the value reaches 600.
                binding.pulseDurationTime.setText(pulseDuration.toString())
            }
            MethodTrace.exit(53462)
        }
        binding.ivPulseDurationReduce.setOnClickListener { view ->
            MethodTrace.enter(101248)
            MethodTrace.onClick(view)
            if (binding.pulseDurationTime.text.isNotEmpty()) {
                pulseDuration = binding.pulseDurationTime.text.toString().toInt()
                // Mirrors the plus button; the TextWatcher disables minus when the value reaches
                // 1.
                pulseDuration = pulseDuration?.minus(1);
                binding.pulseDurationTime.setText(pulseDuration.toString())
            }
            MethodTrace.exit(101248)
        }

        // Filters run in array order. LengthFilter(3) alone would allow up to 999, and
        // InputFilterMinMax is given the bounds "1" and "600" as strings.
        val inputFilter = InputFilterMinMax("1", "600")
        binding.pulseDurationTime.filters =
            arrayOf(
                WordInputFilter("[^0-9]"),
                InputFilter.LengthFilter(3),
                inputFilter
            )

        binding.pulseDurationTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, s: Int, c: Int, a: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(text: CharSequence?, s: Int, b: Int, c: Int) {
                MethodTrace.enter(78737)

                if (text != null) {
                    if (text.isNotEmpty()) {

                        // Only non-empty text is parsed, and the box's filters limit it to at most
                        // three characters.
                        val editText = String(text.toString().toCharArray()).toInt()

                        // For example, "1" disables only reduce, "600" disables only plus, and
                        // "30" leaves both enabled.
                        binding.ivPulseDurationReduce.isEnabled = editText != 1
                        binding.ivPulseDurationPlus.isEnabled = editText != 600

                    }
                }
                // Runs for empty text too, so clearing the box in pulse mode disables confirm at
                // once.
                updateConfirmState()
                MethodTrace.exit(78737)
            }
        })
        MethodTrace.exit(96854)
    }


}
