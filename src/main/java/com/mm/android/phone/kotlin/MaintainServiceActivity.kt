/*
 * Shows a refreshable list of maintenance service entries loaded by a MaintainServicePresenter.
 * Setup is split across the base MVP hooks: initView finds the title, list and refresh layout, and
 * bindEvent configures them and creates the adapter. initPresenter creates the presenter, and
 * initData shows a progress dialog and makes the first load. The first load and every
 * pull-to-refresh both go through loadData to the presenter, and the MaintainView callbacks
 * showServices and showRetry end the refresh and toggle an empty-data view over the list.
 */
package com.mm.android.phone.kotlin

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import diagnostics.MethodTrace

import app.core.base.common.contract.mvp.DataPresenter
import app.core.base.common.contract.mvp.MaintainView

import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.entity.MaintainServiceInfo
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.SmartRefreshHeader
import com.mm.android.phone.adapter.MaintainServiceAdapter
import app.mvp.presenter.MaintainServicePresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * The presenter is created in initPresenter as a MaintainServicePresenter cast to T.
 */
class MaintainServiceActivity<T : DataPresenter> : BaseMvpActivity<T>() , MaintainView,OnRefreshListener {

    /**
     * These views and the adapter are filled in by initView and bindEvent and later dereferenced
     * with !!, so those hooks must run before any callback touches them.
     */
    private var commonTitle: CommonTitle? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: MaintainServiceAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null

    override fun initLayout() {
        MethodTrace.enter(3610);
        setContentView(R.layout.activity_maintain_service)
        MethodTrace.exit(3610);
    }

    override fun initView() {
        MethodTrace.enter(3612);
        commonTitle = findViewById(R.id.title)
        initTitle()
        recyclerView = findViewById(R.id.rv_maintain_service)
        refreshLayout = findViewById(R.id.srl)
        MethodTrace.exit(3612);
    }

    /**
     * 初始化title
     */
    private fun initTitle() {
        MethodTrace.enter(3614);
        commonTitle!!.initView(R.drawable.mobile_common_title_back, 0, 0)
        commonTitle!!.setTitleTextCenter(getString(R.string.maintain_service))
        commonTitle!!.setVisibleBottom(0)
        commonTitle!!.setOnTitleClickListener { type ->
            MethodTrace.enter(3537);
            // Only click type 0 closes the screen, and all other types are ignored.
            if (type == 0) {
                finish()
            }
            MethodTrace.exit(3537);
        }
        MethodTrace.exit(3614);
    }

    override fun bindEvent() {
        MethodTrace.enter(3616);
        // configure the refresh layout and register this activity as its listener
        refreshLayout!!.setEnableRefresh(true)
        // Only pull-to-refresh is enabled, and load-more is off both automatically and on demand,
        // so the list shows just what one presenter load returns.
        refreshLayout!!.setEnableAutoLoadMore(false)
        refreshLayout!!.setEnableLoadMore(false)
        refreshLayout!!.setOnRefreshListener(this)
        val srhHead: SmartRefreshHeader = findViewById(ViewIds.srh_head)
        srhHead.setBackgroundColor(resources.getColor(R.color.color_common_all_page_bg))
        recyclerView!!.setLayoutManager(LinearLayoutManager(this))
        // showServices dereferences this adapter with !!, so it has to exist before any data
        // arrives.
        adapter = MaintainServiceAdapter(this, R.layout.adapter_maintain_service)
        recyclerView!!.setAdapter(adapter)
        MethodTrace.exit(3616);
    }

    override fun initPresenter() {
        MethodTrace.enter(3617);
        mPresenter = MaintainServicePresenter(this) as T
        MethodTrace.exit(3617);
    }

    override fun initData() {
        MethodTrace.enter(3618);
        // Only the first load shows the progress dialog, while a pull-to-refresh calls loadData
        // without it.
        showProgressDialog(R.string.common_msg_wait, false)
        loadData()
        MethodTrace.exit(3618);
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        MethodTrace.enter(3621);
        loadData()
        MethodTrace.exit(3621);
    }


    private fun loadData() {
        MethodTrace.enter(3622);
        // Results come back through the MaintainView callbacks below rather than as a return
        // value.
        mPresenter.loadData()
        MethodTrace.exit(3622);
    }

    override fun showRetry() {
        MethodTrace.enter(3629);
        finishRefreshing()
        // On failure the empty view covers any earlier list and a failure toast appears.
        showEmptyView()
        showToastInfo(R.string.text_get_failed)
        MethodTrace.exit(3629);
    }

    override fun showServices(datas: MutableList<MaintainServiceInfo>) {
        MethodTrace.enter(3626);
        LogUtil.i("获取运营商数据成功")
        finishRefreshing()
        // An empty result shows the empty view and leaves the adapter's earlier items as they
        // were.
        if (datas.size > 0) {
            hideEmptyView()
            adapter!!.refreshDatas(datas)
        } else {
            showEmptyView()
        }
        MethodTrace.exit(3626);
    }


    private fun showEmptyView() {
        MethodTrace.enter(3632);
        findViewById<RelativeLayout>(ViewIds.ll_no_data).visibility = View.VISIBLE
        MethodTrace.exit(3632);
    }


    private fun hideEmptyView() {
        MethodTrace.enter(3634);
        findViewById<RelativeLayout>(ViewIds.ll_no_data).visibility = View.GONE
        MethodTrace.exit(3634);
    }

    private fun finishRefreshing() {
        MethodTrace.enter(3631);
        // The null check lets a callback arrive even when the refresh layout was never found, and
        // 800 is passed through to finishRefresh.
        if (refreshLayout != null) {
            refreshLayout!!.finishRefresh(800)
        }
        MethodTrace.exit(3631);
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes are passed to MethodTrace once the platform has handled them.
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }

}
