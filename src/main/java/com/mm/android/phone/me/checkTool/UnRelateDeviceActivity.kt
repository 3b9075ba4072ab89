/*
 * Lets the user relate a device by scanning a QR code. The rtv_relate_platform button checks the
 * camera permission and then starts CaptureActivity, either directly or after a dialog and a
 * runtime request. The scan comes back through onActivityResult under request code 124. There the
 * "result" string is decrypted with Base64Utils and parsed as JSON into DeviceRelateEncryptInfo.
 * On success the object goes to RelateDeviceActivity and this screen closes; otherwise a toast is
 * shown and the screen stays open.
 */
package com.mm.android.phone.me.checkTool

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import diagnostics.MethodTrace
import com.mm.android.BCSViewLite.R
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.entity.DeviceRelateEncryptInfo
import com.mm.android.mobilecommon.utils.Base64Utils
import com.mm.android.mobilecommon.utils.JsonUtil
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import org.jetbrains.anko.find
import org.jetbrains.anko.onClick

class UnRelateDeviceActivity : BaseActivity() {

    private var titleBar: CommonTitle? = null

    /**
     * With the permission already granted, this starts the capture at once; otherwise it only
     * shows the explanation dialog, and the capture waits for the user's answer there.
     */
    private fun requestCameraAndCapture(type: String) {

        MethodTrace.enter(4219)
        if (!HiPermission.checkPermission(this, android.Manifest.permission.CAMERA)) {
            try {
                // If the package lookup throws NameNotFoundException, the error is only logged, so
                // neither the dialog nor the capture is shown.
                val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                // The tip template takes a single argument, the "app_name" entry from the
                // application's manifest meta-data.
                val msg = String.format(getString(R.string.permission_camera_tips), info.metaData.getString("app_name"))
                showPermissionDialog(msg, type)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        } else {
            val mIntent = Intent(this@UnRelateDeviceActivity, CaptureActivity::class.java)
            mIntent.putExtra("type", type)
            startActivityForResult(mIntent, 124)
        }
        MethodTrace.exit(4219)
    }

    private fun initTitleBar() {
        MethodTrace.enter(4217)
        titleBar!!.setVisibleBottom(View.VISIBLE)
        titleBar!!.initView(R.drawable.mobile_common_title_back, 0, 0)
        titleBar!!.setTitleTextCenter(getString(R.string.dev_device_card_title))
        titleBar!!.setOnTitleClickListener { index ->
            MethodTrace.enter(4179)
            // Only index 0 closes the screen; every other index is ignored.
            if (index == 0)
                finish()
            MethodTrace.exit(4179)
        }
        MethodTrace.exit(4217)
    }

    /**
     * The runtime request starts only when the user presses the positive button. If the dialog is
     * dismissed another way, nothing happens and the user must tap the button again.
     */
    private fun showPermissionDialog(message: String, type: String) {
        MethodTrace.enter(4220)
        CommonAlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.smartconfig_next) { _, _ ->
                    MethodTrace.enter(4230)
                    HiPermission.create(this@UnRelateDeviceActivity).checkSinglePermission(android.Manifest.permission.CAMERA, object : PermissionCallback {
                        override fun onClose() {

                        }

                        override fun onFinish() {

                        }

                        // A denial only shows a long toast, and the user stays on this screen with
                        // no capture started.
                        override fun onDeny(permission: String?, position: Int) {
                            MethodTrace.enter(4183)
                            Toast.makeText(this@UnRelateDeviceActivity, R.string.permission_refused_tips, Toast.LENGTH_LONG).show()
                            MethodTrace.exit(4183)
                        }

                        // This builds the same intent as the already-granted branch, with the same
                        // "type" extra and request code 124, so both paths end in
                        // onActivityResult. Keep the two in step.
                        override fun onGuarantee(permission: String?, position: Int) {
                            MethodTrace.enter(4184)
                            val mIntent = Intent(this@UnRelateDeviceActivity, CaptureActivity::class.java)
                            mIntent.putExtra("type", type)
                            startActivityForResult(mIntent, 124)
                            MethodTrace.exit(4184)
                        }

                    })
                    MethodTrace.exit(4230)
                }.show()
        MethodTrace.exit(4220)
    }


    private fun showQrDecodeError() {
        MethodTrace.enter(4222)
        showToast(R.string.decode_qr_error)
        MethodTrace.exit(4222)
    }


    private fun bindEvent() {
        MethodTrace.enter(4218)
        // "relateDevice" reaches CaptureActivity as its "type" extra.
        find<RoundTextView>(ViewIds.rtv_relate_platform).onClick {
            requestCameraAndCapture("relateDevice")
        }
        MethodTrace.exit(4218)
    }

    private fun initView() {
        MethodTrace.enter(4216)
        titleBar = findViewById(R.id.title)
        MethodTrace.exit(4216)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(4221)
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code or with no data are ignored, and resultCode is not
        // checked, so any data returned under 124 is processed.
        if (requestCode == 124 && data != null) {
            val result = data.getStringExtra("result")!!
            // An empty result goes straight to the decode error toast without any attempt to
            // decrypt it.
            if (StringUtils.notNullNorEmpty(result)) {
                try {
                    // Decryption and parsing share one try block, so a failure in either one shows
                    // the same decode error and leaves this screen open.
                    val mEncryptInfo = JsonUtil.parseJSON(Base64Utils.decrypt(result), DeviceRelateEncryptInfo::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("DeviceRelateEncryptInfo", mEncryptInfo)
                    goToActivity(RelateDeviceActivity::class.java, bundle)
                    // Finishing after the launch takes this screen off the back stack, so going
                    // back from RelateDeviceActivity does not return here.
                    finish()
                } catch (e: Exception) {
                   showQrDecodeError()
                }
            } else {
                showQrDecodeError()
            }
        }
        MethodTrace.exit(4221)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(4215)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unrelate_device)
        // initView must run before initTitleBar, which dereferences titleBar with !!.
        initView()
        initTitleBar()
        bindEvent()
        MethodTrace.exit(4215)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.onWindowFocus(this, hasFocus)
    }

}
