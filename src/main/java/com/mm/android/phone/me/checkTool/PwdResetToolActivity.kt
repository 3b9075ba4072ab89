/*
 * Screen offering three QR-scan actions: relating a device, a new password reset, and another
 * reset method. Each button calls scanWithPermission with a type string. That string goes to
 * CaptureActivity as an extra and becomes a request code through getRequestCode. onActivityResult
 * then uses the code to route the scanned "result" text. The text is parsed into
 * DeviceRelateEncryptInfo and opened in RelateDeviceActivity, passed to the presenter's
 * submitQrCode, or handed to a ResetCodeTask through DeviceTaskLauncher. The presenter answers
 * through the SecurityCodeView callbacks, which open follow-up screens or show toasts. If camera
 * permission is missing, a dialog explains why and requests it before scanning.
 */
package com.mm.android.phone.me.checkTool

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

import com.mm.android.BCSViewLite.R
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.entity.DeviceRelateEncryptInfo
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.JsonUtil
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundRelativeLayout
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView
import com.mm.android.phone.me.checkTool.contract.SecurityCodePresenter
import com.mm.android.phone.me.checkTool.contract.SecurityCodeView
import com.mm.android.phone.me.checkTool.presenter.CheckToolPresenter
import com.mm.android.phone.more.RelateDeviceListActivity
import com.mm.buss.commonmodule.device.ResetCodeTask

import app.settings.DeviceTaskLauncher

import diagnostics.MethodTrace

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

import org.jetbrains.anko.onClick

class PwdResetToolActivity<T : SecurityCodePresenter> : BaseMvpActivity<T>(), SecurityCodeView {

    /**
     * Assigned in initView; initTitleBar reads it, so it must only be called after that
     * assignment, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var titleBar: CommonTitle

    override fun initLayout() {
        MethodTrace.enter(4353)
        setContentView(R.layout.pwd_reset_tool_activity)
        MethodTrace.exit(4353)
    }

    override fun initPresenter() {
        MethodTrace.enter(4355)
        // Passes this activity for both constructor arguments and casts the presenter to T.
        mPresenter = CheckToolPresenter<SecurityCodeView, com.mm.android.phone.me.checkTool.model.DeviceTasks>(this, this) as T
        MethodTrace.exit(4355)
    }

    override fun initView() {
        MethodTrace.enter(4356)
        titleBar = findViewById<CommonTitle>(R.id.title)
        initTitleBar()
        MethodTrace.exit(4356)
    }

    /**
     * Left empty: nothing is loaded at start, and every scan begins only from a button click.
     */
    override fun initData() {

    }

    private fun initTitleBar() {
        MethodTrace.enter(4357)
        titleBar.setVisibleBottom(0)
        titleBar.initView(R.drawable.mobile_common_title_back, R.drawable.common_nav_more_selector, 0)
        titleBar.setTitleTextCenter(getString(R.string.dev_device_card_title))
        titleBar.setOnTitleClickListener(
            object : CommonTitle.OnTitleClickListener {
                override fun onCommonTitleClick(index: Int) {
                    MethodTrace.enter(4066)
                    // Index 0 closes the screen and index 2 opens RelateDeviceListActivity; any
                    // other index is ignored.
                    when (index) {
                        0 -> finish()
                        2 -> goToActivity(RelateDeviceListActivity::class.java)
                    }
                    MethodTrace.exit(4066)
                }
            }
        )
        MethodTrace.exit(4357)
    }

    override fun bindEvent() {
        MethodTrace.enter(4358)
        // The three buttons differ only in the type string they pass, and that string alone
        // decides the request code and therefore how the scan result is handled.
        findViewById<RoundTextView>(ViewIds.rtv_goto_bind_platform).onClick { view ->
            MethodTrace.enter(4077)
            scanWithPermission("relateDevice")
            MethodTrace.exit(4077)
        }

        findViewById<RoundTextView>(ViewIds.rtv_reset_pwd).onClick { view ->
            MethodTrace.enter(4068)
            scanWithPermission("newResetPwd")
            MethodTrace.exit(4068)
        }

        findViewById<RoundRelativeLayout>(ViewIds.rrl_other_reset_method).onClick { view ->
            MethodTrace.enter(4088)
            scanWithPermission("resetPwd")
            MethodTrace.exit(4088)
        }

        MethodTrace.exit(4358)
    }

    private fun scanWithPermission(type: String) {
        MethodTrace.enter(4359)
        // Without camera permission, the rationale text is built by formatting the "app_name"
        // meta-data value into permission_camera_tips. If the package lookup throws
        // NameNotFoundException, only a stack trace is printed and no dialog or scan follows.
        if (!HiPermission.checkPermission(this, Manifest.permission.CAMERA)) {
            try {
                val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val appName = appInfo.metaData.getString("app_name")
                val tips = getString(R.string.permission_camera_tips)
                val result = String.format(tips, appName)
                showCameraPermissionDialog(result, type)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        } else {
            // With permission already granted, the scan starts directly, using the same intent
            // that the dialog path builds after a grant.
            val intent = Intent(this, CaptureActivity::class.java)
            intent.putExtra("type", type)
            startActivityForResult(intent, getRequestCode(type))
        }
        MethodTrace.exit(4359)
    }

    // Maps a scan type to the request code its scan result comes back with.
    private fun getRequestCode(type: String): Int {
        MethodTrace.enter(4361)
        // For example, "relateDevice" gives 0x64, "newResetPwd" gives 0x65, and "resetPwd" or any
        // other string gives 0x7c. onActivityResult compares against these same literals, so both
        // places must change together.
        val result = when (type) {
            "relateDevice" -> 0x64
            "newResetPwd" -> 0x65
            else -> 0x7c
        }
        MethodTrace.exit(4361)
        return result
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(4362)
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked: routing depends only on the request code and a non-null
        // Intent, and unknown request codes are ignored.
        if (requestCode == 0x64 && data != null) {
            val encryptInfo = data.getStringExtra("result")
            // An empty scan string goes straight to the QR error toast without any parse attempt.
            if (StringUtils.notNullNorEmpty(encryptInfo!!)) {
                try {
                    // A parse exception, a null parse result or an empty deviceType each end in
                    // showQrError. Only info with a deviceType is forwarded, serialized under
                    // "DeviceRelateEncryptInfo".
                    val deviceRelateEncryptInfo = JsonUtil.parseJSON(encryptInfo, DeviceRelateEncryptInfo::class.java)
                    if (deviceRelateEncryptInfo != null && StringUtils.notNullNorEmpty(deviceRelateEncryptInfo.deviceType)) {
                        val bundle = Bundle()
                        bundle.putSerializable("DeviceRelateEncryptInfo", deviceRelateEncryptInfo)
                        goToActivity(RelateDeviceActivity::class.java, bundle)
                    } else {
                        showQrError()
                    }
                } catch (e: Exception) {
                    showQrError()
                }

            } else {
                showQrError()
            }
        } else if (requestCode == 0x65 && data != null) {
            val code = data.getStringExtra("result")
            // The raw scanned text goes to the presenter unchecked, and its outcome comes back
            // through the SecurityCodeView callbacks below.
            mPresenter.submitQrCode(code!!)
        } else if (requestCode == 0x7c && data != null) {
            handleResetResult(data)
        }
        MethodTrace.exit(4362)
    }

    private fun handleResetResult(data: Intent) {
        MethodTrace.enter(4363)
        // The progress dialog stays up until the task callback hides it, and that is the first
        // thing the callback does.
        showProgressDialog(R.string.common_msg_wait, false)
        DeviceTaskLauncher.executeDeviceTask(object : ResetCodeTask.ResetCodeCallback {
            override fun onResetResult(resultCode: Int, msg: String?) {
                MethodTrace.enter(4093)
                hideProgressDialog()
                if (resultCode == 1) {
                    showToastInfo(R.string.more_reset_request_success, 20000)
                } else {
                    // For example, msg "timeout" appends "(timeout)" to the failure text, while a
                    // null or empty msg appends nothing.
                    val desc = if (StringUtils.notNullNorEmpty(msg)) "($msg)" else ""
                    showToastInfo(getString(R.string.more_reset_request_failed) + desc, 0)
                }
                MethodTrace.exit(4093)
            }
        }, data.getStringExtra("result"), "DMSS")
        MethodTrace.exit(4363)
    }

    private fun showCameraPermissionDialog(message: String, type: String) {
        MethodTrace.enter(4360)
        CommonAlertDialog.Builder(this).setMessage(message)
            .setPositiveButton(R.string.smartconfig_next, CommonAlertDialog.OnClickListener { dialog, which ->
                MethodTrace.enter(4101)
                // On a grant, the scan launches exactly as in the direct path. On a denial, a long
                // toast is shown. onClose and onFinish do nothing, so the user stays on this
                // screen.
                HiPermission.create(this).checkSinglePermission(Manifest.permission.CAMERA, object : PermissionCallback {
                    override fun onGuarantee(permission: String, position: Int) {
                        MethodTrace.enter(4104)
                        val intent = Intent(this@PwdResetToolActivity, CaptureActivity::class.java)
                        intent.putExtra("type", type)
                        startActivityForResult(intent, getRequestCode(type))
                        MethodTrace.exit(4104)
                    }

                    override fun onClose() {

                    }

                    override fun onDeny(permission: String, position: Int) {
                        MethodTrace.enter(4102)
                        Toast.makeText(this@PwdResetToolActivity, R.string.permission_refused_tips, Toast.LENGTH_LONG).show()
                        MethodTrace.exit(4102)
                    }

                    override fun onFinish() {
                    }

                })
                MethodTrace.exit(4101)
            }).show()
        MethodTrace.exit(4360)
    }

    private fun showQrError() {
        MethodTrace.enter(4366)
        showToast(R.string.decode_qr_error)
        MethodTrace.exit(4366)
    }

    override fun showMessage(code: String) {
        MethodTrace.enter(4364)
        val bundle = Bundle()
        // The presenter's code is handed to ResetPwdCodeActivity under the "DeviceRelateCode" key.
        bundle.putString("DeviceRelateCode", code)
        goToActivity(ResetPwdCodeActivity::class.java, bundle)
        MethodTrace.exit(4364)
    }

    override fun showProgress() {
        MethodTrace.enter(4365)
        // Shows only a generic failure toast; no progress indicator is displayed.
        showToast(R.string.mobile_common_bec_common_failed_tip)
        MethodTrace.exit(4365)
    }

    override fun showInputError() {
        MethodTrace.enter(4367)
        // The toast is shown first, then UnRelateDeviceActivity opens.
        showToast(R.string.text_unbind_platform)
        goToActivity(UnRelateDeviceActivity::class.java)
        MethodTrace.exit(4367)
    }

    override fun showResetFailed() {
        MethodTrace.enter(4368)
        // Reuses the same QR-decode error toast as a failed relate-device scan.
        showQrError()
        MethodTrace.exit(4368)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The superclass call comes first, then the focus change is recorded.
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.recordFocus(this, hasFocus)
    }
}
