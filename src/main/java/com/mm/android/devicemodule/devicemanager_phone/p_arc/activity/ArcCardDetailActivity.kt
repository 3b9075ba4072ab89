/*
 * Lets the user pick one area for a device's alarm part, confirm that choice, and add or delete
 * areas. initData reads the device, the part's short address and a flag from the bundle, then asks
 * the presenter to bind the device. Results come back through the AreaRoomView4 callbacks:
 * showAreaRooms fills the list, setAreaEnabled closes the screen after a save, and showAreaResult
 * applies a delete. Rows whose zone holds the part are flagged as selected. Tapping a row stores
 * selectedArea and enables confirm, and confirming sends everything to saveAreaRoom. initView must
 * run before bindEvent, and bindEvent before list data arrives, because later steps unwrap fields
 * set by earlier ones with !!.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.arc.module.DimenRes
import app.device.arc.module.DrawableRes
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import app.device.arc.model.AreaRoomEntry
import com.mm.android.devicemodule.devicemanager_base.contract.ArcAreaPresenter
import com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView4
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPresenter
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.ArcAreaAdapter
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcDeleteArcReq
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import diagnostics.MethodTrace

/**
 * T is only produced by the unchecked cast in initPresenter, so at runtime mPresenter is an
 * ArcPresenter whatever T is declared as.
 */
class ArcCardDetailActivity<T : ArcAreaPresenter> : BaseMvpActivity<T>(), AreaRoomView4 {

    private var deviceEntity: DeviceEntity? = null
    private var recyclerView: SwipeRecyclerView? = null
    private var adapter: ArcAreaAdapter? = null
    /**
     * Zone entries are compared against this value minus one. It stays null when the bundle has no
     * "alarmPartShortAddr" key, and it is passed unchanged to saveAreaRoom.
     */
    private var alarmPartShortAddr: Int? = null
    /**
     * Set only by a row tap in the adapter listener, never by markSelectedAreas, so confirm does
     * nothing until the user taps a row.
     */
    private var selectedArea: AreaRoomBean? = null
    /**
     * Holds the unfiltered list from showAreaRooms, disabled areas included; this list, not the
     * adapter's filtered rows, is what submitSelectedAreas sends.
     */
    private var areaList: List<AreaRoomBean>? = null
    /**
     * Stays false unless the bundle carries "fromAreaDetail"; setAreaEnabled reads it to decide on
     * the extra alarm part refresh.
     */
    private var fromAreaDetail: Boolean? = false

    private fun submitSelectedAreas() {
        MethodTrace.methodEnter(94830)
        val device = deviceEntity
        val selectedArea = this.selectedArea
        // If the device, the chosen area or a non-empty area list is missing, the confirm tap
        // silently does nothing.
        if (device != null && selectedArea != null) {
            val areas = areaList
            if (areas != null && areas.isNotEmpty()) {
                mPresenter.saveAreaRoom(
                    device,
                    areas,
                    selectedArea,
                    alarmPartShortAddr
                )
            }
        }
        MethodTrace.methodExit(94830)
    }

    /**
     * Returns only enabled areas and flags each one whose zone contains alarmPartShortAddr minus
     * one. For alarmPartShortAddr = 5, an area with zone [2, 4] is flagged, and one with zone [5]
     * is not. Flags are set on the passed beans themselves, so areaList carries them too, and they
     * are only ever set to true here, never cleared.
     */
    private fun markSelectedAreas(data: List<AreaRoomBean>?): List<AreaRoomBean> {
        MethodTrace.methodEnter(94827)
        // 仅保留可用的区域（enable=true），并在展示前同步选中态
        val resultList = mutableListOf<AreaRoomBean>()
        if (!data.isNullOrEmpty()) {
            for (bean in data) {
                if (bean.isEnable) {
                    resultList.add(bean)
                    bean?.let {
                        // alarmPartShortAddr is unwrapped only when an enabled area has a non-null
                        // zone, so it must already be set from the bundle before such data is
                        // shown.
                        if (it.zone != null && it.zone.contains(alarmPartShortAddr!!.minus(1))) {
                            it.isSelected = true
                        }
                    }
                }
            }
        }
        MethodTrace.methodExit(94827)
        return resultList
    }

    private fun initTitle() {
        MethodTrace.methodEnter(94825)
        findViewById<CommonTitle>(ViewIds.are_area_list_title)?.apply {
            initView(
                DrawableRes.mobile_common_title_back,
                StringIds.common_confirm,
                StringIds.device_arc_area_detail_move
            )
            setVisibleBottom(View.VISIBLE)
            setTextColorRight(DrawableRes.selector_mobile_common_title_right)
            // The confirm button starts disabled; onSelected in bindEvent is the only place that
            // enables it.
            setTitleEnabled2(false)
            setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
                override fun onCommonTitleClick(pos: Int) {
                    MethodTrace.methodEnter(101051)
                    // 0：左侧返回，2：右侧确认
                    when (pos) {
                        0 -> finish()
                        2 -> submitSelectedAreas()
                    }
                    MethodTrace.methodExit(101051)
                }
            })
        }
        MethodTrace.methodExit(94825)
    }

    /**
     * Position 2 is the right-hand title button; it is enabled and shown selected together, so
     * both states always match.
     */
    private fun setTitleEnabled2(enabled: Boolean) {
        MethodTrace.methodEnter(94829)
        val commonTitle = findViewById<CommonTitle>(ViewIds.are_area_list_title)
        // 控制右侧按钮可用且呈选中态
        commonTitle?.setTitleEnabled(enabled, 2)
        commonTitle?.setTitleSelected(enabled, 2)
        MethodTrace.methodExit(94829)
    }

    /**
     * Only shows a failure toast; the list is left as it was.
     */
    override fun showAreaEmpty() {
        MethodTrace.methodEnter(94835)
        showToast(StringIds.device_function_control_failed)
        MethodTrace.methodExit(94835)
    }

    /**
     * Shows the empty-area placeholder together with a fetch-failure toast.
     */
    override fun showAreaLoading() {
        MethodTrace.methodEnter(94828)
        val llNoArea = findViewById<RelativeLayout>(ViewIds.ll_no_area)
        llNoArea.visibility = View.VISIBLE
        showToast(StringIds.text_get_failed)
        MethodTrace.methodExit(94828)
    }

    override fun showAreaRooms(datas: List<AreaRoomBean>?) {
        MethodTrace.methodEnter(94826)
        // 缓存原始数据并计算选中态
        areaList = datas
        val resultList = markSelectedAreas(datas)
        // An empty filtered result, whether from null, empty or all-disabled input, shows the
        // placeholder and leaves the adapter untouched, so rows from an earlier call stay beneath
        // it.
        if (resultList.isNullOrEmpty()) {
            val llNoArea = findViewById<RelativeLayout>(ViewIds.ll_no_area)
            llNoArea.visibility = View.VISIBLE
        } else {
            val llNoArea = findViewById<RelativeLayout>(ViewIds.ll_no_area)
            llNoArea.visibility = View.GONE
            // The adapter is created in bindEvent, so this line needs bindEvent to have run first.
            adapter!!.apply {
                refreshDatas(resultList)
            }
        }
        MethodTrace.methodExit(94826)
    }

    override fun showAreaResult(isSuccess: Boolean?, pos: Int) {
        MethodTrace.methodEnter(94834)
        // Requires a non-null isSuccess and hands pos to handleDeleteResult as an adapter
        // position.
        handleDeleteResult(isSuccess!!, pos)
        MethodTrace.methodExit(94834)
    }

    override fun bindEvent() {
        MethodTrace.methodEnter(94824)
        findViewById<RoundTextView>(ViewIds.rtv_create_area).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                MethodTrace.methodEnter(76464)
                MethodTrace.clickView(v)
                // Creation is capped at 32 rows. With 31 rows it opens CreateArcAreaActivity; with
                // 32 rows, or no adapter, it shows the limit toast. With room left but no device,
                // nothing happens.
                if (adapter != null && adapter!!.dataSize < 32) {
                    if (deviceEntity != null) {
                        val bundle = Bundle()
                        bundle.putSerializable(AppConstant.DEVICE, deviceEntity)
                        goToActivity(CreateArcAreaActivity::class.java, bundle)
                    }
                } else {
                    showToast(StringIds.area_is_max)
                }
                MethodTrace.methodExit(76464)
            }
        })

        recyclerView!!.apply {
            setLayoutManager(LinearLayoutManager(this@ArcCardDetailActivity))
            setSwipeMenuCreator(menuCreator)
            setOnItemMenuClickListener(menuClickListener)
            // Inside apply, this adapter resolves to the RecyclerView's own property, so the list
            // gets its adapter here; the next line stores the same instance in the activity field.
            adapter = ArcAreaAdapter(LayoutRes.adapter_arc_area).apply {
                this@ArcCardDetailActivity.adapter = this
                setItemSelectListener(object : ArcAreaAdapter.ArcAreaSelectListener {
                    override fun onSelected(position: Int) {
                        MethodTrace.methodEnter(93922)
                        setTitleEnabled2(true)
                        // The stored bean is the adapter row at that position, so it is always one
                        // of the filtered, enabled areas.
                        selectedArea = this@ArcCardDetailActivity.adapter!!.getData(position) as AreaRoomBean
                        MethodTrace.methodExit(93922)
                    }
                })
            }
        }

        MethodTrace.methodExit(94824)
    }

    /**
     * A failed delete is ignored here. On success the row is removed and rows from pos onward are
     * rebound, so their positions stay current.
     */
    fun handleDeleteResult(isSuccess: Boolean, pos: Int) {
        MethodTrace.methodEnter(94833)
        if (isSuccess) {
            adapter!!.apply {
                removeData(pos)
                notifyItemRangeChanged(pos, dataSize)
                // 通知外部列表刷新，保持删除后数据同步
                DeviceManagerCommonEvent("refresh_arc_area_action").notifyEvent()
            }
        }

        MethodTrace.methodExit(94833)
    }

    /**
     * Row 0 never gets a delete button, and neither does a row with zone [3] or one flagged
     * selected. An unselected row at position 2 with a null or empty zone does get one. The button
     * width comes from the dp_75 dimension.
     */
    private val menuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        MethodTrace.methodEnter(101866)
        // 首项之外、未关联防区且未选中的区域才显示右侧删除按钮
        if (!(position == 0) && !((adapter?.getData(position) as AreaRoomBean).zone != null && (adapter?.getData(position) as AreaRoomBean).zone.size > 0) && !(adapter?.getData(position) as AreaRoomBean).isSelected) {
            val height = resources.getDimensionPixelSize(DimenRes.dp_75)
            val deleteItem = SwipeMenuItem(this)
                .setBackground(DrawableRes.selector_red)
                .setText(getString(StringIds.message_message_deletemsg))
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .setWidth(height)
                .setHeight(-1)
            rightMenu.addMenuItem(deleteItem)
        }
        MethodTrace.methodExit(101866)
    }

    private val menuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        MethodTrace.methodEnter(102639)
        // 收起菜单后触发删除流程，根据位置定位数据
        menuBridge.closeMenu()
        // -1：右侧菜单
        if (menuBridge.direction == -1 && deviceEntity != null) {
            // The area id is read from the swiped row, and adapterPosition goes along with the
            // request.
            mPresenter.deleteArc(
                ArcDeleteArcReq(
                    deviceEntity?.sn,
                    deviceEntity?.userName,
                    deviceEntity?.realPwd,
                    (adapter?.getData(adapterPosition) as AreaRoomBean).id
                ),
                adapterPosition
            )
        }
        MethodTrace.methodExit(102639)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

    /**
     * The area refresh is always posted and the screen always closes, whether or not the save
     * worked. The alarm part refresh is added only when the save succeeded and the screen was
     * opened with fromAreaDetail true.
     */
    override fun setAreaEnabled(isSuccess: Boolean) {
        MethodTrace.methodEnter(94832)
        if (isSuccess&&fromAreaDetail!!) {
            // 通知报警配件列表刷新
            DeviceManagerCommonEvent("refresh_arc_detail_alarm_part_list_action").notifyEvent()
        }
        // 通知区域列表刷新
        DeviceManagerCommonEvent("refresh_arc_area_action").notifyEvent()
        finish()
        MethodTrace.methodExit(94832)
    }

    override fun hideAreaDialog() {
        MethodTrace.methodEnter(94836)
        showToastInfo(StringIds.mobile_common_bec_device_offline)
        MethodTrace.methodExit(94836)
    }

    override fun refreshAreaRooms() {
        MethodTrace.methodEnter(94831)
        showToast(StringIds.device_function_control_failed)
        MethodTrace.methodExit(94831)
    }

    override fun initData() {
        MethodTrace.methodEnter(94823)
        // Only fields whose key is present are set. Without a device, bindArcDevice is never
        // called and the create and confirm actions stay inert.
        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            deviceEntity = bundle.getSerializable(AppConstant.DEVICE) as DeviceEntity?
            deviceEntity?.let {
                mPresenter.bindArcDevice(ArcDeviceReq(it.sn, it.userName, it.realPwd))
            }
        }
        if (bundle != null && bundle.containsKey("alarmPartShortAddr")) {
            alarmPartShortAddr = bundle.getInt("alarmPartShortAddr")
        }

        if (bundle != null && bundle.containsKey("fromAreaDetail")) {
            fromAreaDetail = bundle.getBoolean("fromAreaDetail")
        }
        MethodTrace.methodExit(94823)
    }

    override fun initLayout() {
        MethodTrace.methodEnter(94821)
        setContentView(LayoutRes.activity_arc_card_detail)
        MethodTrace.methodExit(94821)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initPresenter() {
        MethodTrace.methodEnter(94820)
        // The cast to T is unchecked, and this activity is passed for both constructor arguments.
        mPresenter = ArcPresenter<com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView4, com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcDeviceModel2>(this, this) as T
        MethodTrace.methodExit(94820)
    }

    override fun initView() {
        MethodTrace.methodEnter(94822)
        recyclerView = findViewById(ViewIds.rv)
        initTitle()
        MethodTrace.methodExit(94822)
    }

    /**
     * Delivered on the main thread. Only events with index 0 and a non-null room are appended, and
     * the appended room skips the enable filter and selection marking in markSelectedAreas.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AreaRoomEntry) {
        MethodTrace.methodEnter(94819)
        val room = event.room
        if (room != null && event.index == 0) {
            adapter!!.apply {
                appendData(room)
            }
        }
        MethodTrace.methodExit(94819)
    }


}
