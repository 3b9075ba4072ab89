/*
 * Sends the user to this app's store listing and decides when to ask for a rating, keeping its
 * state in SPUtils keys: the version name last seen, a call counter, a saved timestamp and the
 * last star count. showAppEvaluateDialog resets that state when the app version changes, then
 * shows the dialog only after the star, time and counter checks pass. The dialog writes time and
 * stars back through callbacks, and showAppEvaluateDialogWithIdleHandler defers the whole check
 * until the thread's queue is idle.
 */
package com.mm.android.mobilecommon.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.MessageQueue
import androidx.fragment.app.FragmentActivity
import com.mm.android.mobilecommon.dialog.AppEvaluateDialog
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.mobilecommon.utils.SPUtils
import com.mm.android.mobilecommon.utils.UIUtils
import diagnostics.MethodTrace

// One week, in seconds
private const val DEFAULT_DIFF_TIME = 7 * 24 * 60 * 60

fun Context.openGooglePlayStore() {
    MethodTrace.enter(59820)
    val packageName: String = this.packageName

    // Tries the Play Store app first by pinning the market URI to its package; if starting it
    // throws, as when that app is missing, the catch opens the web listing instead. NEW_TASK lets
    // a non-Activity Context start it.
    try {
        val uri: Uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent("android.intent.action.VIEW", uri)
        intent.setPackage("com.android.vending")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        val intent = Intent("android.intent.action.VIEW", uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    MethodTrace.exit(59820)
}

fun FragmentActivity.showAppEvaluateDialog() {
    MethodTrace.enter(59819)
    var lastStarNum = SPUtils.get("show_app_evaluate_last_star_num", 0) as Int
    LogUtil.i("blue", "lastStarNum = $lastStarNum")

    val versionName = UIUtils.getAppVersionName(this)
    val localVersionName = SPUtils.get("show_app_evaluate_version_name", "") as String
    LogUtil.i("blue", "localVersionName = $localVersionName")
    // A changed version, including a first run with an empty stored name, starts a fresh cycle
    // with counter 1, timestamp 0 and stars 0. Only within one version does a rating of 4 or more
    // stop further prompts.
    if (localVersionName != versionName) {
        SPUtils.put("show_app_evaluate_count", 1)
        SPUtils.put("show_app_evaluate_time", 0L)
        SPUtils.put("show_app_evaluate_last_star_num", 0)
    } else if (lastStarNum >= 4) {
        MethodTrace.exit(59819)
        return
    }

    SPUtils.put("show_app_evaluate_version_name", versionName)

    var time = SPUtils.get("show_app_evaluate_time", 0L) as Long
    // After a reset the stored 0 makes this the whole epoch time in seconds, so the one-week check
    // passes.
    val timeDiff = (System.currentTimeMillis() - time) / 1000
    LogUtil.i("blue", "timeDiff = $timeDiff")
    if (timeDiff <= DEFAULT_DIFF_TIME) {
        MethodTrace.exit(59819)
        return
    }

    // The counter is bumped before the check, so after a reset call one reads 1, stores 2 and
    // returns, and call two reads 2, stores 3 and shows the dialog.
    val showCount = SPUtils.get("show_app_evaluate_count", 1) as Int
    LogUtil.i("blue", "showCount = $showCount")
    SPUtils.put("show_app_evaluate_count", showCount + 1)
    if (showCount <= 1) {
        MethodTrace.exit(59819)
        return
    }

    val appEvaluateDialog = AppEvaluateDialog()
    // The one-week wait starts only when the dialog invokes this callback.
    appEvaluateDialog.setSaveTimestamp {
        MethodTrace.enter(60947)
        SPUtils.put("show_app_evaluate_time", System.currentTimeMillis())
        MethodTrace.exit(60947)
    }
    appEvaluateDialog.setSaveStarNum {
        MethodTrace.enter(63266)
        SPUtils.put("show_app_evaluate_last_star_num", it)
        MethodTrace.exit(63266)
    }
    appEvaluateDialog.show(supportFragmentManager, "app_evaluate")
    MethodTrace.exit(59819)
}

fun FragmentActivity.showAppEvaluateDialogWithIdleHandler() {
    MethodTrace.enter(59818)
    // Needs a Looper on the calling thread; returning false drops the handler after one run, so
    // the check happens once, after already queued messages.
    Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
        override fun queueIdle(): Boolean {
            MethodTrace.enter(67256)
            this@showAppEvaluateDialogWithIdleHandler.showAppEvaluateDialog()
            MethodTrace.exit(67256)
            return false
        }
    })
    MethodTrace.exit(59818)
}
