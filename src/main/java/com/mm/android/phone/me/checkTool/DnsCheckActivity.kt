/*
 * Screen where the user enters an address in a text field and hands it to a presenter, which
 * reports back through the CheckToolView callbacks. Layout, presenter and views are set up through
 * BaseMvpActivity's init hooks. The check button first asks the presenter to validate the field
 * text, then asks it to save that text together with the P2P server taken from OEMMoudle. The
 * presenter's success or error callback then fills and recolors one shared tip line.
 */
package com.mm.android.phone.me.checkTool

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle
import com.mm.android.mobilecommon.utils.UIUtils
import com.mm.android.mobilecommon.widget.ClearPasswordEditText
import com.mm.android.phone.me.checkTool.contract.CheckToolView
import com.mm.android.phone.me.checkTool.contract.ToolPresenter
import com.mm.android.phone.me.checkTool.presenter.DnsCheckPresenter

import diagnostics.MethodTrace

import org.jetbrains.anko.toast

class DnsCheckActivity<T : ToolPresenter> : BaseMvpActivity<T>(), CheckToolView, View.OnClickListener {
    /**
     * Success and error reuse the same tip TextView and change only its color and text, so once
     * shown it stays visible and shows the latest result.
     */
    override fun showResetSuccess() {
        MethodTrace.enter(4095)
        findViewById<TextView>(ViewIds.dns_tip_tv).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.dns_tip_tv).setTextColor(resources.getColor(R.color.color_common_level2_text))
        findViewById<TextView>(ViewIds.dns_tip_tv).text = resources.getString(R.string.emap_save_success)
        MethodTrace.exit(4095)
    }

    /**
     * Puts the string the presenter supplies into the input field, replacing whatever the user had
     * typed.
     */
    override fun showSecurityCode(dns: String) {
        MethodTrace.enter(4097)
        findViewById<ClearPasswordEditText>(ViewIds.ip_et).setText(dns)
        MethodTrace.exit(4097)
    }

    override fun showResetError() {
        MethodTrace.enter(4096)
        findViewById<TextView>(ViewIds.dns_tip_tv).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.dns_tip_tv).setTextColor(resources.getColor(R.color.color_common_btn_delete_bg_h))
        findViewById<TextView>(ViewIds.dns_tip_tv).text = resources.getString(R.string.my_module_check_tool_dns_fail)
        MethodTrace.exit(4096)
    }

    override fun initData() {
        MethodTrace.enter(4092)
        // Passes this activity to the presenter; nothing in this class reads a return value, so
        // any result arrives through the view callbacks.
        mPresenter.getLogPath(this)
        MethodTrace.exit(4092)
    }

    override fun initLayout() {
        MethodTrace.enter(4089)
        setContentView(R.layout.activity_dns_check)
        MethodTrace.exit(4089)
    }

    override fun initPresenter() {
        MethodTrace.enter(4090)
        // Builds the presenter with this activity as its view; initData and onClick both
        // dereference mPresenter, so this must have run before them.
        mPresenter = DnsCheckPresenter<CheckToolView, com.mm.android.phone.me.checkTool.contract.CheckValidator>(this) as T
        MethodTrace.exit(4090)
    }

    override fun initView() {
        MethodTrace.enter(4091)
        findViewById<ImageView>(R.id.title_left_image).setBackgroundResource(R.drawable.title_btn_back)
        findViewById<ImageView>(R.id.title_left_image).setOnClickListener(this)
        findViewById<TextView>(R.id.title_center).setText(R.string.my_module_check_tool_operator_domain_name)
        // INVISIBLE hides the right title text but keeps its space in the title bar layout.
        findViewById<TextView>(R.id.title_right_text).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(ViewIds.reset_ip_rl).setOnClickListener(this)
        findViewById<LinearLayout>(ViewIds.btn_check_ll).setOnClickListener(this)
        MethodTrace.exit(4091)
    }

    override fun onBackPressed() {
        MethodTrace.enter(4098)
        val visibleFragment = UIUtils.getVisibleFragment(this)
        val backStackCount = supportFragmentManager.backStackEntryCount
        // With a fragment visible and, say, a back stack count of 1, the activity finishes instead
        // of popping its only entry; with 2 or more, the default handling pops one entry.
        if (visibleFragment == null || backStackCount <= 1) {
            finish()
        } else {
            super.onBackPressed()
        }
        MethodTrace.exit(4098)
    }

    override fun onClick(view: View?) {
        MethodTrace.enter(4094)
        MethodTrace.recordClick(view)
        // A null view gives a null id, which matches no branch, so the click does nothing.
        val id = view?.id
        when (id) {
            R.id.title_left_image -> {
                onBackPressed()
            }
            R.id.btn_check_ll -> {
                val result = findViewById<ClearPasswordEditText>(ViewIds.ip_et).text.toString()
                // An entry that fails validation only shows a toast; nothing is sent to the
                // presenter for saving.
                if (mPresenter.checkSecurityCode(result)) {
                    mPresenter.saveCredentials(OEMMoudle.instance().p2pInfo.p2PServer, result)
                } else {
                    toast(R.string.ip_not_right)
                }
            }
        }
        MethodTrace.exit(4094)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The superclass call comes first, then the focus change is recorded.
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.recordFocus(this, hasFocus)
    }
}
