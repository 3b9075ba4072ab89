/*
 * Shows a device's enabled areas so the user can pick one to move an alarm part into, delete an
 * empty area by swiping, or open the area-creation screen. initData reads the device, short
 * address and origin flag from the bundle and asks the presenter for the device's areas. The
 * RoomView callbacks then drive the screen: showRooms fills the list, setEnabled ends a move, and
 * showStatus removes a deleted row. Selecting a row stores selectedArea and enables the title's
 * confirm button, which calls submitMove. Rooms created elsewhere arrive as EventBus AreaRoomEntry
 * events on the main thread.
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
import com.mm.android.devicemodule.devicemanager_base.contract.ArcDevicePresenter
import com.mm.android.devicemodule.devicemanager_base.contract.RoomView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcDevicePresenter2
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

/**
 * @function 区域列表
 */
class ArcAreaListActivity<T : ArcDevicePresenter> : BaseMvpActivity<T>(), RoomView {

    /**
     * Its sn, userName and realPwd build the add and delete requests, and the whole entity goes to
     * saveRoomDevice; when it is null, the requests, deletion, moving and creation are all
     * skipped.
     */
    private var deviceEntity: DeviceEntity? = null
    private var recyclerView:  SwipeRecyclerView? = null
    private var areaAdapter: ArcAreaAdapter? = null

    /**
     * This is the short address of the alarm part being moved. filterEnabledAreas compares it
     * minus one with the zone entries, and submitMove passes it unchanged.
     */
    private var alarmPartAddr: Int? = null
    private var selectedArea: AreaRoomBean? = null  //移动区域选中项
    /**
     * This is the unfiltered list from showRooms, disabled rooms included; it goes whole to
     * saveRoomDevice, not only the rows shown.
     */
    private var areaList: List<AreaRoomBean>? = null
    /**
     * It stays false unless the bundle carries "fromAreaDetail", and setEnabled uses it to decide
     * whether to post the extra detail refresh.
     */
    private var fromAreaDetail: Boolean? = false

    /**
     * 列表侧边按钮
     */
    private val swipeMenuCreator = object : SwipeMenuCreator {
        // Row 0 never gets a menu. A row whose zone list is non-empty returns early with no menu.
        // Any other row gets a delete item only while unselected. For example, row 3 with zone [4]
        // gets nothing, while row 3 with an empty or null zone and isSelected false gets the red
        // delete button.
        override fun onCreateMenu(leftMenu: SwipeMenu?, rightMenu: SwipeMenu, position: Int) {
            MethodTrace.enter(96069)
            if (position != 0 && (areaAdapter!!.getData(position) as AreaRoomBean).zone?.size ?: 0 > 0) {
                MethodTrace.exit(96069)
                return
            }
            if (position != 0 && !(areaAdapter!!.getData(position) as AreaRoomBean).isSelected) {
                val width = resources.getDimensionPixelSize(DimenRes.dp_75)
                rightMenu.addMenuItem(SwipeMenuItem(this@ArcAreaListActivity)
                    .setBackground(DrawableRes2.selector_red)
                    .setText(getString(StringIds.message_message_deletemsg))
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT))
            }
            MethodTrace.exit(96069)
        }
    }

    /**
     * 列表侧边按钮点击回调
     */
    private val menuItemClickListener = object : OnItemMenuClickListener {
        // Only direction -1 leads to deleteArc. The row position is passed along so that
        // showStatus can later remove the same row.
        override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
            MethodTrace.enter(102695)
            menuBridge.closeMenu()
            val direction = menuBridge.getDirection() // 左侧菜单还是右侧菜单。
            if (direction == -1 && deviceEntity != null) {
                // 点击删除按钮
                mPresenter.deleteArc(ArcDeleteArcReq(deviceEntity!!.sn, deviceEntity!!.userName, deviceEntity!!.realPwd, (areaAdapter!!.getData(position) as AreaRoomBean).id), position)
            }
            MethodTrace.exit(102695)
        }
    }

    override fun initData() {
        MethodTrace.enter(62264)
        // The area request is sent only when a device is present, so without one the list stays
        // empty.
        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            deviceEntity = bundle.getSerializable(AppConstant.DEVICE) as DeviceEntity?
            if (deviceEntity != null) {
                mPresenter.addDevice(ArcDeviceReq(deviceEntity!!.sn, deviceEntity!!.userName, deviceEntity!!.realPwd))
            }
        }
        if (bundle != null && bundle.containsKey("alarmPartShortAddr")) {
            alarmPartAddr = bundle.getInt("alarmPartShortAddr")
        }
        if (bundle != null && bundle.containsKey("fromAreaDetail")) {
            fromAreaDetail = bundle.getBoolean("fromAreaDetail")
        }
        MethodTrace.exit(62264)
    }

    override fun initLayout() {
        MethodTrace.enter(62261)
        setContentView(LayoutRes.activity_arc_area_list)
        MethodTrace.exit(62261)
    }

    override fun initPresenter() {
        MethodTrace.enter(62260)
        // This is an unchecked cast to T; it would fail at runtime if T were not satisfied by
        // ArcDevicePresenter2.
        mPresenter = ArcDevicePresenter2<com.mm.android.devicemodule.devicemanager_base.contract.RoomView, com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcAlarmModel>(this, this) as T
        MethodTrace.exit(62260)
    }

    override fun initView() {
        MethodTrace.enter(62262)
        recyclerView = findViewById(ViewIds.rv)
        initTitle()
        MethodTrace.exit(62262)
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        MethodTrace.enter(62266)
        // The title's click positions are 0 for the back icon and 2 for the confirm text, which
        // match the when branches below and the index passed in updateTitleState.
        findViewById<CommonTitle>(ViewIds.are_area_list_title).initView(DrawableRes2.mobile_common_title_back, StringIds.common_confirm, StringIds.device_arc_area_detail_move)
        findViewById<CommonTitle>(ViewIds.are_area_list_title).setVisibleBottom(View.VISIBLE)
        findViewById<CommonTitle>(ViewIds.are_area_list_title).setTextColorRight(DrawableRes2.selector_mobile_common_title_right)
        //默认不可点击
        updateTitleState(false)
        findViewById<CommonTitle>(ViewIds.are_area_list_title).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(position: Int) {
                MethodTrace.enter(92462)
                when (position) {
                    0 -> {
                        finish()
                    }

                    2 -> {
                        //点击确定
                        submitMove()
                    }
                    else -> {}
                }
                MethodTrace.exit(92462)
            }
        })
        MethodTrace.exit(62266)
    }

    /**
     * 移动区域
     */
    private fun submitMove() {
        MethodTrace.enter(62271)
        val targetAddr = alarmPartAddr
        // A move is submitted only when a device, a selected area and a non-empty received list
        // all exist; targetAddr may still be null.
        if (deviceEntity != null && selectedArea != null && areaList?.isNotEmpty() == true) {
            mPresenter.saveRoomDevice(deviceEntity!!, areaList!!, selectedArea!!, targetAddr)
        }
        MethodTrace.exit(62271)
    }

    /**
     * 防区返回的区域中，有些是被禁用掉的，需要将它从列表中剔除
     */
    private fun filterEnabledAreas(rooms: List<AreaRoomBean>?): List<AreaRoomBean> {
        MethodTrace.enter(62268)
        //将禁用的剔除掉
        val roomToShow = ArrayList<AreaRoomBean>()
        // Null or empty input yields an empty list. Enabled rooms are added as the same objects,
        // so setting isSelected here also changes the entries held in areaList. For example, with
        // alarmPartAddr 5 a room whose zone contains 4 is marked selected. Nothing here clears
        // isSelected.
        if(rooms?.isNotEmpty()==true){
            rooms.forEach { room ->
                if (room.isEnable) {
                    roomToShow.add(room)
                    //判断是否选中
                    if (room.zone?.contains(alarmPartAddr!! - 1) == true) {
                        room.isSelected = true
                    }
                }
            }
        }
        MethodTrace.exit(62268)
        return roomToShow
    }

    /**
     * Only events with index 0 and a non-null room are appended, and the room is added without the
     * isEnable filter used in showRooms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AreaRoomEntry) {
        MethodTrace.enter(62259)
        if (event.room != null && event.index == 0) {
            areaAdapter!!.appendData(event.room!!)
        }
        MethodTrace.exit(62259)
    }

    override fun bindEvent() {
        MethodTrace.enter(62265)
        findViewById<RoundTextView>(ViewIds.rtv_create_area).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                MethodTrace.enter(53032)
                MethodTrace.onClick(v)
                // The list may hold at most 32 areas. The toast also appears while the adapter is
                // still null, and with no device nothing happens.
                if (areaAdapter != null && areaAdapter!!.getDataSize() < 32) {
                    if (deviceEntity != null) {
                        val bundle = Bundle()
                        bundle.putSerializable(AppConstant.DEVICE, deviceEntity)
                        goToActivity(CreateArcAreaActivity::class.java, bundle)
                    }
                } else {
                    showToast(StringIds.area_is_max)
                }
                MethodTrace.exit(53032)
            }

        })


        // The menu creator and click listener both dereference areaAdapter, which is only assigned
        // a few lines below, so menus must not be built before the adapter is set.
        recyclerView!!.setLayoutManager(LinearLayoutManager(this))// 布局管理器。
        recyclerView!!.setSwipeMenuCreator(swipeMenuCreator)// 菜单创建器。
        recyclerView!!.setOnItemMenuClickListener(menuItemClickListener)// 菜单点击监听。
        areaAdapter = ArcAreaAdapter(LayoutRes.adapter_arc_area)
        recyclerView!!.setAdapter(areaAdapter)
        // Selecting any row enables confirm and records the chosen bean. This code has no path
        // that disables confirm again.
        areaAdapter!!.itemSelectListener = object : ArcAreaAdapter.ArcAreaSelectListener {
            override fun onSelected(position: Int) {
                MethodTrace.enter(101877)
                moveModeState(true)
                selectedArea = areaAdapter!!.getData(position) as AreaRoomBean
                MethodTrace.exit(101877)
            }
        }
        MethodTrace.exit(62265)
    }


    override fun showRooms(rooms: List<AreaRoomBean>?) {
        MethodTrace.enter(62267)
        // The raw list is kept before filtering, because submitMove sends the full list.
        areaList = rooms
        //将禁用的剔除掉
        val roomToShow = filterEnabledAreas(rooms)
        // When nothing is enabled, only the placeholder is shown and the adapter is not refreshed.
        if(roomToShow.isNotEmpty()==true){
            findViewById<RelativeLayout>(ViewIds.ll_no_area).visibility = View.GONE
            areaAdapter!!.refreshDatas(roomToShow)
        }else{
            findViewById<RelativeLayout>(ViewIds.ll_no_area).visibility = View.VISIBLE
        }
        MethodTrace.exit(62267)
    }

    override fun setEnabled(enabled: Boolean) {
        MethodTrace.enter(62273)
        // The detail refresh is posted only when the move succeeded and the screen was opened from
        // area detail; the area refresh and finish happen in every case.
        if(enabled && fromAreaDetail!!){
            //通知刷新原区域
            DeviceManagerCommonEvent("refresh_arc_detail_alarm_part_list_action").notifyEvent()
        }
        DeviceManagerCommonEvent("refresh_arc_area_action").notifyEvent()
        finish()
        MethodTrace.exit(62273)
    }

    /**
     * This callback shows the empty placeholder and a fetch-failed toast.
     */
    override fun hideProgress() {
        MethodTrace.enter(62269)
        findViewById<RelativeLayout>(ViewIds.ll_no_area).visibility = View.VISIBLE
        showToast(StringIds.text_get_failed)
        MethodTrace.exit(62269)
    }

    /**
     * This callback only reports a control failure; no progress indicator is shown.
     */
    override fun showProgress() {
        MethodTrace.enter(62276)
        showToast(StringIds.device_function_control_failed)
        MethodTrace.exit(62276)
    }


    /**
     * This shows the same control-failed toast as showProgress.
     */
    override fun showEmpty() {
        MethodTrace.enter(62272)
        showToast(StringIds.device_function_control_failed)
        MethodTrace.exit(62272)
    }

    /**
     * This callback only reports that the device is offline; the list is not reloaded.
     */
    override fun refresh() {
        MethodTrace.enter(62277)
        showToastInfo(StringIds.mobile_common_bec_device_offline)
        MethodTrace.exit(62277)
    }



    /**
     * 进入移动区域状态
     */
    private fun moveModeState(ready : Boolean){
        // This only forwards to updateTitleState, and it is called only with true from row
        // selection.
        MethodTrace.enter(62281)
        updateTitleState(ready)
        MethodTrace.exit(62281)
    }

    /**
     * 设置右边确定按钮是否可用、选中
     */
    private fun updateTitleState(ready : Boolean){
        MethodTrace.enter(62270)
        //设置右边确定按钮是否可点击
        findViewById<CommonTitle>(ViewIds.are_area_list_title).setTitleEnabled(ready, 2)
        findViewById<CommonTitle>(ViewIds.are_area_list_title).setTitleSelected(ready, 2)
        MethodTrace.exit(62270)
    }

    fun removeAreaItem(status: Boolean, pos : Int) {
        MethodTrace.enter(62274)
        if (status) {
            // Rows from pos to the end are rebound so that the later rows pick up their shifted
            // positions. A false status leaves the list and events untouched.
            areaAdapter!!.removeData(pos)
            areaAdapter!!.notifyItemRangeChanged(pos, areaAdapter!!.getDataSize())
            //更新列表
            DeviceManagerCommonEvent("refresh_arc_area_action").notifyEvent()
        }
        MethodTrace.exit(62274)
    }

    override fun showStatus(status: Boolean?, pos: Int) {
        MethodTrace.enter(62275)
        // A null status throws here before reaching removeAreaItem.
        removeAreaItem(status!!, pos)
        MethodTrace.exit(62275)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The focus change is forwarded to MethodTrace after the superclass handles it.
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.onWindowFocusChanged(this, hasFocus)
    }
}
