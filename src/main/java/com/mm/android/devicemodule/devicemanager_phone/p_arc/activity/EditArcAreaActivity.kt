/*
 * Screen for renaming, creating or deleting one area of a device, configured from launch bundle
 * keys: the device, a create_new_area flag, the area being edited and the list of all areas. A
 * save click runs saveArea. For a new area, it asks the AreaPresenter to create the area. For an
 * existing area, it renames the bean in memory and sends bindRoom, remembering the old name so
 * restoreAreaName can roll it back when the presenter calls showAreaLoading or showAreaEmpty.
 * Deleting goes through a confirmation dialog and is refused while any listed area is enabled in
 * one of two modes. The result callbacks post an AreaRoomEntry on the EventBus and close the
 * screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import diagnostics.MethodTrace
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import app.device.arc.model.AreaRoomEntry
import com.mm.android.devicemodule.devicemanager_base.contract.AreaCreatePresenter
import com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView2
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AreaPresenter
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.entity.arc.ArcCreateAreaReq
import com.mm.android.mobilecommon.entity.arc.ArcDeleteArcReq
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.utils.GateWayNameInputFilter
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.ClearEditText
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView
import org.greenrobot.eventbus.EventBus

class EditArcAreaActivity<T : AreaCreatePresenter>: BaseMvpActivity<T>(), AreaRoomView2 {
    private var deviceEntity: DeviceEntity? = null
    /**
     * Set only from the create_new_area bundle flag. When true, save creates an area instead of
     * renaming one, and the delete row is hidden.
     */
    private var createNewArea = false
    private var areaRoomBean: AreaRoomBean? = null
    /**
     * Holds every area from the bundle. hasNoEnabledRooms dereferences it with !!, so a delete
     * attempt needs the allAreaDatas key to have been supplied.
     */
    private var allAreaDatas: ArrayList<AreaRoomBean>? = null
    /**
     * Holds the bean's name from before an unconfirmed rename. It is non-null only between
     * updateAreaName sending bindRoom and restoreAreaName clearing it.
     */
    private var previousAreaName: String? = null

    /**
     * Static forwarders that the anonymous listeners below call. Each one takes the activity
     * explicitly and reaches its private members or fields.
     */
    companion object {
        private fun canDeleteArea(activity: EditArcAreaActivity<*>): Boolean {
            MethodTrace.enter(70483)
            val b: Boolean = activity.hasNoEnabledRooms()
            MethodTrace.exit(70483)
            return b
        }

        private fun isCreatingNewArea(activity: EditArcAreaActivity<*>): Boolean {
            MethodTrace.enter(70482)
            val b: Boolean = activity.isNewArea()
            MethodTrace.exit(70482)
            return b
        }

        private fun onSaveClicked(activity: EditArcAreaActivity<*>) {
            MethodTrace.enter(70484)
            activity.saveArea()
            MethodTrace.exit(70484)
        }

        private fun getAreaRoomBean(activity: EditArcAreaActivity<*>): AreaRoomBean? {
            return activity.areaRoomBean
        }

        private fun getDeviceEntity(activity: EditArcAreaActivity<*>): DeviceEntity? {
            return activity.deviceEntity
        }

        private fun getPresenter(activity: EditArcAreaActivity<*>): AreaCreatePresenter {
            return activity.mPresenter
        }
    }

    override fun initLayout() {
        MethodTrace.enter(70466)
        setContentView(LayoutRes.activity_create_arc_area)
        MethodTrace.exit(70466)
    }

    public override fun initView() {
        MethodTrace.enter(70467)
        initTitleBar()
        MethodTrace.exit(70467)
    }

    private fun initTitleBar() {
        MethodTrace.enter(70471)
        findViewById<CommonTitle>(ViewIds.create_care_area_title).initView(DrawableRes2.mobile_common_title_back, StringIds.common_save, StringIds.device_arc_area_setting)
        findViewById<CommonTitle>(ViewIds.create_care_area_title).setVisibleBottom(View.VISIBLE)
        findViewById<CommonTitle>(ViewIds.create_care_area_title).setTextColorRight(DrawableRes2.selector_mobile_common_title_right)
        // Unlike the create screen, save starts enabled here, and no text watcher toggles it.
        setSaveEnabled(true)
        findViewById<CommonTitle>(ViewIds.create_care_area_title).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            public override fun onCommonTitleClick(index: Int) {
                MethodTrace.enter(100776)
                // Position 0 closes the screen without saving, and position 2 saves. Other
                // positions are ignored.
                when (index) {
                    0 -> {
                        finish()
                    }
                    2 -> {
                        onSaveClicked(this@EditArcAreaActivity)
                    }
                }
                MethodTrace.exit(100776)
            }
        })
        MethodTrace.exit(70471)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initPresenter() {
        MethodTrace.enter(70468)
        mPresenter = AreaPresenter<com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView2, com.mm.android.devicemodule.devicemanager_base.mvp.model.IArcAreaModel>(this, this) as T
        MethodTrace.exit(70468)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun initData() {
        // Looks up views, so it needs the content view from initLayout to be set already.
        MethodTrace.enter(70469)
        if (bundle != null && bundle!!.containsKey(AppConstant.DEVICE)) {
            deviceEntity = bundle!!.getSerializable(AppConstant.DEVICE) as DeviceEntity?
        }
        if (bundle != null && bundle!!.containsKey("create_new_area")) {
            createNewArea = bundle!!.getBoolean("create_new_area")
            // For a new area, the whole delete row is hidden.
            if (isNewArea()) {
                findViewById<RelativeLayout>(ViewIds.rl_delete).visibility = View.GONE
            }
        }
        if (bundle != null && bundle!!.containsKey("arcArea")) {
            areaRoomBean = bundle!!.getSerializable("arcArea") as AreaRoomBean?
            if (areaRoomBean != null) {
                findViewById<ClearEditText>(ViewIds.tv_area_name).setText(areaRoomBean!!.name)
                // An area with id 0 also loses the delete row, independent of the create flag.
                if (areaRoomBean!!.id == 0) {
                    findViewById<RelativeLayout>(ViewIds.rl_delete).visibility = View.GONE
                }
                // An area that still has zones keeps the row visible, but its delete button is
                // disabled.
                if (areaRoomBean!!.zone != null && areaRoomBean!!.zone.size > 0) {
                    findViewById<RoundTextView>(ViewIds.rtv_delete_area).isEnabled = false
                }
            }
        }
        if (bundle != null && bundle!!.containsKey("allAreaDatas")) {
            // The cast is unchecked for element types. A non-list value fails here with
            // ClassCastException, while wrong elements would only fail later, in
            // hasNoEnabledRooms.
            allAreaDatas = bundle!!.getSerializable("allAreaDatas") as ArrayList<AreaRoomBean>?
        }
        MethodTrace.exit(70469)
    }

    public override fun bindEvent() {
        MethodTrace.enter(70470)
        findViewById<RoundTextView>(ViewIds.rtv_delete_area).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                MethodTrace.enter(78984)
                MethodTrace.onViewClick(v)
                // Clicks do nothing without a device or while creating a new area. Otherwise,
                // deletion is offered only when no listed area is enabled in one of the modes that
                // hasNoEnabledRooms checks.
                if (getDeviceEntity(this@EditArcAreaActivity) != null && !isCreatingNewArea(this@EditArcAreaActivity)) {
                    if (canDeleteArea(this@EditArcAreaActivity)) {
                        val builder: CommonAlertDialog.Builder = CommonAlertDialog.Builder(this@EditArcAreaActivity)
                        builder.setMessage(StringIds.common_msg_del_confirm)
                        builder.setPositiveButton(StringIds.common_confirm, object : CommonAlertDialog.OnClickListener {
                            public override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                                MethodTrace.enter(75457)
                                // Sends the device credentials together with the edited area's id.
                                // areaRoomBean must be non-null here, or !! throws.
                                getPresenter(this@EditArcAreaActivity).deleteArc(ArcDeleteArcReq(getDeviceEntity(this@EditArcAreaActivity)!!.sn, getDeviceEntity(this@EditArcAreaActivity)!!.userName, getDeviceEntity(this@EditArcAreaActivity)!!.realPwd, getAreaRoomBean(this@EditArcAreaActivity)!!.id))
                                MethodTrace.exit(75457)
                            }
                        }).setNegativeButton(StringIds.common_cancel, CancelClickListener.CANCEL_LISTENER).show()
                    } else {
                        // Shown instead of the dialog when some area is still enabled in one of
                        // those modes.
                        showToastInfo(StringIds.defence_is_setting_please_dis)
                    }
                }
                MethodTrace.exit(78984)
            }
        })
        // Name input passes GateWayNameInputFilter and then a 31-character cap, one character more
        // than the create screen allows.
        findViewById<ClearEditText>(ViewIds.tv_area_name).filters = arrayOf<InputFilter>(GateWayNameInputFilter(), InputFilter.LengthFilter(31))
        MethodTrace.exit(70470)
    }

    public override fun showAreaLoading() {
        MethodTrace.enter(70479)
        // Rolls back any pending in-memory rename before showing the offline toast. The screen
        // stays open.
        restoreAreaName()
        showToastInfo(StringIds.mobile_common_bec_device_offline)
        MethodTrace.exit(70479)
    }

    public override fun showRoomInfo(roomInfo: AreaRoomBean) {
        MethodTrace.enter(70473)
        // The result is posted tagged 0, and the screen closes.
        val eventAreaRoom: AreaRoomEntry = AreaRoomEntry(roomInfo, 0)
        EventBus.getDefault().post(eventAreaRoom)
        finish()
        MethodTrace.exit(70473)
    }

    public override fun showRoomList() {
        MethodTrace.enter(70475)
        showToast(StringIds.device_function_control_failed)
        MethodTrace.exit(70475)
    }

    public override fun setRoomSelected(isSelected: Boolean?) {
        MethodTrace.enter(70476)
        // A null flag makes !! throw. Only true posts the edited bean tagged 1, and the screen
        // finishes either way.
        if (isSelected!!) {
            val eventAreaRoom: AreaRoomEntry = AreaRoomEntry(areaRoomBean, 1)
            EventBus.getDefault().post(eventAreaRoom)
        }
        finish()
        MethodTrace.exit(70476)
    }

    public override fun setAreaEnabled(isEnabled: Boolean?) {
        MethodTrace.enter(70474)
        // Same pattern as setRoomSelected, but the posted entry is tagged -1.
        if (isEnabled!!) {
            val eventAreaRoom: AreaRoomEntry = AreaRoomEntry(areaRoomBean, -1)
            EventBus.getDefault().post(eventAreaRoom)
        }
        finish()
        MethodTrace.exit(70474)
    }

    public override fun showAreaEmpty() {
        restoreAreaName()
    }

    /**
     * Example: renaming Hall to Office stores Hall in previousAreaName and sets the bean to
     * Office. A rollback puts Hall back and clears the field, so a second call changes nothing.
     */
    private fun restoreAreaName() {
        val oldName: String? = previousAreaName
        if (oldName != null) {
            areaRoomBean?.name = oldName
            previousAreaName = null
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.onWindowFocusChanged(this, hasFocus)
    }

    override fun hideAreaLoading() { //no impl
    }

    private fun updateAreaName(areaName: String) {
        MethodTrace.enter(70478)
        // New areas go straight to createArea. The deviceEntity !! holds because saveArea calls
        // this only when a device is present.
        if (isNewArea()) {
            mPresenter.createArea(ArcCreateAreaReq(deviceEntity!!.sn, deviceEntity!!.userName, deviceEntity!!.realPwd, areaName))
        } else {
            // The comparison uses the untrimmed text from saveArea, so Hall with a trailing space
            // counts as a change and is sent. An identical name just closes the screen without any
            // request.
            if (areaName != areaRoomBean!!.name) {
                // The bean is renamed before the request completes, so its old name is kept for
                // restoreAreaName.
                previousAreaName = areaRoomBean!!.name
                areaRoomBean!!.name = areaName
                val areaReq: ArcDeviceReq = ArcDeviceReq(deviceEntity!!.sn, deviceEntity!!.userName, deviceEntity!!.realPwd)
                mPresenter.bindRoom(areaReq, areaRoomBean)
            } else {
                finish()
            }
        }
        MethodTrace.exit(70478)
    }

    private fun hasNoEnabledRooms(): Boolean {
        MethodTrace.enter(70480)
        // Returns false at the first area that is enabled and whose mode equals either literal,
        // ignoring case. Returns true when none match or the list is empty. A null element makes
        // !! throw.
        val it: Iterator<AreaRoomBean> = allAreaDatas!!.iterator()
        while (it.hasNext()) {
            val roomBean: AreaRoomBean? = it.next()
            if (roomBean!!.isEnable && ("p1".equals(roomBean.mode, ignoreCase = true) || "T".equals(roomBean.mode, ignoreCase = true))) {
                MethodTrace.exit(70480)
                return false
            }
        }
        MethodTrace.exit(70480)
        return true
    }

    private fun isNewArea(): Boolean {
        return createNewArea
    }

    private fun saveArea() {
        MethodTrace.enter(70477)
        val mText: ClearEditText = findViewById(ViewIds.tv_area_name)
        // Only the emptiness check uses the trimmed text. The untrimmed name is what
        // updateAreaName compares and sends.
        val name: String = mText.text.toString()
        if (TextUtils.isEmpty(name.trim())) {
            showToastInfo(StringIds.device_soft_ap_step8_device_name_null, 0)
            findViewById<ClearEditText>(ViewIds.tv_area_name).requestFocus()
            MethodTrace.exit(70477)
            return
        }
        // Without a device, the screen just closes. Any name that gets past the trim check above
        // is non-empty, so notNullNorEmpty always passes here.
        if (deviceEntity != null && StringUtils.notNullNorEmpty(name)) {
            updateAreaName(name)
        } else {
            finish()
        }
        MethodTrace.exit(70477)
    }

    private fun setSaveEnabled(isEnabled: Boolean) {
        MethodTrace.enter(70472)
        // Index 2 matches the save position in the title click listener.
        findViewById<CommonTitle>(ViewIds.create_care_area_title).setTitleEnabled(isEnabled, 2)
        findViewById<CommonTitle>(ViewIds.create_care_area_title).setTitleSelected(isEnabled, 2)
        MethodTrace.exit(70472)
    }
}
