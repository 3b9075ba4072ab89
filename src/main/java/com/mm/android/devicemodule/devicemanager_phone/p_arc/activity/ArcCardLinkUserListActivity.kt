/*
 * Shows a list of ARC users for one device so the user can pick one to link and return it to the
 * calling screen. initData reads the device from the launch bundle and asks the presenter to load
 * users. The presenter was created with this activity as its view, and the results come back
 * through showArcUsers, which fills the adapter, or refreshArcUsers, which shows the failure
 * state. Tapping a row stores the pick in selectedUser, and the title click hands it back through
 * setResult. Pull-to-refresh and a matching DeviceManagerCommonEvent both reload the list.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import diagnostics.MethodTrace
import app.ui.strings.DrawableRes2
import app.ui.strings.ViewIds
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds

import com.mm.android.devicemodule.devicemanager_base.contract.EntitySavePresenter
import com.mm.android.devicemodule.devicemanager_base.contract.ArcUserView
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.ArcAddCardAdapter
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.ArcAddNewUserActivity
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcUserBean
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceUserPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 选择关联的工号列表页
 */
class ArcCardLinkUserListActivity<T : EntitySavePresenter> : BaseMvpActivity<T>(), ArcUserView, OnRefreshListener {

    /**
     * Set in initView. initData and onMessageEvent both use it, so initView must run before them.
     */
    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Set in initView and dereferenced with !! in bindEvent, so bindEvent needs initView to have
     * run first.
     */
    private var recyclerView: SwipeRecyclerView? = null

    /**
     * Comes only from the launch bundle under AppConstant.DEVICE. It stays null when that key is
     * missing.
     */
    private var device: DeviceEntity? = null

    /**
     * Created in bindEvent. showArcUsers and the row listener dereference it with !!, so it must
     * exist before any results arrive.
     */
    private var adapter: ArcAddCardAdapter? = null

    /**
     * Holds only the most recent pick, and each new selection overwrites the previous one. It
     * stays null until a row is tapped.
     */
    private var selectedUser: ArcUserBean? = null //选中的工号


    private fun initTitle() {
        MethodTrace.enter(75292)
        findViewById<CommonTitle>(ViewIds.are_area_list_title).initView(DrawableRes2.mobile_common_title_back, StringIds.common_confirm, StringIds.device_arc_area_detail_move)
        findViewById<CommonTitle>(ViewIds.are_area_list_title).setVisibleBottom(View.VISIBLE)
        findViewById<CommonTitle>(ViewIds.are_area_list_title).setTextColorRight(DrawableRes2.selector_mobile_common_title_right)
        // Index 0 is the only title index handled here. Any other index leaves the activity open
        // and returns nothing.
        findViewById<CommonTitle>(ViewIds.are_area_list_title).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(i: Int) {
                MethodTrace.enter(52252)
                if (i == 0)
                {
                    val intent = Intent()
                    val bundle = Bundle()
                    // The value may be null when no row was tapped. The caller then finds a null
                    // entry under "Arc_User_Bean" inside the bundle stored at
                    // AppConstant.BUNDLE_KEY.
                    bundle.putSerializable(/* key = */ "Arc_User_Bean", /* value = */selectedUser)
                    intent.putExtra(/* key = */ AppConstant.BUNDLE_KEY, /* value = */bundle)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
                MethodTrace.exit(52252)
            }
        })
        MethodTrace.exit(75292)
    }

    /**
     * Passes the current device to the presenter. Only initData checks that device is non-null, so
     * calls made from onRefresh or onMessageEvent can pass null.
     */
    private fun loadUsers() {
        MethodTrace.enter(75288)
        mPresenter.saveEntity(device)
        MethodTrace.exit(75288)
    }

    override fun bindEvent() {
        MethodTrace.enter(75290)
        findViewById<RoundTextView>(ViewIds.rtv_create_area).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodTrace.enter(102395)
                MethodTrace.trackClick(v)
                // The add-user screen is opened only when a device was supplied. Otherwise the
                // click does nothing.
                if (device != null) {
                    val bundle = Bundle()
                    bundle.putSerializable(AppConstant.DEVICE, device)
                    goToActivity(ArcAddNewUserActivity::class.java, bundle)
                }
                MethodTrace.exit(102395)
            }
        })
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        adapter = ArcAddCardAdapter(LayoutRes.adapter_arc_area)
        recyclerView!!.adapter = adapter
        adapter!!.itemSelectListener = object : ArcAddCardAdapter.ArcAddCardSelectListener {
            override fun onSelected(position: Int) {
                MethodTrace.enter(89469)
                // The cast throws if the adapter holds anything other than an ArcUserBean at that
                // position.
                selectedUser = adapter!!.getData(position) as ArcUserBean
                MethodTrace.exit(89469)
            }
        }
        MethodTrace.exit(75290)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        MethodTrace.enter(75299)
        loadUsers()
        MethodTrace.exit(75299)
    }

    override fun initData() {
        MethodTrace.enter(75287)
        // Nothing loads and no progress dialog appears unless the bundle carries a non-null device
        // under AppConstant.DEVICE.
        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            device = bundle.getSerializable(AppConstant.DEVICE) as DeviceEntity?
            if (device != null) {
                showProgressDialog(StringIds.common_msg_wait, false)
                // Queued with post so that loadUsers runs on a later main-thread pass, after the
                // current initialisation call has returned.
                refreshLayout!!.post(object : Runnable {
                    override fun run() {
                        MethodTrace.enter(68488)
                        loadUsers()
                        MethodTrace.exit(68488)
                    }
                })
            }
        }
        MethodTrace.exit(75287)
    }

    override fun initLayout() {
        MethodTrace.enter(75284)
        setContentView(LayoutRes.activity_arc_area_list)
        MethodTrace.exit(75284)
    }

    override fun initPresenter() {
        MethodTrace.enter(75283)
        // The unchecked cast to T holds only if T accepts a DeviceUserPresenter. Otherwise the
        // failure shows up where mPresenter is used.
        mPresenter = DeviceUserPresenter(this, this) as T
        MethodTrace.exit(75283)
    }

    /**
     * showEmptyView, showLoadError and hideEmptyView share the ll_no_area container and the
     * tv_empty_tips text view. The first two differ only in the message they show.
     */
    private fun showEmptyView() {
        MethodTrace.enter(75296)
        val llNoArea = findViewById<RelativeLayout>(ViewIds.ll_no_area)
        llNoArea.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tv_empty_tips).setText(StringIds.common_no_project)
        MethodTrace.exit(75296)
    }

    private fun showLoadError() {
        MethodTrace.enter(75297)
        val llNoArea = findViewById<RelativeLayout>(ViewIds.ll_no_area)
        llNoArea.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tv_empty_tips).setText(StringIds.text_get_failed)
        MethodTrace.exit(75297)
    }

    private fun hideEmptyView() {
        MethodTrace.enter(75298)
        val llNoArea = findViewById<RelativeLayout>(ViewIds.ll_no_area)
        llNoArea.visibility = View.GONE
        MethodTrace.exit(75298)
    }

    override fun initView() {
        MethodTrace.enter(75285)
        refreshLayout = findViewById(ViewIds.srl)
        refreshLayout!!.setEnableRefresh(true)
        refreshLayout!!.setOnRefreshListener(this)
        recyclerView = findViewById(ViewIds.rv)
        initTitle()
        MethodTrace.exit(75285)
    }

    /**
     * A null list and an empty list are treated the same way. In both cases the empty view is
     * shown and the adapter is not touched.
     */
    override fun showArcUsers(users: MutableList<ArcUserBean>?) {
        MethodTrace.enter(75295)
        if (users == null || users.isEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
            adapter!!.refreshDatas(users)
        }
        MethodTrace.exit(75295)
    }

    /**
     * Used as the failure callback. It shows the failed text in the empty view and also as a
     * toast.
     */
    override fun refreshArcUsers() {
        MethodTrace.enter(75294)
        showLoadError()
        showToast(StringIds.text_get_failed)
        MethodTrace.exit(75294)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeviceManagerCommonEvent) {
        MethodTrace.enter(75282)
        // Only events whose code equals this exact string are handled. They are ignored while
        // refreshLayout is still null, that is, before initView.
        if ("refresh_arc_user_manager_list_action" == event.code) {
            if (refreshLayout != null) {
                refreshLayout!!.autoRefresh()
                loadUsers()
            }
        }
        MethodTrace.exit(75282)

    }

    /**
     * Calls through to the platform first, then records the focus change for tracing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

}
