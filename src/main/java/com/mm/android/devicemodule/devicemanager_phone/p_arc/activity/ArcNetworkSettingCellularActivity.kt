/*
 * Shows and edits cellular settings for a device: a master enable switch plus APN, auth mode, user
 * name, password, dial number, PIN and data usage for two SIM slots. The activity only draws views
 * and gathers input; a SimNetworkPresenter does the loading and saving and calls back through
 * SimNetworkView (showNetworkInfo, showDeviceCaps, setSwitchState, showSimStatus, hideProgress).
 * Setup runs initLayout, initPresenter, initData and the view hooks, and initData passes the
 * intent to the presenter before any load. The last bean shown is kept in simNetWorkBean, so
 * saving can resend each slot's usage counter and the reset buttons can zero it. Saving checks PIN
 * lengths, may ask for confirmation in a dialog, then hands the beans to the presenter.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import diagnostics.MethodTrace

import com.mm.android.devicemodule.R

import com.mm.android.devicemodule.devicemanager_base.contract.SimCardPresenter
import com.mm.android.devicemodule.devicemanager_base.contract.SimNetworkView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.SimNetworkPresenter
import com.mm.android.mobilecommon.dialog.alert.AlertDialog
import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.ByteUtils
import com.mm.android.mobilecommon.utils.NameLengthFilter
import com.mm.android.mobilecommon.utils.WordInputFilter
import com.mm.android.mobilecommon.widget.ClearPasswordEditText
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView

import kotlinx.android.synthetic.main.activity_arc_network_setting_cellular.*
import org.jetbrains.anko.onClick

class ArcNetworkSettingCellularActivity<T : SimCardPresenter> : BaseMvpActivity<T>(), SimNetworkView{

    /**
     * Null until showNetworkInfo gets a non-null bean. On save each slot's w3gflux is copied from
     * here, not from the screen, so a slot saves a null counter if nothing was loaded.
     */
    private var simNetWorkBean: ArcSIMNetWorkBean? = null

    override fun initLayout() {
        setContentView(R.layout.activity_arc_network_setting_cellular)
    }

    override fun initData() {
        // The presenter needs the intent data before it loads, so this call must stay first.
        mPresenter.dispatchIntentData(intent)
        mPresenter.loadSimInfo();
        mPresenter.clearSimInfo();
    }

    override fun initPresenter() {
        // Unchecked cast to the generic T; it works only while T is SimCardPresenter or a
        // supertype that SimNetworkPresenter satisfies.
        mPresenter = SimNetworkPresenter(this, this) as T
    }

    override fun initView() {
        arc_wired_network_setting_cellular_title.initView(R.drawable.mobile_common_title_back,
                R.string.common_save, R.string.text_wired_network_setting_cellular)
        arc_wired_network_setting_cellular_title.setVisibleBottom(View.VISIBLE)
        arc_wired_network_setting_cellular_title.setTextColorRight(R.color.color_common_default_main_bg)
        // 0: back (left), 2: save (right)
        arc_wired_network_setting_cellular_title.setOnTitleClickListener {
            if (it == 0) {
                finish()
            } else if (it == 2) {
                // Carries only the master switch state, read from the switch icon's selected flag
                // that bindEvent toggles.
                val simBean = ArcSIMNetWorkBean.ArcSIMBean()
                simBean.isEnable =  dbtv_cellular_switch.rightIvView.isSelected

                val sim1 = ArcSIMNetWorkBean.ArcSIMBean()
                var deleteSim1:Boolean = false

                // When all six slot-1 fields are empty the slot is sent as null. If even one field
                // has text, all six are copied, including the empty ones.
                if(TextUtils.isEmpty(dbriv_apn1.rightEtText) &&
                        TextUtils.isEmpty(dbriv_auth_mode1.rightEtText) &&
                        TextUtils.isEmpty(dbriv_username1.rightEtText) &&
                        TextUtils.isEmpty(dbriv_password1.rightEtText) &&
                        TextUtils.isEmpty(dbriv_dail_number1.rightEtText) &&
                        TextUtils.isEmpty(dbriv_pin.rightEtText) ){

                    deleteSim1 = true
                } else {
                    sim1.apn = dbriv_apn1.rightEtText
                    sim1.authMode = dbriv_auth_mode1.rightEtText
                    sim1.userName = dbriv_username1.rightEtText
                    sim1.password = dbriv_password1.rightEtText
                    sim1.dailNumber = dbriv_dail_number1.rightEtText
                    sim1.pin = dbriv_pin.rightEtText
                    // The counter comes from the loaded bean and not from the usage field, which
                    // is read-only. After a slot-1 reset this value is "0".
                    sim1.w3gflux = simNetWorkBean?.sim1Bean?.w3gflux
                }

                val sim2 = ArcSIMNetWorkBean.ArcSIMBean()
                var deleteSim2:Boolean = false

                if(TextUtils.isEmpty(dbriv_apn2.rightEtText) &&
                        TextUtils.isEmpty(dbriv_auth_mode2.rightEtText) &&
                        TextUtils.isEmpty(dbriv_username2.rightEtText) &&
                        TextUtils.isEmpty(dbriv_password2.rightEtText) &&
                        TextUtils.isEmpty(dbriv_dail_number2.rightEtText) &&
                        TextUtils.isEmpty(dbriv_pin2.rightEtText)){

                    deleteSim2 = true
                } else {
                    sim2.apn = dbriv_apn2.rightEtText
                    sim2.authMode = dbriv_auth_mode2.rightEtText
                    sim2.userName = dbriv_username2.rightEtText
                    sim2.password = dbriv_password2.rightEtText
                    sim2.dailNumber = dbriv_dail_number2.rightEtText
                    sim2.pin = dbriv_pin2.rightEtText
                    // Same rule as slot 1: the counter is copied from the loaded sim2Bean, or left
                    // null if none was loaded.
                    sim2.w3gflux = simNetWorkBean?.sim2Bean?.w3gflux
                }

                // An empty PIN is accepted, and a non-empty one must be 4 to 8 characters. For
                // example "123" shows the slot-1 hint and returns before anything is saved or any
                // dialog opens.
                if(!TextUtils.isEmpty(dbriv_pin.rightEtText) && (dbriv_pin.rightEtText.length < 4 || dbriv_pin.rightEtText.length > 8)) {
                    showToastInfo("${resources.getString(R.string.text_cellular_sim1)} ${resources.getString(R.string.tv_pin)} ${resources.getString(R.string.input_pin_tip)}")
                    return@setOnTitleClickListener
                }

                // Slot 2 is checked only after slot 1 passes, so at most one hint shows per tap.
                if(!TextUtils.isEmpty(dbriv_pin2.rightEtText) && (dbriv_pin2.rightEtText.length < 4 || dbriv_pin2.rightEtText.length > 8)) {
                    showToastInfo("${resources.getString(R.string.text_cellular_sim2)} ${resources.getString(R.string.tv_pin)} ${resources.getString(R.string.input_pin_tip)}")
                    return@setOnTitleClickListener
                }

                // If either slot has a PIN, a dialog that cannot be cancelled shows a warning, and
                // the save runs only when knowTv is tapped. If neither has a PIN, the save runs at
                // once.
                if(!TextUtils.isEmpty(dbriv_pin.rightEtText) || !TextUtils.isEmpty(dbriv_pin2.rightEtText)) {
                    val dailog: AlertDialog = AlertDialog.Builder(this@ArcNetworkSettingCellularActivity)
                            .setContentView(R.layout.dialog_click_tip)
                            .setCancelable(false).create()
                    (dailog.findViewById(R.id.dialog_msg) as TextView).setText(R.string.input_pin_error_tip)
                    dailog.setOnClickListener(R.id.knowTv, View.OnClickListener {
                        dailog.dismiss()
                        // The lambda captures deleteSim1 and deleteSim2 as they were when the tap
                        // happened, so slots that were empty are still sent as null.
                        mPresenter.saveSimInfo(simBean, if (deleteSim1) null else sim1, if (deleteSim2) null else sim2)
                    })
                    dailog.show()

                } else {
                    mPresenter.saveSimInfo(simBean, if (deleteSim1) null else sim1, if (deleteSim2) null else sim2)
                }
            }
        }
        (dbriv_pin?.rightEt as ClearPasswordEditText).setFilters(arrayOf<InputFilter>(WordInputFilter("[^0-9]"),NameLengthFilter(8)))
        (dbriv_pin2?.rightEt as ClearPasswordEditText).setFilters(arrayOf<InputFilter>(WordInputFilter("[^0-9]"),NameLengthFilter(8)))

        // The usage fields only show values. They change only through showNetworkInfo or the reset
        // buttons below.
        mobile_data_usage_sim1.rightEt.isEnabled = false
        mobile_data_usage_sim2.rightEt.isEnabled = false

        // A reset changes only the local bean and its label; the device gets the value only on the
        // next save. If no sim1Bean was loaded, only the label changes.
        reset_sim1_btn.onClick {
            simNetWorkBean?.sim1Bean?.w3gflux = "0"
            mobile_data_usage_sim1.rightEtText = "0M"
        }

        reset_sim2_btn.onClick {
            simNetWorkBean?.sim2Bean?.w3gflux = "0"
            mobile_data_usage_sim2.rightEtText = "0M"
        }
    }

    override fun bindEvent() {
        dbtv_cellular_switch.setRightIconClickListener(object : DHBasicTextView.OnRightIconClickListener{
            override fun onRightIconClick(rightIcon: View?) {
                // The icon's selected state is the source of truth that save reads. It also shows
                // or hides controlView, the same way showNetworkInfo does after a load.
                rightIcon!!.isSelected = !rightIcon.isSelected
                if(rightIcon.isSelected) {
                    controlView.visibility = View.VISIBLE
                } else {
                    controlView.visibility = View.GONE
                }
            }
        })

        priority_cellular_switch.setRightIconClickListener(object :DHBasicTextView.OnRightIconClickListener{
            override fun onRightIconClick(rightIcon: View?) {
                // Sends the opposite of the icon's current state and does not flip the icon here;
                // setSwitchState is where it gets set.
                mPresenter.setSimEnabled(!rightIcon?.isSelected!!)
            }
        })
        priority_cellular_switch.rightTvView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Tapping the status text calls clearSimInfo again and puts the switch into its
                // loading state; showSimStatus or setSwitchState then replaces that state.
                mPresenter.clearSimInfo()
                priority_cellular_switch.setLoading()

            }
        })
    }

    override fun hideProgress() {
        // The presenter's hide-progress callback closes the screen, so any call that ends in
        // hideProgress leaves this activity.
        finish()
    }

    override fun showNetworkInfo(simNetWorkBean: ArcSIMNetWorkBean?) {
        // A null result is ignored, which leaves the fields and the stored bean as they were.
        if (simNetWorkBean == null) {
            return
        }

        this.simNetWorkBean = simNetWorkBean

        if(simNetWorkBean.simBean != null) {
            // Syncs the master switch icon and controlView visibility from the loaded state. This
            // is skipped when simBean is null.
            dbtv_cellular_switch.rightIvView.isSelected = simNetWorkBean.simBean?.isEnable!!
            if(dbtv_cellular_switch.rightIvView.isSelected){
                controlView.visibility = View.VISIBLE
            } else {
                controlView.visibility = View.GONE
            }
        }

        if(simNetWorkBean.sim1Bean != null) {
            dbriv_apn1.rightEtText = simNetWorkBean.sim1Bean?.apn
            dbriv_auth_mode1.rightEtText = simNetWorkBean.sim1Bean?.authMode
            dbriv_username1.rightEtText = simNetWorkBean.sim1Bean?.userName
            dbriv_password1.rightEtText = simNetWorkBean.sim1Bean?.password
            dbriv_dail_number1.rightEtText = simNetWorkBean.sim1Bean?.dailNumber
            dbriv_pin.rightEtText = simNetWorkBean.sim1Bean?.pin
            // A null value, a non-numeric value such as "abc", or exactly "0" all show "0M". Any
            // other number goes through ByteUtils.byteToMB, so "00" is converted rather than
            // short-circuited.
            if (simNetWorkBean.sim1Bean?.w3gflux != null) {
                val flux = simNetWorkBean.sim1Bean?.w3gflux?.toLongOrNull()

                if (flux == null) {
                    mobile_data_usage_sim1.rightEtText = "0M"
                } else {
                    if ("0" == simNetWorkBean.sim1Bean?.w3gflux) {
                        mobile_data_usage_sim1.rightEtText = "0M"
                    } else {
                        mobile_data_usage_sim1.rightEtText = ByteUtils.byteToMB(flux)
                    }
                }
            } else {
                mobile_data_usage_sim1.rightEtText = "0M"
            }
        }

        if(simNetWorkBean.sim2Bean != null) {
            dbriv_apn2.rightEtText = simNetWorkBean.sim2Bean?.apn
            dbriv_auth_mode2.rightEtText = simNetWorkBean.sim2Bean?.authMode
            dbriv_username2.rightEtText = simNetWorkBean.sim2Bean?.userName
            dbriv_password2.rightEtText = simNetWorkBean.sim2Bean?.password
            dbriv_dail_number2.rightEtText = simNetWorkBean.sim2Bean?.dailNumber
            dbriv_pin2.rightEtText = simNetWorkBean.sim2Bean?.pin
            // Same display rules as slot 1, applied to sim2Bean.
            if (simNetWorkBean.sim2Bean?.w3gflux != null) {

                val flux = simNetWorkBean.sim2Bean?.w3gflux?.toLongOrNull()

                if (flux == null) {
                    mobile_data_usage_sim2.rightEtText = "0M"
                } else {
                    if ("0" == simNetWorkBean.sim2Bean?.w3gflux) {
                        mobile_data_usage_sim2.rightEtText = "0M"
                    } else {
                        mobile_data_usage_sim2.rightEtText = ByteUtils.byteToMB(flux)
                    }
                }
            } else {
                mobile_data_usage_sim2.rightEtText = "0M"
            }
        }
    }

    override fun showDeviceCaps(arcDeviceEntry: DeviceCaps?) {
        arcDeviceEntry?.let {
            // Each capability flag shows or hides its own group of views. A null caps object
            // leaves all visibility as it is in the layout.
            if (it.supChangNet) {
                priority_cellular_switch.visibility = View.VISIBLE
            } else {
                priority_cellular_switch.visibility = View.GONE
            }

            if(it.supFluxStat) {
                mobile_data_usage_sim1.visibility = View.VISIBLE
                mobile_data_usage_sim2.visibility = View.VISIBLE
                reset_sim1_btn.visibility = View.VISIBLE
                reset_sim2_btn.visibility = View.VISIBLE
            }else {
                mobile_data_usage_sim1.visibility = View.GONE
                mobile_data_usage_sim2.visibility = View.GONE
                reset_sim1_btn.visibility = View.GONE
                reset_sim2_btn.visibility = View.GONE
            }
            // Hiding the PIN rows does not clear them, and the save handler still reads and checks
            // their text.
            if(it.supPINCode) {
                dbriv_pin.visibility = View.VISIBLE
                dbriv_pin2.visibility = View.VISIBLE
            }else {
                dbriv_pin.visibility = View.GONE
                dbriv_pin2.visibility = View.GONE
            }
        }
    }

    override fun setSwitchState(state: Boolean) {
        // Sets the icon from the presenter's state and hides the status text that the retry tap
        // uses.
        priority_cellular_switch.setRightIvSelect(state)
        priority_cellular_switch.rightTvView.visibility = View.GONE
    }

    override fun showSimStatus(info: String) {
        // The info argument is not used. Every call shows the same retry message on the switch.
        priority_cellular_switch.setLoadFailMsg(getString(R.string.try_once_more))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Calls super first, then reports each focus change to MethodTrace.
        MethodTrace.windowFocusChanged(this,hasFocus)
    }
}
