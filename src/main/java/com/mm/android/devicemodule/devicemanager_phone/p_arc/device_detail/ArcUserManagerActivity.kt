/*
 * Lists a device's user accounts with pull-to-refresh and a swipe-to-delete menu, and opens
 * screens to add a user or edit one. initData hands the start bundle to the presenter, which then
 * supplies the device through getEntityDevice; every action checks that device for null before
 * using it. The list is requested on each onResume, on pull-to-refresh and on the
 * refresh_arc_user_manager_list_action event. The presenter calls back into showArcUserList, into
 * refreshArcUsers, which shows the error placeholder, and into showArcUserCount, which drops one
 * row. Views are found in initView and the adapter is created in bindEvent, and later code uses
 * them with !!.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.res.values.DimenRes
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.devicemodule.devicemanager_base.contract.ArcUserListView
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceEntityPresenter2
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceUserListPresenter
import com.mm.android.devicemodule.devicemanager_phone.adapter.ArcUserManagerAdapter
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcUserBean
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import diagnostics.MethodTrace

class ArcUserManagerActivity<T : DeviceEntityPresenter2> : BaseMvpActivity<T>(), ArcUserListView, OnRefreshListener {
    private var refreshLayout: SmartRefreshLayout? = null
    private var titleBar: CommonTitle? = null
    private var recyclerView: SwipeRecyclerView? = null
    private var adapter: ArcUserManagerAdapter? = null
    /**
     * Adds one delete item to the right menu of every row, using the width from DimenRes.dp_75 and
     * the full row height; the left menu stays empty.
     */
    private val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        MethodTrace.begin(51121)
        val width: Int = resources.getDimensionPixelSize(DimenRes.dp_75)
        val deleteItem = SwipeMenuItem(this)
            .setBackground(ResColor.color_common_btn_delete_bg_h)
            .setImage(DrawableRes2.common_body_leftslide_delete_n)
            .setTextColor(Color.WHITE)
            .setTextSize(16)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu.addMenuItem(deleteItem) // 各种文字和图标属性设置。
        MethodTrace.end(51121)
    }

    /**
     * The swiped menu is closed first. Only direction -1 opens the delete confirmation, and any
     * other direction just closes the menu.
     */
    private val menuItemClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        MethodTrace.begin(97989)
        menuBridge.closeMenu()
        val direction = menuBridge.direction
        if (direction == -1) {
            val builder = CommonAlertDialog.Builder(this@ArcUserManagerActivity)
            builder.setMessage(StringIds.common_msg_del_confirm)
            builder.setPositiveButton(StringIds.common_confirm,
                object : CommonAlertDialog.OnClickListener{
                    override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                        MethodTrace.begin(92654)
                        if (mPresenter.getEntityDevice() != null) {
                            // The row at adapterPosition, captured when the menu item was tapped,
                            // is read when confirm is pressed. Its user id and that position both
                            // go to updateDeviceEntity.
                            mPresenter.updateDeviceEntity(mPresenter.getEntityDevice(), (adapter!!.getData(adapterPosition) as ArcUserBean).getId(), adapterPosition)
                        }
                        MethodTrace.end(92654)
                    }
                })
                .setNegativeButton(StringIds.common_cancel,CancelClickListener)
                .show()
        }
        MethodTrace.end(97989)
    }

    private fun openAddNewUser() {
        MethodTrace.begin(100202)
        // The add screen gets only the device under AppConstant.DEVICE, while the edit path in
        // bindEvent also passes the tapped user.
        if (mPresenter.getEntityDevice() != null) {
            val bundle = Bundle()
            bundle.putSerializable(AppConstant.DEVICE, mPresenter.getEntityDevice())
            goToActivity(ArcAddNewUserActivity2::class.java, bundle)
        }
        MethodTrace.end(100202)
    }

    private fun finishRefresh() {
        MethodTrace.begin(100210)
        // Before initView assigns refreshLayout, this does nothing.
        if (this.refreshLayout != null) {
            this.refreshLayout!!.finishRefresh()
        }
        MethodTrace.end(100210)
    }

    private fun initTitle() {
        MethodTrace.begin(100200)
        // Sets the back icon on the left and the add icon on the right; the title text is set
        // separately on the next line.
        titleBar!!.initView(DrawableRes2.mobile_common_title_back, DrawableRes2.selector_home_menu_add_device, 0)
        titleBar!!.setTitleTextCenter(getString(StringIds.remote_type_account))
        titleBar!!.setVisibleBottom(View.VISIBLE)
        titleBar!!.setOnTitleClickListener { index ->
            MethodTrace.begin(91132)
            // Index 0 goes back and 2 opens the add-user screen; other indices are ignored.
            when (index) {
                0 -> {
                    finish()
                }
                2 -> {
                    openAddNewUser()
                }
            }
            MethodTrace.end(91132)
        }
        MethodTrace.end(100200)
    }

    private fun requestUserList() {
        MethodTrace.begin(100206)
        if (mPresenter.getEntityDevice() != null) {
            // The list is requested through saveDeviceEntity with the current device, and nothing
            // is sent while the presenter has no device.
            mPresenter.saveDeviceEntity(mPresenter.getEntityDevice())
        }
        MethodTrace.end(100206)
    }
    /**
     * A placeholder shared by the empty and error states; it is assigned in initView, and the show
     * and hide methods dereference it with !!.
     */
    private var noDeviceView:View? =null
    private fun hideNoContent() {
        MethodTrace.begin(100215)
        noDeviceView!!.setVisibility(View.GONE)
        MethodTrace.end(100215)
    }

    private fun showEmptyView() {
        MethodTrace.begin(100214)
        // Both placeholder states reuse the same image and text views; only the image and the
        // message differ, and both make noDeviceView visible.
        val mIvNoContent = findViewById<ImageView>(ViewIds.iv_no_content)
        mIvNoContent.setImageResource(DrawableRes2.common_no_content_image_bg)
        val mTvNoSearchResultTip = findViewById<TextView>(ViewIds.tv_no_search_result_tip)
        mTvNoSearchResultTip.setText(getString(StringIds.common_no_project))
        noDeviceView!!.setVisibility(View.VISIBLE)
        MethodTrace.end(100214)
    }

    private fun showErrorView() {
        MethodTrace.begin(100211)
        val mIvNoContent = findViewById<ImageView>(ViewIds.iv_no_content)
        mIvNoContent.setImageResource(DrawableRes2.common_no_content_nowifi_bg)
        val mTvNoSearchResultTip = findViewById<TextView>(ViewIds.tv_no_search_result_tip)
        mTvNoSearchResultTip.setText(getString(StringIds.text_get_failed))
        noDeviceView!!.setVisibility(View.VISIBLE)
        MethodTrace.end(100211)
    }

    override fun showArcUserList(arcArcUserList: MutableList<ArcUserBean?>) {
        MethodTrace.begin(100208)
        // If the list has rows, the placeholder is hidden and the adapter data is replaced. If it
        // is empty, only the placeholder is shown and the adapter keeps its rows. The refresh
        // header is finished in both cases.
        if (arcArcUserList.size > 0) {
            hideNoContent()
            adapter!!.refreshDatas(arcArcUserList)
        } else {
            showEmptyView()
        }
        finishRefresh()
        MethodTrace.end(100208)
    }

    override fun showArcUserCount(count: Int) {
        MethodTrace.begin(100213)
        // Copied to a local val so that the null check holds for the calls below.
        val adapter = this.adapter
        if (adapter != null) {
            // count is used as a row position. That row is removed and the rows from that index
            // onward are rebound. For example, count 2 in a five-row list removes the third row
            // and rebinds the rows after it.
            adapter.removeData(count)
            adapter.notifyItemRangeChanged(count, adapter.getDataSize())
        }
        MethodTrace.end(100213)
    }

    override fun bindEvent() {
        MethodTrace.begin(100201)
        // The adapter is created here rather than in initView, so showArcUserList and the delete
        // and edit paths need bindEvent to have run first.
        recyclerView!!.setLayoutManager(LinearLayoutManager(this))
        recyclerView!!.setSwipeMenuCreator(swipeMenuCreator)
        recyclerView!!.setOnItemMenuClickListener(menuItemClickListener)
        adapter = ArcUserManagerAdapter(LayoutRes.adapter_arc_user_manager)
        recyclerView!!.setAdapter(adapter)
        adapter!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                MethodTrace.begin(51759)
                if (mPresenter.getEntityDevice() != null) {
                    val bundle = Bundle()
                    bundle.putSerializable(AppConstant.DEVICE, mPresenter.getEntityDevice())
                    // The tapped row's user goes under "Arc_User_Bean" next to the device for the
                    // edit screen.
                    bundle.putSerializable("Arc_User_Bean", adapter!!.getData(position) as Serializable?)
                    goToActivity(ArcEditUserActivity2::class.java, bundle)
                }
                MethodTrace.end(51759)
            }
        })
        MethodTrace.end(100201)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        MethodTrace.begin(100207)
        requestUserList()
        MethodTrace.end(100207)
    }

    override fun initData() {
        MethodTrace.begin(100204)
        // Gives the start bundle to the presenter; what getEntityDevice returns afterwards comes
        // from there.
        mPresenter.dispatchBundleData(bundle)
        MethodTrace.end(100204)
    }

    override fun initLayout() {
        MethodTrace.begin(100198)
        setContentView(LayoutRes.activity_arc_user_manager)
        MethodTrace.end(100198)
    }

    override fun initPresenter() {
        MethodTrace.begin(100203)
        // The concrete presenter is cast to T without a check, and it receives this activity twice
        // as its arguments.
        mPresenter = DeviceUserListPresenter(this, this) as T
        MethodTrace.end(100203)
    }

    override fun initView() {
        MethodTrace.begin(100199)
        refreshLayout = findViewById<SmartRefreshLayout>(ViewIds.srl).apply {
            setEnableRefresh(true)
            setOnRefreshListener(this@ArcUserManagerActivity)
        }
        titleBar = findViewById<CommonTitle>(ViewIds.title)
        recyclerView = findViewById<SwipeRecyclerView>(ViewIds.rv)
        noDeviceView = findViewById<View>(ViewIds.ll_no_device)
        initTitle()
        MethodTrace.end(100199)
    }

    /**
     * Shows the error placeholder and stops the refresh header; the rows already in the adapter
     * are left in place.
     */
    override fun refreshArcUsers() {
        MethodTrace.begin(100209)
        showErrorView()
        finishRefresh()
        MethodTrace.end(100209)
    }

    /**
     * Delivered on the main thread, so the views can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeviceManagerCommonEvent) {
        MethodTrace.begin(100197)
        val code = event.getCode()
        if ("refresh_arc_user_manager_list_action" == code) {
            // autoRefresh shows the refresh header, and the list is also requested directly on the
            // next line.
            refreshLayout!!.autoRefresh()
            requestUserList()
        }
        MethodTrace.end(100197)
    }

    override fun onResume() {
        MethodTrace.begin(100205)
        super.onResume()
        // Shown on every resume, including when returning from the add and edit screens.
        showProgressDialog(StringIds.common_msg_wait, false)
        // Posted to the refresh layout so that the request runs from the view's message queue,
        // after the current resume work has finished.
        refreshLayout!!.post {
            MethodTrace.begin(62151)
            requestUserList()
            MethodTrace.end(62151)
        }
        MethodTrace.end(100205)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocusChanged(this, hasFocus)
    }
}
