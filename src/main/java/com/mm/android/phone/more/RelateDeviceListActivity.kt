/*
 * Shows a paged list of relate devices in a pull-to-refresh list and reacts to results that the
 * search presenter sends back through the DeviceSearchView callbacks. Refresh and load-more
 * gestures call loadDeviceList, which asks the presenter for a page. showRelateDevices then fills
 * the adapter, moves pageIndex forward and stops the refresh animations. Tapping a row gets camera
 * permission and opens the capture screen with request code 124, and the scanned result is passed
 * to the presenter. The views found in initView must exist before bindEvent, initData or any
 * callback runs, because each of them dereferences these views with !!.
 */
package com.mm.android.phone.more

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import diagnostics.MethodTrace

import com.mm.android.BCSViewLite.R
import com.mm.android.deviceaddbase.bean.DeviceSearchInfo
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.entity.NetSDKResetDevicePwdBean
import com.mm.android.mobilecommon.entity.RelateDeviceInfo
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.SmartRefreshFoot
import com.mm.android.mobilecommon.widget.SmartRefreshHeader
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView
import com.mm.android.phone.me.checkTool.ResetPwdCodeActivity
import com.mm.android.phone.me.checkTool.contract.DeviceSearchPresenter
import com.mm.android.phone.me.checkTool.contract.DeviceSearchView
import com.mm.android.phone.me.checkTool.model.DeviceTasks
import com.mm.android.phone.more.adapter.CloudDeviceListAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

class RelateDeviceListActivity<T : DeviceSearchPresenter> : BaseMvpActivity<T>(), DeviceSearchView,
    OnRefreshListener, OnLoadMoreListener {

  /**
   * Stays null until initView or bindEvent assigns it, and later code reads it with !! on that
   * basis.
   */
  private var refreshLayout: SmartRefreshLayout? = null
  private var adapter: CloudDeviceListAdapter? = null
  private var recyclerView: SwipeRecyclerView? = null
  private var titleBar: CommonTitle? = null
  private var noDeviceView: View? = null

  /**
   * The page to request next. It is reset to 1 on refresh and advanced only after a full page
   * arrives, so with pageSize 20 a first reply of 20 items makes it 2, and a later reply of 7
   * leaves it at 2 and turns load-more off.
   */
  private var pageIndex = 1
  private var pageSize = 20

  /**
   * Adds one right-side menu item to every row, dp_75 wide in pixels and as tall as the row, with
   * white text (-0x1 is ARGB 0xFFFFFFFF).
   */
  private val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
    MethodTrace.begin(4226)
    val width = resources.getDimensionPixelSize(R.dimen.dp_75)
    val unbindBtn = SwipeMenuItem(this@RelateDeviceListActivity)
        .setBackground(R.drawable.selector_red)
        .setText(getString(R.string.device_function_about_ring_cancel))
        .setTextColor(-0x1)
        .setTextSize(16)
        .setWidth(width)
        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    rightMenu.addMenuItem(unbindBtn)
    MethodTrace.end(4226)
  }

  /**
   * Closes the open menu before acting, then uses the right-side item only, passing the swiped
   * row's sn to the presenter's bindDevice; each adapter item is assumed to be a RelateDeviceInfo.
   */
  private val menuClickListener = OnItemMenuClickListener { menuBridge, position ->
    MethodTrace.begin(4214)
    menuBridge.closeMenu()
    val direction = menuBridge.direction
    // -1: the item of the right-hand swipe menu
    if (direction == -1) {
      mPresenter!!.bindDevice(
          (adapter!!.getData(
              position) as RelateDeviceInfo).sn)
    }
    MethodTrace.end(4214)
  }

  /**
   * When camera permission is missing, builds the tip from the app_name meta-data and asks through
   * a dialog; when it is granted, opens the capture screen at once. If the package lookup throws,
   * nothing is shown.
   */
  private fun startCaptureWithPermission(type: String) {
    MethodTrace.begin(4264)
    if (!HiPermission.checkPermission(this@RelateDeviceListActivity, Manifest.permission.CAMERA)) {
      try {
        val appInfo = packageManager.getApplicationInfo(
            packageName, PackageManager.GET_META_DATA)
        val bundle = appInfo.metaData
        val formatLeftFiled = getString(R.string.permission_camera_tips)
        val msg = String.format(formatLeftFiled, bundle.getString("app_name"))
        showPermissionDialog(msg, type)
      } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
      }
    } else {
      val intent = Intent(this@RelateDeviceListActivity, CaptureActivity::class.java)
      intent.putExtra("type", type)
      // Request code 124 must match the check in onActivityResult, or the scanned result is
      // dropped.
      this@RelateDeviceListActivity.startActivityForResult(intent, 124)
    }
    MethodTrace.end(4264)
  }

  private fun initTitleBar() {
    MethodTrace.begin(4262)
    titleBar!!.initView(R.drawable.mobile_common_title_back, 0, 0)
    titleBar!!.setTitleTextCenter(getString(R.string.text_un_relate_device))
    titleBar!!.setVisibleBottom(0)
    titleBar!!.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
      override fun onCommonTitleClick(iType: Int) {
        MethodTrace.begin(4194)
        // 0: the back button on the left
        if (iType == 0) {
          this@RelateDeviceListActivity.finish()
        }
        MethodTrace.end(4194)
      }
    })
    MethodTrace.end(4262)
  }

  /**
   * A refresh always restarts at page 1; load-more sends the current pageIndex, which
   * showRelateDevices already advanced.
   */
  private fun loadDeviceList(isRefresh: Boolean) {
    MethodTrace.begin(4269)
    if (isRefresh) {
      pageIndex = 1
    }
    mPresenter!!.searchDevices(isRefresh, pageIndex, pageSize)
    MethodTrace.end(4269)
  }

  /**
   * The no-device and network-error states share one empty view, and only its image and text
   * differ.
   */
  private fun hideEmptyView() {
    MethodTrace.begin(4267)
    noDeviceView!!.visibility = View.GONE
    MethodTrace.end(4267)
  }

  /**
   * Refills the shared tip image and text each time, so the last state shown wins.
   */
  private fun showNoDeviceView() {
    MethodTrace.begin(4266)
    val ivTip = findViewById<ImageView>(
        ViewIds.iv_no_content)
    ivTip.setImageResource(R.drawable.common_no_content_image_bg)
    val tvTip = findViewById<TextView>(ViewIds.tv_no_search_result_tip)
    tvTip.text = getString(R.string.device_module_no_search_device_tip)
    noDeviceView!!.visibility = View.VISIBLE
    MethodTrace.end(4266)
  }

  private fun showNetworkErrorView() {
    MethodTrace.begin(4273)
    val ivTip = findViewById<ImageView>(ViewIds.iv_no_content)
    ivTip.setImageResource(R.drawable.common_no_content_nowifi_bg)
    val tvTip = findViewById<TextView>(ViewIds.tv_no_search_result_tip)
    tvTip.text = getString(R.string.common_connect_failed)
    noDeviceView!!.visibility = View.VISIBLE
    MethodTrace.end(4273)
  }

  /**
   * The positive button sends the system permission request. A grant opens the capture screen in
   * the same way as the direct path in startCaptureWithPermission, with request code 124 and the
   * same type; a denial shows only a toast.
   */
  private fun showPermissionDialog(msg: String, type: String) {
    MethodTrace.begin(4265)
    CommonAlertDialog.Builder(this@RelateDeviceListActivity)
        .setMessage(msg)
        .setPositiveButton(R.string.smartconfig_next,
            object : CommonAlertDialog.OnClickListener {
              override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                MethodTrace.begin(4211)
                HiPermission.create(this@RelateDeviceListActivity).checkSinglePermission(Manifest.permission.CAMERA,
                    object : PermissionCallback {
                      override fun onClose() {
                      }

                      override fun onFinish() {
                      }

                      override fun onDeny(permission: String, position: Int) {
                        MethodTrace.begin(4212)
                        Toast.makeText(this@RelateDeviceListActivity,
                            R.string.permission_refused_tips,
                            Toast.LENGTH_LONG).show()
                        MethodTrace.end(4212)
                      }

                      override fun onGuarantee(permission: String, position: Int) {
                        MethodTrace.begin(4213)
                        val intent = Intent(this@RelateDeviceListActivity,
                            CaptureActivity::class.java)
                        intent.putExtra("type", type)
                        this@RelateDeviceListActivity.startActivityForResult(intent, 124)
                        MethodTrace.end(4213)
                      }

                    })
                MethodTrace.end(4211)
              }
            }).show()
    MethodTrace.end(4265)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    MethodTrace.traceWindowFocus(this, hasFocus)
  }

  override fun showCountdown(countdownLeft: Int) {
  }

  override fun showLoading() {
    MethodTrace.begin(4275)
    showToast(R.string.text_get_failed)
    MethodTrace.end(4275)
  }

  override fun showSearchResult(devices: List<DeviceSearchInfo>, code: Int) {
    MethodTrace.begin(4277)
    MethodTrace.end(4277)
  }

  override fun onLoadMore(refreshLayout: RefreshLayout) {
    MethodTrace.begin(4279)
    loadDeviceList(false)
    MethodTrace.end(4279)
  }

  /**
   * Clears any no-more-data state on the refresh layout, then reloads from page 1.
   */
  override fun showNoDevice() {
    MethodTrace.begin(4281)
    refreshLayout!!.resetNoMoreData()
    loadDeviceList(true)
    MethodTrace.end(4281)
  }

  /**
   * A null list shows the empty view and returns without finishing the refresh or load-more
   * animation. An empty list on a later page means the previous page was exactly full, so only
   * load-more is turned off. An empty first page clears the adapter and shows the empty view. For
   * a non-empty list, a full page enables load-more, and a refresh replaces the adapter data while
   * a load-more appends to it.
   */
  override fun showRelateDevices(isRefresh: Boolean, devices: List<RelateDeviceInfo>?) {
    MethodTrace.begin(4270)
    if (devices == null) {
      showNoDeviceView()
    } else {
      if (devices.isEmpty()) {
        if (pageIndex != 1) {
          refreshLayout!!.setEnableLoadMore(false)
        } else {
          adapter!!.refreshDatas(devices)
          showNoDeviceView()
        }
      } else {
        hideEmptyView()
        if (devices.size == pageSize) {
          pageIndex++
          refreshLayout!!.setEnableLoadMore(true)
        } else {
          refreshLayout!!.setEnableLoadMore(false)
        }
        if (isRefresh) {
          adapter!!.refreshDatas(devices)
        } else {
          adapter!!.appendDatas(devices)
        }
      }
      // Ends whichever gesture started this load, after an 800 ms delay.
      if (isRefresh) {
        refreshLayout!!.finishRefresh(800)
      } else {
        refreshLayout!!.finishLoadMore(800)
      }
    }
    MethodTrace.end(4270)
  }

  override fun showError() {
    MethodTrace.begin(4284)
    showToast(R.string.decode_qr_error)
    MethodTrace.end(4284)
  }

  /**
   * The adapter is created here rather than in initView, so adapter!! is only valid after this
   * runs.
   */
  override fun bindEvent() {
    MethodTrace.begin(4263)
    recyclerView!!.layoutManager = LinearLayoutManager(this)
    recyclerView!!.setSwipeMenuCreator(swipeMenuCreator)
    recyclerView!!.setOnItemMenuClickListener(menuClickListener)

    adapter = CloudDeviceListAdapter(R.layout.adapter_cloud_device_list)
    recyclerView!!.adapter = adapter
    adapter!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
      // The position is not used: every row starts the same capture with type "newResetPwd".
      override fun onItemClick(view: View?, position: Int) {
        MethodTrace.begin(4202)
        startCaptureWithPermission("newResetPwd")
        MethodTrace.end(4202)
      }
    })
    MethodTrace.end(4263)
  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    MethodTrace.begin(4278)
    loadDeviceList(true)
    MethodTrace.end(4278)
  }

  /**
   * Opens ResetPwdCodeActivity with the sn under the key "DeviceRelateCode".
   */
  override fun showMessage(sn: String?) {
    MethodTrace.begin(4274)
    val bundle = Bundle()
    bundle.putString("DeviceRelateCode", sn)
    goToActivity(ResetPwdCodeActivity::class.java, bundle)
    MethodTrace.end(4274)
  }

  /**
   * Shows the wait dialog, then posts the first refresh to the refresh layout's message queue
   * instead of loading straight away.
   */
  override fun initData() {
    MethodTrace.begin(4261)
    showProgressDialog(R.string.common_msg_wait, false)
    refreshLayout!!.post(object : Runnable {
      override fun run() {
        MethodTrace.begin(4195)
        loadDeviceList(true)
        MethodTrace.end(4195)
      }
    })
    MethodTrace.end(4261)
  }

  override fun initLayout() {
    MethodTrace.begin(4258)
    setContentView(R.layout.actvity_cloud_device_list)
    MethodTrace.end(4258)
  }

  /**
   * Builds the concrete presenter with this activity as its view and makes an unchecked cast to T.
   */
  override fun initPresenter() {
    MethodTrace.begin(4259)
    mPresenter = com.mm.android.phone.me.checkTool.presenter.DeviceSearchPresenter<DeviceSearchView, DeviceTasks>(this, this) as T
    MethodTrace.end(4259)
  }

  /**
   * Auto load-more is off, so further pages load only on the user's pull-up gesture, and
   * showRelateDevices switches load-more on or off by page size.
   */
  override fun initView() {
    MethodTrace.begin(4260)
    refreshLayout = findViewById<SmartRefreshLayout>(R.id.srl)
    refreshLayout!!.setEnableRefresh(true)
    refreshLayout!!.setEnableAutoLoadMore(false)
    refreshLayout!!.setEnableLoadMore(true)
    refreshLayout!!.setOnRefreshListener(this)
    refreshLayout!!.setOnLoadMoreListener(this)
    findViewById<SmartRefreshHeader>(
        ViewIds.srh_head).setBackgroundColor(
        resources.getColor(R.color.color_common_all_page_bg))
    findViewById<SmartRefreshFoot>(
        ViewIds.srh_foot).setBackgroundColor(
        resources.getColor(R.color.color_common_all_page_bg))
    titleBar = findViewById<CommonTitle>(R.id.title)
    recyclerView = findViewById<SwipeRecyclerView>(R.id.rv)
    noDeviceView = findViewById(R.id.ll_no_device)
    initTitleBar()
    MethodTrace.end(4260)
  }

  /**
   * Only request 124 with result data is handled, and the resultCode is not checked. The "result"
   * extra is sent to the presenter as the device sn.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    MethodTrace.begin(4268)
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 124 && data != null) {
      val sn = data.getStringExtra("result")
      mPresenter!!.submitDeviceSn(sn!!)
    }
    MethodTrace.end(4268)
  }

  override fun showDeviceReset() {
    MethodTrace.begin(4282)
    showToast(R.string.common_connect_failed)
    MethodTrace.end(4282)
  }

  override fun showResetResult(bean: NetSDKResetDevicePwdBean) {
    MethodTrace.begin(4271)
    MethodTrace.end(4271)
  }

  /**
   * Shows the network-error variant of the empty view and ends both animations, since either a
   * refresh or a load-more may be running.
   */
  override fun showEmpty() {
    MethodTrace.begin(4272)
    showNetworkErrorView()
    if (this.refreshLayout != null) {
      this.refreshLayout!!.finishRefresh(800)
      this.refreshLayout!!.finishLoadMore(800)
    }
    MethodTrace.end(4272)
  }
}
