/*
 * Shows a device's quick-response ringtones in two lists, default and custom, and lets the user
 * pick, delete or record entries. initData reads deviceSN from the bundle, shows the no-content
 * placeholder and calls the presenter's setRemark. The RingtoneSettingView callbacks then either
 * fill both lists from a RingstoneConfig or show failure toasts. Taps call setVolume, a confirmed
 * swipe delete calls setTime, and showRingtoneIndex removes a custom row. The title's add button
 * opens CustomRingRecordActivity under request code 10000, and an OK result reloads through
 * setRemark. deviceSn, ringstoneConfig and the two adapters are the state these paths share.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.quickresponse

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import diagnostics.MethodTrace

import app.ui.strings.ApTypeHelper
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds

import com.mm.android.devicemodule.devicemanager_base.contract.ChannelPresenter2
import com.mm.android.devicemodule.devicemanager_base.contract.RingtoneSettingView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ReplyPresenter
import com.mm.android.devicemodule.devicemanager_phone.adapter.QuickResponseAdapter
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.alarmsound.CustomRingRecordActivity
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig.RingBean
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig.RingType
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView

class DoorQuickResponseActivity<T : ChannelPresenter2> : BaseMvpActivity<T>(), RingtoneSettingView {

    private var commonTitle: CommonTitle? = null
    private var defaultRecyclerView: RecyclerView? = null
    private var customRecyclerView: SwipeRecyclerView? = null

    private var defaultAdapter: QuickResponseAdapter? = null
    private var customAdapter: QuickResponseAdapter? = null
    private var deviceSn: String? = null
    private var ringstoneConfig: RingstoneConfig? = null

    /**
     * Property initializers run in declaration order, so this enter and the exit in the second
     * init block bracket the creation of the swipe menu creator and the menu click listener.
     */
    init {
        MethodTrace.enter(82539)
    }

    /**
     * Builds a single delete item on the right menu only, leaving the left menu empty. The item is
     * dp_75 wide, fills the row height and uses opaque white size-16 text on the red selector.
     */
    private val mMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, viewType: Int) {
            MethodTrace.enter(52589)
            val width = resources
                    .getDimensionPixelSize(ApTypeHelper.dp_75)
            val deleteItem = SwipeMenuItem(this@DoorQuickResponseActivity)
                    .setBackground(DrawableRes2.selector_red)
                    .setText(getString(StringIds.message_message_deletemsg))
                    .setTextColor(0xFFFFFFFF.toInt())
                    .setTextSize(16)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.FILL_PARENT)
            rightMenu.addMenuItem(deleteItem)
            MethodTrace.exit(52589)
        }
    }

    private val menuClickListener = object : OnItemMenuClickListener {
        override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
            MethodTrace.enter(101879)
            // Closes the swipe menu first, so the row snaps back whether or not the user confirms.
            menuBridge.closeMenu()
            val direction = menuBridge.direction // -1: the right-side menu
            if (direction == -1) {
                // The dialog cannot be cancelled, the cancel button does nothing, and only the
                // delete button reaches the presenter.
                CommonAlertDialog.Builder(this@DoorQuickResponseActivity)
                        .setMessage(StringIds.message_msg_del_confirm).setCancelable(false)
                        .setNegativeButton(StringIds.common_cancel,
                                null)
                        .setPositiveButton(StringIds.common_title_del,
                                object : CommonAlertDialog.OnClickListener {
                                    override fun onClick(dialog: CommonAlertDialog, which: Int) {
                                        MethodTrace.enter(94113)
                                        val settingAdapter = customAdapter
                                        // Reads the bean at the position captured when the menu
                                        // item was clicked. Both the bean's ring index and that
                                        // list position are passed to setTime.
                                        val ringBean = settingAdapter!!.getData(position) as RingBean
                                        val index = ringBean.index
                                        mPresenter.setTime(deviceSn, index, position)
                                        MethodTrace.exit(94113)
                                    }
                                })
                        .show()
            }
            MethodTrace.exit(101879)
        }
    }

    init {
        MethodTrace.exit(82539)
    }

    override fun initLayout() {
        MethodTrace.enter(82518)
        setContentView(LayoutRes.activity_door_quick_response)
        MethodTrace.exit(82518)
    }

    override fun initPresenter() {
        MethodTrace.enter(82526)
        // This is an unchecked cast that compiles for any T, so ReplyPresenter must fit the
        // presenter type for the setRemark, setVolume and setTime calls to work.
        mPresenter = ReplyPresenter(this) as T
        MethodTrace.exit(82526)
    }

    private fun initTitle() {
        MethodTrace.enter(82520)
        commonTitle = findViewById<View>(ViewIds.title) as CommonTitle
        commonTitle!!.setVisibleBottom(View.VISIBLE)
        commonTitle!!.initView(DrawableRes2.mobile_common_title_back, DrawableRes2.selector_home_menu_add_device, 0)
        commonTitle!!.setTitleTextCenter(getString(StringIds.door_quick_response))
        commonTitle!!.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(buttonIndex: Int) {
                MethodTrace.enter(78731)
                // Button index 0 closes the screen and 2 is the add button; any other index is
                // ignored. Adding is refused with a toast once the custom list has reached the
                // limit.
                if (0 == buttonIndex) {
                    finish()
                } else if (2 == buttonIndex) {
                    if (isCustomRingUnderLimit()) {
                        startCustomRingRecord(10000)
                    } else {
                        showToastInfo(StringIds.device_manager_quick_response_is_limit)
                    }
                }
                MethodTrace.exit(78731)
            }
        })
        MethodTrace.exit(82520)

    }

    override fun initView() {
        MethodTrace.enter(82519)
        initTitle()

        // The recycler views are only looked up here, and bindEvent dereferences them with !!, so
        // it must run after initView.
        defaultRecyclerView = findViewById<View>(ViewIds.rv_default) as RecyclerView
        customRecyclerView = findViewById<View>(ViewIds.srv) as SwipeRecyclerView
        MethodTrace.exit(82519)
    }

    override fun bindEvent() {
        MethodTrace.enter(82527)
        defaultRecyclerView!!.layoutManager = LinearLayoutManager(this)
        defaultAdapter = QuickResponseAdapter(LayoutRes.adapter_door_quick_response)
        defaultRecyclerView!!.adapter = defaultAdapter
        // Default rows get no swipe menu. A tap sends the tapped bean's ring index, not its list
        // position, to setVolume.
        defaultAdapter!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                MethodTrace.enter(99841)
                val ringBean = defaultAdapter!!.getData(position) as RingBean
                val index = ringBean.index
                mPresenter.setVolume(deviceSn, index)
                MethodTrace.exit(99841)
            }
        })
        customRecyclerView!!.layoutManager = LinearLayoutManager(this)
        // Only the custom list gets the swipe-to-delete menu and its click listener.
        customRecyclerView!!.setSwipeMenuCreator(mMenuCreator)
        customRecyclerView!!.setOnItemMenuClickListener(menuClickListener)
        customAdapter = QuickResponseAdapter(LayoutRes.adapter_door_quick_response)
        customRecyclerView!!.adapter = customAdapter
        customAdapter!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                MethodTrace.enter(91362)
                val ringBean = customAdapter!!.getData(position) as RingBean
                val index = ringBean.index
                mPresenter.setVolume(deviceSn, index)
                MethodTrace.exit(91362)
            }
        })
        MethodTrace.exit(82527)
    }

    override fun initData() {
        MethodTrace.enter(82528)
        // Without a non-empty deviceSN nothing is requested. Otherwise the no-content placeholder
        // is shown first and stays until showRingtoneConfig receives a non-empty list.
        if (bundle != null && bundle.containsKey("deviceSN")) {
            deviceSn = bundle.getString("deviceSN")
            if (StringUtils.notNullNorEmpty(deviceSn)) {
                showNoProjectView()
                mPresenter.setRemark(deviceSn)
            }
        }
        MethodTrace.exit(82528)
    }

    private fun startCustomRingRecord(requestCode: Int) {
        MethodTrace.enter(82521)
        val intent = Intent(this@DoorQuickResponseActivity, CustomRingRecordActivity::class.java)
        // Writes RelateType into the activity's own bundle before copying that bundle into the
        // intent, so the key stays in the bundle afterwards. The config extra is null if no config
        // has been stored yet.
        bundle.putString("RelateType", "reply")
        intent.putExtras(bundle)
        intent.putExtra("config", ringstoneConfig)
        startActivityForResult(intent, requestCode)
        MethodTrace.exit(82521)
    }

    private fun isCustomRingUnderLimit(): Boolean {
        MethodTrace.enter(82525)
        var isUnderLimit = false
        // With no custom adapter yet the result is false, so the add button shows the limit toast.
        val datas = customAdapter ?: run {
            MethodTrace.exit(82525)
            return isUnderLimit
        }
        var customWarnPicNum = 0
        val dataSize = datas.datas as List<RingBean>
        dataSize?.also {
            it.forEach {
                // Counts only beans whose ringMode equals RingType.custom's name exactly. With two
                // such rows, 2 < 3 lets recording start; a third row blocks it.
                if (TextUtils.equals(it.ringMode, RingType.custom.name)) {
                    customWarnPicNum++
                }
            }
            isUnderLimit = customWarnPicNum < CUSTOM_RING_LIMIT_NUM
        }
        MethodTrace.exit(82525)
        return isUnderLimit
    }

    private fun refreshDefaultList(config: RingstoneConfig?) {
        MethodTrace.enter(82537)
        // A null or empty config leaves the default list and its tip untouched.
        if (config == null || config.list == null || config.list.size <= 0) {

        } else {
            val ringBeens = ArrayList<RingBean>()
            for (ringBean in config.list) {
                // Matching ignores case, so DEFAULT and default both qualify. When nothing
                // matches, the adapter is not refreshed and keeps whatever rows it already had.
                if ("default".equals(ringBean.ringMode, ignoreCase = true)) {
                    ringBeens.add(ringBean)
                }
            }
            if (ringBeens.size > 0) {
                val tvDefaultTips = findViewById<View>(ViewIds.tv_default_tips) as TextView
                tvDefaultTips.visibility = View.VISIBLE
                defaultAdapter!!.refreshDatas(ringBeens)
            }
        }
        MethodTrace.exit(82537)
    }

    private fun refreshCustomList(config: RingstoneConfig?) {
        MethodTrace.enter(82536)
        if (config == null || config.list == null || config.list.size <= 0) {
        } else {
            val ringBeens = ArrayList<RingBean>()
            for (ringBean in config.list) {
                // This is the same filter as the default list but for custom entries. Only a
                // non-empty result shows the custom tip and replaces the adapter data.
                if ("custom".equals(ringBean.ringMode, ignoreCase = true)) {
                    ringBeens.add(ringBean)
                }
            }
            if (ringBeens.size > 0) {
                val tvCustomTips = findViewById<View>(ViewIds.tv_custom_tips) as TextView
                tvCustomTips.visibility = View.VISIBLE
                customAdapter!!.refreshDatas(ringBeens)
            }
        }
        MethodTrace.exit(82536)
    }

    override fun showRingtoneConfig(config: RingstoneConfig?) {
        MethodTrace.enter(82534)
        // The config is stored before the empty check, so even a null or empty one replaces what
        // is later passed to the recording screen.
        ringstoneConfig = config
        if (config == null || config.list == null || config.list.size <= 0) {
        } else {
            // Only a non-empty list hides the placeholder; otherwise whatever placeholder initData
            // or showStart set stays visible.
            hideNoContent()
            refreshDefaultList(config)
            refreshCustomList(config)
        }
        MethodTrace.exit(82534)
    }

    override fun showStart() {
        MethodTrace.enter(82533)
        // Besides the toast, this switches the shared placeholder to the connection-failed image
        // and text.
        showToast(getString(StringIds.text_get_failed))
        showConnectFailedView()
        MethodTrace.exit(82533)
    }

    override fun showStop() {
        MethodTrace.enter(82538)
        showToast(getString(StringIds.mobile_common_bec_operate_fail))
        MethodTrace.exit(82538)
    }

    private fun hideNoContent() {
        MethodTrace.enter(82523)
        val llNoContent = findViewById<View>(ViewIds.ll_no_content) as RelativeLayout
        llNoContent.visibility = View.GONE
        MethodTrace.exit(82523)
    }

    /**
     * Like showStop and showEnd, this only shows a toast and leaves the lists and placeholder
     * unchanged.
     */
    override fun showClear() {
        MethodTrace.enter(82532)
        showToast(getString(StringIds.message_message_deletefailed))
        MethodTrace.exit(82532)
    }

    override fun showEnd() {
        MethodTrace.enter(82535)
        showToast(StringIds.talking_tip)
        MethodTrace.exit(82535)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(82529)
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used by the title's add button. A cancelled recording leaves
        // the list as it is, while RESULT_OK reloads the whole config through setRemark.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            mPresenter.setRemark(deviceSn)
        }
        MethodTrace.exit(82529)
    }

    override fun showRingtoneIndex(index: Int) {
        MethodTrace.enter(82530)
        // index is used as a position in the custom adapter. Rows from that position on are then
        // rebound so their positions stay current. For example, removing index 1 from three rows
        // leaves two and notifies from position 1 with count 2.
        customAdapter!!.removeData(index)
        customAdapter!!.notifyItemRangeChanged(index, customAdapter!!.dataSize)
        updateCustomTipsVisibility()
        MethodTrace.exit(82530)
    }

    private fun updateCustomTipsVisibility() {
        MethodTrace.enter(82531)
        // Hides the custom tip once the last custom row is gone and shows it otherwise.
        if (customAdapter!!.dataSize <= 0) {
            (findViewById<View>(ViewIds.tv_custom_tips) as TextView).visibility = View.GONE
        } else {
            (findViewById<View>(ViewIds.tv_custom_tips) as TextView).visibility = View.VISIBLE
        }
        MethodTrace.exit(82531)
    }

    /**
     * showNoProjectView and showConnectFailedView share the ll_no_content container and differ
     * only in image and text. hideNoContent is the one place that hides it again.
     */
    private fun showNoProjectView() {
        MethodTrace.enter(82522)
        (findViewById<View>(ViewIds.iv_no_content) as ImageView).setImageResource(DrawableRes2.common_no_content_image_bg)
        val tv_no_content_tip = findViewById<View>(ViewIds.tv_no_content_tip) as TextView
        tv_no_content_tip.text = getString(StringIds.common_no_project)
        val llNoContent = findViewById<View>(ViewIds.ll_no_content) as RelativeLayout
        llNoContent.visibility = View.VISIBLE
        MethodTrace.exit(82522)
    }

    private fun showConnectFailedView() {
        MethodTrace.enter(82524)
        (findViewById<View>(ViewIds.iv_no_content) as ImageView).setImageResource(DrawableRes2.common_no_content_nowifi_bg)
        val tv_no_content_tip = findViewById<View>(ViewIds.tv_no_content_tip) as TextView
        tv_no_content_tip.text = getString(StringIds.common_connect_failed)
        val llNoContent = findViewById<View>(ViewIds.ll_no_content) as RelativeLayout
        llNoContent.visibility = View.VISIBLE
        MethodTrace.exit(82524)
    }

    /**
     * Forwards focus changes to MethodTrace; unlike the other methods, it has no enter and exit
     * pair.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.onWindowFocusChanged(this, hasFocus)
    }

    companion object {
        /**
         * The most custom ringtones allowed before the add button refuses to open the recorder.
         */
        private val CUSTOM_RING_LIMIT_NUM = 3
    }
}
