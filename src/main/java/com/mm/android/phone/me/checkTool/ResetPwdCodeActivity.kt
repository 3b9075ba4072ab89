/*
 * Shows a device relate code and lets the user dismiss the screen. onCreate inflates the layout
 * and then calls the setup steps in order. initView must run before initTitleBar, because titleBar
 * is assigned only in initView and initTitleBar dereferences it with !!. Both the title bar's
 * index 0 and the rtv_know button finish the activity. initData copies the code from bundle into
 * tv_reset_code.
 */
package com.mm.android.phone.me.checkTool

import android.os.Bundle
import android.view.View
import android.widget.TextView
import diagnostics.MethodTrace
import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView
import org.jetbrains.anko.find
import org.jetbrains.anko.onClick

/**
 * 展示重置密码所需的设备关联码页面
 */
class ResetPwdCodeActivity : BaseActivity() {

    /**
     * Stays null until initView runs; calling initTitleBar before that throws a
     * NullPointerException.
     */
    private var titleBar: CommonTitle? = null

    private fun initTitleBar() {
        MethodTrace.enter(4174)
        titleBar!!.setVisibleBottom(View.VISIBLE)
        titleBar!!.initView(R.drawable.mobile_common_title_back, 0, 0)
        titleBar!!.setTitleTextCenter(getString(R.string.text_pwd_reset))
        titleBar!!.setOnTitleClickListener { index ->
            MethodTrace.enter(4178)
            // Only index 0 closes the screen; every other index is ignored.
            if (index == 0)
                finish()
            MethodTrace.exit(4178)
        }
        MethodTrace.exit(4174)
    }

    private fun bindEvent() {
        MethodTrace.enter(4173)
        find<RoundTextView>(ViewIds.rtv_know).onClick {
            finish()
        }
        MethodTrace.exit(4173)
    }

    private fun initData() {
        MethodTrace.enter(4172)
        // The text is written only when the "DeviceRelateCode" key is present, so otherwise
        // tv_reset_code keeps the text from the layout.
        if (bundle != null && bundle.containsKey("DeviceRelateCode")) {
            find<TextView>(ViewIds.tv_reset_code).text = bundle.getString("DeviceRelateCode")
        }
        MethodTrace.exit(4172)
    }

    private fun initView() {
        MethodTrace.enter(4175)
        titleBar = findViewById(R.id.title)
        MethodTrace.exit(4175)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(4171)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_pwd_code)
        // setContentView has to come first so the view lookups here and in initData can find their
        // ids.
        initView()
        initTitleBar()
        bindEvent()
        initData()
        MethodTrace.exit(4171)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.onWindowFocus(this, hasFocus)
    }

}
