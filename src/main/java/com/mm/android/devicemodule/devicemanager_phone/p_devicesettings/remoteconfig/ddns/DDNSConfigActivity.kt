/*
 * Shows and edits the DDNS server settings of one device. The device and a NET_DDNS_INFO snapshot
 * come in as intent extras. The form is filled from the server entry at selectedIndex, and a wheel
 * picker can switch to another entry. Save sends the trimmed form text, the switch state and the
 * index to DDNSConfigViewModel. The view model's saving and message LiveData then drive a progress
 * dialog and toasts. Observers are registered in onCreate before the views are set up and the data
 * is loaded.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.ddns

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.company.NetSDK.NET_DDNS_INFO
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.dialog.SingleWheelPickerDialog
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.utils.StringUtility
import com.mm.android.mobilecommon.utils.UIUtils
import com.mm.android.mobilecommon.widget.ClearPasswordEditText
import diagnostics.MethodTrace
import java.util.ArrayList

class DDNSConfigActivity : BaseActivity(), View.OnClickListener {

    private lateinit var viewModel: DDNSConfigViewModel
    private var device: Device? = null
    /**
     * Only read here, to fill the form and to build the picker list; saving sends the form values
     * and index, not this object.
     */
    private var ddnsInfo: NET_DDNS_INFO? = null
    /**
     * Index into stuDdnsServer; starts at 0 so the first server is shown, changes only when the
     * picker is confirmed, and is passed along on save to identify the edited entry.
     */
    private var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(90508)
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_ddns_config)
        viewModel = ViewModelProvider(this).get(DDNSConfigViewModel::class.java)
        observeViewModel()
        initView()
        initData()
        MethodTrace.exit(90508)
    }

    private fun initView() {
        MethodTrace.enter(90509)
        val titleText = findViewById<TextView>(ViewIds.title_center)
        titleText.text = resources.getString(StringIds.ddns_)

        val leftImageView = findViewById<ImageView>(ViewIds.title_left_image)
        leftImageView.setBackgroundResource(DrawableRes2.title_manage_back_btn)
        leftImageView.setOnClickListener(this)

        val rightImageView = findViewById<ImageView>(ViewIds.title_right_image)
        // Hidden with INVISIBLE rather than GONE, so it keeps its space in the title bar while
        // only the save text is clickable.
        rightImageView.visibility = View.INVISIBLE

        val rightTextView = findViewById<TextView>(ViewIds.title_right_text)
        rightTextView.text = rightTextView.resources.getString(StringIds.common_save)
        rightTextView.visibility = View.VISIBLE
        rightTextView.setOnClickListener(this)

        val typeRelative = findViewById<RelativeLayout>(ViewIds.rl_ddns_type)
        typeRelative.setOnClickListener(this)

        val typeSwitch = findViewById<ImageView>(ViewIds.iv_ddns_type_switch)
        typeSwitch.setOnClickListener(this)

        val et_ddns_pwd = findViewById<ClearPasswordEditText>(ViewIds.et_ddns_pwd)
        et_ddns_pwd.setNeedEye(true)

        val et_ddns_keep_time = findViewById<EditText>(ViewIds.et_ddns_keep_time)
        // Digits only, so the keep time cannot be typed with a sign or a decimal point.
        et_ddns_keep_time.setInputType(InputType.TYPE_CLASS_NUMBER)
        MethodTrace.exit(90509)
    }

    private fun initData() {
        MethodTrace.enter(90510)
        // Both extras must be present: a missing one is null, and the cast to a non-null type
        // throws.
        device = intent.getSerializableExtra(AppConstant.DEVICE) as Device
        ddnsInfo = intent.getSerializableExtra("ddns_info") as NET_DDNS_INFO
        fillServerFields(selectedIndex)
        MethodTrace.exit(90510)
    }

    private fun fillServerFields(index: Int) {
        MethodTrace.enter(90511)
        ddnsInfo?.let { info ->
            val servers = info.stuDdnsServer
            // An index outside the array leaves every field as it was instead of throwing.
            if (servers != null && servers.size > 0 && servers.size > index) {
                val server = servers[index]
                val ddnsTypeText = findViewById<TextView>(ViewIds.tv_ddns_type)
                ddnsTypeText.text = StringUtility.byteArray2String(server.szAlias)
                val ddnsTypeSwitch = findViewById<ImageView>(ViewIds.iv_ddns_type_switch)
                // The switch's selected state stands for the entry's enable flag; onClick toggles
                // it and save reads it back.
                ddnsTypeSwitch.isSelected = server.bEnable
                val ddnsAddressText = findViewById<TextView>(ViewIds.tv_ddns_address)
                ddnsAddressText.text = StringUtility.byteArray2String(server.szServerIp)
                val et_ddns_domain = findViewById<ClearPasswordEditText>(ViewIds.et_ddns_domain)
                et_ddns_domain.setText(StringUtility.byteArray2String(server.szDomainName))
                val et_ddns_username = findViewById<ClearPasswordEditText>(ViewIds.et_ddns_username)
                et_ddns_username.setText(StringUtility.byteArray2String(server.szUserName))
                val pwd = findViewById<ClearPasswordEditText>(ViewIds.et_ddns_pwd)
                pwd.setText(StringUtility.byteArray2String(server.szUserPsw))
                val keep_time = findViewById<ClearPasswordEditText>(ViewIds.et_ddns_keep_time)
                // Integer division, so a dwAlivePeriod of 150 is shown as "2" and the remainder is
                // dropped.
                keep_time.setText((server.dwAlivePeriod / 60).toString())
            }
        }
        MethodTrace.exit(90511)
    }

    private fun observeViewModel() {
        MethodTrace.enter(90512)
        viewModel.apply {
            // Every saving update either shows or hides the wait dialog, so the dialog follows the
            // view model's state.
            getSaving().observe(this@DDNSConfigActivity, Observer { isLoading ->
                MethodTrace.enter(95727)
                if (isLoading) {
                    showProgressDialog(StringIds.common_msg_wait, false)
                } else {
                    hideWaitDialog()
                }
                MethodTrace.exit(95727)
            })
            // Each message id that is posted becomes one toast.
            getMessage().observe(this@DDNSConfigActivity, Observer { msgId ->
                MethodTrace.enter(69584)
                showToast(msgId)
                MethodTrace.exit(69584)
            })
        }
        MethodTrace.exit(90512)
    }

    override fun onClick(view: View?) {
        MethodTrace.enter(90513)
        MethodTrace.trackClick(view)
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            ViewIds.title_left_image -> {
                this.finish()
            }
            ViewIds.title_right_text -> {
                val et_ddns_domain = findViewById<EditText>(ViewIds.et_ddns_domain)
                val domain = et_ddns_domain.text.toString().trim()
                val et_ddns_username = findViewById<EditText>(ViewIds.et_ddns_username)
                val username = et_ddns_username.text.toString().trim()
                val et_ddns_pwd = findViewById<EditText>(ViewIds.et_ddns_pwd)
                val pwd = et_ddns_pwd.text.toString().trim()
                val et_ddns_keep_time = findViewById<EditText>(ViewIds.et_ddns_keep_time)
                val keepTime = et_ddns_keep_time.text.toString().trim()
                val ddnsTypeSwitch = findViewById<ImageView>(ViewIds.iv_ddns_type_switch)
                // No checks are done here; empty fields go through as empty strings and keepTime
                // stays the raw digit text.
                viewModel.setDDNSConfig(
                    device, selectedIndex, ddnsTypeSwitch.isSelected,
                    domain, username, pwd, keepTime
                )
            }
            ViewIds.rl_ddns_type -> {
                showSelectTypeDialog()
            }
            ViewIds.iv_ddns_type_switch -> {
                val ddnsTypeSwitch = findViewById<ImageView>(ViewIds.iv_ddns_type_switch)
                // Only the UI state changes here; the device is not updated until save is pressed.
                ddnsTypeSwitch.isSelected = !findViewById<ImageView>(ViewIds.iv_ddns_type_switch).isSelected
            }
        }
        MethodTrace.exit(90513)
    }

    private fun showSelectTypeDialog() {
        MethodTrace.enter(90514)
        val list = ArrayList<String>()
        ddnsInfo?.let { info ->
            for (i in 0 until info.dwDdnsServerNum) {
                val server = info.stuDdnsServer[i]
                list.add(StringUtility.byteArray2String(server.szAlias))
            }
        }
        // With no servers, or no ddnsInfo, no dialog is shown.
        if (list.isEmpty()) {
            MethodTrace.exit(90514)
            return
        }

        // The current selectedIndex is passed in so the wheel opens on the entry already shown.
        val dialog = SingleWheelPickerDialog.newInstance(
            resources.getString(StringIds.log_type), "", list, selectedIndex
        )
        // If newInstance returns null, nothing is shown.
        dialog?.apply {
            setConfirmButtonClickListener(View.OnClickListener { clicked ->
                MethodTrace.enter(77402)
                MethodTrace.trackClick(clicked)
                // Dismissing first means the dialog closes even when the double-click filter below
                // rejects the tap and leaves the selection unchanged.
                dismiss()
                if (UIUtils.isFastDoubleClick()) {
                    MethodTrace.exit(77402)
                    return@OnClickListener
                }
                // Refilling from the newly chosen entry overwrites any unsaved edits in the form
                // with that server's stored values.
                selectedIndex = currentSelectedIndex
                fillServerFields(selectedIndex)
                MethodTrace.exit(77402)
            })
            show(supportFragmentManager, "type")
        }
        MethodTrace.exit(90514)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocus(this, hasFocus)
    }

    /**
     * Closes the dialog opened by showProgressDialog once saving reports false.
     */
    private fun hideWaitDialog() {
        MethodTrace.enter(90515)
        hideProgressDialogFragment()
        MethodTrace.exit(90515)
    }
}
