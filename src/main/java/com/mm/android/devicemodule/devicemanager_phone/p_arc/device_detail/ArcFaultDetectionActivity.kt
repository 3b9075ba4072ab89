/*
 * Shows a fault detection screen with up to five toggles (power fault, chassis intrusion,
 * CloudPlatform, wired and Wi-Fi, mobile network) and passes toggle taps to the presenter.
 * initView looks up the rows. initData then reads the device serial and capabilities from the
 * intent, reveals only the rows whose capability strings match, wires each row's right icon and
 * calls checkPassword with the serial. Results come back through the FaultView callbacks:
 * showFault sets every toggle from a TelriLorFaultBean, and showFaultText flips the one toggle
 * whose catalog key it names. A tap never changes its own icon; the icon changes only when
 * showFaultText arrives.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail

import android.view.View
import app.ui.strings.res.DrawableRes
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.devicemodule.devicemanager_base.contract.FaultView
import com.mm.android.devicemodule.devicemanager_base.contract.ResetPasswordPresenter
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.FaultPresenter
import com.mm.android.mobilecommon.entity.telrilor.TelriLorFaultBean
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView
import diagnostics.MethodTrace

class ArcFaultDetectionActivity<T : ResetPasswordPresenter> : BaseMvpActivity<T>(), FaultView {
    private var commonTitle: CommonTitle? = null
    /**
     * Read from the "deviceSN" extra in initData; checkPassword and every icon tap use it with !!,
     * so the intent must carry it or those calls throw.
     */
    private var deviceSn: String? = null
    private var powerFaultView: DHBasicTextView? = null
    private var chassisIntrusionView: DHBasicTextView? = null
    private var p2pOfflineView: DHBasicTextView? = null
    private var wifiFaultView: DHBasicTextView? = null
    private var mobileNetFaultView: DHBasicTextView? = null
    // Fault config catalog keys passed to the presenter and echoed back in showFaultText
    private val powerFaultKey = "powerFault"
    private val chassisIntrusionKey = "chassisIntrusion"
    private val p2pOfflineKey = "p2POffline"
    private val mobileNetFaultKey = "mobileNetFault"
    private val wiredAndWifiKey = "wiredAndWifi"

    override fun initLayout() {
        MethodTrace.begin(74704)
        setContentView(LayoutRes.activity_fault_detection)
        MethodTrace.end(74704)
    }

    override fun initPresenter() {
        MethodTrace.begin(74707)
        // The FaultPresenter is cast to T, and this activity is passed as both constructor
        // arguments.
        mPresenter = FaultPresenter(this, this) as T
        MethodTrace.end(74707)
    }

    private fun initTitle() {
        MethodTrace.begin(74706)
        commonTitle!!.initView(DrawableRes.mobile_common_title_back, 0, 0)
        commonTitle!!.setTitleTextCenter(getString(StringIds.fault_detection))
        commonTitle!!.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(id: Int) {
                MethodTrace.begin(75558)
                // 0 is the left (back) button
                if (id == 0) {
                    // Any other id is ignored; initTitle passes 0 for the other two title
                    // resources.
                    finish()
                }
                MethodTrace.end(75558)
            }
        })
        MethodTrace.end(74706)
    }

    override fun initView() {
        MethodTrace.begin(74705)
        commonTitle = findViewById(ViewIds.title)
        // initTitle must run after commonTitle is assigned, because it dereferences the field with
        // !!.
        initTitle()
        // The five rows are looked up before initData uses them; a row whose lookup returns null
        // is skipped by the safe calls and null checks below instead of failing.
        powerFaultView = findViewById(ViewIds.power_fault_enable)
        chassisIntrusionView = findViewById(ViewIds.chassis_intrusion_enable)
        p2pOfflineView = findViewById(ViewIds.p2p_offline_enable)
        wifiFaultView = findViewById(ViewIds.wifi_fault_enable)
        mobileNetFaultView = findViewById(ViewIds.mobile_net_fault_enable)
        MethodTrace.end(74705)
    }

    override fun initData() {
        MethodTrace.begin(74708)
        deviceSn = getIntent().getStringExtra("deviceSN")
        // Requires a DeviceCaps under "deviceCaps"; the non-null cast throws if the extra is
        // missing.
        val deviceCaps = getIntent().getSerializableExtra("deviceCaps") as DeviceCaps
        showSupportedFaultItems(deviceCaps)
        // Listeners are bound to every row that was found, including rows that
        // showSupportedFaultItems left hidden.
        bindRightIconListeners()

        // Runs only after the rows are revealed and their listeners bound, so state delivered
        // through showFault lands on views that are already configured.
        mPresenter.checkPassword(deviceSn!!)
        MethodTrace.end(74708)
    }

    private fun showSupportedFaultItems(deviceCaps: DeviceCaps) {
        MethodTrace.begin(74709)
        // Matching uses substring contains, so any item that contains "PowerFault" reveals the
        // power row, and one item can reveal several rows; an empty list reveals none. The loop
        // only ever sets VISIBLE, so unmatched rows keep the visibility the layout gives them.
        for (item in deviceCaps.getSupFaultDetectionItems()) {
            if (item.contains("PowerFault")) {
                powerFaultView?.visibility = View.VISIBLE
            }
            if (item.contains("ChassisIntruded")) {
                chassisIntrusionView?.visibility = View.VISIBLE
            }
            if (item.contains("CloudPlatform")) {
                p2pOfflineView?.visibility = View.VISIBLE
            }
            if (item.contains("WiredAndWifiNetworkFailure")) {
                wifiFaultView?.visibility = View.VISIBLE
            }
            if (item.contains("MobileNetworkFailure")) {
                mobileNetFaultView?.visibility = View.VISIBLE
            }
        }
        MethodTrace.end(74709)
    }

    private fun bindRightIconListeners() {
        MethodTrace.begin(74710)
        if (powerFaultView != null) {
            // Each handler follows the same pattern. It sends the opposite of the icon's current
            // selection as the requested state, with the serial and that row's key, and leaves the
            // icon alone. For example, tapping a selected power icon sends ("powerFault", false),
            // and the icon stays selected until showFaultText("powerFault") flips it.
            powerFaultView!!.setRightIconClickListener(object : DHBasicTextView.OnRightIconClickListener {
                override fun onRightIconClick(view: View) {
                    MethodTrace.begin(77674)
                    val presenter = mPresenter
                    val sn = deviceSn!!
                    val powerFaultKey = powerFaultKey
                    // The postfix !! binds before the prefix negation, so this reads the current
                    // selection, throwing if the view field became null, and then inverts it.
                    val selectState = !powerFaultView?.getRightIvSelect()!!
                    presenter.resetPassword(sn, powerFaultKey, selectState)
                    MethodTrace.end(77674)
                }
            })
        }
        if (chassisIntrusionView != null) {
            chassisIntrusionView!!.setRightIconClickListener(object : DHBasicTextView.OnRightIconClickListener {
                override fun onRightIconClick(view: View) {
                    MethodTrace.begin(93371)
                    val presenter = mPresenter
                    val sn = deviceSn!!
                    val chassisIntrusionKey = chassisIntrusionKey
                    val selectState = !chassisIntrusionView?.getRightIvSelect()!!
                    presenter.resetPassword(sn, chassisIntrusionKey, selectState)
                    MethodTrace.end(93371)
                }
            })
        }
        if (p2pOfflineView != null) {
            p2pOfflineView!!.setRightIconClickListener(object : DHBasicTextView.OnRightIconClickListener {
                override fun onRightIconClick(view: View) {
                    MethodTrace.begin(94876)
                    val presenter = mPresenter
                    val sn = deviceSn!!
                    val p2pOfflineKey = p2pOfflineKey
                    val selectState = !p2pOfflineView?.getRightIvSelect()!!
                    presenter.resetPassword(sn, p2pOfflineKey, selectState)
                    MethodTrace.end(94876)
                }
            })
        }
        if (wifiFaultView != null) {
            wifiFaultView!!.setRightIconClickListener(object : DHBasicTextView.OnRightIconClickListener {
                override fun onRightIconClick(view: View) {
                    MethodTrace.begin(100238)
                    val presenter = mPresenter
                    val sn = deviceSn!!
                    val wiredAndWifiKey = wiredAndWifiKey
                    val selectState = !wifiFaultView?.getRightIvSelect()!!
                    presenter.resetPassword(sn, wiredAndWifiKey, selectState)
                    MethodTrace.end(100238)
                }
            })
        }
        if (mobileNetFaultView != null) {
            mobileNetFaultView!!.setRightIconClickListener(object : DHBasicTextView.OnRightIconClickListener {
                override fun onRightIconClick(view: View) {
                    MethodTrace.begin(51271)
                    val presenter = mPresenter
                    val sn = deviceSn!!
                    val mobileNetFaultKey = mobileNetFaultKey
                    val selectState = !mobileNetFaultView?.getRightIvSelect()!!
                    presenter.resetPassword(sn, mobileNetFaultKey, selectState)
                    MethodTrace.end(51271)
                }
            })
        }
        MethodTrace.end(74710)
    }

    override fun showFault(telriLorFaultBean: TelriLorFaultBean) {
        MethodTrace.begin(74711)
        // All five toggles are overwritten from the bean, including rows hidden because the device
        // lacks that capability.
        powerFaultView?.setRightIvSelect(telriLorFaultBean.powerFaultEnable)
        chassisIntrusionView?.setRightIvSelect(telriLorFaultBean.chassisIntrusionEnable)
        p2pOfflineView?.setRightIvSelect(telriLorFaultBean.p2pOfflineEnable)
        wifiFaultView?.setRightIvSelect(telriLorFaultBean.wifiFaultEnable)
        mobileNetFaultView?.setRightIvSelect(telriLorFaultBean.mobileNetFaultEnable)
        MethodTrace.end(74711)
    }

    override fun showFaultText(faultCfgCatalog: String) {
        MethodTrace.begin(74714)
        // The incoming key is compared with the same constants the tap handlers send, using exact,
        // case-sensitive equality; an unknown key changes nothing. Each match inverts the current
        // selection rather than setting a value, so a second arrival of the same key flips the
        // toggle back.
        if (faultCfgCatalog == powerFaultKey) {
            if (powerFaultView != null) {
                powerFaultView!!.setRightIvSelect(!powerFaultView!!.getRightIvSelect())
            }
        } else if (faultCfgCatalog == chassisIntrusionKey) {
            if (chassisIntrusionView != null) {
                chassisIntrusionView!!.setRightIvSelect(!chassisIntrusionView!!.getRightIvSelect())
            }
        } else if (faultCfgCatalog == p2pOfflineKey) {
            if (p2pOfflineView != null) {
                p2pOfflineView!!.setRightIvSelect(!p2pOfflineView!!.getRightIvSelect())
            }
        } else if (faultCfgCatalog == wiredAndWifiKey) {
            if (wifiFaultView != null) {
                wifiFaultView!!.setRightIvSelect(!wifiFaultView!!.getRightIvSelect())
            }
        } else if (faultCfgCatalog == mobileNetFaultKey) {
            if (mobileNetFaultView != null) {
                mobileNetFaultView!!.setRightIvSelect(!mobileNetFaultView!!.getRightIvSelect())
            }
        }
        MethodTrace.end(74714)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }
}
