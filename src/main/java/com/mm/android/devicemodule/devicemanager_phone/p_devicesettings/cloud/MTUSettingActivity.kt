/*
 * Screen for reading and changing a device's MTU. initData shows a wait dialog and asks the
 * presenter for the device data. Results come back through view callbacks: showStatus fills a
 * read-only text, showProgress fills the editable field, showVersion shows a toast, and
 * showUpgradeInfo stores the config object. The first three callbacks share one countdown that
 * hides the dialog. Saving writes the typed number into the stored config's progress.percent and
 * hands it to startUpgrade; setLoading then reports the result.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle
import diagnostics.MethodTrace
import org.jetbrains.anko.toast

class MTUSettingActivity<T : CloudUpgradeCheckPresenter> : BaseMvpActivity<T>(),
    CloudUpgradeView, View.OnClickListener {

    /**
     * Assigned in initData from the "device" extra. Reading it earlier throws
     * UninitializedPropertyAccessException, and onClick relies on it.
     */
    lateinit var device: Device
    /**
     * Stays null until showUpgradeInfo runs. If it is still null at save time, the percent
     * assignment is skipped and startUpgrade receives null.
     */
    private var mtuConfig: UpgradeInfo2? = null

    private var saveView: TextView? = null
    private var mtuEditText: EditText? = null

    /**
     * Starts at 2, but three callbacks decrement it. The dialog hides on whichever callback brings
     * it to exactly 0. A later callback takes it to -1 and does not call hindProgressDialog again.
     */
    private var pendingRequests = 2

    private fun addTextWatcher() {
        MethodTrace.enter(71299)
        // Only onTextChanged acts, and programmatic setText in showProgress fires it too, so
        // loaded values update the save button.
        mtuEditText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                MethodTrace.enter(53463)
                updateSaveButtonState()
                MethodTrace.exit(53463)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        MethodTrace.exit(71299)
    }

    private fun initTitleBar() {
        MethodTrace.enter(71297)
        val centerTitleView = findViewById<View>(ViewIds.title_center) as TextView
        centerTitleView.setText(StringIds.device_module_mtu_title)
        val backView = findViewById<View>(ViewIds.title_left_image) as ImageView
        backView.setBackgroundResource(DrawableRes2.title_back_btn_s)
        backView.setOnClickListener(this)

        saveView = findViewById<TextView>(ViewIds.title_right_text)
        saveView?.setText(StringIds.common_save)
        saveView?.visibility = View.VISIBLE
        saveView?.setOnClickListener(this)
        MethodTrace.exit(71297)
    }

    /**
     * Empty input, 0 or a value that does not fit an Int dims the save button to half alpha, and
     * any other number shows it at full
     * alpha. Only text changes run this, so the button keeps its initial look until the field is
     * first filled.
     */
    private fun updateSaveButtonState() {
        MethodTrace.enter(71298)
        // If mtuEditText is null, Kotlin's toString on null gives "null". That text does not
        // parse, so it counts as 0 and disables saving.
        val mtu: String = mtuEditText?.text.toString()
        if (TextUtils.isEmpty(mtu)) {
            saveView?.run { isEnabled = false }
            saveView?.alpha = 0.5f
        } else if ((mtu.toIntOrNull() ?: 0) == 0) {
            saveView?.run { isEnabled = false }
            saveView?.alpha = 0.5f
        } else {
            saveView?.run { isEnabled = true }
            saveView?.alpha = 1f
        }
        MethodTrace.exit(71298)
    }

    override fun showVersion(tip: String) {
        MethodTrace.enter(71305)
        // One of three callbacks that share the countdown; the toast shows whether or not the
        // dialog is hidden.
        --pendingRequests
        if (pendingRequests == 0) {
            hindProgressDialog()
        }
        toast(tip)
        MethodTrace.exit(71305)
    }

    override fun initData() {
        MethodTrace.enter(71301)
        // The cast throws if the extra is missing or is not a Device.
        device = intent.getSerializableExtra("device") as Device
        // The dialog stays up until the pendingRequests countdown reaches 0.
        showProgressDialog(StringIds.common_msg_wait, false)
        val p2pServer = OEMMoudle.instance().p2pInfo.p2PServer
        // The server comes from the OEM module's P2P info and is sent together with the device.
        // The answers arrive asynchronously through the view callbacks below.
        mPresenter.checkUpgrade(p2pServer, device)
        MethodTrace.exit(71301)
    }

    override fun initLayout() {
        MethodTrace.enter(71295)
        setContentView(LayoutRes.device_module_device_mtu_tool)
        MethodTrace.exit(71295)
    }

    override fun initPresenter() {
        MethodTrace.enter(71300)
        // The cast to T is unchecked; the presenter is built with this activity as its view.
        mPresenter = MTUSettingPresenter<CloudUpgradeView, CloudUpgradeRepository>(this) as T?
        MethodTrace.exit(71300)
    }

    override fun initView() {
        MethodTrace.enter(71296)
        initTitleBar()

        // This must be assigned before addTextWatcher. Otherwise the safe call there attaches no
        // watcher, and the save button never reacts to typing.
        mtuEditText = findViewById<EditText>(ViewIds.device_mtu_et)
        addTextWatcher()
        MethodTrace.exit(71296)
    }

    override fun showProgress(mtu: Int?) {
        MethodTrace.enter(71304)
        --pendingRequests
        if (pendingRequests == 0) {
            hindProgressDialog()
        }

        // A null mtu makes setText(null), which clears the field; the watcher then disables
        // saving.
        findViewById<EditText>(ViewIds.device_mtu_et).setText(mtu?.toString())
        MethodTrace.exit(71304)
    }

    override fun onClick(v: View?) {
        MethodTrace.enter(71302)
        MethodTrace.checkView(v)
        // A null view throws here.
        when (v!!.id) {
            ViewIds.title_left_image -> finish()
            ViewIds.title_right_text -> {
                val text = findViewById<EditText>(ViewIds.device_mtu_et)
                // The empty check covers the first moments on screen, when the save button is
                // enabled before any text change. After that, clicks come only while
                // updateSaveButtonState allows them, which is for a non-zero Int, so toInt sees
                // parseable text.
                if (!TextUtils.isEmpty(text.text)) {
                    // progress.percent carries the MTU value:
                    // NetworkConfigRequest.buildSetMtuRequest writes that field into the "MTU"
                    // key.
                    mtuConfig?.detail?.info?.progress?.percent =
                        findViewById<EditText>(ViewIds.device_mtu_et).text.toString().toInt()
                    mPresenter.startUpgrade(device, mtuConfig)
                }
            }
        }
        MethodTrace.exit(71302)
    }

    override fun setLoading(isSuccess: Boolean) {
        MethodTrace.enter(71306)
        if (isSuccess) {
            // Success closes the screen, while failure stays open so the user can try again.
            toast(StringIds.emap_save_success)
            finish()
        } else {
            toast(StringIds.emap_save_failed)
        }
        MethodTrace.exit(71306)
    }

    override fun showStatus(mtu: Int) {
        MethodTrace.enter(71303)
        --pendingRequests
        if (pendingRequests == 0) {
            hindProgressDialog()
        }

        // The current MTU is shown as plain text, separate from the editable field that
        // showProgress fills.
        findViewById<TextView>(ViewIds.phone_mtu_tv).text = mtu.toString()
        MethodTrace.exit(71303)
    }

    override fun showUpgradeInfo(config: UpgradeInfo2?) {
        // Each call replaces the stored reference, and save uses the most recent one. No countdown
        // is decremented here.
        mtuConfig = config
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The trace hook runs after the framework handles the focus change.
        MethodTrace.windowFocusChanged(this, hasFocus)
    }
}
