/*
 * Extension functions on Context make sure the app holds storage, camera or fine-location
 * permission and report the outcome through a Boolean callback. Each four-argument request checks
 * the permission first and, if it is already held, calls the callback with true at once, before
 * returning. If not, it shows a dialog with the caller's message. The settings button starts a
 * single-permission request through HiPermission, whose deny or grant event becomes false or true.
 * The cancel button reports false unless needPermission is set, and the three-argument forms pass
 * needPermission as false, so for them cancelling always reports false.
 */
package com.mm.android.mobilecommon.ext

import android.Manifest
import android.content.Context
import diagnostics.MethodTrace
import com.mm.android.mobilecommon.R
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

/**
 * Delegates with needPermission false, so tapping cancel in the dialog reports false to the
 * callback.
 */
fun Context.requestStoragePermission(tipMsg: String, callback: (isSuccess: Boolean) -> Unit) {
    MethodTrace.begin(55039)
    requestStoragePermission(tipMsg, false, callback)
    MethodTrace.end(55039)
}

/**
 * Delegates with needPermission false, so cancelling the camera dialog reports false.
 */
fun Context.requestCameraPermission(tipMsg: String, callback: (isSuccess: Boolean) -> Unit) {
    MethodTrace.begin(55044)
    requestCameraPermission(tipMsg, false, callback)
    MethodTrace.end(55044)
}

/**
 * Delegates with needPermission false, so cancelling the location dialog reports false.
 */
fun Context.requestLocationPermission(tipMsg: String, callback: (isSuccess: Boolean) -> Unit) {
    MethodTrace.begin(55047)
    requestLocationPermission(tipMsg, false, callback)
    MethodTrace.end(55047)
}


/**
 * 存储权限申请
 * @param tipMsg 提醒框内容
 * @param needPermission 为true时，点击取消不回调结果
 * @param callback 申请结果回调
 */
fun Context.requestStoragePermission(tipMsg: String, needPermission: Boolean, callback: (isSuccess: Boolean) -> Unit) {
    // The begin/end pair brackets only the synchronous part: in the dialog path end runs right
    // after show(), long before the user answers, and each button and permission callback has its
    // own numbered pair.
    MethodTrace.begin(55042)
    // When the permission is already held the dialog is skipped and the callback runs before this
    // function returns; otherwise it runs later from a button or permission event.
    if (!HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        CommonAlertDialog.Builder(this)
                .setMessage(tipMsg)
                .setPositiveButton(R.string.common_setting, object : CommonAlertDialog.OnClickListener {
                    override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                        MethodTrace.begin(65772)
                        // The permission request starts only after the user taps the settings
                        // button, so no system prompt appears before that tap.
                        HiPermission.create(this@requestStoragePermission).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : PermissionCallback {
                            // onClose and onFinish do nothing, so the result reaches the caller
                            // only through onDeny or onGuarantee.
                            override fun onClose() {}
                            override fun onFinish() {}

                            // The permission name and position are ignored; only one permission is
                            // requested, so any denial maps to false.
                            override fun onDeny(permission: String, position: Int) {
                                MethodTrace.begin(66444)
                                callback.invoke(false)
                                MethodTrace.end(66444)
                            }

                            override fun onGuarantee(permission: String, position: Int) {
                                MethodTrace.begin(66445)
                                callback.invoke(true)
                                MethodTrace.end(66445)
                            }
                        })
                        MethodTrace.end(65772)
                    }
                }).setNegativeButton(R.string.common_cancel, object : CommonAlertDialog.OnClickListener {
                    override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                        MethodTrace.begin(66532)
                        // With needPermission true, cancelling leaves the callback uncalled, so a
                        // caller must not wait on a result from the cancel path.
                        if (!needPermission) {
                            callback.invoke(false)
                        }
                        MethodTrace.end(66532)
                    }
                }).show()
    } else {
        callback.invoke(true)
    }
    MethodTrace.end(55042)
}

/**
 * 相机权限申请
 * @param needPermission 为true时，点击取消不回调结果
 */
fun Context.requestCameraPermission(tipMsg: String, needPermission: Boolean, callback: (isSuccess: Boolean) -> Unit) {
    MethodTrace.begin(55046)
    // Same flow as the storage request, applied to the camera permission.
    if (!HiPermission.checkPermission(this, Manifest.permission.CAMERA)) {
        CommonAlertDialog.Builder(this).setMessage(tipMsg)
                .setPositiveButton(R.string.common_setting, object : CommonAlertDialog.OnClickListener {
                    override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                        MethodTrace.begin(67331)
                        HiPermission.create(this@requestCameraPermission).checkSinglePermission(Manifest.permission.CAMERA, object : PermissionCallback {
                            override fun onClose() {}
                            override fun onFinish() {}

                            override fun onDeny(permission: String, position: Int) {
                                MethodTrace.begin(61272)
                                callback.invoke(false)
                                MethodTrace.end(61272)
                            }

                            override fun onGuarantee(permission: String, position: Int) {
                                MethodTrace.begin(61273)
                                callback.invoke(true)
                                MethodTrace.end(61273)
                            }
                        })
                        MethodTrace.end(67331)
                    }
                }).setNegativeButton(R.string.common_cancel, object : CommonAlertDialog.OnClickListener {
                    override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                        MethodTrace.begin(67251)
                        // As in the storage request, a true needPermission makes cancel report
                        // nothing.
                        if (!needPermission) {
                            callback.invoke(false)
                        }
                        MethodTrace.end(67251)
                    }
                }).show()
    } else {
        callback.invoke(true)
    }
    MethodTrace.end(55046)
}

/**
 * 定位权限申请
 * @param needPermission 为true时，点击取消不回调结果
 */
fun Context.requestLocationPermission(tipMsg: String, needPermission: Boolean, callback: (isSuccess: Boolean) -> Unit) {
    MethodTrace.begin(55049)
    // Only ACCESS_FINE_LOCATION is checked and requested, so holding just coarse location still
    // shows the dialog.
    if (!HiPermission.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
        CommonAlertDialog.Builder(this).setMessage(tipMsg)
                .setPositiveButton(R.string.common_setting, object : CommonAlertDialog.OnClickListener {
                    override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                        MethodTrace.begin(59157)
                        HiPermission.create(this@requestLocationPermission).checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, object : PermissionCallback {
                            override fun onClose() {}
                            override fun onFinish() {}

                            override fun onDeny(permission: String, position: Int) {
                                MethodTrace.begin(60551)
                                callback.invoke(false)
                                MethodTrace.end(60551)
                            }

                            override fun onGuarantee(permission: String, position: Int) {
                                MethodTrace.begin(60552)
                                callback.invoke(true)
                                MethodTrace.end(60552)
                            }
                        })
                        MethodTrace.end(59157)
                    }
                }).setNegativeButton(R.string.common_cancel, object : CommonAlertDialog.OnClickListener {
                    override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                        MethodTrace.begin(61416)
                        // A true needPermission suppresses the false result on cancel here as
                        // well.
                        if (!needPermission) {
                            callback.invoke(false)
                        }
                        MethodTrace.end(61416)
                    }
                }).show()
    } else {
        callback.invoke(true)
    }
    MethodTrace.end(55049)
}
