/*
 * Edits a device's wired network settings on one screen. initData has the presenter read the
 * intent and load the current settings, which come back through showWiredNet to fill the DHCP
 * switch and five address fields. The DHCP state lives only in the selected flag of dhcp_item's
 * right icon. That flag decides whether the fields can be edited and whether saving checks them.
 * Saving builds an ArcWiredNetWorkBean from the trimmed field text for the presenter, and
 * hideWiredNet closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.view.View
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import com.mm.android.devicemodule.devicemanager_base.contract.WiredNetPresenter
import com.mm.android.devicemodule.devicemanager_base.contract.WiredNetView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.WiredNetworkPresenter
import com.mm.android.mobilecommon.entity.arc.ArcWiredNetWorkBean
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.StringHelper
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView
import kotlinx.android.synthetic.main.activity_arc_wired_network_setting.*
import diagnostics.MethodTrace

class ArcWiredNetWorkSettingActivity<T : WiredNetPresenter> : BaseMvpActivity<T>(), WiredNetView {

    override fun initLayout() {
        MethodTrace.enter(100265)
        setContentView(LayoutRes.activity_arc_wired_network_setting)
        MethodTrace.exit(100265)
    }

    override fun initPresenter() {
        MethodTrace.enter(100267)
        // The activity passes itself as both constructor arguments, and the result is cast to T
        // without a check, so T can only be a type that WiredNetworkPresenter satisfies.
        mPresenter = WiredNetworkPresenter(this, this) as T
        MethodTrace.exit(100267)
    }

    override fun initView() {
        MethodTrace.enter(100266)

        arc_wired_network_setting_title.initView(DrawableRes2.mobile_common_title_back, StringIds.common_save, StringIds.smartconfig_step1)
        arc_wired_network_setting_title.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(index: Int) {
                MethodTrace.enter(56440)
                // Title index 0 is the back icon and 2 is the save text set in initView; any other
                // index does nothing.
                when (index) {
                    0 -> finish()
                    2 -> {
                        // With DHCP on, the static address fields are saved without validation
                        if (dhcp_item.rightIvView.isSelected) {
                            val bean = ArcWiredNetWorkBean()
                            // This branch only runs with the flag selected, so isDhcpEnable is
                            // always true here.
                            bean.isDhcpEnable = dhcp_item.rightIvView.isSelected
                            bean.ipAddress = ip_edit.text.trim().toString()
                            bean.subnetMask = subnet_edit.text.trim().toString()
                            bean.defaultGateway = gateway_edit.text.trim().toString()
                            // Order matters: showWiredNet reads dns1 from position 0 and dns2 from
                            // position 1.
                            val dns = ArrayList<String>()
                            dns.add(dns1_edit.text.trim().toString())
                            dns.add(dns2_edit.text.trim().toString())
                            bean.dnsServers = dns
                            mPresenter.saveWiredNet(bean)
                        } else if (StringHelper.isIP(ip_edit.text.trim().toString())
                                && StringHelper.isIP(subnet_edit.text.trim().toString())
                                && StringHelper.isIP(gateway_edit.text.trim().toString())
                                && StringHelper.isIP(dns1_edit.text.trim().toString())
                                && StringHelper.isIP(dns2_edit.text.trim().toString())) {
                            // Reached only when all five trimmed fields pass StringHelper.isIP, so
                            // one bad field, such as the gateway, sends nothing to the presenter.
                            val bean = ArcWiredNetWorkBean()
                            bean.isDhcpEnable = dhcp_item.rightIvView.isSelected
                            bean.ipAddress = ip_edit.text.trim().toString()
                            bean.subnetMask = subnet_edit.text.trim().toString()
                            bean.defaultGateway = gateway_edit.text.trim().toString()
                            val dns = ArrayList<String>()
                            dns.add(dns1_edit.text.trim().toString())
                            dns.add(dns2_edit.text.trim().toString())
                            bean.dnsServers = dns
                            mPresenter.saveWiredNet(bean)
                        } else {
                            // Nothing is saved and the screen stays open, so the user can correct
                            // the fields.
                            showToastInfo(StringIds.ip_not_right2, 0)
                        }
                    }
                }
                MethodTrace.exit(56440)
            }
        })
        arc_wired_network_setting_title.setTextColorRight(ResColor.color_common_default_main_bg)
        dhcp_item.setRightIconClickListener(object : com.mm.android.mobilecommon.widget.dhbasic.DHBasicArcSettingItem.OnRightIconClickListener {
            override fun onRightIconClick(view: View?) {
                MethodTrace.enter(100724)
                // Inverts the current flag; updateDhcpState writes it back and resets editability
                // in one step, so the icon and the fields stay in step.
                updateDhcpState(!dhcp_item.rightIvView.isSelected)
                MethodTrace.exit(100724)
            }

        })
        MethodTrace.exit(100266)
    }

    override fun initData() {
        MethodTrace.enter(100268)
        // The intent goes to the presenter before loading starts, and the loaded settings come
        // back through showWiredNet.
        mPresenter.dispatchIntentData(intent)
        mPresenter.loadWiredNet()
        MethodTrace.exit(100268)
    }

    override fun showWiredNet(bean: ArcWiredNetWorkBean?) {
        MethodTrace.enter(100269)
        // A null bean leaves the fields as the layout created them.
        bean?.let {
            dhcp_item.rightIvView.isSelected = bean.isDhcpEnable
            ip_edit.setText(bean.ipAddress)
            subnet_edit.setText(bean.subnetMask)
            gateway_edit.setText(bean.defaultGateway)
            // dnsServers must hold at least two entries, or these index reads throw.
            dns1_edit.setText(bean.dnsServers[0])
            dns2_edit.setText(bean.dnsServers[1])
            updateDhcpState(it.isDhcpEnable)
        }
        MethodTrace.exit(100269)
    }

    override fun hideWiredNet() {
        MethodTrace.enter(100270)
        // Called by the presenter rather than by this screen's own code.
        finish()
        MethodTrace.exit(100270)
    }

    // Static address fields are disabled and dimmed while DHCP is on
    private fun updateDhcpState(isSelected: Boolean) {
        MethodTrace.enter(100271)
        // The flag is written first, so a caller needs only this one call to change the DHCP
        // state.
        dhcp_item.rightIvView.isSelected = isSelected
        if (isSelected) {
            // Each field's edit box is disabled while its item row is dimmed, and the else branch
            // restores the same five pairs to enabled and full opacity.
            ip_edit.isEnabled = false
            ip_item.alpha = 0.5f
            subnet_edit.isEnabled = false
            subnet_item.alpha = 0.5f
            gateway_edit.isEnabled = false
            gateway_item.alpha = 0.5f
            dns1_edit.isEnabled = false
            dns1_item.alpha = 0.5f
            dns2_edit.isEnabled = false
            dns2_item.alpha = 0.5f
        } else {
            ip_edit.isEnabled = true
            ip_item.alpha = 1f
            subnet_edit.isEnabled = true
            subnet_item.alpha = 1f
            gateway_edit.isEnabled = true
            gateway_item.alpha = 1f
            dns1_edit.isEnabled = true
            dns1_item.alpha = 1f
            dns2_edit.isEnabled = true
            dns2_item.alpha = 1f
        }
        MethodTrace.exit(100271)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The superclass handles the focus change before MethodTrace records it.
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

}
