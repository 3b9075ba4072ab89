/*
 * Shows an access-control device's open-door records in a pull-to-refresh list. newInstance stores
 * the DeviceEntity in the arguments, initPresenter reads it back and builds the presenter, and
 * initData asks the presenter for records while a progress dialog shows. Results come back through
 * showOpenRecords, showNoRecords or showRecordError, and each of these ends any running refresh. A
 * pull-down runs the same load again. Long result lists are cut to the page size plus a marker
 * entry, and the adapter's load-more callback opens a separate record activity.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord
import com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.AccessControlOpenRecordActivity
import com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.adapter.AccessControlRecordAdapter
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.mvp.BaseMvpFragment
import com.mm.android.mobilecommon.utils.AppConstant
import diagnostics.MethodTrace

class ASCOpenDoorRecordFragment : BaseMvpFragment<AscChannelPresenter>(), AccessOpenRecordView, PullToRefreshBase.OnRefreshListener2<ListView> {
    private var deviceEntity: DeviceEntity? = null
    private var refreshListView: PullToRefreshListView? = null
    private var pageIndex: Int = 0
    /**
     * Cap on shown entries: any result of 50 or more entries ends as exactly 50 records plus one
     * marker entry.
     */
    private  val pageSize: Int = 50
    private var device: Device? = null
    /**
     * Starts as the list handed to the adapter, and is swapped for each non-empty result in
     * showOpenRecords.
     */
    private var records: ArrayList<AccessControlOpenRecord>? = null
    private var adapter: AccessControlRecordAdapter? = null
    private var norecordContainer: RelativeLayout? = null
    private var norecordText: TextView? = null

    companion object {
        /**
         * The entity goes in under AppConstant.BUNDLE_KEY, the same key initPresenter reads, so
         * other ways of building the fragment must set that argument.
         */
        fun newInstance(param1: DeviceEntity): ASCOpenDoorRecordFragment {
            MethodTrace.enter(52590)
            val fragment = ASCOpenDoorRecordFragment()
            val args = Bundle()
            args.putSerializable(AppConstant.BUNDLE_KEY, param1)
            fragment.setArguments(args)
            MethodTrace.exit(52590)
            return fragment
        }
    }

    private fun hideRefreshing() {
        MethodTrace.enter(91117)
        refreshListView?.onRefreshComplete()
        MethodTrace.exit(91117)
    }
    override fun initData() {
        MethodTrace.enter(91113)
        // Uses mPresenter and deviceEntity, so initPresenter must already have run.
        mPresenter.dispatchBundleData(arguments)
        records = ArrayList()
        if (mPresenter != null && deviceEntity != null) {
            showProgressDialog(StringIds.common_msg_wait,false)
            mPresenter.loadChannel(deviceEntity!!,pageIndex)
        }
        MethodTrace.exit(91113)
    }

    override fun initPresenter() {
        MethodTrace.enter(91112)
        // With no arguments the cast fails, because the result of the cast is non-null.
        deviceEntity = arguments?.get(AppConstant.BUNDLE_KEY) as DeviceEntity
        device = deviceEntity?.toDevice()
        mPresenter = ASCOpenDoorRecordPresenter(this, mContext)
        MethodTrace.exit(91112)
    }

    override fun initView(view: View) {
        MethodTrace.enter(91111)
        norecordContainer = view.findViewById(ViewIds.norecord_rl_container)
        refreshListView = view.findViewById<View>(ViewIds.access_control_recyclerview) as PullToRefreshListView
        norecordContainer = view.findViewById<View>(ViewIds.norecord_rl_container) as RelativeLayout
        norecordText = view.findViewById<View>(ViewIds.norecord_tv) as TextView
        refreshListView!!.setOnRefreshListener(this)
        adapter = AccessControlRecordAdapter(records, getContext(), 2)
        adapter!!.setDevice(device)
        refreshListView!!.setAdapter(adapter)
        // Load-more does not page within this list; it opens AccessControlOpenRecordActivity with
        // the Device under the "device" extra.
        adapter!!.setLoadMoreListener(object : AccessControlRecordAdapter.LoadMoreListener {
            override fun onLoadMore() {
                MethodTrace.enter(77036)
                var intent = Intent(getContext(), AccessControlOpenRecordActivity::class.java)
                intent.putExtra("device", device)
                startActivity(intent)
                MethodTrace.exit(77036)
            }
        });
        MethodTrace.exit(91111)
    }

    /**
     * true shows the list over the empty panel; false also empties the data, so old rows can't
     * return when the list is shown again.
     */
    fun setListVisible(visible: Boolean) {
        MethodTrace.enter(91118)
        if (visible) {
            norecordContainer!!.setVisibility(View.GONE)
            refreshListView!!.setVisibility(View.VISIBLE)
        } else {
            records!!.clear()
            adapter!!.notifyDataSetChanged()
            // INVISIBLE keeps the list's layout space while the empty panel sits over it.
            refreshListView!!.setVisibility(View.INVISIBLE)
            norecordContainer!!.setVisibility(View.VISIBLE)
            norecordText!!.setText(context!!.getText(StringIds.device_function_open_door_record_no))
        }
        MethodTrace.exit(91118)
    }

    fun startRefreshing() {
        MethodTrace.enter(91116)
        refreshListView?.setRefreshing()
        MethodTrace.exit(91116)
    }

    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<ListView>?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        MethodTrace.enter(91110)
        val viewInflate = LayoutInflater.from(context).inflate(LayoutRes.device_module_asc_open_door_record, container, false)
        MethodTrace.exit(91110)
        return viewInflate
    }

    override fun onResume() {
        MethodTrace.enter(91114)
        super.onResume()
        MethodTrace.exit(91114)
    }

    /**
     * Reloads with the same pageIndex; the refresh header stays until one of the show callbacks
     * calls hideRefreshing.
     */
    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<ListView>?) {
        MethodTrace.enter(91115)
        mPresenter.loadChannel(deviceEntity!!, pageIndex)
        MethodTrace.exit(91115)
    }

    /**
     * Both branches show the same generic failure toast, so the message text never reaches the
     * user.
     */
    override fun showRecordError(message: String?) {
        MethodTrace.enter(91121)
        hideRefreshing()
        if(TextUtils.isEmpty(message)){
            toast(resources.getString(StringIds.text_get_failed))
        }else{
            toast(resources.getString(StringIds.text_get_failed))
        }
        MethodTrace.exit(91121)
    }

    override fun showOpenRecords(list: ArrayList<AccessControlOpenRecord>) {
        MethodTrace.enter(91119)
        hideRefreshing()
        // Clears the old list first, so the adapter's old rows are gone even if the new result is
        // empty.
        records!!.clear()
        var records = list
        // Keep at most pageSize entries and append a marker entry
        if (records.size >= pageSize) {
            // removeAt(pageSize) shifts the tail down, so the loop drops every entry from index 50
            // on. For example, 73 entries become 50, and the marker then makes 51.
            while (records.size > pageSize) {
                records.removeAt(pageSize)
            }
            // Marker entry built with -1. Exactly 50 entries also get it, giving 51, while 49
            // entries are left unchanged.
            records.add(AccessControlOpenRecord(-1))
        }
        // An empty result is cleared above and then shows the no-records panel.
        if (records.size > 0) {
            this.records = records
            adapter!!.setRecords(records)
            setListVisible(true)
        } else {
            setListVisible(false)
        }
        MethodTrace.exit(91119)
    }

    /**
     * Ends the refresh, then clears the list and shows the no-records text.
     */
    override fun showNoRecords() {
        MethodTrace.enter(91120)
        hideRefreshing()
        setListVisible(false)
        MethodTrace.exit(91120)
    }

    override fun onDestroyView() {
        MethodTrace.enter(91126)
        super.onDestroyView()
        MethodTrace.exit(91126)
    }
}
