/*
 * Shows an app rating prompt. The user picks stars, and then submit either sends them to the store
 * page or changes the dialog in place into a thank-you view with a feedback link. The host
 * registers two callbacks through the setters: one gets the star count on submit, and the other
 * runs on every button path. currentStarNum is written by the star listener and read by submit, so
 * submit uses whatever rating was last tapped. The dialog cannot be cancelled, so it closes only
 * through the dismiss calls in its button handlers.
 */
package com.mm.android.mobilecommon.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.mm.android.mobilecommon.R
import com.mm.android.mobilecommon.base.BaseDialogFragment
import com.mm.android.mobilecommon.ext.openGooglePlayStore
import com.mm.android.mobilecommon.utils.UIUtils
import com.mm.android.mobilecommon.widget.StarEvaluate

import diagnostics.MethodTrace

class AppEvaluateDialog : BaseDialogFragment() {
    /**
     * Called with currentStarNum on submit, before the decision between the store and the
     * thank-you view.
     */
    private var onSaveStarNum: ((Int) -> Unit)? = null
    private var onSaveTimestamp: (() -> Unit)? = null
    /**
     * Holds the last count reported by StarEvaluate and stays 0 until a star is tapped.
     */
    private var currentStarNum = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        MethodTrace.begin(60999)
        val inflate = inflater.inflate(R.layout.dialog_app_evaluate, container, false)
        MethodTrace.end(60999)
        return inflate
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        MethodTrace.begin(60998)
        super.onActivityCreated(savedInstanceState)
        MethodTrace.end(60998)
    }

    override fun onStart() {
        MethodTrace.begin(60997)
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            // Back presses and outside touches do not close the dialog, so every close goes
            // through a button handler.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The transparent window lets the layout's own background show, sized to full
                // width and content height, and centred.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        MethodTrace.end(60997)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MethodTrace.begin(61000)
        super.onViewCreated(view, savedInstanceState)
        initView()
        MethodTrace.end(61000)
    }

    private fun initView() {
        MethodTrace.begin(61001)
        // Fills the title's placeholder with the app name.
        var format = String.format(
            getString(R.string.app_evaluate_title_tip),
            UIUtils.getAppName(activity)
        )
        requireView().findViewById<TextView>(R.id.tv_title).setText(format)
        requireView().findViewById<StarEvaluate>(R.id.star_evaluate).setStarListener(object : StarEvaluate.OnStarClickListener {
            override fun OnStarClickListenerResult(num: Int) {
                MethodTrace.begin(61274)
                requireView().findViewById<StarEvaluate>(R.id.star_evaluate).setClickAbility(true)
                this@AppEvaluateDialog.currentStarNum = num
                // Any rating above zero swaps the not-now link for the bottom bar, and a count of
                // 0 swaps them back.
                if (num > 0) {
                    requireView().findViewById<TextView>(R.id.tv_not_now).setVisibility(View.GONE)
                    requireView().findViewById<LinearLayout>(R.id.ll_bottom)
                        .setVisibility(View.VISIBLE)
                } else {
                    requireView().findViewById<TextView>(R.id.tv_not_now)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<LinearLayout>(R.id.ll_bottom)
                        .setVisibility(View.GONE)
                }
                MethodTrace.end(61274)
            }
        })
        requireView().findViewById<TextView>(R.id.tv_not_now).setOnClickListener { v: View? ->
            MethodTrace.begin(62883)
            MethodTrace.clickTrace(v)
            onSaveTimestamp?.invoke()
            dismissAllowingStateLoss()
            MethodTrace.end(62883)
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v: View? ->
            MethodTrace.begin(61172)
            MethodTrace.clickTrace(v)
            onSaveTimestamp?.invoke()
            dismissAllowingStateLoss()
            MethodTrace.end(61172)
        }
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener { v: View? ->
            MethodTrace.begin(56448)
            MethodTrace.clickTrace(v)
            // With no attached activity, submit does nothing: neither callback runs and the dialog
            // stays open.
            if (activity == null) {
                MethodTrace.end(56448)
                return@setOnClickListener
            }
            if (onSaveTimestamp != null) {
                onSaveTimestamp!!.invoke()
            }
            if (onSaveStarNum != null) {
                onSaveStarNum!!.invoke(currentStarNum)
            }
            // A rating of 4 or 5 closes the dialog and opens the store through the activity
            // extension; a rating of 3 or lower keeps the dialog open and changes its contents.
            if (currentStarNum >= 4) {
                dismissAllowingStateLoss()
                activity?.let { activity ->
                    activity.openGooglePlayStore()
                }
            } else {
                // The low-rating view hides the stars and the bottom bar and shows not-now and
                // leave-feedback. Both callbacks have already run, so a later tap on either of
                // these calls onSaveTimestamp again.
                requireView().findViewById<TextView>(R.id.tv_not_now).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tv_leave_feedback)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<LinearLayout>(R.id.ll_bottom).setVisibility(View.GONE)
                requireView().findViewById<StarEvaluate>(R.id.star_evaluate).setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.tv_title).setText(
                    getString(R.string.common_thank_you)
                )
                // getString fills the app-name placeholder of the thank-you text.
                val thankYouTip = String.format(
                    this.getString(
                        R.string.app_evaluate_thank_you_tip,
                        UIUtils.getAppName(activity)
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_content).setText(thankYouTip)
            }
            MethodTrace.end(56448)
        }
        requireView().findViewById<TextView>(R.id.tv_leave_feedback).setOnClickListener { v: View? ->
            MethodTrace.begin(60949)
            MethodTrace.clickTrace(v)
            onSaveTimestamp?.invoke()
            dismissAllowingStateLoss()
            // Opens the feedback screen by its route path, with the title passed as an extra,
            // after the dialog has been dismissed.
            val route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MainModule/activity/FeedbackActivity")
            route.withString("title_center", getString(R.string.setting_feedback))
            route.navigation()
            MethodTrace.end(60949)
        }
        MethodTrace.end(61001)
    }

    override fun onDestroyView() {
        MethodTrace.begin(61004)
        super.onDestroyView()
        MethodTrace.end(61004)
    }

    /**
     * Set this before the user can submit; with no argument it clears the callback, and submit
     * then skips it.
     */
    fun setSaveStarNum(onSaveStarNum: ((Int) -> Unit)? = null) {
        this.onSaveStarNum = onSaveStarNum
    }

    /**
     * The callback runs on the not-now, cancel, submit and leave-feedback paths alike.
     */
    fun setSaveTimestamp(onSaveTimestamp: (() -> Unit)? = null) {
        this.onSaveTimestamp = onSaveTimestamp
    }

}
