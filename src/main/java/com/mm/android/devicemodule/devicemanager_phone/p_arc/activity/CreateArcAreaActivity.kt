/*
 * Screen for naming and creating a new area on the device passed in the launch bundle. initData
 * reads the DeviceEntity. bindEvent installs the input filters and a watcher that turns the title
 * bar's save entry on or off. A save click runs saveArea, which validates the trimmed name and
 * asks the AreaPresenter to create the area. Results come back through the AreaRoomView2
 * callbacks: showRoomInfo posts the new area on the EventBus and closes the screen, while several
 * other callbacks have empty bodies here.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import diagnostics.MethodTrace
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import app.device.arc.model.AreaRoomEntry
import com.mm.android.devicemodule.devicemanager_base.contract.AreaCreatePresenter
import com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView2
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AreaPresenter
import com.mm.android.mobilecommon.entity.arc.ArcCreateAreaReq
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.utils.StringHelper
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.utils.WordInputFilter
import com.mm.android.mobilecommon.widget.ClearPasswordEditText
import com.mm.android.mobilecommon.widget.CommonTitle
import org.greenrobot.eventbus.EventBus

class CreateArcAreaActivity<T : AreaCreatePresenter> : BaseMvpActivity<T>(), AreaRoomView2 {
    /**
     * Supplies sn, userName and realPwd for the create request. It stays null when the bundle
     * lacks AppConstant.DEVICE, and then saveArea sends nothing.
     */
    private var deviceEntity: DeviceEntity? = null
    override fun initLayout() {
        MethodTrace.enter(69569)
        setContentView(LayoutRes.activity_edit_arc_area)
        MethodTrace.exit(69569)
    }

    public override fun initView() {
        MethodTrace.enter(69570)
        initTitleBar()
        MethodTrace.exit(69570)
    }

    private fun initTitleBar() {
        MethodTrace.enter(69574)
        findViewById<CommonTitle>(ViewIds.edit_care_area_title).initView(DrawableRes2.mobile_common_title_back, StringIds.common_save, StringIds.device_arc_area_name)
        findViewById<CommonTitle>(ViewIds.edit_care_area_title).setVisibleBottom(View.VISIBLE)
        findViewById<CommonTitle>(ViewIds.edit_care_area_title).setTextColorRight(DrawableRes2.selector_mobile_common_title_right)
        // Save starts disabled. Only the text watcher in bindEvent turns it on, once the trimmed
        // name is non-empty.
        setSaveEnabled(false)
        findViewById<CommonTitle>(ViewIds.edit_care_area_title).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            public override fun onCommonTitleClick(position: Int) {
                MethodTrace.enter(93289)
                // Title position 0 closes the screen and position 2 triggers saving. Any other
                // position is ignored.
                when (position) {
                    0 -> finish()
                    2 -> onSaveClicked(this@CreateArcAreaActivity)
                }
                MethodTrace.exit(93289)
            }
        })
        MethodTrace.exit(69574)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initPresenter() {
        MethodTrace.enter(69571)
        // This activity is passed for both constructor arguments. The cast to T is unchecked,
        // which is what the suppression covers.
        mPresenter = AreaPresenter<com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView2, com.mm.android.devicemodule.devicemanager_base.mvp.model.IArcAreaModel>(this, this) as T
        MethodTrace.exit(69571)
    }

    public override fun initData() {
        MethodTrace.enter(69572)
        if (bundle != null && bundle!!.containsKey(AppConstant.DEVICE)) {
            deviceEntity = bundle!!.getSerializable(AppConstant.DEVICE) as DeviceEntity?
        }
        MethodTrace.exit(69572)
    }

    public override fun bindEvent() {
        MethodTrace.enter(69573)
        val editSoftAPStep8Name: ClearPasswordEditText = findViewById(ViewIds.cpt_modify_area_name)
        showSoftInputFromWindow(editSoftAPStep8Name)
        // Input passes this pattern filter first and then the 30-character cap. The pattern is a
        // set of code-point ranges handed to WordInputFilter.
        val filter: InputFilter = WordInputFilter("[\\x{1F300}-\\x{1F5FF}\\x{1F600}-\\x{1F64F}\\x{1F900}-\\x{1F9FF}\\x{1F680}-\\x{1F6FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}]")
        val lengthFilter: InputFilter = InputFilter.LengthFilter(30)
        editSoftAPStep8Name.setFilters(arrayOf(filter, lengthFilter))
        editSoftAPStep8Name.setTextChangeListener(object : ClearPasswordEditText.ITextChangeListener {
            override fun beforeChanged(editText: EditText, s: CharSequence, start: Int, count: Int, after: Int) {
                MethodTrace.enter(53091)
                MethodTrace.exit(53091)
            }

            override fun onTextChanged(editText: EditText, s: CharSequence, start: Int, before: Int, count: Int) {
                MethodTrace.enter(53092)
                MethodTrace.exit(53092)
            }

            // Runs after every edit. For example, two spaces trim to empty and keep save disabled,
            // while a space followed by A enables it.
            override fun afterChanged(editText: EditText, s: Editable) {
                MethodTrace.enter(53090)
                updateSaveEnabled(this@CreateArcAreaActivity, s.trim().isNotEmpty())
                MethodTrace.exit(53090)
            }
        })
        MethodTrace.exit(69573)
    }

    /**
     * Index 2 is the same title position that the click listener routes to saving. Enabled and
     * selected state are always set together.
     */
    private fun setSaveEnabled(isEnabled: Boolean) {
        MethodTrace.enter(69575)
        findViewById<CommonTitle>(ViewIds.edit_care_area_title).setTitleEnabled(isEnabled, 2)
        findViewById<CommonTitle>(ViewIds.edit_care_area_title).setTitleSelected(isEnabled, 2)
        MethodTrace.exit(69575)
    }

    private fun saveArea() {
        MethodTrace.enter(69576)
        val mText: ClearPasswordEditText = findViewById(ViewIds.cpt_modify_area_name)
        // The name is trimmed before both validation and sending, so leading and trailing spaces
        // never reach the request.
        val name = mText.text.toString().trim()
        // When StringHelper.stringFilter rejects the name, a toast appears, focus returns to the
        // field and no request is made.
        if (!StringHelper.stringFilter(name)) {
            showToastInfo(StringIds.common_name_invalid, 0)
            findViewById<ClearPasswordEditText>(ViewIds.cpt_modify_area_name).requestFocus()
            MethodTrace.exit(69576)
            return
        }
        // With no device, or an empty name, nothing happens and the screen stays open.
        if (deviceEntity != null && StringUtils.notNullNorEmpty(name)) {
            mPresenter.createArea(ArcCreateAreaReq(deviceEntity!!.sn, deviceEntity!!.userName, deviceEntity!!.realPwd, name))
        }
        MethodTrace.exit(69576)
    }

    public override fun setRoomSelected(isSelected: Boolean?) { //no impl
    }

    public override fun setAreaEnabled(isEnabled: Boolean?) { //no impl
    }

    public override fun showRoomInfo(roomInfo: AreaRoomBean?) {
        MethodTrace.enter(69577)
        // A non-null result is posted as an AreaRoomEntry tagged 0. The screen finishes whether or
        // not there was a result.
        roomInfo?.let {
            val eventAreaRoom = AreaRoomEntry(it, 0)
            EventBus.getDefault().post(eventAreaRoom)
        }
        finish()
        MethodTrace.exit(69577)
    }

    public override fun showRoomList() { //no impl
    }

    public override fun showAreaEmpty() { //no impl
    }

    /**
     * Only shows the offline toast, and the screen stays open.
     */
    public override fun showAreaLoading() {
        MethodTrace.enter(69578)
        showToastInfo(StringIds.mobile_common_bec_device_offline)
        MethodTrace.exit(69578)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.onWindowFocusChanged(this, hasFocus)
    }

    override fun hideAreaLoading() { //no impl
    }

    companion object {
        /**
         * Forwards to setSaveEnabled inside its own trace entry and exit. onSaveClicked below does
         * the same for saveArea.
         */
        private fun updateSaveEnabled(activity: CreateArcAreaActivity<*>, isEnabled: Boolean) {
            MethodTrace.enter(69579)
            activity.setSaveEnabled(isEnabled)
            MethodTrace.exit(69579)
        }

        private fun onSaveClicked(activity: CreateArcAreaActivity<*>) {
            MethodTrace.enter(69580)
            activity.saveArea()
            MethodTrace.exit(69580)
        }
    }
}
