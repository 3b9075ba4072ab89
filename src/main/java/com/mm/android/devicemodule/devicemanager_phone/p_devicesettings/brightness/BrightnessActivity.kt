/*
 * Edits a device's brightness with a SeekBar and hands the saved value back to the caller. The
 * Device and the starting value come from the intent. Tapping Save sends the bar's current
 * progress to BrightnessViewModel.setLightGear. The activity only finishes with RESULT_OK and
 * "brightness_value" once the view model posts savedBrightness. Loading state drives a progress
 * dialog, and business errors are shown as toasts.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.brightness

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import app.ui.strings.DrawableRes2
import app.core.device.res.LayoutIds
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import diagnostics.MethodTrace
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.entity.db.Device
import kotlinx.android.synthetic.main.activity_brightness.*

class BrightnessActivity:BaseActivity(), View.OnClickListener {
    // This is created in onCreate before observeViewModel, because the observers read it.
    private lateinit var viewModel: BrightnessViewModel
    // This is the target passed to setLightGear, and it is read from the "device" extra.
    private var device: Device? = null
    // This holds the starting value from the intent and is later overwritten with the value the
    // device confirmed.
    private var brightness:Int=0

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.focusChanged(this, hasFocus)
    }

    private fun observeViewModel() {
        MethodTrace.enter(81460)
        viewModel.loadingState.observe(this, {
            MethodTrace.enter(79779)
            if (it) {
                showProgressDialog(StringIds.common_msg_wait, false)
            } else {
                dismissProgress()
            }
            MethodTrace.exit(79779)
        })

        // This fires only after a successful save, so a failed save keeps the screen open.
        viewModel.savedBrightness.observe(this, {
            MethodTrace.enter(80420)
            brightness = it
            val intent = Intent()
            intent.putExtra("brightness_value", brightness)
            setResult(Activity.RESULT_OK, intent)
            finish()
            MethodTrace.exit(80420)
        })
        // The posted value is an Int tip that is passed directly to showToast.
        viewModel.errorTip.observe(this, {
            MethodTrace.enter(93306)
            showToast(it)
            MethodTrace.exit(93306)
        })
        MethodTrace.exit(81460)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(81454)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_brightness)
        // ViewModelProvider returns the same view model across configuration changes, so a save in
        // progress keeps reporting to the recreated activity.
        viewModel = ViewModelProvider(this).get(BrightnessViewModel::class.java)
        observeViewModel()
        initView()
        initData()
        MethodTrace.exit(81454)
    }

    private fun initData() {
        MethodTrace.enter(81458)
        // The caller must supply a Device under "device", because the cast is non-null.
        device = intent.getSerializableExtra("device") as Device
        // A missing extra falls back to 0, and the listener below is attached only afterward.
        brightness = intent.getIntExtra("brightness_value",0)
        seek_bar.progress = brightness
        seek_bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                MethodTrace.enter(55134)
                // Brightness never drops below 1
                if (progress == 0) {
                    // The call fires this listener again with progress 1, which stops there, so
                    // dragging to 0 ends at 1.
                    seek_bar.setProgress(1)
                }
                MethodTrace.exit(55134)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        MethodTrace.exit(81458)
    }

    private fun initView() {
        MethodTrace.enter(81455)
        title_left_image.setBackgroundResource(DrawableRes2.title_manage_back_btn)
        title_left_image.setOnClickListener(this)

        title_right_image.visibility = View.INVISIBLE
        // The right title slot shows the Save text and hides the image.
        title_right_text.text = title_right_text.resources.getString(StringIds.common_save)
        title_right_text.visibility = View.VISIBLE
        title_right_text.setOnClickListener(this)

        title_center.text = resources.getString(StringIds.device_function_brightness)
        MethodTrace.exit(81455)
    }

    override fun onClick(v: View?) {
        MethodTrace.enter(81461)
        MethodTrace.click(v)
        // A null view maps to -1, which matches no branch.
        when (v?.id?:-1) {
            ViewIds.title_left_image -> {
                finish()
            }

            ViewIds.title_right_text -> {
               // The save result comes back asynchronously through the observers set up in
               // observeViewModel.
               viewModel.setLightGear(device,seek_bar.progress)
            }
        }
        MethodTrace.exit(81461)
    }

    private fun dismissProgress() {
        MethodTrace.enter(81462)
        hideProgressDialogFragment()
        MethodTrace.exit(81462)
    }
}
