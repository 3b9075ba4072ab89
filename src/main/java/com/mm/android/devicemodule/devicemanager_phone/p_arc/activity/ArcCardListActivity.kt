/*
 * Shows an alarm device's enabled areas in a swipeable list. The user picks one as the target for
 * an alarm part and submits it, and can delete empty areas by swiping. initData reads three bundle
 * extras: the device, the part's short address and the fromAreaDetail flag. The device starts a
 * presenter load, and its list arrives in showAreaRooms. Tapping a row enables the title's confirm
 * item, which sends the full list and the chosen area to saveAreaRoom. Delete requests carry the
 * adapter position, so showAreaResult can remove that same row and post a refresh event.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import diagnostics.MethodTrace
import app.device.arc.module.DimenRes
import app.ui.strings.DrawableRes2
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
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArcCardListActivity<T : ArcAreaPresenter> : BaseMvpActivity<T>(), AreaRoomView4 {
    /**
     * Set from the bundle in initData; while it is null, submit, create and delete taps all do
     * nothing.
     */
    private var deviceEntity: DeviceEntity? = null

    private var swipeRecyclerView: SwipeRecyclerView? = null
    private var areaAdapter: ArcAreaAdapter? = null

    /**
     * Short address of the part being placed; filterEnabledAreas compares zone entries against
     * this value minus one, and saveAreaRoom receives it unchanged.
     */
    private var alarmPartShortAddr: Int? = null
    /**
     * Set only when a row is tapped; submitArea does nothing while it is null.
     */
    private var selectedArea: AreaRoomBean? = null
    /**
     * Full list from the presenter, disabled areas included; submitArea sends this list, not just
     * the enabled rows on screen.
     */
    private var areaList: List<AreaRoomBean>? = null

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Stays false when the bundle lacks the extra, so setAreaEnabled then skips the alarm-part
     * refresh event.
     */
    private var fromAreaDetail: Boolean? = false

    private fun submitArea() {
        MethodTrace.enter(94156)
        // All three inputs must be present and the list non-empty; otherwise the confirm tap is
        // silently ignored.
        if (deviceEntity != null && selectedArea != null && areaList != null && !areaList!!.isEmpty()) {
            mPresenter.saveAreaRoom(deviceEntity, areaList, selectedArea, alarmPartShortAddr)
        }
        MethodTrace.exit(94156)
    }

    /**
     * Builds a new list of enabled areas only, and as a side effect marks each enabled area
     * selected when its zone list holds alarmPartShortAddr - 1. For example, with
     * alarmPartShortAddr 5 an area whose zone is [4, 7] is marked selected. Disabled areas are
     * dropped and never marked, and null or empty input gives an empty list.
     */
    private fun filterEnabledAreas(areaList: List<AreaRoomBean>?): MutableList<AreaRoomBean> {
        MethodTrace.enter(94153)
        val enabledList = ArrayList<AreaRoomBean>()
        if (areaList != null && !areaList.isEmpty()) {
            for (area in areaList) {
                if (area.isEnable) {
                    enabledList.add(area)
                    if (area != null && area.zone != null) {
                        // The !! requires alarmPartShortAddr to be set whenever an enabled area
                        // carries a zone list.
                        if (area.zone.contains(alarmPartShortAddr!! - 1)) {
                            area.isSelected = true
                        }
                    }
                }
            }
        }
        MethodTrace.exit(94153)
        return enabledList
    }

    private fun initTitle() {
        MethodTrace.enter(94151)
        (findViewCached(ViewIds.are_area_list_title) as CommonTitle)
            .initView(DrawableRes2.mobile_common_title_back, StringIds.common_confirm, StringIds.device_arc_area_detail_move)
        (findViewCached(ViewIds.are_area_list_title) as CommonTitle).setVisibleBottom(View.VISIBLE)
        (findViewCached(ViewIds.are_area_list_title) as CommonTitle)
            .setTextColorRight(DrawableRes2.selector_mobile_common_title_right)
        // Confirm starts disabled and is turned on only by a row selection in bindEvent.
        updateTitleState(false)
        (findViewCached(ViewIds.are_area_list_title) as CommonTitle)
            .setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
                override fun onCommonTitleClick(index: Int) {
                    MethodTrace.enter(96805)
                    // Index 2 is the same title position that updateTitleState enables and
                    // selects; other indices are ignored.
                    when (index) {
                        0 -> finish()
                        2 -> submitArea()
                    }
                    MethodTrace.exit(96805)
                }
            })
        MethodTrace.exit(94151)
    }

    /**
     * Enabled and selected states of title item 2 are set together so its look matches whether it
     * reacts.
     */
    private fun updateTitleState(state: Boolean) {
        MethodTrace.enter(94155)
        (findViewCached(ViewIds.are_area_list_title) as CommonTitle).setTitleEnabled(state, 2)
        (findViewCached(ViewIds.are_area_list_title) as CommonTitle).setTitleSelected(state, 2)
        MethodTrace.exit(94155)
    }

    /**
     * Only shows a control-failed toast; the list and panels are left unchanged.
     */
    override fun showAreaEmpty() {
        MethodTrace.enter(94161)
        showToast(StringIds.device_function_control_failed)
        MethodTrace.exit(94161)
    }

    /**
     * Reveals the empty-area panel and shows a load-failed toast.
     */
    override fun showAreaLoading() {
        MethodTrace.enter(94154)
        (findViewCached(ViewIds.ll_no_area) as RelativeLayout).visibility = View.VISIBLE
        showToast(StringIds.text_get_failed)
        MethodTrace.exit(94154)
    }

    /**
     * Needs bindEvent to have created areaAdapter. When no area is enabled, the empty panel is
     * shown and the adapter keeps whatever rows it had before.
     */
    override fun showAreaRooms(areaList: List<AreaRoomBean>?) {
        MethodTrace.enter(94152)
        this.areaList = areaList
        val enabledList = filterEnabledAreas(areaList)
        if (enabledList.isNotEmpty()) {
            (findViewCached(ViewIds.ll_no_area) as RelativeLayout).visibility = View.GONE
            areaAdapter!!.refreshDatas(enabledList)
        } else {
            (findViewCached(ViewIds.ll_no_area) as RelativeLayout).visibility = View.VISIBLE
        }
        MethodTrace.exit(94152)
    }

    override fun showAreaResult(result: Boolean, position: Int) {
        MethodTrace.enter(94160)
        // The position is the one passed to deleteArc from the swipe menu.
        removeAreaItem(result, position)
        MethodTrace.exit(94160)
    }

    /**
     * Needs swipeRecyclerView from initView. The adapter created here must exist before any
     * presenter result or posted room event arrives, since those paths use it with !!.
     */
    override fun bindEvent() {
        MethodTrace.enter(94150)
        (findViewCached(ViewIds.rtv_create_area) as RoundTextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodTrace.enter(71290)
                MethodTrace.trackClick(v)
                // Creation is refused once the list holds 32 or more rows, and also while the
                // adapter is missing; both cases show the same limit toast.
                if (areaAdapter != null && areaAdapter!!.dataSize >= 32) {
                    showToast(StringIds.area_is_max)
                } else if (areaAdapter == null) {
                    showToast(StringIds.area_is_max)
                } else {
                    // With no device the tap does nothing.
                    if (deviceEntity != null) {
                        val bundle = Bundle()
                        bundle.putSerializable(AppConstant.DEVICE, deviceEntity)
                        goToActivity(CreateArcAreaActivity::class.java, bundle)
                    }
                }
                MethodTrace.exit(71290)
            }
        })
        swipeRecyclerView!!.setLayoutManager(LinearLayoutManager(this))
        swipeRecyclerView!!.setSwipeMenuCreator(menuCreator)
        swipeRecyclerView!!.setOnItemMenuClickListener(menuClickListener)

        areaAdapter = ArcAreaAdapter(LayoutRes.adapter_arc_area)
        swipeRecyclerView!!.setAdapter(areaAdapter)

        areaAdapter!!.setItemSelectListener(object : ArcAreaAdapter.ArcAreaSelectListener {
            override fun onSelected(position: Int) {
                MethodTrace.enter(49240)
                updateTitleState(true)
                // Nothing in this class clears the selection or disables confirm again once a row
                // has been tapped.
                selectedArea = areaAdapter!!.getData(position) as AreaRoomBean
                MethodTrace.exit(49240)
            }
        })
        MethodTrace.exit(94150)
    }

    /**
     * Offers a delete item for areas that hold no zones and are not selected.
     */
    private val menuCreator = object : SwipeMenuCreator {
        // Row 0 never gets a menu, and neither does an area with a non-empty zone list or one
        // marked selected. Every other row gets one red delete item on the right, sized by the
        // dp_75 dimension and as tall as the row.
        override fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int) {
            MethodTrace.enter(76399)
            if (position == 0) {
                MethodTrace.exit(76399)
                return
            }
            if ((areaAdapter!!.getData(position) as AreaRoomBean)
                    .zone != null && (areaAdapter!!.getData(position) as AreaRoomBean)
                    .zone.size > 0
            ) {
                MethodTrace.exit(76399)
                return
            }
            if ((areaAdapter!!.getData(position) as AreaRoomBean)
                    .isSelected
            ) {
                MethodTrace.exit(76399)
                return
            }
            val btnHeight = resources.getDimensionPixelSize(DimenRes.dp_75)
            rightMenu.addMenuItem(SwipeMenuItem(this@ArcCardListActivity)
                .setBackground(DrawableRes2.selector_red)
                .setText(getString(StringIds.message_message_deletemsg))
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .setWidth(btnHeight)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT))
            MethodTrace.exit(76399)
        }
    }

    private val menuClickListener = object : OnItemMenuClickListener {
        override fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
            MethodTrace.enter(102133)
            menuBridge.closeMenu()
            val direction = menuBridge.direction
            // Deletion is requested only for direction -1 and only with a device. The request uses
            // the device's sn, userName and realPwd plus the row's area id.
            if (direction == -1 && deviceEntity != null) {
                mPresenter.deleteArc(ArcDeleteArcReq(deviceEntity!!.sn, deviceEntity!!.userName, deviceEntity!!.realPwd, (areaAdapter!!.getData(adapterPosition) as AreaRoomBean).id), adapterPosition)
            }
            MethodTrace.exit(102133)
        }
    }

    /**
     * Acts only when result is true. It then rebinds from the removed index onward so the rows
     * that moved up refresh. For example, removing index 2 from 5 rows leaves 4, so
     * notifyItemRangeChanged gets start 2 and count 4.
     */
    fun removeAreaItem(result: Boolean, index: Int) {
        MethodTrace.enter(94159)
        if (result) {
            areaAdapter!!.removeData(index)
            areaAdapter!!.notifyItemRangeChanged(index, areaAdapter!!.dataSize)
            DeviceManagerCommonEvent("refresh_arc_area_action").notifyEvent()
        }
        MethodTrace.exit(94159)
    }

    /**
     * Always posts the area refresh event and closes the page. The alarm-part refresh event is
     * added only when fromPage is true and fromAreaDetail was set true in the bundle.
     */
    override fun setAreaEnabled(fromPage: Boolean) {
        MethodTrace.enter(94158)
        if (fromPage && fromAreaDetail!!) {
            DeviceManagerCommonEvent("refresh_arc_detail_alarm_part_list_action").notifyEvent()
        }
        DeviceManagerCommonEvent("refresh_arc_area_action").notifyEvent()
        finish()
        MethodTrace.exit(94158)
    }

    override fun hideAreaDialog() {
        MethodTrace.enter(94162)
        // Shows the device-offline message as an info toast.
        showToastInfo(StringIds.mobile_common_bec_device_offline)
        MethodTrace.exit(94162)
    }

    override fun refreshAreaRooms() {
        MethodTrace.enter(94157)
        // Same control-failed toast as showAreaEmpty.
        showToast(StringIds.device_function_control_failed)
        MethodTrace.exit(94157)
    }

    /**
     * Each extra is read only if present. The presenter load starts before alarmPartShortAddr and
     * fromAreaDetail are read further down.
     */
    override fun initData() {
        MethodTrace.enter(94149)
        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            deviceEntity = bundle.getSerializable(AppConstant.DEVICE) as DeviceEntity?
            if (deviceEntity != null) {
                mPresenter.bindArcDevice(ArcDeviceReq(deviceEntity!!.sn, deviceEntity!!.userName, deviceEntity!!.realPwd))
            }
        }

        if (bundle != null && bundle.containsKey("alarmPartShortAddr")) {
            alarmPartShortAddr = bundle.getInt("alarmPartShortAddr")
        }

        if (bundle != null && bundle.containsKey("fromAreaDetail")) {
            fromAreaDetail = bundle.getBoolean("fromAreaDetail")
        }
        MethodTrace.exit(94149)
    }

    override fun initLayout() {
        MethodTrace.enter(94147)
        setContentView(LayoutRes.activity_arc_card_list)
        MethodTrace.exit(94147)
    }

    override fun initPresenter() {
        MethodTrace.enter(94146)
        // Unchecked cast of the concrete presenter to the activity's type parameter T.
        mPresenter = ArcPresenter<com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView4, com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcDeviceModel2>(this, this) as T
        MethodTrace.exit(94146)
    }

    override fun initView() {
        MethodTrace.enter(94148)
        // Must run before bindEvent, which dereferences swipeRecyclerView with !!.
        swipeRecyclerView = findViewById(ViewIds.rv) as SwipeRecyclerView
        initTitle()
        MethodTrace.exit(94148)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AreaRoomEntry) {
        MethodTrace.enter(94145)
        // Rooms are appended only when the event's index is 0 and its room is non-null; other
        // events are dropped.
        if (event.room != null && event.index == 0) {
            areaAdapter!!.appendData(event.room)
        }
        MethodTrace.exit(94145)
    }

    /**
     * Caches each lookup by id. A null result is stored too, but because null reads as a miss,
     * findViewById is tried again on the next call.
     */
    fun findViewCached(viewId: Int): View? {
        MethodTrace.enter(94166)
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view: View? = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!!.put(viewId, view)
        }
        MethodTrace.exit(94166)
        return view
    }

    /**
     * Platform focus handling runs first, then the change is reported to MethodTrace.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }
}
