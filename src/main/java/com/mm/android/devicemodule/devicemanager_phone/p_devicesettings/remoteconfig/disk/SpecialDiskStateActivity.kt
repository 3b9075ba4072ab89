/*
 * Shows the storage units of the device passed in the intent extra "device" as a pull-to-refresh
 * list, and lets the user send a chosen storage to the presenter after entering the device
 * password. bindEvent creates the adapter, which initData needs when it attaches the click
 * listener, so bindEvent must run before initData. Loading goes through the presenter's
 * loadStorage. The presenter then calls back into this view: showStorageList replaces the rows,
 * showStorage and updateStorage patch single rows in place, showStorageStatus reports the result
 * of a save, and showStorageEmpty only ends the refresh.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.disk

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import app.ui.strings.ViewIds

import com.mm.android.devicemodule.devicemanager_base.contract.StoragePresenter
import com.mm.android.devicemodule.devicemanager_base.contract.StorageView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.StoragePresenter as SpecialDiskStatePresenter
import com.mm.android.devicemodule.devicemanager_phone.adapter.SpecialDiskStateAdapter
import com.mm.android.mobilecommon.dialog.CommonEnterPasswordDialog
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.SmartRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import diagnostics.MethodTrace

import java.io.Serializable

import kotlin.TypeCastException

class SpecialDiskStateActivity<T : StoragePresenter> : BaseMvpActivity<T>(), StorageView, OnRefreshListener {
    /**
     * Set only in initData; reading it earlier, from loadStorages or the password check, throws
     * because the property is uninitialized.
     */
    lateinit var mDevice: Device
    private var commonTitle : CommonTitle? = null
    private var refreshLayout : SmartRefreshLayout? = null
    private var mAdapter: SpecialDiskStateAdapter? = null
    private var recyclerView: RecyclerView? = null
    override fun initData() {
        MethodTrace.enter(90816)
        val serializableExtra: Serializable? = intent.getSerializableExtra("device")
        // With no device extra, the trace is closed first and then the activity throws, so it
        // never runs without a device.
        if (serializableExtra == null) {
            MethodTrace.exit(90816)
            throw TypeCastException("null cannot be cast to non-null type com.mm.android.mobilecommon.entity.db.Device")
        }
        this.mDevice = serializableExtra as Device
        showProgressDialog(StringIds.common_msg_wait, false)

        loadStorages()
        // The `!!` depends on bindEvent having already created the adapter.
        mAdapter!!.setClickListener(object : SpecialDiskStateAdapter.StorageClickListener {
            override fun onStorageClick(s: SolarIPCStorage?) {
                MethodTrace.enter(102760)
                handleStorageClick(s)
                MethodTrace.exit(102760)
            }

        })
        MethodTrace.exit(90816)
    }

    override fun initLayout() {
        MethodTrace.enter(90811)
        setContentView(LayoutRes.special_device_module_disk_state)
        MethodTrace.exit(90811)
    }

    /**
     * The concrete presenter is force-cast to T, so a T the presenter cannot satisfy fails only
     * when mPresenter is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initPresenter() {
        MethodTrace.enter(90815)
        mPresenter = SpecialDiskStatePresenter(this) as T
        MethodTrace.exit(90815)
    }

    override fun initView() {
        MethodTrace.enter(90812)
        this.commonTitle = findViewById(ViewIds.title)
        initTitle()
        this.recyclerView = findViewById(ViewIds.rv)
        this.refreshLayout = findViewById(ViewIds.srl)

        MethodTrace.exit(90812)
    }

    private fun initTitle() {
        MethodTrace.enter(90813)
        this.commonTitle!!.initView(DrawableRes2.mobile_common_title_back, 0, 0)
        this.commonTitle!!.setTitleTextCenter(getString(StringIds.remote_type_storage))
        this.commonTitle!!.setVisibleBottom(0)
        // Only click index 0 closes the screen; every other index is ignored.
        this.commonTitle!!.setOnTitleClickListener { i ->
            MethodTrace.enter(93725)
            if (i == 0) finish()
            MethodTrace.exit(93725)
        }
        MethodTrace.exit(90813)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.onWindowFocusChanged(this, hasFocus)
    }

    override fun bindEvent() {
        MethodTrace.enter(90814)
        // Only pull-down refresh is enabled; load-more and overscroll bounce are off, so onRefresh
        // is the only gesture that reloads.
        this.refreshLayout!!.setEnableRefresh(true)
        this.refreshLayout!!.setEnableOverScrollBounce(false)
        this.refreshLayout!!.setEnableLoadMore(false)
        this.refreshLayout!!.setOnRefreshListener(this)
        findViewById<SmartRefreshHeader>(ViewIds.srh_head).setBackgroundColor(resources.getColor(ResColor.color_common_all_page_bg))
        this.recyclerView!!.setLayoutManager(LinearLayoutManager(this))
        mAdapter = SpecialDiskStateAdapter(this, LayoutRes.adapter_special_device_disk_state)
        this.recyclerView!!.setAdapter(mAdapter)
        MethodTrace.exit(90814)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        MethodTrace.enter(90818)
        loadStorages()
        MethodTrace.exit(90818)
    }

    // The storage is only handed to the presenter once the entered password matches the device password
    private fun showPasswordDialog(storage: SolarIPCStorage?) {
        MethodTrace.enter(90817)
        CommonEnterPasswordDialog.Builder(this).setMessage(StringIds.device_add_input_pwd).setPositiveButton(StringIds.mobile_common_confirm, object : CommonEnterPasswordDialog.OnClickListener{
            // A plain string equality check: on a match the storage goes to saveStorage, otherwise
            // an error toast is shown and nothing is sent.
            override fun onEditClick(password: String) {
                MethodTrace.enter(94040)
                if (mDevice.passWord == password) {
                    mPresenter?.saveStorage(mDevice, storage)
                } else {
                    showToastInfo(StringIds.text_device_vto_pwd_error)
                }
                MethodTrace.exit(94040)
            }

            // The confirm button has no action of its own; the password result comes only through
            // onEditClick.
            override fun onClick(dialog: CommonEnterPasswordDialog, i: Int) {
                MethodTrace.enter(94039)
                MethodTrace.exit(94039)
            }
        }).setNegativeButton(StringIds.mobile_common_cancel).setIsEditMode(true).show()
        MethodTrace.exit(90817)
    }

    private fun hideEmptyView() {
        MethodTrace.enter(90822)
        val llNoData : RelativeLayout = findViewById(ViewIds.ll_no_data)
        llNoData.visibility = View.GONE
        MethodTrace.exit(90822)
    }

    private fun showEmptyView() {
        MethodTrace.enter(90821)
        val llNoData : RelativeLayout = findViewById(ViewIds.ll_no_data)
        llNoData.visibility = View.VISIBLE
        MethodTrace.exit(90821)
    }

    override fun showStorage(storage: SolarIPCStorage?) {
        MethodTrace.enter(90825)
        // Finds the first row whose id matches and copies only its status, then redraws that row.
        // For example, with row ids [a, b, c] and an incoming id b, row 1 is updated. If no id
        // matches, nothing changes, and a null storage throws as soon as the list has a row.
        for ((i, pre) in this.mAdapter!!.datas.withIndex()) {
           pre as SolarIPCStorage
            if (pre.id == storage!!.id) {
                (this.mAdapter!!.datas.get(i) as SolarIPCStorage).status = storage.status
                this.mAdapter!!.notifyItemChanged(i)
                break
            }
        }
        MethodTrace.exit(90825)
    }

    private fun loadStorages() {
        MethodTrace.enter(90819)
        mPresenter!!.loadStorage(this.mDevice)
        MethodTrace.exit(90819)
    }


    override fun showStorageList(list: MutableList<SolarIPCStorage>?) {
        MethodTrace.enter(90823)
        finishRefresh()
        // A null or empty list shows the empty view but leaves the adapter's old rows untouched.
        if (list != null && list.size > 0) {
            hideEmptyView()
            this.mAdapter!!.refreshDatas(list)
        } else {
            showEmptyView()
        }
        MethodTrace.exit(90823)
    }

    private fun finishRefresh() {
        MethodTrace.enter(90820)
        // The refresh indicator closes after an 800 ms delay. The null check covers calls made
        // before initView has bound the layout.
        if (this.refreshLayout != null) this.refreshLayout!!.finishRefresh(800)
        MethodTrace.exit(90820)
    }

    override fun showStorageStatus(success: Boolean, message: String?) {
        MethodTrace.enter(90824)
        // The message text is ignored; only the success flag picks between the format-success and
        // format-failure toasts.
        if (success) {
            showToast(getString(StringIds.dev_sdcard_format_success))
        } else {
            showToast(getString(StringIds.device_manager_format_fail))
        }
        MethodTrace.exit(90824)
    }

    override fun updateStorage(storage: SolarIPCStorage?) {
        MethodTrace.enter(90826)
        // Same id search as in showStorage, but it copies the used and total byte counts and
        // leaves the status as it was.
        for ((i, pre) in this.mAdapter!!.datas.withIndex()) {
            pre as SolarIPCStorage
            if (pre.getId() == storage!!.getId()) {
                (this.mAdapter!!.datas.get(i) as SolarIPCStorage).setUsedBytes(storage.getUsedBytes())
                (this.mAdapter!!.datas.get(i) as SolarIPCStorage).setTotalBytes(storage.getTotalBytes())
                this.mAdapter!!.notifyItemChanged(i)
                break
            }
        }
        MethodTrace.exit(90826)
    }

    /**
     * Unlike showStorageList, this changes neither the empty view nor the adapter; it only stops
     * the refresh spinner.
     */
    override fun showStorageEmpty() {
        MethodTrace.enter(90827)
        finishRefresh()
        MethodTrace.exit(90827)
    }

    private fun handleStorageClick(solarIPCStorage: SolarIPCStorage?) {
        MethodTrace.enter(90828)
        showPasswordDialog(solarIPCStorage)
        MethodTrace.exit(90828)
    }
}
