/*
 * Edits an alarm-bell link warning and an optional disarm-status link that depends on it, and
 * sends both settings to the presenter when the title's save button is pressed. initData passes
 * the intent to the presenter and then calls applyMode. Results come back through the LinkWarnView
 * callbacks: showWarnCaps records whether disarm linkage is supported, showLinkWarn loads the
 * current switch states and hideLinkWarn closes the screen. The disarm row is visible only while
 * the bell switch is on and disarm linkage is supported.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.strings.res.DrawableRes
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.devicemodule.devicemanager_base.contract.LinkWarnView
import com.mm.android.devicemodule.devicemanager_base.contract.ModeSwitchPresenter
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.LinkWarnPresenter
import com.mm.android.mobilecommon.entity.telrilor.LinkWarnBean
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.widget.CommonTitle
import diagnostics.MethodTrace

class ArcLinkWarnActivity<T : ModeSwitchPresenter> : BaseMvpActivity<T>(), LinkWarnView {
    private var commonTitle: CommonTitle? = null
    private var alarmBellSwitch: ImageView? = null
    private var disarmStatusLayout: RelativeLayout? = null
    private var disarmStatusSwitch: ImageView? = null
    /**
     * Stays null until showWarnCaps runs; updateDisarmLayoutVisibility and showLinkWarn read it
     * with !!, so showWarnCaps must come before either of them or they throw.
     */
    private var disarmLinkageSupported: Boolean? = null

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

    override fun initLayout() {
        MethodTrace.begin(70880)
        setContentView(LayoutRes.activity_link_warn)
        MethodTrace.end(70880)
    }

    override fun initPresenter() {
        MethodTrace.begin(70891)
        mPresenter = LinkWarnPresenter(this, this) as T
        MethodTrace.end(70891)
    }

    private fun initTitle() {
        MethodTrace.begin(70889)
        commonTitle!!.initView(DrawableRes.mobile_common_title_back, StringIds.common_save, 0)
        commonTitle!!.setTitleTextCenter(getString(StringIds.protect_link_warning))
        commonTitle!!.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(id: Int) {
                MethodTrace.begin(97580)
                // 0 is the left (back) button, 2 the right (save) button
                when (id) {
                    0 -> finish()
                    // Save sends the selected flag of both switches even when the disarm row is
                    // hidden; the disarm value is then whatever its switch last held.
                    2 -> mPresenter.switchMode(alarmBellSwitch!!.isSelected(), disarmStatusSwitch!!.isSelected())
                }
                MethodTrace.end(97580)
            }
        })
        MethodTrace.end(70889)
    }

    override fun initView() {
        MethodTrace.begin(70883)
        commonTitle = findViewById(ViewIds.title)
        initTitle()
        alarmBellSwitch = findViewById(ViewIds.protect_link_warning_switch)
        if (alarmBellSwitch != null) {
            alarmBellSwitch!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodTrace.begin(99930)
                    MethodTrace.trackClick(v)
                    if (alarmBellSwitch != null) {
                        alarmBellSwitch!!.setSelected(!alarmBellSwitch!!.isSelected())
                    }
                    // After the toggle, the disarm row follows the new bell state; turning the
                    // bell off hides the row but keeps the disarm switch's selection.
                    updateDisarmLayoutVisibility(alarmBellSwitch!!.isSelected())
                    MethodTrace.end(99930)
                }
            })
        }

        disarmStatusLayout = findViewById(ViewIds.rl_disarm_status_link)
        disarmStatusSwitch = findViewById(ViewIds.disarm_status_link_switch)
        if (disarmStatusSwitch != null) {
            disarmStatusSwitch!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodTrace.begin(94119)
                    MethodTrace.trackClick(v)
                    if (disarmStatusSwitch != null) {
                        disarmStatusSwitch!!.setSelected(!disarmStatusSwitch!!.isSelected())
                    }
                    MethodTrace.end(94119)
                }
            })
        }
        MethodTrace.end(70883)
    }

    override fun initData() {
        MethodTrace.begin(70893)
        mPresenter.dispatchIntentData(intent)
        mPresenter.applyMode()
        MethodTrace.end(70893)
    }

    private fun updateDisarmLayoutVisibility(alarmBellEnable: Boolean) {
        MethodTrace.begin(70887)
        // Example: with the bell on and disarm linkage unsupported, this line sets VISIBLE and the
        // check below then sets GONE, so the support flag overrides the bell state.
        disarmStatusLayout?.visibility = if (alarmBellEnable) View.VISIBLE else View.GONE
        if (!disarmLinkageSupported!!) {
            disarmStatusLayout?.visibility = View.GONE
        }
        MethodTrace.end(70887)
    }

    override fun showLinkWarn(linkWarnBean: LinkWarnBean) {
        MethodTrace.begin(70897)
        alarmBellSwitch?.isSelected = linkWarnBean.alarmBellEnable
        if (linkWarnBean.alarmBellEnable) {
            disarmStatusLayout?.visibility = View.VISIBLE
            // The disarm switch is loaded from the bean only when the bell is enabled; otherwise
            // it keeps its previous selection.
            disarmStatusSwitch?.isSelected = linkWarnBean.disarmLinkageAlarmBellEnable
        } else {
            disarmStatusLayout?.visibility = View.GONE
        }
        if (!disarmLinkageSupported!!) {
            disarmStatusLayout?.visibility = View.GONE
        }
        MethodTrace.end(70897)
    }

    override fun hideLinkWarn() {
        MethodTrace.begin(70899)
        // Ends the screen rather than hiding a single view.
        finish()
        MethodTrace.end(70899)
    }

    override fun showWarnCaps(deviceCaps: DeviceCaps?) {
        MethodTrace.begin(70901)
        // For a null deviceCaps the safe call yields null and the !! then throws, so both the caps
        // and its flag must be non-null. When linkage is unsupported, the row is hidden at once,
        // and the later visibility updates hide it again.
        if (deviceCaps?.getSupDisarmLinkageAlarmBellEnable()!!) {
            disarmLinkageSupported = true
        } else {
            disarmLinkageSupported = false
            disarmStatusLayout?.visibility = View.GONE
        }
        MethodTrace.end(70901)
    }
}
