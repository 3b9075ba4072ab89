/*
 * Base fragment implements the view contract on top of BaseFragment and wires lifecycle callbacks
 * to a fixed set of hooks. onViewCreated clears the destroyed flag, then runs initPresenter,
 * initView, initTitle, bindEvent and initData in that order. onDestroyView sets the flag, hides
 * the keyboard and the progress dialog, then calls unInitView. isViewActive reads the same flag,
 * so code holding this view can skip UI work once the view is gone. Most helpers reach the host
 * through activity!!, so they throw if the fragment is not attached.
 */
package com.mm.android.mobilecommon.mvp

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.mm.android.mobilecommon.R
import com.mm.android.mobilecommon.base.BaseFragment

abstract class BaseFragmentKt : BaseFragment(), IBaseView {

    /**
     * Starts false, so isViewActive is already true before the first onViewCreated; setDestroyView
     * lets subclasses change it directly.
     */
    private var isDestroyView = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset because the same fragment instance can get a new view after onDestroyView, for
        // example when it returns from the back stack.
        isDestroyView = false;
        // The presenter is created before initView and initData run, so both can use it.
        initPresenter()
        initView(view)
        initTitle()
        bindEvent()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDestroyView = true
        hideSoftKeyBoard()
        hideProgressDialog()
        unInitView()
    }

    override fun cancelProgressDialog() {
        dismissProgressDialog()
    }



    override fun getContextInfo(): Context {
        return activity!!;
    }

    override fun hideProgressDialog() {
        hideProgressDialogFragment()
    }

    override fun hideSoftKeyBoard() {
        val activity = this.activity!!
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive || activity.currentFocus != null) {
            // Uses the content view's window token, so the keyboard closes whichever view holds
            // focus.
            imm.hideSoftInputFromWindow(activity.findViewById<View>(android.R.id.content).windowToken, 0)
        }
    }



    override fun isViewActive(): Boolean {
        return !isDestroyView
    }


    override fun showProgressDialog() {
        showProgressDialog(R.layout.common_progressdialog_layout)
    }

    /**
     * 展示软键盘
     */
    override fun showSoftKeyBoard() {
        val activity = this.activity!!
        val imm = activity.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing without a focused view, because showSoftInput needs a target view.
        if (activity.currentFocus != null) {
            imm.showSoftInput(activity.currentFocus, InputMethodManager.SHOW_FORCED)
        }
    }

    override fun showToastInfo(msg: String) {
        toast(msg)
    }


    override fun showProgressDialog(strId: Int, cancelable: Boolean) {
        // Resolves the string resource and routes to the message overload.
        showProgressDialog(getString(strId), cancelable);
    }

    override fun showToastInfo(msgId: Int) {
        toast(msgId)
    }

    override fun showToastInfo(msg: String, duration: Int) {
        toast(msg, duration)
    }

    override fun showProgressDialog(msg: String, cancelable: Boolean) {
        showProgressDialogFragment(activity, msg)
    }


    override fun showToastInfo(msgId: Int, duration: Int) {
        toast(msgId, duration);
    }

    /**
     * 设置屏幕旋转方向
     * @param portrait true跟随重力感应旋转，false横屏
     */
    protected fun setRequestedOrientation(portrait: Boolean) {
        // true lets the device sensor rotate the screen freely; false locks it to landscape.
        if (portrait) {
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    protected fun initTitle() {

    }



    /**
     * Open with an empty default, so subclasses override it only when they need to attach
     * listeners.
     */
    open fun bindEvent() {

    }

    protected abstract fun initPresenter();

    protected fun unInitView() {

    }

    protected abstract fun initData();

    protected abstract fun initView(view: View);

    protected fun isDestroyView(): Boolean {
        return isDestroyView;
    }

    protected fun setDestroyView(destroyView:Boolean) {
       isDestroyView=destroyView;
    }


}
