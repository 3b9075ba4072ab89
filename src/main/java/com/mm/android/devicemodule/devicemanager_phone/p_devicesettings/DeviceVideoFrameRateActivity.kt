/*
 * Lets the user pick one of two frame rates for a device, sends the choice through a presenter,
 * and returns the saved choice to the caller. initData reads the device and the current code from
 * the launching intent. The 25 and 30 fps rows set selectedFrameRateType to 1 or 2, and the
 * title's right text hands the device and that code to the presenter. The presenter reports
 * through showResult: on success the selection is copied into savedFrameRateType and the activity
 * finishes with result code 402; on failure a toast appears and the screen stays open. The back
 * image finishes without setting a result.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceDeletePresenter
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceResultView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.VideoStandardPresenter
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import diagnostics.MethodTrace

/**
 * T is bound to DeviceDeletePresenter, so mPresenter is typed by that contract even though
 * initPresenter builds a VideoStandardPresenter.
 */
class DeviceVideoFrameRateActivity<T: DeviceDeletePresenter> : BaseMvpActivity<T>(), DeviceResultView, android.view.View.OnClickListener {

    // Main Frame Rate Option Items
    lateinit var frameRate25fpsItem: RelativeLayout
    lateinit var frameRate30fpsItem: RelativeLayout

    lateinit var frameRate25fpsSelectIcon: ImageView
    lateinit var frameRate30fpsSelectIcon: ImageView

    /**
     * Code of the row currently ticked: 1 for 25 fps, 2 for 30 fps; any other value, including the
     * default 0, ticks neither row.
     */
    private var selectedFrameRateType = 0
    /**
     * Written only in showResult on success, so it stays 0 until the presenter reports a
     * successful save.
     */
    private var savedFrameRateType = 0
    lateinit var device: Device

    /**
     * The back image and the right-hand confirm text both use this activity as listener and are
     * handled in onClick; the confirm text is made visible here.
     */
    fun initTitleBar() {
        MethodTrace.begin(91406)
        (findViewById<View>(ViewIds.title_center) as TextView).setText(StringIds.device_module_video_frame_rate)
        (findViewById<View>(ViewIds.title_left_image) as ImageView).apply {
            setBackgroundResource(DrawableRes2.title_back_btn_s)
            setOnClickListener(this@DeviceVideoFrameRateActivity)
        }
        findViewById<TextView>(ViewIds.title_right_text).apply {
            setText(StringIds.mobile_common_bec_common_ok)
            visibility = View.VISIBLE
            setOnClickListener(this@DeviceVideoFrameRateActivity)
        }
        MethodTrace.end(91406)
    }

    override fun initData() {
        MethodTrace.begin(91408)
        // The cast throws if the "device" extra is missing or is not a Device, so callers must
        // always send it.
        device = intent.getSerializableExtra("device") as Device
        // A missing "frameRateType" extra falls back to 0, which hides both ticks. The next call
        // reads the icons assigned in initView, so initView must have run first or the lateinit
        // access throws.
        selectedFrameRateType = intent.getIntExtra("frameRateType", 0)
        // Initialize selection state
        updateFrameRateSelection(selectedFrameRateType)
        MethodTrace.end(91408)
    }

    override fun initLayout() {
        MethodTrace.begin(91404)
        setContentView(LayoutRes.device_module_device_function_video_frame_rate)
        MethodTrace.end(91404)
    }

    override fun initView() {
        MethodTrace.begin(91405)
        initTitleBar()

        frameRate25fpsItem = findViewById(ViewIds.frame_rate_25fps_item)
        frameRate25fpsItem.setOnClickListener(this)

        frameRate30fpsItem = findViewById(ViewIds.frame_rate_30fps_item)
        frameRate30fpsItem.setOnClickListener(this)

        frameRate25fpsSelectIcon = findViewById(ViewIds.frame_rate_25fps_select)
        frameRate30fpsSelectIcon = findViewById(ViewIds.frame_rate_30fps_select)

        MethodTrace.end(91405)
    }

    override fun initPresenter() {
        MethodTrace.begin(91407)
        // The cast to T is unchecked. The activity is passed in both arguments and implements
        // DeviceResultView, whose showResult handles the outcome.
        mPresenter = VideoStandardPresenter<DeviceResultView>(this, this) as T
        MethodTrace.end(91407)
    }

    private fun updateFrameRateSelection(frameRate: Int) {
        MethodTrace.begin(91409)
        // Example: frameRate 2 hides the 25 fps tick and shows the 30 fps one. INVISIBLE rather
        // than GONE keeps each row's layout unchanged.
        when (frameRate) {
            1 -> {
                frameRate25fpsSelectIcon.visibility = View.VISIBLE
                frameRate30fpsSelectIcon.visibility = View.INVISIBLE
            }
            2 -> {
                frameRate25fpsSelectIcon.visibility = View.INVISIBLE
                frameRate30fpsSelectIcon.visibility = View.VISIBLE
            }
            else -> {
                frameRate25fpsSelectIcon.visibility = View.INVISIBLE
                frameRate30fpsSelectIcon.visibility = View.INVISIBLE
            }
        }
        MethodTrace.end(91409)
    }

    override fun onClick(v: View) {
        MethodTrace.begin(91410)
        MethodTrace.trackClick(v)
        when (v.id) {
            ViewIds.title_right_text -> {
                // The !! throws if initPresenter has not set mPresenter. The device and current
                // selection code go to the presenter, and nothing is stored locally until
                // showResult reports success.
                var presenter = mPresenter!!
                presenter.deleteDevice(device, selectedFrameRateType)
            }
            ViewIds.title_left_image -> {
                finish()
            }
            ViewIds.frame_rate_25fps_item -> {
                // Tapping a row changes only the local selection; nothing is sent until the
                // confirm text is tapped.
                selectedFrameRateType = 1
                updateFrameRateSelection(selectedFrameRateType)
            }
            ViewIds.frame_rate_30fps_item -> {
                selectedFrameRateType = 2
                updateFrameRateSelection(selectedFrameRateType)
            }
        }
        MethodTrace.end(91410)
    }

    private fun returnResult() {
        MethodTrace.begin(91411)
        var intent = Intent().apply {
            putExtra("frameRateTypeSave", savedFrameRateType)
        }
        // The result intent carries only the saved code under "frameRateTypeSave"; the device
        // itself is not returned.
        setResult(402, intent)
        finish()
        MethodTrace.end(91411)
    }

    override fun showResult(success: Boolean, msg: String?) {
        MethodTrace.begin(91412)
        if (success) {
            // The selection is copied before returnResult so the intent carries the value just
            // confirmed. On failure the selection is kept, so the user can tap confirm again.
            savedFrameRateType = selectedFrameRateType
            returnResult()
        } else {
            Toast.makeText(this, resources.getString(StringIds.motion_area_save_failed), Toast.LENGTH_SHORT).show()
        }
        MethodTrace.end(91412)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

    companion object {
        /**
         * Runs once, when the companion object is initialized, and only records an empty trace
         * span.
         */
        init {
            MethodTrace.begin(91413)
            MethodTrace.end(91413)
        }
    }
}
