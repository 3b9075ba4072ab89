/*
 * Screen for adding a new user to an ARC device. It collects a username, a numeric password, a
 * numeric holding code and an arming-authority selection made in ArmingAuthorityActivity. Four
 * flags record whether each input is present, and every text change or returned authority result
 * recomputes whether save is enabled from them. On save, the password and holding code are
 * length-checked, only the selected authorities and area rooms are kept, and all values go to the
 * presenter. The presenter answers through showSuccess or showFailure.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import android.widget.EditText

import com.talberel.huadesign.button.HDButton
import com.mm.android.devicemodule.R
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceEntityPresenter
import com.mm.android.devicemodule.devicemanager_base.contract.ResultView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceEditPresenter
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.ClearPasswordEditText
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView

/**
 * DESC ARC 新增用户
 */
class ArcAddNewUserActivity<T : DeviceEntityPresenter> : BaseMvpActivity<T>(), ResultView {

    private var commonTitle: CommonTitle? = null
    /**
     * Stays null until ArmingAuthorityActivity returns a result. The save handler asserts it
     * non-null; save can only be enabled after authorityChosen turns true, and that happens only
     * after this list is assigned.
     */
    private var authorityStatusList: java.util.ArrayList<AuthorityStatusBean>? = null
    private var areaRoomList: java.util.ArrayList<AreaRoomBean>? = null
    /**
     * The four flags each mirror one input, and all four must be true for save to be enabled.
     */
    private var usernameFilled: Boolean = false
    private var pwdFilled: Boolean = false
    private var holdingCodeFilled: Boolean = false
    private var authorityChosen: Boolean = false

    override fun initLayout() {
        setContentView(R.layout.activity_arc_add_new_user)
    }

    override fun initPresenter() {
        // The concrete presenter is cast to the generic T without a check.
        mPresenter = DeviceEditPresenter(this, this) as T
    }

    override fun initView() {
        (findViewById<HDButton>(R.id.btn_save)).isEnabled = false
        commonTitle = findViewById(R.id.title)
        initTitleBar()
        //设置输入框可输入类型限制
        (findViewById<ClearPasswordEditText>(R.id.cpet_device_edit_user_pwd)).inputType = InputType.TYPE_CLASS_NUMBER
        (findViewById<ClearPasswordEditText>(R.id.cpet_device_edit_user_holding_code)).inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun initTitleBar() {
        commonTitle!!.initView(R.drawable.mobile_common_title_back, 0, 0)
        commonTitle!!.setTitleTextCenter(getString(R.string.text_arc_add_new_user))
        commonTitle!!.setVisibleBottom(0)
        commonTitle!!.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(id: Int) {
                if (id == 0) {
                    finish()
                }
            }

        })

    }

    override fun initData() {
        // Hands the launch bundle to the presenter, which is where getDeviceEntity later reads the
        // device from.
        mPresenter.dispatchBundleData(getBundle())
    }

    override fun bindEvent() {
        (findViewById<ClearPasswordEditText>(R.id.device_edit_username)).setTextChangeListener(object : ClearPasswordEditText.ITextChangeListener {
            override fun beforeChanged(v: EditText, s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(v: EditText, text: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterChanged(v: EditText, s: Editable) {
                // Any character, including a space, counts as filled here, while the value sent on
                // save is trimmed.
                usernameFilled = s.length > 0
                refreshSaveButton()
            }

        })

        (findViewById<ClearPasswordEditText>(R.id.cpet_device_edit_user_pwd)).setTextChangeListener(object : ClearPasswordEditText.ITextChangeListener {
            override fun beforeChanged(v: EditText, s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(v: EditText, text: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterChanged(v: EditText, s: Editable) {
                pwdFilled = s.length > 0
                refreshSaveButton()
            }

        })

        (findViewById<ClearPasswordEditText>(R.id.cpet_device_edit_user_holding_code)).setTextChangeListener(object : ClearPasswordEditText.ITextChangeListener {
            override fun beforeChanged(v: EditText, s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(v: EditText, text: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterChanged(v: EditText, s: Editable) {
                holdingCodeFilled = s.length > 0
                refreshSaveButton()
            }

        })

        (findViewById<HDButton>(R.id.btn_save)).setOnClickListener {
            //新增用户时，输入的密码至少为4位
            val inputPwd = (findViewById<ClearPasswordEditText>(R.id.cpet_device_edit_user_pwd)).text.toString()
            val trimPwd = inputPwd.trim()
            // An empty trimmed password skips this check, and one of 1 to 3 characters aborts with
            // a toast. For example, "123 " trims to "123" (length 3) and is rejected, while "1234"
            // passes.
            if (StringUtils.notNullNorEmpty(trimPwd) && trimPwd.length < 4) {
                showToast(R.string.text_arc_add_new_user_input_pwd_rule)
                return@setOnClickListener
            }
            //新增用户时，输入的挂锁代码至少为4位
            val inputHoldingCode = (findViewById<ClearPasswordEditText>(R.id.cpet_device_edit_user_holding_code)).text.toString()
            val trimHoldingCode = inputHoldingCode.trim()
            // Same rule for the holding code: only a non-empty trimmed value shorter than 4
            // characters blocks the save.
            if (StringUtils.notNullNorEmpty(trimHoldingCode) && trimHoldingCode.length < 4) {
                showToast(R.string.text_arc_add_new_user_input_holding_code_rule)
                return@setOnClickListener
            }
            val inputUsername = (findViewById<ClearPasswordEditText>(R.id.device_edit_username)).text.toString()
            val trimUsername = inputUsername.trim()
            // Without a device entity from the presenter, the click does nothing.
            if (mPresenter.getDeviceEntity() != null) {
                val deviceEntity = mPresenter.getDeviceEntity()
                // Only entries flagged isSelected are sent. Both lists were assigned in
                // onActivityResult before save could be enabled.
                val selectedAuthorityStatusList = filterSelectedAuthorities(authorityStatusList!!)
                val selectedAreaRoomBeanList = filterSelectedAreaRooms(areaRoomList!!)
                mPresenter.saveDeviceEntity(deviceEntity, trimUsername, trimPwd, trimHoldingCode, selectedAuthorityStatusList, selectedAreaRoomBeanList)
            }
        }

        (findViewById<DHBasicTextView>(R.id.dtv_arc_user_arming_authority)).setOnClickListener {
            val bundle = Bundle()
            // The current lists go to the authority screen, and they are null before its first
            // result. Request code 10001 is matched in onActivityResult.
            bundle.putSerializable(AppConstant.DEVICE, mPresenter.getDeviceEntity())
            bundle.putSerializable("Arc_AuthorityStatusList", authorityStatusList)
            bundle.putSerializable("Arc_AreaRoomList", areaRoomList)
            goToActivityForResult(ArmingAuthorityActivity::class.java, bundle, 10001)
        }

    }

    /**
     * Builds a new list of the selected rooms in their original order. An input with nothing
     * selected gives an empty list.
     */
    private fun filterSelectedAreaRooms(areaRoomBeanList: List<AreaRoomBean>): java.util.ArrayList<AreaRoomBean> {
        val roomBeanList = ArrayList<AreaRoomBean>()
        areaRoomBeanList.forEach {
            if (it.isSelected) roomBeanList.add(it)
        }
        return roomBeanList
    }

    /**
     * Same filter for authorities. Its size is also used in onActivityResult to decide whether any
     * authority was chosen.
     */
    private fun filterSelectedAuthorities(authorityStatusList: List<AuthorityStatusBean>): java.util.ArrayList<AuthorityStatusBean> {
        val tempList = ArrayList<AuthorityStatusBean>()
        authorityStatusList.forEach {
            if (it.isSelected) {
                tempList.add(it)
            }
        }
        return tempList
    }

    private fun refreshSaveButton() {
        setSaveButtonEnabled(usernameFilled, pwdFilled, holdingCodeFilled, authorityChosen)
    }

    override fun showSuccess() {
        // Broadcasts an event so the ARC user list can refresh before this screen closes.
        DeviceManagerCommonEvent("refresh_arc_user_manager_list_action").notifyEvent()
        closeActivity()
    }

    private fun closeActivity() {
        // Skips finish when the activity is already finishing.
        if (!isFinishing) {
            finish()
        }
    }

    override fun showFailure() {
        showToast(R.string.emap_save_failed)
    }

    private fun setSaveButtonEnabled(usernameFilled: Boolean, pwdFilled: Boolean, holdingCodeFilled: Boolean, authorityChosen: Boolean) {
        val saveButton = findViewById<HDButton>(R.id.btn_save)
        // Enabled only when the username, password and holding code are all non-empty and at least
        // one authority is selected.
        saveButton.isEnabled = usernameFilled && pwdFilled && holdingCodeFilled && authorityChosen
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // Both lists are replaced wholesale by the ones returned from ArmingAuthorityActivity,
            // keeping their selection flags.
            authorityStatusList = data!!.getSerializableExtra("Arc_AuthorityStatusList") as java.util.ArrayList<AuthorityStatusBean>
            areaRoomList = data.getSerializableExtra("Arc_AreaRoomList") as java.util.ArrayList<AreaRoomBean>
            // authorityChosen is only ever set to true here. A later result with nothing selected
            // leaves an earlier true value and the save button state unchanged.
            if (authorityStatusList?.isNullOrEmpty() == false) {
                if (filterSelectedAuthorities(authorityStatusList!!).size > 0) {
                    authorityChosen = true
                    refreshSaveButton()
                }
            }
        }
    }
}
