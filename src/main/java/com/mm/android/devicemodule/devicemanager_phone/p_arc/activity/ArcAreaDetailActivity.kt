/*
 * Shows the alarm parts that belong to one area of a device, and lets the user refresh, open,
 * move, delete or add parts. initView reads the device, the target area and the full area list
 * from the launch bundle. bindEvent and initData rely on those values: bindEvent parses the device
 * caps for the adapter, and initData asks the presenter for the part list. The presenter reports
 * back through showAlarmParts, showAlarmPartEmpty and showAlarmPartCount. Move, delete and add all
 * check isAllAreasDisarmed first, and bus events for part changes trigger a reload.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import diagnostics.MethodTrace

import app.ui.strings.DimenRes
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import app.ui.strings.ViewIds

import app.provider2.ProviderFactory

import com.mm.android.devicemodule.devicemanager_base.contract.AlarmPartPresenter
import com.mm.android.devicemodule.devicemanager_base.contract.AlarmPartView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AlarmPartPresenterImpl
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.DeviceArcSensorAdapter
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.dmss.gson.Gsoner
import com.mm.android.mobilecommon.entity.arc.ArcDeleteAlarmPartReq
import com.mm.android.mobilecommon.entity.arc.AreaAlarmPartListReq
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.SmartRefreshHeader
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.io.Serializable
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * MVP view for the area detail screen; the presenter type T is only enforced by the unchecked cast
 * in initPresenter.
 */
class ArcAreaDetailActivity<T : AlarmPartPresenter> : BaseMvpActivity<T>(), AlarmPartView,
    OnRefreshListener {

    /**
     * Null until initView runs; finishRefresh tolerates null, but onMessageEvent dereferences it
     * with !!.
     */
    private var refreshLayout: SmartRefreshLayout? = null

    private var recyclerView: SwipeRecyclerView? = null
    private var sensorAdapter: DeviceArcSensorAdapter? = null

    /**
     * Read from the bundle under AppConstant.DEVICE; bindEvent requires it non-null because it
     * parses device!!.caps, and isShared == 1 turns off both the swipe menu and the add button.
     */
    private var device: DeviceEntity? = null
    /**
     * Every area of the device, not only this one; isAllAreasDisarmed iterates it with !!, so a
     * launch without "allAreaDatas" throws as soon as a swipe menu item or the add button is
     * pressed.
     */
    private var allAreaRooms: ArrayList<AreaRoomBean>? = null
    /**
     * The area whose parts are listed: its id goes into every list request and its name becomes
     * the title.
     */
    private var arcArea: AreaRoomBean? = null

    /**
     * Kotlin runs init blocks and property initializers in source order, so this begin and the
     * matching end below bracket the construction of menuCreator and menuClickListener.
     */
    init {
        MethodTrace.begin(93227)
    }

    /**
     * Builds the right-hand swipe menu for each row: item index 0 is "move" and index 1 is
     * "delete", and menuClickListener dispatches on exactly these indices.
     */
    private val menuCreator = object:SwipeMenuCreator{
        override fun onCreateMenu(
            menu: SwipeMenu,
            rightMenu: SwipeMenu,
            viewType: Int
        ) {
            MethodTrace.begin(86340)
            // A shared device gets no menu items, so its rows cannot be swiped open at all.
            if (device != null && device!!.isShared == 1) {
                MethodTrace.end(86340)
            } else {
                // Both buttons share this 75dp width and fill the row height.
                val width: Int = resources.getDimensionPixelSize(DimenRes.dp_75)

                val moveItem: SwipeMenuItem = SwipeMenuItem(this@ArcAreaDetailActivity)
                    .setBackground(DrawableRes2.selector_blue)
                    .setText(getString(StringIds.device_arc_area_detail_move))
                    .setTextColor(Color.WHITE)
                    .setTextSize(16) // 文字大小。
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                rightMenu.addMenuItem(moveItem)

                val deleteItem: SwipeMenuItem = SwipeMenuItem(this@ArcAreaDetailActivity)
                    .setBackground(DrawableRes2.selector_red)
                    .setText(getString(StringIds.message_message_deletemsg))
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

                rightMenu.addMenuItem(deleteItem) // 添加一个按钮到右侧菜单。
                MethodTrace.end(86340)
            }
        }
    }

    /**
     * Handles taps on the swipe menu buttons; position is the adapter row and bridge.position is
     * the button index.
     */
    private val menuClickListener:OnItemMenuClickListener = object: OnItemMenuClickListener{
        override fun onItemClick(
            bridge: SwipeMenuBridge,
            position: Int
        ) {
            MethodTrace.begin(69558)
            // The menu is closed before the armed check, so it collapses even when the action is
            // refused.
            bridge.closeMenu()
            // Any action is refused with a toast while some enabled area is armed.
            if (isAllAreasDisarmed) {
                // 左侧还是右侧菜单（-1 为右侧）。
                val direction = bridge.direction
                // 菜单的索引。
                val menuIndex = bridge.position
                if (direction == -1) {
                    // Move: opens ArcAreaListActivity with the part's shortAddr and the device,
                    // marked as coming from this screen.
                    if (device != null && menuIndex == 0) {
                        val bundle = Bundle()
                        bundle.putInt("alarmPartShortAddr",
                            (sensorAdapter!!.getData(position) as AlarmPartEntity).shortAddr
                        )
                        bundle.putSerializable(AppConstant.DEVICE, device)
                        bundle.putBoolean("fromAreaDetail", true)
                        goToActivity(ArcAreaListActivity::class.java, bundle)
                    } else if (device != null && menuIndex == 1) {
                        showDeleteConfirmDialog(
                            device!!,
                            ((sensorAdapter!!.getData(position)) as AlarmPartEntity).sn,
                            position
                        )
                    }
                }
            } else {
                showToastInfo(StringIds.defence_is_setting_please_dis)
            }
            MethodTrace.end(69558)
        }
    }

    init {
        MethodTrace.end(93227)
    }

    /**
     * Wires the list, the swipe menu, row clicks and the add button; it needs device to have been
     * read by initView first.
     */
    override fun bindEvent() {
        MethodTrace.begin(93210)
        val layoutManager = LinearLayoutManager(this)
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.setSwipeMenuCreator(menuCreator)
        recyclerView!!.setOnItemMenuClickListener(menuClickListener)
        sensorAdapter = DeviceArcSensorAdapter(
            LayoutRes.adapter_device_arc_sensor,
            Gsoner.getInstance().fromJson(device!!.caps, DeviceCaps::class.java)
        )
        recyclerView!!.setAdapter(sensorAdapter)
        // Tapping a row opens the device-detail screen supplied by the provider, passing the
        // device, the full area list and the tapped part.
        sensorAdapter!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                MethodTrace.begin(96306)
                if (device != null) {
                    val intent = Intent(this@ArcAreaDetailActivity, ProviderFactory.getDmssDeviceCompatibleProvider().deviceDetailActivity)
                    intent.putExtra("device", device)
                    intent.putExtra("allAreaDatas", allAreaRooms)
                    intent.putExtra("device_part", sensorAdapter!!.getData(position) as Serializable)
                    goToActivity(intent)
                }
                MethodTrace.end(96306)
            }
        })
        // For a shared device the add entry is dimmed to half opacity and disabled, and no click
        // listener is attached.
        if (device != null && device!!.isShared == 1) {
            findViewById<LinearLayout>(ViewIds.ll_add_fitting).isEnabled = false
            findViewById<LinearLayout>(ViewIds.ll_add_fitting).alpha = 0.5f
        } else {
            findViewById<LinearLayout>(ViewIds.ll_add_fitting).isEnabled = true
            findViewById<LinearLayout>(ViewIds.ll_add_fitting).alpha = 1f
            findViewById<LinearLayout>(ViewIds.ll_add_fitting).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    MethodTrace.begin(78022)
                    MethodTrace.trackClick(v)
                    // Adding also requires every area to be disarmed and both device and arcArea
                    // present; the add flow is started with request code 100 and the device plus
                    // target area in the bundle.
                    if (isAllAreasDisarmed && device != null && arcArea != null) {
                        val bundle = Bundle()
                        bundle.putSerializable("aboutGateDevice", device)
                        bundle.putSerializable("arcTargetArea", arcArea)
                        ProviderFactory.getDeviceAddProvider().goToAddArcPart(this@ArcAreaDetailActivity, 100, bundle)
                    } else {
                        showToastInfo(StringIds.defence_is_setting_please_dis)
                    }
                    MethodTrace.end(78022)
                }
            })
        }
        MethodTrace.end(93210)
    }

    /**
     * 下拉刷新。
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads silently, without the progress dialog initData shows.
        MethodTrace.begin(93205)
        if (arcArea != null && device != null) {
            // 刷新配件列表。
            loadAlarmParts()
        }
        MethodTrace.end(93205)
    }

    /**
     * Sets the title, then starts the first load behind a wait dialog when both the area and the
     * device were provided.
     */
    override fun initData() {
        MethodTrace.begin(93204)
        initTitle(arcArea)
        if (arcArea != null && device != null) {
            showProgressDialog(StringIds.common_msg_wait, false)
            // 刷新配件列表。
            loadAlarmParts()
        }
        MethodTrace.end(93204)
    }

    /**
     * Sends the device serial, user name and password together with the area id as a string;
     * callers check device and arcArea for null first.
     */
    private fun loadAlarmParts() {
        MethodTrace.begin(93206)
        mPresenter.loadAlarmPartList(AreaAlarmPartListReq(device!!.sn, device!!.userName, device!!.realPwd, arcArea!!.id.toString()))
        MethodTrace.end(93206)
    }

    override fun initLayout() {
        MethodTrace.begin(93202)
        setContentView(LayoutRes.activity_arc_area_detail)
        MethodTrace.end(93202)
    }

    override fun initPresenter() {
        MethodTrace.begin(93201)
        // The presenter is built with this activity and cast to T without a check.
        mPresenter = com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AlarmPartPresenter<AlarmPartView, com.mm.android.devicemodule.devicemanager_base.mvp.model.AlarmPartModel2>(this, this) as T
        MethodTrace.end(93201)
    }

    override fun initView() {
        MethodTrace.begin(93195)
        refreshLayout = findViewById<SmartRefreshLayout>(ViewIds.srl)
        refreshLayout!!.setEnableRefresh(true)
        // Only pull-down refresh is enabled; load-more and over-scroll bounce are switched off
        // because the list is fetched in one request.
        refreshLayout!!.setEnableOverScrollBounce(false)
        refreshLayout!!.setEnableLoadMore(false)
        refreshLayout!!.setOnRefreshListener(this)
        findViewById<SmartRefreshHeader>(ViewIds.srh_head).setBackgroundColor(
            resources.getColor(ResColor.color_common_all_page_bg))
        recyclerView = findViewById<SwipeRecyclerView>(ViewIds.rv)
        // Shows a count of 0 until the first response arrives.
        updatePartCount(0)
        // Each extra is read only when its key exists, so a missing key leaves the field null and
        // later guarded steps are skipped.
        if (getBundle() != null && getBundle().containsKey("allAreaDatas")) {
            allAreaRooms =
                getBundle().getSerializable("allAreaDatas") as ArrayList<AreaRoomBean>?
        }
        if (getBundle() != null && getBundle().containsKey("arcArea")) {
            arcArea = getBundle().getSerializable("arcArea") as AreaRoomBean?
        }
        if (getBundle() != null && getBundle().containsKey(AppConstant.DEVICE)) {
            device = getBundle().getSerializable(AppConstant.DEVICE) as DeviceEntity?
        }
        MethodTrace.end(93195)
    }

    private fun initTitle(areaRoom: AreaRoomBean?) {
        MethodTrace.begin(93217)
        // Only position 0, the back icon, is handled: it closes the screen.
        findViewById<CommonTitle>(ViewIds.arc_area_detail_title).initView(DrawableRes2.mobile_common_title_back,0,0)
        findViewById<CommonTitle>(ViewIds.arc_area_detail_title).setVisibleBottom(View.VISIBLE)
        // The centre title is set only for a non-empty area name; otherwise the layout's default
        // stays.
        if (areaRoom != null && StringUtils.notNullNorEmpty(areaRoom.name)) {
            findViewById<CommonTitle>(ViewIds.arc_area_detail_title).setTitleTextCenter(areaRoom.name)
        }
        findViewById<CommonTitle>(ViewIds.arc_area_detail_title).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener{
            override fun onCommonTitleClick(position: Int) {
                MethodTrace.begin(53660)
                if(position == 0){
                    finish()
                }
                MethodTrace.end(53660)
            }
        })
        MethodTrace.end(93217)
    }

    /**
     * True unless an enabled area has mode "p1" or "T", compared ignoring case; for example
     * [enabled "P1"] gives false, [disabled "T", enabled "p2"] gives true, and an empty list gives
     * true.
     */
    private val isAllAreasDisarmed: Boolean
        private get() {
            MethodTrace.begin(93212)
            var bResult: Boolean = true
            for (areaRoom in allAreaRooms!!) {
                if (areaRoom.isEnable && ("p1".equals(
                        areaRoom.mode,
                        ignoreCase = true
                    ) || "T".equals(areaRoom.mode, ignoreCase = true))
                ) {
                    bResult = false
                    break
                }
            }
            MethodTrace.end(93212)
            return bResult
        }


    /**
     * Presenter callback with the fetched parts; a null or empty list clears the adapter, shows
     * the empty view and sets the count to 0, while three parts hide it and show "(3)".
     */
    override fun showAlarmParts(alarmPartEntities: List<AlarmPartEntity>?) {
        MethodTrace.begin(93218)
        // The refresh indicator is finished first so it stops even when the list is empty.
        finishRefresh()
        if (alarmPartEntities != null && alarmPartEntities.size > 0) {
            updatePartCount(alarmPartEntities.size)
            findViewById<RelativeLayout>(ViewIds.ll_no_area).visibility = View.GONE
            sensorAdapter!!.refreshDatas(alarmPartEntities)
        } else {
            updatePartCount(0)
            findViewById<RelativeLayout>(ViewIds.ll_no_area).visibility = View.VISIBLE
            sensorAdapter!!.refreshDatas(ArrayList<AlarmPartEntity>())
        }
        MethodTrace.end(93218)
    }

    /**
     * 结束刷新。
     */
    private fun finishRefresh() {
        MethodTrace.begin(93208)
        // The 800 ms argument delays the end of the refresh animation.
        if (refreshLayout != null) refreshLayout!!.finishRefresh(800)
        MethodTrace.end(93208)
    }

    /**
     * 显示配件数量。
     *
     * @param count
     */
    private fun updatePartCount(count: Int) {
        MethodTrace.begin(93219)
        // The label is the detector string followed by the count in parentheses, for example "(5)"
        // for five parts.
        findViewById<TextView>(ViewIds.tv_alarm_part_sum).setText(getString(StringIds.gate_detector) + "(" + count + ")")
        MethodTrace.end(93219)
    }

    /**
     * Load-failure callback: shows the empty view and a failure toast, leaving the adapter data
     * and the count label unchanged.
     */
    override fun showAlarmPartEmpty() {
        MethodTrace.begin(93221)
        finishRefresh()
        findViewById<RelativeLayout>(ViewIds.ll_no_area).visibility = View.VISIBLE
        showToast(StringIds.text_get_failed)
        MethodTrace.end(93221)
    }

    override fun hideAlarmParts() {
        MethodTrace.begin(93222)
        // Despite the method name, this makes the area detail header visible.
        findViewById<RelativeLayout>(ViewIds.rv_area_detail_head).visibility = View.VISIBLE
        MethodTrace.end(93222)
    }

    /**
     * Runs on the main thread; each of the three part-change codes reloads the list, and any other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeviceManagerCommonEvent) {
        MethodTrace.begin(93199)
        if (event.code == "refresh_arc_detail_alarm_part_list_action"
            || event.code == "device_arc_part_delete"
            || event.code == "device_arc_update_arc"
        ) {
            if (arcArea != null && device != null) {
                // refreshLayout is used with !!, so this assumes initView has already run.
                refreshLayout!!.autoRefresh()
                loadAlarmParts()
            }
        }
        MethodTrace.end(93199)
    }

    /**
     * 删除列表内对应配件并刷新界面。
     *
     * @param position
     */
    override fun showAlarmPartCount(position: Int) {
        MethodTrace.begin(93223)
        removeAlarmPart(position)
        postDeletePartRefresh()
        refreshEmptyView()
        MethodTrace.end(93223)
    }

    /**
     * 刷新空界面。
     */
    private fun refreshEmptyView() {
        MethodTrace.begin(93224)
        val adapter = sensorAdapter
        val visibility: Int
        // The empty view is shown only when an adapter exists and holds no rows; with no adapter
        // it is hidden.
        if (adapter != null && adapter.getDataSize() <= 0) visibility = View.VISIBLE else visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.ll_no_area).visibility = visibility
        MethodTrace.end(93224)
    }

    /**
     * 发通知刷新首页。
     */
    private fun postDeletePartRefresh() {
        MethodTrace.begin(93226)
        if (device != null) {
            val bundle = Bundle()
            // The home refresh uses its own event code, distinct from the three codes
            // onMessageEvent listens for, so posting it does not make this screen reload; the
            // device is sent as converted by toDevice().
            bundle.putSerializable(AppConstant.DEVICE,device!!.toDevice())
            EventBus.getDefault()
                .post(DeviceManagerCommonEvent("device_arc_part_delete_only_refresh_home",bundle))
        }
        MethodTrace.end(93226)
    }

    /**
     * 根据位置移除防区配件。
     *
     * @param position
     */
    private fun removeAlarmPart(position: Int) {
        MethodTrace.begin(93225)
        val adapter = sensorAdapter
        adapter!!.removeData(position)
        // Rebinds from the removed position through the new size so shifted rows show current
        // data; for example deleting row 1 of 5 leaves 4 and notifies range (1, 4).
        adapter.notifyItemRangeChanged(position, adapter.getDataSize())
        MethodTrace.end(93225)
    }

    /**
     * 显示删除确认窗。
     */
    private fun showDeleteConfirmDialog(device: DeviceEntity, sn: String, position: Int) {
        MethodTrace.begin(93215)
        // The dialog cannot be dismissed by tapping outside; Cancel has no listener and simply
        // closes it.
        val builder = CommonAlertDialog.Builder(this)
        builder.setMessage(StringIds.message_msg_del_confirm).setCancelable(false)
            .setNegativeButton(StringIds.common_cancel, null as CommonAlertDialog.OnClickListener?)
            .setPositiveButton(StringIds.common_title_del, object : CommonAlertDialog.OnClickListener {
                override fun onClick(dialog: CommonAlertDialog, which: Int) {
                    MethodTrace.begin(101669)
                    // Confirming sends the device credentials and the part serial, and forwards
                    // the row position to the presenter for the later removal callback.
                    mPresenter.deleteAlarmPart(ArcDeleteAlarmPartReq(device.sn, device.userName, device.realPwd, sn), position)
                    MethodTrace.end(101669)
                }
            })
            .show()
        MethodTrace.end(93215)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports every window focus change to MethodTrace after the normal framework handling.
        MethodTrace.trackWindowFocus(this, hasFocus)
    }
}
