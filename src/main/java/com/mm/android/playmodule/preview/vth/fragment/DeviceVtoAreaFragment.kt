/*
 * Shows the VTO entries of one device as a two-column pull-to-refresh grid and routes each card's
 * live preview, talk, more and unlock actions. bindEvent reads the DeviceEntity from the arguments
 * and wires up the adapter. initData, a pull and the channel-name event then call loadDevice,
 * which asks VthAreaPresenter for all VTO info, and showVtoInfoList or onVtoNoData update the grid
 * and its empty view. An unlock tap asks the presenter for channel info; showLockList shows a
 * full-screen popup of two unlock buttons whose taps call openVthDoor, and onLockResult reports
 * the outcome. A talk tap stores the card position in selectedIndex so that setTalkState can mark
 * that card's hangUp flag.
 */
package com.mm.android.playmodule.preview.vth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import diagnostics.MethodTrace
import com.helper.app.R
import app.provider2.ProviderManager

import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao
import com.mm.android.mobilecommon.dmss.AppDefine
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.entity.device.VTOInfo
import com.mm.android.mobilecommon.entity.device.VTOLock
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.mvp.BaseFragmentKt
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.utils.UIUtils
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher
import com.mm.android.playmodule.helper.PlayHelper
import com.mm.android.playmodule.preview.vth.VthAreaPresenter
import com.mm.android.playmodule.preview.vth.VthPreviewPresenter
import com.mm.android.playmodule.preview.vth.VtoInfoView
import com.mm.android.playmodule.preview.vth.activity.VTHHomeActivity
import com.mm.android.playmodule.preview.vth.adapter.DeviceVTHAreaAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Acts as the VtoInfoView handed to VthAreaPresenter and as the OnRefreshListener of the
 * SmartRefreshLayout, so presenter results and pulls both arrive as calls on this fragment.
 */
class DeviceVtoAreaFragment : BaseFragmentKt(), VtoInfoView, OnRefreshListener {


    /**
     * Grid position of the card whose talk button last requested a talk; it stays -1 until
     * onTalkClick sets it, and setTalkState reads the card at this index.
     */
    var selectedIndex = -1

    /**
     * Unlock popup, built on the first showLockList call and reused afterwards; its dismiss
     * listener restores the activity window's alpha.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Assigned from the fragment arguments in bindEvent; every load, unlock, talk and preview
     * request uses it, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var deviceEntity: DeviceEntity

    lateinit var recyclerView: RecyclerView

    lateinit var refreshLayout: SmartRefreshLayout

    /**
     * Created in initPresenter with this fragment as its view; initData, onStop and all card click
     * handlers call into it.
     */
    lateinit var presenter: VthAreaPresenter<DeviceVtoAreaFragment, VthPreviewPresenter>


    /**
     * unlock1Icon and unlock2Icon come from the popup layout and are assigned only when
     * showLockList builds the popup, so updateUnlockButtons can only work after that point.
     */
    lateinit var unlock1Icon: ImageView

    lateinit var unlock2Icon: ImageView

    /**
     * Grid adapter, null until bindEvent creates it; showVtoInfoList and onVtoNoData use safe
     * calls and skip the adapter while it is null, whereas setTalkState dereferences it with !!.
     */
    private var adapter: DeviceVTHAreaAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MethodTrace.enter(28624)
        // Inflated with attachToRoot false, so the fragment manager attaches the view to container
        // itself.
        val viewById = inflater.inflate(R.layout.device_vth_area_fragment, container, false)
        MethodTrace.exit(28624)
        return viewById
    }

    override fun initView(contentView: View) {
        MethodTrace.enter(28632)
        // Pull-to-refresh only: load more and auto load more are switched off, and a pull calls
        // onRefresh(RefreshLayout) on this fragment.
        refreshLayout = contentView.findViewById(R.id.srl)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setOnRefreshListener(this)
        recyclerView = contentView.findViewById(R.id.rv)
        MethodTrace.exit(28632)
    }

    override fun initPresenter() {
        MethodTrace.enter(28634)
        presenter =
            VthAreaPresenter<DeviceVtoAreaFragment, VthPreviewPresenter>(this)
        MethodTrace.exit(28634)
    }

    override fun initData() {
        MethodTrace.enter(28636)
        // initData uses both presenter and deviceEntity, so initPresenter and bindEvent must have
        // assigned them before it runs, or the lateinit access throws.
        presenter.resetTalkDispatcher();
        if (deviceEntity != null) {
            // onVtoNoData is the only method here that calls hideProgressDialog.
            showProgressDialog(R.string.common_msg_wait, false)
            loadDevice(deviceEntity)
        }
        MethodTrace.exit(28636)
    }

    override fun onMessageEvent(event: BaseEvent?) {
        MethodTrace.enter(28638)
        super.onMessageEvent(event)
        // event!! throws NullPointerException on a null event; only this exact code string
        // triggers a reload, and any other code gets only the superclass handling above.
        if ("mofify_channel_name_action" == event!!.code) {
            loadDevice(deviceEntity)
        }
        MethodTrace.exit(28638)
    }

    /**
     * A pull reloads the same device; the spinner is stopped later in showVtoInfoList or
     * onVtoNoData.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        MethodTrace.enter(28640)
        loadDevice(deviceEntity)
        MethodTrace.exit(28640)
    }

    /**
     * Single path for loading the VTO list: initData, pull-to-refresh and the channel-name event
     * all come through here with the fragment's deviceEntity.
     */
    private fun loadDevice(deviceEntity: DeviceEntity) {
        MethodTrace.enter(28642)
        presenter.getAllVTOInfo(deviceEntity)
        MethodTrace.exit(28642)
    }

    override fun showVtoInfoList(mVTOs: List<VTOInfo>?) {
        MethodTrace.enter(28644)
        // The empty-area view shows only for a non-null empty list: [] shows it, while null or a
        // list of three VTOs hides it. The adapter then gets the same value and the pull spinner
        // is stopped.
        requireView().findViewById<RelativeLayout>(R.id.ll_no_area).visibility =
            if (mVTOs != null && mVTOs.size == 0) View.VISIBLE else View.GONE
        adapter?.refreshDatas(mVTOs)
        refreshLayout.finishRefresh()
        MethodTrace.exit(28644)
    }


    override fun showLockList(mLocks: List<VTOLock>) {
        MethodTrace.enter(28647)
        // The popup and its three click listeners are built only on the first call; later calls
        // skip this block and just refresh the buttons and show the popup again. The two unlock
        // lambdas capture the mLocks passed on that first call.
        if (popupWindow == null) {
            val view = layoutInflater.inflate(R.layout.popup_window_vto_unlock, null)
            // MATCH_PARENT in both directions, so the popup fills the window it is shown over.
            popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            unlock1Icon = view.findViewById(R.id.vto_unlock_1_iv)
            unlock1Icon.setOnClickListener{
                MethodTrace.enter(8904)
                MethodTrace.traceClick(it)
                // Button 1 unlocks the locks whose accessControlChannel is 0, and button 2 below
                // unlocks those whose accessControlChannel is 1.
                unlockChannel(mLocks, 0)
                MethodTrace.exit(8904)
            }

            unlock2Icon = view.findViewById(R.id.vto_unlock_2_iv)
            unlock2Icon.setOnClickListener{
                MethodTrace.enter(22255)
                MethodTrace.traceClick(it)
                unlockChannel(mLocks, 1)
                MethodTrace.exit(22255)
            }

            view.findViewById<ImageView>(R.id.dismiss_popup_iv).setOnClickListener{
                MethodTrace.enter(22266)
                MethodTrace.traceClick(it)
                // Dismissing here also runs the OnDismissListener set below, which puts the window
                // alpha back.
                popupWindow!!.dismiss()
                MethodTrace.exit(22266)
            }
        }

        // Buttons are re-evaluated from the current lock list on every call, including when the
        // popup already exists.
        updateUnlockButtons(mLocks)

        // Dims the host activity's window to 0.2 alpha while the popup is up; the dismiss listener
        // below sets it back to 1.
        val lp = activity!!.window.attributes
        lp.alpha = 0.2f
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity!!.window.attributes = lp

        // Anchored to the decor view, so the full-size popup opens over the whole activity.
        popupWindow!!.showAsDropDown(activity!!.window.decorView)

        // Set again on every call, replacing the previous listener; it runs for the close icon and
        // for the dismiss after a successful unlock.
        popupWindow!!.setOnDismissListener {
            MethodTrace.enter(11090)
            val lp = activity!!.window.attributes
            lp.alpha = 1f
            activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            activity!!.window.attributes = lp
            MethodTrace.exit(11090)
        }
        MethodTrace.exit(28647)
    }

    /**
     * Sends one openVthDoor request, with that lock's channelId, for every lock whose
     * accessControlChannel equals unlockType. For example, with locks [access 0 id 3, access 1 id
     * 4] and unlockType 1, only channelId 4 is requested. Two locks on the same access channel
     * give two requests.
     */
    private fun unlockChannel(mLocks: List<VTOLock>, unlockType: Int) {
        MethodTrace.enter(28651)
        showProgressDialog(R.string.common_msg_wait, false)
        mLocks.forEach {
            if (it.accessControlChannel == unlockType) {
                val accessControlChannel = it.accessControlChannel
                presenter.openVthDoor(it.channelId, accessControlChannel, deviceEntity)
            }
        }
        MethodTrace.exit(28651)
    }


    /**
     * Starts both buttons disabled with the _d drawables, then enables each button for which a
     * lock with accessControlChannel 0 or 1 exists and switches it to the _n drawable. Other
     * channel values are ignored, and an empty list leaves both buttons disabled. Example: locks
     * on channels [1, 5] enable only button 2.
     */
    private fun updateUnlockButtons(mLocks: List<VTOLock>) {
        MethodTrace.enter(28649)
        unlock1Icon.isClickable = false
        unlock2Icon.isClickable = false

        unlock1Icon.setImageResource(R.drawable.vto_mainpop_unlock_1_d)
        unlock2Icon.setImageResource(R.drawable.vto_mainpop_unlock_2_d)
        mLocks.forEach {
            if (it.accessControlChannel == 0) {
                unlock1Icon.isClickable = true
                unlock1Icon.setImageResource(R.drawable.vto_mainpop_unlock_1_n)
            } else if (it.accessControlChannel == 1) {
                unlock2Icon.isClickable = true
                unlock2Icon.setImageResource(R.drawable.vto_mainpop_unlock_2_n)
            }
        }
        MethodTrace.exit(28649)
    }

    /**
     * On failure the popup stays open so another button can be tried. On success the popup closes,
     * which also restores the window alpha through the dismiss listener; the safe call covers the
     * case where the popup was never built.
     */
    override fun onLockResult(isSuccess: Boolean, message: String?) {
        MethodTrace.enter(28652)
        if (isSuccess) {
            showToastInfo(R.string.open_door_success)
            popupWindow?.dismiss()
        } else {
            showToastInfo(R.string.open_door_failed)
        }
        MethodTrace.exit(28652)
    }


    /**
     * Stops the spinner and decides the empty view from the adapter's current data rather than
     * from a new list. Cards already shown stay in place with the empty view hidden, the view
     * appears only if the adapter already holds an empty list, and a null adapter or null data
     * hides it.
     */
    override fun onVtoNoData() {
        MethodTrace.enter(28654)
        hideProgressDialog()
        refreshLayout.finishRefresh()
        val mVTOs = adapter?.getDatas()
        requireView().findViewById<RelativeLayout>(R.id.ll_no_area).visibility =
            if (mVTOs != null && mVTOs.size == 0) View.VISIBLE else View.GONE
        MethodTrace.exit(28654)
    }

    override fun onStop() {
        MethodTrace.enter(28655)
        super.onStop()
        // Any talk started from this page is stopped whenever the fragment stops.
        presenter.stopTalk()
        MethodTrace.exit(28655)
    }

    override fun onFishEyeWindowUserMoveBegin(index: Int, p1: Float, p2: Float) {
        MethodTrace.enter(28657)
        MethodTrace.exit(28657)
        TODO("Not yet implemented")
    }

    override fun onFishEyeWindowUserMoveEnd(index: Int, p1: Float, p2: Float) {
        MethodTrace.enter(28660)
        MethodTrace.exit(28660)
        TODO("Not yet implemented")
    }

    override fun onLayoutChanged() {
        MethodTrace.enter(28659)
        MethodTrace.exit(28659)
        TODO("Not yet implemented")
    }

    override fun setControlsEnabled(p0: Boolean, isSubType: Boolean) {
        MethodTrace.enter(28661)
        MethodTrace.exit(28661)
        TODO("Not yet implemented")
    }

    override fun setPlayProgress(p0: Int, p1: Int) {
        MethodTrace.enter(28663)
        MethodTrace.exit(28663)
        TODO("Not yet implemented")
    }

    override fun onWindowTimeRange(index: Int, p1: Long, p2: Long) {
        MethodTrace.enter(28664)
        MethodTrace.exit(28664)
        TODO("Not yet implemented")
    }

    override fun onStop2() {
        MethodTrace.enter(28665)
        MethodTrace.exit(28665)
        TODO("Not yet implemented")
    }

    override fun setChannelState(index: Int, isEnable: Boolean) {
        MethodTrace.enter(28667)
        MethodTrace.exit(28667)
        TODO("Not yet implemented")
    }

    override fun onFileTime(index: Int, startTime: Long, endTime: Long) {
        MethodTrace.enter(28669)
        MethodTrace.exit(28669)
        TODO("Not yet implemented")
    }

    override fun setWindowsEnabled(p0: Boolean) {
        MethodTrace.enter(28670)
        MethodTrace.exit(28670)
        TODO("Not yet implemented")
    }


    override fun onWindowExtra(index: Int, extra: Int, p2: Bundle?) {
        MethodTrace.enter(28675)
        MethodTrace.exit(28675)
        TODO("Not yet implemented")
    }

    override fun setWindowText(p0: Int, p1: Int, p2: String?) {
        MethodTrace.enter(28673)
        MethodTrace.exit(28673)
        TODO("Not yet implemented")
    }

    override fun setWindowSplit(row: Int, column: Int) {
        MethodTrace.enter(28672)
        MethodTrace.exit(28672)
        TODO("Not yet implemented")
    }

    override fun onWindowClickType(index: Int, type: WindowOperationDispatcher.WinClickType?) {
        MethodTrace.enter(28745)
        MethodTrace.exit(28745)
        TODO("Not yet implemented")
    }

    override fun onWindowDBClick(index: Int, p1: Int) {
        MethodTrace.enter(28734)
        MethodTrace.exit(28734)
        TODO("Not yet implemented")
    }

    override fun onTouch(index: Int, p1: MotionEvent?) {
        MethodTrace.enter(28730)
        MethodTrace.exit(28730)
        TODO("Not yet implemented")
    }

    override fun showTitle(p0: String?) {
        MethodTrace.enter(28690)
        MethodTrace.exit(28690)
        TODO("Not yet implemented")
    }

    override fun showDevice(p0: Device?, p1: Int) {
        MethodTrace.enter(28744)
        MethodTrace.exit(28744)
        TODO("Not yet implemented")
    }

    override fun setPlayEnabled(p0: Boolean) {
        MethodTrace.enter(28762)
        MethodTrace.exit(28762)
        TODO("Not yet implemented")
    }

    override fun setPlaybackMode(p0: Boolean) {
        MethodTrace.enter(28720)
        MethodTrace.exit(28720)
        TODO("Not yet implemented")
    }

    override fun onWindowsHidden() {
        MethodTrace.enter(28764)
        MethodTrace.exit(28764)
        TODO("Not yet implemented")
    }

    override fun setLoading(p0: Boolean) {
        MethodTrace.enter(28738)
        MethodTrace.exit(28738)
        TODO("Not yet implemented")
    }

    override fun setWindowsLocked(p0: Boolean) {
        MethodTrace.enter(28749)
        MethodTrace.exit(28749)
        TODO("Not yet implemented")
    }

    override fun onWindowsDismissed() {
        MethodTrace.enter(28747)
        MethodTrace.exit(28747)
        TODO("Not yet implemented")
    }

    override fun hideControls() {
        MethodTrace.enter(28713)
        MethodTrace.exit(28713)
        TODO("Not yet implemented")
    }

    override fun postWindowTask(p0: Runnable?) {
        MethodTrace.enter(28721)
        MethodTrace.exit(28721)
        TODO("Not yet implemented")
    }

    override fun setSpeedLevel(p0: Int, p1: Boolean) {
        MethodTrace.enter(28725)
        MethodTrace.exit(28725)
        TODO("Not yet implemented")
    }

    override fun onWindowsCleared() {
        MethodTrace.enter(28751)
        MethodTrace.exit(28751)
        TODO("Not yet implemented")
    }

    override fun resetPlayback() {
        MethodTrace.enter(28729)
        MethodTrace.exit(28729)
        TODO("Not yet implemented")
    }

    override fun setPlayMode(p0: Int) {
        MethodTrace.enter(28752)
        MethodTrace.exit(28752)
        TODO("Not yet implemented")
    }


    override fun onWindowFling(p0: Int, p1: MotionEvent?, p2: MotionEvent?, p3: Float, p4: Float) {
        MethodTrace.enter(28708)
        MethodTrace.exit(28708)
        TODO("Not yet implemented")
    }

    override fun setProgress(p0: Int) {
      MethodTrace.enter(28699)
      MethodTrace.exit(28699)
      TODO("Not yet implemented")
    }

    /** The VTO list page shows no play windows of its own. */
    override fun onWindowsShown() {
    }

    override fun onStart2() {
    }

    override fun setPlayIndex(name: Int) {
    }

    fun onWindowsUpdated() {
        MethodTrace.enter(28697)
        MethodTrace.exit(28697)
        TODO("Not yet implemented")
    }

    override fun showControls() {
      MethodTrace.enter(28740)
      MethodTrace.exit(28740)
      TODO("Not yet implemented")
    }

    override fun setWindowIndexes(p0: MutableList<Int>?, p1: String?) {
        MethodTrace.enter(28723)
        MethodTrace.exit(28723)
        TODO("Not yet implemented")
    }

    override fun onFishEyeWindowUserMoving(index: Int, p1: Float, p2: Float) {
        MethodTrace.enter(28712)
        MethodTrace.exit(28712)
        TODO("Not yet implemented")
    }

    override fun onFishEyeZooming(index: Int, zoomRatio: Float) {
        MethodTrace.enter(28743)
        MethodTrace.exit(28743)
        TODO("Not yet implemented")
    }

    override fun onPageChange(index: Int, totalPage: Int, currentPage: Int) {
        MethodTrace.enter(28746)
        MethodTrace.exit(28746)
        TODO("Not yet implemented")
    }

    override fun getCurrentOnPlayTime(): Long {
        MethodTrace.enter(28754)
        MethodTrace.exit(28754)
        TODO("Not yet implemented")
    }

    override fun onWindowTime(index: Int, currentTime: Long) {
        MethodTrace.enter(28705)
        MethodTrace.exit(28705)
        TODO("Not yet implemented")
    }

    override fun setFastForward(p0: Boolean) {
        MethodTrace.enter(28684)
        MethodTrace.exit(28684)
        TODO("Not yet implemented")
    }

    override fun onMoveWindowBegin(index: Int) {
        MethodTrace.enter(28735)
        MethodTrace.exit(28735)
        TODO("Not yet implemented")
    }

    override fun onMoveWindowEnd(index: Int, p1: Float, p2: Float): Boolean {
        MethodTrace.enter(28761)
        MethodTrace.exit(28761)
        TODO("Not yet implemented")
    }

    override fun onPlayStateChanged() {
        MethodTrace.enter(28701)
        MethodTrace.exit(28701)
        TODO("Not yet implemented")
    }

    override fun onFishEyeZoomBegin(index: Int) {
        MethodTrace.enter(28686)
        MethodTrace.exit(28686)
        TODO("Not yet implemented")
    }

    fun resetDataSource() {
        MethodTrace.enter(28681)
        MethodTrace.exit(28681)
        TODO("Not yet implemented")
    }

    override fun bindCellWindow(window: CellWindow?, p1: String?, p2: Boolean) {
        MethodTrace.enter(28693)
        MethodTrace.exit(28693)
        TODO("Not yet implemented")
    }

    override fun onSelectWinIndexChange(
        selectIndex: Int,
        unSelectIndex: Int
    ) {
        MethodTrace.enter(28694)
        MethodTrace.exit(28694)
        TODO("Not yet implemented")
    }

    override fun onFishEyeWindowUserClick(index: Int, p1: Float, p2: Float) {
        MethodTrace.enter(28676)
        MethodTrace.exit(28676)
        TODO("Not yet implemented")
    }

    override fun onSplitNumber(index: Int, splitNum: Int, mRowCount: Int, mColumnCount: Int) {
        MethodTrace.enter(28748)
        MethodTrace.exit(28748)
        TODO("Not yet implemented")
    }

    override fun setPaused(p0: Boolean) {
        MethodTrace.enter(28691)
        MethodTrace.exit(28691)
        TODO("Not yet implemented")
    }

    override fun onResolutionChanged(index: Int, p1: Int, p2: Int) {
        MethodTrace.enter(28719)
        MethodTrace.exit(28719)
        TODO("Not yet implemented")
    }

    override fun onRefresh() {
        MethodTrace.enter(28717)
        MethodTrace.exit(28717)
        TODO("Not yet implemented")
    }

    override fun onWindowsRefresh() {
        MethodTrace.enter(28736)
        MethodTrace.exit(28736)
        TODO("Not yet implemented")
    }

    override fun setVolume(p0: Int) {
        MethodTrace.enter(28757)
        MethodTrace.exit(28757)
        TODO("Not yet implemented")
    }

    override fun showMessage(p0: String?, p1: Boolean) {
        MethodTrace.enter(28732)
        MethodTrace.exit(28732)
        TODO("Not yet implemented")
    }

    override fun onMovingWindow(index: Int, offsetX: Float, offsetY: Float) {
        MethodTrace.enter(28718)
        MethodTrace.exit(28718)
        TODO("Not yet implemented")
    }

    override fun onWindowSelected(index: Int) {
        MethodTrace.enter(28715)
        MethodTrace.exit(28715)
        TODO("Not yet implemented")
    }

    override fun onWindowsReset() {
        MethodTrace.enter(28716)
        MethodTrace.exit(28716)
        TODO("Not yet implemented")
    }

    override fun setRewind(p0: Boolean) {
        MethodTrace.enter(28703)
        MethodTrace.exit(28703)
        TODO("Not yet implemented")
    }

    override fun setWindowsCount(p0: Int) {
        MethodTrace.enter(28711)
        MethodTrace.exit(28711)
        TODO("Not yet implemented")
    }

    override fun showLoading() {
        MethodTrace.enter(28739)
        MethodTrace.exit(28739)
        TODO("Not yet implemented")
    }

    override fun setSoundEnabled(p0: Boolean) {
        MethodTrace.enter(28742)
        MethodTrace.exit(28742)
        TODO("Not yet implemented")
    }

    override fun setWindowsVisible(p0: Boolean) {
        MethodTrace.enter(28759)
        MethodTrace.exit(28759)
        TODO("Not yet implemented")
    }

    override fun setWindowName(index: Int, p1: String?) {
        MethodTrace.enter(28741)
        MethodTrace.exit(28741)
        TODO("Not yet implemented")
    }

    override fun setTalkState(mTalking: Boolean, mUseSoft: Boolean, mode: PlayHelper.TalkMode?) {
        MethodTrace.enter(28682)
        // Sets hangUp to true on the card at selectedIndex only while a talk runs with mUseSoft
        // set, and to false in every other case, then redraws just that card. This needs
        // onTalkClick to have set selectedIndex and bindEvent to have created the adapter; mode is
        // not read.
        val info = adapter!!.datas[selectedIndex] as VTOInfo

        info.hangUp = mTalking && mUseSoft
        adapter?.notifyItemChanged(selectedIndex)
        MethodTrace.exit(28682)

    }

    override fun setWindowStatus(index: Int) {
      MethodTrace.enter(28685)
      MethodTrace.exit(28685)
      TODO("Not yet implemented")
    }

    /**
     * Returns the presenter created in initPresenter, so calling it before then throws.
     */
    fun getPresenterInstance(): VthAreaPresenter<DeviceVtoAreaFragment, VthPreviewPresenter> {
        MethodTrace.enter(28767)
        val vthAreaPresenter = presenter
        MethodTrace.exit(28767)
        return vthAreaPresenter
    }

    override fun bindEvent() {
        MethodTrace.enter(28627)
        // arguments!! throws when the fragment has no arguments, and the cast fails if the value
        // stored under AppConstant.BUNDLE_KEY is not a DeviceEntity.
        deviceEntity = arguments!!.getSerializable(AppConstant.BUNDLE_KEY) as DeviceEntity

        // Two columns of VTO cards.
        recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        val adapter = DeviceVTHAreaAdapter(R.layout.adapter_device_vth_area)
        // The local val shadows the nullable field; storing it here is what lets showVtoInfoList,
        // onVtoNoData and setTalkState reach the adapter.
        this.adapter = adapter
        recyclerView.adapter = adapter
        adapter.setListener(object : DeviceVTHAreaAdapter.OnDeviceActionListener {
            override fun onLivePreviewClick(
                pos: Int,
                deviceAreaEntity: VTOInfo?
            ) {
                MethodTrace.enter(11525)
                if (deviceEntity != null) {
                    // Looks up the stored channel for this device serial and the tapped card's
                    // uniqueChannel in the ChannelDao opened for the current account's username.
                    val dbAdapter = ProviderManager.getAppProvider()
                    val channelDao = ChannelDao.getInstance(
                        dbAdapter.appContext, ProviderManager
                            .getApiAccountCustomProvider().getUsername(3)
                    )
                    val channelEntity =
                        channelDao.getChannelBySNAndNum(
                            deviceEntity.sn,
                            deviceAreaEntity!!.uniqueChannel
                        )
                    // Preview opens only for a found channel whose ability string lacks "NCMT"; a
                    // missing channel, or one with that ability, shows the not-supported toast
                    // instead.
                    if (channelEntity != null && !channelEntity.ability.contains("NCMT")) {
                        val bundle = Bundle()
                        bundle.putString("previewType", "cloud")
                        bundle.putString("deviceSN", deviceEntity.sn)
                        // The channel number put in the bundle is read from the adapter's item at
                        // pos.
                        bundle.putInt(
                            "vth_vto_channel_num",
                            (adapter.getData(pos) as VTOInfo).uniqueChannel
                        )

                        // Opens the shared play page in door mode through openPreview, which adds
                        // the two display flags first.
                        openPreview(
                            bundle,
                            AppDefine.PlayType.door.ordinal
                        )
                    } else {
                        Toast.makeText(
                            getContext(),
                            getString(R.string.livepreview_function_paas_not_support),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                MethodTrace.exit(11525)
            }

            override fun onMoreClick(pos: Int, deviceAreaEntity: VTOInfo?) {
                MethodTrace.enter(11528)
                // Opens the device function page for this device and the card's channel, flagged
                // as coming from a play page; deviceAreaEntity!! throws on a null item.
                ARouter.getInstance()
                    .build("/DeviceModule/activity/" +
                        " DeviceFunctionCombineActivity")
                    .withSerializable("device", deviceEntity.toDevice())
                    .withInt("channelNum", deviceAreaEntity!!.uniqueChannel)
                    .withBoolean("is_from_play_page", true)
                    .navigation()
                MethodTrace.exit(11528)
            }

            override fun onTalkClick(pos: Int, deviceAreaEntity: VTOInfo?) {
                MethodTrace.enter(11526)
                // Fast repeat taps are dropped before any talk is stopped or started.
                if (UIUtils.isFastDoubleClick()) {
                    MethodTrace.exit(11526)
                    return
                }
                // mActivity is cast to VTHHomeActivity, so the fragment must be hosted there or
                // the cast throws ClassCastException; the home activity presenter's talk is
                // stopped before this channel's talk starts.
                if (deviceEntity != null && (mActivity as VTHHomeActivity<*>).vthPresenter != null) {
                    (mActivity as VTHHomeActivity<*>).vthPresenter.stopTalk()
                    // The first argument is the device id plus 1000000, so id 25 gives 1000025;
                    // the channel is the uniqueChannel of the adapter item at pos, and the last
                    // argument is false.
                    presenter.startChannelTalk(
                        deviceEntity.id + 1000000,
                        deviceEntity.sn,
                        (adapter.getData(pos) as VTOInfo).uniqueChannel,
                        false
                    )
                    // Recorded only when a talk was requested, so that setTalkState later updates
                    // this card.
                    selectedIndex = pos;
                }

                MethodTrace.exit(11526)
            }

            override fun onUnlockClick(pos: Int, vto: VTOInfo?) {
                MethodTrace.enter(11527)
                // Shows the wait dialog and asks the presenter for the channel info of the tapped
                // VTO; vto!! throws on a null item.
                showProgressDialog(R.string.common_msg_wait, false)
                presenter.getChannelInfo(vto!!.uniqueChannel, deviceEntity)
                MethodTrace.exit(11527)
            }

        })
        MethodTrace.exit(28627)

    }

    /**
     * Writes play_show_settings true and play_show_none false into the caller's bundle, changing
     * it in place. It then passes the bundle and the play type to the main provider's openPlayPage
     * on the host activity; requireActivity throws if the fragment is detached.
     */
    fun openPreview(bundle: Bundle, type: Int) {
        MethodTrace.enter(28629)
        bundle.putBoolean("play_show_settings", true)
        bundle.putBoolean("play_show_none", false)
        val provider = ProviderManager.getDmssMainProvider()
        provider.openPlayPage(requireActivity(), bundle, type)
        MethodTrace.exit(28629)
    }

}
