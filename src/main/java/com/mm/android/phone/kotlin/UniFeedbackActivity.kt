/*
 * Drives a feedback screen that opens a feedback web page, toggles system logging through a view
 * model and uploads two log files while a loading dialog shows progress for each file. onCreate
 * binds the layout, gets the view model, registers observers, wires the click listeners and only
 * then applies the stored log switch value, so every observer is in place before the first state
 * arrives. The log switch state decides whether the upload item is visible. Upload callbacks feed
 * handleUploadProgress, which updates the dialog and closes it once both files are complete; the
 * show and dismiss helpers and several observers share the one dialog reference.
 */
package com.mm.android.phone.kotlin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.mobilecommon.utils.NetWorkHelper
import com.mm.android.mobilecommon.utils.SPUtils
import com.mm.android.mobilecommon.widget.CommonItemView
import com.mm.android.phone.dialog.UploadLogLoadingDialog
import com.mm.android.phone.help.FeedbackActivity
import com.mm.android.phone.kotlin.model.UiFeedbackViewModel
import diagnostics.MethodTrace
import java.util.Locale

class UniFeedbackActivity : BaseActivity() {
    private lateinit var viewModel: UiFeedbackViewModel
    private var uploadLogDialog: UploadLogLoadingDialog? = null

    init {
        MethodTrace.enter(3831)
    }

    private val logDirPath = LogUtil.SAVE_LOGS_FILE_PATH
    /**
     * Both upload targets are built by adding suffixes to the log directory constant;
     * handleUploadProgress matches callback paths against these exact strings, so a callback
     * reporting any other path changes nothing.
     */
    private val logFile0Path = "${logDirPath}_0.log"
    private val logFile1Path = "${logDirPath}_1.log"

    init {
        MethodTrace.exit(3831)
    }

    /**
     * These hold the latest percentage for each file and are reset to 0 before every upload, so
     * completed values from an earlier run cannot end a new run early.
     */
    private var logFile0Progress = 0.0
    private var logFile1Progress = 0.0

    /**
     * Turns a fraction into a percentage (0.5 becomes 50.0), stores it for the matching file and
     * shows it on that file's tip line; only when both stored values equal exactly 100.0, which
     * needs fractions of exactly 1.0, is the dialog closed and a success toast shown.
     */
    private fun handleUploadProgress(filePath: String, progress: Double) {
        MethodTrace.enter(3828)
        LogUtil.d("V1.99.100", "uploadLog $progress , $filePath")
        val progressPrecent = progress * 100
        when (filePath) {
            logFile0Path -> {
                logFile0Progress = progressPrecent
                uploadLogDialog?.setLoadingTip(getString(R.string.upload_load_file_tip) + "1" + "($progressPrecent%)")
            }
            logFile1Path -> {
                logFile1Progress = progressPrecent
                uploadLogDialog?.setLoadingTip2(getString(R.string.upload_load_file_tip) + "2" + "($progressPrecent%)")
            }
        }

        if (logFile0Progress == 100.0 && logFile1Progress == 100.0) {

            dismissUploadDialogFragment()
            showToast(R.string.upload_success_tip)
        }
        MethodTrace.exit(3828)
    }

    /**
     * Sets the click listeners of the feedback, system log and log upload items.
     */
    private fun initClickListeners() {
        MethodTrace.enter(3827)
        getViewById<CommonItemView>(ViewIds.feedback_suggestion).setOnClickListener {
            MethodTrace.enter(3728)
            MethodTrace.trackClick(it)
            val intent = Intent(this, FeedbackActivity::class.java)
            val locale: Locale = Locale.getDefault()
            // Chinese-language locales get the page with a language parameter, and every other
            // language gets the plain page.
            if (locale.language == "zh") {
                intent.putExtra("URL", "https://feedback-portal.example/feedback/feedback.jsp?lang=cn")
            } else {
                intent.putExtra("URL", "https://feedback-portal.example/feedback/feedback.jsp")
            }
            intent.putExtra("title_center", R.string.setting_feedback)
            goToActivity(intent)
            MethodTrace.exit(3728)
        }

        // On a switch click the spinner is shown and the negated checked value goes to the view
        // model; the switch itself and the upload item change only later, through the log switch
        // observers.
        getViewById<CommonItemView>(ViewIds.setting_system_log).setOnCommonItemClickListener(object : CommonItemView.OnCommonItemClickListener() {
            override fun onSwitchClick(checked: Boolean) {
                MethodTrace.enter(3727)
                getViewById<CommonItemView>(ViewIds.setting_system_log).showLoading(true)
                viewModel.openLogSwitch(!checked)
                MethodTrace.exit(3727)
            }

        })
        getViewById<CommonItemView>(ViewIds.upload_log).setOnClickListener {
            MethodTrace.enter(3731)
            MethodTrace.trackClick(it)
            // The confirmation cannot be cancelled by back or outside touch, so the user must
            // choose: confirm starts the upload and cancel just closes it.
            CommonAlertDialogWithTitle.Builder(this).setTile(R.string.my_module_feedback_upload_log)
                .setCancelable(false).setMessage(R.string.my_module_feedback_upload_log_tip)
                .setPositiveButton(R.string.common_confirm_upload) { dialog, which ->
                    MethodTrace.enter(3730)
                    LogUtil.d("V1.99.100", "uploadLog logFilePath = $logDirPath")
                    //open upload dialog
                    showUploadDialogFragment()
                    // The loading dialog has already been shown by this point, so the offline
                    // branch must dismiss it again from its delayed task.
                    if (!NetWorkHelper.isConnected(this)) {
                        // without a network, report the failure after a short delay
                        getViewById<CommonItemView>(ViewIds.upload_log).postDelayed({
                            MethodTrace.enter(3729)
                            showToast(R.string.mobile_common_bec_common_network_unusual)
                            dismissUploadDialogFragment()
                            MethodTrace.exit(3729)
                        }, 500)
                    } else {
                        logFile0Progress = 0.0
                        logFile1Progress = 0.0
                        // Each file uploads through its own call, but both callbacks share
                        // handleUploadProgress, which tells the files apart by path.
                        viewModel.uploadLog(logFile0Path) { filePath, progress ->
                            MethodTrace.enter(3733)
                            handleUploadProgress(filePath, progress)
                            MethodTrace.exit(3733)
                        }
                        viewModel.uploadLog(logFile1Path) { filePath, progress ->
                            MethodTrace.enter(3735)
                            handleUploadProgress(filePath, progress)
                            MethodTrace.exit(3735)
                        }
                    }
                    MethodTrace.exit(3730)
                }.setNegativeButton(R.string.common_cancel, null).show()
            MethodTrace.exit(3731)
        }
        MethodTrace.exit(3827)
    }

    private fun showUploadDialogFragment() {
        MethodTrace.enter(3829)
        // The dialog is created lazily and then reused; dismissUploadDialogFragment clears the
        // reference, so the next show builds a fresh fragment.
        if (uploadLogDialog == null) {
            uploadLogDialog = UploadLogLoadingDialog()
        }
        // Showing is skipped while the fragment is added, visible or being removed, so the confirm
        // button and the upload state observer can both call this without showing it twice.
        if (uploadLogDialog?.isAdded == false && uploadLogDialog?.isVisible == false && uploadLogDialog?.isRemoving == false) {
            supportFragmentManager.let { fm -> uploadLogDialog?.show(fm, "upload_wait_dialog") }
        }
        MethodTrace.exit(3829)
    }

    private fun dismissUploadDialogFragment() {
        MethodTrace.enter(3830)
        // Dismissing with state loss allowed lets this run from delayed tasks or observers even
        // after the activity has saved its state.
        uploadLogDialog?.dismissAllowingStateLoss()
        uploadLogDialog = null
        MethodTrace.exit(3830)
    }

    private fun observeViewModel() {
        MethodTrace.enter(3826)
        viewModel.getUploadProgress().observe(this, Observer {
            MethodTrace.enter(3740)
            showToast(it)
            MethodTrace.exit(3740)
        })
        // A true state shows the switch as on and the upload item; false hides the upload item,
        // and a switch error below hides it as well.
        viewModel.getLogSwitchState().observe(this, Observer {
            MethodTrace.enter(3737)
            getViewById<CommonItemView>(ViewIds.setting_system_log).showSwitch(true, it)
            getViewById<CommonItemView>(ViewIds.upload_log).visibility = if (it) View.VISIBLE else View.GONE
            MethodTrace.exit(3737)
        })
        viewModel.getLogSwitchError().observe(this, Observer {
            MethodTrace.enter(3748)
            getViewById<CommonItemView>(ViewIds.setting_system_log).showErrorView(true)
            getViewById<CommonItemView>(ViewIds.upload_log).visibility = View.GONE
            MethodTrace.exit(3748)
        })
        // The view model can also open or close the same dialog through this state, using the same
        // guarded helpers as the click path.
        viewModel.getLogUploadState().observe(this, Observer {
            MethodTrace.enter(3749)
            if (it) {
                showUploadDialogFragment()
            } else {
                dismissUploadDialogFragment()
            }
            MethodTrace.exit(3749)
        })
        viewModel.getUploadFailed().observe(this, Observer {
            MethodTrace.enter(3742)
            if (it) {
                showToast(R.string.upload_success_tip)
            }
            dismissUploadDialogFragment()
            MethodTrace.exit(3742)
        })
        MethodTrace.exit(3826)
    }

    private fun initData() {
        MethodTrace.enter(3825)
        // The stored value defaults to false, and pushing it to the view model makes the UI
        // reflect it through the observers registered earlier in onCreate.
        var isLogOpened = SPUtils.get("is_open_system_log", false) as Boolean
        viewModel.openLogSwitch(isLogOpened)
        MethodTrace.exit(3825)
    }

    private fun initView() {
        MethodTrace.enter(3824)
        getViewById<TextView>(ViewIds.title_center).text = resources.getText(R.string.fun_feedback)
        getViewById<ImageView>(ViewIds.title_left_image).setOnClickListener {
            MethodTrace.enter(3738)
            MethodTrace.trackClick(it)
            finish()
            MethodTrace.exit(3738)
        }
        initClickListeners()
        MethodTrace.exit(3824)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(3823)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uni_suggestion_feedback)
        // observeViewModel must run before initData, because initData sends the first log switch
        // update and an unobserved update would leave the switch and upload item unset.
        viewModel = ViewModelProvider(this).get(UiFeedbackViewModel::class.java)
        observeViewModel()
        initView()
        initData()
        MethodTrace.exit(3823)
    }


    /**
     * This map from view id to found view is built on first use, so repeated lookups of the same
     * id skip searching the view hierarchy.
     */
    private var viewCache: HashMap<Int, View>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewById(id: Int): T {
        MethodTrace.enter(3836)
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // The cast to T is unchecked, so the caller's requested type has to match the actual view
        // for the returned reference to be used.
        var view = viewCache!![id]
        if (null == view) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        MethodTrace.exit(3836)
        return view as T
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }
}
