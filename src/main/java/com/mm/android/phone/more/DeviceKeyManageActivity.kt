/*
 * Shows a paged, pull-to-refresh list of related devices, with a swipe action per row and QR-scan
 * flows for adding a device key and for resetting a device password. Loading runs through
 * loadDeviceList into the presenter's searchDevices, and the reply comes back in
 * showRelateDevices, which fills the adapter and moves the shared pageIndex. Tapping a row goes
 * through the presenter's checkStorage to either requestSecurityCode or the reset-password dialog.
 * Both the reset dialog and the title add button pass through the camera-permission check into
 * CaptureActivity, and the scan comes back in onActivityResult keyed by request code. A
 * DeviceKeyManagerEvent or showNoDevice reloads the list from page 0.
 */
package com.mm.android.phone.more

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import app.provider2.ProviderManager

import com.mm.android.BCSViewLite.R
import com.mm.android.deviceaddbase.bean.DeviceSearchInfo
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box.FullyLinearLayoutManager
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.dialog.NewCommonAlertDialogWithTitle
import com.mm.android.mobilecommon.entity.DeviceRelateEncryptInfo
import com.mm.android.mobilecommon.entity.NetSDKResetDevicePwdBean
import com.mm.android.mobilecommon.entity.RelateDeviceInfo
import com.mm.android.mobilecommon.eventbus.event.DeviceKeyManagerEvent
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.JsonUtil
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.SmartRefreshFoot
import com.mm.android.mobilecommon.widget.SmartRefreshHeader
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView
import com.mm.android.phone.dialog.ResetPwdSecurityCodeDialog
import com.mm.android.phone.me.checkTool.AddDeviceKeyActivity
import com.mm.android.phone.me.checkTool.contract.DeviceSearchPresenter
import com.mm.android.phone.me.checkTool.contract.DeviceSearchView
import com.mm.android.phone.more.adapter.CloudDeviceListAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view through DeviceSearchView and as its own refresh and load-more
 * listener, so pulls on the refresh layout call straight back into loadDeviceList.
 */
class DeviceKeyManageActivity<T : DeviceSearchPresenter> : BaseMvpActivity<T>(), DeviceSearchView,
    OnRefreshListener, OnLoadMoreListener {
    private var titleBar: CommonTitle? = null
    private val TAG = FullyLinearLayoutManager::class.java.simpleName
    private var recyclerView: SwipeRecyclerView? = null
    private var deviceAdapter: CloudDeviceListAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var noDeviceView: View? = null
    /**
     * Zero-based page requested next; every refresh resets it to 0, and it only advances after a
     * full page arrives.
     */
    private var pageIndex = 0
    /**
     * Page length sent to the presenter, and also the test for more data: a reply of exactly this
     * many rows turns load-more on.
     */
    private var pageSize = 20
    /**
     * Row chosen when the reset dialog was last shown; showMessage reads it, so a message arriving
     * before any reset dialog shows nothing.
     */
    private var selectedDevice: RelateDeviceInfo? = null

    override fun initLayout() {
        setContentView(R.layout.actvity_relate_device_key_manager)
    }

    override fun initPresenter() {
        // Builds the concrete presenter with this activity for both constructor arguments and
        // casts it to T.
        mPresenter = com.mm.android.phone.me.checkTool.presenter.DeviceSearchPresenter<DeviceSearchView, com.mm.android.phone.me.checkTool.model.DeviceTasks>(this, this) as T
    }

    override fun initView() {
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.srl).apply {
            setEnableRefresh(true)
            // Load-more is enabled but never triggered automatically, so the next page is fetched
            // only on an explicit pull; showRelateDevices switches it per reply.
            setEnableAutoLoadMore(false)
            setEnableLoadMore(true)
            setOnRefreshListener(this@DeviceKeyManageActivity)
            setOnLoadMoreListener(this@DeviceKeyManageActivity)
        }
        // Header and footer take the page background colour, so the pull areas match the page.
        findViewById<SmartRefreshHeader>(ViewIds.srh_head)
            .setBackgroundColor(resources.getColor(R.color.color_common_all_page_bg))
        findViewById<SmartRefreshFoot>(ViewIds.srh_foot)
            .setBackgroundColor(resources.getColor(R.color.color_common_all_page_bg))
        titleBar = findViewById<CommonTitle>(R.id.title)
        recyclerView = findViewById<SwipeRecyclerView>(R.id.rv)
        noDeviceView = findViewById<View>(R.id.ll_no_device)
        initTitleBar()
    }

    override fun initData() {
        showProgressDialog(R.string.common_msg_wait, false)
        // The first page is requested through a post on the refresh layout, so it runs after the
        // current main-thread work and always starts from page 0.
        refreshLayout!!.post {
            loadDeviceList(true)
        }
    }

    override fun bindEvent() {
        // Relies on initView having assigned recyclerView, since each access here uses !!.
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        recyclerView!!.setSwipeMenuCreator(swipeMenuCreator)
        recyclerView!!.setOnItemMenuClickListener(itemMenuClickListener)
        deviceAdapter = CloudDeviceListAdapter(R.layout.adapter_cloud_device_list)
        recyclerView!!.adapter = deviceAdapter
        deviceAdapter!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The row position travels with the request, so position-taking callbacks such as
                // showSearchResult and showCountdown can point back at the same row.
                if (mPresenter.checkStorage(this@DeviceKeyManageActivity)) {
                    mPresenter.requestSecurityCode(deviceAdapter!!.getData(position).sn, position)
                } else {
                    showResetPwdDialog(position)
                }
            }
        })
    }

    private val swipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, viewType: Int) {
            // Each row gets one right-side item, with its width taken from the dp_75 dimension in
            // pixels and its height filling the row.
            val width = resources.getDimensionPixelSize(R.dimen.dp_75)
            val deleteItem = SwipeMenuItem(this@DeviceKeyManageActivity)
                .setBackground(R.drawable.selector_red)
                .setText(getString(R.string.device_function_about_ring_cancel))
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(deleteItem)
        }
    }

    private val itemMenuClickListener = object : OnItemMenuClickListener {
        override fun onItemClick(bridge: SwipeMenuBridge, position: Int) {
            bridge.closeMenu()
            val direction = bridge.getDirection()
            // -1: the menu on the right side of the item
            if (direction == -1) {
                val swipeRideDevice = deviceAdapter!!.getData(position)
                // Rows without a serial get no confirmation; on confirm, the serial is passed to
                // the presenter's bindDevice.
                if (StringUtils.notNullNorEmpty(swipeRideDevice.sn)) {
                    CommonAlertDialog.Builder(this@DeviceKeyManageActivity)
                        .setMessage(R.string.text_delete_relate_key_tips)
                        .setPositiveButton(R.string.mobile_common_confirm, object : CommonAlertDialog.OnClickListener {
                            override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                                dialog!!.dismiss()
                                // The row is read again at click time rather than reusing
                                // swipeRideDevice, so the serial comes from whatever row holds
                                // this position when confirm is pressed.
                                val cloudDevice = deviceAdapter!!.getData(position)
                                mPresenter.bindDevice(cloudDevice.sn)
                            }

                        })
                        .setNegativeButton(R.string.mobile_common_cancel, null)
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    private fun showResetPwdDialog(position: Int) {
        hideProgressDialog()
        // Hides the progress dialog first, then stores the row so that showMessage can later build
        // its security-code dialog for this device's serial.
        selectedDevice = deviceAdapter!!.getData(position)
        NewCommonAlertDialogWithTitle.Builder(this).apply {
            setTile(getString(R.string.text_relate_device_key_reset_pwd_title))
            setMessage(R.string.text_relate_device_key_reset_pwd_msg)
            setPositiveButton(R.string.common_confirm,
                object: NewCommonAlertDialogWithTitle.OnClickListener {
                    override fun onClick(title: NewCommonAlertDialogWithTitle, which: Int) {
                        // Confirm goes through the camera-permission flow with the reset type, so
                        // the scan result returns under request code 101.
                        checkCameraPermissionAndCapture("resetDeviceKey")
                    }

                })
            setNegativeButton(R.string.common_cancel, CancelDialogClickListener)
            show()
        }
    }

    private fun initTitleBar() {
        titleBar!!.initView(R.drawable.mobile_common_title_back, R.drawable.selector_home_menu_add_device, 0)
        titleBar!!.setTitleTextCenter(getString(R.string.text_device_key_manager))
        titleBar!!.setVisibleBottom(View.VISIBLE);
        titleBar!!.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(index: Int) {
                // 0: back button, 2: add button
                when (index) {
                    0 -> finish()
                    2 -> addDeviceKey()
                    else -> {}
                }
            }
        })
    }

    private fun loadDeviceList(isRefresh: Boolean) {
        // A refresh restarts at page 0; a load-more keeps the index that showRelateDevices
        // advanced, for example 1 after one 20-row page.
        if (isRefresh) {
            pageIndex = 0
        }
        mPresenter.searchDevices(isRefresh, pageIndex, pageSize)
    }

    private fun addDeviceKey() {
        checkCameraPermissionAndCapture("addDeviceKey")
    }

    private fun checkCameraPermissionAndCapture(capture: String) {
        // Without camera permission, the tip is formatted with the app_name manifest meta-data and
        // an explanation dialog comes first; if the package lookup fails, the error is only
        // printed and no scan starts.
        if (!HiPermission.checkPermission(this, Manifest.permission.CAMERA)) {
            try {
                val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val appName = appInfo.metaData.getString("app_name")
                val permissionCamera = String.format(getString(R.string.permission_camera_tips), appName)
                showPermissionDialog(permissionCamera, capture)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        } else {
            startCaptureActivity(capture)
        }
    }

    private fun showPermissionDialog(message: String, capture: String) {
        CommonAlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.smartconfig_next, object : CommonAlertDialog.OnClickListener {
                override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                    HiPermission.create(this@DeviceKeyManageActivity)
                        .checkSinglePermission(Manifest.permission.CAMERA, object : PermissionCallback {
                            override fun onClose() {}

                            override fun onFinish() {}

                            override fun onDeny(permission: String?, position: Int) {
                                Toast.makeText(
                                    this@DeviceKeyManageActivity,
                                    R.string.permission_refused_tips,
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                            override fun onGuarantee(permission: String?, position: Int) {
                                startCaptureActivity(capture)
                            }
                        })
                }
            })
            .show()
    }

    private fun startCaptureActivity(message: String) {
        val intent = Intent(this, CaptureActivity::class.java).apply {
            // The capture string is sent as the type extra and also picks the request code, so it
            // must match the values in getRequestCode and onActivityResult.
            putExtra("type", message)
        }
        this.startActivityForResult(intent, getRequestCode(message))
    }

    private fun getRequestCode(message: String): Int {
        // Maps the capture type to the codes onActivityResult checks: addDeviceKey gives 100,
        // resetDeviceKey gives 101, and anything else gives 124, which onActivityResult does not
        // handle.
        return when (message) {
            "addDeviceKey" -> 100
            "resetDeviceKey" -> 101
            else -> 124
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only codes 100 and 101 with non-null data are handled, and resultCode is not consulted.
        if (requestCode == 100 && data != null) {
            val relateQCStr = data.getStringExtra("result")!!
            LogUtil.i(TAG, "relateQCStr: $relateQCStr")
            // An add-key scan must parse as DeviceRelateEncryptInfo with a non-empty deviceType
            // before AddDeviceKeyActivity opens; empty text, a parse exception or a missing type
            // each show the QR decode error.
            if (StringUtils.notNullNorEmpty(relateQCStr)) {
                try {
                    val relateInfo = JsonUtil.parseJSON(relateQCStr, DeviceRelateEncryptInfo::class.java)
                    if (relateInfo != null && StringUtils.notNullNorEmpty(relateInfo.deviceType)) {
                        val bundle = Bundle()
                        bundle.putSerializable("DeviceRelateEncryptInfo", relateInfo)
                        goToActivity(AddDeviceKeyActivity::class.java, bundle)
                    } else {
                        showError()
                    }
                } catch (e: Exception) {
                    showError()
                }
            } else {
                showError()
            }
        } else if (requestCode == 101 && data != null) {
            val resetQRCode = data.getStringExtra("result")!!
            LogUtil.i(TAG, "resetQRCode: $resetQRCode")
            // The reset scan text goes to the presenter as-is, without parsing.
            mPresenter.submitDeviceSn(resetQRCode)
        }
    }

    /**
     * Shows the top tips and hides the placeholder; showEmptyState hides the tips, while
     * showNetworkErrorState leaves them as they were.
     */
    private fun showListState() {
        findViewById<TextView>(ViewIds.tv_top_tips).visibility = View.VISIBLE
        noDeviceView!!.visibility = View.GONE
    }

    private fun showEmptyState() {
        findViewById<TextView>(ViewIds.tv_top_tips).visibility = View.GONE
        findViewById<ImageView>(ViewIds.iv_no_content).apply {
            setImageResource(R.drawable.common_no_content_image_bg)
        }
        findViewById<TextView>(ViewIds.tv_no_search_result_tip).apply {
            text = getString(R.string.common_no_project)
        }
        noDeviceView!!.visibility = View.VISIBLE
    }

    private fun showNetworkErrorState() {
        findViewById<ImageView>(ViewIds.iv_no_content).apply {
            setImageResource(R.drawable.common_no_content_nowifi_bg)
        }
        findViewById<TextView>(ViewIds.tv_no_search_result_tip).apply {
            text = getString(R.string.common_connect_failed)
        }
        noDeviceView!!.visibility = View.VISIBLE
    }

    override fun showRelateDevices(isRefresh: Boolean, data: MutableList<RelateDeviceInfo>?) {
        // Worked paging: at pageIndex 0 a 20-row reply replaces the adapter data, moves to page 1
        // and enables load-more, and a following 7-row reply is appended and disables it. An empty
        // reply on page 0 clears the adapter and shows the placeholder, while on later pages it
        // only disables load-more. A null reply shows the placeholder on page 0 alone and leaves
        // load-more unchanged.
        if (data == null) {
            if (pageIndex == 0) {
                showEmptyState()
            }
        } else {
            if (data.isNullOrEmpty()) {
                if (pageIndex == 0) {
                    deviceAdapter!!.refreshDatas(data)
                    showEmptyState()
                }
                refreshLayout!!.setEnableLoadMore(false)
            } else {
                showListState()
                if (data.size == pageSize) {
                    pageIndex++
                    refreshLayout!!.setEnableLoadMore(true)
                } else {
                    refreshLayout!!.setEnableLoadMore(false)
                }
                if (isRefresh) {
                    deviceAdapter!!.refreshDatas(data)
                } else {
                    deviceAdapter!!.appendDatas(data)
                }
            }
        }
        // Whatever the reply, the indicator matching the request kind is closed after an 800 ms
        // delay.
        if (isRefresh) {
            refreshLayout!!.finishRefresh(800)
        } else {
            refreshLayout!!.finishLoadMore(800)
        }
    }

    override fun showDeviceReset() {
        showToast(R.string.mobile_common_bec_operate_fail)
    }

    override fun showEmpty() {
        // Closes both indicators because this call can follow either a refresh or a load-more.
        showNetworkErrorState()
        refreshLayout?.run {
            finishRefresh(800)
            finishLoadMore(800)
        }
    }

    override fun showLoading() {
        showToast(R.string.text_get_failed)
    }

    override fun showNoDevice() {
        // Clears the no-more-data flag before reloading from page 0, so that load-more can work
        // again.
        refreshLayout!!.resetNoMoreData()
        loadDeviceList(true)
    }

    override fun showError() {
        showToast(R.string.decode_qr_error)
    }

    override fun showSearchResult(data: MutableList<DeviceSearchInfo>, position: Int) {
        // Only the first search result is used for the reset; an empty result falls back to the
        // reset-password dialog for the same row.
        if (data.size > 0) {
            mPresenter.resetDevicePwd(data[0], position)
        } else {
            showResetPwdDialog(position)
        }
    }

    override fun showCountdown(position: Int) {
        showResetPwdDialog(position)
    }

    override fun showResetResult(sdkBean: NetSDKResetDevicePwdBean) {
        // Navigation happens only when the reply carries a non-empty security code; the target
        // class comes from the device-function provider, and the bundle marks local-network mode.
        if (StringUtils.notNullNorEmpty(sdkBean.securityCode)) {
            val bundle = Bundle().apply {
                putBoolean("localNetworkMode", true)
                putSerializable("NesSDKResetDevicePwdBean", sdkBean)
            }
            goToActivity(ProviderManager.getDMSSDeviceFunProvider().funSearchActivityClass, bundle)
        }
    }

    override fun showMessage(message: String?) {
        // Depends on selectedDevice set by showResetPwdDialog; the dialog is made non-cancelable
        // before it is shown.
        selectedDevice?.let {
            ResetPwdSecurityCodeDialog(this, it.sn, message).apply {
                setCancelable(false)
                setDialogAttribute(this)
                show()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadDeviceList(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadDeviceList(false)
    }

    /**
     * Runs on the main thread for each DeviceKeyManagerEvent and reloads from page 0; it does
     * nothing while refreshLayout is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeviceKeyManagerEvent) {
        refreshLayout?.run {
            resetNoMoreData()
            loadDeviceList(true)
        }
    }

    /**
     * A single stateless listener shared by the reset dialog's cancel button; it only dismisses
     * the dialog it is given.
     */
    private object CancelDialogClickListener : NewCommonAlertDialogWithTitle.OnClickListener {
        override fun onClick(dialog: NewCommonAlertDialogWithTitle?, which: Int) {
            dialog!!.dismiss()
        }
    }
}
